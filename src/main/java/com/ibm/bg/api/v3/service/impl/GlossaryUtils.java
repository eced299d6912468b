/*
 * Builds, once per class load, the shared arrays of features and multi-step paths that name what
 * to read for glossary terms, categories, users, user groups, custom attribute definitions, labels
 * and IT assets, plus a map from IT asset display names to class handles. Loading the class
 * triggers that setup through the static DummyInitializer field, which also sets process-wide
 * logging, repository factory and permission settings. The other static methods are small helpers
 * that map class names to EClasses, turn wildcard search strings into case-insensitive regular
 * expressions and match them, translate term type codes, and fetch users or groups through
 * BGServices with the prepared arrays.
 */
package com.ibm.bg.api.v3.service.impl;

import com.ibm.bg.services.BGServices;
import com.ibm.bg.util.GeneralUtils;
import com.ibm.is.bg.services.AdminResource;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLAnalysis;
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
import com.evdalio.util.collections.ElementMapper;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.PropertyConfigurator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * All state is static and shared by every caller; getITAssetClasses and getItResourcesMap hand out
 * the stored array and map themselves, so any change a caller makes is seen by all later callers.
 */
public class GlossaryUtils  {

	/**
	 * Guard for initUtilsAndFactories; it starts false and becomes true at the start of the first
	 * call.
	 */
	private static boolean isInitialized = false;

	/**
	 * Six distinct integer codes, 0 through 5, one per reference kind named by each constant; keep
	 * them distinct if more are added.
	 */
	public static final int TERM_REF = 0;
	public static final int CATEGORY_REF = 1;
	public static final int ASSET_REF = 2;
	public static final int CUSTOM_ATTRIBUTE_REF = 3;
	public static final int STEWARD_REF = 4;
	public static final int LABEL_REF = 5;
        
        /**
         * Set by initUtilsAndFactories to one resolved EClass per display name in itAsset2Class,
         * in that map's key iteration order; stays null until then.
         */
        public static EClass[] IT_ASSET_CLASSES = null;

        //<Asset/Resource UI name, class descriptor uid>
        private static Map<String, String> itAsset2Class = null;

        /**
         * Fixed set of four status names, separate from getDefaultVisibleStatuses, which reads its
         * list from AdminResource on every call.
         */
        public static final String[] DEFAULT_DEFAULT_VISIBLE_STATUS = {"ACCEPTED", "STANDARD", "CANDIDATE", "DEPRECATED"};

        /**
         * The leading slash makes Class.getResource resolve the name from the classpath root
         * rather than relative to this class's package.
         */
        private static final String LOG4J_PROP_FILE = "/bglogger.properties";

        /**
         * The three plain database features are read on a Database object itself; the schema,
         * table and column variants are paths that first step from that object to its Database and
         * then read the same feature, so DBMS, server and path can be fetched at any of the four
         * levels.
         */
        public static EStructuralFeature dbmsFeat;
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

        
        public static EStructuralFeature[] commonFeatures ;
        /**
         * Filled by initUtilsAndFactories with four user attributes followed by the 14 principal
         * entries, 18 in all; fetchUsersByIds passes it to BGServices.
         */
        public static EStructuralFeature[] userFeatures;
        /**
         * Two group attributes followed by the same 14 principal entries, 16 in all.
         */
        public static EStructuralFeature[] userGroupFeatures;
        public static EStructuralFeature[] externalAssignedAssetGroupFeatures;
        /**
         * Built by initUtilsAndFactories by appending, in order, term entries, common entries,
         * external asset paths, validity range paths and validity table paths.
         */
        public static EStructuralFeature[] termFeatures;
        public static EStructuralFeature[] categoryFeatures;
        public static EStructuralFeature[] customAttributeFeatures;
        public static EStructuralFeature[] assetFeatures;
        public static EStructuralFeature[] labelFeatures;

