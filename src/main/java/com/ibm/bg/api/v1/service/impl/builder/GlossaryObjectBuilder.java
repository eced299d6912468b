package com.ibm.bg.api.v1.service.impl.builder;

import com.ibm.bg.api.v1.model.CustomAttribute;
import com.ibm.bg.api.v1.model.GlossaryObject;
import com.ibm.bg.api.v1.model.Note;
import com.ibm.bg.api.v1.model.Principal;
import com.ibm.bg.api.v1.model.User;
import com.ibm.bg.api.v1.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v1.model.impl.CustomAttributeValue;
import com.ibm.bg.api.v1.model.impl.GlossaryFactory;
import com.ibm.bg.api.v1.model.impl.GlossaryObjectImpl;
import com.ibm.bg.api.v1.model.impl.NoteImpl;
import com.ibm.bg.api.v1.model.impl.PrincipalImpl;
import com.ibm.bg.api.v1.model.impl.UserImpl;
import com.ibm.bg.api.v1.service.impl.GlossaryUtils;
import com.ibm.bg.api.v1.utils.GlossaryAPIResourceUtils;
import com.ibm.bg.services.BGSecurityManager;
import com.ibm.bg.services.BGServices;
import com.ibm.bg.services.validator.exception.InvalidReferenceException;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Maps glossary objects to repository EObjects and back. On top of AssetBuilder it handles
 * descriptions, notes, custom attributes, the steward and the caller's authorization.
 */
public abstract class GlossaryObjectBuilder extends AssetBuilder
{
    /**
     * The create flag picks between creating and updating the notes and the steward. The whole
     * custom attribute list is rebuilt on every call.
     */
    public void buildEObject(EObject eobj, BaseObjectImpl obj, VRWriteSession writeSession, boolean create, EObject stewardObj)
    {
        super.buildEObject(eobj, obj, writeSession, create);

        GlossaryObjectImpl o = (GlossaryObjectImpl) obj;

        eobj.eSet(ascl.getMainObject_shortDescription(), o.getShortDescription());
        eobj.eSet(ascl.getMainObject_longDescription(), o.getLongDescription());
        // Handle the notes
        Map notesMap = new HashMap();
        if (!CollectionUtil.isEmpty(o.getNotes())) {
        	Iterator it = o.getNotes().iterator();
        	while (it.hasNext()) {
        		Note note = (Note)it.next();
        		// Labels are map keys, so a repeated label would silently overwrite the earlier
        		// comment. Rejecting it keeps one note per label, and a second null label counts
        		// as a duplicate too.
        		if (notesMap.containsKey(note.getLabel()))
        			throw new InvalidRequestException("Note list contains duplicate labels");
        		notesMap.put(note.getLabel(), note.getComment());
        	}
        }
        // The note map is fully built and checked before any note is written, so a duplicate label
        // fails before the notes are touched.
        if (create)
        	new BGServices().createNotesForGlossaryObject(eobj, writeSession, notesMap);
        else
        	new BGServices().updateNotesForGlossaryObject(eobj, writeSession, notesMap);

        // Handle the custom attributes
        setCustomAttributes(eobj, o.getCustomAttributes(), writeSession);
        // On create, a null steward means no assignment at all. On update, the steward call is
        // made even when stewardObj is null.
        if (create && stewardObj != null)
        	bgservices.assignObjectToSteward(writeSession, stewardObj, eobj);
        else if (!create)
        	bgservices.updateStewardForEObject(writeSession, stewardObj, eobj);
    }

