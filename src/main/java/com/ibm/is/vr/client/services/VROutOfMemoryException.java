package com.ibm.is.vr.client.services;

import com.ibm.is.vr.client.impl.VRRuntimeException;

/**
 * Thrown, when vr runs out of memory.
 * 
 */
public class VROutOfMemoryException extends VRRuntimeException {  
  /**
   * Constructor.
   * 
   * @param message The message.
   * @param e The original error.
   */
  public VROutOfMemoryException(String message, OutOfMemoryError e) {
    // The OutOfMemoryError is kept as the cause so its stack trace stays available.
    super(message, e);
  }
}
