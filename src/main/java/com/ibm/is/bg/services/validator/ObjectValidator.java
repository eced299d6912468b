/*
 * Checks proposed edits to glossary terms, categories and assets before they are saved, and
 * reports failures by throwing one ValidationException that carries every collected message. The
 * reference-list checks fetch the added, removed and current values without draft filtering, then
 * compare them by VRID using getIntersection. When workflow is enabled, each changed value or
 * edited object goes through validateWorkflowStates. That method reads each object's change
 * request and workflow state and picks a message key from the postfix. Name, length, label and
 * duplicate-name checks run on their own, and subclasses call them from validate.
 */
package com.ibm.is.bg.services.validator;

import GlossaryExtensions.GlossaryTypeEnum;
import GlossaryExtensions.ItemTypeEnum;
import GlossaryExtensions.TermStateEnum;

import com.ibm.bg.services.BGServices;
import com.ibm.is.bg.services.WorkflowResource;
import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.ListValue;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.SingleValueReferenceProperty;
import com.ibm.is.bg.services.model.WorkflowState;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.bg.services.validator.exception.InvalidLabelException;
import com.ibm.is.bg.services.validator.exception.InvalidLengthException;
import com.ibm.is.bg.services.validator.exception.InvalidNameException;
import com.ibm.is.bg.services.validator.exception.InvalidReferenceListException;
import com.ibm.is.bg.services.validator.exception.InvalidWorkflowStatesException;
import com.ibm.is.bg.services.validator.exception.MissingRequiredFieldException;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.InternalVRReadSession;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.ibm.is.vr.client.query.VRCompositeCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

abstract public class ObjectValidator {
	
	
	/**
	 * Upper bound for string attributes whose model length is -1; validateLength uses it as the
	 * fallback.
	 */
	public static final int XMETA_TEXT_MAX_LENGTH = 8000;
	/**
	 * Limit applied to every dynamic (custom attribute) string feature, whatever its model length.
	 */
	public static final int XMETA_CATEXT_MAX_LENGTH = 8000;
	
	/**
	 * Message keys a caller can pass as the objectType argument of validateLength.
	 */
	public static final String MESSAGEKEY_TERM_TYPE = "term";
	public static final String MESSAGEKEY_CATEGORY_TYPE = "category";
	public static final String MESSAGEKEY_BATCH_UPDATE_TERM_TYPE = "batchUpdateTerm";
	public static final String MESSAGEKEY_BATCH_UPDATE_CATEGORY_TYPE = "batchUpdateCategory";
	
	/**
	 * The term and category classes are resolved once in the constructor.
	 */
	protected EClass termClass;
	protected EClass categoryClass;
	protected EStructuralFeature labelFeat;
	/**
	 * Read once in the constructor, so a later change to the workflow setting is not seen by this
	 * instance; every workflow check returns early when it is false.
	 */
	protected boolean isWorkflowOn;
	/**
	 * When set, it overrides the glossary type that containsSameNameWithDifferentRid would
	 * otherwise derive from the session's draft mode.
	 */
	private String  glossaryTypeFiltering;
	
	/**
	 * Maps an object's VRID to its new name for objects renamed in the same operation, so the
	 * duplicate-name check can ignore a match whose name is about to change; may be null.
	 */
	private Map<VRID, String> objectsUpdatedNames = null;
	
	
	public ObjectValidator() {
		termClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();
		categoryClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory();
		labelFeat = VRBG_ASCLModel.eINSTANCE.getCommonObject_labels();
		isWorkflowOn = WorkflowUtil.isWorkflowEnabled();
	
	}

