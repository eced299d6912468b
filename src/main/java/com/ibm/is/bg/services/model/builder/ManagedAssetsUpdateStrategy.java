package com.ibm.is.bg.services.model.builder;

import com.ibm.bg.services.BGServices;
import com.ibm.is.bg.services.model.ListValue;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.util.Mappers;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementToListMapper;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Updates which assets a principal (the given object) is steward of by editing the contact
 * assignments that link it to assets. Each added asset is mapped to an assignment pointing at this
 * principal, reusing the asset's first existing assignment or creating one with the steward role.
 * For removed assets, their assignments that also appear in the principal's list are unlinked and
 * deleted. The principal's list is then deduplicated and written back with one eSet; nothing
 * happens when neither added nor removed values are present, and the collection form does nothing.
 */
public class ManagedAssetsUpdateStrategy implements PropertyUpdateStrategy {
	
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";
	
	public void updateProperty(EObject eObject, VRPath propertyPath, Property property) {
		final VRBG_ASCLModel asclModel = VRBG_ASCLModel.eINSTANCE;
		ListValue listValue = ((MultiValueReferenceProperty)property).getValue();
		boolean valuesAdded = CollectionUtil.somethingIn(listValue.getAddedValues());
		boolean valuesRemoved = CollectionUtil.somethingIn(listValue.getRemovedValues());
		if(valuesAdded || valuesRemoved) {

			// The principal's current assignments are gathered into a list that is edited here and
			// written back at the end.
			List<EObject> assignmentProxies = ServicesUtil.getModifiableReferenceList(eObject, asclModel.getPrincipal_assignedBy_ContactAssignment());
			// The steward role is looked up once and is used only for assignments that are newly
			// created.
			EObject stewardRole = new BGServices().getStewardRole();
			if(valuesAdded){
				List<EObject> addedAssets = ServicesUtil.fetchProxyEObjects(listValue.getAddedValues());
				if(CollectionUtil.size(addedAssets) != CollectionUtil.size(listValue.getAddedValues())){
				}
				// An asset listed as both added and removed gets no assignment; e.g. added [A, B]
				// and removed [B] maps only A.
				if(valuesRemoved) {
					List<EObject> removedAssets = ServicesUtil.fetchProxyEObjects(listValue.getRemovedValues());				
					for(EObject removedAsset : removedAssets) {
						//assets are fetched as proxies, so match them by VRID
						CollectionUtil.removeMatchingElements(addedAssets, removedAsset, BGServices.getVridComparator());
					}			
				}
				assignmentProxies.addAll(CollectionUtil.mapElements( addedAssets, getAssetToAssignmentMapper(eObject, stewardRole)));
			}
			if(valuesRemoved) {
				//Now delete removed assignments.
				List<VRID> removedAssetVrids = CollectionUtil.mapElements(listValue.getRemovedValues(), Mappers.ASSET_TO_VRID);
				// The removed assets are fetched with their contact-assignment reference loaded so
				// the mapper below can read it.
				List<EObject> removedAssets = VRObjects.fetchByVRIDs(removedAssetVrids, CollectionUtil.asList(asclModel.getCommonObject_has_ContactAssignment()));
				// Flattens every assignment of every removed asset into one list, including
				// assignments that belong to other principals.
				List<EObject> removedAssignments = CollectionUtil.mapElements( removedAssets, 
						new ElementToListMapper<EObject, EObject>(){
							public List<EObject> mapToList(EObject asset) {
								return (List<EObject>)asset.eGet(asclModel.getCommonObject_has_ContactAssignment());
							}
						}
				);
				
				List<String> removedAssignmentRids = CollectionUtil.mapElements(removedAssignments, OM2VRConverterUtil.EOBJECT_TO_RID_MAPPER);
				// Matching by RID against the principal's own list means that only this
				// principal's assignments are deleted.
				List<EObject> existingRemovedAssignments = CollectionUtil.getAllMatching(assignmentProxies.iterator(), ServicesUtil.getByRidFilter( removedAssignmentRids ));
				deleteRemovedAssignments(existingRemovedAssignments);
				assignmentProxies.removeAll(existingRemovedAssignments);
			}

			// Duplicates arise when a reused assignment is already in the principal's list.
			ServicesUtil.removeDuplicates(assignmentProxies);
			//eObject now has assignment for all removed assets deleted and assignments for new assets created
			eObject.eSet(asclModel.getPrincipal_assignedBy_ContactAssignment(), assignmentProxies);
		}
	}
	
	
	private ElementMapper<EObject, EObject> getAssetToAssignmentMapper(final EObject steward, final EObject stewardRole) {
		final VRBG_ASCLModel asclModel = VRBG_ASCLModel.eINSTANCE;
		return new ElementMapper<EObject, EObject>(){
			// A reused assignment is repointed to this steward, and its existing role is left as
			// it is.
			public EObject map(EObject asset) {
				List<EObject> assignmentProxies = ServicesUtil.getModifiableReferenceList(asset, asclModel.getCommonObject_has_ContactAssignment());
				EObject assignment = null;
				if(!CollectionUtil.isEmpty(assignmentProxies)){
					//reuse the first existing assignment of the asset
					assignment =  assignmentProxies.get(0);
				}else{
					//no assignment yet: create one with the steward role
					assignment = PersistenceUtil.getWriteSession().createInstanceOf(asclModel.getContactAssignment());
					// A new assignment is linked to the asset and the steward role; its principal
					// is set below like a reused one.
					assignment.eSet(asclModel.getContactAssignment_assignedFor_CommonObject(), asset);
					assignment.eSet(asclModel.getContactAssignment_definedBy_ContactRole(), stewardRole);
					
				}
				assignment.eSet(asclModel.getContactAssignment_assigns_Principal(), steward);
				return assignment;
			}
		};
	}
	
	/**
	 * Principal and role are unset first so those objects no longer reference the assignments; all
	 * of them are then deleted in one batch in the write session under the ASCL package.
	 */
	private void deleteRemovedAssignments(List<EObject> existingRemovedAssignments){
		final VRBG_ASCLModel asclModel = VRBG_ASCLModel.eINSTANCE;

		for(EObject eObject : existingRemovedAssignments){
			eObject.eUnset(asclModel.getContactAssignment_assigns_Principal());
			eObject.eUnset(asclModel.getContactAssignment_definedBy_ContactRole());
		}
		PersistenceUtil.getWriteSession().deleteInstances(VRModelUtil.getModelRegistry().getEPackage(asclModel.eNAME), existingRemovedAssignments);
	}
	
	public void updateProperty(Collection<EObject> eObjects, VRPath propertyPath,
			Property property) {
		// there is no multi update		
	}
}
