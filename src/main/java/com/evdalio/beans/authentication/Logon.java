/*
 * Stands for one user's login session, built for a given user or for the system user, and hands
 * out per-thread persistence sessions through PersistenceUtil. beginTaskSessionInCurrentThread
 * opens both a read and a write session and returns the read one; getTaskSessionInCurrentThread
 * returns that read session only while it is open. The admin controller is made on demand and kept
 * for the life of the logon. Equality and hashing combine the user with the role bean, with two
 * null role beans counting as equal.
 */
package com.evdalio.beans.authentication;

import com.evdalio.beans.admin.roleadmin.RoleBean;
import com.evdalio.mdrepository.session.MDRAdminController;
import com.evdalio.mdrepository.session.MDRLoginSession;
import com.evdalio.mdrepository.session.MDRTaskSession;
import com.evdalio.mdrepository.session.MDRUser;
import com.evdalio.mdrepository.util.MDRBadApiUsageException;
import com.evdalio.ontology.util.SystemLogin;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.publicapiimpl.MDRAdminControllerImpl;
import com.evdalio.user.authorization.ConceptAuthorization;
import com.evdalio.user.datalayer.User;

/**
 *
 * @todo - do we want a root authorization (possibly as anonymous user) that
 *         could give access to everything?
 *
 */
public class Logon implements MDRLoginSession {

    private User fUser;
    private RoleBean fRole = null;
    private ConceptAuthorization fAuth = null;
    private MDRAdminControllerImpl fAdminController;

    public Logon(final User user) {
        // The assert runs only when assertions are enabled; a null user would make equals and
        // hashCode throw later.
        assert user != null;
        fUser = user;
    }

    /**
     * Creates a logon for the system user. No role info is loaded from a DB.
     */
    public Logon() {

        // The user comes from the system logon, and fRole and fAuth stay null.
        fUser = SystemLogin.getSystemLogon().getUserImpl();
    }

    public ConceptAuthorization getAuthorizer() {
        return fAuth;
    }

    public User getUserImpl() {
        return fUser;
    }

    public MDRUser getUser() {
        return getUserImpl();
    }

    public void resumeInCurrentThread() {
        // Throws MDRBadApiUsageException whenever any logon is already bound to this thread; the
        // message only tells whether it is this same logon or another one.
        Logon currentLogon = PersistenceUtil.getLogon();
        if (currentLogon != null) {
            String msg = currentLogon.equals(this) ? "This login session is already set: " : "Another login session is already set: ";
            throw new MDRBadApiUsageException(msg + currentLogon);
        }
    }

    public MDRAdminController getAdminController() {
        // Created on the first call and reused by every later call on this logon.
        if (fAdminController == null)
            fAdminController = new MDRAdminControllerImpl();
        return fAdminController;
    }

    public MDRTaskSession beginTaskSessionInCurrentThread() {
        // Both sessions are opened for the current thread, but only the read session is returned
        // as the task session.
        PersistenceUtil.initReadSession();
        PersistenceUtil.initWriteSession();
        return PersistenceUtil.getReadSession();
    }

    public MDRTaskSession getTaskSessionInCurrentThread() {
        // Returns null rather than opening a session when none is open.
        if (!PersistenceUtil.isReadSessionOpen())
            return null;
        return PersistenceUtil.getReadSession();
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Logon)) return false;

        final Logon logon = (Logon) o;

        // Role beans are compared null-safely: both null counts as a match, and exactly one null
        // as a mismatch.
        if (fRole != null ? !fRole.equals(logon.fRole) : logon.fRole != null) return false;
        if (!fUser.equals(logon.fUser)) return false;

        return true;
    }

    public int hashCode() {
        int result;
        result = fUser.hashCode();
        // Worked example: a user hash of 10 with a null role bean gives 29 * 10 + 0 = 290.
        result = 29 * result + (fRole != null ? fRole.hashCode() : 0);
        return result;
    }
}
