/* Stand-in for the services backbone's access control entry: a user, group or role with the
 * permissions it holds on the owner. */
package com.ascential.acs.security.acl;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class AclEntry implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String fId;
	private final IdType fIdType;
	private final Set<Permission> fPermissions;

	public AclEntry(String id, IdType idType, Permission[] permissions) {
		fId = id;
		fIdType = idType;
		fPermissions = new LinkedHashSet<Permission>(Arrays.asList(permissions));
	}

	public String getId() {
		return fId;
	}

	public IdType getIdType() {
		return fIdType;
	}

	public Permission[] getPermissions() {
		return fPermissions.toArray(new Permission[fPermissions.size()]);
	}

	public String toString() {
		return fIdType + ":" + fId + fPermissions;
	}
}
