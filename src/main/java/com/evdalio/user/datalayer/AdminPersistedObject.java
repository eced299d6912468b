package com.evdalio.user.datalayer;

import com.evdalio.persistence.hib.AbstractPersistenceIdentifiable;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.SessionSafeWrappable;

/**
 * Base hibernate-persisted object for admin-related data objects (User, Group, SecRole). It carries the session token
 * used to check that the object belongs to the current read session.
 */
public class AdminPersistedObject extends AbstractPersistenceIdentifiable implements SessionSafeWrappable {

  /** Copyright Statement **/
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp " + "\u00a9 Copyright Example Corp. 2006, 2008" + "  All Rights Reserved.";

  private long fSessionToken;

  /**
   * True only when the current read session's token equals the token stored on this object, so an
   * object held from another read session reports false.
   */
  public boolean isSessionKosher() {
    return PersistenceUtil.getReadSession().getSessionToken() == fSessionToken;
  }

  public long getSessionToken() {
    return fSessionToken;
  }

  // if the object is transient, it has no persistence id & is just
  // floating in memory.
  public boolean isTransient() {
    return (getPersistenceId() == null);
  }
}
