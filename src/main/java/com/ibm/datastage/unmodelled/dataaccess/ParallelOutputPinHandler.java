package com.ibm.datastage.unmodelled.dataaccess;

import ASCLModel.Link;

import DataStageX.DSLink;
import DataStageX.DSOutputPin;
import DataStageX.DSStage;

import com.ibm.datastage.lazyloading.LazyLoadAttributeManager;

/**
 * The handler of an output pin: whether its link carries column definitions and whether a
 * lookup through it is done by a single operator (the pin's "SingleOperatorLookup" meta
 * property).
 */
public class ParallelOutputPinHandler extends ParallelPinHandler
{
	static final String SINGLE_OPERATOR_LOOKUP = "SingleOperatorLookup";

	ParallelOutputPinHandler(ParallelObjectHandlerFactory factory,
		LazyLoadAttributeManager lazyLoadAttributeManager, DSOutputPin associatedPin)
	{
		super(factory, lazyLoadAttributeManager, associatedPin, associatedPin.getHas_DSMetaBag());
	}

	protected Link getAssociatedLink()
	{
		return ((DSOutputPin)getAssociatedObject()).getIsSourceOf_Link();
	}

	protected DSStage getOwnerStage()
	{
		return (DSStage)((DSOutputPin)getAssociatedObject()).getOf_JobComponent();
	}

	/**
	 * @return whether the link carries columns, as flow variables or packed (deflated) names
	 */
	public boolean hasMetaData()
	{
		Link link = getAssociatedLink();
		if (link == null)
		{
			return false;
		}
		if (!link.getContains_FlowVariable().isEmpty())
		{
			return true;
		}
		if (link instanceof DSLink)
		{
			String names = ((DSLink)link).getDSFlowVarNames();
			return names != null && names.length() > 0;
		}
		return false;
	}

	public boolean isSingleOperatorLookup()
	{
		return isMetaPropertySet(SINGLE_OPERATOR_LOOKUP);
	}
}
