package com.evdalio.ontology.refactoring;

import com.evdalio.util.ExtendedException;

/**
 * Error telling that the same property is used on both sides of property merging.
 */
public class SamePropertyException extends ExtendedException {

  public SamePropertyException() {
    // This condition needs no message arguments.
    super(null, null, null);
  }
}
