/*
 * Sets up the shared meta-model import to offer .ecore files and name them Ecore in its progress
 * message.
 */
package com.evdalio.ontology.model.gui;

public class ImportEcoreModelAction extends ImportMetaModelAction {
    public ImportEcoreModelAction() {
        super("ImportEcoreModel");
    }

    @Override
    String getFileExtension() {
        return "ecore";
    }

    @Override
    String getFileType() {
        return "Ecore";
    }
}
