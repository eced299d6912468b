/*
 * Holds the property paths that form one edge between two metadata objects; GraphSerializer prints
 * them as the edge label.
 */
package com.evdalio.ontology.metadataobjects.analysis.graph;

import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.Sequence;

import java.util.List;

public class MDEdgeInfo {
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Vendor © Copyright Example Vendor 2006  "
            + "All Rights Reserved.";

    private Sequence fPropertyPaths = new ArrayListWithHashSetSequence(1);

    /**
     * Returns the field itself, so paths added to the returned list are kept.
     */
    public List getPropertyPaths() {
        return fPropertyPaths;
    }
}