	/**
	 * validate the reference list property, 
	 * 1.is the owner in the added list
	 * 2.are there duplicates in the added list and existing values
	 * 3.action check with workflow states.
	 * @param vrPath
	 * @param property
	 * @param owners -- to validate list change relative to
	 */
	protected void validateReferenceList(final VRPath vrPath, final Property property, final List<EObject> owners, 
			boolean inBatchEdit, boolean isBatchReplace){

		// A null list value means the client sent no change for this property, so no check runs.
		final ListValue listValue = ((MultiValueReferenceProperty)property).getValue();
		if (null == listValue) {
			return;
		}
		
		// Every failure is collected here and thrown once at the end, so the caller sees all
		// messages together.
		ValidationException exceptions = new ValidationException();  
		boolean isValid = true;

		boolean valuesAdded = CollectionUtil.somethingIn(listValue.getAddedValues());
		boolean valuesRemoved = CollectionUtil.somethingIn(listValue.getRemovedValues());
		List<EObject> removed;
		if(valuesRemoved) {
			// Removed values are resolved to proxies with draft filtering off, so draft objects
			// are included.
			removed = (List<EObject>) ServicesUtil.runWithoutFilteringDrafts(new Command() {
				public Object execute() throws ExtendedException {
					return ServicesUtil.fetchProxyEObjects(listValue.getRemovedValues());
				}
			});
			
		}else {
			removed = new ArrayList<EObject>(); 
		}
				
		// A batch replace drops each owner's current values, so those values count as removed even
		// though the client did not list them.
		if (inBatchEdit && isBatchReplace) {
			//get the removed items from the assets.
			for (EObject owner : owners) {
				List<EObject> old = getCurrentReferenceList(vrPath, owner);
				removed.addAll(old);
			}
			// Recomputed because the batch replace may have turned an empty removed list into a
			// non-empty one.
			valuesRemoved = CollectionUtil.somethingIn(removed);
		}
		
		//added means a change. 
		if (valuesAdded || valuesRemoved) {
			List<EObject> added = (List<EObject>) ServicesUtil.runWithoutFilteringDrafts(new Command() {
				public Object execute() throws ExtendedException {
					return ServicesUtil.fetchProxyEObjects(listValue.getAddedValues());
				}
			});
			List<EObject> addedAssets = (added != null) ? added : new ArrayList<EObject>();
			List<EObject> removedAssets = (removed != null) ? removed : new ArrayList<EObject>();
			
			//to remove the asset from added and from removed list if there are dup ones in both list.
			List<EObject> intersectionAssets = getIntersection(addedAssets, removedAssets);				
			if (CollectionUtil.somethingIn(intersectionAssets)) {
				addedAssets.removeAll(intersectionAssets);
				removedAssets.removeAll(intersectionAssets);
			}

			/*******1. Checking for error condition - list contains owner 
			* if owner is in the added list, then error.
			 *******/
			for (EObject owner : owners) {
				// Values are compared by VRID through the comparator, not by object identity; the
				// loop stops at the first owner found, so at most one such message is added.
				if (CollectionUtil.contains(addedAssets,  owner,  BGServices.getVridComparator())) {
					if (inBatchEdit) {
						//this case is to warn user that Batch edit can't include actions that when done locally for asset is not allowed, such as add member to the same term.
						exceptions.addException(new InvalidReferenceListException("invalidContainsOwnerBatchTerms", new String[] {property.getName()}));
					}else {
						exceptions.addException(new InvalidReferenceListException("invalidReferenceListContainsOwner"));
					}
					isValid = false;
					break;
				}
			}
			
			/*******2. checking for dup add values (intersection with current)
			 * the intersection is not checked in a batch edit call.
			 *******/ 
			for (EObject owner : owners) {
				// Batch edits skip the check against current values, because the owners can hold
				// different lists.
				if (inBatchEdit) {
					//do nothing
					
				}else {
					List<EObject> currentReferenceList = getCurrentReferenceList(vrPath,owner);
					List<EObject> dupAssets = getIntersection(addedAssets, currentReferenceList);
					if (CollectionUtil.somethingIn(dupAssets)) {
						exceptions.addException(new InvalidReferenceListException("invalidReferenceListDups"));
						isValid = false;
					}
				}
			}
				
			/* 3. Check workflow states if the workflow is on  -- 
			 * This is used for both the List and the BG_REF_MULTI type of attributes - such as custom attribute.
			 * The messageKey is to used the same but with different parameter in the message.
			 */
			if (isWorkflowOn) {
				try {				
					// Added and removed values are checked together, since either kind of change
					// touches the referenced object.
					validateWorkflowStates( CollectionUtil.concat(addedAssets, removedAssets), 
							"multiProperty", property.getName(), false);
				} catch (ValidationException e) {
					// The nested exception's data is treated as a list of messages and merged into
					// this call's list.
					exceptions.addException(((List) e.getData()));
					isValid = false;
				}
			}
			
			//throw exception if any
			if (!isValid) {
				exceptions.throwException();
			}	
		}		
	}
	
