package com.ibm.bg.api.v1.model.impl;

/**
 * Marker type denoting an array which represents a collection of assets
 */
public final class AssetArray extends ResourceArray {
}
