/* Stand-in for the metadata repository's model DataStageX (DSCanvasAnnotation): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSCanvasAnnotation class of the DataStageX model. */
public interface DSCanvasAnnotation extends ASCLModel.MainObject {
	default String getInternalID() {
		return (String) eGet(eClass().getEStructuralFeature("InternalID"));
	}

	default void setInternalID(String value) {
		eSet(eClass().getEStructuralFeature("InternalID"), value);
	}

	default void setTextColor(String value) {
		eSet(eClass().getEStructuralFeature("TextColor"), value);
	}

	default String getTextFont() {
		return (String) eGet(eClass().getEStructuralFeature("TextFont"));
	}

	default void setTextFont(String value) {
		eSet(eClass().getEStructuralFeature("TextFont"), value);
	}
}
