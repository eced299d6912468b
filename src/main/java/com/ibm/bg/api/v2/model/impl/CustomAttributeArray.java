package com.ibm.bg.api.v2.model.impl;

/**
 * Holds the CustomAttribute inflated objects collections.
 * 
 * @ibm-api
 */
public final class CustomAttributeArray extends ResourceArray
{
  public CustomAttributeArray()
  {
    super();
  }

  /**
   * Passing false makes the array skip the per-object serialization callbacks.
   */
  public CustomAttributeArray(boolean isInflated)
  {
    super(isInflated);
  }
}
