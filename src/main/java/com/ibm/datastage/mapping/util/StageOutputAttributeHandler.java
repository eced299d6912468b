package com.ibm.datastage.mapping.util;

import DataStageX.DSLink;
import DataStageX.DSOutputPin;

import EditServ.StageOutputPin;

import com.ibm.datastage.mapping.Mapper;

/**
 * Maps the properties of an output pin: its id, the transient class it was made from and the
 * properties that both models name alike; read back, the pin also takes its name, description
 * and read-only flag from the link it starts.
 */
public class StageOutputAttributeHandler extends MappingHandler
{
	private final DescriptionHandler m_descriptionHandler = new DescriptionHandler();

	public StageOutputAttributeHandler(Mapper mapper)
	{
		super(mapper);
	}

	public void fromESToCM(StageOutputPin fromCopy, DSOutputPin toCopy, DSLink toLink)
	{
		toCopy.setInternalID(nullIfEmpty(fromCopy.getID()));
		toCopy.setPinType(fromCopy.eClass().getName());
		m_mapper.mapCommon(toCopy, fromCopy);
	}

	public void fromCMToES(DSOutputPin fromCopy, DSLink fromLink, StageOutputPin toCopy)
	{
		toCopy.setID(fromCopy.getInternalID());
		m_mapper.mapCommon(toCopy, fromCopy);

		toCopy.setName(fromLink.getName());
		toCopy.setReadOnly(safelyConvert((Boolean)fromLink.eGet(fromLink.eClass().getEStructuralFeature("isSystem"))));
		toCopy.setDescription(m_descriptionHandler.descriptionFromPersistent(fromLink));
	}
}
