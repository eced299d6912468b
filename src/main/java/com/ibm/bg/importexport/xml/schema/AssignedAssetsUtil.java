/*
 * Turns an asset reference item from the generated XML schema classes into two display strings: a
 * readable asset type and the asset's name. Both methods read the item's choice object and walk
 * the same ordered chain of null checks, stopping at the first reference that is set. A type and a
 * name taken from the same item describe the same reference only while both chains keep the same
 * order. Neither method keeps state, and both return an empty string when no reference in the
 * choice is set.
 */
package com.ibm.bg.importexport.xml.schema;

import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListChoice;
import com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem;
import com.ibm.bg.importexport.xml.util.GlossaryXMLUtils;

/**
 * Holds only static helpers, so callers use it without creating an instance.
 */
public class AssignedAssetsUtil {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor Corp. 2011 All Rights Reserved.";

    /**
     * Finds the label by testing each reference in the choice for null in a fixed order. The item
     * and its choice must be non-null, or a NullPointerException is thrown. If several references
     * are set, only the first in this order counts: an item holding both a ColumnRef and a
     * TableRef yields "Column", because the column check comes first.
     */
    public static String getAssetItemType(ItAssetRefListItem item) {
        // Callers get this empty default when none of the references below is set.
        String type = "";
        ItAssetRefListChoice assetChoice = item.getItAssetRefListChoice();
        if (assetChoice.getBIReportCollectionRef() != null) {
            type = "BI Report Collection";
        } else if (assetChoice.getBIReportFieldRef() != null) {
            type = "BI Report Field";
        } else if (assetChoice.getBIReportMemberRef() != null) {
            type = "BI Report Member";
        } else if (assetChoice.getBIReportModelRef() != null) {
            type = "BI Report Model";
        } else if (assetChoice.getBIReportRef() != null) {
            type = "BI Report";
        } else if (assetChoice.getCategoryRef() != null) {
            // Unlike the fixed English labels, the category label is looked up in the glossary
            // resource bundle and then lowercased with the default locale.
            type = GeneralUtils.getMessage(GlossaryXMLUtils.getResourceBundle(), "errors.label.category").toLowerCase();
        } else if (assetChoice.getColumnDefinitionRef() != null) {
            type = "Column Definition";
        } else if (assetChoice.getColumnRef() != null) {
            type = "Column";
        } else if (assetChoice.getDatabaseRef() != null) {
            type = "Database";
        } else if (assetChoice.getDataFileRef() != null) {
            type = "Data File";
        } else if (assetChoice.getExtensionDataSourceRef() != null) {
            type = "Extension Data Source";
        } else if (assetChoice.getExternalAssetReferenceRef() != null) {
            type = "External Asset";
        } else if (assetChoice.getFileFieldRef() != null) {
            type = "File Field";
        } else if (assetChoice.getFileStructureRef() != null) {
            type = "File Structure";
        } else if (assetChoice.getHostRef() != null) {
            type = "Host";
        } else if (assetChoice.getJobRef() != null) {
            type = "Job";
        } else if (assetChoice.getLogicalDataModelAttributeRef() != null) {
            type = "Logical Model Attribute";
        } else if (assetChoice.getLogicalDataModelEntityRef() != null) {
            type = "Logical Model Entity";
        } else if (assetChoice.getLogicalDataModelRef() != null) {
            type = "Logical Model";
        } else if (assetChoice.getLogicalSubjectAreaRef() != null) {
            type = "Logical Subject Area";
        } else if (assetChoice.getPhysicalModelAttributeRef() != null) {
            type = "Physical Model Attribute";
        } else if (assetChoice.getPhysicalModelEntityRef() != null) {
            type = "Physical Model Entity";
        } else if (assetChoice.getPhysicalModelRef() != null) {
            type = "Physical Model";
        } else if (assetChoice.getSchemaRef() != null) {
            type = "Schema";
        } else if (assetChoice.getSharedContainerRef() != null) {
            type = "Shared Container";
        } else if (assetChoice.getTableDefinitionRef() != null) {
            type = "Table Definition";
        } else if (assetChoice.getTableRef() != null) {
            type = "Table";
        } else if (assetChoice.getTermRef() != null) {
            // The term label is localized and lowercased the same way as the category label, so
            // these two are the only labels that change with the bundle.
            type = GeneralUtils.getMessage(GlossaryXMLUtils.getResourceBundle(), "errors.label.term").toLowerCase();
        }
        return type;
    }

