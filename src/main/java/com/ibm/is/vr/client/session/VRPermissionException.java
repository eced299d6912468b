package com.ibm.is.vr.client.session;

import com.ibm.is.vr.client.impl.VRRuntimeException;

/**
 * Thrown when getting the rid for deleting for a not deletable type or item.
 * 
 */
public class VRPermissionException extends VRRuntimeException {
  private static final long serialVersionUID = 3342952847687513541L;

  /**
   * Constructor.
   * @param msg The message.
   * @param throwable The cause.
   */
  public VRPermissionException(String msg, Throwable throwable) {
    // The cause is passed on so the underlying failure stays attached to this exception.
    super(msg, throwable);
  }
}
