/*
 * Validates business glossary terms in two phases. validateProperty is called for each changed
 * property: it checks that property and sets flags recording which cross-property checks the term
 * needs. validate then runs the unique-name check plus the flagged object-level checks (preferred
 * synonym, reference category versus parent, and mutual term assignment). Both phases add errors
 * to the shared exceptions field and clear isTermValid, and in the shown code neither flags nor
 * errors are ever reset. The validateProperty calls must therefore come before validate on the
 * same instance. Each helper check builds its own local ValidationException and throws it, and
 * callers merge its data list.
 */
package com.ibm.is.bg.services.validator;

import com.ascential.acs.security.EntityNotFoundException;
import com.ascential.xmeta.exception.data.SessionLockException;
import com.ibm.bg.services.BGServices;
import com.ibm.is.bg.services.PermissionAdminResource;
import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.EnumProperty;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.SingleValueReferenceProperty;
import com.ibm.is.bg.services.model.TextProperty;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.validator.exception.InvalidPermissionException;
import com.ibm.is.bg.services.validator.exception.InvalidReferenceListException;
import com.ibm.is.bg.services.validator.exception.InvalidReplacedByException;
import com.ibm.is.bg.services.validator.exception.InvalidSynonymException;
import com.ibm.is.bg.services.validator.exception.MissingRequiredFieldException;
import com.ibm.is.bg.services.validator.exception.ObjectNotExistException;
import com.ibm.is.bg.services.validator.exception.UniqueNameException;
import com.ibm.is.user.ISUser;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.rmi.RemoteException;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The feature fields are resolved once in the constructor and compared with equals against the
 * first feature of each property path to decide which checks a property gets.
 */
public class TermValidator extends GlossaryObjectValidator{
	EStructuralFeature containedTermsFeat;
	EStructuralFeature termRelatedTermsFeat;
	EStructuralFeature termSynonymsFeat;
	EStructuralFeature termPreferredSynFeat;
	EStructuralFeature termReplacedByFeat;
	EStructuralFeature termReplacedTermsFeat;
	EStructuralFeature termParentFeat;
	EStructuralFeature termReferenceByCatFeat;
	EStructuralFeature termStatusFeat;
	EStructuralFeature termUsageFeat;
	EStructuralFeature termExampleFeat;
	EStructuralFeature termExternalAssetFeat;
	EStructuralFeature termAnnotationFeat;
	EStructuralFeature termStewardsFeat;
	EStructuralFeature termAssignedAssetsFeat;
	EStructuralFeature termAssignedTermFeat;
	EStructuralFeature termAssignToTermFeat;
	/**
	 * Accumulator shared by validateProperty and validate, so one throw carries every message
	 * gathered on this instance since construction.
	 */
	private ValidationException exceptions = new ValidationException();
	/**
	 * Set by validateProperty when synonyms or the preferred synonym change; read by validate to
	 * run validatePreferredSyn.
	 */
	private boolean checkPreferredSynonym = false;
	private boolean isTermValid = true;
	/**
	 * Set when the parent or the reference categories change, so validate compares the two lists
	 * against each other.
	 */
	private boolean checkRefParentCat = false;
	/**
	 * Only selects message wording in validateRefCat: with a changed parent the parent is blamed,
	 * otherwise the reference category is blamed.
	 */
	private boolean parentChanged = false;
	/**
	 * Set when either side of the term assignment changes; assignedToTermChanged picks which side
	 * the validateAssignTerm message blames.
	 */
	private boolean checkAssignTerm = false;
	private boolean assignedToTermChanged = false;
	
