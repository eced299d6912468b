/* Stand-in for the metadata repository's model ASCLModel (ContactRole): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ContactRole class of the ASCLModel model. */
public interface ContactRole extends ASCLModel.MainObject {
}
