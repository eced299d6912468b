package com.evdalio.ontology.conversion;

/**
 * To compensate for problems during calculation, so that this becomes
 * the root cause of "no result".
 *
 * @see Interpreter#performOperation(com.evdalio.ontology.conversion.function.Operator, com.evdalio.ontology.datatypes.UInstance[], com.evdalio.ontology.datatypes.Datatype)
 */
public class RuntimeErrorInOperatorExecutionException extends RuntimeException
{
  String fOperName;

  public RuntimeErrorInOperatorExecutionException(final String operName)
  {
    // The message is empty; the failing operator is reported through getOperName instead.
    super("");
    fOperName = operName;
  }

  public String getOperName()
  {
    return fOperName;
  }
}
