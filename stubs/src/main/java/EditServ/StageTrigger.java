/* Stand-in for the metadata repository's model EditServ (StageTrigger): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The StageTrigger class of the EditServ model. */
public interface StageTrigger extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
}
