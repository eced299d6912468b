/*
 * Holds a named group with a key, description and two default-inclusion flags, together with the
 * sets of users and security roles linked to it. Users draw their roles from these role sets,
 * since User.getSecRoles unions the getSecRoles of each of its groups. The association sets are
 * created lazily on first read, and identity combines the group name with its key.
 */
package com.evdalio.user.datalayer.groups;

import com.evdalio.id.UniqueID;
import com.evdalio.user.datalayer.AdminPersistedObject;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public class Group extends AdminPersistedObject {

    public static final String GROUP_NAME = "groupName";
    public static final String GROUP_KEY = "groupKey";

    // fields
    private String fGroupName;
    private UniqueID fGroupKey;
    private String fDescription;
    private boolean fIncludeConceptsByDefault;
    private boolean fIncludeUsersByDefault;

    // associations

    private Set fUsers;
    private Set fSecRoles;

    Group() {

    }

    /**
     * The long roleKey is turned into the group key through UniqueID.createResidentID; the name
     * comes from roleName.
     */
    public Group(long roleKey, String roleName, String description, boolean includeConceptsByDefault, boolean includeUsersByDefault) {
        fGroupName = roleName;
        fGroupKey = UniqueID.createResidentID(roleKey);
        fDescription = description;
        fIncludeConceptsByDefault = includeConceptsByDefault;
        fIncludeUsersByDefault = includeUsersByDefault;
    }

    //
    // getters/setters
    //

    public String getGroupName() {
        return fGroupName;
    }

    /**
     * Setters are protected or private, so only code in this package or in subclasses can change a
     * group after construction.
     */
    protected void setGroupName(String groupName) {
        fGroupName = groupName;
    }

    public UniqueID getGroupKey() {
        return fGroupKey;
    }

    private void setGroupKey(UniqueID groupKey) {
        fGroupKey = groupKey;
    }

    public String getDescription() {
        return fDescription;
    }

    protected void setDescription(String description) {
        fDescription = description;
    }

    public boolean isIncludeConceptsByDefault() {
        return fIncludeConceptsByDefault;
    }

    protected void setIncludeConceptsByDefault(boolean includeConceptsByDefault) {
        fIncludeConceptsByDefault = includeConceptsByDefault;
    }

    public boolean isIncludeUsersByDefault() {
        return fIncludeUsersByDefault;
    }

    protected void setIncludeUsersByDefault(boolean includeUsersByDefault) {
        fIncludeUsersByDefault = includeUsersByDefault;
    }

    public Set getUsers() {
        if ( fUsers == null ) {
            fUsers = new LinkedHashSet<>();
        }

        return fUsers;
    }

    private void setUsers(Set associatedUsers) {
        fUsers = associatedUsers;
    }

    /**
     * Returns the live set, so roles added to it show up in users whose role cache is not yet
     * built.
     */
    public Set getSecRoles() {
        if ( fSecRoles == null ) {
            fSecRoles = new LinkedHashSet<>();
        }

        return fSecRoles;
    }

    private void setSecRoles(Set associatedSecRoles) {
        fSecRoles = associatedSecRoles;
    }

    /**
     * Both name and key must match; a different type, including null, gives false.
     */
    public boolean equals(Object obj) {
        if ( obj instanceof Group ) {
            Group role = (Group) obj;
            if ( role.fGroupName.equals(fGroupName) && role.getGroupKey().equals(fGroupKey) )
                return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two consistent.
        return Objects.hash(fGroupName, fGroupKey);
    }

    public String toString() {
        return fGroupName;
    }

}
