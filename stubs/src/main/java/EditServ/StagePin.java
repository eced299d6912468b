/* Stand-in for the metadata repository's model EditServ (StagePin): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The StagePin class of the EditServ model. */
public interface StagePin extends EditServ.JobObject {
	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("Name"));
	}

	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("Name"), value);
	}

	default String getPartner() {
		return (String) eGet(eClass().getEStructuralFeature("Partner"));
	}

	default void setPartner(String value) {
		eSet(eClass().getEStructuralFeature("Partner"), value);
	}

	default boolean isReadOnly() {
		Object v = eGet(eClass().getEStructuralFeature("ReadOnly"));
		return v == null ? false : ((Boolean) v).booleanValue();
	}

	default boolean getReadOnly() {
		Object v = eGet(eClass().getEStructuralFeature("ReadOnly"));
		return v == null ? false : ((Boolean) v).booleanValue();
	}

	default void setReadOnly(boolean value) {
		eSet(eClass().getEStructuralFeature("ReadOnly"), value);
	}
}
