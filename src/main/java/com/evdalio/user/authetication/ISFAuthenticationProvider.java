package com.evdalio.user.authetication;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.acs.security.auth.ClientInfo;
import com.ascential.acs.security.auth.client.AuthenticationService;
import com.ascential.asb.util.security.ClientType;
import com.ascential.asb.util.security.SessionUser;
import com.evdalio.ontology.project.util.ElementPresenterStore;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.security.auth.login.LoginException;

import org.acegisecurity.AuthenticationException;
import org.acegisecurity.AuthenticationServiceException;
import org.acegisecurity.BadCredentialsException;
import org.acegisecurity.providers.UsernamePasswordAuthenticationToken;
import org.acegisecurity.providers.dao.AbstractUserDetailsAuthenticationProvider;
import org.acegisecurity.userdetails.UserDetails;
import org.apache.log4j.Logger;

/**
 * An AbstractUserDetailsAuthenticationProvider that authenticates against
 * ASBNode by using the VSclAuth API.<p>
 * 
 * Exceptions thrown in the retrieveUser are always of type 
 * AuthenticationException (behvior required by Acegi.)
 */
public class ISFAuthenticationProvider extends AbstractUserDetailsAuthenticationProvider {
	
	/**
	 * Logger
	 */
	private static final Logger LOGGER = ULog.getLogger(ISFAuthenticationProvider.class);
	
	//////////////////////////////////////
	//////$ Initializable Members $///////
	//////////////////////////////////////
	
	/**
	 * The ASB Node name
	 */
	private String fHostname;
	/**
	 * The port to use when connecting. -1 means use default.
	 */
	private int fPort = -1;
	
	/**
	 * Additional prepopulated roles that should be included for all ISF users.
	 * These roles exist on the ISF session but do not need to be defined in iCloud;
	 * this is useful for retrofitting workbench with application-level roles.
	 */
	private String[] fPrepopulatedRoles;
	
	/**
	 * Maps ISF roles to workbench roels.
	 */
	private Properties fRoleMap;
	
	////////////////////////////////////// 
	//////$ Class Vars/Static Methods $///
	//////////////////////////////////////
	
	private static AuthenticationService AUTH_SERVICE = new AuthenticationService();
	
	/**
	 * Accessor for the underlying authentication service.
	 * @return never null
	 */
	public static AuthenticationService getAuthenticationService() {
		// One static instance is shared by every provider instance and by any caller of this
		// accessor.
		return AUTH_SERVICE;
	}
	
	////////////////////////////////////// 
	//////$ Constructors/Lifecycle..$/////
	//////////////////////////////////////

	/**
	 * Constructor.
	 */
	public ISFAuthenticationProvider() {
		super();
	}
	
	////////////////////////////////////// 
	//////$ DetailsProvider impl. $///////
	//////////////////////////////////////

	/**
	 * Authenticate. Does nothing.
	 */
	protected void additionalAuthenticationChecks(UserDetails userDetails,
			UsernamePasswordAuthenticationToken userNamePassword)
			throws AuthenticationException {
	}

	/**
	 * auth service is already initialized by Node, but this is a useful time to check if the
	 * config is good; also to log detailed installation info.
	 */
	protected void doAfterPropertiesSet() throws Exception {
		// Runs the base class checks before host and port are resolved below.
		super.doAfterPropertiesSet();
		LOGGER.debug("Instantiating AuthenticationService ...");
		// Host and port are filled from the naming provider URL only where the setters left them
		// unset, so explicit configuration always wins.
		if (fHostname==null || fPort==-1) {
			String namingProviderURIProp = getXmetaURL();
			if (namingProviderURIProp!=null) {
				try {
					// A malformed URL is only logged below, so startup continues with whatever
					// host and port were already set.
					URI namingProviderURI = new URI(namingProviderURIProp);
					if (fHostname==null) {
						fHostname = namingProviderURI.getHost();
					}
					if (fPort==-1) {
						// URI.getPort() returns -1 when the URL has no port, so fPort then stays
						// at "use default".
						fPort = namingProviderURI.getPort();
					}
				} catch (Exception e) {
					LOGGER.error("System property for 'java.naming.provider.url' is not a proper " +
							"URL - " + e);
				}
			}
		}
		
		LOGGER.debug("Installed ISFAuthenticationProvider [hostname = " + fHostname + 
				" port = " + fPort + "].");
	}
	
