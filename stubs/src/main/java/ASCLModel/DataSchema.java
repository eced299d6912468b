/* Stand-in for the metadata repository's model ASCLModel (DataSchema): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DataSchema class of the ASCLModel model. */
public interface DataSchema extends ASCLModel.DataGroup {
	default ASCLModel.Database getOf_Database() {
		return (ASCLModel.Database) eGet(eClass().getEStructuralFeature("of_Database"));
	}
}
