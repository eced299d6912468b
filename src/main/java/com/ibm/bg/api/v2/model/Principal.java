/*
 * BaseObject for a person or group with contact details, managed assets, steward and user flags,
 * and an id string alongside the inherited rid.
 */
package com.ibm.bg.api.v2.model;

import java.util.List;

public interface Principal extends BaseObject{
    public List getManagedAssets();

    public String getEmailAddress();

    public String getOrganization();

    public String getOfficePhoneNumber();

    public String getCellPhoneNumber();

    public String getFaxNumber();

    public String getLocation();

    public String getBusinessAddress();

    public boolean isSteward();

    public boolean isUser();

    public String getId();
}