	/**
	 * The XMeta URL, which is provided to the in-node application as a
	 * JNDI environment property (from the J2EE application JNDI registry)
	 * @return the URL or null.
	 */
	public static String getXmetaURL() {
		// see AuthenticationService (iFC core package): null constructor relies on this being
		// set.
		String namingProviderURIProp = System.getProperty("java.naming.provider.url");
		// Null when the system property is not set; doAfterPropertiesSet then skips deriving host
		// and port.
		return namingProviderURIProp;
	}
	
	    
    /**
     * Authenticate with ASB NODE credentials. NB: Notice this gets called *once* per user session,
     * if it logs in successfully; after that each request gets authenticated from a cached object.
     */
	protected UserDetails retrieveUser(String userName,
			UsernamePasswordAuthenticationToken authentication)
		throws AuthenticationException {
		String password = authentication.getCredentials().toString();
		// Declared outside the try so the role lookup after it can use the session.
		ASBSession asbSession = null;
		try {
			// With no hostname the service's own default target is used; otherwise the configured
			// host and port (possibly -1) are passed.
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Logging in " + userName + " to ISF ...");
			}
			// NB: Apparently if there's already a session we cannot re-login.
			// Won't really work with ISFI issues where we create SYSTEM session
			// if one already exists if there are re-logins ... 
			asbSession = fHostname==null 
				? getAuthenticationService().doLogin(userName, password.toCharArray(), 
						new ClientInfo(ClientType.SERVER))
				: getAuthenticationService().doLogin(userName, password.toCharArray(), fHostname, 
						fPort,
						new ClientInfo(ClientType.SERVER));
			// Checked only when assertions are enabled: a successful login is expected to become
			// the current session.
			assert AuthenticationService.getCurrentSession()==asbSession;
		} catch (LoginException e) {
			// NB: don't throw the LoginException as it is not a RuntimeException and 
			// Acegi can be bitchy without them.
			LOGGER.info("Login Failure: User '" + userName + "' - " + e.getMessage());
			// Converts the checked LoginException into an AuthenticationException subtype, keeping
			// only its message.
			throw new BadCredentialsException(e.getMessage());
		} catch (Exception e) {
			// NB: presumably not a login error . . . it's an internal error of some kind
			// (which sucks because we're losing its type.)
			// If really curious there is a way to access an ASBNode token in the log event.
			// but it would be easier to relay authorization errors to the end-user with useful
			// messages.
			String message = "Error authenticating user " + userName;
			LOGGER.error(message);
			// Every other failure is reported as a service error, with the original exception kept
			// as the cause.
			throw new AuthenticationServiceException(message, e);
		}
		
		// Get roles.
		SessionUser sessionUser = asbSession.getUser();
		// Raw ISF roles are logged before prepopulated roles are added and mapping is applied.
		if (LOGGER.isDebugEnabled()) {
			String[] roles = sessionUser.getRoles();
			if (roles!=null) {
				LOGGER.debug("ISF roles for user " + userName + " : "
						+ CollectionUtil.asString(roles, null, "[", "]", ","));
			}
		}
		
		// in-node roles are prepopulated by the ISF role config (i.e. ASBNode)
		String[] roles = fPrepopulatedRoles==null
			? (sessionUser.getRoles()==null ? new String[0] : sessionUser.getRoles())
			: CollectionUtil.concatStringArrays(fPrepopulatedRoles, sessionUser.getRoles());
		// Holds the mapped roles; it is filled only when a role map is configured.
		List roleList = new ArrayList(roles.length);
		if (LOGGER.isDebugEnabled()) { 
			LOGGER.debug("Roles are " +
				CollectionUtil.asString(roles,
					ElementPresenterStore.fStringPresenter));	
		}
		
		// map to internal roles (these are the ones iCloudBase knows about).
		if (fRoleMap!=null) {
			// Each ISF role is replaced by its mapped roles or kept as is, e.g. with map
			// Admin=wbAdmin,wbUser the roles [Admin, Guest] become [wbAdmin, wbUser, Guest].
			for (int i = 0; i < roles.length; i++) {
				String role = roles[i];
				String mappedRole = fRoleMap.getProperty(role);
				if (mappedRole!=null) {
					// map to one or more (comma delimited) roles
					CollectionUtil.addArrayToCollection(
						StringUtil.splitNoEmpties(mappedRole, ","), roleList);
				} else {
					roleList.add(role);
				}
			}
			// A new array sized to the list holds exactly the mapped roles.
			roles = (String[])roleList.toArray(new String[roleList.size()]);
		}
		
		// Logs the final role set, which is the same as the ISF roles when no role map is
		// configured.
		if (LOGGER.isDebugEnabled() && roles!=null) {
			LOGGER.debug("Internal workbench roles for user " + userName + " : "
					+ CollectionUtil.asString(roles, null, "[", "]", ","));
		}
		
		assert false;
		return null;
	}
      
	////////////////////////////////////// 
	//////$ Accessors $///////////////////
	//////////////////////////////////////
	
	/**
	 * Method setHostname.
	 * @param hostname The hostname to set.
	 */
	public void setHostname(String hostname) {
		// Null means the no-argument login is used, unless doAfterPropertiesSet derives a host
		// from the naming provider URL.
		fHostname = hostname;
	}
	/**
	 * Method setPort.
	 * @param port The port to set.
	 */
	public void setPort(int port) {
		// -1 means default, and doAfterPropertiesSet may replace it with the port from the naming
		// provider URL.
		fPort = port;
	}
	
	
	/**
	 * Method setPrepopulatedRoles.
	 * @param prepopulatedRoles The prepopulatedRoles to set.
	 */
	public void setPrepopulatedRoles(String[] prepopulatedRoles) {
		// These roles are placed ahead of the session's roles and are mapped like them.
		fPrepopulatedRoles = prepopulatedRoles;
	}
	/**
	 * Method setRoleMap.
	 * @param roleMap The roleMap to set.
	 */
	public void setRoleMap(Properties roleMap) {
		// Keys are ISF role names and values are comma-delimited workbench roles; roles with no
		// entry pass through unchanged.
		fRoleMap = roleMap;
	}
}
