/* Stand-in for the metadata repository's model EditServ (JSActivityInput): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The JSActivityInput class of the EditServ model. */
public interface JSActivityInput extends EditServ.StageInputPin {
}
