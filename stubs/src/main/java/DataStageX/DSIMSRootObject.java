/* Stand-in for the metadata repository's model DataStageX (DSIMSRootObject): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSIMSRootObject class of the DataStageX model. */
public interface DSIMSRootObject extends ASCLModel.MainObject {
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

	default String getInternalID() {
		return (String) eGet(eClass().getEStructuralFeature("InternalID"));
	}

	default void setInternalID(String value) {
		eSet(eClass().getEStructuralFeature("InternalID"), value);
	}

	default String getPlatformType() {
		return (String) eGet(eClass().getEStructuralFeature("PlatformType"));
	}

	default void setPlatformType(String value) {
		eSet(eClass().getEStructuralFeature("PlatformType"), value);
	}

	default String getVersion() {
		return (String) eGet(eClass().getEStructuralFeature("Version"));
	}

	default void setVersion(String value) {
		eSet(eClass().getEStructuralFeature("Version"), value);
	}
}
