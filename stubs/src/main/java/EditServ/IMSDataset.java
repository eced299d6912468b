/* Stand-in for the metadata repository's model EditServ (IMSDataset): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The IMSDataset class of the EditServ model. */
public interface IMSDataset extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
}
