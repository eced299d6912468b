package com.ibm.bg.importexport.xml.schema.generated.descriptors;

/**
 * Describes the element externalAssetReferenceRef: an asset outside the repository.
 */
@SuppressWarnings("all")
public class ExternalAssetReferenceRefDescriptor extends AbstractGlossaryDescriptor {

    public ExternalAssetReferenceRefDescriptor() {
        this(com.ibm.bg.importexport.xml.schema.generated.ExternalAssetReferenceRef.class, "externalAssetReferenceRef", true);
    }

    /**
     * Lets the descriptor of an element of this type reuse its fields under its own class and name.
     */
    protected ExternalAssetReferenceRefDescriptor(java.lang.Class javaClass, java.lang.String xmlName, boolean elementDefinition) {
        super(javaClass, xmlName, elementDefinition);
        attribute("Name", "name", java.lang.String.class, true);
        attribute("Type", "type", java.lang.String.class, false);
        attribute("Url", "url", java.lang.String.class, false);
        attribute("Location", "location", java.lang.String.class, false);
        attribute("Context", "context", java.lang.String.class, false);
        attribute("ExternalIdentifier", "externalIdentifier", java.lang.String.class, false);
        element("LongDescription", "longDescription", java.lang.String.class, false);
    }

}
