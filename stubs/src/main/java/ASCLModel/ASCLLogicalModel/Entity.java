/* Stand-in for the metadata repository's model ASCLLogicalModel (Entity): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Entity class of the ASCLLogicalModel model. */
public interface Entity extends ASCLModel.ASCLLogicalModel.LogicalConstruct {
	default EList getContains_Attribute() {
		return (EList) eGet(eClass().getEStructuralFeature("contains_Attribute"));
	}

	default String getEntityType() {
		return (String) eGet(eClass().getEStructuralFeature("entityType"));
	}

	default EList getHas_Generalization() {
		return (EList) eGet(eClass().getEStructuralFeature("has_Generalization"));
	}
}