        /**
         * Sets up logging, the repository factory and the project model, then builds every feature
         * array and the IT asset map; the fetch helpers and getITAssetClasses rely on it having
         * run, which class loading ensures through DummyInitializer.
         */
        public static void initUtilsAndFactories() {
              if (isInitialized) {
                      return;
              }
              // Set before any of the work below, so if a later step throws, further calls return
              // here at once and the setup is not retried.
              isInitialized = true;

              // Logging is configured only when the properties file is found on the classpath;
              // when it is missing this step is skipped without error.
              URL url = GlossaryUtils.class.getResource(LOG4J_PROP_FILE);
              if (url != null) {
                      PropertyConfigurator.configure(url);
              }

              // These three calls change process-wide settings: the global decorations key, the
              // factory VRFactories hands out, and the MDObject ignore-permissions switch, so they
              // affect code beyond this class.
              DecorationsIOUtil.setDecorationsGlobalKey("BG_");
              VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
              MDObject.setIgnorePermissions(true);

              // Called for its effect only; the returned model is not kept.
              PersistenceUtil.getProjectModel();

              VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
              VRBG_GlossaryExtensions glossaryExtensions = VRBG_GlossaryExtensions.eINSTANCE;
              VRBG_ASCLAnalysis asclAnalysis = VRBG_ASCLAnalysis.eINSTANCE;

              // Entries shared by terms and categories: name, descriptions, custom attribute
              // values, annotations with their author, time, label and text, audit fields,
              // assigned principals, classifying terms and labels, 20 in all. A path built with
              // pathByAdding reads its first step and then the next on each result, so
              // has_Annotation followed by textContent yields the text of every annotation. This
              // local list is appended only to termFeatures and categoryFeatures.
              List commonFeatures = Arrays.asList(ascl.getMainObject_name(),
                                      InternalModelUtil.getGenericContextEReference(),
                                      ascl.getMainObject_shortDescription(),
                                      ascl.getMainObject_longDescription(),
                                      ascl.getMainObject_CustomAttributeVal_of_of_MainObject_inverse(),
                                      ascl.getCommonObject_has_Annotation(),
                                      VRPaths.asPath(ascl.getCommonObject_has_Annotation()).pathByAdding(
                                                      VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_created_by_user()),
                                      VRPaths.asPath(ascl.getCommonObject_has_Annotation()).pathByAdding(
                                                      VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_creation_timestamp()),
                                      VRPaths.asPath(ascl.getCommonObject_has_Annotation()).pathByAdding(
                                                      ascl.getAnnotation_noteLabel()),
                                      VRPaths.asPath(ascl.getCommonObject_has_Annotation()).pathByAdding(
                                                      ascl.getAnnotation_textContent()),
                                      VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_created_by_user(),
                                      VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_creation_timestamp(),
                                      VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modified_by_user(),
                                      VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_modification_timestamp(),
                                      VRPaths.asPath(ascl.getCommonObject_XPrincipal()).pathByAdding(ascl.getPrincipal_principalId()),
                                      VRPaths.asPath(ascl.getCommonObject_XPrincipal()).pathByAdding(
                                                      InternalModelUtil.getGenericRepresentationEAttribute()),
                                      VRPaths.asPath(ascl.getMainObject_CustomAttributeVal_of_of_MainObject_inverse()).pathByAdding(
                                                      VRBG_Insight.eINSTANCE.getCustomAttributeVal_value()),
                                      VRPaths.asPath(ascl.getMainObject_CustomAttributeVal_of_of_MainObject_inverse()).pathByAdding(
                                                      VRBG_Insight.eINSTANCE.getCustomAttributeVal_of_CustomAttributeDef()).pathByAdding(
                                                                      VRBG_Insight.eINSTANCE.getCustomAttributeDef_name()),
                                      VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject_BusinessTerm_of_classifies_MainObject_inverse(),
                                      ascl.getCommonObject_labels()
                      );

              // Fourteen entries shared by users and groups: eight contact fields, four annotation
              // paths, and the context and representation of each object the principal is assigned
              // to.
              List principalCommonFeatures = Arrays.asList(ascl.getPrincipal_principalId(),
                                      ascl.getPrincipal_organization(),
                                      ascl.getPrincipal_emailAddress(),
                                      ascl.getPrincipal_officePhoneNumber(),
                                      ascl.getPrincipal_cellPhoneNumber(),
                                      ascl.getPrincipal_faxNumber(),
                                      ascl.getPrincipal_location(),
                                      ascl.getPrincipal_businessAddress(),              
                                      VRPaths.asPath(ascl.getCommonObject_has_Annotation()).pathByAdding(
                                                      VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_created_by_user()),
                                      VRPaths.asPath(ascl.getCommonObject_has_Annotation()).pathByAdding(
                                                      VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_creation_timestamp()),
                                      VRPaths.asPath(ascl.getCommonObject_has_Annotation()).pathByAdding(
                                                      ascl.getAnnotation_noteLabel()),
                                      VRPaths.asPath(ascl.getCommonObject_has_Annotation()).pathByAdding(
                                                      ascl.getAnnotation_textContent()),
                                      VRPaths.asPath(ascl.getPrincipal_x_assigns_toCommonObject()).pathByAdding(
                                                      InternalModelUtil.getGenericContextEReference()),
                                      VRPaths.asPath(ascl.getPrincipal_x_assigns_toCommonObject()).pathByAdding(
                                                      InternalModelUtil.getGenericRepresentationEAttribute())

                      );

              // Name, description and labeled assets of a BusinessDomain, the class getEClass maps
              // "label" to.
              labelFeatures = new EStructuralFeature[] {
                              ascl.getMainObject_name(),
                              glossaryExtensions.getBusinessDomain_description(),
                              glossaryExtensions.getBusinessDomain_labeledAssets()
              };

              userFeatures = new EStructuralFeature[] {
                              ascl.getUser_title(),
                              ascl.getUser_jobTitle(),
                              ascl.getUser_firstName(),
                              ascl.getUser_lastName()
              };

              // concat puts the four user features first and the 14 principal entries after them,
              // giving 18.
              userFeatures = (EStructuralFeature[]) CollectionUtil.concat(userFeatures, principalCommonFeatures.toArray());

              userGroupFeatures = new EStructuralFeature[] {
                              ascl.getUserGroup_groupName(),
                              ascl.getUserGroup_webAddress()
              };

              userGroupFeatures = (EStructuralFeature[]) CollectionUtil.concat(userGroupFeatures, principalCommonFeatures.toArray());
              
              

              
              // Sixteen term-specific entries; the markers at 10 and 15 count positions from 1
              // (status is 10th, the classified-object context path is 15th).
              termFeatures = new EStructuralFeature[] {
                              glossaryExtensions.getBusinessTerm_abbreviation(),
                              glossaryExtensions.getBusinessTerm_alternateAbbreviation(),
                              glossaryExtensions.getBusinessTerm_relatedTerms(),
                              glossaryExtensions.getBusinessTerm_x_Synonyms(),
                              VRPaths.asPath(glossaryExtensions.getBusinessTerm_of_SynonymSet()).pathByAdding(
                                              glossaryExtensions.getSynonymSet_hasPreferred_BusinessTerm()),
                              glossaryExtensions.getBusinessTerm_replacedBy_BusinessTerm(),
                              glossaryExtensions.getBusinessTerm_replaces_BusinessTerm(),
                              glossaryExtensions.getBusinessTerm_of_BusinessCategory(),
                              glossaryExtensions.getBusinessTerm_example(),
                              glossaryExtensions.getBusinessTerm_status(),			//10
                              glossaryExtensions.getBusinessTerm_usage(),
                              glossaryExtensions.getBusinessTerm_referencedBy_BusinessCategory(),
                              glossaryExtensions.getBusinessTerm_isQualifier(),
                              glossaryExtensions.getBusinessTerm_classification(),                            
                              VRPaths.asPath(glossaryExtensions.getBusinessTerm_classifies_MainObject()).pathByAdding(
                                              InternalModelUtil.getGenericContextEReference()), // 15
                              VRPaths.asPath(glossaryExtensions.getBusinessTerm_classifies_MainObject()).pathByAdding(
                                              InternalModelUtil.getGenericRepresentationEAttribute())
              };

              // After this append the array holds 16 term entries followed by 20 common ones, 36
              // in all.
              termFeatures = (EStructuralFeature[]) CollectionUtil.concat(termFeatures, commonFeatures.toArray());
              
              // Declared final so the anonymous mapper below can read it.
              final EStructuralFeature termAssignedExternalAssetsFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_assignedExternalAssets();

              // The ArrayList constructor copies the metamodel's feature list, so adding the five
              // MainObject features below leaves the ExternalAssetReference class itself
              // untouched.
              List<EStructuralFeature> endFeats = new ArrayList<EStructuralFeature>(VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference().getEStructuralFeatures());

              endFeats.add(ascl.getMainObject_name());
              endFeats.add(ascl.getMainObject_subtype());
              endFeats.add(ascl.getMainObject_longDescription());
              endFeats.add(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_creation_timestamp());
              endFeats.add(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_created_by_user());

              // Each end feature becomes the path assignedExternalAssets then that feature, so for
              // N reference features the term array gains N + 5 paths, each read on every external
              // asset assigned to the term.
              List extAssetPaths = CollectionUtil.mapElements(endFeats, new ElementMapper() {
                      @Override
                      public Object map(Object o) {
                              EStructuralFeature endFeat = (EStructuralFeature) o;
                              return VRPaths.asPath(termAssignedExternalAssetsFeat).pathByAdding(endFeat);
                      }

              });

              termFeatures = (EStructuralFeature[]) CollectionUtil.concat(termFeatures, extAssetPaths.toArray());
              
              // Starts at the objects a term classifies, keeps only those that are DataFields so
              // the DataField feature after it applies, then moves to each field's inferred
              // validity range; final so the mapper below can use it.
              final VRPath assignedDataFieldValidityRangePath =
                      VRPaths.asPath(glossaryExtensions.getBusinessTerm_classifies_MainObject()).pathByRestrictingType(
                                      VRBG_ASCLModel.eINSTANCE.getDataField()).pathByAdding(
                                                      VRBG_ASCLModel.eINSTANCE.getDataField_inferredBy_DataField_ValidityRange_inv());

              // Six validity range values; the mapper prefixes each with the range path, adding
              // six entries to termFeatures.
              EStructuralFeature[] validityRangeFeatures = new EStructuralFeature[] {
                              asclAnalysis.getValidityRange_minimumValue(),
                              asclAnalysis.getValidityRange_maximumValue(),
                              asclAnalysis.getValidityRange_isMinInclusive(),
                              asclAnalysis.getValidityRange_isMaxInclusive(),
                              asclAnalysis.getValidityRange_inferredBy_DataFieldAnalysis_numberValidValues(),
                              asclAnalysis.getValidityRange_inferredBy_DataFieldAnalysis_numberValues()
              };

              // Each mapped entry reads as classified DataField, then its validity range, then one
              // of the six values.
              List<VRPath> assignedColumnValidityRangePaths = CollectionUtil.mapElements(validityRangeFeatures, new ElementMapper() {
                      @Override
                      public Object map(Object o) {
                              EStructuralFeature endFeat = (EStructuralFeature) o;
                              return assignedDataFieldValidityRangePath.pathByAdding(endFeat);
                      }

              });

              termFeatures = (EStructuralFeature[]) CollectionUtil.concat(termFeatures, assignedColumnValidityRangePaths.toArray());


              // Same route as the range path, but ending at each DataField's inferred validity
              // table.
              final VRPath assignedDataFieldValidityTablePath =
                      VRPaths.asPath(glossaryExtensions.getBusinessTerm_classifies_MainObject()).pathByRestrictingType(
                                      VRBG_ASCLModel.eINSTANCE.getDataField()).pathByAdding(
                                                      VRBG_ASCLModel.eINSTANCE.getDataField_inferredBy_DataField_ValidityTable_inv());

              // Three values, including the table's own name, each turned into one path below.
              EStructuralFeature[] validityTableFeatures = new EStructuralFeature[] {
                              asclAnalysis.getValidityTable_inferredBy_DataFieldAnalysis_numberValidValues(),
                              asclAnalysis.getValidityTable_inferredBy_DataFieldAnalysis_numberValues(),
                              ascl.getMainObject_name()
              };

              // Yields three paths that are appended last, after the validity range paths.
              List assignedColumnValidityTablePaths = CollectionUtil.mapElements(validityTableFeatures, new ElementMapper() {
                      @Override
                      public Object map(Object o) {
                              EStructuralFeature endFeat = (EStructuralFeature) o;
                              return assignedDataFieldValidityTablePath.pathByAdding(endFeat);
                      }

              });

              termFeatures = (EStructuralFeature[]) CollectionUtil.concat(termFeatures, assignedColumnValidityTablePaths.toArray());
              
              

              // Four containment and reference features followed by the 20 common entries, 24 in
              // all.
              categoryFeatures = new EStructuralFeature[] {
                              glossaryExtensions.getBusinessCategory_references_BusinessTerm(),
                              glossaryExtensions.getBusinessCategory_contains_BusinessTerm(),
                              glossaryExtensions.getBusinessContainer_sub_BusinessContainer(),
                              glossaryExtensions.getBusinessContainer_super_BusinessContainer()
              };        
              categoryFeatures = (EStructuralFeature[]) CollectionUtil.concat(categoryFeatures, commonFeatures.toArray());

              // Not joined with the common entries. The last path goes from a definition to its
              // valid values, keeps only ValidValueLists, steps to their contained values, keeps
              // only ValidValueRules and reads each rule code; the trailing comma in the
              // initializer is legal Java and adds no element.
              customAttributeFeatures = new EStructuralFeature[] {
                              VRBG_Insight.eINSTANCE.getCustomAttributeDef_name(),
                              VRBG_Insight.eINSTANCE.getCustomAttributeDef_dataType(),
                              VRBG_Insight.eINSTANCE.getCustomAttributeDef_description(),
                              VRBG_Insight.eINSTANCE.getCustomAttributeDef_has_ValidValues(),
                              VRPaths.asPath(VRBG_Insight.eINSTANCE.getCustomAttributeDef_of_ClassDescriptor()).pathByAdding(
                                              VRBG_Insight.eINSTANCE.getClassDescriptor_className()),
                              VRPaths.asPath(VRBG_Insight.eINSTANCE.getCustomAttributeDef_has_ValidValues()).pathByRestrictingType(
                                              VRBG_Insight.eINSTANCE.getValidValueList()).pathByAdding(
                                                              VRBG_Insight.eINSTANCE.getValidValueList_contains_ValidValues()).pathByRestrictingType(
                                                                              VRBG_Insight.eINSTANCE.getValidValueRule()).pathByAdding(
                                                                                              VRBG_Insight.eINSTANCE.getValidValueRule_ruleCode()),

              };

              
              
              // The plain database features are assigned first because each path field below
              // reuses one of them as its final step.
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

              // Fifteen entries: context, classifying terms, the twelve database features and
              // paths for all four levels, and labels.
              assetFeatures = new EStructuralFeature[] {
                              InternalModelUtil.getGenericContextEReference(),
                              VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject_BusinessTerm_of_classifies_MainObject_inverse(),
                              dbmsFeat, dbInstanceFeat, dbPathFeat,
                              schemaDbmsFeat, schemaDbInstanceFeat, schemaDbPathFeat,
                              tableDbmsFeat, tableDbInstanceFeat, tableDbPathFeat,
                              colDbmsFeat, colDbInstanceFeat, colDbPathFeat,
                              ascl.getCommonObject_labels()
              };

              // Keys are display names and values are serialized class handles. Several names
              // share a class, for example "BI Collection" and "BI Report Collection" both map to
              // OLAPCollection, so the 29 keys carry 24 distinct handles; a repeated key would
              // silently overwrite the earlier value.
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

              // Sized by the number of keys, 29, so a class shared by several names is resolved
              // once per name and appears more than once.
              IT_ASSET_CLASSES = new EClass[itAsset2Class.size()];

              int i = 0;

              // Order follows HashMap key iteration, not the put order above, so positions in
              // IT_ASSET_CLASSES cannot be matched to particular names.
              for (Iterator<String> it = itAsset2Class.keySet().iterator(); it.hasNext();) {
                      IT_ASSET_CLASSES[i++] = GeneralUtils.getEClassByUID(itAsset2Class.get(it.next()));
              }
      }

