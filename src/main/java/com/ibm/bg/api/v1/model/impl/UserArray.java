/*
 * Typed ResourceArray of users, the root of userResource documents.
 */
package com.ibm.bg.api.v1.model.impl;

public final class UserArray extends ResourceArray {
}
