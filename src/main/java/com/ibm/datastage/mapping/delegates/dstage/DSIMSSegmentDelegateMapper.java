/*
 * Copies an IMS segment between the edit model and the repository model, in both directions. Each
 * direction applies the main object mapping first, then the shared attribute copy, and last the
 * id. The edit side stores the id under the generic "ID" attribute, and the repository stores it
 * as the internal id.
 */
package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSIMSSegment;

import EditServ.IMSSegment;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;
import com.ibm.datastage.mapping.util.MappingHandler;

import org.eclipse.emf.ecore.EObject;

/**
 * Maps the segments of an IMS database: the attributes of the same name, the name and the design tool's
 * id (kept as the internal id).
 */
public class DSIMSSegmentDelegateMapper extends MainObjectDelegateMapper
{
	public DSIMSSegmentDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
		throws MappingException
	{
		toPersistentModel((DSIMSSegment)persistentInstance, (IMSSegment)transientInstance);
	}

	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
		throws MappingException
	{
		fromPersistentModel((IMSSegment)transientInstance, (DSIMSSegment)persistentInstance);
	}

	public void toPersistentModel(DSIMSSegment toCopy, IMSSegment fromCopy)
	{
		super.toPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
		// The "ID" attribute is cast to String, so any other value type throws ClassCastException;
		// it goes through nullIfEmpty before it reaches the internal id.
		toCopy.setInternalID(MappingHandler.nullIfEmpty((String)getAttribute(fromCopy, "ID")));
		m_objectTracer.logToPersistentName(toCopy);
	}

	public void fromPersistentModel(IMSSegment toCopy, DSIMSSegment fromCopy)
	{
		super.fromPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
		// The reverse direction copies the internal id back as is, with no nullIfEmpty step.
		setAttribute(toCopy, "ID", fromCopy.getInternalID());
	}
}
