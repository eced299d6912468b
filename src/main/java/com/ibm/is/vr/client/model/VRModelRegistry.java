package com.ibm.is.vr.client.model;

import org.eclipse.emf.ecore.EPackage;

/**
 * EPackage.Registry is keyed by namespace URI. This adds lookup by plain package name, which the
 * readable exchange form and the VRModelUtil by-name helpers depend on.
 */
public interface VRModelRegistry extends EPackage.Registry {
  
  /**
   * Returns the instance of EPackage for the specified package name.
   * 
   * @param packageName The name of the EPackage to return.
   * 
   * @return The EPackage having the specified package name, or <i>null</i>
   *          if no such package has been defined.
   */
  public EPackage getEPackageByName(String packageName);
}
