/*
 * Copies a dependency's name, location and type between a transient RtnDepend or JobDepend and a
 * DSExternalDependency. Both typed overloads and the EObject entry points funnel into map and
 * unmap, which read and write the transient side by attribute name, so one path serves both
 * transient classes. The type crosses as an enum literal, looked up by number or by name depending
 * on what the transient attribute holds.
 */
package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSExternalDependency;
import DataStageX.ESDependencyTypeEnum;

import EditServ.JobDepend;
import EditServ.RtnDepend;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;
import com.ibm.datastage.mapping.util.MappingHandler;

import org.eclipse.emf.ecore.EObject;

/**
 * Maps the dependencies of jobs and routines (on jobs, routines and files). The design tool keeps
 * the kind of dependency as a number, the repository as an enumeration with the same values.
 */
public class DSExternalDependencyDelegateMapper extends MainObjectDelegateMapper
{
	private static final String ES_TYPE = "Type";

	private static final String ES_LOCATION = "Location";

	public DSExternalDependencyDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
		throws MappingException
	{
		map((DSExternalDependency)persistentInstance, transientInstance);
	}

	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
		throws MappingException
	{
		unmap(transientInstance, (DSExternalDependency)persistentInstance);
	}

	public void toPersistentModel(DSExternalDependency toCopy, RtnDepend fromCopy)
	{
		map(toCopy, fromCopy);
	}

	public void toPersistentModel(DSExternalDependency toCopy, JobDepend fromCopy)
	{
		map(toCopy, fromCopy);
	}

	public void fromPersistentModel(RtnDepend toCopy, DSExternalDependency fromCopy)
	{
		unmap(toCopy, fromCopy);
	}

	public void fromPersistentModel(JobDepend toCopy, DSExternalDependency fromCopy)
	{
		unmap(toCopy, fromCopy);
	}

	private void map(DSExternalDependency toCopy, EObject fromCopy)
	{
		super.toPersistentModel(toCopy, (com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject)fromCopy);
		toCopy.setName(MappingHandler.nullIfEmpty((String)getAttribute(fromCopy, ES_NAME)));
		toCopy.setLocation(MappingHandler.nullIfEmpty((String)getAttribute(fromCopy, ES_LOCATION)));

		// The transient Type may hold an Integer or a String, so the literal is looked up by value
		// or by name. Any other value, or one that get resolves to no literal, leaves the stored
		// type unchanged.
		Object type = getAttribute(fromCopy, ES_TYPE);
		ESDependencyTypeEnum dependencyType = null;
		if (type instanceof Integer)
		{
			dependencyType = ESDependencyTypeEnum.get(((Integer)type).intValue());
		}
		else if (type instanceof String)
		{
			dependencyType = ESDependencyTypeEnum.get((String)type);
		}
		if (dependencyType != null)
		{
			toCopy.setType(dependencyType);
		}
		m_objectTracer.logToPersistentName(toCopy);
	}

	private void unmap(EObject toCopy, DSExternalDependency fromCopy)
	{
		// Only name, location and type are written back. A transient class without a Type
		// attribute gets name and location alone.
		super.fromPersistentModel((com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject)toCopy, fromCopy);
		setAttribute(toCopy, ES_NAME, fromCopy.getName());
		setAttribute(toCopy, ES_LOCATION, fromCopy.getLocation());

		ESDependencyTypeEnum dependencyType = fromCopy.getType();
		if (dependencyType != null && attribute(toCopy, ES_TYPE) != null)
		{
			// The transient attribute's own declared type decides the form: a String attribute
			// gets the literal's name, and any other gets its number as an Integer.
			Class type = attribute(toCopy, ES_TYPE).getEAttributeType().getInstanceClass();
			if (type == String.class)
			{
				setAttribute(toCopy, ES_TYPE, dependencyType.getName());
			}
			else
			{
				setAttribute(toCopy, ES_TYPE, Integer.valueOf(dependencyType.getValue()));
			}
		}
	}
}
