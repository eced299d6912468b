/* Stand-in for the metadata repository's model ASCLHistory (Reference): typed API generated over the .ecore definition. */
package ASCLModel.ASCLHistory;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Reference class of the ASCLHistory model. */
public interface Reference extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
}