    /**
     * Constructs an object from an EObject
     */
    @Override
	public void buildFromEObject(EObject eobj, BaseObjectImpl obj)
    {
		// The base fields are filled first, then the glossary fields are layered on top.
		super.buildFromEObject(eobj, obj);
		GlossaryFactory gf = GlossaryFactory.getGlossaryFactory();
        GlossaryObjectImpl go = (GlossaryObjectImpl) obj;
        String author = (String) eobj.eGet(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_created_by_user());
        String modifiedBy = (String) eobj.eGet(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modified_by_user());

        User author2 = gf.createUser(author);
        go.setCreatedBy(author2);
        go.setCreatedOn((Date) eobj.eGet(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_creation_timestamp()));

        User modifier = gf.createUser(modifiedBy);
        go.setModifiedBy(modifier);
        go.setModifiedOn((Date) eobj.eGet(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp()));

        go.setContext(getCategoryContext(eobj));

	  	String shortDescription = (String) eobj.eGet(ascl.getMainObject_shortDescription());
	  	go.setShortDescription(shortDescription);

	  	String longDescription = (String) eobj.eGet(ascl.getMainObject_longDescription());
	  	go.setLongDescription(longDescription);

	  	/* Attaching notes */
        List noteList = (List) eobj.eGet(ascl.getCommonObject_has_Annotation());
	  	// A null annotation list gives null notes, not an empty list.
	  	go.setNotes(getNotes(noteList));

	  	/* Attaching custom attributes */
	  	List customAttributes = getCustomAttributes(eobj);
	  	go.setCustomAttributes(customAttributes);

		// Get the steward
	  	go.setSteward(getStewardOfEObject(eobj));

    	// Set object authorization.
		// If user is authorized to delete the object
	  	if (BGSecurityManager.isAuthorizedToDeleteGlossaryObject(eobj))
	  		go.setAuthorization("RWD"); //$NON-NLS-1$
	  	// Else if user is authorized to update the object
		else if (BGSecurityManager.isAuthorizedToEditGlossaryObject(eobj))
			go.setAuthorization("RW"); //$NON-NLS-1$
			// Else the user is authorized only to read the object
		else
			go.setAuthorization("R"); //$NON-NLS-1$
    }

