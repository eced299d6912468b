/*
 * Rebuilds the change history of one repository object, or of a business term when no class is
 * given, from its stored object events. The constructor does all the work. It queries the object's
 * events newest first and collects every property they touched. It then loads the object's current
 * values for those properties and walks the events from newest to oldest. For each event it copies
 * the current-value map into a HistoryObject, then rolls the map back using the event's previous
 * attribute values and by reversing its reference additions and removals, so each entry shows the
 * state right after its event. When no creation-type event exists a synthetic CREATE entry is
 * appended, and the two getters only return what the constructor computed.
 */
package com.ibm.bg.services.history;

import com.ibm.bg.services.BGServices;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRObjectPath;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLHistory;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_Insight;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/*
 * This class provides getters which return the history (List<HistoryObject>)
 * and the properties which were changed (HistoryPropObject[]).
 * Change history of a term is built in this class from the change records (EObjects).
 */

public class HistoryProvider implements HistoryProviderInt {

	private   static final Logger LOGGER = ULog.getLogger(HistoryProvider.class);

	// @formatter:off
    /*
     * The previous change states of the object are retrieved together with
     * its current values; for the changed reference properties the list of
     * current values is compared with the previous one to get the removed ones.
     * 
     * Usage:
     *     provider = new HistoryProvider( objId, objClass, historyEnableTime);
     *     List<HistoryObject> historyList = provider.getHistory();
     *     HistoryPropObject[] changedProps = provider.getChangedProps();
     */
    // @formatter:on

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006 " //$NON-NLS-1$
			+ " All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Working state of the history walk, keyed by feature name for standard properties and by
	 * custom attribute definition rid for custom ones. It starts with the object's current values,
	 * and each event rolls it back to the values before that event. Single references are held as
	 * HistoryRefObject, many-valued ones as List<HistoryRefObject>.
	 */
	private Map<String, Object> fCurrentValueMap;
	/**
	 * Distinct features touched by any event; one CustomAttribute entry stands for all custom
	 * attributes. Whether it is empty decides whether fetchedProps and fFinalFetchedProps are
	 * built at all.
	 */
	private Set<EStructuralFeature> fchangedPropsMap;
	/**
	 * Both filled by initHistory from the current object and reused for the synthetic first entry.
	 */
	private Date fCreationDate;
	private String fCreationByVal;
	/**
	 * Used both as the objectRid condition of the event query and as the id for loading the
	 * current object.
	 */
	private String fID;
	private EClass fObjectClass;
	/**
	 * Object events for fID, ordered newest first by creation timestamp; the roll-back in
	 * createHistoryObject depends on this order.
	 */
	private List<EObject> fHistoryResList;
	/**
	 * Array copy of fchangedPropsMap, used as the fetch list for the current object; stays null
	 * when no event touched any property.
	 */
	private EStructuralFeature[] fetchedProps;
	/**
	 * Prop objects returned by getChangedProps; left null when no property changed.
	 */
	private HistoryPropObject[] fFinalFetchedProps;
	/**
	 * May be null; it is only used to date the synthetic first entry, and only when it is later
	 * than the creation date.
	 */
	private Date fEnableHistoryTime;

	/** Holds the changed properties, keyed by name or by custom attribute rid */
	private Map<String, HistoryPropObject> fchangedPropsObjects;
	/** Holds list of custom properties */
	private List<HistoryPropObject> fCustomProps;
	/** Final history list to return */
	private List<HistoryObject> fFinalHistoryList;
	/** Indicates whether the long description property was changed in any event */
	private boolean fIsLongDescriptionChanged = false;

	/**
	 * From an object event to its application events; createHistoryObject reads the comment and
	 * event type from the first of them.
	 */
	private static final EStructuralFeature appEvent = VRBG_ASCLHistory.eINSTANCE
			.getObjectEvent_ApplicationEvent_of_updatedObjects_inverse();
	private static final EStructuralFeature appEventComment = VRBG_ASCLHistory.eINSTANCE.getHistoryEvent_description();
	private static final EStructuralFeature appEventType = VRBG_ASCLHistory.eINSTANCE.getHistoryEvent_eventType();

	/**
	 * Attribute update features: the attribute name, its previous value, whether it is a custom
	 * attribute, and the custom definition rid.
	 */
	private static final EStructuralFeature objectEventAtrributes = VRBG_ASCLHistory.eINSTANCE
			.getObjectEvent_updatedAttributes();
	private static final EStructuralFeature atributeUpdateName = VRBG_ASCLHistory.eINSTANCE
			.getAttributeUpdate_attributeName();
	private static final EStructuralFeature atributeUpdateVal = VRBG_ASCLHistory.eINSTANCE
			.getAttributeUpdate_previousVal();
	private static final EStructuralFeature isCustomAttribute = VRBG_ASCLHistory.eINSTANCE
			.getAttributeUpdate_isCustomAttribute();
	private static final EStructuralFeature customAttributeID = VRBG_ASCLHistory.eINSTANCE
			.getAttributeUpdate_customAttributeRid();
	/**
	 * Inverse reference from an object to its custom attribute values. It is the single marker in
	 * fchangedPropsMap for all custom attributes and is skipped wherever a per-feature value is
	 * expected.
	 */
	private static final EStructuralFeature CustomAttribute = VRBG_ASCLModel.eINSTANCE
			.getMainObject_CustomAttributeVal_of_of_MainObject_inverse();
	private static final EStructuralFeature CustomAttributeValue = VRBG_Insight.eINSTANCE.getCustomAttributeVal_value();
	private static final EStructuralFeature CustomAttributeDef = VRBG_Insight.eINSTANCE
			.getCustomAttributeVal_of_CustomAttributeDef();
	/**
	 * Path object to custom value to definition to name; it is added to the current-object fetch
	 * only when some event touched a custom attribute, together with the value path below.
	 */
	private static final EStructuralFeature CustomAttributeDefName = VRPaths
			.asPath(VRBG_ASCLModel.eINSTANCE.getMainObject_CustomAttributeVal_of_of_MainObject_inverse())
			.pathByAdding(VRBG_Insight.eINSTANCE.getCustomAttributeVal_of_CustomAttributeDef())
			.pathByAdding(VRBG_Insight.eINSTANCE.getCustomAttributeDef_name());
	private static final EStructuralFeature CustomAttributeDefVal = VRPaths
			.asPath(VRBG_ASCLModel.eINSTANCE.getMainObject_CustomAttributeVal_of_of_MainObject_inverse())
			.pathByAdding(VRBG_Insight.eINSTANCE.getCustomAttributeVal_value());

