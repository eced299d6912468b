/* Stand-in for the metadata repository's model DataStageX (DSArgumentMap): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSArgumentMap class of the DataStageX model. */
public interface DSArgumentMap extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
}
