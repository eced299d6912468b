/*
 * Holds the remember-me values (user name, password, key, remote host, expiry time) and turns them
 * into and back from an encrypted Base64 string. encrypt() writes the fields in a fixed order,
 * encrypts their UTF-8 bytes with ServerSecurityHelper and Base64-encodes the result. The String
 * constructor undoes each step and reads the fields back in that same order through
 * extractNextString.
 */
package com.evdalio.user.rememberme;

import com.ascential.asb.util.security.ServerSecurityHelper;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;

/**
 * Wraps information used in the remember me feature.
 * 
 * This information is encrypted and flattened to a base64 string.<br>
 * Every field is written as its length, a '|' separator and the value itself, so that
 * values may contain any character, including digits and '|'.
 *  
 */
public class CookieToken {
    private String _username;

    private String _password;

    private long _expiryTime;

    private String _remoteHost;

    private String _key;

    public String getKey() {
        return _key;
    }

    public CookieToken(String remoteHost, String username, String password, String key, long expiryTime) {
        super();

        _username = username;
        _password = password;
        _expiryTime = expiryTime;
        _key = key;
        _remoteHost = remoteHost;
    }

    /**
     * Reads the leading length digits up to the first '|', then takes that many characters as s[0]
     * and the rest as s[1]. For example, "3|bob4|1000" gives {"bob", "4|1000"}. A length past the
     * end makes substring throw, and a '|' with no digits makes parseInt throw
     * NumberFormatException.
     */
    private String[] extractNextString(String source, String message) throws IllegalArgumentException {
        String[] s = new String[2];

        StringBuffer numStr = new StringBuffer();

        for (int i = 0; i < source.length(); i++) {
            if (Character.isDigit(source.charAt(i))) {
                numStr.append(source.charAt(i));
            } else {
                if (source.charAt(i) == '|') {
                    int pos = Integer.parseInt(numStr.toString());

                    s[0] = source.substring(i + 1, i + 1 + pos);
                    s[1] = source.substring(i + pos + 1);

                    return s;
                }
            }
        }

        // This is reached only when no '|' appears in the remaining text.
        throw new IllegalArgumentException("Misformed Coockie " + message);
    }

    public CookieToken(String base64) throws UnsupportedEncodingException, IllegalArgumentException {

        // This reverses encrypt(): ASCII Base64 text, then decoded bytes, then decrypted bytes,
        // then UTF-8 text.
        String decrypted = new String(ServerSecurityHelper.serverDecrypt(Base64.decodeBase64(base64.getBytes("US-ASCII"))), "UTF-8");

        // The fields are read in encrypt()'s order, not in the other constructor's argument order.
        // Both methods must change together.
        String[] s = extractNextString(decrypted, "Extracting username ");
        _username = s[0];

        s = extractNextString(s[1], "Extracting expiryTime");
        _expiryTime = Long.parseLong(s[0]);

        s = extractNextString(s[1], "Extracting password");
        _password = s[0];

        s = extractNextString(s[1], "Extracting Key");
        _key = s[0];

        s = extractNextString(s[1], "remote host ");
        _remoteHost = s[0];
    }

    public String encrypt() throws UnsupportedEncodingException {
        // String.length() and substring both count UTF-16 units, so the lengths still match after
        // the UTF-8 round trip.
        String toBeEncrypted = _username.length() + "|" + _username
            + String.valueOf(_expiryTime).length() + "|" + String.valueOf(_expiryTime) + _password.length()
            + "|" + _password + _key.length() + "|" + _key + _remoteHost.length() + "|" + _remoteHost;
        String tokenValueBase64 = new String(Base64.encodeBase64(ServerSecurityHelper
            .serverEncrypt(toBeEncrypted.getBytes("UTF-8"))), "US-ASCII");

        return tokenValueBase64;
    }

    /**
     * @return Returns the expiryTime.
     */
    public long getExpiryTime() {
        return _expiryTime;
    }

    /**
     * @return Returns the password.
     */
    public String getPassword() {
        return _password;
    }

    /**
     * @return Returns the userName.
     */
    public String getUsername() {
        return _username;
    }

    /**
     * @return Returns the remoteHost.
     */
    public String getRemoteHost() {
        return _remoteHost;
    }
}
