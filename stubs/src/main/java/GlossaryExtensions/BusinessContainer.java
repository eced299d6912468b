/* Stand-in for the metadata repository's model GlossaryExtensions (BusinessContainer): typed API generated over the .ecore definition. */
package GlossaryExtensions;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The BusinessContainer class of the GlossaryExtensions model. */
public interface BusinessContainer extends ASCLModel.MainObject {
	default EList getSub_BusinessContainer() {
		return (EList) eGet(eClass().getEStructuralFeature("sub_BusinessContainer"));
	}

	default GlossaryExtensions.BusinessContainer getSuper_BusinessContainer() {
		return (GlossaryExtensions.BusinessContainer) eGet(eClass().getEStructuralFeature("super_BusinessContainer"));
	}

	default void setSuper_BusinessContainer(GlossaryExtensions.BusinessContainer value) {
		eSet(eClass().getEStructuralFeature("super_BusinessContainer"), value);
	}
}
