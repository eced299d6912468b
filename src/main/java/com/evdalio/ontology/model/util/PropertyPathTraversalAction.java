/*
 * Callback for property path traversal. It is invoked with a source and target path for an
 * equivalence, or with a source path and its conversion formula, and each call returns an
 * arbitrary result.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.ConversionFormula;

public interface PropertyPathTraversalAction
{
    public Object executeEquivalent( PropertyPath source, PropertyPath target );
     
    public Object executeConversionParameters( 
                                                PropertyPath source, 
                                                ConversionFormula formula
                                              ); 

}
