/*
 * Applies an edit of a business term's synonyms to the synonym set that holds the term.
 * updateProperty reads the added and removed terms from the property's list value and starts from
 * either the set's current members or a new set. It merges in each added term's own synonym set,
 * taking its members and preferred term, and deletes those absorbed sets. It then takes out the
 * removed terms and either stores the members or deletes the set when fewer than
 * MIN_TERMS_PER_SYNONYM remain. All writes go through the thread's write session, and the batch
 * form of updateProperty throws.
 */
package com.ibm.is.bg.services.model.builder;

import com.ibm.bg.util.ComparatorStore;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.ListValue;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.WriteSession;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class SynonymsUpdateStrategy implements PropertyUpdateStrategy {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Sample Vendor " + // $NON-NLS-1$
		"© Copyright Sample Vendor 2006  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * A set left with one member or none is deleted rather than saved; for example, a term whose
	 * only synonym is removed leaves a member list of just itself, size 1.
	 */
	public static final int MIN_TERMS_PER_SYNONYM = 2;
		
	
	@Override
	public void updateProperty(EObject eObject, final VRPath propertyPath, Property property) {
        VRBG_GlossaryExtensions bgModel = VRBG_GlossaryExtensions.eINSTANCE;

        WriteSession writeSession = PersistenceUtil.getWriteSession();
        ListValue listValue = ((MultiValueReferenceProperty)property).getValue();
        
        List<Asset> addedValues = listValue.getAddedValues();
        List<Asset> removedValues = listValue.getRemovedValues();
        
        boolean valuesAdded = CollectionUtil.somethingIn(addedValues);
        
        boolean valuesRemoved = CollectionUtil.somethingIn(removedValues);
        
        // With nothing added or removed, the method returns without touching any set.
        if(valuesAdded || valuesRemoved) {
            List<EObject> synonymGroups = VRObjects.eGetByNavigating(eObject, bgModel.getBusinessTerm_of_SynonymSet());
            boolean isNewSynonym = CollectionUtil.isEmpty(synonymGroups);
            List<EObject> existingSynonymProxies = new ArrayList<EObject>();
            EObject synonymGroup = null;
            // A term in no set gets a fresh SynonymSet whose member list starts empty; otherwise
            // the first set found is edited and its current members are the starting list.
            if (isNewSynonym) {
                	synonymGroup= writeSession.createInstanceOf(bgModel.getSynonymSet());
            }
            else {
                    existingSynonymProxies = ServicesUtil.getModifiableReferenceList(eObject, propertyPath);
                    synonymGroup = synonymGroups.get(0);
            }

            // The edited term belongs to its own set, so it is put in the member list whichever
            // starting point was taken.
            existingSynonymProxies.add(eObject);
            
            if (valuesAdded) {

            		List<EObject> addedAssets = ServicesUtil.fetchProxyEObjects(addedValues);
            		if (CollectionUtil.size(addedAssets) != CollectionUtil.size(addedValues)) {
            			// some objects weren't fetched properly
            			}

				
            		existingSynonymProxies.addAll(addedAssets);

				List<EObject> addedAssetSynonyms = new ArrayList<EObject>();
				List<EObject> addedSynonymTerms = new ArrayList<EObject>();
				// Collects every other set that an added term already belongs to, with all of its
				// members, so those sets are merged into the edited one.
				for (EObject assetEObj : addedAssets) {

            			EObject assetSynonym = (EObject) assetEObj.eGet(bgModel.getBusinessTerm_of_SynonymSet());
					if (assetSynonym != null && // There is a synonym group containing the asset
						!ComparatorStore.eObjectEqualityComparator.areEqual(assetSynonym, synonymGroup)) { // and it's not the synonym group we are editing

						addedAssetSynonyms.add(assetSynonym);
                				addedSynonymTerms.addAll((List<EObject>) assetSynonym.eGet(bgModel.getSynonymSet_has_BusinessTerm()));

						}
					}
				
				//find and add all synonym terms, which are not in the list of added assets.
				List<EObject> otherSynTerms = CollectionUtil.getAllNonMatching(addedSynonymTerms.iterator(), new Filter() {

					@Override
					public boolean accepts(Object obj) {
						return CollectionUtil.contains(addedAssets, obj, ComparatorStore.eObjectEqualityComparator);
					}
					
				});
				
				existingSynonymProxies.addAll(otherSynTerms);
				
				// The first absorbed set with a preferred term, in the order of the added terms,
				// replaces the edited set's preferred term; if none has one, the current preferred
				// term stays.
				EObject preferred = getPreferredSynonym(addedAssetSynonyms);
				if (preferred != null) {
					synonymGroup.eSet(bgModel.getSynonymSet_hasPreferred_BusinessTerm(), preferred);	
				}

				// Delete the original synonym group.				
				deleteSynonyms(addedAssetSynonyms);
            }
            
            if (valuesRemoved) {
            		List<EObject> removedAssets = ServicesUtil.fetchProxyEObjects(removedValues);
            		if (CollectionUtil.size(removedAssets) != CollectionUtil.size(removedValues)) {
					// some objects weren't fetched properly
            				}

            		existingSynonymProxies.removeAll(removedAssets);
            			
            	}
		    
            // Duplicates arise when an added term was already a member or came in through a
            // merged set, so they are dropped before the members are counted.
            ServicesUtil.removeDuplicates(existingSynonymProxies);
            // Example: removing the only synonym of a two-term set leaves [term], size 1, so the
            // set is deleted; a set created earlier in this same call is deleted the same way.
            if (existingSynonymProxies.size() < MIN_TERMS_PER_SYNONYM) {
                deleteSynonyms(CollectionUtil.asList(new EObject[] {
                    synonymGroup
                }));
            }
            else {
                    synonymGroup.eSet(bgModel.getSynonymSet_has_BusinessTerm(), existingSynonymProxies);
            }
            
        }
	}
	
	private EObject getPreferredSynonym(List<EObject> addedAssetSynonyms) {
		for (EObject synonym : addedAssetSynonyms) {
			EObject preferred = (EObject) synonym.eGet(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_hasPreferred_BusinessTerm());
			if (preferred != null) {
				return preferred;
			}
		}
		
		return null;
	}

	/**
     * Deletes the given synonym groups.
     */
    private void deleteSynonyms(List<EObject> addedAssetSynonyms) {
    	// Each set's preferred and member references are cleared before all the sets are deleted
    	// in one call in the glossary model's package.
    	for (EObject synonym : addedAssetSynonyms) {
    		synonym.eUnset(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_hasPreferred_BusinessTerm());
    		synonym.eUnset(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_has_BusinessTerm());
    	}
        PersistenceUtil.getWriteSession().deleteInstances(VRModelUtil.getModelRegistry().getEPackage(VRBG_GlossaryExtensions.eINSTANCE.eNAME), addedAssetSynonyms);
    }

	/**
	 * Only single-object edits are supported; callers passing several objects get an exception.
	 */
	@Override
	public void updateProperty(Collection<EObject> eObjects, VRPath propertyPath, Property property) {
		throw new UnsupportedOperationException("No batch update for synonyms");
	}
	
	
}
