/*
 * Implements a JAAS login module that checks a user name and password with the ISF
 * AuthenticationService and exposes the resulting ASB session through the Subject. login gathers
 * credentials through the callback handler and creates the BGPrincipal. commit, called afterwards,
 * adds that principal and one BGRole per session role. logout removes them and ends the ISF
 * session. The succeeded flag and the principal field carry state from login to commit and logout.
 */
package com.ibm.bg.web.authentication;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.acs.security.auth.ClientInfo;
import com.ascential.acs.security.auth.client.AuthenticationService;
import com.ascential.asb.util.security.ClientType;
import com.evdalio.util.log.ULog;

import java.io.IOException;
import java.security.Principal;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

import org.apache.log4j.Logger;

/**
 * BGLoginModule
 * Authenticates the given user name/password against ISF's AuthenticationService.
 * On success the ASB session is wrapped in a BGPrincipal and its roles are
 * added to the subject as BGRole principals on commit.
 * 
 */
public class BGLoginModule implements javax.security.auth.spi.LoginModule {

	private static final Logger LOGGER = ULog.getLogger(BGLoginModule.class);
	
    private Subject subject;
    private CallbackHandler callbackHandler;
    private String username;
    private char[] password;
    /**
     * Set only when login obtains a session; commit adds nothing while it is false.
     */
    private boolean succeeded = false;
    private BGPrincipal principal;

    public BGLoginModule() {
    }

    public boolean abort() throws LoginException {
        return true;
    }

    public boolean commit() throws LoginException {
    	
        if (succeeded == false) {
            return false;
        } else {
            addPrincipal(principal);

            // Each role string from the session becomes a BGRole, so role checks on the Subject
            // see the same roles the ISF user holds.
            String[] roles = principal.getAsbSession().getUser().getRoles();

            for (String role : roles) {
            	System.out.println("Adding role " + role);
              addPrincipal(new BGRole(role));
            }

            return true;
        }
    }

    /**
     * Skips principals already present by equality, so a repeated commit on the same Subject adds
     * no duplicates.
     */
    private void addPrincipal(Principal pr) {
        if (!subject.getPrincipals().contains(pr)) {
            subject.getPrincipals().add(pr);
        }
    }
   
    /**
     * Stores the subject and handler that login, commit and logout need; shared state and options
     * are ignored.
     */
    public void initialize(Subject subject, CallbackHandler callbackHandler,
                           Map<String, ?> sharedState, Map<String, ?> options) {
        this.subject = subject;
        this.callbackHandler = callbackHandler;
    }

    public boolean login() throws LoginException {
    	
        // Prompt for a username and password send them off to the server for authentication 
        Callback[] callbacks = new Callback[2];
        callbacks[0] = new NameCallback("user name: ");
        callbacks[1] = new PasswordCallback("password: ", false);
        try {
            callbackHandler.handle(callbacks);
            username = ((NameCallback) callbacks[0]).getName();
            char[] tmpPassword = ((PasswordCallback) callbacks[1]).getPassword();
            // A null password from the handler is treated as an empty one, so the copy below
            // always has an array to read.
            if (tmpPassword == null) {
                tmpPassword = new char[0];
            }
            // The password is copied before clearPassword wipes the callback's array, so this
            // module keeps its own copy to pass to doLogin.
            this.password = new char[tmpPassword.length];
            System.arraycopy(tmpPassword, 0, password, 0, tmpPassword.length);
            ((PasswordCallback) callbacks[1]).clearPassword();
        } catch (java.io.IOException ioe) {
        	LOGGER.debug("Exception in BGLoginModule.login()", ioe);
            throw new LoginException(ioe.toString());
        } catch (UnsupportedCallbackException e) {
        	LOGGER.debug("Exception in BGLoginModule.login()", e);
            throw new LoginException(e.toString());
        }


        // Authenticate against ISF and obtain an ASB session
        ASBSession asbSession = null;
        AuthenticationService authenticationService = new AuthenticationService();
        try {
            synchronized(authenticationService) {
                asbSession = authenticationService.doLogin(this.username, this.password, new ClientInfo(ClientType.WEB));
            };            

            this.principal = new BGPrincipal(username, asbSession);
            
            System.out.println("AUTH SUCCEEDED");
            succeeded = true;
        } 
        catch (Exception e) {
        	e.printStackTrace();
        }

        
        // Failure is reported by exception rather than by returning false.
        if (asbSession == null) {
            throw new FailedLoginException("Login failed!");
        }
        
        return succeeded;
    }

    /**
     * Removes the BGPrincipal and its BGRoles from the subject, then ends the ISF session.
     * Failures are printed and logout still returns true.
     */
    public boolean logout() throws LoginException {
    	System.out.println("LOGOUT");
        subject.getPrincipals().remove(principal);
        // Removing by class clears every BGRole on the subject, including any that this module did
        // not add.
        subject.getPrincipals().removeAll(subject.getPrincipals(BGRole.class));
        
        try {
			AuthenticationService authenticationService = new AuthenticationService();
			authenticationService.setCurrentSession(principal.getAsbSession());
			authenticationService.logout();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return true;
    }
}
