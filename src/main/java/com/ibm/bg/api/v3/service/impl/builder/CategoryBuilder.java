/*
 * Translates Category model objects to and from category EObjects. buildEObject collects the VRIDs
 * of every referenced object into one set, fetches them together and resolves the steward and
 * label proxies. It then sets the common glossary attributes through the superclass, sets the
 * parent, contained terms, referenced terms and subcategories as proxies, and validates the result
 * last. buildFromEObject reverses this: contained terms and subcategories become plain references,
 * and referenced terms also carry their category context.
 */
package com.ibm.bg.api.v3.service.impl.builder;

import com.ibm.bg.api.v3.model.Category;
import com.ibm.bg.api.v3.model.Term;
import com.ibm.bg.api.v3.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v3.model.impl.CategoryImpl;
import com.ibm.bg.api.v3.model.impl.GlossaryFactory;
import com.ibm.bg.api.v3.service.impl.GlossaryUtils;
import com.ibm.bg.services.validator.CategoryValidator;
import com.ibm.bg.services.validator.exception.InvalidReferenceException;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.evdalio.util.collections.CollectionUtil;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

public class CategoryBuilder extends GlossaryObjectBuilder{
	
	@Override
	public void buildEObject(EObject categoryEObject, BaseObjectImpl obj, VRWriteSession writeSession, boolean create) {
		CategoryImpl c = (CategoryImpl)obj;
		EObject parentCategory;
		
		//fetch all related objects at once
		Set objVRIDs = new HashSet();
		// Each call can throw InvalidReferenceException for duplicate rids in one list, before
		// anything is fetched or written.
		addObjectVRIDs(c.getParentCategory(), objVRIDs);
		addObjectVRIDs(c.getContainedTerms(), objVRIDs);
		addObjectVRIDs(c.getSubcategories(), objVRIDs);
		addObjectVRIDs(c.getReferencedTerms(), objVRIDs);
		addObjectVRIDs(c.getLabels(), objVRIDs);
		// The returned map is looked up by rid for every reference set below, so all referenced
		// objects must be collected into objVRIDs beforehand.
		Map id2eobject = fetchAndPreloadProxies(c, objVRIDs);
		
		// Steward and label proxies are resolved before the try block, so their failures are not
		// re-wrapped by the handlers below.
		EObject stewardProxy = getStewardProxy(c, id2eobject);
		List<EObject> labelProxies =getLabelProxies(c, id2eobject);
		
		VRBG_GlossaryExtensions glossaryExtensions = VRBG_GlossaryExtensions.eINSTANCE;
		
		// IllegalArgumentException, such as a reference of the wrong type, becomes
		// InvalidReferenceException. It must be caught before RuntimeException, which passes
		// through unchanged. Checked exceptions become InvalidRequestException.
		try {
			//set the common glossary object attributes
			super.buildEObject(categoryEObject, obj, writeSession, create, stewardProxy, labelProxies);
			
			//Set parentEObject 	
			if (c.getParentCategory() != null) {
				parentCategory = VRObjects.getProxy((EObject)id2eobject.get(c.getParentCategory().getRid()));
				categoryEObject.eSet(glossaryExtensions.getBusinessContainer_super_BusinessContainer(), parentCategory);
			}

			//Set Term nested solely within this Category 
			List containedTerms = new LinkedList();
			// Each reference list replaces the feature's whole value, so an empty list clears the
			// existing contained terms.
			for (int i = 0; i < CollectionUtil.size(c.getContainedTerms()); i++) {
				containedTerms.add(VRObjects.getProxy((EObject)id2eobject.get(((Term)c.getContainedTerms().get(i)).getRid())));
			}
			categoryEObject.eSet(glossaryExtensions.getBusinessCategory_contains_BusinessTerm(), containedTerms);
			
			//Set referencedTerm 
			List referencedTerms = new LinkedList();
			for (int i = 0; i < CollectionUtil.size(c.getReferencedTerms()); i++) {
				referencedTerms.add(VRObjects.getProxy((EObject)id2eobject.get(((Term)c.getReferencedTerms().get(i)).getRid())));
			}
			categoryEObject.eSet(glossaryExtensions.getBusinessCategory_references_BusinessTerm(), referencedTerms);

			
			//Set subcategory
			List sub = new LinkedList();
			for (int i = 0; i < CollectionUtil.size(c.getSubcategories()); i++) {
				sub.add(VRObjects.getProxy((EObject)id2eobject.get(((Category)c.getSubcategories().get(i)).getRid())));
			}
			categoryEObject.eSet(glossaryExtensions.getBusinessContainer_sub_BusinessContainer(), sub);
						
			// Validation runs only after every reference is set, and uses the create flag to tell
			// a new category from an update.
			CategoryValidator validator = new CategoryValidator();
			validator.validate(categoryEObject, create);
			
		} catch (IllegalArgumentException ie) {
			throw new InvalidReferenceException("Failed to set an object referenced by this category EObject.", ie);		
		} catch (RuntimeException re) {
			throw re;
		} catch (Exception e) {
			throw new InvalidRequestException("Error occurred while building a category EObject.", e);
		}
	}
		
	@Override
	public void buildFromEObject(EObject categoryEObject, BaseObjectImpl obj) {
		super.buildFromEObject(categoryEObject, obj);
		List terms;//place holder for term references
		EObject parentCategory;//parent category representation
		Category ref;//reference to super-ordinate category
		
		VRBG_GlossaryExtensions glossaryExtensions = VRBG_GlossaryExtensions.eINSTANCE;
		
		CategoryImpl c = (CategoryImpl)obj;
		//fill contained terms (term references)
		terms = (List)categoryEObject.eGet(glossaryExtensions.getBusinessCategory_contains_BusinessTerm());
		// Contained terms and subcategories are listed without context, which avoids a refetch.
		c.setContainedTerms(getReferenceList(terms, GlossaryUtils.TERM_REF, false));
		//fill sub-categories (category references)
		List subcategories = (List)categoryEObject.eGet(glossaryExtensions.getBusinessContainer_sub_BusinessContainer() );
		c.setSubcategories(getReferenceList(subcategories, GlossaryUtils.CATEGORY_REF, false));
		//set parent category
		parentCategory = (EObject)categoryEObject.eGet(glossaryExtensions.getBusinessContainer_super_BusinessContainer());
		// A category with no parent leaves the parent reference null.
		ref = null;
		if (parentCategory != null) {
			ref = GlossaryFactory.getGlossaryFactory().createCategory(VRObjects.getVRID(parentCategory).serialize(), VRObjects.getRepresentation(parentCategory));
		}
		c.setParentCategory(ref);
		terms = (List)categoryEObject.eGet(glossaryExtensions.getBusinessCategory_references_BusinessTerm());
		// Referenced terms are built with context, so getReferenceList refetches them and attaches
		// each term's category path.
		c.setReferencedTerms(getReferenceList(terms, GlossaryUtils.TERM_REF, true));
	}
	
	
}
