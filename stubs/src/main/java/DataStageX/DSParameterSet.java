/* Stand-in for the metadata repository's model DataStageX (DSParameterSet): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSParameterSet class of the DataStageX model. */
public interface DSParameterSet extends ASCLModel.ParameterSet {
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

	default String getStageType() {
		return (String) eGet(eClass().getEStructuralFeature("StageType"));
	}

	default void setStageType(String value) {
		eSet(eClass().getEStructuralFeature("StageType"), value);
	}
}
