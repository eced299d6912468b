/* Stand-in for the metadata repository's model EditServ (UnattachedSrc): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The UnattachedSrc class of the EditServ model. */
public interface UnattachedSrc extends EditServ.JobStage {
}
