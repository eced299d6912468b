/*
 * Checks a principal against an array of roles, answering with a boolean.
 */
package com.ibm.iis.services.security;

import java.security.Principal;

public interface Authorizer
{
  public boolean hasRole(Role[] roles, Principal principal);
  
}
