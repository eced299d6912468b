/*
 * Backs the glossary asset screens for viewing, editing, creating, batch editing and deleting
 * repository objects. Opening an asset fetches its repository object and maps it to an Asset DTO.
 * It then builds property groups from the class GUI definition, using the "_edit" variant when
 * editing, drops groups blocked by tag rules, fills eager groups at once, and sets permissions
 * from user roles or workflow entitlements. Saving applies a ChangeSet inside one write session to
 * a new instance, to one asset after lock and permission checks, or to many assets as a batch. It
 * may add workflow metadata, and a second write session logs a history event. Delete checks,
 * deletes and batch-edit property lists walk a cached selection in batches and hand each batch to
 * the delete or builder services.
 */
package com.ibm.is.bg.services;

import com.ibm.bg.BGConstants;
import com.ibm.bg.services.BGServices;
import com.ibm.bg.services.history.HistoryEventLogger;
import com.ibm.bg.services.history.HistoryPropObject;
import com.ibm.iis.services.annotations.Service;
import com.ibm.iis.services.annotations.ServiceResource;
import com.ibm.iis.services.exceptions.ServicesRuntimeException;
import com.ibm.iis.services.security.Role;
import com.ibm.is.bg.services.exceptions.AssetChangedByAnotherUserException;
import com.ibm.is.bg.services.exceptions.AssetNotFoundException;
import com.ibm.is.bg.services.exceptions.PermissionAccessException;
import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.impl.AnalysisAdapter;
import com.ibm.is.bg.services.impl.CachedAssetList;
import com.ibm.is.bg.services.impl.HistoryAdapter;
import com.ibm.is.bg.services.impl.PropertyProducerFactory;
import com.ibm.is.bg.services.impl.WorkflowPropertyVisibilityRule;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.AssetBatchEditCheck;
import com.ibm.is.bg.services.model.AssetListItemsCallback;
import com.ibm.is.bg.services.model.ChangeRequest;
import com.ibm.is.bg.services.model.ChangeSet;
import com.ibm.is.bg.services.model.ExternalAssetType;
import com.ibm.is.bg.services.model.MetaClass;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.PropertyGroup;
import com.ibm.is.bg.services.model.SingleValueReferenceProperty;
import com.ibm.is.bg.services.model.builder.AssetBuilder;
import com.ibm.is.bg.services.model.delete.AssetDeleteOptions;
import com.ibm.is.bg.services.model.delete.AssetDeleteResult;
import com.ibm.is.bg.services.model.delete.AssetDeleteService;
import com.ibm.is.bg.services.model.delete.AssetDeletionCheck;
import com.ibm.is.bg.services.model.delete.DeleteCheckFactory;
import com.ibm.is.bg.services.model.delete.DeleteChecker;
import com.ibm.is.bg.services.model.delete.DeleteServiceFactory;
import com.ibm.is.bg.services.util.AssetListUtil;
import com.ibm.is.bg.services.util.Mappers;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.user.ISUser;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.id.UniqueID;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.fetch.MDFetcher;
import com.evdalio.ontology.metadataobjects.fetch.MDFetchers;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.util.MetaTaggingUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.UStaleObjectException;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This class exposes methods for CRUD operations used in createAsset and EditAsset services.<br>
 */

@ServiceResource
public class AssetResource {
	
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2010  All Rights Reserved.";
	/**
	 * Batch size used when the cached selection is walked for the batch-edit authorization check.
	 */
	private static final int EDIT_BATCH_SIZE = 100;
	
	/**
	 * Loading-strategy value for groups left without properties; the client fetches them later
	 * through the retrieve property services.
	 */
	private static final String LOADING_STRATEGY_BACKGROUND = "BACKGROUND";
	/**
	 * Loading-strategy value for groups whose properties are filled while the shallow asset is
	 * built.
	 */
	private static final String LOADING_STRATEGY_EAGER = "EAGER";
	
	private static final Logger LOGGER = ULog.getLogger(AssetResource.class);
	
	// Suffixes of the GUI definition class names used for edit and batch edit
	private static final String EDIT_SUFFIX = "_edit";
	/**
	 * Appended to a class full name to find the GUI definition that lists the properties offered
	 * for batch edit.
	 */
	private static final String BATCH_EDIT_SUFFIX = "_batchEdit";

	/**
	 * Gets a shallow representation of an asset, only containing the asset identification data and its property groups.
	 * 
	 * This is used by the UI to open an asset for <i>view</i>.
	 * 
	 * @param assetId
	 * @return
	 */
	@Service
	public Asset getViewShallowAssetWithPropertyGroups(String assetId) {
		// A null type makes getClassGuiDef use the plain class GUI definition, and false makes
		// retrieved properties read-only.
		return getShallowAssetWithPropertyGroups(assetId, null, false);
	}

	/**
	 * Gets a shallow representation of an asset, only containing the asset identification data and its property groups.
	 * 
	 * This is used by the UI to open an asset for <i>edit</i>.
	 * 
	 * @param assetId
	 * @return
	 */
	@Service
	public Asset getEditShallowAssetWithPropertyGroups(String assetId) {
		// EDIT_SUFFIX selects the "_edit" GUI definition when one exists, and true lets properties
		// keep their own editability.
		return getShallowAssetWithPropertyGroups(assetId, EDIT_SUFFIX, true);
	}

