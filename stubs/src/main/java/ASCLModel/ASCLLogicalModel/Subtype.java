/* Stand-in for the metadata repository's model ASCLLogicalModel (Subtype): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Subtype class of the ASCLLogicalModel model. */
public interface Subtype extends ASCLModel.ASCLLogicalModel.LogicalObject {
	default ASCLModel.ASCLLogicalModel.Entity getIsa_Entity() {
		return (ASCLModel.ASCLLogicalModel.Entity) eGet(eClass().getEStructuralFeature("isa_Entity"));
	}
}