    /**
     * Uses the same branch order as getAssetItemType, so a type and a name taken from one item
     * come from the same reference. Reordering one chain without the other could pair a "Column"
     * type with a table name. The item and its choice must be non-null here as well.
     */
    public static String getAssetItemName(ItAssetRefListItem item) {
        // The empty default is returned only when no reference is set; otherwise the accessor's
        // value is returned unchanged.
        String name = "";
        ItAssetRefListChoice assetChoice = item.getItAssetRefListChoice();
        if (assetChoice.getBIReportCollectionRef() != null) {
            name = assetChoice.getBIReportCollectionRef().getReportCollection();
        } else if (assetChoice.getBIReportFieldRef() != null) {
            name = assetChoice.getBIReportFieldRef().getField();
        } else if (assetChoice.getBIReportMemberRef() != null) {
            name = assetChoice.getBIReportMemberRef().getReportMember();
        } else if (assetChoice.getBIReportModelRef() != null) {
            name = assetChoice.getBIReportModelRef().getReportModel();
        } else if (assetChoice.getBIReportRef() != null) {
            name = assetChoice.getBIReportRef().getReport();
        } else if (assetChoice.getCategoryRef() != null) {
            // A category is named by its identity value rather than by a plain name field.
            name = assetChoice.getCategoryRef().getIdentity();
        } else if (assetChoice.getColumnDefinitionRef() != null) {
            // A column definition and a column both give their name through getColumn.
            name = assetChoice.getColumnDefinitionRef().getColumn();
        } else if (assetChoice.getColumnRef() != null) {
            name = assetChoice.getColumnRef().getColumn();
        } else if (assetChoice.getDatabaseRef() != null) {
            name = assetChoice.getDatabaseRef().getDatabaseName();
        } else if (assetChoice.getDataFileRef() != null) {
            name = assetChoice.getDataFileRef().getFile();
        } else if (assetChoice.getExtensionDataSourceRef() != null) {
            // Extension data sources, external assets and the logical and physical model kinds
            // below all give their name through getName.
            name = assetChoice.getExtensionDataSourceRef().getName();
        } else if (assetChoice.getExternalAssetReferenceRef() != null) {
            name = assetChoice.getExternalAssetReferenceRef().getName();
        } else if (assetChoice.getFileFieldRef() != null) {
            name = assetChoice.getFileFieldRef().getField();
        } else if (assetChoice.getFileStructureRef() != null) {
            name = assetChoice.getFileStructureRef().getStructure();
        } else if (assetChoice.getHostRef() != null) {
            name = assetChoice.getHostRef().getHost();
        } else if (assetChoice.getJobRef() != null) {
            name = assetChoice.getJobRef().getJob();
        } else if (assetChoice.getLogicalDataModelAttributeRef() != null) {
            name = assetChoice.getLogicalDataModelAttributeRef().getName();
        } else if (assetChoice.getLogicalDataModelEntityRef() != null) {
            name = assetChoice.getLogicalDataModelEntityRef().getName();
        } else if (assetChoice.getLogicalDataModelRef() != null) {
            name = assetChoice.getLogicalDataModelRef().getName();
        } else if (assetChoice.getLogicalSubjectAreaRef() != null) {
            name = assetChoice.getLogicalSubjectAreaRef().getName();
        } else if (assetChoice.getPhysicalModelAttributeRef() != null) {
            name = assetChoice.getPhysicalModelAttributeRef().getName();
        } else if (assetChoice.getPhysicalModelEntityRef() != null) {
            name = assetChoice.getPhysicalModelEntityRef().getName();
        } else if (assetChoice.getPhysicalModelRef() != null) {
            name = assetChoice.getPhysicalModelRef().getName();
        } else if (assetChoice.getSchemaRef() != null) {
            // The remaining kinds each read a field named after the kind, such as getSchema or
            // getContainer.
            name = assetChoice.getSchemaRef().getSchema();
        } else if (assetChoice.getSharedContainerRef() != null) {
            name = assetChoice.getSharedContainerRef().getContainer();
        } else if (assetChoice.getTableDefinitionRef() != null) {
            name = assetChoice.getTableDefinitionRef().getTable();
        } else if (assetChoice.getTableRef() != null) {
            name = assetChoice.getTableRef().getTable();
        } else if (assetChoice.getTermRef() != null) {
            // A term, like a category, is named by its identity value.
            name = assetChoice.getTermRef().getIdentity();
        }
        // Returns the name of the first reference found, which matches the label from
        // getAssetItemType for the same item.
        return name;
    }

}
