/*
 * Copies an IMS area between the edit model and the repository model, in both directions. Each
 * direction runs the main object mapping, then the shared attribute copy, then the id. The edit
 * model holds the id as a generic "ID" attribute, while the repository keeps it in its internal id
 * field.
 */
package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSIMSArea;

import EditServ.IMSArea;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;
import com.ibm.datastage.mapping.util.MappingHandler;

import org.eclipse.emf.ecore.EObject;

/**
 * Maps the areas of an IMS database: the attributes of the same name, the name and the design tool's
 * id (kept as the internal id).
 */
public class DSIMSAreaDelegateMapper extends MainObjectDelegateMapper
{
	public DSIMSAreaDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
		throws MappingException
	{
		toPersistentModel((DSIMSArea)persistentInstance, (IMSArea)transientInstance);
	}

	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
		throws MappingException
	{
		fromPersistentModel((IMSArea)transientInstance, (DSIMSArea)persistentInstance);
	}

	public void toPersistentModel(DSIMSArea toCopy, IMSArea fromCopy)
	{
		super.toPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
		// The "ID" attribute is read generically and cast to String, so a value of another type
		// throws ClassCastException; the value goes through nullIfEmpty before it is stored.
		toCopy.setInternalID(MappingHandler.nullIfEmpty((String)getAttribute(fromCopy, "ID")));
		m_objectTracer.logToPersistentName(toCopy);
	}

	public void fromPersistentModel(IMSArea toCopy, DSIMSArea fromCopy)
	{
		super.fromPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);
		setAttribute(toCopy, "ID", fromCopy.getInternalID());
	}
}
