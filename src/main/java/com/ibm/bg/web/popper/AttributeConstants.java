package com.ibm.bg.web.popper;

/**
 * Each value is the literal key under which something is stored or looked up. Renaming a field is
 * harmless; changing a value breaks every reader that uses the literal. Values do not always
 * follow field spelling: LOGIN_ACTION_OCCURED holds "loginActionOccurred", while
 * SCALING_ACTION_OCCURED holds "scalingActionOccured". Copy values exactly.
 */
public class AttributeConstants
{
   public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";
   
   public static final String SEARCH_RESULTS = "searchResults";
   public static final String PREVIOUS_SEARCH_TEXT = "previousSearchText";
   
   public static final String SEARCH_TERMS = "searchTerms";
   public static final String SEARCH_CATEGORIES = "searchCategories";
   public static final String SEARCH_IT_RESOURCES = "searchITResources";
   public static final String SEARCH_ALL = "searchAll";
   public static final String IS_MIXED_TYPE = "isMixedType";
   public static final String IS_MIXED_STEWARD_TYPE = "isMixedStewardType";
   /**
    * The SCLAING spelling appears only in these field names. Their values spell "scaling".
    */
   public static final String SCLAING_RESULT_ITEM_RID = "scalingResultItemRid";
   public static final String SCLAING_RESULT_PROPERTY = "scalingResultProperty";
   public static final String SCLAING_RESULT_TARGET_CLASS = "scalingResultTargetClass";

   
   public static final String SEARCH_SUBJECT = "searchSubject";
   public static final String SUB_SEARCH_SUBJECT = "subSearchSubject";
   public static final String ALL_CATEGORIES = "allCategories";
   public static final String ALL_STEWARDS = "allStewards";
   public static final String ALL_BG_USER_NO_ADMIN_PRINCIPALS = "allBGUserNoAdminPrincipals";
   public static final String ALL_ADMIN_USER_IDS = "allAdminUserIds";
   public static final String ALL_STEWARDS_MAP = "allStewardsMap";
   public static final String ALL_STATUSES = "allStatuses";
   
   public static final String SELECTED_STEWARD_IDS = "selectedStewardIds";
   public static final String SELECTED_CATEGORY_IDS = "selectedCategoryIds";
   public static final String SELECTED_STATUSES = "selectedStatuses";

   
   // advanced search checkboxes
   public static final String CHECK_NAME = "checkName";
   /**
    * These values abbreviate the field names (checkLongDesc, checkShortDesc, checkAbbr), so trace
    * a checkbox by its value, not by the constant's name.
    */
   public static final String CHECK_LONG_DESCRIPTION = "checkLongDesc";
   public static final String CHECK_SHORT_DESCRIPTION = "checkShortDesc";
   public static final String CHECK_ABBREVIATION = "checkAbbr";
   public static final String CHECK_USAGE = "checkUsage";
   public static final String CHECK_EXAMPLE = "checkExample";

   public static final String NO_RESULTS_MSG = "noResultsMsg";

   public static final String CONCEPT_BEAN = "conceptBean";
   /**
    * This value is upper case, unlike the camel-case values around it. A lookup must match that
    * case exactly.
    */
   public static final String ID = "ID";
   
   // get only existing searched efeatures for a given type
   public static final String QUERIED_EFEATURES = "queriedEFeatures";
   
   //get all available advanced search efeatures for a given type
   public static final String FETCHED_EFEATURES = "fetchedEFeatures";
   
   // categories and stewards selected
   public static final String CATEGORY_VRIDS = "categoryVRIDs";
   public static final String STEWARD_VRIDS = "stewardVRIDs";
   public static final String STATUS_VALUES = "statusValues";
   
   public static final String SEARCH_TEXT = "searchText";
   public static final String EXACT_MATCH = "exactMatch";
   public static final String SEARCH_CLASSES = "searchClasses";
   public static final String SUB_SEARCH = "subSearch";
   public static final String BUILD_NUMBER = "buildNumber";
   public static final String POPPER_BUILD_NUMBER = "popperBuildNumber";
   // select box for Name begins with in advanced search
   public static final String MATCH_TYPE = "nameBeginsWithHidden";
   
   // Name begins with in simple search
   public static final String MATCH_TYPE_SIMPLE = "nameBeginsWithHiddenSimple";
   // select box for Browse Asset
   public static final String BROWSE_ASSET_DISPLAY = "browseAssetDisplay"; //checked if user browses from left panel(categories or IT assets)
   /**
    * As with MATCH_TYPE and MATCH_TYPE_SIMPLE above, the value "stewardCondCheckHidden" shares
    * nothing with the field name. Search by value.
    */
   public static final String SEARCH_NULL_STEWARD = "stewardCondCheckHidden";

   
   public static final String SEARCH_RESULTS_FORM = "searchResultsForm";
   
   public static final String FEEDBACK_BEAN = "feedbackBean";
   
   // Pagination specific attributes
   public static final String PAGE_SIZE =  "size";
   /**
    * PAGE_SIZE, PAGE_NUMBER and SORT_ORDER hold short generic values ("size", "page", "order").
    * Any other key with the same text in the same store would collide with them.
    */
   public static final String PAGE_NUMBER = "page";
   public static final String PAGINATION_RESULTS = "paginationResults";
   public static final String ORIGINAL_PAGINATION_RESULTS = "origPaginationResults";
   public static final String CURRENT_PAGE_BEAN = "currentPage";
   
