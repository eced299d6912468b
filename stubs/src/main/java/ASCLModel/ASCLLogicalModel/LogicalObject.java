/* Stand-in for the metadata repository's model ASCLLogicalModel (LogicalObject): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The LogicalObject class of the ASCLLogicalModel model. */
public interface LogicalObject extends ASCLModel.MainObject {
	default String getAbbreviation() {
		return (String) eGet(eClass().getEStructuralFeature("abbreviation"));
	}

	default void setAbbreviation(String value) {
		eSet(eClass().getEStructuralFeature("abbreviation"), value);
	}

	default String getBusinessName() {
		return (String) eGet(eClass().getEStructuralFeature("businessName"));
	}

	default String getPhysicalName() {
		return (String) eGet(eClass().getEStructuralFeature("physicalName"));
	}
}
