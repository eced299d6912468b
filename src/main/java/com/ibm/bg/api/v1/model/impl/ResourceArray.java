package com.ibm.bg.api.v1.model.impl;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the inflated objects collections.
 *
 * @ibm-api
 */
public class ResourceArray extends Resource
{
  /**
   * The list of objects in this resource array.
   */
  private List objects;

  /**
   * A flag to indicate whether or not we are
   * dealing with an inflated or a non inflated object
   */
  private boolean inflated = true;
  
  public ResourceArray()
  {
    // Arrays are inflated by default, so their elements get the serialization callbacks.
    this.inflated = true;
  }

  public ResourceArray(boolean isInflated)
  {
    this.inflated = isInflated;
  }

  /**
   * Get the list of objects in the resource array.
   */
  public List getObjects()
  {
    return this.objects;
  }

  /**
   * Set the list of objects in the resource array.
   */
  public void setObjects(List objects)
  {
    this.objects = objects;
  }

  /**
   * {@inheritDoc}
   * @ibm-private-in-use
   */
  public void postDeserialization()
  {
    // Only inflated arrays reach their elements, and each element must be a BaseObjectImpl. The
    // state is set to "Inflated" before the element's own callback runs, so that callback already
    // sees it as inflated.
    if (this.inflated && this.objects != null)
    {
      Iterator it = this.objects.iterator();
      while (it.hasNext())
      {
        BaseObjectImpl b = (BaseObjectImpl)it.next();
        b.setState("Inflated");
        b.postDeserialization();
      }
    }
  }

  /**
   * @ibm-private-in-use
   */
  public void preSerialization()
  {
    // Elements of a non-inflated array are serialized as they are, without their own
    // preSerialization.
    if (this.inflated && this.objects != null)
    {
      Iterator it = this.objects.iterator();
      while (it.hasNext())
      {
        BaseObjectImpl b = (BaseObjectImpl)it.next();
        b.preSerialization();
      }
    }
  }

  /**
   * Sets whether the objects are inflated.
   */
  public void setInflated(boolean inflated)
  {
    this.inflated = inflated;
  }
}
