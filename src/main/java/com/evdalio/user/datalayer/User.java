/*
 * Models an application user that is persisted with its groups and also serves as the acegi
 * UserDetails for authentication. Roles are not held directly: getSecRoles gathers them from every
 * group returned by getGroups and caches the union, and getAuthorities hands that union to acegi.
 * Identity, ordering and hashing all rest on the login name, and the enabled flag is the inverse
 * of the disabled flag.
 */
package com.evdalio.user.datalayer;

import com.evdalio.id.UniqueID;
import com.evdalio.mdrepository.session.MDRUser;
import com.evdalio.user.datalayer.authorization.SecRole;
import com.evdalio.user.datalayer.groups.Group;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.acegisecurity.GrantedAuthority;
import org.acegisecurity.userdetails.UserDetails;

public class User extends AdminPersistedObject implements MDRUser, Comparable, UserDetails {


  // fields
  private UniqueID fUserKey;
  private String fLoginName;
  private String fFullName;
  private boolean fDisabled;
  private byte[] fEncryptedPassword;
  private boolean fLDAPUser;
  private boolean fSystemUser;

  // associations
  private Set fGroups;
  /**
   * Built only while null, so roles or groups added after the first getSecRoles call are not seen
   * by later calls.
   */
  private Set fSecRoles;

  User() {

  }


  /**
   * Always creates a user that is not removed; the password comes before the flags here but last
   * in the other constructor.
   */
  User(UniqueID id, String userName, String userDisplayName, byte[] encryptedPassword, boolean isLDAPUser, boolean isSystemUser) {
    init(id, userName, userDisplayName, false, encryptedPassword, isLDAPUser, isSystemUser);
  }

  User(UniqueID id, String userName, String userDisplayName, boolean isRemoved, boolean isLDAPUser, boolean isSystemUser, byte[] encryptedPassword) {
    init(id, userName, userDisplayName, isRemoved, encryptedPassword, isLDAPUser, isSystemUser);
  }

  /**
   * Creates a user whose given roles are held by a single default group.
   */
  public User(String userName, String[] roles) {
    // The user name serves as both login and display name, with no key, no password and neither
    // LDAP nor system status.
    init(null, userName, userName, false, null, false, false);
    Set groups = getGroups();
    // Roles go onto this single group rather than onto the user, so getSecRoles later finds them
    // through the groups set.
    Group defaultGroup = new Group(-1L, "default", "", false, false);
    groups.add(defaultGroup);
    Set userRoleSet = defaultGroup.getSecRoles();
    for ( int i = 0; i < roles.length; i++ ) {
      userRoleSet.add( new SecRole(roles[i]));
    }
  }


  private void init(UniqueID id, String userName, String userDisplayName, boolean isRemoved, byte[] encryptedPw, boolean isLDAPUser, boolean isSystemUser) {
    fUserKey = id;
    fLoginName = userName;
    fFullName = userDisplayName;
    fDisabled = isRemoved;
    fEncryptedPassword = encryptedPw;
    fLDAPUser = isLDAPUser;
    fSystemUser = isSystemUser;
  }


  public UniqueID getUserKey() {
    return fUserKey;
  }

  public void setUserKey(UniqueID id) {
    fUserKey = id;
  }

  public String getLoginName() {
    return fLoginName;
  }

  public void setLoginName(String loginName) {
    // Only this setter lowercases, so "Alice" is stored as "alice" while constructor input keeps
    // its case.
    fLoginName = loginName.toLowerCase();
  }

  public String getFullName() {
    return fFullName;
  }

  public void setFullName(String fullName) {
    fFullName = fullName;
  }


  public boolean isDisabled() {
    return fDisabled;
  }

  public void setDisabled(boolean disabled) {
    fDisabled = disabled;
  }

  public boolean isLDAPUser() {
    return fLDAPUser;
  }

  public void setLDAPUser(boolean LDAPUser) {
    fLDAPUser = LDAPUser;
  }

  public byte[] getEncryptedPassword() {
    return fEncryptedPassword;
  }

  public void setEncryptedPassword(byte[] encryptedPassword) {
    fEncryptedPassword = encryptedPassword;
  }


  public boolean isSystemUser() {
    return fSystemUser;
  }

  public void setSystemUser(boolean systemUser) {
    fSystemUser = systemUser;
  }

  public Set getGroups() {
    if ( fGroups == null ) {
      fGroups = new LinkedHashSet<Group>();
    }

    return fGroups;
  }

  // collects the roles of all groups once and caches them
  public Set getSecRoles() {
    if ( fSecRoles == null ) {
      fSecRoles = new LinkedHashSet<SecRole>();
      Iterator iterator = getGroups().iterator();
      while ( iterator.hasNext() ) {
        Group userRoleMap = (Group) iterator.next();
        fSecRoles.addAll(userRoleMap.getSecRoles());
      }
    }

    return fSecRoles;
  }

  /**
   * Any non-User sorts as less; users compare by case-sensitive login name order.
   */
  public int compareTo( Object o ) {
    if ( !( o instanceof User))
      return -1;
    User other = (User) o;
    return getLoginName().compareTo( other.getLoginName());
  }

  /**
   * Equality uses only the login name, matching hashCode, so users differing in other fields still
   * count as equal.
   */
  public boolean equals(Object obj) {
    if (!(obj instanceof User))
       return false;
    User other = (User) obj;
    return getLoginName().equals(other.getLoginName());
  }

  public int hashCode() {
    String loginName = getLoginName();
    return loginName == null ? 0 : loginName.hashCode();
  }


  public String toString() {
    String s = "User:" + fLoginName + ", " + fFullName;
    // A disabled user prints ",  removed" and an enabled one ", not removed".
    s += ", " + ( fDisabled ? "" : "not" ) + " removed";
    s += ", " + ( fLDAPUser ? "LDAP user" : "Unicorn DB user" );
    s += ", " + ( fSystemUser ? "System User" : "Non-system user" );

    return s;
  }

  //
  // UserDetails interface
  //

  public GrantedAuthority[] getAuthorities() {
    Set secRoles = getSecRoles();
    // Each cached role must be a GrantedAuthority, which holds for SecRole, or toArray throws
    // ArrayStoreException.
    return (GrantedAuthority[]) secRoles.toArray(new GrantedAuthority[0]);
  }

  public String getPassword() {
    // Bytes are decoded with the platform default charset.
    return new String(fEncryptedPassword);
  }

  public String getUsername() {
    return fLoginName;
  }

  /**
   * Initialised true and not assigned anywhere else in this class; the same holds for the two
   * flags below.
   */
  private boolean fAccountNonExpired = true;
  public boolean isAccountNonExpired() {
    return fAccountNonExpired;
  }

  private boolean fAccountNonLocked = true;
  public boolean isAccountNonLocked() {
    return fAccountNonLocked;
  }

  private boolean fCredentialsNonExpired = true;
  public boolean isCredentialsNonExpired() {
    return fCredentialsNonExpired;
  }

  public boolean isEnabled() {
    return !fDisabled;
  }

}
