/*
 * Converts repository EObjects into the service model's Asset, ChangeRequest and MetaClass
 * objects, and converts Assets and ChangeRequests back to repository ids. It does this through
 * shared stateless ElementMapper constants meant for CollectionUtil.mapElements. An asset gets the
 * serialized VRID, the object's representation as its name, its metaclass and, optionally, a
 * context list built from the object's path. A change request is read from the features listed by
 * getChangeRequestFetchFeatures, so queries should fetch those before mapping.
 */
package com.ibm.is.bg.services.util;

import com.ibm.bg.services.BGServices;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.ChangeRequest;
import com.ibm.is.bg.services.model.MetaClass;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.Date;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class Mappers {
	public static final ElementMapper<EObject, Asset> EOBJECT_TO_ASSET_OBJECT = new ElementMapper<EObject, Asset>() {

		public Asset map(EObject o) {
			return createAsset(o, /* includeContext */ true);
		}
			
	};
	
	/**
	 * Used for context entries, so that mapping a path element does not build a path for that
	 * element again.
	 */
	public static final ElementMapper<EObject, Asset> EOBJECT_TO_ASSET_OBJECT_NO_CONTEXT = new ElementMapper<EObject, Asset>() {

		public Asset map(EObject o) {
			return createAsset(o, /* includeContext */ false);
		}
			
	};

	public static final ElementMapper<EClass, MetaClass> ECLASS_TO_METACLASS_OBJECT = new ElementMapper<EClass, MetaClass>() {
		
		public MetaClass map(EClass o) {
			return createMetaClass(o);
		}
			
	};
	
	public static final ElementMapper<MetaClass, String> METACLASS_OBJECT_TO_ID = new ElementMapper<MetaClass, String>() {

		public String map(MetaClass source) {
			return source.getId();
		}
		
	};
	
	/**
	 * Referring to ASSET_TO_RID, which is declared below, works because the field is read only
	 * when map runs, after class initialization has finished.
	 */
	public static final ElementMapper<Asset, VRID> ASSET_TO_VRID = new ElementMapper<Asset, VRID>() {
		public VRID map(Asset o) {
			return VRIDs.from(ASSET_TO_RID.map(o));
		}
	};

	public static final ElementMapper<Asset, String> ASSET_TO_RID = new ElementMapper<Asset, String>() {
		public String map(Asset o) {
			return o.getId();
		}
	};
	
	public static final ElementMapper<ChangeRequest, VRID> CHANGEREQUEST_TO_VRID = new ElementMapper<ChangeRequest, VRID>() {
		public VRID map(ChangeRequest o) {
			return VRIDs.from(o.getId());
		}
	};
	
	public static final ElementMapper<EObject, ChangeRequest> EOBJECT_TO_CHANGEREQUEST = new ElementMapper<EObject, ChangeRequest>() {
		public ChangeRequest map(EObject o) {
			return createChangeRequest(o);
		}
	};

	/**
	 * Goes through the logical EObject and includes context, the same as EOBJECT_TO_ASSET_OBJECT.
	 */
	public static final ElementMapper<BaseMDObject, Asset> MDO_TO_ASSET_OBJECT = new ElementMapper<BaseMDObject, Asset>() {
		public Asset map(BaseMDObject mdo) {
			return EOBJECT_TO_ASSET_OBJECT.map(mdo.getLogicalEObject());
		}
	};

	private static Asset createAsset(EObject eObject, boolean mapContext) {
		// using VR internally, with the GenAPI...
		Asset baseObj = new Asset();
		// The id is the serialized VRID, the same form that ASSET_TO_VRID later parses back with
		// VRIDs.from.
		baseObj.setId(VRObjects.getVRID(eObject).serialize());
		baseObj.setName(VRObjects.getRepresentation(eObject));
		
		//map context objects
		if (mapContext) {
			List<EObject> eObjectPathList = BGServices.getEObjectPath(eObject);
			
			// Each path element is mapped without its own context, so context entries stay one
			// level deep; for an empty path the result is empty whichever mapper is chosen.
			List assetContextList = CollectionUtil.mapElements(eObjectPathList, eObjectPathList.isEmpty() ? EOBJECT_TO_ASSET_OBJECT : EOBJECT_TO_ASSET_OBJECT_NO_CONTEXT);
			baseObj.setContext(assetContextList);
		}
		
		//map class to metaclass object
		EClass eClass = eObject.eClass();
		MetaClass metaClass = ECLASS_TO_METACLASS_OBJECT.map(eClass);
		baseObj.setMetaClass(metaClass);

		return baseObj;
	}

	public static List<EStructuralFeature> getChangeRequestFetchFeatures() {
		VRBG_GlossaryExtensions VRGLOSSARYEXT = VRBG_GlossaryExtensions.eINSTANCE;
		// The last entry is a path through the items to each item's type, which lets
		// createChangeRequest read the type of the first item without another load.
		return CollectionUtil.asList(
				new EStructuralFeature[] {
						VRGLOSSARYEXT.getChangeRequest_label(),
						VRGLOSSARYEXT.getChangeRequest_modificationMessage(),				// message 
						VRGLOSSARYEXT.getChangeRequest_previousState(),
						VRGLOSSARYEXT.getChangeRequest_currentState(),
						InternalModelUtil.getGenericLastModifiedByUserAttribute(),			//modifiedBy
						InternalModelUtil.getGenericLastModifiedAttribute(),			//modified
						VRGLOSSARYEXT.getChangeRequest_items(),							/*changeType*/
						VRPaths.asPath(VRGLOSSARYEXT.getChangeRequest_items()).pathByAdding(VRGLOSSARYEXT.getChangeRequestItem_itemType())	/*changeType*/
				});
	}
	
	/**
	 * This method ignores multiple changeRequestItems (if existent) and puts the change type only for the first one.
	 */
	private static ChangeRequest createChangeRequest(EObject eObject) {
		// using VR internally, with the GenAPI...
		ChangeRequest changeRequest = new ChangeRequest();
		VRBG_GlossaryExtensions VRGLOSSARYEXT = VRBG_GlossaryExtensions.eINSTANCE;
		changeRequest.setId(VRObjects.getVRID(eObject).serialize());
		changeRequest.setLabel((String) eObject.eGet(VRGLOSSARYEXT.getChangeRequest_label()));
		changeRequest.setMessage((String) eObject.eGet(VRGLOSSARYEXT.getChangeRequest_modificationMessage()));						// message 
		// Both state features must hold an enum literal, because a null value would make getName
		// throw NullPointerException.
		changeRequest.setPreviousStatus(((EEnumLiteral)eObject.eGet(VRGLOSSARYEXT.getChangeRequest_previousState())).getName());
		changeRequest.setCurrentStatus(((EEnumLiteral)eObject.eGet(VRGLOSSARYEXT.getChangeRequest_currentState())).getName());
		changeRequest.setLastModifiedBy((String) eObject.eGet(InternalModelUtil.getGenericLastModifiedByUserAttribute()));				//modifiedBy
		changeRequest.setLastModified((Date) eObject.eGet(InternalModelUtil.getGenericLastModifiedAttribute()));				//modified
		// An empty item list leaves the change type unset, and the item type of the first item
		// must be non-null.
		List chageItems = ((List)eObject.eGet(VRGLOSSARYEXT.getChangeRequest_items()));/*changeType*/
		if (!chageItems.isEmpty()) {
			// only the first CRI is used
			EObject eItem = (EObject)chageItems.get(0);
			changeRequest.setChangeType(((EEnumLiteral)eItem.eGet(VRGLOSSARYEXT.getChangeRequestItem_itemType())).getName());
		}
		return changeRequest;
	}
	
	
	/**
	 * The id is the class's full model name and the name is the factory's display name, for
	 * example as used by METACLASS_OBJECT_TO_ID.
	 */
	private static MetaClass createMetaClass(EClass eClass) {
		MetaClass metaClass = new MetaClass();
		metaClass.setId(VRModelUtil.getFullName(eClass));
		metaClass.setName(VRFactories.getFactory().getDisplayName(eClass));
		return metaClass;
	}
}
