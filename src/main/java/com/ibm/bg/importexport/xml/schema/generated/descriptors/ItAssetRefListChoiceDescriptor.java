/*
 * Maps the class ItAssetRefListChoice to its XML content for marshalling and unmarshalling, with
 * one registration for each reference element that may appear. ItAssetRefListItemDescriptor
 * creates it and holds it as a container. The false passed to super marks it as a type with no
 * element of its own, so its children appear directly inside each item.
 */
package com.ibm.bg.importexport.xml.schema.generated.descriptors;

import com.ibm.bg.importexport.xml.schema.generated.*;

/**
 * Describes the choice inside each entry of an itAssetRefList: exactly one of the reference
 * elements.
 */
@SuppressWarnings("all")
public class ItAssetRefListChoiceDescriptor extends AbstractGlossaryDescriptor {

    /**
     * There is no protected constructor taking a class and name, so, unlike its siblings, this
     * content model cannot be reused under another class.
     */
    public ItAssetRefListChoiceDescriptor() {
        super(ItAssetRefListChoice.class, "itAssetRefListChoice", false);
        // Marks the registrations below as alternatives. Each one passes false as the last
        // argument, which stays consistent with a choice: if one member were flagged true, it
        // would be demanded in every entry.
        setCompositorAsChoice();
        // The first argument names the field and the second is the element name exactly as it is
        // written in documents.
        element("ExtensionDataSourceRef", "extensionDataSourceRef", ExtensionDataSourceRef.class, false);
        element("CategoryRef", "categoryRef", CategoryRef.class, false);
        element("TermRef", "termRef", TermRef.class, false);
        element("AssetRef", "assetRef", AssetRef.class, false);
        element("ExternalAssetReferenceRef", "externalAssetReferenceRef", ExternalAssetReferenceRef.class, false);
        element("HostRef", "hostRef", HostRef.class, false);
        element("DatabaseRef", "databaseRef", DatabaseRef.class, false);
        element("SchemaRef", "schemaRef", SchemaRef.class, false);
        element("TableRef", "tableRef", TableRef.class, false);
        element("ColumnRef", "columnRef", ColumnRef.class, false);
        element("DataFileRef", "dataFileRef", DataFileRef.class, false);
        element("FileStructureRef", "fileStructureRef", FileStructureRef.class, false);
        element("FileFieldRef", "fileFieldRef", FileFieldRef.class, false);
        // The BI report entries keep an upper-case first letter in their element names, and these
        // must match the incoming text exactly.
        element("BIReportRef", "BIReportRef", BIReportRef.class, false);
        element("BIReportFieldRef", "BIReportFieldRef", BIReportFieldRef.class, false);
        element("BIReportModelRef", "BIReportModelRef", BIReportModelRef.class, false);
        element("BIReportCollectionRef", "BIReportCollectionRef", BIReportCollectionRef.class, false);
        element("BIReportMemberRef", "BIReportMemberRef", BIReportMemberRef.class, false);
        element("JobRef", "jobRef", JobRef.class, false);
        element("SharedContainerRef", "sharedContainerRef", SharedContainerRef.class, false);
        element("TableDefinitionRef", "tableDefinitionRef", TableDefinitionRef.class, false);
        element("ColumnDefinitionRef", "columnDefinitionRef", ColumnDefinitionRef.class, false);
        element("LogicalDataModelRef", "logicalDataModelRef", LogicalDataModelRef.class, false);
        element("LogicalDataModelEntityRef", "logicalDataModelEntityRef", LogicalDataModelEntityRef.class, false);
        element("LogicalDataModelAttributeRef", "logicalDataModelAttributeRef", LogicalDataModelAttributeRef.class, false);
        element("LogicalSubjectAreaRef", "logicalSubjectAreaRef", LogicalSubjectAreaRef.class, false);
        element("PhysicalModelRef", "physicalModelRef", PhysicalModelRef.class, false);
        element("PhysicalModelEntityRef", "physicalModelEntityRef", PhysicalModelEntityRef.class, false);
        element("PhysicalModelAttributeRef", "physicalModelAttributeRef", PhysicalModelAttributeRef.class, false);
    }

}
