package com.evdalio.ontology.metadataobjects.analysis;

import com.evdalio.mdrepository.util.MDRUnexpectedCoreException;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.SimpleLazyCache;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * <p>Custom <code>AnalysisRequest</code> that results in each returned analysis node
 *    having a single-valued wrapper for each analyzed MDO,
 *    corresponding to the supplied M3 property value of the MDO
 *    (or, for a single-valued property without a value, that of its primary superclass).
 *
 */
class M3PropertyRequest extends AnalysisRequest
{
    // ----- FIELDS -----
    private OMFunction fM3Property;


    // ----- CONSTRUCTORS -----
    public M3PropertyRequest(Collection startMDOs, OMFunction m3Property)
    {
        super(startMDOs);
        fM3Property = m3Property;

        // Computed once, before the mapper exists, so every cached lookup uses the same
        // multiplicity.
        final boolean isM3PropMultiValued = fM3Property.getTarget().isMultiValued();
        final boolean isM3OfTypeOMFunction;
        // Checks whether the property target is OMFunction or PropertyPath
        final OMSimpleClass m3Target = fM3Property.getSimpleTargetOf();
        final MetaMetaModelApi m3Api = m3Property.getOntology().getMetaMetaModelApi();
        // Identity comparison against the metamodel classes. Any other target type fails here at
        // construction, never later during analysis.
        if (m3Target == m3Api.get_metamodel_information_model_Property())
            isM3OfTypeOMFunction = true;
        else if (m3Target == m3Api.get_metamodel_information_model_PropertyPath())
            isM3OfTypeOMFunction = false;
        else
        {
            String msg = "The supplied M3 Property's type is neither OMFunction nor PropertyPath: " +
                          m3Property.toStringWithTarget();
            throw new MDRUnexpectedCoreException(msg, null);
        }

        // Cache of outward PPs, per metaclass
        ElementMapper relevantOutwardPPsPerMetaclassGetter = new ElementMapper()
        {   // Returns the list of M2 PPs (in the queryFormat) to be used
            // in order to create the requested level;
            // traces up the primary superclass chain to include inherited PPs.
            public Object map(Object o)
            {
                OMSimpleClass metaCls = (OMSimpleClass) o;

                List relevantPPs;
                // Multi-valued properties do not inherit. An empty descriptor list stays empty and
                // is not looked up on the superclass.
                if (isM3PropMultiValued)
                {
                    // Finds the list of relevant PPs for the given  metaclass
                    relevantPPs = metaCls.getDescriptorList(fM3Property);
                }
                else
                {
                    // Supports only one PP instance
                    MDObject value = metaCls.getSingleMDObjectValue(fM3Property);
                    // A single-valued property without a value inherits from the primary
                    // superclass. This repeats up the chain until some class has a value.
                    if (value == null)
                    {   // Checks for superclass
                        OMSimpleClass primarySupercls = metaCls.getPrimarySuperclass();
                        if (primarySupercls != null)
                        {   // Gets the relevant PPs from the superclass
                            // Returns the superclass's list unchanged. The conversion below is
                            // skipped because that list is already in query format.
                            return getRelevantOutwardPPs(primarySupercls);
                        }

                        // Reached only at a class with no value and no primary superclass, which
                        // yields no PPs.
                        relevantPPs = Collections.EMPTY_LIST;
                    }
                    else
                        relevantPPs = Collections.singletonList(value);
                }
                // OMFunction values must be turned into paths first. PropertyPath values are used
                // as they are.
                if (isM3OfTypeOMFunction)
                    // Creates PPs out of the OMFunctions
                    relevantPPs = CollectionUtil.mapElements(relevantPPs, OMFunction.TO_PROPERTY_PATH_MAPPER);
                // Returns the appropriate query format for each PP
                List ppList = CollectionUtil.mapElements(relevantPPs, PropertyPath.QUERY_FORMAT_GETTER);

                return ppList;
            }
        };
        setMetaclass2RelevantOutwardPPsCache(new SimpleLazyCache(89, relevantOutwardPPsPerMetaclassGetter));
    }

    // ----- INSTANCE METHODS -----
    /**
     * Returns the supplied M3 property.
     */
    OMFunction getM3Property()
    {
        return fM3Property;
    }

    // ----- METHOD OVERRIDES -----
    public String toString()
    {
        return super.toString() + "\n\tM3 Property: " + fM3Property;
    }
}
