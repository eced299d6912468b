package com.ibm.bg;

import com.ibm.bg.decorations.BGASCLBIModelDecorations;
import com.ibm.iis.services.security.Role;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.evdalio.ontology.genapi.bg.OMBG_ASCLLogicalModel;
import com.evdalio.ontology.genapi.bg.OMBG_ASCLModel;
import com.evdalio.ontology.genapi.bg.OMBG_MwbExtensions;

/**
 * The class defines the constants used across multiple services for 
 * some common functionalities like search and system actions etc.
 * 
 *
 */
public class BGConstants {

  /** 
   * The copyright entry. 
   */
  public static final String IBM_COPYRIGHT =
      "Licensed Materials – Property of Acme © Copyright Acme Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

  /**
   * Search constant for Contains
   */
  public static final int CONTAINS = 1;

  /**
   * Search constant for StartsWith
   */
  public static final int STARTS_WITH = 2;

  /**
   * Search constant for EndsWith
   */
  public static final int ENDS_WITH = 4;

  /**
   * Search constant for MatchesWord
   */
  public static final int MATCHES_WORD = 8;

  /**
   * Search constant for ExactMatchCaseInsensitive
   */
  public static final int EXACT_MATCH_CASE_INSENSITIVE = 16;
 
  /**
   * Search constant for IgnorCase
   */
  public static final int IGNORE_CASE = 32;
 
  /**
   * Search constant for FullMatch
   */
  public static final int FULL_MATCH = 64;

  /**
   * Search constant for AnyMatch
   */
  public static final int ANY_MATCH = 128;
 
  /**
   * Search constant for AnyWordStartsWith
   */
  public static final int ANY_WORD_STARTS_WITH = 256;
 
  /**
   * Search constant for LikePatternCaseInsensitive
   */
  public static final int LIKE_PATTERN_CASE_INSENSITIVE = 512;
 
  /**
   * Search constant for MatchesWord_ReducedDelimiters
   */
  public static final int MATCHES_WORD_REDUCED_DELIMITERS = 1024;

  /**
   * Search criteria constant to use OR operator
   */
  public static final String OR_OPERATOR = "or";

  /**
   * Search criteria constant to use AND operator
   */
  public static final String AND_OPERATOR = "and";

  /**
   * Constant for database wildcard
   */
  public static final String DB_WILD_CARD = "%";

  /**
   * Bi-Glossary role names
   */
  public static final String STEWARD_ROLE_NAME = "Steward";
  
 /*****************************************************************************
  * Asset directoryTypes 
  *****************************************************************************/
  
  /**
   * Identifier for steward directory type.
   */

  public static final String STEWARD_DIRECTORY_NAME = "Security Directory";

  /**
   * Search phrases length requirement
   */
  public static final int SEARCH_PHRASE_MIN_LENGTH = 2;
  
  /** 
   * Advanced Search constants
   */
  public static final String SEARCH_TYPE_SIMPLE = "Simple";
  /**
   * Labels that tell simple search from advanced search. Other code only sees the string text, so
   * change a value only together with every place that matches it.
   */
  public static final String SEARCH_TYPE_ADVANCED = "Advanced";

  /**
   * Property keys. Only the string values count at run time, so EXTERNAL_ASSET_TYPES is keyed by
   * the singular "externalAssetType" despite its plural name.
   */
  public static final String BUILD_NUMBER                 = "buildNumber";
  public static final String POPPER_BUILD_NUMBER          = "popperBuildNumber";
  public static final String EXTERNAL_ASSET_TYPES         = "externalAssetType";
  public static final String ADDITIONAL_SEARCH_FEATURES   = "additionalSearchFeatures";
  
  /**
   * Short type tags sit beside sample and schema file names. The CSV sample file name is declared
   * further down, at IMPORT_SAMPLE_CSV_NAME.
   */
  public static final String IMPORT_SAMPLE_CSV          = "CSV";
  public static final String IMPORT_SAMPLE_XML_NAME     = "business_glossary_xml_sample.xml";

