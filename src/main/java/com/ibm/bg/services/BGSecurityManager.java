package com.ibm.bg.services;

import com.ibm.is.user.ISUser;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Manages user authorization for Business Glossary permissions.
 */

public class BGSecurityManager {

	//Business Glossary Roles
	public static final String GLOSSARY_USER_ROLE = "GlossaryUser";
	public static final String GLOSSARY_BASIC_USER_ROLE = "GlossaryBasicUser";
	public static final String GLOSSARY_AUTHOR_ROLE = "GlossaryAuthor";
	public static final String GLOSSARY_ADMIN_ROLE =  "GlossaryAdmin";
	
	// Information Analyzer Data Admin role
	public static final String IA_DATA_ADMIN_ROLE =   "SorcererDataAdmin";
	
	public static final String FULL_PERMISSIONS = "RWD";
	public static final String EDIT_PERMISSIONS = "RW";
	public static final String READ_ONLY_PERMISSIONS = "R";
	
	/**
	 * Returns the roles associated with the current user.
	 * 
	 * @return roles associated with the current user.
	 */
	public static String[] getRoles() {
		return ISUser.getCurrentUser().getRoles();
	}
	
	
	/**
	 * Checks if user is authorized to delete the specified business term.
	 * An exception is thrown if current user does not have the specified permission
	 * on the specified glossary object.
	 * 
	 * @param term business term to be deleted
	 * @throws BGSecurityException if user is not authorized
	 */
	public static void authorizeDeleteTerm(EObject term)  throws BGSecurityException {
		
		// The term check runs first, so a category passed here fails with IllegalArgumentException
		// before any role is looked at.
		validateType(term, VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm());
		
		authorizeDeleteGlossaryObject(term);
	}
	
	/**
	 * Checks if user is authorized to delete the specified business category.
	 * An exception is thrown if current user does not have the specified permission
	 * on the specified glossary object. 
	 * 
	 * @param category business category to be deleted
	 * @throws BGSecurityException if user is not authorized
	 */
	public static void authorizeDeleteCategory(EObject category)  throws BGSecurityException {
		
		validateType(category, VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory());
		
		authorizeDeleteGlossaryObject(category);
	}
	
	/**
	 * Custom attributes can only be deleted by Business Glossary administrators
	 */
	public static void authorizeDeleteCustomAttribute(EObject customAttribute)  throws BGSecurityException {
		
		// The type is checked before the role, so a wrong object type raises
		// IllegalArgumentException even for an admin. A null argument gives NullPointerException.
		validateType(customAttribute, VRModelUtil.getEClassByFullName("Insight.CustomAttributeDef"));
		
		if (!isGlossaryAdmin()) {
			throw new BGSecurityException(BGSecurityException.EXCEPTION_MSG_AUTHORIZED_ADMIN);
		}
		
	}

	/**
	 * Checks if user is authorized to delete 
	 * the specified glossary object. 
	 * An exception is thrown if current user does not have the specified permission
	 * on the specified glossary object. 
	 * @param glossaryObject
	 * @throws BGSecurityException if user is not authorized
	 */	
	private static void authorizeDeleteGlossaryObject(EObject glossaryObject) throws BGSecurityException { 
		// Type errors surface as IllegalArgumentException, not as BGSecurityException. Deletion
		// needs the admin or author role.
		validateGlossaryObjectType(glossaryObject);
		
		if (!isGlossaryAdmin() && !isGlossaryAuthor()) {
			throw new BGSecurityException(BGSecurityException.EXCEPTION_MSG_AUTHORIZED_ADMIN_AUTHOR);
		}
	}
	
	/**
	 * Returns true if user is authorized to delete the
	 * specified glossary object.
	 * 
	 * @param glossaryObject
	 * @return true if user is authorized to delete.
	 */
    public static boolean isAuthorizedToDeleteGlossaryObject(EObject glossaryObject) {
        // Only BGSecurityException maps to false. A null or wrongly typed object still throws
        // IllegalArgumentException.
        try {
            authorizeDeleteGlossaryObject(glossaryObject);
            return true;
        } catch (BGSecurityException bge) {
            return false;
        }
    }

    /**
     * Returns true if user is authorized to delete the
     * specified custom attribute.
     * 
     * @param customAttribute
     * @return true if user is authorized to delete.
     */
    public static boolean isAuthorizedToDeleteCustomAttribute(EObject customAttribute) {
        
        // Only BGSecurityException maps to false. A wrong type or null argument still throws.
        try {
            authorizeDeleteCustomAttribute(customAttribute);
            return true;
        } catch (BGSecurityException bge) {
            return false;
        }
    }
	
