package com.evdalio.mdrepository.session;

/**
 * Represents an individual user responsible for creation, modification, or approval of an
 * organization's information.
 */
public interface MDRUser {

    /**
     * Returns the user's login name.
     *
     * @return <code>String</code> user's login name.
     */
    public String getLoginName();


    /**
     * Returns the user's full name. If not defined by a user, <code>null</code> is returned.
     *
     * @return <code>String</code> user's full name; <code>null</code> if not defined.
     */
    public String getFullName();

}
