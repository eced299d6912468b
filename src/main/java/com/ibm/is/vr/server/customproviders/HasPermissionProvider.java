package com.ibm.is.vr.server.customproviders;

import com.ibm.bg.services.BGSecurityManager;
import com.ibm.is.glossary.permissions.GlossaryAuthorization;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRCustomValueProvider;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.acegisecurity.taglibs.velocity.AuthzImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Compares the user's roles and restricted categories to the current object.
 * The restricted categories are saved in a ThreadLocal
 * to be used for evaluation of all objects in the scope of the current query.
 */
public class HasPermissionProvider implements VRCustomValueProvider
{
  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
  
  /**
   * Per-thread cache of restricted category ids. fillValues fills it on first use and only clear()
   * resets it, so a set loaded for one query stays in effect on that thread until clear() is
   * called.
   */
  private static ThreadLocal restrictedCategoriesTL = new ThreadLocal();
  
  public HasPermissionProvider()
  {
  }
  
  public String getInstructionText() {
    return "Permissions, not for use in MME w/o thorough knowledge. Ask Alex.\n-----------------------------------------------";
  }

	/**
	 * Called for a structural feature which has extension annotation 'VRCustomValueProvider'.<br>
	 * The feature must be an attribute with no opposite feature and will be 
	 * threated as a derived feature (readonly, not persistable).
	 *  
	 * @param containingEClass	The class which contains the incentified feature
	 * @param param						Parameter(s) are passed through as they appear in the annotation details.
	 * @param typeDefinition	Being filled be the implementation, describes the type of the feature.
	 * @param oppositeDefinition Unused for the above mentioned limitations
	 */
  public void fillDefinition(EClass containingEClass, String param,
      VRTypeDefinition typeDefinition,
      VRTypeDefinition oppositeDefinition) throws VRCustomDefinitionException
  {
    typeDefinition.setLowerBound(0);
    typeDefinition.setUpperBound(1);
    typeDefinition.setEType(VRModelUtil.getEcoreDataType("EBoolean"));
  }
  
	/**
	 * This method is called to evaluate the value of the atributes
	 * @param eObjects	The objects to evaluate
	 * @param eFeatures	The features to evaluate
	 * @param parameters		As in fillDefinition(...)
	 */
  public void fillValues(List eObjects, List eFeatures, List parameters)
  {
  	// Reusing the thread's cached set means the restriction lookup runs once per query scope, not
  	// once per batch of objects.
  	Set restricted = (Set)restrictedCategoriesTL.get();
  	if(restricted == null)
  	{
    	restricted = GlossaryAuthorization.getUnpermittedCategoryList(null);
    	// A null result becomes an empty set, so "nothing restricted" is cached too and is never
    	// reloaded as if it were unset.
    	if(restricted == null)
    		restricted = new HashSet();
    	restrictedCategoriesTL.set(restricted);
  	}
  	boolean fetchedParentCategory = false;
  	// True only when the user holds none of the three glossary roles.
  	boolean isBasicUser = new AuthzImpl().noneGranted("GlossaryAdmin,GlossaryAuthor,GlossaryUser");
    for(int j=0; j<eFeatures.size(); j++)
    {
      EAttribute hasPermissionAttr = (EAttribute)eFeatures.get(j);
      EReference categoryRef = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory();
      int i;
      for(i=0; i<eObjects.size(); i++)
      {
        EObject eObject = (EObject)eObjects.get(i);
        // Checks run in order: a basic user gets false for any class outside the displayable set,
        // whatever its category; otherwise an empty restricted set makes every object true.
        if(isBasicUser && !BGSecurityManager.isInPermissibleClassesToDisplay(eObject.eClass().getName()))
        	eObject.eSet(hasPermissionAttr, Boolean.FALSE);
        else if(restricted.isEmpty())
        	eObject.eSet(hasPermissionAttr, Boolean.TRUE);
        else
        {
        	String categoryRid = "";
        	boolean isTerm = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm().isSuperTypeOf(eObject.eClass());
        	// The parent-category reference is fetched for the whole batch, once, at the first
        	// term seen, so later terms can read it without another fetch.
        	if(isTerm && !fetchedParentCategory)
        	{
        		VRObjects.fetch(eObjects, Collections.singletonList(categoryRef));
        		fetchedParentCategory = true;
        	}
        	// A term is judged by its parent category's serialized id; any other object is judged
        	// by its own id.
        	if(isTerm)
        	{
	        	EObject parent = (EObject)eObject.eGet(categoryRef);
	        	categoryRid = VRObjects.getVRID(parent).serialize();
        	}
        	else
        	{
        		categoryRid = VRObjects.getVRID(eObject).serialize();
        	}
        	boolean hasPermission = !restricted.contains(categoryRid);
        	eObject.eSet(hasPermissionAttr, hasPermission);
        }
      }
    }
  }
  
  /**
   * Clears this thread's cache so the next fillValues reloads the restricted categories; call it
   * when the query scope ends.
   */
  public static void clear()
  {
  	restrictedCategoriesTL.set(null);
  }
}
