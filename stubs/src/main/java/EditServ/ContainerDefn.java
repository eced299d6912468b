/* Stand-in for the metadata repository's model EditServ (ContainerDefn): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ContainerDefn class of the EditServ model. */
public interface ContainerDefn extends EditServ.ProjectObject {
	/**
	 * Unlike generated EMF interfaces, whose abstract accessors are implemented in an Impl class,
	 * these stub defaults look up the feature by name on each call.
	 */
	default String getCategory() {
		return (String) eGet(eClass().getEStructuralFeature("Category"));
	}

	default void setCategory(String value) {
		eSet(eClass().getEStructuralFeature("Category"), value);
	}

	default EditServ.ContainerView getHasView() {
		return (EditServ.ContainerView) eGet(eClass().getEStructuralFeature("HasView"));
	}

	default void setHasView(EditServ.ContainerView value) {
		eSet(eClass().getEStructuralFeature("HasView"), value);
	}

	default Integer getJobType() {
		return (Integer) eGet(eClass().getEStructuralFeature("JobType"));
	}

	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("Name"));
	}

	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("Name"), value);
	}

	default String getVersion() {
		return (String) eGet(eClass().getEStructuralFeature("Version"));
	}

	default void setVersion(String value) {
		eSet(eClass().getEStructuralFeature("Version"), value);
	}
}
