/*
 * Central string constants shared by the XML import and export code: the schema namespace, prefix,
 * location and version, the packages that hold generated descriptors, and three nested holders.
 * Assets and AssetIdentity mix literals, values copied from GlossaryModelConstants, and names read
 * from EMF metamodel packages through eINSTANCE when each nested class is initialised, so those
 * strings follow the metamodel rather than being written here. Messages holds lookup keys for
 * error labels and numbered error messages. Nothing here does anything beyond class
 * initialisation.
 */
package com.ibm.bg.importexport.xml;

import ASCLModel.ASCLBI.ASCLBIPackage;
import ASCLModel.ASCLLogicalModel.ASCLLogicalModelPackage;
import ASCLModel.ASCLModelPackage;

import com.ibm.bg.importexport.common.GlossaryModelConstants;

/**
 * This class contains constants such as the schema namespace and asset types that for consistency must
 * be used throughout the applications
 */
public class Constants {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme Software \u00a9 Copyright Acme Software 2006  All Rights Reserved."; //$NON-NLS-1$

    /**
     * Namespace URI of the glossary schema; SCHEMA_LOCATION is built from it, so changing it
     * changes both.
     */
    public static final String SCHEMA_NSURI = "http://www.ibm.com/is/bg/importexport";
    public static final String SCHEMA_NSPREFIX = "bg";
    /**
     * Uses the whitespace-separated namespace-then-location pairing of an xsi:schemaLocation
     * value: the namespace, a space, the schema file name BGSchema.xsd, and a trailing space that
     * is part of the string.
     */
    public static final String SCHEMA_LOCATION = SCHEMA_NSURI + " BGSchema.xsd ";
    public static final String CURRENT_SCHEMA_VERSION = "1.3";

    /**
     * Two package names holding generated descriptor classes: one for the element descriptors and,
     * under types, one for the type descriptors.
     */
    public static final String SCHEMA_DESCRIPTOR_PACKAGES[] = {
            "com.ibm.bg.importexport.xml.schema.generated.descriptors",
            "com.ibm.bg.importexport.xml.schema.generated.types.descriptors" };

    /**
     * Asset type names. Most are copied from GlossaryModelConstants, so the XML layer and the
     * glossary model use identical strings; DATA_COLLECTION is the name of the DataCollection
     * class in the EMF metamodel, and the DS-prefixed and ExtensionDataSource values are literals.
     */
    public static final class Assets {
        public static final String BUSINESS_CATEGORY = GlossaryModelConstants.BUSINESS_CATEGORY;
        public static final String BUSINESS_TERM = GlossaryModelConstants.BUSINESS_TERM;
        public static final String DATABASE = GlossaryModelConstants.DATABASE;
        public static final String DATA_FIELD = GlossaryModelConstants.DATA_FIELD;
        public static final String DATAFILE = GlossaryModelConstants.DATAFILE;
        public static final String SCHEMA = GlossaryModelConstants.SCHEMA;
        public static final String HOST = GlossaryModelConstants.HOST;
        /**
         * Read from the metamodel when Assets is initialised; if that initialisation throws, the
         * first access to Assets fails with ExceptionInInitializerError instead of yielding a
         * value.
         */
        public static final String DATA_COLLECTION = ASCLModelPackage.eINSTANCE.getDataCollection()
                .getName();

        public static final String BIREPORT_COLLECTION = GlossaryModelConstants.BIREPORT_COLLECTION;
        public static final String BIREPORT_MEMBER = GlossaryModelConstants.BIREPORT_MEMBER;
        public static final String BIREPORT_MODEL = GlossaryModelConstants.BIREPORT_MODEL;
        public static final String BIREPORT = GlossaryModelConstants.BIREPORT;
        public static final String BIREPORT_FIELD = GlossaryModelConstants.BIREPORT_FIELD;
        public static final String BIREPORT_GROUP = GlossaryModelConstants.BIREPORT_GROUP;

