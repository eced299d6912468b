/* Stand-in for the metadata repository's model ASCLModel (DataItemBase): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DataItemBase class of the ASCLModel model. */
public interface DataItemBase extends ASCLModel.MainObject {
	default EList getHas_Dimension() {
		return (EList) eGet(eClass().getEStructuralFeature("has_Dimension"));
	}
}
