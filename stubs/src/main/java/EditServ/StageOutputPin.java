/* Stand-in for the metadata repository's model EditServ (StageOutputPin): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The StageOutputPin class of the EditServ model. */
public interface StageOutputPin extends EditServ.StagePin {
	default String getDescription() {
		return (String) eGet(eClass().getEStructuralFeature("Description"));
	}

	default void setDescription(String value) {
		eSet(eClass().getEStructuralFeature("Description"), value);
	}
}