	/**
	 * Returns the asset DTO with identity, lock, draft flag, tags, meta information, permissions
	 * and ordered property groups; only groups tagged for eager loading carry properties. Throws
	 * AssetNotFoundException when the id matches no object.
	 */
	private Asset getShallowAssetWithPropertyGroups(final String assetId, String type, boolean allowEdit) {

		// Drafts are not filtered here so that a draft asset can still be opened; the Command
		// result is the fetched list.
		List<EObject> eObjects = (List<EObject>) ServicesUtil.runWithoutFilteringDrafts(new Command() {

			@Override
			public Object execute() throws ExtendedException {
				// Fetches only the context, glossary type and optimistic lock features, which are
				// all the later steps read from the object.
				List<EObject> results = VRObjects.fetchByVRIDs(CollectionUtil.asList(VRIDs.from(assetId)),
						CollectionUtil.<EStructuralFeature> asList(InternalModelUtil.getGenericContextEReference(),
								VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_glossaryType(),
								VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_glossaryType(),
								VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_optimistic_lock_id()));

				// An empty fetch means the id resolves to nothing, so the service fails rather
				// than returning a partial DTO.
				if (results.isEmpty()) {
					throw new AssetNotFoundException(assetId);
				}

				return results;
			}
		});

		// One id was fetched, so the first element is the asset.
		EObject eObj = eObjects.get(0);

		// check whether the class of the specified EObject supports workflow
		WorkflowResource workflowResource = new WorkflowResource();
		// Workflow classes decide draft status from the object itself; other classes take it from
		// the perspective the caller is already in.
		boolean isWorkflowClass = workflowResource.isWorkflowClass(eObj.eClass());	
		
		boolean isDraft = isWorkflowClass ? workflowResource.isDraft(eObj) : workflowResource.inDraftPerspectiveContext();
		
		// The context switch happens before GUI definitions and group properties are read, so
		// those reads run in the draft perspective.
		if (isDraft)
		{
			// if the object is a draft, switch VR perspective context to draft
			workflowResource.switchContextToDraft();		
		}

		// Now build Asset DTO...
		Asset asset = Mappers.EOBJECT_TO_ASSET_OBJECT.map(eObj);
		// The lock id is sent to the client and comes back in the ChangeSet's asset version map,
		// where validateConcurrentEdit compares it on save.
		asset.setLock ((Integer) eObj.eGet(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_optimistic_lock_id()));
		asset.setDraft(isDraft);
		
		// Instantiate the backing MD object of this asset
		OM2VRConverterUtil.getBackingMDO(eObj);

		// For example, an edit request for a class X looks up "X_edit" first and falls back to "X"
		// if that class is not defined.
		ClassMDGUIDef classGUIDef = getClassGuiDef(type, eObj.eClass());
		OMSimpleClass guiHolderClass = classGUIDef.getGraphicallyDefinedClass();

		// Ordered list returned to the client: header groups at the front, all others in section
		// order.
		List<PropertyGroup> propertyGroups = new ArrayList<PropertyGroup>();
		for (Iterator iterator = classGUIDef.getAllSectionDefs().iterator(); iterator.hasNext();) {
			SectionMDGUIDef section = (SectionMDGUIDef) iterator.next();
			// The section id and the metaclass id computed below are the two keys later passed
			// back to retrieveViewProperties or retrieveEditProperties.
			String propertyGroupId = section.getSectionID();
			String eClassName = section.getComposer().getComposer().toString();  
			// The composer class may be an "_edit" GUI class, so the suffix is stripped before
			// resolving the real EClass; for example "pkg.Term_edit" becomes "pkg.Term".
			String propertyGroupMetaclassId = VRModelUtil.getVRID(VRModelUtil.getEClassByFullName(removeSuffix(eClassName, EDIT_SUFFIX))).serialize();

			PropertyGroup propertyGroup = new PropertyGroup();
			propertyGroup.setId(propertyGroupId);
			propertyGroup.setName(section.getName());
			propertyGroup.setMetaClassId(propertyGroupMetaclassId);
			propertyGroup.setTags(section.getTags());
			// Marks groups that hold exactly one property definition.
			propertyGroup.setSingleSection(CollectionUtil.size(section.getPropertyGUIDefs()) == 1);
			
			// Don't add the property group if it is restricted by tag rules.
			if (propertyGroupIsRestrictedByTagRules(propertyGroup, allowEdit, workflowResource.inDraftPerspectiveContext())) {
				// A restricted group is skipped before its loading strategy or properties are
				// computed, so no fetch is spent on it.
				continue;
			}
			
			// A null tag value asks only whether the "section.eagerLoading" tag is present.
			boolean useEagerLoadingStrategy = MetaTaggingUtil.isTagged(propertyGroup.getTags(),
	                "section.eagerLoading", null);
			
			propertyGroup.setLoadingStrategy(useEagerLoadingStrategy ? LOADING_STRATEGY_EAGER : LOADING_STRATEGY_BACKGROUND);
			
			if (useEagerLoadingStrategy)
			{
				// Eager groups are filled now with the same mode (type and allowEdit) the shallow
				// asset was opened in.
				propertyGroup.setProperties(retrieveProperties(assetId, propertyGroupId, propertyGroupMetaclassId, type, allowEdit));
			}
			
			// If this is the header section, put it first; otherwise, put it last
            if (MetaTaggingUtil.isTagged(propertyGroup.getTags(), "section.header", null)) {
                // Each header group goes to index 0, so if several sections carry the header tag,
                // the last one found ends up first.
                propertyGroups.add(0, propertyGroup);
            } else {
                propertyGroups.add(propertyGroup);
            }
		}
		asset.setPropertyGroups(propertyGroups);
		// Class tags come from the GUI holder class; hasBusinessLineage and the Cognos check below
		// read them back from the asset.
		asset.setTags(guiHolderClass.getTags());
		
		AdminResource adminResource = new AdminResource();
		// Both the "class.cognosGo" tag and the application setting must be on; otherwise the URL
		// stays an empty string.
		Boolean enableCognos = MetaTaggingUtil.isTagged(asset.getTags(), "class.cognosGo", null) && adminResource.isApplicationSettingEnabled("enableCognosGoSearch");
		String cognosUrl = "";
		if (enableCognos){
			cognosUrl = adminResource.getApplicationSetting("cognosGoSearchGatewayURL");	
		}
		
		boolean hasBusinessLineage = hasBusinessLineage(asset);
		
		asset.setMetaInformation(new Asset.MetaInformation(hasBusinessLineage, cognosUrl));
		
		// Permission flags start unset; each branch below turns on only what the user is entitled
		// to.
		Asset.Permissions permissions = new Asset.Permissions();
		asset.setPermissions(permissions);

		// Published or non-workflow assets use role membership; only a draft of a workflow class
		// takes rights from the workflow.
		if (!isWorkflowClass || !isDraft) {

			// Membership in either the GlossaryAdmin or the GlossaryAuthor role makes the user an
			// editor; the publisher flag is never set in this branch.
			if (ISUser.isCurrentUserInRole(new String[]{Role.GlossaryAdmin.name(), Role.GlossaryAuthor.name()}, false)) {
				permissions.setEditor(true);
			}

		}
		else {

			// A draft may have no change request yet, in which case the asset carries none.
			EObject eChangeRequest = workflowResource.getChangeRequestForGlossaryObject(eObj);
			
			if (eChangeRequest != null) {
				ChangeRequest changeRequest = Mappers.EOBJECT_TO_CHANGEREQUEST.map(eChangeRequest);
				asset.setChangeRequest(changeRequest);
			}

			// Entitlements are read for the current asset context, which the draft switch above
			// may have changed.
			WorkflowResource.WorkflowEntitlements entitlements = workflowResource.getCurrentUserEntitlementsForAsset();
			permissions.setEditor(entitlements.isEditor());
			permissions.setPublisher(entitlements.isPublisher());
		}

		return asset;
	}
	
