/*
 * Checks business-glossary categories before they are saved, moved or deleted, and reports each
 * problem as a keyed message inside a ValidationException. The per-property entry point,
 * validateProperty, validates one changed property, merges its errors into a shared collector and
 * sets flags. The whole-object entry point, validate, then reads those flags to decide which
 * cross-property checks (sub-category context, contained/referenced term overlap) to run. The
 * other public methods cover hierarchy, permission and delete checks for moves and batch edits.
 * Each of them builds a local ValidationException, keeps adding messages, and raises them together
 * at the end rather than stopping at the first.
 */
package com.ibm.is.bg.services.validator;

import com.ascential.acs.security.EntityNotFoundException;
import com.ascential.xmeta.exception.data.SessionLockException;
import com.ibm.bg.services.BGServices;
import com.ibm.is.bg.services.PermissionAdminResource;
import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.impl.CachedAssetList;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.EnumProperty;
import com.ibm.is.bg.services.model.ListValue;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.PermissionsPrincipal;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.SingleValueReferenceProperty;
import com.ibm.is.bg.services.model.TextProperty;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.validator.exception.InvalidParentSubCatException;
import com.ibm.is.bg.services.validator.exception.InvalidPermissionException;
import com.ibm.is.bg.services.validator.exception.InvalidReferenceListException;
import com.ibm.is.bg.services.validator.exception.ObjectNotExistException;
import com.ibm.is.bg.services.validator.exception.UniqueNameException;
import com.ibm.is.user.ISUser;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRObjectPath;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This class has validation rules specific to category.
 */
public class CategoryValidator extends GlossaryObjectValidator {

    /**
     * Model features read from category objects, resolved once in the constructor from the
     * generated model packages and compared against the feature of each edited property.
     */
    EStructuralFeature categoryContainedTermsFeat;
    EStructuralFeature categorySubcategoriesFeat;
    EStructuralFeature categoryParentFeat;
    EStructuralFeature categoryReferencedByTermsFeat;
    EStructuralFeature categoryAnnotationFeat;
    EStructuralFeature categoryStewardsFeat;
	EStructuralFeature categoryLabelsFeat;
	EStructuralFeature categoryAssignedtoTermsFeat;

    /**
     * Collector shared by validateProperty and validate on the same instance, so errors recorded
     * while checking properties are raised again by a later validate call.
     */
    private ValidationException exceptions = new ValidationException();
    /**
     * Set by validateProperty when the parent or sub-category list changes, so that validate runs
     * checkSubCategories.
     */
    private boolean validateSubParent = false;
    /**
     * Set only when the parent property changed; validateSubInContext uses it to choose between
     * the "parentIsSubCategory" and "subCategoryIsParent" message keys.
     */
    private boolean parentChanged       = false;
    /**
     * Cleared by any failed property or object check, and never set back to true, so one failure
     * makes every later validate on this instance throw.
     */
    private boolean isCategoryValid     = true;
    /**
     * Set when contained or referenced terms were edited, so validate runs the overlap check in
     * dupInConRefTerms.
     */
    private boolean conRefTerms         = false;
    private static final Logger LOGGER = ULog.getLogger(CategoryValidator.class);

    /**
     * Looks up each feature handle from its model package singleton; validateProperty relies on
     * these for the equals comparisons that route a property to its checks.
     */
    public CategoryValidator(){
        categoryContainedTermsFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_contains_BusinessTerm();
        categorySubcategoriesFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_sub_BusinessContainer();
        categoryParentFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_super_BusinessContainer();
        categoryReferencedByTermsFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_references_BusinessTerm();
        categoryAnnotationFeat = VRBG_ASCLModel.eINSTANCE.getCommonObject_has_Annotation();
        categoryStewardsFeat = VRBG_ASCLModel.eINSTANCE.getCommonObject_Stewards();
		categoryLabelsFeat = VRBG_ASCLModel.eINSTANCE.getCommonObject_labels();
		categoryAssignedtoTermsFeat=VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject_BusinessTerm_of_classifies_MainObject_inverse();
    }
    
