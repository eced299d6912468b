/*
 * Constant strings that name the MwbExtensions metadata model: its classes, their properties and
 * the paths that run through references between them. Most classes are named three ways: a short
 * name, a dotted qualified name, and an "eclass:MwbExtensions*" URI. Property constants are dotted
 * paths that start with the qualified class name. A path with more segments, such as
 * "mappings.sources.objectRid", follows a reference and then reads a property of the object it
 * reaches. The values are literals or concatenations of literals, so Java treats them as
 * compile-time constants and copies them into each class that uses them; after a change, those
 * classes must be recompiled.
 */
package com.evdalio.persistence.decorations.constants;

/**
 * Only public static final strings and no declared constructor, so the compiler supplies a public
 * no-argument one; callers read the fields statically.
 */
public class BBLineageDecorations {

    /**
     * Notice text kept as a constant string; nothing in this class reads it.
     */
    public static final String  IBM_COPYRIGHT                                       =               "Licensed Materials – Property of Northwind Labs © Copyright Northwind Labs 2006, 2008  All Rights Reserved.";

    /**
     * Model name that begins most qualified names here; only the EDS names at the end build on it
     * by concatenation, while the others repeat it as literal text.
     */
    public static final String BBLINEAGE = "MwbExtensions";

    public static final String BBLINEAGE_XMETA_MODEL_URI = "http:///2.2/MwbExtensions.ecore";

    /**
     * Feature prefix that ends in the same "MwbExtensions*" form as the eclass prefix below.
     */
    public static final String EFEAT_PREFIX = "efeat:MwbExtensions*";
    /**
     * Prepending this to a short class name gives its URI; for example, this prefix plus
     * "MappingDoc" is exactly BBLINEAGE_MAPPINGDOC_URI.
     */
    public static final String BBLINEAGE_ECLASS_PREFIX =  "eclass:MwbExtensions*";

    public static final String BBLINEAGE_MAPPING_DOC_CLASS_SHORT = "MappingDoc";
    public static final String BBLINEAGE_MAPPING_DOC_USER_CLASS_SHORT = "MappingDoc_User";
    /**
     * Equals BBLINEAGE + "." + the short name, but it is written as a literal, so renaming the
     * model does not update it.
     */
    public static final String BBLINEAGE_MAPPING_DOC_CLASS = "MwbExtensions.MappingDoc";
    public static final String BBLINEAGE_MAPPING_DOC_USER_CLASS = "MwbExtensions.MappingDoc_User";
    /**
     * Qualified class name plus a trailing dot; adding "name" to it gives
     * BBLINEAGE_MAPPINGDOC_NAME.
     */
    public static final String MAPPINGDOC_PROP_PREFIX = "MwbExtensions.MappingDoc.";


    public static final String  BBLINEAGE_MAPPINGDOC_URI                            =               "eclass:MwbExtensions*MappingDoc";
    public static final String  BBLINEAGE_MAPPINGDOC_USER_URI                       =               "eclass:MwbExtensions*MappingDoc_User";
    public static final String  BBLINEAGE_MAPPINGDOC_NAME                           =               "MwbExtensions.MappingDoc.name";
    public static final String  BBLINEAGE_MAPPINGDOC_FLOWTYPE                       =               "MwbExtensions.MappingDoc.flowType";

    public static final String  BBLINEAGE_MAPPINGDOC_DIRNAME                        =               "MwbExtensions.MappingDoc.dirName";
    public static final String  BBLINEAGE_MAPPINGDOC_HASRUNS                        =               "MwbExtensions.MappingDoc.hasRuns";
    /**
     * Reaches the hasRuns reference and reads externalID on the object it points to, rather than
     * on the MappingDoc itself.
     */
    public static final String  BBLINEAGE_MAPPINGDOC_HASRUNS_EXTERNALID             =               "MwbExtensions.MappingDoc.hasRuns.externalID";
    public static final String  BBLINEAGE_MAPPINGDOC_OFDESIGN                       =               "MwbExtensions.MappingDoc.ofDesign";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGTYPE                    =               "MwbExtensions.MappingDoc.mappingType";
    public static final String  BBLINEAGE_MAPPINGDOC_OFDESIGN_EXTERNALID            =               "MwbExtensions.MappingDoc.ofDesign.externalID";
    public static final String  BBLINEAGE_MAPPINGDOC_PRODUCTID                      =               "MwbExtensions.MappingDoc.productID";
    /**
     * Two hops, first through has_ContactAssignment and then assigns_Principal, so the value comes
     * from an object two references away.
     */
    public static final String  BBLINEAGE_MAPPINGDOC_STEWARD                        =               "MwbExtensions.MappingDoc.has_ContactAssignment.assigns_Principal";
    public static final String  BBLINEAGE_MAPPINGDOC_EXTERNALID                     =               "MwbExtensions.MappingDoc.externalID";


