/* Stand-in for the metadata repository's model EditServ (JobDefn): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/** The JobDefn class of the EditServ model. */
public interface JobDefn extends EditServ.ContainerDefn {
	/**
	 * Each accessor here resolves its feature by name through eClass(), so it works only where the
	 * loaded .ecore defines a feature with exactly that name.
	 */
	default String getAfterSubr() {
		return (String) eGet(eClass().getEStructuralFeature("AfterSubr"));
	}

	default void setAfterSubr(String value) {
		eSet(eClass().getEStructuralFeature("AfterSubr"), value);
	}

	default String getBeforeSubr() {
		return (String) eGet(eClass().getEStructuralFeature("BeforeSubr"));
	}

	default void setBeforeSubr(String value) {
		eSet(eClass().getEStructuralFeature("BeforeSubr"), value);
	}

	default String getCopyLibPrefix() {
		return (String) eGet(eClass().getEStructuralFeature("CopyLibPrefix"));
	}

	default void setCopyLibPrefix(String value) {
		eSet(eClass().getEStructuralFeature("CopyLibPrefix"), value);
	}

	default EList getDependencies() {
		return (EList) eGet(eClass().getEStructuralFeature("Dependencies"));
	}

	default String getJobVersion() {
		return (String) eGet(eClass().getEStructuralFeature("JobVersion"));
	}

	default void setJobVersion(String value) {
		eSet(eClass().getEStructuralFeature("JobVersion"), value);
	}

	default String getOSHCollatingSequence() {
		return (String) eGet(eClass().getEStructuralFeature("OSHCollatingSequence"));
	}

	default void setOSHCollatingSequence(String value) {
		eSet(eClass().getEStructuralFeature("OSHCollatingSequence"), value);
	}

	default String getPlatformType() {
		return (String) eGet(eClass().getEStructuralFeature("PlatformType"));
	}

	default void setPlatformType(String value) {
		eSet(eClass().getEStructuralFeature("PlatformType"), value);
	}

	default EList getProperties() {
		return (EList) eGet(eClass().getEStructuralFeature("Properties"));
	}
}
