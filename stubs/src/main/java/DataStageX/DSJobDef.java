/* Stand-in for the metadata repository's model DataStageX (DSJobDef): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSJobDef class of the DataStageX model. */
public interface DSJobDef extends ASCLModel.JobDef {
	default String getCategory() {
		return (String) eGet(eClass().getEStructuralFeature("Category"));
	}

	default void setCategory(String value) {
		eSet(eClass().getEStructuralFeature("Category"), value);
	}

	default String getContainer() {
		return (String) eGet(eClass().getEStructuralFeature("Container"));
	}

	default void setContainer(String value) {
		eSet(eClass().getEStructuralFeature("Container"), value);
	}

	default String getCopyLibPrefix() {
		return (String) eGet(eClass().getEStructuralFeature("CopyLibPrefix"));
	}

	default void setCopyLibPrefix(String value) {
		eSet(eClass().getEStructuralFeature("CopyLibPrefix"), value);
	}

	default void setDSJobType(Integer value) {
		eSet(eClass().getEStructuralFeature("DSJobType"), value);
	}

	default String getDSNameSpace() {
		return (String) eGet(eClass().getEStructuralFeature("DSNameSpace"));
	}

	default void setDSNameSpace(String value) {
		eSet(eClass().getEStructuralFeature("DSNameSpace"), value);
	}

	default DataStageX.DSDesignView getHas_DSDesignView() {
		return (DataStageX.DSDesignView) eGet(eClass().getEStructuralFeature("has_DSDesignView"));
	}

	default EList getHas_DSExternalDependency() {
		return (EList) eGet(eClass().getEStructuralFeature("has_DSExternalDependency"));
	}

	default DataStageX.DSMetaBag getHas_DSMetaBag() {
		return (DataStageX.DSMetaBag) eGet(eClass().getEStructuralFeature("has_DSMetaBag"));
	}

	default void setHas_DSMetaBag(DataStageX.DSMetaBag value) {
		eSet(eClass().getEStructuralFeature("has_DSMetaBag"), value);
	}

	default EList getHasCustom_DSParameterVal() {
		return (EList) eGet(eClass().getEStructuralFeature("hasCustom_DSParameterVal"));
	}

	default String getInternalID() {
		return (String) eGet(eClass().getEStructuralFeature("InternalID"));
	}

	default void setInternalID(String value) {
		eSet(eClass().getEStructuralFeature("InternalID"), value);
	}

	default String getOSHCollatingSequence() {
		return (String) eGet(eClass().getEStructuralFeature("OSHCollatingSequence"));
	}

	default void setOSHCollatingSequence(String value) {
		eSet(eClass().getEStructuralFeature("OSHCollatingSequence"), value);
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
}
