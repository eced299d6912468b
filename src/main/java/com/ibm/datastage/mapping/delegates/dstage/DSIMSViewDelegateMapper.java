/*
 * Copies an IMS view between the edit model and the repository model, in both directions. Each
 * direction runs the main object mapping, then the shared attribute copy, then the id. The id sits
 * under the generic "ID" attribute on the edit side and in the internal id field on the repository
 * side.
 */
package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSIMSView;

import EditServ.IMSView;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;
import com.ibm.datastage.mapping.util.MappingHandler;

import org.eclipse.emf.ecore.EObject;

/**
 * Maps the views of an IMS view set: the attributes of the same name, the name and the design tool's
 * id (kept as the internal id).
 */
public class DSIMSViewDelegateMapper extends MainObjectDelegateMapper
{
	public DSIMSViewDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
		throws MappingException
	{
		toPersistentModel((DSIMSView)persistentInstance, (IMSView)transientInstance);
	}

	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
		throws MappingException
	{
		fromPersistentModel((IMSView)transientInstance, (DSIMSView)persistentInstance);
	}

	public void toPersistentModel(DSIMSView toCopy, IMSView fromCopy)
	{
		super.toPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
		// The "ID" value is cast to String, so a value of another type throws ClassCastException;
		// the result passes through nullIfEmpty before it is stored.
		toCopy.setInternalID(MappingHandler.nullIfEmpty((String)getAttribute(fromCopy, "ID")));
		m_objectTracer.logToPersistentName(toCopy);
	}

	public void fromPersistentModel(IMSView toCopy, DSIMSView fromCopy)
	{
		super.fromPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
		setAttribute(toCopy, "ID", fromCopy.getInternalID());
	}
}
