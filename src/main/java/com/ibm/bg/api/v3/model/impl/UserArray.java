package com.ibm.bg.api.v3.model.impl;

/**
 * Array for Users
 * 
 */
public final class UserArray extends ResourceArray {

}
