/* Stand-in for the metadata repository's model ASCLModel (User): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The User class of the ASCLModel model. */
public interface User extends ASCLModel.Principal {
	default String getFirstName() {
		return (String) eGet(eClass().getEStructuralFeature("firstName"));
	}

	default void setFirstName(String value) {
		eSet(eClass().getEStructuralFeature("firstName"), value);
	}

	default String getHomePhoneNumber() {
		return (String) eGet(eClass().getEStructuralFeature("homePhoneNumber"));
	}

	default void setHomePhoneNumber(String value) {
		eSet(eClass().getEStructuralFeature("homePhoneNumber"), value);
	}

	default String getJobTitle() {
		return (String) eGet(eClass().getEStructuralFeature("jobTitle"));
	}

	default void setJobTitle(String value) {
		eSet(eClass().getEStructuralFeature("jobTitle"), value);
	}

	default String getLastName() {
		return (String) eGet(eClass().getEStructuralFeature("lastName"));
	}

	default void setLastName(String value) {
		eSet(eClass().getEStructuralFeature("lastName"), value);
	}

	default String getTitle() {
		return (String) eGet(eClass().getEStructuralFeature("title"));
	}

	default void setTitle(String value) {
		eSet(eClass().getEStructuralFeature("title"), value);
	}
}