	/**
	 * Returns true when a group must be hidden. For example, a "section.history" group is hidden
	 * in edit mode, and in view mode whenever the "enableTermHistory" setting is off. The
	 * draft-context argument is not used by these rules.
	 */
	private boolean propertyGroupIsRestrictedByTagRules(PropertyGroup propertyGroup, boolean editMode,
			boolean inDraftPerspectiveContext)
	{
		// A user counts as basic only when they hold none of the non-basic glossary roles.
		boolean isBasicUserOnly = !ISUser.isCurrentUserInRole(BGConstants.ALL_BG_NON_BASIC_ROLE, false);
		boolean termHistoryEnabled = new AdminResource().isApplicationSettingEnabled("enableTermHistory");
		
		// Three independent rules, any of which hides the group: restricted-from-basic for basic
		// users, basic-only for everyone else, and history in edit mode or with history disabled.
		return ((MetaTaggingUtil.isTagged(propertyGroup.getTags(), "section.restrictFromBasicUser", null) && isBasicUserOnly)
				|| (MetaTaggingUtil.isTagged(propertyGroup.getTags(), "section.basicUserOnly", null) && !isBasicUserOnly)
				|| ((MetaTaggingUtil.isTagged(propertyGroup.getTags(), "section.history", null)) && (editMode || !termHistoryEnabled)));
	}
	
	/**
	 * Resolves the GUI definition for a class, preferring the class name plus the given suffix and
	 * falling back to the bare class name.
	 */
	private ClassMDGUIDef getClassGuiDef(String type, EClass eClass) {
		String classFullName = VRModelUtil.getFullName(eClass);
		OMClassManager classManager = PersistenceUtil.getProjectModel().getMetaModel().getClassManager();
		// In edit mode the category root class uses the ordinary category GUI definitions, so
		// "BusinessCategory_edit" is looked up instead of a root-specific name.
		if ("_edit".equals(type) &&
			VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_root().equals(eClass)) {
				classFullName = VRModelUtil.getFullName(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory());
		}

		// With a null type nothing is appended, so the first lookup is the bare name and the
		// fallback repeats it.
		OMSimpleClass simpleClass = classManager
				.getSimpleClass(classFullName + (type == null ? "" : type));
		if (simpleClass == null) {
			simpleClass = classManager.getSimpleClass(classFullName);
		}
		// The result of getSimpleClass for the fallback name is used without a null check, so the
		// bare class must be defined in the class manager.
		ClassMDGUIDef classGUIDef = simpleClass.getGuiDef();
		return classGUIDef;
	}
	
	/**
	 * Lineage is offered only when the class is tagged "class.businessLineage" and the workbench
	 * component reports it is installed.
	 */
	private boolean hasBusinessLineage(Asset asset){
		return MetaTaggingUtil.isTagged(asset.getTags(), "class.businessLineage", null) && new BGServices().getWorkbenchInstalled();
	}
	
	
	/**
	 * Retrieve properties of a propertyGroup, with their values (if any)  
	 * @param assetId
	 * @param propertyGroupId Id of the property group
	 * @param propertyGroupMetaclassId Id of the meta class of the property group itself (used in case the property group class is different from the asset class)
	 * @return
	 */
	@Service
	public List<Property> retrieveViewProperties(String assetId, String propertyGroupId, String propertyGroupMetaclassId) {
		// View mode returns every property as read-only, whatever its own editability rules say.
		return retrieveProperties(assetId, propertyGroupId, propertyGroupMetaclassId, null, false);
	}

	
	/**
	 * Retrieve properties of a propertyGroup, with their values (if any)  
	 * @param assetId
	 * @param propertyGroupId Id of the property group
	 * @param propertyGroupMetaclassId Id of the meta class of the property group itself (used in case the property group class is different from the asset class)
	 * @return
	 */
	@Service
	public List<Property> retrieveEditProperties(String assetId, String propertyGroupId, String propertyGroupMetaclassId) {
		// Edit mode uses the "_edit" GUI definitions and keeps the editability each property
		// producer assigns.
		return retrieveProperties(assetId, propertyGroupId, propertyGroupMetaclassId, EDIT_SUFFIX, true);
	}


	
	/**
	 * Builds the property list for one section of an asset. History and analysis sections are
	 * answered by their adapters; other sections are read through a section fetcher. Any Throwable
	 * outside the analysis call is logged and rethrown as ServicesRuntimeException.
	 */
	private List<Property> retrieveProperties(String assetId, String propertyGroupId, String propertyGroupMetaclassId, String type, boolean allowEdit) {
		List<Property> properties = new ArrayList<Property>();
		try {
			// The metaclass id decides whose GUI definition is used, which can differ from the
			// asset's own class when the section belongs to another class.
			EClass eClass = (EClass) VRModelUtil.getEClassifierByID(VRIDs.from(propertyGroupMetaclassId));
	
			ClassMDGUIDef classGUIDef = getClassGuiDef(type, eClass);
			// The lookup includes sections reached through references, so a section defined on a
			// referenced class can still be found by id.
			SectionMDGUIDef section = classGUIDef.getSectionDefByIDIncludingReferences(propertyGroupId);
			
			// History is handled as a special case
			if (isHistorySection(section)) {
				// A history section yields a single property built by the history adapter.
				properties.add(new HistoryAdapter().getHistoryProperty(assetId));
				return properties;
			}
			
			// Impact Analysis is handled as a special case
			if (isAnalysisSection(section)) {
				// If the analysis adapter throws, its trace is printed and the still-empty list is
				// returned instead of failing the call.
				try{
					properties = new AnalysisAdapter().getAnalysisProperties(assetId, eClass);
				}
				catch (Throwable t){
					t.printStackTrace();
				}
				return properties;
			}
	
			UniqueID uid = UniqueID.deserialize(assetId);
			// The fetcher preloads the asset data this section needs; that one object then feeds
			// every property producer in the loop.
			MDFetcher sectionFetcher = MDFetchers.createSectionFetcher(uid, section, null);
			BaseMDObject mdo = sectionFetcher.getPreloadedMDO();
			PropertyProducerFactory propFactory = new PropertyProducerFactory();
			// Visibility of each property is decided against the asset's workflow state through
			// this rule.
			WorkflowPropertyVisibilityRule propertyVisibilityRule = new WorkflowPropertyVisibilityRule(assetId);
			propFactory.setPropertyVisibilityRule(propertyVisibilityRule);
			
			for (Iterator iterator = section.getPropertyGUIDefs().iterator(); iterator.hasNext();) {
				PropertyMDGUIDef propertyMDGUIDef = (PropertyMDGUIDef) iterator.next();
				OMFunction metaProperty = propertyMDGUIDef.getPropertyToDisplay();
				
				// Synthetic meta-properties are skipped and never reach the client.
				if (metaProperty.isSynthetic()){
					continue;
				}
				
				Property property = propFactory.createAndPopulateProperty(mdo, propertyMDGUIDef, allowEdit);

				// A null from the factory means the property is not produced, for example when the
				// visibility rule hides it, and it is left out of the list.
				if (property != null) {
					/*
					 * in case of view we don't need to check the editability of the properties,
					 * everything will be in read only mode irrespective of its editability rules
					 */
					if (allowEdit == false){
						property.setEditable(false);
					}
					properties.add(property);
				}
			}
	
			return properties;
		} catch (Throwable t) {
            LOGGER.error("Retrieve properties", t);
            throw new ServicesRuntimeException("retrieveproperties");
        }
	}
	/**
	 * @param section
	 * @return true if section is a History section
	 */
	private boolean isHistorySection(SectionMDGUIDef section) {
		// Unlike the restriction rules, this check requires the tag value "true", not just the
		// tag's presence.
		return MetaTaggingUtil.isTagged(section.getTags(), "section.history", "true");
	}
	
