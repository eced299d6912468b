/* Stand-in for the metadata repository's model ASCLModel (Annotation): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Annotation class of the ASCLModel model. */
public interface Annotation extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getNoteLabel() {
		return (String) eGet(eClass().getEStructuralFeature("noteLabel"));
	}

	default void setNoteLabel(String value) {
		eSet(eClass().getEStructuralFeature("noteLabel"), value);
	}

	default String getNoteStatus() {
		return (String) eGet(eClass().getEStructuralFeature("noteStatus"));
	}

	default String getNoteType() {
		return (String) eGet(eClass().getEStructuralFeature("noteType"));
	}

	default void setOf_CommonObject(ASCLModel.CommonObject value) {
		eSet(eClass().getEStructuralFeature("of_CommonObject"), value);
	}

	default String getTextContent() {
		return (String) eGet(eClass().getEStructuralFeature("textContent"));
	}

	default void setTextContent(String value) {
		eSet(eClass().getEStructuralFeature("textContent"), value);
	}
}
