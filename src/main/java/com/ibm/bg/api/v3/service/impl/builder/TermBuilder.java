package com.ibm.bg.api.v3.service.impl.builder;

import com.ibm.bg.api.v3.model.Asset;
import com.ibm.bg.api.v3.model.Category;
import com.ibm.bg.api.v3.model.ExternalAsset;
import com.ibm.bg.api.v3.model.Term;
import com.ibm.bg.api.v3.model.User;
import com.ibm.bg.api.v3.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v3.model.impl.ExternalAssetImpl;
import com.ibm.bg.api.v3.model.impl.GlossaryFactory;
import com.ibm.bg.api.v3.model.impl.TermImpl;
import com.ibm.bg.api.v3.service.impl.GlossaryUtils;
import com.ibm.bg.services.BGServices;
import com.ibm.bg.services.validator.TermValidator;
import com.ibm.bg.services.validator.exception.InvalidReferenceException;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.bg.services.validator.exception.InvalidSynonymsException;
import com.ibm.is.bg.services.classify.AssetClassifier;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.map.MultiKeyMap;
import org.eclipse.emf.ecore.EObject;

/**
 * Builds a business term EObject from a TermImpl and reads one back. Every term reference is
 * resolved through a proxy map that is fetched before any feature is set.
 */
public class TermBuilder extends GlossaryObjectBuilder {