    /**
     * Validate the changed parent category cannot be any of the sub-category of the current category.
     * 
     * @param newParent: changed parent container
     * @param cagetories: sub categories of current container
     * @param messageKeyPostfix: postfix appended to the message key
     */
    public void newParentInSubCat(EObject newParent, List<EObject> cagetories, String messageKeyPostfix) {
        // Throws as soon as the first match is found, so at most one message is reported per call.
        ValidationException exception = new ValidationException();
        // Recursion ends here, when a category has no sub-categories.
        if (CollectionUtil.isEmpty(cagetories)) {
            return;
        }
        // Fetches the sub-category feature for the whole level in one call before the loop reads
        // it with eGet on each element.
        VRObjects.fetchByVRIDs(CollectionUtil.mapElements(cagetories, OM2VRConverterUtil.EOBJECT_TO_VRID_MAPPER), 
        		CollectionUtil.asList(categorySubcategoriesFeat));
        for (EObject category: cagetories) {
            // Compares by VRID through single-element lists, so different in-memory objects for
            // the same repository object still count as a match.
            if (CollectionUtil.equals(CollectionUtil.asList(newParent), CollectionUtil.asList(category), BGServices.getVridComparator())) {
            	String parentName = VRObjects.getRepresentation(newParent);
                exception.addException(new InvalidParentSubCatException("newParentIsSub" + messageKeyPostfix, new String[] { parentName }));
                exception.throwException();
            } else {
            	// Recurses depth-first into each sub-category's children. Example: with the
            	// postfix "_InDeleteCats", a match at the top level gives
            	// "newParentIsSub_InDeleteCats" and a match deeper down gives
            	// "newParentIsSub_InDeleteSubCats".
            	List<EObject> subCategories = (List<EObject>)category.eGet(categorySubcategoriesFeat);
            	// below the top level of a delete, switch to the sub category message key
            	String subKeyPostfix = messageKeyPostfix;
            	if (subKeyPostfix.equals("_InDeleteCats"))
            		subKeyPostfix = "_InDeleteSubCats";
            	newParentInSubCat(newParent, subCategories, subKeyPostfix);
            }
        }
    }
    
    /**
     * Validate that the category cannot have duplicate terms in the Contained Terms and Referenced Terms relations.
     * 
     * @param category: category to check
     * @param isEdit: on category edit
     */
    public void dupInConRefTerms(EObject category, boolean isEdit) {
        ValidationException exception = new ValidationException();
        
        boolean isValid = true;
        List<EObject> containedTermsList = (List<EObject>)category.eGet(categoryContainedTermsFeat);
        // Returns at once when there are no contained terms, so duplicates in the referenced-terms
        // list alone are not checked by this method.
        if (null==containedTermsList || !CollectionUtil.somethingIn(containedTermsList)) {
                return;
        }
        // Contained terms are deduplicated by name, but referenced terms by VRID; a shorter result
        // means two contained terms share a name.
        List<EObject> noDupContainedTermsList = CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(containedTermsList, BGServices.getNameComparator());
        String name = VRObjects.getRepresentation(category);
        if (noDupContainedTermsList.size() < containedTermsList.size()) {
            exception.addException(new UniqueNameException("uniqueNameMoveContainedTerms", new String[] { name }));
            isValid = false;
        }
        List<EObject> referencesTermsList = (List<EObject>)category.eGet(categoryReferencedByTermsFeat);
        if (CollectionUtil.somethingIn(referencesTermsList)) {
        	List<EObject> noDupsReferencesTermsList = CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(referencesTermsList, BGServices.getVridComparator());

            if (noDupsReferencesTermsList.size() < referencesTermsList.size()) {
                exception.addException(new UniqueNameException("uniqueNameMoveReferenceTerms", new String[] { name }));
                isValid = false;
            }
            // Copies the list before appending, so the live list returned by eGet is not changed.
            containedTermsList = new ArrayList<EObject>(containedTermsList);
            containedTermsList.addAll(referencesTermsList);
            // Appends the deduplicated references to the deduplicated contained terms; any repeat
            // left after this can only be a term that is in both relations.
            noDupContainedTermsList.addAll(noDupsReferencesTermsList);

            List<EObject> noDupsCombinedList = CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(noDupContainedTermsList, BGServices.getVridComparator());
            noDupsReferencesTermsList = CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(containedTermsList, BGServices.getVridComparator());
            // Example: contained [A, B] and references [B, C] combine to [A, B, B, C]; by VRID
            // this reduces to [A, B, C], and 3 < 4 reports B.
            if (noDupsCombinedList.size() < noDupContainedTermsList.size()) {
                isValid = false;
                List dups = CollectionUtil.getDuplicates(noDupContainedTermsList, BGServices.getVridComparator());
                String[] duplicateTermNames = new String[dups.size()];
                for (int i = 0; i < dups.size(); i++) {
                    duplicateTermNames[i] = dups.get(i).toString();
                }
                
                // On edit the message lists the duplicate terms by their toString text; otherwise
                // it names only the category.
                if (isEdit) {
                	exception.addException(new InvalidReferenceListException("dupsInContainRefTermEdit", duplicateTermNames));
                } else {
                	String parentName = VRObjects.getRepresentation(category);
                	exception.addException(new InvalidReferenceListException("dupsInContainRefTerm", new String[] { parentName }));                	
                }
            }
        }
        if (!isValid) {
        	exception.throwException();
        }
    }
    
