package com.ibm.datastage.unmodelled.dataaccess;

import DataStageX.DSDesignView;
import DataStageX.DSLocalContainerDef;
import DataStageX.DSStage;

import com.ibm.datastage.lazyloading.LazyLoadAttributeManager;
import com.ibm.datastage.repository.JobObjectCache;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The handler of the input or output side of a container (the pseudo stage through which links
 * enter or leave the container's view). A pin of that side stands for the pin outside the
 * container, at the other end of the container stage's link of the same name.
 */
class ParallelContainerInputOutputStageHandler extends ParallelStageHandler
{
	ParallelContainerInputOutputStageHandler(ParallelObjectHandlerFactory factory,
		LazyLoadAttributeManager lazyLoadAttributeManager, DSStage associatedStage)
	{
		super(factory, lazyLoadAttributeManager, associatedStage);
	}

	/**
	 * @return the pin outside the container that the pin stands for, or null when it cannot be
	 *         resolved here (a shared container is resolved from the stage that uses it)
	 */
	protected MappedPinDetails getMappedPinDetails(EObject pin)
		throws ParallelObjectHandlerException, DSObjectNotFoundException
	{
		ParallelPinHandler pinHandler = getHandlerForPin(pin);
		if (pinHandler == null)
		{
			return null;
		}
		String linkName = pinHandler.getAssociatedLinkName();
		DSStage stage = getAssociatedStage();
		boolean isInputSide = JobObjectCache.CONTAINER_INPUT.equals(stage.getStageTypeClassName());

		EObject view = getJobObject(stage.getContainerName());
		if (!(view instanceof DSDesignView))
		{
			return null;
		}
		DSLocalContainerDef containerDef = ((DSDesignView)view).getOf_DSLocalContainerDef();
		if (containerDef == null)
		{
			return null;
		}

		EList containerStages = containerDef.getDefines_Stage();
		for (int i = 0; i < containerStages.size(); i++)
		{
			DSStage containerStage = (DSStage)containerStages.get(i);
			// Links come into the container's input side through the container stage's inputs.
			EList outerPins = isInputSide ? containerStage.getHas_InputPin() : containerStage.getHas_OutputPin();
			EObject outerPin = getPinByName(outerPins, linkName);
			if (outerPin == null)
			{
				continue;
			}
			ParallelPinHandler outerPinHandler = getHandlerForPin(outerPin);
			EObject mappedPin = outerPinHandler.getPinPartnerPin(outerPin);
			DSStage mappedPinOwnerStage = outerPinHandler.getPinPartnerStage(outerPin);
			ParallelStageHandler ownerHandler = outerPinHandler.getHandlerForStage(mappedPinOwnerStage);

			if (ownerHandler instanceof ParallelContainerStageHandler)
			{
				return ((ParallelContainerStageHandler)ownerHandler).getMappedPinDetails(mappedPin);
			}
			if (ownerHandler instanceof ParallelContainerInputOutputStageHandler)
			{
				return ((ParallelContainerInputOutputStageHandler)ownerHandler).getMappedPinDetails(mappedPin);
			}
			MappedPinDetails details = new MappedPinDetails();
			details.setMappedPin(mappedPin);
			details.setMappedPinOwnerStage(mappedPinOwnerStage);
			details.setLazyLoadAttributeManger(outerPinHandler.getLazyLoadAttributeManager());
			return details;
		}
		return null;
	}
}