    /**
     * The constant is named DESCRIPTION but the path ends in longDescription, while Mapping's own
     * description path uses "description".
     */
    public static final String  BBLINEAGE_MAPPINGDOC_DESCRIPTION                    =               "MwbExtensions.MappingDoc.longDescription";
    public static final String  BBLINEAGE_MAPPINGDOC_SOURCEPREFIX                   =               "MwbExtensions.MappingDoc.sourcePrefix";
    public static final String  BBLINEAGE_MAPPINGDOC_TARGETPREFIX                   =               "MwbExtensions.MappingDoc.targetPrefix";

    /**
     * The path ends in "subtype" even though the constant is called TYPE.
     */
    public static final String  BBLINEAGE_MAPPINGDOC_TYPE                           =               "MwbExtensions.MappingDoc.subtype";
    public static final String  BBLINEAGE_MAPPINGDOC_OF_FOLDER                      =               "MwbExtensions.MappingDoc.Folder_of_contains_MainObject_inverse";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS                       =               "MwbExtensions.MappingDoc.mappings";
    /**
     * These mappings.* paths end in the same property names as the Mapping constants further down
     * (xform, counter, function, description, name, sources, targets), but each is a separate
     * literal, so a rename on one side must be repeated by hand.
     */
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_XFORM                 =               "MwbExtensions.MappingDoc.mappings.xform";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_COUNTER               =               "MwbExtensions.MappingDoc.mappings.counter";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_FUNCTION              =               "MwbExtensions.MappingDoc.mappings.function";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_DESCRIPTION           =               "MwbExtensions.MappingDoc.mappings.description";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_NAME                  =               "MwbExtensions.MappingDoc.mappings.name";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_SOURCES               =               "MwbExtensions.MappingDoc.mappings.sources";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_TARGETS               =               "MwbExtensions.MappingDoc.mappings.targets";
    /**
     * The sources and targets paths end in the same suffixes as the MappingDesignator constants
     * (objectRid, level2 to level5 rids, objectIdentifier, mappingAsset), so the two groups must
     * be kept in step manually.
     */
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_SRC_RID               =               "MwbExtensions.MappingDoc.mappings.sources.objectRid";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_SRC_LEVEL2_RID        =               "MwbExtensions.MappingDoc.mappings.sources.level2ObjectRid";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_SRC_LEVEL3_RID        =               "MwbExtensions.MappingDoc.mappings.sources.level3ObjectRid";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_SRC_LEVEL4_RID        =               "MwbExtensions.MappingDoc.mappings.sources.level4ObjectRid";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_SRC_LEVEL5_RID        =               "MwbExtensions.MappingDoc.mappings.sources.level5ObjectRid";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_SRC_CONTEXT           =               "MwbExtensions.MappingDoc.mappings.sources.objectIdentifier";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_SRC_ASSET             =               "MwbExtensions.MappingDoc.mappings.sources.mappingAsset";
    /**
     * Mirrors the sources block one for one, with "targets" in place of "sources".
     */
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_TRG_RID               =               "MwbExtensions.MappingDoc.mappings.targets.objectRid";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_TRG_LEVEL2_RID        =               "MwbExtensions.MappingDoc.mappings.targets.level2ObjectRid";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_TRG_LEVEL3_RID        =               "MwbExtensions.MappingDoc.mappings.targets.level3ObjectRid";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_TRG_LEVEL4_RID        =               "MwbExtensions.MappingDoc.mappings.targets.level4ObjectRid";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_TRG_LEVEL5_RID        =               "MwbExtensions.MappingDoc.mappings.targets.level5ObjectRid";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_TRG_CONTEXT           =               "MwbExtensions.MappingDoc.mappings.targets.objectIdentifier";
    public static final String  BBLINEAGE_MAPPINGDOC_MAPPINGS_TRG_ASSET          =               "MwbExtensions.MappingDoc.mappings.targets.mappingAsset";
    
