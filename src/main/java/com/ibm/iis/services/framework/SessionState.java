/*
 * A store of values keyed by name; put takes an endScope flag.
 */
package com.ibm.iis.services.framework;

public interface SessionState 
{ 
  public void put(String name, Object value, boolean endScope);

  public Object remove(String name);

  public Object get(String name);

}
