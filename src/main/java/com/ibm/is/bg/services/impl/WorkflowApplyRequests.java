/*
 * Applies or discards the workflow change requests of a list of draft items, all inside one
 * command run with draft filtering turned off. applyRequests(List) loads each draft's change
 * request and published counterpart and sorts the requests into six maps by kind and by whether
 * the draft is a category. It then hands them to the subclass's applyRequests, which fills shared
 * collections: objects to delete grouped by class, objects to validate, and a draft-to-published
 * map. Deletions run next (categories checked first), then each object to validate is checked, and
 * all collected errors are thrown together. Only when nothing was thrown are the results cached
 * for subclasses, postApplyRequests called and the change request objects deleted.
 */
package com.ibm.is.bg.services.impl;

import GlossaryExtensions.ItemTypeEnum;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.model.delete.AssetDeleteOptions;
import com.ibm.is.bg.services.model.delete.AssetDeleteService;
import com.ibm.is.bg.services.model.delete.CategoryDeletionCheck;
import com.ibm.is.bg.services.model.delete.DeleteCheckFactory;
import com.ibm.is.bg.services.model.delete.DeleteChecker;
import com.ibm.is.bg.services.model.delete.WorkflowDeleteServiceFactory;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.bg.services.validator.ObjectValidator;
import com.ibm.is.bg.services.validator.exception.NotEmptyContainmentException;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Abstract class that provides an interface to apply or discard the requests done for workflow items.
 */
public abstract class WorkflowApplyRequests {
  public static final String IBM_COPYRIGHT =
      "Licensed Materials – Property of Example Vendor © Copyright Example Vendor Inc. 2011  All Rights Reserved.";

  /**
   * The drafts that are being applied via the same session.
   */
  private List<VRID> itemsApplyingTo;

  /**
   * The cached map with the draft objects new to their published ones. Non-null after the
   * applyRequests was executed.
   */
  private Map<EObject, EObject> cachedDraftToPublishOfNewObjects;
  /**
   * The cached grouping of the different types of change requests. Non-null after the
   * applyRequests was executed.
   */
  private ChangeRequestsByType cachedChangeRequestsByType;

  /**
   * The cached map with the retrieved published objects. Non-null after the applyRequests was
   * executed.
   */
  private Map<String, EObject> cachedPublishedObjects;

  /**
   * Set at the very start of applyRequests(List), so subclass validators can read it during the
   * run; null before the first call.
   */
  protected List<VRID> getItemsApplyingTo() {
    return itemsApplyingTo;
  }

  /**
   * Groups the change requests by their type so that they can be applied in order.
   */
  protected class ChangeRequestsByType {
    /**
     * Each of the six maps goes from a change request object to the draft it belongs to; the map
     * is chosen by the request kind and whether the draft is a category.
     */
    private Map<EObject, EObject> newCategoriesRequests;
    private Map<EObject, EObject> newTermsRequests;
    private Map<EObject, EObject> updatedTermsRequests;
    private Map<EObject, EObject> deletedTermsRequests;
    private Map<EObject, EObject> updatedCategoriesRequests;
    private Map<EObject, EObject> deletedCategoriesRequests;

