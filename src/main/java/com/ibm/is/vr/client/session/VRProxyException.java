package com.ibm.is.vr.client.session;

import com.ibm.is.vr.client.impl.VRRuntimeException;

/**
 * Thrown, if in the client model persistent instances (proxies) are used in a
 * criteria.
 * 
 */
public class VRProxyException extends VRRuntimeException {
  /**
   * Constructor.
   * 
   * @param msg a message
   */
  public VRProxyException(String msg) {
    // No cause is attached; the message alone carries the details.
    super(msg, null);
  }
}
