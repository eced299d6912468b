/* Stand-in for the metadata repository client: checks that a model can be stored in the repository
 * (its package and every class carry an "XMeta" annotation with a ridPart, and every class derives
 * from the repository's root class). */
package com.ascential.xmeta.emf.util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;

import com.ascential.xmeta.exception.usage.InvalidParameterException;

public class XMetaModelCompliance {

	private static final String ROOT_CLASS = "XMetaRepositoryObject";

	public XMetaModelCompliance() {
	}

	/** Throws InvalidParameterException listing every problem found. */
	public void checkCompliance(EPackage ePackage) {
		if (ePackage == null) {
			throw new InvalidParameterException("No package to check");
		}
		List<String> problems = new ArrayList<String>();
		check(ePackage, problems);
		if (!problems.isEmpty()) {
			StringBuilder b = new StringBuilder("Package " + ePackage.getNsURI() + " is not compliant:");
			for (String p : problems) {
				b.append("\n\t").append(p);
			}
			throw new InvalidParameterException(b.toString());
		}
	}

	private void check(EPackage ePackage, List<String> problems) {
		if (ePackage.getNsURI() == null || ePackage.getNsURI().length() == 0) {
			problems.add("package " + ePackage.getName() + " has no nsURI");
		}
		checkRidPart(ePackage, problems);
		for (EClassifier c : ePackage.getEClassifiers()) {
			if (!(c instanceof EClass)) {
				continue;
			}
			EClass eClass = (EClass) c;
			checkRidPart(eClass, problems);
			if (!ROOT_CLASS.equals(eClass.getName()) && !derivesFromRoot(eClass)) {
				problems.add("class " + eClass.getName() + " does not derive from " + ROOT_CLASS);
			}
		}
		for (EPackage sub : ePackage.getESubpackages()) {
			check(sub, problems);
		}
	}

	private static boolean derivesFromRoot(EClass eClass) {
		for (EClass s : eClass.getEAllSuperTypes()) {
			if (ROOT_CLASS.equals(s.getName())) {
				return true;
			}
		}
		return false;
	}

	private static void checkRidPart(ENamedElement element, List<String> problems) {
		EAnnotation a = element.getEAnnotation("XMeta");
		String part = a == null ? null : a.getDetails().get("ridPart");
		if (part == null || !part.matches("[a-v0-9-]+")) {
			problems.add(element.getName() + " has no valid XMeta ridPart annotation");
		}
	}
}