      /**
       * Returns the shared array itself, not a copy; null if initialization never reached its end.
       */
      public static EClass[] getITAssetClasses() {
              return IT_ASSET_CLASSES;
      }


      /**
       * A new list on each call, with three search feature names.
       */
      public static List getDefaultSearchQueryFeatures() {
              return CollectionUtil.asList(new String[] { "name", "abbreviation", "additionalAbbreviation" });
      }


      /**
       * Both names returned here are accepted by getEClass.
       */
      public static List getDefaultSearchClasses() {
              return CollectionUtil.asList(new String[] { "category", "term" });
      }


      /**
       * Matching is exact and case-sensitive: "Term" throws IllegalArgumentException, and a null
       * className throws NullPointerException from the equals call.
       */
      public static EClass getEClass(String className) {

              if ( className.equals("term")) {
                      return VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();
              } else if ( className.equals("category") ) {
                      return VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory();
              } else if ( className.equals("customAttribute") ) {
                      return VRBG_Insight.eINSTANCE.getCustomAttributeDef();
              } else if ( className.equals("user") ) {
                      return VRBG_ASCLModel.eINSTANCE.getUser();
              } else if ( className.equals("userGroup") ) {
                      return VRBG_ASCLModel.eINSTANCE.getUserGroup();
              } else if ( className.equals("label") ) {
                      return VRBG_GlossaryExtensions.eINSTANCE.getBusinessDomain();
              } else {
                      throw new IllegalArgumentException("Unsupported class name: " + className);
              }
      }


