/* Stand-in for the metadata repository's model ASCLModel (ForeignKey): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ForeignKey class of the ASCLModel model. */
public interface ForeignKey extends ASCLModel.Key {
}
