/*
 * Servlet filter that, when the security context has no authentication yet, looks for a username
 * and password in the request and authenticates them through an injected AuthenticationProvider.
 * It tries three sources in turn: a Basic Authorization header, then a base64 "inparams" parameter
 * holding "user&password", then the plain "inusr"/"inreq" parameters. Each later source is read
 * only while no username has been found. A fixed prefix and suffix are stripped from the password
 * before authenticating. Any failure is logged and the request always goes on down the chain.
 */
package com.ibm.bg.web.temp;

import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.acegisecurity.context.SecurityContextHolder;
import org.acegisecurity.providers.AuthenticationProvider;
import org.acegisecurity.providers.UsernamePasswordAuthenticationToken;
import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;

public class RequestAuthenticationFilter implements Filter
{
    private static final String USERNAME = "inusr";
    private static final String PASSWORD = "inreq";
    
    private static final String ENCRYPTED_PARAMS = "inparams";
    
    private static final String PASSWORD_PREFIX = "ghw";
    private static final String PASSWORD_POSTFIX = "N5";
    
    private final static Logger LOGGER = ULog.getLogger(RequestAuthenticationFilter.class);

    public RequestAuthenticationFilter()
    {
    }

    public void init(FilterConfig filterConfig) throws ServletException
    {
    }

    public void destroy()
    {
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain filterChain) throws IOException, ServletException
    {        
        try
        {
            // Credential lookup is skipped when the current context already holds an
            // authentication, so an existing one is never replaced.
            if ((SecurityContextHolder.getContext().getAuthentication() == null))
            {
                String username = null;
                String password = null;
                
                //The user is using basic authentication to authenticate
                
                if(request instanceof HttpServletRequest)
                {
                	HttpServletRequest req = (HttpServletRequest)request;
                	String val = req.getHeader("Authorization");
                	if(val != null && val != "" && val.startsWith("Basic "))
                	{
                		// "Basic " is six characters, so this leaves only the encoded credential
                		// part.
                		val = val.substring(6);
                		if(Base64.isArrayByteBase64(val.getBytes()))
                		{
                			try 
                			{
                				String decrypted = new String(Base64.decodeBase64(val.getBytes("US-ASCII")),"UTF-8");
                				// The limit of 2 splits at the first colon only, so a password
                				// such as "a:b" stays whole; with no colon the array has one
                				// element and nothing is set.
                				String[] credentials = decrypted.split(":", 2);
								if(credentials != null && credentials.length ==2)
								{
									// Each half is also URL-decoded, so "a%40b" becomes "a@b";
									// note that URLDecoder turns '+' into a space.
									username = URLDecoder.decode(credentials[0], "UTF-8");
									password = URLDecoder.decode(credentials[1], "UTF-8");
								}
							} 
                			catch(Exception e) // simply continue if the user name password could not be retrieved
							{
                				LOGGER.debug("Exception in RequestAuthenticationFilter.doFilter()", e);
							}
                		}
                	}
                }
                
                if(StringUtil.somethingIn(username, true) == false)
                {
                	/** This block fetches the authentication parameters from the request using base64 decoding **/
                	String encryptedString = request.getParameter(ENCRYPTED_PARAMS);
                	
	                if(encryptedString != null && encryptedString.length() > 0)
	                {
	                	String decryptedString = decryptURLString(encryptedString);
	                	if(decryptedString != null && decryptedString.length() > 0)
	                	{
	                		// The text is split at its first '&', so "bob&pw&x" gives username
	                		// "bob" and password "pw&x". With no '&', indexOf returns -1 and
	                		// substring throws, which the outer catch logs.
	                		username = decryptedString.substring(0, decryptedString.indexOf('&'));
	                		password = decryptedString.substring(decryptedString.indexOf('&') + 1);
	                	}
	                }
                }
                
                if(StringUtil.somethingIn(username, true) == false) // Proceed only if no credentials were found so far
                {
                	// Both parameters are read together here, replacing any password found
                	// earlier.
                	username = request.getParameter(USERNAME);
                	password = request.getParameter(PASSWORD);
                }

                if (StringUtil.somethingIn(username, true) && StringUtil.somethingIn(password, true)) {

                	// The prefix and suffix are removed independently, each only if present:
                	// "ghwsecretN5" and "secretN5" both become "secret".
                	if (password.startsWith(PASSWORD_PREFIX))
                		password = password.substring(PASSWORD_PREFIX.length(), password.length());

                	if (password.endsWith(PASSWORD_POSTFIX))
                		password = password.substring(0, password.length() - PASSWORD_POSTFIX.length());

                	// Stripping can leave nothing (for example "ghwN5"), and then no
                	// authentication is attempted.
                	if (StringUtil.somethingIn(password, true)) {
                		// If authenticate throws on bad credentials, the catch below absorbs it
                		// and the context stays unauthenticated.
                		SecurityContextHolder.getContext().setAuthentication(fAuthenticationProvider.authenticate(new UsernamePasswordAuthenticationToken(username, password)));        
                	}
                }
            }
        }
        catch (Throwable e)
        {
            // Catching Throwable keeps any credential problem from stopping the request; only the
            // exception's string form is logged, without a stack trace.
            LOGGER.error("Failed to inject mock Authentication into security context - " + e);
        }
        
        // Runs on every path, so this filter itself never rejects a request.
        filterChain.doFilter(request, response);
    }

    /**
     * While this is unset, the authenticate call throws a NullPointerException, which the catch in
     * doFilter absorbs.
     */
    private AuthenticationProvider fAuthenticationProvider;
    
    public void setAuthenticationProvider(AuthenticationProvider authenticationProvider)
    {
        fAuthenticationProvider = authenticationProvider;
    }
    /**
     * Base64-decodes the text and reads the bytes as UTF-8; no key is involved.
     */
    private String decryptURLString(String stringToBeEncrypted) throws UnsupportedEncodingException 
    {
    	String decryptedString = "";
    	
    	if(stringToBeEncrypted == null || stringToBeEncrypted.equals(""))
    		return stringToBeEncrypted;
    	
    	decryptedString = new String(Base64.decodeBase64(stringToBeEncrypted.getBytes("US-ASCII")), "UTF-8");
		return decryptedString;
	}
}
