/*
 * A final ResourceArray subtype with no members; only its distinct type differs.
 */
package com.ibm.bg.api.v3.model.impl;

public final class AssetArray extends ResourceArray {

}
