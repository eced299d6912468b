/*
 * Thrown by CSVLoader for import failures not mapped to a more specific exception, carrying a file
 * name.
 */
package com.evdalio.ontology.model.gui.lutimport;

import com.evdalio.util.ExtendedException;

public class GeneralLUTImportException extends ExtendedException {

    public GeneralLUTImportException(String fileName) {
        super(null, new String[]{fileName}, null);
    }
}
