/*
 * Keeps the BidiLineageResult of each start MDO in a LinkedHashMap, so getStartMdos and
 * getAllBidiResults return them in the order added; the first one is folded as the main pass.
 * Re-adding a start MDO replaces its result but keeps its first position. Only this package can
 * create and fill it, and the getters return read-only views.
 */
package com.evdalio.ontology.metadataobjects.analysis.graph;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.legacy.BidiLineageResult;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds the bidirectional lineage result of each start MDO, in the order
 * in which they were added.
 */
public class MultiLineageResult {
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved." ;

    private Map fStartMdo2BidiResultMap = new LinkedHashMap();

    MultiLineageResult() {
    }

    void addResult(BaseMDObject startMdo, BidiLineageResult result) {
        fStartMdo2BidiResultMap.put(startMdo, result);
    }


    public Set getStartMdos() {
        return Collections.unmodifiableSet(fStartMdo2BidiResultMap.keySet());
    }

    public BidiLineageResult getBidiResult(BaseMDObject startMdo) {
        return (BidiLineageResult) fStartMdo2BidiResultMap.get(startMdo);
    }


    public Collection getAllBidiResults() {
        return Collections.unmodifiableCollection(fStartMdo2BidiResultMap.values());
    }

}
