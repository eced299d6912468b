/*
 * Acts as both the Acegi user details and the Java Principal for one login. getName, getUsername
 * and toString all return the same user name. The password is not a constructor argument and stays
 * null until setPassword is called.
 */
package com.ibm.bg.web.authentication;

import com.ascential.acs.security.auth.ASBSession;

import java.security.Principal;

import org.acegisecurity.GrantedAuthority;
import org.acegisecurity.GrantedAuthorityImpl;
import org.acegisecurity.userdetails.UserDetails;

/**
 * The logged-in glossary user: its name, the services session it logged in with, and the roles of
 * that session's user as granted authorities.
 */
public class BGPrincipal implements UserDetails, Principal {

	private static final long serialVersionUID = 1L;

	private final String userName;
	private final ASBSession asbSession;
	private String password;

	public BGPrincipal(String userName, ASBSession asbSession) {
		this.userName = userName;
		this.asbSession = asbSession;
	}

	public ASBSession getAsbSession() {
		return asbSession;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	public String getName() {
		return userName;
	}

	public String getUsername() {
		return userName;
	}

	/**
	 * Roles are read from the session's user on every call rather than cached, so they follow the
	 * session. A null role array gives an empty authority array instead of failing.
	 */
	public GrantedAuthority[] getAuthorities() {
		String[] roles = asbSession.getUser().getRoles();
		if (roles == null) {
			return new GrantedAuthority[0];
		}
		GrantedAuthority[] authorities = new GrantedAuthority[roles.length];
		for (int i = 0; i < roles.length; i++) {
			authorities[i] = new GrantedAuthorityImpl(roles[i]);
		}
		return authorities;
	}

	/**
	 * All four account-state checks return true, so account state never refuses an authentication
	 * here.
	 */
	public boolean isAccountNonExpired() {
		return true;
	}

	public boolean isAccountNonLocked() {
		return true;
	}

	public boolean isCredentialsNonExpired() {
		return true;
	}

	public boolean isEnabled() {
		return true;
	}

	public String toString() {
		return userName;
	}
}
