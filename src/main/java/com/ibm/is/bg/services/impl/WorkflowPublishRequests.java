/*
 * Publishes approved glossary change requests by copying each draft onto its published
 * counterpart, creating published objects for new drafts and collecting objects to delete.
 * applyRequests first creates empty published instances for all new categories and terms, then
 * walks the six request groups through the inherited applyRequestsByType, which reaches
 * applyChangeRequest for each draft. postApplyRequests then links every new draft to its published
 * object with an object connector. After the session commits, postSessionCommited writes history
 * events for edited and created terms using historyComment. Validators come from the publish
 * validator factory, and the workflow filter is the published glossary type.
 */
package com.ibm.is.bg.services.impl;

import GlossaryExtensions.GlossaryTypeEnum;
import GlossaryExtensions.ItemTypeEnum;
import GlossaryExtensions.TermStateEnum;

import com.ibm.bg.services.history.HistoryEventLogger;
import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.exceptions.WorkflowUnauthorizedPublishException;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.bg.services.validator.ObjectValidator;
import com.ibm.is.bg.services.validator.publish.PublishObjectValidatorFactory;
import com.ibm.is.bg.services.workflow.copy.GlossaryObjectCopyFactory;
import com.ibm.is.bg.services.workflow.copy.GlossaryObjectDuplicator;
import com.ibm.is.bg.services.workflow.copy.feature.PublishFeatureValidationErrors;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class WorkflowPublishRequests extends WorkflowApplyRequests
{
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2011  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Text attached to every history event written after commit; it stays null when the
	 * no-argument constructor is used and no setter call follows.
	 */
	private String historyComment;
	
	public String getHistoryComment() {
		return historyComment;
	}


	public void setHistoryComment(String historyComment) {
		this.historyComment = historyComment;
	}


	public WorkflowPublishRequests() {
	}
	
	
	public WorkflowPublishRequests(String historyComment) {
		this.historyComment = historyComment;
	}
	


	@Override
	protected ObjectValidator getObjectValidator( final ObjectToValidateContainer objectToValidate )
	{
		return PublishObjectValidatorFactory.INSTANCE.getGlossaryObjectValidator( objectToValidate.getObjectToValidate() );
	}


	@Override
	protected String getWorkflowTypeFiltering()
	{
		return String.valueOf( GlossaryTypeEnum.PUBLISHED_LITERAL );
	}


	@Override
	protected void applyChangeRequest( final EObject draftEObj, final EObject changeRequest,
		EObject relatedPublishedObject, final Map<EClass, List<EObject>> objectsToDelByClass,
		final Map<EObject, EObject> draftToPublishOfNewObjects,
		final Map<String, EObject> draftToPublishRidsOfNewObjects, final String requestType,
		final List<ObjectToValidateContainer> objectsToValidate )
	{
		if( changeRequest == null || draftEObj == null )
		{
			// Nothing to apply without both a change request and a draft.
			return;
		}
		final String crStatus = changeRequest
			.eGet( VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_currentState() ).toString();
		// The state is compared case-insensitively with the approved literal; any other state
		// aborts the whole publish with an exception.
		if( !crStatus.equalsIgnoreCase( TermStateEnum.APPROVED_LITERAL.getLiteral() ) )
		{

			throw new WorkflowUnauthorizedPublishException();
		}
		// Proceed with publish
		if( requestType.equals( ItemTypeEnum.DELETE_LITERAL.getLiteral() ) )
		{
			// A delete schedules the draft and, if present, its published object; both are grouped
			// by class in objectsToDelByClass.
			addEObjectToDeleteByClass( draftEObj, objectsToDelByClass );
			if( relatedPublishedObject != null )
			{
				addEObjectToDeleteByClass( relatedPublishedObject, objectsToDelByClass );
			}
			// also delete the object connector of the draft
			final List connectors = (List)draftEObj
				.eGet( VRBG_ASCLModel.eINSTANCE
					.getMainObject_ObjectConnector_of_ofDraft_Object_inverse() );
			if( !CollectionUtil.isEmpty( connectors ) )
			{
				// Only the first connector in the inverse list is scheduled for deletion.
				final EObject connector = (EObject)connectors.get( 0 );
				if( connector != null )
				{
					addEObjectToDeleteByClass( connector, objectsToDelByClass );
				}
			}
		}
		else
		{
			// For a new request type, create the published object if none has been created for the draft yet.
			if( requestType.equals( ItemTypeEnum.NEW_LITERAL.getLiteral() ) )
			{
				// New drafts are normally pre-created by createPublishForNewDrafts under their
				// serialized VRID; an instance is created here only when none exists yet, and it
				// is recorded in both maps so later lookups reuse it.
				final String draftRid = VRObjects.getVRID( draftEObj ).serialize();
				relatedPublishedObject = draftToPublishRidsOfNewObjects.get( draftRid );
				if( relatedPublishedObject == null )
				{
					final VRWriteSession writeSession = PersistenceUtil.getWriteSession();
					relatedPublishedObject = writeSession.createInstanceOf( draftEObj.eClass() );
					draftToPublishOfNewObjects.put( draftEObj, relatedPublishedObject );
					draftToPublishRidsOfNewObjects.put( draftRid, relatedPublishedObject );
				}
			}
			else
			{
				// Edit requests need an existing published object; without one the publish fails
				// with the draft and its VRID in the message.
				if( relatedPublishedObject == null )
				{
					throw new RuntimeException( "Could not find a related published object for " + draftEObj
						+ " : " + VRObjects.getVRID( draftEObj ) );
				}
			}
			// Captured before duplication overwrites the published object, so validation can be
			// reported against its earlier representation.
			final String origRepresentation = VRObjects.getRepresentation( relatedPublishedObject );
			final GlossaryObjectDuplicator duplicator = GlossaryObjectCopyFactory.INSTANCE
				.getGlossaryObjectDuplicator( relatedPublishedObject );
			// The duplicator gets the map of every published object created for new drafts in this
			// run, including any created just above.
			duplicator.setDraftPublishMappingOfNewObjects( draftToPublishRidsOfNewObjects );
			duplicator.duplicateObject( draftEObj, relatedPublishedObject,
				WorkflowUtil.WorkflowMappingDirection.DRAFT_TO_PUBLISHED, new PublishFeatureValidationErrors() );
			// A null list skips queueing the published object for validation.
			if( objectsToValidate != null )
			{
				objectsToValidate.add( new ObjectToValidateContainer( relatedPublishedObject,
					origRepresentation ) );
			}
		}
	}


	@Override
	protected void
		applyRequests( final ChangeRequestsByType changeRequestsByType, final Map<EClass, List<EObject>> objectsToDelByClass,
			final Map<EObject, EObject> draftToPublishOfNewObjects, final List<ObjectToValidateContainer> objectsToValidate,
			final Map<String, EObject> publishedObjects, final ValidationException exceptions )
	{
		// Keyed by serialized draft VRID and shared by every applyRequestsByType call below, so
		// all request groups see the same new published objects.
		final Map<String, EObject> draftToPublishRidsOfNewObjects = new HashMap<String, EObject>();
		// Creating every new category and term first means each new published object already
		// exists before any request is applied, so applyChangeRequest finds it instead of creating
		// it.
		createPublishForNewDrafts( changeRequestsByType.getNewCategoriesRequests().values(), draftToPublishOfNewObjects,
			draftToPublishRidsOfNewObjects );
		createPublishForNewDrafts( changeRequestsByType.getNewTermsRequests().values(), draftToPublishOfNewObjects,
			draftToPublishRidsOfNewObjects );
		// New requests are applied before edits and deletes; new categories precede new terms,
		// while edited and deleted terms precede edited and deleted categories.
		applyRequestsByType( changeRequestsByType.getNewCategoriesRequests(), publishedObjects, objectsToDelByClass,
			draftToPublishOfNewObjects, draftToPublishRidsOfNewObjects, ItemTypeEnum.NEW_LITERAL.getLiteral(),
			objectsToValidate, exceptions );
		applyRequestsByType( changeRequestsByType.getNewTermsRequests(), publishedObjects, objectsToDelByClass,
			draftToPublishOfNewObjects, draftToPublishRidsOfNewObjects, ItemTypeEnum.NEW_LITERAL.getLiteral(),
			objectsToValidate, exceptions );
		applyRequestsByType( changeRequestsByType.getUpdatedTermsRequests(), publishedObjects, objectsToDelByClass,
			draftToPublishOfNewObjects, draftToPublishRidsOfNewObjects, ItemTypeEnum.EDIT_LITERAL.getLiteral(),
			objectsToValidate, exceptions );
		applyRequestsByType( changeRequestsByType.getDeletedTermsRequests(), publishedObjects, objectsToDelByClass,
			draftToPublishOfNewObjects, draftToPublishRidsOfNewObjects, ItemTypeEnum.DELETE_LITERAL.getLiteral(),
			objectsToValidate, exceptions );
		applyRequestsByType( changeRequestsByType.getUpdatedCategoriesRequests(), publishedObjects,
			objectsToDelByClass, draftToPublishOfNewObjects, draftToPublishRidsOfNewObjects,
			ItemTypeEnum.EDIT_LITERAL.getLiteral(), objectsToValidate, exceptions );
		applyRequestsByType( changeRequestsByType.getDeletedCategoriesRequests(), publishedObjects,
			objectsToDelByClass, draftToPublishOfNewObjects, draftToPublishRidsOfNewObjects,
			ItemTypeEnum.DELETE_LITERAL.getLiteral(), objectsToValidate, exceptions );
	}


	@Override
	protected void postApplyRequests( final Map<EObject, EObject> draftToPublishOfNewObjects,
		final ChangeRequestsByType changeRequestsByType, final Map<String, EObject> publishedObjects )
	{
		if( !draftToPublishOfNewObjects.isEmpty() )
		{
			generateWorkflowRelationsForNewEObjects( draftToPublishOfNewObjects );
		}
	}
	
	/**
	 * For each request entry the value (the draft) is resolved to its serialized VRID and looked
	 * up in publishedObjects; a history event is written against the published VRID only when a
	 * match exists, and entries without one are skipped.
	 */
	private void logToTermHistory( final Map<EObject, EObject> termRequests,
		final Map<String, EObject> publishedObjects, final String eventType )
	{
		for( final Map.Entry<EObject, EObject> entry : termRequests.entrySet() )
		{
			EObject draft = entry.getValue();
			String rid = VRObjects.getVRID( draft ).serialize();
			EObject published = publishedObjects.get( rid );
			if( published != null )
			{
				String publishedRid = VRObjects.getVRID( published ).serialize();
				
				
				HistoryEventLogger.INSTANCE.logHistoryEvent(publishedRid, historyComment, eventType);
				
			}
		}
	}

	/**
	 * Creates one uninitialised instance of the draft's own EClass in the current write session
	 * per draft and records it both by object and by serialized VRID; a repeated draft replaces
	 * its earlier entry.
	 */
	private void createPublishForNewDrafts( final Collection<EObject> newDrafts,
		final Map<EObject, EObject> draftToPublishOfNewObjects,
		final Map<String, EObject> draftToPublishRidsOfNewObjects )
	{
		final VRWriteSession writeSession = PersistenceUtil.getWriteSession();
		for( final EObject draft : newDrafts )
		{
			final EObject publishedObject = writeSession.createInstanceOf( draft.eClass() );
			draftToPublishOfNewObjects.put( draft, publishedObject );
			draftToPublishRidsOfNewObjects.put( VRObjects.getVRID( draft ).serialize(), publishedObject );
		}
	}


	/**
	 * Proxies of all drafts are preloaded in one batch before the loop, then each draft proxy is
	 * joined to its published object by a new object connector.
	 */
	private void generateWorkflowRelationsForNewEObjects( final Map<EObject, EObject> draftToPublishedEObjects )
	{
		if( CollectionUtil.isEmpty( draftToPublishedEObjects ) )
		{
			return;
		}
		final Set<EObject> drafts = draftToPublishedEObjects.keySet();
		VRObjects.preloadProxies( drafts );
		for( final Map.Entry<EObject, EObject> entry : draftToPublishedEObjects.entrySet() )
		{
			final EObject draftObj = VRObjects.getProxy( entry.getKey() );
			final EObject publishedObj = entry.getValue();
			WorkflowUtil.CreatObjectConnector( draftObj, publishedObj );
		}
	}


	@Override
	protected String getDeleteHasContainmentErrorKey()
	{
		return "publishDeleteHasContainmentsException";
	}


	@Override
	public void postSessionCommited()
	{
		// Edited terms are matched against the cached published objects collected during apply.
		Map<EObject, EObject> termEditRequests = getCachedChangeRequestsByType().getUpdatedTermsRequests();
		Map<String, EObject> publishedObjects = getCachedPublishedObjects();
		
		logToTermHistory(termEditRequests, publishedObjects, "PUBLISH_EDIT");
		
		final Map<EObject, EObject> termCreateRequests = getCachedChangeRequestsByType()
				.getNewTermsRequests();
		// For created terms the published objects are looked up again from the drafts' VRIDs, with
		// draft filtering off, rather than taken from the cache.
		publishedObjects = ( Map<String, EObject> )ServicesUtil.runWithoutFilteringDrafts( new Command()
		{
			@Override
			public Object execute() throws ExtendedException
			{
				return WorkflowUtil.getPublishedEObjectsForDrafts( CollectionUtil.mapElements( termCreateRequests.values(),
								OM2VRConverterUtil.EOBJECT_TO_VRID_MAPPER ) );
			}
		} ); 
		logToTermHistory(termCreateRequests, publishedObjects, "PUBLISH_CREATE");
	}	
}
