/*
 * Thrown by CSVLoader when the ODBC driver class cannot be loaded, carrying a file name.
 */
package com.evdalio.ontology.model.gui.lutimport;

import com.evdalio.util.ExtendedException;

public class CannotLoadOdbcDriverException extends ExtendedException {

    public CannotLoadOdbcDriverException(String fileName) {
        super(null, new String[]{fileName}, null);
    }
}
