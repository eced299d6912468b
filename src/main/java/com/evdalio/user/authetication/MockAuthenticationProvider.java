package com.evdalio.user.authetication;

import com.ascential.acs.security.auth.client.AuthenticationService;
import com.evdalio.user.datalayer.User;
import com.evdalio.util.log.ULog;

import org.acegisecurity.AuthenticationException;
import org.acegisecurity.providers.UsernamePasswordAuthenticationToken;
import org.acegisecurity.providers.dao.AbstractUserDetailsAuthenticationProvider;
import org.acegisecurity.userdetails.UserDetails;
import org.apache.log4j.Logger;

/**
 * CAUTION: never use this in any environment but test (it will allow anyone to log in)
 * <p>
 * An AbstractUserDetailsAuthenticationProvider which always authenticates as 
 * the configured mock user.
 */
public class MockAuthenticationProvider extends AbstractUserDetailsAuthenticationProvider {
	
	/**
	 * Logger
	 */
	private static final Logger LOGGER = ULog.getLogger(MockAuthenticationProvider.class);
	
	//////////////////////////////////////
	//////$ Initializable Members $///////
	//////////////////////////////////////
	
	
	////////////////////////////////////// 
	//////$ Constructors/Lifecycle..$/////
	//////////////////////////////////////
	
	
	public void setMockUser(User mockUser) {
		// Every login returns this user, whatever name and password are given.
		fMockUser = mockUser;
	}
	
	private User fMockUser;
	
    private AuthenticationService fAuthenticationService = null;
    
	/////////////////////////////////////////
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
	 * Only the base class checks run; the mock user is not validated here.
	 */
	protected void doAfterPropertiesSet() throws Exception {
		super.doAfterPropertiesSet();
	}
	
	    
    /**
     * Always return the mock user.
     */
	protected UserDetails retrieveUser(String userName,
			UsernamePasswordAuthenticationToken authentication)
		throws AuthenticationException {
		
		// Returns null when setMockUser was never called; no password is ever compared, because
		// additionalAuthenticationChecks is empty.
		return fMockUser;
	}
}
