package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRObjectPath;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

/**
 * Internal mutable implementation of {@link VRObjectPath}. This implementation includes
 * methods to traverse the underlying EObjects and is used in fetch functionality.
 */
public class ObjectPathImpl extends DynamicEObjectImpl implements VRObjectPath {

	/**
	 * List of ObjectPathEdges
	 */
	private final List fEdges;
	/**
	 * Target object of the last edge
	 */
	private Object fLastObj;

	public ObjectPathImpl(int size) {
		// size is only the initial capacity; the path starts with no edges.
		fEdges = new ArrayList(size);
	}

	/**
	 * Adds the given outgoing EStructuralFeature to this objectPath.
	 * 
	 * @param sourceEObject
	 *            the source EObject, cannot be null
	 * @param outgoingEFeature
	 *            the feature to add, cannot be null
	 * @param targetObject
	 *            the target object
	 */
	public void addEdge(EObject sourceEObject, EStructuralFeature outgoingEFeature, Object targetObject) {
		// Edges must chain: each new source must be the very object, by identity, that the
		// previous edge pointed to. This is checked only when assertions are enabled.
		assert (fLastObj == null || fLastObj == sourceEObject) : "Edge mismatch!" + "\n\tPath so far: " + this
				+ "\n\tAttempted new edge: " + DebugUtil.dump(sourceEObject, true, true) + " -- "
				+ outgoingEFeature.getName() + " -> " + targetObject;

		fEdges.add(new ObjectPathEdge(sourceEObject, outgoingEFeature));

		// Only the final target is stored; earlier targets are recovered from the next edge's
		// source.
		fLastObj = targetObject;
	}

	public int size() {
		return fEdges.size();
	}

	public EObject getSource(final int edgeIndex) {
		return getEdge(edgeIndex).getSourceEObject();
	}

	private ObjectPathEdge getEdge(final int edgeIndex) {
		return (ObjectPathEdge) fEdges.get(edgeIndex);
	}

	public Object getTarget(final int edgeIndex) {
		// For edges A-f->B and B-g->C, getTarget(0) returns B (the source of edge 1) and
		// getTarget(1) returns C.
		return (edgeIndex < fEdges.size() - 1) ? getEdge(edgeIndex + 1).getSourceEObject() : fLastObj;
	}

	public EStructuralFeature getEdgeFeature(final int edgeIndex) {
		return getEdge(edgeIndex).getOutgoingEFeature();
	}

	public EObject getFirst() {
		// Throws IndexOutOfBoundsException on a path with no edges.
		return getEdge(0).getSourceEObject();
	}

	public Object getLast() {
		return fLastObj;
	}

	public VRPath getVRPath() {
		// Needs at least one edge; the path starts from the first source's class.
		VRPath vrPath = VRPaths.asPath(getFirst().eClass(), getEdgeFeature(0));
		int size = size();
		for (int i = 1; i < size; i++) {
			final ObjectPathEdge edge = (ObjectPathEdge) fEdges.get(i);

			// add type restriction?
			final EClassifier prefixType = vrPath.getEType();
			// Only references can continue a path, so every prefix must end in an EClass.
			assert (prefixType instanceof EClass) : "" + vrPath.toString();
			final EClass baseClass = (EClass) prefixType;

			final EStructuralFeature nextFeat = edge.getOutgoingEFeature();
			final EClass nextClass = nextFeat.getEContainingClass();
			// A restriction is inserted when the next feature is declared on a class that is not a
			// supertype of the current path type. This makes the feature valid on the narrowed
			// type.
			if (!nextClass.isSuperTypeOf(baseClass)) {
				// its a narrowing type restriction
				vrPath = vrPath.pathByRestrictingType(nextClass);
			}

			// add feature:
			vrPath = vrPath.pathByAdding(nextFeat);
		}
		return vrPath;
	}

	/**
	 * Gets a sub-VRObjectPath corresponding to the given edges.
	 * 
	 * @param fromEdgeIdx
	 *            the starting index, inclusive
	 * @param toEdgeIdx
	 *            the ending index, exclusive
	 * @return a non-null VRObjectPath
	 * @throws VRRuntimeException
	 */
	public VRObjectPath subPath(final int fromEdgeIdx, final int toEdgeIdx) {
		// Valid ranges satisfy 0 <= from < to <= size. On a three-edge path, subPath(1, 3) copies
		// edges 1 and 2, while subPath(2, 2) and subPath(0, 4) throw.
		if (((toEdgeIdx - fromEdgeIdx) <= 0) || ((fromEdgeIdx < 0 || fromEdgeIdx > (size() - 1)))
				|| ((toEdgeIdx < 0 || toEdgeIdx > size())) || fromEdgeIdx >= toEdgeIdx) {
			throw createBadSubpathException(fromEdgeIdx, toEdgeIdx);
		} else {
			ObjectPathImpl subPath = new ObjectPathImpl(toEdgeIdx - fromEdgeIdx);
			for (int i = fromEdgeIdx; i < toEdgeIdx; i++) {
				// Each target passed here equals the next source, so the chaining assertion in
				// addEdge holds.
				subPath.addEdge(getSource(i), getEdgeFeature(i), getTarget(i));
			}
			return subPath;
		}
	}

	/**
	 * Creates a new VRRuntimeException having the specified parameters.
	 * 
	 * @param fromEdgeIdx
	 *            the starting index
	 * @param toEdgeIdx
	 *            the ending index
	 * @return the new VRRuntimeException
	 */
	private VRRuntimeException createBadSubpathException(int fromEdgeIdx, int toEdgeIdx) {
		return new VRRuntimeException("Bad subpath request!" + "\n\tpath=" + toString() + "\n\tfromEdgeIdx="
				+ fromEdgeIdx + ", toEdgeIdx=" + toEdgeIdx);
	}

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		// fLastObj is null before any edge is added, and also after an edge is added with a null
		// target; both print "(empty)".
		if (fLastObj == null) {
			return "(empty)"; //$NON-NLS-1$
		}
		// Output looks like [A]--f-->[B]--g-->[C]. Each edge shows its source and feature, and the
		// last target closes the chain.
		return CollectionUtil.asString(fEdges, new ElementPresenter() {
			public String present(final Object obj) {
				final ObjectPathEdge edge = (ObjectPathEdge) obj;
				return StringUtil.concat(new String[] { "[", VRObjects.getRepresentation(edge.getSourceEObject()), //$NON-NLS-1$
						"]--", edge.getOutgoingEFeature().getName(), "-->", //$NON-NLS-1$ //$NON-NLS-2$
				});
			}
		}, "", StringUtil.concat(new String[] { "[", VRObjects.REPRESENTATION_PRESENTER.present(fLastObj), "]", }), "");
	}

	/**
	 * Gets a human readable dump of the representations of the objects on this path
	 * joined by '->'.
	 * 
	 * @return a human readable dump of the path
	 */
	public String simpleDump() {
		// Lists source objects only: for edges A->B->C the output is "A -> B", without the final
		// target.
		StringBuffer stringBuffer = new StringBuffer();
		for (int i = 0; i < fEdges.size(); i++) {
			ObjectPathEdge objectPathEdge = (ObjectPathEdge) fEdges.get(i);
			EObject sourceEObject = objectPathEdge.getSourceEObject();
			stringBuffer.append(VRObjects.getRepresentation(sourceEObject));
			if (i < fEdges.size() - 1) {
				stringBuffer.append(" -> "); //$NON-NLS-1$
			}
		}
		return stringBuffer.toString();
	}
}
