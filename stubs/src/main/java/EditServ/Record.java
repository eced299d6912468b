/* Stand-in for the metadata repository's model EditServ (Record): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Record class of the EditServ model. */
public interface Record extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
}
