/*
 * Final ResourceArray subclass with no members of its own.
 */
package com.ibm.bg.api.v3.model.impl;

public final class LabelArray extends ResourceArray {
}
