package com.ibm.datastage.mapping;

import com.ibm.datastage.access.IDSAccess;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.DSSessionLockException;
import com.ibm.datastage.exception.EndOfIteratorException;
import com.ibm.datastage.mapping.util.RIDSynchroniser;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;
import com.ibm.datastage.repository.exception.ObjectIDMatchException;
import com.ibm.datastage.repository.exception.ObjectPathMatchException;

import org.eclipse.emf.ecore.EObject;

/**
 * Maps objects between the design tool's transient model and the repository's persistent model.
 */
public interface IMapper
{
	/**
	 * Builds the typed mappings for the project object and stage model classes.
	 */
	void init(IDSAccess dsAccess) throws MappingException, DSException;

	void markForSave(EObject eobj) throws DSException;

	/**
	 * Maps the object alone into the other model.
	 */
	EObject mapObject(EObject eobj)
		throws EndOfIteratorException, MappingException,
			DSException, DSObjectNotFoundException, DSSessionLockException,
			ObjectIDMatchException, ObjectPathMatchException;

	/**
	 * Maps the object and then its contained children into the other model.
	 */
	EObject mapObjectEx(EObject eobj)
		throws EndOfIteratorException, MappingException,
			DSException, DSObjectNotFoundException, DSSessionLockException,
			ObjectIDMatchException, ObjectPathMatchException;

	RIDSynchroniser getRIDSynchroniser() throws DSException;

	boolean isPartialObjectMap();

	void setPartialObjectMap(boolean partialObjectMap);

	/**
	 * @return "Java", "Client" or "Off"
	 */
	String getLazyLoadMode();
}