      /**
       * Fixed page size used when a search request gives none.
       */
      public static int getDefaultSearchPageSize() {
              return 15;
      }



      /**
       * Page numbers start at 1, not 0.
       */
      public static int getDefaultSearchPageNumber() {
              return 1;
      }


      /**
       * Builds a new AdminResource on every call and returns its list of viewable statuses.
       */
      public static List<String> getDefaultVisibleStatuses() {
              return new AdminResource().getViewableStatuses();
      }

      /**
       * Lowercases, then turns * into .* and ? into .?, so "Cust*ID?" becomes "cust.*id.?"; ?
       * therefore matches zero or one character. Other regex characters are left as they are, so
       * "a.b" also matches "axb".
       */
      public static String getWildCardPattern(String str) {
              return str.toLowerCase().replaceAll("\\*", ".*").replaceAll("\\?", ".?");
      }

      /**
       * Adds the (?i) flag and a start anchor and appends .*, since String.matches must match the
       * whole string; matchPrefix("CustomerId", "cust") builds "(?i)^cust.*" and returns true. A
       * pattern that is not valid regex throws PatternSyntaxException.
       */
      public static boolean matchPrefix(String str, String prefixPattern ) {
              return str.matches("(?i)^" + prefixPattern + ".*");
      }

      /**
       * No trailing .* is added, so the pattern must cover all of str: ("Cust", "cust") gives
       * true, ("Customer", "cust") gives false, and ("Customer", "cust.*") gives true.
       */
      public static boolean matchLowerCaseStartsWith(String str, String pattern) {
              return str.matches("(?i)^" + pattern);
      }


