/*
 * Checks external asset references for repeats and for valid field values. validate walks from an
 * asset to the terms it is assigned to, and then to every asset those terms hold. It flags a
 * repeat when two of those assets share name, subtype and context, compared ignoring case.
 * validateProperty checks one incoming property: text length, name rules, a required subtype, and
 * whether the first term being added already holds a matching asset. Both methods add to the same
 * instance-level exception and flag, so errors found by validateProperty are thrown again by a
 * later validate on the same instance.
 */
package com.ibm.is.bg.services.validator;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.EnumProperty;
import com.ibm.is.bg.services.model.EnumValue;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.TextProperty;
import com.ibm.is.bg.services.util.Mappers;
import com.ibm.is.bg.services.validator.exception.InvalidExternalAssetException;
import com.ibm.is.bg.services.validator.exception.MissingRequiredFieldException;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.EqualityComparator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ExternalAssetValidator extends ObjectValidator{

	protected EStructuralFeature externalAssetNameFeat;
	protected EStructuralFeature externalAssetTypeFeat;
	protected EStructuralFeature externalAssetOfBusinessTerm;
	protected EStructuralFeature assignedExternalAssetFeat;
	protected EStructuralFeature externalAssetContextFeat;
	
	/**
	 * Nothing on this instance sets this back to true, so once any check fails validate keeps
	 * throwing.
	 */
	private boolean isExternalAssetValid = true;
	private ValidationException exceptions = new ValidationException();
	
	/**
	 * Two assets match when name and subtype are equal ignoring case and their contexts are either
	 * both null or equal ignoring case. For example, "Orders" and "ORDERS" with no context match,
	 * while a null context never matches "Sales".
	 */
	private EqualityComparator externalAssetComparator = new EqualityComparator() {
		
		public boolean areEqual(Object o1, Object o2)
		{
			
			String o1Context = (String)((EObject)o1).eGet(externalAssetContextFeat);
			String o2Context = (String)((EObject)o2).eGet(externalAssetContextFeat);
			
			return 
			(
				((String)((EObject)o1).eGet(externalAssetNameFeat)).equalsIgnoreCase((String)((EObject)o2).eGet(externalAssetNameFeat))
				&& ((String)((EObject)o1).eGet(externalAssetTypeFeat)).equalsIgnoreCase((String)((EObject)o2).eGet(externalAssetTypeFeat))
				&&
				(
						(o1Context == null && o2Context == null)
						|| (o1Context != null && o2Context != null && o1Context.equalsIgnoreCase(o2Context))
				)
			);
		}
	};
	
	public ExternalAssetValidator()
	{
		externalAssetNameFeat = VRBG_ASCLModel.eINSTANCE.getMainObject_name();
		externalAssetTypeFeat = VRBG_ASCLModel.eINSTANCE.getMainObject_subtype();
		// Link from an asset to its terms; validateProperty runs the duplicate lookup when the
		// property's first path feature equals this one.
		externalAssetOfBusinessTerm = VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference_assignedToTermsHidden();
		assignedExternalAssetFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_assignedExternalAssets();
		externalAssetContextFeat = VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference_context();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void validate(EObject externalAsset) throws ValidationException {

		// Path from asset to its assigned terms to their assets, so the list spans the assets of
		// every term this asset is assigned to.
		VRPath siblingExternalAssetsPath = VRPaths.asPath(externalAssetOfBusinessTerm).pathByAdding(assignedExternalAssetFeat);
		List<EObject> siblingExternalAssets = (List<EObject>) externalAsset.eGet(siblingExternalAssetsPath);
		if (siblingExternalAssets != null && siblingExternalAssets.size() > 0)
		{				
			// Removing matches and comparing sizes detects any repeat: with three assets of which
			// two match, the de-duplicated list has 2 entries, fewer than 3.
			List noDups = CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(siblingExternalAssets, externalAssetComparator);
			if (noDups.size() < siblingExternalAssets.size())
			{				 
				exceptions.addException(new InvalidExternalAssetException("duplicateExternalAsset"));
				isExternalAssetValid = false;
			}
		}
		
		// This throws even when this call found nothing, if an earlier validateProperty on this
		// instance failed.
		if (!isExternalAssetValid)
		{
			throw exceptions;
		}
	}
	
	@SuppressWarnings("unchecked")
	public void validateProperty(VRPath vrPath, Property property, EObject externalAsset)
	{
		boolean isPropertyValid = true;
		// Only the first feature of the path decides which checks run.
		EStructuralFeature propertyFeat = vrPath.getEStructuralFeature(0);
		//Validate text fields
		if ((property instanceof TextProperty) && ((TextProperty)property).getValue() != null)
		{
			try {
				// The length limit is looked up for this feature under the externalAsset key;
				// failures are copied into the shared exception and checking goes on.
				validateLength(((TextProperty) property).getValue().getValue(), propertyFeat, "externalAsset");
			} catch (ValidationException e) {
				exceptions.addException((List)e.getData());
				isPropertyValid = false;
			}

			if (propertyFeat.equals(externalAssetNameFeat))
			{
				try {
					validateName(((TextProperty) property).getValue().getValue());
				} catch (ValidationException e) {
					exceptions.addException((List)e.getData());
					isPropertyValid = false;
				}
			}

		}
		
		//Validate subtype field
		if(propertyFeat.equals(externalAssetTypeFeat))
		{
			// A subtype property is cast to EnumProperty; a missing value, or a name that isEmpty
			// with the flag set counts as empty, is reported as a missing type.
			EnumValue enumValue = ((EnumProperty) property).getValue();
			if(enumValue == null || StringUtil.isEmpty(enumValue.getName(), true))
			{
				exceptions.addException(new MissingRequiredFieldException("missingExternalAssetType"));
				isPropertyValid = false;
			}
		}
		//Check for a duplicate external asset on the assigned term
		if (propertyFeat.equals(externalAssetOfBusinessTerm))
		{
			// The comparator reads the asset's name and subtype, so without both the lookup is
			// skipped and the method returns at once.
			if (StringUtil.isEmpty((String)externalAsset.eGet(externalAssetNameFeat)) || StringUtil.isEmpty((String)externalAsset.eGet(externalAssetTypeFeat)))
				return;
			
			MultiValueReferenceProperty ofTermProp = (MultiValueReferenceProperty)property;
			if (ofTermProp.getValue() != null && !CollectionUtil.isEmpty(ofTermProp.getValue().getAddedValues()))
			{
				// Only the first added term is checked. With no added terms there is nothing to compare.
				Asset mainObjAsset = ofTermProp.getValue().getAddedValues().get(0);
				// The added term is turned into a VRID and fetched through the thread's read
				// session with no extra features.
				List<VRID> vrids = CollectionUtil.mapElements(CollectionUtil.asList(mainObjAsset), Mappers.ASSET_TO_VRID);

				List<EObject> objects = VRSessionsTL.getReadSession().fetchByVRIDs(vrids, new ArrayList<EStructuralFeature>());

				if (!CollectionUtil.isEmpty(objects)) {
					EObject term = objects.get(0);
					// Get current list of relationship 
					VRPath externalAssetSubTypePath = VRPaths.asPath(assignedExternalAssetFeat).pathByAdding(externalAssetTypeFeat);
					VRPath externalAssetNamePath = VRPaths.asPath(assignedExternalAssetFeat).pathByAdding(externalAssetNameFeat);
					VRPath externalAssetContextPath = VRPaths.asPath(assignedExternalAssetFeat).pathByAdding(externalAssetContextFeat);
					// Loads the term's assigned assets with subtype, name and context, so the
					// comparator can read all three on each of them.
					VRObjects.fetch(CollectionUtil.asList(term),
							CollectionUtil.asList(assignedExternalAssetFeat, externalAssetSubTypePath, externalAssetNamePath, externalAssetContextPath));
					List currentExternalAssetList = (List) term.eGet(assignedExternalAssetFeat);
					// A match means an equal asset already sits on the term being added.
					if (CollectionUtil.contains (currentExternalAssetList, externalAsset, externalAssetComparator))
					{
						exceptions.addException(new InvalidExternalAssetException("duplicateExternalAsset"));
						isPropertyValid = false;
					}
				}
			}
		}
		// A failure marks the whole asset invalid and throws the shared exception, which also
		// holds errors from earlier calls.
		if (!isPropertyValid)
		{
			isExternalAssetValid = false;
			throw exceptions;
		}
	}
}
