/* Stand-in for the metadata repository's model EditServ (IMSView): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The IMSView class of the EditServ model. */
public interface IMSView extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
}
