/* Stand-in for the metadata repository's model DataStageX (DSIMSDataset): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSIMSDataset class of the DataStageX model. */
public interface DSIMSDataset extends DataStageX.DSIMSSubObject {
}