	/**
	 * Looks up every feature from the generated package singletons. Most come from the glossary
	 * extensions; the assign-to feature is the inverse of the classification relation in the base
	 * package, and notes and stewards come from the common object model.
	 */
	public TermValidator () {
		containedTermsFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_contains_BusinessTerm();
		termSynonymsFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_x_Synonyms();		
		termPreferredSynFeat= VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_x_PreferredSynonym();
		termReplacedByFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_replacedBy_BusinessTerm();
		termReplacedTermsFeat= VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_replaces_BusinessTerm();
		termParentFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory();
		termAssignedAssetsFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_classifies_MainObject();
		termAssignedTermFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_assignedTerms();
		termAssignToTermFeat = VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject_BusinessTerm_of_classifies_MainObject_inverse();
		// related categories
		termReferenceByCatFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_referencedBy_BusinessCategory();
		termStatusFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_status();
		termUsageFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_usage();
		termExampleFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_example();
		termExternalAssetFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_assignedExternalAssets();
		// Notes
		termAnnotationFeat = VRBG_ASCLModel.eINSTANCE.getCommonObject_has_Annotation();
		termRelatedTermsFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_relatedTerms();
		termStewardsFeat = VRBG_ASCLModel.eINSTANCE.getCommonObject_Stewards();
	}

	
	@Override
	public void validate(EObject eObj) throws ValidationException {		
		// Always runs the unique-name check, then each object-level check only if its flag was set
		// by earlier validateProperty calls. A failing check never stops the later checks, because
		// each failure is caught and merged. The final throw also happens if an earlier
		// validateProperty already cleared isTermValid.
		try{
			// Unique name in the parent category is checked here, other attributes are checked
			// at the property level
			validateUnique(eObj);
		}catch(ValidationException ve){
			// The caught exception's data is a list of messages; its entries are appended to the
			// shared accumulator.
			exceptions.addException((List) ve.getData());
			isTermValid = false;
		}
		// If the preferred synonym or the synonyms changed, check the preferred synonym of the group.
		if (checkPreferredSynonym) {
			try {	
				validatePreferredSyn (eObj);
			} catch (ValidationException ve) {
				exceptions.addException((List) ve.getData());
				isTermValid = false;
			}
		}
		
		if (checkRefParentCat) {
			try {	
				validateRefCat (eObj);
			} catch (ValidationException ve) {
				exceptions.addException((List) ve.getData());
				isTermValid = false;
			}
		}
		
		if (checkAssignTerm) {
			try {
				validateAssignTerm (eObj);
			} catch (ValidationException ve) {
				exceptions.addException((List) ve.getData());
				isTermValid = false;
			}
		}
		
		if (!isTermValid) {
			// Throws the shared accumulator, including errors recorded during earlier
			// validateProperty calls.
			exceptions.throwException();;
		}
		return; 
	}

	
	/**
	 * Detects a two-way assignment. For each assigned term, it looks at that term's own assigned
	 * terms to see whether they include eObj. Example: if A is assigned B, and B's assigned terms
	 * contain A, one error naming B is added. The check stops at the first such term.
	 */
	private void validateAssignTerm(EObject eObj) {
		ValidationException exceptions = new ValidationException();
		boolean isTermValid = true;
		
		List<EObject> assignedTerms = (List<EObject>) eObj.eGet(termAssignedTermFeat);
		for (EObject assignedTerm: assignedTerms){
			 // Skips assigned objects that are not business terms; isSuperTypeOf also accepts
			 // subclasses of the term class.
			 if (!VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(assignedTerm.eClass()))
				 continue;
			 List<EObject> assignedOfAssignedTerm = (List<EObject>) assignedTerm.eGet(termAssignedTermFeat);				 
			 // Matches by VRID comparator rather than identity, so different proxies of the same
			 // repository object are treated as equal.
			 if (!CollectionUtil.contains(assignedOfAssignedTerm, eObj, BGServices.getVridComparator()))
				 continue;
			 String termName = VRObjects.getRepresentation(assignedTerm);
			 // The message key reflects which relation the user edited in this validation round.
			 if (assignedToTermChanged) 
				 exceptions.addException(new InvalidReferenceListException("assignedToTermIsAssignTerm", new String[]{termName}));
			  else 
				  exceptions.addException(new InvalidReferenceListException("assignedTermIsAssignToTerm", new String[]{termName}));;
			 isTermValid = false;
			 break;
		}
		if (!isTermValid) {
			exceptions.throwException();;
		}
		return;
	}
	
	
	/**
	 * The single-argument form uses the term's stored parent (no override choice) and non-batch
	 * wording chosen by parentChanged.
	 */
	private void validateRefCat(EObject eObj) {
		validateRefCat(eObj, null, false);
		return;
	}
	/**
	 * Verify whether the Reference Category contains the Parent Category, since it was changed.
	 * If so throw an exception.
	 * If the flag inBatchEdit is true, the choice of the category is actually the choice of the Parent
	 * @param eObj
	 * @param choice
	 * @param inBatchEdit
	 */
	public void validateRefCat(EObject eObj, EObject choice, boolean inBatchEdit) {
		// The error is raised when the parent category (the stored one, or choice when given)
		// appears among the categories that reference the term.
		ValidationException exceptions = new ValidationException();
		boolean isTermValid = true;
		List<EObject> refCats = (List<EObject>) eObj.eGet(termReferenceByCatFeat);
		// A null or empty reference list leaves nothing to compare, so no error is possible.
		if (null == refCats || CollectionUtil.isEmpty(refCats)) {
		} else {
			// A non-null choice replaces the stored parent. In batch edit this lets the candidate
			// new parent be checked before it is set.
			EObject parentCat = choice == null ? (EObject) eObj.eGet(termParentFeat): choice;
			if (parentCat != null) {
				String parentName = VRObjects.getRepresentation(parentCat);	
				if (CollectionUtil.contains(refCats, parentCat, BGServices.getVridComparator())){
					isTermValid = false;
					// In batch edit, the key depends on whether a parent choice was supplied,
					// meaning the parent is being set, or the reference list is being edited.
					if (inBatchEdit) {
						if (choice == null)
							exceptions.addException(new InvalidReferenceListException("refcatIsParentBatch", new String[]{parentName}));
						else 
							exceptions.addException(new InvalidReferenceListException("parentInRefactBatch", new String[]{parentName}));
					} else {
						if (parentChanged)
							exceptions.addException(new InvalidReferenceListException("parentInRefcat", new String[]{parentName}));
						else
							exceptions.addException(new InvalidReferenceListException("refcatisParent", new String[]{parentName}));
					}
				}
			}
		}
		if (!isTermValid) {
			exceptions.throwException();;
		}				
	}
	
