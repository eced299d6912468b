/* Stand-in for the metadata repository's model EditServ (MachineProfile): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The MachineProfile class of the EditServ model. */
public interface MachineProfile extends EditServ.ProjectObject {
	default String getCategory() {
		return (String) eGet(eClass().getEStructuralFeature("Category"));
	}

	default void setCategory(String value) {
		eSet(eClass().getEStructuralFeature("Category"), value);
	}
}
