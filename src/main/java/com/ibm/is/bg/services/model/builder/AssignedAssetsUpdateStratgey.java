package com.ibm.is.bg.services.model.builder;

import com.ibm.is.bg.services.WorkflowResource;
import com.ibm.is.bg.services.classify.AssetClassifier;
import com.ibm.is.bg.services.model.ListValue;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Applies a multi-value reference property to the assets assigned to an object. With workflow
 * enabled, the published version of the object gets the same change.
 */
public class AssignedAssetsUpdateStratgey implements PropertyUpdateStrategy {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2011 All Rights Reserved.";
	
	public void updateProperty(final EObject eObject, final VRPath propertyPath, final Property property) {
		// Draft filtering is off so that fetching the assets and looking up published versions can
		// also see draft objects.
		ServicesUtil.runWithoutFilteringDrafts(new Command() {
			public Object execute() throws ExtendedException {	
				ListValue listValue = ((MultiValueReferenceProperty)property).getValue();
				
				//set default values in case there are null
				List<EObject> assets2Add = Collections.emptyList();
				List<EObject> assets2Remove = Collections.emptyList();
				// "replace" makes the added values the complete new assignment; any other mode
				// adds and removes values incrementally.
				boolean replaceExistingAssets = listValue.getUpdateMode().equals("replace");
				if(CollectionUtil.somethingIn(listValue.getAddedValues())){
					assets2Add = ServicesUtil.fetchEObjects(listValue.getAddedValues());
				}
				if(CollectionUtil.somethingIn(listValue.getRemovedValues())){
					assets2Remove = ServicesUtil.fetchEObjects(listValue.getRemovedValues());
				}
			
				
				//if workflow is enabled, the published version of the main asset (if any) is updated as well
				if (WorkflowUtil.isWorkflowEnabled()) {
					WorkflowResource workflowResource = new WorkflowResource();
					List<EObject> publishedAssets2Add = new ArrayList<EObject>();
					List<EObject> publishedAssets2Remove = new ArrayList<EObject>();
					EObject publishedEObject = null;
					List<VRID> allAssetsVrids = new ArrayList<VRID>();
					//let's find the  published of main asset and it's drafts and we will use it to handle all concerned assets published
					allAssetsVrids.add(VRObjects.getVRID(eObject));
					allAssetsVrids.addAll(CollectionUtil.mapElements(assets2Add, OM2VRConverterUtil.EOBJECT_TO_VRID_MAPPER));
					allAssetsVrids.addAll(CollectionUtil.mapElements(assets2Remove, OM2VRConverterUtil.EOBJECT_TO_VRID_MAPPER));
					
					Map<String, EObject> draft2publishedMap = new HashMap<String, EObject>();
					if(CollectionUtil.somethingIn(allAssetsVrids)) {
						draft2publishedMap = WorkflowUtil.getPublishedEObjectsForDrafts(allAssetsVrids);
					}
					
					// Workflow-class assets are left out of the published copy's lists, so the
					// published object only receives non-workflow-class assets; the others reach it
					// when the draft is published.
					for(EObject asset : assets2Add) {
						if(!workflowResource.isWorkflowClass(asset.eClass())) {
							
							publishedAssets2Add.add(asset);
						}
					}
					
					for(EObject asset : assets2Remove) {
						if(!workflowResource.isWorkflowClass(asset.eClass())) {
							publishedAssets2Remove.add(asset);
						}
					}
					
					//update the draft
					updateAssignedAssets(eObject, assets2Add, assets2Remove, replaceExistingAssets);
					
					//get the published EObject for this draft eObject in case it is not null
					publishedEObject = draft2publishedMap.get(VRObjects.getVRID(eObject).serialize());
					// If there is no published version yet, only the draft is changed.
					if(publishedEObject != null) {
						// replace keeps the published object's workflow-class assets until the draft is published
						if(replaceExistingAssets) {
							EStructuralFeature assignedAssetsFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_classifies_MainObject();
							VRObjects.fetch(CollectionUtil.asList(publishedEObject), CollectionUtil.asList(assignedAssetsFeat));
							for(EObject asset : (List<EObject>) VRObjects.eGetByNavigating(publishedEObject, assignedAssetsFeat)) {
								if(workflowResource.isWorkflowClass(asset.eClass())) {
									publishedAssets2Add.add(asset);
								}
							}
						}
						//update the published version
				    	updateAssignedAssets(publishedEObject, publishedAssets2Add, publishedAssets2Remove, replaceExistingAssets);
					}
				} else {
			    	//update the draft
					updateAssignedAssets(eObject, assets2Add, assets2Remove, replaceExistingAssets);
				}				
				return null;
			}
			
		});
	}
	
	/**
	 * In replace mode, an asset in both lists is dropped from the added list before setting, so it
	 * ends up unassigned.
	 */
	private void updateAssignedAssets(EObject eObject, List<EObject> assets2Add, List<EObject> assets2Remove, Boolean replaceExistingAssets) {
		
		if(replaceExistingAssets){
			assets2Add.removeAll(assets2Remove);
			AssetClassifier.INSTANCE.setAssignedAssets(eObject, assets2Add);
		}else{
			AssetClassifier.INSTANCE.updateAssignedAssets(eObject, assets2Add, assets2Remove);
		}
	}
	
	public void updateProperty(Collection<EObject> eObjects, VRPath propertyPath, Property property) {
		for ( EObject eObj : eObjects ) {
			updateProperty( eObj, propertyPath, property );
		}
	}
}
