/* Stand-in for the metadata repository's model EditServ (BaseColumn): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The BaseColumn class of the EditServ model. */
public interface BaseColumn extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
}
