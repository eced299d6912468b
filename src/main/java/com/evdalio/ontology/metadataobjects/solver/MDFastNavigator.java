package com.evdalio.ontology.metadataobjects.solver;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.finding.MDFinderPPBased;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.TreeLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Utility class for navigating the MDOs graph
 * from low part to higher part - i.e:
 * from values to the MDOs that point to them.
 */
public class MDFastNavigator {
    /**
     * The constructor replaces this static tracer whenever one is passed in, so any navigator
     * built with a tracer changes tracing for every navigator, including the two shared ones
     * below.
     */
    public static TreeLogger fTracer = TreeLogger.getLogger("aspect.MDFastNavigator");

    /**
     * Shared instances used by the static getPointingMDOs; they pass no tracer, so creating them
     * leaves fTracer unchanged.
     */
    private static final MDFastNavigator NAVIGATOR_NO_QUERIES =
            new MDFastNavigator(/*useQueriesWhenNeeded=*/false, null);
    private static final MDFastNavigator NAVIGATOR_WITH_QUERIES =
            new MDFastNavigator(/*useQueriesWhenNeeded=*/true, null);

    private boolean fUsingQueriesWhenNoInverses;

    public MDFastNavigator(boolean usingQueriesWhenNoInverses, TreeLogger optionalTracer) {
        fUsingQueriesWhenNoInverses = usingQueriesWhenNoInverses;
        if (optionalTracer != null) {
            fTracer = optionalTracer;
        }
    }

    /**
     * Find all MDOs that point to the target MDO via pointingPP.
     * @param trgMDO The MDO to which someone points
     * @param pointingPP The property path that does the pointing
     * @param useQueriesWhenNeeded If true, then we use queries if no inverses have been declared
     * for properties along the property path.
     * @return The MDOs that point to trgMDO over pointingPP.
     */
    public static List getPointingMDOs(MDObject trgMDO,
                                       PropertyPath pointingPP,
                                       boolean useQueriesWhenNeeded) {
        final MDFastNavigator navigator = (useQueriesWhenNeeded ?
                        NAVIGATOR_WITH_QUERIES : NAVIGATOR_NO_QUERIES);
        final List pointingMDOs = new ArrayList(10);
        // Starting at index pointingPP.size() checks trgMDO against the path's target class, then
        // walks back one step per call down to index 0. For a 3-step path the walk visits indices
        // 3, 2, 1, 0.
        navigator.gatherMDOsPointingViaPropPathPrefix(
                pointingPP, pointingPP.size(), trgMDO, pointingMDOs);
        return pointingMDOs;
    }

    /**
     * Computes the pointing MDOs for the needs of the incremental BR solver.
     * @return the set of pointing MDOs.
     */
    public Set getPointingMDOs(final MDItemPointer mdval,
                                       List relevantPPs,
                                       boolean toLastStepOnly) {
        if (fTracer.isDebugEnabled()) {
            fTracer.in();
        }

        int relevantPPCount = relevantPPs.size();
        // A LinkedHashSet keeps the order in which MDOs were first found and drops MDOs reached
        // through several paths.
        final Set pointingMDOs = new LinkedHashSet(relevantPPCount);
        gatherPointingMDOs(relevantPPs, mdval, pointingMDOs, toLastStepOnly);

        if (fTracer.isDebugEnabled()) {
            fTracer.out();
        }
        return pointingMDOs;
    }

