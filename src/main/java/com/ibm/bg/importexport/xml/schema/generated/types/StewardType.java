/*
 * Enumerates the two steward kinds, user and user group, and pairs each with an int code and its
 * name. The private constructor is only called for the two constants, and init() indexes them by
 * name in a Hashtable that valueOf reads and enumerate exposes. readResolve swaps a deserialized
 * copy for the constant of the same name, so == comparisons still hold after serialization.
 */
package com.ibm.bg.importexport.xml.schema.generated.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class StewardType implements Serializable{
    public static final int USER_TYPE = 0;
    public static final StewardType USER = new StewardType(USER_TYPE, "USER");
    public static final int USERGROUP_TYPE = 1;
    public static final StewardType USERGROUP = new StewardType(USERGROUP_TYPE, "USERGROUP");
    /**
     * Must stay below the constants. Static fields initialize in declaration order, so init()
     * would otherwise see nulls and Hashtable.put would throw.
     */
    private static Hashtable _memberTable = init();
    private final int type;
    private String stringValue = null;

    private StewardType(int type, String value) {
        this.type = type;
        this.stringValue = value;
    }

    /**
     * Elements come in the Hashtable's own order, which need not be declaration order.
     */
    public static Enumeration enumerate() {
        return _memberTable.elements();
    }

    public int getType() {
        return type;
    }

    private static Hashtable init() {
        Hashtable members = new Hashtable();
        members.put("USER", USER);
        members.put("USERGROUP", USERGROUP);
        return members;
    }

    /**
     * A stream whose name is not USER or USERGROUP fails here with IllegalArgumentException from
     * valueOf.
     */
    private Object readResolve() {
        return valueOf(stringValue);
    }

    public String toString() {
        return stringValue;
    }

    /**
     * Matches the exact, case-sensitive name; anything else, null included, raises
     * IllegalArgumentException.
     */
    public static StewardType valueOf(String string) {
        Object obj = null;
        if (string != null)
            obj = _memberTable.get(string);
        if (obj == null) {
            String err = "" + string + " is not a valid StewardType";
            throw new IllegalArgumentException(err);
        }
        return (StewardType)obj;
    }
}
