/* Stand-in for the metadata repository's model ASCLModel (DataCollection): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DataCollection class of the ASCLModel model. */
public interface DataCollection extends ASCLModel.MainObject {
	default EList getContains_DataField() {
		return (EList) eGet(eClass().getEStructuralFeature("contains_DataField"));
	}

	default EList getHas_Key() {
		return (EList) eGet(eClass().getEStructuralFeature("has_Key"));
	}

	default void setImportedVia_DataConnection(ASCLModel.DataConnection value) {
		eSet(eClass().getEStructuralFeature("importedVia_DataConnection"), value);
	}

	default String getNameQuotingChar() {
		return (String) eGet(eClass().getEStructuralFeature("nameQuotingChar"));
	}

	default void setNameQuotingChar(String value) {
		eSet(eClass().getEStructuralFeature("nameQuotingChar"), value);
	}

	default ASCLModel.DataSchema getOf_DataSchema() {
		return (ASCLModel.DataSchema) eGet(eClass().getEStructuralFeature("of_DataSchema"));
	}
}
