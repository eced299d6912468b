package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSStageRecord;

import EditServ.Record;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;
import com.ibm.datastage.mapping.util.MappingHandler;

import org.eclipse.emf.ecore.EObject;

/**
 * Maps the records of a stage: the attributes of the same name, the name and the design tool's
 * id (kept as the internal id).
 */
public class DSStageRecordDelegateMapper extends MainObjectDelegateMapper
{
	public DSStageRecordDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
		throws MappingException
	{
		toPersistentModel((DSStageRecord)persistentInstance, (Record)transientInstance);
	}

	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
		throws MappingException
	{
		fromPersistentModel((DSStageRecord)persistentInstance, (Record)transientInstance);
	}

	public void toPersistentModel(DSStageRecord toCopy, Record fromCopy)
	{
		super.toPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
		toCopy.setInternalID(MappingHandler.nullIfEmpty((String)getAttribute(fromCopy, "ID")));
		m_objectTracer.logToPersistentName(toCopy);
	}

	/**
	 * Note the argument order: the persistent object comes first, as at its callers.
	 */
	public void fromPersistentModel(DSStageRecord fromCopy, Record toCopy)
	{
		super.fromPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
		setAttribute(toCopy, "ID", fromCopy.getInternalID());
	}
}
