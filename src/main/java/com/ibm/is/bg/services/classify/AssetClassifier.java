package com.ibm.is.bg.services.classify;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.util.Filter;
import com.evdalio.util.FilterStore;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Knows how to assign assets to terms (and remove that assignment).
 */
public class AssetClassifier {
	
	private static Logger LOGGER = ULog.getLogger(AssetClassifier.class);
	
	/**
	 * The class holds no per-call state, so one shared instance serves every caller, and the
	 * private constructor keeps it the only one.
	 */
	public static AssetClassifier INSTANCE = new AssetClassifier();
	
	private AssetClassifier(){
		
	}

	
	public EObject assignAsset(EObject term, EObject asset) {		
		List<EObject> classifications = updateAssignedAssets(term, CollectionUtil.asList(new EObject[]{asset}), null);
		// This returns the new classification, or null when the asset was already assigned and
		// nothing was created.
		return classifications.size() == 0 ? null : classifications.get(0);
	}
	
	/**
	 * Fully replaces the list of assigned assets for the given term with the given set of assets.
	 * 
	 * @param term The term which needs its assigned assets replaced.
	 * @param assets The set of assets to assign to the specified term, erasing any previous 
	 * 	assigned assets and classifications.
	 */
	public List<EObject> setAssignedAssets(EObject term, List<EObject> assets) {
		// Replace mode. A null or empty list removes every classification of the term that
		// classifies an object. Classifications that classify nothing are always kept.
		return updateAssignedAssets(term, assets, null, true);
	}
	
	/**
	 * Updates the list of assigned assets for the given term with the given set of asset additions
	 * and capable of removing the provided given set of assets.
	 * 
	 * @param term The term associated with our assets.
	 * @param assetsToAdd The set of assets to be added to the assigned asset list.  May be null or empty, 
	 * 	which will have no effect.
	 * @param assetsToRemove The set of assets to be removed from the assigned asset list.  May be null or empty,
	 * 	which will have no effect.  
	 * @return The classifications that were added.
	 */
	public List<EObject> updateAssignedAssets(EObject term, List<EObject> assetsToAdd, List<EObject> assetsToRemove) {
		// This delegates with replace mode off, so existing classifications not named in either
		// list are left untouched.
		return updateAssignedAssets(term, assetsToAdd, assetsToRemove, false);
	}
	
	/**
	 * Updates the list of assigned assets for the given term with the given set of asset additions
	 * and capable of removing the provided given set of assets.  Optionally can specify that existing
	 * assigned assets should be pruned from the actual model relationship, effectively replacing all
	 * existing assigned assets with whatever is specified by the assetsToAdd parameter.
	 * 
	 * @param term The term associated with our assets.
	 * @param assetsToAdd The set of assets to be added to the assigned asset list.  May be null or empty, 
	 * 	which will have no effect.
	 * @param assetsToRemove The set of assets to be removed from the assigned asset list.  May be null or empty,
	 * 	which will have no effect.  
	 * @param replaceExistingAssets Set to true if we should replace existing classifications with those
	 * 	specified by the provided asset list.
	 * @return The classifications that were added.
	 */
	public List<EObject> updateAssignedAssets(EObject term, List<EObject> assetsToAdd, List<EObject> assetsToRemove, boolean replaceExistingAssets) {
		// Only classifications created by this call are collected. Deletions are not reported.
		List<EObject> classifications = new ArrayList<EObject>();
		
		// First let's remove any duplicates between assetsToAdd and assetsToRemove
		// (if provided more than once, we may get an exception).
		List<EObject> intersectingAssets = getIntersection(assetsToAdd, assetsToRemove);
		// The intersection is non-empty only when both lists have elements, so neither is null
		// here. Both caller lists are changed in place, so they must be modifiable whenever they
		// overlap.
		if (CollectionUtil.somethingIn(intersectingAssets)) {
			assetsToAdd.removeAll(intersectingAssets);
			assetsToRemove.removeAll(intersectingAssets); 
		}
		
		// *** (1) Preparation Phase ***
		// Prepare various working structures, cleaning up duplicates, etc.		
		// Not particularly interested in proxies for assets, doing repeated checks, etc. 
		// Just want to know the assets keys (vrid or lid).
		
		VRPath assignedAssetsPath = VRPaths.asPath(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_has_Classification())
							                 .pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getClassification_classifies_Object());
		
