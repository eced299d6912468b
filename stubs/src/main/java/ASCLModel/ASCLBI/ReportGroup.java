/* Stand-in for the metadata repository's model ASCLBI (ReportGroup): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ReportGroup class of the ASCLBI model. */
public interface ReportGroup extends ASCLModel.ASCLBI.ReportObject {
	default ASCLModel.ASCLBI.GroupTypeEnum getGroupType() {
		return (ASCLModel.ASCLBI.GroupTypeEnum) eGet(eClass().getEStructuralFeature("groupType"));
	}

	default void setGroupType(ASCLModel.ASCLBI.GroupTypeEnum value) {
		eSet(eClass().getEStructuralFeature("groupType"), value);
	}

	default int getSequence() {
		Object v = eGet(eClass().getEStructuralFeature("sequence"));
		return v == null ? 0 : ((Integer) v).intValue();
	}

	default void setSequence(int value) {
		eSet(eClass().getEStructuralFeature("sequence"), value);
	}
}
