/* Stand-in for the metadata repository's model ASCLLogicalModel (Attribute): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Attribute class of the ASCLLogicalModel model. */
public interface Attribute extends ASCLModel.ASCLLogicalModel.LogicalObject {
	default String getDatatype() {
		return (String) eGet(eClass().getEStructuralFeature("datatype"));
	}

	default String getDefaultValue() {
		return (String) eGet(eClass().getEStructuralFeature("defaultValue"));
	}

	default void setDefaultValue(String value) {
		eSet(eClass().getEStructuralFeature("defaultValue"), value);
	}

	default String getDerivation() {
		return (String) eGet(eClass().getEStructuralFeature("derivation"));
	}

	default Boolean getIsRequired() {
		return (Boolean) eGet(eClass().getEStructuralFeature("isRequired"));
	}

	default int getLength() {
		Object v = eGet(eClass().getEStructuralFeature("length"));
		return v == null ? 0 : ((Integer) v).intValue();
	}

	default void setLength(int value) {
		eSet(eClass().getEStructuralFeature("length"), value);
	}

	default int getSequence() {
		Object v = eGet(eClass().getEStructuralFeature("sequence"));
		return v == null ? 0 : ((Integer) v).intValue();
	}

	default void setSequence(int value) {
		eSet(eClass().getEStructuralFeature("sequence"), value);
	}
}