		// Put them into working structures we can modify w/o destroying the original input lists.
		List<EObject> assets2Assign = assetsToAdd == null ? new ArrayList<EObject>() : new ArrayList<EObject>(assetsToAdd);
		// These copies absorb all later filtering, so past the overlap removal above, the caller's
		// lists stay as given.
		List<EObject> assets2Remove = assetsToRemove == null ? new ArrayList<EObject>() : new ArrayList<EObject>(assetsToRemove);
				
		// Treat it as an updatable instance (otherwise if we have a proxy, it will cause trouble down the road).
		VRObjects.preloadProxies(CollectionUtil.asList(new EObject[]{term})); // Preload this term if it is a proxy (we may have provided it the proxy rather than pre-loaded).
		EObject updatableTerm = VRObjects.getProxy(term);
		
				
		// *** (2) Clean up Assets ***
		
		List<EObject> toRemove = null; // Will eventually contain all of the classifications we need to remove.
		
		// If replacing existing, we need to remove any existing classifications whose asset is not in
		// the list of assets to assign.  Do this in a memory efficient manner.  
		if (replaceExistingAssets) {
			// This is the term's live classification list, not a copy, so pruning it below also
			// shrinks the term's relationship. Afterwards it holds only the classifications to
			// delete. For example, with C1 classifying A, C2 classifying B, C3 classifying
			// nothing, and assets [A, D], only C2 is left here. A is then dropped from
			// assets2Assign because it is already assigned, D gets a new classification, and C2 is
			// deleted.
			toRemove = (List<EObject>)updatableTerm.eGet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_has_Classification());
			
