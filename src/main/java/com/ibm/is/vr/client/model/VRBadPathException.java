package com.ibm.is.vr.client.model;

import com.ibm.is.vr.client.impl.VRRuntimeException;

/**
 * Thrown by {@link com.ibm.is.vr.client.model.VRPaths VRPaths} when
 * an attempt fails to construct a VRPath from an erroneous string.
 */
public class VRBadPathException extends VRRuntimeException {

  /**
   * Carries only a message. VRPaths rethrows query-parser failures through this constructor, so
   * the parser's exception survives only as text.
   */
  public VRBadPathException(String message) {
    super(message);
  }

}
