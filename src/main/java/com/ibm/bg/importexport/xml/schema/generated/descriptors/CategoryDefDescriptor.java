package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of a category: identity, descriptions, parent, referenced terms, custom attribute values, notes, labels and steward.
 */
@SuppressWarnings("all")
public class CategoryDefDescriptor extends AbstractGlossaryDescriptor {

    public CategoryDefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.CategoryDef.class, "categoryDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected CategoryDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Rid", "rid", java.lang.String.class, false);
        attribute("Name", "name", java.lang.String.class, true);
        element("ShortDescription", "shortDescription", java.lang.String.class, false);
        element("LongDescription", "longDescription", java.lang.String.class, false);
        element("ParentCategory", "parentCategory", com.ibm.bg.importexport.xml.schema.generated.ParentCategory.class, false);
        element("ReferencedTerms", "referencedTerms", com.ibm.bg.importexport.xml.schema.generated.ReferencedTerms.class, false);
        element("CustomAttributes", "customAttributes", com.ibm.bg.importexport.xml.schema.generated.CustomAttributes.class, false);
        element("Notes", "notes", com.ibm.bg.importexport.xml.schema.generated.Notes.class, false);
        element("Labels", "labels", com.ibm.bg.importexport.xml.schema.generated.Labels.class, false);
        element("Steward", "steward", com.ibm.bg.importexport.xml.schema.generated.Steward.class, false);
    }

}
