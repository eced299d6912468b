package com.evdalio.ontology.metadataobjects.analysis;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.SimpleLazyCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * <p>Custom <code>AnalysisRequest</code> that results in a map from each supplied M2 property path
 *    to the MDO value in each returned analysis path
 *    (the map contains a <code>null</code> value if the path doesn't have that property,
 *    and it contains a union value if the path corresponds to different alternative PPs).
 *    Each PP supplied must be a simple concatenative path
 *    (i.e., <code>pp.isConcatenativePath() == true</code>)
 *
 */
class M2PropPathListRequest extends AnalysisRequest
{
    // ----- FIELDS -----
    private final Collection fM2PPs;


    // ----- CONSTRUCTORS -----
    public M2PropPathListRequest(Collection startMDOs, Collection m2PPs)
    {
        super(startMDOs);
        fM2PPs = m2PPs;

        // Otherwise the M2 value returned may not correspond exactly to the
        // requested template, hence the "return" may not be exactly what's being requested.
        setGroupingPPs(false);
        // Important: for cases where there's an element (or set) source property that has
        //            an immediate target redundant PP (such as "ColumnContainer.columnSet/*")
        //            we don't want a singleton set of edges (within the analyzer) for it to
        //            be repastd to the children of the immediate target (e.g., ColumnContainer.columnSet).
        setTransitive(false);
        // We want to get to the end of the tree.
        setEndResultsOnly(false);

        // Cache of outward PPs, per metaclass
        ElementMapper relevantOutwardPPsPerMetaclassGetter = new ElementMapper()
        {   // Returns the list of concatenative M2 PPs relevant for the mdoClass
            // Unlike the M2 property variant, paths are neither rebased onto metaCls nor asserted.
            // Paths for other source classes are just skipped, so an unrelated metaclass gets an
            // empty list.
            public Object map(Object o)
            {
                OMSimpleClass metaCls = (OMSimpleClass) o;
                List ppList = new ArrayList(fM2PPs.size());
                for (Iterator iterator = fM2PPs.iterator(); iterator.hasNext();)
                {
                    PropertyPath pp = (PropertyPath) iterator.next();
                    // Keeps only paths whose source class metaCls is a subclass of. Inherited
                    // templates therefore apply to every subclass.
                    if (metaCls.isSubclassOf(pp.getSourceClass()))
                        ppList.add(pp.getQueryFormat());
                }

                return ppList;
            }
        };

        // Lists are computed lazily per metaclass and reused. fM2PPs must not be changed after
        // construction, or cached metaclasses keep the old selection.
        setMetaclass2RelevantOutwardPPsCache(new SimpleLazyCache(1, relevantOutwardPPsPerMetaclassGetter));
    }

    // ----- METHOD OVERRIDES -----
    public String toString()
    {
        return super.toString() + "\n\tM2 PPs: " + fM2PPs;
    }
}
