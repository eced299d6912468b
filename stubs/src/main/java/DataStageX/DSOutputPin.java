/* Stand-in for the metadata repository's model DataStageX (DSOutputPin): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSOutputPin class of the DataStageX model. */
public interface DSOutputPin extends ASCLModel.OutputPin {
	default EList getHas_DSArgumentMap() {
		return (EList) eGet(eClass().getEStructuralFeature("has_DSArgumentMap"));
	}

	default DataStageX.DSMetaBag getHas_DSMetaBag() {
		return (DataStageX.DSMetaBag) eGet(eClass().getEStructuralFeature("has_DSMetaBag"));
	}

	default void setHas_DSMetaBag(DataStageX.DSMetaBag value) {
		eSet(eClass().getEStructuralFeature("has_DSMetaBag"), value);
	}

	default String getInternalID() {
		return (String) eGet(eClass().getEStructuralFeature("InternalID"));
	}

	default void setInternalID(String value) {
		eSet(eClass().getEStructuralFeature("InternalID"), value);
	}

	default String getLeftTextPos() {
		return (String) eGet(eClass().getEStructuralFeature("LeftTextPos"));
	}

	default String getPartner() {
		return (String) eGet(eClass().getEStructuralFeature("Partner"));
	}

	default void setPartner(String value) {
		eSet(eClass().getEStructuralFeature("Partner"), value);
	}

	default String getPinType() {
		return (String) eGet(eClass().getEStructuralFeature("PinType"));
	}

	default void setPinType(String value) {
		eSet(eClass().getEStructuralFeature("PinType"), value);
	}

	default String getTopTextPos() {
		return (String) eGet(eClass().getEStructuralFeature("TopTextPos"));
	}
}
