/* Stand-in for the metadata repository's model EditServ (StageOutputFlowPin): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The StageOutputFlowPin class of the EditServ model. */
public interface StageOutputFlowPin extends EditServ.StageOutputPin {
	default EList getColumns() {
		return (EList) eGet(eClass().getEStructuralFeature("Columns"));
	}
}
