/*
 * Converts between repository EObjects and glossary API model objects, and gives subclasses shared
 * static helpers. The instance methods handle only the common fields: buildEObject writes the
 * main-object name, and buildFromEObject reads back the serialized VRID as the rid and the
 * repository representation as the name. getReferenceList is the hub. It turns a list of EObjects
 * into typed references: terms, categories, labels, custom attributes, assets or principals.
 * getCategoryContext and getAssetPath feed it an object's context path, and it calls them back
 * when nested context is requested. addObjectVRIDs gathers VRIDs from incoming references so that
 * callers can fetch related objects in one call.
 */
package com.ibm.bg.api.v3.service.impl.builder;

import com.ibm.bg.api.v3.model.BaseObject;
import com.ibm.bg.api.v3.model.CustomAttribute;
import com.ibm.bg.api.v3.model.Principal;
import com.ibm.bg.api.v3.model.SearchResultItem;
import com.ibm.bg.api.v3.model.analysis.ValidValueDefinition;
import com.ibm.bg.api.v3.model.analysis.impl.DataFieldAnalysisImpl;
import com.ibm.bg.api.v3.model.analysis.impl.ValidValueDefinitionImpl;
import com.ibm.bg.api.v3.model.impl.AssetImpl;
import com.ibm.bg.api.v3.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v3.model.impl.CategoryImpl;
import com.ibm.bg.api.v3.model.impl.GlossaryFactory;
import com.ibm.bg.api.v3.model.impl.GlossaryObjectImpl;
import com.ibm.bg.api.v3.model.impl.LabelImpl;
import com.ibm.bg.api.v3.model.impl.PrincipalImpl;
import com.ibm.bg.api.v3.model.impl.SearchResultItemImpl;
import com.ibm.bg.api.v3.model.impl.TermImpl;
import com.ibm.bg.api.v3.service.impl.GlossaryUtils;
import com.ibm.bg.api.v3.utils.GlossaryAPIResourceUtils;
import com.ibm.bg.services.BGServices;
import com.ibm.bg.services.validator.exception.InvalidReferenceException;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRObjectPath;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLAnalysis;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.ModelTempUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.EqualityComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class BaseObjectBuilder implements Builder {

	protected static final String RESTRICTED_CATEGORY_NAME = "****RESTRICTED****";

	/**
	 * Resolved once when the class loads, from the glossary extensions package, and visible to
	 * subclasses.
	 */
	protected static EClass termClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();
	protected static EClass categoryClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory();

	protected BGServices bgservices = null;
	
	public BaseObjectBuilder() {
		// Each builder gets its own BGServices instance, while getCategoryContext calls the static
		// BGServices.getEObjectPath instead.
		bgservices = new BGServices();
	}

	/**
	 * Sets all common attributes of a new EObject.
	 *
	 * @param eobj a new EObject to populate
	 * @param obj BaseObject to build the EObject from
	 * @param writeSession the context VRWriteSession
	 * @param create whether this is a new object or if eobj represents a modification of an existing object
	 */
	public void buildEObject(EObject eobj, BaseObjectImpl obj, VRWriteSession writeSession, boolean create) {
		//set mainObject_name
		eobj.eSet(VRBG_ASCLModel.eINSTANCE.getMainObject_name(), obj.getName());
	}

	public void buildFromEObject(EObject eobj, BaseObjectImpl obj) {
		// The name comes from the repository representation, not directly from the mainObject_name
		// attribute that buildEObject writes.
		obj.setRid(VRObjects.getVRID(eobj).serialize());
		obj.setName(VRObjects.getRepresentation(eobj));
	}

	/**
	 * Builds a search hit holding a term or category reference with its category context. When
	 * queriedFeatures is given, matchingFields must be non-null and keyed by EStructuralFeature,
	 * because it is probed for each queried feature.
	 */
	public static SearchResultItem getSearchResultItem(EObject obj, Map matchingFields, int rank, EStructuralFeature[] queriedFeatures) {
		//construct SearchResultItem
		SearchResultItemImpl ret = new SearchResultItemImpl();
		ret.setRank(rank);
		if (queriedFeatures != null) {
			//find matching fields
			List<String> fieldNames = new ArrayList<String>(CollectionUtil.size(matchingFields));
			List fieldValues = new ArrayList(CollectionUtil.size(matchingFields));
			for (int i = 0; i < queriedFeatures.length; i++) {
				EStructuralFeature feature = queriedFeatures[i];//search attribute
				if (matchingFields.containsKey(feature)) {//feature found??
                    // The alternate abbreviation feature is reported under the name
                    // "additionalAbbreviation"; every other feature is reported under its own
                    // feature name.
                    if (feature.equals(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_alternateAbbreviation())) {
                         fieldNames.add("additionalAbbreviation");
                     } else {
                        fieldNames.add(feature.getName());
                    }
					// The value is added at the same index as its field name, so the two lists
					// stay parallel and follow the order of queriedFeatures. For example, queried
					// [name, shortDescription] with only shortDescription matching gives names
					// ["shortDescription"] and one value.
					fieldValues.add(matchingFields.get(feature));//record the matching value
				}
			}
			ret.setFoundInFields(fieldNames, fieldValues);
		}
        String rid = VRObjects.getVRID(obj).serialize();//set rid
		String name = VRObjects.getRepresentation(obj);//set name
        @SuppressWarnings("unused")
        VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
        //create either Term or Category object and return it
        if (GlossaryUtils.checkType(obj.eClass(), VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm())){
    		// Terms and categories both carry their category path as context, so a hit can be
    		// placed without a further fetch.
    		GlossaryObjectImpl glossaryObj = (GlossaryObjectImpl)GlossaryFactory.getGlossaryFactory().createTerm(rid, name);
    		glossaryObj.setContext(getCategoryContext(obj));
    		ret.setGlossaryObject(glossaryObj);
    	} else if (GlossaryUtils.checkType(obj.eClass(), VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory())){
    		GlossaryObjectImpl glossaryObj = (GlossaryObjectImpl)GlossaryFactory.getGlossaryFactory().createCategory(rid, name);		
    		glossaryObj.setContext(getCategoryContext(obj));
    		//no further processing required
    		ret.setGlossaryObject(glossaryObj);
    	} else {
    		// Any other type, such as a label, is rejected instead of being returned.
    		throw new IllegalArgumentException("unexpected search result item of type: " + obj.eClass().getName());
    	}
        
		return ret;
	}

	/**
	 * Collects VRIDs corresponding to the given object/list of objects.
	 * @param obj either a BaseObject or a Collection
	 * @param objVRIDs will be populated with VRIDs corresponding to the given object/list of objects
	 */
    @SuppressWarnings("unchecked")
	public static void addObjectVRIDs(Object obj, Set objVRIDs) throws InvalidReferenceException{
         // A null reference adds nothing, and so does an empty collection below. The set is shared
         // across calls, so an object that is reached through two properties ends up as a single
         // VRID.
         if (obj == null)
             return;
         if (obj instanceof Collection) {
             Collection<BaseObject> colObj = (Collection<BaseObject>)obj;
             if (CollectionUtil.isEmpty(colObj))
            	 return;
   			 //check for duplicate references
 			 List withoutDups = CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(colObj, new EqualityComparator() {
 				 public boolean areEqual(Object o1, Object o2) {
 					 return ((BaseObject)o1).getRid().equals(((BaseObject)o2).getRid());
 				 }				   
 			 });
 			 // Duplicates are judged by rid alone. For example, [A, B, A] leaves 2 of 3 items and
 			 // throws before any VRID from this list is added to the set.
 			 if (withoutDups.size() < colObj.size()) 
 				 throw new InvalidReferenceException(InvalidReferenceException.EXCEPTION_MSG_INVALID_REFERENCE_LIST_DUPS);
             Iterator<BaseObject> it = colObj.iterator();
             while (it.hasNext()) {
               String rid = (it.next()).getRid();
               objVRIDs.add(VRIDs.from(rid));
             }
         } else {
             // Any object that is not a collection must be a single BaseObject; its rid is parsed
             // into a VRID.
             String rid = ((BaseObject)obj).getRid();
             objVRIDs.add(VRIDs.from(rid));
         }
     }

	// given an EObject, generates it's Category context (category references)
	public static List getCategoryContext(EObject eobj) {
		// Category references for the path are built without nested context, which avoids
		// recursing into each ancestor's own context.
		List pathEObjects = BGServices.getEObjectPath(eobj);
		List categories = getReferenceList(pathEObjects, GlossaryUtils.CATEGORY_REF, false);
		return categories;
	}

	// given an EObject, generates it's Asset path (asset references)
	public static List getAssetPath(EObject eobj) {
		// Uses the local getEObjectPath, not the BGServices one that getCategoryContext uses.
		List pathEObjects = getEObjectPath(eobj);
		return getReferenceList(pathEObjects, GlossaryUtils.ASSET_REF, false);
	}

	//given an EObject, generates it's path
	public static List getEObjectPath(EObject eobj) {
	    // Returns a new, modifiable empty list when the object has no context.
	    List pathEObjects = new LinkedList();
	    VRObjectPath vrpath = VRObjects.getContext(eobj);
	    if (vrpath == null || vrpath.size() <= 0)
	        return pathEObjects;
	    // Walks the VRObjectPath from its last index down to 0, so the result is in reverse path
	    // order; for example, a path of size 3 yields targets 2, 1, 0.
	    for (int i = vrpath.size() -1; i >= 0; i--) {
	        EObject pathObj = (EObject)vrpath.getTarget(i);
	        pathEObjects.add(pathObj);
	    }
	    return pathEObjects;
	}	

	// converts a list of EObjects to a list of references of the given type
	public static <T> List<T> getReferenceList(List items, int refType, boolean addContext) {
		// Same as the four-argument form with addAnalysisInfo false, so data-field assets carry no
		// analysis.
		return getReferenceList(items, refType, addContext, false);
	}

	@SuppressWarnings("unchecked")
	public static List getReferenceList(List items, int refType, boolean addContext, boolean addAnalysisInfo) {

		// A null input list gives null, not an empty list.
		if (items == null)
			return null;

		// Rids are captured from the original items before any refetch, so the output follows
		// input order even when addContext replaces items.
		String[] rids = new String[items.size()];
		EObject obj;

		for (int i = 0; i < items.size(); i++) {
			obj = (EObject) items.get(i);
			rids[i] = VRObjects.getVRID(obj).serialize();
		}
		
		String representation;
		Map rid2eobject = null;
        VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
		if (addContext) {
			//refetch the items with their context preloaded
			Set objVRIDs = new HashSet();
			Iterator it = items.iterator();
			while (it.hasNext()) { 
				objVRIDs.add(VRObjects.getVRID((EObject)it.next()));
			}
			// Refetches the objects with the generic context reference preloaded, so the
			// getCategoryContext and getAssetPath calls below can read each object's context.
			items = VRObjects.fetchByVRIDs(objVRIDs, CollectionUtil.asList(new EReference[]{InternalModelUtil.getGenericContextEReference()}));//preload context feature 
			// Duplicate input items collapse in the VRID set, yet each still yields an entry,
			// because lookup below is by rid and not by position.
			if (items.size() != objVRIDs.size())//make sure that we got required result set size
				throw new InvalidRequestException("Couldn't retrieve at least one of the referenced objects.");
			//build rid-EObject map to facilitate lookup
			rid2eobject = getRid2EObjectMap(items);
		}
		
		List ref = new LinkedList();
		for (int i = 0; i < rids.length; i++) {
			// Without addContext the original list is used by position; with it, the refetched
			// object is found through the rid map, because the fetch order is not tied to the
			// input order.
			obj = (rid2eobject == null ? (EObject)items.get(i) : (EObject)rid2eobject.get(rids[i]));
			representation = VRObjects.getRepresentation(obj);
			// A refType that matches none of the branches adds nothing, which gives an empty list
			// for non-empty input.
			if (refType == GlossaryUtils.TERM_REF) {
				// term reference
				TermImpl r = (TermImpl) GlossaryFactory.getGlossaryFactory().createTerm(rids[i], representation);
				if (addContext) r.setContext(getCategoryContext(obj));
				ref.add(r);
			} else if (refType == GlossaryUtils.CATEGORY_REF) {
				// category reference
				CategoryImpl r = (CategoryImpl) GlossaryFactory.getGlossaryFactory().createCategory(rids[i], representation);
				if (addContext) r.setContext(getCategoryContext(obj));
				ref.add(r);
			} else if (refType == GlossaryUtils.LABEL_REF){
				// label reference
				LabelImpl r = (LabelImpl) GlossaryFactory.getGlossaryFactory().createLabel(rids[i], representation);
				ref.add(r);			
			} else if (refType == GlossaryUtils.CUSTOM_ATTRIBUTE_REF){
				// custom attribute reference
				String name = (String)obj.eGet(VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.name"));
				// The custom attribute is named from its definition's name attribute, not from the
				// repository representation.
				CustomAttribute r = GlossaryFactory.getGlossaryFactory().createCustomAttribute(rids[i], name);
				ref.add(r);			
			} else if (refType == GlossaryUtils.ASSET_REF) {
				// asset reference
				if (!ModelTempUtil.getDisplayName(obj.eClass()).equals("ExternalAssetReference")) {
					// Objects whose class display name is ExternalAssetReference are skipped
					// entirely, so the asset list can be shorter than the input.
					AssetImpl r = (AssetImpl) GlossaryFactory.getGlossaryFactory().createAsset(rids[i], representation);
					EClass eobjClass = obj.eClass();
					r.setAssetType(ModelTempUtil.getDisplayName(eobjClass));
					// Terms and categories get an API URI and category context. Data fields get
					// analysis data only when addAnalysisInfo is set. Every other asset gets only
					// its asset path as context.
					if (GlossaryUtils.checkType(eobjClass, VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm())) {
						// asset is a term
						r.setUri(GlossaryAPIResourceUtils.getTermURI(rids[i]));
						if (addContext) r.setContext(getCategoryContext(obj));
					} else if (GlossaryUtils.checkType(eobjClass, VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory())) {
						// asset is a category
						r.setUri(GlossaryAPIResourceUtils.getCategoryURI(rids[i]));
						if (addContext) r.setContext(getCategoryContext(obj));
					} else if (addAnalysisInfo && GlossaryUtils.checkType(eobjClass, ascl.getDataField())){
						// asset is a data field
			            List<EObject> validityRangeObjects = (List<EObject>) obj.eGet(ascl.getDataField_inferredBy_DataField_ValidityRange_inv());
			            List<EObject> validityTableObjects = (List<EObject>) obj.eGet(ascl.getDataField_inferredBy_DataField_ValidityTable_inv());
						// The analysis is created only if the field has at least one validity
						// range or table. When both counts are 0, dfa stays null and no analysis
						// is attached.
						DataFieldAnalysisImpl dfa = (DataFieldAnalysisImpl) (CollectionUtil.size(validityTableObjects) + CollectionUtil.size(validityRangeObjects) == 0 ? 
										null : 
											GlossaryFactory.getGlossaryFactory().createDataFieldAnalysis());
						if (dfa != null) {
							// Ranges are processed before tables, so the value counts come from
							// the first range, or from the first table if there is no range. With
							// 2 ranges and 1 table, the counts come from range 1.
							boolean isDFANumbersSet = false;
							VRBG_ASCLAnalysis asclAnalysis = VRBG_ASCLAnalysis.eINSTANCE;
							List<ValidValueDefinition> validValueDefinitions = new LinkedList<ValidValueDefinition>();
							if (validityRangeObjects != null) {
								for(EObject validityRange : validityRangeObjects) {
									ValidValueDefinitionImpl vvd = (ValidValueDefinitionImpl) GlossaryFactory.getGlossaryFactory().createValidValueDefinition();
									vvd.setValidityCriteria("Range");
									vvd.setMinValue("" + (String) validityRange.eGet(asclAnalysis.getValidityRange_minimumValue()));
									vvd.setMaxValue("" + (String) validityRange.eGet(asclAnalysis.getValidityRange_maximumValue()));
									vvd.setMinInclusive((Boolean) validityRange.eGet(asclAnalysis.getValidityRange_isMinInclusive()));
									vvd.setMaxInclusive((Boolean) validityRange.eGet(asclAnalysis.getValidityRange_isMaxInclusive()));
									validValueDefinitions.add(vvd);
									if (!isDFANumbersSet) {
										isDFANumbersSet = true;
										// Takes the first element of each inverse count list, so
										// each such list must hold at least one value or get(0)
										// throws.
										dfa.setNumValidValues(((List<Long>) validityRange.eGet(asclAnalysis.getValidityRange_inferredBy_DataFieldAnalysis_numberValidValues())).get(0));
										dfa.setNumValues(((List<Long>) validityRange.eGet(asclAnalysis.getValidityRange_inferredBy_DataFieldAnalysis_numberValues())).get(0));
									}
								}
							}
							if (validityTableObjects != null) {
								for(EObject validityTable : validityTableObjects) {
									// A table criterion records only the reference table's
									// main-object name; it has no minimum, maximum or inclusive
									// flags.
									ValidValueDefinitionImpl vvd = new ValidValueDefinitionImpl();
									vvd.setValidityCriteria("Table");
									vvd.setReferenceTableName((String)validityTable.eGet(VRBG_ASCLModel.eINSTANCE.getMainObject_name()));
									validValueDefinitions.add(vvd);
									if (!isDFANumbersSet) {
										isDFANumbersSet = true;
										dfa.setNumValidValues(((List<Long>) validityTable.eGet(asclAnalysis.getValidityTable_inferredBy_DataFieldAnalysis_numberValidValues())).get(0));
										dfa.setNumValues(((List<Long>) validityTable.eGet(asclAnalysis.getValidityTable_inferredBy_DataFieldAnalysis_numberValues())).get(0));
									}
								}
							}
							dfa.setValidValueDefinitions(validValueDefinitions);
							r.setDataFieldAnalysis(dfa);
						}
						// A data field's context is its asset path, not a category path.
						if (addContext) r.setContext(getAssetPath(obj));
					} else
						if (addContext) r.setContext(getAssetPath(obj));
					ref.add(r);	
				}
			} else if (refType == GlossaryUtils.STEWARD_REF) {
				// principal reference
				String id = (String) obj.eGet(VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId());
				Principal s;
				// The principalId becomes the id for both kinds. User groups are named from
				// groupName, and every other principal is treated as a user named by its
				// representation.
				if (GlossaryUtils.checkType(obj.eClass(), ascl.getUserGroup())) {
					String userGroupName = (String) obj.eGet(VRBG_ASCLModel.eINSTANCE.getUserGroup_groupName());
					s = GlossaryFactory.getGlossaryFactory().createUserGroup(id);
					((PrincipalImpl)s).setName(userGroupName);
				} else {
					s = GlossaryFactory.getGlossaryFactory().createUser(id);	
					((PrincipalImpl)s).setName(representation);
				}
				ref.add(s);
			}
		}
		return ref;
	}
	
	/**
	 * Keys are serialized VRIDs. If an object appears twice, the later entry overwrites the
	 * earlier one under the same key.
	 */
	public static Map getRid2EObjectMap(List eObjectsList) {
		Map rid2object = new HashMap();
		Iterator it = eObjectsList.iterator();
		EObject eObj;
		while (it.hasNext()) {
			eObj = (EObject)it.next();
			rid2object.put(VRObjects.getVRID(eObj).serialize(), eObj);
		}
		return rid2object;
	}
	
	public static List getRids(List eObjectsList) {
		int size = CollectionUtil.size(eObjectsList);
		// Rids come out in list order, one for each element, duplicates included.
		ArrayList list = new ArrayList(size);
		Iterator it = eObjectsList.iterator();
		EObject eObj;
		while (it.hasNext()) {
			eObj = (EObject)it.next();
			list.add(VRObjects.getVRID(eObj).serialize());
		}
		return list;
	}
}