	@Override 
    public void buildEObject(EObject eobj, BaseObjectImpl obj, VRWriteSession writeSession, boolean create) {
		
		// identify objects to proxy
		Set<String> objVRIDs = new HashSet<String>();
		TermImpl term = (TermImpl) obj;
		// Every referenced rid must be gathered here. A reference left out would be missing from
		// id2eobject, and its lookup below would give null.
		addObjectVRIDs(term.getParentCategory(), objVRIDs);
		addObjectVRIDs(term.getReplacedByTerm(), objVRIDs);
		addObjectVRIDs(term.getPreferredSynonym(), objVRIDs);
		addObjectVRIDs(term.getRelatedTerms(), objVRIDs);
		addObjectVRIDs(term.getReplacedTerms(), objVRIDs);
		addObjectVRIDs(term.getSynonyms(), objVRIDs);
		addObjectVRIDs(term.getAssignedAssets(), objVRIDs);
		addObjectVRIDs(term.getReferencedByCategories(), objVRIDs);
		addObjectVRIDs(term.getLabels(), objVRIDs);

		// fetch and pre-populate a proxy map
   		Map<String, EObject> id2eobject = fetchAndPreloadProxies(term, objVRIDs);
		
		// identify steward EObject
		EObject stewardProxy = getStewardProxy(term, id2eobject);
		
		// identify label EObjects
		List<EObject> labelProxies = getLabelProxies(term, id2eobject);
		
		try {
			// The super call writes the inherited attributes, steward and labels. It sits inside
			// the try so its IllegalArgumentException is also reported as an invalid reference.
			super.buildEObject(eobj, obj, writeSession, create, stewardProxy, labelProxies);

	        // Attributes inherited directly from Term's super types would be previously handled
			// we now handle Term's own attributes and external attributes
			VRBG_GlossaryExtensions glossaryExtensions = VRBG_GlossaryExtensions.eINSTANCE;
	        
	        // Term-specific attributes
	        eobj.eSet(glossaryExtensions.getBusinessTerm_abbreviation(), term.getAbbreviation());
	        eobj.eSet(glossaryExtensions.getBusinessTerm_alternateAbbreviation(), term.getAdditionalAbbreviation());
	        eobj.eSet(glossaryExtensions.getBusinessTerm_example(), term.getExample());
	        eobj.eSet(glossaryExtensions.getBusinessTerm_usage(), term.getUsage());
	        
	        eobj.eSet(glossaryExtensions.getBusinessTerm_status(), term.getStatus());

	        // The feature takes a boxed Boolean, so the primitive flag is wrapped.
	        Boolean isModifier = new Boolean(term.isModifier());
	        eobj.eSet(glossaryExtensions.getBusinessTerm_isQualifier(), isModifier);
	        // The API term type is translated into the model's classification value before it is
	        // stored.
	        eobj.eSet(glossaryExtensions.getBusinessTerm_classification(), GlossaryUtils.translateToModelTermType(term.getType()));
	        
	        // Parent Category reference
	        EObject parentCategory = null;
	        if(term.getParentCategory() != null) {
	        	parentCategory = VRObjects.getProxy(id2eobject.get(term.getParentCategory().getRid()));
	        }
			// eSet runs even when no parent is given, so a null parent clears any existing
			// reference.
			eobj.eSet(glossaryExtensions.getBusinessTerm_of_BusinessCategory(), parentCategory);
			
	        // Replaced-By References
	        EObject replacedByTerm = null;
	        if(term.getReplacedByTerm() != null) {
	        	replacedByTerm = VRObjects.getProxy(id2eobject.get(term.getReplacedByTerm().getRid()));
	        }
	        // As with the parent, a null replaced-by term clears the stored reference.
	        eobj.eSet(glossaryExtensions.getBusinessTerm_replacedBy_BusinessTerm(), replacedByTerm);
	        
	        // Related Terms References
	        List<EObject> relatedTerms = new LinkedList<EObject>();
	        for(int i = 0; i < CollectionUtil.size(term.getRelatedTerms()); ++i) {
	            relatedTerms.add(VRObjects.getProxy(id2eobject.get(term.getRelatedTerms().get(i).getRid())));
	        }
	        eobj.eSet(glossaryExtensions.getBusinessTerm_relatesTo_BusinessTerm(), relatedTerms);
	        
	        // Replaced Terms References
	        List<EObject> replacedTerms = new LinkedList<EObject>();
	        for(int i = 0; i < CollectionUtil.size(term.getReplacedTerms()); ++i) {
	            replacedTerms.add(VRObjects.getProxy(id2eobject.get(term.getReplacedTerms().get(i).getRid())));
	        }
	        eobj.eSet(glossaryExtensions.getBusinessTerm_replaces_BusinessTerm(), replacedTerms);
	        
	        // Referenced By Categories References
	        List<EObject> referencedByCategories = new LinkedList<EObject>();
	        for(int i = 0; i < CollectionUtil.size(term.getReferencedByCategories()); ++i) {
	            referencedByCategories.add(VRObjects.getProxy(id2eobject.get(term.getReferencedByCategories().get(i).getRid())));
	        }
	        eobj.eSet(glossaryExtensions.getBusinessTerm_referencedBy_BusinessCategory(), referencedByCategories);
	
	        // Assigned Assets References
	        List<EObject> assignedAssets = new LinkedList<EObject>();
	        for(int i = 0; i < CollectionUtil.size(term.getAssignedAssets()); ++i) {
	        	assignedAssets.add(VRObjects.getProxy(id2eobject.get(term.getAssignedAssets().get(i).getRid())));
	        }


	        // External assets are resolved after the internal ones and appended to them. The
	        // classifier receives internal assets first, then external.
	        List<EObject> externalAssetsToSave = getExternalAssignedAssetsListToSave(term, eobj, create, writeSession);
	    	List<EObject> allAssignedAssetsToSet = new ArrayList<EObject>();
	        
	        // Combine the lists
	    	allAssignedAssetsToSet.addAll(assignedAssets);
	    	allAssignedAssetsToSet.addAll(externalAssetsToSave);
	        
	        // The combined list goes through AssetClassifier rather than a plain eSet on the term.
	        AssetClassifier.INSTANCE.setAssignedAssets(eobj, allAssignedAssetsToSet);
	       	
	        // Synonyms
	        // Handling the synonyms first, as the isPreferredSynonymInGroup is based on this.
			if (CollectionUtil.isEmpty(term.getSynonyms())) {
				if(term.isPreferredInGroup() || term.getPreferredSynonym() != null) {
					// Term.synonyms is null/empty and either of preferredSynonym reference or isPreferredSynonymInGroup is not null/false
					// This is an invalid state - during create, no synonyms can be associated to a term but a non-null value 
					// for preferredSynonym reference (or true value for isPreferredSynonymInGroup) can only be given after a synonymSet 
					// is created for the term (with synonyms)
					throw new InvalidSynonymsException(InvalidSynonymsException.EXCEPTION_MSG_INVALID_STATE_PREFERRED_WITH_NO_SYNONYMS);
				}
			}
			
	        List<EObject> synonymEObjects = new LinkedList<EObject>();
	        for(int i = 0; i < CollectionUtil.size(term.getSynonyms()); ++i) {
	        	String synRid = term.getSynonyms().get(i).getRid();
	        	// the term's synonym list could include itself; the self entry is only kept on create
	        	if(create || !synRid.equals(term.getRid())) {
		        	synonymEObjects.add(VRObjects.getProxy(id2eobject.get(synRid)));
	        	}
	        }
	        EObject preferredSynonym = null;
        	if(term.getPreferredSynonym() != null) {
        		preferredSynonym = VRObjects.getProxy(id2eobject.get(term.getPreferredSynonym().getRid()));
	        }
        	if(create) {
				if(term.isPreferredInGroup()) {
					// if isPreferred is true, that means this term is a preferred synonym to itself (by default)
					// preferredSynonym must be null to make this synonym association happen
					if(preferredSynonym != null) {
						throw new InvalidSynonymsException("create: isPreferredSynonymInGroup 'true' does not match the preferredSynonym value.");
					}
					// On create the new term's own EObject becomes the preferred synonym, because
					// no other term in the group is named.
					preferredSynonym = eobj;
				}
	        	bgservices.createSynonymsForNewTerm(eobj, synonymEObjects, preferredSynonym, writeSession);
        	} else {
        		// valid cases for isPrefrredSynonymInGroup = true are: 
        		// when the preferred synonym is not set - in this case the current term becomes the PS for the group
        		// when the preferred synonym is already set and equal to the current term - in this case we would like
        		// the current term to remain the PS
        		// Other cases where isPreferredSynonymInGroup=true will result in a conflict. If you want to make
        		// another term in the group as Preferred, you can pass the preferredSynonym to be the new PS, 
        		// without the isPreferredSynonymInGroup flag setting to true
	        	if(term.isPreferredInGroup() && (preferredSynonym != null && !preferredSynonym.equals(eobj))) {
	        		throw new InvalidSynonymsException("update: isPreferredSynonymInGroup 'true' does not match the preferredSynonym value.");
	        	}
	        	if(term.isPreferredInGroup()) {
	        		preferredSynonym = eobj;
	        	}
	        	bgservices.updateSynonymsForTerm(eobj, synonymEObjects, preferredSynonym, writeSession);
        	}
	        
	        // Run the Term-level validator on the finished EObject
	        TermValidator validator = new TermValidator();
	        // The validator runs after the synonym update, so it sees the final synonym state.
	        validator.validate(eobj, create);
		}catch(IllegalArgumentException ie) {
			// This catch must stay before the RuntimeException catch, or it could never be
			// reached. The cause is kept on the new exception.
			throw new InvalidReferenceException("Failed to set an object referenced by this term EObject.", ie);
		}catch(RuntimeException re) {
			// Other unchecked exceptions, including InvalidRequestException from the external
			// asset checks, are printed to stderr and rethrown unchanged.
			re.printStackTrace();
			throw re;
		}catch(Exception e) {
			// Only checked exceptions reach this catch; they are wrapped so the method needs no
			// throws clause.
			throw new InvalidRequestException("Error occurred while building a term EObject.", e);
		}
    }
	
