/*
 * Authenticates a user name and password against the services login and turns the resulting
 * session into a BGPrincipal for Acegi. retrieveUser logs in, checks the session user's roles
 * against the set of glossary roles, and returns a principal carrying the session and password.
 * additionalAuthenticationChecks is empty, so the password is checked only by the login inside
 * retrieveUser. Failures become Acegi exceptions: a login rejection becomes
 * BadCredentialsException, missing roles rethrow InsufficientRolesException, and any other error
 * becomes AuthenticationServiceException.
 */
package com.ibm.bg.web.temp;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.acs.security.auth.ClientInfo;
import com.ascential.acs.security.auth.client.AuthenticationService;
import com.ascential.asb.util.security.ClientType;
import com.ascential.asb.util.security.SessionUser;
import com.ibm.bg.web.authentication.BGPrincipal;
import com.ibm.iis.services.security.Role;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.HashSet;
import java.util.Set;

import javax.security.auth.login.LoginException;

import org.acegisecurity.AuthenticationException;
import org.acegisecurity.AuthenticationServiceException;
import org.acegisecurity.BadCredentialsException;
import org.acegisecurity.providers.UsernamePasswordAuthenticationToken;
import org.acegisecurity.providers.dao.AbstractUserDetailsAuthenticationProvider;
import org.acegisecurity.userdetails.UserDetails;
import org.apache.log4j.Logger;

public class ISFAuthenticationProvider extends
		AbstractUserDetailsAuthenticationProvider {
	
	private static final Logger LOGGER = ULog.getLogger(ISFAuthenticationProvider.class);
	
	/** The ISF system roles that give access to BG */
	final Set<String> BG_ROLE_STRINGS = new HashSet<String>(CollectionUtil.asList(
			Role.GlossaryAdmin.toString(), Role.GlossaryAssigner.toString(), Role.GlossaryAuthor.toString(), Role.GlossaryUser.toString(),
			Role.GlossaryBasicUser.toString()));
	
	/**
	 * @see org.acegisecurity.providers.dao.AbstractUserDetailsAuthenticationProvider#additionalAuthenticationChecks(org.acegisecurity.userdetails.UserDetails, org.acegisecurity.providers.UsernamePasswordAuthenticationToken)
	 */
	protected void additionalAuthenticationChecks(UserDetails userDetails,
			UsernamePasswordAuthenticationToken userNamePassword)
			throws AuthenticationException {
	}

	/**
	 * Check whether the user has one of the roles that give access to BG
	 * @param roles the user's ISF roles
	 * @return true if one of the roles gives access to BG
	 */
	private boolean hasValidBGRole(String[] roles) {
		// A user whose role array is null is refused, the same as a user with no matching role.
		if (roles == null)
			return false;
		for (String role : roles) {
			// Matching is exact and case-sensitive against the role strings in the set.
			if (BG_ROLE_STRINGS.contains(role)) 
				return true;
		}
		return false;
	}
	
	/**
	 * @see org.acegisecurity.providers.dao.AbstractUserDetailsAuthenticationProvider#retrieveUser(java.lang.String, org.acegisecurity.providers.UsernamePasswordAuthenticationToken)
	 */
	@SuppressWarnings("unchecked")
	protected UserDetails retrieveUser(String userName,
			UsernamePasswordAuthenticationToken authentication)
			throws AuthenticationException {
		// This read happens before the try, so null credentials throw NullPointerException and are
		// not mapped to an authentication exception.
		String password = authentication.getCredentials().toString();
		ASBSession asbSession = null;
		try {
			// Call ISF to log in the user
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Logging in "+ userName + " to ISF ...");
			}
			AuthenticationService authenticationService = new AuthenticationService();
			// The login uses the web client type, and the session it returns is kept in the
			// principal.
			asbSession = authenticationService.doLogin(userName, password.toCharArray(), new ClientInfo(ClientType.WEB));
			SessionUser sessionUser = asbSession.getUser();
			
			if (LOGGER.isDebugEnabled()) {
				String[] roles = sessionUser.getRoles();
				if (roles != null) {
					LOGGER.debug("ISF roles for user "+userName+" : "+CollectionUtil.asString(roles, null, "[", "]", ","));
				}
			}
			
			// Check the user has an ISF role that gives them access to BG will throw an exception if the user does not.
			if (!hasValidBGRole(sessionUser.getRoles())) {
				// The message lists the accepted roles, and the handler below logs it.
				throw new InsufficientRolesException(CollectionUtil.asString(BG_ROLE_STRINGS.toArray(), null, "[", "]", ","));
			}
			
			BGPrincipal principal = new BGPrincipal(userName, asbSession);
			// The password is stored on the principal, so getPassword returns it after login.
			principal.setPassword(password);
			
			return principal;
		}
		catch (InsufficientRolesException e) {
			// This handler comes before the general Exception handler, so missing roles are
			// rethrown unchanged rather than wrapped.
			LOGGER.info("Login Failure: User \'" + userName + "\' has none of the roles " + e.getMessage());
			throw e;
		}
		catch (LoginException e) {
			// A LoginException from the try body is logged at info level and becomes
			// BadCredentialsException with the same message.
			LOGGER.info("Login Failure: User \'" + userName + "\' - " + e.getMessage());
			throw new BadCredentialsException(e.getMessage());
		}
		catch (Exception exception) {
			// Any other failure, runtime errors included, is logged without its cause, and the
			// cause is kept only in the wrapping exception.
			String message = "Error authenticating user " + userName;
			LOGGER.error(message);
			throw new AuthenticationServiceException(message, exception);
		}
	}

}
