package com.ibm.is.vr.server.query;

import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_ASCLModel;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_DataStageX;
import com.evdalio.util.StringUtil;

import org.eclipse.emf.ecore.EClass;

/**
 * This class is a query filter provider for Datastage flow variables. This will
 * exclude all flow variables from the search that have no parent flow object.
 */
public class FlowVarFilterProvider implements QueryFilterProvider
{
 
  public static final String IBM_COPYRIGHT =
      "Licensed Materials – Property of Acme Vendor © Copyright Acme Vendor Ltd. 2006  All Rights Reserved.";

  public String getConditionXMQL(String alias, EClass eClass)
  { 
    // A null condition signals that this class needs no extra filter.
    if(!isAddCondition(eClass))
    {
      return null;
    }
    
    // Keeps only flow variables whose of_JobObject reference is set, i.e. those with a parent flow
    // object.
    return StringUtil.applyPattern("{0}->of_JobObject <> null", new String[]{alias});
  }
  

  /**
   * The DataStage package is checked first, so without DataStage registered no condition is added.
   */
  public boolean isAddCondition(EClass eClass)
  {
    
    // it is possible to run without Datastage installed.
    if (VRModelUtil.getModelRegistry().getEPackageByName(
        VRWB_DataStageX.eINSTANCE.eNAME) == null)
      return false;
    
    return VRWB_ASCLModel.eINSTANCE.getFlowVariable().isSuperTypeOf(eClass);
  }
  
}
