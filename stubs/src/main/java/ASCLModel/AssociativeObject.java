/* Stand-in for the metadata repository's model ASCLModel (AssociativeObject): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The AssociativeObject class of the ASCLModel model. */
public interface AssociativeObject extends ASCLModel.MainObject {
	default Integer getSequence() {
		return (Integer) eGet(eClass().getEStructuralFeature("sequence"));
	}

	default void setSequence(Integer value) {
		eSet(eClass().getEStructuralFeature("sequence"), value);
	}
}
