package com.ibm.datastage.unmodelled.dataaccess;

import ASCLModel.Link;

import DataStageX.DSInputPin;
import DataStageX.DSOutputPin;
import DataStageX.DSStage;

import com.ibm.datastage.lazyloading.LazyLoadAttributeManager;

import org.eclipse.emf.ecore.EObject;

/**
 * The pin, outside a container, that a pin of a container stands for: the pin, the stage that
 * owns it and the lazy load attribute manager of the job that holds them.
 */
class MappedPinDetails
{
	private EObject m_mappedPin;

	private DSStage m_mappedPinOwnerStage;

	private LazyLoadAttributeManager m_lazyLoadAttributeManager;

	MappedPinDetails()
	{
	}

	public EObject getMappedPin()
	{
		return m_mappedPin;
	}

	public void setMappedPin(EObject mappedPin)
	{
		m_mappedPin = mappedPin;
	}

	public DSStage getMappedPinOwnerStage()
	{
		return m_mappedPinOwnerStage;
	}

	public void setMappedPinOwnerStage(DSStage mappedPinOwnerStage)
	{
		m_mappedPinOwnerStage = mappedPinOwnerStage;
	}

	/**
	 * @return the internal id of the stage that owns the mapped pin, or null
	 */
	public String getMappedPinOwnerStageId()
	{
		return m_mappedPinOwnerStage == null ? null : m_mappedPinOwnerStage.getInternalID();
	}

	/**
	 * @return the name of the link at the mapped pin, or null
	 */
	public String getMappedPinName()
	{
		Link link = null;
		if (m_mappedPin instanceof DSInputPin)
		{
			link = ((DSInputPin)m_mappedPin).getIsTargetOf_Link();
		}
		else if (m_mappedPin instanceof DSOutputPin)
		{
			link = ((DSOutputPin)m_mappedPin).getIsSourceOf_Link();
		}
		return link == null ? null : link.getName();
	}

	public LazyLoadAttributeManager getLazyLoadAttributeManger()
	{
		return m_lazyLoadAttributeManager;
	}

	public void setLazyLoadAttributeManger(LazyLoadAttributeManager lazyLoadAttributeManager)
	{
		m_lazyLoadAttributeManager = lazyLoadAttributeManager;
	}
}
