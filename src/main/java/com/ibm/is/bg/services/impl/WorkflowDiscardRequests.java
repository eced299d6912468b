/*
 * Discards the pending draft changes of workflow items instead of publishing them, by filling in
 * the steps of the shared apply flow. Requests run in a fixed order: deleted categories, edited
 * terms, deleted terms, edited categories, new terms, new categories. A draft created by a NEW
 * request is queued for deletion; any other draft is overwritten from its published counterpart
 * and queued for discard validation with its earlier representation. Both draft-to-published maps
 * are passed as null.
 */
package com.ibm.is.bg.services.impl;

import GlossaryExtensions.GlossaryTypeEnum;
import GlossaryExtensions.ItemTypeEnum;
import GlossaryExtensions.TermStateEnum;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.exceptions.WorkflowUnauthorizedDiscardException;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.bg.services.validator.ObjectValidator;
import com.ibm.is.bg.services.validator.discard.DiscardObjectValidatorFactory;
import com.ibm.is.bg.services.workflow.copy.GlossaryObjectCopyFactory;
import com.ibm.is.bg.services.workflow.copy.GlossaryObjectDuplicator;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class WorkflowDiscardRequests extends WorkflowApplyRequests {
  public static final String IBM_COPYRIGHT =
      "Licensed Materials – Property of Example Vendor © Copyright Example Vendor Inc. 2011  All Rights Reserved.";

  @Override
  protected String getDeleteHasContainmentErrorKey() {
    return "discardDeleteHasContainmentsException";
  }

  @Override
  protected ObjectValidator getObjectValidator(
      WorkflowApplyRequests.ObjectToValidateContainer objectToValidate) {
    // The validator is picked for each object and is also given the items being discarded in this
    // run.
    return DiscardObjectValidatorFactory.INSTANCE.getGlossaryObjectValidator(
        objectToValidate.getObjectToValidate(), objectToValidate.getOrigName(),
        this.getItemsApplyingTo());
  }

  @Override
  protected String getWorkflowTypeFiltering() {
    // Validators filter by the DRAFT glossary type, as the objects they check are the restored
    // drafts.
    return String.valueOf(GlossaryTypeEnum.DRAFT_LITERAL);
  }

  @Override
  protected void applyChangeRequest(EObject draftEObj, EObject changeRequest,
      EObject relatedPublishedObject, Map<EClass, List<EObject>> objectsToDelByClass,
      Map<EObject, EObject> draftToPublishOfNewObjects,
      Map<String, EObject> draftToPublishRidsOfNewObjects, String requestType,
      List<ObjectToValidateContainer> objectsToValidate) {
    // A missing request or draft is skipped without any error.
    if (changeRequest == null || draftEObj == null) {
      return;
    }
    // Only change requests still in the DRAFT state may be discarded; the state compare ignores
    // case, and any other state throws.
    String crStatus =
        changeRequest.eGet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_currentState())
            .toString();
    // if the CR is not DRAFT than something is not right.
    if (!crStatus.equalsIgnoreCase(TermStateEnum.DRAFT_LITERAL.getLiteral())) {
      throw new WorkflowUnauthorizedDiscardException();
    }
    // if the change was new than just delete the draft.
    if (requestType.equals(ItemTypeEnum.NEW_LITERAL.getLiteral())) {
      addEObjectToDeleteByClass(draftEObj, objectsToDelByClass);
    }
    // for all other cases the draft is set back to the state of the published object
    else {
      // Every non-NEW request needs a published object to restore from; without one a
      // RuntimeException ends the whole run, as applyRequestsByType catches only
      // ValidationException.
      if (relatedPublishedObject == null) {
        throw new RuntimeException("Error: No published object found for "
            + VRObjects.getVRID(draftEObj) + ". Deleting the draft.");
      }
      // Taken before copying, so the validator gets the draft's representation from before it was
      // overwritten.
      String origRepresentation = VRObjects.getRepresentation(draftEObj);
      GlossaryObjectDuplicator duplicator =
          GlossaryObjectCopyFactory.INSTANCE.getGlossaryObjectDuplicator(draftEObj);
      // Copies values from the published object into the draft object in the published-to-draft
      // direction.
      duplicator.duplicateObject(relatedPublishedObject, draftEObj,
          WorkflowUtil.WorkflowMappingDirection.PUBLISHED_TO_DRAFT, null);

      if (objectsToValidate != null) {
        objectsToValidate.add(new ObjectToValidateContainer(draftEObj, origRepresentation));
      }
    }
  }

  @Override
  protected void applyRequests(ChangeRequestsByType changeRequestsByType,
      Map<EClass, List<EObject>> objectsToDelByClass,
      Map<EObject, EObject> draftToPublishOfNewObjects,
      List<ObjectToValidateContainer> objectsToValidate, Map<String, EObject> publishedObjects,
      ValidationException exceptions) {

    // Each kind is passed as the requestType, and that decides in applyChangeRequest whether the
    // draft is deleted or restored.
    applyRequestsByType(changeRequestsByType.getDeletedCategoriesRequests(), publishedObjects,
        objectsToDelByClass, null, null, ItemTypeEnum.DELETE_LITERAL.getLiteral(),
        objectsToValidate, exceptions);
    applyRequestsByType(changeRequestsByType.getUpdatedTermsRequests(), publishedObjects,
        objectsToDelByClass, null, null, ItemTypeEnum.EDIT_LITERAL.getLiteral(), objectsToValidate,
        exceptions);
    applyRequestsByType(changeRequestsByType.getDeletedTermsRequests(), publishedObjects,
        objectsToDelByClass, null, null, ItemTypeEnum.DELETE_LITERAL.getLiteral(),
        objectsToValidate, exceptions);
    applyRequestsByType(changeRequestsByType.getUpdatedCategoriesRequests(), publishedObjects,
        objectsToDelByClass, null, null, ItemTypeEnum.EDIT_LITERAL.getLiteral(), objectsToValidate,
        exceptions);
    applyRequestsByType(changeRequestsByType.getNewTermsRequests(), publishedObjects,
        objectsToDelByClass, null, null, ItemTypeEnum.NEW_LITERAL.getLiteral(), objectsToValidate,
        exceptions);
    applyRequestsByType(changeRequestsByType.getNewCategoriesRequests(), publishedObjects,
        objectsToDelByClass, null, null, ItemTypeEnum.NEW_LITERAL.getLiteral(), objectsToValidate,
        exceptions);
  }


}
