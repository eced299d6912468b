/* Stand-in for the metadata repository's model ASCLCustomAttribute (CustomAttribute): typed API generated over the .ecore definition. */
package ASCLCustomAttribute;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The CustomAttribute class of the ASCLCustomAttribute model. */
public interface CustomAttribute extends ASCLCustomAttribute.CustomAttributeDef {
	default String getClassName() {
		return (String) eGet(eClass().getEStructuralFeature("className"));
	}

	default void setClassName(String value) {
		eSet(eClass().getEStructuralFeature("className"), value);
	}

	default ASCLCustomAttribute.ClassDescriptor getOf_ClassDescriptor() {
		return (ASCLCustomAttribute.ClassDescriptor) eGet(eClass().getEStructuralFeature("of_ClassDescriptor"));
	}

	default void setOf_ClassDescriptor(ASCLCustomAttribute.ClassDescriptor value) {
		eSet(eClass().getEStructuralFeature("of_ClassDescriptor"), value);
	}

	default int getSequence() {
		Object v = eGet(eClass().getEStructuralFeature("sequence"));
		return v == null ? 0 : ((Integer) v).intValue();
	}

	default void setSequence(int value) {
		eSet(eClass().getEStructuralFeature("sequence"), value);
	}
}
