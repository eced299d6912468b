/* Stand-in for the metadata repository's model ASCLModel (Directory): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Directory class of the ASCLModel model. */
public interface Directory extends ASCLModel.MainObject {
}
