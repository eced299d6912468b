/* Stand-in for the metadata repository's model EditServ (StageVar): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The StageVar class of the EditServ model. */
public interface StageVar extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
}
