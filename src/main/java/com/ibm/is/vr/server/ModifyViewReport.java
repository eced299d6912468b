package com.ibm.is.vr.server;

import com.ibm.is.vr.client.impl.FetchRequest;
import com.ibm.is.vr.client.impl.VRNotCondition;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.query.VRCompositeCondition;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRLeafCondition;
import com.ibm.is.vr.client.query.VRModifyViewReport;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRViews;
import com.evdalio.query.Query;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.log.ULog;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This class encapsulates a report noting the subviews and queries that would be invalidated if a
 * set (1-n) of properties were removed.
 */
public class ModifyViewReport implements VRModifyViewReport {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM " //$NON-NLS-1$
            + "\u00A9" //$NON-NLS-1$
            + " Copyright IBM Corp. 2006, 2008 " //$NON-NLS-1$
            + " All Rights Reserved."; //$NON-NLS-1$

    public static final Logger LOGGER = ULog.getLogger(ModifyViewReport.class);

    /**
     * The eclass that is being analyzed to determine if any breakages would occur
     */
    private final EClass fViewEClass;

    /**
     * A map of view eclass -> list of doomed <code>EFeature</code>s
     */
    private final MultiSetHashMap fSubview2FeatureListMap = new MultiSetHashMap(89, 3);

    /**
     * A map of query -> list of doomed <code>EFeature</code>s
     */
    private final MultiSetHashMap fQuery2FeatureListMap = new MultiSetHashMap(89, 3);

    /**
     * @param viewEClass
     * @param doomedEFeats
     * @param allESubviews
     * @param dependentQueries
     */
    public ModifyViewReport(final EClass viewEClass, final List doomedEFeats, final List allESubviews,
            final List dependentQueries) {
        fViewEClass = viewEClass;
        // The assert runs only with assertions enabled; getDisplayName relies on fViewEClass to
        // qualify feature names.
        assert viewEClass != null;
        // Subviews are checked before queries; the two results go into separate maps, so the order
        // does not change the outcome.
        checkForUsedDoomedEFeaturesInViews(allESubviews, doomedEFeats);
        checkForUsedDoomedEFeaturesInQueries(dependentQueries, doomedEFeats);
    }

    /**
     * For each sub-view, flag all doomed <code>EFeature</code>s that it uses as fetches or query
     * conditions
     * @param allESubviews
     * @param doomedEFeats
     */
    private void checkForUsedDoomedEFeaturesInViews(final List allESubviews, final List doomedEFeats) {
        for (Iterator iterator = allESubviews.iterator(); iterator.hasNext();) {
            EClass subView = (EClass) iterator.next();

            // All potentially doomed features used by this subview
            // Includes properties that are output and properties used in the filter clause
            final Set allUsedEFeats = new LinkedHashSet(21);

            // Every visible feature of the subview counts as used, in addition to those found in
            // its fetch list and conditions.
            allUsedEFeats.addAll(ModelTempUtil.getVisibleEFeatures(subView));

            VRQuery vrQuery = getVRQuery(subView);

            // filter out those not in the doomed list
            final List usedDoomedEFeats = getUsedDoomedEFeatures(vrQuery, allUsedEFeats, doomedEFeats);

            // Only owners that use at least one doomed feature become keys, which keeps isEmpty,
            // getBrokenViews and getBrokenQueries limited to real breakages.
            if (!usedDoomedEFeats.isEmpty()) {
                fSubview2FeatureListMap.addAll(subView, usedDoomedEFeats);
            }
        }
    }

    /**
     * For each query, flag all doomed <code>EFeature</code>s that it uses as fetches or query
     * conditions
     * @param dependentQueries
     * @param doomedEFeats
     */
    private void checkForUsedDoomedEFeaturesInQueries(final List dependentQueries, final List doomedEFeats) {
        for (Iterator iterator = dependentQueries.iterator(); iterator.hasNext();) {
            Query query = (Query) iterator.next();

            VRQuery vrQuery = getVRQuery(query);

            // All potentially doomed features used by this query
            // Includes properties that are output and properties used in the filter clause
            final Set allUsedEFeats = new LinkedHashSet(21);

            final List usedDoomedEFeats = getUsedDoomedEFeatures(vrQuery, allUsedEFeats, doomedEFeats);

            if (!usedDoomedEFeats.isEmpty()) {
                fQuery2FeatureListMap.addAll(query, usedDoomedEFeats);
            }
        }
    }

