/*
 * Contract for objects a session-safe wrapper holds: session token and session-state checks.
 */
package com.evdalio.persistence.hib;

public interface SessionSafeWrappable extends PersistenceIdentifiable  {
  public long getSessionToken();

  public boolean isSessionKosher();

  public boolean isTransient();

  public boolean isResident();

  public boolean isSessionBound();

}
