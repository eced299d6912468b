/*
 * Runs the change-request workflow for glossary categories and terms. Edits arriving as a
 * ChangeSet become ChangeRequest and ChangeRequestItem objects in the repository. State
 * transitions are validated against the caller's roles before they are written. Publishing exports
 * approved draft categories to XML and re-imports them into the published glossary. Enabling
 * workflow copies the published glossary into a draft copy, and disabling it deletes that copy.
 * The edit path runs createGlossaryWorkflowMetdata, then the category or term handler, then
 * createOrUpdateChangeRequest. Transitions run changeWorkflowState, validateStateChange,
 * changeState and updateChangeRequest. Activation, disabling and full publishing share one named
 * semaphore, and the current perspective lives in the services session context.
 */
package com.ibm.is.bg.services;

import GlossaryExtensions.GlossaryTypeEnum;
import GlossaryExtensions.ItemTypeEnum;
import GlossaryExtensions.TermStateEnum;

import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.XMetaException;
import com.ibm.bg.importexport.archive.client.BaseImportOptions;
import com.ibm.bg.importexport.client.IGlossaryExportOptions;
import com.ibm.bg.importexport.client.IGlossaryExportResult;
import com.ibm.bg.importexport.client.IGlossaryImportResult;
import com.ibm.bg.importexport.xml.GlossaryXMLExport;
import com.ibm.bg.importexport.xml.GlossaryXMLImport;
import com.ibm.bg.importexport.xml.client.GlossaryXMLExportOptions;
import com.ibm.bg.importexport.xml.client.GlossaryXMLImportOptions;
import com.ibm.bg.importexport.xml.client.GlossaryXMLImportResult;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;
import com.ibm.bg.importexport.xml.util.GlossaryXMLUtils;
import com.ibm.bg.services.BGPermissionsTreeServices;
import com.ibm.bg.services.BGSecurityManager;
import com.ibm.iis.services.annotations.Service;
import com.ibm.iis.services.annotations.ServiceResource;
import com.ibm.iis.services.exceptions.ServicesRuntimeException;
import com.ibm.iis.services.framework.ServicesSession;
import com.ibm.is.bg.services.exceptions.AssetSaveException;
import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.exceptions.WorkflowNothingToPublishException;
import com.ibm.is.bg.services.exceptions.WorkflowUnauthorizedApproveException;
import com.ibm.is.bg.services.exceptions.WorkflowUnauthorizedPublishException;
import com.ibm.is.bg.services.exceptions.WorkflowUnauthorizedReturnToDraftException;
import com.ibm.is.bg.services.exceptions.WorkflowUnauthorizedSendForApprovalException;
import com.ibm.is.bg.services.impl.CachedAssetList;
import com.ibm.is.bg.services.impl.WorkflowDiscardRequests;
import com.ibm.is.bg.services.impl.WorkflowPublishRequests;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.AssetListItemsCallback;
import com.ibm.is.bg.services.model.ChangeRequest;
import com.ibm.is.bg.services.model.ChangeSet;
import com.ibm.is.bg.services.model.DetachedAssetList;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.SingleValueReferenceProperty;
import com.ibm.is.bg.services.model.TextValue;
import com.ibm.is.bg.services.model.WorkflowPrePublishCheck;
import com.ibm.is.bg.services.model.WorkflowState;
import com.ibm.is.bg.services.model.delete.AssetDeleteOptions;
import com.ibm.is.bg.services.model.delete.AssetDeleteResult;
import com.ibm.is.bg.services.model.delete.AssetDeleteService;
import com.ibm.is.bg.services.model.delete.WorkflowDeleteServiceFactory;
import com.ibm.is.bg.services.util.AssetListUtil;
import com.ibm.is.bg.services.util.Mappers;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.bg.services.workflow.compare.PropertyDiff;
import com.ibm.is.user.ISUser;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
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
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRReadSession;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.vrql.VRQLUtil;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.ReadSession;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.BatchCommand;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.concurrent.CrossNodeSynchronizerFactory;
import com.evdalio.util.log.ULog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ResolverException;

/**
 * Instances hold no fields of their own; every method works through the thread's repository
 * sessions, the services session context or static helpers.
 */
@ServiceResource
public class WorkflowResource
{
	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of Example Vendor © Copyright Example Vendor Corp. 2010  All Rights Reserved.";

	private static final Logger LOGGER = ULog.getLogger(WorkflowResource.class);

	/**
	 * Key in the services session context properties whose value is "DRAFT" or "PUBLISHED"; it is
	 * written by switchContextToDraft and switchContextToPublished and read by the two perspective
	 * checks.
	 */
	public static final String WORKFLOW_PERSPECTIVE_CONTEXT_PROPERTY = "workflowPerspective";
	public static final String WORKFLOW_PERSPECTIVE_DRAFT = "DRAFT";
	public static final String WORKFLOW_PERSPECTIVE_PUBLISHED = "PUBLISHED";

	/**
	 * These role names are matched exactly against WorkflowRole names in
	 * getCurrentUserWorkflowEntitlements, but by substring in the WorkflowEntitlements string
	 * constructor, so "EDITOR,PUBLISHER" sets both flags there.
	 */
	public static final String ROLE_EDITOR = "EDITOR";
	public static final String ROLE_PUBLISHER = "PUBLISHER";
	public static final String ROLE_NONE = "NONE";
	
	/**
	 * activateWorkflow, disableWorkflow and publishAllDraftGlossary all pass through
	 * executeInWorkflowSemaphore under this one name, so they contend for the same semaphore.
	 */
	public static final String BG_WORKFLOW_SEMAPHORE_NAME = "BG:WorkflowSempahore";
	public static final String BG_WORKFLOW_SEMAPHORE_DESC = "BG semaphore that controls workflow activities such as publish and workflow enabling and disabling.";

	@Service
	public String save(ChangeSet changeSet)
	{

		return "";
	}

	/**
	 * Guard for callers holding any asset. Nothing is recorded unless workflow is enabled and the
	 * object is a category, term or annotation subtype. An annotation passes this guard, but
	 * createGlossaryWorkflowMetdata only acts on categories and terms, so it still gets no change
	 * request.
	 */
	public void createGlossaryWorkflowMetdata4GlossaryObj(ChangeSet changeSet, EObject assetObject, String taskType)
	{
		if (WorkflowUtil.isWorkflowEnabled())
		{
			if (isWorkflowClass(assetObject.eClass()))
			{
				createGlossaryWorkflowMetdata(changeSet, assetObject, taskType);
			}
		}

	}

