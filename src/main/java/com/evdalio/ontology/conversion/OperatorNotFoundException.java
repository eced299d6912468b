/*
 * Unchecked exception whose message reports a call that has no matching implementation, listing
 * the operator's short documentation, the arguments passed and the Java class names of those
 * arguments.
 */
package com.evdalio.ontology.conversion;

import com.evdalio.ontology.conversion.function.Operator;
import com.evdalio.ontology.project.util.ElementPresenterStore;
import com.evdalio.util.collections.CollectionUtil;

/**
 * Thrown when an operator exists in {@link Operator} without a corresponding
 * interpretation method.
 */
public class OperatorNotFoundException extends RuntimeException
{
  public OperatorNotFoundException(final Operator op, final Object[] objArgs)
  {
    super(
        "\nOperator implementation not found.\n" +
            op.getShortDocumentation() +
            "\nArgs:  " + CollectionUtil.asString(objArgs, null) +
            "\nTypes: " + CollectionUtil.asString(objArgs, ElementPresenterStore.fJavaClassNamePresenter));
  }

}
