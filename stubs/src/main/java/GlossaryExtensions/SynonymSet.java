/* Stand-in for the metadata repository's model GlossaryExtensions (SynonymSet): typed API generated over the .ecore definition. */
package GlossaryExtensions;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The SynonymSet class of the GlossaryExtensions model. */
public interface SynonymSet extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default EList getHas_BusinessTerm() {
		return (EList) eGet(eClass().getEStructuralFeature("has_BusinessTerm"));
	}

	default GlossaryExtensions.BusinessTerm getHasPreferred_BusinessTerm() {
		return (GlossaryExtensions.BusinessTerm) eGet(eClass().getEStructuralFeature("hasPreferred_BusinessTerm"));
	}

	default void setHasPreferred_BusinessTerm(GlossaryExtensions.BusinessTerm value) {
		eSet(eClass().getEStructuralFeature("hasPreferred_BusinessTerm"), value);
	}
}
