/* Stand-in for the metadata repository's model ASCLLogicalModel (SubjectArea): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The SubjectArea class of the ASCLLogicalModel model. */
public interface SubjectArea extends ASCLModel.ASCLLogicalModel.LogicalObject {
	default String getAuthor() {
		return (String) eGet(eClass().getEStructuralFeature("author"));
	}

	default EList getIncludes_LogicalConstruct() {
		return (EList) eGet(eClass().getEStructuralFeature("includes_LogicalConstruct"));
	}
}