    /**
     * Unlike most paths here, it does not start with the model name; it puts a qualified name in
     * parentheses before ".value".
     */
    public static final String  BBLINEAGE_MAPPING_CUSTOM_ATTRIBUTE_VALS_STRING	 = "(ASCLCustomAttribute.CustomStringVal).value";

    public static final String  BBLINEAGE_MAPPING_CLASS_SHORT   = "Mapping";
    public static final String  BBLINEAGE_MAPPING_CLASS         = "MwbExtensions.Mapping";
    /**
     * Mapping prefix with a trailing dot; adding "xform" gives BBLINEAGE_MAPPING_XFORM.
     */
    public static final String  MAPPING_PROP_PREFIX             = "MwbExtensions.Mapping.";
    public static final String  BBLINEAGE_MAPPING_NAME          ="MwbExtensions.Mapping.name";
    public static final String  BBLINEAGE_MAPPING_DESCRIPTION   ="MwbExtensions.Mapping.description";
    public static final String  BBLINEAGE_MAPPING_XFORM         ="MwbExtensions.Mapping.xform";
    public static final String  BBLINEAGE_MAPPING_FUNCTION      ="MwbExtensions.Mapping.function";
    public static final String  BBLINEAGE_MAPPING_COUNTER       ="MwbExtensions.Mapping.counter";
    public static final String  BBLINEAGE_MAPPING_EXTERNAL_ID   ="MwbExtensions.Mapping.externalID";

    public static final String  BBLINEAGE_MAPPING_SOURCES       ="MwbExtensions.Mapping.sources";
    public static final String  BBLINEAGE_MAPPING_TARGETS       ="MwbExtensions.Mapping.targets";

    public static final String  BBLINEAGE_MAPPINGDESIGNATOR_CLASS_SHORT="MappingDesignator";
    public static final String  BBLINEAGE_MAPPINGDESIGNATOR_CLASS="MwbExtensions.MappingDesignator";
    /**
     * Prefix for MappingDesignator properties; every constant that follows in this group is this
     * prefix plus one property name.
     */
    public static final String  MAPPINGDESIGNATOR_PROP_PREFIX="MwbExtensions.MappingDesignator.";
    public static final String  BBLINEAGE_MAPPINGDESIGNATOR_OBJNAME="MwbExtensions.MappingDesignator.objectName";
    public static final String  BBLINEAGE_MAPPINGDESIGNATOR_OBJCONTEXT="MwbExtensions.MappingDesignator.objectIdentifier";
    public static final String  BBLINEAGE_MAPPINGDESIGNATOR_OBJRID="MwbExtensions.MappingDesignator.objectRid";
    public static final String  BBLINEAGE_MAPPINGDESIGNATOR_LEVEL2_RID="MwbExtensions.MappingDesignator.level2ObjectRid";
    public static final String  BBLINEAGE_MAPPINGDESIGNATOR_LEVEL3_RID="MwbExtensions.MappingDesignator.level3ObjectRid";
    public static final String  BBLINEAGE_MAPPINGDESIGNATOR_LEVEL4_RID="MwbExtensions.MappingDesignator.level4ObjectRid";
    public static final String  BBLINEAGE_MAPPINGDESIGNATOR_LEVEL5_RID="MwbExtensions.MappingDesignator.level5ObjectRid";
    public static final String  BBLINEAGE_MAPPINGDESIGNATOR_REF="MwbExtensions.MappingDesignator.ref";
    public static final String  BBLINEAGE_MAPPINGDESIGNATOR_MAPPING_ASSET="MwbExtensions.MappingDesignator.mappingAsset";
    

    public static final String  BBLINEAGE_BLACKBOX_DATASOURCE_CLASS_SHORT               =   "ExtensionDataSource";
    /**
     * Qualified data-source class name; each _METAPROP_REP constant below is this name plus "."
     * plus a property.
     */
    public static final String  BLACKBOX_DATASOURCE_FULLNAME                            =                   "MwbExtensions.ExtensionDataSource";
    public static final String  BLACKBOX_DATASOURCE_URI                                 =                   "eclass:MwbExtensions*ExtensionDataSource";

