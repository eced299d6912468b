/* Stand-in for the metadata repository's model DataStageX (DSDesignView): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSDesignView class of the DataStageX model. */
public interface DSDesignView extends ASCLModel.MainObject {
	default EList getHas_DSCanvasAnnotation() {
		return (EList) eGet(eClass().getEStructuralFeature("has_DSCanvasAnnotation"));
	}

	default DataStageX.DSMetaBag getHas_DSMetaBag() {
		return (DataStageX.DSMetaBag) eGet(eClass().getEStructuralFeature("has_DSMetaBag"));
	}

	default void setHas_DSMetaBag(DataStageX.DSMetaBag value) {
		eSet(eClass().getEStructuralFeature("has_DSMetaBag"), value);
	}

	default String getInputPins() {
		return (String) eGet(eClass().getEStructuralFeature("InputPins"));
	}

	default void setInputPins(String value) {
		eSet(eClass().getEStructuralFeature("InputPins"), value);
	}

	default String getInternalID() {
		return (String) eGet(eClass().getEStructuralFeature("InternalID"));
	}

	default void setInternalID(String value) {
		eSet(eClass().getEStructuralFeature("InternalID"), value);
	}

	default String getLazyLoadInfo() {
		return (String) eGet(eClass().getEStructuralFeature("LazyLoadInfo"));
	}

	default void setLazyLoadInfo(String value) {
		eSet(eClass().getEStructuralFeature("LazyLoadInfo"), value);
	}

	default DataStageX.DSLocalContainerDef getOf_DSLocalContainerDef() {
		return (DataStageX.DSLocalContainerDef) eGet(eClass().getEStructuralFeature("of_DSLocalContainerDef"));
	}

	default DataStageX.DSSharedContainerDef getOf_DSSharedContainerDef() {
		return (DataStageX.DSSharedContainerDef) eGet(eClass().getEStructuralFeature("of_DSSharedContainerDef"));
	}

	default String getOutputPins() {
		return (String) eGet(eClass().getEStructuralFeature("OutputPins"));
	}

	default void setOutputPins(String value) {
		eSet(eClass().getEStructuralFeature("OutputPins"), value);
	}

	default String getStageList() {
		return (String) eGet(eClass().getEStructuralFeature("StageList"));
	}

	default String getStageTypes() {
		return (String) eGet(eClass().getEStructuralFeature("StageTypes"));
	}

	default void setStageTypes(String value) {
		eSet(eClass().getEStructuralFeature("StageTypes"), value);
	}
}
