package com.ibm.bg.api.v2.service;

import com.ibm.bg.api.v2.model.Asset;
import com.ibm.bg.api.v2.model.AssetAssignment;
import com.ibm.bg.api.v2.model.AutocompleteResult;
import com.ibm.bg.api.v2.model.BGASearchResult;
import com.ibm.bg.api.v2.model.BaseObject;
import com.ibm.bg.api.v2.model.CheckForUpdatesResult;
import com.ibm.bg.api.v2.model.CustomAttribute;
import com.ibm.bg.api.v2.model.Glossary;
import com.ibm.bg.api.v2.model.GlossaryObject;
import com.ibm.bg.api.v2.model.Principal;
import com.ibm.bg.api.v2.model.SearchResult;
import com.ibm.bg.api.v2.model.TermAssignment;

import java.util.List;
import java.util.Set;

public interface GlossaryService
{
	// constants used as parameter values in search and auto-complete operations
	public static final String SEARCH_TERM_CLASS = "term";
	/**
	 * Together with SEARCH_TERM_CLASS, these are the values for the classes lists of search,
	 * bgasearch and autocomplete. The feature constants below go in the features list of search.
	 */
	public static final String SEARCH_CATEGORY_CLASS = "category";
	public static final String SEARCH_NAME_FEATURE = "name";
	public static final String SEARCH_ABBREVIATION_FEATURE = "abbreviation";
	public static final String SEARCH_ADDITIONAL_ABBREVIATION_FEATURE = "additionalAbbreviation";
	public static final String SEARCH_SHORT_DESCRIPTION_FEATURE = "shortDescription";
	/**
	 * Feature names are written in camel case exactly as here, e.g. "longDescription".
	 */
	public static final String SEARCH_LONG_DESCRIPTION_FEATURE = "longDescription";

	/**
	 * Values for the stewardType argument of getAllStewards.
	 */
	public static final String STEWARD_USER = "user";
	public static final String STEWARD_USER_GROUP = "userGroup";

	// constants used as appliesTo values when reading custom attributes
	public static final String APPLIES_TO_TERM = "term";
	/**
	 * Same text as SEARCH_CATEGORY_CLASS, but a separate constant for the appliesTo argument of
	 * getAllCustomAttributes. Keep the two apart even though the values match.
	 */
	public static final String APPLIES_TO_CATEGORY = "category";

	// upload mode constants
	public static final int UPLOAD_ASSIGNMENTS_REPLACE = 1;
	/**
	 * These values must stay 1, 2 and 3, because uploadAssignments documents its mode as
	 * 1-replace, 2-additive, 3-removal.
	 */
	public static final int UPLOAD_ASSIGNMENTS_ADDITIVE = 2;
	public static final int UPLOAD_ASSIGNMENTS_REMOVAL = 3;

	/**
	 * Get Business Glossary
	 *
	 * @return the glossary
	 */
	public Glossary getGlossary();

	/**
	 * Inflate base objects with a list of id's (ids are required) to a list of BaseObjects with names
	 *
	 * @param baseObjects to inflate
	 * @return the list of base objects with names
	 */
	public List<BaseObject> inflateBaseObjects(List<BaseObject> baseObjects);

	/**
	 * Save or update categories and terms
	 *
	 * @param glossaryObjects to save
	 * @return the list of saved glossary objects
	 */
	public List<GlossaryObject> saveGlossaryObjects(List<GlossaryObject> glossaryObjects);

	/**
	 * Save or update custom attributes
	 *
	 * @param customAttributes to save
	 * @return the list of saved custom attributes
	 */
	public List<CustomAttribute> saveCustomAttributes(List<CustomAttribute> customAttributes);

	/**
	 * Delete categories and terms
	 *
	 * @param glossaryObjects
	 */
	public void deleteGlossaryObjects(List<GlossaryObject> glossaryObjects);

	/**
	 * Delete custom attributes
	 *
	 * @param customAttributes
	 */
	public void deleteCustomAttributes(List<CustomAttribute> customAttributes);

	/**
	 * Get all custom attributes
	 *
	 * @param appliesTo the kind of object the custom attributes belong to
	 * @return the list of custom attributes
	 */
	public List<CustomAttribute> getAllCustomAttributes(String appliesTo);

	/**
	 * Get all the stewards of either type User or UserGroup
	 *
	 * @param stewardType
	 * @return the list of stewards
	 */
	public List<Principal> getAllStewards(String stewardType);

