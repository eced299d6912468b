/* Stand-in for the metadata repository's model ASCLModel (DataFile): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DataFile class of the ASCLModel model. */
public interface DataFile extends ASCLModel.DataStore {
}
