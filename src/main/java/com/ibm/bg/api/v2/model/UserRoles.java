/*
 * Serializable pairing of a user id with a raw LinkedList of roles.
 */
package com.ibm.bg.api.v2.model;

import java.io.Serializable;
import java.util.LinkedList;

public interface UserRoles extends Serializable {

    public String getUserId();

    public LinkedList getRoles();
}
