package com.ibm.is.bg.services.classify;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.FilterStore;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Utilities for Label Assignment
 */
public class LabelAssigner {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00A9 Copyright Example Corp. 2011 All Rights Reserved."; //$NON-NLS-1$

	/**
	 * The class holds no state, so this single shared instance serves every caller.
	 */
	public static LabelAssigner INSTANCE = new LabelAssigner();

	/**
	 * Instantiates a new label assigner.
	 */
	private LabelAssigner() {
		// do nothing
	}

	/**
	 * @param label
	 * @param asset
	 * @return the EObject representing the CommonObjectReference instance that links the Label (BusinessDomain)
	 *         <code>label</code> to the asset (CommonObject) <code>asset</code>; null if the <code>label</code> could
	 *         not be assigned to <code>asset</code>
	 */
	@SuppressWarnings("unchecked")
	public EObject assignToLabel(final EObject label, final EObject asset)
	{
		// The asset is only added, never replaced or removed. An asset that already carries the
		// label yields no new reference, so null then means "already assigned" as well as "not
		// assigned".
		final List<EObject> commonObjectRefs = updateLabeledAssets(label, CollectionUtil.asList(new EObject[] { asset }), null);
		return commonObjectRefs.size() == 0 ? null : commonObjectRefs.get(0);
	}

	/**
	 * Replaces the existing labeled assets with the given <code>assets</code>
	 * 
	 * @param label
	 *            the label object whose list of labeled assets is to be updated
	 * @param assets
	 *            the list of assets that the label is to be assigned to
	 * @return a list of {@link VRBG_GlossaryExtensions#getCommonObjectRef() CommonObjectRef} objects that link
	 *         <code>label</code> to each newly assigned asset in the list <code>assets</code>
	 */
	public List<EObject> setLabeledAssets(final EObject label, final List<EObject> assets)
	{
		// Passing null for removals with the replace flag makes the given assets the full set.
		// Existing links to assets outside it are deleted, and links to assets inside it are kept
		// rather than recreated.
		return updateLabeledAssets(label, assets, null, true);
	}

	/**
	 * Adds the assets in the list <code>assetsToAdd</code> to the assets labeled by the BusinessDomain object and
	 * removes the assets in the list <code>assetsToRemove</code> from the assets labeled by the same BusinessDomain
	 * object
	 * 
	 * @param label
	 *            the label object whose list of labeled assets is to be updated
	 * @param assetsToAdd
	 *            the list of assets that the label is to be assigned to
	 * @param assetsToRemove
	 *            the list of assets that the label is to be removed from
	 * @return a list of {@link VRBG_GlossaryExtensions#getCommonObjectRef() CommonObjectRef} objects that link
	 *         <code>label</code> to each newly assigned asset in the list <code>assetsToAdd</code>
	 */
	public List<EObject> updateLabeledAssets(final EObject label, final List<EObject> assetsToAdd, final List<EObject> assetsToRemove)
	{
		return updateLabeledAssets(label, assetsToAdd, assetsToRemove, false);
	}

	/**
	 * Adds the assets in the list <code>assetsToAdd</code> to the assets labeled by the BusinessDomain object and
	 * removes the assets in the list <code>assetsToRemove</code> from the assets labeled by the same BusinessDomain
	 * object
	 * 
	 * @param label
	 *            the label object whose list of labeled assets is to be updated
	 * @param assetsToAdd
	 *            the list of assets that the label is to be assigned to
	 * @param assetsToRemove
	 *            the list of assets that the label is to be removed from
	 * @param replaceExistingAssets
	 *            flag that indicates whether to remove the label from any existing labeled assets before adding the
	 *            label to the given assets
	 * @return a list of {@link VRBG_GlossaryExtensions#getCommonObjectRef() CommonObjectRef} objects that link
	 *         <code>label</code> to each newly assigned asset in the list <code>assetsToAdd</code>
	 */
	@SuppressWarnings("unchecked")
	public List<EObject> updateLabeledAssets(final EObject label, final List<EObject> assetsToAdd,
			final List<EObject> assetsToRemove, final boolean replaceExistingAssets)
	{
		final List<EObject> refs = new ArrayList<EObject>();

		// Filter out intersecting sets
		final List<EObject> intersectingAssets = getIntersection(assetsToAdd, assetsToRemove);
		// The caller's lists are edited in place, so they must be modifiable. An asset named in
		// both lists is neither added nor removed. For example, add [A,B] and remove [B,C] become
		// add [A] and remove [C]. A non-empty intersection implies both lists are non-null.
		if (CollectionUtil.somethingIn(intersectingAssets))
		{
			assetsToAdd.removeAll(intersectingAssets);
			assetsToRemove.removeAll(intersectingAssets);
		}

		final VRPath labeledAssetsPath = VRPaths
				.asPath(VRBG_GlossaryExtensions.eINSTANCE.getBusinessDomain_CommonObjectRef_of_referencedBy_BusinessDomain_inverse())
				.pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getCommonObjectRef_references_CommonObject());

