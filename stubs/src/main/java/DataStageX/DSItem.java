/* Stand-in for the metadata repository's model DataStageX (DSItem): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSItem class of the DataStageX model. */
public interface DSItem extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getClassName() {
		return (String) eGet(eClass().getEStructuralFeature("ClassName"));
	}

	default void setClassName(String value) {
		eSet(eClass().getEStructuralFeature("ClassName"), value);
	}

	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("Name"));
	}

	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("Name"), value);
	}

	default String getParentRID() {
		return (String) eGet(eClass().getEStructuralFeature("ParentRID"));
	}

	default void setParentRID(String value) {
		eSet(eClass().getEStructuralFeature("ParentRID"), value);
	}

	default void setProjectNameSpace(String value) {
		eSet(eClass().getEStructuralFeature("ProjectNameSpace"), value);
	}

	default String getReposId() {
		return (String) eGet(eClass().getEStructuralFeature("ReposId"));
	}
}