      /**
       * Only "term" selects BusinessTerm; every other value, including misspellings, falls through
       * to BusinessCategory. A new BGServices performs the descriptor lookup on every call.
       */
      public static EObject getClassDescriptor(String appliesTo) {
              EClass attributeClass = null; 
              if ( appliesTo.equals("term") ) {
                      attributeClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();
              } else {
                      attributeClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory();
              }
              return new BGServices().getClassDescriptor(attributeClass);
      }


      /**
       * Maps model codes to API names: PRIME to PRIMARY, CLASS to SECONDARY, NONE to NONE; any
       * other value throws, and null throws NullPointerException.
       */
      public static String translateFromModelTermType(String type) {
              if (type.equals("PRIME") ) {
                      return "PRIMARY";
              }
              if (type.equals("CLASS") ) {
                      return "SECONDARY";
              }
              if (type.equals("NONE") ) {
                      return "NONE";
              }
              throw new IllegalArgumentException("Illegal term type: " + type);
      }
      /**
       * Inverse of translateFromModelTermType over the same three values, so a round trip through
       * both returns the input.
       */
      public static String translateToModelTermType(String type) {
              if (type.equals("PRIMARY") ) {
                      return "PRIME";
              }
              if (type.equals("SECONDARY") ) {
                      return "CLASS";
              }
              if (type.equals("NONE") ) {
                      return "NONE";
              }
              throw new IllegalArgumentException("Illegal term type: " + type);
      }


