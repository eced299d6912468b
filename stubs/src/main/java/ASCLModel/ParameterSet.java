/* Stand-in for the metadata repository's model ASCLModel (ParameterSet): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ParameterSet class of the ASCLModel model. */
public interface ParameterSet extends ASCLModel.MainObject {
	default EList getHas_ParameterDef() {
		return (EList) eGet(eClass().getEStructuralFeature("has_ParameterDef"));
	}
}
