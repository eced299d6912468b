package com.ibm.bg.api.v3.model.impl;

/**
 * Array for UserGroups
 * 
 */
public final class UserGroupArray extends ResourceArray {

}
