/*
 * Validates a batch edit or batch delete of glossary terms and categories, collecting failures
 * into one ValidationException kept on the instance. Each edited property is passed to
 * validateBatchUpdatableProperties for attributes or to validateOtherProperties for references.
 * validateOtherProperties also records which deferred checks are needed, in the editTerm, editCat,
 * conRefTerms and checkRefParentCat flags and in parentCategory. validate(List) and validate()
 * read that state, so they must run after the property checks on the same instance. Term- or
 * category-specific checks run only when editedClasses holds exactly one class.
 */
package com.ibm.is.bg.services.validator;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.EnumProperty;
import com.ibm.is.bg.services.model.ListValue;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.SingleValueReferenceProperty;
import com.ibm.is.bg.services.model.TextProperty;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class BatchEditValidator extends ObjectValidator {
  /**
   * Classes of the selected assets. Its size picks the branch: exactly one allows the term or
   * category rules, while more than one limits validateOtherProperties to the multi-value
   * reference check.
   */
  private List<EClass> editedClasses;
  /**
   * Shared by every call on this instance, so an exception thrown by a later call also carries the
   * failures added by earlier ones.
   */
  private ValidationException exceptions = new ValidationException();

  /**
   * Once set to false it is never reset, so each later validate() or validate(List) call on this
   * instance throws the accumulated exceptions again.
   */
  private boolean isBatchValid = true;
  private boolean checkParent = false;
  /**
   * Set by validateOtherProperties when a parent or reference feature is edited. They tell
   * validate() and validate(List) which deferred checks to run.
   */
  private boolean editTerm, editCat, conRefTerms, checkRefParentCat;
  /**
   * The new parent chosen in the edit. It stays null unless a parent change passed its immediate
   * checks, and validate() skips its checks while it is null.
   */
  private EObject parentCategory = null;

  /**
   * Glossary features fetched once in the constructor. Each edited property's feature is compared
   * with them using equals to choose which checks apply.
   */
  EStructuralFeature termReplacedByFeat, termReplacedTermsFeat, termParentFeat, termStatusFeat;
  EStructuralFeature categoryParentFeat, categoryReferencedByTermsFeat;
  EStructuralFeature termReferenceByCatFeat;

  /**
   * Constructor.
   *
   * @param classes
   */
  public BatchEditValidator(List<EClass> classes) {
    editTerm = false;
    editCat = false;
    conRefTerms = false;
    checkRefParentCat = false;

    // The caller's list is copied and null becomes an empty list, so the size checks and get(0)
    // calls below always work on a non-null list that later changes by the caller do not affect.
    if (classes != null) {
      editedClasses = new ArrayList<EClass>(classes);
    } else {
      editedClasses = new ArrayList<EClass>();
    }

    termReplacedByFeat =
        VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_replacedBy_BusinessTerm();

    termReplacedTermsFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_replaces_BusinessTerm();

    termParentFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory();

    termStatusFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_status();

    categoryParentFeat =
        VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_super_BusinessContainer();

    categoryReferencedByTermsFeat =
        VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_references_BusinessTerm();

    termReferenceByCatFeat =
        VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_referencedBy_BusinessCategory();
  }

  public void validate(EObject vrResource) throws ValidationException {

  }

  /**
   * Runs the reference checks that validateOtherProperties deferred, over every selected asset.
   * With neither flag set, it only rethrows earlier failures.
   */
  public void validate(List<EObject> appliesTo) throws ValidationException {
    if (conRefTerms) {
      CategoryValidator categoryValidator = new CategoryValidator();
      for (EObject category : appliesTo) {
        try {
          // Every category is checked and each failure is kept, so one call can report duplicates
          // for several categories.
          categoryValidator.dupInConRefTerms(category, true);
        } catch (ValidationException e) {
          exceptions.addException((List<Exception>) e.getData());
          isBatchValid = false;
        }
      }
    }

    // parentCategory here is whatever a parent edit recorded, and it is null if the parent was not
    // changed in this batch.
    if (checkRefParentCat) {
      TermValidator termValidator = new TermValidator();
      for (EObject term : appliesTo) {
        try {
          termValidator.validateRefCat(term, parentCategory, true);
        } catch (ValidationException e) {
          exceptions.addException((List<Exception>) e.getData());
          isBatchValid = false;
          // Unlike the category loop above, checking stops at the first failing term.
          break;
        }
      }

    }

    if (!isBatchValid) {
      exceptions.throwException();
    }
  }

  /**
   * Checks the new parent once for the whole batch, after validateOtherProperties has recorded it.
   * checkSubCategories runs when categories were moved under it, and dupInConRefTerms runs when
   * terms were.
   */
  public void validate() {
    if (checkParent && parentCategory != null) {
      CategoryValidator categoryValidator = new CategoryValidator();
      if (editCat) {
        try {
          categoryValidator.checkSubCategories(parentCategory, false);
        } catch (ValidationException e) {
          exceptions.addException((List<Exception>) e.getData());
          isBatchValid = false;
        }
      }

      if (editTerm) {
        try {
          categoryValidator.dupInConRefTerms(parentCategory, false);
        } catch (ValidationException e) {
          exceptions.addException((List<Exception>) e.getData());
          isBatchValid = false;
        }
      }
    }

    if (!isBatchValid) {
      exceptions.throwException();
    }

  }

  /**
   * Validates a batch updatable <code>Property</code>: text length, custom attribute values and
   * term status.
   *
   * @param property
   */
  public void validateBatchUpdatableProperties(EAttribute propertyFeat, Property property) {

    // All three checks below run even if an earlier one fails, so one call can report a length
    // error, a custom value error and a status error together.
    boolean isValid = true;

    if (property instanceof TextProperty) {

      try {
        // The key suffix for validateLength is set only when exactly one class is edited. With
        // several classes, or with a class that is neither term nor category, it stays empty.
        String strObjType = new String("");
        if (CollectionUtil.size(editedClasses) == 1) {
          EClass editingClass = editedClasses.get(0);
          // isSuperTypeOf is also true for the class itself, so BusinessTerm and any subclass of
          // it count as a term.
          if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(editingClass)) {
            strObjType = "batchUpdateTerm";
          } else if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory()
              .isSuperTypeOf(editingClass)) {
            strObjType = "batchUpdateCategory";
          }

        }
        validateLength(((TextProperty) property).getValue().getValue(), propertyFeat, strObjType);
      } catch (ValidationException e) {
        exceptions.addException((List<Exception>) e.getData());
        isValid = false;
      }
    }

    // For a dynamic attribute, only enumerated values are checked, by their name against the
    // definition's valid values; other property kinds pass this block.
    if (VRModelUtil.isDynamic(propertyFeat)) {
      // this is a dynamic attribute
      try {
        if (property instanceof EnumProperty) {
          String selectedValue = ((EnumProperty) property).getValue().getName();
          CustomAttributesValidator validator = new CustomAttributesValidator();
          validator.validateValue(propertyFeat, selectedValue);
        }
      } catch (ValidationException e) {
        exceptions.addException((List<Exception>) e.getData());
        isValid = false;
      }
    }

    // A status change is validated only for the term status feature, and only when the value
    // arrives as an EnumProperty.
    if ((property instanceof EnumProperty) && propertyFeat.equals(termStatusFeat)) {
      // validate status change //
      TermValidator termValidator = new TermValidator();

      try {
        termValidator.validateStatus(property);
      } catch (ValidationException e) {
        exceptions.addException((List<Exception>) e.getData());
        isValid = false;
      }
    }

    // Marking the whole batch invalid here makes later validate() calls throw as well.
    if (!isValid) {
      isBatchValid = false;
      exceptions.throwException();
    }

  }

  public void validateOtherProperties(VRPath vrPath, Property property, List<EObject> appliesTo) {
    // Only the first feature of the path decides which reference checks run.
    EStructuralFeature propertyFeat = vrPath.getEStructuralFeature(0);

    boolean isValid = true;

    // Multi-value references are checked in every batch, whatever classes are being edited.
    if (property instanceof MultiValueReferenceProperty) {

      try {
        validateMultiValueReferenceProperty(vrPath, property, appliesTo);
      } catch (ValidationException e) {
        exceptions.addException((List<Exception>) e.getData());
        isValid = false;
      }
    }

    // With mixed classes no term or category rules apply, so only the multi-value result decides
    // whether to throw.
    if (CollectionUtil.size(editedClasses) > 1) {
      // We don't allow edit other than in the case of an onle type object is getting edited.
      if (!isValid) {
        isBatchValid = false;
        exceptions.throwException();
      }
      return;
    }

    if (CollectionUtil.size(editedClasses) == 1) {
      EClass editingClass = editedClasses.get(0);

      if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(editingClass)) {
        TermValidator termValidator = new TermValidator();

        // Single-value references that TermValidator marks as workflow features go through the
        // inherited workflow check.
        if (termValidator.isWorkflowSingleValueReferenceProperty(propertyFeat)) {
          try {
            validateWorkflowSingleValueReferenceProperty(propertyFeat, property, appliesTo);
          } catch (ValidationException e) {
            exceptions.addException((List<Exception>) e.getData());
            isValid = false;
          }
        }

        // The parent change is validated now. The duplicate checks on the new parent need the
        // whole batch and are deferred to validate().
        if (propertyFeat.equals(termParentFeat)) {
          try {
            termValidator.validateParentCat(property);
          } catch (ValidationException e) {
            exceptions.addException((List<Exception>) e.getData());
            isValid = false;
          }
          // isValid also reflects earlier failures in this call, so the parent is recorded only
          // when every check so far has passed.
          if (isValid) {
            checkParent = true;
            editTerm = true;
            // The value is read as a SingleValueReferenceProperty. fetchProxyEObject then resolves
            // it into the object that validate() checks.
            Asset asset = ((SingleValueReferenceProperty) property).getValue();
            // get parent cat of the new parent.
            parentCategory = ServicesUtil.fetchProxyEObject(asset);
          }
        }
        if (propertyFeat.equals(termReplacedByFeat)) {
          // validate if terms replaced by on the UI is in the list of terms getting edited
          try {
            termValidator.validateReplacedByTerm(property, appliesTo);
          } catch (ValidationException e) {
            exceptions.addException((List<Exception>) e.getData());
            isValid = false;
          }
        }
        if (propertyFeat.equals(termReferenceByCatFeat)) {
          // dup validations are run later //
          checkRefParentCat = true;
        }
      } else if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory()
          .isSuperTypeOf(editingClass)) {
        CategoryValidator categoryValidator = new CategoryValidator();

        if (propertyFeat.equals(categoryParentFeat)) {
          // Each selected category is checked against the new parent, stopping at the first
          // failure.
          for (EObject category : appliesTo) {
            try {
              categoryValidator.validateParentCat(property, category, false);
            } catch (ValidationException e) {
              exceptions.addException((List<Exception>) e.getData());
              isValid = false;
              break;
            }
          }
          if (isValid) {
            // we allow circular relationships as if its edit its already validated
            // check if terms/sub-cat that are added to sub-cat has parent cat in the list of selected assets
            Asset asset = ((SingleValueReferenceProperty) property).getValue();
            // A null asset clears the parent, so neither the subtree check nor any deferred check
            // is set up.
            if (asset != null) {
              EObject parentCat = ServicesUtil.fetchProxyEObject(asset);
              try {
                // Checks the new parent against the selected categories before it is recorded for
                // validate().
                categoryValidator.newParentInSubCat(parentCat, appliesTo, "");
              } catch (ValidationException e) {
                exceptions.addException((List<Exception>) e.getData());
                isValid = false;
              }
              if (isValid) {
                // no more validation required for categories. skip as we dont validate terms
                checkParent = true;
                editCat = true;
                parentCategory = parentCat;
              }
            }
          }

        }
        if (propertyFeat.equals(categoryReferencedByTermsFeat)) {
          // dup validations are run later //
          conRefTerms = true;
        }
      }

      // Throws once, carrying every failure gathered in this call and in earlier ones.
      if (!isValid) {
        isBatchValid = false;
        exceptions.throwException();
      }
    }
  }

  private void validateMultiValueReferenceProperty(VRPath vrPath, Property property,
      List<EObject> appliesTo) {
    // A multi-value reference with no list value has nothing to validate.
    ListValue listValue = ((MultiValueReferenceProperty) property).getValue();

    if (null == listValue) {
      return;
    }

    // Only the exact update mode "replace" counts as replacing the existing values; any other mode
    // passes false.
    boolean isReplace = listValue.getUpdateMode().equals("replace");

    validateReferenceList(vrPath, property, appliesTo, true, isReplace);

  }

  public void validateWorkflowStatesByVrids(final List<VRID> assetVrids, boolean isBatchEdit,
      boolean isForDeletion) {
    // Does nothing while the inherited isWorkflowOn flag is off.
    if (!isWorkflowOn) {
      return;
    }

    // The fetch is wrapped in a Command so that ServicesUtil.runWithoutFilteringDrafts can run it.
    // Its result is then cast back to a list of objects.
    Command getAssetsCommand = new Command() {
      public Object execute() throws ExtendedException {
        return ServicesUtil.fetchEObjectsByVRID(assetVrids);
      }
    };
    @SuppressWarnings("unchecked")
    List<EObject> eObjects =
        (List<EObject>) ServicesUtil.runWithoutFilteringDrafts(getAssetsCommand);

    // The postfix picks the workflow error message from edit or delete mode, the number of assets
    // and the edited classes.
    String postfix = getPostfix(isBatchEdit, assetVrids);

    validateWorkflowStates(eObjects, postfix, null, isForDeletion);
  }

  /**
   * based on the objects which are edited to finsd which workflow error message should be used
   * from localization file
   *
   * @param isBatchEdit
   * @param assetVrids
   * @return
   */
  private String getPostfix(boolean isBatchEdit, List<VRID> assetVrids) {
    // Example: with isBatchEdit false, three VRIDs and editedClasses holding only BusinessTerm,
    // the result is batchDeleteTerm. With isBatchEdit true and two edited classes, it is
    // batchEditItem.
    String postfix = new String("");
    if (isBatchEdit) {
      if (CollectionUtil.size(editedClasses) == 1) {
        EClass editingClass = editedClasses.get(0);
        if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(editingClass)) {
          postfix = "batchEditTerm";
        } else if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory()
            .isSuperTypeOf(editingClass)) {
          postfix = "batchEditCat";
        }
      } else {
        postfix = "batchEditItem";
      }
    } else {
      // delete mode for batch cases //
      if (assetVrids.size() == 1) {
        // single instances case //
        if (CollectionUtil.size(editedClasses) == 1) {
          // With a single asset, a postfix is chosen only for one term or category class. Several
          // classes, or any other class, leave it empty.
          EClass editingClass = editedClasses.get(0);
          if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(editingClass)) {
            postfix = "singleDeleteTerm";
          } else if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory()
              .isSuperTypeOf(editingClass)) {
            postfix = "singleDeleteCat";
          }
        }
      } else {
        if (CollectionUtil.size(editedClasses) == 1) {
          EClass editingClass = editedClasses.get(0);
          if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(editingClass)) {
            postfix = "batchDeleteTerm";
          } else if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory()
              .isSuperTypeOf(editingClass)) {
            postfix = "batchDeleteCat";
          }
        } else {
          // Several assets of mixed classes use the generic item message.
          postfix = "batchDeleteItem";
        }
      }
    }
    // An empty string is returned when no case matched.
    return postfix;
  }
}
