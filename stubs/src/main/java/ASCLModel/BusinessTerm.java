/* Stand-in for the metadata repository's model ASCLModel (BusinessTerm): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The BusinessTerm class of the ASCLModel model. */
public interface BusinessTerm extends ASCLModel.MainObject {
	/**
	 * In this stub each accessor looks up its feature by name on the object's EClass at call time
	 * and reads or writes it through reflective eGet/eSet, whereas a generated EMF interface
	 * declares abstract accessors that its implementation class backs with fields.
	 */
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

	default ASCLModel.TermClassEnum getClassification() {
		return (ASCLModel.TermClassEnum) eGet(eClass().getEStructuralFeature("classification"));
	}

	default void setClassification(ASCLModel.TermClassEnum value) {
		eSet(eClass().getEStructuralFeature("classification"), value);
	}

	default EList getClassifies_MainObject() {
		return (EList) eGet(eClass().getEStructuralFeature("classifies_MainObject"));
	}

	default String getExample() {
		return (String) eGet(eClass().getEStructuralFeature("example"));
	}

	default void setExample(String value) {
		eSet(eClass().getEStructuralFeature("example"), value);
	}

	default EList getHasRelated_BusinessTerm() {
		return (EList) eGet(eClass().getEStructuralFeature("hasRelated_BusinessTerm"));
	}

	default boolean getIsQualifier() {
		Object v = eGet(eClass().getEStructuralFeature("isQualifier"));
		return v == null ? false : ((Boolean) v).booleanValue();
	}

	default void setIsQualifier(boolean value) {
		eSet(eClass().getEStructuralFeature("isQualifier"), value);
	}

	default ASCLModel.BusinessCategory getOf_BusinessCategory() {
		return (ASCLModel.BusinessCategory) eGet(eClass().getEStructuralFeature("of_BusinessCategory"));
	}

	default void setOf_BusinessCategory(ASCLModel.BusinessCategory value) {
		eSet(eClass().getEStructuralFeature("of_BusinessCategory"), value);
	}

	default ASCLModel.BusinessCategory getReferencedBy_BusinessCategory() {
		return (ASCLModel.BusinessCategory) eGet(eClass().getEStructuralFeature("referencedBy_BusinessCategory"));
	}

	default ASCLModel.BusinessTerm getReplacedBy_BusinessTerm() {
		return (ASCLModel.BusinessTerm) eGet(eClass().getEStructuralFeature("replacedBy_BusinessTerm"));
	}

	default void setReplacedBy_BusinessTerm(ASCLModel.BusinessTerm value) {
		eSet(eClass().getEStructuralFeature("replacedBy_BusinessTerm"), value);
	}

	default ASCLModel.TermStatusEnum getStatus() {
		return (ASCLModel.TermStatusEnum) eGet(eClass().getEStructuralFeature("status"));
	}

	default void setStatus(ASCLModel.TermStatusEnum value) {
		eSet(eClass().getEStructuralFeature("status"), value);
	}

	default String getUsage() {
		return (String) eGet(eClass().getEStructuralFeature("usage"));
	}

	default void setUsage(String value) {
		eSet(eClass().getEStructuralFeature("usage"), value);
	}
}
