package com.evdalio.user.datalayer;

import com.evdalio.id.UniqueID;
import com.evdalio.user.PasswordAccessor;

/**
 * Factory class for creating special types of Users.
 */
public class UserFactory {

  private static User fTransientSystemUser;

  /**
   * Lazily creates one shared system user; later calls return that same instance.
   */
  public static synchronized User getTransientSystemUser() {
    if ( fTransientSystemUser == null ) {
      // create a transient system user
      fTransientSystemUser = new User(UniqueID.createResidentID(), "admin", "admin", PasswordAccessor.getEncryptedPassword("" ), false, true );
    }

    return fTransientSystemUser;
  }
}