    /**
     * Resolves each value's URI to a definition id and fetches all definitions in one call. It
     * then replaces the object's custom attribute values with newly created ones.
     */
    private static void setCustomAttributes(EObject obj, List customAttributeValues, VRWriteSession writeSession)
    {
    	// Create a list of all of the definitions to lookup from the user input
    	int valuesSize = CollectionUtil.size(customAttributeValues);
    	List objVRIDs = new ArrayList(valuesSize);

    	for (int i=0; i<valuesSize; i++) {
    		CustomAttributeValue caVal = (CustomAttributeValue) customAttributeValues.get(i);
    		objVRIDs.add(VRIDs.from(GlossaryAPIResourceUtils.getIdFromUri(caVal.getUri())));
    	}

    	// Retrieve all custom attribute definitions in one shot
    	List eObjects = VRObjects.fetchByVRIDs(objVRIDs, null);

    	// Throw an error if one or more definitions could not be found
    	if (eObjects.size() != objVRIDs.size())
    		throw new InvalidRequestException("At least one of the given custom attribute references is missing");

    	// Keys must match the id form returned by getIdFromUri, because the second loop looks
    	// definitions up by that same string.
    	Map rid2eobject = getRid2EObjectMap(eObjects);

    	// Preload all of the proxies
    	VRObjects.preloadProxies(eObjects);

        // This is the same feature getCustomAttributes reads, so values written here are what
        // buildFromEObject returns.
        final EStructuralFeature hasCustomAttributesFeat = VRBG_ASCLModel.eINSTANCE.getMainObject_CustomAttributeVal_of_of_MainObject_inverse();

    	// Create the set of dependencies for this Glossary Object to the custom attributes
    	List vals = new ArrayList(valuesSize);
    	for (int i=0; i<valuesSize; i++) {
    		CustomAttributeValue caVal = (CustomAttributeValue) customAttributeValues.get(i);
    		String defRid = GlossaryAPIResourceUtils.getIdFromUri(caVal.getUri());
    		EObject defObj = VRObjects.getProxy((EObject) rid2eobject.get(defRid));
    		// Create a CustomAttributeVal and populate it
            EObject objCustomAttrVal = writeSession.createInstanceOf(VRModelUtil.getEClassByFullName("Insight.CustomAttributeVal"));
            // The value is stored as given, even when empty. getCustomAttributes skips empty
            // values on read, so such an attribute does not read back.
            objCustomAttrVal.eSet(VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeVal.value"), caVal.getValue());
            objCustomAttrVal.eSet(VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeVal.of_CustomAttributeDef"), defObj);
            vals.add(objCustomAttrVal);
    	}

    	// A single eSet with the new list replaces any earlier values instead of appending to
    	// them.
    	obj.eSet(hasCustomAttributesFeat, vals);
    }

	/**
	 * Returns null when the object has no steward.
	 */
	@SuppressWarnings("unchecked")
	private static Principal getStewardOfEObject(EObject eobj) {
		Principal principal;

		// Gets reference between Glossary Object and the Stewards
		EList<EObject> stewards = (EList<EObject>) eobj.eGet(ascl.getCommonObject_XPrincipal());

        // Check to see if this object has a steward
        if(!CollectionUtil.isEmpty(stewards)) {
			// Only the first steward is read; any others are ignored.
			EObject objSteward = stewards.get(0);
			String principalId = (String) objSteward.eGet(ascl.getPrincipal_principalId());

			// If the steward is a user group, then get the Id and Name of the object
			if (GlossaryUtils.checkType(objSteward.eClass(),
					VRBG_ASCLModel.eINSTANCE.getUserGroup())) {
				// A user group takes its name from groupName. A user takes its name from the
				// repository representation.
				principal = GlossaryFactory.getGlossaryFactory()
						.createUserGroup(principalId);
				((PrincipalImpl)principal).setName((String) objSteward.eGet(ascl
										.getUserGroup_groupName()));
			} else {
				// Else, get the Id and Name of the user
				principal = GlossaryFactory.getGlossaryFactory().createUser(
						principalId);
				((UserImpl)principal).setName(VRObjects.getRepresentation(objSteward));
			}

			return principal;
		}
        return null;
	}

    /**
     * Shared with PrincipalBuilder. A null list gives null and an empty list gives an empty list.
     * Input order is kept.
     */
    public static List getNotes(List annotationList) {
		if (annotationList == null)
			return null;

		List tmpAnnotation = new LinkedList();

    	Iterator annotationIt = annotationList.iterator();
    	while(annotationIt.hasNext()) {
    		EObject annotationObj = (EObject) annotationIt.next();

    		// Get associated annotation
    		String annotationTitle = (String) annotationObj.eGet(ascl.getAnnotation_noteLabel());
    		String annotationText = (String) annotationObj.eGet(ascl.getAnnotation_textContent());
    		String createdBy = (String) annotationObj.eGet(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_created_by_user());
    		Date createdOn = (Date) annotationObj.eGet(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_creation_timestamp());

    		// Create note
			NoteImpl note = (NoteImpl) GlossaryFactory.getGlossaryFactory().createNote(annotationTitle, annotationText);

			// Set object authorization.
			// If user is authorized to delete the object
			String authorization = "R"; //$NON-NLS-1$
			// Order matters: delete is checked first because "RWD" is the widest grant, and the
			// first match wins. The initial "R" is overwritten in every branch.
			if (BGSecurityManager.isAuthorizedToDeleteGlossaryObject(annotationObj))
				authorization = "RWD"; //$NON-NLS-1$
			// Else if user is authorized to update the object
			else if (BGSecurityManager.isAuthorizedToEditGlossaryObject(annotationObj))
				authorization = "RW"; //$NON-NLS-1$
			// Else the user is authorized only to read the object
			else
				authorization = "R"; //$NON-NLS-1$
			note.setAuthorization(authorization);
			note.setCreatedBy(GlossaryFactory.getGlossaryFactory().createUser(createdBy));
			note.setCreatedOn(createdOn);

			tmpAnnotation.add(note);
    	}

    	return tmpAnnotation;
	}

    /**
     * Gets the custom attribute values associated to the given bg model object
     *
     * @param obj bg model object to read the custom attributes from
     * @return A list of CustomAttributeValue objects associated to the bg model object, skipping
     * 			empty values. null is returned if the object has no custom attribute value list
     */
    @SuppressWarnings("unchecked")
	private static List getCustomAttributes(EObject obj)
    {
		// Returns null only when the feature itself is null. A list that holds only empty values
		// gives an empty list.
		List lstValues = (List)obj.eGet(ascl.getMainObject_CustomAttributeVal_of_of_MainObject_inverse());
		// Return null if null
		if(lstValues == null)
			return null;

    	List tmpCustom = new LinkedList();
        Iterator it = lstValues.iterator();
        while(it.hasNext()) {
        	EObject objValue = (EObject) it.next();
        	// Filter out empty custom attributes
        	String value = (String)objValue.eGet(VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeVal.value")); //$NON-NLS-1$
        	// Skips values that StringUtil.isEmpty treats as empty.
        	if (StringUtil.isEmpty(value))
        		continue;

			EObject objDef = (EObject) objValue.eGet(VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeVal.of_CustomAttributeDef")); //$NON-NLS-1$
			// The definition's serialized VRID is the id handed to createCustomAttribute, and the
			// result's URI is built from it.
			String defRid = VRObjects.getVRID(objDef).serialize();
			String defName = (String) objDef.eGet((VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.name"))); //$NON-NLS-1$
			CustomAttribute ref = GlossaryFactory.getGlossaryFactory().createCustomAttribute(defRid, defName);
			tmpCustom.add(new CustomAttributeValue(ref.getName(), ref.getUri(), value));
        }

        return tmpCustom;
    }

	/**
     * Fetches the object's steward
     *
     * @param glossaryObject Glossary Object that requires fetching the steward
     */
	private static EObject fetchSteward(GlossaryObject glossaryObject, Set objVRIDs) {
		if (glossaryObject.getSteward() != null) {
			// The steward's type decides whether the group lookup or the user lookup is used. Only
			// the first result is taken.
			if (!glossaryObject.getSteward().isUser())
				return (EObject) GlossaryUtils
							.fetchUserGroupsByIds(new String[] { glossaryObject
									.getSteward().getId() }, false).get(0);
			else
				return (EObject) GlossaryUtils
							.fetchUsersByIds(new String[] { glossaryObject
									.getSteward().getId() }, false).get(0);
		}

		return null;
	}

	/**
     * Fetches all the EObjects referenced by the Glossary Object and preloads their proxies
     *
     * @param g The Glossary Object whose referenced objects needs to be fetched and their
     * 		 proxies
     * @return Map A map with the Object Id as key and the EObject as their values
     */
	protected static Map fetchAndPreloadProxies(GlossaryObject g, Set objVRIDs) {
		// A NoSuchElementException from either fetch is reported as an InvalidReferenceException.
		try {
			EObject stewardObj = fetchSteward(g, objVRIDs);
			List eObjectsList = VRObjects.fetchByVRIDs(objVRIDs, null);

			// This runs before the steward is appended, so it compares only the requested ids. A
			// single unresolved id rejects the whole request.
			if (eObjectsList.size() != objVRIDs.size())
				throw new InvalidReferenceException("Couldn't find one or more referenced objects by this object");

			Map id2eobject = getRid2EObjectMap(eObjectsList);
			if (stewardObj != null) {
				// Appends to the list returned by fetchByVRIDs so the steward is preloaded
				// together with the other references.
				eObjectsList.add(stewardObj);
				// Keyed by the steward id from the input object, which is the key getStewardProxy
				// looks up.
				id2eobject.put(g.getSteward().getId(), stewardObj);
			}
			// Runs after the steward is added, so the steward's proxy is preloaded as well.
			VRObjects.preloadProxies(eObjectsList);
			return id2eobject;
		} catch (NoSuchElementException nse) {
			throw new InvalidReferenceException("Failed to fetch object.", nse);
		}
	}

	/**
     * Gets the object's steward proxy
     *
     * @param g Glossary Object that requires fetching the steward
     *
     * @return The steward proxy, or null if the object has no steward
     */
	protected static EObject getStewardProxy(GlossaryObject g, Map id2eobject) {
		// Expects the map built by fetchAndPreloadProxies, which stores the steward under its own
		// id.
		if (g.getSteward() != null) {
			EObject stewardObj = (EObject)id2eobject.get(g.getSteward().getId());
			return VRObjects.getProxy(stewardObj);
		}

		return null;
	}

}
