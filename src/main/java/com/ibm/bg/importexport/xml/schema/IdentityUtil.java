package com.ibm.bg.importexport.xml.schema;

import GlossaryExtensions.BusinessCategory;
import GlossaryExtensions.BusinessContainer;
import GlossaryExtensions.BusinessTerm;

import com.ibm.bg.importexport.common.GlossaryModelConstants;
import com.ibm.bg.importexport.util.LinkPointUtils;
import com.ibm.bg.importexport.xml.schema.generated.Category;
import com.ibm.bg.importexport.xml.schema.generated.Term;
import com.ibm.is.bg.services.util.VRToString;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.evdalio.util.collections.ElementMapper;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Utility containing methods that are relevant to category paths, identity paths, etc.
 * 
 */
public class IdentityUtil {
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp " //$NON-NLS-1$
			+ "© Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
	//
	// Constants
	//
	/** Separator used to separate entries within in identity path */
	public static final String PATH_SEPERATOR = "::";

	/**
	 * Computes the identity path of the given Category.
	 * 
	 * @param category
	 * @return
	 */
	public static String getCategoryIdentityPath(Category category) {
		// Only one level is built: the parent's identity is taken as the complete path of the
		// parent, with no rid lookup.
		if (category.getParentCategory() == null) {
			return category.getName();
		}
		return category.getParentCategory().getIdentity() + PATH_SEPERATOR + category.getName();
	}

	/**
	 * Computes the identity path of the given {@link Term}.
	 * 
	 * @param term
	 * @return
	 */
	public static String getTermIdentityPath(Term term) {
		// A term without a parent gets null, not its bare name.
		if (term.getParentCategory() == null) {
			return null;
		}
		return term.getParentCategory().getIdentity() + PATH_SEPERATOR + term.getName();
	}

	/**
	 * Computes the identity path of the given BusinessCategory.
	 * 
	 * @param category
	 * @return
	 */
	public static String getCategoryIdentityPath(BusinessCategory category) {
		if (category == null) {
			return null;
		}
		// The path is built from the leaf upward by prepending each ancestor. Example: "C" under
		// "B" under root "A" grows "C", then "B::C", then "A::B::C".
		StringBuffer buffer = new StringBuffer(category.getName());
		buffer = addCategoryPath(buffer, category.getSuper_BusinessContainer());
		return buffer.toString();
	}

	/**
	 * Computes the path based on the category data contained in the buffer and the given start category.
	 * 
	 * @param buffer
	 * @param category
	 * @return
	 */
	private static StringBuffer addCategoryPath(StringBuffer buffer, BusinessContainer category) {
		while (category != null) {
			// The separator is inserted first and the name in front of it, so each ancestor
			// contributes "name::".
			buffer = buffer.insert(0, PATH_SEPERATOR);
			buffer = buffer.insert(0, category.getName());
			category = category.getSuper_BusinessContainer();
		}
		return buffer;
	}

	/**
	 * Computes the identity path of the given BusinessTerm.
	 * 
	 * @param term
	 * @return
	 */
	public static String getTermIdentityPath(BusinessTerm term) {
		// The first ancestor is the term's category; above it the container chain is followed.
		StringBuffer buffer = new StringBuffer(term.getName());
		buffer = addCategoryPath(buffer, term.getOf_BusinessCategory());
		return buffer.toString();
	}

	/**
	 * Converts the given identity into the name(last part) of identity path.
	 * 
	 * @param identity
	 * @return
	 */
	public static String getName(String identity) {
		// The split is at the last separator, so "A::B::C" gives "C". With no separator the whole
		// string is the name. A name that itself contains "::" cannot be recovered.
		int separatorIndex = identity.lastIndexOf(PATH_SEPERATOR);
		String name = separatorIndex > -1 ? identity.substring(separatorIndex + PATH_SEPERATOR.length()) : identity;
		return name;
	}

