/*
 * Reports a named owner object that lacks a required field.
 */
package com.ibm.bg.services.validator.exception;

public class MissingRequiredFieldException extends InvalidRequestException
{

  /**
   * Serialization UID
   */
  private static final long serialVersionUID = -8469140631241259626L;

  public MissingRequiredFieldException() {
    super();
  }

  /**
   * For example ("term", "Revenue", "name") yields "The term 'Revenue' is missing the required
   * field: name".
   */
  public MissingRequiredFieldException(String ownerType, String ownerName,
      String fieldName){
    super("The " + ownerType + " '" + ownerName + "' is missing the required field: "
        + fieldName);
  }
}
