package com.ibm.is.bg.services.model;

/**
 * Determines whether the extended data relation is applicable to a term, category or both.
 * 
 */
enum AppliesTo
{
	/**
	 * The extended data relation is applicable to a term only.
	 */
	TERMS,
	/**
	 * The extended data relation is applicable to a category only.
	 */
	CATEGORIES,
	/**
	 * The extended data relation is applicable to both terms and categories.
	 */
	BOTH,
}