    /**
     * Validate category.
     *
     * @param category
     *        category object to validate
     */
    @Override
	public void validate(final EObject category)
    throws ValidationException{
        // The checks run inside a Command passed to ServicesUtil.runWithoutViewFiltering; category
        // is final so that the anonymous Command can read it.
        ServicesUtil.runWithoutViewFiltering(new Command() {
            public Object execute() throws ExtendedException {
                // check the category name is unique
            	try {
        			// The catch blocks let every check run and merge their messages into the
        			// shared collector instead of stopping at the first failure.
        			validateUnique(category, true);
        		} catch (ValidationException e) {
        			exceptions.addException((List) e.getData());
        			isCategoryValid = false;
        		}
                
                //check sub container cannot have the same name
                if (validateSubParent) {
                	try {
                		// Passes isCreateEdit as true, so only the hierarchy context is checked
                		// here and not duplicate sub-category names.
                		checkSubCategories(category, true);
                	} catch (ValidationException e) {
                		exceptions.addException((List) e.getData());
                		isCategoryValid = false;
                	}
                }
              if (conRefTerms) {
            	  try {
            		  // validate the containing and reference term list no duplicate 
            		  dupInConRefTerms(category, true);
            	  } catch (ValidationException e) {
            		  exceptions.addException((List) e.getData());
            		  isCategoryValid = false;
            	  }
              }
                
                // May also throw because of failures recorded earlier by validateProperty, since
                // isCategoryValid and exceptions are instance state.
                if (!isCategoryValid) {
                    exceptions.throwException();
                }
                return null;

            }
        });
    }
    
    /**
     * Category does not have property level validation
     *
     * @param vrPath
     *        vrPath
     * @param property
     *        the category property
     * @param category
     *        category object
     */
    @Override
    public void validateProperty(VRPath vrPath, final Property property, EObject category) {
    }
    
    /**
     * Validate the sub categories added to the category.
     */
    private void validateSubCat(Property property, EObject category) {
    	// Called only from validateProperty when the sub-category relation changed; a null list
    	// value means nothing to check.
    	if (((MultiValueReferenceProperty) property).getValue() != null) {
    		List<Asset> addedSubCat = ((MultiValueReferenceProperty) property).getValue().getAddedValues();
    		List<Asset> removedSubCat = ((MultiValueReferenceProperty) property).getValue().getRemovedValues();
    		List<EObject> addedSubCats = ServicesUtil.fetchEObjects(addedSubCat);
    		List<EObject> removedSubCats = ServicesUtil.fetchEObjects(removedSubCat);
    		List<EObject> checkSubCats = null;
    		if (CollectionUtil.somethingIn(addedSubCat)) {
    			// Values both added and removed in the same edit are left out, so only the net
    			// additions are checked against the category's ancestry.
    			checkSubCats = CollectionUtil.getWithout(addedSubCats, removedSubCats);
    			validateSubInContext(category, checkSubCats);
    		}
    	} 
    }
    
