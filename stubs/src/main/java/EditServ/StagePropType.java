/* Stand-in for the metadata repository's model EditServ (StagePropType): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The StagePropType class of the EditServ model. */
public interface StagePropType extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
}
