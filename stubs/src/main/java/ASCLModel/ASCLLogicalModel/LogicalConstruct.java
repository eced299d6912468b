/* Stand-in for the metadata repository's model ASCLLogicalModel (LogicalConstruct): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The LogicalConstruct class of the ASCLLogicalModel model. */
public interface LogicalConstruct extends ASCLModel.ASCLLogicalModel.LogicalObject {
}
