/* Stand-in for the services backbone's encryption of engine passwords: the server cipher over the
 * UTF-8 bytes, written as Base64 text. */
package com.ascential.asb.util.security;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import stubs.backbone.ServerCipher;

public class DSEncryption {

	public static String encrypt(String plain) {
		if (plain == null) {
			return null;
		}
		return Base64.getEncoder().encodeToString(ServerCipher.encrypt(plain.getBytes(StandardCharsets.UTF_8)));
	}

	/** Throws IllegalArgumentException when the text was not made by encrypt. */
	public static String decrypt(String encrypted) {
		if (encrypted == null) {
			return null;
		}
		return new String(ServerCipher.decrypt(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
	}
}
