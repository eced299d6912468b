package com.ibm.datastage.mapping.delegates.dstage.common;

import ASCLModel.JobTypeEnum;

import DataStageX.DSJobDef;

import EditServ.JobDefn;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.licensing.LicenseDetails;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.delegates.dstage.DSStageDelegateMapper;
import com.ibm.datastage.mapping.util.LinkHandler;
import com.ibm.datastage.repository.JobObjectLoaderException;

/**
 * Shared mapping of job definitions: the main object part, the repository's job type and
 * version, the stages of the job's view (with their pins and the links between them), and the
 * link handler that collects the links of the job to deflate once the whole job is mapped.
 */
public abstract class JobDefDelegateMapper extends MainObjectDelegateMapper
{
	protected LinkHandler m_linkHandler;

	public JobDefDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);

		Object[] args = { mapper };
		m_linkHandler = (LinkHandler)mapper.getInstance(MapperFullyQualifiedClassName.LinkHandlerPath, args);
	}

	public void toPersistentModel(DSJobDef toCopy, JobDefn fromCopy)
		throws JobObjectLoaderException, DSException
	{
		super.toPersistentModel(toCopy, fromCopy);

		JobTypeEnum jobType = toPersistentJobType(fromCopy.getJobType());
		if (jobType != null)
		{
			setAttribute(toCopy, "jobType", jobType);
		}
		copyAttribute(toCopy, "version", fromCopy, "Version");

		// Each pin mapped is kept by the link handler, so that the pin at the other end of its link
		// finds the link made for the first one.
		m_linkHandler.initPinLists();
		stageMapper().copyStagesToPersistent(toCopy.getContains_JobObject(), fromCopy, fromCopy.getHasView());
		m_linkHandler.removeOrphans(toCopy.getContains_JobObject());
		m_linkHandler.setPartners(toCopy.getContains_JobObject());
		m_linkHandler.clearPinLists();
	}

	public void fromPersistentModel(JobDefn toCopy, DSJobDef fromCopy)
		throws DSException
	{
		super.fromPersistentModel(toCopy, fromCopy);

		// The design tool's own job type code is kept in DSJobType on save.
		copyAttribute(toCopy, "JobType", fromCopy, "DSJobType");
		copyAttribute(toCopy, "Version", fromCopy, "version");
		stageMapper().copyStagesFromPersistent(toCopy.getHasView(), fromCopy.getContains_JobObject());
	}

	private DSStageDelegateMapper stageMapper() throws DSException
	{
		return (DSStageDelegateMapper)m_mapper.getInstance(DSStageDelegateMapper.class.getName(),
			new Object[] { m_mapper });
	}

	/**
	 * The repository knows server, mainframe and parallel jobs; sequences run on the server
	 * engine.
	 * 
	 * @param jobType the design tool's job type code
	 * @return the repository's job type, or null for an unknown code
	 */
	public static JobTypeEnum toPersistentJobType(Integer jobType)
	{
		if (jobType == null)
		{
			return null;
		}
		switch (jobType.intValue())
		{
			case LicenseDetails.DSC_JOBTYPE_SERVER:
			case LicenseDetails.DSC_JOBTYPE_SEQUENCE:
				return JobTypeEnum.SERVER_LITERAL;
			case LicenseDetails.DSC_JOBTYPE_MAINFRAME:
				return JobTypeEnum.MAINFRAME_LITERAL;
			case LicenseDetails.DSC_JOBTYPE_PARALLELSERVER:
				return JobTypeEnum.PARALLEL_LITERAL;
			default:
				return null;
		}
	}
}
