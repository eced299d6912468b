/* Stand-in for the metadata repository's model GlossaryExtensions (BusinessTerm): typed API generated over the .ecore definition. */
package GlossaryExtensions;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The BusinessTerm class of the GlossaryExtensions model. */
public interface BusinessTerm extends ASCLModel.MainObject {
	default String getAbbreviation() {
		return (String) eGet(eClass().getEStructuralFeature("abbreviation"));
	}

	default void setAbbreviation(String value) {
		eSet(eClass().getEStructuralFeature("abbreviation"), value);
	}

	default String getAlternateAbbreviation() {
		return (String) eGet(eClass().getEStructuralFeature("alternateAbbreviation"));
	}

	default void setAlternateAbbreviation(String value) {
		eSet(eClass().getEStructuralFeature("alternateAbbreviation"), value);
	}

	default GlossaryExtensions.TermClassEnum getClassification() {
		return (GlossaryExtensions.TermClassEnum) eGet(eClass().getEStructuralFeature("classification"));
	}

	default void setClassification(GlossaryExtensions.TermClassEnum value) {
		eSet(eClass().getEStructuralFeature("classification"), value);
	}

	default String getExample() {
		return (String) eGet(eClass().getEStructuralFeature("example"));
	}

	default void setExample(String value) {
		eSet(eClass().getEStructuralFeature("example"), value);
	}

	default void setGlossaryType(GlossaryExtensions.GlossaryTypeEnum value) {
		eSet(eClass().getEStructuralFeature("glossaryType"), value);
	}

	default EList getHas_BusinessTerm() {
		return (EList) eGet(eClass().getEStructuralFeature("has_BusinessTerm"));
	}

	default EList getHas_Classification() {
		return (EList) eGet(eClass().getEStructuralFeature("has_Classification"));
	}

	default EList getHasRelated_BusinessTerm() {
		return (EList) eGet(eClass().getEStructuralFeature("hasRelated_BusinessTerm"));
	}

	default Boolean getIsQualifier() {
		return (Boolean) eGet(eClass().getEStructuralFeature("isQualifier"));
	}

	default void setIsQualifier(Boolean value) {
		eSet(eClass().getEStructuralFeature("isQualifier"), value);
	}

	default GlossaryExtensions.BusinessCategory getOf_BusinessCategory() {
		return (GlossaryExtensions.BusinessCategory) eGet(eClass().getEStructuralFeature("of_BusinessCategory"));
	}

	default void setOf_BusinessCategory(GlossaryExtensions.BusinessCategory value) {
		eSet(eClass().getEStructuralFeature("of_BusinessCategory"), value);
	}

	default void setOf_SynonymSet(GlossaryExtensions.SynonymSet value) {
		eSet(eClass().getEStructuralFeature("of_SynonymSet"), value);
	}

	default EList getReferencedBy_BusinessCategory() {
		return (EList) eGet(eClass().getEStructuralFeature("referencedBy_BusinessCategory"));
	}

	default GlossaryExtensions.BusinessTerm getReplacedBy_BusinessTerm() {
		return (GlossaryExtensions.BusinessTerm) eGet(eClass().getEStructuralFeature("replacedBy_BusinessTerm"));
	}

	default void setReplacedBy_BusinessTerm(GlossaryExtensions.BusinessTerm value) {
		eSet(eClass().getEStructuralFeature("replacedBy_BusinessTerm"), value);
	}

	default GlossaryExtensions.TermStatusEnum getStatus() {
		return (GlossaryExtensions.TermStatusEnum) eGet(eClass().getEStructuralFeature("status"));
	}

	default void setStatus(GlossaryExtensions.TermStatusEnum value) {
		eSet(eClass().getEStructuralFeature("status"), value);
	}

	default String getUsage() {
		return (String) eGet(eClass().getEStructuralFeature("usage"));
	}

	default void setUsage(String value) {
		eSet(eClass().getEStructuralFeature("usage"), value);
	}
}