    /**
     * Validate the category or category Batch edit, validate the parent category. 
     * 
     * @param property: changed parent property container
     * @param category: current category
     * @param isForcePermission: force permission
     */
    public void validateParentCat(Property property, EObject category, boolean isForcePermission) {
    	
    	ValidationException exception = new ValidationException();
        boolean isValid = true;
    	// A null value means the parent is cleared, and no check runs; isForcePermission is not
    	// read in this method.
    	Asset asset = ((SingleValueReferenceProperty) property).getValue();
    	if (asset != null) {
    		EObject parentCat = ServicesUtil.fetchProxyEObject(asset);
            // A non-null asset that fetches as null means the chosen parent no longer exists.
            if (parentCat == null) {
                exception.addException(new ObjectNotExistException("objectNotExistParentCat"));
                isValid = false;
            } else if (VRObjects.getVRID(parentCat).equals(VRObjects.getVRID(category))){
                String parentName = VRObjects.getRepresentation(parentCat);
                exception.addException(new InvalidParentSubCatException("parentIsOwner", new String[] { parentName }));
                isValid = false;
            } else {
                //check current user has edit authorization on the new parent category
                try {
					// Throws when the user lacks edit rights on the target parent; the catch turns
					// that into one more collected message.
					editableByCurrentUser(VRObjects.getVRID(parentCat).serialize());
				} catch (ValidationException e) {
					exception.addException((List) e.getData());
                    isValid = false;
				}
            }
    	}
    	if (!isValid) {
    		exception.throwException();
    	}
    }

    /**
     * Validate that none of the given sub categories is the category itself or lies on the path of its parent category.
     * 
     * @param category : category from UI
     * @param subCategories : sub category from UI
     */
    public void validateSubInContext(EObject category, List<EObject> subCategories ) {
    	
    	ValidationException exception = new ValidationException();
        boolean isValid = true;
        
    	// All checks here need the category to have a parent; a top-level category, or an empty
    	// list, passes without any check, including the self check.
    	if ((subCategories != null) && (!CollectionUtil.isEmpty(subCategories))) {
    		//add top down category
    		EObject parentCategory = (EObject)category.eGet(categoryParentFeat);
    		if (parentCategory != null) {
    			List<EObject> pathEObjects = new ArrayList<EObject>();
    			VRObjectPath vrpath = VRObjects.getContext(parentCategory);
    			if (vrpath != null && vrpath.size() > 0) {
    				// Walks the context path of the parent from the last index to the first, then
    				// appends the parent itself, so the list holds every ancestor the category
    				// sits under.
    				for (int i = vrpath.size()-1; i >=0; i--) {
    					EObject pathObj = (EObject)vrpath.getTarget(i);
    					pathEObjects.add(pathObj);
    				}
    			}
    			pathEObjects.add(parentCategory);
    			for (Iterator it = subCategories.iterator(); it.hasNext();){
    				EObject sub = (EObject)it.next();
    				String subName = VRObjects.getRepresentation(sub);
                    String parentName = VRObjects.getRepresentation(parentCategory);
                    // Uses equals here, while the ancestor test below uses the VRID comparator;
                    // both messages can be added for the same sub-category.
                    if (sub.equals(category)) {
                    	exception.addException(new InvalidParentSubCatException("subCategoryIsItself", new String[] { subName }));
                        isValid = false;
                    }
                    if (CollectionUtil.contains(pathEObjects, sub, BGServices.getVridComparator())) {
                    	isValid = false;
                    	// The same cycle is worded from the side that was edited: if the parent
                    	// was changed, the parent is named; if sub-categories were added, the
                    	// sub-category is named.
                    	if (parentChanged) {
                    		exception.addException(new InvalidParentSubCatException("parentIsSubCategory", new String[] { parentName }));
                    	} else {
                    		exception.addException(new InvalidParentSubCatException("subCategoryIsParent", new String[] { subName }));
                    	}
                    }
    			}
    		}
    	}
    	if (!isValid) {
    		exception.throwException();
    	}
    	
    }
    