	/**
	 * Returns the preferred synonym of the synonym group the term belongs to, or null.
	 * @param eObject
	 * @return
	 */
	private static EObject getPreferredSynonymInGroup (EObject eObject) {
		// Builds a two-step path from the term to its synonym set and on to that set's preferred
		// term. eGet with this path yields a list, and its first element is returned.
		EStructuralFeature[] preferredSynonymSteps = new EStructuralFeature[] {
				VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet(),
				VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_hasPreferred_BusinessTerm()
		};
		
		EClass businessTermClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();
		VRPath preferredSynonymInGroup = VRPaths.asPath(businessTermClass, preferredSynonymSteps);
		List eObjectList = (List)eObject.eGet(preferredSynonymInGroup);
	
		if (!CollectionUtil.isEmpty(eObjectList))
			return ((EObject)eObjectList.get(0));
		
		return null;
	}
	
	/**
	 * Whether the term has the status DEPRECATED.
	 * @param eObject
	 * @return
	 */
	private static boolean isDeprecatedStatus (EObject eObject) {
		EStructuralFeature termStatus = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_status();
		// Compares the string form of the status value with the literal DEPRECATED.
		String status = eObject.eGet(termStatus).toString();
		if (status.equals("DEPRECATED"))
			return true;
		return false;
	}
	
	/**
	 *  Verify that the preferred synonym is the same as the preferred synonym of its synonym group;
	 *  And that it is not of Status Deprecated
	 * @param eObj
	 */
	private void validatePreferredSyn(EObject eObj) {
		// Runs only when the term belongs to a synonym group that has a preferred term. It then
		// checks that the preferred term is not deprecated and is a member of the group; every
		// failed condition adds its own message.
		ValidationException exceptions = new ValidationException();
		boolean isTermValid = true;
		
		List<EObject> synonymGroups = VRObjects.eGetByNavigating(eObj,
				VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet());	
		// A term with no synonym group, such as one just created, has nothing to check and returns
		// without error.
		boolean isNewSynonym = CollectionUtil.isEmpty(synonymGroups);
        if (isNewSynonym)
        	return;
		
        EObject synonymGroup = synonymGroups.get(0);
        // The preferred term is read through the group path, not from the term's own
        // preferred-synonym feature. A group with no preferred term passes.
        EObject prefferedSyn = getPreferredSynonymInGroup(eObj);
        if (null == prefferedSyn)
        	return;
        
        if (isDeprecatedStatus(prefferedSyn)) {
        	exceptions.addException(new InvalidSynonymException("invalidSynonymStatusDeprecated"));
            isTermValid = false;
        }
        
        List<EObject> existingSynonymProxies = (List) synonymGroup.eGet(VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_has_BusinessTerm());        
		// Membership is tested by VRID comparator against the group's member list.
		if (!CollectionUtil.contains(existingSynonymProxies, prefferedSyn, BGServices.getVridComparator())) {
        	exceptions.addException(new InvalidSynonymException("preferredSynNotInSyngroup"));
            isTermValid = false;
        }
        // An empty member list with a preferred term gets its own message.
        if (existingSynonymProxies.size() == 0 && prefferedSyn != null) {
        	exceptions.addException(new InvalidSynonymException("preferredForEmptyGroup"));
            isTermValid = false;
        }        
        
		if (!isTermValid) {
			exceptions.throwException();;
		}
		return;
	}
	
