package com.evdalio.ontology.refactoring;

import com.evdalio.util.ExtendedException;

/**
 * Error to tell that the same class is used on both sides of class merging.
 */
public class SameClassException extends ExtendedException {

  public SameClassException() {
    // This condition needs no message arguments.
    super(null, null, null);
  }
}
