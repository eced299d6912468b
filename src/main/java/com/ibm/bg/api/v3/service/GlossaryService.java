/*
 * Declares the glossary operations: reading the glossary root, saving, deleting and inflating
 * glossary objects, labels and custom attributes, simple, advanced and autocomplete search,
 * export, asset assignment uploads and update checks. The constants hold the string and integer
 * values that these operations accept as arguments. In GlossaryServiceImpl, each operation runs as
 * a command in a read or write session and rethrows ExtendedException as RuntimeException.
 */
package com.ibm.bg.api.v3.service;

import com.ibm.bg.api.v3.model.Asset;
import com.ibm.bg.api.v3.model.AssetAssignment;
import com.ibm.bg.api.v3.model.AssetToLabelsAssignment;
import com.ibm.bg.api.v3.model.AutocompleteResult;
import com.ibm.bg.api.v3.model.BGASearchResult;
import com.ibm.bg.api.v3.model.CheckForUpdatesResult;
import com.ibm.bg.api.v3.model.Glossary;
import com.ibm.bg.api.v3.model.Label;
import com.ibm.bg.api.v3.model.LabelAssignment;
import com.ibm.bg.api.v3.model.SearchResult;
import com.ibm.bg.api.v3.model.TermAssignment;
import com.ibm.bg.api.v3.model.advsearch.AdvancedSearchResult;
import com.ibm.bg.api.v3.model.advsearch.SearchCriteria;
import com.ibm.bg.services.BGServices;

import java.util.List;
import java.util.Set;

/**
 * The glossary operations behind the REST API, version 3.
 */
public interface GlossaryService
{
	// constants used as parameter values in search and auto-complete operations
	public static final String SEARCH_TERM_CLASS = "term";
	public static final String SEARCH_CATEGORY_CLASS = "category";
	/**
	 * These five feature names are the only ones simple search accepts; any other name throws
	 * IllegalArgumentException.
	 */
	public static final String SEARCH_NAME_FEATURE = "name";
	public static final String SEARCH_ABBREVIATION_FEATURE = "abbreviation";
	public static final String SEARCH_ADDITIONAL_ABBREVIATION_FEATURE = "additionalAbbreviation";
	public static final String SEARCH_SHORT_DESCRIPTION_FEATURE = "shortDescription";
	public static final String SEARCH_LONG_DESCRIPTION_FEATURE = "longDescription";

	/**
	 * Steward type for getAllStewards: null returns users and groups together, and an unknown
	 * value returns an empty list.
	 */
	public static final String STEWARD_USER = "user";
	public static final String STEWARD_USER_GROUP = "userGroup";

	// constants used as appliesTo values when reading custom attributes
	public static final String APPLIES_TO_TERM = "term";
	/**
	 * Any other appliesTo value, including null, selects no class.
	 */
	public static final String APPLIES_TO_CATEGORY = "category";

	// upload mode constants
	public static final int UPLOAD_ASSIGNMENTS_REPLACE = 1;
	/**
	 * Mode 1 replaces existing assignments and, in uploadAssignments, also clears objects not
	 * listed; mode 2 only adds the listed objects.
	 */
	public static final int UPLOAD_ASSIGNMENTS_ADDITIVE = 2;
	/**
	 * Mode 3 removes the listed objects from the existing assignments.
	 */
	public static final int UPLOAD_ASSIGNMENTS_REMOVAL = 3;

	public BGServices getBGServices();

	public String getBGBrowserVersion();

	public Glossary getGlossary();

	/**
	 * Fills the given objects in place and returns the same list; any rid that is not found fails
	 * the call.
	 */
	public List inflateBaseObjects(List baseObjects);

	/**
	 * Objects without a rid are created and get their new rid, then all are inflated.
	 */
	public List saveGlossaryObjects(List glossaryObjects);

	public void deleteGlossaryObjects(List glossaryObjects);

	public List<Label> saveLabels(List labels);

	public void deleteLabels(List labels);

	public List getAllLabels();

	public List saveCustomAttributes(List customAttributes);

	public void deleteCustomAttributes(List customAttributes);

	public List getAllCustomAttributes(String appliesTo);

	public List getAllStewards(String stewardType);

	/**
	 * pageSize and pageNumber must be positive, and pageNumber is 1-based. Rank continues across
	 * pages, so page 3 of size 20 starts at 41.
	 */
	public SearchResult search(String pattern, List queriedClasses, List queriedFeatures, List status,
			boolean stopAfterFirstFieldMatch, int pageSize, int pageNumber);

	public AdvancedSearchResult search(SearchCriteria searchCriteria);

	public BGASearchResult bgasearch(String pattern, List status);

	/**
	 * Same as the four-argument form with refreshCache false.
	 */
	public AutocompleteResult autocomplete(String prefix, List status, int maxResults);

	public AutocompleteResult autocomplete(String prefix, List status, boolean refreshCache, int maxResults);

	/**
	 * pageIdx is 1-based; a page past the end gives an empty list.
	 */
	public List searchAssetsByName(String name, List assetTypes, int pageIdx, int pageSize);

	public byte[] export(int key);

	public Set getUnpermittedCategories(String[] categoryRids);

	public String[] getUserRoles();

	/**
	 * The root asset is given by rid and must be a database, schema, logical model or physical
	 * model.
	 */
	public void uploadAssignments(Asset rootAsset, List assignments, int uploadMode);

	public void saveTermAssignments(List<TermAssignment> termAssignments, int uploadMode);

	public void saveAssetAssignments(List<AssetAssignment> assetAssignments, int uploadMode);

	public void saveLabelAssignments(List<LabelAssignment> labelAssignments, int uploadMode);

	public void saveAssetToLabelsAssignments(List<AssetToLabelsAssignment> assetToLabelsAssignments, int uploadMode);

	public List<Asset> getSchemaAssets(String host, String database, String dbms, String dbInstance,
			String dbPath, String schema);

	public List getLogicalModelAssets(String logicalModelRid);

	public List<Asset> getPhysicalModelAssets(String physicalModelRid);

	/**
	 * getModifiedObjects true also returns the rids of terms and categories modified after
	 * lastUpdateTime.
	 */
	public CheckForUpdatesResult checkForUpdates(long lastUpdateTime, int lastNumOfTopLevelCategories,
			int lastNumOfCategories, int lastNumOfTerms, int lastNumOfNotes, int lastNumOfCustomAttributes,
			int lastNumOfExternalAssets, int lastNumOfLabels, boolean getModifiedObjects);
}
