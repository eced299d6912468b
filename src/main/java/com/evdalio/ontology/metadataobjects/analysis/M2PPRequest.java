/*
 * Configures an analysis request that follows one given property path from the start objects, with
 * no path grouping, no transitive repetition and all results kept.
 */
package com.evdalio.ontology.metadataobjects.analysis;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.SimpleLazyCache;

import java.util.Collection;
import java.util.Collections;

public class M2PPRequest
    extends AnalysisRequest
{
    private PropertyPath fM2PP;

    public M2PPRequest(Collection startMDOs, PropertyPath m2PP) {
        super(startMDOs);
        fM2PP = m2PP;
        setGroupingPPs(false);            
        setTransitive(false);
        setEndResultsOnly(false);
        // Metaclasses that are subclasses of the path's source class get a one-element list
        // holding the path's query format, and all others get an empty list, so only matching
        // objects are followed.
        ElementMapper relevantOutwardPPsPerMetaclassGetter = new ElementMapper() {
            // metaClass => List<"PP">
            public Object map(Object o) {
                OMSimpleClass metaCls = (OMSimpleClass)o;
                if (metaCls.isSubclassOf(fM2PP.getSourceClass())) {
                    return Collections.singletonList(fM2PP.getQueryFormat());
                }
                return Collections.EMPTY_LIST;
            } 
        };
        setMetaclass2RelevantOutwardPPsCache(
                new SimpleLazyCache(1, relevantOutwardPPsPerMetaclassGetter));
        // The path must be non-null and non-empty; this check runs only after the cache is
        // installed.
        assert m2PP != null && (m2PP.size() > 0) : this;
    }

    @Override
    public String toString() {
        return super.toString() + "\n\tM2 Property Path: " + fM2PP;
    }

}
