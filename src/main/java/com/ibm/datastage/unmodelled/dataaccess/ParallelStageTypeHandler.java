package com.ibm.datastage.unmodelled.dataaccess;

import DataStageX.DSStageType;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.repository.QueryHelper;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;
import com.ibm.datastage.unmodelled.enumerations.ExecutionModeEnum;

import java.text.MessageFormat;
import java.util.Iterator;

/**
 * The handler of a stage type: the properties that the stages of that type take by default.
 */
public class ParallelStageTypeHandler extends BaseParallelObjectHandler
{
	/** Name of the stage type's meta property that holds its default execution mode. */
	static final String EXECUTION_MODE = "ExecutionMode";

	private static final String STAGE_TYPE_QUERY = "GetDSStageTypeByname";

	ParallelStageTypeHandler(ParallelObjectHandlerFactory handlerFactory, DSStageType stageType)
	{
		super(handlerFactory, null, stageType, stageType.getHas_DSMetaBag());
	}

	/**
	 * Finds the stage type by its name in the project's name space.
	 * 
	 * @throws DSObjectNotFoundException when the project has no such stage type
	 */
	static ParallelStageTypeHandler createUsingQuery(QueryHelper queryHelper, String stageTypeId,
		String nameSpace) throws ParallelObjectHandlerException, DSObjectNotFoundException
	{
		DSStageType stageType = null;
		try
		{
			Long handle = queryHelper.compileQuery(STAGE_TYPE_QUERY, null);
			try
			{
				Iterator rows = queryHelper.executeCompiledQueryWith2Params(handle, stageTypeId, nameSpace);
				if (rows != null && rows.hasNext())
				{
					Object row = rows.next();
					if (row instanceof Object[])
					{
						row = ((Object[])row)[0];
					}
					stageType = (DSStageType)row;
				}
			}
			finally
			{
				queryHelper.releaseQuery(handle);
			}
		}
		catch (DSException e)
		{
			throw new ParallelObjectHandlerException(MessageFormat.format(
				Messages.getString("ParallelStageTypeHandler_FAILED_QUERY"), new Object[] { stageTypeId }), e);
		}
		if (stageType == null)
		{
			throw new DSObjectNotFoundException(MessageFormat.format(
				Messages.getString("ParallelObjectHandlerFactory_STAGE_TYPE_NOT_EXIST"), new Object[] { stageTypeId }));
		}
		return new ParallelStageTypeHandler(null, stageType);
	}

	public DSStageType getStageType()
	{
		return (DSStageType)getAssociatedObject();
	}

	/**
	 * @return the execution mode of the type's stages when they set none: the type's own setting,
	 *         else parallel
	 */
	public ExecutionModeEnum getDefaultExecutionMode()
	{
		ExecutionModeEnum mode = ParallelStageHandler.toExecutionMode(getMetaPropertyValue(EXECUTION_MODE));
		if (mode == null || mode.equals(ExecutionModeEnum.DEFAULT))
		{
			mode = ExecutionModeEnum.PARALLEL;
		}
		return mode;
	}
}
