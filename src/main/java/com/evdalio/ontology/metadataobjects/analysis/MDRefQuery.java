package com.evdalio.ontology.metadataobjects.analysis;

import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.server.query.QueryFilterProvider;
import com.ibm.is.vr.server.query.QueryFilterProviders;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.ontology.conversion.Interpreter;
import com.evdalio.ontology.conversion.generatedparser.Node;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.MatchOperator;
import com.evdalio.ontology.model.constraints.OMConstraintManager;
import com.evdalio.ontology.util.md.StringFindCondition;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.query.MDSAttributeQuery;
import com.evdalio.persistence.hib.query.MDSFlatAbstractQuery;
import com.evdalio.persistence.hib.query.MDSFlatMdoQuery;
import com.evdalio.persistence.hib.util.MDSFinder;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.ManyParamsMessageFormat;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EEnum;

/**
 * Handles a specific reference query for property ref of given source objects, against an 
 * MDRepository. This class is the framework for executing such a query and then
 * transforming the resulting tuples of RIDs into a map from source objects to target objects.
 */
public class MDRefQuery {
    public final static String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme Vendor \u00a9 Copyright Acme Vendor 2006, 2008  All Rights Reserved.";

    private final static Logger LOGGER = ULog.getLogger(MDRefQuery.class);
    
    /**
     * Number-of-physical-subclasses ratio, denoting when to query subclasses separately, if the actual target class is restricted 
     * (i.e. trg class selection set is present).
     */
    private final static double PHYS_SUBCLASS_TO_SEPARATE_QUERY_RATIO = 10;

    /**
     * The source objects whose property values are resolved; all share one metaclass and none may
     * appear twice.
     */
    private final Collection fSrcMDOs;
    /**
     * The metamodel-level property whose targets are sought; its mapping type and phantomness
     * choose the query form.
     */
    private final OMFunction fPointingMetaProp;
    /**
     * Target classes to restrict the results to, or null for all instances of the property's
     * target class.
     */
    private final Set fTrgClasses;
    /**
     * Tuples as returned by the query (XMQL) service of MDS.
     */
    private List<Object[]> fTuples = Collections.emptyList();
    /** MultiMap: source UID -> flat target MDOs */
    private MultiMap fResultMap;

    private OMSimpleClass fGeneralTrgMetaclass;

    /**
     * Supplies existing flat objects by RID or ID, creates unique new ones and, for restricted
     * queries, stores result rows under their XMQL text.
     */
    private FlatMdoCache fFlatMdoCache;

    /**
     * Adds subclass info fields to the select clause and later resolves the metaclass of each
     * target RID from them.
     */
    private MetasubclassAnalyzer fMetasubclassAnalyzer;

    /**
     * Caller's statistic collector; null turns off timing of the query.
     */
    private QueryStat fBaseQueryStat;

    private Set fSrcSubclasses;

    /**
     * Backed target subclasses chosen by isFasterByPhysInverseRef; when non-empty,
     * queryTuplesByPhysInverseRefs runs one query per class.
     */
    private Set fRestrictingPhysTrgClasses;

    /**
     * Attributes whose values are copied from the rows into the target objects; they form the
     * leading part of fSelectedAttrsAtTrg.
     */
    private List fRequestedAttrsAtTrg;

    /**
     * All attributes selected at the target, in select-clause order: requested ones, then
     * representation and sort-by properties, then, for key-attribute queries, the key attributes.
     */
    private List fSelectedAttrsAtTrg;

    /**
     * True when the query is sent without a source RID condition, so the rows must be reduced to
     * the requested sources in memory.
     */
    private boolean fNeedFilterSrcRIDsInMemory;

    /**
     * Created lazily by RefByKeyAttrsQuerier and kept for the rest of this query.
     */
    private OMConstraintManager fConstraintManager;
    /**
     * Maps each like or equality match operator to its XMQL comparison pattern, where {0} takes
     * the escaped value and the doubled apostrophes are the quoting of the pattern syntax.
     */
    private final static Map MATCH_OPERATOR_TO_PATTERN_MAP = new HashMap(7);
    
    /**
     * True once per-subclass inverse queries have run; it turns on row caching by XMQL text and
     * turns off writing references back into the sources.
     */
    private boolean fRestrictedResults;
    
    public final static Collection QUERIED_PROP_TYPES = CollectionUtil.asList(new PropMappingType[]{
            PropMappingType.DIRECT, PropMappingType.INVERSE_OF_DIRECT, 
            PropMappingType.REF_BY_RID_ATTR, PropMappingType.REF_BY_KEY_ATTRS
    });

    /**
     * Sentinel distinct from null, meaning no representation value was selected for the row.
     */
    private final static Object NO_REPR = "NO_REPR";

    /**
     * Set from willSelectRidsOnly in queryTuples; when true, no attributes are selected at the
     * target.
     */
    private boolean fSelectRidsOnly;
    /**
     * Set by addQueryFiltersXMQL when the rows must be refiltered by target RID after the query.
     */
    private boolean fNeedToRefilterResults = false;

    /**
     * Extra filter providers appended after the registered ones, for this query only.
     */
    private Collection fAdditionalQueryFilterProviders;
    
    static {
        MATCH_OPERATOR_TO_PATTERN_MAP.put(MatchOperator.EQUALS, "=''{0}''");
        MATCH_OPERATOR_TO_PATTERN_MAP.put(MatchOperator.STARTS_WITH, " like ''{0}%''");
        MATCH_OPERATOR_TO_PATTERN_MAP.put(MatchOperator.ENDS_WITH, " like ''%{0}''");
        MATCH_OPERATOR_TO_PATTERN_MAP.put(MatchOperator.CONTAINS, " like ''%{0}%''");
    }
    
    /**
     * Example:<br>
     * {m( srcMDO -> [trgMDO1, trgMDO2], anotherSrcMDO -> [trgMDO3]}
     * 
     * @param srcMDOs all MDOs must be of the same (meta-)class, i.e. the defining class of the ref property passed
     * @param pointingMetaProp
     * @param trgClasses may be null, convenience method exists
     */
    private MDRefQuery(Collection srcMDOs, OMFunction pointingMetaProp, Set trgClasses) {
        // Only stores the inputs and derives the general target metaclass; the query itself runs
        // in createResults after the static factory has filled the remaining fields.
        super();
        assert pointingMetaProp.getMetaLevel() == Ontology.METAMODEL;
        // For the property kinds that carry a source RID list (see shouldBeChunked), callers must
        // split the sources into chunks within the heuristic limit, unless the heuristics skip the
        // RID condition and the rows are filtered in memory.
        assert (srcMDOs.size() <= MDHeuristics.MAX_RID_COUNT_WHEN_MANY_SUBCLASSES || !shouldBeChunked(pointingMetaProp) 
                    || MDHeuristics.shouldSkipRidCondition(srcMDOs.size(), pointingMetaProp)) 
                : "Too many srcMDOs: " + CollectionUtil.asString(srcMDOs, 20, null, "", "", ", ");
        // Each source object must appear once; the duplicate list is only computed when assertions
        // are enabled.
        assert CollectionUtil.getDuplicates(srcMDOs).isEmpty() : "Duplicate srcMDOs: " 
                    + CollectionUtil.getDuplicates(srcMDOs) + "\n\tin: " + srcMDOs;
        fSrcMDOs = srcMDOs;
        fPointingMetaProp = pointingMetaProp;
        // Targets found via a RID attribute must be instances of this class or its subclasses, and
        // isFasterByPhysInverseRef counts its physical subclasses.
        fGeneralTrgMetaclass = fPointingMetaProp.getSimpleTargetOf();
        fTrgClasses = trgClasses;
        fMetasubclassAnalyzer= new MetasubclassAnalyzer(fGeneralTrgMetaclass, 0);
    }

    /**
     * @param pointingMetaProp
     * @return true if query will be done by RID condition
     */
    public static boolean shouldBeChunked(OMFunction pointingMetaProp) {
        // True for the kinds whose query compares source RIDs in its where clause: a phantom
        // inverse of an attribute, DIRECT and INVERSE_OF_DIRECT; the constructor bounds the source
        // count for these.
        return pointingMetaProp.isAttributePhantomInverse()
            || pointingMetaProp.getMappingType() == PropMappingType.DIRECT
            || pointingMetaProp.getMappingType() == PropMappingType.INVERSE_OF_DIRECT;
    }
    
    /**
     * Convenience method that queries without target class restriction, additional filters or statistics,
     * within a request scope of the read session's flat MDO cache. */
    public static MultiMap getFlatTargetMdos(Collection srcMDOs, OMFunction pointingMetaProp) {
        // The request scope begun here is ended in the finally block, so an exception in the query
        // still closes it.
        FlatMdoCache flatMdoCache = PersistenceUtil.getReadSession().getFlatMdoCache();
        flatMdoCache.beginRequestScope();
        try {
            return getFlatTargetMdos(srcMDOs, pointingMetaProp, flatMdoCache, null, null, null, null);
        } finally {
            flatMdoCache.endRequestScope();
        }
    }    

    /**
     * @param srcMDOs all MDO must be of the same (meta)-class!
     * @param pointingMetaProp property that points to the target objects to be discovered
     * @param trgClasses if null then instances of the target-class of ref's EReference will be queried
     * @param flatMdoCache
     * @param neededAttrsAtTrgs if this set contains any costly properties, then these are not loaded.
     * @param additionalQueryFilterProviders 
     * @param baseQueryStat 
     * @return MultiMap of source ID -> flat trgMDOs, the latter ones are instances of the appropriate metaclass
     */
    public static MultiMap getFlatTargetMdos(Collection srcMDOs, OMFunction pointingMetaProp, FlatMdoCache flatMdoCache, Set trgClasses,
            Set neededAttrsAtTrgs, Collection<QueryFilterProvider> additionalQueryFilterProviders, QueryStat baseQueryStat) {
        // A property from a missing physical model has nothing to query; the shared empty MultiMap
        // is returned without building a query.
        if (pointingMetaProp.isFromMissingPhysicalModel()) {
            return CollectionUtil.EMPTY_MULTIMAP;
        }
        MDRefQuery refQuery = new MDRefQuery(srcMDOs, pointingMetaProp, trgClasses);
        // These fields are set after construction and before createResults, which reads all of
        // them.
        refQuery.fFlatMdoCache = flatMdoCache;
        refQuery.fAdditionalQueryFilterProviders = additionalQueryFilterProviders;
        refQuery.fBaseQueryStat = baseQueryStat;
        // A null request selects no requested attributes, leaving only the presentation properties
        // added by composeSelectedAttrAtTrg; otherwise costly text attributes are dropped.
        refQuery.fRequestedAttrsAtTrg = neededAttrsAtTrgs == null ? Collections.EMPTY_LIST : getNonCostlyAttrs(neededAttrsAtTrgs);
        refQuery.createResults();
        // A temporary cache is released once the results are built; the returned map still holds
        // the flat objects obtained from it.
        if (refQuery.fFlatMdoCache.isTempCache()) {
            refQuery.fFlatMdoCache.release();
        }
        return refQuery.fResultMap;
    }
    
