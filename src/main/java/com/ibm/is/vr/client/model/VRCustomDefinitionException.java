/*
 * Checked exception that VRCustomValueProvider.fillDefinition declares for an illegal or
 * unsupported definition; both constructors pass straight to Exception.
 */
package com.ibm.is.vr.client.model;

public class VRCustomDefinitionException extends Exception {

  public VRCustomDefinitionException(String message) {
    super(message);
  }

  public VRCustomDefinitionException(String message, Throwable cause) {
    super(message, cause);
  }

}