    /**
     * Check category sub category uniqueness
     * 
     * @param category
     */
    public void checkSubCategories(EObject category, boolean isCreateEdit) {
    	
    	ValidationException exception = new ValidationException();
        boolean isValid = true;

    	List<EObject> subcategories = (List<EObject>)category.eGet(categorySubcategoriesFeat);
    	// Duplicate sub-category names are checked only when isCreateEdit is false (the move
    	// path); create and edit callers pass true and skip this.
    	if (!isCreateEdit) {
        	List<EObject> nodupNames = CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(subcategories, BGServices.getNameComparator());
        	if (nodupNames.size() < subcategories.size()) {
        		String name = VRObjects.getRepresentation(category);
                exception.addException(new InvalidParentSubCatException("dupNameSubCat", new String[] { name }));
                isValid = false;
        	}
    	} 
    	try {
    		// Runs even after a duplicate-name failure, so both kinds of message can be raised
    		// together.
    		validateSubInContext(category, subcategories);
    	} catch (ValidationException e) {
    		exception.addException((List) e.getData());
    		isValid = false;
    	}
    	if (!isValid) {
    		exception.throwException();
    	}
    }
    
    /**
     * Check top category uniqneness
     * 
     * @param category
     * @param isCreateEdit
     */
    public void validateUnique(EObject category, boolean isCreateEdit) {

    	ValidationException exception = new ValidationException();
        boolean isValid = true;
        
        boolean isUnique = isUnique(category);
        if (!isUnique) {
            isValid = false;
            // Create/edit uses the key from the overridable getUniqueNameException; other callers
            // get the move-specific "uniqueNameMoveTopCat" with the category name filled in.
            if (isCreateEdit) {
            	exception.addException(getUniqueNameException(category));
            } else {
            	String catName = VRObjects.getRepresentation(category);
            	exception.addException(new UniqueNameException("uniqueNameMoveTopCat", new String[] { catName }));
            }
        }
        if (!isValid) {
        	exception.throwException();
        }
    }
    
    /** 
     * To Determine if Unique
     *
     * @param category
     * @return boolean
     */
    private boolean isUnique(EObject category) {
        boolean result = true;
        // The parent may be null for a top-level category; it is passed on unchanged to the
        // inherited sibling-name check.
        EObject parentCategory = (EObject)category.eGet(categoryParentFeat);

        // Delegates to the inherited containsSameNameWithDifferentRid, passing the category type,
        // the parent and its parent feature, the name feature and the glossaryType feature.
        if (containsSameNameWithDifferentRid(
                VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory(), parentCategory,
                 categoryParentFeat,  category, VRBG_ASCLModel.eINSTANCE.getMainObject_name(),
                 VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_glossaryType())) {
            result = false;
        }

        return result;

    }

