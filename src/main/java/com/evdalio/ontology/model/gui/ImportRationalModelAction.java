/*
 * Sets up the shared meta-model import to offer .mdl files and name them Rational Rose in its
 * progress message.
 */
package com.evdalio.ontology.model.gui;

public class ImportRationalModelAction extends ImportMetaModelAction {
    public ImportRationalModelAction() {
        super("ImportRationalModel");
    }

    @Override
    String getFileExtension() {
        return "mdl";
    }

    @Override
    String getFileType() {
        return "Rational Rose";
    }
}