   public static final String SEARCHED_META_CLASSES = "searchedMetaClasses";
   
   // Sorting specific attributes
   public static final String SORT_BY = "sortBy";
   public static final String PREV_SORT_BY = "prevSortBy";
   public static final String SORT_ORDER = "order";
   
   // Stewardship specific attributes
   public static final String STEWARD_FEATURES = "stewardFeatures";
   // Maps user principal id to display name
   public static final String STEWARDS_MAP = "stewardsMap";
   
   // sitemap/expand all specific attributes
   public static final String SITEMAP_CATEGORIES_TREE = "sitemapTree";
   public static final String SITEMAP_TERMS = "sitemapTerms";
   // hidden variables that store the description state of a category
   public static final String SITEMAP_CATEGORY_DESCRIPTION = "sitemapCategoryDescription";
   public static final String TERMS_COUNT = "termsCount";
   
   // this is to see the pdf file in the help page
   public static final String HELP_FILE_NAME = "helpFileName"; 
   public static final String SEARCH_RESULTS_COUNT = "searchResultsCount";
   
   // Custom attribute specific attributes
   public static final String CUSTOM_ATTRIBUTE_BEANS = "custAttrBeans";
   /**
    * The value "custAttrDefs" does not follow the field name ALL_CUST_ATT_DEFS.
    */
   public static final String ALL_CUST_ATT_DEFS = "custAttrDefs";
   // condensation step
   public static final String CUST_ATTR_TERM_PROPS = "custAttrTermProps";
   public static final String CUST_ATTR_TERM_COND = "custAttrTermCond";
   public static final String CUST_ATTR_CAT_PROPS = "custAttrCatProps";
   public static final String CUST_ATTR_CAT_COND = "custAttrCatCond";
   public static final String CUST_ATTR_ENUM_COND = "custAttrEnumCond";

   // search a particular business store item (business asset)
   public static final String SEARCH_BUSINESS_ASSET = "searchBusinessAsset";
   // user has selected some properties in this request
   public static final String SELECTED_PROPERTIES = "selectedProps";
   public static final String SELECTED_CONDITIONS = "selectedConditions";
   
   public static final String IT_RESOURCES = "itResources";
   // it resources
   public static final String SELECTED_IT_RESOURCES = "selectedItResources";
   
   // Dossier Details page controls whether or not to display all fields
   // depending on if they are populated or not
   public static final String DISPLAY_NON_POPUPLATED_DOSSIER_VALUES = "displayNonPopulatedDossierValues";
   
   public static final String INIT_SETTINGS = "initSettings";
   
   // used for setting up the advanced search from top search (search all as main object)
   public static final String TOP_SEARCH = "topSearch";

   /**
    * Middle column dropdown filtering
    */
   public static final String INCLUDED_ASSETS = "includedAssets";
   
   /**
    * Advanced search's IT asset dropdown
    */
   public static final String ASSET_DROPDOWN = "itAssetDropDown";
   
   /**
    * include IT assets in the list view
    */
   public static final String INCLUDE_IT_ASSETS = "includeITAssets";

   /**
    * include Categories in the list view
    */
   public static final String INCLUDE_CATEGORIES = "includeCategories";

   /**
    * include Only Business Terms in the list view
    */
   public static final String INCLUDE_TERMS = "includeTerms";
   
   /**
    * whether or not the user used simple search to get to the page (vs advanced search or browse)
    */
   public static final String SIMPLE_SEARCH = "simpleSearch";
   
   /**
    * amount to enter into textbox for advanced search (modified since criteria)
    */
   public static final String MODIFIED_SINCE_AMOUNT = "modifiedSinceAmount";
   
   /**
    * selected units value for advanced search (modified since criteria)
    */
   public static final String MODIFIED_SINCE_UNITS = "modifiedSinceUnits";
   
   /**
    * indicates to the advanced search form that the modified date condition was added (to check"I want"
    * accordingly in the radio button group)
    */
   public static final String MODIFIED_DATE_CONDITION_ADDED = "modifiedDateConditionAdded";
   
   /**
    * indicates to the Dossier page that the custom error messages should be used
    */
   public static final String CUSTOM_ERROR_MESSAGE = "customErrorMsg";
   
   /**
    * Attribute for the homepage/sitemap categories
    */
   public static final String CATEGORY_COUNT = "categoryCount";
   
   /**
    * Indicates a login action was initiated
    */
   public static final String LOGIN_ACTION_OCCURED = "loginActionOccurred";
   
   public static final String IS_NARROW = "isNarrow";
   
   public static final String NARROW_MSG = "narrowMessage";
   
   /**
    * Name of the page to redirect to.
    */
   public static final String REDIRECT_TO_PAGE = "redirectToPage";
   
   /**
    * Indicates that an action on the dossier happened that requires
    * its values/widgets to be reloaded
    */
   public static final String SCALING_ACTION_OCCURED = "scalingActionOccured";

   /**
    * Indicates that workbench is installed.
    */
   public static final String WORKBENCH_INSTALLED = "workbenchInstalled";
}
