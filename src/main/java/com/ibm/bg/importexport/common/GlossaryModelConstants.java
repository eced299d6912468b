/*
 * Holds the names that the glossary import and export code uses for the packages, classes,
 * attributes and references of several metamodels. A few package URIs and names are hard-coded
 * literals. Most other values are read once, at class initialization, from each generated package
 * singleton (eINSTANCE) by calling getName() on a class or feature. Because of that, loading this
 * class also loads every package it imports. If one of them fails to initialize, the first access
 * to any constant here fails with an initialization error.
 */
package com.ibm.bg.importexport.common;

import ASCLModel.ASCLBI.ASCLBIPackage;
import ASCLModel.ASCLLogicalModel.ASCLLogicalModelPackage;
import ASCLModel.ASCLModelPackage;

import GlossaryExtensions.GlossaryExtensionsPackage;

import com.ascential.xmeta.model.view.Insight.InsightPackage;

/**
 * Contains GlossaryModel specific constants.
 */

public class GlossaryModelConstants {

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Software © Copyright Acme Software 2006  All Rights Reserved."; //$NON-NLS-1$

    /**
     * These URIs and package names are literal text and are not read from the packages like the
     * constants further down. The version segments, such as 4.0, 3.0 and 2.0, are part of each
     * string, so any change to a package's namespace must be copied here by hand.
     */
    public static final String ASCL_MODEL_URI = "http:///4.0/ASCLModel.ecore"; //$NON-NLS-1$
    public static final String ASCL_MODEL = "ASCLModel"; //$NON-NLS-1$
    public static final String ASCLBI_URI = "http:///ASCLModel/3.0/ASCLBI.ecore"; //$NON-NLS-1$
    public static final String ASCLBI = "ASCLBI"; //$NON-NLS-1$
    public static final String INSIGHT_MODEL_URI = "http:///com/ascential/xmeta/model/view/1/Insight.ecore"; //$NON-NLS-1$
    public static final String XMETA_BASE_MODEL_URI = "http:///com/ascential/xmeta/model/3/XMetaBasePackage.ecore"; //$NON-NLS-1$
    public static final String XMETA_LINKPOINT_ELEMENTS_URI = "http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore"; //$NON-NLS-1$
    public static final String GLOSSARY_EXTENSIONS_URI = "http:///2.0/GlossaryExtensions.ecore"; //$NON-NLS-1$
    public static final String GLOSSARY_EXTENSIONS = "GlossaryExtensions"; //$NON-NLS-1$
    public static final String ASCLRULES_URI = "http:///ASCLModel/3.0/ASCLRules.ecore"; //$NON-NLS-1$
    public static final String INVESTIGATE_URI = "http:///ASCLModel/3.0/investigate.ecore"; //$NON-NLS-1$
    public static final String ASCLLOGICALMODEL_URI = "http:///ASCLModel/2.0/ASCLLogicalModel.ecore"; //$NON-NLS-1$
    public static final String ASCLLOGICALMODEL = "ASCLLogicalModel"; //$NON-NLS-1$
    /**
     * These two are bare package names with no matching URI constant in this class.
     */
    public static final String MWBEXTENSIONS = "MwbExtensions"; //$NON-NLS-1$
    public static final String DATASTAGEX = "DataStageX"; //$NON-NLS-1$


    /**
     * Each value is the EClass name reported by the generated package, so renaming a class in the
     * model changes the constant with no edit here. For example, BUSINESS_TERM holds whatever name
     * the BusinessTerm class carries at runtime.
     */
    public static final String BUSINESS_CATEGORY = GlossaryExtensionsPackage.eINSTANCE.getBusinessCategory().getName();
    public static final String BUSINESS_TERM = GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm().getName();
    public static final String DATABASE = ASCLModelPackage.eINSTANCE.getDatabase().getName();
    public static final String DATA_FIELD = ASCLModelPackage.eINSTANCE.getDataField().getName();
    public static final String DATAFILE = ASCLModelPackage.eINSTANCE.getDataFile().getName();
    public static final String SCHEMA = ASCLModelPackage.eINSTANCE.getDataSchema().getName();
    public static final String HOST = ASCLModelPackage.eINSTANCE.getHostSystem().getName();

