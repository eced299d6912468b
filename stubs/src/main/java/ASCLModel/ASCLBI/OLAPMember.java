/* Stand-in for the metadata repository's model ASCLBI (OLAPMember): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The OLAPMember class of the ASCLBI model. */
public interface OLAPMember extends ASCLModel.ASCLBI.OLAPObject {
	default String getDataType() {
		return (String) eGet(eClass().getEStructuralFeature("dataType"));
	}

	default void setDataType(String value) {
		eSet(eClass().getEStructuralFeature("dataType"), value);
	}

	default String getDefaultValue() {
		return (String) eGet(eClass().getEStructuralFeature("defaultValue"));
	}

	default void setDefaultValue(String value) {
		eSet(eClass().getEStructuralFeature("defaultValue"), value);
	}

	default EList getHas_OLAPMemberSource() {
		return (EList) eGet(eClass().getEStructuralFeature("has_OLAPMemberSource"));
	}

	default int getLength() {
		Object v = eGet(eClass().getEStructuralFeature("length"));
		return v == null ? 0 : ((Integer) v).intValue();
	}

	default void setLength(int value) {
		eSet(eClass().getEStructuralFeature("length"), value);
	}

	default ASCLModel.ASCLBI.MemberTypeEnum getMemberType() {
		return (ASCLModel.ASCLBI.MemberTypeEnum) eGet(eClass().getEStructuralFeature("memberType"));
	}

	default int getSequence() {
		Object v = eGet(eClass().getEStructuralFeature("sequence"));
		return v == null ? 0 : ((Integer) v).intValue();
	}

	default void setSequence(int value) {
		eSet(eClass().getEStructuralFeature("sequence"), value);
	}
}
