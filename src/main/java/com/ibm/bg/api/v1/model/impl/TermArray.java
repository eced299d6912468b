/*
 * Typed ResourceArray of terms, the root of termResource documents.
 */
package com.ibm.bg.api.v1.model.impl;

public final class TermArray extends ResourceArray {
}
