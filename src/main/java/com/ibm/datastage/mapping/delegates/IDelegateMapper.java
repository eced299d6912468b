package com.ibm.datastage.mapping.delegates;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.MappingException;

import org.eclipse.emf.ecore.EObject;

/**
 * Copies the state of one class between its transient (design tool) and persistent
 * (repository) form.
 */
public interface IDelegateMapper
{
	/**
	 * Copies the persistent instance into the transient instance.
	 */
	void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
		throws MappingException, DSException;

	/**
	 * Copies the transient instance into the persistent instance.
	 */
	void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
		throws MappingException, DSException;
}
