/*
 * Sets up, once, the static state that the glossary service layer reads. That state is the log4j
 * configuration, the local repository factory, arrays of model features to fetch for users,
 * groups, terms, categories, custom attributes and assets, and a map from IT asset display names
 * to serialized class handles. Setup runs from the static dummyInitializer field while the class
 * loads, so the feature arrays, IT_ASSET_CLASSES and the map are filled before outside code can
 * reach them. The other static helpers map API names and term types to model values, turn user
 * wildcards into regular expressions, and fetch principals with the prebuilt arrays.
 */
package com.ibm.bg.api.v2.service.impl;

import com.ibm.bg.services.BGServices;
import com.ibm.bg.util.GeneralUtils;
import com.ibm.is.bg.services.AdminResource;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_Insight;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.evdalio.ontology.genapi.bg.OMBG_ASCLBI;
import com.evdalio.ontology.genapi.bg.OMBG_ASCLLogicalModel;
import com.evdalio.ontology.genapi.bg.OMBG_ASCLModel;
import com.evdalio.ontology.genapi.bg.OMBG_DataStageX;
import com.evdalio.ontology.genapi.bg.OMBG_MwbExtensions;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.PropertyConfigurator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class GlossaryUtils {

    private static boolean isInitialized = false;

    public static final int TERM_REF = 0;
    public static final int CATEGORY_REF = 1;
    public static final int ASSET_REF = 2;
    public static final int CUSTOM_ATTRIBUTE_REF = 3;
    public static final int STEWARD_REF = 4;

 /**
  * Filled at the end of initUtilsAndFactories with one EClass per itAsset2Class entry, in the
  * map's key iteration order, which a HashMap does not fix. Alias keys resolve from the same
  * handle, so the 29 keys and 24 distinct handles below give 29 entries with 5 repeats; for
  * example, "View" and "Database View" both yield the view class.
  */
 public static EClass[] IT_ASSET_CLASSES = null;

	/**
	 * Keys are IT asset type display names, matched exactly with case; values are serialized class
	 * handles. Null until setup reaches its map-building step, which getItResourcesMap checks.
	 */
	private static Map<String, String> itAsset2Class = null;
    
    public static final String[] DEFAULT_DEFAULT_VISIBLE_STATUS = new String[] { "ACCEPTED",
            "STANDARD", "CANDIDATE", "DEPRECATED" };

    /**
     * The leading slash makes Class.getResource search from the classpath root rather than from
     * this class's package.
     */
    private static final String LOG4J_PROP_FILE = "/bglogger.properties";

    //
    // Database related features of assets
    //
    public static EStructuralFeature dbmsFeat;
    /**
     * The schema, table and column variants are paths that start with the relation from that level
     * to its database and end in dbmsFeat, dbInstanceFeat or dbPathFeat. This lets assetFeatures
     * read a database's DBMS, server and path from a schema, table or column as well as from the
     * database itself.
     */
    public static EStructuralFeature schemaDbmsFeat;
    public static EStructuralFeature tableDbmsFeat;
    public static EStructuralFeature colDbmsFeat;

    public static EStructuralFeature dbInstanceFeat;
    public static EStructuralFeature schemaDbInstanceFeat;
    public static EStructuralFeature tableDbInstanceFeat;
    public static EStructuralFeature colDbInstanceFeat;

    public static EStructuralFeature dbPathFeat;
    public static EStructuralFeature schemaDbPathFeat;
    public static EStructuralFeature tableDbPathFeat;
    public static EStructuralFeature colDbPathFeat;

    /**
     * Null until initUtilsAndFactories fills them; each fetch array holds the kind-specific
     * features first, followed by a shared list.
     */
    public static EStructuralFeature[] commonFeatures;
    public static EStructuralFeature[] userFeatures;
    public static EStructuralFeature[] userGroupFeatures;
	public static EStructuralFeature[] externalAssignedAssetGroupFeatures;
    public static EStructuralFeature[] termFeatures;
    public static EStructuralFeature[] categoryFeatures;
    public static EStructuralFeature[] customAttributeFeatures;
    public static EStructuralFeature[] assetFeatures;

    public static void initUtilsAndFactories() {

        // Repeat calls return here; because the static dummyInitializer already runs this method
        // during class loading, any explicit call afterwards does nothing.
        if (isInitialized)
            return;

        isInitialized = true;

        URL url = GlossaryUtils.class.getResource(LOG4J_PROP_FILE);
        // getResource returns null when the properties file is not on the classpath, and the log4j
        // configure call is then skipped.
        if (url != null) {
            PropertyConfigurator.configure(url);
        }

        // Global key for decorations.
        DecorationsIOUtil.setDecorationsGlobalKey("BG_");

        // Use the local repository factory.
        VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
        MDObject.setIgnorePermissions(true);

        PersistenceUtil.getProjectModel();
        VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;

        //
        // Common features of terms and categories (MainObject)
        //
        List<EStructuralFeature> commonFeatures = Arrays.asList(new EStructuralFeature[] { ascl.getMainObject_name(), //
                        InternalModelUtil.getGenericContextEReference(), //
                        ascl.getMainObject_shortDescription(), //
                        ascl.getMainObject_longDescription(), //
                        ascl.getMainObject_CustomAttributeVal_of_of_MainObject_inverse(), //
                        ascl.getCommonObject_has_Annotation(), //
                        VRPaths.asPath(ascl.getCommonObject_has_Annotation()) //
                                        .pathByAdding(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_created_by_user()), //
                        VRPaths.asPath(ascl.getCommonObject_has_Annotation()) //
                                        .pathByAdding(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_creation_timestamp()), //
                        VRPaths.asPath(ascl.getCommonObject_has_Annotation()).pathByAdding(ascl.getAnnotation_noteLabel()), //
                        VRPaths.asPath(ascl.getCommonObject_has_Annotation()).pathByAdding(ascl.getAnnotation_textContent()), //
                        VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_created_by_user(), //
                        VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_creation_timestamp(), //
                        VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modified_by_user(), //
                        VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp(), //
                        VRPaths.asPath(ascl.getCommonObject_XPrincipal()).pathByAdding(ascl.getPrincipal_principalId()), //
                        VRPaths.asPath(ascl.getCommonObject_XPrincipal()).pathByAdding(InternalModelUtil.getGenericRepresentationEAttribute()), //
                        VRPaths.asPath(ascl.getMainObject_CustomAttributeVal_of_of_MainObject_inverse()).pathByAdding(
                                        VRBG_Insight.eINSTANCE.getCustomAttributeVal_value()), //
                        VRPaths.asPath(ascl.getMainObject_CustomAttributeVal_of_of_MainObject_inverse()).pathByAdding(
                                        VRBG_Insight.eINSTANCE.getCustomAttributeVal_of_CustomAttributeDef()).pathByAdding(
                                        VRBG_Insight.eINSTANCE.getCustomAttributeDef_name()), //
                        VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject_BusinessTerm_of_classifies_MainObject_inverse() });

        //
        // Common features of User and UserGroup.
        //
        List<EStructuralFeature> principalCommonFeatures = Arrays.asList(new EStructuralFeature[] { ascl.getPrincipal_principalId(), //
                        ascl.getPrincipal_organization(), //
                        ascl.getPrincipal_emailAddress(), //
                        ascl.getPrincipal_officePhoneNumber(), //
                        ascl.getPrincipal_cellPhoneNumber(), //
                        ascl.getPrincipal_faxNumber(), //
                        ascl.getPrincipal_location(), //
                        ascl.getPrincipal_businessAddress(), //
                        VRPaths.asPath(ascl.getCommonObject_has_Annotation()).pathByAdding(
                                        VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_created_by_user()), //
                        VRPaths.asPath(ascl.getCommonObject_has_Annotation()).pathByAdding(
                                        VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_creation_timestamp()), //
                        VRPaths.asPath(ascl.getCommonObject_has_Annotation())
                                        .pathByAdding(ascl.getAnnotation_noteLabel()), //
                        VRPaths.asPath(ascl.getCommonObject_has_Annotation())
                                        .pathByAdding(ascl.getAnnotation_textContent()), //
                        VRPaths.asPath(ascl.getPrincipal_x_assigns_toCommonObject()).pathByAdding(
                                        InternalModelUtil.getGenericContextEReference()), //
                        VRPaths.asPath(ascl.getPrincipal_x_assigns_toCommonObject()).pathByAdding(
                                        InternalModelUtil.getGenericRepresentationEAttribute()) });

        // User
        userFeatures = new EStructuralFeature[] { //
        ascl.getUser_title(), //
                        ascl.getUser_jobTitle(), //
                        ascl.getUser_firstName(), //
                        ascl.getUser_lastName() };
        // Appends the 14 shared principal entries after the 4 user-specific ones, giving 18
        // features with the user fields first.
        userFeatures = (EStructuralFeature[]) CollectionUtil.concat(userFeatures, principalCommonFeatures.toArray());

        // UserGroup
        userGroupFeatures = new EStructuralFeature[] { //
        ascl.getUserGroup_groupName(), //
                        ascl.getUserGroup_webAddress() };
        // The same shared principal list goes after groupName and webAddress, so groups fetch 2 +
        // 14 = 16 features.
        userGroupFeatures = (EStructuralFeature[]) CollectionUtil.concat(userGroupFeatures,
                        principalCommonFeatures.toArray());
        
        //
        // Term features
        //
        VRBG_GlossaryExtensions glossaryExtensions = VRBG_GlossaryExtensions.eINSTANCE;
        // 16 term-only entries; the last two are paths through the objects the term classifies to
        // their context and representation.
        termFeatures = new EStructuralFeature[] { glossaryExtensions.getBusinessTerm_abbreviation(), //
                        glossaryExtensions.getBusinessTerm_alternateAbbreviation(), //
                        glossaryExtensions.getBusinessTerm_relatedTerms(), //
                        glossaryExtensions.getBusinessTerm_x_Synonyms(), //
                        VRPaths.asPath(glossaryExtensions.getBusinessTerm_of_SynonymSet()).pathByAdding(
                                        glossaryExtensions.getSynonymSet_hasPreferred_BusinessTerm()), //
                        glossaryExtensions.getBusinessTerm_replacedBy_BusinessTerm(), //
                        glossaryExtensions.getBusinessTerm_replaces_BusinessTerm(), //
                        glossaryExtensions.getBusinessTerm_of_BusinessCategory(), //
                        glossaryExtensions.getBusinessTerm_example(), //
                        glossaryExtensions.getBusinessTerm_status(), //
                        glossaryExtensions.getBusinessTerm_usage(), //
                        glossaryExtensions.getBusinessTerm_referencedBy_BusinessCategory(), //
                        glossaryExtensions.getBusinessTerm_isQualifier(), //
                        glossaryExtensions.getBusinessTerm_classification(), //
                        VRPaths.asPath(glossaryExtensions.getBusinessTerm_classifies_MainObject()).pathByAdding(
                                        InternalModelUtil.getGenericContextEReference()), //
                        VRPaths.asPath(glossaryExtensions.getBusinessTerm_classifies_MainObject()).pathByAdding(
                                        InternalModelUtil.getGenericRepresentationEAttribute()) };
        
        
        // Appends the 19 entries of the common term-and-category list, so termFeatures holds 16 +
        // 19 = 35 features before the external asset paths are added.
        termFeatures = (EStructuralFeature[]) CollectionUtil.concat(termFeatures, commonFeatures.toArray());
        // TermBuilder reads the assigned external assets' own features, name, description, type
        // and creation; each is fetched as a path from the term.
        externalAssignedAssetGroupFeatures = (EStructuralFeature[]) CollectionUtil.concat(
                        glossaryExtensions.getExternalAssetReference().getEStructuralFeatures().toArray(new EStructuralFeature[0]),
                        new EStructuralFeature[] { ascl.getMainObject_name(), ascl.getMainObject_longDescription(),
                                        ascl.getMainObject_subtype(),
                                        VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_creation_timestamp(),
                                        VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_created_by_user() });
        // Each group feature is wrapped in a path that starts at the term's assignedExternalAssets
        // relation and is appended one at a time. With N features declared on
        // ExternalAssetReference, the group has N + 5 entries and termFeatures ends with 35 + N +
        // 5.
        for (int i = 0; i < externalAssignedAssetGroupFeatures.length; i++) {
                termFeatures = (EStructuralFeature[]) CollectionUtil.concat(termFeatures, new EStructuralFeature[] {
                                VRPaths.asPath(glossaryExtensions.getBusinessTerm_assignedExternalAssets()).pathByAdding(
                                                externalAssignedAssetGroupFeatures[i]) });
        }
        
        //
        //Category features
        //
        categoryFeatures = new EStructuralFeature[] { //		
        		glossaryExtensions.getBusinessCategory_references_BusinessTerm(), //
                glossaryExtensions.getBusinessCategory_contains_BusinessTerm(), //
                glossaryExtensions.getBusinessContainer_sub_BusinessContainer(), //
                glossaryExtensions.getBusinessContainer_super_BusinessContainer() };
        // Categories get the 4 containment and reference relations plus the same 19 common
        // entries, 23 in all; unlike terms, they get no external asset paths.
        categoryFeatures = (EStructuralFeature[]) CollectionUtil.concat(categoryFeatures, commonFeatures.toArray());
                
        //
        // Custom Attribute features
        //
        customAttributeFeatures = new EStructuralFeature[] { VRBG_Insight.eINSTANCE.getCustomAttributeDef_name(),
                        VRBG_Insight.eINSTANCE.getCustomAttributeDef_dataType(),
                        VRBG_Insight.eINSTANCE.getCustomAttributeDef_description(),
                        VRBG_Insight.eINSTANCE.getCustomAttributeDef_has_ValidValues(),
                        VRPaths.asPath(VRBG_Insight.eINSTANCE.getCustomAttributeDef_of_ClassDescriptor()).pathByAdding(
                                        VRBG_Insight.eINSTANCE.getClassDescriptor_className()),
                        VRPaths.asPath(VRBG_Insight.eINSTANCE.getCustomAttributeDef_has_ValidValues())
                                        .pathByRestrictingType(VRBG_Insight.eINSTANCE.getValidValueList())
                                        .pathByAdding(VRBG_Insight.eINSTANCE.getValidValueList_contains_ValidValues())
                                        .pathByRestrictingType(VRBG_Insight.eINSTANCE.getValidValueRule())
                                        .pathByAdding(VRBG_Insight.eINSTANCE.getValidValueRule_ruleCode()) };

        //
        // Database, schema, table and column paths of the BG Asset (MainObject).
        //
        dbmsFeat = ascl.getDatabase_DBMS();
        dbInstanceFeat = ascl.getDatabase_server();
        dbPathFeat = ascl.getDataStore_path();
        schemaDbmsFeat = VRPaths.asPath(ascl.getDataSchema_of_Database()).pathByAdding(dbmsFeat);
        schemaDbInstanceFeat = VRPaths.asPath(ascl.getDataSchema_of_Database()).pathByAdding(dbInstanceFeat);
        schemaDbPathFeat = VRPaths.asPath(ascl.getDataSchema_of_Database()).pathByAdding(dbPathFeat);
        tableDbmsFeat = VRPaths.asPath(ascl.getDataCollection_x_of_Database()).pathByAdding(dbmsFeat);
        tableDbInstanceFeat = VRPaths.asPath(ascl.getDataCollection_x_of_Database()).pathByAdding(dbInstanceFeat);
        tableDbPathFeat = VRPaths.asPath(ascl.getDataCollection_x_of_Database()).pathByAdding(dbPathFeat);
        colDbmsFeat = VRPaths.asPath(ascl.getDataField_x_of_Database()).pathByAdding(dbmsFeat);
        colDbInstanceFeat = VRPaths.asPath(ascl.getDataField_x_of_Database()).pathByAdding(dbInstanceFeat);
        colDbPathFeat = VRPaths.asPath(ascl.getDataField_x_of_Database()).pathByAdding(dbPathFeat);

        //
        // Features of a BG Asset.
        //
        assetFeatures = new EStructuralFeature[] {
        		InternalModelUtil.getGenericContextEReference(),
        		VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject_BusinessTerm_of_classifies_MainObject_inverse(),
        		dbmsFeat,
        		dbInstanceFeat,
        		dbPathFeat,
                schemaDbmsFeat,
                schemaDbInstanceFeat,
                schemaDbPathFeat,
                tableDbmsFeat,
                tableDbInstanceFeat,
                tableDbPathFeat,
                colDbmsFeat,
                colDbInstanceFeat,
                colDbPathFeat
               };
        
        // Several display names are aliases for one class: "BI Report Collection" and "BI
        // Collection", "BI Report Member" and "BI Collection Member", "BI Report Model" and "BI
        // Model", "Database View" and "View", "Schema" and "Database Schema". Every key is
        // distinct, so no put overwrites another.
        itAsset2Class = new HashMap<String, String>();
        itAsset2Class.put("Application", OMBG_MwbExtensions.INSTANCE.getEDS_Application().getSerializedHandle());
        itAsset2Class.put("BI Report", OMBG_ASCLBI.INSTANCE.getReportDef().getSerializedHandle());
        itAsset2Class.put("BI Report Collection", OMBG_ASCLBI.INSTANCE.getOLAPCollection().getSerializedHandle());
        itAsset2Class.put("BI Collection", OMBG_ASCLBI.INSTANCE.getOLAPCollection().getSerializedHandle());
        itAsset2Class.put("BI Report Field", OMBG_ASCLBI.INSTANCE.getReportField().getSerializedHandle());
        itAsset2Class.put("BI Report Member", OMBG_ASCLBI.INSTANCE.getOLAPMember().getSerializedHandle()); 
        itAsset2Class.put("BI Collection Member", OMBG_ASCLBI.INSTANCE.getOLAPMember().getSerializedHandle()); 
        itAsset2Class.put("BI Report Model", OMBG_ASCLBI.INSTANCE.getOLAPModel().getSerializedHandle()); 
        itAsset2Class.put("BI Model", OMBG_ASCLBI.INSTANCE.getOLAPModel().getSerializedHandle()); 
        itAsset2Class.put("Column Definition", OMBG_DataStageX.INSTANCE.getDSColumnDefinition().getSerializedHandle());
        itAsset2Class.put("Data File", OMBG_ASCLModel.INSTANCE.getDataFile().getSerializedHandle());
        itAsset2Class.put("Database", OMBG_ASCLModel.INSTANCE.getDatabase().getSerializedHandle());
        itAsset2Class.put("Database Column", OMBG_ASCLModel.INSTANCE.getDatabaseField().getSerializedHandle());
        itAsset2Class.put("Database Table", OMBG_ASCLModel.INSTANCE.getDatabaseTable().getSerializedHandle());
        itAsset2Class.put("Database View", OMBG_ASCLModel.INSTANCE.getx_DCView().getSerializedHandle());
        itAsset2Class.put("View", OMBG_ASCLModel.INSTANCE.getx_DCView().getSerializedHandle());
        itAsset2Class.put("File", OMBG_MwbExtensions.INSTANCE.getEDS_File().getSerializedHandle());
        itAsset2Class.put("Host", OMBG_ASCLModel.INSTANCE.getHostSystem().getSerializedHandle());
        itAsset2Class.put("Job", OMBG_DataStageX.INSTANCE.getDSJobDef().getSerializedHandle());
        itAsset2Class.put("Schema", OMBG_ASCLModel.INSTANCE.getDataSchema().getSerializedHandle());
        itAsset2Class.put("Database Schema", OMBG_ASCLModel.INSTANCE.getDataSchema().getSerializedHandle());      
        itAsset2Class.put("Shared Container", OMBG_DataStageX.INSTANCE.getDSSharedContainerDef().getSerializedHandle());
        itAsset2Class.put("Table Definition", OMBG_DataStageX.INSTANCE.getDSTableDefinition().getSerializedHandle());
        itAsset2Class.put("Design Column", OMBG_ASCLModel.INSTANCE.getPhysicalAttribute().getSerializedHandle());
        itAsset2Class.put("Design Table", OMBG_ASCLModel.INSTANCE.getPhysicalEntity().getSerializedHandle());
        itAsset2Class.put("Entity Attribute", OMBG_ASCLLogicalModel.INSTANCE.getAttribute().getSerializedHandle());
        itAsset2Class.put("Logical Entity", OMBG_ASCLLogicalModel.INSTANCE.getEntity().getSerializedHandle());
        itAsset2Class.put("Logical Data Model", OMBG_ASCLLogicalModel.INSTANCE.getLogicalModel().getSerializedHandle());
        itAsset2Class.put("Physical Data Model", OMBG_ASCLModel.INSTANCE.getPhysicalModel().getSerializedHandle());
                
  
        // Sized to the map's 29 entries; i fills the array in key iteration order, resolving each
        // handle back to an EClass.
        IT_ASSET_CLASSES = new EClass[itAsset2Class.size()];
        int i = 0;
        for (Iterator<String> itr = itAsset2Class.keySet().iterator(); itr.hasNext();)
        	IT_ASSET_CLASSES[i++] = GeneralUtils.getEClassByUID(itAsset2Class.get(itr.next()));
        
        
    }

       
    /**
     * Returns the shared array itself, so writing into it changes what every later caller sees.
     */
    public static EClass[] getITAssetClasses() {
    	return IT_ASSET_CLASSES;
    }
    
    
    public static List getDefaultSearchQueryFeatures() {
        return CollectionUtil.asList(new String[] { "name", "abbreviation", "additionalAbbreviation" });
    }

    public static List getDefaultSearchClasses() {
        return CollectionUtil.asList(new String[] { "category", "term" });
    }

    /**
     * Exact, case-sensitive comparison against five of the type names that BaseObjectImpl defines.
     * "asset" or any other value, such as "Term", throws IllegalArgumentException, and a null name
     * throws NullPointerException from equals.
     */
    public static EClass getEClass(String className) {
        if (className.equals("term"))
            return VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();

        if (className.equals("category"))
            return VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory();

        if (className.equals("customAttribute"))
            return VRBG_Insight.eINSTANCE.getCustomAttributeDef();

        if (className.equals("user"))
            return VRBG_ASCLModel.eINSTANCE.getUser();

        if (className.equals("userGroup"))
            return VRBG_ASCLModel.eINSTANCE.getUserGroup();

        throw new IllegalArgumentException("Unsupported class name: " + className);
    }

    /**
     * @return The Default Search Page Size.
     */
    public static int getDefaultSearchPageSize() {
        // Fixed at 15 and not read from any configuration.
        return 15;
    }

    /**
     * @return The Default Search Page Number.
     */
    public static int getDefaultSearchPageNumber() {
        return 1;
    }

    public static List<String> getDefaultVisibleStatuses() {
        // Builds a new AdminResource on every call and returns its viewable statuses;
        // DEFAULT_DEFAULT_VISIBLE_STATUS is not read here.
        return new AdminResource().getViewableStatuses();
    }

    /**
     * @param pattern
     *            Pattern to be modified.
     * @return Wildcard pattern.
     */
    public static String getWildCardPattern(String pattern) {
        // Lowercases the pattern, then turns each * into .* and each ? into .?, so "Cust*Id?"
        // becomes "cust.*id.?". Because .? matches zero or one character, a ? may also match
        // nothing. Other characters, including regex metacharacters such as a dot, pass through
        // and keep their regex meaning. A null pattern throws NullPointerException.
        String lowerCasePattern = pattern.toLowerCase();
        String modifiedPattern = lowerCasePattern.replaceAll("\\*", ".*");
        modifiedPattern = modifiedPattern.replaceAll("\\?", ".?");
        return modifiedPattern;
    }

    public static boolean matchPrefix(String name, String matchPattern) {
        // String.matches must cover the whole name, so the appended .* lets anything follow,
        // making this a case-insensitive prefix test; with "cust.*id.?", both "CustomerId" and
        // "CustomerIdentifier" match.
        return name.matches("(?i)^" + matchPattern + ".*");
    }
    
    public static boolean matchLowerCaseStartsWith(String name, String matchPattern) {
        // With no trailing .*, the pattern must cover the whole name, case-insensitively;
        // "cust.*id.?" matches "CustomerId" and "CustId1" but not "CustomerIdentifier".
        return name.matches("(?i)^" + matchPattern);
    }
    
    /**
	 * No value validation is performed here.
	 * 
	 * @return The class descriptor of the term or category class.
	 */
	public static EObject getClassDescriptor(String appliesTo) {
		
		EClass attributeClass = null;
		// Only the exact string "term" selects the term class; anything else, including "Term" or
		// "customAttribute", falls through to the category class, and null throws
		// NullPointerException.
		if (appliesTo.equals("term")) {
			attributeClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();
		} else {
			// category is the default
			attributeClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory();
		}

		return new BGServices().getClassDescriptor(attributeClass);
	}

	/**
	 * Model codes map to API names as PRIME to PRIMARY, CLASS to SECONDARY and NONE to NONE.
	 * translateToModelTermType is the exact inverse, so a round trip returns the input. Matching
	 * is case-sensitive, and any other value, such as "Prime", throws IllegalArgumentException.
	 */
	public static String translateFromModelTermType(String type) {
		if (type.equals("PRIME")) {
			return "PRIMARY";
		} else if (type.equals("CLASS")) {
			return "SECONDARY";
		} else if (type.equals("NONE")) {
			return "NONE";
		} else {
			throw new IllegalArgumentException("Illegal term type: " + type);
		}
	}

	public static String translateToModelTermType(String type) {
		if (type.equals("PRIMARY")) {
			return "PRIME";
		} else if (type.equals("SECONDARY")) {
			return "CLASS";
		} else if (type.equals("NONE")) {
			return "NONE";
		} else {
			throw new IllegalArgumentException("Illegal term type: " + type);
		}
	}
	
    /**
     * A new array on each call, so a caller may change it without affecting others; category
     * search uses only name and short description.
     */
    static public EStructuralFeature[] getBGASearchCategoryFeatures() {
    	return new EStructuralFeature[] { 
    			VRBG_ASCLModel.eINSTANCE.getMainObject_name(),
    			VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription()};
    	
    }

    /**
     * Terms add abbreviation and alternate abbreviation to the two category search features, four
     * in all.
     */
    static public EStructuralFeature[] getBGASearchTermFeatures() {
    	return new EStructuralFeature[] { 
    			VRBG_ASCLModel.eINSTANCE.getMainObject_name(),
    			VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription(),
    			VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_abbreviation(),
    			VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_alternateAbbreviation()};
    	
    }
    
    /**
     * The userFeatures array built at setup is passed only when fetchUserFeatures is true;
     * otherwise null is passed to fetchPrinicipalsByIds.
     */
    public static List fetchUsersByIds(String[] userIds, boolean fetchUserFeatures) {
        return new BGServices().fetchPrinicipalsByIds(VRBG_ASCLModel.eINSTANCE.getUser(), userIds, fetchUserFeatures ? userFeatures : null);
    }

    public static List fetchUserGroupsByIds(String[] userGroupIds, boolean fetchUserGroupFeatures) {
        return new BGServices().fetchPrinicipalsByIds(VRBG_ASCLModel.eINSTANCE.getUserGroup(), userGroupIds, fetchUserGroupFeatures ? userGroupFeatures : null);
    }

    /**
     * True when eobjClass is expectedClass itself or has it among its supertypes.
     */
    public static boolean checkType(EClass eobjClass, EClass expectedClass) {
        return eobjClass.equals(expectedClass) || expectedClass.isSuperTypeOf(eobjClass);
    }

    /**
     * Initializes the model and utility classes statically.
     */
    public static DummyInitializer dummyInitializer = new DummyInitializer();

    /**
     * The static field holding an instance of this class is declared after the initializers of
     * isInitialized, IT_ASSET_CLASSES and itAsset2Class. Java runs static initializers in source
     * order, so setup's assignments come after those defaults. Moving the field above them would
     * reset the flag, array and map once setup had filled them.
     */
    static class DummyInitializer {
        public DummyInitializer() {
            GlossaryUtils.initUtilsAndFactories();
        }
    }


    /**
     * Returns the live map rather than a copy; a change made through it is seen by every caller
     * but not by IT_ASSET_CLASSES, which was built from it once.
     */
    public static Map<String, String> getItResourcesMap() {
    	if (itAsset2Class == null)
    		throw new RuntimeException("IT Asset map is not initialized.");
    	return itAsset2Class;
    }

}
