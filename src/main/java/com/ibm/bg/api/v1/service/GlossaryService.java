package com.ibm.bg.api.v1.service;

import com.ibm.bg.api.v1.model.Asset;
import com.ibm.bg.api.v1.model.AutocompleteResult;
import com.ibm.bg.api.v1.model.BGASearchResult;
import com.ibm.bg.api.v1.model.BaseObject;
import com.ibm.bg.api.v1.model.CustomAttribute;
import com.ibm.bg.api.v1.model.Glossary;
import com.ibm.bg.api.v1.model.GlossaryObject;
import com.ibm.bg.api.v1.model.Principal;
import com.ibm.bg.api.v1.model.SearchResult;

import java.util.List;

/**
 * Implementations must keep the contracts stated per method: an id of zero on save means create, a
 * null objectClassName returns every steward, and search paging offsets start at zero.
 */
public interface GlossaryService {

	/**
	 * @return Glossary
	 */
	public Glossary getGlossary();
	
	/**
	 * Populates the attributes of the GlossaryObjects (BaseObject.extendedObjectClassId) 
	 * represented only by their GlossaryObject.id.
	 * @param baseObjects
	 * @return
	 */
	public List<BaseObject> inflateBaseObjects(List<BaseObject> baseObjects);
	
	/**
	 * Creates new GlossaryObjects for those with an id of zero.  Updates the others.
	 * @return saved glossary objects
	 */
	public List<GlossaryObject> saveGlossaryObjects(List<GlossaryObject> glossaryObjects);
	
	public List<CustomAttribute> saveCustomAttributes(List<CustomAttribute> customAttributes);
	
	public void deleteGlossaryObjects(List<GlossaryObject> glossaryObjects);
	
	public void deleteCustomAttributes(List<CustomAttribute> customAttributes);
	
	/**
	 * @param objectClassName BaseObject.getType().getName().
	 * @return all CustomAttributes for the specified extended object type.
	 */
	public List<CustomAttribute> getAllCustomAttributes(String objectClassName);
	
	/**
	 * If objectClassName is null, then all stewards will be returned.  If objectClassName is specified, then
	 * only those stewars of that type will be returned.
	 * 	
	 * @param objectClassName
	 * @return
	 */
	public List<Principal> getAllStewards(String objectClassName);

	/**
	 * Interface fields are implicitly public static final, so these are constants even without the
	 * final keyword. SEARCH_TERM_CLASS and SEARCH_CATEGORY_CLASS hold the same strings as
	 * APPLIES_TO_TERM and APPLIES_TO_CATEGORY, but they are separate constants, so changing one
	 * does not change the other.
	 */
	public static String SEARCH_TERM_CLASS = "term";
	public static String SEARCH_CATEGORY_CLASS = "category";
	/**
	 * Feature names are plain strings, and search takes them as a List of String, so nothing at
	 * compile time checks a caller's list against this set.
	 */
	public static String SEARCH_NAME_FEATURE = "name";
	public static String SEARCH_ABBREVIATION_FEATURE = "abbreviation";
	public static String SEARCH_ADDITIONAL_ABBREVIATION_FEATURE = "additionalAbbreviation";
	public static String SEARCH_SHORT_DESCRIPTION_FEATURE = "shortDescription";
	public static String SEARCH_LONG_DESCRIPTION_FEATURE = "longDescription";
	/**
	 * Steward kinds are plain strings too, so an unknown kind still compiles.
	 */
	public static String STEWARD_USER = "user";
	public static String STEWARD_USER_GROUP = "userGroup";
	public static String APPLIES_TO_TERM = "term";
	public static String APPLIES_TO_CATEGORY = "category";
	/**
	 * <p>
	 * Full text search which returns <code>SearchResults</code>.
	 * For each search 'field' the following rules apply:
	 * <p>
	 * <ul>
	 * <li>if '*' is used at the beginning, then the underling triple store will match any ending
	 * 
	 * <li>if '*' is used at the end, then the underlying triple store will match any beginning
	 * 
	 * <li>for paging the offset starts at zero.
	 * </ul>
	 * 
	 * @param searchText
	 * @param objectClassFilter pass null or empty list for no filter.
	 * @param limitSearchToFeatures list of features to restricti search to
	 * @param limitSearchToStewardTypes list of stewardship types to limit search to
	 * @param exactMatch
	 * @param offset 
	 * @param max
	 * @return 
	 */
	public SearchResult search(String searchText, List<String> objectClassFilter, List<String> limitSearchToFeatures, List<String> limitSearchToStewardTypes, boolean exactMatch, int offset, int max);

	/**
	 * <p>
	 * Returns the results using the BGA syntax.  Workflow status and automatic 
	 * redirects to search are issues.
	 * 
	 * @param query
	 * @param objectClassFilter
	 * @return
	 */
	public BGASearchResult bgasearch(String query, List<String> objectClassFilter);
	
	/**
	 * <p>
	 * Full text search which returns <code>AutocompleteResults</code>.
	 * The Result have a workflowStatus always set to 0.
	 * For each search 'field' the following rules apply:
	 * <p>
	 * <ul>
	 * <li>if '*' is used at the beginning, then the underling triple store will match any ending
	 * 
	 * <li>if '*' is used at the end, then the underlying triple store will match any beginning
	 * </ul>
	 * 
	 * @param searchText
	 * @param objectClassFilter pass null or empty list for no filter.
	 * @param max
	 * @return
	 */
	public AutocompleteResult autocomplete(String searchText, List<String> objectClassFilter, int max);
	
	/**
	 * <p>
	 * Full text search which returns <code>AutocompleteResults</code>.
	 * The Result have a workflowStatus always set to 0.
	 * For each search 'field' the following rules apply:
	 * <p>
	 * <ul>
	 * <li>if '*' is used at the beginning, then the underling triple store will match any ending
	 * 
	 * <li>if '*' is used at the end, then the underlying triple store will match any beginning
	 * </ul>
	 * 
	 * @param searchText
	 * @param objectClassFilter pass null or empty list for no filter.
	 * @param exactMatch
	 * @param max
	 * @return
	 */
	public AutocompleteResult autocomplete(String searchText, List<String> objectClassFilter, boolean exactMatch, int max);

	/**
	 * The export comes back as raw bytes, so this signature gives callers no encoding or format.
	 */
	public byte[] export(int workflowStatus);
	
	/**
	 * Takes offset and max like search, but has no exactMatch or feature filter.
	 */
	public List<Asset> searchAssetsByName(String name, List<String> assetTypes, int offset, int max);
}
