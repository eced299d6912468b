/* Stand-in for the metadata repository's model EditServ (ArgumentMap): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ArgumentMap class of the EditServ model. */
public interface ArgumentMap extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
}