        /**
         * Plain literals rather than metamodel lookups, so they stay the same even if the
         * metamodel is renamed.
         */
        public static final String JOB = "DSJobDef"; //$NON-NLS-1$
        public static final String SHARED_CONTAINER = "DSSharedContainerDef"; //$NON-NLS-1$
        public static final String TABLE_DEFINITION = "DSTableDefinition"; //$NON-NLS-1$
        public static final String COLUMN_DEFINITION = "DSColumnDefinition"; //$NON-NLS-1$
        public static final String EXTENSION_DATA_SOURCE = "ExtensionDataSource"; //$NON-NLS-1$

        public static final String LOGICAL_DATA_MODEL = GlossaryModelConstants.LOGICAL_DATA_MODEL;
        public static final String LOGICAL_DATA_MODEL_ENTITY = GlossaryModelConstants.LOGICAL_DATA_MODEL_ENTITY;
        public static final String LOGICAL_DATA_MODEL_ATTRIBUTE = GlossaryModelConstants.LOGICAL_DATA_MODEL_ATTRIBUTE;
        public static final String LOGICAL_SUBJECT_AREA = GlossaryModelConstants.LOGICAL_SUBJECT_AREA;

        public static final String PHYSICAL_MODEL = GlossaryModelConstants.PHYSICAL_MODEL;
    }

    /**
     * Names of the features that identify an asset. Apart from ASSET_NAME and the literals, each
     * value is getName() of an EMF structural feature, so DATABASE_INSTANCE holds the name of the
     * Database Server feature, not the text DATABASE_INSTANCE.
     */
    public static final class AssetIdentity {
        public static final String ASSET_NAME = GlossaryModelConstants.MAINOBJECT_NAME;
        /**
         * Each getX().getName() initialiser runs once, during class initialisation of
         * AssetIdentity.
         */
        public static final String DATABASE_DBMS = ASCLModelPackage.eINSTANCE.getDatabase_DBMS()
                .getName();
        public static final String DATABASE_INSTANCE = ASCLModelPackage.eINSTANCE
                .getDatabase_Server().getName();
        public static final String DATASTORE_PATH = ASCLModelPackage.eINSTANCE.getDataStore_Path()
                .getName();
        public static final String DATASTORE_HOST = ASCLModelPackage.eINSTANCE
                .getDataStore_HostedBy_HostSystem().getName();
        public static final String SCHEMA_DATABASE = ASCLModelPackage.eINSTANCE
                .getDataSchema_Of_Database().getName();
        public static final String TABLE_SCHEMA = ASCLModelPackage.eINSTANCE
                .getDataGroup_Of_DataSchema().getName();
        public static final String STRUCTURE_FILE = ASCLModelPackage.eINSTANCE
                .getDataCollection_Of_DataFile().getName();
        public static final String FIELD_COLLECTION = ASCLModelPackage.eINSTANCE
                .getDataField_Of_DataCollection().getName();

        public static final String BI_NAMESPACE = ASCLBIPackage.eINSTANCE
                .getReportObject_NameSpace().getName();
        public static final String BIREPORTGROUP_REPORT = ASCLBIPackage.eINSTANCE
                .getReportGroup_Of_ReportDef().getName();
        public static final String BIREPORTGROUP_PARENT = ASCLBIPackage.eINSTANCE
                .getReportGroup_Of_ReportGroup().getName();
        public static final String BIREPORTFIELD_GROUP = ASCLBIPackage.eINSTANCE
                .getReportField_Of_ReportGroup().getName();
        public static final String BIREPORTCOLLECTION_MODEL = ASCLBIPackage.eINSTANCE
                .getOLAPModelGroup_Of_OLAPModel().getName();
        public static final String BIREPORTMEMEBR_COLLECTION = ASCLBIPackage.eINSTANCE
                .getOLAPMember_Of_OLAPCollection().getName();

        /**
         * DSNameSpace is a literal, while the other DS entries below read feature names from
         * ASCLModelPackage.
         */
        public static final String DATASTAGE_NAMESPACE = "DSNameSpace"; //$NON-NLS-1$
        public static final String DSTABLE_NAMEQUALIFIER = ASCLModelPackage.eINSTANCE
                .getDataItemDef_NameQualifier().getName();
        public static final String DSCOLUMN_TABLE = ASCLModelPackage.eINSTANCE
                .getDataField_Of_DataItemDef().getName();