	/**
	 * @param section
	 * @return true if section is an Impact Analysis section
	 */
	private boolean isAnalysisSection(SectionMDGUIDef section) {
		// Requires the "section.analysis" tag with the value "true".
		return MetaTaggingUtil.isTagged(section.getTags(), "section.analysis", "true");
	}

	/**
	 * Copies only the name and repository id of a history entry into a single-value reference
	 * property.
	 */
	private SingleValueReferenceProperty convertHistoryPropObjectToSingleValueReferenceProperty(HistoryPropObject historyPropObject) {
		SingleValueReferenceProperty prop = new SingleValueReferenceProperty();
		prop.setName(historyPropObject.getName());
		prop.setId(historyPropObject.getRid());
		return prop;
	}

	/*
	 * Determines whether changes for the specified change set should be routed through the review workflow or not.
	 * 
	 * return <code>true</code> if these changes should be routed through the review workflow; <code>false</code> otherwise.
	 */	
	private boolean handleSaveViaWorkflow(ChangeSet changeSet)
	{	
		WorkflowResource workflowResource = new WorkflowResource();
		
		// With workflow disabled globally no change is routed through review, whatever the asset
		// class.
		if (!WorkflowUtil.isWorkflowEnabled())
		{
			// workflow is not currently enabled, so it is ok to proceed
			return false;
		}
		
		MetaClass metaClass = changeSet.getMetaClass();
		
		// a change set without a meta class can't be routed through the workflow
		if (null == metaClass)
		{
			return false;
		}
		
		// The meta class id is used as the EClass full name.
		EClass eClass = VRModelUtil.getEClassByFullName(metaClass.getId());	
		if (workflowResource.isWorkflowClass(eClass))
		{		
			// workflow is enabled and this object supports workflow, so route it through the workflow
			return true;
		}
		else
		{
			// workflow is enabled, but the specified object does not support workflow, so it is ok to proceed without workflow
			return false;
		}		
	}
	
	
	/**
	 * Saves the asset (create or update):
	 * If a new asset (identified by a type), the data will be persisted and the asset will be "feed" with the related metadata such as name, RID....<br>
	 * If an existing asset (identified by a RID), the data is reloaded and iterated over the properties in order to update them accordingly<br>
	 * @param changeSet a representation of the ChangedProperties
	 * @return assetRid 
	 */
	@Service(stateful=true)
	public String save(ChangeSet changeSet){
		// Public entry point; workflow handling stays enabled.
		return save(changeSet, false);
	}
	
