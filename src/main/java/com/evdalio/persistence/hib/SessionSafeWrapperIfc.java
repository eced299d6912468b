/*
 * Exposes a wrapped concept and its class to generic mappers.
 */
package com.evdalio.persistence.hib;

public interface SessionSafeWrapperIfc 
{
  public AbstractHibUConcept getHibUConcept();

  public Class getHibConceptClass();
  
}