    /**
     * The report constants map onto ASCLBI classes whose names differ from the constant names.
     * BIREPORT is the ReportDef class, and the collection, member and model constants are the OLAP
     * classes.
     */
    public static final String BIREPORT_COLLECTION = ASCLBIPackage.eINSTANCE.getOLAPCollection().getName();
    public static final String BIREPORT_MEMBER = ASCLBIPackage.eINSTANCE.getOLAPMember().getName();
    public static final String BIREPORT_MODEL = ASCLBIPackage.eINSTANCE.getOLAPModel().getName();
    public static final String BIREPORT = ASCLBIPackage.eINSTANCE.getReportDef().getName();
    public static final String BIREPORT_FIELD = ASCLBIPackage.eINSTANCE.getReportField().getName();
    public static final String BIREPORT_GROUP = ASCLBIPackage.eINSTANCE.getReportGroup().getName();

    /**
     * USER, USER_GROUP and MAIN_OBJECT come from the core ASCLModel package, the same source as
     * the database and schema names above.
     */
    public static final String USER = ASCLModelPackage.eINSTANCE.getUser().getName();
    public static final String USER_GROUP = ASCLModelPackage.eINSTANCE.getUserGroup().getName();
    public static final String MAIN_OBJECT = ASCLModelPackage.eINSTANCE.getMainObject().getName();

    public static final String CONTACT_ASSIGNMENT = ASCLModelPackage.eINSTANCE.getContactAssignment().getName();
    public static final String CONTACT_ROLE = ASCLModelPackage.eINSTANCE.getContactRole().getName();
    public static final String SYNONYM_GROUP = GlossaryExtensionsPackage.eINSTANCE.getSynonymSet().getName();
    public static final String DIRECTORY = ASCLModelPackage.eINSTANCE.getDirectory().getName();

    /**
     * The custom attribute value, definition and class descriptor classes all come from the
     * Insight package and not from the glossary extensions.
     */
    public static final String CUSTOM_ATTRIBUTE_VAL = InsightPackage.eINSTANCE.getCustomAttributeVal().getName();
    public static final String CUSTOM_ATTRIBUTE_DEF = InsightPackage.eINSTANCE.getCustomAttributeDef().getName();
    public static final String CLASS_DESCRIPTOR = InsightPackage.eINSTANCE.getClassDescriptor().getName();

    public static final String EXTERNAL_ASSET_REFERENCE = GlossaryExtensionsPackage.eINSTANCE.getExternalAssetReference().getName();
    /**
     * LABEL holds the name of the BusinessDomain class, not a class with a label name.
     * COMMON_OBJECT_REF_LABEL further down pairs with it.
     */
    public static final String LABEL = GlossaryExtensionsPackage.eINSTANCE.getBusinessDomain().getName();

    public static final String CLASSIFICATION = GlossaryExtensionsPackage.eINSTANCE.getClassification().getName();

    /**
     * The logical model names come from ASCLLogicalModelPackage, while PHYSICAL_MODEL comes from
     * the core ASCLModel package.
     */
    public static final String LOGICAL_DATA_MODEL = ASCLLogicalModelPackage.eINSTANCE.getLogicalModel().getName();
    public static final String LOGICAL_DATA_MODEL_ENTITY = ASCLLogicalModelPackage.eINSTANCE.getEntity().getName();
    public static final String LOGICAL_DATA_MODEL_ATTRIBUTE = ASCLLogicalModelPackage.eINSTANCE.getAttribute().getName();
    public static final String LOGICAL_SUBJECT_AREA = ASCLLogicalModelPackage.eINSTANCE.getSubjectArea().getName();
    public static final String PHYSICAL_MODEL =  ASCLModelPackage.eINSTANCE.getPhysicalModel().getName();

    /** Relationship names */
    public static final String CATEGORY_PARENT = GlossaryExtensionsPackage.eINSTANCE.getBusinessContainer_Super_BusinessContainer().getName();

    /**
     * From here on, each value is the name of a structural feature rather than a class. These are
     * mostly references between classes, with a few attributes such as MAINOBJECT_NAME. They are
     * read the same way, through getName() on the feature the generated getter returns.
     */
    public static final String CATEGORY_CONTAINED_TERMS = GlossaryExtensionsPackage.eINSTANCE.getBusinessCategory_Contains_BusinessTerm().getName();
    public static final String CATEGORY_REFERENCED_TERMS = GlossaryExtensionsPackage.eINSTANCE.getBusinessCategory_References_BusinessTerm().getName();

    public static final String TERM_OFCATEGORY = GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm_Of_BusinessCategory().getName();
    public static final String TERM_REPLACEDBY = GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm_ReplacedBy_BusinessTerm().getName();
    public static final String TERM_RELATED_TERMS = GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm_HasRelated_BusinessTerm().getName();
    public static final String TERM_REFERENCEDBY_CATEGORIES = GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm_ReferencedBy_BusinessCategory().getName();