	/**
	 * Returns the id of the created asset, the id of the single edited asset, or, for a cached
	 * selection, the number of edited assets as a string. Returns null when the change set carries
	 * no properties. With skipWorkflow true, no workflow metadata is created for asset edits or
	 * for a new asset.
	 */
	public String save(final ChangeSet changeSet, boolean skipWorkflow){
		// Proxies for asset-list values are attached before the write session so that builders see
		// them.
		AssetListUtil.attachAssetListProxies(changeSet);
		
		// Single-element arrays let the anonymous Runnables record results that this method reads
		// after the session ends.
		final EObject[] createdEObject = new EObject[1];
		if (CollectionUtil.somethingIn(changeSet.getProperties())) {
			// Null asset ids mean a new asset; an empty but non-null list does not count as new.
			final boolean isNew[] = new boolean[]{ changeSet.getAssetIds() == null };
			final boolean isBatchEdit[] = new boolean[]{ false };
			// Collects the ids being edited, and for a new asset receives its id after the write
			// session.
			final List<String> assetRids = new ArrayList<String>();

			try {
				// All edits and the creation run in one write session; an exception thrown inside
				// is caught by the handlers below.
				VRSessionsTL.runWriteSession(new Runnable() {
					public void run() {
						// Without a cache id the explicit asset ids are used; with one, the cached
						// selection replaces them.
						if(StringUtil.isEmpty(changeSet.getCacheId())) {
							if (CollectionUtil.somethingIn(changeSet.getAssetIds())) {
								assetRids.addAll(changeSet.getAssetIds());
							}
						}else {
							CachedAssetList cachedAssetList = AssetListUtil.getCachedAssetList(changeSet.getCacheId(), true);
							// The change set's own id list is cleared and replaced by the
							// selection, so the return value later counts the selected assets.
							changeSet.getAssetIds().clear();
							for(VRID vrid : cachedAssetList.getSelection()){
								assetRids.add(vrid.toString());
							}
							changeSet.setAssetIds(assetRids);
						}
						// Edit existing asset
						if (CollectionUtil.somethingIn(assetRids)) {
							// More than one id is a batch: permissions are checked on the change
							// set, lock versions are not compared, and the assets go to the batch
							// builder.
							if (assetRids.size() > 1) {
								// Concurrent edit validation is skipped when editing multiple assets
						    	PermissionAdminResource permAdmin = new PermissionAdminResource();
								permAdmin.checkApplyPermission(changeSet);
								
								if(!skipWorkflow) {
									// Proxies are fetched once for all ids so that each asset gets
									// workflow metadata before the batch update.
									List<EObject> assetObjects = VRObjects.getProxies(assetRids);
									for(EObject assetEObj : assetObjects) {
										if (assetEObj == null) {
											throw new AssetNotFoundException(assetRids.get(assetObjects.indexOf(assetEObj)));
										}
										new WorkflowResource().createGlossaryWorkflowMetdata4GlossaryObj(changeSet, assetEObj, "EDIT");							 
									}
							 	}
								// The batch builder applies the change set to every id in it in
								// one call.
								executeBatchUpdate(changeSet);
								isBatchEdit[0] = true;
							}
							else {
								String assetRid = assetRids.get(0);
							 	// The lock check runs before permissions and before any change, so
							 	// a stale edit fails without touching the asset.
							 	validateConcurrentEdit(changeSet, assetRid);
							 	
							    // check permission to apply changes...
								PermissionAdminResource permAdmin = new PermissionAdminResource();
								
								permAdmin.checkApplyPermission(changeSet);
								
						        EObject assetEObj = ServicesUtil.fetchProxyEObject(assetRid);
								if (assetEObj == null) {
									throw new AssetNotFoundException(assetRid);
								}
								// The builder applies the changed properties to the asset in the
								// open session.
								updateEObject(assetEObj, changeSet);
								// Editing an annotation also records an edit in workflow metadata
								// for the object it annotates.
								if (ServicesUtil.checkTypeOrSubType(assetEObj.eClass(), VRBG_ASCLModel.eINSTANCE.getAnnotation())){							
									EObject annotatedObject = getAnnotatedObject(changeSet);
									new WorkflowResource().createGlossaryWorkflowMetdata(null, annotatedObject, "EDIT");
								}
							 	// Workflow metadata is added only when the caller allows it and
							 	// handleSaveViaWorkflow accepts the change set's class.
							 	if (!skipWorkflow && handleSaveViaWorkflow(changeSet)) {
									new WorkflowResource().createGlossaryWorkflowMetdata(changeSet, assetEObj, "EDIT");
								}
							}
						}
						// Create new asset
						else {
					        MetaClass metaClass = changeSet.getMetaClass();
					        // The meta class id must name an EClass; it is the only input that
					        // picks the type of the new instance.
					        EClass eClass = VRModelUtil.getEClassByFullName(metaClass.getId());
							
							// create an instance of the specified type
					        EObject eObject = VRSessionsTL.getWriteSession().createInstanceOf(eClass);
							// The new instance gets its values from the same builder used for
							// edits.
							updateEObject(eObject, changeSet);
							
							if (ServicesUtil.checkTypeOrSubType(eObject.eClass(), VRBG_ASCLModel.eINSTANCE.getAnnotation())){							
								EObject annotatedObject = getAnnotatedObject(changeSet);
								new WorkflowResource().createGlossaryWorkflowMetdata(null, annotatedObject, "EDIT");
							}
							
							// Stored so that the repository id can be read once the session has
							// finished.
							createdEObject[0] = eObject;
							
							// New workflow objects get workflow metadata marked "NEW" rather than
							// "EDIT".
							if (!skipWorkflow && handleSaveViaWorkflow(changeSet)) {	
								new WorkflowResource().createGlossaryWorkflowMetdata(changeSet, eObject, "NEW");
							}		
						}
					}
				});
			}
			catch (ValidationException ve) {
             	// These exception types are rethrown unchanged so callers can report them by type.
             	LOGGER.error(ve.getMessageType(), ve);
				throw ve;
			} 
			catch (AssetNotFoundException anfe) {
				throw anfe;
			}
			catch (AssetChangedByAnotherUserException ce) {
				throw ce;
			} catch (PermissionAccessException pe) {
				throw pe;
			} catch (UStaleObjectException e) {
				// A stale-object error from the persistence layer means a concurrent change and is
				// reported as the same exception validateConcurrentEdit throws.
				LOGGER.error("Save failed since object changed by someone else", e);
				throw new AssetChangedByAnotherUserException();
			} 
			
			catch(Exception e) {
             	// Any other failure is logged and wrapped as unchecked.
             	LOGGER.error("Save failed", e);
				throw new RuntimeException(e);
			}

			// The repository id of a new asset is read only after the write session has ended.
			if(isNew[0]) {
				MDObject mdo = (MDObject) OM2VRConverterUtil.getBackingMDO(createdEObject[0]);
			
				String rid = MDSUtils.getRepositoryID(mdo.getPhysicalEObject());
				
				// Access rules for the new asset are derived from its parent category.
				new PermissionAdminResource().restrictCategoryByParent(rid);
				
				// Adds the new id, so the history event below and the return value both use it.
				assetRids.add(rid);

			}

			// History goes to its own write session after the changes are saved, so a failure in
			// the save is never logged as an event.
			VRSessionsTL.runWriteSession(new Runnable() {
				public void run() {
					String eventType;
					if(isNew[0]) {
						eventType = "CREATE";
					} else {
						// Event types: CREATE for a new asset, BATCH_EDIT when several ids were
						// edited, UPDATE for one.
						eventType = isBatchEdit[0] ? "BATCH_EDIT" : "UPDATE";
					}
					HistoryEventLogger.INSTANCE.logHistoryEvent(assetRids, changeSet.getHistoryComment(), eventType);
				}
			});

			if (!isNew[0]) {
				if(!StringUtil.isEmpty(changeSet.getCacheId())){
					// For a cached selection of, say, 250 assets this returns "250" rather than an
					// id.
					return String.valueOf(changeSet.getAssetIds().size());
				}else{
					return changeSet.getAssetIds().get(0);
				}
			} else {
				return assetRids.get(0);
			}
		} else {
			return null;
		}
	}

