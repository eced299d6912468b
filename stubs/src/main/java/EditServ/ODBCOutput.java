/* Stand-in for the metadata repository's model EditServ (ODBCOutput): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ODBCOutput class of the EditServ model. */
public interface ODBCOutput extends EditServ.StageOutputPin {
	default EList getSPParams() {
		return (EList) eGet(eClass().getEStructuralFeature("SPParams"));
	}
}
