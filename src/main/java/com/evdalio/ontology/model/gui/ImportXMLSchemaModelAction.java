/*
 * Sets up the shared meta-model import to offer .xsd files and name them XML Schema in its
 * progress message.
 */
package com.evdalio.ontology.model.gui;

public class ImportXMLSchemaModelAction extends ImportMetaModelAction {
    public ImportXMLSchemaModelAction() {
        super("ImportXMLSchemaModel");
    }

    @Override
    String getFileExtension() {
        return "xsd";
    }

    @Override
    String getFileType() {
        return "XML Schema";
    }
}
