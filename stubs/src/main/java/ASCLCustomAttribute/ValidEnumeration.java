/* Stand-in for the metadata repository's model ASCLCustomAttribute (ValidEnumeration): typed API generated over the .ecore definition. */
package ASCLCustomAttribute;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ValidEnumeration class of the ASCLCustomAttribute model. */
public interface ValidEnumeration extends ASCLCustomAttribute.ValueValidation {
	default EList getContains_EnumValue() {
		return (EList) eGet(eClass().getEStructuralFeature("contains_EnumValue"));
	}
}
