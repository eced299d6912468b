/* Stand-in for the metadata repository's model ASCLModel (DataItemDef): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DataItemDef class of the ASCLModel model. */
public interface DataItemDef extends ASCLModel.DataItemBase {
	default String getNameQualifier() {
		return (String) eGet(eClass().getEStructuralFeature("nameQualifier"));
	}

	default void setNameQualifier(String value) {
		eSet(eClass().getEStructuralFeature("nameQualifier"), value);
	}

	default EList getContains_DataField() {
		return (EList) eGet(eClass().getEStructuralFeature("contains_DataField"));
	}
}
