package com.ibm.datastage.reference;

import com.ibm.datastage.exception.DSException;

import org.eclipse.emf.ecore.EObject;

/**
 * Iterates over the objects whose references are still unresolved, loading those that are only
 * known by their RID.
 */
public interface IUnresolvedReferencesIterator
{
	boolean hasNext();

	EObject next() throws DSException;
}
