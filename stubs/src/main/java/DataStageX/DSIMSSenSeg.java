/* Stand-in for the metadata repository's model DataStageX (DSIMSSenSeg): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSIMSSenSeg class of the DataStageX model. */
public interface DSIMSSenSeg extends DataStageX.DSIMSSubObject {
	default String getParent() {
		return (String) eGet(eClass().getEStructuralFeature("Parent"));
	}

	default void setParent(String value) {
		eSet(eClass().getEStructuralFeature("Parent"), value);
	}

	default String getTable() {
		return (String) eGet(eClass().getEStructuralFeature("Table"));
	}

	default void setTable(String value) {
		eSet(eClass().getEStructuralFeature("Table"), value);
	}
}