	/**
	 * Perform validation at the property level.
	 * Errors are collected in exceptions, which is thrown when the property is invalid.
	 */
	@Override
	public void validateProperty (VRPath vrPath, Property property, EObject eObj ) {
		// Runs the checks that match the first feature of vrPath. Errors go into the shared
		// accumulator, and any failure also marks the whole term invalid before throwing. Beyond
		// checking, this method sets the flags that decide which object-level checks validate will
		// run later.
		boolean isPropertyValid = true;
		
		EStructuralFeature propertyFeat = vrPath.getEStructuralFeature(0);

		// Validate Length
		if (property instanceof TextProperty) {
			// A null text value skips both the length check and the name check.
			if ((((TextProperty) property).getValue())!= null) {
				try {
					// The object type label is passed to the inherited length check.
					String strObjType = "term";
					validateLength (((TextProperty) property).getValue().getValue(), propertyFeat,
								strObjType);
				} catch (ValidationException ve) {
					exceptions.addException((List) ve.getData());
					isPropertyValid = false;
				}
				// Name validation
				if (propertyFeat.equals(nameFeat)) {
					try {
						validateName(((TextProperty) property).getValue().getValue());
					} catch (ValidationException ve) {
						exceptions.addException((List) ve.getData());
						isPropertyValid = false;
					}
				}
			}
		}
		
		// Notes and external assets are excluded here; notes get their own validator further
		// below.
		if ((property instanceof MultiValueReferenceProperty) && 
			(!propertyFeat.equals(termAnnotationFeat)) &&
			(!propertyFeat.equals(termExternalAssetFeat))) {
			try {
				validateReferenceList(vrPath, property, eObj);
			} catch (ValidationException ve) {
                exceptions.addException((List) ve.getData());
                isPropertyValid = false;
            }
		}

		// Workflow driven features - same validations for workflow created and regular objects
		if (isWorkflowSingleValueReferenceProperty(propertyFeat)) {
			try{
				validateWorkflowSingleValueReferenceProperty(propertyFeat,property,CollectionUtil.asList((new EObject[] {eObj})));
			}catch(ValidationException ve){
				exceptions.addException((List) ve.getData());
				isPropertyValid = false;
			}
		}
		
		// If Parent Category was modified
		if (propertyFeat.equals(termParentFeat)) {
			// Flags the reference-versus-parent check for validate and marks the parent as the
			// edited side before checking the new parent itself.
			checkRefParentCat = true;
			parentChanged = true;
			try {
				validateParentCat(property);
			} catch (ValidationException ve) {
				exceptions.addException((List) ve.getData());
				isPropertyValid = false;
			}	
		}
		
		// If Reference category was modified
		if (propertyFeat.equals(termReferenceByCatFeat)) {
			// A reference-category edit only requests the cross-check; parentChanged stays as it
			// was, so validate blames the reference category.
			checkRefParentCat = true;
		}
		
		// Status is a required field
		if (propertyFeat.equals(termStatusFeat)) {
			try {
				validateStatus(property);
			} catch (ValidationException ve) {
				exceptions.addException((List) ve.getData());
				isPropertyValid = false;
			}	
		}
		
		// Replaced by term
		if (propertyFeat.equals(termReplacedByFeat)) {
			try {
				validateReplacedByTerm(property,CollectionUtil.asList((new EObject[] {eObj})));
			} catch (ValidationException ve) {
				exceptions.addException((List) ve.getData());
				isPropertyValid = false;
			}
		}
		
		// Preferred synonym has to exist and the term has to belong to a synonym group
		if (propertyFeat.equals(termPreferredSynFeat)) {					
			// A null asset means the preferred synonym was cleared and is not checked here.
			// Otherwise the referenced term must be fetchable, and eObj must already be in a
			// synonym group.
			Asset asset = ((SingleValueReferenceProperty) property).getValue();	
			if (asset != null) {
				EObject preferredSynTerm = ServicesUtil.fetchProxyEObject(asset);
				if (null == preferredSynTerm) {
					exceptions.addException(new ObjectNotExistException("objectNotExistPreferredTerm"));
					isPropertyValid = false;
				}
				List<EObject> synonymGroups = VRObjects.eGetByNavigating(eObj,
						VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet());	
				boolean isNewSynonym = CollectionUtil.isEmpty(synonymGroups);
				if (isNewSynonym) {
					exceptions.addException(new InvalidSynonymException("preferredForEmptyGroup"));
		            isPropertyValid = false;
				}
			}
		}
		
		// Requests validatePreferredSyn even when the checks above failed.
		if (propertyFeat.equals(termSynonymsFeat) || propertyFeat.equals(termPreferredSynFeat)) 
			checkPreferredSynonym = true;
		
		
        // If it is a new or a custom attribute
		if(VRModelUtil.isDynamic(propertyFeat)){
			try{							
				if(property instanceof EnumProperty && ((EnumProperty) property).getValue() != null){
					String selectedValue = ((EnumProperty)property).getValue().getName();
					// The enum name is validated as the selected value
					new CustomAttributesValidator().validateValue(propertyFeat,selectedValue);				
				}
			} catch (ValidationException ve) {
	            exceptions.addException((List) ve.getData());
	            isPropertyValid = false;
			}
		}	
		
		if (propertyFeat.equals(termAnnotationFeat)) {
			// Add/Edit Notes
			try {
				// The notes validator receives the whole term, not the property.
				new NotesValidator().validate(eObj);
			}catch (ValidationException ve){
				exceptions.addException((List) ve.getData());
				isPropertyValid = false;
			}			
		}
		
		if (propertyFeat.equals(termStewardsFeat)) {
			try {
				new StewardValidator().validate(property,eObj);
			}catch (ValidationException ve){
				exceptions.addException((List) ve.getData());
				isPropertyValid = false;
			}			
		}
		
		// Either side of the term assignment requests the mutual-assignment check; only the
		// assign-to side sets the flag that changes its message.
		if (propertyFeat.equals(termAssignToTermFeat) ||
			propertyFeat.equals(termAssignedTermFeat))
				checkAssignTerm = true;
		
		if (propertyFeat.equals(termAssignToTermFeat))
				assignedToTermChanged = true;
		
		// Clearing isTermValid here makes a later validate call throw, even when its own checks
		// pass. The thrown object is the shared accumulator with all earlier errors.
		if (!isPropertyValid) {
			isTermValid = false;
			exceptions.throwException();;
		}
		return;
	}
	
