/* Stand-in for the metadata repository's model GlossaryExtensions (BusinessDomain): typed API generated over the .ecore definition. */
package GlossaryExtensions;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The BusinessDomain class of the GlossaryExtensions model. */
public interface BusinessDomain extends ASCLModel.MainObject {
}
