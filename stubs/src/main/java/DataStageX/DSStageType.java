/* Stand-in for the metadata repository's model DataStageX (DSStageType): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSStageType class of the DataStageX model. */
public interface DSStageType extends ASCLModel.StageType {
	/**
	 * Each accessor looks up its feature by name on every call and goes through reflective eGet or
	 * eSet, whereas a generated EMF interface declares abstract accessors that its implementation
	 * class backs with fields.
	 */
	default Integer getActive() {
		return (Integer) eGet(eClass().getEStructuralFeature("Active"));
	}

	default void setActive(Integer value) {
		eSet(eClass().getEStructuralFeature("Active"), value);
	}

	default String getAfterSubr() {
		return (String) eGet(eClass().getEStructuralFeature("AfterSubr"));
	}

	default void setAfterSubr(String value) {
		eSet(eClass().getEStructuralFeature("AfterSubr"), value);
	}

	default String getBeforeSubr() {
		return (String) eGet(eClass().getEStructuralFeature("BeforeSubr"));
	}

	default void setBeforeSubr(String value) {
		eSet(eClass().getEStructuralFeature("BeforeSubr"), value);
	}

	default String getCategory() {
		return (String) eGet(eClass().getEStructuralFeature("Category"));
	}

	default void setCategory(String value) {
		eSet(eClass().getEStructuralFeature("Category"), value);
	}

	default void setCustomPXType(int value) {
		eSet(eClass().getEStructuralFeature("CustomPXType"), value);
	}

	default String getDSNameSpace() {
		return (String) eGet(eClass().getEStructuralFeature("DSNameSpace"));
	}

	default void setDSNameSpace(String value) {
		eSet(eClass().getEStructuralFeature("DSNameSpace"), value);
	}

	default DataStageX.DSMetaBag getHas_DSMetaBag() {
		return (DataStageX.DSMetaBag) eGet(eClass().getEStructuralFeature("has_DSMetaBag"));
	}

	default void setHas_DSMetaBag(DataStageX.DSMetaBag value) {
		eSet(eClass().getEStructuralFeature("has_DSMetaBag"), value);
	}

	default String getJobType() {
		return (String) eGet(eClass().getEStructuralFeature("JobType"));
	}

	default String getOriginalRegDate() {
		return (String) eGet(eClass().getEStructuralFeature("OriginalRegDate"));
	}

	default void setOriginalRegDate(String value) {
		eSet(eClass().getEStructuralFeature("OriginalRegDate"), value);
	}

	default String getPlatformType() {
		return (String) eGet(eClass().getEStructuralFeature("PlatformType"));
	}

	default void setPlatformType(String value) {
		eSet(eClass().getEStructuralFeature("PlatformType"), value);
	}

	default String getSignature() {
		return (String) eGet(eClass().getEStructuralFeature("Signature"));
	}

	default String getTableDefNames() {
		return (String) eGet(eClass().getEStructuralFeature("TableDefNames"));
	}

	default void setTableDefNames(String value) {
		eSet(eClass().getEStructuralFeature("TableDefNames"), value);
	}
}
