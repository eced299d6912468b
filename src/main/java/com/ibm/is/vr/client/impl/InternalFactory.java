package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.VRFactory;

import org.eclipse.emf.ecore.EClass;

/**
 * The view registry layer gets access to functionality not part of VR API through
 * this interface.
 */
public interface InternalFactory extends VRFactory
{
  /**
   * Interface fields are implicitly public static final, so every implementing class sees this
   * constant.
   */
  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Northwind © Copyright Northwind Corp. 2006  All Rights Reserved.";

  public void init();
  
  public void reset();
  
  public void unsafeDelete(EClass aSubtypeEClass);

  void resetInternalViewClasses();
}
