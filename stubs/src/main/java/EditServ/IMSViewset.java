/* Stand-in for the metadata repository's model EditServ (IMSViewset): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The IMSViewset class of the EditServ model. */
public interface IMSViewset extends EditServ.ProjectObject {
	default EList getHasViews() {
		return (EList) eGet(eClass().getEStructuralFeature("HasViews"));
	}

	default String getReposName() {
		return (String) eGet(eClass().getEStructuralFeature("ReposName"));
	}

	default void setReposName(String value) {
		eSet(eClass().getEStructuralFeature("ReposName"), value);
	}
}