    private void gatherPointingMDOs(List relevantPPs,
            final MDItemPointer mdval, final Set gatheredPointingMDOs, boolean toLastStepOnly) {
        int relevantPPCount = relevantPPs.size();
        for (int i = 0; i < relevantPPCount; i++) {
            final PropertyPath pp = (PropertyPath) relevantPPs.get(i);
            final MDObject srcMDO = mdval.getSourceInstance();
            // A single-step path needs no walk: the value's own source MDO is the pointer, if its
            // class fits the step's source.
            if (pp.size() == 1) {
                // If metaPP's size == 1, and we're given the MDO itself,
                // we have nothing to navigate, but the given orig MDO is
                // the one and only pointing MDO.
                // Note, b/c of subclassing, we can't be guaranteed that the last
                // (and only) PP's step == origPropStep, but we can be guaranteed
                // that the sources match.
                if (srcMDO.getMetaClass().isSubclassOf(pp.getSourceClass())) {
                    if (fTracer.isDebugEnabled()) {
                        fTracer.debug(
                            "Found pointing MDO: " + srcMDO +
                            " for metaPP: " + pp + " to MDV: " +
                                    MDSolverUtil.asStringWithinMDO(mdval));
                    }
                    gatheredPointingMDOs.add(srcMDO);
                }
            } else {
                // metaPP.size() > 1
                final List srcMDOs = new ArrayList(5);
                // If toLastStepOnly, only the MDOs pointing via the prefix before the
                // last step are gathered; otherwise every fitting step is tried.
                if (toLastStepOnly) {
                    // This is checked only when assertions are enabled; otherwise a non-fitting
                    // last step just walks from srcMDO as if it fitted.
                    assert MDSolverUtil.isFittingStepInSubclassContext(
                                    pp.getLastStep(), mdval.getProperty(), (srcMDO.getMetaClass())) :
                            "Last PP step doesn't fit.\nPP: " + pp + "\nMDV: " + mdval;

                    // Index pp.size() - 1 checks srcMDO as the source of the last step, then walks
                    // the steps before it. For a 3-step path the walk starts at index 2.
                    gatherMDOsPointingViaPropPathPrefix(
                            pp, /*upToStepIndex=*/pp.size() - 1, srcMDO, srcMDOs);
                } else {
                    gatherMDOsPointingToOrIncludingMDV(mdval, pp, srcMDOs);
                }
                // Note: we get and return a set, rather than a list, to prevent
                // duplicates.
                gatheredPointingMDOs.addAll(srcMDOs);
            }
        }
    }

    private void gatherMDOsPointingToOrIncludingMDV(final MDItemPointer mdval, final PropertyPath pp,
                                                    final List srcMDOs) {
        OMFunctionInterface metaProp = mdval.getProperty();
        final MDObject mdo = mdval.getSourceInstance();
        OMSimpleClass metaSrcClass = mdo.getMetaClass();
        int ppSize = pp.size();
        // Every step that fits the property starts its own walk, so a path using the property at
        // two positions is walked twice. The list may then hold duplicates, which the caller's set
        // removes.
        for (int i = 0; i < ppSize; i++) {
            final PropertyPathStep step = pp.getStep(i);
            if (MDSolverUtil.isFittingStepInSubclassContext(step, metaProp, metaSrcClass)) {
                gatherMDOsPointingViaPropPathPrefix(
                        pp, /*upToStepIndex=*/i, mdo, srcMDOs);
            }
        }
    }

    /**
     * @param trgMDO The MDO to which someone points
     * @param pointingPP The property path that does the pointing
     * @param gatheredPointingMDOs  - output buffer - collection to fill with all of the
     * MDOs that point to trgMDO by the entire pointingPP.
     */
    private void gatherPointingMDOsByQuery(final MDObject trgMDO, final PropertyPath pointingPP,
                                           final Collection gatheredPointingMDOs) {
        if (fTracer.isDebugEnabled()) {
            fTracer.debug(
                    "Finding pointing MDOs by query, for non-navigatable PP " + pointingPP +
                    ", target MDO: " + trgMDO.toShortString());
        }

        // The query expects trgMDO to be an instance of the path's target class.
        assert trgMDO.getMetaClass().isSubclassOf(pointingPP.getSimpleTargetOf());

        // Flush pending writes so that the query sees them
        if (PersistenceUtil.isWriteSessionOpen()) {
            // Pending writes are flushed first so the query sees changes not yet written.
            PersistenceUtil.getWriteSession().flush();
        }
        // Perform a query and gather the source MDOs
        final List sourceMDOs = MDFinderPPBased.findSourceMDOs(pointingPP, trgMDO);

        if (fTracer.isDebugEnabled()) {
            fTracer.debug("Found pointing MDOs: " + sourceMDOs);
        }

        gatheredPointingMDOs.addAll(sourceMDOs);
    }

