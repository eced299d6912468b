/*
 * Fills a derived boolean attribute on principal objects that tells whether each principal is
 * permitted on one category. The category is chosen beforehand through initPermittedPrincipalsTL,
 * which stores that category's permitted principal set in a per-thread slot. fillValues on the
 * same thread then reads the set and tests each object's principalId against it. When no set is
 * stored, every object is marked permitted.
 */
package com.ibm.is.vr.server.customproviders;

import com.ibm.bg.services.BGPermissionsTreeServices;
import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRCustomValueProvider;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.evdalio.util.log.ULog;

import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class PrincipalPermittedToCategoryProvider implements VRCustomValueProvider
{
  private static final Logger LOGGER = ULog.getLogger(PrincipalPermittedToCategoryProvider.class);

  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
  
  /**
   * Shared by all instances but separate for each thread; the stored set stays until the next
   * initPermittedPrincipalsTL call on that thread replaces or clears it, so it serves every
   * fillValues call in between.
   */
  private static ThreadLocal permittedPrincipalsTL = new ThreadLocal();
  
  public PrincipalPermittedToCategoryProvider()
  {
  }
  
  public String getInstructionText() {
    return "Permissions, not for use in MME w/o thorough knowledge. Ask Alex.\n-----------------------------------------------";
  }

  public void fillDefinition(EClass containingEClass, String param,
      VRTypeDefinition typeDefinition,
      VRTypeDefinition oppositeDefinition) throws VRCustomDefinitionException
  {
    typeDefinition.setLowerBound(0);
    typeDefinition.setUpperBound(1);
    typeDefinition.setEType(VRModelUtil.getEcoreDataType("EBoolean"));
  }
  
  public void fillValues(List eObjects, List eFeatures, List parameters)
  {
    Set permittedPrincipals = (Set)permittedPrincipalsTL.get();

    for(int j=0; j<eFeatures.size(); j++)
    {
      EAttribute permittedToCategoryAttr = (EAttribute)eFeatures.get(j);

      for(int i=0; i<eObjects.size(); i++)
      {
        EObject eObject = (EObject)eObjects.get(i);
        // With no set stored, no category restriction applies and every principal is reported as
        // permitted.
        if(permittedPrincipals == null)
        {
          eObject.eSet(permittedToCategoryAttr, Boolean.TRUE);
        }
        else
        {
          String principalId = (String)eObject.eGet(VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId());
          // A principal whose id is not in the category's set gets FALSE.
          eObject.eSet(permittedToCategoryAttr, Boolean.valueOf(permittedPrincipals.contains(principalId)));
        }
      }
    }
  }

  public static void initPermittedPrincipalsTL(String categoryRid)
  {
    // A null rid clears the slot, which turns later fillValues calls on this thread back to
    // all-permitted.
    if(categoryRid != null)
    {
      try
      {
        // The slot is written only on success, so on failure the thread keeps whatever set it held
        // before.
        permittedPrincipalsTL.set(new BGPermissionsTreeServices().getCategoryPermittedPrincipals(categoryRid));
      }
      catch(Exception e)
      {
        // The failure is logged only at debug level and then rethrown unchecked, so callers need
        // no checked-exception handling.
        LOGGER.debug("Exception in PrincipalPermittedToCategoryProvider.initPermittedPrincipalsTL()", e);
        throw new RuntimeException(e);
      }
    }
    else
      permittedPrincipalsTL.set(null);
  }
}
