/*
 * Defines a closed set of four status values as shared singleton instances, each pairing an int
 * code with its XML string. A static Hashtable keyed by that string backs valueOf and enumerate.
 * readResolve maps deserialized copies back to the same instances, so values can be compared with
 * ==.
 */
package com.ibm.bg.importexport.xml.schema.generated.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class StatusType implements Serializable{
    public static final int CANDIDATE_TYPE = 0;
    public static final StatusType CANDIDATE = new StatusType(CANDIDATE_TYPE, "CANDIDATE");
    public static final int ACCEPTED_TYPE = 1;
    public static final StatusType ACCEPTED = new StatusType(ACCEPTED_TYPE, "ACCEPTED");
    public static final int STANDARD_TYPE = 2;
    public static final StatusType STANDARD = new StatusType(STANDARD_TYPE, "STANDARD");
    public static final int DEPRECATED_TYPE = 3;
    public static final StatusType DEPRECATED = new StatusType(DEPRECATED_TYPE, "DEPRECATED");
    /**
     * Must be declared after the four constants. Static fields initialize in textual order, so
     * init would otherwise put null values, which Hashtable rejects with NullPointerException.
     */
    private static Hashtable _memberTable = init();
    private final int type;
    private String stringValue = null;
	
    private StatusType(int type, String value) {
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
        members.put("CANDIDATE", CANDIDATE);
        members.put("ACCEPTED", ACCEPTED);
        members.put("STANDARD", STANDARD);
        members.put("DEPRECATED", DEPRECATED);
        return members;
    }

    private Object readResolve() {
        return valueOf(stringValue);
    }

    public String toString() {
        return stringValue;
    }

    /**
     * Lookup is exact and case-sensitive, so "candidate" does not match. Null or unknown input
     * throws IllegalArgumentException whose message starts with the input, for example "null is
     * not a valid StatusType".
     */
    public static StatusType valueOf(String string) {
        Object obj = null;
        if (string != null)
            obj = _memberTable.get(string);
        if (obj == null) {
            String err = "" + string + " is not a valid StatusType";
            throw new IllegalArgumentException(err);
        }
        return (StatusType)obj;
    }
}