    private void gatherMDOsPointingViaPropPathPrefix(final PropertyPath pointingPP, final int curStepIndex,
                                                     final MDObject curMDO, final List gatheredSrcMDOs) {
        OMSimpleClass expectedMdoMetaClass;
        // Only the first call from the static getPointingMDOs arrives with index == size. No step
        // exists there, so the path's target class is expected instead.
        if (curStepIndex == pointingPP.size()) {
            expectedMdoMetaClass = pointingPP.getSimpleTargetOf();
        } else {
            final PropertyPathStep curStep = pointingPP.getStep(curStepIndex);
            expectedMdoMetaClass = curStep.getSourceClass();
        }

        // A class mismatch means this MDO can't lie on the path at this position. The branch ends
        // without error.
        if (!curMDO.getMetaClass().isSubclassOf(expectedMdoMetaClass)) {
            // Do nothing.
            return;
        }

        if (curStepIndex == 0) {
            // Retirement is checked only at index 0. Retired MDOs in the middle of the path are
            // still walked through.
            if (!curMDO.isRetired()) {
                if (fTracer.isDebugEnabled()) {
                    fTracer.debug(
                        "Found pointing MDO: " + curMDO.toShortString() + " for metaPP: " + pointingPP +
                        ", at step #" + curStepIndex + " to target MDO: " + curMDO.toShortString());
                }
                gatheredSrcMDOs.add(curMDO);
            }
            return;
        }

        int prevStepIndex = curStepIndex - 1;
        final PropertyPathStep prevStep = pointingPP.getStep(prevStepIndex);
        final OMFunction prevStepFunc = prevStep.getDirectProperty();
        final OMFunctionInterface inverseFunc = prevStepFunc.getInverse();
        // Ways back are tried in this order: the inverse, then the composer, then a query.
        if (inverseFunc == null) {
            boolean foundPathBackwardsUsingComposition = false;
            if (prevStepFunc.isComposition()){
                // Test if we can navigate from the composer to curMDO,
                // via the value of the composition property.
                MDObject composer = curMDO.getComposer();
                // The composition route can reach only the single composer of curMDO.
                if (composer != null &&
                    isCompositionByMetaProp(composer, curMDO, prevStepFunc)) {
                    foundPathBackwardsUsingComposition = true;
                    gatherMDOsFurtherUp(pointingPP, curStepIndex, gatheredSrcMDOs, curMDO, prevStepFunc, composer);
                }
            }
            if (!foundPathBackwardsUsingComposition) {
                // No inverse is defined for this property, and no composition path exists.
                // Thus, we can't navigate backwards from curMDO; the only way not to miss
                // source MDOs for this pointingPP is by using a query, if allowed.
                if (fUsingQueriesWhenNoInverses) {
                    // Prefix [0..curStepIndex) takes you from the pointing MDO to curMDO.
                    PropertyPath prefix = pointingPP.head(curStepIndex);
                    // The query yields full pointing MDOs directly, so the recursion stops here.
                    // Its results are not filtered by retirement.
                    gatherPointingMDOsByQuery(curMDO, prefix, gatheredSrcMDOs);
                } else if (fTracer.isDebugEnabled()) {
                    fTracer.debug(
                        "Not a composition, and no inverse for " + prevStepFunc + "! Thus, not " +
                        "finding any, or not all possible pointers to " + curMDO.toShortString() + ". " +
                        "Could find it using a query, but told not to, in this context.");
                }
            }
        } else {
            // An inverse is defined for this property, so look up the previous MDOs by it.
            MDVal inverseVal = curMDO.getValue(inverseFunc);
            if (inverseVal == null) {
                // Nothing's referencing curMDO using this inverse, thus nothing more could
                // be done in recursion
                return;
            }

            final List prevMDOs = inverseVal.getItemsUnwrapped();

            // Each MDO holding curMDO through the inverse starts its own walk further up.
            for (int i = 0; i < prevMDOs.size(); i++) {
                final MDObject prevMDO = (MDObject) prevMDOs.get(i);
                gatherMDOsFurtherUp(pointingPP, curStepIndex, gatheredSrcMDOs, curMDO, prevStepFunc, prevMDO);
            }
        }
    }

    private boolean isCompositionByMetaProp(final MDObject composer,
                                            final MDObject composed, final OMFunction metaProp) {
        // The composer must have the property before its value is read.
        if (composer.getMetaClass().isSubclassOf(metaProp.getSourceClass())) {
            MDVal prevMDV = composer.getValue(metaProp);
            if (prevMDV != null && prevMDV.contains(composed)) {
                return true;
            }
        }
        return false;
    }

    private void gatherMDOsFurtherUp(final PropertyPath pointingPP, final int curStepIndex,
                                    final List gatheredSrcMDOs, final MDObject curMDO,
                                    final OMFunction prevStepFunc, final MDObject prevMDO) {
        final MDVal prevMDV = prevMDO.getValue(prevStepFunc);
        if (prevMDV == null) {
            // With assertions disabled, a missing value silently ends this branch.
            assert false :
                "Missing prev MDV, should be non-null b/c of inverse target or composer: " +
                prevMDO;
            return;
        }
        assert prevMDV.contains(curMDO);

        // prevMDO points to curMDO; now see if we can recurse further up.
        gatherMDOsPointingViaPropPathPrefix(
                pointingPP, /*upToStepIndex=*/curStepIndex - 1, prevMDO, gatheredSrcMDOs);
    }
}
