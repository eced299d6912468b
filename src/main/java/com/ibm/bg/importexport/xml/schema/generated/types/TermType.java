/*
 * Enumerates three term kinds, NONE, PRIMARY and SECONDARY, with codes 0, 1 and 2. Only the three
 * constants are built through the private constructor, and init() indexes them by name in a
 * Hashtable shared by valueOf and enumerate. readResolve swaps a deserialized copy for the
 * constant of the same name, so == comparisons still hold after serialization.
 */
package com.ibm.bg.importexport.xml.schema.generated.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class TermType implements Serializable{
    public static final int NONE_TYPE = 0;
    public static final TermType NONE = new TermType(NONE_TYPE, "NONE");
    public static final int PRIMARY_TYPE = 1;
    public static final TermType PRIMARY = new TermType(PRIMARY_TYPE, "PRIMARY");
    public static final int SECONDARY_TYPE = 2;
    public static final TermType SECONDARY = new TermType(SECONDARY_TYPE, "SECONDARY");
    /**
     * Must stay below the constants. Static fields initialize in declaration order, so init()
     * would otherwise see nulls and Hashtable.put would throw.
     */
    private static Hashtable _memberTable = init();
    private final int type;
    private String stringValue = null;

    private TermType(int type, String value) {
        this.type = type;
        this.stringValue = value;
    }

    public static Enumeration enumerate() {
        return _memberTable.elements();
    }

    /**
     * The code is independent of the name; for example, valueOf("SECONDARY").getType() returns 2.
     */
    public int getType() {
        return type;
    }

    private static Hashtable init() {
        Hashtable members = new Hashtable();
        members.put("NONE", NONE);
        members.put("PRIMARY", PRIMARY);
        members.put("SECONDARY", SECONDARY);
        return members;
    }

    /**
     * A name missing from the table fails deserialization with IllegalArgumentException.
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
    public static TermType valueOf(String string) {
        Object obj = null;
        if (string != null)
            obj = _memberTable.get(string);
        if (obj == null) {
            String err = "" + string + " is not a valid TermType";
            throw new IllegalArgumentException(err);
        }
        return (TermType)obj;
    }
}
