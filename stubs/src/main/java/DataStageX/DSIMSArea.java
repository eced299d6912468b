/* Stand-in for the metadata repository's model DataStageX (DSIMSArea): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSIMSArea class of the DataStageX model. */
public interface DSIMSArea extends DataStageX.DSIMSSubObject {
}