			if (CollectionUtil.somethingIn(toRemove)) {				
				// First step, identify the assets to assign by vrid.
				List<VRID> assets2AssignVRIDs = CollectionUtil.mapElements(assets2Assign, VRObjects.VRID_GETTER); 
				// This holds the VRIDs of classifications to spare. Matching is by VRID rather
				// than by object identity.
				List<VRID> classificationsToKeep = new ArrayList<VRID>();
				for (EObject classification : toRemove) {
					List<EObject> assets = VRObjects.eGetByNavigating(classification, VRBG_GlossaryExtensions.eINSTANCE.getClassification_classifies_Object());
					if (!CollectionUtil.isEmpty(assets)) {
						// Only the first classified object is compared. Any further objects on the
						// same classification do not affect whether it is kept.
						EObject asset = assets.get(0);
						
						if (assets2AssignVRIDs.contains(VRObjects.getVRID(asset))) {
							classificationsToKeep.add(VRObjects.getVRID(classification));
						}
					}
					else {
						// We did not find any objects?  Do not want to remove the classification if it 
						// is not classifying anything (don't know what it is we're going to do) and it
						// has not been selected as a classification we need for the current update.
						classificationsToKeep.add(VRObjects.getVRID(classification));
					}					
				}
				
				// Note: that this does modify 'toRemove' in a negative fashion (i.e. the list returned
				// by the updatableTerm.eGet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_has_Classification()) call is now smaller
				// due to the removal of matching elements.
				CollectionUtil.removeMatchingElements(toRemove, getVRIDFilter(classificationsToKeep));
			}
		}
		
		// Clean up the assets some more
		List allAssets = CollectionUtil.concat(assets2Assign, assetsToRemove);
		
		// OK, trim down the assets that we want to add by first verifying if they are already
		// there as a way to verify that the user is doing something constructive.  This will also
		// get us around any duplicates issues we had earlier (i.e. original duplicate entries in
		// assetsToAdd variable).
		if (CollectionUtil.somethingIn(allAssets)) {
			// Collect the vrids of the assets already assigned to the term.
			List<VRID> vridsOfAssetsAlreadyAssigned = CollectionUtil.mapElements(
					VRObjects.eGetByNavigating(updatableTerm, assignedAssetsPath), VRObjects.VRID_GETTER);
		
			// This matches any object whose VRID is among the assets the term already classifies.
			// The same filter, negated, keeps only removals that are actually assigned.
			Filter<EObject> vridFilter = getVRIDFilter(vridsOfAssetsAlreadyAssigned);
		
			// Drop assets to assign that are already assigned.
			CollectionUtil.removeMatchingElements(assets2Assign, vridFilter);
			// And drop assets to remove that are not assigned at all.
			CollectionUtil.removeMatchingElements(assets2Remove, FilterStore.getNegatedFilter(vridFilter));
		}
				
		
		// *** (3) Add Assets ***
		// Add any remaining assets entries in 'assets2Assign'.
		if (CollectionUtil.somethingIn(assets2Assign)){
			// So much for staying memory efficient.  Preload all of our assets.
			VRObjects.preloadProxies(assets2Assign);
		
			// Various invariants which should be done outside of the loop
			// vrid of our source term.
			VRID termVRID = VRObjects.getVRID(updatableTerm);
			
			// VRPath for assigned To terms.			
			VRPath assignedToTermsPath = VRPaths.asPath(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject_Classification_of_classifies_Object_inverse())
											                 .pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getClassification_classifiedBy_BusinessTerm());

			// update them one by one.
			for (EObject asset : assets2Assign) {
				// The proxy is used as the updatable instance, so the new classification is linked
				// to the updatable form of the asset.
				EObject updatableAsset = VRObjects.getProxy(asset);
				
				// This checks the asset side: whether the term's VRID is already reached from this
				// asset through its classifications. It catches assignments that the term-side
				// VRID list built earlier did not include.
				if (!alreadyAssigned(termVRID, updatableAsset, assignedToTermsPath)) {
					// Create a new Classification relationship and set the object (asset) + businessTerm
					// to new relationship.				
					classifications.add(createClassification(updatableTerm, updatableAsset));
				}
			}
		}
		
		
		// *** (4) Remove Assets ***
		// Remove any remaining assets entries in 'assets2Remove'.
		if (CollectionUtil.somethingIn(assets2Remove)){
			// Cannot discriminate at object navigation level.  Just grab all classifications
			// for the given term, then try to match up them up with the relevant assets.
			// Delete only the ones we are looking to delete.  The ones we keep will be
			// untouched.
			List<EObject> classificationsToRemove = CollectionUtil.getAllMatching(VRObjects.eGetByNavigating(
					updatableTerm, VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_has_Classification()).iterator(), getClassifedAssetsFilter(assets2Remove));

			// Remove any classifications that were removed due to replace option AND
			//    those removed due to the assets to remove.
			toRemove = CollectionUtil.concat(classificationsToRemove, toRemove);
		}
		
		// Remove any classifications
		if (CollectionUtil.somethingIn(toRemove)) {
			// Deletion runs after all additions and covers both the classifications pruned by
			// replace mode and those matched for removal, in a single call.
			VRSessionsTL.getWriteSession().deleteInstances(VRModelUtil.getModelRegistry().getEPackageByName(VRBG_GlossaryExtensions.eINSTANCE.eNAME), toRemove); 
		}

		// The returned list may be empty even when deletions took place.
		return classifications;		
	}
	
	
	/**
	 * Creates and returns an BusinessTerm - Object (Asset) Classification relationship given the specified 
	 * term and asset.  Does not ensure assignment has not already been created.
	 */
	private EObject createClassification(EObject updatableTerm, EObject updatableAsset) {
		// Create a new Classification relationship and set the object (asset) + businessTerm
		// to new relationship.
		EObject classification = VRSessionsTL.getWriteSession().createInstanceOf(VRBG_GlossaryExtensions.eINSTANCE.getClassification());
		// The same creation serves both directions. It always links exactly one term and one asset
		// and does not check for an existing pair.
		classification.eSet(VRBG_GlossaryExtensions.eINSTANCE.getClassification_classifiedBy_BusinessTerm(), updatableTerm);
		classification.eSet(VRBG_GlossaryExtensions.eINSTANCE.getClassification_classifies_Object(), updatableAsset);
	
		// Also need to set the opposite relationship when the asset is an
		// external asset reference or an OSLC link.
		String assetEClassName = VRModelUtil.getFullName(updatableAsset.eClass());						
		// The names are compared exactly, so only instances of these two classes get the opposite
		// link set, and subclasses do not. Every other asset keeps only the link set on the
		// classification.
		if (assetEClassName.equals(VRModelUtil.getFullName(VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference()))) {
			updatableAsset.eSet(VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference_of_Classification(), classification);
		}
		else if (assetEClassName.equals(VRModelUtil.getFullName(VRBG_GlossaryExtensions.eINSTANCE.getOSLCLink()))){
			updatableAsset.eSet(VRBG_GlossaryExtensions.eINSTANCE.getOSLCLink_of_Classification(), classification);						
		}
		return classification;
	}
	
	
	/**
	 * Get a Filter which accepts Classification EObject instances that are classifying the
	 * provided list of Asset objects.
	 * @param assets2Remove Defines the asset that have been classified and we're looking to filter
	 * 	any Classification EObject out.	 */
	private Filter<EObject> getClassifedAssetsFilter(final List<EObject> assets2Remove) {
		 // The VRIDs are captured once, when the filter is built. Later changes to assets2Remove
		 // do not affect it.
		 final List<VRID> removedAssetVRIDs = CollectionUtil.mapElements(assets2Remove, VRObjects.VRID_GETTER);

		 return new Filter<EObject>() {
			public boolean accepts(EObject classification) {
				EObject classifiedObject = (EObject)classification.eGet(VRBG_GlossaryExtensions.eINSTANCE.getClassification_classifies_Object());

				// A classification that classifies nothing never matches, so removing assets never
				// deletes it.
				if (classifiedObject == null) return false;
				
				return removedAssetVRIDs.contains(VRObjects.getVRID(classifiedObject));
			}
			
		};
	}
	
	
	/**
	 * Get a Filter which accepts Classification EObject instances that are classified by the
	 * provided list of term objects.
	 * @param terms2Remove Defines the terms that classify and we're looking to filter
	 * 	any Classification EObject out.	 */
	private Filter<EObject> getAssignedToTermsFilter(final List<EObject> terms2Remove) {
		 final List<VRID> removedTermsVRIDs = CollectionUtil.mapElements(terms2Remove, VRObjects.VRID_GETTER);

		 return new Filter<EObject>() {
			public boolean accepts(EObject classification) {
				EObject classifiedByTerm = (EObject)classification.eGet(VRBG_GlossaryExtensions.eINSTANCE.getClassification_classifiedBy_BusinessTerm());				

				// A classification matches when its business term's VRID is in the captured list,
				// which is built once when the filter is created.
				return removedTermsVRIDs.contains(VRObjects.getVRID(classifiedByTerm));
			}
			
		};
	}
	
	
	/**
	 * Get a filter which accepts only elements whose vrid is found in the provided vrids list.
	 * @param vrids The list of vrids which will be matched against when determining acceptance 
	 * of an EObject based on vrid.
	 */
	private Filter<EObject> getVRIDFilter(final List<VRID> vrids) {
		return new Filter<EObject>(){

			@Override
			public boolean accepts(EObject eObject) {
				// Each call does a linear search of vrids, so the cost grows with the list size
				// times the number of elements filtered.
				return vrids.contains(VRObjects.getVRID(eObject));
			}			
		};
	}
	
	
	/**
	 * Given two lists, find their intersection and return the intersecting values.
	 * @param assets1 A list of EObject instances which we
	 *   will get the vrid from to do our matching and find out if they exist in the other
	 *   object set.
	 * @param assets2 A list of EObject instances checked against the vrids of assets1.
	 * @return The intersection of the two lists using a vrid to do the comparisons.
	 */
	private List<EObject> getIntersection(List<EObject> assets1, List<EObject> assets2) {
		// If either side is null or empty, nothing can overlap, and a shared immutable empty list
		// is returned.
		if (CollectionUtil.isEmpty(assets1) || CollectionUtil.isEmpty(assets2)) {
			return Collections.emptyList();
		}
	
		// A set gives constant-time lookups. The result follows the order of assets2, keeps its
		// duplicates, and contains elements from assets2 only.
		Set<VRID> asset1Vrids = new HashSet<VRID>(assets1.size());
		CollectionUtil.mapElementsAdding(assets1, asset1Vrids, VRObjects.VRID_GETTER);
		
		List<EObject> intersecting = new ArrayList<EObject>();
		for (EObject eObject : assets2) {
			if (asset1Vrids.contains(VRObjects.getVRID(eObject)) ) {
				intersecting.add(eObject);
			}
		}
		
		return intersecting;
	}
	
	
	/**
	 * Determines if the sourceTerm is already found by navigating the provided
	 * featurePath from the targetTerm.
	 * 
	 * @param sourceTerm The vrid which we are looking to identify in various target term
	 * 	feature paths.
	 * @param targetTerm The instance whose feature path we are going to check to 
	 *   see if sourceTerm can already be found.
	 * @param featurePath Denotes the feature path within the targetTerm we will check
	 *   to see if sourceTerm can be found.
	 */
	private boolean alreadyAssigned(VRID sourceTerm, EObject targetTerm, VRPath featurePath) {
		// Despite the parameter names, sourceTerm is any VRID being looked for and targetTerm is
		// any object to navigate from. The result is true only when that VRID appears among the
		// objects reached through featurePath. An empty or null result gives false.
		List<EObject> assetsAlreadyAssigned = (List<EObject>)targetTerm.eGet(featurePath);
		
		if (CollectionUtil.somethingIn(assetsAlreadyAssigned)) {
			List<VRID> assetsAlreadyAssignedVRIDs = CollectionUtil.mapElements(assetsAlreadyAssigned, VRObjects.VRID_GETTER); 
			return assetsAlreadyAssignedVRIDs.contains(sourceTerm);
		}
		
		return false;
	}
	
	
	// *******************************************************************/
	// *****  Methods For Handling Adding/Removing Assigned To Terms *****
	// *******************************************************************/
	
	public List<EObject> setAssignedToTerms(EObject asset, List<EObject> terms) {
		// Replace mode on the asset side. Classifications whose term is not in the given list are
		// deleted.
		return updateAssignedToTerms(asset, terms, null, true);
	}
	
	
	public List<EObject> updateAssignedToTerms(EObject asset, List<EObject> addedTerms, List<EObject> removedTerms) {
		return updateAssignedToTerms(asset, addedTerms, removedTerms, false);
	}
	
	
	/**
	 * Updates the list of assigned terms for the given asset with the given set of term additions
	 * and capable of removing the provided given set of terms.  A classification relationship
	 * instance will only be added for an asset/term pair if it doesn't exist.
	 * 
	 * @param asset The asset whose assigned term data is being updated.
	 * @param addedTerms The set of terms to be added to the assigned term list.  May be null or empty, 
	 * 	which will have no effect.
	 * @param removedTerms The set of terms to be removed from the assigned term list.  May be null or empty,
	 * 	which will have no effect.  
	 * @param replaceExistingTerms Set to true if we should replace existing classifications with those
	 * 	specified by the provided term list.
	 * @return The classifications that were added.
	 */
	public List<EObject> updateAssignedToTerms(EObject asset, List<EObject> addedTerms, List<EObject> removedTerms, boolean replaceExistingTerms) {
		// Only classifications created by this call are collected. Deletions are not reported.
		List<EObject> classifications = new ArrayList<EObject>();
		
		// First let's remove any duplicates between addedTerms and removedTerms
		// (if provided more than once, we may get an exception).
		List<EObject> intersectingTerms = getIntersection(addedTerms, removedTerms);
		if (CollectionUtil.somethingIn(intersectingTerms)) {
			addedTerms.removeAll(intersectingTerms);
			removedTerms.removeAll(intersectingTerms);
		}
		
		// *** (1) Preparation Phase ***
		// Prepare various working structures, cleaning up duplicates, etc.		
		// Not particularly interested in proxies for terms, doing repeated checks, etc. 
		// Just want to know the terms keys (vrid or lid).
		EStructuralFeature classificationFeature = VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject_Classification_of_classifies_Object_inverse();
		// This path goes from the asset through its classifications to the terms that classify it.
		VRPath assignedToTermsPath = VRPaths.asPath(classificationFeature)
							                 .pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getClassification_classifiedBy_BusinessTerm());
		
		// Put them into working structures we can modify w/o destroying the original input lists.
		List<EObject> terms2Assign = addedTerms == null ? new ArrayList<EObject>() : new ArrayList<EObject>(addedTerms);
		// These copies absorb all later filtering, so past the overlap removal above, the caller's
		// lists stay as given.
		List<EObject> terms2Remove = removedTerms == null ? new ArrayList<EObject>() : new ArrayList<EObject>(removedTerms);
		
		// Treat it as an updatable instance (otherwise if we have a proxy, it will cause trouble down the road).
		VRObjects.preloadProxies(CollectionUtil.asList(new EObject[]{asset})); // Preload this asset if it is a proxy (we may have provided it the proxy rather than pre-loaded).
		EObject updatableAsset = VRObjects.getProxy(asset);
		
		// *** (2) Clean up Terms ***		
		List<EObject> curClassificationsToRemove = null; // Will eventually contain all of the classifications we need to remove.
		
		// If replacing existing, we need to remove any existing classifications whose term is not in
		// the list of terms to assign.  Do this in a memory efficient manner.  
		if (replaceExistingTerms) {			
			// This is the asset's live classification list. Pruning it below changes the
			// relationship itself and leaves only the classifications to delete.
			curClassificationsToRemove = (List<EObject>)updatableAsset.eGet(classificationFeature);
			
			if (CollectionUtil.somethingIn(curClassificationsToRemove)) {				
				// First step, identify the terms to assign by vrid.
				List<VRID> term2AssignVRIDs = CollectionUtil.mapElements(terms2Assign, VRObjects.VRID_GETTER); 
				// This holds the VRIDs of classifications whose term is still wanted. Matching is
				// by VRID.
				List<VRID> classificationsToKeep = new ArrayList<VRID>();
				for (EObject classification : curClassificationsToRemove) {
					EObject term = (EObject)VRObjects.eGetByNavigating(classification, VRBG_GlossaryExtensions.eINSTANCE.getClassification_classifiedBy_BusinessTerm()).get(0);
					
					if (term2AssignVRIDs.contains(VRObjects.getVRID(term))) {
						classificationsToKeep.add(VRObjects.getVRID(classification));
					}
				}
				
				// Note: that this does modify 'curClassificationsToRemove' in a negative fashion (i.e. the list returned
				// by the updatableAsset.eGet(classificationFeature) call is now smaller
				// due to the removal of matching elements.
				CollectionUtil.removeMatchingElements(curClassificationsToRemove, getVRIDFilter(classificationsToKeep));
			}
		}
		
		// Clean up the terms some more
		List allTerms = CollectionUtil.concat(terms2Assign, terms2Remove);
		
		// OK, trim down the terms that we want to add by first verifying if they are already
		// there as a way to verify that the user is doing something constructive.  This will also
		// get us around any duplicates issues we had earlier (i.e. original duplicate entries in
		// addedTerms variable).
		if (CollectionUtil.somethingIn(allTerms)) {			
			List<VRID> vridsOfTermsAlreadyAssigned = CollectionUtil.mapElements(
					VRObjects.eGetByNavigating(updatableAsset, assignedToTermsPath), VRObjects.VRID_GETTER);
		
			// This matches any object whose VRID is among the terms already assigned to the asset.
			// Negated, it keeps only removals that are actually assigned.
			Filter<EObject> vridFilter = getVRIDFilter(vridsOfTermsAlreadyAssigned);
		
			// Drop terms to assign that are already assigned.
			CollectionUtil.removeMatchingElements(terms2Assign, vridFilter);
			// And drop terms to remove that are not assigned at all.
			CollectionUtil.removeMatchingElements(terms2Remove, FilterStore.getNegatedFilter(vridFilter));
		}
				
		
		// *** (3) Add Terms ***
		// Add any remaining terms entries in 'terms2Assign'.
		if (CollectionUtil.somethingIn(terms2Assign)){
			// So much for staying memory efficient.  Preload all of our terms.
			VRObjects.preloadProxies(terms2Assign);
		
			// Various invariants which should be done outside of the loop
			// vrid of our source asset.
			VRID assetVRID = VRObjects.getVRID(updatableAsset);
			
			// VRPath for assigned assets.			
			VRPath assignedAssetsPath = VRPaths.asPath(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_has_Classification())
											                 .pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getClassification_classifies_Object());

			// update them one by one.
			for (EObject term : terms2Assign) {
				// The proxy is used as the updatable instance, so the new classification is linked
				// to the updatable form of the term.
				EObject updatableTerm = VRObjects.getProxy(term);
				
				// This checks from the term side whether the asset's VRID is already among its
				// classified objects before a classification is created.
				if (!alreadyAssigned(assetVRID, updatableTerm, assignedAssetsPath)) {
					// Create a new Classification relationship and set the object (asset) + businessTerm
					// to new relationship.				
					classifications.add(createClassification(updatableTerm, updatableAsset));
				}
			}
		}
		
		
		// *** (4) Remove Terms ***
		// Remove any remaining terms entries in 'terms2Remove'.
		if (CollectionUtil.somethingIn(terms2Remove)){
			// Cannot discriminate at object navigation level.  Just grab all classifications
			// for the given asset, then try to match up them up with the relevant terms.
			// Delete only the ones we are looking to delete.  The ones we keep will be
			// untouched.
			List<EObject> classificationsToRemove = CollectionUtil.getAllMatching(VRObjects.eGetByNavigating(updatableAsset, classificationFeature).iterator(), getAssignedToTermsFilter(terms2Remove));

			// Remove any classifications that were removed due to replace option AND
			//    those removed due to the terms to remove.
			curClassificationsToRemove = CollectionUtil.concat(classificationsToRemove, curClassificationsToRemove);
		}
		
		// Remove any classifications
		if (CollectionUtil.somethingIn(curClassificationsToRemove)) {
			// Deletion runs after all additions and covers both the replace-mode leftovers and the
			// classifications matched for removal, in a single call.
			VRSessionsTL.getWriteSession().deleteInstances(VRModelUtil.getModelRegistry().getEPackageByName(VRBG_GlossaryExtensions.eINSTANCE.eNAME), curClassificationsToRemove); 
		}

		return classifications;
	}
}
