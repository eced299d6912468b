/*
 * Declares UMonth values read by asString and written by set as text, with their Datatype constant
 * fetched from DatatypeManager.
 */
package com.evdalio.ontology.datatypes.fundamentaltime;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;

public interface UMonth {
    public static final Datatype TYPE = DatatypeManager.getTypeFor(DatatypeManager.UMonth_ID, UMonth.class);
    public String asString();
    public void set(String value);
}
