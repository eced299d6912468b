/* Stand-in for the metadata repository's model ASCLCustomAttribute (ValueValidation): typed API generated over the .ecore definition. */
package ASCLCustomAttribute;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The ValueValidation class of the ASCLCustomAttribute model. */
public interface ValueValidation extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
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

	default String getNameQualifier() {
		return (String) eGet(eClass().getEStructuralFeature("nameQualifier"));
	}

	default void setNameQualifier(String value) {
		eSet(eClass().getEStructuralFeature("nameQualifier"), value);
	}
}