    /**
     * Validate a category property
     *
     * @param vrPath
     *        vrPath
     * @param property
     *        the category property
     * @param category
     *        category object
     * @param isForcePermission
     *        is the force permission
     */
    public void validateProperty(VRPath vrPath, final Property property, EObject category, boolean isForcePermission) {
        boolean isPropertyValid = true;
        // Only the first feature of the path decides which checks apply to this property.
        EStructuralFeature propertyFeat = vrPath.getEStructuralFeature(0);

        if (property instanceof TextProperty && ((TextProperty) property).getValue() != null) {
            // validate on length
            try {
            	String strObjType = "category";
                  validateLength(((TextProperty) property).getValue().getValue(), propertyFeat, strObjType);
            } catch (ValidationException e) {
                exceptions.addException((List) e.getData());
                isPropertyValid = false;
            }
            // nameFeat comes from the parent validator; only the name property gets the extra
            // name-rule check on top of the length check.
            if (propertyFeat.equals(nameFeat)) {
            	// validate on name
                try {
                	validateName(((TextProperty) property).getValue().getValue());
                	
                } catch (ValidationException e) {
                    exceptions.addException((List) e.getData());
                    isPropertyValid = false;
                }
            }
        }

        // Annotations are left out here because notes are checked separately by NotesValidator
        // further down.
        if (property instanceof MultiValueReferenceProperty && !propertyFeat.equals(categoryAnnotationFeat)) {
            try {
            	ListValue listValue = ((MultiValueReferenceProperty) property).getValue();
            	// Lists that are not CachedAssetList get no reference-list check in this method.
            	if (listValue instanceof CachedAssetList) {
	                int addedValuesCount = listValue.getAddedValues().size();
	                int removedValuesCount = listValue.getRemovedValues().size();
	                int addedItemCount = ((CachedAssetList) listValue).getAddedItems().size();
	                int removedItemCount = ((CachedAssetList) listValue).getRemovedItems().size();
	                int itemIntersectionCount = CollectionUtil.getIntersection(((CachedAssetList) listValue).getAddedItems(), ((CachedAssetList) listValue).getRemovedItems()).size();
	                
	             // for CachedAssetList, validate its reference list
	                if ((addedValuesCount >= (addedItemCount - itemIntersectionCount)) && removedValuesCount >= (removedItemCount - itemIntersectionCount)) {
	                	validateReferenceList(vrPath, property, category);
	                 } else { // set exception here
	                    // Chooses the missing-object message by relation; for any other feature
	                    // nothing is added and the property stays valid.
	                    if (propertyFeat.equals(categoryReferencedByTermsFeat)) {
	                        exceptions.addException(new ObjectNotExistException("objectNotExistRefTerm"));
	                        isPropertyValid = false;
	                    } else if (propertyFeat.equals(categoryContainedTermsFeat)) {
	                        exceptions.addException(new ObjectNotExistException("objectNotExistContainedTerm"));
	                        isPropertyValid = false;
	                    } else if (propertyFeat.equals(categorySubcategoriesFeat)){
	                        exceptions.addException(new ObjectNotExistException("objectNotExistSubCat"));
	                        isPropertyValid = false;
	                    } else if (propertyFeat.equals(categoryLabelsFeat)) {
	                        exceptions.addException(new ObjectNotExistException("objectNotExistLabel"));
	                        isPropertyValid = false;
	                    }
	                      else if(propertyFeat.equals(categoryAssignedtoTermsFeat))
	                    {
	                    	exceptions.addException(new ObjectNotExistException("objectNotExistAssignedToTerms"));
	                    	isPropertyValid = false;
	                    }
	                
	                }
            	}
            } catch (ValidationException e) {
            	exceptions.addException((List) e.getData());
            	isPropertyValid = false;
            }

        }
        
        // Only sets a flag; the overlap check itself runs later in validate, once the whole
        // category can be seen.
        if (propertyFeat.equals(categoryReferencedByTermsFeat) || propertyFeat.equals(categoryContainedTermsFeat)) {
        	conRefTerms = true;
        }
        
        // A parent change triggers both a sub-category context check in validate and an immediate
        // check of the new parent.
        if (propertyFeat.equals(categoryParentFeat)) {
        	validateSubParent = true;
        	parentChanged = true;
      		try {
      			validateParentCat(property, category, isForcePermission);
      		} catch (ValidationException e) {
      			exceptions.addException((List) e.getData());
                isPropertyValid = false;
      		}
   		}

        if (propertyFeat.equals(categorySubcategoriesFeat)) {
        	validateSubParent = true;
           	try {
				validateSubCat(property, category);
			} catch (ValidationException e) {
				exceptions.addException((List) e.getData());
                isPropertyValid = false;
			}
        }
        // Dynamic features are custom attributes; only enum values are checked against the allowed
        // values, and other custom types pass.
        if (VRModelUtil.isDynamic(propertyFeat)){
        	try {
	            if (property instanceof EnumProperty && ((EnumProperty) property).getValue() != null) {
	                String selectedValue = ((EnumProperty) property).getValue().getName();
	                new CustomAttributesValidator().validateValue(propertyFeat,selectedValue);
	            }
            } catch (ValidationException e) {
    			exceptions.addException((List) e.getData());
                isPropertyValid = false;
    		}
        }
        if (propertyFeat.equals(categoryAnnotationFeat)){
        	try {
        		// Validates the category's notes as a whole, not only the edited property value.
        		new NotesValidator().validate(category);
        	} catch (ValidationException e) {
    			exceptions.addException((List) e.getData());
                isPropertyValid = false;
    		}
        }
        if (propertyFeat.equals(categoryStewardsFeat)){
        	try {
        		// validate the category stewards
        		new StewardValidator().validate(property, category);
        	} catch (ValidationException e) {
    			exceptions.addException((List) e.getData());
                isPropertyValid = false;
    		}
        }

        // Marks the whole category invalid, so a later validate call throws as well; the throw
        // here carries every message collected on this instance so far.
        if (!isPropertyValid) {
        	isCategoryValid = false;
            exceptions.throwException();
        }
    }
    
