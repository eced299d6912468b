/*
 * Iterator that can also return its next element typed as OMFunction.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.ontology.model.OMFunction;

import java.util.Iterator;

public interface OMFunctionIterator extends Iterator
{
    public OMFunction nextFunction();
}
