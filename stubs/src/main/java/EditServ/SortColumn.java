/* Stand-in for the metadata repository's model EditServ (SortColumn): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The SortColumn class of the EditServ model. */
public interface SortColumn extends EditServ.BaseColumn {
}
