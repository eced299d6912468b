/* Stand-in for the metadata repository's model DataStageX (DSTableDefProps): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The DSTableDefProps class of the DataStageX model. */
public interface DSTableDefProps extends com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject {
	/**
	 * Reads and writes find the feature by name through reflective eGet and eSet, not through
	 * generated accessor code.
	 */
	default String getLocator() {
		return (String) eGet(eClass().getEStructuralFeature("Locator"));
	}

	default void setLocator(String value) {
		eSet(eClass().getEStructuralFeature("Locator"), value);
	}

	default void setMultivalued(String value) {
		eSet(eClass().getEStructuralFeature("Multivalued"), value);
	}

	default String getPlatformType() {
		return (String) eGet(eClass().getEStructuralFeature("PlatformType"));
	}

	default void setPlatformType(String value) {
		eSet(eClass().getEStructuralFeature("PlatformType"), value);
	}

	default void setRegistrationTimestamp(String value) {
		eSet(eClass().getEStructuralFeature("RegistrationTimestamp"), value);
	}

	default String getVersion() {
		return (String) eGet(eClass().getEStructuralFeature("Version"));
	}

	default void setVersion(String value) {
		eSet(eClass().getEStructuralFeature("Version"), value);
	}
}
