/*
 * Replicates the first contact assignment of the source onto the destination, either by creating a
 * ContactAssignment or by rewriting the destination's first existing one. Principal and role are
 * copied from the source assignment, and the assignment is pointed at the destination object. When
 * the source has no assignments, every destination assignment has its principal and role unset and
 * is then deleted through the write session.
 */
package com.ibm.is.bg.services.workflow.copy.feature;

import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Feature copy implementation that reacts specifically on the "ContactAssignement" feature. This creates a VR based ContactAssignment object
 * if needed. Only the first assignment of the source object is replicated. 
 */
public class ContactAssignmentFeatureCopy extends MultiValueRefFeatureCopy
{
	public final static String IBM_COPYRIGHT = 
		"Licensed Materials – Property of IBM " +
		"© Copyright IBM Corp. 2011  All Rights Reserved.";
	
	@Override
	public void copyFeature(EObject source, EObject dest, EStructuralFeature feature, Map<String, EObject> publishedDraftMapping, WorkflowUtil.WorkflowMappingDirection copyDirection, FeatureCopyValidationMessages copyValidationMessages)
	{
		VRWriteSession writeSession = VRSessionsTL.getWriteSession();
		List<EObject> currentAssignments = (List<EObject>)dest.eGet(feature);
		List<EObject> sourceAssignments = (List<EObject>)source.eGet(feature);
		VRBG_ASCLModel asclModel = VRBG_ASCLModel.eINSTANCE;
		
		if(CollectionUtil.somethingIn(sourceAssignments))
		{
			// Assignments are turned into RIDs and back into proxies so that their principal and
			// role can be read; only index 0 is used, so any further source assignments are
			// ignored.
			List<EObject> sourceProxies = VRObjects.getProxies(CollectionUtil.mapElements(sourceAssignments, OM2VRConverterUtil.EOBJECT_TO_RID_MAPPER));
			EObject sourceAssignment = sourceProxies.get(0);
			boolean hasSamePrincipal = false;
			
			EObject replicatedAssignment;
			boolean isNew;
			if(CollectionUtil.isEmpty(currentAssignments))
			{
				replicatedAssignment = writeSession.createInstanceOf(asclModel.getContactAssignment());
				isNew = true;
			}
			else
			{
				List<EObject> destProxies = VRObjects.getProxies(CollectionUtil.mapElements(currentAssignments, OM2VRConverterUtil.EOBJECT_TO_RID_MAPPER));
				// Reusing the first destination assignment keeps its identity, and any further
				// destination assignments stay as they are.
				replicatedAssignment = destProxies.get(0);
				isNew = false;
				
				EObject currentSteward = (EObject)replicatedAssignment.eGet(asclModel.getContactAssignment_assigns_Principal());
				if(currentSteward != null)
				{
					EObject sourceSteward = (EObject)sourceAssignment.eGet(asclModel.getContactAssignment_assigns_Principal());
					if(sourceSteward != null)
					{
						// Principals match only when both are non-null and their VRIDs are equal;
						// a null on either side leaves hasSamePrincipal false, so the assignment
						// is rewritten.
						hasSamePrincipal = VRObjects.getVRID(sourceSteward).equals(VRObjects.getVRID(currentSteward));
					}
				}
			}
			
			// When the principal is the same, the existing assignment is left untouched, role
			// included.
			if(!hasSamePrincipal)
			{
				replicatedAssignment.eSet(asclModel.getContactAssignment_assignedFor_CommonObject(), dest);
				replicatedAssignment.eSet(asclModel.getContactAssignment_assigns_Principal(), sourceAssignment.eGet(asclModel.getContactAssignment_assigns_Principal()));
				replicatedAssignment.eSet(asclModel.getContactAssignment_definedBy_ContactRole(), sourceAssignment.eGet(asclModel.getContactAssignment_definedBy_ContactRole()));
				
				// A reused assignment already sits in the destination's list, so only a newly
				// created one has to be set as the feature value, as a one-element list.
				if(isNew)
				{
					List<EObject> newAssignments = new ArrayList<EObject>(sourceAssignments.size());
					newAssignments.add(replicatedAssignment);
					dest.eSet(feature, newAssignments);
				}
			}
		}
		else if(CollectionUtil.somethingIn(currentAssignments))
		{
			//delete the contact assignments of the dest object
			for(EObject assignment: currentAssignments)
			{
				assignment.eUnset(asclModel.getContactAssignment_assigns_Principal());
				assignment.eUnset(asclModel.getContactAssignment_definedBy_ContactRole());
			}
			writeSession.deleteInstances(VRModelUtil.getModelRegistry().getEPackage(asclModel.eNAME), currentAssignments);
		}
	}
}
