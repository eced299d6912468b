package com.evdalio.ontology.model;

import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

/**
 * Filter condition whose property paths are adapted to match the direction
 * of the main property path.
 */
public final class FilterCondition {
    private static final Logger LOGGER =
        ULog.getLogger(FilterCondition.class);

    private final OMFunction.TargetFilter fTargetFilter;
    private final boolean fInverse; // also condition direction wrt overall condition
    /**
     * After construction these hold the main-path index just past the aligned steps at each end,
     * or -1 if the filter has no path at that end.
     */
    private int fFirstIdxInPP;
    private int fLastIdxInPP;
    private final int fAlignedSourceSteps;
    private final int fAlignedTargetSteps;
    private PropertyPath fAdaptedSourcePP; // null if the filter has no PP at this end
    private PropertyPath fAdaptedTargetPP;

    private PropertyPath fIndirectPP;
    FilterCondition(PropertyPath indirectPP, OMFunction.TargetFilter targetFilter, boolean inverse, int firstIdxInPP,
        int lastIdxInPP) {
        this.fIndirectPP = indirectPP;
        this.fTargetFilter = targetFilter;
        this.fInverse = inverse;
        this.fFirstIdxInPP = firstIdxInPP;
        this.fLastIdxInPP = lastIdxInPP;

        // comparing the PP in the fTargetFilter (working inward from the outer ends)
        // with the part of the indirectPP starting at fFirstIdxInPP (@source) or ending at fLastIdxInPP (@target)
        // and working outward from there, get counts of the aligned steps
        int alignedSourceSteps = getAlignedStepCount(true, fFirstIdxInPP);
        // For example, a first index of 2 with 3 aligned steps becomes 5; -1 means there is no
        // source-end path.
        fFirstIdxInPP = (alignedSourceSteps == -1) ? -1 : fFirstIdxInPP + alignedSourceSteps;
        int alignedTargetSteps = getAlignedStepCount(false, fLastIdxInPP);
        // This works backwards from the target end, so a last index of 7 with 2 aligned steps
        // becomes 5.
        fLastIdxInPP = (alignedTargetSteps == -1) ? -1 : fLastIdxInPP - alignedTargetSteps;
        this.fAlignedSourceSteps = alignedSourceSteps;
        this.fAlignedTargetSteps = alignedTargetSteps;
        // This must run after the aligned counts are fixed, because the adapted paths drop exactly
        // those steps.
        this.fAdaptedSourcePP = getAdaptedFilterPath(true, fAlignedSourceSteps);
        this.fAdaptedTargetPP = getAdaptedFilterPath(false, fAlignedTargetSteps);

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(toString());
        }
        assert fAdaptedSourcePP == getAdaptedPP(true) : this;
        assert fAdaptedTargetPP == getAdaptedPP(false) : this;
        // should always find one or other
        assert getFirstIdxInPP() > -1 || getLastIdxInPP() > -1 : this;
        assert assertConsistent(true);
        assert assertConsistent(false);
        assert getIdxToStopAndCheck() == getFirstIdxInPP() || getIdxToStopAndCheck() == getLastIdxInPP();
    }

    public boolean isInverse() {
        return fInverse;
    }

    private boolean assertConsistent(boolean atSource) {
        // When fInverse is set, the filter's ends are swapped relative to the main path, which
        // matches getTargetFilterPP.
        boolean expectsPP = fTargetFilter.getPP(atSource == !fInverse) != null;
        PropertyPath adaptedPP = getAdaptedPP(atSource);
        assert (adaptedPP != null) == expectsPP : this;
        int idxInPP = getIdxInMainPP(atSource);
        assert (idxInPP >= 0) == expectsPP : this;
        if (adaptedPP == null) {
            return true;
        }
        assert idxInPP < fIndirectPP.size() :
            "Step index outside PP:" +
            "\n\tidxInPP: " + idxInPP +
            "\n\tfIndirectPP: " + fIndirectPP +
            "\n\tSummary: " + this;
        PropertyPathStep step = fIndirectPP.getStep(idxInPP);
        OMSimpleClass startCls = atSource ? step.getSourceClass() : step.getSimpleTargetOf();
        assert startCls.isSubclassOf(adaptedPP.getSourceClass()) : toString() +
            "\n\tStartclass: " + startCls +
            "\n\tadaptedPP: " + adaptedPP +
            "\n\tadaptedPP-startclass: " + adaptedPP.getSourceClass();
        return true;
    }
    /** Gets the index to stop at when checking to see that we have reached this condition:
     * the last index if there is one, otherwise the first index.
     */
    public int getIdxToStopAndCheck() {
        // The target end is preferred; the first index is used only when there is no target-end
        // path.
        return (getLastIdxInPP() > -1) ? getLastIdxInPP() : getFirstIdxInPP();
    }

    public int getIdxInMainPP(boolean atSource) {
        return atSource ? getFirstIdxInPP() : getLastIdxInPP();
    }

    private PropertyPath getAdaptedFilterPath(boolean fromSource, int alignedStepCount) {
        PropertyPath adaptedPP = getTargetFilterPP(fromSource);
        // A count of 0 or -1 returns the filter path unchanged, so a missing end stays null.
        if (adaptedPP != null && alignedStepCount > 0) {
            assert alignedStepCount <= adaptedPP.size();
            if (alignedStepCount < adaptedPP.size()) {
                adaptedPP = adaptedPP.tail(alignedStepCount);
            } else {
                // When every step aligns, the result is an empty path at the filter's end class
                // rather than null, so a filter end that exists never becomes null.
                adaptedPP = adaptedPP.getSimpleTargetOf().getEmptyPropertyPath();
            }
        }
        return adaptedPP;
    }
    /**
     *
     * Gets the number of steps we can align, working outward from the indicated idx in the PP.
     * For the current property path, we start at a particular step and work outward, moving backwards,
     * either at the source or target end.
     * @param fromSource, start from the fFirstIdxInPP, or else the fLastIdxInPP and work backwards
     * @param startIdxInMainPP
     * @return steps in pp, or -1 if the filter has no PP at that end
     */
    private int getAlignedStepCount(boolean fromSource, int startIdxInMainPP) {
        int alignedStepCount;
        PropertyPath condPP = getTargetFilterPP(fromSource);
        if (condPP != null) {
            alignedStepCount = 0;
            int ppSize = condPP.size();
            for (int i = 0; i < ppSize; i++) {
                PropertyPathStep condStep = condPP.getStep(i);

                // From the target end the walk runs backwards, so a start of 7 visits 7, 6, 5.
                // Each main step is inverted and read from its target class so it matches the
                // filter's direction.
                int relIdxInMainPP = fromSource ? i : -i;
                final PropertyPathStep mainPPStep = fIndirectPP.getStep(startIdxInMainPP + relIdxInMainPP);
                OMFunction mainProp = mainPPStep.getDirectProperty();
                OMSimpleClass srcClsInMainPath = mainPPStep.getSourceClass();
                if (! fromSource) {
                    mainProp = mainProp.getInverseProperty();
                    srcClsInMainPath = mainPPStep.getSimpleTargetOf();
                }
                OMFunction condProp = condStep.getDirectProperty();
                assert condProp.isDefinedIn(srcClsInMainPath) : "" + condProp +
                " not defined in " + srcClsInMainPath + "\n" + this;
                // The walk stops at the first mismatch, so the count is the length of the matching
                // run and may be 0.
                if (condProp != mainProp) {
                    break;
                }
                alignedStepCount++;
            }
        } else {
            alignedStepCount = -1;
        }
        return alignedStepCount;
    }

    /**
     * Looks up the property path in the condition and
     * adjusts the direction inverse wrt to overall condition.
     * @param fromSource asks fromSource wrt overall condition
     * @return the property path, if any
     */
    private PropertyPath getTargetFilterPP(boolean fromSource) {
        // Under fInverse the overall source end is the filter's target end, and the reverse.
        if (fInverse) {
            fromSource = ! fromSource;
        }
        PropertyPath condPP = fTargetFilter.getPP(fromSource);
        return condPP;
    }
    public OMFunction.TargetFilter getTargetFilter() {
        return fTargetFilter;
    }

    public int getFirstIdxInPP() {
        return fFirstIdxInPP;
    }

    public int getLastIdxInPP() {
        return fLastIdxInPP;
    }

    public PropertyPath getAdaptedSourcePP() {
        return fAdaptedSourcePP;
    }
    public PropertyPath getAdaptedTargetPP() {
        return fAdaptedTargetPP;
    }
    public PropertyPath getAdaptedPP(boolean fromSource) {
        return (fromSource ? getAdaptedSourcePP() : getAdaptedTargetPP());
    }

    public boolean hasOnlySourcePP() {
        // Only single-path filters are expected; any other kind fails the assertion and returns
        // false.
        if (fTargetFilter instanceof OMFunction.OnePPTargetFilter) {
            OMFunction.OnePPTargetFilter onePPTargetFilter =
             (OMFunction.OnePPTargetFilter) fTargetFilter;
            boolean sourcePP = onePPTargetFilter.isSourcePP();
            if (fInverse) {
                sourcePP = !sourcePP;
            }
            return sourcePP;
        } else {
            assert false : this;
            return false;
        }
    }

    @Override
    public String toString() {
        return "FilterCondition:" +
            "\n mainPP=" + fIndirectPP + ", " +
            "\n fromIdx=" + getFirstIdxInPP() + ", toIdx=" + getLastIdxInPP() + ", " +
            "\n fAlignedSourceSteps=" + fAlignedSourceSteps + ", fAlignedTargetSteps=" + fAlignedTargetSteps + ", " +
            "\n srcPP=" + getAdaptedSourcePP() + ", trgPP=" + getAdaptedTargetPP() + ", " +
            (fInverse ? "\n inverse, " :  "") +
            "\n " + fTargetFilter.getSummaryText();
    }

}