	/**
	 * Reference updates of an object event, each with a reference name and lists of added and
	 * removed references.
	 */
	private static final EStructuralFeature objectEventAtrributesRef = VRBG_ASCLHistory.eINSTANCE
			.getObjectEvent_updatedReferences();
	private static final EStructuralFeature objectEventAtrributesRefAdded = VRBG_ASCLHistory.eINSTANCE
			.getReferenceUpdate_addedReferences();
	private static final EStructuralFeature objectEventAtrributesRefRemoved = VRBG_ASCLHistory.eINSTANCE
			.getReferenceUpdate_removedReferences();
	private static final EStructuralFeature objectEventAtrributesRefName = VRBG_ASCLHistory.eINSTANCE
			.getReferenceUpdate_referenceName();
	/**
	 * Recorded rid and display text of a referenced object inside a reference update; the text is
	 * compared with the object's current name to detect renames.
	 */
	private static final EStructuralFeature refRid2 = VRBG_ASCLHistory.eINSTANCE.getReference_refObjectRid();
	private static final EStructuralFeature refRep2 = VRBG_ASCLHistory.eINSTANCE.getReference_refObjectIdentity();
	
	/**
	 * Paths from an object event through its reference updates down to the rid and identity of
	 * removed and added references, fetched by queryHistoryObjects so they are part of the query
	 * result.
	 */
	private static final EStructuralFeature refRidRemoved = VRPaths
			.asPath(objectEventAtrributesRef).pathByAdding(objectEventAtrributesRefRemoved).pathByAdding(refRid2);
	private static final EStructuralFeature refRidAdded = VRPaths
			.asPath(objectEventAtrributesRef).pathByAdding(objectEventAtrributesRefAdded).pathByAdding(refRid2);

	private static final EStructuralFeature refRepRemoved = VRPaths
			.asPath(objectEventAtrributesRef).pathByAdding(objectEventAtrributesRefRemoved).pathByAdding(refRep2);
	private static final EStructuralFeature refRepAdded = VRPaths
			.asPath(objectEventAtrributesRef).pathByAdding(objectEventAtrributesRefAdded).pathByAdding(refRep2);

	/** RID of the object an object event belongs to, used for querying */
	@SuppressWarnings("nls")
	final static EStructuralFeature rid = VRBG_ASCLHistory.eINSTANCE.getObjectEvent_objectRid();
	@SuppressWarnings("nls")
	final static EStructuralFeature termShortDesc = VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription();
	@SuppressWarnings("nls")
	final static EStructuralFeature createdBy = VRBG_XMetaBasePackage.eINSTANCE
			.getXMetaRepositoryObject__xmeta_created_by_user();
	@SuppressWarnings("nls")
	final static EStructuralFeature creationDate = VRBG_XMetaBasePackage.eINSTANCE
			.getXMetaRepositoryObject__xmeta_creation_timestamp();
	final static EStructuralFeature ObjRid = InternalModelUtil.getGenericRIDAttribute();
	@SuppressWarnings("nls")
	final static EStructuralFeature userName = VRBG_ASCLModel.eINSTANCE.getUser_firstName();
	@SuppressWarnings("nls")
	final static EStructuralFeature userLastName = VRBG_ASCLModel.eINSTANCE.getUser_lastName();
	@SuppressWarnings("nls")
	final static EStructuralFeature principalId = VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId();
	/**
	 * Paths fetched by the history query, each starting at the object event: the comment,
	 * attribute names and previous values, custom flags and rids, reference update lists and
	 * names, and the event type.
	 */
	final static VRPath comment = VRPaths.asPath(appEvent).pathByAdding(appEventComment);
	final static VRPath atrName = VRPaths.asPath(objectEventAtrributes).pathByAdding(atributeUpdateName);
	final static VRPath atrVal = VRPaths.asPath(objectEventAtrributes).pathByAdding(atributeUpdateVal);

	final static VRPath isCustomAttr = VRPaths.asPath(objectEventAtrributes).pathByAdding(isCustomAttribute);
	final static VRPath customAttrId = VRPaths.asPath(objectEventAtrributes).pathByAdding(customAttributeID);

