/*
 * Maps a glossary category between the repository's EObject form and the API's CategoryImpl.
 * buildEObject gathers the IDs of the parent, the contained terms, the subcategories and the
 * referenced terms, and fetches them in one batch. It then writes proxies into the category's
 * container and term features and validates the result. buildFromEObject runs the other way: after
 * the superclass copies the common fields, it reads the same four relationships back into
 * reference objects.
 */
package com.ibm.bg.api.v1.service.impl.builder;

import com.ibm.bg.api.v1.model.Category;
import com.ibm.bg.api.v1.model.Term;
import com.ibm.bg.api.v1.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v1.model.impl.CategoryImpl;
import com.ibm.bg.api.v1.model.impl.GlossaryFactory;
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

/**
 * This class is responsible for building and populating the data into an EObject
 * based on information in the Category BaseObject.
 */
public class CategoryBuilder extends GlossaryObjectBuilder
{
	/**
	 * obj must be a CategoryImpl. The cast happens before the try block, so a wrong type fails
	 * with an unwrapped ClassCastException.
	 */
	public void buildEObject(EObject categoryEObject, BaseObjectImpl obj, VRWriteSession writeSession, boolean create)
	{
		CategoryImpl c = (CategoryImpl) obj;

		// Let's preload relationships so we don't incur roundtrips later
		Set objVRIDs = new HashSet();
		addObjectVRIDs(c.getParentCategory(), objVRIDs);
		addObjectVRIDs(c.getContainedTerms(), objVRIDs);
		addObjectVRIDs(c.getSubcategories(), objVRIDs);
		addObjectVRIDs(c.getReferencedTerms(), objVRIDs);
		// The returned map is keyed by RID. Every relationship lookup below depends on this single
		// fetch, which avoids one repository roundtrip per referenced object.
		Map id2eobject = fetchAndPreloadProxies(c, objVRIDs);

		// This call and the preload run outside the try block, so their exceptions reach the
		// caller unwrapped.
		EObject stewardProxy = getStewardProxy(c, id2eobject);

		VRBG_GlossaryExtensions glossaryExtensions = VRBG_GlossaryExtensions.eINSTANCE;
		try
		{
			// The superclass fills the shared fields before any relationship is set. This means
			// the validator at the end sees a fully populated object.
			super.buildEObject(categoryEObject, obj, writeSession, create, stewardProxy);

			// Set parent category
			if (c.getParentCategory() != null)
			{
				EObject parentCategory = VRObjects.getProxy((EObject) id2eobject.get(c.getParentCategory().getRid()));
				categoryEObject.eSet(glossaryExtensions.getBusinessContainer_super_BusinessContainer(), parentCategory);
			}
			// Set contained terms
			List containedTerms = new LinkedList();
			// The list is set even when it is empty. This replaces whatever contained terms the
			// EObject held before with no terms.
			for (int i = 0; i < CollectionUtil.size(c.getContainedTerms()); i++)
				containedTerms.add(VRObjects.getProxy((EObject) id2eobject.get(((Term) c.getContainedTerms().get(i)).getRid())));
			categoryEObject.eSet(glossaryExtensions.getBusinessCategory_contains_BusinessTerm(), containedTerms);

			// Set referenced terms
			List referencedTerms = new LinkedList();
			for (int i = 0; i < CollectionUtil.size(c.getReferencedTerms()); i++)
				referencedTerms.add(VRObjects.getProxy((EObject) id2eobject.get(((Term) c.getReferencedTerms().get(i)).getRid())));
			categoryEObject.eSet(glossaryExtensions.getBusinessCategory_references_BusinessTerm(), referencedTerms);

			// Set sub categories
			List sub = new LinkedList();
			for (int i = 0; i < CollectionUtil.size(c.getSubcategories()); i++)
				sub.add(VRObjects.getProxy((EObject) id2eobject.get(((Category) c.getSubcategories().get(i)).getRid())));
			categoryEObject.eSet(glossaryExtensions.getBusinessContainer_sub_BusinessContainer(), sub);
			
			// Validation runs only after every feature is set. The create flag is passed through,
			// so creation and update can be checked differently.
			CategoryValidator v = new CategoryValidator();
			v.validate(categoryEObject, create);
		}
		catch (IllegalArgumentException ie)
		{
			throw new InvalidReferenceException("Failed to set an object referenced by this category EObject.", ie);
		}
		catch (RuntimeException re)
		{
			// Other runtime exceptions pass through unchanged. Only checked exceptions reach the
			// InvalidRequestException wrapper.
			throw re;
		}
		catch (Exception e)
		{
			throw new InvalidRequestException("Error occurred while building a category EObject.", e);
		}
	}

	public void buildFromEObject(EObject categoryEObject, BaseObjectImpl obj)
	{
		super.buildFromEObject(categoryEObject, obj);

		VRBG_GlossaryExtensions glossaryExtensions = VRBG_GlossaryExtensions.eINSTANCE;

		CategoryImpl c = (CategoryImpl) obj;

		// Terms
		List terms = (List) categoryEObject.eGet(glossaryExtensions.getBusinessCategory_contains_BusinessTerm());
		c.setContainedTerms(getReferenceList(terms, TERM, false));

		// Sub categories
		List subcategories = (List) categoryEObject.eGet(glossaryExtensions.getBusinessContainer_sub_BusinessContainer());
		c.setSubcategories(getReferenceList(subcategories, CATEGORY, false));

		// Parent Category
		EObject parentCategory = (EObject) categoryEObject.eGet(glossaryExtensions.getBusinessContainer_super_BusinessContainer());
		Category ref = null;
		// A missing parent leaves ref as null, so setParentCategory clears any parent the object
		// held before.
		if (parentCategory != null)
			ref = GlossaryFactory.getGlossaryFactory().createCategory(VRObjects.getVRID(parentCategory).serialize(), VRObjects.getRepresentation(parentCategory));
		c.setParentCategory(ref); 

		// Referenced terms
		terms = (List) categoryEObject.eGet(glossaryExtensions.getBusinessCategory_references_BusinessTerm());
		// Referenced terms are built with the flag true, while contained terms and subcategories
		// use false.
		c.setReferencedTerms(getReferenceList(terms, TERM, true));
	}
}
