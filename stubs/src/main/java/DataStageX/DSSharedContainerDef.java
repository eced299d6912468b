/* Stand-in for the metadata repository's model DataStageX (DSSharedContainerDef): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSSharedContainerDef class of the DataStageX model. */
public interface DSSharedContainerDef extends ASCLModel.ContainerDef {
	default String getCategory() {
		return (String) eGet(eClass().getEStructuralFeature("Category"));
	}

	default void setCategory(String value) {
		eSet(eClass().getEStructuralFeature("Category"), value);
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

	default String getInternalID() {
		return (String) eGet(eClass().getEStructuralFeature("InternalID"));
	}

	default void setInternalID(String value) {
		eSet(eClass().getEStructuralFeature("InternalID"), value);
	}

	default String getView() {
		return (String) eGet(eClass().getEStructuralFeature("View"));
	}

	default void setView(String value) {
		eSet(eClass().getEStructuralFeature("View"), value);
	}
}