	/**
	 * These three single-reference features are validated the same way for workflow-created and
	 * regular terms.
	 */
	public boolean isWorkflowSingleValueReferenceProperty (EStructuralFeature propertyFeat) {
		if ( propertyFeat.equals(termParentFeat) ||
		   	propertyFeat.equals(termPreferredSynFeat) || 
		   	propertyFeat.equals(termReplacedByFeat) )
			return true;
		return false;
	}
	
	/**
	 * The replaced by term can not be:
	 * Term itself
	 * an existing Replaces
	 * non existing term.
	 * @param property
	 * @param eObjects
	 */
	public void validateReplacedByTerm(Property property,List<EObject> eObjects) {
		// Checks each term in eObjects, which may hold several terms in batch edit, and stops at
		// the first conflict. Example: term T with replaced-by T gives termIsReplacedByItself; if
		// T already replaces R, choosing R as replaced-by gives replacedByTermInReplacesTerm.
		ValidationException exceptions = new ValidationException();
		boolean isTermValid = true;
		Asset asset = ((SingleValueReferenceProperty) property).getValue();
		// A null asset means no replaced by term was chosen
		if (asset != null) {
			EObject replacedByTerm = ServicesUtil.fetchProxyEObject(asset);
			if (null != replacedByTerm) {
				for (EObject term: eObjects) {
					// Compares by VRID so a proxy of the same term is recognized.
					if (replacedByTerm != null && VRObjects.getVRID(replacedByTerm).equals(VRObjects.getVRID(term))) {
						exceptions.addException(new InvalidReplacedByException("termIsReplacedByItself"));
						isTermValid = false;
						break;
					}
					List<EObject> replacesTerms = ((List) term.eGet(termReplacedTermsFeat));
					if (CollectionUtil.contains(replacesTerms, replacedByTerm, BGServices.getVridComparator())) {
						exceptions.addException(new InvalidReplacedByException("replacedByTermInReplacesTerm"));
						isTermValid = false;					
						break;
					}
				}
			} else {
				// The asset was given but its object could not be fetched.
				exceptions.addException(new ObjectNotExistException("objectNotExistReplacedByTerm"));
				isTermValid = false;
			}
			if (!isTermValid) {
				exceptions.throwException();;
			}
		}
		return;
	}

	
	/**
	 * When assigning a parent, The categories can not be null and have to exist;
	 * The user has to have the WRITE permission on the category where the term is moved into. 
	 * @param property
	 */
	public void validateParentCat (Property property) {
		ValidationException exceptions = new ValidationException();
		boolean isTermValid = true;
		// Select null, '-None-' as a parent is not allowed
		Asset asset = ((SingleValueReferenceProperty) property).getValue();
		// A null asset and an asset with a null id both stand for choosing no parent, which is
		// rejected as a missing required field.
		if (null == asset || null == asset.getId()) {
			exceptions.addException(new MissingRequiredFieldException("missingRequiredFieldParentCat"));
			isTermValid = false;
		} else {
			// An empty or null fetch result means the chosen category does not exist.
			List <EObject> assetEObj = ServicesUtil.fetchEObjects(CollectionUtil.asList((new Asset[] {asset})));
			if (null == assetEObj || assetEObj.size() == 0) {
				exceptions.addException(new ObjectNotExistException("objectNotExistParentCat"));
				isTermValid = false;
			} else {
				// The user has to have the WRITE permission on the category where the term is moved into. 
				try {
					// Only a ValidationException thrown by editableByCurrentUser records an error
					// here; its boolean result is not used.
					new CategoryValidator().editableByCurrentUser(asset.getId());
				} catch (ValidationException ve) {
					exceptions.addException((List) ve.getData());
					isTermValid = false;
				}
			}
		}
		if (!isTermValid) {
			exceptions.throwException();;
		}
		return;
	}
	