    /**
     * @param neededAttrsAtTrgs
     * @return the attrs that are required for the legal instance filter or that are not of XMeta text type
     */
    private static List getNonCostlyAttrs(Set neededAttrsAtTrgs) {
        // Keeps a property if the project model needs it for the legal-instance filter, or if its
        // logical attribute type is not an XMeta text type, so a text attribute survives only when
        // that filter requires it.
        return CollectionUtil.getAllMatching(neededAttrsAtTrgs.iterator(), new Filter() {
            public boolean accepts(Object o) {
                OMFunction prop = (OMFunction) o;
                EAttribute attr = (EAttribute) prop.getLogicalEConcept();
                return 
                    PersistenceUtil.getProjectModel().isRequiredForLegalInstanceFilter(prop) 
                    || !InternalModelUtil.isXMetaText(attr.getEType());
            } });
    }

    private void createResults() {
        // Must run first, because the selected attribute list decides the select clause, the row
        // layout and the column of the source RID.
        composeSelectedAttrAtTrg();
        
        // A phantom attribute already holds the target RID in each source object, so no XMQL join
        // is needed.
        if (fPointingMetaProp.isAttributePhantom()) {
            createResultsForRefByRidAttr();
        } else {
            // Timing is measured only when a statistic collector was passed in; the per-chunk
            // statistic is added to it.
            long startTime = fBaseQueryStat == null ? 0 : System.currentTimeMillis();
            queryTuples();
            if (fBaseQueryStat != null) {
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                // the chunk statistic records the number of SRC MDOs of this query
                QueryStat queryStat = new QueryStat(fSrcMDOs.size());
                queryStat.setMillisecs(duration);
                fBaseQueryStat.addChunkQueryStat(queryStat);
            }
            // Order matters: faulty and foreign rows are dropped before metaclasses are determined
            // for the remaining target RIDs, and fillResultMap looks those metaclasses up per row.
            filterOutTuples();
            fMetasubclassAnalyzer.determineMetaclasses(fTuples, false);
            fillResultMap();
        }
    }

    private void filterOutTuples() {
        // Drops rows that lack a target RID, a source RID or the class or package info, all of
        // which the later steps read.
        removeInvalidTuples_workaroundForXmqlBugInBeta11();
        // Set in queryTuples when the query had no source RID condition, so rows of other sources
        // can be present.
        if (fNeedFilterSrcRIDsInMemory) {
            retainTuplesWithRequestedSrcRIDs();
        }
        removeUnfilteredTuplesQueriedOnBaseClass();
    }

    private void removeUnfilteredTuplesQueriedOnBaseClass() {
        // Set when no filter provider added a condition or the target class is abstract; the
        // provider registry then decides by target RID which rows to drop.
        if (fNeedToRefilterResults) {
            List<String> targetRids = CollectionUtil.mapElements(fTuples, new ElementMapper<Object[], String>() {
                public String map(Object[] row) {
                    return getTrgRID(row);
                } });
            QueryFilterProviders filterProviders = QueryFilterProviders.INSTANCE;
            if (filterProviders.shouldRefilterResults(targetRids)) {
                // Removal goes by target RID, so every row pointing at a removed target is
                // dropped, whatever its source.
                List<String> rids2remove = filterProviders.refilterBaseClassQueryResults(targetRids);
                Iterator<Object[]> iterator = fTuples.iterator();
                while (iterator.hasNext()) {
                    Object[] row = iterator.next();
                    String targetRid = getTrgRID(row);
                    if (rids2remove.contains(targetRid)) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    private void composeSelectedAttrAtTrg() {
        // Representation and sort-by properties knowable for the target class and its subclasses
        // are selected in addition to the requested attributes.
        Set allKnowableReprProps = getKnowablePresentationProps(fPointingMetaProp.getSimpleTargetOf());
        List knowableOptionalReprProps = CollectionUtil.getWithout(allKnowableReprProps, fRequestedAttrsAtTrg);
        // Requested attributes come first and the extra presentation properties after them, so
        // cacheRequestedAttrs can read requested values by position.
        fSelectedAttrsAtTrg = CollectionUtil.concatEnsureCopy(fRequestedAttrsAtTrg, knowableOptionalReprProps);
    }

    private void createResultsForRefByRidAttr() {
        // The source attribute holding the target RID is loaded into all source objects before
        // they are grouped by its value.
        OMFunction ridAttr = fPointingMetaProp.getReferencedAttribute();
        MDAnalyzer.fillFlatMDOs(fSrcMDOs, Collections.singletonList(ridAttr));

        // map from trg RID -> srcMDOs:
        MultiListHashMap trgRid2SrcMDOsMap = createTrgRid2SrcMDOsMap(ridAttr);
        // Example: S1 and S2 holding RID r1 and S3 holding r2 give r1 -> [S1, S2] and r2 -> [S3];
        // each RID is looked up in the cache once and, if absent, queried once.
        Set allTrgRIDs = trgRid2SrcMDOsMap.keySet();
        List missingTrgRIDs = new ArrayList(allTrgRIDs.size());
        List cachedTrgMDOs = new ArrayList(allTrgRIDs.size());
        distributeToCachedOrMissing(allTrgRIDs, missingTrgRIDs, cachedTrgMDOs);

        // fRestrictedResults is set only by queryTuplesByPhysInverseRefs, which this path does not
        // run, so references found here are written back into the sources.
        final boolean shouldCacheRefResults = !fRestrictedResults;
        final int initialCapacity = 89;
        // The second argument is the per-key size estimate; 1 fits since a RID attribute names one
        // target per source.
        fResultMap = new MultiSetHashMap(initialCapacity, 1);
        // Cached targets are added first, so only RIDs missing from the cache cost a query.
        addToResultMapForRefByRid(cachedTrgMDOs, trgRid2SrcMDOsMap, shouldCacheRefResults);
        findRefRidViaQueries(missingTrgRIDs, trgRid2SrcMDOsMap, shouldCacheRefResults);
        if (shouldCacheRefResults) {
            // Sources whose RID attribute yielded no target get an empty value list for the
            // property, so later reads see a known empty reference.
            cacheKnownNonExistingValues();
        }
    }

    private void findRefRidViaQueries(List missingTrgRIDs, MultiListHashMap trgRid2SrcMDOsMap, boolean shouldCacheRefResults) {
        // Missing RIDs are grouped by the physical class MDSQueryUtils derives for them, and one
        // flat-object query with an in-RID condition is run per class.
        if (!missingTrgRIDs.isEmpty()) {
            MultiListHashMap trgCls2TrgRidsMap = MDSQueryUtils.createPhysClassToRIDsMap(missingTrgRIDs);
            for (Iterator iterator = trgCls2TrgRidsMap.keySet().iterator(); iterator.hasNext();) {
                OMSimpleClass trgCls = (OMSimpleClass) iterator.next();
                Set trgMDOs = queryTrgMDOsByRIDs(trgCls, trgCls2TrgRidsMap);
                addToResultMapForRefByRid(trgMDOs, trgRid2SrcMDOsMap, shouldCacheRefResults);
            }
        }
    }

    private void distributeToCachedOrMissing(Set allTrgRIDs, List missingTrgRIDs, List cachedTrgMDOs) {
        for (Iterator iterator = allTrgRIDs.iterator(); iterator.hasNext();) {
            // Each RID lands in exactly one out list: cachedTrgMDOs if the cache has a flat object
            // for it, missingTrgRIDs otherwise.
            String trgRID = (String) iterator.next();
            assert MDSUtils.isProbablyLegalRID(trgRID) : "Apparently not a RID: " + trgRID;
            FlatBaseMDObject trgMDO = fFlatMdoCache.getByRid(trgRID);
            if (trgMDO == null) {
                missingTrgRIDs.add(trgRID);
            } else {
                cachedTrgMDOs.add(trgMDO);
            }
        }
    }

    private MultiListHashMap createTrgRid2SrcMDOsMap(OMFunction ridAttr) {
        // Sources are classified by the RID they hold; the mapper returns null for a null value or
        // one that does not look like a legal RID.
        final int avgColSizeEstimate = 10;
        MultiListHashMap trgRid2SrcMDOsMap = new MultiListHashMap(89, avgColSizeEstimate);
        CollectionUtil.classify(fSrcMDOs, trgRid2SrcMDOsMap, new ElementMapper() {
            public Object map(Object o) {
                FlatBaseMDObject srcMDO = (FlatBaseMDObject) o;
                String rid = (String) srcMDO.getSingleValue(ridAttr);
                return rid != null && MDSUtils.isProbablyLegalRID(rid) ? rid : null;
            }}, null, true);
        return trgRid2SrcMDOsMap;
    }

    private Set queryTrgMDOsByRIDs(OMSimpleClass trgCls, MultiListHashMap cls2RidsMap) {
        // The requested attributes are copied before trimming, so the shared field is not changed
        // by the per-class queries.
        List trgRIDs = cls2RidsMap.getValueList(trgCls);
        List requestedAttrsAtTrg = new ArrayList(fRequestedAttrsAtTrg);
        retainDefinedPropsFor(requestedAttrsAtTrg, trgCls);
        MDSFlatMdoQuery query = new MDSFlatMdoQuery(trgCls, requestedAttrsAtTrg);
        // Presentation and ordering are switched off because only the objects and their requested
        // attributes are needed; subclasses of trgCls are included in the query.
        query.setNeedsPresentation(false);
        query.setIncludeSubClasses(true);
        query.setOrderingByRepresentation(false);
        query.setInRIDs(trgRIDs);
        // The result set holds each target once even when several sources share its RID.
        Set trgMDOs = query.getResultNoDuplicates();
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("MDSFlatMdoQuery:\n" + query.dump() + "\n\tResults: " + trgMDOs);
        }
        return trgMDOs;
    }

    private void addToResultMapForRefByRid(Collection trgMDOs, MultiListHashMap trgRid2SrcMDOsMap, boolean shouldCacheRefResults) {
        for (Iterator itTrgMDO = trgMDOs.iterator(); itTrgMDO.hasNext();) {
            FlatBaseMDObject trgMDO = (FlatBaseMDObject) itTrgMDO.next();
            // Swaps the queried object for the cache's unique flat instance, so every source
            // points at one shared object per target.
            trgMDO = fFlatMdoCache.getOrCreateUniqueFlatFor(trgMDO);
            // A target whose metaclass lies outside the property's target class is skipped and
            // only logged.
            if (trgMDO.getMetaClass().isSubclassOf(fGeneralTrgMetaclass)) {
                String trgRID = trgMDO.getRepositoryID().getRID();
                List srcMDOs = trgRid2SrcMDOsMap.getValueList(trgRID);
                assert srcMDOs != null : trgRID;
                for (int i = 0; i < srcMDOs.size(); i++) {
                    FlatBaseMDObject srcMDO = (FlatBaseMDObject) srcMDOs.get(i);
                    // Every source holding this RID gets the target, keyed by the source's own ID.
                    fResultMap.add(srcMDO.getID(), trgMDO);
                    if (shouldCacheRefResults) {
                        // Writing the target as the property value lets later reads of this
                        // property on the source avoid another query.
                        srcMDO.setValue(fPointingMetaProp, trgMDO);
                    }
                }
            } else {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("The trg RID points to a trg object of the wrong type:\n"
                            + "Property: " + fPointingMetaProp.toStringWithTarget() + "\n"
                            + "Trg object: " + trgMDO);
                }
            }
        }
    }

    private void retainDefinedPropsFor(List attrs, OMSimpleClass trgCls) {
        // Removes in place every property not defined in trgCls, so the select clause names only
        // attributes of that class.
        for (Iterator iterator = attrs.iterator(); iterator.hasNext();) {
            OMFunction prop = (OMFunction) iterator.next();
            if (!prop.isDefinedIn(trgCls)) {
                iterator.remove();
            }
        }
    }

    private void removeInvalidTuples_workaroundForXmqlBugInBeta11() {
        // Rows are removed through the iterator, so fTuples must be a modifiable list whenever it
        // has rows.
        for (Iterator iterator = fTuples.iterator(); iterator.hasNext();) {
            Object[] row = (Object[]) iterator.next();
            if (getTrgRID(row) == null || getSrcRID(row) == null || fMetasubclassAnalyzer.isClassOrPackageNull(row)) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Removing result row, it appears to be faulty:\n" + CollectionUtil.asString(row, null, "[", "]", ", "));
                }
                iterator.remove();
            }
        }
    }

