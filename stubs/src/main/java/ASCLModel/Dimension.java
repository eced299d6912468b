/* Stand-in for the metadata repository's model ASCLModel (Dimension): typed API generated over the .ecore definition. */
package ASCLModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The Dimension class of the ASCLModel model. */
public interface Dimension extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	default String getLowerBound() {
		return (String) eGet(eClass().getEStructuralFeature("lowerBound"));
	}

	default void setLowerBound(String value) {
		eSet(eClass().getEStructuralFeature("lowerBound"), value);
	}

	default int getMaximumSize() {
		Object v = eGet(eClass().getEStructuralFeature("maximumSize"));
		return v == null ? 0 : ((Integer) v).intValue();
	}

	default void setMaximumSize(int value) {
		eSet(eClass().getEStructuralFeature("maximumSize"), value);
	}

	default int getMinimumSize() {
		Object v = eGet(eClass().getEStructuralFeature("minimumSize"));
		return v == null ? 0 : ((Integer) v).intValue();
	}

	default void setMinimumSize(int value) {
		eSet(eClass().getEStructuralFeature("minimumSize"), value);
	}
}
