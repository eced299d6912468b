/* Stand-in for the metadata repository's model ASCLCustomAttribute (EnumValue): typed API generated over the .ecore definition. */
package ASCLCustomAttribute;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The EnumValue class of the ASCLCustomAttribute model. */
public interface EnumValue extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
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

	default int getSequence() {
		Object v = eGet(eClass().getEStructuralFeature("sequence"));
		return v == null ? 0 : ((Integer) v).intValue();
	}

	default void setSequence(int value) {
		eSet(eClass().getEStructuralFeature("sequence"), value);
	}

	default String getValue() {
		return (String) eGet(eClass().getEStructuralFeature("value"));
	}

	default void setValue(String value) {
		eSet(eClass().getEStructuralFeature("value"), value);
	}
}