	/**
	 * Converts the given identity into the context path (identity without name).
	 * 
	 * @param identity
	 * @return
	 */
	public static String getContext(String identity) {
		// "A::B::C" gives "A::B". An identity without a separator gives null, not an empty string.
		int separatorIndex = identity.lastIndexOf(PATH_SEPERATOR);
		String context = separatorIndex > -1 ? identity.substring(0, separatorIndex) : null;
		return context;
	}

	/**
	 * Mapper to map {@link EObject} to identity strings.
	 */
	public static final ElementMapper<EObject, String> EOBJECT_TO_IDENTITY_MAPPER = new ElementMapper<EObject, String>() {

		/* (non-Javadoc)
		 * @see com.evdalio.util.collections.ElementMapper#map(java.lang.Object)
		 */
		public String map(EObject eObject) {
			// Context and representation are joined with the same separator that identity paths
			// use.
			String representation = VRObjects.getRepresentation(eObject);
			String context = VRToString.getFormattedContext(eObject, PATH_SEPERATOR);
			return context + PATH_SEPERATOR + representation;
		}

	};

	/**
	 * Returns the identity path of the given XMetaLinkPoint, based on the objectRid2LinkPoint to identify the parent elements.
	 * 
	 * @param linkPoint
	 * 		the specific Link Point
	 * @param objectRid2LinkPoint
	 * 		Map of ObjectRIDs to XMetaLinkPoint
	 * @return
	 * 		the identity path
	 */
	public static String getLinkPointIdentityPath(XMetaLinkPoint linkPoint,
			Map<String, XMetaLinkPoint> objectRid2LinkPoint) {
		String path = null;
		String lpClass = linkPoint.getClassName();
		String nameAttribute = GlossaryModelConstants.MAINOBJECT_NAME;
		StringBuffer buffer = null;

		// Only business categories and terms get a path; every other class returns null.
		if (GlossaryModelConstants.BUSINESS_CATEGORY.equals(lpClass)
				|| GlossaryModelConstants.BUSINESS_TERM.equals(lpClass)) {
			buffer = new StringBuffer();
			buffer = buffer.append(LinkPointUtils.getIdentityAttributeStringValue(linkPoint, nameAttribute));
		}

		if (GlossaryModelConstants.BUSINESS_CATEGORY.equals(lpClass)) {
			// follow the parent references back to build up the path of category names
			XMetaLinkPoint parentLP = LinkPointUtils.getReferencedIdentity(linkPoint,
					GlossaryModelConstants.CATEGORY_PARENT, objectRid2LinkPoint);
			buffer = addCategoryPath(buffer, parentLP, objectRid2LinkPoint, nameAttribute);
			path = buffer.toString();
		}
		else if (GlossaryModelConstants.BUSINESS_TERM.equals(lpClass)) {
			// A term's first hop follows TERM_OFCATEGORY. Above that, addCategoryPath always
			// follows CATEGORY_PARENT.
			XMetaLinkPoint parentLP = LinkPointUtils.getReferencedIdentity(linkPoint,
					GlossaryModelConstants.TERM_OFCATEGORY, objectRid2LinkPoint);
			buffer = addCategoryPath(buffer, parentLP, objectRid2LinkPoint, nameAttribute);
			path = buffer.toString();
		}

		return path;
	}

	private static StringBuffer addCategoryPath(StringBuffer buffer, XMetaLinkPoint categoryLP,
			Map<String, XMetaLinkPoint> objectRid2LinkPoint, String nameAttribute) {
		String parentCategoryAttrName = GlossaryModelConstants.CATEGORY_PARENT;
		// Each ancestor name is prepended until getReferencedIdentity returns null for the parent
		// reference.
		while (categoryLP != null) {
			buffer = buffer.insert(0, PATH_SEPERATOR);
			buffer = buffer.insert(0, LinkPointUtils.getIdentityAttributeStringValue(categoryLP, nameAttribute));
			categoryLP = LinkPointUtils.getReferencedIdentity(categoryLP, parentCategoryAttrName,
					objectRid2LinkPoint);
		}
		return buffer;
	}

}
