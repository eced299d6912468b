/* Stand-in for the metadata repository's model EditServ (StageProxy): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The StageProxy class of the EditServ model. */
public interface StageProxy extends EditServ.JobStage {
}