  public static final String IMPORT_XSD                 = "XSD";
  public static final String IMPORT_XML_SCHEMA_NAME     = "business_glossary_xml_schema.xsd";
  
  public static final String IMPORT_SAMPLE_MAPPPING_XML     = "XML_MAPPING";
  public static final String IMPORT_SAMPLE_MAPPPING_XML_NAME     = "business_glossary_sample_mapping.xml";

  public static final String IMPORT_SAMPLE_CSV_NAME     = "business_glossary_csv_sample.csv";
  
  /**
   * Holds the same three role names as ALL_BG_NON_BASIC_ROLE, joined by commas with no spaces.
   * Keep both in step when a role is added.
   */
  public static final String ALL_NON_BASIC_ROLES = "GlossaryAdmin,GlossaryAuthor,GlossaryUser";

  /**
   * Enum name() gives the constant's declared identifier, so this array holds GlossaryAdmin,
   * GlossaryAuthor and GlossaryUser in that order. It is built when the class initializes, so Role
   * must be loadable then.
   */
  public static final String[] ALL_BG_NON_BASIC_ROLE =
      new String[]{Role.GlossaryAdmin.name(), Role.GlossaryAuthor.name(), Role.GlossaryUser.name()};
    
  /**
   * Built once during class initialization from VRBG_ASCLModel.eINSTANCE, so loading this class
   * pulls in that model. Reading a plain int or String constant alone does not initialize the
   * class, but touching an array field does. These are the features simple search matches against,
   * name and shortDescription, in their readable exchange form.
   */
  public static final String[] SIMPLE_SEARCH_QUERIED_EFEATURES = new String[]{
    VRModelUtil.getReadableExchangeForm(VRBG_ASCLModel.eINSTANCE.getMainObject_name()),
    VRModelUtil.getReadableExchangeForm(VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription())
  };
  
  /**
   * Features fetched for each search result. shortDescription is both matched and fetched, name is
   * matched only, and XPrincipal is fetched only.
   */
  public static final String[] SEARCH_FETCHED_EFEATURES = new String[]{
    VRModelUtil.getReadableExchangeForm(VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription()),
    VRModelUtil.getReadableExchangeForm(VRBG_ASCLModel.eINSTANCE.getCommonObject_XPrincipal())
  };

  /**
   * List of IT Resource class VRIDs for search
   */
  public static final String[] IT_RESOURCE_CLASS_VRIDS = new String[]{
    BGASCLBIModelDecorations.ASCLBI_MODEL_REPORT_DEF_URID,
    BGASCLBIModelDecorations.ASCLBI_MODEL_OLAP_COLLECTION_URID,
    BGASCLBIModelDecorations.ASCLBI_MODEL_REPORT_FIELD_URID,
    BGASCLBIModelDecorations.ASCLBI_MODEL_OLAP_MEMBER_URID,
    BGASCLBIModelDecorations.ASCLBI_MODEL_OLAP_MODEL_URID,
    "eclass:"+"DataStageX*DSColumnDefinition",
    OMBG_ASCLModel.INSTANCE.getDataFile().getSerializedHandle(),
    OMBG_ASCLModel.INSTANCE.getDatabase().getSerializedHandle(),
    OMBG_ASCLModel.INSTANCE.getDatabaseField().getSerializedHandle(),
    OMBG_ASCLModel.INSTANCE.getDatabaseTable().getSerializedHandle(),
    OMBG_ASCLModel.INSTANCE.getx_DCView().getSerializedHandle(),
    OMBG_ASCLModel.INSTANCE.getHostSystem().getSerializedHandle(),
    OMBG_ASCLModel.INSTANCE.getDataSchema().getSerializedHandle(),
    "eclass:"+"DataStageX*DSJobDef",
    OMBG_ASCLLogicalModel.INSTANCE.getLogicalModel().getSerializedHandle(),
    OMBG_ASCLLogicalModel.INSTANCE.getAttribute().getSerializedHandle(),
    OMBG_ASCLLogicalModel.INSTANCE.getEntity().getSerializedHandle(),
    OMBG_ASCLModel.INSTANCE.getPhysicalModel().getSerializedHandle(),
    OMBG_ASCLModel.INSTANCE.getPhysicalAttribute().getSerializedHandle(),
    OMBG_ASCLModel.INSTANCE.getPhysicalEntity().getSerializedHandle(),
    "eclass:"+"DataStageX*DSSharedContainerDef",
    "eclass:"+"DataStageX*DSTableDefinition",
    OMBG_MwbExtensions.INSTANCE.getEDS_Application().getSerializedHandle(),
    OMBG_MwbExtensions.INSTANCE.getEDS_File().getSerializedHandle()
  };

