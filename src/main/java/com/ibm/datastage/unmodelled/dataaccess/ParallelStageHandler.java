package com.ibm.datastage.unmodelled.dataaccess;

import DataStageX.DSInputPin;
import DataStageX.DSOutputPin;
import DataStageX.DSStage;

import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.lazyloading.LazyLoadAttributeManager;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;
import com.ibm.datastage.unmodelled.enumerations.ExecutionModeEnum;
import com.ibm.datastage.util.DelimitedStringList;

import java.text.MessageFormat;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The handler of a stage of a job: its pins by link name, its stage type and the mode it runs in.
 * <p>
 * The execution mode of a stage is the one its "ExecutionMode" meta property names; a stage that
 * sets none (or "default") runs in the default mode of its stage type, and stages of jobs that are
 * not parallel always run sequentially. The mode does not depend on the link: the effective and
 * the runtime mode of each link are the mode of the stage.
 */
public class ParallelStageHandler extends BaseParallelObjectHandler
{
	/** Name of the stage's meta property that holds its execution mode. */
	static final String EXECUTION_MODE = "ExecutionMode";

	private static final String PIN_ID_SEPARATOR = "|";

	protected ParallelStageHandler(ParallelObjectHandlerFactory factory,
		LazyLoadAttributeManager lazyLoadAttributeManager, DSStage associatedStage)
	{
		super(factory, lazyLoadAttributeManager, associatedStage, associatedStage.getOf_DSMetaBag());
	}

	protected DSStage getAssociatedStage()
	{
		return (DSStage)getAssociatedObject();
	}

	/**
	 * @return the id (name) of the stage's stage type
	 */
	public String getStageTypeId()
	{
		return getAssociatedStage().getStageType();
	}

	/**
	 * @throws DSObjectNotFoundException when the stage has no input pin at a link of that name
	 */
	public ParallelInputPinHandler getHandlerForInputPinByName(String linkName)
		throws ParallelObjectHandlerException, DSObjectNotFoundException
	{
		EObject pin = getPinByName(getInputPins(), linkName);
		if (pin == null)
		{
			throw new DSObjectNotFoundException(MessageFormat.format(
				Messages.getString("ParallelStageHandler_PIN_NOT_FOUND"),
				new Object[] { linkName, getAssociatedStage().getInternalID() }));
		}
		return (ParallelInputPinHandler)getHandlerForPin(pin);
	}

	/**
	 * @throws DSObjectNotFoundException when the stage has no output pin at a link of that name
	 */
	public ParallelOutputPinHandler getHandlerForOutputPinByName(String linkName)
		throws ParallelObjectHandlerException, DSObjectNotFoundException
	{
		EObject pin = getPinByName(getOutputPins(), linkName);
		if (pin == null)
		{
			throw new DSObjectNotFoundException(MessageFormat.format(
				Messages.getString("ParallelStageHandler_PIN_NOT_FOUND"),
				new Object[] { linkName, getAssociatedStage().getInternalID() }));
		}
		return (ParallelOutputPinHandler)getHandlerForPin(pin);
	}

	/**
	 * @return the input or output pin of the stage at the link of that name, or null
	 */
	protected EObject getOwnedPinByName(String linkName)
		throws ParallelObjectHandlerException, DSObjectNotFoundException
	{
		EObject pin = getPinByName(getInputPins(), linkName);
		if (pin == null)
		{
			pin = getPinByName(getOutputPins(), linkName);
		}
		return pin;
	}

	/**
	 * @return the id of the stage at the other end of the link of that name
	 */
	public String getPartnerStageId(String linkName)
		throws ParallelObjectHandlerException, DSObjectNotFoundException
	{
		EObject pin = getOwnedPinByName(linkName);
		if (pin == null)
		{
			throw new DSObjectNotFoundException(MessageFormat.format(
				Messages.getString("ParallelStageHandler_PIN_NOT_FOUND"),
				new Object[] { linkName, getAssociatedStage().getInternalID() }));
		}
		return getPinPartnerStageId(pin);
	}

