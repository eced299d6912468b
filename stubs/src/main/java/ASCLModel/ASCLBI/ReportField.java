/* Stand-in for the metadata repository's model ASCLBI (ReportField): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ReportField class of the ASCLBI model. */
public interface ReportField extends ASCLModel.ASCLBI.ReportObject {
	default int getSequence() {
		Object v = eGet(eClass().getEStructuralFeature("sequence"));
		return v == null ? 0 : ((Integer) v).intValue();
	}

	default void setSequence(int value) {
		eSet(eClass().getEStructuralFeature("sequence"), value);
	}
}
