/*
 * Declares how the termDef type binds to XML. The public constructor registers it under the
 * TermDef class and the name termDef. The protected constructor lists its five attributes and
 * fifteen child elements through the inherited attribute and element helpers. TermDescriptor, also
 * in this document, calls that protected constructor with its own class, its own name and true,
 * then links a fresh TermDefDescriptor with setExtendsWithoutFlatten, so the term element and the
 * termDef type share this one field list.
 */
package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of a term: identity, status, type, descriptions, category and term references, assigned assets, custom attribute values, notes, labels and steward.
 */
@SuppressWarnings("all")
public class TermDefDescriptor extends AbstractGlossaryDescriptor {

    public TermDefDescriptor() {
        // Passing false here, where TermDescriptor passes true, marks this descriptor as the named
        // type rather than as an element of that type.
        this(com.ibm.bg.importexport.xml.schema.generated.TermDef.class, "termDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected TermDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Rid", "rid", java.lang.String.class, false);
        // Name is the only field of this type registered with true as its last argument; every
        // other attribute and element here passes false.
        attribute("Name", "name", java.lang.String.class, true);
        attribute("Status", "status", com.ibm.bg.importexport.xml.schema.generated.types.StatusType.class, false);
        attribute("Type", "type", com.ibm.bg.importexport.xml.schema.generated.types.TermType.class, false);
        // Boolean.TYPE is the class of primitive boolean, not of the Boolean wrapper, so the field
        // is registered as a plain boolean with no null state.
        attribute("IsModifier", "isModifier", java.lang.Boolean.TYPE, false);
        element("ShortDescription", "shortDescription", java.lang.String.class, false);
        element("LongDescription", "longDescription", java.lang.String.class, false);
        element("Usage", "usage", java.lang.String.class, false);
        element("Example", "example", java.lang.String.class, false);
        element("Abbreviation", "abbreviation", java.lang.String.class, false);
        element("AdditionalAbbreviation", "additionalAbbreviation", java.lang.String.class, false);
        element("ParentCategory", "parentCategory", com.ibm.bg.importexport.xml.schema.generated.ParentCategory.class, false);
        element("ReferencedByCategories", "referencedByCategories", com.ibm.bg.importexport.xml.schema.generated.ReferencedByCategories.class, false);
        element("ReplacedByTerm", "replacedByTerm", com.ibm.bg.importexport.xml.schema.generated.ReplacedByTerm.class, false);
        element("RelatedTerms", "relatedTerms", com.ibm.bg.importexport.xml.schema.generated.RelatedTerms.class, false);
        element("AssignedAssets", "assignedAssets", com.ibm.bg.importexport.xml.schema.generated.AssignedAssets.class, false);
        element("CustomAttributes", "customAttributes", com.ibm.bg.importexport.xml.schema.generated.CustomAttributes.class, false);
        element("Notes", "notes", com.ibm.bg.importexport.xml.schema.generated.Notes.class, false);
        element("Labels", "labels", com.ibm.bg.importexport.xml.schema.generated.Labels.class, false);
        element("Steward", "steward", com.ibm.bg.importexport.xml.schema.generated.Steward.class, false);
    }

}
