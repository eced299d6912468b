/* Stand-in for the metadata repository's model DataStageX (DSParameterVal): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSParameterVal class of the DataStageX model. */
public interface DSParameterVal extends ASCLModel.ParameterVal {
	default String getValueType() {
		return (String) eGet(eClass().getEStructuralFeature("ValueType"));
	}
}
