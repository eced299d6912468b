package com.ibm.datastage.unmodelled.dataaccess;

import ASCLModel.Link;
import ASCLModel.LinkTypeEnum;

import DataStageX.DSInputPin;
import DataStageX.DSStage;

import com.ibm.datastage.lazyloading.LazyLoadAttributeManager;
import com.ibm.datastage.unmodelled.enumerations.PartColModeEnum;

/**
 * The handler of an input pin: how the data of its link is partitioned or collected and sorted
 * (the pin's "PartColMode", "SortMode" and "SortSequential" meta properties) and the kind of link.
 */
public class ParallelInputPinHandler extends ParallelPinHandler
{
	static final String PART_COL_MODE = "PartColMode";
	static final String SORT_MODE = "SortMode";
	static final String SORT_SEQUENTIAL = "SortSequential";

	/** Link type codes of the design tool's input pins. */
	static final int LINK_TYPE_PRIMARY = 1;
	static final int LINK_TYPE_REFERENCE = 2;
	static final int LINK_TYPE_REJECT = 3;

	private static final PartColModeEnum[] PART_COL_MODES = {
		PartColModeEnum.PARTITION_AUTO, PartColModeEnum.PARTITION_SAME,
		PartColModeEnum.PARTITION_ENTIRE, PartColModeEnum.PARTITION_HASH,
		PartColModeEnum.PARTITION_MODULUS, PartColModeEnum.PARTITION_RANDOM,
		PartColModeEnum.PARTITION_RANGE, PartColModeEnum.PARTITION_ROUND_ROBIN,
		PartColModeEnum.COLLECT_AUTO, PartColModeEnum.COLLECT_ORDERED,
		PartColModeEnum.COLLECT_ROUND_ROBIN, PartColModeEnum.COLLECT_SORT_MERGE };

	ParallelInputPinHandler(ParallelObjectHandlerFactory factory,
		LazyLoadAttributeManager lazyLoadAttributeManager, DSInputPin associatedPin)
	{
		super(factory, lazyLoadAttributeManager, associatedPin, associatedPin.getHas_DSMetaBag());
	}

	protected Link getAssociatedLink()
	{
		return ((DSInputPin)getAssociatedObject()).getIsTargetOf_Link();
	}

	protected DSStage getOwnerStage()
	{
		return (DSStage)((DSInputPin)getAssociatedObject()).getOf_JobComponent();
	}

	/**
	 * @return how the link's data is partitioned or collected; automatic when the pin sets nothing
	 */
	public PartColModeEnum getPartColMode()
	{
		int value = getMetaPropertyInt(PART_COL_MODE, PartColModeEnum.PARTITION_AUTO.getValue());
		for (int i = 0; i < PART_COL_MODES.length; i++)
		{
			if (PART_COL_MODES[i].getValue() == value)
			{
				return PART_COL_MODES[i];
			}
		}
		return PartColModeEnum.PARTITION_AUTO;
	}

	/**
	 * @return the sort mode code of the link; 0 (no sort) when the pin sets nothing
	 */
	public Integer getSortMode()
	{
		return Integer.valueOf(getMetaPropertyInt(SORT_MODE, 0));
	}

	public boolean isSortSequential()
	{
		return isMetaPropertySet(SORT_SEQUENTIAL);
	}

	/**
	 * @return the design tool's code of the kind of link: 1 primary, 2 reference, 3 reject
	 */
	public int getAssociatedLinkType()
	{
		Link link = getAssociatedLink();
		LinkTypeEnum linkType = link == null ? null : link.getLinkType();
		if (LinkTypeEnum.REFERENCE_LITERAL.equals(linkType))
		{
			return LINK_TYPE_REFERENCE;
		}
		if (LinkTypeEnum.REJECT_LITERAL.equals(linkType))
		{
			return LINK_TYPE_REJECT;
		}
		return LINK_TYPE_PRIMARY;
	}
}
