/* Stand-in for the metadata repository's model ASCLModel (UserGroup): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The UserGroup class of the ASCLModel model. */
public interface UserGroup extends ASCLModel.Principal {
	default String getGroupName() {
		return (String) eGet(eClass().getEStructuralFeature("groupName"));
	}

	default void setGroupName(String value) {
		eSet(eClass().getEStructuralFeature("groupName"), value);
	}

	default String getGroupType() {
		return (String) eGet(eClass().getEStructuralFeature("groupType"));
	}

	default void setGroupType(String value) {
		eSet(eClass().getEStructuralFeature("groupType"), value);
	}

	default String getWebAddress() {
		return (String) eGet(eClass().getEStructuralFeature("webAddress"));
	}

	default void setWebAddress(String value) {
		eSet(eClass().getEStructuralFeature("webAddress"), value);
	}
}
