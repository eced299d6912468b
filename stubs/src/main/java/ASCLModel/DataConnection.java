/* Stand-in for the metadata repository's model ASCLModel (DataConnection): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DataConnection class of the ASCLModel model. */
public interface DataConnection extends ASCLModel.MainObject {
	default EList getHas_ParameterVal() {
		return (EList) eGet(eClass().getEStructuralFeature("has_ParameterVal"));
	}

	default ASCLModel.HostSystem getHostedBy_HostSystem() {
		return (ASCLModel.HostSystem) eGet(eClass().getEStructuralFeature("hostedBy_HostSystem"));
	}

	default String getPassword() {
		return (String) eGet(eClass().getEStructuralFeature("password"));
	}

	default void setPassword(String value) {
		eSet(eClass().getEStructuralFeature("password"), value);
	}

	default String getUsername() {
		return (String) eGet(eClass().getEStructuralFeature("username"));
	}
}
