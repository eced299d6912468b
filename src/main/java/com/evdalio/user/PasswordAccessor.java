package com.evdalio.user;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Turns a clear-text password into the form that user records keep: a random salt followed by the
 * password's PBKDF2 (HMAC-SHA256) key, so equal passwords give different records.
 */
public class PasswordAccessor {

	private static final int SALT_LENGTH = 16;
	private static final int ITERATIONS = 600000;
	private static final int KEY_LENGTH = 32;
	private static final SecureRandom RANDOM = new SecureRandom();

	public static byte[] getEncryptedPassword(String password) {
		byte[] record = new byte[SALT_LENGTH + KEY_LENGTH];
		byte[] salt = new byte[SALT_LENGTH];
		RANDOM.nextBytes(salt);
		try {
			byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(
				new PBEKeySpec(password.toCharArray(), salt, ITERATIONS, KEY_LENGTH * 8)).getEncoded();
			System.arraycopy(salt, 0, record, 0, SALT_LENGTH);
			System.arraycopy(key, 0, record, SALT_LENGTH, KEY_LENGTH);
			return record;
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

}
