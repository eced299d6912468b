package com.ibm.datastage.reference.referencers;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.EndOfIteratorException;

/**
 * Contract for referencers that turn name attributes of repository objects into model references.
 * primeRef records the current names and setRef applies them.
 */
public interface IForwardReferencer
{
	/**
	 * setRef - references a single DS object's attribute
	 * 
	 * @param toObj XMetaRepositoryObject
	 * @throws EndOfIteratorException
	 * @throws DSException
	 */
	public void setRef(XMetaRepositoryObject toObj) throws EndOfIteratorException, DSException;
	
	/**
	 * Fixup references
	 * 
	 * @param fromObj XMetaRepositoryObject
	 * @throws EndOfIteratorException
	 * @throws DSException
	 */
	public void fixupRefs(XMetaRepositoryObject fromObj) throws EndOfIteratorException, DSException;
	
	/**
	 * primeRef for the specified object. Find out what the current value is
	 * @param fromObj XMetaRepositoryObject
	 */
	public void primeRef(XMetaRepositoryObject fromObj);
	
	/**
	 * Return the Dangling references for this object
	 * @return DanglingRefDef[]
	 */
	public DanglingRefDef[] getDanglingRefDefs();

}