	final static VRPath addRef = VRPaths.asPath(objectEventAtrributesRef).pathByAdding(objectEventAtrributesRefAdded);
	final static VRPath removedRef = VRPaths.asPath(objectEventAtrributesRef).pathByAdding(objectEventAtrributesRefRemoved);
	final static VRPath refName = VRPaths.asPath(objectEventAtrributesRef).pathByAdding(objectEventAtrributesRefName);
	final static VRPath eventType = VRPaths.asPath(appEvent).pathByAdding(appEventType);

	/**
	 * Compared against reference update names; for this property, a principal that is no longer a
	 * steward is treated like a missing object.
	 */
	@SuppressWarnings("nls")
	final static String stewardProp = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_x_Principal().getName();
	@SuppressWarnings("nls")
	final static String categoryProp = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory().getName();

	/**
	 * This class generates and provides the business term change history.
	 * 
	 * @Param id - The VRID or RID of the object
	 * @Param objectClass - The object type
	 * @Param historyEnableTime - History enablement time of the object
	 */
	public HistoryProvider(String id, EClass objectClass, Date historyEnableTime) {
		fCurrentValueMap = new HashMap<String, Object>();
		fchangedPropsMap = new HashSet<EStructuralFeature>();
		fchangedPropsObjects = new HashMap<String, HistoryPropObject>();
		fCustomProps = new ArrayList<HistoryPropObject>();
		fID = id;
		// A null class falls back to business term; every feature lookup by name below uses this
		// class.
		fObjectClass = objectClass == null ? VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm() : objectClass;
		fEnableHistoryTime = historyEnableTime;
		// Must run before initChangedProps, which reads the event list to find the touched
		// properties.
		fHistoryResList = queryHistoryObjects(id);
		fetchedProps = null;
		initChangedProps();
		// With no touched properties fetchedProps stays null; getCurrentObject and initHistory
		// both accept that.
		if (fchangedPropsMap.size() > 0) {
			fetchedProps = new EStructuralFeature[fchangedPropsMap.size()];
			fchangedPropsMap.toArray(fetchedProps);
			// Runs after initChangedProps because it also needs the custom prop objects that
			// method collected.
			initPropObjectsMap();
		}
		// initHistory sets fIsLongDescriptionChanged as a side effect, so the check below must
		// follow it.
		fFinalHistoryList = initHistory();
		if (fchangedPropsMap.size() > 0) {
			// A longDescription update whose previous value equals the value already in the map is
			// not counted as a change. If no event really changed it, the property is dropped from
			// both the feature set and the prop objects so it is not reported; the lookup expects
			// the class to have a longDescription feature.
			if (!fIsLongDescriptionChanged) {
				EStructuralFeature feat = fObjectClass.getEStructuralFeature("longDescription"); //$NON-NLS-1$
				fchangedPropsMap.remove(feat);
				fchangedPropsObjects.remove(feat.getName());
			}
			// Built from the map values, so each custom attribute appears once per rid and each
			// standard property once per name, in HashMap iteration order.
			fFinalFetchedProps = new HistoryPropObject[fchangedPropsObjects.size()];
			fchangedPropsObjects.values().toArray(fFinalFetchedProps);
		}
	}

	/**
	 * Creates one prop object per touched standard feature, keyed by feature name and typed by the
	 * feature's type, then adds the custom prop objects keyed by rid. fCustomProps was filled
	 * newest event first and only the first entry per rid is kept, so each custom attribute is
	 * represented by its newest update record.
	 */
	private void initPropObjectsMap() {
		// updated properties map
		for (EStructuralFeature fetchedProp : fetchedProps) {
			if (fetchedProp != CustomAttribute) {
				HistoryPropObject ho = createPropObject(fetchedProp.getName(), null, fetchedProp.getEType(), false,
						null, false);
				fchangedPropsObjects.put(fetchedProp.getName(), ho);
			}
		}
		for (HistoryPropObject customProp : fCustomProps) {
			if (!fchangedPropsObjects.containsKey(customProp.getRid())) {
				fchangedPropsObjects.put(customProp.getRid(), customProp);
			}
		}
	}

	/**
	 * Loads the current object, records its creation date and creator, and seeds fCurrentValueMap
	 * with its current values. It then turns each event, newest first, into a HistoryObject. A
	 * CREATE, IMPORT_CREATE or PUBLISH_CREATE event means the history already has its start;
	 * otherwise a synthetic start entry is appended, and it lands last because the list runs
	 * newest to oldest.
	 */
	private List<HistoryObject> initHistory() {
		List<HistoryObject> res = new ArrayList<HistoryObject>();
		EObject currentValueTerm = getCurrentObject(fID, fObjectClass, fetchedProps);
		Object objDate = currentValueTerm.eGet(creationDate);
		fCreationDate = (Date) objDate;
		fCreationByVal = currentValueTerm.eGet(createdBy).toString();
		if (fetchedProps != null) {
			initCurentValueMap(currentValueTerm, fetchedProps);
		}
		boolean createEventExistsInHistory = false;
		if (fHistoryResList.size() > 0) {
			for (EObject history : fHistoryResList) {
				HistoryObject historyObject = createHistoryObject(history, fetchedProps);
				if (historyObject != null) {
					res.add(historyObject);
					// Once a creation event is seen the flag stays true; isCreationEvent is only
					// called until then.
					createEventExistsInHistory = !createEventExistsInHistory ? isCreationEvent(historyObject
							.getEventType()) : createEventExistsInHistory;
				}
			}
		}
		if (!createEventExistsInHistory) {
			// Example: creation at t=10 and enablement at t=20 give an enablement entry dated
			// t=20. A null enable time, or one not after creation, gives a CREATE entry dated
			// t=10.
			boolean isEnablement = fEnableHistoryTime != null && fEnableHistoryTime.after(fCreationDate);
			addMockHistoryCreationOrEnablementLine(res, isEnablement);
		}
		return res;
	}

