/* Stand-in for the metadata repository's model DataStageX (DSExternalDependency): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSExternalDependency class of the DataStageX model. */
public interface DSExternalDependency extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getLocation() {
		return (String) eGet(eClass().getEStructuralFeature("Location"));
	}

	default void setLocation(String value) {
		eSet(eClass().getEStructuralFeature("Location"), value);
	}

	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("Name"));
	}

	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("Name"), value);
	}

	default DataStageX.ESDependencyTypeEnum getType() {
		return (DataStageX.ESDependencyTypeEnum) eGet(eClass().getEStructuralFeature("Type"));
	}

	default void setType(DataStageX.ESDependencyTypeEnum value) {
		eSet(eClass().getEStructuralFeature("Type"), value);
	}
}
