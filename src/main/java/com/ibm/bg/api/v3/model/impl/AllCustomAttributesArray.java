/*
 * A ResourceArray whose postDeserialization marks it not inflated, then runs the parent's
 * post-deserialization.
 */
package com.ibm.bg.api.v3.model.impl;

public final class AllCustomAttributesArray extends ResourceArray {

  @Override
  public void postDeserialization() {
    setInflated(false);
    super.postDeserialization();
  }

  @Override
  public void preSerialization() {
  }

}
