/* Stand-in for the metadata repository's model EditServ (JobStage): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The JobStage class of the EditServ model. */
public interface JobStage extends EditServ.JobObject {
}
