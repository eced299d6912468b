package com.ibm.is.vr.client.session;

import com.ibm.is.vr.client.impl.VRRuntimeException;

/**
 * Exception when an invalid session is used.
 * 
 */
public class VRInvalidSessionException extends VRRuntimeException {
  private static final long serialVersionUID = 3342952847687513541L;


  /**
   * Constructor.
   * @param msg A message.
   */
  public VRInvalidSessionException(String msg) {
    // No cause is attached; the message alone describes the invalid session.
    super(msg, null);
  }
}
