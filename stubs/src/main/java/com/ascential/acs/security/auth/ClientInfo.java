/* Stand-in for the services backbone's client information: what kind of client opens a session
 * and from which host. */
package com.ascential.acs.security.auth;

import com.ascential.asb.util.security.ClientType;

import java.io.Serializable;

import stubs.backbone.SessionRegistry;

public class ClientInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private final ClientType fClientType;
	private final String fClientId;

	public ClientInfo(ClientType clientType) {
		fClientType = clientType == null ? ClientType.UNKNOWN : clientType;
		fClientId = fClientType.getName() + "@" + SessionRegistry.getNodeName();
	}

	public ClientType getClientType() {
		return fClientType;
	}

	public String getClientId() {
		return fClientId;
	}
}