    /**
     * Validate that the category permissions are compatible with the parent category
     * 
     * @param parentCatRid: parent category RID
     * @param isForcePermission: force permission
     * 
     * @return parentCatRid
     */
    public String validateCateoryPermission(String parentCatRid, String categoryRid, boolean isForcePermission, PermissionAdminResource permissionAdminResource, boolean inBatchEdit, String messageKey) throws SessionLockException, EntityNotFoundException, RemoteException{
    	
    	ValidationException exception = new ValidationException();
        boolean isValid = true;
    	// If the parent cannot be fetched, no check is done and the RID is returned unchanged.
    	EObject parentCat = ServicesUtil.fetchEObject(parentCatRid);
        if (parentCat != null) {
          try {
            // Reports a problem only when the user may edit the parent, permission is not forced,
            // and the two categories' permissions are not compatible; if the user may not edit the
            // parent, editableByCurrentUser throws and that message is collected instead.
            if (editableByCurrentUser(parentCatRid) && !isForcePermission && !permissionAdminResource.isPermissionCompatible(categoryRid, parentCatRid)) {
        	// The suffix follows the user's role. An explicit messageKey takes priority, then the
        	// batch-edit key, then the single-edit key. Example: messageKey "moveCat" with a
        	// GlossaryAdmin user becomes "moveCatAdmin".
        	if (CollectionUtil.contains(ISUser.getCurrentUser().getRoles(), "GlossaryAdmin")) {
            //admin
                if (messageKey != null) {
                    messageKey += "Admin";
                    exception.addException(new InvalidPermissionException(messageKey, new String[] {VRObjects.getRepresentation(parentCat)} ));
                } else if (inBatchEdit) {
                	exception.addException(new InvalidPermissionException("permissionNotCompatibleBatchAdmin", new String[] { VRObjects.getRepresentation(parentCat) }));
                } else {
                	exception.addException(new InvalidPermissionException("catPermissionNotCompatibleAdmin", new String[] { VRObjects.getRepresentation(parentCat) }));
                }
                isValid = false;
            } else {
                //author
                if (messageKey != null) {
                		messageKey += "Author";
                    exception.addException(new InvalidPermissionException(messageKey, new String[] {VRObjects.getRepresentation(parentCat)} ));
                } else if (inBatchEdit) {
                	exception.addException(new InvalidPermissionException("permissionNotCompatibleBatchAuthor", new String[] { VRObjects.getRepresentation(parentCat) }));
                } else {
                	exception.addException(new InvalidPermissionException("catPermissionNotCompatibleAuthor", new String[] { VRObjects.getRepresentation(parentCat) }));
                }
                isValid = false;
            }
            }
          } catch (ValidationException e) {
            exception.addException((List) e.getData());
            isValid = false;
          }
        }
        if (!isValid) {
        	exception.throwException();
        }
        // Returns the input RID unchanged, so callers can chain it only when no exception was
        // raised.
        return parentCatRid;
    }
    
    

	/**
	 * @param catRid
	 *        the category rid
	 *
	 * @return true if the current user can edit the category
	 */
	public boolean editableByCurrentUser(String catRid) {
		ValidationException exception = new ValidationException();
		boolean result = false;
		// Users with the GlossaryAdmin role may edit any category, and principals are not looked
		// up.
		if (CollectionUtil.contains(ISUser.getCurrentUser().getRoles(), "GlossaryAdmin")) {
			result = true;
		} else {
			// Matches principal user names against the user's group names plus the user's own id.
			List<String> currentUser = CollectionUtil.asList(ISUser.getCurrentUser().getGroups());
			currentUser.add(ISUser.getCurrentUser().getUserId());
			PermissionAdminResource permissionAdminResource = new PermissionAdminResource();
			List<PermissionsPrincipal> permissionsPrincipals = permissionAdminResource.getCategoryPermittedPrincipals(catRid);
			if (permissionsPrincipals.size() != 0) {
				for (PermissionsPrincipal permissionsPrincipal : permissionsPrincipals) {
					if (currentUser.contains(permissionsPrincipal.getUserName())) {
						result = true;
						break;
					}
				}
			} else {
				result = true;
			}
		}
		// The method either returns true or ends in throwException; a false result is never
		// returned normally.
		if (!result) {
			exception.addException(new InvalidPermissionException("noAuthorizationCurrentuser"));
			exception.throwException();
		}
		return result;
	}
	
