/* Stand-in for the metadata repository's model EditServ (NameType): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The NameType class of the EditServ model. */
public interface NameType extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
}
