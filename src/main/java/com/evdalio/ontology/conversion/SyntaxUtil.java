/*
 * Converts between plain names and the text form atoms take in parsed syntax. Names that are not
 * simple identifiers are escaped and quoted. The reverse path strips an optional dollar, the
 * quotes and one leading '@' before unescaping.
 */
package com.evdalio.ontology.conversion;

import com.evdalio.util.StringUtil;

public class SyntaxUtil {

    private SyntaxUtil() {
    }


    /**
     * Identifiers pass through unchanged; anything else, an empty string included, is escaped and
     * then quoted.
     */
    public static String ensureParseableAtomName(String name) {
        if (! isIdentifier(name)) {
            name = StringUtil.escapeForAtom(name);
            name = StringUtil.encloseInDoubleQuotes(name);
        }
        return name;
    }

    /**
     * A letter or underscore must come first, then letters, digits or underscores; e.g. "_a1"
     * passes, "1a" and "a-b" fail, and Character.isLetter also accepts non-ASCII letters.
     */
    private static boolean isIdentifier(String s) {
        if (StringUtil.isEmpty(s)) {
            return false;
        }

        char firstChar = s.charAt(0);
        if (! (Character.isLetter(firstChar) || firstChar == '_')) {
            return false;
        }

        for (int i = 1; i < s.length(); i++) {
            char c = s.charAt(i);
            if (! (Character.isLetterOrDigit(c) || c == '_')) {
                return false;
            }
        }

        return true;
    }


    /**
     * The order matters: the dollar comes off first, then the quotes, then a single '@', and
     * unescaping comes last.
     */
    public static String unescapeAtomPathName(String image) {
        image = cutDollarPrefixIfExists(image);
        String escaped = StringUtil.removeEnclosingDoubleQuotes(image);
        if (escaped.startsWith("@")) {
            escaped = escaped.substring(1);
        }
        String unescaped = StringUtil.unescapeForAtom(escaped);
        return unescaped;
    }


    public static String cutDollarPrefixIfExists(String image) {
        // Expects a non-empty string, since charAt(0) throws on empty input; only one leading
        // dollar is removed.
        if (image.charAt(0) == '$') {
            image = image.substring(1);
        }
        return image;
    }


    public static String prependDollarIfNecessary(String name) {
        // Same non-empty precondition; e.g. "x" becomes "$x" while "$x" is returned as is.
        if (name.charAt(0) != '$') {
            name = StringUtil.concat(new String[] { "$", name });
        }
        return name;
    }


}
