/*
 * Named constants that tell the solver whether values are pushed from a function or pulled into
 * it.
 */
package com.evdalio.ontology.metadataobjects.solver;

import com.evdalio.util.AbstractTypesafeConstant;

public class SolvingMode extends AbstractTypesafeConstant {

  public static final SolvingMode PUSH = new SolvingMode("Push");
  public static final SolvingMode PULL = new SolvingMode("Pull");

  public SolvingMode(String name) {
    super(name);
  }
}