	private boolean isCreationEvent(String eventType) {
		return "CREATE".equals(eventType) || "IMPORT_CREATE".equals(eventType) //$NON-NLS-1$ //$NON-NLS-2$
				|| "PUBLISH_CREATE".equals(eventType); //$NON-NLS-1$
	}

	/**
	 * Synthetic first entry typed CREATE, owned by the creator and dated at enablement or
	 * creation. It gets a copy of the map after all events have been rolled back, which is the
	 * oldest known state, and lists no changed props.
	 */
	private void addMockHistoryCreationOrEnablementLine(List<HistoryObject> res, boolean isHistoryEnablement) {
		HistoryObject historyObject = new HistoryObject();
		historyObject.setDate(isHistoryEnablement ? fEnableHistoryTime : fCreationDate);
		historyObject.setEventType("CREATE"); //$NON-NLS-1$
		historyObject.setOwner(fCreationByVal);
		historyObject.setHistoryEnablement(isHistoryEnablement);
		updateMap(historyObject);
		res.add(historyObject);
	}

	/**
	 * Scans every attribute and reference update of every event to find the touched features.
	 * Standard attributes and references map to the class feature of the same name. Custom
	 * attributes become prop objects carrying the previous value as a string, named after their
	 * definition when it still exists and otherwise kept under the recorded name and marked
	 * deleted; a null isCustom flag counts as standard.
	 */
	private void initChangedProps() {
		if (fHistoryResList.size() > 0) {
			// Fill fchangedPropsMap
			for (EObject history : fHistoryResList) {
				// and per attribute change event
				@SuppressWarnings("unchecked")
				List<EObject> atributeUpdates = (List<EObject>) history.eGet(objectEventAtrributes);
				if (atributeUpdates.size() > 0) {
					for (EObject atrUpdate : atributeUpdates) {
						String atrName = (String) atrUpdate.eGet(atributeUpdateName);
						Boolean isCustom = (Boolean) atrUpdate.eGet(isCustomAttribute);
						if (isCustom != null && isCustom) {
							String rid;
							rid = (String) atrUpdate.eGet(customAttributeID);
							EObject custNameObj = getCustomName(rid);
							boolean isDeleted = false;
							// the custom attribute definition no longer exists
							if (custNameObj != null) {
								atrName = custNameObj.toString();
							} else {
								isDeleted = true;
							}
							HistoryPropObject propObj = createPropObject(atrName, atrUpdate.eGet(atributeUpdateVal),
									null, true, rid, isDeleted);
							// The first custom prop adds the shared CustomAttribute marker; later
							// ones only extend fCustomProps, which may hold several entries for
							// the same rid.
							if (fCustomProps.isEmpty()) {
								fchangedPropsMap.add(CustomAttribute);
							}
							fCustomProps.add(propObj);
						} else {
							EStructuralFeature feat = fObjectClass.getEStructuralFeature(atrName);
							fchangedPropsMap.add(feat);
						}
					}
				}
				@SuppressWarnings("unchecked")
				List<EObject> refUpdates = (List<EObject>) history.eGet(objectEventAtrributesRef);
				if (refUpdates.size() > 0) {
					for (EObject refUpdate : refUpdates) {
						String atrName = (String) refUpdate.eGet(objectEventAtrributesRefName);
						EStructuralFeature feat = fObjectClass.getEStructuralFeature(atrName);
						fchangedPropsMap.add(feat);
					}
				}
			}
		}
	}

	/**
	 * A null value becomes the empty string; the classifier is null for custom props, which are
	 * told apart by isCustom and rid instead.
	 */
	private HistoryPropObject createPropObject(String atrName, Object val, EClassifier classifier, boolean isCustom,
			String rid, boolean isDeleted) {
		String valStr = ""; //$NON-NLS-1$
		if (val != null) {
			valStr = val.toString();
		}
		HistoryPropObject ho = new HistoryPropObject(atrName, valStr, classifier, isCustom, rid, isDeleted);
		return ho;
	}

	/**
	 * Fetches the object by id with the touched features plus creator and creation timestamp. When
	 * custom props exist it also fetches the custom definition name and value paths. Slots 0 and 1
	 * always hold creator and date and slots 2 and 3 the custom paths, hence the array size of 4
	 * or 2.
	 */
	private EObject getCurrentObject(String id, EClass objectClass, EStructuralFeature[] fetchedProps) {
		BGServices bgSer = new BGServices();
		// fetch the current values of the changed props
		EStructuralFeature[] creationFetchedProps;
		if (!fCustomProps.isEmpty()) {
			creationFetchedProps = new EStructuralFeature[4];
			creationFetchedProps[2] = CustomAttributeDefName;
			creationFetchedProps[3] = CustomAttributeDefVal;
		} else {
			creationFetchedProps = new EStructuralFeature[2];
		}
		creationFetchedProps[0] = createdBy;
		creationFetchedProps[1] = creationDate;
		// With no touched features only the creation fields, plus the custom paths if any, are
		// requested.
		EStructuralFeature[] fetchForQuery = fetchedProps != null && fetchedProps.length > 0
				? (EStructuralFeature[]) CollectionUtil.concat(fetchedProps, creationFetchedProps)
				: creationFetchedProps;
		EObject currentValueTerm = bgSer.getObjectByVRIDWithRepresentation(objectClass, id, fetchForQuery);
		return currentValueTerm;
	}

