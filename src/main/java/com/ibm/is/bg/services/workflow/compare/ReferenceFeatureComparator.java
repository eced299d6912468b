/*
 * Compares a reference feature between a draft object and a published object by repository id
 * rather than by object identity. Nullity and size differences are caught first by
 * haveNullityOrSizeDifference. Each draft target's serialized id is then translated through
 * WorkflowUtil to the id of its published counterpart, keeping the draft id when no counterpart
 * exists. Every target id on the published side must be found in that translated set. The work
 * runs inside ServicesUtil.runWithoutFilteringDrafts.
 */
package com.ibm.is.bg.services.workflow.compare;

import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ReferenceFeatureComparator extends FeatureComparator {
	
	public static final String IBM_COPYRIGHT = "Licensed Materials " + //$NON-NLS-1$
                                            "– Property of Example Corp " + //$NON-NLS-1$
                                            "© Copyright Example Corp. 2012  " + //$NON-NLS-1$
                                            "All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Appends the published id mapped to the serialized id of eObj, or the serialized id itself
	 * when the map has no entry for it. Example: with D1 mapped to P1, draft target D1 adds P1,
	 * while an unmapped draft D2 adds D2.
	 */
	private void addEObjectPublishedRid(EObject eObj,Map<String, String> draftToPublishedRids,Collection<String> destList) {
		String rid = VRObjects.getVRID(eObj).serialize();
		String publishedRid = draftToPublishedRids.get(rid);
		if (publishedRid!=null)
			destList.add(publishedRid);
		else
			destList.add(rid);
	}
	

	@Override
	public PropertyDiff getDiff(final EObject draftEObj, final EObject publishedEObj, final EStructuralFeature featureToCompare) {
		PropertyDiff result = (PropertyDiff) ServicesUtil.runWithoutFilteringDrafts(new Command() {
			
			public PropertyDiff execute() throws ExtendedException {
				Object draftValue = draftEObj.eGet(featureToCompare);
				Object publishedValue = publishedEObj.eGet(featureToCompare);

				if (haveNullityOrSizeDifference(draftValue, publishedValue))
					return new PropertyDiff(VRModelUtil.getReadableExchangeForm(featureToCompare));

				// Having passed the nullity check, a null draft value means both sides are unset,
				// which counts as equal.
				if (draftValue == null)
					return null;

				List<String> draftWorkflowVrids = WorkflowUtil.getFeatureWorkflowRids(draftEObj,featureToCompare);
				Map<String, String> draftToPublishedRids = WorkflowUtil.getPublishedRidsForDrafts(draftWorkflowVrids);
				Set<String> draftRidsConvertedToPublishedRids = new HashSet<String>();
				if (draftValue instanceof List){
					List<EObject> sourceList = (List<EObject>)draftValue;
					for(EObject featureEObj : sourceList)
						addEObjectPublishedRid(featureEObj, draftToPublishedRids,draftRidsConvertedToPublishedRids);
				}else if(draftValue instanceof EObject){
					addEObjectPublishedRid((EObject)draftValue, draftToPublishedRids,draftRidsConvertedToPublishedRids);
				}else 
					return null;
				List<String> publishedRidsAssignedToPublishedEObj;
				// A published list is mapped to ids element by element with EOBJECT_TO_RID_MAPPER.
				// Any other value is taken to be a single EObject.
				if (publishedValue instanceof List)
					publishedRidsAssignedToPublishedEObj = CollectionUtil.mapElements((List<EObject>)publishedValue, OM2VRConverterUtil.EOBJECT_TO_RID_MAPPER);
				else{
					publishedRidsAssignedToPublishedEObj = new ArrayList<String>();
					publishedRidsAssignedToPublishedEObj.add(VRObjects.getVRID((EObject)publishedValue).serialize());
				}
				// A difference is reported when any published target id is missing from the
				// translated draft set. Collection sizes were already matched by the earlier
				// check.
				if (!draftRidsConvertedToPublishedRids.containsAll(publishedRidsAssignedToPublishedEObj))
					return new PropertyDiff(VRModelUtil.getReadableExchangeForm(featureToCompare));
				
				return null;
			}
		});
		return result;

	}
}
