/*
 * Principal for a person, adding job title, title, first and last name.
 */
package com.ibm.bg.api.v3.model;

public interface User extends Principal{

    public String getJobTitle();

    public String getTitle();

    public String getFirstName();

    public String getLastName();
}
