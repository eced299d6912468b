/*
 * Applies a change to the set of terms an asset is assigned to, taking the added and removed term
 * references from a multi-value reference property and passing them to AssetClassifier. The
 * single-object updateProperty fetches the terms and, when workflow is enabled, also looks up
 * their published copies, all inside ServicesUtil.runWithoutFilteringDrafts. updateAssignedToTerms
 * then either replaces the whole assignment when the update mode is "replace" or applies
 * incremental adds and removes. The collection overload runs the single-object update once per
 * object with the same property.
 */
package com.ibm.is.bg.services.model.builder;

import com.ibm.is.bg.services.WorkflowResource;
import com.ibm.is.bg.services.classify.AssetClassifier;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.DetachedAssetList;
import com.ibm.is.bg.services.model.ListValue;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.util.Mappers;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

public class AssignedToTermsUpdateStrategy implements PropertyUpdateStrategy {
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";

	public void updateProperty(final EObject eObject, final VRPath propertyPath, final Property property) {
		ServicesUtil.runWithoutFilteringDrafts(new Command() {
			public Object execute() throws ExtendedException {
				// The property must be a MultiValueReferenceProperty; any other type fails here
				// with a ClassCastException.
				ListValue listValue = ((MultiValueReferenceProperty)property).getValue();
				
				// Only the exact string "replace" selects replace mode; any other mode is applied
				// incrementally, and a null mode throws here.
				boolean replaceExistingTerms = listValue.getUpdateMode().equals("replace");
				List<EObject> addedTerms = new ArrayList<EObject>();
				List<EObject> removedTerms = new ArrayList<EObject>();
	
				// When nothing was sent, the lists stay empty, so replace mode with no added
				// values passes an empty list to setAssignedToTerms.
				if(CollectionUtil.somethingIn(listValue.getAddedValues())){
					addedTerms = ServicesUtil.fetchEObjects(listValue.getAddedValues());
				}
				if(CollectionUtil.somethingIn(listValue.getRemovedValues())){
					removedTerms = ServicesUtil.fetchEObjects(listValue.getRemovedValues());
				}
				
				if (WorkflowUtil.isWorkflowEnabled()) {
					WorkflowResource workflowResource = new WorkflowResource();
					List<EObject> publishedAddedTerms = new ArrayList<EObject>();
					List<EObject> publishedRemovedTerms = new ArrayList<EObject>();
					// The VRIDs of the added and removed terms are gathered so that one lookup
					// resolves the published copies of all of them.
					List<VRID> allAssetsVrids = new ArrayList<VRID>();
					allAssetsVrids.addAll(CollectionUtil.mapElements(addedTerms, OM2VRConverterUtil.EOBJECT_TO_VRID_MAPPER));
					allAssetsVrids.addAll(CollectionUtil.mapElements(removedTerms, OM2VRConverterUtil.EOBJECT_TO_VRID_MAPPER));
					
					Map<String, EObject> draft2publishedMap = new HashMap<String, EObject>();
					// With no terms there is nothing to resolve, and the map stays empty.
					if(CollectionUtil.somethingIn(allAssetsVrids)) {
						draft2publishedMap = WorkflowUtil. getPublishedEObjectsForDrafts(allAssetsVrids);
					}
					// The map is keyed by the draft's serialized VRID; a term with no entry in the
					// map adds nothing to the published lists.
					for(EObject term : addedTerms) {
						EObject publishedAsset = draft2publishedMap.get(VRObjects.getVRID(term).serialize());
						if(publishedAsset != null) {
							publishedAddedTerms.add(publishedAsset);
						}
					}
					for(EObject term : removedTerms) {
						EObject publishedAsset = draft2publishedMap.get(VRObjects.getVRID(term).serialize());
						if(publishedAsset != null) {
							publishedRemovedTerms.add(publishedAsset);
						}
					}
					
					// An asset of a workflow class is linked only to the given terms; any other
					// asset is also linked to their published copies, e.g. adding draft term T
					// with published copy P passes [P, T] as the added list.
					if(workflowResource.isWorkflowClass(eObject.eClass())) {
						updateAssignedToTerms(eObject,addedTerms, removedTerms, replaceExistingTerms);
					} else {
						updateAssignedToTerms(eObject, CollectionUtil.concat(publishedAddedTerms, addedTerms), CollectionUtil.concat(publishedRemovedTerms,removedTerms),replaceExistingTerms);
					}
				} else {
					updateAssignedToTerms(eObject, addedTerms, removedTerms,replaceExistingTerms);
				}
				
				return null;
			}
		});
	}

	private void updateAssignedToTerms(EObject asset, List<EObject> addedTerms, List<EObject> removedTerms, boolean replaceExistingTerms) {
		AssetClassifier assetClassifier = AssetClassifier.INSTANCE;
		// In replace mode the added list is changed in place; e.g. added [A, B] and removed [B]
		// sets the assignment to [A].
		if(replaceExistingTerms) {
			/*
			 * need to remove all possibly removed terms from an addedTerms
			 * list to prevent trying to add and remove the 
			 * same term in the same transaction
			 */
			addedTerms.removeAll(removedTerms);
			assetClassifier.setAssignedToTerms(asset, addedTerms);
		} else {		
			assetClassifier.updateAssignedToTerms(asset, addedTerms, removedTerms);
		}
	}
	
	private MultiValueReferenceProperty toProperty(EObject eObject, boolean add, boolean remove) {
		MultiValueReferenceProperty property = new MultiValueReferenceProperty();
		DetachedAssetList values = new DetachedAssetList();
		List<Asset> assets = CollectionUtil.asList(Mappers.EOBJECT_TO_ASSET_OBJECT.map(eObject));
		if(add) {
			values.setAddedValues(assets);
		} else if(remove) {
			values.setRemovedValues(assets);
		}
		
		property.setValue(values);
		return property;
	}
	
	/**
	 * Each object runs the whole single-object update, so the terms are fetched again for every
	 * object.
	 */
	public void updateProperty(Collection<EObject> eObjects, VRPath propertyPath, Property property) {
		for ( EObject eObj : eObjects ) {
			updateProperty( eObj, propertyPath, property );
		}
	}
	
}
