/* Stand-in for the metadata repository's model ASCLModel (HostSystem): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The HostSystem class of the ASCLModel model. */
public interface HostSystem extends ASCLModel.MainObject {
	default String getLocation() {
		return (String) eGet(eClass().getEStructuralFeature("location"));
	}

	default void setLocation(String value) {
		eSet(eClass().getEStructuralFeature("location"), value);
	}
}
