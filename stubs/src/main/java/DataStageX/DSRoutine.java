/* Stand-in for the metadata repository's model DataStageX (DSRoutine): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSRoutine class of the DataStageX model. */
public interface DSRoutine extends ASCLModel.Function {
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

	default EList getHas_DSExternalDependency() {
		return (EList) eGet(eClass().getEStructuralFeature("has_DSExternalDependency"));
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

	default String getReturnType() {
		return (String) eGet(eClass().getEStructuralFeature("ReturnType"));
	}
}
