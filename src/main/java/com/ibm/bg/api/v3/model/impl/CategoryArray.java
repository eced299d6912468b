/*
 * Final ResourceArray subclass that adds no fields or methods of its own.
 */
package com.ibm.bg.api.v3.model.impl;

public final class CategoryArray extends ResourceArray {
    
}
