/* Stand-in for the metadata repository's model ASCLModel (DataStore): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DataStore class of the ASCLModel model. */
public interface DataStore extends ASCLModel.MainObject {
	default ASCLModel.HostSystem getHostedBy_HostSystem() {
		return (ASCLModel.HostSystem) eGet(eClass().getEStructuralFeature("hostedBy_HostSystem"));
	}

	default String getPath() {
		return (String) eGet(eClass().getEStructuralFeature("path"));
	}

	default void setPath(String value) {
		eSet(eClass().getEStructuralFeature("path"), value);
	}
}
