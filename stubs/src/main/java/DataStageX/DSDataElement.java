/* Stand-in for the metadata repository's model DataStageX (DSDataElement): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSDataElement class of the DataStageX model. */
public interface DSDataElement extends ASCLModel.DataItemDef {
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

	default DataStageX.DSMetaBag getHas_DSMetaBag() {
		return (DataStageX.DSMetaBag) eGet(eClass().getEStructuralFeature("has_DSMetaBag"));
	}

	default void setHas_DSMetaBag(DataStageX.DSMetaBag value) {
		eSet(eClass().getEStructuralFeature("has_DSMetaBag"), value);
	}
}
