/* Stand-in for the metadata repository's model EditServ (Annotation): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Annotation class of the EditServ model. */
public interface Annotation extends EditServ.JobObject {
}
