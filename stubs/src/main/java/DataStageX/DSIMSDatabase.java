/* Stand-in for the metadata repository's model DataStageX (DSIMSDatabase): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSIMSDatabase class of the DataStageX model. */
public interface DSIMSDatabase extends DataStageX.DSIMSRootObject {
	default String getDBDName() {
		return (String) eGet(eClass().getEStructuralFeature("DBDName"));
	}

	default EList getHas_DSIMSArea() {
		return (EList) eGet(eClass().getEStructuralFeature("has_DSIMSArea"));
	}

	default EList getHas_DSIMSDataset() {
		return (EList) eGet(eClass().getEStructuralFeature("has_DSIMSDataset"));
	}

	default EList getHas_DSIMSSegment() {
		return (EList) eGet(eClass().getEStructuralFeature("has_DSIMSSegment"));
	}
}
