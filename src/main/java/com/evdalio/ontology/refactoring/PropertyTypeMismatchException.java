package com.evdalio.ontology.refactoring;

import com.evdalio.util.ExtendedException;

/**
 * Error to tell that 2 properties merged have a mismatch (e.g. target String and target List)
 */
public class PropertyTypeMismatchException extends ExtendedException {

  public PropertyTypeMismatchException(String[] args) {
    // Message arguments are passed through exactly as the caller formatted them.
    super(null, args, null);
  }
}