	private boolean isAssignedtoTerms(VRPath vrPath){
		
		EStructuralFeature propertyFeat = vrPath.getEStructuralFeature(0);
		// True only for a one-step path whose feature is the inverse business-term classification
		// of the main object.
		if (propertyFeat != null && vrPath.size() == 1 && propertyFeat.equals(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject_BusinessTerm_of_classifies_MainObject_inverse())) {
			return true;
		}else {
			return false;
		}
	}
	
	/**
	 * Returns the values the owner holds now for the given path, fetched without draft filtering.
	 */
	private List<EObject> getCurrentReferenceList(final VRPath vrPath, final EObject owner){
		
		//has to get the classifications of terms to assetts  for all asset types.
		final VRPath assignedToTermsPath = VRPaths.asPath(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject_Classification_of_classifies_Object_inverse())
				.pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getClassification_classifiedBy_BusinessTerm());

		List<EObject> currentReferenceList = null;
		if (isAssignedtoTerms(vrPath)) {
			// Fetches the owner along the two-step path with draft filtering off, and then
			// navigates that path on the owner to read the terms.
			ServicesUtil.runWithoutFilteringDrafts(new Command() {
				public Object execute() throws ExtendedException {
					return VRObjects.fetchByVRIDs(CollectionUtil.asList(VRObjects.getVRID(owner)), CollectionUtil.asList(assignedToTermsPath));
				}
			});
			currentReferenceList = (List<EObject>) VRObjects.eGetByNavigating(owner, assignedToTermsPath);

		}else{
			// For other paths the modifiable reference list is used, so local unsaved changes such
			// as a moved asset are reflected.
			currentReferenceList = (List<EObject>) ServicesUtil.runWithoutFilteringDrafts(new Command() {
				public Object execute() throws ExtendedException {
					//to fetch the local changes.like a move asset to a different place.
					return ServicesUtil.getModifiableReferenceList(owner, vrPath);
				}
			});				
		}