        /**
         * Identity names for ExtensionDataSource are literals; no metamodel package is consulted
         * for them.
         */
        public static final String EXTENSION_DATA_SOURCE_NAME = "ciName"; //$NON-NLS-1$
        public static final String EXTENSION_DATA_SOURCE_TYPE = "dsType"; //$NON-NLS-1$
        public static final String EXTENSION_DATA_SOURCE_PARENT = "heldBy"; //$NON-NLS-1$

        /**
         * Logical-model identity names come from ASCLLogicalModelPackage, a third metamodel
         * package beside ASCLModelPackage and ASCLBIPackage.
         */
        public static final String LOGICAL_DATA_MODEL_PARENT = ASCLLogicalModelPackage.eINSTANCE
                .getLogicalModel_IsSubOf_LogicalModel().getName();
        public static final String LOGICAL_DATA_MODEL_NAMESPACE = ASCLLogicalModelPackage.eINSTANCE
                .getLogicalModel_Namespace().getName();
        public static final String LOGICAL_ENTITY_OF_MODEL = ASCLLogicalModelPackage.eINSTANCE
                .getLogicalConstruct_Of_LogicalModel().getName();
        public static final String LOGICAL_ATTRIBUTE_OF_ENTITY = ASCLLogicalModelPackage.eINSTANCE
                .getAttribute_Of_Entity().getName();

        public static final String PHYSICAL_MODEL_NAMESPACE = ASCLModelPackage.eINSTANCE
                .getPhysicalModel_Namespace().getName();
        public static final String PHYSICAL_ENTITY_OF_MODEL = ASCLModelPackage.eINSTANCE
                .getDataGroup_Of_PhysicalModel().getName();
        /**
         * Reads the same feature as FIELD_COLLECTION, getDataField_Of_DataCollection, so the two
         * constants always hold equal strings.
         */
        public static final String PHYSICAL_ATTRIBUTE_OF_ENTITY = ASCLModelPackage.eINSTANCE
                .getDataField_Of_DataCollection().getName();
    }

    /**
     * Message keys rather than texts: labels sit under errors.label and numbered messages under
     * errors.message.
     */
    public static final class Messages {
        public static final String CATEGORY_CA = "errors.label.customattribute.category"; //$NON-NLS-1$
        public static final String TERM_CA = "errors.label.customattribute.term"; //$NON-NLS-1$
        public static final String LABEL = "errors.label.label"; //$NON-NLS-1$
        public static final String CATEGORY = "errors.label.category"; //$NON-NLS-1$
        public static final String TERM = "errors.label.term"; //$NON-NLS-1$

        /**
         * Each XInnnn value is errors.message. followed by the constant's own name, so a new
         * message needs both a constant and a key of that form.
         */
        public static final String XI0001 = "errors.message.XI0001"; //$NON-NLS-1$
        public static final String XI0002 = "errors.message.XI0002"; //$NON-NLS-1$
        public static final String XI0003 = "errors.message.XI0003"; //$NON-NLS-1$
        public static final String XI0004 = "errors.message.XI0004"; //$NON-NLS-1$
        public static final String XI0005 = "errors.message.XI0005"; //$NON-NLS-1$
        public static final String XI0006 = "errors.message.XI0006"; //$NON-NLS-1$
        public static final String XI0007 = "errors.message.XI0007"; //$NON-NLS-1$
        public static final String XI0008 = "errors.message.XI0008"; //$NON-NLS-1$
        public static final String XI0009 = "errors.message.XI0009"; //$NON-NLS-1$
        public static final String XI0010 = "errors.message.XI0010"; //$NON-NLS-1$
        public static final String XI0011 = "errors.message.XI0011"; //$NON-NLS-1$
        public static final String XI0012 = "errors.message.XI0012"; //$NON-NLS-1$
        public static final String XI0013 = "errors.message.XI0013"; //$NON-NLS-1$
        public static final String XI0014 = "errors.message.XI0014"; //$NON-NLS-1$
        public static final String XI0015 = "errors.message.XI0015"; //$NON-NLS-1$
        public static final String XI0016 = "errors.message.XI0016"; //$NON-NLS-1$
        public static final String XI0017 = "errors.message.XI0017"; //$NON-NLS-1$
    }
}
