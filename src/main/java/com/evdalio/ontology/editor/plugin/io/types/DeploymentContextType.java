package com.evdalio.ontology.editor.plugin.io.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Where a plugin is deployed: the workbench, the metamodel editor, or all of them.
 */
@SuppressWarnings({ "serial", "rawtypes", "unchecked" })
public class DeploymentContextType implements Serializable {

    public static final int WORKBENCH_TYPE = 0;
    public static final DeploymentContextType WORKBENCH = new DeploymentContextType(WORKBENCH_TYPE, "Workbench");
    public static final int METAMODELEDITOR_TYPE = 1;
    public static final DeploymentContextType METAMODELEDITOR = new DeploymentContextType(METAMODELEDITOR_TYPE, "MetaModelEditor");
    public static final int ALL_TYPE = 2;
    public static final DeploymentContextType ALL = new DeploymentContextType(ALL_TYPE, "All");

    /**
     * Must stay below the constants, which init() reads while the class initializes.
     */
    private static Hashtable _memberTable = init();

    private final int type;

    private String stringValue = null;

    private DeploymentContextType(int type, String value) {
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
        members.put(WORKBENCH.stringValue, WORKBENCH);
        members.put(METAMODELEDITOR.stringValue, METAMODELEDITOR);
        members.put(ALL.stringValue, ALL);
        return members;
    }

    /**
     * Replaces a deserialized copy with the shared constant, so == comparisons keep working.
     */
    private Object readResolve() {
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
    public static DeploymentContextType valueOf(String string) {
        Object obj = null;
        if (string != null)
            obj = _memberTable.get(string);
        if (obj == null) {
            throw new IllegalArgumentException("" + string + " is not a valid DeploymentContextType");
        }
        return (DeploymentContextType) obj;
    }
}