    /**
     *
     * @param vrQuery
     * @param allUsedEFeats
     * @param doomedEFeats
     * @return all <code>doomedEFeats</code> that are used by the <code>vrQuery</code>
     */
    private List getUsedDoomedEFeatures(final VRQuery vrQuery, final Set allUsedEFeats, final List doomedEFeats) {
        if (vrQuery == null) {
            return CollectionUtil.getIntersection(doomedEFeats, allUsedEFeats);
        }
        List fetchList = vrQuery.getFetchList();
        for (int i = 0; i < fetchList.size(); i++) {
            FetchRequest fetch = (FetchRequest) fetchList.get(i);
            EStructuralFeature feature = fetch.getFeature();

            // If this is a path fetch, add first edge
            addFeatureOrFirstPathStep(feature, allUsedEFeats);
        }

        // Add all first features of condition (and terms)
        VRCondition rootCondition = vrQuery.getRootCondition();
        if (rootCondition != null) {
            // The condition tree is walked recursively, so features used only in a filter clause
            // still count as used, even if they are not fetched.
            addAllFirstEFeats(rootCondition, allUsedEFeats);
        }

        // Keep only the used features that are doomed
        final List usedDoomedEFeats = CollectionUtil.getIntersection(doomedEFeats, allUsedEFeats);
        return usedDoomedEFeats;
    }

    /**
     * If given an <code>EFeature</code> that is used by a VRQL query, then add it to the given Set. If on the other hand
     * the <code>feature</code> is actually a <code>VRPath</code>, then add only
     * the first feature in the list.
     * @param feature
     * @param gatheredEFeats
     */
    static void addFeatureOrFirstPathStep(EStructuralFeature feature, final Set gatheredEFeats) {
        // Only the first step of a VRPath is recorded, so a doomed feature reached further along a
        // path is not flagged by this check.
        if (feature instanceof VRPath) {
            VRPath vrPath = (VRPath) feature;
            feature = vrPath.getEStructuralFeature(0);
        }
        gatheredEFeats.add(feature);
    }

    /**
     * Given a condition, gather all the top-level features used and add them to the given set.
     * @param condition
     * @param gatheredUsedEFeats
     */
    private void addAllFirstEFeats(final VRCondition condition, final Set gatheredUsedEFeats) {
        if (condition instanceof VRLeafCondition) {
            VRLeafCondition leafCondition = (VRLeafCondition) condition;
            EStructuralFeature feature = leafCondition.getFeature();

            addFeatureOrFirstPathStep(feature, gatheredUsedEFeats);

        } else if (condition instanceof VRNotCondition) {
            VRNotCondition notCondition = (VRNotCondition) condition;
            addAllFirstEFeats(notCondition.getNegatedCondition(), gatheredUsedEFeats);
        } else {
            // Any condition that is neither a leaf nor a NOT is cast as composite, so a new
            // condition kind would throw ClassCastException here rather than be skipped.
            VRCompositeCondition compositeCondition = (VRCompositeCondition) condition;
            final List subConditions = compositeCondition.getConditions();
            for (int i = 0; i < subConditions.size(); i++) {
                VRCondition subCond = (VRCondition) subConditions.get(i);
                addAllFirstEFeats(subCond, gatheredUsedEFeats);
            }
        }
    }

    /**
     * @param subView
     * @return the subview's VRQuery
     */
    private VRQuery getVRQuery(EClass subView) {
        String viewQL = VRViews.getVRQL(subView);
        VRQuery vrQuery = null;
        try {
            vrQuery = VRQueries.fromVRQL(viewQL);
        } catch (Exception e) {
            AssertionUtil.failOrLogError("Broken subview: "//$NON-NLS-1$
                    + ModelTempUtil.getDisplayName(subView)
                    + ", vrql=" + viewQL//$NON-NLS-1$
                    , e);
        }
        // If failOrLogError returns instead of throwing, null is returned for the broken subview.
        return vrQuery;
    }