	/**
	 * Finds the object an annotation points to: for an existing annotation from its stored
	 * reference, for a new one from the change set property holding that reference. Returns null
	 * if neither is found.
	 */
	private EObject getAnnotatedObject(ChangeSet changeSet) {
		// An existing annotation is identified by the first asset id, and its "of common object"
		// reference is read from the repository.
		if (!CollectionUtil.isEmpty(changeSet.getAssetIds())){
			String assetId = changeSet.getAssetIds().get(0);
			return (EObject)  ServicesUtil.fetchProxyEObject(assetId).eGet(VRBG_ASCLModel.eINSTANCE.getAnnotation_of_CommonObject());
		}
		
		List<Property> properties = changeSet.getProperties();
		for (Property property : properties) {
			// Properties are matched by the readable exchange form of the annotation reference;
			// the value of the match is expected to be an Asset.
			if (property.getId().equals(VRModelUtil.getReadableExchangeForm(VRBG_ASCLModel.eINSTANCE.getAnnotation_of_CommonObject()))){
				Asset asset = (Asset)property.getValue();
				EObject eObj = ServicesUtil.fetchProxyEObject(asset);
				return eObj;
			}
		}
		return null;
	}

	/**
	 * Throws AssetChangedByAnotherUserException when the lock id the client loaded is lower than
	 * the one stored now. For example, loaded 3 and stored 5 fails, while loaded 5 and stored 5
	 * passes. The check is skipped when locks are ignored, when no version map is sent, or when
	 * either lock id is null.
	 */
	private void validateConcurrentEdit(ChangeSet changeSet, String assetId) {
		if (changeSet.isIgnoreOptimisticLocks() || changeSet.getAssetVersionMap() == null) {
			return;
		}
		Integer originalLock = changeSet.getAssetVersionMap().get(assetId);
		if (originalLock == null) {// assume this is a new asset, it has no lock
			return;
		}
		Integer currentLock = null;
		// The query fetches only the lock id of the one asset, without context or representation.
		VRQuery query = VRQueries.createQuery(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject());
		query.setFetchContext(false);
		query.setFetchRepresentation(false);
		query.addFetch(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_optimistic_lock_id(), false, false);
		query.addCondition(VRConditions.inRIDs(CollectionUtil.asList(assetId)));
		EObject eObject = VRSessionsTL.getReadSession().getSingleQueryResult(query.toVRQL());
		if (eObject == null) {
			throw new AssetNotFoundException(assetId);
		}

		currentLock = (Integer) eObject.eGet(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_optimistic_lock_id());
		if (currentLock == null) {
			return;
		}
		if (originalLock.intValue() < currentLock.intValue()) {
			LOGGER.debug("Save failed since object changed by someone else: " + assetId);
			throw new AssetChangedByAnotherUserException();
		}
	}
	
	/**
	 * Removes the assets
	 * @param assetIds 
	 * @param options 
	 * @return
	 */
	@Service
	public AssetDeleteResult remove(final List<String> assetIds, final AssetDeleteOptions options){
		// Single-element holder so the write session can hand its result back.
		final AssetDeleteResult[] results = new AssetDeleteResult[1];
		final AssetDeleteService deleteService = DeleteServiceFactory.INSTANCE.getAssetDeleteService(assetIds);
		// No delete service for these ids returns null without opening a session.
		if(deleteService == null){
			return null;
		}
		try {
			VRSessionsTL.runWriteSession(new Runnable() {
				public void run() {
					results[0] = deleteService.delete(assetIds, options);
				}
			});
			
		} catch (UStaleObjectException e) {
			// A lock conflict is logged with the rid of the changed object and passed on
			// unchanged.
			LOGGER.error("Delete failed - object locked: " + e.getRidOfChangedObject());
			throw e;
		}		
		return results[0];
	}

	/**
	 * Records one failure on the result and marks it FAILURE; the cause is the failure code if
	 * given, otherwise the exception message.
	 */
	private void logAndAddFailure(AssetDeleteResult result, Exception e, String failObjectRid, String failureCode) {
		AssetDeleteResult.DeletionFailure failure = new AssetDeleteResult.DeletionFailure();
		failure.setCause(failureCode == null ? e.getMessage() : failureCode);
		failure.setAssetId(failObjectRid);

		LOGGER.error("Save failed", e);
		result.setFailures(CollectionUtil.asList(failure));
		result.setStatus("FAILURE");
	}

	/**
	 * Checks the selected assets for deletion
	 * @param cacheId 
	 * @return
	 */
	@Service(stateful=true)
	public AssetDeletionCheck preRemoveCheckSelected(String cacheId) {
		// Holds the merged result of all batches, or the mixed-type result; it stays null if no
		// batch gets a checker.
		final AssetDeletionCheck[] deletionCheck = new AssetDeletionCheck[1];
		final CachedAssetList cachedAssetList = AssetListUtil.getCachedAssetList(cacheId, true);
		// Classes are the physically backed classes of all selected items.
		List<EClass> checkedClasses = getEditedClasses(cachedAssetList);
		// A selection spanning several classes is flagged as mixed and no per-asset check is run.
		if(CollectionUtil.size(checkedClasses) > 1) {
			deletionCheck[0] = new AssetDeletionCheck();
			deletionCheck[0].setMixedAssetsType(true);
		}
		else {
			// First pass: every selected rid is gathered so that each batch's check receives the
			// whole deletion set, not just its own 100 items.
			final Set<String> allRidsToBeDeleted = new HashSet<String>();
			cachedAssetList.forEachSelected(new AssetListItemsCallback() {

				@Override
				public void execute(List<VRID> vrids) {
					allRidsToBeDeleted.addAll(CollectionUtil.mapElements(vrids, OM2VRConverterUtil.VRID_TO_RID_MAPPER));
				}
			}, 100);
			// Second pass: each batch of 100 is checked in its own read session.
			cachedAssetList.forEachSelected(new AssetListItemsCallback() {

				@Override
				public void execute(final List<VRID> vrids) {
					VRSessionsTL.runReadSession(new Runnable() {
						@Override
						public void run() {
							// Batches without a checker are skipped and add nothing to the result.
							DeleteChecker deleteCheck = DeleteCheckFactory.INSTANCE.getDeleteCheck(vrids);
							if(deleteCheck == null){
								return;
							}
							AssetDeletionCheck currentCheck = deleteCheck.check(vrids, allRidsToBeDeleted);
							// The first checked batch becomes the result and supplies the removed
							// asset from its first item; later batches are merged into it.
							if(deletionCheck[0] == null) {
								deletionCheck[0] = currentCheck;
								//Fill the Asset Object in AssetDeletionCheck
								EObject eObj = ServicesUtil.fetchEObject(vrids.get(0).serialize());
								Asset asset = Mappers.EOBJECT_TO_ASSET_OBJECT.map(eObj);
								deletionCheck[0].setRemovedAsset(asset);
							}
							else {
								deletionCheck[0].addCheck(currentCheck);
							}
							if(!deletionCheck[0].isUserAuthorizedToDelete()) {
								return;
							}
							
						}		
					});
				}
			}, 100);
		}
		return deletionCheck[0];
	}

