/* Stand-in for the metadata repository's model DataStageX (DSMetaBag): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSMetaBag class of the DataStageX model. */
public interface DSMetaBag extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getConditions() {
		return (String) eGet(eClass().getEStructuralFeature("Conditions"));
	}

	default void setConditions(String value) {
		eSet(eClass().getEStructuralFeature("Conditions"), value);
	}

	default String getNames() {
		return (String) eGet(eClass().getEStructuralFeature("Names"));
	}

	default void setNames(String value) {
		eSet(eClass().getEStructuralFeature("Names"), value);
	}

	default DataStageX.DSStage getOf_DSStage() {
		return (DataStageX.DSStage) eGet(eClass().getEStructuralFeature("of_DSStage"));
	}

	default String getOwners() {
		return (String) eGet(eClass().getEStructuralFeature("Owners"));
	}

	default void setOwners(String value) {
		eSet(eClass().getEStructuralFeature("Owners"), value);
	}

	default String getValues() {
		return (String) eGet(eClass().getEStructuralFeature("Values"));
	}

	default void setValues(String value) {
		eSet(eClass().getEStructuralFeature("Values"), value);
	}
}
