/* Stand-in for the metadata repository's model DataStageX (DSLocalContainerDef): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSLocalContainerDef class of the DataStageX model. */
public interface DSLocalContainerDef extends ASCLModel.ContainerDef, DataStageX.DSStage {
	default EList getHas_DSDesignView() {
		return (EList) eGet(eClass().getEStructuralFeature("has_DSDesignView"));
	}

	default String getVersion() {
		return (String) eGet(eClass().getEStructuralFeature("Version"));
	}

	default void setVersion(String value) {
		eSet(eClass().getEStructuralFeature("Version"), value);
	}
}
