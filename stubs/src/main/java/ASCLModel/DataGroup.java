/* Stand-in for the metadata repository's model ASCLModel (DataGroup): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DataGroup class of the ASCLModel model. */
public interface DataGroup extends ASCLModel.MainObject {
	default ASCLModel.DataSchema getOf_DataSchema() {
		return (ASCLModel.DataSchema) eGet(eClass().getEStructuralFeature("of_DataSchema"));
	}
}
