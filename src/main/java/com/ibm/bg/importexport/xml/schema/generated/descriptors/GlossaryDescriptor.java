package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the root element glossary: the format version, the export time and the glossary content.
 */
@SuppressWarnings("all")
public class GlossaryDescriptor extends AbstractGlossaryDescriptor {

    public GlossaryDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.Glossary.class, "glossary", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected GlossaryDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Version", "version", com.ibm.bg.importexport.xml.schema.generated.types.VersionType.class, true);
        attribute("ExportTime", "exportTime", java.lang.Long.TYPE, false);
        element("CategoryCustomAttributes", "categoryCustomAttributes", com.ibm.bg.importexport.xml.schema.generated.CategoryCustomAttributes.class, false);
        element("TermCustomAttributes", "termCustomAttributes", com.ibm.bg.importexport.xml.schema.generated.TermCustomAttributes.class, false);
        element("Categories", "categories", com.ibm.bg.importexport.xml.schema.generated.Categories.class, false);
        element("Terms", "terms", com.ibm.bg.importexport.xml.schema.generated.Terms.class, false);
        element("SynonymGroups", "synonymGroups", com.ibm.bg.importexport.xml.schema.generated.SynonymGroups.class, false);
        element("LabelDefinitions", "labelDefinitions", com.ibm.bg.importexport.xml.schema.generated.LabelDefinitions.class, false);
    }

}
