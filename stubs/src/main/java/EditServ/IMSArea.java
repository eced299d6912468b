/* Stand-in for the metadata repository's model EditServ (IMSArea): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The IMSArea class of the EditServ model. */
public interface IMSArea extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
}