	/**
	 * @return the mode the stage runs in when no link changes it
	 */
	public ExecutionModeEnum getEffectiveDefaultExecutionMode() throws ParallelObjectHandlerException
	{
		if (!isAssociatedObjectJobTypeParallel())
		{
			return ExecutionModeEnum.SEQUENTIAL;
		}
		ExecutionModeEnum mode = toExecutionMode(getMetaPropertyValue(EXECUTION_MODE));
		if (mode == null || mode.equals(ExecutionModeEnum.DEFAULT))
		{
			mode = getStageTypeDefaultExecutionMode();
		}
		return mode;
	}

	public ExecutionModeEnum getEffectiveExecutionMode(String linkName)
		throws ParallelObjectHandlerException, DSObjectNotFoundException
	{
		return getEffectiveDefaultExecutionMode();
	}

	public ExecutionModeEnum getRuntimeExecutionMode(String linkName)
		throws ParallelObjectHandlerException, DSObjectNotFoundException
	{
		return getEffectiveExecutionMode(linkName);
	}

	/**
	 * @return the default mode of the stage's type; parallel when the project has no such type
	 */
	private ExecutionModeEnum getStageTypeDefaultExecutionMode() throws ParallelObjectHandlerException
	{
		String stageTypeId = getStageTypeId();
		if (stageTypeId == null || stageTypeId.length() == 0 || getLazyLoadAttributeManager() == null)
		{
			return ExecutionModeEnum.PARALLEL;
		}
		try
		{
			return getParallelObjectHandlerFactory()
				.getHandlerForStageType(getLazyLoadAttributeManager(), stageTypeId)
				.getDefaultExecutionMode();
		}
		catch (DSObjectNotFoundException e)
		{
			logger_.debug("Stage type " + stageTypeId + " not found, assuming parallel execution");
			return ExecutionModeEnum.PARALLEL;
		}
	}

	/**
	 * @return the mode of a number ("0" default, "1" sequential, "2" parallel) or of a name, or
	 *         null for none
	 */
	static ExecutionModeEnum toExecutionMode(String value)
	{
		if (value == null || value.trim().length() == 0)
		{
			return null;
		}
		String text = value.trim();
		if (text.equalsIgnoreCase(ExecutionModeEnum.SEQUENTIAL.getName()))
		{
			return ExecutionModeEnum.SEQUENTIAL;
		}
		if (text.equalsIgnoreCase(ExecutionModeEnum.PARALLEL.getName()))
		{
			return ExecutionModeEnum.PARALLEL;
		}
		if (text.equalsIgnoreCase(ExecutionModeEnum.DEFAULT.getName()))
		{
			return ExecutionModeEnum.DEFAULT;
		}
		try
		{
			return new ExecutionModeEnum(Integer.valueOf(text));
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	/**
	 * The pins of a stage; a container's input or output side, which stands for no stored stage,
	 * lists its pins by id.
	 */
	private EList getInputPins() throws ParallelObjectHandlerException
	{
		DSStage stage = getAssociatedStage();
		EList pins = stage.getHas_InputPin();
		return pins.isEmpty() ? getPinsByIds(stage.getInputPins()) : pins;
	}

	private EList getOutputPins() throws ParallelObjectHandlerException
	{
		DSStage stage = getAssociatedStage();
		EList pins = stage.getHas_OutputPin();
		return pins.isEmpty() ? getPinsByIds(stage.getOutputPins()) : pins;
	}

	private EList getPinsByIds(String pinIds)
	{
		EList pins = new BasicEList();
		if (pinIds == null || pinIds.length() == 0 || getLazyLoadAttributeManager() == null)
		{
			return pins;
		}
		DelimitedStringList ids = new DelimitedStringList(pinIds, PIN_ID_SEPARATOR);
		for (int i = 0; i < ids.size(); i++)
		{
			try
			{
				EObject pin = getJobObject(ids.get(i));
				if (pin instanceof DSInputPin || pin instanceof DSOutputPin)
				{
					pins.add(pin);
				}
			}
			catch (Exception e)
			{
				// A pin that cannot be loaded is left out.
				logger_.debug("Pin " + ids.get(i) + " not available: " + e.getMessage());
			}
		}
		return pins;
	}
}
