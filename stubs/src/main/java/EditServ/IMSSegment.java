/* Stand-in for the metadata repository's model EditServ (IMSSegment): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The IMSSegment class of the EditServ model. */
public interface IMSSegment extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
}
