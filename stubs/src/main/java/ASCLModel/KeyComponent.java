/* Stand-in for the metadata repository's model ASCLModel (KeyComponent): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The KeyComponent class of the ASCLModel model. */
public interface KeyComponent extends ASCLModel.AssociativeObject {
	default ASCLModel.DataField getReferences_DataField() {
		return (ASCLModel.DataField) eGet(eClass().getEStructuralFeature("references_DataField"));
	}

	default void setSortingOrder(ASCLModel.SortOrderEnum value) {
		eSet(eClass().getEStructuralFeature("sortingOrder"), value);
	}

	default ASCLModel.DataField getUses_DataField() {
		return (ASCLModel.DataField) eGet(eClass().getEStructuralFeature("uses_DataField"));
	}

	default void setUses_DataField(ASCLModel.DataField value) {
		eSet(eClass().getEStructuralFeature("uses_DataField"), value);
	}
}
