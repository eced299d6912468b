/* Stand-in for the services backbone's server security helper: symmetric encryption of bytes with
 * the server's key. */
package com.ascential.asb.util.security;

import stubs.backbone.ServerCipher;

public class ServerSecurityHelper {

	public static byte[] serverEncrypt(byte[] plain) {
		return ServerCipher.encrypt(plain);
	}

	/** Throws IllegalArgumentException when the bytes were not encrypted with the server's key. */
	public static byte[] serverDecrypt(byte[] encrypted) {
		return ServerCipher.decrypt(encrypted);
	}
}
