/* Stand-in for the metadata repository's model DataStageX (DSInputPin): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSInputPin class of the DataStageX model. */
public interface DSInputPin extends ASCLModel.InputPin {
	default DataStageX.DSMetaBag getHas_DSMetaBag() {
		return (DataStageX.DSMetaBag) eGet(eClass().getEStructuralFeature("has_DSMetaBag"));
	}

	default void setHas_DSMetaBag(DataStageX.DSMetaBag value) {
		eSet(eClass().getEStructuralFeature("has_DSMetaBag"), value);
	}

	default EList getHas_DSMFColumnInfo() {
		return (EList) eGet(eClass().getEStructuralFeature("has_DSMFColumnInfo"));
	}

	default String getInternalID() {
		return (String) eGet(eClass().getEStructuralFeature("InternalID"));
	}

	default void setInternalID(String value) {
		eSet(eClass().getEStructuralFeature("InternalID"), value);
	}

	default String getLinkType() {
		return (String) eGet(eClass().getEStructuralFeature("LinkType"));
	}

	default void setLinkType(String value) {
		eSet(eClass().getEStructuralFeature("LinkType"), value);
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
}
