/* Stand-in for the metadata repository's model DataStageX (DSFolder): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSFolder class of the DataStageX model. */
public interface DSFolder extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getCategory() {
		return (String) eGet(eClass().getEStructuralFeature("Category"));
	}

	default void setCategory(String value) {
		eSet(eClass().getEStructuralFeature("Category"), value);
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

	default EList getContains_DSFolder() {
		return (EList) eGet(eClass().getEStructuralFeature("Contains_DSFolder"));
	}

	default EList getContains_DSItem() {
		return (EList) eGet(eClass().getEStructuralFeature("Contains_DSItem"));
	}
}
