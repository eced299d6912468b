/* Stand-in for the metadata repository's model EditServ (StageType): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The StageType class of the EditServ model. */
public interface StageType extends EditServ.ProjectObject {
	default String getCategory() {
		return (String) eGet(eClass().getEStructuralFeature("Category"));
	}

	default void setCategory(String value) {
		eSet(eClass().getEStructuralFeature("Category"), value);
	}

	default EList getPropertyList() {
		return (EList) eGet(eClass().getEStructuralFeature("PropertyList"));
	}

	default String getRegDate() {
		return (String) eGet(eClass().getEStructuralFeature("RegDate"));
	}

	default void setRegDate(String value) {
		eSet(eClass().getEStructuralFeature("RegDate"), value);
	}
}
