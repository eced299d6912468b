/* Stand-in for the metadata repository's model EditServ (ParameterSet): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ParameterSet class of the EditServ model. */
public interface ParameterSet extends EditServ.ProjectObject {
	default EList getParameters() {
		return (EList) eGet(eClass().getEStructuralFeature("Parameters"));
	}
}