    /**
	 * Checks if user is authorized to edit a glossary object. 
	 * An exception is thrown if current user does not have the specified permission
	 * on the specified glossary object. 
	 * @param glossaryObject
	 * @throws BGSecurityException if user is not authorized
	 */	
	private static void authorizeEditGlossaryObject(EObject glossaryObject) throws BGSecurityException { 
		// Editing also admits the Information Analyzer data admin role, which deletion does not.
		validateGlossaryObjectType(glossaryObject);
		
		if (!isGlossaryAdmin() && !isGlossaryAuthor() && !isIADataAdmin()) {
			
			throw new BGSecurityException(BGSecurityException.EXCEPTION_MSG_AUTHORIZED_ADMIN_AUTHOR);
		}
	}
	
	/**
	 * Return true is user is authorized to edit the object.
	 * 
	 * @param glossaryObject
	 * @return true is user is authorized to edit the specified glossary object
	 */
	public static boolean isAuthorizedToEditGlossaryObject(EObject glossaryObject) {
		
		// Validating before the try makes a wrong type throw IllegalArgumentException instead of
		// returning false. authorizeEditGlossaryObject repeats this check.
		validateGlossaryObjectType(glossaryObject);
		
		try {
			authorizeEditGlossaryObject(glossaryObject);
			return true;
		} catch (BGSecurityException bge) {
			return false;
		}
	}
	/**
	 * Return true is user has the Glossary Admin role.
	 * @return true is user has the Glossary Admin role
	 */
	public static boolean isGlossaryAdmin() {
		return ISUser.isCurrentUserInRole(GLOSSARY_ADMIN_ROLE);
	}
    
	/**
     * Return true is user has the Glossary Author role.
     * @return true is user has the Glossary Author role
     */
    public static boolean isGlossaryAuthor() {
        return ISUser.isCurrentUserInRole(GLOSSARY_AUTHOR_ROLE);
    }
    
    /**
     * Return true is user has the IADataAdmin role.
     * @return true is user has the IADataAdmin role
     */
    public static boolean isIADataAdmin() {
        return ISUser.isCurrentUserInRole(IA_DATA_ADMIN_ROLE);
    }
	
	/**
	 * Return userid of user
	 * @return userid of user
	 */
	public static String getUserId() {
	    return ISUser.getCurrentUser().getUserId();
	}
	
	/**
     * Check if Object Name is in list of Objects displayed in BG basic user editor
     * 
     * @param name Object name to be checked.
     * @return true/false
     */
    public static boolean isInBasicBGUserList(String name){
    	// Names must match exactly, with case, and null gives false. This list differs from
    	// isInPermissibleClassesToDisplay only by including UserGroup.
    	boolean result =    (   "BusinessTerm".equals(name) 
    	                    ||  "BusinessCategory".equals(name)
    	                    ||  "User".equals(name)
    	                    ||  "UserGroup".equals(name)
    	                    ) ;
     	return result;
    }
    

    /**
     * Check if Object Name is in list of Permissible classes to display (no BGCategory, BGTerm, AnnotationType ...)
     * 
     * @param name Object name to be checked.
     * @return true/false
     */
    public static boolean isInPermissibleClassesToDisplay(String name){
    	return (   "BusinessTerm".equals(name) 
                ||  "BusinessCategory".equals(name)
                ||  "User".equals(name)
                )  ;
    }
    
    
    private static void validateGlossaryObjectType(EObject glossaryObject)
    {
    	// Accepts terms, categories and annotations, including their subtypes.
    	if (glossaryObject == null) throw new IllegalArgumentException("glossary object is null");
    	EClass objClass = glossaryObject.eClass();
    	if (!checkType(objClass, VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm()) &&
    	    !checkType(objClass, VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory()) &&
    	    !checkType(objClass, VRBG_ASCLModel.eINSTANCE.getAnnotation() ))
    	{
    		throw new IllegalArgumentException("Given object of type: " + objClass.getName() + ". " +
    		    "The given object must be one of: term, category, note");
    	}
    }
    
    
    private static void validateType(EObject eobj, EClass expectedClass)
    {
    	if (!checkType(eobj.eClass(), expectedClass))
    	{
    		throw new IllegalArgumentException("Expected a " + expectedClass.getName() + " " +
    		                                   "EObject. Got " + eobj.eClass().getName() + " object");
    	}
    }
    
    
    private static boolean checkType(EClass eobjClass, EClass expectedClass)
    {
    	// True for expectedClass itself or any of its subtypes.
    	return eobjClass.equals(expectedClass) || expectedClass.isSuperTypeOf(eobjClass);
    }
	
	
	
	
}
