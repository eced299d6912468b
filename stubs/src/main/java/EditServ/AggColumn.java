/* Stand-in for the metadata repository's model EditServ (AggColumn): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The AggColumn class of the EditServ model. */
public interface AggColumn extends EditServ.BaseColumn {
}
