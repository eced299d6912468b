package com.ibm.iis.services.framework;

import java.util.HashMap;
import java.util.Map;

/**
 * The client's context of one service request: named properties sent along with the call (read
 * from the request's JSON context) that services read and set while they run.
 */
public class ServicesContext
{
  private Map<String, Object> properties = new HashMap<String, Object>();

  public Map<String, Object> getProperties()
  {
    return properties;
  }

  public void setProperties(Map<String, Object> properties)
  {
    this.properties = properties == null ? new HashMap<String, Object>() : properties;
  }
}
