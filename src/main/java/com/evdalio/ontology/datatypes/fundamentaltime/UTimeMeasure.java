package com.evdalio.ontology.datatypes.fundamentaltime;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;

/**
 * A length of time, such as a duration
 */
public interface UTimeMeasure {
    /**
     * TYPE is resolved once through DatatypeManager, keyed by UTimeMeasure_ID, when this interface
     * is first initialized.
     */
    public static final Datatype TYPE = DatatypeManager.getTypeFor(DatatypeManager.UTimeMeasure_ID, UTimeMeasure.class);
    public String asString();
    public void set(String value);
}
