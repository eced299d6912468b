/* Stand-in for the metadata repository's model ASCLHistory (HistoryEvent): typed API generated over the .ecore definition. */
package ASCLModel.ASCLHistory;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The HistoryEvent class of the ASCLHistory model. */
public interface HistoryEvent extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getDescription() {
		return (String) eGet(eClass().getEStructuralFeature("description"));
	}

	default void setDescription(String value) {
		eSet(eClass().getEStructuralFeature("description"), value);
	}

	default String getEventType() {
		return (String) eGet(eClass().getEStructuralFeature("eventType"));
	}

	default void setEventType(String value) {
		eSet(eClass().getEStructuralFeature("eventType"), value);
	}
}
