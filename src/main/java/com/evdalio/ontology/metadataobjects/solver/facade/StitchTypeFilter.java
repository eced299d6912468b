/*
 * Accepts property paths by their stitch type. It keeps an optional set of included stitch types,
 * built from a list or from parameter strings mapped to types, and accepts a path whose type is in
 * that set. A null set accepts every path, and a path with no stitch type is always accepted.
 */
package com.evdalio.ontology.metadataobjects.solver.facade;

import com.evdalio.decoraters.dataflow.DataFlowUtil;
import com.evdalio.decoraters.dataflow.StitchType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StitchTypeFilter implements PropertyPathFilter {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor 2006  All Rights Reserved."; //$NON-NLS-1$

    /**
     * Null means all
     */
    private final Set fIncludedTypes;

    private StitchTypeFilter(Collection includedTypes) {
        if (includedTypes == null) {
            fIncludedTypes = null;
        } else {
            // Copying into a HashSet means later changes to the caller's list have no effect and
            // contains is a hash lookup; duplicates collapse.
            fIncludedTypes = new HashSet(includedTypes);
        }
    }

    /**
     * @param paramValues
     *            stitch-type parameter values, mapped to stitch-types.
     */
    public static StitchTypeFilter fromStitchTypeParamValues(String[] paramValues) {
        List stitchTypes = CollectionUtil.mapElements(paramValues, StitchType.PARAM_VALUE_TO_STITCH_TYPE_MAPPER);
        return fromStitchTypes(stitchTypes);
    }

    /**
     * @param stitchTypes
     *            null means all types.
     */
    public static StitchTypeFilter fromStitchTypes(List stitchTypes) {
        return new StitchTypeFilter(stitchTypes);
    }

    public boolean accepts(PropertyPath pp) {
        // all accepted
        if (fIncludedTypes == null) {
            return true;
        }
        StitchType stitchType = DataFlowUtil.getStitchType(pp);
        // Paths without a stitch type pass even when the set is empty, so an empty filter rejects
        // only typed paths.
        if (stitchType == null) {
            return true;
        }
        return fIncludedTypes.contains(stitchType);
    }

}
