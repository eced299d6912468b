/* Stand-in for the metadata repository's model EditServ (CustomInput): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The CustomInput class of the EditServ model. */
public interface CustomInput extends EditServ.StageInputPin {
	default String getCondition() {
		return (String) eGet(eClass().getEStructuralFeature("Condition"));
	}
}
