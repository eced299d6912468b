/*
 * Holds a named role with a key, root and home page, description and two default-inclusion flags,
 * with read access to name and key only.
 */
package com.evdalio.user.datalayer.roles;

import com.evdalio.id.UniqueID;

public class Role {
  String fRoleName;
  UniqueID fRoleKey;
  String fRootPage;
  String fHomePage;
  String fDescription;
  boolean fIncludeConceptsByDefault;
  boolean fIncludeUsersByDefault;

  public Role(long roleKey, String roleName, String rootPage, String homePage, String description, boolean includeConceptsByDefault, boolean includeUsersByDefault) {
    fRoleName = roleName;
    fRoleKey = UniqueID.createResidentID(roleKey);
    fRootPage = rootPage;
    fHomePage = homePage;
    // A null home page falls back to "homepage.jsp"; other values, including empty, are kept.
    if ( homePage == null )
        fHomePage = "homepage.jsp";
    fDescription = description;
    fIncludeConceptsByDefault = includeConceptsByDefault;
    fIncludeUsersByDefault = includeUsersByDefault;
  }

  public String getRoleName() {
    return fRoleName;
  }

  public UniqueID getRoleKey() {
    return fRoleKey;
  }

    public boolean equals(Object obj) {
        if ( obj instanceof Role ) {
            Role role = (Role) obj;
            if ( role.fRoleName.equals(fRoleName) && role.getRoleKey().equals(fRoleKey) )
                return true;
        }
        return false;
    }

    /**
     * Hashes only the name; since equal roles share a name, this stays consistent with equals.
     */
    public int hashCode() {
        return fRoleName == null ? 0 : fRoleName.hashCode();
    }

    public String toString() {
        return fRoleName;
    }

}