    /**
     * @param query
     * @return the query's VRQuery
     */
    static VRQuery getVRQuery(Query query) {
        String viewQL = query.getVrql();
        VRQuery vrQuery = null;
        try {
            vrQuery = VRQueries.fromVRQL(viewQL);
        } catch (Exception e) {
            // The stack trace is attached only when INFO is enabled; at plain WARN level the
            // message is logged without it.
            Exception shownExc = LOGGER.isInfoEnabled() ? e : null;
            LOGGER.warn("Broken query: "//$NON-NLS-1$
                    + query.getDisplayName() + ", vrql=" //$NON-NLS-1$
                    + viewQL,
                    shownExc);
        }
        // On a parse failure the warning is logged and null is returned.
        return vrQuery;
    }

    @Override
    public String toString() {
        final MultiMap feature2SubviewsMap = new MultiSetHashMap(21, 3);
        final MultiMap feature2QueriesMap = new MultiSetHashMap(21, 3);

        // The stored maps run owner to features; mirroring inverts them to feature to owners, so
        // the report is grouped by feature.
        CollectionUtil.mirror(fSubview2FeatureListMap, feature2SubviewsMap);
        CollectionUtil.mirror(fQuery2FeatureListMap, feature2QueriesMap);

        final List sortedFeatures = getSortedFeatures(feature2QueriesMap, feature2SubviewsMap);

        Collection subviews, queries;
        final TreeStringBuffer buf = new TreeStringBuffer(300);
        buf.append("Cannot remove the following properties from this view:\n"); //$NON-NLS-1$
        for (int i = 0; i < sortedFeatures.size(); i++) {
            final EStructuralFeature feature = (EStructuralFeature) sortedFeatures.get(i);
            buf.append(getDisplayName(feature));
            subviews = feature2SubviewsMap.getValues(feature);
            // Sorted copies make the listing order independent of hash map iteration order.
            subviews = CollectionUtil.getSortedCopy(subviews, ModelTempUtil.ECLASS_DISPLAY_NAME_COMPARATOR);
            printSubviews(buf, subviews);
            queries = feature2QueriesMap.getValues(feature);
            queries = CollectionUtil.getSortedCopy(queries, Query.DISPLAY_NAME_COMPARATOR);
            printQueries(buf, queries);
        }
        return buf.toString();
    }

    public String toDebugString() {
        final MultiMap feature2SubviewsMap = new MultiSetHashMap(21, 3);
        final MultiMap feature2QueriesMap = new MultiSetHashMap(21, 3);

        CollectionUtil.mirror(fSubview2FeatureListMap, feature2SubviewsMap);
        CollectionUtil.mirror(fQuery2FeatureListMap, feature2QueriesMap);

        final List sortedFeatures = getSortedFeatures(feature2QueriesMap, feature2SubviewsMap);

        Collection subviews, queries;
        final TreeStringBuffer buf = new TreeStringBuffer(300);
        buf.append("Cannot remove the following properties from this view:"); //$NON-NLS-1$
        // Everything after the heading sits one level deeper; this indent is not undone, as
        // nothing is appended after the loop.
        buf.indent();
        for (int i = 0; i < sortedFeatures.size(); i++) {
            final EStructuralFeature feature = (EStructuralFeature) sortedFeatures.get(i);
            buf.append(getDisplayName(feature));
            subviews = feature2SubviewsMap.getValues(feature);
            subviews = CollectionUtil.getSortedCopy(subviews, ModelTempUtil.ECLASS_DISPLAY_NAME_COMPARATOR);
            debugPrintSubviews(buf, subviews);
            queries = feature2QueriesMap.getValues(feature);
            queries = CollectionUtil.getSortedCopy(queries, Query.DISPLAY_NAME_COMPARATOR);
            debugPrintQueries(buf, queries);
        }
        return buf.toString();
    }

    private List getSortedFeatures(MultiMap feature2QueriesMap, MultiMap feature2SubviewsMap) {
        // Merging the key sets lists a feature once even when both subviews and queries depend on
        // it.
        final LinkedHashSet nonRemovableFeatures = new LinkedHashSet(CollectionUtil.concat(feature2QueriesMap
                .keySet(), feature2SubviewsMap.keySet()));

        final List sortedFeatures = CollectionUtil.getSortedCopy(nonRemovableFeatures, new Comparator() {
            public int compare(Object o1, Object o2) {
                final String displayName1 = getDisplayName((EStructuralFeature) o1);
                final String displayName2 = getDisplayName((EStructuralFeature) o2);
                // Features are ordered case-insensitively by their view-qualified display name, so
                // "age" and "Name" sort as a, N.
                return displayName1.compareToIgnoreCase(displayName2);
            }
        });
        return sortedFeatures;
    }