      /**
       * A fresh array on each call, so callers may change it without affecting others.
       */
      public static EStructuralFeature[] getBGASearchCategoryFeatures() {
              return new EStructuralFeature[] { VRBG_ASCLModel.eINSTANCE.getMainObject_name(),
                              VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription() };
      }


      /**
       * Name, short description and both abbreviations; the trailing comma adds no fifth element.
       */
      public static EStructuralFeature[] getBGASearchTermFeatures() {
              return new EStructuralFeature[] {
                              VRBG_ASCLModel.eINSTANCE.getMainObject_name(),
                              VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription(),
                              VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_abbreviation(),
                              VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_alternateAbbreviation(),
              };
      }

      /** Fetch users that have loginName in userIds
       * 
       * @param userIds list of user names
       * @param fetchUserFeatures true fetch the main features
       */
      public static List fetchUsersByIds(String[] userIds, boolean fetchUserFeatures) {
              // When fetchUserFeatures is false, null is passed in place of userFeatures.
              return new BGServices().fetchPrinicipalsByIds(VRBG_ASCLModel.eINSTANCE.getUser(), userIds, fetchUserFeatures ? userFeatures : null);
      }

      /** Fetch user groups that have loginName in userGroupIds 
       * 
       * @param userGroupIds list of group names
       * @param fetchUserGroupFeatures true fetch the user group's main features
       */
      public static List fetchUserGroupsByIds(String[] userGroupIds, boolean fetchUserGroupFeatures) {
              // Same pattern as fetchUsersByIds, with the group class and userGroupFeatures.
              return new BGServices().fetchPrinicipalsByIds(VRBG_ASCLModel.eINSTANCE.getUserGroup(), userGroupIds, fetchUserGroupFeatures ? userGroupFeatures : null);
      }

