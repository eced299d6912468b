package com.ibm.bg.api.v2.model.impl;

/**
 * Array for UserGroups
 * 
 */
public final class UserGroupArray extends ResourceArray {

}
