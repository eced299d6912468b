package com.ibm.datastage.mapping;

import com.ibm.datastage.exception.DSSessionLockException;
import com.ibm.datastage.repository.exception.ObjectIDMatchException;
import com.ibm.datastage.repository.exception.ObjectPathMatchException;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The mapping of the instances of one class into the other model.
 */
interface ITypedMapping
{
	/**
	 * @return the object of the other model that the source instance maps to
	 */
	EObject doMapping(EObject sourceInstance) throws MappingException,
		DSSessionLockException, ObjectIDMatchException, ObjectPathMatchException;

	/**
	 * @return whether the framework may map the contained children of the mapped object
	 */
	boolean canDelegateChildMapping();

	/**
	 * @return the class whose instances this mapping maps
	 */
	EClass getMappedClass();

	void setTypedMappingHelper(Mapper mapper);
}
