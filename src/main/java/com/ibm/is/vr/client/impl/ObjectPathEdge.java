package com.ibm.is.vr.client.impl;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Immutable class representing an edge in a tree of EObject traversals.
 * 
 */
public final class ObjectPathEdge {
	/**
	 * The outgoing EStructuralFeature that points to a related EObject
	 */
	private final EStructuralFeature fOutgoingEFeature;
	/**
	 * The EObject that points to a related EObject
	 */
	private final EObject fSourceEObject;

	/**
	 * Constructs an ObjectPathEdge with the given parameters.
	 * 
	 * @param sourceEObject
	 *            the non-null source EObject pointing to a target EObject
	 * @param feature
	 *            the non-null outgoing EStructuralFeature
	 */
	public ObjectPathEdge(EObject sourceEObject, EStructuralFeature feature) {
		// Both fields are dereferenced without null checks in equals and hashCode, so the non-null
		// rule above must hold.
		fOutgoingEFeature = feature;
		fSourceEObject = sourceEObject;
	}

	public EStructuralFeature getOutgoingEFeature() {
		return fOutgoingEFeature;
	}

	public EObject getSourceEObject() {
		return fSourceEObject;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ObjectPathEdge)) {
			return false;
		}

		final ObjectPathEdge objectPathEdge = (ObjectPathEdge) o;

		// Edges are equal only when both feature and source object are equal. hashCode combines
		// the same two fields, which keeps the equals/hashCode contract.
		if (!fOutgoingEFeature.equals(objectPathEdge.fOutgoingEFeature)) {
			return false;
		}
		if (!fSourceEObject.equals(objectPathEdge.fSourceEObject)) {
			return false;
		}

		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public int hashCode() {
		int result;
		result = fSourceEObject.hashCode();
		// For example, a source hash of 3 and a feature hash of 5 give 29 * 3 + 5 = 92.
		result = 29 * result + fOutgoingEFeature.hashCode();
		return result;
	}
}
