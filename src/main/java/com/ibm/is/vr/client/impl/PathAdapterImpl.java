/*
 * Adapts VRPath objects to PathAdapter by decoding serialized VRID strings into model elements. It
 * then extends, restricts or reads paths with those elements. A single shared instance is handed
 * out by getInstance.
 */
package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * {@link PathAdapter} working on {@link VRPath}s.
 */
public class PathAdapterImpl implements PathAdapter {

	private static PathAdapter fInstance = new PathAdapterImpl();

	private PathAdapterImpl() {
	}

	public static PathAdapter getInstance() {
		return fInstance;
	}

	public Object createEmptyWithSource(final int metaLevel, final String objectID) {
		// The decoded element must be an EClass; anything else makes the cast throw
		// ClassCastException.
		final EClass cls = (EClass) deserialize(objectID);
		return VRPaths.asEmptyPath(cls);
	}

	public Object pathByAddingOrRestricting(final Object path, final String carrier) {
		final VRPath p = (VRPath) path;
		final ENamedElement eNamedElement = deserialize(carrier);
		// A carrier naming a feature extends the path; any other element is cast to EClass and
		// becomes a type restriction.
		if (eNamedElement instanceof EStructuralFeature) {
			final EStructuralFeature feature = (EStructuralFeature) eNamedElement;
			return p.pathByAdding(feature);
		} else {
			return p.pathByRestrictingType((EClass) eNamedElement);
		}
	}

	public int size(final Object path) {
		return ((VRPath) path).size();
	}

	public Object getStep(final Object path, final int index) {
		return ((VRPath) path).getEStructuralFeature(index);
	}

	public Object getTypeRestriction(final Object path, final int index) {
		final VRPath vrPath = (VRPath) path;
		// Gives null when the step at that index has no type restriction.
		return vrPath.isTypeRestricted(index) ? vrPath.getEType(index) : null;
	}

	private ENamedElement deserialize(String carrier) {
		// Parses the carrier into a VRID and looks up the model element it identifies.
		return VRModelUtil.getEModelElementByID(VRIDs.from(carrier));
	}
}