	/**
	 * Run a search in categories and terms
	 *
	 * @param term - search word
	 * @param classes - Run search in either category and/or term
	 * @param features - Search in either description, name, abbreviations, long description
	 * @param filters - Filter results
	 * @param exactMatch - true - exact string match, false - the match can contain the search word
	 * @param offset - results record offset
	 * @param limit - number of records in the result
	 * @return appropriate search results
	 */
	public SearchResult search(String term, List<String> classes, List<String> features, List<String> filters, boolean exactMatch, int offset, int limit);

	/**
	 * Run a search in categories and terms according to classes filter
	 *
	 * @param term - search any word
	 * @param classes - Run search in either category and/or term
	 *
	 * @return appropriate search results
	 */
	public BGASearchResult bgasearch(String term, List<String> classes);

	/**
	 * Run auto-complete search in categories names and terms according to classes filter
	 *
	 * @param text - the text for search
	 * @param classes - Run autocomplete search in either category and/or term
	 * @param maxResults - results number limit
	 *
	 * @return appropriate search results
	 */
	public AutocompleteResult autocomplete(String text, List<String> classes, int maxResults);

	/**
	 * Run auto-complete search in categories names and terms according to classes filter
	 *
	 * @param text - the text for search
	 * @param classes - Run autocomplete search in either category and/or term
	 * @param exactMatch - true - exact string match, false - the match can contain the search word
	 * @param maxResults - results number limit
	 *
	 * @return appropriate search results
	 */
	public AutocompleteResult autocomplete(String text, List<String> classes, boolean exactMatch, int maxResults);

	/**
	 * Export the glossary directly to client as byte[]
	 * @param exportFormat the export format
	 *
	 * @return the exported glossary content
	 */
	public byte[] export(int exportFormat);

	/**
	 * Receive id's of categories and check if user has read/write permissions on the category
	 * @param categoryId
	 *
	 * @return id's of categories that user does not have at least read permission on them
	 */
	public Set<String> getUnpermittedCategories(String[] categoryId);


	/**
	 * Get business glossary roles of the user
	 *
	 * @return roles of the user
	 */
	public String[] getUserRoles();


	/**
	 * Assign/unassign terms to assets
	 *
	 * @param termAssignments terms and assets to be assigned/unassigned
	 * @param mode the assignment mode
	 */
	public void saveTermAssignments(List<TermAssignment> termAssignments, int mode);

	/**
	 * Assign/unassign existing terms to assets
	 *
	 * @param assetAssignments the assets and terms to be assigned/unassigned
	 * @param mode the assignment mode
	 */
	public void saveAssetAssignments(List<AssetAssignment> assetAssignments, int mode);

	/**
	 * Upload assignment
	 *
	 * @param asset containing to/from dataSource to assign from/to
	 * @param assets list of the resources to be assigned/unassigned from asset
	 * @param mode 1-replace 2-additive 3-removal
	 */
	public void uploadAssignments(Asset asset, List<Asset> assets, int mode);

	/**
	 * Get version of GlossaryBrowser this application is compatible with.
	 *
	 * @return built version of glossary browser
	 */
	public String getBGBrowserVersion();

	/**
	 * Get schema assets (tables/columns)
	 *
	 * @param dataSource - the data source name
	 * @param database - the database name
	 * @param schema - the schema
	 * @param table - the table
	 * @param column - the column
	 * @param filter - filter by resource type
	 * @return the assets
	 */
	public List<Asset> getSchemaAssets(String dataSource, String database, String schema, String table, String column, String filter);

	/**
	 * Check for glossary updates
	 * If user modified categories/terms/custom attributes result will contain them
	 *
	 * @param timestamp minimum timestamp of the changes to return
	 * @param minCategoriesCount minimum number of categories to return
	 * @param maxCategoriesCount maximum number of categories to return
	 * @param minTermCount minimum number of terms to return
	 * @param maxTermCount maximum number of terms to return
	 * @param minCustomAttributeCount minimum number of custom attributes to return
	 * @param maxCustomAttributeCount maximum number of custom attributes to return
	 * @param limit result limit
	 * @param includeDeleted true - include deleted terms, categories and custom attributes in result, false otherwise
	 *
	 * @return result containing updates and timestamps of last changes in registry for each type
	 */
	public CheckForUpdatesResult checkForUpdates(long timestamp, int minCategoriesCount, int maxCategoriesCount,
											int minTermCount, int maxTermCount,
											int minCustomAttributeCount, int maxCustomAttributeCount, int limit,
											boolean includeDeleted);

	/**
	 * Search for governance assets with a name matching find.
	 *
	 * @param name			The name to match
	 * @param classes		the asset classes to search in
	 * @param offset		search result offset
	 * @param limit			search result limit
	 *
	 * @return list of governance assets
	 */
	public List<Asset> searchAssetsByName(String name, List<String> classes, int offset, int limit);
}
