/*
 * Keeps the decorations version number only in this object's field, where null means no version
 * yet; the first increment yields 0, and each later one adds 1.
 */
package com.evdalio.persistence.decorations;

/**
 * Version tracking implementation based on simple in-memory flag-ish.
 */
public class DynamicDecorationsInMemoryVersionTracker implements DynamicDecorationsVersionTracker {
  
  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006, 2008  All Rights Reserved."; //$NON-NLS-1$
  private Long fCurrentVersion = null;

  public Long getVersionNumber() {
    return fCurrentVersion;
  }
  
  public Long incrementVersionNumber() {
    // Example: null becomes 0, then 0 becomes 1.
    fCurrentVersion = (fCurrentVersion == null) ? getInitialVersionNumber() : new Long(fCurrentVersion.longValue() + 1);
    return fCurrentVersion;
  }

  public void clearVersionNumber() {
    fCurrentVersion = null;
  }
  
  public Long getInitialVersionNumber() {
    return new Long(0);
  }
}
