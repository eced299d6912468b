/* Stand-in for the metadata repository's model DataStageX (DSDerivation): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSDerivation class of the DataStageX model. */
public interface DSDerivation extends ASCLModel.Derivation {
	default String getSourceColumn() {
		return (String) eGet(eClass().getEStructuralFeature("SourceColumn"));
	}

	default void setSourceColumn(String value) {
		eSet(eClass().getEStructuralFeature("SourceColumn"), value);
	}

	default String getStageVars() {
		return (String) eGet(eClass().getEStructuralFeature("StageVars"));
	}

	default void setStageVars(String value) {
		eSet(eClass().getEStructuralFeature("StageVars"), value);
	}
}
