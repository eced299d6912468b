/* Stand-in for the metadata repository's model EditServ (Parameters): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Parameters class of the EditServ model. */
public interface Parameters extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
}