    public static final String  BLACKBOX_DATASOURCE_NAME_METAPROP_REP                   =                   "MwbExtensions.ExtensionDataSource.name";
    public static final String  BLACKBOX_DATASOURCE_CINAME_METAPROP_REP                   =                   "MwbExtensions.ExtensionDataSource.ciName";
    public static final String  BLACKBOX_DATASOURCE_INCLUDED_METAPROP_REP             =                   "MwbExtensions.ExtensionDataSource.included";

    /**
     * These two use the ASCLModel qualifier instead of MwbExtensions.
     */
    public static final String MappingAsset_sourceOfMapping = "ASCLModel.MappingAsset.sourceOfMapping";
    public static final String MappingAsset_targetOfMapping = "ASCLModel.MappingAsset.targetOfMapping";


    /**
     * The _NAME constants hold bare property names and the _REP ones hold full paths:
     * "MwbExtensions.ExtensionDataSource" + "." + "dsType" gives the value on the next line.
     */
    public static final String  BLACKBOX_DATASOURCE_DSTYPE_METAPROP_NAME			=	"dsType";
    public static final String  BLACKBOX_DATASOURCE_DSTYPE_METAPROP_REP             =               "MwbExtensions.ExtensionDataSource.dsType";

    /**
     * The bare names heldBy, holds and mappingDesignator pair with the _REP paths that follow.
     */
    public static final String  BLACKBOX_DATASOURCE_CONTAINEDIN_METAPROP_NAME		=	"heldBy";
    public static final String  BLACKBOX_DATASOURCE_CONTAINS_METAPROP_NAME			=	"holds";
    public static final String  BLACKBOX_DATASOURCE_MAPPINGDESIGNATOR_METAPROP_NAME =	"mappingDesignator";
    public static final String  BLACKBOX_DATASOURCE_CONTAINEDIN_METAPROP_REP		=   "MwbExtensions.ExtensionDataSource.heldBy";
    public static final String  BLACKBOX_DATASOURCE_CONTAINS_METAPROP_REP			=   "MwbExtensions.ExtensionDataSource.holds";
    /**
     * Follows holds to the held data source and reads its dsType.
     */
    public static final String  BLACKBOX_DATASOURCE_CONTAINS_DS_TYPE_METAPROP_REP   =   "MwbExtensions.ExtensionDataSource.holds.dsType";
    
    public static final String BLACKBOX_DATASOURCE_MAPPINGDESIGNATOR_METAPROP_REP  =		"MwbExtensions.ExtensionDataSource.mappingDesignator";

	
    public static final String	EDS_APPLICATION =	"EDS_Application";
    /**
     * Built from EDS_APPLICATION, which is declared above; a constant initializer that names a
     * class variable declared later is an illegal forward reference and will not compile.
     */
    public static final String	MWB_EXTENSIONS_EDS_APPLICATION_CLASS =	"eclass:MwbExtensions*" + EDS_APPLICATION;
    /**
     * Written as a literal; building it from EDS_STORED_PROCEDURE would need that constant to be
     * moved above this line.
     */
    public static final String	MWB_EXTENSIONS_EDS_STORED_PROCEDURE_CLASS =	"eclass:MwbExtensions*EDS_StoredProcedure";
    /**
     * Evaluates to "MwbExtensions" + "." + "EDS_Application", that is
     * "MwbExtensions.EDS_Application".
     */
    public static final String	MWB_EXTENSIONS_EDS_APPLICATION_CLASS_NAME =	BBLINEAGE + "." + EDS_APPLICATION;
    public static final String	EDS_STORED_PROCEDURE =	"EDS_StoredProcedure";
    public static final String	MWB_EXTENSIONS_STORED_PROCEDURE_CLASS_NAME =	BBLINEAGE + "." + EDS_STORED_PROCEDURE;
    public static final String	EDS_FILE =	"EDS_File";
    /**
     * Evaluates to "MwbExtensions.EDS_File"; the URI form on the next line adds the eclass prefix
     * to the same short name.
     */
    public static final String	MWB_EXTENSIONS_FILE_CLASS_NAME =	BBLINEAGE + "." + EDS_FILE;
    public static final String	MWB_EXTENSIONS_EDS_FILE_CLASS =	"eclass:MwbExtensions*" + EDS_FILE;


}
