/*
 * Declares a handle on one property value of a source instance, with its path, its value if
 * present, and whether a required value is missing.
 */
package com.evdalio.ontology.metadataobjects.solver;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;

public interface MDItemPointer {

    MDObject getSourceInstance();

    OMFunction getProperty();

    PropertyPath getPropertyPath();

    MDVal getValueIfExists();

    boolean isMissingRequredValue();
}