	/**
	 * Resolves a referenced object by rid, using the declared type of the named feature as the
	 * class to search; callers treat a null result as a reference that no longer exists.
	 */
	private EObject getRef(String id, String propName) {
		BGServices bgSer = new BGServices();
		EStructuralFeature feat = fObjectClass.getEStructuralFeature(propName);
		EObject currentValue = bgSer.getObjectByVRIDWithRepresentation((EClass) feat.getEType(), id, null);
		return currentValue;
	}

	/**
	 * Joins the string forms of the object's context path from the last target to the first with "
	 * >> ". For targets A, B, C the result is "C >> B >> A"; a null object or an empty context
	 * gives the empty string.
	 */
	private String getEObjectPathString(EObject eobj) {
		if (eobj == null) {
			return ""; //$NON-NLS-1$
		}
		VRObjectPath vrpath = VRObjects.getContext(eobj);
		StringBuffer valBuffer = new StringBuffer(""); //$NON-NLS-1$
		if (vrpath != null && vrpath.size() > 0) {
			for (int i = vrpath.size() - 1; i >= 0; i--) {
				EObject pathObj = (EObject) vrpath.getTarget(i);
				valBuffer.append(pathObj.toString());
				if (i > 0) {
					valBuffer.append(" >> "); //$NON-NLS-1$
				}
			}
		}
		return valBuffer.toString();
	}

	/**
	 * Returns true when the object is null or is not among the stewards from
	 * BGServices.getStewards, compared by VRID, and callers then treat the reference as deleted.
	 * The steward list is fetched again on every call.
	 */
	private boolean deleteSteward(EObject eObj) {
		if (eObj == null) {
			return true;
		}
		List userStewards = new BGServices().getStewards(null, false, null);
		boolean isSteward = CollectionUtil.contains(userStewards, eObj, BGServices.getVridComparator());
		return !isSteward;
	}

	/**
	 * Looks up a custom attribute definition by rid. Null means the definition no longer exists;
	 * otherwise initChangedProps uses its string form as the display name.
	 */
	private EObject getCustomName(String id) {
		EClass customDefClass = VRModelUtil.getEClassByFullName("Insight.CustomAttributeDef"); //$NON-NLS-1$
		BGServices bgSer = new BGServices();
		EObject currentValue = bgSer.getObjectByVRIDWithRepresentation(customDefClass, id, null);
		return currentValue;
	}

	/**
	 * Queries all object events whose object rid equals id, fetching creator, timestamp, comment,
	 * attribute updates and reference updates in the same query.
	 */
	private List<EObject> queryHistoryObjects(String id) {
		VRQuery vrQuery = VRQueries.createQuery(VRBG_ASCLHistory.eINSTANCE.getObjectEvent());
		vrQuery.addCondition(VRConditions.equals(rid, id));
		vrQuery.addFetch(createdBy, false, false);
		vrQuery.addFetch(creationDate, false, false);
		vrQuery.addFetch(rid, false, false);
		vrQuery.addFetch(comment, false, false);
		vrQuery.addFetch(atrName, false, false);
		vrQuery.addFetch(atrVal, false, false);
		vrQuery.addFetch(isCustomAttr, false, false);
		vrQuery.addFetch(customAttrId, false, false);
		vrQuery.addFetch(objectEventAtrributesRef, false, false);
		vrQuery.addFetch(addRef, false, false);
		vrQuery.addFetch(removedRef, false, false);
		vrQuery.addFetch(refName, false, false);
		vrQuery.addFetch(refRidRemoved, false, false);
		vrQuery.addFetch(refRidAdded, false, false);
		vrQuery.addFetch(refRepRemoved, false, false);
		vrQuery.addFetch(refRepAdded, false, false);
		vrQuery.addFetch(eventType, false, false);
		@SuppressWarnings("unchecked")
		List<EObject> result = new ArrayList<EObject>((List<EObject>) VRFactories.getFactory()
				.getReadSessionInCurrentThread().getQueryResult(vrQuery.toVRQL()).getAll());
		// The history walk needs the events newest first.
		Collections.sort(result, new Comparator<EObject>() {
			// Compares e2 with e1, so a later timestamp sorts first; events with equal timestamps
			// keep their query order because Collections.sort is stable.
			public int compare(EObject e1, EObject e2) {
				return ((Date) e2.eGet(creationDate)).compareTo((Date) e1.eGet(creationDate));
			}
		});
		return result;
	}

