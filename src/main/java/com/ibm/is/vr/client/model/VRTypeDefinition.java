/*
 * Adds one plain string, the adapted parameter, to EMF's typed-element implementation, so a single
 * object carries type information plus that string; custom value providers receive it as the
 * out-parameter of fillDefinition and fill it in there.
 */
package com.ibm.is.vr.client.model;

import org.eclipse.emf.ecore.impl.ETypedElementImpl;

public class VRTypeDefinition extends ETypedElementImpl {
  // /////////////////////////////////////////////////////////////////
  // FIELDS
  //////////////////////////////////////////////////////////////////

  private String adaptedParameter;

  // /////////////////////////////////////////////////////////////////
  // PUBLIC METHODS
  //////////////////////////////////////////////////////////////////
  
  public String getAdaptedParameter() {
    // Returns null until setAdaptedParameter is called, since the field has no initial value.
    return adaptedParameter;
  }

  public void setAdaptedParameter(String adaptedParameter) {
    // Any string, null included, replaces the earlier value without checks.
    this.adaptedParameter = adaptedParameter;
  }

  // /////////////////////////////////////////////////////////////////
  // DATA
  //////////////////////////////////////////////////////////////////

  // STATIC PUBLIC FIELDS
  public static final String IBM_COPYRIGHT = "Licensed Materials – " + 
  "Property of Examplesoft © Copyright Examplesoft Ltd. 2006, 2008 " +
  " All Rights Reserved.";
  
}
