package com.evdalio.ontology.metadataobjects.analysis;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.SimpleLazyCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * <p>Custom <code>AnalysisRequest</code> that results in a map from each supplied M2 property
 *    to the MDO value in each returned analysis path
 *    (the map contains a <code>null</code> value if the path doesn't have that property).
 *
 */
class M2PropListRequest extends AnalysisRequest
{
    // ----- FIELDS -----
    private final Collection fM2Props;


    // ----- CONSTRUCTORS -----
    public M2PropListRequest(Collection startMDOs, Collection m2Props)
    {
        super(startMDOs);
        fM2Props = m2Props;

        // We always want to create singleton paths.
        setGroupingPPs(false);
        // There should be no runtime filters interfering.
        setTransitive(false);
        // We want to get to the end of the tree.
        setEndResultsOnly(false);

        // Cache of outward PPs, per metaclass
        ElementMapper relevantOutwardPPsPerMetaclassGetter = new ElementMapper()
        {   // Returns the list of query-format PPs of the M2 properties defined in the metaclass
            // Runs once per metaclass, which the lazy cache supplies. Every supplied property must
            // be defined in metaCls. With assertions disabled, a property that is not defined
            // there is silently left out of the list.
            public Object map(Object o)
            {
                OMSimpleClass metaCls = (OMSimpleClass) o;
                List ppList = new ArrayList(fM2Props.size());
                for (Iterator iterator = fM2Props.iterator(); iterator.hasNext();)
                {
                    OMFunction prop = (OMFunction) iterator.next();
                    // A property declared on a view class is replaced by its narrowest non-view
                    // path. This lets the isDefinedIn check below test it against a real
                    // metaclass.
                    PropertyPath pp = getNonViewPP(prop);

                    // Makes metamodel-level PPs in the query format
                    if (pp.getFirst().isDefinedIn(metaCls))
                    {
                        // Rebases the path onto the analysed metaclass, so the query starts from
                        // metaCls rather than from the declaring class.
                        pp = pp.pathWithSourceClass(metaCls);
                        ppList.add(pp.getQueryFormat());
                    }
                    else
                        assert false : "" + prop + " not defined in " + metaCls;
                }
                return ppList;
            }
        };
        // Outward PPs are computed lazily per metaclass and then reused. Changes made to fM2Props
        // afterwards do not reach lists that were already built.
        setMetaclass2RelevantOutwardPPsCache(new SimpleLazyCache(1, relevantOutwardPPsPerMetaclassGetter));
    }

    private PropertyPath getNonViewPP(OMFunction prop)
    {
        PropertyPath pp = prop.getPropertyPath();
        if (prop.getSourceClass().isViewClass())
            pp = pp.pathWithNarrowestNonViewSourceClass();
        return pp;
    }

    // ----- METHOD OVERRIDES -----
    public String toString()
    {
        return super.toString() + "\n\tM2 Properties: " + fM2Props;
    }
}
