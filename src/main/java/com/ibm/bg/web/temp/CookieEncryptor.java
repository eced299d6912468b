package com.ibm.bg.web.temp;

/*
 * An interface for implementations of different encryption schemes (since different depending on
 * whether running in ISF or not).
 */
public interface CookieEncryptor {

	/**
	 * Encrypt some bytes
	 */
	public byte[] encrypt(byte[] unencryptedBytes);
	
	/**
	 * Decrypt some bytes
	 */
	public byte[] decrypt(byte[] encryptedBytes);
	
}
