/* Stand-in for the metadata repository's model EditServ (TrxInput): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The TrxInput class of the EditServ model. */
public interface TrxInput extends EditServ.StageInputPin {
	default String getKeyExpression() {
		return (String) eGet(eClass().getEStructuralFeature("KeyExpression"));
	}
}