	/**
	 * Check the categories permission with new parent category's permissions
	 * @param categories: to be verfied categories 
	 * @param newParentRid: new parent category RID
	 * @param messageKey: top and sub category
	 */
	public void validatePermissionCompatible(List<EObject> categories, String newParentRid, String messageKey){
		ValidationException exception = new ValidationException();
		boolean isValid = true;
		
		// Stops at the first incompatible category, so at most one message is reported; an empty
		// list passes.
		PermissionAdminResource permissionAdminResource = new PermissionAdminResource();
    	for (EObject category : categories){
    		if (permissionAdminResource.isPermissionCompatible(VRObjects.getVRID(category).serialize(), newParentRid)){
    			continue;
    		} else {
    			// Converts the parent RID to a VRID and fetches the object only to get its display
    			// name for the message, which uses the caller's messageKey as given.
    			List<VRID> Vrids = CollectionUtil.mapElements(CollectionUtil.asList(newParentRid), VRIDs.VRID_CONVERTER);
    			List<EObject> parentObjects = VRObjects.fetchByVRIDs(Vrids, null);
    			exception.addException(new InvalidPermissionException(messageKey, new String[] {VRObjects.getRepresentation(parentObjects.get(0)) }));
    			isValid = false;
    			break;
    		}
    	}
		if (!isValid) {
			exception.throwException();
    	}

    }
	
	/**
	 * Permission check when current user deletes the category
	 * 
	 * @param categoryRids: RIDs of the categories to delete
	 * @return true if the current user may delete all of them
	 */
	public boolean authorized2Delete(List<String> categoryRids){
		ValidationException exception = new ValidationException();

        boolean result = true;
        // GlossaryAdmin users skip every per-category check and may delete anything.
        if (!CollectionUtil.contains(ISUser.getCurrentUser().getRoles(), "GlossaryAdmin")) {
        	List<String> currentUser = CollectionUtil.asList(ISUser.getCurrentUser().getGroups());
            currentUser.add(ISUser.getCurrentUser().getUserId());
            PermissionAdminResource permissionAdminResource = new PermissionAdminResource();
            for (String categoryRid : categoryRids) {
            	List<PermissionsPrincipal> permissionsPrincipals = permissionAdminResource.getCategoryPermittedPrincipals(categoryRid);
            	// A null or empty principal list leaves the category unrestricted at its own
            	// level, but its sub-categories are still checked below.
            	if (permissionsPrincipals != null && permissionsPrincipals.size() > 0) {
            		result = false;
            		for (PermissionsPrincipal permissionsPrincipal : permissionsPrincipals) {
            			if (currentUser.contains(permissionsPrincipal.getUserName())) {
                			result = true;
            				break;
                		}
            		}
            	}
            	// Access to the category itself is not enough; the user also needs access to all
            	// of its sub-categories.
            	if (result) {
            		result = permissionAdminResource.authorized2AllSubCats(categoryRid);
            	}
            	// The loop stops at the first category that fails; result is true again at the
            	// start of each later pass because a false result always breaks out.
            	if (!result) {
            		break;
            	}
            }
        }
        if(!result) {
        	// More than one RID selects the batch message, even when the first category checked is
        	// the one that failed.
        	if(categoryRids.size() > 1) {
        		exception.addException(new InvalidPermissionException("noPermission2BatchDeleteCat"));
        	} else {
        		exception.addException(new InvalidPermissionException("noPermission2DeleteCat"));
        	}
        	exception.throwException();
        }
        return result;
	}

    /**
     * {@inheritDoc}
     */
    protected ValidationException getUniqueNameException(EObject category) {
        // Category version of the create/edit unique-name message; validateUnique uses it when
        // isCreateEdit is true, and it carries no parameters.
        return new UniqueNameException("uniqueNameCatCreateEdit");
    }

}
