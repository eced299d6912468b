/* Stand-in for the metadata repository's model EditServ (ForeignKey): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ForeignKey class of the EditServ model. */
public interface ForeignKey extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
}
