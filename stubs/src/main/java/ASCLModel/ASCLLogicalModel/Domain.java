/* Stand-in for the metadata repository's model ASCLLogicalModel (Domain): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Domain class of the ASCLLogicalModel model. */
public interface Domain extends ASCLModel.ASCLLogicalModel.LogicalConstruct {
	default String getDatatype() {
		return (String) eGet(eClass().getEStructuralFeature("datatype"));
	}

	default String getDefaultValue() {
		return (String) eGet(eClass().getEStructuralFeature("defaultValue"));
	}

	default void setDefaultValue(String value) {
		eSet(eClass().getEStructuralFeature("defaultValue"), value);
	}

	default EList getDefines_Attribute() {
		return (EList) eGet(eClass().getEStructuralFeature("defines_Attribute"));
	}

	default String getDerivation() {
		return (String) eGet(eClass().getEStructuralFeature("derivation"));
	}

	default void setIsTypeDef(boolean value) {
		eSet(eClass().getEStructuralFeature("isTypeDef"), value);
	}

	default int getLength() {
		Object v = eGet(eClass().getEStructuralFeature("length"));
		return v == null ? 0 : ((Integer) v).intValue();
	}

	default void setLength(int value) {
		eSet(eClass().getEStructuralFeature("length"), value);
	}

	default String getNameQualifier() {
		return (String) eGet(eClass().getEStructuralFeature("nameQualifier"));
	}

	default void setNameQualifier(String value) {
		eSet(eClass().getEStructuralFeature("nameQualifier"), value);
	}
}
