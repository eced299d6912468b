package com.ibm.bg.api.v2.model.impl;

/**
 * Array for Users
 * 
 */
public final class UserArray extends ResourceArray {

}
