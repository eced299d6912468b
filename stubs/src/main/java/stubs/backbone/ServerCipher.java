/* Stand-in for the services backbone's server-side encryption: AES in CBC mode with a random IV in
 * front of each cipher text. The key is derived from the "secret" setting of the user registry;
 * without one, a key is made for this process only. */
package stubs.backbone;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class ServerCipher {
	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final int IV_LENGTH = 16;
	private static final byte[] SALT = "services-backbone-server-key".getBytes(StandardCharsets.UTF_8);

	private static SecretKey fKey;
	private static final SecureRandom RANDOM = new SecureRandom();

	private ServerCipher() {
	}

	private static synchronized SecretKey getKey() {
		if (fKey == null) {
			try {
				String secret = SecurityRealm.getInstance().getSetting("secret");
				if (secret != null && secret.length() > 0) {
					SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
					byte[] raw = factory.generateSecret(new PBEKeySpec(secret.toCharArray(), SALT, 65536, 128)).getEncoded();
					fKey = new SecretKeySpec(raw, "AES");
				} else {
					KeyGenerator generator = KeyGenerator.getInstance("AES");
					generator.init(128, RANDOM);
					fKey = generator.generateKey();
				}
			} catch (GeneralSecurityException e) {
				throw new IllegalStateException("Cannot create the server key", e);
			}
		}
		return fKey;
	}

	public static byte[] encrypt(byte[] plain) {
		try {
			byte[] iv = new byte[IV_LENGTH];
			RANDOM.nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, getKey(), new IvParameterSpec(iv));
			byte[] body = cipher.doFinal(plain);
			byte[] result = new byte[IV_LENGTH + body.length];
			System.arraycopy(iv, 0, result, 0, IV_LENGTH);
			System.arraycopy(body, 0, result, IV_LENGTH, body.length);
			return result;
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException("Encryption failed", e);
		}
	}

	/** Throws IllegalArgumentException when the bytes were not made by encrypt with this key. */
	public static byte[] decrypt(byte[] encrypted) {
		if (encrypted == null || encrypted.length <= IV_LENGTH) {
			throw new IllegalArgumentException("Not an encrypted value");
		}
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, getKey(), new IvParameterSpec(Arrays.copyOf(encrypted, IV_LENGTH)));
			return cipher.doFinal(encrypted, IV_LENGTH, encrypted.length - IV_LENGTH);
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException("The value cannot be decrypted with the server key", e);
		}
	}
}
