/* Stand-in for the metadata repository's model ASCLModel (Job): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Job class of the ASCLModel model. */
public interface Job extends ASCLModel.MainObject {
	default ASCLModel.HostSystem getHostedBy_HostSystem() {
		return (ASCLModel.HostSystem) eGet(eClass().getEStructuralFeature("hostedBy_HostSystem"));
	}
}
