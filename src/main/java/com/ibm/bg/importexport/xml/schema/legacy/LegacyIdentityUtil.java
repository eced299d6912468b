/*
 * Builds "::"-separated identity paths that list ancestor category names from the root down,
 * ending with the object's own name. Three input models are handled. Generated Category and Term
 * objects reuse the parent's stored identity, ASCLModel categories and terms walk their
 * super-category chain, and XMeta link points follow category references resolved against a list
 * of link points. Each chain walk prepends one level per step into a StringBuffer.
 */
package com.ibm.bg.importexport.xml.schema.legacy;

import ASCLModel.BusinessCategory;
import ASCLModel.BusinessTerm;

import com.ibm.bg.importexport.common.GlossaryModelConstants;
import com.ibm.bg.importexport.util.LinkPointUtils;
import com.ibm.bg.importexport.xml.schema.generated.Category;
import com.ibm.bg.importexport.xml.schema.generated.Term;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;

import java.util.List;

/**
 * Provide the util methods for get the identity path of object.
 */
public class LegacyIdentityUtil {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";
	
	/**
	 * Joins path levels, as in "Corp::Finance::Sales".
	 */
	public static final String PATH_SEPERATOR = "::";
	
	/**
	 * Get the identity path of the category.
	 * @param category
	 * @return
	 */
	public static String getCategoryIdentityPath(Category category)
	{
		// A root category's path is just its name. A child's path appends its name to the parent's
		// identity, which must already be filled in.
		if(category.getParentCategory()==null) {
		    return category.getName();
		}
		return category.getParentCategory().getIdentity() + PATH_SEPERATOR + category.getName();
	}
	
	/**
	 * Get the identity path of the term.
	 * @param term
	 * @return
	 */
	public static String getTermIdentityPath(Term term)
	{
	    // A term without a category gets null, unlike a root category, which gets its own name.
	    if(term.getParentCategory()==null){
	        return null;
	    }
		return term.getParentCategory().getIdentity() + PATH_SEPERATOR + term.getName();
	}
	
	/**
	 * Get the identity path of the category.
	 * @param category
	 * @return
	 */
	public static String getCategoryIdentityPath(BusinessCategory category)
	{
		if(category==null) return null;
		
		StringBuffer categoryPath = new StringBuffer(category.getName());
		
		categoryPath = addCategoryPath(categoryPath, category.getSuper_BusinessCategory());

		return categoryPath.toString();
	}
	
	private static StringBuffer addCategoryPath(StringBuffer categoryPath, BusinessCategory category)
	{
		BusinessCategory tempCategory = category;
		while(tempCategory!=null)
		{
			// The separator is inserted before the name so both end up at the front in the right
			// order. "Sales" with parent "Finance" becomes "::Sales", then "Finance::Sales".
			categoryPath = categoryPath.insert(0, PATH_SEPERATOR);
			categoryPath = categoryPath.insert(0, tempCategory.getName());
			
			tempCategory = tempCategory.getSuper_BusinessCategory();
		}
		return categoryPath;
	}
	
	/**
	 * Get the identity path of the term.
	 * @param term
	 * @return
	 */
	public static String getTermIdentityPath(BusinessTerm term)
	{
		// The term must not be null, since this overload has no null check. A term with no
		// category yields just its name.
		StringBuffer termPath = new StringBuffer(term.getName());
		termPath = addCategoryPath(termPath, term.getOf_BusinessCategory());
	
		return termPath.toString();
	}
	
	/**
	 * Get the identity path of link point
	 * @param linkPoint
	 * @return
	 */
	public static String getLinkPointIdentityPath(XMetaLinkPoint linkPoint, List linkPoints)
	{
		String identity = null;
		String linkPointClass = linkPoint.getClassName();
		
		String mainObjectNameAttribute = GlossaryModelConstants.MAINOBJECT_NAME;
		
		StringBuffer linkPointPath = null;
		
    	// Only category and term link points get a path, and any other class leaves identity null.
    	if(GlossaryModelConstants.BUSINESS_CATEGORY.equals(linkPointClass) ||GlossaryModelConstants.BUSINESS_TERM.equals(linkPointClass)){
    		linkPointPath = new StringBuffer();
    		linkPointPath = linkPointPath.append(LinkPointUtils.getIdentityAttributeStringValue(linkPoint, mainObjectNameAttribute));
    	}
		
		if(GlossaryModelConstants.BUSINESS_CATEGORY.equals(linkPointClass))
		{
			XMetaLinkPoint parentCategory = LinkPointUtils.getReferencedIdentity(linkPoint, GlossaryModelConstants.CATEGORY_PARENT, linkPoints);
			
			linkPointPath = addCategoryPath(linkPointPath, parentCategory, linkPoints, mainObjectNameAttribute);
			
			identity = linkPointPath.toString();
		}
		else if(GlossaryModelConstants.BUSINESS_TERM.equals(linkPointClass))
		{
			// The first hop from a term uses the term-to-category reference, and every hop above
			// it uses the category-parent reference in addCategoryPath.
			XMetaLinkPoint parentCategory = LinkPointUtils.getReferencedIdentity(linkPoint, GlossaryModelConstants.TERM_OFCATEGORY, linkPoints);
			
			linkPointPath = addCategoryPath(linkPointPath, parentCategory, linkPoints, mainObjectNameAttribute);
			
			identity = linkPointPath.toString();
		}
		
		
		
		return identity;
	}
	
	private static StringBuffer addCategoryPath(StringBuffer linkPointPath, XMetaLinkPoint parent, List linkPoints,String mainObjectNameAttribute)
	{
		XMetaLinkPoint parentCategory = parent;
		
		String parentAttribute = GlossaryModelConstants.CATEGORY_PARENT;
		
		// The walk stops once getReferencedIdentity returns null, so which ancestors appear
		// depends on what it resolves from linkPoints.
		while(parentCategory!=null){
			linkPointPath = linkPointPath.insert(0, PATH_SEPERATOR);
			linkPointPath = linkPointPath.insert(0, LinkPointUtils.getIdentityAttributeStringValue(parentCategory, mainObjectNameAttribute));
			
			parentCategory = LinkPointUtils.getReferencedIdentity(parentCategory, parentAttribute, linkPoints);
		}
		
		return linkPointPath;
	}

}
