/* Stand-in for the services backbone's session information: how and by whom a session was
 * opened. */
package com.ascential.acs.security.auth;

import com.ascential.asb.util.security.ClientType;

import java.io.Serializable;

public class SessionInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private final ClientType fClientType;
	private final String fClientId;
	private final String fNodeName;
	private final boolean fTrusted;
	private final boolean fSystem;
	private final String fTrustedSessionId;

	public SessionInfo(ClientInfo clientInfo, String nodeName, boolean trusted, boolean system, String trustedSessionId) {
		fClientType = clientInfo.getClientType();
		fClientId = clientInfo.getClientId();
		fNodeName = nodeName;
		fTrusted = trusted;
		fSystem = system;
		fTrustedSessionId = trustedSessionId;
	}

	public ClientType getClientType() {
		return fClientType;
	}

	public String getClientId() {
		return fClientId;
	}

	public String getNodeName() {
		return fNodeName;
	}

	public boolean isTrusted() {
		return fTrusted;
	}

	public boolean isSystem() {
		return fSystem;
	}

	/** The id under which a trusted session was granted; null for a password login. */
	public String getTrustedSessionId() {
		return fTrustedSessionId;
	}
}
