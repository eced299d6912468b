/* Stand-in for the metadata repository's model GlossaryExtensions (WorkflowRole): typed API generated over the .ecore definition. */
package GlossaryExtensions;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The WorkflowRole class of the GlossaryExtensions model. */
public interface WorkflowRole extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getDescription() {
		return (String) eGet(eClass().getEStructuralFeature("description"));
	}

	default void setDescription(String value) {
		eSet(eClass().getEStructuralFeature("description"), value);
	}

	default String getName() {
		return (String) eGet(eClass().getEStructuralFeature("name"));
	}

	default void setName(String value) {
		eSet(eClass().getEStructuralFeature("name"), value);
	}
}