	/**
	 * Checks an asset for deletion
	 * @param assetId 
	 * @return
	 */
	@Service
	public AssetDeletionCheck preRemoveCheck(final String assetId){
		// Holder for the result set inside the read session; it stays null when no checker exists
		// for the id.
		final AssetDeletionCheck[] deletionCheck = new AssetDeletionCheck[1];
		final List<VRID> vrids = CollectionUtil.asList(VRIDs.from(assetId));
		VRSessionsTL.runReadSession(new Runnable() {

			@Override
			public void run() {
				DeleteChecker deleteCheck = DeleteCheckFactory.INSTANCE.getDeleteCheck(vrids);
				if(deleteCheck == null){
					return;
				}
				// The single-asset check receives only its own ids, with no separate set of rids
				// being deleted.
				deletionCheck[0] = deleteCheck.check(vrids);
				EObject eObj = ServicesUtil.fetchEObject(assetId);
				Asset asset = Mappers.EOBJECT_TO_ASSET_OBJECT.map(eObj);
				deletionCheck[0].setRemovedAsset(asset);
			}		
		});
		return deletionCheck[0];
	}
	
	/**
	 * Removes the selected assets
	 * @param cacheId 
	 * @param options 
	 * @return
	 */
	@Service(stateful=true)
	public AssetDeleteResult removeSelected(String cacheId, final AssetDeleteOptions options){
		// Holds the result of the latest batch passed to remove.
		final AssetDeleteResult[] deleteResult = new AssetDeleteResult[1];
		final CachedAssetList cachedAssetList = AssetListUtil.getCachedAssetList(cacheId, true);
		
		// Deletes the selection in batches of 100, each through remove and so in its own write
		// session.
		cachedAssetList.forEachSelected(new AssetListItemsCallback() {

			@Override
			public void execute(List<VRID> vrids) {
				// After a batch reports FAILURE, later batches are skipped, so earlier batches
				// stay deleted and the rest remain.
				if(deleteResult[0] != null && "FAILURE".equals(deleteResult[0].getStatus())){
					return;
				}
		        List<String> rids = CollectionUtil.mapElements(vrids, OM2VRConverterUtil.VRID_TO_RID_MAPPER);
				deleteResult[0] = remove(rids,options);
				if("FAILURE".equals(deleteResult[0].getStatus())){
					return;
				}
			}
		}, 100);
		// The returned result is the one from the last batch processed.
		return deleteResult[0];
	}

	/**
	 * Checks asset(s) for deletion
	 * @param id ID of asset to check; cacheID if the request is for multiple assets 
	 * @param isCacheId is id the cacheID
	 * @return
	 */
	@Service(stateful=true)
	public AssetDeletionCheck preRemoveCheck(String id, boolean isCacheId) {
		// Routes a cache id to the selection check and any other id to the single-asset check.
		return isCacheId ? 
				preRemoveCheckSelected(id) :
				preRemoveCheck(id);
	}

	/**
	 * Removes asset(s)
	 * @param id ID of asset to delete; cacheID if the request is for multiple assets 
	 * @param isCacheId is id the cacheID
	 * @return
	 */
	@Service(stateful=true)
	public AssetDeleteResult remove(String id, AssetDeleteOptions options, boolean isCacheId) {
		// A single id is wrapped in a one-element list for the list-based remove.
		return isCacheId ? 
			removeSelected(id, options) :
			remove(CollectionUtil.asList(id),options);
	}

	private void executeBatchUpdate(ChangeSet changeSet) {
		AssetBuilder assetBuilder = new AssetBuilder();
		assetBuilder.batchUpdateEObjects(changeSet);
	}

	private void updateEObject(EObject eObject,ChangeSet changeSet) {		
		AssetBuilder assetBuilder = new AssetBuilder();
		assetBuilder.updateEObject(eObject, changeSet);
	}
	
	/**
	 * Returns EClass Name without suffix
	 * @param EClassName
	 * @return EClassName without suffix
	 */
	private String removeSuffix(String EClassName, String suffix) {		
		// Only a suffix found after position 0 is cut, so "X_edit" becomes "X" while a name
		// starting with the suffix is returned unchanged.
		int indexOf = EClassName.indexOf(suffix);
		return indexOf > 0 ? EClassName.substring(0, indexOf) : EClassName;

	}
	
	/**
	 * Retrieve/initialize properties of batch edit properties
	 * @param cacheId
	 * @return
	 */
	@Service(stateful=true)
	public AssetBatchEditCheck retrieveBatchEditProperties(String cacheId) {

		// Starts authorized; any batch that fails the check turns the flag off.
		final AssetBatchEditCheck[] checkResult = new AssetBatchEditCheck[] {new AssetBatchEditCheck()};
		
		checkResult[0].setUserAuthorized(true);
		final CachedAssetList cachedAssetList = AssetListUtil.getCachedAssetList(cacheId, true);

		cachedAssetList.forEachSelected(new AssetListItemsCallback() {
			@Override
			public void execute(List<VRID> vrids) {
				// The check runs per batch of EDIT_BATCH_SIZE ids; checkUserAuthorizedForEdit
				// returns true for every batch.
				boolean userAuthorized4Edit = checkUserAuthorizedForEdit(vrids);
				if(!userAuthorized4Edit){
					checkResult[0].setUserAuthorized(userAuthorized4Edit);
					return;
				}
			}
		}, EDIT_BATCH_SIZE);

		// Properties are looked up only when every batch passed.
		if(checkResult[0].isUserAuthorized()){
			List<EClass> editedClasses = getEditedClasses(cachedAssetList);
			List<Property> editProperties = retrieveBatchEditProperties(editedClasses);
			checkResult[0].setEditableProperties(editProperties);
		}
		
		return checkResult[0];
	}
	
