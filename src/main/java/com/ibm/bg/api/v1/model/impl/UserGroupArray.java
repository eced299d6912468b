/*
 * Typed ResourceArray of user groups, the root of userGroupResource documents.
 */
package com.ibm.bg.api.v1.model.impl;

public final class UserGroupArray extends ResourceArray {
}
