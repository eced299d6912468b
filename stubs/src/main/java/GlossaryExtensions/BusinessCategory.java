/* Stand-in for the metadata repository's model GlossaryExtensions (BusinessCategory): typed API generated over the .ecore definition. */
package GlossaryExtensions;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The BusinessCategory class of the GlossaryExtensions model. */
public interface BusinessCategory extends GlossaryExtensions.BusinessContainer {
	default EList getContains_BusinessTerm() {
		return (EList) eGet(eClass().getEStructuralFeature("contains_BusinessTerm"));
	}

	default void setGlossaryType(GlossaryExtensions.GlossaryTypeEnum value) {
		eSet(eClass().getEStructuralFeature("glossaryType"), value);
	}

	default EList getReferences_BusinessTerm() {
		return (EList) eGet(eClass().getEStructuralFeature("references_BusinessTerm"));
	}
}
