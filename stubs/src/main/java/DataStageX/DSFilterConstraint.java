/* Stand-in for the metadata repository's model DataStageX (DSFilterConstraint): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSFilterConstraint class of the DataStageX model. */
public interface DSFilterConstraint extends ASCLModel.FilterConstraint {
	default String getStageVars() {
		return (String) eGet(eClass().getEStructuralFeature("StageVars"));
	}

	default void setStageVars(String value) {
		eSet(eClass().getEStructuralFeature("StageVars"), value);
	}
}
