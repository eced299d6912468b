/*
 * Serves IMS databases and view sets, which share one persistent root type. Each public typed
 * overload forwards to a private helper that works on the common types, so one body handles both
 * kinds. The persistent direction runs the main object mapping and then copies the id, the name
 * space and the category. Unlike the per-item IMS mappers, this class does no shared attribute
 * copy through the mapper.
 */
package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSIMSDatabase;
import DataStageX.DSIMSRootObject;
import DataStageX.DSIMSViewset;

import EditServ.IMSDatabase;
import EditServ.IMSViewset;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;
import com.ibm.datastage.mapping.util.MappingHandler;

/**
 * Shared mapping of the IMS project objects (databases and view sets): the main object part and
 * the project object's id, category and name space.
 */
public abstract class DSIMSRootObjectDelegateMapper extends MainObjectDelegateMapper
{
	public DSIMSRootObjectDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	public void toPersistentModel(DSIMSDatabase toCopy, IMSDatabase fromCopy) throws DSException
	{
		toPersistentRoot(toCopy, fromCopy);
	}

	public void toPersistentModel(DSIMSViewset toCopy, IMSViewset fromCopy) throws DSException
	{
		toPersistentRoot(toCopy, fromCopy);
	}

	public void fromPersistentModel(IMSDatabase toCopy, DSIMSDatabase fromCopy)
	{
		fromPersistentRoot(toCopy, fromCopy);
	}

	public void fromPersistentModel(IMSViewset toCopy, DSIMSViewset fromCopy)
	{
		fromPersistentRoot(toCopy, fromCopy);
	}

	private void toPersistentRoot(DSIMSRootObject toCopy, XMetaRepositoryObject fromCopy)
	{
		super.toPersistentModel(toCopy, fromCopy);
		toCopy.setInternalID(MappingHandler.nullIfEmpty((String)getAttribute(fromCopy, "ID")));
		toCopy.setDSNameSpace(MappingHandler.nullIfEmpty((String)getAttribute(fromCopy, "DSNameSpace")));
		// The category is written only when the transient object has that attribute, so a missing
		// attribute leaves the stored category untouched. The id and name space, by contrast, are
		// overwritten on every call.
		if (hasAttribute(fromCopy, "Category"))
		{
			toCopy.setCategory(MappingHandler.nullIfEmpty((String)getAttribute(fromCopy, "Category")));
		}
		m_objectTracer.logToPersistentName(toCopy);
	}

	private void fromPersistentRoot(XMetaRepositoryObject toCopy, DSIMSRootObject fromCopy)
	{
		super.fromPersistentModel(toCopy, fromCopy);
		setAttribute(toCopy, "ID", fromCopy.getInternalID());
		setAttribute(toCopy, "DSNameSpace", fromCopy.getDSNameSpace());
		// The category is written back on every call, even when the stored value is null.
		setAttribute(toCopy, "Category", fromCopy.getCategory());
	}
}
