/*
 * Defines four schema version values as shared singleton instances, each pairing an int code from
 * 0 to 3 with a version string such as "1.2". valueOf looks up the string in a static Hashtable,
 * and enumerate returns the table's values. readResolve swaps deserialized copies for the same
 * instances.
 */
package com.ibm.bg.importexport.xml.schema.generated.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class VersionType implements Serializable{
	
    public static final int VALUE_0_TYPE = 0;
    public static final VersionType VALUE_0 = new VersionType(VALUE_0_TYPE, "1.0");
    public static final int VALUE_1_TYPE = 1;
    public static final VersionType VALUE_1 = new VersionType(VALUE_1_TYPE, "1.1");
    public static final int VALUE_2_TYPE = 2;
    public static final VersionType VALUE_2 = new VersionType(VALUE_2_TYPE, "1.2");
    public static final int VALUE_3_TYPE = 3;
    public static final VersionType VALUE_3 = new VersionType(VALUE_3_TYPE, "1.3");
    /**
     * Declared after the constants because static fields initialize top to bottom, and Hashtable
     * rejects the null values that init would otherwise store.
     */
    private static Hashtable _memberTable = init();
    private final int type;
    private String stringValue = null;
	
    private VersionType(int type, String value) {
        this.type = type;
        this.stringValue = value;
    }

    public static Enumeration enumerate() {
        return _memberTable.elements();
    }

    public int getType() {
        return type;
    }

    private static Hashtable init() {
        Hashtable members = new Hashtable();
        members.put("1.0", VALUE_0);
        members.put("1.1", VALUE_1);
        members.put("1.2", VALUE_2);
        members.put("1.3", VALUE_3);
        return members;
    }

    private Object readResolve() {
        return valueOf(stringValue);
    }

    public String toString() {
        return stringValue;
    }

    /**
     * Keys are the version strings, not the int codes. "1.1" returns VALUE_1, while "1" or null
     * throws IllegalArgumentException.
     */
    public static VersionType valueOf(String string) {
        Object obj = null;
        if (string != null)
            obj = _memberTable.get(string);
        if (obj == null) {
            String err = "" + string + " is not a valid VersionType";
            throw new IllegalArgumentException(err);
        }
        return (VersionType)obj;
    }

}
