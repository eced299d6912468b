/* Stand-in for the metadata repository's model DataStageX (DSIMSViewset): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSIMSViewset class of the DataStageX model. */
public interface DSIMSViewset extends DataStageX.DSIMSRootObject {
	default EList getHas_DSIMSView() {
		return (EList) eGet(eClass().getEStructuralFeature("has_DSIMSView"));
	}

	default String getLanguage() {
		return (String) eGet(eClass().getEStructuralFeature("Language"));
	}
}
