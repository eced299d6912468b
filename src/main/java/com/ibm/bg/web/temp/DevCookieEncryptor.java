package com.ibm.bg.web.temp;

/*
 * A dummy implementation that passes bytes through unchanged for use in development. Not to
 * be used in production because it does no encrypting.
 */
public class DevCookieEncryptor implements CookieEncryptor {
	public byte[] decrypt(byte[] encryptedBytes) {
		System.out.println("USING DevCookieEncryptor - ONLY OK IN DEVELOPMENT!");
		return encryptedBytes;
	}

	public byte[] encrypt(byte[] unencryptedBytes) {
		System.out.println("USING DevCookieEncryptor - ONLY OK IN DEVELOPMENT!");
		return unencryptedBytes;
	}
	
}
