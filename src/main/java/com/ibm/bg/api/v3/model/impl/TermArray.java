package com.ibm.bg.api.v3.model.impl;

/**
 * Array of term objects
 *
 *
 */
public final class TermArray extends ResourceArray {
}
