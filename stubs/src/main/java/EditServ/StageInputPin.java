/* Stand-in for the metadata repository's model EditServ (StageInputPin): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The StageInputPin class of the EditServ model. */
public interface StageInputPin extends EditServ.StagePin {
	default String getDescription() {
		return (String) eGet(eClass().getEStructuralFeature("Description"));
	}

	default void setDescription(String value) {
		eSet(eClass().getEStructuralFeature("Description"), value);
	}
}