		// work on copies of the given lists so they can be filtered below
		final List<EObject> assets2Assign = assetsToAdd == null ? new ArrayList<EObject>() : new ArrayList<EObject>(assetsToAdd);
		final List<EObject> assets2Remove = assetsToRemove == null ? new ArrayList<EObject>() : new ArrayList<EObject>(assetsToRemove);
		VRObjects.preloadProxies(CollectionUtil.asList(new EObject[] { label }));
		// All reads and new references below go through the updatable proxy, not the label object
		// that was passed in.
		final EObject updatableLabel = VRObjects.getProxy(label);

		List<EObject> toRemove = null;

		if (replaceExistingAssets)
		{
			// remove all existing references except those to assets that are to be assigned
			toRemove = new ArrayList<EObject>((List<EObject>) updatableLabel
					.eGet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessDomain_CommonObjectRef_of_referencedBy_BusinessDomain_inverse()));
			if (CollectionUtil.somethingIn(toRemove))
			{
				final List<VRID> refsToKeep = new ArrayList<VRID>();
				// Assets are matched by VRID throughout, not by object identity, because the
				// proxies and the passed objects may be different instances.
				final List<VRID> assets2AssignVRIDs = VRObjects.getVRIDs(assets2Assign);
				for (final EObject ref : toRemove)
				{
					@SuppressWarnings("rawtypes")
					final EObject asset = (EObject) VRObjects.eGetByNavigating(ref,
							VRBG_GlossaryExtensions.eINSTANCE.getCommonObjectRef_references_CommonObject()).get(0);
					if (assets2AssignVRIDs.contains(VRObjects.getVRID(asset)))
					{
						refsToKeep.add(VRObjects.getVRID(ref));
					}
				}

				// References to assets that are about to be assigned are kept out of the deletion
				// list. Those assets are then filtered out below as already assigned, so a link is
				// neither deleted nor duplicated.
				CollectionUtil.removeMatchingElements(toRemove, getVRIDFilter(refsToKeep));
			}
		}

		// remove existing assets from consideration as necessary
		final List<EObject> allAssets = CollectionUtil.concat(assets2Assign, assetsToRemove);
		// The lookup of currently labeled assets is skipped when there is nothing to add or
		// remove.
		if (CollectionUtil.somethingIn(allAssets))
		{
			final List<VRID> vridsOfAssetsAlreadyAssigned = CollectionUtil.mapElements(VRObjects.eGetByNavigating(updatableLabel, labeledAssetsPath),
					VRObjects.VRID_GETTER);
			final Filter<EObject> vridFilter = getVRIDFilter(vridsOfAssetsAlreadyAssigned);

			// remove those that are already assigned
			CollectionUtil.removeMatchingElements(assets2Assign, vridFilter);

			// keep those that are already assigned
			CollectionUtil.removeMatchingElements(assets2Remove, FilterStore.getNegatedFilter(vridFilter));
		}

		// to assign
		if (CollectionUtil.somethingIn(assets2Assign))
		{
			// Preloading the whole batch before the loop means each getProxy call below works on a
			// loaded object.
			VRObjects.preloadProxies(assets2Assign);

			for (final EObject asset : assets2Assign)
			{
				final EObject updatableAsset = VRObjects.getProxy(asset);
				// Only references created in this call are returned. Already labeled assets
				// contribute nothing.
				refs.add(createCommonObjectRef(updatableLabel, updatableAsset));
			}
		}

		// to remove
		if (CollectionUtil.somethingIn(assets2Remove))
		{
			final List<EObject> refsToRemove = CollectionUtil.getAllMatching(
					VRObjects.eGetByNavigating(updatableLabel,
							VRBG_GlossaryExtensions.eINSTANCE.getBusinessDomain_CommonObjectRef_of_referencedBy_BusinessDomain_inverse()).iterator(),
					getLabeledAssetsFilter(assets2Remove));
			// Explicit removals are merged with any references collected in replace mode, so a
			// single delete call handles both.
			toRemove = CollectionUtil.concat(refsToRemove, toRemove);
		}

		// Deletion runs after the new references are created. When nothing qualifies, no write
		// session is requested for deletion.
		if (CollectionUtil.somethingIn(toRemove))
		{ // delete any references that are no longer valid
			VRSessionsTL
					.getWriteSession()
					.deleteInstances(
							VRModelUtil.getModelRegistry().getEPackageByName(VRBG_GlossaryExtensions.eINSTANCE.eNAME),
							toRemove);
		}
		return refs;
	}

	private EObject createCommonObjectRef(final EObject updatableLabel, final EObject updatableAsset)
	{
		final VRBG_GlossaryExtensions glossaryExtensions = VRBG_GlossaryExtensions.eINSTANCE;
		// A new reference is created for each pair. Setting both ends is what links the label and
		// the asset.
		final EObject commonObjectRef = PersistenceUtil.getWriteSession().createInstanceOf(glossaryExtensions.getCommonObjectRef());
		commonObjectRef.eSet(glossaryExtensions.getCommonObjectRef_referencedBy_BusinessDomain(), updatableLabel);
		commonObjectRef.eSet(glossaryExtensions.getCommonObjectRef_references_CommonObject(), updatableAsset);
		return commonObjectRef;
	}

	private Filter<EObject> getLabeledAssetsFilter(final List<EObject> assets2Remove)
	{
		// The VRIDs are computed once, when the filter is built, so later changes to assets2Remove
		// do not affect it.
		final List<VRID> removedAssetVRIDs = VRObjects.getVRIDs(assets2Remove);
		return new Filter<EObject>()
		{
			@Override
			public boolean accepts(final EObject commonObjectRef)
			{ // match if the labeled object is among the removed assets
				final EObject labeledObject = (EObject) commonObjectRef
						.eGet(VRBG_GlossaryExtensions.eINSTANCE.getCommonObjectRef_references_CommonObject());
				return removedAssetVRIDs.contains(VRObjects.getVRID(labeledObject));
			}

		};
	}

	private Filter<EObject> getAssignedToLabelsFilter(final List<EObject> labels2Remove)
	{
		final List<VRID> removedLabelsVRIDs = VRObjects.getVRIDs(labels2Remove);
		return new Filter<EObject>()
		{
			@Override
			public boolean accepts(final EObject commonObjectRef)
			{ // match if the referenced label is among the removed labels
				final EObject assignedToLabel = (EObject) commonObjectRef
						.eGet(VRBG_GlossaryExtensions.eINSTANCE.getCommonObjectRef_referencedBy_BusinessDomain());
				return removedLabelsVRIDs.contains(VRObjects.getVRID(assignedToLabel));
			}
		};
	}

	/**
	 * An object is accepted when its VRID is in vrids. The lookup is a linear list search for each
	 * object tested.
	 */
	private Filter<EObject> getVRIDFilter(final List<VRID> vrids)
	{
		return new Filter<EObject>()
		{
			@Override
			public boolean accepts(final EObject eObject)
			{
				return vrids.contains(VRObjects.getVRID(eObject));
			}
		};
	}

	private List<EObject> getIntersection(List<EObject> assets1, List<EObject> assets2)
	{
		// An empty list is returned when either side is null or empty, so callers can skip the
		// in-place removal.
		if (CollectionUtil.isEmpty(assets1) || CollectionUtil.isEmpty(assets2))
		{ // if either assets is null or empty, there's no intersection
			return Collections.emptyList();
		}

		@SuppressWarnings("unchecked")
		final Set<VRID> asset1Vrids = new HashSet<VRID>(assets1.size());
		CollectionUtil.mapElementsAdding(assets1, asset1Vrids, VRObjects.VRID_GETTER);

		List<EObject> intersecting = new ArrayList<EObject>();
		for (EObject eObject : assets2)
		{
			// The result keeps the objects from assets2 whose VRID appears in assets1. For
			// example, assets1 [A,B] and assets2 [B,C] give [B].
			if (asset1Vrids.contains(VRObjects.getVRID(eObject)))
			{
				intersecting.add(eObject);
			}
		}
		return intersecting;
	}

	/**
	 * Replaces the existing labels with the given <code>labels</code>
	 * 
	 * @param asset
	 *            the asset object whose list of assigned labels is to be updated
	 * @param labels
	 *            the list of labels that the asset is to be assigned to
	 * @return a list of {@link VRBG_GlossaryExtensions#getCommonObjectRef() CommonObjectRef} objects that link each
	 *         newly assigned label in the list <code>labels</code> to the <code>asset</code>
	 */
	public List<EObject> setAssignedToLabels(final EObject asset, final List<EObject> labels)
	{
		// This mirrors setLabeledAssets from the asset side. The given labels become the asset's
		// complete label set.
		return updateAssignedToLabels(asset, labels, null, true);
	}

	/**
	 * Adds the asset to the labels in the list <code>addedLabels</code> and removes the asset from the labels in the
	 * list <code>removedLabels</code>
	 * 
	 * @param asset
	 *            the asset object whose list of assigned labels is to be updated
	 * @param addedLabels
	 *            the list of labels that the asset is to be assigned to
	 * @param removedLabels
	 *            the list of labels from which the asset is to be removed
	 * @return a list of {@link VRBG_GlossaryExtensions#getCommonObjectRef() CommonObjectRef} objects that link each
	 *         newly assigned label in the list <code>addedLabels</code> to the <code>asset</code>
	 */
	public List<EObject> updateAssignedToLabels(final EObject asset, final List<EObject> addedLabels, final List<EObject> removedLabels)
	{
		return updateAssignedToLabels(asset, addedLabels, removedLabels, false);
	}

	/**
	 * Adds the asset to the labels in the list <code>addedLabels</code> and removes the asset from the labels in the
	 * list <code>removedLabels</code>
	 * 
	 * @param asset
	 *            the asset object whose list of assigned labels is to be updated
	 * @param addedLabels
	 *            the list of labels that the asset is to be assigned to
	 * @param removedLabels
	 *            the list of labels from which the asset is to be removed
	 * @param replaceExistingLabels
	 *            flag that indicates whether to remove the given asset from any existing labels before adding the asset
	 *            to the given labels
	 * @return a list of {@link VRBG_GlossaryExtensions#getCommonObjectRef() CommonObjectRef} objects that link each
	 *         newly assigned label in the list <code>addedLabels</code> to the <code>asset</code>
	 */
	@SuppressWarnings("unchecked")
	public List<EObject> updateAssignedToLabels(final EObject asset, final List<EObject> addedLabels,
			final List<EObject> removedLabels, final boolean replaceExistingLabels)
	{
		final List<EObject> refs = new ArrayList<EObject>();

		// Filter out intersecting sets
		final List<EObject> intersectingLabels = getIntersection(addedLabels, removedLabels);
		if (CollectionUtil.somethingIn(intersectingLabels))
		{
			// As with assets, the caller's lists are edited in place, and a label named in both
			// lists is left untouched.
			addedLabels.removeAll(intersectingLabels);
			removedLabels.removeAll(intersectingLabels);
		}

		// This is the asset-side inverse feature that lists the references pointing at the asset.
		// The path below follows it on to the labels.
		final EStructuralFeature commonObjectRefFeature = VRBG_ASCLModel.eINSTANCE.getCommonObject_CommonObjectRef_of_references_CommonObject_inverse();
		final VRPath assignedToLabelsPath = VRPaths.asPath(commonObjectRefFeature).pathByAdding(
				VRBG_GlossaryExtensions.eINSTANCE.getCommonObjectRef_referencedBy_BusinessDomain());

		// work on copies of the given lists so they can be filtered below
		final List<EObject> labels2Assign = addedLabels == null ? new ArrayList<EObject>() : new ArrayList<EObject>(addedLabels);
		final List<EObject> labels2Remove = removedLabels == null ? new ArrayList<EObject>() : new ArrayList<EObject>(removedLabels);
		VRObjects.preloadProxies(CollectionUtil.asList(new EObject[] { asset }));
		final EObject updatableAsset = VRObjects.getProxy(asset);

		List<EObject> toRemove = null;

		if (replaceExistingLabels)
		{
			// In replace mode every current reference starts as a deletion candidate. References
			// to labels being assigned are filtered back out below.
			toRemove = new ArrayList<EObject>((List<EObject>) updatableAsset.eGet(commonObjectRefFeature));
			// remove all existing references except those to labels that are to be assigned
			if (CollectionUtil.somethingIn(toRemove))
			{
				final List<VRID> refsToKeep = new ArrayList<VRID>();
				final List<VRID> labels2AssignVRIDs = VRObjects.getVRIDs(labels2Assign);
				for (final EObject ref : toRemove)
				{
					@SuppressWarnings("rawtypes")
					final EObject label = (EObject) VRObjects.eGetByNavigating(ref,
							VRBG_GlossaryExtensions.eINSTANCE.getCommonObjectRef_referencedBy_BusinessDomain()).get(0);
					if (labels2AssignVRIDs.contains(VRObjects.getVRID(label)))
					{
						refsToKeep.add(VRObjects.getVRID(ref));
					}
				}

				CollectionUtil.removeMatchingElements(toRemove, getVRIDFilter(refsToKeep));
			}
		}

		// remove existing labels from consideration as necessary
		final List<EObject> allLabels = CollectionUtil.concat(labels2Assign, labels2Remove);
		if (CollectionUtil.somethingIn(allLabels))
		{
			final List<VRID> vridsOfLabelsAlreadyAssigned = CollectionUtil.mapElements(VRObjects.eGetByNavigating(updatableAsset, assignedToLabelsPath),
					VRObjects.VRID_GETTER);
			final Filter<EObject> vridFilter = getVRIDFilter(vridsOfLabelsAlreadyAssigned);

			// remove those that are already assigned
			CollectionUtil.removeMatchingElements(labels2Assign, vridFilter);

			// keep those that are already assigned
			CollectionUtil.removeMatchingElements(labels2Remove, FilterStore.getNegatedFilter(vridFilter));
		}

		// to assign
		if (CollectionUtil.somethingIn(labels2Assign))
		{
			VRObjects.preloadProxies(labels2Assign);

			for (final EObject label : labels2Assign)
			{
				final EObject updatableLabel = VRObjects.getProxy(label);
				// The argument order matches createCommonObjectRef, label first and asset second.
				refs.add(createCommonObjectRef(updatableLabel, updatableAsset));
			}
		}

		// to remove
		if (CollectionUtil.somethingIn(labels2Remove))
		{
			final List<EObject> labelsToRemove = CollectionUtil.getAllMatching(
					VRObjects.eGetByNavigating(updatableAsset, commonObjectRefFeature).iterator(), getAssignedToLabelsFilter(labels2Remove));
			toRemove = CollectionUtil.concat(labelsToRemove, toRemove);
		}

		// Deletion happens once, after creation, and covers both replaced and explicitly removed
		// references.
		if (CollectionUtil.somethingIn(toRemove))
		{ // delete any existing references that are no longer valid
			VRSessionsTL
					.getWriteSession()
					.deleteInstances(
							VRModelUtil.getModelRegistry().getEPackageByName(VRBG_GlossaryExtensions.eINSTANCE.eNAME),
							toRemove);
		}

		return refs;
	}

}