		return currentReferenceList;
	}
	
	/**
	 * Single-owner form for a non-batch edit, so duplicate checks against the current values do
	 * run.
	 */
	public void validateReferenceList(final VRPath vrPath, final Property property, final EObject owner) {
		validateReferenceList(vrPath, property, CollectionUtil.asList(owner), false, false);
	}
	
	/**
	 * Checks one referenced value and returns false when it failed, adding its messages to the
	 * caller's exceptions; a null value passes.
	 */
	private boolean validateWorkflowAssetValue(EStructuralFeature propertyFeat, Property property, EObject valueEObject, 
			ValidationException exceptions, boolean isMutliEdit) {
		
		boolean isValid = true;
		if (valueEObject != null) {
			//the messagekey is used for both term/category type and batch edit -- the parameter is different.
			String postfix = "singleCatProperty";
			if (isMutliEdit) { postfix =  "singleCatBatchEditProperty";} 
			
			try {
				if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(valueEObject.eClass())) {
					postfix = "singleTermProperty";
					if (isMutliEdit) { postfix =  "singleTermBatchEditProperty";}
				}
				// The value is checked as a single-element list, so the batch de-duplication in
				// validateWorkflowStates does not apply.
				validateWorkflowStates(CollectionUtil.asList(valueEObject), postfix, property.getName(), false);
			} catch (ValidationException e) {
				exceptions.addException(((List)e.getData()));
				isValid = false;
			}
		}
		return isValid;
	}
	
	/**
	 * Resolves the client asset to a proxy with draft filtering off.
	 */
	private EObject getProxyEObject(Asset asset) {
		EObject eObj = (EObject) ServicesUtil.runWithoutFilteringDrafts(new Command() {
				public Object execute() throws ExtendedException {
					return ServicesUtil.fetchProxyEObject(asset);
				}
			});
		return eObj;	 
	}
	/**
	 * To validate single value reference property, such as Asset to Terms -- multi assets can be selected
	 * @param propertyFeat -- the feature of the property
	 * @param property -- the actual property from the client
	 * @param editedEObjects -- null if not a batch operation
	 */
	protected void validateWorkflowSingleValueReferenceProperty( EStructuralFeature propertyFeat, Property property, 
			 List<EObject>editedEObjects) {
	
		// Does nothing when workflow is off, so a single-valued reference is never rejected on
		// workflow grounds in that case.
		if (!isWorkflowOn) {
			return;
		}
		
		SingleValueReferenceProperty singleValueProp = (SingleValueReferenceProperty) property;
		Asset  valueAsset = singleValueProp.getValue();
		
		//set to true for a new asset.
		boolean isValid = true;
		
		// Counts as a batch edit only when more than one object is edited; a list of one is
		// treated like a single edit.
		boolean isMultiEdit = (editedEObjects != null) && (editedEObjects.size() > 1);
		ValidationException exceptions = new ValidationException();
				
		//1. value - Asset may be null for single-valued props. 
		if (valueAsset != null) {
			// Checks the newly chosen value, which may be null when the reference is being
			// cleared.
			isValid = validateWorkflowAssetValue(propertyFeat, property, getProxyEObject(valueAsset), exceptions, isMultiEdit);
		}
		
		//2. Check the orig value
		Asset origValue = singleValueProp.getOrigValue();
		if (origValue != null){
			// Because of &&, once a check has failed the later values are not checked and add no
			// messages.
			isValid = isValid && validateWorkflowAssetValue(propertyFeat, property, getProxyEObject(origValue), exceptions, isMultiEdit);
		}else if (editedEObjects != null) {
			//3. The current value of each edited object.
			for (EObject editedEObj : editedEObjects) {
				Object destValue = editedEObj.eGet(propertyFeat);
				if ( destValue != null) {
					EObject destEObj;
					// A feature stored as a list is checked through its first element only.
					if (destValue instanceof List) {
						destEObj = (EObject) ((List<?>)destValue).get(0);
					}else {
						destEObj = (EObject) destValue;
					}
					isValid = isValid && validateWorkflowAssetValue(propertyFeat, property, destEObj, exceptions, isMultiEdit);
				}
			}						
		}
		
		if (!isValid) {
			exceptions.throwException();
		}
	}
	
	
	/***
	 * Returns the common(intersection) of two lists. 
	 * @param assets1
	 * @param assets2
	 * @return
	 */
	private List<EObject> getIntersection(List<EObject> assets1, List<EObject> assets2){
		
		// An empty or null list on either side yields an empty list that cannot be modified.
		if (CollectionUtil.isEmpty(assets1) || CollectionUtil.isEmpty(assets2)) {
			return Collections.emptyList();
		}
		
		// VRIDs of the first list go into a set, so each element of the second list is tested in
		// constant time.
		Set<VRID> asset1Vrids = new HashSet<VRID>(assets1.size());
		CollectionUtil.mapElementsAdding(assets1, asset1Vrids, VRObjects.VRID_GETTER);						
		List<EObject> intersecting = new  ArrayList<EObject>();				
		for (EObject eObject : assets2) {
			if (asset1Vrids.contains(VRObjects.getVRID(eObject))) {
				// The returned elements come from assets2, not assets1, and keep assets2's order.
				intersecting.add(eObject);
			}
		}
		return intersecting;
	}
	
	/**
	 * Does nothing when the value or feature is null, or when the feature is not a string
	 * attribute.
	 */
	public void validateLength(String propertyValue, EStructuralFeature featureToValidate, String objectType) throws ValidationException {
		ValidationException exceptions = new ValidationException();		
		boolean isValid = true;
		if (propertyValue != null && featureToValidate != null) {
		
			if (VRModelUtil.isStringType(featureToValidate.getEType()) && (featureToValidate instanceof EAttribute) ) {
				EAttribute atr = (EAttribute) featureToValidate;
				// Starts from the length declared in the model for this attribute.
				int maxLen = MDSUtils.getStringEAttrLength(atr);
				// Dynamic features always use the 8000 limit, and static ones fall back to 8000
				// only when the model gives -1; for example, a 9000-character value on a custom
				// attribute fails with limit 8000.
				if (VRModelUtil.isDynamic(featureToValidate)) {
					maxLen = XMETA_CATEXT_MAX_LENGTH;
				}else {
					if (maxLen == -1) {
						maxLen = XMETA_TEXT_MAX_LENGTH;
					}
				}
				if ( propertyValue.length() > maxLen) {
					isValid = false;
					if (VRModelUtil.isDynamic(featureToValidate)) {
						// For a custom attribute, the message names the attribute definition, so
						// the definition's name is fetched by its repository id.
						String attid = ServicesUtil.getCustomAttributeRid((EAttribute) featureToValidate); 
						List<EObject> defs = VRObjects.fetchByVRIDs(CollectionUtil.asList(attid), CollectionUtil.asList(
								VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.name")));
						EObject def = defs.get(0);
						String defName = (String) def.eGet((VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.name")));
						exceptions.addException(new InvalidLengthException(objectType, "customAttr", new String[] {defName, maxLen + ""}));
					}else {
						exceptions.addException(new InvalidLengthException(objectType, featureToValidate.getName(), new String[] {maxLen + ""}));
					}
				}
			}			
			if (!isValid) {
				exceptions.throwException();
			}
		}
	}
	
	//validate for trim not changing name.
	public void validateName(String name) throws ValidationException {
		ValidationException exceptions = new ValidationException();		
		boolean isValid = true;
		
		// A missing name and a name with surrounding whitespace are reported separately, and only
		// one of the two per call.
		if (StringUtil.isEmpty(name, true)) {
			exceptions.addException(new MissingRequiredFieldException("missingRequiredFieldName"));
			isValid = false;
		}else if (name.trim().length() < name.length()) {
			exceptions.addException(new InvalidNameException("invalidName"));
			isValid = false;
		}
		
		if (!isValid) {
			exceptions.throwException();
		}
	}
	
	/**
	 * Returns true when another object of eClass, in the same container and glossary type and with
	 * a different repository id, has the same name and is not being renamed in this operation.
	 */
	public boolean containsSameNameWithDifferentRid(EClass eClass, EObject parentContainer,
			EStructuralFeature parentContainerAttribute, EObject eObj, EStructuralFeature nameAttribute, EAttribute glossaryTypeAttribute ) {
		// Without a name attribute, the object's representation is used as its name; a null name
		// is compared as the empty string.
		String objName = nameAttribute == null ? VRObjects.getRepresentation(eObj) : (String)eObj.eGet(nameAttribute);

		if (objName == null){
			objName = "";//$NON-NLS-1$
		}
		
		Map<VRID, String> updatedNames = getObjectsUpdatedNames();
		
		VRQuery query = VRQueries.createQuery(eClass);
		// Only the name is fetched, which is enough to test for the match.
		query.setFetchContext(false);
		query.setFetchRepresentation(false);
		query.addFetch(nameAttribute, false, false);

		VRCompositeCondition andCondition = VRConditions.and();
		// container
		if (parentContainerAttribute != null) {
			andCondition.add(VRConditions.equals(parentContainerAttribute, parentContainer));
		}
		// name
		andCondition.add(VRConditions.equals(nameAttribute, objName));
		// rid
		String rid = MDSUtils.getRepositoryID(eObj);
		// A new object with no repository id matches every object of that name, itself included if
		// it is stored.
		if (rid != null) {
			andCondition.add(VRConditions.notEquals(InternalModelUtil.getGenericRIDAttribute(), rid));
		}
		// glossary type
		if (glossaryTypeAttribute != null) {
			String glossaryType = getGlossaryTypeFiltering();
			// Without an explicit filter, the glossary type follows the read session: draft mode
			// compares with draft objects, otherwise with published ones.
			if (glossaryType == null) {
				if (((InternalVRReadSession) VRSessionsTL
						.getReadSession()).isInDraftGlossaryMode()) {
					glossaryType = GlossaryTypeEnum.DRAFT_LITERAL.getLiteral();
				} else {
					glossaryType = GlossaryTypeEnum.PUBLISHED_LITERAL.getLiteral();
				}
			}
			if (glossaryType != null) {
				andCondition.add(VRConditions.equals(glossaryTypeAttribute, glossaryType));
			}
		}
		query.addCondition(andCondition);

		String vrql = query.toVRQL();
		VRQueryResult queryRes = VRFactories.getFactory()
				.getReadSessionInCurrentThread().getQueryResult(vrql);
		
		List<EObject> otherObjects = queryRes.getAll();

		// A match is ignored only when updatedNames gives it a new name that differs from objName;
		// for example, a match renamed from Revenue to Income no longer clashes, while a match
		// with no entry does.
		for (EObject otherObj : otherObjects) {
			boolean isValid = false;
			if (updatedNames != null) {
				String otherObjName = updatedNames.get(VRObjects.getVRID(otherObj));
				if (otherObjName != null && !otherObjName.equals(objName)){
					isValid = true;
				}
			}
			if(!isValid) {
				return true;
			}
		}
		return false;
	}
	
	
	
	/**
	 * Rejects a label that is added but already on the object, unless the same request also
	 * removes it.
	 */
	protected void validateDupLabels(EObject obj, Property property) {
		ValidationException exception = new ValidationException();
		boolean isValid = true;
		// A null list value means the labels were not changed.
		if (null == ((MultiValueReferenceProperty)property).getValue()) {
			return;
		}
		List<Asset> addedLabels = ((MultiValueReferenceProperty)property).getValue().getAddedValues();
		List<Asset> removedLabels = ((MultiValueReferenceProperty)property).getValue().getRemovedValues();
		
		//need to delete the same label then add it back to the list.
		List<EObject> addedLabelObjs = ServicesUtil.fetchEObjects(addedLabels);
		List<EObject> removedLabelObjs = ServicesUtil.fetchEObjects(removedLabels);
		
		if (CollectionUtil.somethingIn(addedLabels)) {
			
			// Added labels minus removed labels, so removing a label and adding it back in the
			// same request is not reported as a duplicate.
			List<EObject> checkLabels =
					CollectionUtil.getWithout(addedLabelObjs, removedLabelObjs);	
			List<EObject> oldLabels = (List<EObject>) obj.eGet(labelFeat);
			if (CollectionUtil.somethingIn(oldLabels)) {
				// Each duplicate adds its own message, so two duplicate labels give two messages.
				for (EObject label : checkLabels) {
					if (CollectionUtil.contains(oldLabels, label,
							BGServices.getVridComparator())) {
						exception
								.addException(new InvalidLabelException(
										"duplicateInLabelList"));
	
						isValid = false;
					}
				}
			}
		}
		if (!isValid) {
			exception.throwException();
		}
	}
	
	/**
	 * Subclass depends on the validation to be done, such as add, update, delete, copy, etc.
	 * @param editedEObj
	 * @throws ValidationException
	 */
	abstract public void validate(EObject editedEObj) throws ValidationException;
	
	/**
	 * Null means no explicit filter, and the session's draft mode decides.
	 */
	public String getGlossaryTypeFiltering() {
		return glossaryTypeFiltering;
	}

	public void setGlossaryTypeFiltering(String glossaryTypeFiltering) {
		this.glossaryTypeFiltering = glossaryTypeFiltering;
	}

	

	/**
	 * May be null, in which case no match is excused by a rename.
	 */
	public Map<VRID, String> getObjectsUpdatedNames() {
		return objectsUpdatedNames;
	}

	public void setObjectsUpdatedNames(Map<VRID, String> objectsUpdatedNames) {
		this.objectsUpdatedNames = objectsUpdatedNames;
	}
	
	//check the workflow states of a single term or category being edited
	
		public void validateWorkflowStates(EObject eObject) {
			// Chooses the message key by class: terms are tested first, then categories; any other
			// class is not checked.
			if (null == eObject) {
				return;
			}
			if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(eObject.eClass())) {
				validateWorkflowStates( 
					CollectionUtil.asList(eObject), "singleEditTerm",
					 null,  false);
			
			} else if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().isSuperTypeOf(eObject.eClass())) {
				validateWorkflowStates( 
					CollectionUtil.asList(eObject),  "singleEditCat",
					 null,  false);
		
			}
		}
		public void validateWorkflowStates(List<EObject> eObjects, String postfix, String propertyName, boolean isForDeletion) {
			// With workflow off, nothing is checked and nothing is thrown.
			if (!isWorkflowOn){			
				return;
			}
			ValidationException exception = new ValidationException();		
			boolean isValid = true;
			
			boolean hasExceptionForDeletion = false;
			// create model resource
			WorkflowResource workflowResource = new WorkflowResource();
			// More than one object counts as a batch, and in a batch each rejected state is
			// reported once.
			boolean inBatch = (CollectionUtil.size(eObjects) > 1); 

			Set<String> batchExpSet = new HashSet<String>();
			// get change requests if any
			Map<String, EObject> changeRequests = WorkflowUtil
					.getChangeRequestForObjects(CollectionUtil.mapElements(
							eObjects, OM2VRConverterUtil.EOBJECT_TO_VRID_MAPPER));
			
			// for each object, get its current workflow state
			for (EObject eObject : eObjects) {
				
				// get the change request
				EObject changeRequest = changeRequests.get(VRObjects.getVRID(eObject).serialize());
				// An object with no change request or no workflow state is not checked.
				if (changeRequest != null) {
					WorkflowState workflowState = workflowResource.getGlossaryWorkflowState(eObject);
					if (workflowState != null) {
						String workflowStateLiteral = workflowState.getState();
						
						// A draft whose first change request item is a delete is rejected as a
						// pending deletion by the checks below.
						if (workflowStateLiteral.equals(TermStateEnum.DRAFT_LITERAL .getLiteral())) {
							// get action type from change request
							List<EObject> requestItems = (List<EObject>) changeRequest
									.eGet(VRBG_GlossaryExtensions.eINSTANCE
											.getChangeRequest_items());
							if (!CollectionUtil.isEmpty(requestItems)) {
								EObject changeRequestItem = requestItems.get(0);
								String requestType = changeRequestItem
										.eGet(VRBG_GlossaryExtensions.eINSTANCE
												.getChangeRequestItem_itemType())
										.toString();
								// a pending delete action is checked as its own state below.
								if (requestType.equals(ItemTypeEnum.DELETE_LITERAL
										.getLiteral())) {
									workflowStateLiteral = requestType;
									
								}else if (isForDeletion && requestType.equals(ItemTypeEnum.NEW_LITERAL.getLiteral())) {
									 //a new asset in the config to delete
										if (!hasExceptionForDeletion) {
											isValid = false;
											hasExceptionForDeletion = true;
											String newPostfix = getNewPostfixForDeletion(postfix);
											exception.addException(new InvalidWorkflowStatesException(
													"invalidWFDeletion", newPostfix, getParam(newPostfix, eObject, propertyName)));
										}
								}
							}
						}
	
						// In a batch, a state already reported is skipped; for example, three
						// approved terms give one invalidWFApproved message.
						if (inBatch && batchExpSet.contains(workflowStateLiteral)) {
							continue;
						}
						// Objects pending approval, approved, or pending deletion cannot be
						// changed; other states pass.
						if (workflowStateLiteral .equals(TermStateEnum.WAITING_APPROVAL_LITERAL .getLiteral())) {
							exception .addException(new InvalidWorkflowStatesException( 	"invalidWFPendingApproval", 
									postfix, getParam(postfix, eObject, propertyName)));
							isValid = false;
							batchExpSet.add(workflowStateLiteral);
						} else if (workflowStateLiteral.equals(TermStateEnum.APPROVED_LITERAL
								.getLiteral())) {
							exception.addException(new InvalidWorkflowStatesException(
									"invalidWFApproved", postfix, getParam(postfix, eObject, propertyName)));
							isValid = false;
							batchExpSet.add(workflowStateLiteral);
						} else if (workflowStateLiteral.equals(ItemTypeEnum.DELETE_LITERAL.getLiteral())) {
								exception.addException(new InvalidWorkflowStatesException(
										"invalidWFDeletion", postfix, getParam(postfix, eObject, propertyName)));
								isValid = false;
								batchExpSet.add(workflowStateLiteral);					
	
						}
					}
				}
			}
			
			if (!isValid) {			
				exception.throwException();
			}
		}

	/**
	 * Maps each of the four delete keys to its "New" variant; an empty postfix or any other key
	 * yields "".
	 */
	private String getNewPostfixForDeletion(String postfix) {
		if (StringUtil.isEmpty(postfix)) {
			return "";
		}
		String tpPostfix = new String("");
		if (postfix.equals("singleDeleteTerm")) {
			tpPostfix = "singleDeleteNewTerm";
		}else if (postfix.equals("batchDeleteTerm")) {
			tpPostfix = "batchDeleteNewTerm";
		}else 
			if (postfix.equals("singleDeleteCat")) {
				tpPostfix = "singleDeleteNewCat";
			}else if (postfix.equals("batchDeleteCat")) {
				tpPostfix = "batchDeleteNewCat";
			}
			return tpPostfix;
		}
		

	/**
	 * Single edit and delete keys take the object's representation as their parameter, and
	 * property keys take the property name; any other key, or a property key with an empty name,
	 * gets null.
	 */
	private String[] getParam(String postfix, EObject eObject,	String propertyName) {
			if (postfix.equals("singleEditTerm")
					|| postfix.equals("singleEditCat")
					|| postfix.equals("singleDeleteTerm")
					|| postfix.equals("singleDeleteCat")
					|| postfix.equals("singleDeleteNewTerm")
					|| postfix.equals("singleDeleteNewCat")) {
				return new String[] { VRObjects.getRepresentation(eObject) };
			} else if (postfix.equals("multiProperty")
					|| postfix.equals("singleTermProperty")
					|| postfix.equals("singleCatProperty")
					|| postfix.equals("singleCatBatchEditProperty")
					|| postfix.equals("singleTermBatchEditProperty")) {
				if (StringUtil.isEmpty(propertyName)) {
					return null;
				}
				return new String[] { propertyName };
			}
			return null;
		}
}
