/*
 * Gives the Ecore kind name of a structural feature or classifier, falling back to the short name
 * of the implementing class for any other subtype.
 */
package com.evdalio.ontology.util;

import com.evdalio.util.Utilities;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ModelUtil {

	public static String getEFeatureKind(EStructuralFeature eFeature) {
		if (eFeature instanceof EAttribute) {
			return "EAttribute";
		}
		if (eFeature instanceof EReference) {
			return "EReference";
		}
		// Reached for features that are neither attributes nor references.
		return Utilities.getShortName(eFeature.getClass());
	}
	
	public static String getEClassifierKind(EClassifier eClassifier) {
		if (eClassifier instanceof EClass) {
			return "EClass";
		}
		if (eClassifier instanceof EDataType) {
			return "EDataType";
		}
		return Utilities.getShortName(eClassifier.getClass());
	}
}