	/**
	 * Seeds fCurrentValueMap from the current object. Many-valued features become lists of
	 * HistoryRefObject with current name, rid and path, single references become one
	 * HistoryRefObject, and other features keep their raw value. For the CustomAttribute marker,
	 * each current custom value is stored under its definition's rid instead of a feature name.
	 */
	private void initCurentValueMap(EObject currentValueTerm, EStructuralFeature[] fetchedProps) {
		for (EStructuralFeature feature : fetchedProps) {
			String featureName = feature.getName();
			Object value = currentValueTerm.eGet(feature);
			if (feature != CustomAttribute) {
				// A null many-valued value falls through to the last branch and is stored as null.
				if (feature.isMany() && value != null) {
					@SuppressWarnings("unchecked")
					List<EObject> values = (List<EObject>) currentValueTerm.eGet(feature);
					List<HistoryRefObject> reObjList = new ArrayList<HistoryRefObject>();
					for (EObject vaObj : values) {
						String rid = OM2VRConverterUtil.toRID(vaObj);
						String name = getCurrentName(vaObj);
						reObjList.add(new HistoryRefObject(name, rid, false, false, null, getEObjectPathString(vaObj)));
					}
					fCurrentValueMap.put(featureName, reObjList);
				} else if (feature instanceof EReference && value != null) {
					EObject vaObj = (EObject) value;
					String rid = OM2VRConverterUtil.toRID(vaObj);
					String name = getCurrentName(vaObj);
					HistoryRefObject ho = new HistoryRefObject(name, rid, false, false, null, getEObjectPathString(vaObj));
					fCurrentValueMap.put(featureName, ho);
				} else {
					fCurrentValueMap.put(featureName, value);
				}
			} else { // custom handling
				@SuppressWarnings("unchecked")
				List<EObject> customAtrList = (List<EObject>) currentValueTerm.eGet(feature);
				if (customAtrList.size() > 0) {
					for (EObject custValObj : customAtrList) {
						Object custVal = custValObj.eGet(CustomAttributeValue);
						EObject custDef = (EObject) custValObj.eGet(CustomAttributeDef);
						String rid = OM2VRConverterUtil.toRID(custDef);
						fCurrentValueMap.put(rid, custVal);
					}
				}
			}
		}
	}

