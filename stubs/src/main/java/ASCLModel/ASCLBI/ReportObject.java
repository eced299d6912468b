/* Stand-in for the metadata repository's model ASCLBI (ReportObject): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ReportObject class of the ASCLBI model. */
public interface ReportObject extends ASCLModel.MainObject {
	default String getBusinessName() {
		return (String) eGet(eClass().getEStructuralFeature("businessName"));
	}

	default String getNameSpace() {
		return (String) eGet(eClass().getEStructuralFeature("nameSpace"));
	}

	default void setNameSpace(String value) {
		eSet(eClass().getEStructuralFeature("nameSpace"), value);
	}
}
