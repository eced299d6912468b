/* Stand-in for the services backbone's directory principal: a user or group with its contact
 * details. A principal built by a caller serves as a search template. */
package com.ascential.acs.security.directory;

import java.io.Serializable;

public class Principal implements Serializable {
	private static final long serialVersionUID = 1L;

	private String fPrincipalId;
	private String fBusinessAddress;
	private String fCellPhoneNumber;
	private String fEmailAddress;
	private String fFaxNumber;
	private String fLocation;
	private String fOfficePhoneNumber;
	private String fOrganization;
	private String fPagerNumber;

	public Principal() {
	}

	public String getPrincipalId() { return fPrincipalId; }
	public void setPrincipalId(String principalId) { fPrincipalId = principalId; }
	public String getBusinessAddress() { return fBusinessAddress; }
	public void setBusinessAddress(String businessAddress) { fBusinessAddress = businessAddress; }
	public String getCellPhoneNumber() { return fCellPhoneNumber; }
	public void setCellPhoneNumber(String cellPhoneNumber) { fCellPhoneNumber = cellPhoneNumber; }
	public String getEmailAddress() { return fEmailAddress; }
	public void setEmailAddress(String emailAddress) { fEmailAddress = emailAddress; }
	public String getFaxNumber() { return fFaxNumber; }
	public void setFaxNumber(String faxNumber) { fFaxNumber = faxNumber; }
	public String getLocation() { return fLocation; }
	public void setLocation(String location) { fLocation = location; }
	public String getOfficePhoneNumber() { return fOfficePhoneNumber; }
	public void setOfficePhoneNumber(String officePhoneNumber) { fOfficePhoneNumber = officePhoneNumber; }
	public String getOrganization() { return fOrganization; }
	public void setOrganization(String organization) { fOrganization = organization; }
	public String getPagerNumber() { return fPagerNumber; }
	public void setPagerNumber(String pagerNumber) { fPagerNumber = pagerNumber; }

	public String toString() {
		return fPrincipalId;
	}
}
