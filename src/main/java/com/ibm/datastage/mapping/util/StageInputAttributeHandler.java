package com.ibm.datastage.mapping.util;

import ASCLModel.LinkTypeEnum;

import DataStageX.DSInputPin;
import DataStageX.DSLink;

import EditServ.StageInputPin;

import com.ibm.datastage.mapping.Mapper;

import org.eclipse.emf.ecore.EAttribute;

/**
 * Maps the properties of an input pin: its id, the transient class it was made from and the
 * properties that both models name alike; read back, the pin also takes its name, description,
 * read-only flag and link type from the link it ends.
 */
public class StageInputAttributeHandler extends MappingHandler
{
	/** Link type codes of the design tool's input pins. */
	private static final int PIN_PRIMARY = 1;
	private static final int PIN_REFERENCE = 2;
	private static final int PIN_REJECT = 3;

	private final JobObjectClassInspector m_classInspector = new JobObjectClassInspector();

	private final DescriptionHandler m_descriptionHandler = new DescriptionHandler();

	public StageInputAttributeHandler(Mapper mapper)
	{
		super(mapper);
	}

	public void fromESToCM(StageInputPin fromCopy, DSInputPin toCopy, DSLink toLink)
	{
		toCopy.setInternalID(nullIfEmpty(fromCopy.getID()));
		toCopy.setPinType(fromCopy.eClass().getName());
		m_mapper.mapCommon(toCopy, fromCopy);
	}

	public void fromCMToES(DSInputPin fromCopy, DSLink fromLink, StageInputPin toCopy)
	{
		toCopy.setID(fromCopy.getInternalID());
		m_mapper.mapCommon(toCopy, fromCopy);

		toCopy.setName(fromLink.getName());
		toCopy.setReadOnly(safelyConvert((Boolean)fromLink.eGet(fromLink.eClass().getEStructuralFeature("isSystem"))));
		toCopy.setDescription(m_descriptionHandler.descriptionFromPersistent(fromLink));

		EAttribute linkTypeAttr = m_classInspector.getLinkTypeAttr(toCopy);
		if (linkTypeAttr != null)
		{
			int pinType = PIN_PRIMARY;
			LinkTypeEnum linkType = fromLink.getLinkType();
			if (LinkTypeEnum.REFERENCE_LITERAL.equals(linkType))
			{
				pinType = PIN_REFERENCE;
			}
			else if (LinkTypeEnum.REJECT_LITERAL.equals(linkType))
			{
				pinType = PIN_REJECT;
			}
			toCopy.eSet(linkTypeAttr, Integer.valueOf(pinType));
		}
	}
}
