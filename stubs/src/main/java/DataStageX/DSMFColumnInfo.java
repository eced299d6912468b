/* Stand-in for the metadata repository's model DataStageX (DSMFColumnInfo): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSMFColumnInfo class of the DataStageX model. */
public interface DSMFColumnInfo extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("Name"));
	}

	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("Name"), value);
	}

	default DataStageX.DSStage getOf_DSStage() {
		return (DataStageX.DSStage) eGet(eClass().getEStructuralFeature("of_DSStage"));
	}
}