	/**
	 * Converts the term's external assets to the BGServices form. It rejects an empty name and any
	 * duplicate by name, type and context; location, description, URL and identifier are not part
	 * of that key. For example, two assets named Sales with the same type and context but
	 * different URLs are duplicates, while the same name under a different context is allowed.
	 */
	@SuppressWarnings("unchecked")
	private List<EObject> getExternalAssignedAssetsListToSave(TermImpl termObj, EObject eobj, boolean create, VRWriteSession writeSession)  {
		// map keyed by name, type and context, used to detect duplicate external assets
		MultiKeyMap externalAssetMap = new MultiKeyMap();
		LinkedList<BGServices.ExternalAsset> externalAssetList = new LinkedList<BGServices.ExternalAsset>();

		if(!CollectionUtil.isEmpty(termObj.getAssignedExternalAssets())) {
			//check for duplicates in the list
			Iterator<ExternalAsset> it = termObj.getAssignedExternalAssets().iterator();
			while(it.hasNext()) {
				ExternalAsset externalAssetObj = it.next();
				BGServices.ExternalAsset externalAsset = new BGServices.ExternalAsset(externalAssetObj.getName(),externalAssetObj.getType(),externalAssetObj.getLocation(),
						                                                 externalAssetObj.getDescription(),externalAssetObj.getExternalIdentifier(),externalAssetObj.getUrl(), externalAssetObj.getContext());
				// One empty or null name rejects the whole list before any save call is made.
				if (externalAssetObj.getName() == null || externalAssetObj.getName().length() == 0){
					throw new InvalidRequestException("Assigned external asset list contains asset with empty name");
				}
				if(externalAssetMap.containsKey(externalAssetObj.getName(), externalAssetObj.getType(), externalAssetObj.getContext())) {
					throw new InvalidRequestException("Assigned external asset list contains duplicate external assets ");
				} else {
					externalAssetMap.put(externalAsset.getName(), externalAsset.getType(), externalAsset.getContext(), externalAsset);
					externalAssetList.add(externalAsset);
				}
			}
		}
		// Create passes the ordered list. Update passes the map keyed by name, type and context.
		if(create) {
			return (new BGServices()).createExternalAssetsListToSave(eobj, writeSession, externalAssetList);
		} else {
			return (new BGServices()).updateExternalAssetsListToSave(eobj, writeSession, externalAssetMap);

		}
		
	}

