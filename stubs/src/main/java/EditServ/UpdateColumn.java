/* Stand-in for the metadata repository's model EditServ (UpdateColumn): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The UpdateColumn class of the EditServ model. */
public interface UpdateColumn extends EditServ.BaseColumn {
}
