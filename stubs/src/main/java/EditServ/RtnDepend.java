/* Stand-in for the metadata repository's model EditServ (RtnDepend): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The RtnDepend class of the EditServ model. */
public interface RtnDepend extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
}
