/* Stand-in for the metadata repository's model ASCLModel (DataField): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DataField class of the ASCLModel model. */
public interface DataField extends ASCLModel.DataItemBase, ASCLModel.AssociativeObject {
	default void setCreatedFrom_DataField(ASCLModel.DataField value) {
		eSet(eClass().getEStructuralFeature("createdFrom_DataField"), value);
	}

	default ASCLModel.DataCollection getOf_DataCollection() {
		return (ASCLModel.DataCollection) eGet(eClass().getEStructuralFeature("of_DataCollection"));
	}

	default void setOf_DataCollection(ASCLModel.DataCollection value) {
		eSet(eClass().getEStructuralFeature("of_DataCollection"), value);
	}

	default ASCLModel.DataField getRedefinedBy_DataField() {
		return (ASCLModel.DataField) eGet(eClass().getEStructuralFeature("redefinedBy_DataField"));
	}

	default void setRedefinedBy_DataField(ASCLModel.DataField value) {
		eSet(eClass().getEStructuralFeature("redefinedBy_DataField"), value);
	}
}
