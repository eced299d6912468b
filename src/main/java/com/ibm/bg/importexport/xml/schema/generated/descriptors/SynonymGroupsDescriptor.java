package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element synonymGroups: every synonym group of the glossary.
 */
@SuppressWarnings("all")
public class SynonymGroupsDescriptor extends AbstractGlossaryDescriptor {

    public SynonymGroupsDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.SynonymGroups.class, "synonymGroups", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected SynonymGroupsDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        elements("SynonymGroup", "synonymGroup", com.ibm.bg.importexport.xml.schema.generated.SynonymGroup.class, 0);
    }

}
