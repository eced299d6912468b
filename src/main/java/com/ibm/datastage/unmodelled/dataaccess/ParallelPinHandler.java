package com.ibm.datastage.unmodelled.dataaccess;

import ASCLModel.Link;

import DataStageX.DSMetaBag;
import DataStageX.DSStage;

import com.ibm.datastage.lazyloading.LazyLoadAttributeManager;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;

import org.eclipse.emf.ecore.EObject;

/**
 * The handler of a pin of a stage: the link at the pin, the stage that owns it and the pin and
 * stage at the other end of the link.
 */
public abstract class ParallelPinHandler extends BaseParallelObjectHandler
{
	protected ParallelPinHandler(ParallelObjectHandlerFactory factory,
		LazyLoadAttributeManager lazyLoadAttributeManager, EObject associatedPin, DSMetaBag metaBag)
	{
		super(factory, lazyLoadAttributeManager, associatedPin, metaBag);
	}

	/**
	 * @return the link that starts or ends at the pin, or null
	 */
	protected abstract Link getAssociatedLink();

	/**
	 * @return the stage that owns the pin
	 */
	protected abstract DSStage getOwnerStage();

	/**
	 * @return the name of the link at the pin, or null when the pin has no link
	 */
	public String getAssociatedLinkName()
	{
		Link link = getAssociatedLink();
		return link == null ? null : link.getName();
	}

	public ParallelStageHandler getHandlerForOwnerStage() throws ParallelObjectHandlerException
	{
		return getHandlerForStage(getOwnerStage());
	}

	public ParallelStageHandler getHandlerForStage(DSStage stage) throws ParallelObjectHandlerException
	{
		return super.getHandlerForStage(stage);
	}

	public LazyLoadAttributeManager getLazyLoadAttributeManager()
	{
		return super.getLazyLoadAttributeManager();
	}

	public EObject getPinPartnerPin(EObject pin) throws ParallelObjectHandlerException, DSObjectNotFoundException
	{
		return super.getPinPartnerPin(pin);
	}

	public DSStage getPinPartnerStage(EObject pin) throws ParallelObjectHandlerException, DSObjectNotFoundException
	{
		return super.getPinPartnerStage(pin);
	}

	/**
	 * @return whether the pin's meta property of that name is set to "1" or "true"
	 */
	protected boolean isMetaPropertySet(String name)
	{
		String value = getMetaPropertyValue(name);
		return value != null && (value.trim().equals("1") || value.trim().equalsIgnoreCase("true"));
	}

	/**
	 * @return the pin's meta property of that name as a number, or the default when it is not a
	 *         number
	 */
	protected int getMetaPropertyInt(String name, int defaultValue)
	{
		String value = getMetaPropertyValue(name);
		if (value == null)
		{
			return defaultValue;
		}
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}
}
