package com.ibm.datastage.mapping.util;

import DataStageX.DSStage;

import EditServ.JobStage;

import com.ibm.datastage.mapping.Mapper;

/**
 * Maps the properties of a stage: its id, the transient class it was made from (so that the
 * stage is read back into the same class) and the properties that both models name alike.
 */
public class StageAttributeHandler extends MappingHandler
{
	public StageAttributeHandler(Mapper mapper)
	{
		super(mapper);
	}

	public void fromESToCM(JobStage fromCopy, DSStage toCopy)
	{
		toCopy.setInternalID(nullIfEmpty(fromCopy.getID()));
		toCopy.setStageTypeClassName(fromCopy.eClass().getName());
		m_mapper.mapCommon(toCopy, fromCopy);
	}

	public void fromCMToES(DSStage fromCopy, JobStage toCopy)
	{
		toCopy.setID(fromCopy.getInternalID());
		m_mapper.mapCommon(toCopy, fromCopy);
	}
}