	/**
	 * Dispatches on the object's class; objects that are neither category nor term subtypes are
	 * ignored. For task type "NEW" the object's glossaryType is set to "DRAFT" first, before its
	 * change request is built.
	 */
	public void createGlossaryWorkflowMetdata(ChangeSet changeSet, EObject glossaryObject, String taskType)
	{
		if (ServicesUtil.checkTypeOrSubType(glossaryObject.eClass(), VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory()))
		{
			if ("NEW".equals(taskType))
			{
				glossaryObject.eSet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_glossaryType(), "DRAFT");
			}
			createCategoryWorkflowMetadata(changeSet, glossaryObject, taskType);
		}
		else if (ServicesUtil.checkTypeOrSubType(glossaryObject.eClass(), VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm()))
		{
			if ("NEW".equals(taskType))
			{
				glossaryObject.eSet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_glossaryType(), "DRAFT");
			}
			createTermWorkflowMetadata(changeSet, glossaryObject, taskType);
		}
	}

	/**
	 * For each id, the proxy is fetched and its change request item is reused or created, and the
	 * item type is then forced to "DELETE". Passing a null change set means no modification
	 * message is copied. The first exception stops the loop, is logged, and turns the status into
	 * "FAILURE".
	 */
	public AssetDeleteResult markForDelete(List<String> assetIds)
	{
		AssetDeleteResult result = new AssetDeleteResult();
		try
		{
			for (String assetId : assetIds)
			{
				EObject glossaryObject = ServicesUtil.fetchProxyEObject(assetId);
				createOrUpdateChangeRequest(null, glossaryObject, "DELETE");
			}
			result.setStatus("SUCCESS");
		}
		catch (Throwable t)
		{
			LOGGER.error("Failed marking asset for delete", t);
			result.setStatus("FAILURE");
		}
		return result;
	}

	/**
	 * Decides which objects get change requests when a category is edited. Every added or removed
	 * target of a tracked reference property gets its own request. The category gets one only if a
	 * non-containment reference changed or some other property has changes. Example: a change set
	 * that only adds term T through contains_BusinessTerm gives T a request but leaves the
	 * category out. With a null change set the category itself always gets a request.
	 */
	private void createCategoryWorkflowMetadata(ChangeSet changeSet, EObject glossaryObject, String taskType)
	{
		if (changeSet == null)
		{
			createOrUpdateChangeRequest(changeSet, glossaryObject, taskType);
			return;
		}
		List<Property> properties = changeSet.getProperties();
		// Changing only these containment properties does not, by itself, put the category into
		// the workflow.
		Set<String> categoryContainmentProperties = new HashSet<String>(Arrays.asList(new String[] {
				VRModelUtil.getReadableExchangeForm(VRBG_GlossaryExtensions.eINSTANCE
						.getBusinessCategory_contains_BusinessTerm()),
				VRModelUtil.getReadableExchangeForm(VRBG_GlossaryExtensions.eINSTANCE
						.getBusinessContainer_sub_BusinessContainer()) }));

		// Every reference property whose changed targets receive their own change requests; this
		// set is a superset of the containment set.
		Set<String> categoryReferences = new HashSet<String>(categoryContainmentProperties);
		categoryReferences
				.add(VRModelUtil
						.getReadableExchangeForm(VRBG_XMetaBasePackage.eINSTANCE
								.getXMetaRepositoryObject_BusinessTerm_of_classifies_MainObject_inverse()));
		categoryReferences.add(VRModelUtil.getReadableExchangeForm(VRBG_GlossaryExtensions.eINSTANCE
				.getBusinessCategory_references_BusinessTerm()));

		// check if category reference property is changed.
		boolean onlyContainmentProperty = true;
		for (Property p : properties)
		{
			if (categoryReferences.contains(p.getId()))
			{
				boolean hasValue = false;
				// This is an exact class comparison, so a subclass of MultiValueReferenceProperty
				// takes the else branch and counts as having a value.
				if (p.getClass().equals(MultiValueReferenceProperty.class))
				{
					List<EObject> allChangedAssets = getModifiedAssets(glossaryObject, (MultiValueReferenceProperty) p);
					if (CollectionUtil.somethingIn(allChangedAssets))
					{
						hasValue = true;
						// Proxies for the whole list are preloaded before the loop resolves each
						// one with getProxy.
						VRObjects.preloadProxies(allChangedAssets);
						for (EObject assetObj : allChangedAssets)
						{
							EObject assetObjProxy = VRObjects.getProxy(assetObj);
							// Assets for which no proxy is returned get no change request.
							if (assetObjProxy != null)
							{
								createOrUpdateChangeRequest(changeSet, assetObjProxy, taskType);
							}
						}
					}
				}
				else
				{
					hasValue = true;
				}
				// Only a non-containment reference that carries a value marks the category itself
				// as changed.
				if (!categoryContainmentProperties.contains(p.getId()) && hasValue)
				{
					onlyContainmentProperty = false;
				}
			}
			else
			{
				// check if any non references property has been changed.
				if (propertyHasChanges(p))
				{
					onlyContainmentProperty = false;
				}
			}
		}

		if (onlyContainmentProperty == false)
		{
			createOrUpdateChangeRequest(changeSet, glossaryObject, taskType);
		}
	}

	/**
	 * Returns the union of a property's added and removed targets as EObjects. If no removed
	 * values are listed and the update mode is "replace", the object's current values count as
	 * removed. Example: replacing related terms [A, B] with [C] and no removed list gives [C, A,
	 * B]. Any value that is neither a CachedAssetList nor a DetachedAssetList yields an empty
	 * list.
	 */
	private List<EObject> getModifiedAssets(EObject glossaryObject, MultiValueReferenceProperty property)
	{
		List<Asset> addedValues = null;
		List<Asset> removedValues = null;
		Object value = property.getValue();
		if (value instanceof CachedAssetList)
		{
			CachedAssetList assetList = (CachedAssetList) value;
			addedValues = assetList.getAddedValues();
			removedValues = assetList.getRemovedValues();
		}
		else if (value instanceof DetachedAssetList)
		{
			DetachedAssetList assetList = (DetachedAssetList) value;
			addedValues = assetList.getAddedValues();
			removedValues = assetList.getRemovedValues();
		}
		else
		{
			return new ArrayList<EObject>();
		}

		List<EObject> addedEObjects = null;
		if (CollectionUtil.isEmpty(addedValues))
		{
			addedEObjects = new ArrayList<EObject>();
		}
		else
		{
			addedEObjects = ServicesUtil.fetchEObjects(addedValues);
		}

		List<EObject> removedEObjects = null;
		if (CollectionUtil.isEmpty(removedValues) && property.getValue().getUpdateMode().equals("replace"))
		{
			// no removed assets given, so take the current values as removed.
			VRPath propertyPath = VRPaths.fromReadableExchangeForm(property.getId());
			Object removedVals = glossaryObject.eGet(propertyPath);
			// Reading along a path may give a single EObject or a list, so a single value is
			// wrapped in a one-element list; a null result stays null.
			if (removedVals == null || removedVals instanceof List)
			{
				removedEObjects = (List<EObject>) removedVals;
			}
			else
			{
				removedEObjects = new ArrayList<EObject>();
				removedEObjects.add((EObject) removedVals);
			}
		}
		else if (removedValues != null)
		{
			// When removedValues is null and the mode is not "replace", removedEObjects stays null
			// when it reaches concat.
			removedEObjects = ServicesUtil.fetchEObjects(removedValues);
		}

		return CollectionUtil.concat(addedEObjects, removedEObjects);
	}

	/**
	 * A property that is not multi-valued always counts as changed. A multi-valued one counts when
	 * its mode is "replace" or when it lists any added or removed assets. A multi-valued property
	 * whose value is neither list type leaves both lists null and reports no change.
	 */
	private boolean propertyHasChanges(Property property)
	{
		if (property instanceof MultiValueReferenceProperty)
		{
			MultiValueReferenceProperty multiValueProperty = (MultiValueReferenceProperty) property;

			// Property is marked as replaced
			if (multiValueProperty.getValue().getUpdateMode().equals("replace"))
			{
				return true;
			}

			Object value = property.getValue();
			List<Asset> addedValues = null;
			List<Asset> removedValues = null;
			if (value instanceof CachedAssetList)
			{
				CachedAssetList assetList = (CachedAssetList) value;
				addedValues = assetList.getAddedValues();
				removedValues = assetList.getRemovedValues();
			}
			else if (value instanceof DetachedAssetList)
			{
				DetachedAssetList assetList = (DetachedAssetList) value;
				addedValues = assetList.getAddedValues();
				removedValues = assetList.getRemovedValues();
			}
			return CollectionUtil.somethingIn(addedValues) || CollectionUtil.somethingIn(removedValues);
		}

		return true;
	}

	/**
	 * Checks sources in a fixed order. A CachedAssetList's removed values win, even in "replace"
	 * mode. Next, "replace" mode takes the object's current values. Last come the removed values
	 * of a DetachedAssetList. Otherwise the result is an empty list.
	 */
	private List<EObject> getRemovedValues(EObject glossaryObject, MultiValueReferenceProperty property)
	{
		Object value = property.getValue();
		if (value instanceof CachedAssetList)
		{
			CachedAssetList assetList = (CachedAssetList) value;
			List<Asset> removedValues = assetList.getRemovedValues();
			return ServicesUtil.fetchEObjects(removedValues);
		}
		else if (property.getValue().getUpdateMode().equals("replace"))
		{
			VRPath propertyPath = VRPaths.fromReadableExchangeForm(property.getId());
			// The cast assumes the property is multi-valued, so that eGet returns a list.
			List<EObject> values = (List<EObject>) glossaryObject.eGet(propertyPath);
			return values;
		}
		else if (value instanceof DetachedAssetList)
		{
			List<Asset> removedValues = ((DetachedAssetList) value).getRemovedValues();
			if (CollectionUtil.somethingIn(removedValues))
			{
				return ServicesUtil.fetchEObjects(removedValues);
			}
		}
		return new ArrayList<EObject>();
	}

	/**
	 * Prefers the original value recorded on the property. Otherwise it falls back to the object's
	 * current value, using the first element when that value is a list. It returns null when there
	 * is no value or the list is empty.
	 */
	private EObject getOrigValue(EObject glossaryObject, SingleValueReferenceProperty property)
	{
		Asset origValue = property.getOrigValue();
		if (origValue != null)
		{
			return ServicesUtil.fetchProxyEObject(origValue);
		}
		VRPath propertyPath = VRPaths.fromReadableExchangeForm(property.getId());
		Object value = glossaryObject.eGet(propertyPath);
		if (value == null)
		{
			return null;
		}
		if (value instanceof List)
		{
			List lstValue = (List) value;
			if (CollectionUtil.isEmpty(lstValue))
				return null;
			return (EObject) lstValue.get(0);
		}
		return (EObject) value;
	}

	/**
	 * Decides which objects get change requests when a term is edited. Changed targets of the
	 * listed multi-valued relations get their own requests. A synonym or preferred-synonym change
	 * sends the whole synonym group to draft. Both the old and new targets of replacedBy get
	 * requests. For assignedAssetsExcludingTerms, only changed targets that are categories get
	 * requests. The term itself gets a request when any property has changes.
	 */
	private void createTermWorkflowMetadata(ChangeSet changeSet, EObject glossaryObject, String taskType)
	{

		if (changeSet == null)
		{
			createOrUpdateChangeRequest(changeSet, glossaryObject, taskType);
			return;
		}

		// Set to true only while the assignedAssetsExcludingTerms branch runs; it stays true if
		// none of that property's changed assets is a category.
		boolean onlyAssignedITAsset = false;
		// Multi-valued relations whose changed targets each receive their own change request.
		String[] termMutliRelationshipProperties = new String[] {
				VRModelUtil.getReadableExchangeForm(VRBG_GlossaryExtensions.eINSTANCE
						.getBusinessTerm_replaces_BusinessTerm()),
				VRModelUtil.getReadableExchangeForm(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_relatedTerms()),
				VRModelUtil.getReadableExchangeForm(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_assignedTerms()),
				VRModelUtil.getReadableExchangeForm(VRBG_GlossaryExtensions.eINSTANCE
						.getBusinessTerm_referencedBy_BusinessCategory()),
				VRModelUtil
						.getReadableExchangeForm(VRBG_XMetaBasePackage.eINSTANCE
								.getXMetaRepositoryObject_BusinessTerm_of_classifies_MainObject_inverse()) };

		// Single-valued relations for which both the previous target and the new target receive
		// change requests.
		String[] termSingleRelationshipProperties = new String[] { VRModelUtil
				.getReadableExchangeForm(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_replacedBy_BusinessTerm()) };

		List<Property> properties = changeSet.getProperties();
		boolean hasChanges = false;
		for (Property p : properties)
		{
			// Exact class checks, so subclasses of either property type reach neither branch and
			// only affect hasChanges.
			if (p.getClass().equals(MultiValueReferenceProperty.class))
			{
				if (p.getId().equals(
						VRModelUtil.getReadableExchangeForm(VRBG_GlossaryExtensions.eINSTANCE
								.getBusinessTerm_x_Synonyms())))
				{
					// send the whole synonym group, including removed synonyms, to draft.
					List<EObject> removedValues = getRemovedValues(glossaryObject, (MultiValueReferenceProperty) p);

					sendSynonymGroupToDraft(changeSet, glossaryObject, removedValues);
				}
				else if (!p.getId().equals(
						VRModelUtil.getReadableExchangeForm(VRBG_GlossaryExtensions.eINSTANCE
								.getBusinessTerm_assignedAssetsExcludingTerms())))
				{
					// find the property
					for (int i = 0; i < termMutliRelationshipProperties.length; i++)
					{
						// Each id occurs once in the array, so the loop breaks after the first
						// match; an unmatched id only affects hasChanges.
						if (p.getId().equals(termMutliRelationshipProperties[i]))
						{

							List<EObject> allChangedAssets = getModifiedAssets(glossaryObject,
									(MultiValueReferenceProperty) p);
							if (CollectionUtil.somethingIn(allChangedAssets))
							{
								VRObjects.preloadProxies(allChangedAssets);
								for (EObject assetObj : allChangedAssets)
								{
									EObject assetObjProxy = VRObjects.getProxy(assetObj);
									if (assetObjProxy != null)
									{
										createOrUpdateChangeRequest(changeSet, assetObjProxy, taskType);
									}
								}
							}
							break;
						}
					}
				}
				else
				{
					// check only if one property changed
					List<EObject> allChangedAssets = getModifiedAssets(glossaryObject,
							(MultiValueReferenceProperty) p);
					onlyAssignedITAsset = true;
					if (CollectionUtil.somethingIn(allChangedAssets))
					{

						VRObjects.preloadProxies(allChangedAssets);
						for (EObject assetObj : allChangedAssets)
						{
							// Only categories (including subtypes) among the assigned assets are
							// put into the workflow; other assigned assets are skipped.
							if(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().isSuperTypeOf(assetObj.eClass())){
								onlyAssignedITAsset = false;
								EObject assetObjProxy = VRObjects.getProxy(assetObj);
								if (assetObjProxy != null)
								{
									createOrUpdateChangeRequest(changeSet, assetObjProxy, taskType);
								}								
							}
						}
					}
				}
			}
			else if (p.getClass().equals(SingleValueReferenceProperty.class))
			{
				if (p.getId().equals(
						VRModelUtil.getReadableExchangeForm(VRBG_GlossaryExtensions.eINSTANCE
								.getBusinessTerm_x_PreferredSynonym())))
				{
					// send the synonym group, including the previous preferred synonym, to draft.
					EObject origValue = getOrigValue(glossaryObject, (SingleValueReferenceProperty) p);

					// The previous preferred synonym is passed as a removed asset so that it is
					// drafted along with the group; null is passed when there was none.
					sendSynonymGroupToDraft(changeSet, glossaryObject, origValue == null ? null : CollectionUtil
							.asList(origValue));
				}
				// The preferred-synonym id is not in this array, so a preferred-synonym property
				// runs through the loop without a match.
				for (int i = 0; i < termSingleRelationshipProperties.length; i++)
				{
					if (p.getId().equals(termSingleRelationshipProperties[i]))
					{
						SingleValueReferenceProperty singleValueProp = (SingleValueReferenceProperty) p;

						EObject origValue = getOrigValue(glossaryObject, singleValueProp);
						if (origValue != null)
						{
							createOrUpdateChangeRequest(changeSet, origValue, taskType);
						}
						Asset addedAsset = singleValueProp.getValue();
						if (addedAsset != null)
						{
							EObject addedObject = ServicesUtil.fetchProxyEObject(addedAsset);
							createOrUpdateChangeRequest(changeSet, addedObject, taskType);
						}
						break;
					}
				}
			}
			// Once hasChanges is true the || short-circuits, so propertyHasChanges is not
			// evaluated for the remaining properties.
			hasChanges = hasChanges || propertyHasChanges(p);
		}
		// The term gets no request when nothing changed. It also gets none when the change set's
		// single property is assignedAssetsExcludingTerms and none of its changed assets is a
		// category. Example: a change set that only assigns a non-category asset returns here.
		if ((properties.size() == 1 && onlyAssignedITAsset) || !hasChanges)
		{
			return;
		}

		createOrUpdateChangeRequest(changeSet, glossaryObject, taskType);
	}

	/**
	 * Navigates from the term to its synonym set and then to every term in that set, and adds the
	 * removed assets to that list. Each member other than the term itself then gets an "EDIT"
	 * change request.
	 */
	private void sendSynonymGroupToDraft(ChangeSet changeSet, EObject eObj, List<EObject> removedAssets)
	{
		List<EObject> synonyms = (List<EObject>) eObj.eGet(VRPaths.asPath(
				VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet()).pathByAdding(
				VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_has_BusinessTerm()));

		if (!CollectionUtil.isEmpty(removedAssets))
		{
			synonyms.addAll(removedAssets);
		}

		VRObjects.preloadProxies(synonyms);

		for (EObject syononym : synonyms)
		{
			// The edited term is skipped here because its own request comes from the caller.
			if (!syononym.equals(eObj))
			{
				syononym = VRObjects.getProxy(syononym);
				// Synonyms always get task type "EDIT", whatever task type the caller used.
				createOrUpdateChangeRequest(changeSet, syononym, "EDIT");
			}
		}
	}

	/**
	 * Reuses the object's existing change request item, or creates one with the given task type.
	 * An existing item's type is only overwritten for "DELETE", so a pending "NEW" item stays
	 * "NEW" after a later edit. A non-null change set's history comment then overwrites the
	 * request's modification message. Returns the change request, not the item.
	 */
	private EObject createOrUpdateChangeRequest(ChangeSet changeSet, EObject glossaryObject, String taskType)
	{
		EObject changeRequestItem = getChangeRequestItemForGlossaryObject(glossaryObject);
		if (changeRequestItem == null)
		{
			changeRequestItem = createChangeRequestItem(glossaryObject, taskType, changeSet);
		}
		if ("DELETE".equals(taskType))
		{
			changeRequestItem.eSet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_itemType(), taskType);
		}

		EObject changeRequest = (EObject) changeRequestItem.eGet(VRBG_GlossaryExtensions.eINSTANCE
				.getChangeRequestItem_of_ChangeRequest());

		if (changeSet != null)
		{
			changeRequest.eSet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_modificationMessage(),
					changeSet.getHistoryComment());
		}
		return changeRequest;
	}

	/**
	 * Copies each override's value onto the property with the same id through the bean property
	 * "value". Overrides with no matching id are ignored. When ids repeat, the first match in
	 * properties is used. A failure to set a value is logged and skipped.
	 */
	public void mergeProperties(List<Property> properties, List<Property> overrideProperties)
	{
		for (Property overrideProperty : overrideProperties)
		{
			Property targetProperty = findProperty(properties, overrideProperty.getId(), false);
			if (targetProperty != null)
			{
				try
				{
					BeanUtils.setProperty(targetProperty, "value", overrideProperty.getValue());
				}
				catch (Throwable t)
				{
					LOGGER.warn("Could not set property " + overrideProperty.getId() + " on target", t);
				}
			}
		}
	}

	/**
	 * Runs in a write session and looks up the change request of each asset. Entitlements are
	 * fetched once and every transition is validated before changeState is called. An unauthorized
	 * transition throws, so no state in the batch is written. Assets without a change request are
	 * left out.
	 */
	private void changeWorkflowState(final List<VRID> assetVrids, final Integer newState,
			final ChangeRequest changeRequest)
	{
		VRSessionsTL.runWriteSession(new Runnable() {

			public void run()
			{

				Map<String, EObject> objectsChangeRequests = WorkflowUtil.getChangeRequestForObjects(assetVrids);
				WorkflowEntitlements assetEntitlements = getCurrentUserEntitlementsForAsset();
				List<ChangeRequest> assetChangeRequests = new ArrayList<ChangeRequest>();
				for (Map.Entry<String, EObject> entry : objectsChangeRequests.entrySet())
				{
					Integer currentState = null;
					ChangeRequest assetChangeRequest = new ChangeRequest();
					if (changeRequest != null)
						assetChangeRequest.setMessage(changeRequest.getMessage());
					EObject changeRequestEObject = entry.getValue();
					if (changeRequestEObject != null)
					{
						currentState = ((EEnumLiteral) changeRequestEObject.eGet(VRBG_GlossaryExtensions.eINSTANCE
								.getChangeRequest_currentState())).getValue();
						validateStateChange(assetEntitlements, currentState, newState);
						assetChangeRequest.setId(VRObjects.getVRID(changeRequestEObject).serialize());
					}
					// currentState stays null only when the asset had no change request, so only
					// assets that have one are collected.
					if (currentState != null)
					{
						assetChangeRequests.add(assetChangeRequest);
					}
				}
				if (!assetChangeRequests.isEmpty())
				{
					changeState(assetChangeRequests, newState);
				}
			}
		});
	}

	// states: 1 = draft, 2 = sent for approval, 3 = approved
	public void validateStateChange(WorkflowEntitlements assetEntitlements, int currentState, int newState)
	{
		// Approving (state 3) needs the publisher role, whatever the current state.
		if (newState == 3)
		{
			if (!assetEntitlements.isPublisher())
			{
				throw new WorkflowUnauthorizedApproveException();
			}
		}
		else if (newState == 1)
		{
			// && binds tighter than ||, so return to draft is allowed for an editor whose request
			// is in state 2, or for any publisher. Example: an editor-only user in state 3 reaches
			// the else branch and is refused, while a publisher in state 3 is allowed.
			if (assetEntitlements.isEditor() && currentState == 2
					|| assetEntitlements.isPublisher())
			{
				if (currentState == 3 && !assetEntitlements.isPublisher())
				{
					throw new WorkflowUnauthorizedReturnToDraftException();
				}
			}
			else
			{
				throw new WorkflowUnauthorizedReturnToDraftException();
			}

		}
		else if (newState == 2)
		{
			// Sending for approval requires the editor role and current state 1; a publisher
			// without the editor role is refused.
			if (!(assetEntitlements.isEditor() && currentState == 1))
			{
				throw new WorkflowUnauthorizedSendForApprovalException();
			}
		}

	}

	/**
	 * Applies the same new state to every listed request inside a write session. The requests are
	 * keyed by id, so when ids repeat the last request wins and supplies the message.
	 */
	public void changeState(final List<ChangeRequest> requests, final int newState)
	{
		VRSessionsTL.runWriteSession(new Runnable() {

			public void run()
			{
				Map<String, ChangeRequest> changeRequestVrids = new HashMap<String, ChangeRequest>();
				for (ChangeRequest changeRequest : requests)
				{
					changeRequestVrids.put(changeRequest.getId(), changeRequest);
				}
				// All proxies are loaded in one call from the id set, and each one is matched back
				// to its request by serialized VRID.
				List<EObject> changeRequestProxies = VRObjects.getProxies(changeRequestVrids.keySet());
				for (EObject changeRequestEObj : changeRequestProxies)
				{
					ChangeRequest changeRequest = changeRequestVrids.get(VRObjects.getVRID(changeRequestEObj)
							.serialize());
					if (changeRequest != null)
					{
						updateChangeRequest(changeRequestEObj, changeRequest, newState);
					}
				}
			}
		});
	}

	/**
	 * Records the old state as previousState, sets the new state from the TermStateEnum literal
	 * with that integer value, and stamps the current user's id. The request's message overwrites
	 * the stored one, even when that message is null.
	 */
	private void updateChangeRequest(EObject crObject, ChangeRequest cr, int newState)
	{
		VRBG_GlossaryExtensions VRGLOSSARYEXT = VRBG_GlossaryExtensions.eINSTANCE;
		EEnumLiteral currentState = (EEnumLiteral) crObject.eGet(VRGLOSSARYEXT.getChangeRequest_currentState());
		String currentUserId = ISUser.getCurrentUser().getUserId();

		crObject.eSet(VRGLOSSARYEXT.getChangeRequest_modificationMessage(), cr.getMessage());
		crObject.eSet(VRGLOSSARYEXT.getChangeRequest_previousState(), currentState);
		crObject.eSet(VRGLOSSARYEXT.getChangeRequest_currentState(), VRGLOSSARYEXT.getTermStateEnum().getEEnumLiteral(
				newState));
		crObject.eSet(VRGLOSSARYEXT.getChangeRequest_stateModifiedBy(), currentUserId);
	}

	@Service
	public void approve(String termId, ChangeRequest changeRequest)
	{
		// Moves a single asset to state 3, subject to the publisher check in validateStateChange.
		changeWorkflowState(CollectionUtil.asList(VRIDs.from(termId)), 3, changeRequest);
	}

	@Service
	public void reject(String termId, ChangeRequest changeRequest)
	{
		// Rejecting moves to state 1 and runs through the same validation as returnToDraft.
		changeWorkflowState(CollectionUtil.asList(VRIDs.from(termId)), 1, changeRequest);
	}

	@Service
	public String discard(final String itemId, ChangeRequest changeRequest)
	{
		final String[] result = new String[1];
		// The discard runs inside a write session; the one-element array carries the result string
		// out of the Runnable.
		VRSessionsTL.runWriteSession(new Runnable() {

			public void run()
			{
				result[0] = batchDiscard(CollectionUtil.asList(VRIDs.from(itemId)));
			}
		});

		return result[0];

	}

	@Service(stateful = true)
	public WorkflowPrePublishCheck prePublishCheck(String cacheId)
	{
		WorkflowPrePublishCheck result = new WorkflowPrePublishCheck();
		// Only the selection of the cached list is scanned, and the scan stops at the first id
		// whose physically backed class is exactly BusinessTerm.
		CachedAssetList assetList = AssetListUtil.getCachedAssetList(cacheId, true);
		result.setContainsTerms(false);
		for (VRID vrid : assetList.getSelection())
		{

			EClass eClass = ModelTempUtil.getPhysicallyBackedClass(vrid);
			// Term subclasses do not match this equals check, and ids with no backed class are
			// skipped.
			if (eClass != null && VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().equals(eClass))
			{
				result.setContainsTerms(true);
				break;
			}
		}
		return result;
	}

	@Service
	public String publish(String itemId, ChangeRequest changeRequest)
	{

		// Publishes the single item through batchPublish, with the change request's message as the
		// history comment.
		return batchPublish(CollectionUtil.asList(VRIDs.from(itemId)), changeRequest.getMessage());
	}

	@Service
	public void returnToDraft(String termId, ChangeRequest changeRequest)
	{
		changeWorkflowState(CollectionUtil.asList(VRIDs.from(termId)), 1, changeRequest);

	}

	@Service
	public void sendForApproval(String termId, ChangeRequest changeRequest)
	{
		changeWorkflowState(CollectionUtil.asList(VRIDs.from(termId)), 2, changeRequest);

	}

	@Service(stateful = true)
	public void batchApprove(String cacheId, final ChangeRequest changeRequest)
	{
		CachedAssetList assetList = AssetListUtil.getCachedAssetList(cacheId, true);
		// The callback receives the selected ids in batches of at most 1000, and each batch is
		// validated and changed through its own changeWorkflowState call and write session.
		assetList.forEachSelected(new AssetListItemsCallback() {
			public void execute(List<VRID> vrids)
			{
				changeWorkflowState(vrids, 3, changeRequest);
			}
		}, 1000);
	}

	@Service(stateful = true)
	public void batchPublish(String cacheId, final ChangeRequest changeRequest)
	{
		CachedAssetList assetList = AssetListUtil.getCachedAssetList(cacheId, true);
		final List<VRID> allVrids = new ArrayList<VRID>();
		// Every batch is gathered first, so the publish runs as a single batchPublish over the
		// whole selection.
		assetList.forEachSelected(new AssetListItemsCallback() {
			public void execute(List<VRID> vrids)
			{
				allVrids.addAll(vrids);
			}
		}, 1000);
		batchPublish(allVrids, changeRequest.getMessage());

	}

	@Service(stateful = true)
	public void batchReject(String cacheId, final ChangeRequest changeRequest)
	{
		CachedAssetList assetList = AssetListUtil.getCachedAssetList(cacheId, true);
		// A batch size of 1 sends each selected item through reject on its own, using the only id
		// in the batch.
		assetList.forEachSelected(new AssetListItemsCallback() {
			public void execute(List<VRID> vrid)
			{
				reject(vrid.get(0).serialize(), changeRequest);
			}
		}, 1);
	}

	public String batchPublish(final List<VRID> items, final String historyComment)
	{
		final String[] result = new String[1];

		// One request applier is shared by both sessions so that the post-commit step sees what
		// applyRequests did.
		final WorkflowPublishRequests requestApplier = new WorkflowPublishRequests(historyComment);

		// apply the publish requests in a write session.
		VRSessionsTL.runWriteSession(new Runnable() {

			public void run()
			{

				result[0] = requestApplier.applyRequests(items);

			}
		});

		// post-commit processing runs in a separate write session.
		VRSessionsTL.runWriteSession(new Runnable() {

			public void run()
			{
				requestApplier.postSessionCommited();
			}
		});

		return result[0];

	}

	public String batchPublish(List<VRID> items)
	{
		// Publishes with an empty history comment.
		return batchPublish(items, "");
	}

	public String batchDiscard(List<VRID> items)
	{
		// Opens no session of its own; the callers in this class run it inside a write session.
		return (new WorkflowDiscardRequests()).applyRequests(items);
	}

	@Service(stateful = true)
	public void batchDiscard(final String cacheId, final ChangeRequest changeRequest)
	{
		// The whole discard runs in one write session, with the selection handed over in batches
		// of at most 500.
		VRSessionsTL.runWriteSession(new Runnable() {

			public void run()
			{
				final CachedAssetList assetList = AssetListUtil.getCachedAssetList(cacheId, true);
				assetList.forEachSelected(new AssetListItemsCallback() {
					public void execute(List<VRID> vrid)
					{
						batchDiscard(vrid);
					}
				}, 500);
			}
		});
	}

	@Service(stateful = true)
	public void batchReturnToDraft(String cacheId, final ChangeRequest changeRequest)
	{
		CachedAssetList assetList = AssetListUtil.getCachedAssetList(cacheId, true);
		assetList.forEachSelected(new AssetListItemsCallback() {
			public void execute(List<VRID> vrids)
			{
				// Batches of up to 1000 go to state 1 through the same validation as
				// returnToDraft.
				changeWorkflowState(vrids, 1, changeRequest);
			}
		}, 1000);
	}

	@Service(stateful = true)
	public void batchSendForApproval(String cacheId, final ChangeRequest changeRequest)
	{
		CachedAssetList assetList = AssetListUtil.getCachedAssetList(cacheId, true);
		assetList.forEachSelected(new AssetListItemsCallback() {
			public void execute(List<VRID> vrids)
			{
				// Batches of up to 1000 go to state 2, which requires the editor role and state 1
				// for every item in the batch.
				changeWorkflowState(vrids, 2, changeRequest);
			}
		}, 1000);
	}

	@Service
	public List<ChangeRequest> retrieveChangeRequests()
	{

		return null;
	}

	@Service
	public List<ChangeRequest> retrieveChangeRequestByAssetId(String assetId)
	{
		// The lookup map may hold null for an asset without a change request; remove(null) drops
		// it, so the result has zero or one element.
		List<EObject> changeRequests = new ArrayList<EObject>(WorkflowUtil.getChangeRequestForObjects(
				CollectionUtil.asList(VRIDs.from(assetId))).values());
		changeRequests.remove(null);
		// Fetches the features the mapper reads before the EObjects are converted into
		// ChangeRequest models.
		VRObjects.fetch(changeRequests, Mappers.getChangeRequestFetchFeatures());
		return CollectionUtil.mapElements(changeRequests, Mappers.EOBJECT_TO_CHANGEREQUEST);
	}

	/**
	 * Holder for the editor and publisher flags of the current user, as consulted by
	 * validateStateChange.
	 */
	static class WorkflowEntitlements
	{
		private boolean isEditor;
		private boolean isPublisher;

		public WorkflowEntitlements(String commaValues)
		{
			// A null string leaves both flags false; otherwise each flag is set by a substring
			// test on the comma-separated text.
			if (commaValues != null)
			{
				isEditor = commaValues.contains(ROLE_EDITOR);
				isPublisher = commaValues.contains(ROLE_PUBLISHER);
			}
		}

		public WorkflowEntitlements()
		{

		}

		public boolean isEditor()
		{
			return isEditor;
		}

		public void setEditor(boolean isEditor)
		{
			this.isEditor = isEditor;
		}

		public boolean isPublisher()
		{
			return isPublisher;
		}

		public void setPublisher(boolean isPublisher)
		{
			this.isPublisher = isPublisher;
		}

		/**
		 * Returns a new object whose flags are the OR of both inputs; neither input is changed.
		 */
		public WorkflowEntitlements maxEntitlements(WorkflowEntitlements other)
		{
			WorkflowEntitlements maxEntitlements = new WorkflowEntitlements();
			maxEntitlements.isPublisher = this.isPublisher || other.isPublisher;
			maxEntitlements.isEditor = this.isEditor || other.isEditor;

			return maxEntitlements;
		}
	}

	/**
	 * A glossary admin gets both roles. Otherwise the method queries role assignments whose
	 * principal id is the user's id or one of the user's group names, and reads each assignment's
	 * role name. PUBLISHER and EDITOR set their flags, and any other name is ignored.
	 */
	public WorkflowEntitlements getCurrentUserWorkflowEntitlements()
	{
		WorkflowEntitlements entitlements = new WorkflowEntitlements();
		if (BGSecurityManager.isGlossaryAdmin())
		{
			entitlements.setEditor(true);
			entitlements.setPublisher(true);
			return entitlements;
		}
		List<String> principalIds = new ArrayList<String>();
		ISUser user = ISUser.getCurrentUser();

		principalIds.add(user.getUserId());
		for (String groupName : user.getGroups())
		{
			principalIds.add(groupName);
		}

		VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getWorkflowRoleAssignment());
		VRPath pathFromRoleToPrincipalId = VRPaths.asPath(
				VRBG_GlossaryExtensions.eINSTANCE.getWorkflowRoleAssignment_assignedFor_Principal()).pathByAdding(
				VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId());
		query.addCondition(VRConditions.in(pathFromRoleToPrincipalId, principalIds));

		VRPath pathToRoleName = VRPaths.asPath(VRBG_GlossaryExtensions.eINSTANCE.getWorkflowRoleAssignment_assigned_Role())
				.pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getWorkflowRole_name());
		query.addFetch(pathToRoleName, false, false);

		VRQueryResult vrResult = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL());

		for (EObject workflowRoleAssignment : (List<EObject>) vrResult.getAll())
		{
			// Only the first role name is read, and assignments with no role name are skipped.
			List<?> roleNameObj = (List<?>) VRObjects.eGetByNavigating(workflowRoleAssignment, pathToRoleName);
			if (roleNameObj.isEmpty())
			{
				continue;
			}
			String roleName = (String) roleNameObj.get(0);
			if (ROLE_PUBLISHER.equals(roleName))
			{
				entitlements.setPublisher(true);
			}
			else if (ROLE_EDITOR.equals(roleName))
			{
				entitlements.setEditor(true);
			}
		}
		return entitlements;
	}

	/**
	 * Takes no asset argument and copies the flags of getCurrentUserWorkflowEntitlements into a
	 * new object; the admin check gives both flags, just as that method does.
	 */
	public WorkflowEntitlements getCurrentUserEntitlementsForAsset()
	{
		WorkflowEntitlements generalEntitlements = getCurrentUserWorkflowEntitlements();
		WorkflowEntitlements entitlements = new WorkflowEntitlements();
		if (BGSecurityManager.isGlossaryAdmin())
		{
			entitlements.setEditor(true);
			entitlements.setPublisher(true);
		}
		else
		{
			entitlements.setPublisher(generalEntitlements.isPublisher);
			entitlements.setEditor(generalEntitlements.isEditor);
		}
		return entitlements;
	}

	/**
	 * Returns null when the object has no change request or its request has no current state;
	 * otherwise it wraps the state's literal.
	 */
	public WorkflowState getGlossaryWorkflowState(EObject gossaryObject)
	{
		EObject changeRequestEObj = getChangeRequestForGlossaryObject(gossaryObject);
		if (changeRequestEObj == null)
			return null;
		EEnumLiteral state = (EEnumLiteral) changeRequestEObj
				.eGet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_currentState());
		if (state == null)
			return null;
		WorkflowState workflowState = new WorkflowState();
		workflowState.setState(state.getLiteral());
		return workflowState;
	}

	public boolean inDraftPerspectiveContext()
	{
		String workflowPerspective = (String) ServicesSession.getContext().getProperties()
				.get(WORKFLOW_PERSPECTIVE_CONTEXT_PROPERTY);
		// Only the exact value "DRAFT" counts as draft; any other value makes both perspective
		// checks false.
		return workflowPerspective != null && workflowPerspective.equals(WORKFLOW_PERSPECTIVE_DRAFT);
	}

	public boolean inPublishedPerspectiveContext()
	{
		String workflowPerspective = (String) ServicesSession.getContext().getProperties()
				.get(WORKFLOW_PERSPECTIVE_CONTEXT_PROPERTY);
		// Published is the default so null is the same as published.
		return workflowPerspective == null || workflowPerspective.equals(WORKFLOW_PERSPECTIVE_PUBLISHED);
	}

	/**
	 * Returns the first property with the given id. When nothing matches, it throws if validate is
	 * set and returns null otherwise.
	 */
	private Property findProperty(List<Property> properties, String propertyId, boolean validate)
	{
		for (Property p : properties)
		{

			if (p.getId().equals(propertyId))
			{
				return p;
			}
		}

		if (validate)
		{
			throw new RuntimeException("Could not find " + propertyId);
		}

		return null;
	}

	private EObject getChangeRequestItemForGlossaryObject(EObject glossaryObject)
	{
		VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem());
		query.addCondition(VRConditions.equals(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_of_Object(),
				glossaryObject));
		// Finds the items whose object equals glossaryObject, using lossless sequential server
		// paging on the current thread's read session.
		VRQueryResult result = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(query.toVRQL(),
				VRQueryOptions.USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING);
		List allChangeRequests = result.getAll();
		// only the first change request item is used.
		if (CollectionUtil.isEmpty(allChangeRequests))
			return null;
		return ServicesUtil.toProxy((EObject) allChangeRequests.get(0));
	}

	/**
	 * Returns the change request owning the object's first change request item, or null when the
	 * object has no item.
	 */
	protected EObject getChangeRequestForGlossaryObject(EObject glossaryObject)
	{
		EObject changeRequestItemEObj = getChangeRequestItemForGlossaryObject(glossaryObject);
		if (changeRequestItemEObj == null)
		{
			return null;
		}
		return (EObject) changeRequestItemEObj.eGet(VRBG_GlossaryExtensions.eINSTANCE
				.getChangeRequestItem_of_ChangeRequest());
	}

	/**
	 * Creates a change request in state "DRAFT" and copies the modification message when the
	 * change set holds a property with that id. It then creates an item linking that request to
	 * the object with the given type. The sandbox is saved at the end, and an XMetaException from
	 * the save becomes an AssetSaveException.
	 */
	private EObject createChangeRequestItem(EObject glossaryObject, String requestType, ChangeSet changeSet)
	{
		EObject changeRequest = PersistenceUtil.getWriteSession().createInstanceOf(
				VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest());
		changeRequest.eSet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_currentState(), "DRAFT");
		if (changeSet != null)
		{
			List<Property> properties = changeSet.getProperties();
			Property commentProp = findProperty(properties, VRModelUtil
					.getReadableExchangeForm(VRBG_GlossaryExtensions.eINSTANCE
							.getChangeRequest_modificationMessage()), false);
			if (commentProp != null)
			{
				// The comment property's value is cast to TextValue, so any other value type fails
				// here.
				changeRequest.eSet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_modificationMessage(),
						((TextValue) commentProp.getValue()).getValue());
			}
		}

		EObject changeRequestItem = PersistenceUtil.getWriteSession().createInstanceOf(
				VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem());

		changeRequestItem.eSet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_of_ChangeRequest(), changeRequest);
		changeRequestItem.eSet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_of_Object(), glossaryObject);
		changeRequestItem.eSet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_itemType(), requestType);

		try
		{
			// save the sandbox explicitly
			PersistenceUtil.getReadSession().getMDSSession().getSandboxClient().save();
		}
		catch (XMetaException e)
		{
			throw new AssetSaveException(e);
		}

		return changeRequestItem;
	}

	private Glossary exportCategories(List categories) throws ServiceException, ResolverException, MarshalException,
			ValidationException, IOException
	{
		// Categories are passed to the exporter as serialized VRIDs.
		List<String> categoryRids = new ArrayList<String>(categories.size());
		for (Iterator it = categories.iterator(); it.hasNext();)
		{
			String rid = VRObjects.getVRID((EObject) it.next()).serialize();
			categoryRids.add(rid);
		}
		IGlossaryExportOptions exportOptions = new GlossaryXMLExportOptions(categoryRids, true, true);
		GlossaryXMLExport xmlExport = new GlossaryXMLExport();
		IGlossaryExportResult exportResult = xmlExport.exportBytes(exportOptions);
		try
		{
			// The exported XML bytes are unmarshalled into a Glossary for the importer; a Castor
			// validation error is rethrown unchecked.
			Glossary result = GlossaryXMLUtils.unmarshallXML(exportResult.getBytes());
			return result;
		}
		catch (org.exolab.castor.xml.ValidationException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * For each draft-to-published pair it links the draft proxy to the published object. The pair
	 * is skipped when the second map already has an entry for the published rid, or when the
	 * published object is missing. revRelation only swaps the argument order of
	 * CreatObjectConnector. Example: {d1→p1}, a null second map and revRelation false give a
	 * connector from d1 to p1.
	 */
	private void generateWorkflowRelations(Map<String, String> draftToPublishedRids,
			Map<String, String> originalPublishedToDraftRids, boolean revRelation)
	{
		if (CollectionUtil.isEmpty(draftToPublishedRids))
			return;
		VRReadSession readSession = VRFactories.getFactory().getReadSessionInCurrentThread();
		List drafts = readSession.getProxies(draftToPublishedRids.keySet());
		for (Iterator it = drafts.iterator(); it.hasNext();)
		{
			EObject draftObj = (EObject) it.next();
			String rid = VRObjects.getVRID(draftObj).serialize();
			String publishedRid = draftToPublishedRids.get(rid);
			if (publishedRid != null)
			{
				if (originalPublishedToDraftRids == null || originalPublishedToDraftRids.get(publishedRid) == null)
				{
					EObject publishedObj = readSession.getByID(VRIDs.from(publishedRid));
					if (publishedObj != null)
					{
						if (revRelation)
						{
							WorkflowUtil.CreatObjectConnector(publishedObj, draftObj);
						}
						else
						{
							WorkflowUtil.CreatObjectConnector(draftObj, publishedObj);
						}
					}
				}
			}
		}
	}

	/**
	 * Exports the given published categories and imports them as a draft copy without creating
	 * change requests, assigning workflow rids where they are missing. Each new draft is then
	 * linked to its published source. Null or empty input does nothing. An import result code of 1
	 * is logged and thrown.
	 */
	public void copyToDraftGlossary(List categories) throws ServiceException, ResolverException, MarshalException,
			ValidationException, IOException
	{
		if (CollectionUtil.isEmpty(categories))
			return;

		Glossary glossary = exportCategories(categories);
		GlossaryXMLImport xmlImport = new GlossaryXMLImport();
		GlossaryXMLImportOptions importOptions = new GlossaryXMLImportOptions();
		importOptions
				.setWorkflowAction(BaseImportOptions.ImportWorkflowAction.PUBLISHED_TO_DRAFT_DO_NOT_CREATE_CR);
		importOptions.setMergeOption(4);
		importOptions.setAssignWorkflowRidsForMissing(true);
		IGlossaryImportResult result = xmlImport.importGlossary(glossary, importOptions);
		if (result.getResult() == 1)
		{
			LOGGER.error("Import of published to draft glossary failed: " + result.getValidationMessages());
			throw new RuntimeException(result.getValidationMessages().toString());
		}
		Map<String, String> updatedRids = ((GlossaryXMLImportResult) result).getWorkflowUpdatedRids();
		generateWorkflowRelations(updatedRids, null, false);
	}

	@Service
	public void activateWorkflow()
	{
		executeInWorkflowSemaphore(new Runnable() {

			public void run()
			{
				// Any earlier draft data is deleted before the published top-level categories are
				// copied to draft, all in one write session under the semaphore; a copy failure
				// becomes a ServicesRuntimeException.
				VRSessionsTL.runWriteSession(new Runnable() {
					public void run()
					{
						// make sure no draft stuff exist.
						deleteAllDraftGlossary();

						List<EObject> topLevelCategories = getTopLevelCategories(GlossaryTypeEnum.PUBLISHED_LITERAL);
						try
						{
							copyToDraftGlossary(topLevelCategories);
						}
						catch (Exception e)
						{
							throw new ServicesRuntimeException("Error.savefailed", e);
						}
						LOGGER.info("Workflow enabled successfully");
					}
				});
			}
		});

	}

	private List<EObject> queryResultToList(VRQueryResult queryRes)
	{
		// Copies the whole result into memory, reading it in batches of the recommended query
		// batch size.
		final List<EObject> result = new ArrayList<EObject>(queryRes.size());
		VRQLUtil.doInBatches(queryRes, MDHeuristics.getQueryResultRecommendedBatchSize(), new BatchCommand() {
			public void execute(List nextQueryResults)
			{
				result.addAll(nextQueryResults);
			}
		});

		return result;

	}

	/**
	 * Top-level means no super container. A null glossaryType returns top-level categories of
	 * every type.
	 */
	private List<EObject> getTopLevelCategories(GlossaryTypeEnum glossaryType)
	{
		VRCompositeCondition compositeCondition = VRConditions.and();
		compositeCondition.add(VRConditions.isNull(VRBG_GlossaryExtensions.eINSTANCE
				.getBusinessContainer_super_BusinessContainer()));

		if (glossaryType != null)
		{
			compositeCondition.add(VRConditions.equals(
					VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_glossaryType(), glossaryType));
		}

		VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory());
		query.setFetchContext(false);
		query.setFetchRepresentation(false);
		query.addCondition(compositeCondition);
		String vrql = query.toVRQL();
		VRQueryResult queryRes = VRFactories.getFactory().getReadSessionInCurrentThread()
				.getQueryResult(vrql, VRQueryOptions.USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING);

		return queryResultToList(queryRes);
	}

	/**
	 * Prefetches state, items, item type and item object, because publishDraftCategories reads all
	 * of these for every request.
	 */
	private List<EObject> getAllChangeRequests()
	{
		VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest());
		query.setFetchContext(false);
		query.setFetchRepresentation(false);
		query.addFetch(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_currentState(), false, false);
		query.addFetch(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_items(), false, false);

		EStructuralFeature crItems = VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_items();
		VRPath crItemsPath = VRPaths.asPath(crItems);

		query.addFetch(crItemsPath.pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_itemType()),
				false, false);
		query.addFetch(crItemsPath.pathByAdding(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_of_Object()),
				false, false);

		String vrql = query.toVRQL();
		VRQueryResult queryRes = VRFactories.getFactory().getReadSessionInCurrentThread()
				.getQueryResult(vrql, VRQueryOptions.USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING);

		return queryResultToList(queryRes);
	}

	/**
	 * Keeps the change requests whose first item still references an object; requests with no
	 * items or a null object are dropped.
	 */
	private List<EObject> getPermittedChangeRequests(List<EObject> changeRequests)
	{
		List<EObject> filteredChangeRequests = new ArrayList<EObject>();
		for (EObject changeRequest : changeRequests)
		{
			List crItems = (List) changeRequest.eGet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest_items());
			if (!CollectionUtil.isEmpty(crItems))
			{
				EObject crItem = (EObject) crItems.get(0);
				EObject ofDraftObject = (EObject) crItem.eGet(VRBG_GlossaryExtensions.eINSTANCE
						.getChangeRequestItem_of_Object());
				if (ofDraftObject != null)
				{
					filteredChangeRequests.add(changeRequest);
				}
			}
		}
		return filteredChangeRequests;
	}

	/**
	 * Does nothing when the list is empty or workflow is disabled. Assets whose class is not a
	 * workflow class are skipped. Every other asset gets its change request attached, looked up by
	 * id. The keys of the returned map are looked up in id2Asset, so they must be the same strings
	 * as Asset.getId().
	 */
	public void addChangeRequestsToAssets(List<Asset> assets)
	{
		if (!assets.isEmpty() && WorkflowUtil.isWorkflowEnabled())
		{
			Map<String, Asset> id2Asset = new HashMap<String, Asset>();
			List<VRID> vrids = new ArrayList<VRID>();
			for (Asset asset : assets)
			{
				if (!isWorkflowClass(VRModelUtil.getEClassByFullName(asset.getMetaClass().getId())))
					continue;
				vrids.add(VRIDs.from(asset.getId()));
				id2Asset.put(asset.getId(), asset);
			}
			if (vrids.isEmpty())
				return;
			Map<String, EObject> id2ChangeRequestEObject = WorkflowUtil.getChangeRequestForObjects(vrids);
			if (id2ChangeRequestEObject.isEmpty())
				return;
			VRObjects.fetch(id2ChangeRequestEObject.values(), Mappers.getChangeRequestFetchFeatures());
			for (Map.Entry<String, EObject> entry : id2ChangeRequestEObject.entrySet())
			{
				id2Asset.get(entry.getKey()).setChangeRequest(
						Mappers.EOBJECT_TO_CHANGEREQUEST.map(entry.getValue()));

			}
		}
	}

	/**
	 * Queries ObjectConnectors whose draft end (or published end, by direction) equals any given
	 * object; null or empty input means all connectors. Builds a map from serialized VRID to
	 * serialized VRID in the chosen direction. Any output list that is not null collects the
	 * connectors and their ends. Connectors missing either end are skipped.
	 */
	private Map<String, String> getDraftPublishedMapping(final WorkflowUtil.WorkflowMappingDirection mappingDirection,
			List<EObject> eObjects, final List<EObject> objectConnectors, final List<EObject> draftObjects,
			final List<EObject> publishedObjects)
	{
		VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getObjectConnector());
		query.setFetchContext(false);
		query.setFetchRepresentation(false);
		query.addFetch(VRBG_GlossaryExtensions.eINSTANCE.getObjectConnector_ofDraft_Object(), false, false);
		query.addFetch(VRBG_GlossaryExtensions.eINSTANCE.getObjectConnector_ofPublished_Object(), false, false);

		if (!CollectionUtil.isEmpty(eObjects))
		{
			VRCompositeCondition composite = VRConditions.or();
			for (EObject eObj : eObjects)
			{
				if (mappingDirection == WorkflowUtil.WorkflowMappingDirection.DRAFT_TO_PUBLISHED)
				{
					composite.add(VRConditions.equals(VRBG_GlossaryExtensions.eINSTANCE
							.getObjectConnector_ofDraft_Object(), eObj));
				}
				else
				{
					composite.add(VRConditions.equals(VRBG_GlossaryExtensions.eINSTANCE
							.getObjectConnector_ofPublished_Object(), eObj));
				}
			}
			query.addCondition(composite);
		}
		String vrql = query.toVRQL();
		VRQueryResult queryRes = VRFactories.getFactory().getReadSessionInCurrentThread()
				.getQueryResult(vrql, VRQueryOptions.USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING);
		final Map<String, String> connectorsMap = new HashMap<String, String>(queryRes.size());
		if (queryRes.size() == 0)
			return connectorsMap;

		VRQLUtil.doInBatches(queryRes, MDHeuristics.getQueryResultRecommendedBatchSize(), new BatchCommand() {
			public void execute(List connectors)
			{

				for (Iterator it = connectors.iterator(); it.hasNext();)
				{
					EObject connector = (EObject) it.next();
					EObject draft = (EObject) connector.eGet(VRBG_GlossaryExtensions.eINSTANCE
							.getObjectConnector_ofDraft_Object());
					EObject published = (EObject) connector.eGet(VRBG_GlossaryExtensions.eINSTANCE
							.getObjectConnector_ofPublished_Object());
					if (draft == null || published == null)
						continue;
					if (mappingDirection == WorkflowUtil.WorkflowMappingDirection.DRAFT_TO_PUBLISHED)
					{
						connectorsMap.put(VRObjects.getVRID(draft).serialize(), VRObjects.getVRID(published).serialize());
					}
					else
					{
						connectorsMap.put(VRObjects.getVRID(published).serialize(),
								VRObjects.getVRID(draft).serialize());
					}
					if (objectConnectors != null)
					{
						objectConnectors.add(connector);
					}
					if (publishedObjects != null)
					{
						publishedObjects.add(published);
					}
					if (draftObjects != null)
					{
						draftObjects.add(draft);
					}
				}
			}
		});

		return connectorsMap;
	}

	private void deleteAllInstances(final EClass targetClass, final VRCompositeCondition filterCondition)
	{
		// The query runs with draft filtering turned off so that draft instances are found too.
		VRQueryResult queryRes = (VRQueryResult) ServicesUtil.runWithoutFilteringDrafts(new Command() {

			public Object execute() throws ExtendedException
			{
				VRQuery query = VRQueries.createQuery(targetClass);
				query.setFetchContext(false);
				query.setFetchRepresentation(false);
				if (filterCondition != null)
				{
					query.addCondition(filterCondition);
				}

				String vrql = query.toVRQL();
				return VRFactories.getFactory().getReadSessionInCurrentThread()
						.getQueryResult(vrql, VRQueryOptions.USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING);
			}
		});

		final List<String> objectsToDel = new ArrayList<String>();

		VRQLUtil.doInBatches(queryRes, MDHeuristics.getQueryResultRecommendedBatchSize(), new BatchCommand() {
			public void execute(List nextObjects)
			{
				objectsToDel.addAll(CollectionUtil.mapElements(nextObjects, OM2VRConverterUtil.EOBJECT_TO_RID_MAPPER));
			}
		});

		if (!objectsToDel.isEmpty())
		{
			// The delete service is chosen for the whole rid list, and all rids are deleted in one
			// call.
			AssetDeleteService delService = WorkflowDeleteServiceFactory.INSTANCE.getAssetDeleteService(objectsToDel);
			delService.delete(objectsToDel, new AssetDeleteOptions());
		}
	}

	/**
	 * Deletes the workflow objects first, then draft terms, then top-level draft categories, all
	 * in one call chain within the caller's write session.
	 */
	private void deleteAllDraftGlossary()
	{

		// delete all workflow instances.
		deleteAllInstances(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequest(), null);
		deleteAllInstances(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem(), null);
		deleteAllInstances(VRBG_GlossaryExtensions.eINSTANCE.getObjectConnector(), null);
		// delete all draft terms/categories
		VRCompositeCondition termDraftCondition = VRConditions.and();
		termDraftCondition.add(VRConditions.equals(VRBG_GlossaryExtensions.eINSTANCE
				.getBusinessTerm_glossaryType(), GlossaryTypeEnum.DRAFT_LITERAL));
		deleteAllInstances(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm(), termDraftCondition);

		// only the top level draft categories are selected

		VRCompositeCondition topLevelDraftCondition = VRConditions.and();
		topLevelDraftCondition.add(VRConditions.isNull(VRBG_GlossaryExtensions.eINSTANCE
				.getBusinessContainer_super_BusinessContainer()));
		topLevelDraftCondition.add(VRConditions.equals(VRBG_GlossaryExtensions.eINSTANCE
				.getBusinessCategory_glossaryType(), GlossaryTypeEnum.DRAFT_LITERAL));

		deleteAllInstances(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory(), topLevelDraftCondition);

	}

	/**
	 * Groups serialized VRIDs by exact EClass so each class can be deleted through its own delete
	 * service.
	 */
	private void addObjectToDeleteByClass(EObject eObj, Map<EClass, List<String>> objectsToDelByClass)
	{
		List<String> objectToDelList = objectsToDelByClass.get(eObj.eClass());
		if (objectToDelList == null)
		{
			objectToDelList = new ArrayList<String>();
			objectsToDelByClass.put(eObj.eClass(), objectToDelList);
		}
		objectToDelList.add(VRObjects.getVRID(eObj).serialize());
	}

	private void addObjectToDeleteByClass(List<EObject> eObjects, Map<EClass, List<String>> objectsToDelByClass)
	{
		for (EObject eObj : eObjects)
		{
			addObjectToDeleteByClass(eObj, objectsToDelByClass);
		}
	}

	@Service
	public void disableWorkflow()
	{
		executeInWorkflowSemaphore(new Runnable() {

			public void run()
			{
				// Disabling only deletes the draft glossary and workflow objects, inside the
				// semaphore and a write session.
				VRSessionsTL.runWriteSession(new Runnable() {
					public void run()
					{
						deleteAllDraftGlossary();

					}
				});
			}
		});

	}

	/**
	 * Needs an APPROVED state on every change request whose first item still references an object,
	 * else it throws before writing anything. DELETE items queue their object, its connector and
	 * its published counterpart for deletion. The categories are exported, stripped of unpermitted
	 * items, imported into the published glossary, and linked. The queued objects and the change
	 * requests are deleted at the end. It returns null when categories is empty.
	 */
	public GlossaryXMLImportResult publishDraftCategories(final List<EObject> categories,
			final List<EObject> changeRequests, final boolean replaceAllPublishedSynonymSets)
	{
		// draft filtering is turned off, draft categories can reference published terms.
		final GlossaryXMLImportResult[] result = new GlossaryXMLImportResult[1];
		ServicesUtil.runWithoutFilteringDrafts(new Command() {

			public Object execute() throws ExtendedException
			{
				VRSessionsTL.runWriteSession(new Runnable() {
					public void run()
					{
						List<EObject> filteredChangeRequests = getPermittedChangeRequests(changeRequests);
						if (CollectionUtil.isEmpty(filteredChangeRequests))
						{
							// With no change request left after filtering, the publish stops with
							// WorkflowNothingToPublishException.
							throw new WorkflowNothingToPublishException();
						}
						Map<EClass, List<String>> objectsToDelByClass = new HashMap<EClass, List<String>>();
						List<EObject> businessObjectsToDel = new ArrayList<EObject>();
						for (EObject changeRequest : filteredChangeRequests)
						{
							Object val = changeRequest.eGet(VRBG_GlossaryExtensions.eINSTANCE
									.getChangeRequest_currentState());
							// The state is looked up from its string form, and any state other
							// than APPROVED stops the whole publish.
							TermStateEnum crType = TermStateEnum.get(val.toString());
							if (!crType.equals(TermStateEnum.APPROVED_LITERAL))
							{
								throw new WorkflowUnauthorizedPublishException();
							}
							List crItems = (List) changeRequest.eGet(VRBG_GlossaryExtensions.eINSTANCE
									.getChangeRequest_items());
							if (!CollectionUtil.isEmpty(crItems))
							{
								// Only the first item of each request is inspected for a DELETE
								// type.
								EObject crItem = (EObject) crItems.get(0);
								val = crItem.eGet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_itemType());
								ItemTypeEnum itemType = ItemTypeEnum.get(val.toString());
								if (itemType.equals(ItemTypeEnum.DELETE_LITERAL))
								{
									EObject ofDraftObject = (EObject) crItem
											.eGet(VRBG_GlossaryExtensions.eINSTANCE.getChangeRequestItem_of_Object());
									addObjectToDeleteByClass(ofDraftObject, objectsToDelByClass);
									businessObjectsToDel.add(ofDraftObject);
								}
							}
						}
						if (!CollectionUtil.isEmpty(businessObjectsToDel))
						{
							List<EObject> objectConnectors = new ArrayList<EObject>();
							List<EObject> publishedObjects = new ArrayList<EObject>();
							// For drafts marked DELETE, their connectors and published
							// counterparts are also queued for deletion.
							getDraftPublishedMapping(WorkflowUtil.WorkflowMappingDirection.DRAFT_TO_PUBLISHED,
									businessObjectsToDel, objectConnectors, null, publishedObjects);
							addObjectToDeleteByClass(objectConnectors, objectsToDelByClass);
							addObjectToDeleteByClass(publishedObjects, objectsToDelByClass);
						}

						GlossaryXMLImportResult glossaryXMLImportResult = null;

						// existing draft to published mappings, queried before anything is deleted.
						Map<String, String> draftToPublishedRids = getDraftPublishedMapping(
								WorkflowUtil.WorkflowMappingDirection.DRAFT_TO_PUBLISHED, null, null, null, null);

						if (!CollectionUtil.isEmpty(categories))
						{
							try
							{
								Glossary glossary = exportCategories(categories);
								BGPermissionsTreeServices permissionTreeServices = new BGPermissionsTreeServices();
								permissionTreeServices.removeUnpermittedItems(glossary, false);
								GlossaryXMLImport xmlImport = new GlossaryXMLImport();
								GlossaryXMLImportOptions importOptions = new GlossaryXMLImportOptions(-1);

								// replaceAllPublishedSynonymSets is passed through to the importer
								// unchanged.
								importOptions.setReplacePublishedSynonyms(replaceAllPublishedSynonymSets);
								importOptions.setWorkflowAction(BaseImportOptions.ImportWorkflowAction.DRAFT_TO_PUBLISHED);
								importOptions.setAssignWorkflowRidsForMissing(true);
								glossaryXMLImportResult = (GlossaryXMLImportResult) xmlImport.importGlossary(
										glossary, importOptions);

								// A result code of 1 is treated as failure: each validation
								// message is logged, and the exception is wrapped in a
								// RuntimeException below.
								if (glossaryXMLImportResult.getResult() == 1)
								{
									LOGGER.error("Publish failed with validation errors:");
									for (String err : glossaryXMLImportResult.getValidationMessages())
										LOGGER.error(err);
									throw new Exception(glossaryXMLImportResult.getValidationMessages().toString());
								}
								// The mapping taken before any deletion is the second argument
								// here, so pairs it already contains get no new connector.
								generateWorkflowRelations(glossaryXMLImportResult.getWorkflowUpdatedRids(),
										draftToPublishedRids, true);

							}
							catch (Exception e)
							{
								throw new RuntimeException(e);
							}
						}

						if (CollectionUtil.somethingIn(new Map[] { objectsToDelByClass }))
						{
							// The queued objects are deleted class by class, and this happens
							// after the import.
							for (Map.Entry<EClass, List<String>> entry : objectsToDelByClass.entrySet())
							{
								AssetDeleteService delService = WorkflowDeleteServiceFactory.INSTANCE
										.getAssetDeleteService(entry.getKey());

								delService.delete(entry.getValue(), new AssetDeleteOptions());
							}
						}
						// finaly remove change requests
						VRWriteSession writeSession = VRSessionsTL.getWriteSession();
						EPackage glossaryExtensionsPackage = VRModelUtil.getModelRegistry().getEPackage(
								VRBG_GlossaryExtensions.eINSTANCE.eNS_URI);
						// The filtered change requests are deleted last; the import result is
						// handed out through the array.
						writeSession.deleteInstances(glossaryExtensionsPackage, filteredChangeRequests);
						result[0] = glossaryXMLImportResult;
					}
				});
				return null;
			}
		});

		return result[0];
	}

	public void executeInWorkflowSemaphore(Runnable runnable)
	{
		LOGGER.debug("About to obtain workflow semaphore: "+ BG_WORKFLOW_SEMAPHORE_NAME);
		
		// The runnable runs inside the named semaphore, and the debug lines log when it is
		// requested and when control returns.
		CrossNodeSynchronizerFactory.INSTANCE.getCrossNodeSynchronizer().executeInSemaphore(BG_WORKFLOW_SEMAPHORE_NAME, BG_WORKFLOW_SEMAPHORE_DESC, runnable);
		
		LOGGER.debug("Workflow semaphore released: "+ BG_WORKFLOW_SEMAPHORE_NAME);
	}
	
	@Service
	public void publishAllDraftGlossary()
	{
		executeInWorkflowSemaphore(new Runnable() {
			public void run()
			{
				// Publishes every top-level draft category with every change request and replaces
				// all published synonym sets. Category permissions are then updated for both the
				// created and the updated category rids.
				List<EObject> draftCategories = getTopLevelCategories(GlossaryTypeEnum.DRAFT_LITERAL);
				List<EObject> allChangeRequests = getAllChangeRequests();
				GlossaryXMLImportResult glossaryXMLImportResult = publishDraftCategories(draftCategories,
						allChangeRequests, true);
				if (glossaryXMLImportResult != null)
				{
					PermissionAdminResource permissionAdminResource = new PermissionAdminResource();
					// activate permission on both created and updated categories
					permissionAdminResource.updateCategoriesPermissions(glossaryXMLImportResult.getCreatedCategoryRids(),
							null);
					permissionAdminResource.updateCategoriesPermissions(glossaryXMLImportResult.getUpdatedCategoryRids(),
							null);
				}
			}
		});

	}

	/**
	 * True for categories, terms and annotations, including their subtypes.
	 */
	public boolean isWorkflowClass(EClass eClass)
	{
		return VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().isSuperTypeOf(eClass)
				|| VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(eClass)
				|| VRBG_ASCLModel.eINSTANCE.getAnnotation().isSuperTypeOf(eClass);
	}

	public void switchContextToDraft()
	{
		// Both the context property and the read session's draft mode are set; the cast assumes
		// the read session is a ReadSession.
		ServicesSession.getContext().getProperties()
				.put(WorkflowResource.WORKFLOW_PERSPECTIVE_CONTEXT_PROPERTY, WORKFLOW_PERSPECTIVE_DRAFT);
		((ReadSession) VRSessionsTL.getReadSession()).setInDraftGlossaryMode(true);

	}

	public void switchContextToPublished()
	{
		ServicesSession.getContext().getProperties()
				.put(WorkflowResource.WORKFLOW_PERSPECTIVE_CONTEXT_PROPERTY, WORKFLOW_PERSPECTIVE_PUBLISHED);
		((ReadSession) VRSessionsTL.getReadSession()).setInDraftGlossaryMode(false);
	}

	/**
	 * Reads glossaryType from categories and terms only and compares the literal's name with
	 * "DRAFT"; any other class, or a null type, gives false.
	 */
	public boolean isDraft(EObject glossaryObject)
	{
		EEnumLiteral glossaryTypeLiteral = null;
		if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory().isSuperTypeOf(glossaryObject.eClass()))
		{
			glossaryTypeLiteral = (EEnumLiteral) glossaryObject.eGet(VRBG_GlossaryExtensions.eINSTANCE
					.getBusinessCategory_glossaryType());
		}
		else if (VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(glossaryObject.eClass()))
		{
			glossaryTypeLiteral = (EEnumLiteral) glossaryObject.eGet(VRBG_GlossaryExtensions.eINSTANCE
					.getBusinessTerm_glossaryType());
		}

		return glossaryTypeLiteral != null && WORKFLOW_PERSPECTIVE_DRAFT.equals(glossaryTypeLiteral.getName());
	}

	@Service
	public List<PropertyDiff> getDraftToPublishObjectDiff(String draftObjectRid,
			List<String> readableExchangeFeaturesToCompare)
	{
		// Returns an empty list when the draft id resolves to nothing or the draft has no related
		// published object; otherwise only the requested features are compared.
		EObject draftEObj = VRSessionsTL.getReadSession().getByID(VRIDs.from(draftObjectRid));
		if (draftEObj == null)
		{
			return new ArrayList<PropertyDiff>();
		}
		EObject publishedEObj = WorkflowUtil.getRelatedPublished(draftEObj);
		if (publishedEObj == null)
		{
			return new ArrayList<PropertyDiff>();
		}

		return WorkflowUtil.compareDraftAndPublishedEObjects(draftEObj, publishedEObj,
				readableExchangeFeaturesToCompare);
	}
}