	/**
	 * A term can not have empty status
	 * @param property
	 */
	public void validateStatus (Property property) throws ValidationException {
		// A null enum value, or a value whose name StringUtil.isEmpty reports as empty, counts as
		// a missing status.
		ValidationException exceptions = new ValidationException();
		boolean isTermValid = true;
		String name = null;
		if (((EnumProperty) property).getValue() != null )
			name = new String (((EnumProperty) property).getValue().getName());
		if (((EnumProperty) property).getValue() == null || StringUtil.isEmpty(name, true)) {
			exceptions.addException(new MissingRequiredFieldException("missingRequiredFieldStatus"));
			isTermValid = false;
		}
		
		if (!isTermValid) {
			exceptions.throwException();;
		}
		return;
	}


	public void validateUnique(EObject eObj) throws ValidationException {
		// A missing parent and a duplicate name are reported through the two protected factory
		// methods. Duplicate detection is delegated to the inherited
		// containsSameNameWithDifferentRid. It receives the term class, the parent, the parent
		// feature, this term, the name feature and the glossary type feature; a true result means
		// a name clash.
		ValidationException exceptions = new ValidationException();
		boolean isTermValid = true;
		EObject parentCategory = (EObject) eObj.eGet(termParentFeat);
		if (parentCategory == null) {
			exceptions.addException(getMissingParentException(eObj));
			isTermValid = false;
		} else if (containsSameNameWithDifferentRid(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm(), parentCategory, termParentFeat, 
												eObj, VRBG_ASCLModel.eINSTANCE.getMainObject_name(), VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_glossaryType())) {
			exceptions.addException(getUniqueNameException(eObj, parentCategory));
			isTermValid = false;
		}
		
		if (!isTermValid) {
			exceptions.throwException();;
		}
		return;
	}
	
