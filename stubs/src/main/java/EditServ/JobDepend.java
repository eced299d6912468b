/* Stand-in for the metadata repository's model EditServ (JobDepend): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The JobDepend class of the EditServ model. */
public interface JobDepend extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
}
