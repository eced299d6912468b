package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the type of a synonym group: its terms and the preferred one among them.
 */
@SuppressWarnings("all")
public class SynonymGroupDefDescriptor extends AbstractGlossaryDescriptor {

    public SynonymGroupDefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.SynonymGroupDef.class, "synonymGroupDef", false);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected SynonymGroupDefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        element("Synonyms", "synonyms", com.ibm.bg.importexport.xml.schema.generated.Synonyms.class, true);
        element("PreferredSynonym", "preferredSynonym", com.ibm.bg.importexport.xml.schema.generated.PreferredSynonym.class, false);
    }

}
