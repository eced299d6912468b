/*
 * Abstract base for ontology errors; each constructor passes its message key, parameters and cause
 * up to the extended exception, using null for any of these it does not take.
 */
package com.evdalio.ontology.model;

import com.evdalio.util.ExtendedException;

public abstract class OntologyException extends ExtendedException {
  public OntologyException(boolean logError) {
    super(true);
    assert !logError : "Call this with logError false";
  }

  public OntologyException() { super(null, null, null); }

  public OntologyException(String[] params) {
    super(null, params, null);
  }

  public OntologyException(String[] params, Throwable cause) {
    super(null, params, cause);
  }

  public OntologyException(String key, String[] params, Throwable cause) {
    super(key, params, cause);
  }
  
  
}