	@Override
    public void buildFromEObject(EObject termEObject, BaseObjectImpl obj) {
		// Inherited fields are filled first, so getName and getRid are already set for the status
		// error below.
		super.buildFromEObject(termEObject, obj);
        TermImpl t = (TermImpl) obj;
        VRBG_GlossaryExtensions glossaryExtensions = VRBG_GlossaryExtensions.eINSTANCE;
        
        // inheritable fields of Asset and above were populated in super call to buildFromEObject(...)
        t.setAbbreviation((String)termEObject.eGet(glossaryExtensions.getBusinessTerm_abbreviation()));
        t.setAdditionalAbbreviation((String)termEObject.eGet(glossaryExtensions.getBusinessTerm_alternateAbbreviation()));
        t.setExample((String)termEObject.eGet(glossaryExtensions.getBusinessTerm_example()));
        t.setUsage((String)termEObject.eGet(glossaryExtensions.getBusinessTerm_usage()));
        
        Object statusObj = termEObject.eGet(glossaryExtensions.getBusinessTerm_status());
        // Status is required on read. A term without one throws IllegalStateException that names
        // the term and its rid.
        if(statusObj != null) {
        	t.setStatus(statusObj.toString());
        } else {
        	throw new IllegalStateException("Term: " + t.getName() + "; rid=" + t.getRid() + " is missing status");
        }
        
        Object isModifier = termEObject.eGet(glossaryExtensions.getBusinessTerm_isQualifier());
        // A missing qualifier flag reads as false rather than failing on unboxing.
        if(isModifier != null) {
        	t.setModifier(((Boolean)isModifier).booleanValue());
        } else {
        	t.setModifier(false); // boolean by REST API default to false to avoid error when calling booleanValue()
        }
        // Classification is expected to be present; a null value would fail in toString.
        t.setType(GlossaryUtils.translateFromModelTermType(termEObject.eGet(glossaryExtensions.getBusinessTerm_classification()).toString()));
        
        // Parent Category reference
        EObject parentCategory = (EObject) termEObject.eGet(glossaryExtensions.getBusinessTerm_of_BusinessCategory());
    	// As with the replaced-by term below, a missing parent category is read as null.
    	Category ref = null;
    	if(parentCategory != null) {
    		ref = GlossaryFactory.getGlossaryFactory().createCategory(VRObjects.getVRID(parentCategory).serialize(), VRObjects.getRepresentation(parentCategory));
    	}
    	t.setParentCategory(ref);
    	
    	// Synonyms
    	@SuppressWarnings("unchecked")
		List<EObject> terms = (List<EObject>) termEObject.eGet(glossaryExtensions.getBusinessTerm_x_Synonyms());
        t.setSynonyms(this.<Term>getReferenceList(terms, GlossaryUtils.TERM_REF, true));
        
        // Find the preferred synonym for the current term
        @SuppressWarnings("unchecked")
		List<EObject> prefSyn = (List<EObject>) termEObject.eGet(VRPaths.asPath(glossaryExtensions.getBusinessTerm_of_SynonymSet()).pathByAdding(glossaryExtensions.getSynonymSet_hasPreferred_BusinessTerm()));
        Term preferred = null;
        // The preferred term is reached through the term's synonym set, and only the first entry
        // is used. The group flag is true only when that term's rid equals this term's rid.
        if(CollectionUtil.size(prefSyn) > 0) {
        	// there can only be exactly one preferred synonym
        	preferred = this.<Term>getReferenceList(prefSyn, GlossaryUtils.TERM_REF, true).get(0);
        	// is the preferred term this term?
        	if(preferred.getRid().equals(t.getRid())) {
        		t.setPreferredSynonymInGroup(true);
        	} else {
        		t.setPreferredSynonymInGroup(false);
        	}
        } else {
        	t.setPreferredSynonymInGroup(false);
        }
        // The preferred synonym is set even when it is this term itself, alongside the group flag.
        t.setPreferredSynonym(preferred);

    	// Replaced-By Terms
    	EObject replByTerm = (EObject) termEObject.eGet(glossaryExtensions.getBusinessTerm_replacedBy_BusinessTerm());
    	Term refTerm = null;
    	if(replByTerm != null) {
	    	refTerm = GlossaryFactory.getGlossaryFactory().createTerm(VRObjects.getVRID(replByTerm).serialize(), VRObjects.getRepresentation(replByTerm));
    	}
    	t.setReplacedByTerm(refTerm);
    	
    	// Related Terms
    	terms = (List<EObject>) termEObject.eGet(glossaryExtensions.getBusinessTerm_relatedTerms());
        t.setRelatedTerms(this.<Term>getReferenceList(terms, GlossaryUtils.TERM_REF, true));
        
    	// Replaced Terms
    	terms = (List<EObject>) termEObject.eGet(glossaryExtensions.getBusinessTerm_replaces_BusinessTerm());
        t.setReplacedTerms(this.<Term>getReferenceList(terms, GlossaryUtils.TERM_REF, true));
        
    	// Assigned Assets
    	// This gets all assets that are classified to this term
        @SuppressWarnings("unchecked")
		List<EObject> objects = (List<EObject>) termEObject.eGet(glossaryExtensions.getBusinessTerm_classifies_MainObject());
        // Assigned assets use the four-argument form of getReferenceList.
        t.setAssignedAssets(this.<Asset>getReferenceList(objects, GlossaryUtils.ASSET_REF, true, true));
        //set the assigned external assets
        List<EObject> assignedExternalAssets = (List<EObject>)termEObject.eGet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_assignedExternalAssets());
        // A null external asset list is passed on as null, not as an empty list.
        t.setAssignedExternalAssets(getExternalAssignedAssets(assignedExternalAssets));

        
        // Referenced-By Categories
        @SuppressWarnings("unchecked")
		List<EObject> categories = (List<EObject>) termEObject.eGet(glossaryExtensions.getBusinessTerm_referencedBy_BusinessCategory());
        t.setReferencedByCategories(this.<Category>getReferenceList(categories, GlossaryUtils.CATEGORY_REF, true));
    }
	
	/**
	 * Reads external asset references into API objects. Null input returns null and an empty list
	 * returns an empty list. The model subtype becomes the asset type, and the creator and
	 * creation time come from the repository metadata.
	 */
	private static List<ExternalAsset> getExternalAssignedAssets(List<EObject> externalAssignedAssetList) {
		if(externalAssignedAssetList == null) {
			return null;
		}
		List<ExternalAsset> tmpExternalAssignedAssets = new LinkedList<ExternalAsset>();

		for (Iterator<EObject> externalAssetIt = externalAssignedAssetList.iterator(); externalAssetIt.hasNext(); ) {
        	EObject externalAssignedAssetObj = externalAssetIt.next();
        	String name = (String)externalAssignedAssetObj.eGet(VRBG_ASCLModel.eINSTANCE.getMainObject_name());
            String description = (String)externalAssignedAssetObj.eGet(VRBG_ASCLModel.eINSTANCE.getMainObject_longDescription());
            String type = (String)externalAssignedAssetObj.eGet(VRBG_ASCLModel.eINSTANCE.getMainObject_subtype());
            String url = (String)externalAssignedAssetObj.eGet(VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference_url());
            String location = (String)externalAssignedAssetObj.eGet(VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference_location());
            String externalIdentifier = (String)externalAssignedAssetObj.eGet(VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference_externalIdentifier());
            String context = (String)externalAssignedAssetObj.eGet(VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference_context());
            
            // The creator is built from the stored user name string only.
            User createdBy = GlossaryFactory.getGlossaryFactory().createUser((String)externalAssignedAssetObj.eGet(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_created_by_user()));
            
            Date createdOn = (Date)externalAssignedAssetObj.eGet(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_creation_timestamp());

            ExternalAssetImpl n = (ExternalAssetImpl) GlossaryFactory.getGlossaryFactory().createExternalAsset(name, type, url, context, externalIdentifier, description, location,
            		                                                                                            createdBy , createdOn);

            tmpExternalAssignedAssets.add(n);
		}
		return tmpExternalAssignedAssets;
	}
}
