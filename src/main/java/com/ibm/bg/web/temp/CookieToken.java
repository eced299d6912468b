/*
 * Turns a user's login data into an opaque cookie string and back. encrypt writes username,
 * expiryTime, password, key and remoteHost, in that order, each as its length, a '|' and the
 * value. It encrypts the UTF-8 bytes with the supplied CookieEncryptor and Base64-encodes the
 * result. The String constructor reverses each step and reads the fields back in the same order,
 * so the two must stay in step.
 */
package com.ibm.bg.web.temp;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;

/**
 *  Token stored in a cookie, holding the login data of one user.
 *
 */
public class CookieToken {

    /*
     * The token has the fields (username, expiryTime, password, key, remoteHost),
     * each written as its length, a '|' and the value.
     */
    private String _username, _password;
    private long _expiryTime;
    private String _remoteHost;
    private String _key;
    private CookieEncryptor cookieEncryptor;

    public String getKey() {
        return _key;
    }

    public CookieToken(String remoteHost, String username, String password,
                       String key, long expiryTime, CookieEncryptor cookieEncryptor) {
        super();
        _username = username;
        _password = password;
        _expiryTime = expiryTime;
        _key = key;
        this._remoteHost = remoteHost;
        this.cookieEncryptor = cookieEncryptor;
    }

    /**
     * Reads one length-prefixed field. For "5|alice4|1000", digits give "5", and at '|' parts[0] =
     * "alice" and parts[1] = "4|1000". Non-digit characters before the '|' are skipped. A '|' with
     * no digits before it makes parseInt throw NumberFormatException, itself an
     * IllegalArgumentException. A length past the end throws StringIndexOutOfBoundsException.
     */
    private String[] extractNextString(String s, String context)
            throws IllegalArgumentException {
        String parts[] = new String[2];
        StringBuffer numStr = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            if (Character.isDigit(s.charAt(i)))
                numStr.append(s.charAt(i));
            else if (s.charAt(i) == '|') {
                int pos = Integer.parseInt(numStr.toString());
                parts[0] = s.substring(i + 1, i + 1 + pos);
                parts[1] = s.substring(i + pos + 1);
                return parts;
            }
        }
        throw new IllegalArgumentException("Misformed Coockie " + context);
    }

    /**
     * Base64-decodes the ASCII content, decrypts it, reads the result as UTF-8, then peels fields
     * off in encrypt's order. Any text left after the remote host is ignored.
     */
    public CookieToken(String content, CookieEncryptor cookieEncryptor)
            throws UnsupportedEncodingException, IllegalArgumentException {

        this.cookieEncryptor = cookieEncryptor;
        String decrypted = new String(cookieEncryptor.decrypt(Base64
                                                              .decodeBase64(content.getBytes("US-ASCII"))), "UTF-8");

        String[] res;
        res = extractNextString(decrypted, "Extracting username ");
        _username = res[0];
        res = extractNextString(res[1], "Extracting expiryTime");
        // A non-numeric value here throws NumberFormatException.
        _expiryTime = Long.parseLong(res[0]);
        res = extractNextString(res[1], "Extracting password");
        _password = res[0];
        res = extractNextString(res[1], "Extracting Key");
        _key = res[0];
        res = extractNextString(res[1], "remote host ");
        _remoteHost = res[0];
    }

    public String encrypt() throws UnsupportedEncodingException {

        // For username "bob" and expiry 1000 this starts "3|bob4|1000". Lengths count chars of the
        // string, matching the substring calls on decode. Any null field throws
        // NullPointerException here.
        String toBeEncrypted = _username.length() + "|" + _username
                                          + String.valueOf(_expiryTime).length() + "|" + String.valueOf(_expiryTime)
                                          + _password.length() + "|" + _password + _key.length() + "|" + _key
                                                                     + _remoteHost.length() + "|" + _remoteHost;
        String tokenValueBase64 = new String(Base64.encodeBase64(cookieEncryptor
                                             .encrypt(toBeEncrypted.getBytes("UTF-8"))), "US-ASCII");
        return tokenValueBase64;
    }

    public long getExpiryTime() {
        return _expiryTime;
    }

    public String getPassword() {
        return _password;
    }

    public String getUsername() {
        return _username;
    }

    public String getRemoteHost() {
        return _remoteHost;
    }

}
