/* Stand-in for the metadata repository's model ASCLCustomAttribute (CustomSingleVal): typed API generated over the .ecore definition. */
package ASCLCustomAttribute;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The CustomSingleVal class of the ASCLCustomAttribute model. */
public interface CustomSingleVal extends ASCLCustomAttribute.CustomAttributeVal {
	default int getSequence() {
		Object v = eGet(eClass().getEStructuralFeature("sequence"));
		return v == null ? 0 : ((Integer) v).intValue();
	}

	default void setSequence(int value) {
		eSet(eClass().getEStructuralFeature("sequence"), value);
	}
}
