package com.ibm.bg.web.temp;

import com.ascential.asb.util.security.ServerSecurityHelper;

/*
 * An implementation of CookieEncryptor which doesn't do the encryption, it farms it out to the 
 * ISF encryption code.
 */
public class ISFCookieEncryptor implements CookieEncryptor {

	public byte[] decrypt(byte[] encryptedBytes) {
		return ServerSecurityHelper.serverDecrypt(encryptedBytes); 
	}

	public byte[] encrypt(byte[] unencryptedBytes) {
		return ServerSecurityHelper.serverEncrypt(unencryptedBytes);
	}

}
