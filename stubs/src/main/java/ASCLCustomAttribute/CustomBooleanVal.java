/* Stand-in for the metadata repository's model ASCLCustomAttribute (CustomBooleanVal): typed API generated over the .ecore definition. */
package ASCLCustomAttribute;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The CustomBooleanVal class of the ASCLCustomAttribute model. */
public interface CustomBooleanVal extends ASCLCustomAttribute.CustomSingleVal {
	default boolean getValue() {
		Object v = eGet(eClass().getEStructuralFeature("value"));
		return v == null ? false : ((Boolean) v).booleanValue();
	}

	default void setValue(boolean value) {
		eSet(eClass().getEStructuralFeature("value"), value);
	}
}