    /**
     * A draft is placed only when changeRequests has an entry under its serialized VRID and that
     * request has at least one item. The kind is read from the first item alone, and kinds other
     * than NEW, EDIT or DELETE put the draft in no map.
     */
    public ChangeRequestsByType(List<EObject> draftItems, Map<String, EObject> changeRequests) {
      newCategoriesRequests = new HashMap<EObject, EObject>();
      newTermsRequests = new HashMap<EObject, EObject>();
      updatedTermsRequests = new HashMap<EObject, EObject>();
      deletedTermsRequests = new HashMap<EObject, EObject>();
      updatedCategoriesRequests = new HashMap<EObject, EObject>();
      deletedCategoriesRequests = new HashMap<EObject, EObject>();
      for (EObject draft : draftItems) {
        String rid = VRObjects.getVRID(draft).serialize();
        EObject itemChangeRequest = changeRequests.get(rid);
        if (itemChangeRequest != null) {
          List requestItems =
              (List) itemChangeRequest
                  .eGet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_items());
          if (!CollectionUtil.isEmpty(requestItems)) {
            // isSuperTypeOf makes subclasses of BusinessCategory count as categories too.
            boolean isCategory =
                VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory()
                    .isSuperTypeOf(draft.eClass());
            EObject changeRequestItem = (EObject) requestItems.get(0);
            String requestType = changeRequestItem
                .eGet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_itemType()).toString();
            if (requestType.equals(ItemTypeEnum.NEW_LITERAL.getLiteral())) {
              if (isCategory) {
                newCategoriesRequests.put(itemChangeRequest, draft);
              } else {
                newTermsRequests.put(itemChangeRequest, draft);
              }
            } else if (requestType.equals(ItemTypeEnum.EDIT_LITERAL.getLiteral())) {
              if (isCategory) {
                updatedCategoriesRequests.put(itemChangeRequest, draft);
              } else {
                updatedTermsRequests.put(itemChangeRequest, draft);
              }
            } else if (requestType.equals(ItemTypeEnum.DELETE_LITERAL.getLiteral())) {
              if (isCategory) {
                deletedCategoriesRequests.put(itemChangeRequest, draft);
              } else {
                deletedTermsRequests.put(itemChangeRequest, draft);
              }
            }
          }
        }
      }
    }

    public Map<EObject, EObject> getNewCategoriesRequests() {
      return newCategoriesRequests;
    }

    public Map<EObject, EObject> getNewTermsRequests() {
      return newTermsRequests;
    }

    public Map<EObject, EObject> getUpdatedTermsRequests() {
      return updatedTermsRequests;
    }

    public Map<EObject, EObject> getDeletedTermsRequests() {
      return deletedTermsRequests;
    }

    public Map<EObject, EObject> getUpdatedCategoriesRequests() {
      return updatedCategoriesRequests;
    }

    public Map<EObject, EObject> getDeletedCategoriesRequests() {
      return deletedCategoriesRequests;
    }
  }

  /**
   * These three cached values are null until an applyRequests call gets past validation; after
   * that they hold that run's collections.
   */
  protected Map<EObject, EObject> getCachedDraftToPublishOfNewObjects() {
    return cachedDraftToPublishOfNewObjects;
  }

  protected ChangeRequestsByType getCachedChangeRequestsByType() {
    return cachedChangeRequestsByType;
  }

  protected Map<String, EObject> getCachedPublishedObjects() {
    return cachedPublishedObjects;
  }

  /**
   * Subclasses call applyRequestsByType once per map of changeRequestsByType, in the order they
   * need, filling the passed collections that the caller then uses for deletion and validation.
   */
  protected abstract void applyRequests(ChangeRequestsByType changeRequestsByType,
      Map<EClass, List<EObject>> objectsToDelByClass,
      Map<EObject, EObject> draftToPublishOfNewObjects,
      List<ObjectToValidateContainer> objectsToValidate, Map<String, EObject> publishedObjects,
      ValidationException exceptions);

  /**
   * Handles one draft; relatedPublishedObject is a proxy of the published counterpart, or null
   * when none was found. A ValidationException thrown here is collected by applyRequestsByType and
   * does not stop the other requests.
   */
  protected abstract void applyChangeRequest(EObject draftEObj, EObject changeRequest,
      EObject relatedPublishedObject, Map<EClass, List<EObject>> objectsToDelByClass,
      Map<EObject, EObject> draftToPublishOfNewObjects,
      Map<String, EObject> draftToPublishRidsOfNewObjects, String requestType,
      List<ObjectToValidateContainer> objectsToValidate);

  /**
   * @return The type to use as glossary type filtering when validating the updated objects.
   */
  protected abstract String getWorkflowTypeFiltering();

  /**
   * Message key of the NotEmptyContainmentException raised when a category to delete still has
   * contained terms or subcategories.
   */
  protected abstract String getDeleteHasContainmentErrorKey();

  /**
   * May return null, in which case the object is skipped during validation.
   */
  protected abstract ObjectValidator getObjectValidator(ObjectToValidateContainer objToValidate);

  /**
   * Hook run after validation passed and the caches were set, but before the change request
   * objects are deleted; empty by default.
   */
  protected void postApplyRequests(Map<EObject, EObject> draftToPublishOfNewObjects,
      ChangeRequestsByType changeRequestsByType, Map<String, EObject> publishedObjects) {

  };

  /**
   * Helper method to add the EObject to the objectsToDelByClass Map.
   * 
   * @param eObj
   * @param objectsToDelByClass
   */
  protected void addEObjectToDeleteByClass(EObject eObj,
      Map<EClass, List<EObject>> objectsToDelByClass) {
    // Lists are keyed by the object's exact EClass and created on first use, so objects of
    // different subclasses land in separate lists.
    List<EObject> objectToDelList = objectsToDelByClass.get(eObj.eClass());

    if (objectToDelList == null) {
      objectToDelList = new ArrayList<EObject>();
      objectsToDelByClass.put(eObj.eClass(), objectToDelList);
    }

    objectToDelList.add(eObj);
  }

  /**
   * Looks up the published counterpart by the draft's serialized VRID and wraps it in a proxy
   * before passing it on. ValidationExceptions are merged into exceptions so the remaining
   * requests still run; any other exception ends the loop.
   */
  protected void applyRequestsByType(Map<EObject, EObject> changeRequests,
      Map<String, EObject> publishedObjects, Map<EClass, List<EObject>> objectsToDelByClass,
      Map<EObject, EObject> draftToPublishOfNewObjects,
      Map<String, EObject> draftToPublishRidsOfNewObjects, String requestType,
      List<ObjectToValidateContainer> objectsToValidate, ValidationException exceptions) {

    for (Map.Entry<EObject, EObject> entry : changeRequests.entrySet()) {
      EObject changeRequest = entry.getKey();
      EObject draft = entry.getValue();
      String rid = VRObjects.getVRID(draft).serialize();
      EObject published = publishedObjects.get(rid);
      if (published != null) {
        published = VRObjects.getProxy(published);
      }
      try {
        applyChangeRequest(draft, changeRequest, published, objectsToDelByClass,
            draftToPublishOfNewObjects, draftToPublishRidsOfNewObjects, requestType,
            objectsToValidate);
      } catch (ValidationException e) {
        // The exception's data is read as the list of its inner exceptions.
        exceptions.addException((List) e.getData());
      }
    }
  }

  /**
   * @return The classes that are handled as categories when deleting.
   */
  private Collection<EClass> getBusinessCategoryClasses() {
    // delPublishOrDrafts pulls the lists under these three keys out of the delete map and checks
    // their objects together as categories.
    Collection<EClass> result = new HashSet<EClass>();

    result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory());
    result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_root());
    result.add(VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer());

    return result;
  }

  /**
   * A container used for keeping the object to be validated and its orig representation if any.
   */
  protected class ObjectToValidateContainer {
    /**
     * origName holds the object's representation captured before the change was applied;
     * objectToValidate is the changed object itself.
     */
    private EObject objectToValidate;
    private String origName;

    public ObjectToValidateContainer(EObject objectToValidate, String origName) {
      this.objectToValidate = objectToValidate;
      this.origName = origName;
    }

    public EObject getObjectToValidate() {
      return objectToValidate;
    }

    public void setObjectToValidate(EObject objectToValidate) {
      this.objectToValidate = objectToValidate;
    }

    public String getOrigName() {
      return origName;
    }

    public void setOrigName(String origName) {
      this.origName = origName;
    }


  }

  /**
   * Deletes the objects grouped by class. Categories are checked first and only those without
   * remaining contained terms or sub-categories are deleted; if any check fails nothing is
   * deleted.
   * 
   * @param objectsToDelByClass
   *          The objects to be deleted, grouped by class.
   * 
   */
  private void delPublishOrDrafts(Map<EClass, List<EObject>> objectsToDelByClass,
      ValidationException exceptions, String exceptionMessageKey) {

    /* Split the objectToDel into their own list and leave only the list of the categories. */
    List<EObject> allCategoriesToDel = new ArrayList<EObject>();
    // The category lists are taken out of the map so only non-category deletions stay in it; every
    // category key is removed, even one with an empty list.
    Collection<EClass> categoryClasses = getBusinessCategoryClasses();
    for (EClass categoryClass : categoryClasses) {
      List<EObject> categoriesToDel = objectsToDelByClass.get(categoryClass);
      if (!CollectionUtil.isEmpty(categoriesToDel)) {
        allCategoriesToDel.addAll(categoriesToDel);
      }
      objectsToDelByClass.remove(categoryClass);
    }

    boolean foundValidationErrors = false;
    /* If there are category deletions requests then these requests should be validated. */
    if (!CollectionUtil.isEmpty(allCategoriesToDel)) {
      List<EObject> categoriesValidToDel = new ArrayList<EObject>();
      // Collects the RID of every object in this deletion, categories included, and passes the set
      // to each category check as the objects being deleted.
      Set<String> allRidsToDel = new HashSet<String>();
      for (Map.Entry<EClass, List<EObject>> entry : objectsToDelByClass.entrySet()) {
        allRidsToDel.addAll(CollectionUtil.mapElements(entry.getValue(),
            OM2VRConverterUtil.EOBJECT_TO_RID_MAPPER));
      }
      allRidsToDel.addAll(CollectionUtil.mapElements(allCategoriesToDel,
          OM2VRConverterUtil.EOBJECT_TO_RID_MAPPER));
      DeleteChecker categoryDeleteCheck = DeleteCheckFactory.INSTANCE.getCategoryDeleteCheck();
      categoryDeleteCheck.setForceWorkflowMode(true);
      if (categoryDeleteCheck != null) {
        for (EObject categoryToDel : allCategoriesToDel) {
          VRID categoryVrid = VRObjects.getVRID(categoryToDel);
          // Each category is checked on its own against the shared RID set.
          CategoryDeletionCheck checkResult =
              (CategoryDeletionCheck) categoryDeleteCheck.check(
                  CollectionUtil.asList(new VRID[] {categoryVrid}), allRidsToDel);
          if (categoryDeleteCheck != null
              && (checkResult.isHasContainedTerms() || checkResult.isHasSubCategories())) {
            foundValidationErrors = true;
            exceptions.addException(new NotEmptyContainmentException(exceptionMessageKey,
                new String[] {VRObjects.getRepresentation(categoryToDel)}));
            // A rejected category's RID leaves the set, so checks later in this loop no longer
            // receive it among the objects being deleted.
            allRidsToDel.remove(categoryVrid.serialize());
          } else {
            categoriesValidToDel.add(categoryToDel);
          }
        }
      }
      if (!CollectionUtil.isEmpty(categoriesValidToDel)) {
        // Valid categories of all three category classes are put back under the BusinessCategory
        // key only, so one delete service handles them.
        objectsToDelByClass.put(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory(),
            categoriesValidToDel);
      } else {
        objectsToDelByClass.remove(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory());
      }
    }

    // One rejected category stops every deletion in this call, terms included; its error is thrown
    // later together with the validation errors.
    if (foundValidationErrors) {
      return;
    }
    /* Eventually delete all objects to del. */
    for (Map.Entry<EClass, List<EObject>> entry : objectsToDelByClass.entrySet()) {
      // A delete service is fetched for each class key and given the RIDs of that class's objects
      // with default options.
      AssetDeleteService delService =
          WorkflowDeleteServiceFactory.INSTANCE.getAssetDeleteService(entry.getKey());
      delService.delete(
          CollectionUtil.mapElements(entry.getValue(), OM2VRConverterUtil.EOBJECT_TO_RID_MAPPER),
          new AssetDeleteOptions());
    }
  }

  /**
   * Applies all change requests of the given items, with drafts filtering turned off.
   * 
   * @param items
   *          The item ids.
   * @return "DELETE" if objects were deleted, otherwise an empty string.
   */
  public String applyRequests(final List<VRID> items) {

    // The whole run executes inside runWithoutFilteringDrafts, and its return value is cast back
    // to the String result.
    return (String) ServicesUtil.runWithoutFilteringDrafts(new Command() {


      @Override
      public Object execute() throws ExtendedException {
        itemsApplyingTo = items;

        // Both maps are keyed by the serialized VRID of each draft, the key ChangeRequestsByType
        // and applyRequestsByType look up by.
        Map<String, EObject> changeRequests = WorkflowUtil.getChangeRequestForObjects(items);
        Map<String, EObject> publishedObjects = WorkflowUtil.getPublishedEObjectsForDrafts(items);
        // Published objects are preloaded here ahead of the getProxy calls in applyRequestsByType.
        VRObjects.preloadProxies(publishedObjects.values());
        List<EObject> draftItems = VRObjects.getProxies(items);

        Map<EClass, List<EObject>> objectsToDelByClass = new HashMap<EClass, List<EObject>>();
        List<ObjectToValidateContainer> objectsToValidate = new ArrayList<ObjectToValidateContainer>();
        Map<EObject, EObject> draftToPublishOfNewObjects = new HashMap<EObject, EObject>();
        ValidationException exceptions = new ValidationException();
        ChangeRequestsByType changeRequestsByType =
            new ChangeRequestsByType(draftItems, changeRequests);

        applyRequests(changeRequestsByType, objectsToDelByClass, draftToPublishOfNewObjects,
            objectsToValidate, publishedObjects, exceptions);

        String result = "";
        // Deletions run before any validation below.
        if (!objectsToDelByClass.isEmpty()) {
          delPublishOrDrafts(objectsToDelByClass, exceptions, getDeleteHasContainmentErrorKey());
          result = "DELETE";
        }

        // The current names of all objects to validate are gathered first, so each validator sees
        // the names of every object updated in this run, not only its own.
        Map<VRID, String> objectsUpdatedNames = new HashMap<VRID, String>();
        for (ObjectToValidateContainer objToValidate : objectsToValidate) {
          EObject obj = objToValidate.getObjectToValidate();
          objectsUpdatedNames.put(VRObjects.getVRID(obj),
              (String) obj.eGet(VRBG_ASCLModel.eINSTANCE.getMainObject_name()));
        }

        /*
         * Now go through each updated objects and validate to make sure the new links are
         * acceptable.
         */
        for (ObjectToValidateContainer objToValidate : objectsToValidate) {
          ObjectValidator validator = getObjectValidator(objToValidate);
          if (validator != null) {
            try {
              validator.setObjectsUpdatedNames(objectsUpdatedNames);
              validator.setGlossaryTypeFiltering(String.valueOf(getWorkflowTypeFiltering()));
              validator.validate(objToValidate.getObjectToValidate());
            } catch (ValidationException e) {
              exceptions.addException((List) e.getData());
            }
          }
        }
        // Errors from applying requests, category checks and validation all end up here; a single
        // throw carries them all, and no step after it runs.
        List<ValidationException> actualExceptions = (List<ValidationException>) exceptions
            .getData();
        if (!CollectionUtil.isEmpty(actualExceptions)) {
          exceptions.throwException();
        }

        /*
         * Cache the results so that subclasses can access them.
         */
        cachedDraftToPublishOfNewObjects = draftToPublishOfNewObjects;
        cachedChangeRequestsByType = changeRequestsByType;
        cachedPublishedObjects = publishedObjects;

        postApplyRequests(draftToPublishOfNewObjects, changeRequestsByType, publishedObjects);

        // Change request objects are deleted through the write session only when the map has
        // entries; this is the last step of the run.
        if (CollectionUtil.somethingIn(new Map[] {changeRequests})) {
          // delete the change request objects.
          EPackage glossaryExtensionsPackage =
              VRModelUtil.getModelRegistry().getEPackage(
                  VRBG_GlossaryExtensions.eINSTANCE.eNS_URI);
          VRSessionsTL.getWriteSession().deleteInstances(glossaryExtensionsPackage,
              changeRequests.values());
        }

        return result;
      }

    });
  }

  /**
   * Empty hook for subclasses; nothing in this class calls it.
   */
  public void postSessionCommited() {};

}
