/* Stand-in for the metadata repository's model DataStageX (DSForeignKeyDef): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSForeignKeyDef class of the DataStageX model. */
public interface DSForeignKeyDef extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getColumn() {
		return (String) eGet(eClass().getEStructuralFeature("Column"));
	}

	default void setColumn(String value) {
		eSet(eClass().getEStructuralFeature("Column"), value);
	}

	default void setReferencedColumn(String value) {
		eSet(eClass().getEStructuralFeature("ReferencedColumn"), value);
	}

	default String getReferencedTable() {
		return (String) eGet(eClass().getEStructuralFeature("ReferencedTable"));
	}

	default void setReferencedTable(String value) {
		eSet(eClass().getEStructuralFeature("ReferencedTable"), value);
	}

	default void setReferences_DSTableDefinition(DataStageX.DSTableDefinition value) {
		eSet(eClass().getEStructuralFeature("references_DSTableDefinition"), value);
	}
}
