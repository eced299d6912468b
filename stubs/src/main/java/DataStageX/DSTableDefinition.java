/* Stand-in for the metadata repository's model DataStageX (DSTableDefinition): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSTableDefinition class of the DataStageX model. */
public interface DSTableDefinition extends ASCLModel.DataCollection {
	/**
	 * Like the other model interfaces here, every accessor resolves its feature by name string per
	 * call and delegates to reflective eGet or eSet instead of generated field access.
	 */
	default String getCategory() {
		return (String) eGet(eClass().getEStructuralFeature("Category"));
	}

	default void setCategory(String value) {
		eSet(eClass().getEStructuralFeature("Category"), value);
	}

	default String getDataConnection() {
		return (String) eGet(eClass().getEStructuralFeature("DataConnection"));
	}

	default void setDataConnection(String value) {
		eSet(eClass().getEStructuralFeature("DataConnection"), value);
	}

	default String getDSNameSpace() {
		return (String) eGet(eClass().getEStructuralFeature("DSNameSpace"));
	}

	default void setDSNameSpace(String value) {
		eSet(eClass().getEStructuralFeature("DSNameSpace"), value);
	}

	default EList getHas_DSForeignKeyDef() {
		return (EList) eGet(eClass().getEStructuralFeature("has_DSForeignKeyDef"));
	}

	default DataStageX.DSMetaBag getHas_DSMetaBag() {
		return (DataStageX.DSMetaBag) eGet(eClass().getEStructuralFeature("has_DSMetaBag"));
	}

	default void setHas_DSMetaBag(DataStageX.DSMetaBag value) {
		eSet(eClass().getEStructuralFeature("has_DSMetaBag"), value);
	}

	default EList getHas_DSParameterDef() {
		return (EList) eGet(eClass().getEStructuralFeature("has_DSParameterDef"));
	}

	default DataStageX.DSTableDefProps getHas_DSTableDefProps() {
		return (DataStageX.DSTableDefProps) eGet(eClass().getEStructuralFeature("has_DSTableDefProps"));
	}

	default void setHas_DSTableDefProps(DataStageX.DSTableDefProps value) {
		eSet(eClass().getEStructuralFeature("has_DSTableDefProps"), value);
	}

	default void setCreatedFrom_DataCollection(ASCLModel.DataCollection value) {
		eSet(eClass().getEStructuralFeature("CreatedFrom_DataCollection"), value);
	}

	default void setIsTypeDef(boolean value) {
		eSet(eClass().getEStructuralFeature("IsTypeDef"), value);
	}

	default String getNameQuotingChar() {
		return (String) eGet(eClass().getEStructuralFeature("NameQuotingChar"));
	}

	default void setNameQuotingChar(String value) {
		eSet(eClass().getEStructuralFeature("NameQuotingChar"), value);
	}
}
