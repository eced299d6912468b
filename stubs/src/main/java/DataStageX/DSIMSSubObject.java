/* Stand-in for the metadata repository's model DataStageX (DSIMSSubObject): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSIMSSubObject class of the DataStageX model. */
public interface DSIMSSubObject extends ASCLModel.MainObject {
	default String getInternalID() {
		return (String) eGet(eClass().getEStructuralFeature("InternalID"));
	}

	default void setInternalID(String value) {
		eSet(eClass().getEStructuralFeature("InternalID"), value);
	}

	default void setOrdinal(int value) {
		eSet(eClass().getEStructuralFeature("Ordinal"), value);
	}
}