	/**
	 * Uses the object's representation, except for ASCLModel.User, where the trimmed first and
	 * last names are joined by a space. It falls back to principalId when both names are null or
	 * blank. Example: first " Ann " and last null give "Ann".
	 */
	private String getCurrentName(EObject vaObj) {
		String name = VRObjects.getRepresentation(vaObj);
		if (VRModelUtil.getFullName(vaObj.eClass()).equals("ASCLModel.User")) { //$NON-NLS-1$
			String firstName = (String) vaObj.eGet(userName);
			if (firstName != null) {
				firstName = firstName.trim();
			}
			String lastName = (String) vaObj.eGet(userLastName);
			if (lastName != null) {
				lastName = lastName.trim();
			}
			if ((firstName == null || firstName.equals("")) && (lastName == null || lastName.equals(""))) { //$NON-NLS-1$ //$NON-NLS-2$
				name = (String) vaObj.eGet(principalId);
			} else {
				name = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		return name;
	}

	/**
	 * Builds the entry for one event and rolls fCurrentValueMap back past it. The order matters.
	 * Added references are first relabelled with their recorded names so the copy shows the state
	 * just after the event. Then the map is copied into the entry, and finally previous attribute
	 * values are restored and reference changes reversed, so the map holds the state before this
	 * event for the next, older one.
	 */
	private HistoryObject createHistoryObject(EObject history, EStructuralFeature[] props) {
		String owner = (String) history.eGet(createdBy);
		@SuppressWarnings("unchecked")
		List<EObject> appEvents = (List<EObject>) history.eGet(appEvent);
		// Comment and event type come from the first application event only.
		EObject appEvet = appEvents.get(0);
		String comment = (String) appEvet.eGet(appEventComment);
		String historyEventType = (String) appEvet.eGet(appEventType);
		Date objDate = (Date) history.eGet(creationDate);
		// get all attribute Updates
		@SuppressWarnings("unchecked")
		List<EObject> atributeUpdates = (List<EObject>) history.eGet(objectEventAtrributes);
		@SuppressWarnings("unchecked")
		List<EObject> refUpdates = (List<EObject>) history.eGet(objectEventAtrributesRef);

		HistoryObject historyObject = new HistoryObject();
		historyObject.setDate(objDate);
		historyObject.setComment(comment);
		historyObject.setOwner(owner);
		historyObject.setEventType(historyEventType);
		if (refUpdates.size() > 0) {
			for (EObject refUpdate : refUpdates) {
				String atrName = (String) refUpdate.eGet(objectEventAtrributesRefName);
				List addedVal = (List) refUpdate.eGet(objectEventAtrributesRefAdded);
				// Only adjusts how references added by this event are labelled; entries are
				// neither added nor removed here.
				updateAddedCurentRef(atrName, addedVal);
			}
		}
		// put a copy of the current map for each node
		updateMap(historyObject);
		// Proccess the event in the Current value Map
		if (atributeUpdates.size() > 0) {
			for (EObject atrUpdate : atributeUpdates) {
				String atrName = (String) atrUpdate.eGet(atributeUpdateName);
				Object atrVal = atrUpdate.eGet(atributeUpdateVal);
				Boolean isCustom = (Boolean) atrUpdate.eGet(isCustomAttribute);
				if (isCustom != null && isCustom) {
					// Custom handeling
					String rid = (String) atrUpdate.eGet(customAttributeID);
					// updateCustomAtr always returns true, so every custom update is listed via
					// the prop object keyed by its rid.
					boolean notDeleted = updateCustomAtr(atrVal, rid, atrName);
					if (notDeleted) {
						historyObject.getChangedProps().add(fchangedPropsObjects.get(rid));
					}
				} else {
					updateCurentStatus(atrName, atrVal);
					// Standard attribute updates are listed even when longDescriptionHandeling
					// found no real change.
					historyObject.getChangedProps().add(fchangedPropsObjects.get(atrName));
				}
			}
		}
		if (refUpdates.size() > 0) {
			for (EObject refUpdate : refUpdates) {
				String atrName = (String) refUpdate.eGet(objectEventAtrributesRefName);
				@SuppressWarnings("unchecked")
				List<EObject> addedVal = (List<EObject>) refUpdate.eGet(objectEventAtrributesRefAdded);
				List removedVal = (List) refUpdate.eGet(objectEventAtrributesRefRemoved);
				// Reverses the reference change: removed references are put back and added ones
				// taken out.
				updateCurentRef(atrName, addedVal, removedVal);
				historyObject.getChangedProps().add(fchangedPropsObjects.get(atrName));
			}
		}
		return historyObject;
	}

	@SuppressWarnings("unchecked")
	private void updateMap(HistoryObject childNode) {
		// Later roll-back steps replace map values with new objects or new lists instead of
		// changing them, so an earlier copy is not altered by later events.
		childNode.getProps().putAll(fCurrentValueMap);
	}

	/**
	 * The longDescription check runs before the put because it compares against the value still in
	 * the map.
	 */
	private boolean updateCurentStatus(String atrName, Object atrVal) {
		boolean changed = true;
		changed = longDescriptionHandeling(atrName, atrVal);
		fCurrentValueMap.put(atrName, atrVal);
		return changed;
	}

	private boolean updateCustomAtr(Object atrVal, String rid, @SuppressWarnings("unused") String attrName) {
		// Restores the previous custom value under the definition rid.
		fCurrentValueMap.put(rid, atrVal);
		return true;
	}

	/**
	 * Relabels references that an event added so the copy shows them under the name recorded in
	 * the event. For a single reference only the first added entry counts. If the object still
	 * exists under a different name, the map gets the recorded name with the second flag set and
	 * the current name alongside. If it is gone and the map has no value, an entry with the first
	 * flag set is stored; if it is gone but the map holds a value, the map stays as is.
	 */
	private void updateAddedCurentRef(String atrName, List<EObject> addedVal) {
		EObject removeVal = null;
		String addValName = ""; //$NON-NLS-1$
		String rid = ""; //$NON-NLS-1$
		EStructuralFeature feat = fObjectClass.getEStructuralFeature(atrName);
		if (!feat.isMany()) {
			HistoryRefObject original = (HistoryRefObject) fCurrentValueMap.get(atrName);
			if (addedVal != null && addedVal.size() > 0) {
				removeVal = addedVal.get(0);
				addValName = (String) removeVal.eGet(refRep2);
				rid = (String) removeVal.eGet(refRid2);
				EObject term = getRef(rid, atrName);
				HistoryRefObject refObj = null;
				if (term != null) {
					String termName = getCurrentName(term);
					if (!termName.equals(addValName)) {
						refObj = new HistoryRefObject(addValName, rid, false, true, termName,
								getEObjectPathString(term));
						fCurrentValueMap.put(atrName, refObj);
					}
				} else if (original != null) {
					// term was delete, if original is not null it has been changed more recently
					refObj = new HistoryRefObject(addValName, rid, false, true, null, ""); //$NON-NLS-1$
				} else {
					refObj = new HistoryRefObject(addValName, rid, true, false, null, ""); //$NON-NLS-1$
					fCurrentValueMap.put(atrName, refObj);
				}
			}
		} else {
			String addValRid = ""; //$NON-NLS-1$
			List<HistoryRefObject> valList = new ArrayList<HistoryRefObject>();
			// Works on a copy so lists captured in earlier copies stay unchanged; the copy
			// replaces the map value only when some entry was replaced.
			valList.addAll((List) fCurrentValueMap.get(atrName));
			boolean setList = false;
			List<HistoryRefObject> historyObjects = (List<HistoryRefObject>) fCurrentValueMap.get(atrName);
			if (addedVal != null && addedVal.size() > 0) {
				for (EObject addedValue : addedVal) {
					removeVal = addedValue;
					HistoryRefObject currHistObj = null;
					addValName = (String) removeVal.eGet(refRep2);

					// After this loop currHistObj is the entry whose name equals the recorded
					// name, otherwise the last entry, and null only when the list is empty.
					for (HistoryRefObject historyObject : historyObjects) {
						currHistObj = historyObject;
						if (currHistObj.getName().equals(addValName)) {
							break;
						}
					}
					addValRid = (String) removeVal.eGet(refRid2);
					EObject term = getRef(addValRid, atrName);
					// if the steward cant be a steward any more - delete it
					boolean deletedSteward = false;
					if (atrName.equals(stewardProp)) {
						deletedSteward = deleteSteward(term);
					}
					if (term != null && !deletedSteward) {
						String termName = getCurrentName(term);
						if (!termName.equals(addValName)) {
							HistoryRefObject refObj = new HistoryRefObject(addValName, addValRid, false, true,
									termName, getEObjectPathString(term));
							// Matching relies on HistoryRefObject.equals; an added reference with
							// no equal entry leaves the list unchanged.
							int index = valList.indexOf(refObj);
							if (index > -1) {
								valList.set(index, refObj);
								setList = true;
							}
						}
					} else {// term was delete, mark it
						if (currHistObj != null) {
							HistoryRefObject refObj = new HistoryRefObject(addValName, addValRid, false, true,
									null, ""); //$NON-NLS-1$
							int index = valList.indexOf(refObj);
							if (index > -1) {
								valList.set(index, refObj);
								setList = true;
							}
						} else { // term was delete, add it as deleted
							HistoryRefObject refObj = new HistoryRefObject(addValName, addValRid, true, false, null,
									""); //$NON-NLS-1$
							int index = valList.indexOf(refObj);
							if (index > -1) {
								valList.set(index, refObj);
								setList = true;
							}
						}
					}
				}
				if (setList) {
					fCurrentValueMap.put(atrName, valList);
				}
			}
		}
	}

	/**
	 * Reverses one reference update in the map. For a single reference the map gets the first
	 * removed reference, shown by its current name with the recorded name alongside, or by its
	 * recorded name flagged deleted when it can no longer be found. With nothing removed the map
	 * value becomes null, meaning the property was empty before the event.
	 */
	private void updateCurentRef(String atrName, List<EObject> addValList, List<EObject> removeValList) {
		EObject removeVal = null;
		String addValName = ""; //$NON-NLS-1$
		String addValRid = ""; //$NON-NLS-1$
		EStructuralFeature feat = fObjectClass.getEStructuralFeature(atrName);
		if (!feat.isMany()) {
			HistoryRefObject refObj = null;
			if (removeValList != null && removeValList.size() > 0) {
				removeVal = removeValList.get(0);
				addValName = (String) removeVal.eGet(refRep2);
				addValRid = (String) removeVal.eGet(refRid2);
				EObject term = getRef(addValRid, atrName);
				if (term != null) {
					String curAddValName = getCurrentName(term);
					refObj = new HistoryRefObject(curAddValName, addValRid, false, false, addValName, getEObjectPathString(term));
				} else {
					refObj = new HistoryRefObject(addValName, addValRid, true, false, null, ""); //$NON-NLS-1$
				}
			}
			fCurrentValueMap.put(atrName, refObj);
		} else {
			List<HistoryRefObject> valList = null;
			valList = new ArrayList<HistoryRefObject>();
			// Starts from a copy of the current list, or from an empty list when the map has none.
			if (fCurrentValueMap.containsKey(atrName) && fCurrentValueMap.get(atrName) != null) {
				valList.addAll((List) fCurrentValueMap.get(atrName));
			}
			// Removed references are appended back, each under its current name if it still
			// resolves and, for stewards, is still a steward; otherwise under its recorded name
			// with the deleted flag.
			if (removeValList != null && removeValList.size() > 0) {
				for (int i = 0; i < removeValList.size(); i++) {
					removeVal = removeValList.get(i);
					addValName = (String) removeVal.eGet(refRep2);
					addValRid = (String) removeVal.eGet(refRid2);
					EObject term = getRef(addValRid, atrName);
					HistoryRefObject ro = null;
					boolean deletedSteward = false;
					if (atrName.equals(stewardProp)) {
						// if the steward cant be a steward any more - delete it
						deletedSteward = deleteSteward(term);
					}
					if (term != null && !deletedSteward) {
						addValName = getCurrentName(term);
						ro = new HistoryRefObject(addValName, addValRid, false, false, null, getEObjectPathString(term));
					} else {
						ro = new HistoryRefObject(addValName, addValRid, true, false, null, ""); //$NON-NLS-1$
					}
					valList.add(ro);
				}
			}
			// Added references are taken out by equality. For stewards removal is tried first with
			// the recorded name and then with the current name if it still resolves as a steward.
			// For other properties it is tried once, with the current name when the object
			// resolves and the recorded name otherwise.
			if (addValList != null && addValList.size() > 0) {
				for (int i = 0; i < addValList.size(); i++) {
					removeVal = addValList.get(i);
					addValName = (String) removeVal.eGet(refRep2);
					addValRid = (String) removeVal.eGet(refRid2);
					EObject term = getRef(addValRid, atrName);
					// if the steward cant be a steward any more - dont show deleted
					boolean deletedSteward = false;
					if (atrName.equals(stewardProp)) {
						deletedSteward = deleteSteward(term);
						HistoryRefObject refobj = new HistoryRefObject(addValName, addValRid, false, false, null, getEObjectPathString(term));
						valList.remove(refobj);
					}
					if (term != null && !deletedSteward) {
						addValName = getCurrentName(term);
					}
					HistoryRefObject refobj = new HistoryRefObject(addValName, addValRid, false, false, null, getEObjectPathString(term));
					valList.remove(refobj);
				}
			}
			fCurrentValueMap.put(atrName, valList);
		}
	}

	/**
	 * Acts only on longDescription, comparing the string forms of the value in the map and the
	 * restored previous value, with null counting as empty. Equal strings return false and leave
	 * the flag alone; any difference sets fIsLongDescriptionChanged, which keeps the property in
	 * the reported list. Example: map "abc" and previous null compare "abc" with "", so the flag
	 * is set.
	 */
	private boolean longDescriptionHandeling(String atrName, Object atrVal) {
		if (atrName.equals("longDescription")) {
			Object prevDescVal = fCurrentValueMap.get(atrName);
			String prevDescStr = ""; //$NON-NLS-1$
			String valueStr = ""; //$NON-NLS-1$
			if (prevDescVal != null) {
				prevDescStr = prevDescVal.toString();
			}
			if (atrVal != null) {
				valueStr = atrVal.toString();
			}
			if (prevDescStr.equals(valueStr)) {
				return false;
			} else {
				fIsLongDescriptionChanged = true;
			}
		}
		return true;
	}

	/**
	 * Returns the set of attributes that were changed
	 */
	public HistoryPropObject[] getChangedProps() {
		// Null when no event changed any property.
		return fFinalFetchedProps;
	}
	/**
	 *  Get the change history for this object
	 *  @Return List<HistoryObject> -The list of change records 
	 */
	public List<HistoryObject> getHistory() {
		// Newest entry first; the synthetic creation or enablement entry, when added, is last.
		return fFinalHistoryList;
	}

}
