/* Stand-in for the metadata repository's model EditServ (IMSDatabase): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The IMSDatabase class of the EditServ model. */
public interface IMSDatabase extends EditServ.ProjectObject {
	default EList getHasAreas() {
		return (EList) eGet(eClass().getEStructuralFeature("HasAreas"));
	}

	default EList getHasDatasets() {
		return (EList) eGet(eClass().getEStructuralFeature("HasDatasets"));
	}

	default EList getHasSegments() {
		return (EList) eGet(eClass().getEStructuralFeature("HasSegments"));
	}

	default String getReposName() {
		return (String) eGet(eClass().getEStructuralFeature("ReposName"));
	}

	default void setReposName(String value) {
		eSet(eClass().getEStructuralFeature("ReposName"), value);
	}
}
