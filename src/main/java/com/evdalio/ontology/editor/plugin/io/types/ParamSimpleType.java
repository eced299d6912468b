/*
 * Defines a fixed set of plugin parameter kinds as shared instances. Each instance pairs an int
 * code with the string used in the plugin descriptor. A static table maps each string to its
 * instance, and valueOf and enumerate both read that table. readResolve sends deserialized copies
 * back through valueOf, so the shared instances stay the only ones in use.
 */
package com.evdalio.ontology.editor.plugin.io.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The kind of value a plugin parameter takes, which decides the input shown for it.
 */
@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
public class ParamSimpleType implements Serializable {

    // The int codes run from 0 to 10 in declaration order, and getType returns them. The table is
    // keyed by the strings, not by these ints.
    public static final int STRING_TYPE = 0;
    public static final ParamSimpleType STRING = new ParamSimpleType(STRING_TYPE, "string");
    public static final int STRINGOPTION_TYPE = 1;
    public static final ParamSimpleType STRINGOPTION = new ParamSimpleType(STRINGOPTION_TYPE, "stringOption");
    public static final int BOOLEAN_TYPE = 2;
    public static final ParamSimpleType BOOLEAN = new ParamSimpleType(BOOLEAN_TYPE, "boolean");
    public static final int FILE_TYPE = 3;
    public static final ParamSimpleType FILE = new ParamSimpleType(FILE_TYPE, "file");
    public static final int DIR_TYPE = 4;
    public static final ParamSimpleType DIR = new ParamSimpleType(DIR_TYPE, "dir");
    public static final int PASSWORD_TYPE = 5;
    public static final ParamSimpleType PASSWORD = new ParamSimpleType(PASSWORD_TYPE, "password");
    public static final int PACKAGE_TYPE = 6;
    public static final ParamSimpleType PACKAGE = new ParamSimpleType(PACKAGE_TYPE, "package");
    public static final int CLASS_TYPE = 7;
    public static final ParamSimpleType CLASS = new ParamSimpleType(CLASS_TYPE, "class");
    public static final int ASSET_TYPE = 8;
    public static final ParamSimpleType ASSET = new ParamSimpleType(ASSET_TYPE, "asset");
    public static final int ASSETORVIEW_TYPE = 9;
    public static final ParamSimpleType ASSETORVIEW = new ParamSimpleType(ASSETORVIEW_TYPE, "assetOrView");
    public static final int GENERALASSET_TYPE = 10;
    public static final ParamSimpleType GENERALASSET = new ParamSimpleType(GENERALASSET_TYPE, "generalAsset");

    /**
     * Must stay below the constants, which init() reads while the class initializes.
     */
    private static Hashtable _memberTable = init();

    private final int type;

    // readResolve reads only this field, so a deserialized value whose string is not a table key
    // fails with IllegalArgumentException.
    private String stringValue = null;

    private ParamSimpleType(int type, String value) {
        this.type = type;
        this.stringValue = value;
    }

    public static Enumeration enumerate() {
        // Hashtable gives no fixed order, so the elements need not come back in the order the
        // constants are declared.
        return _memberTable.elements();
    }

    public int getType() {
        return type;
    }

    private static Hashtable init() {
        Hashtable members = new Hashtable();
        // Each key is the descriptor string. If two constants shared a string, the later put would
        // replace the earlier one, and valueOf could never return the first.
        members.put(STRING.stringValue, STRING);
        members.put(STRINGOPTION.stringValue, STRINGOPTION);
        members.put(BOOLEAN.stringValue, BOOLEAN);
        members.put(FILE.stringValue, FILE);
        members.put(DIR.stringValue, DIR);
        members.put(PASSWORD.stringValue, PASSWORD);
        members.put(PACKAGE.stringValue, PACKAGE);
        members.put(CLASS.stringValue, CLASS);
        members.put(ASSET.stringValue, ASSET);
        members.put(ASSETORVIEW.stringValue, ASSETORVIEW);
        members.put(GENERALASSET.stringValue, GENERALASSET);
        return members;
    }

    /**
     * Replaces a deserialized copy with the shared constant, so == comparisons keep working.
     */
    private Object readResolve() {
        // For example, a serialized FILE carries "file", which maps back to the shared FILE
        // constant.
        return valueOf(stringValue);
    }

    /**
     * @return the value as the plugin descriptor writes it
     */
    public String toString() {
        return stringValue;
    }

    /**
     * Matches the exact, case-sensitive value of the plugin descriptor; anything else, null
     * included, raises IllegalArgumentException.
     */
    public static ParamSimpleType valueOf(String string) {
        Object obj = null;
        // The null guard matters because Hashtable.get throws NullPointerException on a null key.
        // With the guard, null falls through to the same IllegalArgumentException as any unknown
        // string.
        if (string != null)
            obj = _memberTable.get(string);
        if (obj == null) {
            // The empty-string prefix turns null into the text "null". For example,
            // valueOf("File") reports "File is not a valid ParamSimpleType".
            throw new IllegalArgumentException("" + string + " is not a valid ParamSimpleType");
        }
        return (ParamSimpleType) obj;
    }
}