      /** Verify that the class object is a match, or one of its sub types matches.
       * 
       * @return true if classes match.
       */
      public static boolean checkType(EClass eobjClass, EClass expectedClass) {
              // True when eobjClass is expectedClass or a subtype of it; the argument order
              // matters, since swapping them tests the opposite direction.
              return eobjClass.equals(expectedClass) || expectedClass.isSuperTypeOf(eobjClass);
      }
      
      /**
       * Dummy data for static initialization to work.
       */
      public static DummyInitializer dummyInitializer = new DummyInitializer();
      /**
       * The public static field holding an instance of this class is declared after isInitialized,
       * IT_ASSET_CLASSES and itAsset2Class, and Java runs static initializers in text order; so
       * their false and null initial values are set first and initUtilsAndFactories runs
       * afterwards. Moving that field above those declarations would let their initializers
       * overwrite the results.
       */
      static class DummyInitializer {
      	/**
      	 * Constructing this object has no effect other than running the shared initialization.
      	 */
      	public DummyInitializer() {
      		GlossaryUtils.initUtilsAndFactories();
      	}
      }

	/**
	 * Throws if initialization never created the map; otherwise returns the live HashMap, so
	 * changes by a caller affect every later reader.
	 */
	public static Map<String, String> getItResourcesMap() {
		if ( itAsset2Class == null ) {
			throw new RuntimeException("IT Asset map is not initialized.");
		}
		return itAsset2Class;
	}
}
