package com.evdalio.beans.admin.roleadmin;

import com.evdalio.user.datalayer.roles.Role;

public class RoleBean {
    /**
     * Default wrapped Role; getName, toString and equals all delegate to whatever Role this field
     * holds.
     */
    protected Role fRole = new Role(1, "RoleName", 
		"homepage.jsp", "homepage.jsp", "Desc", true, true);
    
    public RoleBean() {
    }

    public String getName() {
	return fRole.getRoleName();
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return fRole.toString();
    }

    /**
     * RoleBean is a bean wrapping around a Role object.  A RoleBean will be equal
     * if it wraps a Role object that is equal.
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
        // Only RoleBean instances, subclasses included, can be equal; anything else gives false.
        if (o instanceof RoleBean) {
            RoleBean r = (RoleBean) o;
            return this.fRole.equals(r.fRole);
        }
        return false;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return fRole.hashCode();
    }
    
}
