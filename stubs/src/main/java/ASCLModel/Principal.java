/* Stand-in for the metadata repository's model ASCLModel (Principal): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Principal class of the ASCLModel model. */
public interface Principal extends ASCLModel.MainObject {
	default String getBusinessAddress() {
		return (String) eGet(eClass().getEStructuralFeature("businessAddress"));
	}

	default void setBusinessAddress(String value) {
		eSet(eClass().getEStructuralFeature("businessAddress"), value);
	}

	default String getCellPhoneNumber() {
		return (String) eGet(eClass().getEStructuralFeature("cellPhoneNumber"));
	}

	default void setCellPhoneNumber(String value) {
		eSet(eClass().getEStructuralFeature("cellPhoneNumber"), value);
	}

	default String getEmailAddress() {
		return (String) eGet(eClass().getEStructuralFeature("emailAddress"));
	}

	default void setEmailAddress(String value) {
		eSet(eClass().getEStructuralFeature("emailAddress"), value);
	}

	default String getFaxNumber() {
		return (String) eGet(eClass().getEStructuralFeature("faxNumber"));
	}

	default void setFaxNumber(String value) {
		eSet(eClass().getEStructuralFeature("faxNumber"), value);
	}

	default EList getHas_ContactRole() {
		return (EList) eGet(eClass().getEStructuralFeature("has_ContactRole"));
	}

	default String getLocation() {
		return (String) eGet(eClass().getEStructuralFeature("location"));
	}

	default void setLocation(String value) {
		eSet(eClass().getEStructuralFeature("location"), value);
	}

	default void setOf_Directory(ASCLModel.Directory value) {
		eSet(eClass().getEStructuralFeature("of_Directory"), value);
	}

	default String getOfficePhoneNumber() {
		return (String) eGet(eClass().getEStructuralFeature("officePhoneNumber"));
	}

	default void setOfficePhoneNumber(String value) {
		eSet(eClass().getEStructuralFeature("officePhoneNumber"), value);
	}

	default String getOrganization() {
		return (String) eGet(eClass().getEStructuralFeature("organization"));
	}

	default void setOrganization(String value) {
		eSet(eClass().getEStructuralFeature("organization"), value);
	}

	default String getPagerNumber() {
		return (String) eGet(eClass().getEStructuralFeature("pagerNumber"));
	}

	default void setPagerNumber(String value) {
		eSet(eClass().getEStructuralFeature("pagerNumber"), value);
	}

	default String getPrincipalId() {
		return (String) eGet(eClass().getEStructuralFeature("principalId"));
	}

	default void setPrincipalId(String value) {
		eSet(eClass().getEStructuralFeature("principalId"), value);
	}
}