	/**
	 * Returns true for any list of ids.
	 */
	boolean checkUserAuthorizedForEdit(final List<VRID> vrids) {
		return true;
	}


	/**
	 * Returns the distinct physically backed classes of the selected items, read in batches of
	 * 1000; order is not defined because a HashSet collects them.
	 */
	private List<EClass> getEditedClasses(CachedAssetList cachedAssetList) {
		final Set<EClass> editedClasses = new HashSet<EClass>();
		cachedAssetList.forEachSelected(new AssetListItemsCallback() {

			@Override
			public void execute(List<VRID> vrids) {
		        for(VRID vrid : vrids){
		        	editedClasses.add(ModelTempUtil.getPhysicallyBackedClass(vrid));
		        }
			}
		}, 1000);

		return new ArrayList<EClass>(editedClasses);
	}

	/**
	 * Several classes get the common MainObject properties, one class gets its own, and an empty
	 * selection gets an empty list.
	 */
	private List<Property> retrieveBatchEditProperties(List<EClass> editedClasses) {
		List<Property> properties = Collections.emptyList();

		if(CollectionUtil.size(editedClasses) > 1) {
			properties = retrieveClassProperties(VRBG_ASCLModel.eINSTANCE.getMainObject());
		}
		else if(CollectionUtil.size(editedClasses) == 1) {
			properties = retrieveClassProperties(editedClasses.get(0));
		}
		return properties;
	}

	/**
	 * Retrieves all editable properties associated with specific Meta Class and the properties 
	 * of interface classes implemented
	 * @param eClass
	 * @return List of class properties
	 */
	List<Property> retrieveClassProperties(EClass eClass) {
	
		// Returns the batch-edit properties of the class sorted by name, ignoring case; the list
		// is empty when no batch-edit GUI definition is found.
		List<Property> properties = new ArrayList<Property>();
		
		ClassMDGUIDef classGUIDef = null;
		OMClassManager classManager = PersistenceUtil.getProjectModel().getMetaModel().getClassManager();
		// Looks up the class name plus "_batchEdit".
		OMSimpleClass omClass = classManager.getSimpleClass(VRModelUtil.getFullName(eClass) + BATCH_EDIT_SUFFIX);
		
		VRModelUtil.getReadableExchangeForm(VRBG_ASCLModel.eINSTANCE.getCommonObject_labels());

		// Without a batch-edit definition for this class, the MainObject batch-edit definition is
		// used.
		if (omClass == null ){
			
			// get omClass of the base class
			omClass = classManager.getSimpleClass(VRModelUtil.getFullName(VRBG_ASCLModel.eINSTANCE.getMainObject()) + BATCH_EDIT_SUFFIX);
		}
		
		if (omClass != null && omClass.getGuiDef()!=null)
		{
			classGUIDef = omClass.getGuiDef();
			// The true argument is passed on to the GUI definition's property lookup.
			Collection<PropertyMDGUIDef> guiProperties = classGUIDef.getPropertyGUIDefs(true);
			if (CollectionUtil.somethingIn(guiProperties)) {
				PropertyProducerFactory propertyProducerFactory = new PropertyProducerFactory();
						
				for (PropertyMDGUIDef propertyGUIDef : guiProperties) {
					// Properties are created without values, since a batch edit has no single
					// current value.
					Property property = propertyProducerFactory.createProperty(propertyGUIDef);
					properties.add(property);
				}
			}
		}
		
	    Comparator<Property> comparator = new Comparator<Property>() {

	        public int compare(Property object1, Property object2) {
	            String name1 = object1.getName();                                          
	            String name2 = object2.getName();    
	            // Names are compared ignoring case, so "alias" sorts before "Name".
	            return name1.compareToIgnoreCase(name2);
	        }
	    };
		CollectionUtil.sort(properties, comparator);
		return properties;
	}
	
	/**
	 * Returns the feature value when it is a String, otherwise an empty string, so null and
	 * non-text values both become "".
	 */
	String getStringFromEObject(EObject obj, EStructuralFeature feature) {
	     Object str = obj.eGet(feature);
	     return ((null != str)  && (str instanceof String) ? (String)str : "");
	}

	/**
	 * Returns the icon URL configured for an external asset's subtype, "EXT_ASSET_TYPE_DEFAULT"
	 * when there is no match or the URL is blank, and "" for assets that are not external asset
	 * references.
	 */
	@Service
	public String getICONUrlOfExternalAssetType(String assetId){
		List<VRID> vrids = CollectionUtil.asList(VRIDs.from(assetId));
		if (ServicesUtil.isInstaceOf(vrids.get(0), VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference())) {
			// Only name and subtype are fetched; the subtype is the key into the admin list of
			// external asset types.
			List objs = VRObjects.fetchByVRIDs(CollectionUtil.asList(VRIDs.from(assetId)),
			                        CollectionUtil.asList(VRBG_ASCLModel.eINSTANCE.getMainObject_name(), VRBG_ASCLModel.eINSTANCE.getMainObject_subtype()));
			EObject extObj = (EObject)objs.get(0);
			String type = getStringFromEObject(extObj, VRBG_ASCLModel.eINSTANCE.getMainObject_subtype());
			AdminResource adminResource = new AdminResource();
			List<ExternalAssetType> externalAssetTypes = adminResource.searchExternalAssetType();
			for (ExternalAssetType item : externalAssetTypes) {
				// The first type whose name equals the subtype decides the answer, even if its URL
				// is blank.
				if(type.equals(item.getTypeName())){
					String url = item.getIconUrl();
					// A URL made only of whitespace counts as missing.
					if(null != url && !url.trim().isEmpty()){
						return url;
					}
					return "EXT_ASSET_TYPE_DEFAULT";
				}
			}
			// No configured type matched the subtype.
			return "EXT_ASSET_TYPE_DEFAULT";
		}
		// Any other kind of asset has no external icon.
		return "";		
	}
}
