/*
 * Declares the operations a solver offers for an instance and a property path: rendering as text,
 * evaluating, reading values, turning the pair into an item pointer, and fetching a conversion
 * constraint's root parse node.
 */
package com.evdalio.ontology.metadataobjects.solver;

import com.evdalio.ontology.conversion.generatedparser.Node;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.ConversionConstraint;

public interface MDSolverAgent {

    String asString(MDObject inst, PropertyPath propPath);

    MDVal subEvaluate(MDObject inst, PropertyPath propPath);

    MDVal getValue(MDObject inst, PropertyPath propPath);

    Node getRootNode(ConversionConstraint constraint);

    MDItemPointer toItemPointer(MDObject inst, PropertyPath propPath);
}
