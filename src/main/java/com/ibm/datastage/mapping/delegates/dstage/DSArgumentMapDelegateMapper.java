package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSArgumentMap;

import EditServ.ArgumentMap;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;

import org.eclipse.emf.ecore.EObject;

/**
 * Maps the argument maps of an output pin (the mapping of a called job's or routine's arguments).
 */
public class DSArgumentMapDelegateMapper extends MainObjectDelegateMapper
{
	public DSArgumentMapDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
		throws MappingException
	{
		toPersistentModel((DSArgumentMap)persistentInstance, (ArgumentMap)transientInstance);
	}

	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
		throws MappingException
	{
		fromPersistentModel((DSArgumentMap)persistentInstance, (ArgumentMap)transientInstance);
	}

	public void toPersistentModel(DSArgumentMap toCopy, ArgumentMap fromCopy)
	{
		super.toPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
	}

	/**
	 * Note the argument order: the persistent object comes first, as at its callers.
	 */
	public void fromPersistentModel(DSArgumentMap fromCopy, ArgumentMap toCopy)
	{
		super.fromPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
	}
}
