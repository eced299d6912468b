/*
 * Thrown by CSVLoader when an SQL error message contains "exclusively" after its first character,
 * carrying the original file name.
 */
package com.evdalio.ontology.model.gui.lutimport;

import com.evdalio.util.ExtendedException;

public class NeedToCloseExternalApplicationUsingFileException extends ExtendedException {

    public NeedToCloseExternalApplicationUsingFileException(String fileName) {
        super(null, new String[]{fileName}, null);
    }
}
