package com.ibm.datastage.mapping.delegates.dstage.common;

import ASCLModel.JobTypeEnum;

import DataStageX.DSSharedContainerDef;

import EditServ.ContainerDefn;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.util.LinkHandler;
import com.ibm.datastage.repository.JobObjectLoaderException;

/**
 * Shared mapping of shared container definitions: the main object part, the repository's job
 * type, version and shared flag, and the link handler that collects the links of the container
 * to deflate once the whole container is mapped.
 */
public abstract class ContainerDefDelegateMapper extends MainObjectDelegateMapper
{
	protected LinkHandler m_linkHandler;

	public ContainerDefDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);

		Object[] args = { mapper };
		m_linkHandler = (LinkHandler)mapper.getInstance(MapperFullyQualifiedClassName.LinkHandlerPath, args);
	}

	public void toPersistentModel(DSSharedContainerDef toCopy, ContainerDefn fromCopy)
		throws JobObjectLoaderException, DSException
	{
		super.toPersistentModel(toCopy, fromCopy);

		JobTypeEnum jobType = JobDefDelegateMapper.toPersistentJobType(fromCopy.getJobType());
		if (jobType != null)
		{
			setAttribute(toCopy, "jobType", jobType);
		}
		setAttribute(toCopy, "isShared", Boolean.TRUE);
		copyAttribute(toCopy, "version", fromCopy, "Version");
	}

	public void fromPersistentModel(ContainerDefn toCopy, DSSharedContainerDef fromCopy)
		throws DSException
	{
		super.fromPersistentModel(toCopy, fromCopy);

		// The design tool's own job type code is kept in DSJobType on save.
		copyAttribute(toCopy, "JobType", fromCopy, "DSJobType");
		copyAttribute(toCopy, "Version", fromCopy, "version");
	}
}
