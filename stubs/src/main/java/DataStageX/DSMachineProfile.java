/* Stand-in for the metadata repository's model DataStageX (DSMachineProfile): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSMachineProfile class of the DataStageX model. */
public interface DSMachineProfile extends ASCLModel.MainObject {
	default String getCategory() {
		return (String) eGet(eClass().getEStructuralFeature("Category"));
	}

	default void setCategory(String value) {
		eSet(eClass().getEStructuralFeature("Category"), value);
	}

	default String getDSNameSpace() {
		return (String) eGet(eClass().getEStructuralFeature("DSNameSpace"));
	}

	default void setDSNameSpace(String value) {
		eSet(eClass().getEStructuralFeature("DSNameSpace"), value);
	}

	default String getHostName() {
		return (String) eGet(eClass().getEStructuralFeature("HostName"));
	}

	default String getPassword() {
		return (String) eGet(eClass().getEStructuralFeature("Password"));
	}

	default void setPassword(String value) {
		eSet(eClass().getEStructuralFeature("Password"), value);
	}

	default String getPlatformType() {
		return (String) eGet(eClass().getEStructuralFeature("PlatformType"));
	}

	default void setPlatformType(String value) {
		eSet(eClass().getEStructuralFeature("PlatformType"), value);
	}

	default String getUserName() {
		return (String) eGet(eClass().getEStructuralFeature("UserName"));
	}

	default void setUserName(String value) {
		eSet(eClass().getEStructuralFeature("UserName"), value);
	}

	default String getVersion() {
		return (String) eGet(eClass().getEStructuralFeature("Version"));
	}

	default void setVersion(String value) {
		eSet(eClass().getEStructuralFeature("Version"), value);
	}
}
