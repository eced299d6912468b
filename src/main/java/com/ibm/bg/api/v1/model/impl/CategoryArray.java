package com.ibm.bg.api.v1.model.impl;

/*
 * Simple DTO class representing the contained terms and subcategories inflated objects collections.
 * 
 * @ibm-api
 */
public final class CategoryArray extends ResourceArray {

}
