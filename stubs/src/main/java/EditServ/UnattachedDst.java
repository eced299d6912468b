/* Stand-in for the metadata repository's model EditServ (UnattachedDst): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The UnattachedDst class of the EditServ model. */
public interface UnattachedDst extends EditServ.JobStage {
}
