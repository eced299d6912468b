/* Stand-in for the metadata repository's model ASCLModel (Key): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Key class of the ASCLModel model. */
public interface Key extends ASCLModel.MainObject {
	default EList getHas_KeyComponent() {
		return (EList) eGet(eClass().getEStructuralFeature("has_KeyComponent"));
	}

	default ASCLModel.DataCollection getOf_DataCollection() {
		return (ASCLModel.DataCollection) eGet(eClass().getEStructuralFeature("of_DataCollection"));
	}

	default void setOf_DataCollection(ASCLModel.DataCollection value) {
		eSet(eClass().getEStructuralFeature("of_DataCollection"), value);
	}
}
