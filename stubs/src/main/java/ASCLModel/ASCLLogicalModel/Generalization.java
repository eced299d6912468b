/* Stand-in for the metadata repository's model ASCLLogicalModel (Generalization): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Generalization class of the ASCLLogicalModel model. */
public interface Generalization extends ASCLModel.ASCLLogicalModel.LogicalObject {
	default EList getHas_Subtype() {
		return (EList) eGet(eClass().getEStructuralFeature("has_Subtype"));
	}
}
