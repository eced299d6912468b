/* Stand-in for the services backbone's directory group. */
package com.ascential.acs.security.directory;

public class Group extends Principal {
	private static final long serialVersionUID = 1L;

	private String fName;
	private String fGroupType;
	private String fWebAddress;

	public Group() {
	}

	public String getName() { return fName; }
	public void setName(String name) { fName = name; }
	public String getGroupType() { return fGroupType; }
	public void setGroupType(String groupType) { fGroupType = groupType; }
	public String getWebAddress() { return fWebAddress; }
	public void setWebAddress(String webAddress) { fWebAddress = webAddress; }
}