    /**
     * @param buf
     * @param subviews the subviews, may be empty
     */
    private void printSubviews(TreeStringBuffer buf, Collection subviews) {
        if (!CollectionUtil.isEmpty(subviews)) {
            // The leading newline separates the heading from the feature name appended just before
            // it.
            buf.append("\nDependent Published Queries:\n"); //$NON-NLS-1$
            EClass subview;
            for (Iterator iterator = subviews.iterator(); iterator.hasNext();) {
                subview = (EClass) iterator.next();
                buf.append(ModelTempUtil.getDisplayName(subview));
            }
        }
    }

    /**
     * @param buf
     * @param queries the queries, may be empty
     */
    private void printQueries(TreeStringBuffer buf, Collection queries) {
        if (!CollectionUtil.isEmpty(queries)) {
            buf.append("\nDependent User Queries:\n"); //$NON-NLS-1$
            Query query;
            for (Iterator iterator = queries.iterator(); iterator.hasNext();) {
                query = (Query) iterator.next();
                buf.append(query.getDisplayName() + ", User ID: " //$NON-NLS-1$
                        + query.getUserId());
            }
        }
    }

    /**
     * @param feature
     * @return the feature's unique (view qualified) display name
     */
    private String getDisplayName(EStructuralFeature feature) {
        // Features come from the report's own map keys, so a null here means a null feature was
        // placed in the doomed list.
        assert feature != null;
        return ModelTempUtil.getDisplayName(feature, fViewEClass);
    }

    /**
     * @param buf
     * @param subviews the subviews, may be empty
     */
    private void debugPrintSubviews(TreeStringBuffer buf, Collection subviews) {
        if (!CollectionUtil.isEmpty(subviews)) {
            // Two indents here are balanced by the two dedents below, so the next feature name
            // returns to the level set before the loop.
            buf.indent();
            buf.append("Dependent Published Queries:"); //$NON-NLS-1$
            buf.indent();
            EClass subview;
            for (Iterator iterator = subviews.iterator(); iterator.hasNext();) {
                subview = (EClass) iterator.next();
                buf.append(ModelTempUtil.getDisplayName(subview));
            }
            buf.dedent();
            buf.dedent();
        }
    }

    /**
     * @param buf
     * @param queries the queries, may be empty
     */
    private void debugPrintQueries(TreeStringBuffer buf, Collection queries) {
        if (!CollectionUtil.isEmpty(queries)) {
            // Same indent pairing as for subviews: two indents in, two dedents out.
            buf.indent();
            buf.append("Dependent User Queries:"); //$NON-NLS-1$
            buf.indent();
            Query query;
            for (Iterator iterator = queries.iterator(); iterator.hasNext();) {
                query = (Query) iterator.next();
                buf.append(query.getDisplayName() + ", User ID: " //$NON-NLS-1$
                        + query.getUserId());
            }
            buf.dedent();
            buf.dedent();
        }
    }

    /**
     * @return true if there are no broken subviews or broken queries
     */
    public boolean isEmpty() {
        // True only when no subview and no dependent query uses any of the doomed features.
        return fSubview2FeatureListMap.isEmpty() && fQuery2FeatureListMap.isEmpty();
    }

    /**
     * @return the set of broken subviews (should be <code>EClasses</code>) or an empty set
     */
    public Set getBrokenViews() {
        return fSubview2FeatureListMap.keySet();
    }

    /**
     * @return the set of broken queries (should be <code>Query</code> objects) or an empty set
     */
    public Set getBrokenQueries() {
        return fQuery2FeatureListMap.keySet();
    }

    /**
     * @param view
     * @return the set of doomed <code>EStructuralFeature</code>s used by the view, or an empty set
     */
    public Set getFeaturesUsedInView(EClass view) {
        // Returns the doomed features recorded for this view, or an empty set for a view that is
        // not broken.
        return fSubview2FeatureListMap.getValueSet(view);
    }

    /**
     * @param query
     * @return the set of doomed <code>EStructuralFeature</code>s used by the query, or an empty set
     */
    public Set getFeaturesUsedInQuery(Object query) {
        // Takes Object because the keys of the query map are the Query objects added in the
        // constructor.
        return fQuery2FeatureListMap.getValueSet(query);
    }
}