    /**
     * Keeps only the tuples whose source RID belongs to one of the requested source MDOs.
     */
    private void retainTuplesWithRequestedSrcRIDs() {
        // The query ran without source RIDs; the requested sources' RIDs are collected and every
        // row whose source RID is not among them is dropped, keeping row order.
        Set srcRIDs = new HashSet(89);
        CollectionUtil.mapElementsAdding(fSrcMDOs, srcRIDs, MDObject.RID_GETTER);
        List tuplesWithRequestedSrcRIDsOnly = new ArrayList(fTuples.size());
        for (int i = 0; i < fTuples.size(); i++) {
            Object[] row = fTuples.get(i);
            if (srcRIDs.contains(getSrcRID(row))) {
                tuplesWithRequestedSrcRIDsOnly.add(row);
            }
        }
        fTuples = tuplesWithRequestedSrcRIDsOnly;
    }

    private void fillResultMap() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("fRestrictingPhysTrgClasses: " + fRestrictingPhysTrgClasses);
            LOGGER.debug("fTrgClasses: " + fTrgClasses);
            LOGGER.debug("fGeneralTrgMetaclass: " + fGeneralTrgMetaclass);
        }
        
        // When only chosen target subclasses were queried, the targets found are a subset of the
        // property's values, so they are returned but not stored into the sources.
        final boolean shouldCacheRefResults = !fRestrictedResults;
        final int initialCapacity = 89;
        final int avgColSizeEstimate = 5;
        fResultMap = new MultiSetHashMap(initialCapacity, avgColSizeEstimate);
        // Enum columns are adapted in the row arrays before any attribute value is read from them.
        adaptEnumValues();
        // Requested values start after the target RID and the analyzer's added fields; with two
        // added fields they begin at column 3.
        int startIdxOfRequestedAttr = getStartIdxOfRequestedAttrs();
        for (Iterator iterator = fTuples.iterator(); iterator.hasNext();) {
            Object[] row = (Object[]) iterator.next();
            String trgRID = getTrgRID(row);
            String srcRID = getSrcRID(row);
            // Rows whose source and target RID are equal are skipped, so a self-reference never
            // enters the result.
            if (Utilities.areEqual(srcRID, trgRID)) {
                continue;
            }
            // A row whose target RID got no metaclass from the analyzer is dropped.
            OMSimpleClass trgCls = fMetasubclassAnalyzer.getMetaclassFor(trgRID);
            if (trgCls != null) { 
                Object trgReprObj = getTrgReprObj(row, trgCls);
                FlatBaseMDObject flatTrgMDO = getOrCreateMDO(trgRID, trgCls, trgReprObj);
                // Type attributes, requested attributes and the sort key are copied into the flat
                // object before the legal-instance check, which is why getNonCostlyAttrs keeps the
                // attributes that filter needs.
                fMetasubclassAnalyzer.cacheTypeAttrs(flatTrgMDO, row);
                cacheRequestedAttrs(flatTrgMDO, row, startIdxOfRequestedAttr);
                cacheValueForSorting(flatTrgMDO, row, startIdxOfRequestedAttr);
                // Only targets accepted by the project model's legal-instance filter reach the
                // result map.
                if (PersistenceUtil.getProjectModel().isLegalInstance(flatTrgMDO)) {
                    UniqueID srcUID = UniqueID.createRepositoryID(srcRID);
                    // add reports whether this target is new for this source, which keeps
                    // cacheReferenceInSrcMDO from adding the same value twice.
                    boolean newValue = fResultMap.add(srcUID, flatTrgMDO);
                    if (shouldCacheRefResults) {
                        cacheReferenceInSrcMDO(srcUID, flatTrgMDO, newValue);
                    }
                }
            }
        }
        if (shouldCacheRefResults) {
            cacheKnownNonExistingValues();
        }
        if (LOGGER.isDebugEnabled()) {
            Collection allValues = fResultMap.getAllValues();
            Set actualTrgClasses = new LinkedHashSet(11);
            CollectionUtil.mapElementsAdding(allValues, actualTrgClasses, MDObject.METACLASS_GETTER);
            LOGGER.debug("Results: " + fResultMap.getKeyCount() + " -> " + allValues.size());
            LOGGER.debug("Actual target classes: " + actualTrgClasses);
        }
    }

    /**
     * Performs modification of the tuples in this member object.
     */
    private void adaptEnumValues() {
        // The enum types are derived from the selected attributes; null means no selected
        // attribute needs adapting and the rows stay as they are.
        int startIdxOfRequestedAttr = getStartIdxOfRequestedAttrs();
        final EEnum[] enumTypes = MDSAttributeQuery.getEEnumsForDirectProjectionProps(fSelectedAttrsAtTrg);
        if (enumTypes != null) {
            MDSAttributeQuery.adaptEnumValues(fSelectedAttrsAtTrg, fTuples, enumTypes, startIdxOfRequestedAttr);
        }
    }

    private int getStartIdxOfRequestedAttrs() {
        // Column 0 holds the target RID, so attribute columns begin after it and after the
        // analyzer's added fields.
        int startIdxOfRequestedAttr = 1 + fMetasubclassAnalyzer.getAddedSelectFieldsCount();
        return startIdxOfRequestedAttr;
    }

    private void cacheRequestedAttrs(FlatBaseMDObject flatTrgMDO, Object[] row, int startIdxOfRequestedAttr) {
        if (LOGGER.isDebugEnabled()) {
            MDAnalyzer.TRACER.debug("Caching requested attrs for: " + flatTrgMDO 
                        + "\n\trow: " + CollectionUtil.asString(row, null));
        }
        // The i-th requested attribute sits at startIdx + i because requested attributes lead the
        // selected list; e.g. start 3 and attributes [name, desc] read columns 3 and 4.
        for (int i = 0; i < fRequestedAttrsAtTrg.size(); i++) {
            OMFunction attr = (OMFunction) fRequestedAttrsAtTrg.get(i);
            int idxInRow = startIdxOfRequestedAttr + i;
            Object attrValue = row[idxInRow];
            flatTrgMDO.setValue(attr, attrValue);
            if (LOGGER.isDebugEnabled()) {
                MDAnalyzer.TRACER.debug("attr: " + attr + ", value: " + attrValue);
            }
        }
    }

    private void cacheValueForSorting(FlatBaseMDObject flatTrgMDO, Object[] row, int startIdxOfRequestedAttr) {
        // The sort key is stored separately only when it differs from the representation property,
        // which getOrCreateMDO sets; a sort property that was not selected leaves the object
        // unchanged.
        OMFunction sortByProperty = flatTrgMDO.getMetaClass().getSortByProperty();
        if (flatTrgMDO.getMetaClass().getRepresentationProperty() != sortByProperty) {
            int sortByPropIdx = fSelectedAttrsAtTrg.indexOf(sortByProperty);
            if (sortByPropIdx != -1) {
                Object sortKey = row[startIdxOfRequestedAttr + sortByPropIdx];
                flatTrgMDO.setValue(sortByProperty, sortKey);
            }
        }
    }

    private void cacheReferenceInSrcMDO(UniqueID srcRID, FlatBaseMDObject flatTrgMDO, boolean newValue) {
        // The source is updated only if the cache holds it as a flat object and the source-target
        // pair is new, so repeated rows do not add the target twice.
        FlatBaseMDObject flatSrcMDO = fFlatMdoCache.getByUID(srcRID);
        if (newValue && flatSrcMDO != null) {
            MDAnalyzer.addDirectPropValue(flatSrcMDO, fPointingMetaProp, flatTrgMDO);
        }
    }

    private void cacheKnownNonExistingValues() {
        // Preload assertions are turned off while property values are read and set here, and the
        // previous setting is restored in finally.
        boolean prevAsserting = fFlatMdoCache.isAssertingPreloadOnGetValue();
        fFlatMdoCache.setAssertingPreloadOnGetValue(false);
        try {
            for (Iterator iterator = fSrcMDOs.iterator(); iterator.hasNext();) {
                BaseMDObject srcMDO = (BaseMDObject) iterator.next();
                if (srcMDO instanceof FlatBaseMDObject) {
                    FlatBaseMDObject flatSrcMDO = (FlatBaseMDObject) srcMDO;
                    FlatBaseMDObject cachedSrcMDO = fFlatMdoCache.getByUID(flatSrcMDO.getID());
                    // Only sources whose property value list is still null are marked; the empty
                    // list is set on the cache's instance for that ID, recording a known reference
                    // with no targets.
                    if (cachedSrcMDO != null && flatSrcMDO.getValues(fPointingMetaProp) == null) {
                        cachedSrcMDO.setValues(fPointingMetaProp, Collections.EMPTY_LIST);
                    }
                }
            }
        } finally {
            fFlatMdoCache.setAssertingPreloadOnGetValue(prevAsserting);
        }
    }

    private FlatBaseMDObject getOrCreateMDO(String trgRID, OMSimpleClass trgCls, Object trgReprObj) {
        // A cached flat object for the RID is reused; otherwise a new unique one is created with
        // the metaclass resolved from the row.
        FlatBaseMDObject mdo = fFlatMdoCache.getByRid(trgRID);
        if (mdo == null) {
            mdo = FlexibleFlatMDObject.createUniqueFlatMDO(trgCls, trgRID, fFlatMdoCache);
            assert mdo != null: trgRID;
            // Without a selected representation value the new object is marked as still needing
            // its exact representation.
            if (trgReprObj == NO_REPR) {
                mdo.setPendingExactRepresentation(true);
            }
            // When only RIDs were selected and the class has derived subclasses, the object is
            // marked as still needing its exact metaclass.
            if (fSelectRidsOnly && trgCls.hasDerivedSubclasses()) {
                mdo.setPendingExactMetaclass(true);
            }
        }
        // Existing objects also get their representation updated whenever the row carries one.
        if (trgReprObj != NO_REPR) {
            final OMFunction queriedReprProp = trgCls.getRepresentationProperty();
            MDSFlatAbstractQuery.updateRepresentation(mdo, queriedReprProp, trgReprObj);
        }
        return mdo;
    }

    private String getTrgRID(Object[] row) {
        // Every query built here starts with 'select rid(target0)', so column 0 is the target RID.
        return (String) row[0];
    }

    private Object getTrgReprObj(Object[] row, OMSimpleClass trgCls) {
        // NO_REPR rather than null marks an absent representation column, because a selected
        // representation value can itself be null.
        if (fSelectRidsOnly) {
            return NO_REPR;
        }
        final OMFunction reprProp = trgCls.getRepresentationProperty();
        // The representation of the row's actual metaclass is read only if it is knowable for the
        // general target class, since only such properties enter the select clause.
        if (!isKnowable(reprProp, fPointingMetaProp.getSimpleTargetOf())) {
            return NO_REPR;
        }
        int idx = fSelectedAttrsAtTrg.indexOf(reprProp);
        if (idx < 0) {
            return NO_REPR;
        }
        // Example: one added subclass field and the representation at position 2 of the selected
        // list read column 1 + 1 + 2 = 4.
        Object reprObj = row[1 + fMetasubclassAnalyzer.getAddedSelectFieldsCount() + idx];
        return reprObj;
    }

    private String getSrcRID(Object[] row) {
        // The source RID is the column after the last selected attribute; two added fields and
        // three selected attributes put it at column 6.
        return (String) row[1 + fMetasubclassAnalyzer.getAddedSelectFieldsCount() + fSelectedAttrsAtTrg.size()];
    }

    private void queryTuples() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("\nGetting: " + fSrcMDOs + " --" + fPointingMetaProp.getLocalName() + "(" + fPointingMetaProp.getPhantomnessAsString() + ")-->");
        }
        OMSimpleClass trgClass = fPointingMetaProp.getSimpleTargetOf();
        OMSimpleClass srcClass = getBackedSourceClass();
        PropMappingType pointingPropMappingType = fPointingMetaProp.getMappingType(); 

        // Stays null whenever the query carries no source RID condition.
        String srcRIDs = null;
        
        // When the heuristics skip the RID condition for this source count and property, rows for
        // all sources are fetched and filterOutTuples trims them to the requested ones.
        fNeedFilterSrcRIDsInMemory = MDHeuristics.shouldSkipRidCondition(fSrcMDOs.size(), fPointingMetaProp);
        // Key-attribute references match sources by computed values, not by RIDs, so they never
        // get a RID list.
        if (fNeedFilterSrcRIDsInMemory
                || pointingPropMappingType == PropMappingType.REF_BY_KEY_ATTRS) {
            // we leave the src RIDs - there is no RID list needed or it is not 
            //  possible to add one (e.g. key attrs)
        } else {
            // Builds " = 'r1'" for one source or " in ('r1','r2')" for several, ready to follow a
            // 'rid(src)' or attribute expression.
            srcRIDs = getRidListForXMQL(fSrcMDOs, new ElementPresenter() {
                public String present(Object obj) {
                    BaseMDObject srcMDO = (BaseMDObject) obj;
                    return ((UniqueRepositoryID) srcMDO.getID()).getRID();
                }});
        }
        // Decided before the select clause is built; if true, no attributes are selected and only
        // RIDs and subclass fields come back.
        fSelectRidsOnly = willSelectRidsOnly(fPointingMetaProp);

        StringBuffer xmql = new StringBuffer(200);
        xmql.append("select rid(target0)");
        // The analyzer's fields follow the target RID and fix getAddedSelectFieldsCount, on which
        // every column index depends.
        fMetasubclassAnalyzer.addSubclassInfoFieldsToSelectClause(xmql, fSelectRidsOnly);
        // For a phantom inverse of an attribute, the target attribute pointing at the source is
        // appended later as the trailing source-RID column, so it is removed from both attribute
        // lists here.
        if (fPointingMetaProp.isAttributePhantomInverse()) {
            OMFunction trgAttrPointingAtSrc = fPointingMetaProp.getInverseProperty().getReferencedAttribute();
            fRequestedAttrsAtTrg.remove(trgAttrPointingAtSrc);
            fSelectedAttrsAtTrg.remove(trgAttrPointingAtSrc);
        }
        // Both lists are trimmed by the same test, so requested attributes remain the leading part
        // of the selected ones.
        retainDefinedPropsFor(fRequestedAttrsAtTrg, trgClass);
        retainDefinedPropsFor(fSelectedAttrsAtTrg, trgClass);
        if (fSelectRidsOnly) {
            // if we're going to need only RIDs, then do not select these attrs
            fRequestedAttrsAtTrg.clear();
            fSelectedAttrsAtTrg.clear();
        }
        // Attribute columns are appended before each branch adds its FROM clause; the
        // key-attribute querier appends its key columns after them.
        addFieldsToSelectClause(xmql);
        if (fPointingMetaProp.isAttributePhantomInverse()) {
            // The branches differ in where the source RID column comes from: a target attribute,
            // computed key matches, a join over the inverse reference, or a join over the forward
            // or inverse physical reference.
            queryTuplesByInverseAttrRef(xmql, srcRIDs, trgClass, srcClass);
        } else if (pointingPropMappingType == PropMappingType.REF_BY_KEY_ATTRS) {
            new RefByKeyAttrsQuerier(xmql, trgClass).queryTuples();
        } else if (fPointingMetaProp.isInversePhantom()) {
            OMNameSpace defaultClassFolderForParsing = completeQueryExprForOnePhysInverseRef(xmql, trgClass, srcRIDs);
            logQuery(xmql, srcClass, trgClass);
            fTuples = executeXMetaQuery(defaultClassFolderForParsing, xmql);
        } else {
            assert fPointingMetaProp.isWrappingEObject() : "Ref has a mapping type that is not handled here: "
                                            + "\n\t" + fPointingMetaProp.toLongString();
            // Since isQueriable returns true for every property, the inverse join is used exactly
            // when isFasterByPhysInverseRef returns true; that call also sets
            // fRestrictingPhysTrgClasses, which queryTuplesByPhysInverseRefs reads.
            if (isFasterByPhysInverseRef() && isQueriable(fPointingMetaProp.getInverseProperty()) || !isQueriable(fPointingMetaProp)) {
                queryTuplesByPhysInverseRefs(xmql, srcRIDs, srcClass);
            } else {
                queryTuplesByPhysForwardRef(xmql, srcRIDs, srcClass, trgClass);
            }
        }
    }

    private OMSimpleClass getBackedSourceClass() {
        // Narrows to the backed class shared by all sources' metaclasses; differing classes go
        // through getNarrowestCommonSuperclass, and the loop stops once nothing is shared.
        OMSimpleClass backedSrcClass = null;
        boolean sameSrcCls = true;
        for (Iterator iterator = fSrcMDOs.iterator(); iterator.hasNext();) {
            BaseMDObject mdo = (BaseMDObject) iterator.next();
            final OMSimpleClass backedCls = mdo.getMetaClass().getBackedSelfOrDerivationBaseClass();
            if (backedSrcClass == null) {
                backedSrcClass = backedCls;
            } else if (backedCls == backedSrcClass) {
                // OK
            } else {
                sameSrcCls = false;
                backedSrcClass = backedSrcClass.getNarrowestCommonSuperclass(backedCls);
                if (backedSrcClass == null) {
                    break;
                }
            }
        }
        final OMSimpleClass generalSrcClass = fPointingMetaProp.getSourceClass().getBackedSelfOrDerivationBaseClass();
        // If no common class was found or it lies outside the property's source class, the
        // property's own backed source class is used, after an assertion failure when assertions
        // are on.
        if (backedSrcClass == null || !backedSrcClass.isSubclassOf(generalSrcClass)) {
            assert false : "Source class mismatch!" 
                + "\n\tRef: " + fPointingMetaProp
                + "\n\tBacked source class: " + generalSrcClass
                + "\n\tNarrowest backing cls of src MDOs: " + backedSrcClass
                + "\n\tSrc MDOs: " + fSrcMDOs
                ;
            backedSrcClass = generalSrcClass;
        }
        // With assertions on, sources of differing backed classes fail here even when a common
        // superclass was found.
        assert sameSrcCls : "Different src classes: " + fSrcMDOs;
        return backedSrcClass;
    }

    public static boolean willSelectRidsOnly(OMFunction pointingRef) {
        // Only DIRECT and INVERSE_OF_DIRECT properties can switch to RID-only selection, and only
        // when the target has more physical subclasses than the heuristic join limit; e.g. a limit
        // of 20 and 25 subclasses select RIDs only.
        final PropMappingType mappingType = pointingRef.getMappingType();
        if (mappingType == PropMappingType.DIRECT || mappingType == PropMappingType.INVERSE_OF_DIRECT) {
            OMSimpleClass trgCls = pointingRef.getSimpleTargetOf();
            return trgCls.getAllPhysicalSubclasses().size() > MDHeuristics.getMaxSubclassTablesInJoin();
        } else {
            return false;
        }
    }

    /**
     * @param prop
     * @return true if prop can be queried in XMQL; currently always true
     */
    private boolean isQueriable(OMFunction prop) {
        return true;
    }

    private static String getPhysNameEscapeIfNeeded(OMFunction prop) {
        // Escaping of the physical feature name is left to MDSQueryUtils.
        return MDSQueryUtils.escapeNameIfNeeded(prop.getPhysicalEStructuralFeature());
    }

    private static String getPhysName(OMFunction prop) {
        return prop.getPhysicalEAttribute().getName();
    }

    /**
     * @param xmql
     * @param srcRIDs
     * @param trgClass the target class of the attribute whose value is a src RID 
     * @param srcClass
     */
    private void queryTuplesByInverseAttrRef(StringBuffer xmql, String srcRIDs, OMSimpleClass trgClass, OMSimpleClass srcClass) {
        // Queries the target class directly: the target's attribute holding a source RID is
        // selected as the last column and compared with the RID list, or with ' <> null' when
        // filtering happens in memory.
        String trgClassName = getPhysicalClassName(trgClass);
        final OMFunction inverseMetaProp = (OMFunction) fPointingMetaProp.getInverse();
        assert inverseMetaProp != null;
        final OMFunction referencedAttribute = inverseMetaProp.getReferencedAttribute();
        assert referencedAttribute != null;
        // A many-valued referenced attribute cannot be compared with the RID list, so the method
        // returns without querying and fTuples keeps its empty value.
        if (!canQueryFor(referencedAttribute)) {
            return;
        }
        String attrName = getPhysNameEscapeIfNeeded(referencedAttribute);
        xmql.append(",target0.").append(attrName);
        xmql.append(" from target0 in ").append(trgClassName);
        // Example: srcRIDs " in ('a','b')" give "where target0.attr in ('a','b')".
        String condition = fNeedFilterSrcRIDsInMemory ? " <> null" : srcRIDs;
        xmql.append(" where target0.").append(attrName).append(condition);
        // a where clause is already present, thus filtering conditions are given with 'and' separator
        addQueryFiltersXMQL(xmql, trgClass, false);
        logQuery(xmql, srcClass, trgClass);
        fTuples = executeXMetaQuery(trgClass.getFolder(), xmql);
    }

    /**
     * @param xmql
     * @param trgClass
     * @param addWhere add a {@code where} keyword instead of {@code and}, if no filter-condition has been added previously
     */
	private void addQueryFiltersXMQL(StringBuffer xmql, OMSimpleClass trgClass, boolean addWhere) {
        // Each provider's non-blank condition on alias target0 is joined with ' and ', except the
        // first, which opens the where clause when addWhere is true.
        boolean conditionAdded = false;
        final List<? extends QueryFilterProvider> filterProviders = getFilterProviders();
        for (QueryFilterProvider queryFilterProvider : filterProviders) {
            final String xmqlStr = queryFilterProvider.getConditionXMQL("target0", trgClass.getLogicalEClass());
			if (StringUtil.somethingIn(xmqlStr, true)) {
	        	if (addWhere && !conditionAdded) {
	        		xmql.append(" where ");
	        	} else {
					xmql.append(" and ");
	        	}
	        	xmql.append(xmqlStr);
	        	conditionAdded = true;
	        }
		}
		// Without any added condition, or for an abstract target class,
		// removeUnfilteredTuplesQueriedOnBaseClass refilters the rows after the query.
		if (!conditionAdded || trgClass.getLogicalEClass().isAbstract()) {
		    fNeedToRefilterResults = true;
		}
	}

    private List<? extends QueryFilterProvider> getFilterProviders() {
        // Registered providers come first, then the caller's additional providers if any were
        // given.
        List<QueryFilterProvider> filterProviders = (List<QueryFilterProvider>) QueryFilterProviders.getQueryFilterProviders();
        if (fAdditionalQueryFilterProviders != null) {
            filterProviders = CollectionUtil.concat(filterProviders, fAdditionalQueryFilterProviders);
        }
        return filterProviders;
    }

    /**
	 * @param xmqlStart
	 * @param srcRIDs
	 * @param srcClass
	 */
	private void queryTuplesByPhysInverseRefs(StringBuffer xmqlStart, String srcRIDs, OMSimpleClass srcClass) {
	    // Rows from one or several per-class queries are collected into one modifiable list.
	    fTuples = new ArrayList(10);
	    String xmqlPrefix = xmqlStart.toString();
	    // With restricting subclasses, one query per subclass is run and the results are marked
	    // restricted, which enables the XMQL row cache and stops write-back into the sources.
	    if (!CollectionUtil.isEmpty(fRestrictingPhysTrgClasses)) {
	        fRestrictedResults = true;
	        for (Iterator iterator = fRestrictingPhysTrgClasses.iterator(); iterator.hasNext();) {
	            OMSimpleClass trgSubcls = (OMSimpleClass) iterator.next();
                final List tuples = queryTuplesByPhysInverseRefForClass(xmqlPrefix, trgSubcls, srcRIDs, srcClass);
                fTuples.addAll(tuples);
	        }
	    } else {
	        // Without restriction a single query over the property's target class is run.
	        final List tuples = queryTuplesByPhysInverseRefForClass(xmqlPrefix, fPointingMetaProp.getSimpleTargetOf(), srcRIDs, srcClass);
	        fTuples.addAll(tuples);
	    }
    }

    /**
     * @param xmqlPrefix a prefix for the whole xmql expression
     * @param trgSubcls
     * @param srcRIDs
     * @param srcClass
     * @return result Tuples
     */
    private List queryTuplesByPhysInverseRefForClass(String xmqlPrefix, OMSimpleClass trgSubcls, String srcRIDs, OMSimpleClass srcClass) {
        // Each per-class query starts from a copy of the shared prefix, so appending FROM and
        // WHERE clauses does not alter the prefix for the next class.
        StringBuffer xmql = new StringBuffer(xmqlPrefix);
        OMNameSpace defaultClassFolderForParsing = completeQueryExprForOnePhysInverseRef(xmql, trgSubcls, srcRIDs);
        logQuery(xmql, srcClass, trgSubcls);
        List tuples = executeXMetaQuery(defaultClassFolderForParsing, xmql);
        return tuples;
    }

    private void queryTuplesByPhysForwardRef(StringBuffer xmqlStart, String srcRIDs, OMSimpleClass srcClass, OMSimpleClass trgClass) {
        // Joins from the source class over the forward physical reference, "from src in S inner
        // join target0 in src->ref", with the source RID selected as the last column.
        String srcClassName = getPhysicalClassName(srcClass);
        String refName = getPhysNameEscapeIfNeeded(fPointingMetaProp);
        xmqlStart.append(",rid(src)").append(" from src in ").append(srcClassName)
            .append(" inner join target0 in ").append("src->").append(refName);
        // Without the RID condition no where clause exists yet, so the filter providers must open
        // one.
        if (!fNeedFilterSrcRIDsInMemory) {
            xmqlStart.append(" where rid(src)").append(srcRIDs);
        }
        addQueryFiltersXMQL(xmqlStart, trgClass, fNeedFilterSrcRIDsInMemory);
        OMNameSpace defaultClassFolderForParsing = srcClass.getFolder();
        logQuery(xmqlStart, srcClass, trgClass);
        fTuples = executeXMetaQuery(defaultClassFolderForParsing, xmqlStart);
    }
    
    /**
     * @param cls
     * @return name of class in physical model/XML namespace, not VA one
     */
    private String getPhysicalClassName(OMSimpleClass cls) {
        String srcClassName = cls.getPhysicalEClass().getName();
        return srcClassName;
    }

    /**
     * @param referencedAttribute
     * @return true if this property is not many-valued
     */
    private boolean canQueryFor(OMFunction referencedAttribute) {
        // Only a single-valued attribute can be compared with the RID list in
        // queryTuplesByInverseAttrRef.
        return !referencedAttribute.getTarget().isMultiValued();
    }

    private List executeXMetaQuery(OMNameSpace defaultClassFolderForParsing, StringBuffer xmqlBuf) {
        // Restricted queries look up and store their rows in the flat object cache under the XMQL
        // text; unrestricted ones go to the repository every time.
        String xmql = xmqlBuf.toString();
        
        // use cached result
        if (fRestrictedResults) {
            List rows = fFlatMdoCache.getResultRows(xmql);
            if (rows != null) {
                return rows;
            }
        }
        List rows = MDSFinder.INSTANCE.executeXMetaQueryExpression(defaultClassFolderForParsing, xmql, null, false, null);
        if (fRestrictedResults) {
            fFlatMdoCache.putResultRows(xmql, rows);
        }
        return rows;
    }

    private void logQuery(StringBuffer xmql, OMSimpleClass srcClass, OMSimpleClass trgClass) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("XMQL:\n" + xmql);
            LOGGER.debug("Source class: " + dumpPhysSubclassCount(srcClass));
            LOGGER.debug("Target class: " + dumpPhysSubclassCount(trgClass));
        }
    }

    private boolean isFasterByPhysInverseRef() {
        // The inverse join is chosen only when the inverse property wraps an EObject, target
        // classes were given and they narrow the target to backed subclasses.
        OMFunction inverseProperty = fPointingMetaProp.getInverseProperty();
        if (!inverseProperty.isWrappingEObject()) {
            return false;
        }
        if (fTrgClasses == null) {
            return false;
        }
        // The +1 counts the general target class itself next to its physical subclasses.
        final int physSubclsCountOfUnrestrictedTrg = fGeneralTrgMetaclass.getAllPhysicalSubclasses().size() + 1;
        // The result is kept in the field for queryTuplesByPhysInverseRefs; an empty result means
        // no narrowing and no inverse join.
        fRestrictingPhysTrgClasses = getSubclassesForRestriction(fPointingMetaProp.getSimpleTargetOf(), fTrgClasses);
        if (CollectionUtil.isEmpty(fRestrictingPhysTrgClasses)) {
            return false;
        }
        int restrictingPhysTrgClsCount = fRestrictingPhysTrgClasses.size();
        // Example: a general target with 59 physical subclasses counts 60; two restricting classes
        // give 60 / 2 = 30, above the ratio of 10.
        double physSubclsCountRatio = physSubclsCountOfUnrestrictedTrg/(restrictingPhysTrgClsCount*1.0);
        if (physSubclsCountRatio > PHYS_SUBCLASS_TO_SEPARATE_QUERY_RATIO) {
            // check if querying restricting classes only is still faster
            int totalQueriedPhysSubclsCountOfRestrictedTrgs = 0;
            for (Iterator iterator = fRestrictingPhysTrgClasses.iterator(); iterator.hasNext();) {
                OMSimpleClass trgSubcls = (OMSimpleClass) iterator.next();
                totalQueriedPhysSubclsCountOfRestrictedTrgs += (trgSubcls.getAllPhysicalSubclasses().size() + 1);
            }
            // Continuing the example, restricting classes with 4 physical subclasses each count 5,
            // total 10, so (60 - 10) / 2 = 25 is still above 10 and the inverse join wins.
            if ((physSubclsCountOfUnrestrictedTrg - totalQueriedPhysSubclsCountOfRestrictedTrgs)/(restrictingPhysTrgClsCount*1.0) > PHYS_SUBCLASS_TO_SEPARATE_QUERY_RATIO) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param xmql
     * @param trgClass
     * @param srcRIDs
     * @return namespace of trg class, i.e. where derived classes can be found
     */
    private OMNameSpace completeQueryExprForOnePhysInverseRef(StringBuffer xmql, OMSimpleClass trgClass, String srcRIDs) {
        // Appends ",rid(src) from target0 in T inner join src in target0->inv", so the source RID
        // is the last column, then the RID condition, the class's own XMQL filter and the provider
        // filters.
        String trgClassName = getPhysicalClassName(trgClass);
        final OMFunction inverseMetaProp = (OMFunction) fPointingMetaProp.getInverse();
        assert inverseMetaProp != null;
        String refName = getPhysNameEscapeIfNeeded(inverseMetaProp);
        xmql.append(",rid(src)").append(" from target0 in ").append(trgClassName)
            .append(" inner join src in ").append("target0->").append(refName);
        String filterClause = makeFilterClause(trgClass, "target0");
        // The where keyword is written once: by the RID condition if present, else by the class
        // filter, else by the first provider condition, for which addWhere is true only when
        // neither came before.
        if (!fNeedFilterSrcRIDsInMemory) {
            xmql.append(" where rid(src)").append(srcRIDs);
            if (!StringUtil.isEmpty(filterClause)) {
                xmql.append(" and ").append(filterClause);
            }
        } else {
            if (!StringUtil.isEmpty(filterClause)) {
                xmql.append(" where ").append(filterClause);
            }
        }
        addQueryFiltersXMQL(xmql, trgClass, fNeedFilterSrcRIDsInMemory && StringUtil.isEmpty(filterClause));
        OMNameSpace defaultClassFolderForParsing = trgClass.getFolder();
        return defaultClassFolderForParsing;
    }

    /**
     * @return the XMQL filter clause of the class applied to the given alias, or an empty string if there's no such filter 
     */
    public static String makeFilterClause(OMSimpleClass cls, String alias) {
        // The project's filter pattern for the class gets the alias as its first argument; a class
        // without a filter yields an empty string, which callers test before appending.
        final String xmqlFilter = PersistenceUtil.getProjectModel().getXmqlFilter(cls);
        String clause = xmqlFilter == null ? "" : StringUtil.applyPattern(xmqlFilter, new String[] { alias });
        return clause;
    }

    private String dumpPhysSubclassCount(OMSimpleClass cls) {
        return cls.getFullName() + " has " + cls.getAllPhysicalSubclasses().size() + " physical subclasses.";
    }

    private void addFieldsToSelectClause(StringBuffer xmql) {
        // This column order fixes the indexes read by cacheRequestedAttrs, cacheValueForSorting,
        // getTrgReprObj and getSrcRID.
        for (int i = 0; i < fSelectedAttrsAtTrg.size(); i++) {
            OMFunction attr = (OMFunction) fSelectedAttrsAtTrg.get(i);
            xmql.append(",target0.").append(getPhysNameEscapeIfNeeded(attr));
        }
    }

    /**
     * @param c
     * @param ridOfMdoPresenter -- presentation of given objects is RID String (to prepare for XMQL query)
     * @return RID list in XMQL query form and '=' if there is only one element, otherwise it is 'in'-SQL notation.
     */
    static String getRidListForXMQL(Collection c, ElementPresenter ridOfMdoPresenter) {
        // A single element gives an equality such as " = 'r1'"; several give " in ('r1','r2')".
        if (c.size() == 1) {
            return StringUtil.concat(new String[] { " = '" + ridOfMdoPresenter.present(CollectionUtil.getFirst(c)), "'" });
        } else {
            final String srcRIDs = CollectionUtil.asString(c, ridOfMdoPresenter, " in ('", "')", "','");
            return srcRIDs;
        }
    }

    /**
     * @param defaultCls the class whose instances are queried
     * @return the knowable representation and sort-by properties of the class and all its subclasses
     */
    public static Set getKnowablePresentationProps(OMSimpleClass defaultCls) {
        // The default class is inspected first, then each subclass; the insertion-ordered set
        // keeps each shared property once, at its first position.
        final List relevantClasses = defaultCls.getAllSubclasses();
        final Set knowableReprProps = new LinkedHashSet(11);
        addKnowablePresentationProps(defaultCls, defaultCls, knowableReprProps);
        for (int i = 0; i < relevantClasses.size(); i++) {
            OMSimpleClass cls = (OMSimpleClass) relevantClasses.get(i);
            addKnowablePresentationProps(cls, defaultCls, knowableReprProps);
        }
        return knowableReprProps;
    }

    /**
     * @param localCls class whose REPRESENTATION and SORTBY are inspected here
     * @param trgCls (meta-)class for which certainly instances will be queried in the XMQL query
     * @param knowablePropsInOut
     */
    private static void addKnowablePresentationProps(OMSimpleClass localCls, OMSimpleClass trgCls, Set knowablePropsInOut) {
        addIfKnowable(localCls.getRepresentationProperty(), trgCls, knowablePropsInOut);
        addIfKnowable(localCls.getSortByProperty(), trgCls, knowablePropsInOut);
    }

    private static void addIfKnowable(OMFunction prop, OMSimpleClass trgCls, Set knowablePropsInOut) {
        if (isKnowable(prop, trgCls)) {
            knowablePropsInOut.add(prop);
        }
    }

    /**
     * @param reprProp
     * @param defaultCls
     * @return true if the property wraps an EObject, is not the repository object id and is defined in defaultCls
     */
    private static boolean isKnowable(OMFunction reprProp, OMSimpleClass defaultCls) {
        // Subclass properties count only if they are defined in the queried default class itself;
        // the repository object id attribute is excluded by its physical name.
        return reprProp != null 
        && reprProp.isWrappingEObject() 
        && !"_xmeta_repos_object_id".equals(getPhysName(reprProp)) 
        && reprProp.isDefinedIn(defaultCls);
    }
    
    /**
     * @param pointingMetaProp
     * @param srcMDOs
     * @return set of metaclasses
     */
    private Set getSourceSubclasses(OMFunction pointingMetaProp, Collection srcMDOs) {
        // Collects the distinct metaclasses of the given sources and reduces them to backed
        // subclasses of the property's source class.
        final OMSimpleClass defaultCls = pointingMetaProp.getSourceClass();
        Set classes = new LinkedHashSet(11);
        CollectionUtil.mapElementsAdding(srcMDOs, classes, MDObject.METACLASS_GETTER);
        return getSubclassesForRestriction(defaultCls, classes);
    }

    /**
     * @param defaultCls
     * @param classes
     * @return the backed classes of the given classes, an empty set if none are given,
     * or null if one of them is backed by defaultCls itself
     */
    private Set getSubclassesForRestriction(OMSimpleClass defaultCls, Set classes) {
        // No classes give the shared empty set, and any class backed by defaultCls itself makes
        // the whole result null.
        if (CollectionUtil.isEmpty(classes)) {
            return Collections.EMPTY_SET;
        }
        Set subclasses = new LinkedHashSet(11);
        for (Iterator iterator = classes.iterator(); iterator.hasNext();) {
            OMSimpleClass cls = (OMSimpleClass) iterator.next();
            final OMSimpleClass backedClass = cls.getBackedSelfOrDerivationBaseClass();
            assert backedClass.isSubclassOf(defaultCls) : backedClass;
            if (backedClass == defaultCls) {
                return null;
            } else {
                subclasses.add(backedClass);
            }
        }
        return subclasses;
    }

    /**
     * A helper class for keeping track of information and message creation, 
     * while executing a target object query of the 'by key attrs' mapping type. 
     */
    private class RefByKeyAttrsQuerier {
        
        /**
         * The select clause begun by the outer query, extended here with key columns, FROM and
         * WHERE.
         */
        private StringBuffer fXmql;
        private OMSimpleClass fTrgClass;
        /**
         * List of all {@link ConversionConstraint}s' formula arguments.
         */
        private List fAllArgAttrsAtSrc;
        /**
         * One attribute per {@link ConversionConstraint}.
         */
        private List fAllLHSAttrsAtTrg;
        /**
         * Number of conversions; the last this many columns of each target row hold the key
         * attribute values.
         */
        private int fConvCount;
        private List fConversions;
        /** values as List {@code ->} SRC RIDs */
        private MultiListHashMap fCalculatedValues2srcRIDs;
        /**
         * Cleared by fillConversionAttrLists if any conversion uses an operator other than EQUALS;
         * it picks both the condition form and the matching strategy.
         */
        private boolean fOnlyEqualityMatchers = true;
        /**
         * Maps truncated values to src RIDs.
         */
        private MultiMap fTruncatedVal2SrcRIDsMap = CollectionUtil.EMPTY_MULTIMAP;
        /**
         * Tells if some of the calculated trg attr values are null or empty.
         */
        private boolean fHasNullValues;
        /**
         * Tells appendCondition whether to open the where clause or join with ' or '.
         */
        private boolean fAddedCondition = false;
        
        public RefByKeyAttrsQuerier(StringBuffer xmql, OMSimpleClass trgClass) {
            fXmql = xmql;
            fTrgClass = trgClass;
        }

        /**
         * Attempts to find the target objects for the sources in {@link MDRefQuery#fSrcMDOs}, 
         * evaluating the attribute value conversions on-the-fly.
         * <p>
         * The target objects are queried with restricting conditions derived from the converted
         * source values, and the result rows are then matched against the source objects in memory.
         */
        private void queryTuples() {
            // The steps must keep this order: key columns join the select before FROM, source
            // values are preloaded before formulas run, and conditions follow FROM.
            fConversions = PropMappingType.REF_BY_KEY_ATTRS.getConversions(fPointingMetaProp);
            fConvCount = fConversions.size();
            assert (fConvCount > 0) : fPointingMetaProp;
            fillConversionAttrLists();
            addTrgKeyAttrsToSelect();
            fXmql.append(" from target0 in ").append(getPhysicalClassName(fTrgClass));
            // warm-up cache:
            MDAnalyzer.fillFlatMDOs(fSrcMDOs, fAllArgAttrsAtSrc);
            // Conversion formulas run with preload assertion on, so reading a source value that
            // fillFlatMDOs did not load is detected. The previous setting is restored before the
            // tuples are built.
            boolean prevAsserting = fFlatMdoCache.isAssertingPreloadOnGetValue();
            fFlatMdoCache.setAssertingPreloadOnGetValue(true);
            final List trgRows;
            try {
                trgRows = getTrgRowsWithKeyValues();
            } finally {
                fFlatMdoCache.setAssertingPreloadOnGetValue(prevAsserting);
            }
            // Each target row becomes one tuple per matching source RID, giving the same trailing
            // source-RID layout as the other queries.
            createTuplesByFactoringInSrcRIDs(trgRows);
        }

        private List getTrgRowsWithKeyValues() {
            // Rebuilt on each run; keys are value lists with one value per conversion.
            fCalculatedValues2srcRIDs = new MultiListHashMap(89, 3);
            // A single equality conversion uses an in-list with null and prefix alternatives;
            // several conversions or any other operator use one combined condition per distinct
            // value list.
            if (fConvCount <= 1 && fOnlyEqualityMatchers ) {
                ConversionConstraint conv = (ConversionConstraint) fConversions.get(0);
                addTrgKeyAttrInValuesCondition(conv);
            } else { // first, calculate all possible values
                addTrgKeyValuesCombinationConditions();
            }
            
            // No computed value means no where clause was appended; the query would then select
            // every target, so an empty list is returned instead.
            if (fCalculatedValues2srcRIDs.isEmpty() && fTruncatedVal2SrcRIDsMap.isEmpty()) {
                return Collections.EMPTY_LIST;
            } else {
                OMNameSpace defaultClassFolderForParsing = fTrgClass.getFolder();
                logQuery(fXmql, fPointingMetaProp.getSourceClass(), fTrgClass);
                final List trgRows = MDRefQuery.this.executeXMetaQuery(defaultClassFolderForParsing, fXmql);
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Returned rows: " + trgRows.size());
                }
                return trgRows;
            }
        }

        /**
         * Example appended clause:<br>
         * <tt>where (eattr1 = '1t2' and eattr2 = '3') or (eattr1 = '456a' and eattr2 = '4')</tt>
         */
        private void addTrgKeyValuesCombinationConditions() {
            // Sources rejected by computeValidResultsFromSrcAttrs get no entry and so no target;
            // sources with equal value lists share one key and one condition.
            for (Iterator iterator = fSrcMDOs.iterator(); iterator.hasNext();) {
                BaseMDObject srcMDO = (BaseMDObject) iterator.next();
                String srcRID = srcMDO.getRepositoryID().getRID();
                final List lhsVals = computeValidResultsFromSrcAttrs(srcMDO);
                if (lhsVals != null) {
                    fCalculatedValues2srcRIDs.add(lhsVals, srcRID);
                }
            }
            List trgAttrList = createTrgAttrList();
            for (Iterator iterator = fCalculatedValues2srcRIDs.keySet().iterator(); iterator.hasNext();) {
                List valueList = (List) iterator.next();
                addConditionForTrgAttrs(trgAttrList, valueList);
            }
        }

        /**
         * Creates a condition that has a value constraint for each trg key attr.
         * The trgAttrList is ensured to be in the same order as the valueList.
         * @param trgAttrList
         * @param valueList
         */
        private void addConditionForTrgAttrs(List trgAttrList, List valueList) {
            // Example: values ['a', ''] with EQUALS on both give "target0.k1='a' and
            // (target0.k2='' or target0.k2=null)".
            StringBuffer cond = new StringBuffer(200);
            for (int i = 0; i < valueList.size(); i++) {
                String val = (String) valueList.get(i);
                if (i > 0) {
                    cond.append(" and ");
                }
                OMFunction lhsAttr = (OMFunction) trgAttrList.get(i);
                ConversionConstraint conv = (ConversionConstraint) fConversions.get(i);
                final MatchOperator matchOperator = conv.getMatchOperator();
                // An empty value with another operator does not reach this point, since
                // computeValidResultsFromSrcAttrs drops such sources.
                if (val != null && val.length() == 0) {
                    if (matchOperator == MatchOperator.EQUALS) {
                        cond.append('(');
                        appendTrgAttrEqExpr(cond, lhsAttr, "", matchOperator);
                        // matching empty String and null treated the same way
                        cond.append(" or ");
                        appendTrgAttrEqExpr(cond, lhsAttr, null, matchOperator);
                        cond.append(')');
                    } else {
                        // no condition for an empty value with other operators
                    }
                } else {
                    appendTrgAttrEqExpr(cond, lhsAttr, val, matchOperator);
                }
            }
            appendCondition(cond.toString());
        }

        private List computeValidResultsFromSrcAttrs(BaseMDObject srcMDO) {
            // Returns one value per conversion, in conversion order, or null to leave the source
            // out of the query.
            List lhsVals = new ArrayList(fConvCount);
            for (int i = 0; i < fConversions.size(); i++) {
                ConversionConstraint conv = (ConversionConstraint) fConversions.get(i);
                OMFunction lhsAttr = PropMappingType.REF_BY_KEY_ATTRS.getAttrPropAtTrg(conv); 
                String val = getConversionResult(conv, srcMDO);

                // map null values to ''
                final String safeVal = val == null ? "" : val;
                // An empty value can only be matched by EQUALS; with any other operator the source
                // is left out.
                if (safeVal.length() == 0 && conv.getMatchOperator() != MatchOperator.EQUALS) {
                	return null;
                }

                // A value longer than the target attribute's physical string length leaves the
                // source out here, whereas the single-conversion path matches such values by
                // prefix.
                final int maxLen = getStringEAttrLength(lhsAttr);
                if (maxLen != -1 && safeVal.length() > maxLen) {
                    // skip it!
                    return null;
                }
                
                lhsVals.add(safeVal);
            }
            return lhsVals;
        }

        private void appendTrgAttrEqExpr(StringBuffer cond, OMFunction lhsAttr, String val, MatchOperator matchOperator) {
            // A null value stands for an EQUALS test on a missing value, written as '=null'.
            cond.append("target0.").append(getPhysNameEscapeIfNeeded(lhsAttr));
            if (val == null) {
                assert matchOperator == MatchOperator.EQUALS;
                cond.append("=null");
            } else {
                String pattern = (String) MATCH_OPERATOR_TO_PATTERN_MAP.get(matchOperator);
                // equality patterns get SQL escaping, like patterns get like-literal escaping
                final String escapedVal;
                // EQUALS is the only pattern containing '=', so this test picks SQL escaping for
                // it and like-literal escaping for the three like patterns.
                if (pattern.indexOf('=') != -1) {
                    escapedVal = StringUtil.escapeSqlCharacters(val);
                } else {
                    escapedVal = StringFindCondition.escapeLiteralForXmqlLike(val);
                }
                // Example: STARTS_WITH and 'ab' append "target0.k like 'ab%'".
                final String matchExpr = StringUtil.applyPattern(pattern, new String[] { escapedVal });
                cond.append(matchExpr);
            }
        }

        private List createTrgAttrList() {
            // Target attributes are listed in conversion order, matching the value lists built by
            // computeValidResultsFromSrcAttrs.
            List lhsAttrList = new ArrayList(fConversions.size());
            for (int i = 0; i < fConversions.size(); i++) {
                ConversionConstraint conv = (ConversionConstraint) fConversions.get(i);
                OMFunction lhsAttr = PropMappingType.REF_BY_KEY_ATTRS.getAttrPropAtTrg(conv); 
                lhsAttrList.add(lhsAttr);
            }
            return lhsAttrList;
        }

        /**
         * Appends a condition that will cause the query result to select only those target objects whose
         * eattr value may match the value calculated for a source object by the given conversion.
         * Adds a condition of the following form for an eattr <code><em>attrName</em></code> to be queried at the target objects:
         * <pre><code> where 
         * <em>attrName</em> in (<em>value1</em>, .., <em>valueN</em>)
         * <em>or</em> <em>attrName</em>=null
         * <em>or</em> <em>attrName</em> like <em>truncatedValueN</em></code>
         * </pre>
         * One of these sub-conditions may be omitted.
         * 
         * <p>
         * If the conversion of at least one source object has a null or empty value, then
         * <code>or <em>attrName</em>=null</code> is appended in the <code>where</code> clause. 
         *  
         * <p>
         * <code>or <em>attrName</em> like <em>truncatedValueN</em></code>
         * is appended for each value that is longer than the max length of the physical attribute.
         * The actual/full values will be compared in memory later.
         */ 
        private void addTrgKeyAttrInValuesCondition(ConversionConstraint conv) {
            // The in-list, the null test and the prefix tests are appended in this order, each
            // after the first joined with ' or '.
            String physName = getPhysNameEscapeIfNeeded(PropMappingType.REF_BY_KEY_ATTRS.getAttrPropAtTrg(conv));
            calculateValues(conv, PropMappingType.REF_BY_KEY_ATTRS.getAttrPropAtTrg(conv));
            appendCondForFullyCalculatedValues(physName);
            appendCondForNullValues(physName);
            appendConditionForTruncatedValues(physName);
        }

        /**
         * Applies the given conversion on the source objects, and analyses the calculated values.
         * @param conv
         * @param lhsAttr
         */
        private void calculateValues(ConversionConstraint conv, OMFunction lhsAttr) {
            // Resets the null flag and the truncated map, then files each source's value under the
            // full-value map unless it is too long for the column.
            fHasNullValues = false;
            fTruncatedVal2SrcRIDsMap = new MultiListHashMap(fSrcMDOs.size(), 1);
            for (Iterator iterator = fSrcMDOs.iterator(); iterator.hasNext();) {
                BaseMDObject srcMDO = (BaseMDObject) iterator.next();
                String srcRID = srcMDO.getRepositoryID().getRID();

                String val = getConversionResult(conv, srcMDO);
                // map null values to ''
                if (val == null || val.length() == 0) {
                    // A null or empty result is filed as '' and also triggers the '=null'
                    // alternative, so targets with an empty or a missing key both come back.
                    fHasNullValues = true;
                    val = "";
                }
                if (!isTruncatedValue(srcRID, lhsAttr, val)) {
                    fCalculatedValues2srcRIDs.add(Collections.singletonList(val), srcRID);
                }
            }
        }

        /**
         * @param physName
         */
        private void appendCondForFullyCalculatedValues(String physName) {
            // Example: values 'a' and 'b' give "target0.k in ('a','b')".
            if (!fCalculatedValues2srcRIDs.isEmpty()) {
                StringBuffer cond = new StringBuffer(200);
                cond.append("target0.").append(physName).append(" in (");
                for (Iterator iterator = fCalculatedValues2srcRIDs.keySet().iterator(); iterator.hasNext();) {
                    final List values = (List) iterator.next();
                    assert values.size() == 1 : values;
                    String val = (String) values.get(0);
                    if (val != null) {
                        cond.append("'").append(StringUtil.escapeSqlCharacters(val)).append("'");
                        if (iterator.hasNext()) {
                            cond.append(',');
                        }
                    }
                }
                cond.append(')');
                appendCondition(cond.toString());
            }
        }

        private void appendCondition(String cond) {
            if (fAddedCondition) {
                fXmql.append(" or ");
            } else {
                fXmql.append(" where ");
                fAddedCondition = true;
            }
			fXmql.append(cond);
		}

		/**
		 * If no key eattr value extracted from the query source objects'
		 * evaluated conversions is null, then this method does nothing.
		 * Otherwise the method appends a condition that will cause the query
		 * result to select only those target objects that have a null eattr
		 * value.
		 */
        private void appendCondForNullValues(String physName) {
            if (fHasNullValues) {
                appendCondition(StringUtil.concat(new String[] { "target0.", physName, "=null" }));
            }
        }

        /**
         * @param physName
         */
        private void appendConditionForTruncatedValues(String physName) {
            // Each distinct truncated value adds its own like condition; e.g. max length 5 and
            // 'abcdefg' give "target0.k like 'abcde%'".
            if (!fTruncatedVal2SrcRIDsMap.isEmpty()) {
                for (Iterator iterator = fTruncatedVal2SrcRIDsMap.keySet().iterator(); iterator.hasNext();) {
                    final List vals = (List) iterator.next();
                    String val = (String) vals.get(0);
                    String cond = StringUtil.concat(new String[] {"target0.", physName, " like '", StringFindCondition.escapeLiteralForXmqlLike(val), "%'" });
                    appendCondition(cond);
                }
            }
        }

        /**
         * @param srcRID
         * @param lhsAttr
         * @param val
         * @return true if the given value is longer than the max length of the attribute;
         * the truncated value is then recorded for the src RID
         */
        private boolean isTruncatedValue(String srcRID, OMFunction lhsAttr, String val) {
            int maxLen = getStringEAttrLength(lhsAttr);
            if (maxLen != -1 && val.length() > maxLen) {
                // The prefix keeps the first maxLen characters; full values are later compared by
                // prefix in addToSrcRIDsForTruncatedValues.
                String truncatedValue = val.substring(0, maxLen);
                // strip trailing backslashes
                while (truncatedValue.charAt(truncatedValue.length() - 1) == '\\') {
                    truncatedValue = truncatedValue.substring(0, truncatedValue.length() - 1);
                }
                fTruncatedVal2SrcRIDsMap.add(Collections.singletonList(truncatedValue), srcRID);
                return true;
            } else {
                return false;
            }
        }

        private int getStringEAttrLength(OMFunction lhsAttr) {
            // Only string-typed target attributes have a length limit; -1 means none and turns off
            // the truncation checks.
            if (lhsAttr.getSimpleTargetOf().getDatatype() == UString.TYPE) {
                final EAttribute physAttr = lhsAttr.getPhysicalEAttribute();
                final int maxLen = MDSUtils.getStringEAttrLength(physAttr);
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("Max value length for " + lhsAttr + " is " + maxLen);
                }
                return maxLen;
            } else {
                return -1;
            }
        }

        private void createTuplesByFactoringInSrcRIDs(List trgRows) {
            // each resulting tuple is a trg row with a matching SRC_RID appended
            fTuples = new ArrayList(trgRows.size());
            for (int i = 0; i < trgRows.size(); i++) {
                // Each target row yields as many tuples as sources it matches.
                Object[] row = (Object[]) trgRows.get(i);
                final List attrValues = getLHSAttrValues(row);
                final List srcRIDs = getMatchingSrcRIDs(attrValues);
                addTuplePerSrcRID(srcRIDs, row);
            }
        }

        /**
         * Identifies the source objects that have calculated values for key eattrs that match
         * the given trg object's key eattr values.
         * 
         * @param attrValues
         * @return the matching src RIDs
         */
        private List getMatchingSrcRIDs(final List attrValues) {
            List srcRIDs = new ArrayList(10);
            // With only equality operators, full values are looked up directly and truncated ones
            // by prefix; otherwise every computed value list is tested with the conversions'
            // operators and all matching sources are collected.
            if (fOnlyEqualityMatchers) {
                addToSrcRIDsForFullValues(attrValues, srcRIDs);
                addToSrcRIDsForTruncatedValues(attrValues, srcRIDs);
            } else {
                Iterator i = fCalculatedValues2srcRIDs.keySet().iterator();
                while (i.hasNext()) {
                    List calculatedValuesRHS = (List) i.next();
                    if (areMatching(attrValues, calculatedValuesRHS)) {
                        srcRIDs.addAll(fCalculatedValues2srcRIDs.getValueList(calculatedValuesRHS));
                    }
                }
            }
            // Every returned row must match some source, since the where clause was built from the
            // sources' values.
            assert srcRIDs != null && !srcRIDs.isEmpty() : "No RIDs found!" 
                    + "\nattrValues: " + attrValues
                    + "\nfCalculatedValues2srcRIDs:\n" + fCalculatedValues2srcRIDs.toSortedString()
                    + "\nfTruncatedVal2SrcRIDsMap:\n" + fTruncatedVal2SrcRIDsMap.toSortedString();
            return srcRIDs;
        }

        /**
         * Appends SRC RIDs to srcRIDsInOut whose truncated values are
         * equal to the beginning of the result's key value, or else match it ignoring case. 
         * @param attrValues of trg object; assumed to not have null values
         * @param srcRIDsInOut
         */
        private void addToSrcRIDsForTruncatedValues(List attrValues, List srcRIDsInOut) {
            if (!fTruncatedVal2SrcRIDsMap.isEmpty()) {
                // A case-sensitive prefix match is tried first, then a case-insensitive one; only
                // the first matching truncated key's sources are added.
                Collection srcRIDs = lookupByCompareAll(fTruncatedVal2SrcRIDsMap, attrValues, false, true);
                if (srcRIDs == null) {
                    srcRIDs = lookupByCompareAll(fTruncatedVal2SrcRIDsMap, attrValues, true, true);
                }
                if (srcRIDs != null) {
                    srcRIDsInOut.addAll(srcRIDs);
                }
            }
        }

        /**
         * @param attrValues
         * @param srcRIDsInOut
         */
        private void addToSrcRIDsForFullValues(final List attrValues, List srcRIDsInOut) {
            if (!fCalculatedValues2srcRIDs.isEmpty()) {
                // Exact lookup by the row's value list, whose nulls are already ''; if that fails,
                // the first key equal ignoring case is used.
                Collection srcRIDs = fCalculatedValues2srcRIDs.getValueList(attrValues);
                if (srcRIDs == null) {
                    srcRIDs = lookupByCompareAll(fCalculatedValues2srcRIDs, attrValues, true, false);
                }
                if (srcRIDs != null) {
                    srcRIDsInOut.addAll(srcRIDs);
                }
            }
        }

        /**
         * Returns the SRC RIDs of the first calculated values that match attrValues.
         * 
         * @param values2srcRIDs calculated values (or truncated versions of these) to src RIDs
         * @param attrValues of trg object; assumed to not have null values
         * @param ignoreCase compare ignoring case if true
         * @param startsWithOnly reduce matching to prefix-match if true, otherwise equality
         * 
         * @return the src RIDs of the first matching calculated values, or null if none found
         */
        private Collection lookupByCompareAll(MultiMap values2srcRIDs, List attrValues, boolean ignoreCase, boolean startsWithOnly) {
            if (!values2srcRIDs.isEmpty()) {
                // Keys are tried in the map's iteration order and the search stops at the first
                // match, so at most one key's sources are returned.
                Iterator i = values2srcRIDs.keySet().iterator();
                while (i.hasNext()) {
                    List calculatedValues = (List) i.next();
                    boolean matching = areMatching(attrValues, calculatedValues, startsWithOnly, ignoreCase);
                    if (matching) {
                        Collection srcRIDsForTruncatedVal = values2srcRIDs.getValues(calculatedValues);
                        assert srcRIDsForTruncatedVal != null : "No RIDs for: " + attrValues 
                                + "\nCalculated values map: " + values2srcRIDs.toSortedString();
                        return srcRIDsForTruncatedVal;
                    }
                }
            }
            return null; // no match found
        }

        private boolean areMatching(List attrValues, List calculatedValues, boolean startsWithOnly, boolean ignoreCase) {
            boolean matching = true;
            // Stops at the first position that does not match; the calculated value is the prefix
            // or the value tested against the target's full value.
            for (int i = 0; i < attrValues.size() && matching; i++) {
                String fullValue = (String) attrValues.get(i);
                String calcValue = (String) calculatedValues.get(i);
                if (startsWithOnly) {
                    matching = ignoreCase ? StringUtil.startsWithIgnoreCase(fullValue, calcValue) : fullValue.startsWith(calcValue);
                } else {
                    matching = ignoreCase ? StringUtil.equalsIgnoreCase(fullValue, calcValue) : calcValue.equals(fullValue);
                }
            }
            return matching;
        }

        private void addTuplePerSrcRID(final List srcRIDs, Object[] row) {
            ((ArrayList) fTuples).ensureCapacity(fTuples.size()-1 + srcRIDs.size());
            for (int j = 0; j < srcRIDs.size(); j++) {
                String srcRID = (String) srcRIDs.get(j);
                // Each tuple is a copy of the target row with one source RID appended as the last
                // column, where getSrcRID expects it.
                fTuples.add(CollectionUtil.appendToArray(row, srcRID));
            }
        }

        private List getLHSAttrValues(Object[] row) {
            List rhsKeyList = new ArrayList(fConvCount);
            // Key columns were appended last in the select, so they are read from the row's end; a
            // 7-column row with 2 conversions gives columns 5 and 6, and nulls become '' to match
            // how computed values treat null.
            int idxOfFirstValAtTrg = row.length - fConvCount;
            for (int j = idxOfFirstValAtTrg; j < row.length; j++) {
                Object value = row[j];
                if (value == null) {
                    value = "";
                }
                rhsKeyList.add(value);
            }
            return rhsKeyList;
        }

        private boolean areMatching(final List attrValuesLHS, final List calculatedValuesRHS) {
            assert AssertionUtil.assertEquals(fConversions.size(), calculatedValuesRHS.size());
            assert AssertionUtil.assertEquals(attrValuesLHS.size(), calculatedValuesRHS.size());
            for (int i = 0; i < attrValuesLHS.size(); i++) {
                Object attrValueLHS = attrValuesLHS.get(i);
                Object calculatedValueRHS = calculatedValuesRHS.get(i);
                ConversionConstraint conv = (ConversionConstraint) fConversions.get(i);
                final MatchOperator matchOperator = conv.getMatchOperator();
                if (!areMatching(attrValueLHS, calculatedValueRHS, matchOperator)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * @param attrValueLHS
         * @param calculatedValueRHS
         * @param matchOperator
         */
        private boolean areMatching(Object attrValueLHS, Object calculatedValueRHS, final MatchOperator matchOperator) {
            // EQUALS compares with Utilities.areEqual; the other operators test the target value
            // against the computed one as prefix, suffix or substring.
            if (matchOperator == MatchOperator.EQUALS) {
                return Utilities.areEqual(attrValueLHS, calculatedValueRHS);
            } else {
                String attrStrLHS = (String) attrValueLHS;
                String calculatedStrRHS = (String) calculatedValueRHS;
                if (matchOperator == MatchOperator.STARTS_WITH) {
                    return attrStrLHS.startsWith(calculatedStrRHS);
                } else if (matchOperator == MatchOperator.ENDS_WITH) {
                    return attrStrLHS.endsWith(calculatedStrRHS);
                } else if (matchOperator == MatchOperator.CONTAINS) {
                    return attrStrLHS.indexOf(calculatedStrRHS) != -1;
                } else {
                    assert false : "Unhandled operator: " + matchOperator;
                    return false;
                }
            }
        }

        private void addTrgKeyAttrsToSelect() {
            for (int i = 0; i < fAllLHSAttrsAtTrg.size(); i++) {
                OMFunction attr = (OMFunction) fAllLHSAttrsAtTrg.get(i);
                // Each key attribute is also added to fSelectedAttrsAtTrg, so getSrcRID looks past
                // the key columns to the appended source RID.
                fXmql.append(",target0.").append(getPhysNameEscapeIfNeeded(attr));
                fSelectedAttrsAtTrg.add(attr);
            }
        }

        private OMConstraintManager getConstraintManager() {
            // Created once and kept in the outer object's field, shared by all conversions of this
            // query.
            if (fConstraintManager == null) {
                fConstraintManager = PersistenceUtil.getProjectModel().getMetaModel().getConstraintManager();
            }
            return fConstraintManager;
        }

        /**
         * Evaluates the given conversion-formula for the given object.
         * @param conv
         * @param srcMDO
         * @return the result as String, or null if there is none
         */
        private String getConversionResult(ConversionConstraint conv, final BaseMDObject srcMDO) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Applying formula on: " + srcMDO 
                        + "\n\tformula: " + conv.getStringRepresentationOfFormula() 
                        + "\n\tinstantiated: " + getInstantiatedFormulaRepr(conv, srcMDO));
            }
            // The conversion's formula tree is interpreted against the source object's property
            // values; a non-null result is turned into its string form, e.g. an integer 3 becomes
            // '3'.
            Node astRootNode = getConstraintManager().getASTRootNode(conv);
            UInstance primInst = Interpreter.getNewInstance().interpret(astRootNode, new MDOPropValueResolver(srcMDO));
            final String result = primInst == null ? null : "" + primInst.getDefaultJavaWrapper();
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Result: " + result);
            }
            return result;
        }

        /**
         * @param conv
         * @param srcMDO
         * @return the formula's message format filled with the first values of the argument properties at srcMDO
         */
        private String getInstantiatedFormulaRepr(ConversionConstraint conv, final BaseMDObject srcMDO) {
            // Used only for debug output: each argument takes the first value of its property on
            // the source, or null if it has none.
            List argValues = CollectionUtil.mapElements(conv.getConversionFormula().getArguments(), new ElementMapper() {
                public Object map(Object o) {
                    final PropertyPath pp = (PropertyPath) o;
                    List values = srcMDO.getValues(pp.getLast());
                    return CollectionUtil.isEmpty(values) ? null : "" + values.get(0);
                }});
            ManyParamsMessageFormat messageFormat = conv.getConversionFormula().getMessageFormat();
            String instFormula = messageFormat.format(StringUtil.toArray(argValues));
            return instFormula;
        }

        /**
         * Collects all arguments from all conversions in {@link #fConversions} into {@link #fAllArgAttrsAtSrc}
         * and their trg attributes into {@link #fAllLHSAttrsAtTrg}. Initializes the flag 
         * {@link #fOnlyEqualityMatchers}. Requires {@link #fConversions} to have 
         * been filled before.
         */
        private void fillConversionAttrLists() {
            // Both lists are filled in conversion order; the target attribute list fixes the order
            // of the key columns in the select.
            fAllArgAttrsAtSrc = new ArrayListWithHashSetSequence(fConvCount);
            fAllLHSAttrsAtTrg = new ArrayListWithHashSetSequence(fConvCount);
            for (int i = 0; i < fConversions.size(); i++) {
                ConversionConstraint conv = (ConversionConstraint) fConversions.get(i);
                if (fOnlyEqualityMatchers && conv.getMatchOperator() != MatchOperator.EQUALS) {
                    fOnlyEqualityMatchers = false;
                }

                List arguments = conv.getConversionFormula().getArguments();
                for (int j = 0; j < arguments.size(); j++) {
                    PropertyPath argPP = (PropertyPath) arguments.get(j);
                    // Each argument must be a single-step path to an EObject-backed attribute,
                    // since these attributes are preloaded into the sources by fillFlatMDOs.
                    assert argPP.size() == 1 : argPP;
                    final OMFunction argAttr = argPP.getFirst();
                    assert argAttr.isAttribute() : argAttr;
                    assert argAttr.isWrappingEObject() : argAttr;
                    fAllArgAttrsAtSrc.add(argAttr);
                }
                OMFunction lhsAttr = PropMappingType.REF_BY_KEY_ATTRS.getAttrPropAtTrg(conv);
                fAllLHSAttrsAtTrg.add(lhsAttr);
            }
        }
    }    
}