    /**
     * This is the name of the reference from Classification to the object it classifies.
     */
    public static final String CLASSIFICATION_ASSIGNED_ASSET = GlossaryExtensionsPackage.eINSTANCE.getClassification_Classifies_Object().getName();

    /**
     * A synonym set has two references to terms: one to all of its terms and one to its preferred
     * term.
     */
    public static final String SYNONYM_TERMS = GlossaryExtensionsPackage.eINSTANCE.getSynonymSet_Has_BusinessTerm().getName();
    public static final String SYNONYM_PREFERRED_TERM = GlossaryExtensionsPackage.eINSTANCE.getSynonymSet_HasPreferred_BusinessTerm().getName();

    public static final String MAINOBJECT_NAME = ASCLModelPackage.eINSTANCE.getMainObject_Name().getName();

    /**
     * These are features of Principal: its id attribute and its reference to a Directory.
     */
    public static final String PRINCIPAL_ID = ASCLModelPackage.eINSTANCE.getPrincipal_PrincipalId().getName();
    public static final String PRINCIPAL_OF_DIRECTORY = ASCLModelPackage.eINSTANCE.getPrincipal_Of_Directory().getName();

    public static final String CONTACTROLE_IS_USERDEFINED = ASCLModelPackage.eINSTANCE.getContactRole_IsUserDefined().getName();

    /**
     * The contact assignment features link three things: the common object it is attached to, the
     * principal it assigns, and the contact role that defines it. The misspelled constant names
     * must be used as they stand, because other code refers to them by these identifiers.
     */
    public static final String COMMONOBJECT_HAS_CONTACTASSIGNEMNT = ASCLModelPackage.eINSTANCE.getCommonObject_Has_ContactAssignment().getName();
    public static final String CONTACTASSIGNEMNT_ASSIGNEDFOR = ASCLModelPackage.eINSTANCE.getContactAssignment_AssignedFor_CommonObject().getName();
    public static final String CONTACTASSIGNEMNT_ASSIGNSPRINCIPAL = ASCLModelPackage.eINSTANCE.getContactAssignment_Assigns_Principal().getName();
    public static final String CONTACTASSIGNEMNT_DEFINEDBYROLE = ASCLModelPackage.eINSTANCE.getContactAssignment_DefinedBy_ContactRole().getName();

    /**
     * A custom attribute value points both to its definition and to the main object it belongs to.
     */
    public static final String CUSTOMATTRIBUTEVAL_OF_DEF = InsightPackage.eINSTANCE.getCustomAttributeVal_Of_CustomAttributeDef().getName();
    public static final String CUSTOMATTRIBUTEVAL_OF_MAINOBJECT = InsightPackage.eINSTANCE.getCustomAttributeVal_Of_MainObject().getName();

    public static final String CUSTOMATTRIBUTEDEF_NAME = InsightPackage.eINSTANCE.getCustomAttributeDef_Name().getName();
    public static final String CUSTOMATTRIBUTEDEF_OFCLASSDESCRIPTOR = InsightPackage.eINSTANCE.getCustomAttributeDef_Of_ClassDescriptor().getName();

    /**
     * These are the ClassDescriptor attributes holding a class name and a model name.
     */
    public static final String CLASSDESCRIPTOR_CLASSNAME = InsightPackage.eINSTANCE.getClassDescriptor_ClassName().getName();
    public static final String CLASSDESCRIPTOR_MODELNAME = InsightPackage.eINSTANCE.getClassDescriptor_ModelName().getName();

    public static final String COMMON_OBJECT_REF_LABEL = GlossaryExtensionsPackage.eINSTANCE.getCommonObjectRef_ReferencedBy_BusinessDomain().getName();

    /**
     * This is the name of the GlossaryType attribute on BusinessCategory.
     */
    public static final String GLOSSARY_TYPE = GlossaryExtensionsPackage.eINSTANCE.getBusinessCategory_GlossaryType().getName();

    // GlossaryModel Constants
    public static final String STEWARD_ROLE_NAME = "Steward"; //$NON-NLS-1$
    /**
     * These are fixed literals, not read from any model. The steward directory name contains a
     * space, and any comparison that uses it must match that exact text.
     */
    public static final String STEWARD_DIRECTORY_NAME = "Security Directory"; //$NON-NLS-1$
    // Custom Attribute Type String
    public static final String CA_TYPE_STRING = "String"; //$NON-NLS-1$

    /**
     * These are two distinct integer codes. Any code that compares against them depends on the
     * exact numbers 2 and 1, so the values must not be swapped or reused.
     */
    public static final int DRAFT = 2;
    public static final int PUBLISHED = 1;

}
