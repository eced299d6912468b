/*
 * Static helpers for EMF model elements: presenters that turn an element into a display string, a
 * case-insensitive name comparator built on the name presenter, a mapper from an EObject to its
 * EClass, and a check for whether a feature applies to a class. The presenters and the mapper cast
 * their argument without checking, so passing the wrong element type throws ClassCastException.
 */
package com.ibm.is.vr.client.util;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;

import java.util.Comparator;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class EUtil {
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Northwind " //$NON-NLS-1$
			+ "© Copyright Northwind Ltd. 2006, 2008  All Rights Reserved."; //$NON-NLS-1$

	public static final ElementPresenter NAME_PRESENTER = new ElementPresenter() {
		public String present(Object obj) {
			return ((ENamedElement)obj).getName();
		}
	};

	public static final ElementPresenter FULL_CLASS_NAME_PRESENTER = new ElementPresenter() {
		public String present(Object obj) {
			EClass eClass = (EClass)obj;
			return VRModelUtil.getFullName(eClass);
		}
	};

	/**
	 * Built from NAME_PRESENTER, and static fields initialize in text order, so this declaration
	 * must stay below that presenter.
	 */
	public static final Comparator NAME_COMPARATOR_IGNORE_CASE =
			ComparatorUtil.getRepresentationComparator(NAME_PRESENTER, true);

	public static final ElementPresenter REPRESENTATION_PRESENTER = new ElementPresenter() {
		public String present(Object obj) {
			return VRObjects.getRepresentation((EObject)obj);
		}
	};

	public static final ElementMapper ECLASS_GETTER = new ElementMapper() {
		public Object map(Object o) {
			return ((EObject)o).eClass();
		}
	};


	private EUtil() {}


	/**
	 * True when the feature's containing class is atClass itself or one of its supertypes, meaning
	 * atClass has the feature.
	 */
	public static boolean isDefined(EStructuralFeature feat, EClass atClass) {
		return feat.getEContainingClass().isSuperTypeOf(atClass);
	}
}
