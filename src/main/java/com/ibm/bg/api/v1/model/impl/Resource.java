package com.ibm.bg.api.v1.model.impl;

/**
 * Base class for resources.
 * Its primary purpose is to define the callbacks invoked on each resource
 * around serialization.
 *
 * @ibm-private
 */
public abstract class Resource
{
  /**
   * Pre serialization callback. Method is invoked prior to serialization
   * of the resource.
   */
  public abstract void preSerialization();

  /**
   * Post deserialization callback. Method
   * is invoked after completing the deserialization of the resource.
   */
  public void postDeserialization() {}

}