	/**
	 * Checks that the permissions of the new parent category are compatible with those
	 * of the term's current parent category.
	 * @param parentCatRid: exisitng new parent, user choice
	 * @param termRid: the term moved to the new parent 
	 * @param isForcePermission: true when forceSet is checked (overrride)
	 * @param permissionAdminResource
	 * @throws ValidationException
	 * @throws SessionLockException
	 * @throws EntityNotFoundException
	 * @throws RemoteException
	 */
	public void validateParentCatPermission (String parentCatRid, String termRid, boolean isForcePermission, PermissionAdminResource permissionAdminResource,
													boolean inBatchEdit, String messageKey)
						throws SessionLockException, EntityNotFoundException,RemoteException{		
		// Compares the permissions of the term's current parent with those of the chosen new
		// parent. The check is skipped when the new parent is missing, when the user cannot edit
		// it, or when isForcePermission is set.
		ValidationException exceptions = new ValidationException();
		boolean isTermValid = true;
		
		EObject parentCat = ServicesUtil.fetchEObject(parentCatRid);
		String oldParentCatRid=null;
		String termName = "";
		// Fetches the term with its parent feature loaded and takes the first result to find the
		// old parent.
		EObject termObjs = ((EObject) VRObjects.
   								fetchByVRIDs(CollectionUtil.asList(new String[] {termRid}), 
   													CollectionUtil.asList(new EStructuralFeature[]{termParentFeat})).get(0));
		if (termObjs != null) {
			EObject oldParentObj = (EObject) termObjs.eGet(termParentFeat);
			termName = VRObjects.getRepresentation(termObjs);
			// With no old parent, oldParentCatRid stays null and is passed to the compatibility
			// check as null.
			if ( oldParentObj != null ) {
				oldParentCatRid =(VRObjects.getVRID(oldParentObj)).serialize();
			}
		}
		try {
			// Don't do the check on the parent category, if the user has no write permission on it any way
			if (parentCat != null ) {
				// If the user cannot edit the new parent, no compatibility message is added.
				if (!(new CategoryValidator().editableByCurrentUser(parentCatRid))) {
	    		} else if (!isForcePermission) {
					if (!permissionAdminResource.isPermissionCompatible(oldParentCatRid,parentCatRid)) {
						// The message key depends on whether the current user holds the
						// GlossaryAdmin role and on batch mode; only the non-batch author message
						// also names the term.
						if (CollectionUtil.contains(ISUser.getCurrentUser().getRoles(), "GlossaryAdmin")) {
							if (inBatchEdit)
								exceptions.addException(new InvalidPermissionException("permissionNotCompatibleBatchAdmin",new String[]{VRObjects.getRepresentation(parentCat)}));
							else
								exceptions.addException(new InvalidPermissionException("termPermissionNotCompatibleAdmin",new String[]{VRObjects.getRepresentation(parentCat)}));
						} else {
							if (inBatchEdit)
								exceptions.addException(new InvalidPermissionException("permissionNotCompatibleBatchAuthor",new String[]{VRObjects.getRepresentation(parentCat)}));
							else
								exceptions.addException(new InvalidPermissionException("termPermissionNotCompatibleAuthor",new String[]{termName,VRObjects.getRepresentation(parentCat)}));
						}
						isTermValid = false;
					}
	    		}
			}
		} catch (ValidationException ve) {
			// Catches a ValidationException thrown by editableByCurrentUser and merges its
			// messages.
			exceptions.addException((List) ve.getData());
			isTermValid = false;
		}		
		if (!isTermValid) {
			exceptions.throwException();
		}
	}
	
	/**
	 * Factory for the error validateUnique adds when a term has no parent; it is protected so
	 * subclasses can return a different exception.
	 */
	protected ValidationException getMissingParentException(EObject eObj) {
		return new MissingRequiredFieldException("missingRequiredFieldParentCat");
	}

	/**
	 * Factory for the duplicate-name error in validateUnique, overridable in the same way.
	 */
	protected ValidationException getUniqueNameException(EObject eObj, EObject existingObj) {
		return new UniqueNameException("uniqueNameTermCreateEdit");
	}
	
}
