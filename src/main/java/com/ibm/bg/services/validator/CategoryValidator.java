/*
 * Validates a business category before it is saved. It first runs the shared glossary checks of
 * the parent class, then checks the contained-term, referenced-term and subcategory lists. It then
 * stops any category on the parent's context path from being made a subcategory, and on update it
 * stops the request from dropping terms or subcategories the stored category still holds.
 * validateUnique is called from the inherited validate and limits name uniqueness to the top-level
 * categories or to the parent's subcategories.
 */
package com.ibm.bg.services.validator;

import com.ibm.bg.services.BGSecurityException;
import com.ibm.bg.services.BGServices;
import com.ibm.bg.services.validator.exception.InvalidImplicitDeleteException;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.bg.services.validator.exception.UniqueNameException;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRObjectPath;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class CategoryValidator extends GlossaryObjectValidator{
	
	EStructuralFeature categoryContainedTermsFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_contains_BusinessTerm();
	EStructuralFeature categorySubcategoriesFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_sub_BusinessContainer();
	EStructuralFeature categoryParentFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_super_BusinessContainer();
	EStructuralFeature categoryReferencedByTermsFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_references_BusinessTerm();
	
	@Override
	public void validate(EObject eobj, boolean create)throws InvalidRequestException, BGSecurityException {		
		// Runs the name, uniqueness, length, notes, custom attribute and steward checks first, so
		// those failures are reported before any reference-list failure.
		super.validate(eobj, create);
		
		List newContainedTerms =(List)eobj.eGet(categoryContainedTermsFeat);
		// Referenced terms are passed with the flag set to true, while contained terms and
		// subcategories pass false; the last argument names the list.
		validateReferenceList(newContainedTerms, eobj, termClass, false, "containedTerms");
		List referencedTerms = (List)eobj.eGet(categoryReferencedByTermsFeat);
		validateReferenceList(referencedTerms, eobj,termClass ,  true, "referencedTerms");
		List subcategories = (List)eobj.eGet(categorySubcategoriesFeat); 
		validateReferenceList(subcategories,eobj,categoryClass , false, "subcategories");

		//validate catgory path...
		if(!CollectionUtil.isEmpty(subcategories))
		{
			// The path check runs only when the category has at least one subcategory and also has
			// a parent.
			EObject parentCategory = (EObject)eobj.eGet(categoryParentFeat);
			if(parentCategory!=null)
			{
				List<EObject> pathEObjects = new ArrayList<EObject>();
				VRObjectPath vrpath = VRObjects.getContext(parentCategory);
				if(vrpath!=null && vrpath.size()>0)
				{
					// The context path is walked from its last index down to 0, and the parent is
					// appended after it; for a path of size 2 with targets A at 0 and B at 1, the
					// list becomes B, A, parent.
					for(int i=vrpath.size()-1;i>=0;i--)
					{
						EObject pathObj = (EObject)vrpath.getTarget(i);
						pathEObjects.add(pathObj);
					}
				}
				pathEObjects.add(parentCategory);

				
				for(Object obj:subcategories)
				{
					EObject sub = (EObject)obj;
					String subName = VRObjects.getRepresentation(sub); 
					// Matching uses the VRID comparator rather than object identity, so a separate
					// in-memory copy of a path object still matches.
					if(CollectionUtil.contains(pathEObjects, sub, BGServices.getVridComparator()))
					{
						throw new InvalidRequestException("Cannot set '" + subName + "' as a subcategory since it appears in the context of this category.");
					}
				}				
				
			}			
		}		
		
		//what if they're trying to implicitly delete something?
		if(!create)
		{
			// On update the stored version is fetched with only the subcategory and contained-term
			// features; get(0) takes the single result for the one VRID requested.
			EObject oldCat = (EObject)VRObjects.fetchByVRIDs(
					CollectionUtil.asList(new VRID[]{VRObjects.getVRID(eobj)}), 
											CollectionUtil.asList(new EStructuralFeature[]{categorySubcategoriesFeat,categoryContainedTermsFeat})).get(0);
			List oldContainedTerms = (List)oldCat.eGet(categoryContainedTermsFeat);
			
			if(!CollectionUtil.isEmpty(oldContainedTerms))
			{
				for(Object obj:oldContainedTerms)
				{
					EObject term = (EObject)obj;
					// A stored term missing from the new list would be removed implicitly, so the
					// first such term aborts the request with the category and term
					// representations.
					if(!CollectionUtil.contains(newContainedTerms, term, BGServices.getVridComparator()))
					{
						
						
						throw new InvalidImplicitDeleteException("category", 
								VRObjects.getRepresentation(eobj), 
								"containedTerms", 
								VRObjects.getRepresentation(term));
					}
				}
			}
			
			List oldSubcategories = (List)oldCat.eGet(categorySubcategoriesFeat);
			if(!CollectionUtil.isEmpty(oldSubcategories))
			{
				for(Object obj:oldSubcategories)
				{
					EObject sub = (EObject)obj;
					// Subcategories follow the same rule: the request must still list every stored
					// subcategory, or the first missing one is reported.
					if(!CollectionUtil.contains(subcategories, sub, BGServices.getVridComparator()))
					{
						
						throw new InvalidImplicitDeleteException("category", 
								VRObjects.getRepresentation(eobj), 
								"subcategories", 
								VRObjects.getRepresentation(sub));
					}
				}
			}
		}
		
		
	}
	
	
	@Override
	public void validateUnique(EObject eobj){
		String catName = VRObjects.getRepresentation(eobj);
		
		EObject parentCategory = (EObject)eobj.eGet(categoryParentFeat);
		
		// Without a parent, the category is compared with all top-level categories; with a parent,
		// only the parent's subcategories are compared, so the same name can exist under different
		// parents.
		if(parentCategory==null)
		{
			BGServices services = new BGServices();			
			List topLevelCategories = services.getTopLevelCategories();

			//see if there's something with the same name...
			if(containsSameNameWithDifferentRid(topLevelCategories, eobj))
			{
				throw new UniqueNameException("category", catName, null);
			}		
			
		}
		else
		{
			String parentName = VRObjects.getRepresentation(parentCategory);

			List subcategories = (List)parentCategory.eGet(categorySubcategoriesFeat); 
			

			if(containsSameNameWithDifferentRid(subcategories,eobj))
			{
				
				// The parent's representation is passed as the scope of the clash; a clash at top
				// level passes null instead.
				throw new UniqueNameException("category", catName, parentName);
			}	
			
			
		}
		
	}
}