	  /**
	        * List of IT Resource PDR class VRIDs
	        */
	    public static final String[] IT_RESOURCE_PDR_CLASS_VRIDS = new String[]{
	    	OMBG_ASCLModel.INSTANCE.getDataFile().getSerializedHandle(),
	    	OMBG_ASCLModel.INSTANCE.getDatabase().getSerializedHandle(),
	    	OMBG_ASCLModel.INSTANCE.getDatabaseField().getSerializedHandle(),
	    	OMBG_ASCLModel.INSTANCE.getDatabaseTable().getSerializedHandle(),
	    	OMBG_ASCLModel.INSTANCE.getx_DCView().getSerializedHandle(),
	    	OMBG_ASCLModel.INSTANCE.getHostSystem().getSerializedHandle(),
	    	OMBG_ASCLModel.INSTANCE.getDataSchema().getSerializedHandle(),
	    	"eclass:"+"MwbExtensions*EDS_Application",
	        "eclass:"+"MwbExtensions*EDS_File"
	    };

  /**
   * List of IT Resource BI class VRIDs
   */
  public static final String[] IT_RESOURCE_BI_CLASS_VRIDS = new String[]{
    BGASCLBIModelDecorations.ASCLBI_MODEL_REPORT_DEF_URID,
    BGASCLBIModelDecorations.ASCLBI_MODEL_OLAP_COLLECTION_URID,
    BGASCLBIModelDecorations.ASCLBI_MODEL_REPORT_FIELD_URID,
    BGASCLBIModelDecorations.ASCLBI_MODEL_OLAP_MEMBER_URID,
    BGASCLBIModelDecorations.ASCLBI_MODEL_OLAP_MODEL_URID
  };
  
  /**
   * List of IT Resource ETL class VRIDs
   */
  public static final String[] IT_RESOURCE_ETL_CLASS_VRIDS = new String[]{
    "eclass:"+"DataStageX*DSColumnDefinition",
    "eclass:"+"DataStageX*DSJobDef",
    "eclass:"+"DataStageX*DSSharedContainerDef",
    "eclass:"+"DataStageX*DSTableDefinition"
  };
  
  /**
   * List of search data delimiters
   */
  public static final String[] SEARCH_DATA_DELIMITERS = new String[]{ "\"", "(", "[", "{", "<", "%", 
      "#", "$", "&", "/", "\\", "@", "*", "~", "'", "!", "?", "^","_","-",".",",", "\u02c6", "|"
    };

  /**
   * Reduced list of search data delimiters
   */
  public static final String[] REDUCED_SEARCH_DATA_DELIMITERS = new String[]{"(", "[", "{", "<", "%"};
  
  /**
   * Maximum number of items in an asset list
   */
  public static final int BGB_MAX_ITEMS_IN_ASSET_LIST = 100;

  /**
   * Maximum number of items in a CSV list
   */
  public static final int BGB_MAX_ITEMS_IN_CSV_LIST = 10;
  
  /**
   * Half the BGB asset list limit above, 50 against 100.
   */
  public static final int BGA_MAX_ITEMS_IN_ASSET_LIST = 50;
  
  /**
   * Half the BGB CSV list limit above, 5 against 10.
   */
  public static final int BGA_MAX_ITEMS_IN_CSV_LIST = 5;
}
