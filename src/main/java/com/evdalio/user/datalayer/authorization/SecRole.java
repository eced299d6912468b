/*
 * Represents a named security role that groups hold and that acegi reads as a granted authority
 * through getAuthority. The name alone defines equality and hash, so LinkedHashSets, such as the
 * role union built in User.getSecRoles, keep one copy per name even when several groups grant it.
 */
package com.evdalio.user.datalayer.authorization;

import com.evdalio.user.datalayer.AdminPersistedObject;

import java.util.LinkedHashSet;
import java.util.Set;

import org.acegisecurity.GrantedAuthority;

/**
 * A security role, granted to users as an authority.
 */

public class SecRole extends AdminPersistedObject implements GrantedAuthority {


    public static final String ROLE_WRITE_NAME = "ROLE_WRITE";
    public static final String ROLE_MM_WRITE_NAME = "ROLE_MM_WRITE";
    public static final String ROLE_ADMIN_NAME = "ROLE_ADMIN";
    public final static String ROLE_READ = "ROLE_READ";

    // Business User/Business User assigner roles
    public final static String ROLE_BUSINESS_USER = "ROLE_BUSINESS_USER";
    public final static String ROLE_BUSINESS_USER_ASSIGNER = "ROLE_BUSINESS_USER_ASSIGNER";

    /*
     * Attribute key for the role name
     */
    public static final String SECROLE_NAME = "name";

    // fields
    private String fName;
    private String fDescription;
    private boolean fSystemRole;

    // associations
    private Set fGroups;



    SecRole() {
    }

    /**
     * Only the name is set; description stays null and the system flag false.
     */
    public SecRole(String name) {
        fName = name;
    }

    public String getName() {
        return fName;
    }

    public void setName(String name) {
        fName = name;
    }

    public String getDescription() {
        return fDescription;
    }

    public void setDescription(String description) {
        fDescription = description;
    }

    /**
     * Created empty on first access so callers can add to it without a null check.
     */
    public Set getGroups() {
        if (fGroups == null) {
            fGroups = new LinkedHashSet<>();
        }
        return fGroups;
    }

    private void setGroups(Set groups) {
        fGroups = groups;
    }

    public boolean isSystemRole() {
        return fSystemRole;
    }

    void setSystemRole(boolean systemRole) {
        fSystemRole = systemRole;
    }


    /**
     * Description, system flag and groups are ignored, so two instances named "ROLE_READ" are
     * equal.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SecRole)) return false;

        final SecRole secRole = (SecRole) o;

        if (!fName.equals(secRole.fName)) return false;

        return true;
    }

    public int hashCode() {
        return fName.hashCode();
    }

    //
    // GrantedAuthority methods
    //

    public String getAuthority() {
        // The authority string is the role name, so the constants above are the values acegi
        // compares.
        return fName;
    }
}
