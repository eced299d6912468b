package com.ibm.bg.api.v3.model.advsearch;

import java.io.Serializable;
import java.util.List;

/**
 * Advanced search request; the constants below are the accepted match type, condition feature and
 * operator strings.
 */
public interface SearchCriteria extends Serializable {

	/**
	 * Values for getMatchType.
	 */
	public static final String MATCH_TYPE_ALL = "ALL";

	public static final String MATCH_TYPE_ANY = "ANY";

	/**
	 * Values for Condition.getFeatureName.
	 */
	public static final String COND_FEATURE_NAME = "name";

	public static final String COND_FEATURE_ABBR = "abbreviation";

	public static final String COND_FEATURE_ADD_ABBR = "additionalAbbreviation";

	public static final String COND_FEATURE_SHORT_DESC = "shortDescription";

	public static final String COND_FEATURE_LONG_DESC = "longDescription";

	public static final String COND_FEATURE_STATUS = "status";

	public static final String COND_FEATURE_USAGE = "usage";

	public static final String COND_FEATURE_EXAMPLE = "example";

	public static final String COND_FEATURE_CREATED_ON = "createdOn";

	public static final String COND_FEATURE_MODIFIED_ON = "lastModifiedOn";

	public static final String COND_FEATURE_PARENT_CATEGORY = "parentCategory";

	public static final String COND_FEATURE_RID = "rid";

	/**
	 * Values for Condition.getOperator, spelled exactly as they appear here, spaces included.
	 */
	public static final String OP_IS_NULL = "IS NULL";

	public static final String OP_ISNOT_NULL = "IS NOT NULL";

	public static final String OP_IS = "IS";

	public static final String OP_ISNOT = "IS NOT";

	public static final String OP_BEGINS = "BEGINS WITH";

	public static final String OP_CONTAINS = "CONTAINS";

	public static final String OP_ENDS = "ENDS EITH";

	public static final String OP_RANGE = "RANGE";

	public static final String OP_LT = "LT";

	public static final String OP_LE = "LE";

	public static final String OP_EQ = "EQ";

	public static final String OP_NE = "NE";

	public static final String OP_GE = "GE";

	public static final String OP_GT = "GT";

	/**
	 * Get the match type of the search request, which is one of ALL or ANY
	 * indicating whether all of the conditions have to be met, or whether any
	 * one could provide a match.
	 * 
	 * @return
	 */
	public String getMatchType();

	/**
	 * Get the information about each of the conditions that this search request
	 * will check to filter the objects.
	 * 
	 * @return
	 */
	public List<Condition> getConditions();

	/**
	 * Get information about how the result items must be returned
	 * 
	 * @return
	 */
	public Paging getPaging();

	/**
	 * Get information about what kind of objects are searched for
	 * 
	 * @return
	 */
	public String getQueriedClass();

}
