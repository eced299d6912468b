/* Stand-in for the metadata repository's model DataStageX (DSIMSView): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSIMSView class of the DataStageX model. */
public interface DSIMSView extends DataStageX.DSIMSSubObject {
	default String getDBDName() {
		return (String) eGet(eClass().getEStructuralFeature("DBDName"));
	}

	default String getList() {
		return (String) eGet(eClass().getEStructuralFeature("List"));
	}

	default void setList(String value) {
		eSet(eClass().getEStructuralFeature("List"), value);
	}
}
