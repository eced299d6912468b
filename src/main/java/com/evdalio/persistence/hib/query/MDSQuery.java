/*
 * Builds XMQL query strings for the instances or rows of a metamodel class, runs them, and
 * post-processes the rows they return. getResult first resolves which physically backed class to
 * query, since the requested class may be a derived subclass defined by an attribute value or by a
 * non-null path. If the conditions cannot all be written in XMQL, the query is first narrowed to a
 * RID set computed over a tree of AndConditions. It then runs one query per RID chunk, pages raw
 * rows ordered by RID, or runs a single query. Every run rebuilds the shared fXmqlStr and
 * fXmqlParameters through createXmqlAndFillParameters, whose inject steps share the where and
 * order-by flags so each clause is opened only once. Subclasses supply the select list, the
 * instance or row mode, the projection properties and a post-processing hook.
 */
package com.evdalio.persistence.hib.query;

import com.ascential.xmeta.client.repository.query.QueryOptions;
import com.ibm.is.vr.server.query.QueryFilterProvider;
import com.ibm.is.vr.server.query.QueryFilterProviders;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.m3.MDRMetaPropertyPath;
import com.evdalio.mdrepository.services.MDRObjectQuery;
import com.evdalio.mdrepository.util.MDRUnexpectedCoreException;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.metadataobjects.analysis.MDRefQuery;
import com.evdalio.ontology.metadataobjects.util.MDComparatorStore;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathQueryFormat;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.util.md.AndCondition;
import com.evdalio.ontology.util.md.CompositeCondition;
import com.evdalio.ontology.util.md.ConditionHolder;
import com.evdalio.ontology.util.md.FindCondition;
import com.evdalio.ontology.util.md.FindConditionFactory;
import com.evdalio.ontology.util.md.StringFindCondition;
import com.evdalio.persistence.hib.Page;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.util.MDSFinder;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.FilterStore;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementMapperStore;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class MDSQuery implements ConditionHolder, MDRObjectQuery {
	public static final Logger LOGGER = ULog.getLogger(MDSQuery.class);
	private boolean fIncludeSubClasses = true; //query can be configured to exclude instances of subclasses
	private OMSimpleClass fOriginalMetaClass;
	private OMSimpleClass fQueryableMetaClass;
	/**
	 * Attribute-value conditions that pick the requested derived subclass out of the queryable
	 * class, one per by-attribute-value step of the derivation chain; they are and-ed into the
	 * where clause by injectSubclassFilterConditionXMQL.
	 */
	private List<FindCondition> fClassDerivationAttrValueConditions = new ArrayList<FindCondition>();
	/**
	 * Paths that must be non-null for a row to belong to the derived subclass; they become joins
	 * plus conditions, or exists subselects, depending on
	 * MDHeuristics.isUsingSubselectForSubclassFiltering.
	 */
	private List<PropertyPath> fClassDerivationNonNullPPs = new ArrayList<PropertyPath>();
	/**
	 * Top-level conditions in insertion order: plain ones are translated into XMQL directly, while
	 * AndCondition composites are resolved to RIDs by StepwiseQueryStrategy before the main query
	 * runs.
	 */
	private List fFindConditions = new ArrayList();
	/**
	 * Legacy page passed to MDSFinder; while it is set, raw-row paging is never used, and it can
	 * only be set once.
	 */
	private Page fPage = null;
	/**
	 * Operator placed between direct conditions and before the RID restriction; isAndMode compares
	 * it to "and" ignoring case, and every other value is treated as non-and mode.
	 */
	private String fConditionOperator = "and";
	/**
	 * Optional RID restriction, kept as an ordered set without duplicates; null means no
	 * restriction, and an empty set in and mode means the result is empty without any query.
	 */
	private Set fInRIDs = null;
	private boolean fFillingContext = true;
	private boolean fFillingIndirectRepresentation = true;
	private OMFunction fPropertyToOrderBy;
	private String fExtraXmqlConditions;
	/**
	 * Indexed copy of fInRIDs that queryByRidChunks builds so each chunk can be cut out by index;
	 * injectInRidXMQL emits a RID clause only while it is non-empty.
	 */
	private List fInRIDsList;
	/**
	 * Query text of the current run, rebuilt for every chunk or page; null tells the callers to
	 * return an empty list instead of querying.
	 */
	private String fXmqlStr;
	/**
	 * Named parameters (Param1, Param2, ...) for fXmqlStr; a new map is created on every rebuild,
	 * so parameters never leak between chunks.
	 */
	private Map fXmqlParameters;
	/**
	 * Decided per run in queryAndProcessResults; when true, the RID restriction is left out of the
	 * XMQL and applied afterwards by matching row[0] against fInRIDs.
	 */
	private boolean fFilterRidsInMemory;
	
	/**
	 * Means no text clipping.
	 */
	private static final int DEFAULT_MAX_TEXT_CHARS = Integer.MAX_VALUE;
	/**
	 * Any value below Integer.MAX_VALUE turns on clipping of string cells in row results.
	 */
	private int fMaxTextChars = DEFAULT_MAX_TEXT_CHARS;

	/**
	 * True once " where (" has been written; later conditions then get " and ", and
	 * closeWhereStatement adds the closing parenthesis.
	 */
	private boolean fWhereAdded;
	private boolean fOrderByAdded;
	/**
	 * Set by raw-row paging so that RID becomes the sort key; the rid > lastRid offset only works
	 * over RID-ordered pages.
	 */
	private boolean fOrderingByRid;

	/**
	 * Alias of the queried class in the from clause; conditions, filters and orderings refer to
	 * it, while joins for direct conditions use aliases of the form target<condition><step>.
	 */
	public static final String BASE_ALIAS = "target0";
	
	/**
	 * Raw text appended after the generated joins in the from clause; together with random paging
	 * it forces a distinct select.
	 */
	private String fExtraFrom;
	/**
	 * True once at least one direct condition was written; it decides whether an operator
	 * separator is needed and whether the query must be skipped.
	 */
	private boolean fAddedConditions = false;
	/**
	 * Only ever switched on, by createXmqlAndFillParameters, when random paging and an extra from
	 * fragment are both in use.
	 */
	private boolean fDistinct = false;
	
	private boolean fUsingGlobalClassLevelFilterXMQL = true;
	private boolean fQueryFilteringDisabled = false;
	/**
	 * Static, so it is shared by every query instance; when set it is called after each raw page
	 * is loaded.
	 */
	private static RowPagingHook fRowPagingHook;
	
	/**
	 * Applied to the whole processed list after postProcessResults, for each chunk or page
	 * separately.
	 */
	private ElementMapper fResultPostProcessor;

	/**
	 * Zero-based start row for random paging; getResultsForCurrentXmql turns it into a one-based
	 * first result.
	 */
	private int fFromIndex;
	
	/**
	 * Row limit for random paging; -1 turns random paging off, and any value from 0 up turns it
	 * on.
	 */
	private int fMaxResultCount = -1; 
	
	/**
	 * Recomputed whenever the queryable class is determined; false when some derivation step
	 * cannot be written as an XMQL condition.
	 */
	private boolean fSubclassExpressibleInXmql;
	
	/**
	 * Conditions collected by injectJoinsForSubclassByNonNullPP while it writes the joins; they
	 * can only be placed in the where clause later, after the from clause is complete.
	 */
	private List<String> fSubclassByNonNullPath_xqmlConditions;
	
	/**
	 * The queryable class is not resolved here but lazily; the assertions require a
	 * metamodel-level class and an open read session.
	 */
	public MDSQuery(OMSimpleClass metaClass) {
		assert metaClass.getMetaLevel() == Ontology.METAMODEL;
		assert PersistenceUtil.isReadSessionOpen() : "This method should be called when a ReadSession is open";
		setOriginalMetaclass(metaClass);
	}

	final protected void setOriginalMetaclass(OMSimpleClass metaClass) {
		fOriginalMetaClass = metaClass;
	}

	/**
	 * Flat abstract queries skip this and keep fQueryableMetaClass null. A derived subclass is
	 * mapped to its backed base class plus derivation conditions, a direct class maps to itself,
	 * and any other mapping type throws.
	 */
	private void determineQueriableMetaclass() {
		if (this instanceof MDSFlatAbstractQuery)
			return; //metaclass is not queried in this case

		assert ClassMappingType.ACCEPTED_BY_MDS_QUERY.contains(fOriginalMetaClass.getMappingType()) : fOriginalMetaClass + ", " + fOriginalMetaClass.getMappingType();
		
		fSubclassExpressibleInXmql = true; //assumed until a derivation step proves otherwise
		if (fOriginalMetaClass.isDerivedSubclass()) {
			checkIfDerivationExpressibleInXmql();
		}
		else if (fOriginalMetaClass.getMappingType() == ClassMappingType.DIRECT) {
			fQueryableMetaClass = fOriginalMetaClass;
		}
		else {
			throw new RuntimeException("Cannot query for class: " + fOriginalMetaClass + ", " + fOriginalMetaClass.getMappingType());
		}
	}

	/**
	 * Walks the derivation chain from the requested class up to the backed class, translating each
	 * step into a condition and stopping as soon as a step is not expressible. The lists are
	 * cleared first, so calling it again does not duplicate conditions. For example, if C is
	 * derived by attribute value from B and B by a non-null path from backed A, C contributes an
	 * attribute condition, B a non-null path, and the loop stops at A.
	 */
	private void checkIfDerivationExpressibleInXmql() {
		fClassDerivationAttrValueConditions.clear();
		fClassDerivationNonNullPPs.clear();
		fQueryableMetaClass = fOriginalMetaClass.getBackedSelfOrDerivationBaseClass();
		OMSimpleClass derivedSubclass;
		for (derivedSubclass = fOriginalMetaClass; fSubclassExpressibleInXmql && derivedSubclass != fQueryableMetaClass; derivedSubclass = derivedSubclass.getDerivationBaseClass()) {
			if (derivedSubclass.getMappingType() == ClassMappingType.SUBCLASS_BY_ATTR_VALUE) {
				PropertyPath subclassInferringProperty = derivedSubclass.getInferringProperty();
				PropertyPath plainPropertyIfExists = subclassInferringProperty.getPlainPropertyIfExists();
				// Only a physical attribute can be compared in XMQL; an inferring property that is
				// derived or spans references makes the subclass inexpressible.
				if (plainPropertyIfExists.isPhysicalAttribute()) {
					FindCondition subclsCondition = FindConditionFactory.INSTANCE.createCondition(plainPropertyIfExists, derivedSubclass.getInferringValue());
					if (subclsCondition instanceof StringFindCondition) {
						StringFindCondition stringFindCondition = (StringFindCondition) subclsCondition;
						stringFindCondition.setExactMatch(true); //instances belong to a given subclass only if the value matches the inferring value exactly
					}
					fClassDerivationAttrValueConditions.add(subclsCondition);
				}
				else {
					fSubclassExpressibleInXmql = false;
				}
			}
			else if (derivedSubclass.getMappingType() == ClassMappingType.SUBCLASS_BY_NON_NULL_PROP) {
				PropertyPath nonNullPP = ClassMappingType.SUBCLASS_BY_NON_NULL_PROP.getPPForSubclass(derivedSubclass);
				if (MDSQuery.isNonNullPathExpressibleInXmql(nonNullPP))
					fClassDerivationNonNullPPs.add(nonNullPP);
				else
					fSubclassExpressibleInXmql = false; 
			}
			else {
				fSubclassExpressibleInXmql = false;
				// The chain is expected to hold only the two subclass mapping kinds; anything else
				// marks the subclass inexpressible and trips the assertion.
				assert false : derivedSubclass.toLongString();
			}
		}
	}
	
	/**
	 * Returns true if every step of the given path is backed by a physical EObject property.
	 **/
	public static boolean isNonNullPathExpressibleInXmql(PropertyPath pp) {
		int size = pp.size();
		for (int i = 0; i < size; i++) {
			PropertyPathStep step = pp.getStep(i);
			if (!step.getDirectProperty().isWrappingEObject())
				return false;
		}
		return true;
	}
	
	/**
	 * Returns the requested class, not the backed class actually queried.
	 */
	public MDRMetaClass getMetaClass() {
		return getOriginalMetaClass();
	}
	
	public OMSimpleClass getOriginalMetaClass() {
		return fOriginalMetaClass;
	}
	
	boolean isSubclassExpressibleInXmql() {
		return fSubclassExpressibleInXmql;
	}
	
	void setSubclassExpressibleInXmql(boolean b) {
		fSubclassExpressibleInXmql = b;
	}

	protected boolean isFillingContext() {
		return fFillingContext;
	}

	protected boolean isFillingIndirectRepresentation() {
		return fFillingIndirectRepresentation;
	}

	public MDRObjectQuery setFillingContext(boolean fillingContext) {
		fFillingContext = fillingContext;
		return this;
	}

	public MDRObjectQuery setFillingIndirectRepresentation(boolean fillingIndirectRepresentation) {
		fFillingIndirectRepresentation = fillingIndirectRepresentation;
		return this;
	}

	OMFunction getPropertyToOrderBy() {
		return fPropertyToOrderBy;
	}

	void setPropertyToOrderBy(OMFunction propertyToOrderBy) {
		fPropertyToOrderBy = propertyToOrderBy;
	}
	
	/**
	 * Sets both presentation flags to the same value.
	 */
	public MDRObjectQuery setNeedsPresentation(boolean needsPresentation) {
		setFillingContext(needsPresentation);
		setFillingIndirectRepresentation(needsPresentation);
		return this;
	}
	
	public String getExtraXmqlConditions() {
		return fExtraXmqlConditions;
	}

	public void setExtraXmqlConditions(String extraXmqlConditions) {
		fExtraXmqlConditions = extraXmqlConditions;
	}
	
	public boolean isUsingGlobalClassLevelFilterXMQL() {
		return fUsingGlobalClassLevelFilterXMQL;
	}

	public void setUsingGlobalClassLevelFilterXMQL(boolean usingGlobalClassLevelFilterXMQL) {
		fUsingGlobalClassLevelFilterXMQL = usingGlobalClassLevelFilterXMQL;
	}
	
	public boolean isQueryFilteringDisabled() {
		return fQueryFilteringDisabled;
	}

	public void setQueryFilteringDisabled(boolean queryFilteringDisabled) {
		fQueryFilteringDisabled = queryFilteringDisabled;
	}
	
	/**
	 * Resolves the queryable class first so the dump shows it, then prints each top-level
	 * condition indented below it.
	 */
	public String dump()  {
		ensureQueriableMetaclassFound();
		TreeStringBuffer buf = new TreeStringBuffer(500);
		buf.append("Java Class: " + Utilities.getShortName(this.getClass()));
		buf.append("Metaclass: " + ((fQueryableMetaClass == null) ? "N/A" : fQueryableMetaClass.getFullName()));
		buf.indent();
		for (Iterator iterator = fFindConditions.iterator(); iterator.hasNext();) {
			FindCondition findCondition = (FindCondition) iterator.next();
			findCondition.dump(buf);
		}
		buf.dedent();
		return buf.getContents();
	}

	/**
	 * The assertion checks only the first RID. The copy keeps the iteration order and drops
	 * duplicates, and null removes the restriction.
	 */
	public MDRObjectQuery setInRIDs(Collection rids) {
		assert rids == null || rids.isEmpty() || MDSUtils.isProbablyLegalRID((String) rids.iterator().next()) || MDSUtils.isDummyRID((String) rids.iterator().next()) : "Invalid rids: " + rids;
		fInRIDs = (rids == null) ? null : new LinkedHashSet(rids);
		return this;
	}
	
	protected Set getInRIDs() {
		return fInRIDs;
	}

	public MDRObjectQuery setConditionOperator(String oper) {
		fConditionOperator = oper;
		return this;
	}

	public String getConditionOperator() {
		return fConditionOperator;
	}

	public MDSQuery setPage(Page page) {
		// A page can be set only once per query.
		assert fPage == null : "Cannot set page twice";
		fPage = page;
		return this;
	}
	
	public MDRObjectQuery setIncludeSubClasses(boolean	includeSubClasses) {
		fIncludeSubClasses = includeSubClasses;
		return this;
	}
	
	/**
	 * Resolves the class lazily, so it can be called before getResult.
	 */
	public OMSimpleClass getQueryableMetaClass() {
		ensureQueriableMetaclassFound();
		return fQueryableMetaClass;
	}
	
	protected void ensureQueriableMetaclassFound() {
		if (fQueryableMetaClass == null) {
			determineQueriableMetaclass();
		}
	}	
	
	/**
	 * Duplicates are kept; the back link lets the condition know which holder owns it.
	 */
	public ConditionHolder addCondition(FindCondition condition) {
		fFindConditions.add(condition);
		condition.setConditionHolder(this);
		return this;
	}
	
	/**
	 * FindConditionFactory picks the condition type from the property and the value.
	 */
	public MDSQuery addCondition(OMFunction prop, Object value) {
		addCondition(FindConditionFactory.INSTANCE.createCondition(prop, value));
		return this;
	}
	
	public MDRObjectQuery addCondition(MDRMetaPropertyPath pp, Object value) {
		addCondition(FindConditionFactory.INSTANCE.createCondition((PropertyPath) pp, value));
		return this;
	}
	
	public MDRObjectQuery addConditions(Collection findConditions) {
		for (Iterator iterator = findConditions.iterator(); iterator.hasNext();) {
			FindCondition findCondition = (FindCondition) iterator.next();
			addCondition(findCondition);
		}
		return this;
	}
	
	public MDRObjectQuery setMaxTextChars(int maxTextChars) {
		fMaxTextChars = maxTextChars;
		return this;
	}
	
	/**
	 * Returns the live list, so changes made by callers affect the query.
	 */
	public List getFindConditions() {
		return fFindConditions;
	}

	/**
	 * Text placed between "select [distinct]" and " from"; it must refer to BASE_ALIAS.
	 */
	protected abstract String getSelect();

	/**
	 * True when the query returns whole instances; false means Object[] rows with the RID in cell
	 * 0, the only kind that is clipped.
	 */
	protected abstract boolean getInstances();
	
	/**
	 * Top-level conditions that are AndConditions, i.e. the subtrees StepwiseQueryStrategy
	 * resolves to RIDs.
	 */
	public static List getAndConditions(ConditionHolder conditionHolder) {
		return CollectionUtil.getAllMatching(conditionHolder.getFindConditions().iterator(), FilterStore.getClassFilter(AndCondition.class));
	}
	
	/**
	 * Top-level conditions that are not composite; only these are written into the XMQL.
	 */
	public static List getDirectConditions(ConditionHolder conditionHolder) {
		return CollectionUtil.getAllNonMatching(conditionHolder.getFindConditions().iterator(), FilterStore.getClassFilter(CompositeCondition.class));
	}
	
	/**
	 * Re-determines the queryable class on every call. When the conditions are not fully
	 * translatable it resolves them to RIDs first, which asserts that no RID set was given before.
	 * An empty RID set in and mode returns empty without querying.
	 */
	public List getResult()  {
		determineQueriableMetaclass();

		if (fQueryableMetaClass.isFromMissingPhysicalModel()) {
			return Collections.EMPTY_LIST;
		}
		
		boolean needsInRidsRestriction = !isFullXmqlTranslationImplementedForThisCase(); 
		if (needsInRidsRestriction) {
			fillInRIDsAndPopulateStructureIfNeeded();
		}
		if (isShortCirquitedEmpty()) {
			return Collections.EMPTY_LIST; 
		}
		
		List list = queryAndProcessResults();
		
		logDebugResults(list);

		return list;
	}

	/**
	 * Falls back to the class's sort-by property when none is given; ordering needs a physical
	 * property before the unsorted check applies.
	 */
	public static boolean isFullySupportedInXmql(OMSimpleClass cls, OMFunction propToOrderBy) {
		if (propToOrderBy == null) {
			propToOrderBy = cls.getSortByProperty();
		}
		if (!propToOrderBy.isWrappingEObject())
			return false;
		return isUnsortedQuerySupportedInXmql(cls);
	}

	/**
	 * Views are checked through their non-view base class; a throwaway MDSAttributeQuery with no
	 * properties reuses the same translation and derivation checks.
	 */
	public static boolean isUnsortedQuerySupportedInXmql(OMSimpleClass cls) {
		cls = cls.getNonViewBaseClassIfView();
		if (!ClassMappingType.ACCEPTED_BY_MDS_QUERY.contains(cls.getMappingType()))
			return false;
		MDSQuery query = (MDSQuery) new MDSAttributeQuery(cls, Collections.EMPTY_LIST);
		query.determineQueriableMetaclass();
		return query.isFullXmqlTranslationImplementedForThisCase() && query.isSubclassExpressibleInXmql();
	}
	
	/**
	 * Logs at most three results; for 5 results it prints the first 3 followed by " (2 more)".
	 */
	private void logDebugResults(List list) {
		if (LOGGER.isDebugEnabled()) {
			int maxToShow = 3;
			String msg = "Results: " + list.subList(0, Math.min(list.size(), maxToShow));
			if (list.size() > maxToShow) {
				msg += " (" + (list.size() - maxToShow) + " more)";
			}
			LOGGER.debug(msg);
		}
	}

	/**
	 * Processing methods which apply to both the simple and decomposed query cases
	 */
	private List processResults(List rawResults) {
		rawResults = CollectionUtil.mapElementsIgnoreNull(rawResults, ElementMapperStore.IDENTITY_MAPPER); //drops null elements
		// Derived inferring paths cannot be filtered in XMQL, so subclass instances found through
		// them are removed here.
		if (!fIncludeSubClasses && isSubclassExpressibleInXmql()) {
			removeSubclassesInferredByDerivedCodePPs(rawResults);
		}
		List processedResults = postProcessResults(rawResults);
		if (fResultPostProcessor != null)
			processedResults = (List) fResultPostProcessor.map(processedResults);
		return processedResults;
	}
	
	/**
	 * If there are too many @InRIDs, the query is broken into chunks
	 */
	private List queryAndProcessResults() {
		List totalList;
		// In-memory filtering needs and mode, because with "or" rows outside the RID set can still
		// match; the heuristic weighs the RID count against the class.
		fFilterRidsInMemory = fInRIDs != null && isAndMode() && !(this instanceof MDSMdoQuery) && MDHeuristics.canSkipRidCondition(fInRIDs.size(), fQueryableMetaClass) ;
		if (fInRIDs != null && !fFilterRidsInMemory) {
			totalList = queryByRidChunks();
		}
		else {
			int rawPageSize = MDHeuristics.getMaxRawQueryResultRowsInServerMemory();
			if (shouldPageRawResults(rawPageSize)) {
				totalList = queryByRawPageSize(rawPageSize);
			}
			else {
				totalList = queryInOneChunk();
			}
		}
		return totalList;
	}
	
	/**
	 * Raw paging sorts by RID, so it is ruled out for instance queries, legacy paging and logical
	 * ordering. Otherwise it is used for multi-table classes, or when the physical instance count
	 * exceeds the page size, e.g. 2500 instances with a page of 1000 are paged.
	 */
	private boolean shouldPageRawResults(int rawPageSize) {
		if (!isRowQuery() || isUsingDeprecatedPaging() || isOrderingLogically())
			return false;
		
		if (MDHeuristics.isInvolvingManyTables(fQueryableMetaClass)) {
			return true;
		}
		int maxInstCount = PersistenceUtil.getReadSession().getPhysicalInstanceCount(fQueryableMetaClass);
		return maxInstCount > rawPageSize;
	}
	
	/**
	 * Enables random paging; a count of -1 disables it.
	 */
	public void setRandomPage(int fromIndex, int count) {
		this.fFromIndex = fromIndex;
		this.fMaxResultCount = count;
	}
	
	 protected boolean isRowQuery() {
		return true;
	}

	private boolean isUsingDeprecatedPaging() {
		return fPage != null;
	}

	/**
	 * True when ordering by the representation property or by an explicit property, both of which
	 * conflict with RID-ordered paging.
	 */
	private boolean isOrderingLogically() {
		return isOrderingByRepresentation() || fPropertyToOrderBy != null;
	}
	
	/**
	 * Pages the raw query result rows so that not too many of them are held in server memory at once.
	 * This method accumulates the processed result page by page
	 */
	private List queryByRawPageSize(int rawPageSize) {
		String lastRid = null;
		int pageIdx = 0;
		List allProcessedResults = new ArrayList(rawPageSize);
		QueryOptions queryOptions = new QueryOptions();
		queryOptions.setMaxResults(rawPageSize);
		fOrderingByRid = true;
		List chunkList = null;
		do {
			createXmqlAndFillParameters(-1, -1, lastRid);
			if (fXmqlStr == null) {
				return Collections.EMPTY_LIST;
			}

			if(MDHeuristics.getUseXmetaPaging()) {
				setRawResultOffset_missesRowsWhenOtherRowsAreDeletedConcurrently(queryOptions, pageIdx, rawPageSize);
			}
			chunkList =  MDSQueryUtils.executeXMetaQuery(fQueryableMetaClass.getPhysicalEPackage().getName(), fXmqlStr, fXmqlParameters, queryOptions);
			
			// This path calls MDSQueryUtils directly rather than getResultsForCurrentXmql, so
			// clipping is repeated here.
			if (fMaxTextChars < DEFAULT_MAX_TEXT_CHARS && !getInstances())
				clipLongTexts(chunkList);

			if (fRowPagingHook != null)
				fRowPagingHook.pageLoaded(pageIdx, chunkList, lastRid);

			// The last RID is taken from the unfiltered page; in-memory filtering could drop the
			// last row and make the next page start too early.
			if(!MDHeuristics.getUseXmetaPaging()) {
				lastRid = getLastRid(chunkList);
			}
			List filteredList = chunkList;
			if (fFilterRidsInMemory) {
				filteredList = retainRowsWithFittingRIDs(chunkList);
			}
			allProcessedResults.addAll(processResults(filteredList));
			pageIdx++;
		} while (!isLastPage(chunkList, rawPageSize));
		return allProcessedResults;
	}

	private static void setRawResultOffset_missesRowsWhenOtherRowsAreDeletedConcurrently(QueryOptions queryOptions, int pageIdx, int rawPageSize) {
		// Converts to a one-based first result, e.g. page 2 of size 1000 starts at row 2001.
		queryOptions.setFirstResult(pageIdx * rawPageSize + 1);
	}

	private boolean isLastPage(List chunkList, int rawPageSize) {
		// A null or short page means no more rows.
		return chunkList == null || chunkList.size() < rawPageSize;
	}
	
	public static void setRowPagingHook_forTesting(RowPagingHook rowPagingHook) {
		fRowPagingHook = rowPagingHook;
	}
	
	/**
	 * Queries all rows with a single XMQL query.
	 */
	private List queryInOneChunk() {
		createXmqlAndFillParameters(-1, -1, null);
		if (fXmqlStr == null) {
			return Collections.EMPTY_LIST;
		}
		List rawResults = getResultsForCurrentXmql();
		if (fFilterRidsInMemory) {
			rawResults = retainRowsWithFittingRIDs(rawResults);
		}
		return processResults(rawResults);
	}

	/**
	 * Rows are Object[] with the RID in cell 0; returns null for an empty page.
	 */
	private String getLastRid(List rows) {
		String lastRid = null;
		if (!CollectionUtil.isEmpty(rows)) {
			Object[] lastRow = (Object[]) CollectionUtil.getLast(rows);
			lastRid = (String)lastRow[0];
		}
		return lastRid;
	}

	/**
	 * Keeps rows whose cell 0 is in fInRIDs, in their original order.
	 */
	private List retainRowsWithFittingRIDs(List totalList) {
		List filteredList = new ArrayList(fInRIDs.size());
		for (int i = 0; i < totalList.size(); i++) {
			Object[] row = (Object[]) totalList.get(i);
			if (fInRIDs.contains(row[0])) {
				filteredList.add(row);
			}
		}
		totalList = filteredList;
		return totalList;
	}
	
	/**
	 * For queries with large RID sets the RIDs are split into chunks, one query per chunk.
	 */
	private List queryByRidChunks() {
		int totalSize = fInRIDs.size();
		List allProcessedResults = new ArrayList(totalSize);

		fInRIDsList = new ArrayList(fInRIDs);

		int maxChunkSize = MDHeuristics.getRidChunkSizeFor(fQueryableMetaClass);
		int chunkCount = totalSize / maxChunkSize;
		if (totalSize % maxChunkSize  > 0) {
			chunkCount++;
		}

		for (int chunkIdx = 0; chunkIdx < chunkCount; chunkIdx++) {
			int fromIdx = chunkIdx * maxChunkSize;
			boolean isLastChunk = chunkIdx == chunkCount - 1;
			int toIdx = isLastChunk ? totalSize : fromIdx + maxChunkSize;
			List chunkList = getResultsForChunk(fromIdx, toIdx); 

			if (LOGGER.isDebugEnabled()) {
				int maxToShow = 3;
				String msg = "Results in chunk #" + chunkIdx + ": " + chunkList.subList(0, Math.min(chunkList.size(), maxToShow));
				if (chunkList.size() > maxToShow) {
					msg += " (" + (chunkList.size() - maxToShow) + " more)";
				}
				LOGGER.debug(msg);
			}
			List processedChunk = processResults(chunkList);
			allProcessedResults.addAll(processedChunk);
		}
		
		return allProcessedResults;
	}


	/**
	 * An empty RID set can match nothing when it is and-ed with the rest of the query.
	 */
	private boolean isShortCirquitedEmpty() {
		return fInRIDs != null && fInRIDs.isEmpty() && isAndMode();
	}

	/**
	 * fromIdx and toIdx index fInRIDsList, which queryByRidChunks must have filled first.
	 */
	public List getResultsForChunk(int fromIdx, int toIdx) {
		createXmqlAndFillParameters(fromIdx, toIdx, null);
		if (fXmqlStr == null) {
			return Collections.EMPTY_LIST;
		}

		return getResultsForCurrentXmql();
	}

	private List getResultsForCurrentXmql() {
		List list;
		
		// Random paging bypasses MDSFinder and the legacy page; e.g. start 20 and count 10 request
		// rows 21 to 30.
		if (isRandomPaging()) {
			QueryOptions queryOptions = new QueryOptions();
			queryOptions.setFirstResult(fFromIndex + 1);
			queryOptions.setMaxResults(fMaxResultCount);
			list = MDSQueryUtils.executeXMetaQuery(fQueryableMetaClass.getPhysicalEPackage().getName(), fXmqlStr, fXmqlParameters, queryOptions);
		}
		else {
			list = MDSFinder.INSTANCE.executeXMetaQueryExpression(fQueryableMetaClass.getFolder(), fXmqlStr, fXmqlParameters, getInstances(), fPage);
		}
		
		if (fMaxTextChars < DEFAULT_MAX_TEXT_CHARS && !getInstances()) {
			clipLongTexts(list);
		}
		return list;
	}

	/**
	 * A count of 0 still counts as random paging.
	 */
	protected final boolean isRandomPaging() {
		return fMaxResultCount > -1;
	}
	
	public boolean isDistinct() {
		return fDistinct;
	}
	
	/**
	 * Hook for subclasses to post-process the results
	 */
	protected List postProcessResults(List results) {
		return results;
	}

	/**
	 * For each inferring path that is not physical, looks up each result's value and drops the
	 * result if that value infers a subclass other than the requested class. Results without a
	 * value are kept, and the list is edited in place.
	 */
	private void removeSubclassesInferredByDerivedCodePPs(List list) {
		List derivedCodePPs = fOriginalMetaClass.getDerivedPPsForByAttrValueSubclassDerivations();
		if (!CollectionUtil.isEmpty(derivedCodePPs)) {
			Map result2MdoMap = makeResult2MdoMap(list);
			for (int i = 0; i < derivedCodePPs.size(); i++) {
				final PropertyPath derivedCodePP = (PropertyPath) derivedCodePPs.get(i);
				removeResultsWithSubclasses(list, result2MdoMap, derivedCodePP);
			}
		}
	}

	private void removeResultsWithSubclasses(List list, Map result2MdoMap, final PropertyPath derivedCodePP) {
		MultiMap mdo2ValuesMap = MDAnalyzer.navigateM2PP(result2MdoMap.values(), derivedCodePP, false, false, true, false);
		for (Iterator itResults = list.iterator(); itResults.hasNext();) {
			Object result = itResults.next();
			BaseMDObject mdo = (BaseMDObject) result2MdoMap.get(result);
			Collection values = mdo2ValuesMap.getValues(mdo);
			if (!CollectionUtil.isEmpty(values)) {
				assert values.size() == 1 : values;
				final Object inferringValue = CollectionUtil.getFirst(values);
				// The mapper answers only for the current path, so subclass inference sees this
				// one value and null for every other path.
				OMSimpleClass subclass = fOriginalMetaClass.getInferredSubclass(new ElementMapper() {
					public Object map(Object o) {
						return o == derivedCodePP ? inferringValue : null;
					}
				});
				if (subclass != fOriginalMetaClass)
					itResults.remove();
			}
		}
	}

	/**
	 * Keys by identity so that equal rows or objects each keep their own entry. Instances map to
	 * themselves; Object[] rows become flat objects built from the RID in cell 0 plus the
	 * projected cells, and anything else throws.
	 */
	private Map makeResult2MdoMap(List list) {
		Map result2MdoMap = new IdentityHashMap(list.size());
		for (int i = 0; i < list.size(); i++) {
			Object result = list.get(i);
			BaseMDObject mdo = null;
			if (result instanceof MDObject) {
				mdo = (BaseMDObject)result;
			}
			else if (result instanceof Object[]){
				Object[] row = (Object[]) result;
				Object rowIdObj = row[0];
				if (!(rowIdObj instanceof String))
					throw new MDRUnexpectedCoreException("ID element not found in row: " + CollectionUtil.asString(row, null, "[", "]", ", "), null);
				String rid = (String) rowIdObj;
				UniqueRepositoryID uid = UniqueID.createRepositoryID(rid);
				mdo = new FlexibleFlatMDObject(uid, 1, fQueryableMetaClass);
				fillProjectionProps((FlexibleFlatMDObject) mdo, row, 0);
			}
			else {
				throw new MDRUnexpectedCoreException("ID element not found in: " + result, null);
			}
			result2MdoMap.put(result, mdo);
		}
		return result2MdoMap;
	}

	/**
	 * Row layout is the RID at row[offset] followed by the projection properties in order; with
	 * offset 0 and properties [a, b], a comes from row[1] and b from row[2]. Collection values are
	 * set as multiple values.
	 */
	protected void fillProjectionProps(FlexibleFlatMDObject flatMdo, Object[] row, int offset) {
		List projectionMetaProps = getProjectionMetaProps();
		//Null values are set explicitly unless the property is already set
		for (int i = 0; i < projectionMetaProps.size(); i++) {
			OMFunction prop = (OMFunction) projectionMetaProps.get(i);
			Object value = row[i + 1 + offset];
			if (value != null) {
				if (value instanceof Collection)
					flatMdo.setValues(prop, (Collection) value);
				else
					flatMdo.setValue(prop, value);
			} else if (!flatMdo.isSetAt(prop)) {
				flatMdo.setValues(prop, null);
			}
		}
	}

	/**
	 * Default has no projection, so flat objects carry only the RID.
	 */
	protected List getProjectionMetaProps() {
		return Collections.EMPTY_LIST;
	}
	
	/**
	 * Only primitive attributes, other than the type MetaModelApi.get_fundamental_XMetaText(2)
	 * returns, can be sorted in XMQL.
	 */
	protected boolean isOrderingPossibleInXMQL(OMFunction prop) {
		return prop.isAttribute() && prop.isPrimitive()
				&& !prop.getSimpleTargetOf().equals(MetaModelApi.get_fundamental_XMetaText(2));
	}
	
	/**
	 * Requires that no RID set was given. Without an existing AndCondition, the flat conditions
	 * are regrouped into a tree keyed by full path; a later condition on the same path replaces
	 * the earlier one. In and mode the subtree RIDs narrow the query, otherwise they widen it.
	 */
	private void fillInRIDsAndPopulateStructureIfNeeded() {
		assert fInRIDs == null;
		List andConditions = getAndConditions(this);
		
		if (andConditions.isEmpty()) {
			Map pp2ValueMap = new LinkedHashMap(11);
			for (int i = 0; i < fFindConditions.size(); i++) {
				FindCondition condition = (FindCondition) fFindConditions.get(i);
				pp2ValueMap.put(condition.getFullPP(), condition);
			}
			fFindConditions.clear();
			populateConditionTree(pp2ValueMap);
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("After populating structure:\n" + dump());
			}
		}
			
		andConditions = getAndConditions(this);
		assert !andConditions.isEmpty();
		
		if (isAndMode()) {
			StepwiseQueryStrategy.limitQueryByRidsFromSubConditions(this, andConditions);
		}
		else {
			StepwiseQueryStrategy.expandQueryByRidsFromSubConditions(this, andConditions);
		}
	}

	/**
	 * False if any condition is composite, more than one path has several steps, a step is cast or
	 * not physical, or an inner step targets a class with physical subclasses. Conditions on name
	 * and owner.name can pass, while adding owner.type.name fails as a second multi-step path.
	 */
	private boolean isFullXmqlTranslationImplementedForThisCase() {
		int indirectPPCount = 0;
		for (int i = 0; i < fFindConditions.size(); i++) {
			FindCondition condition = (FindCondition) fFindConditions.get(i);
			if (condition instanceof CompositeCondition) {
				return false;
			}
			PropertyPath fullPP = condition.getFullPP();
			if (fullPP.size() > 1 && ++indirectPPCount > 1) {
				return false;
			}
			for (int j = 0, ppSize = fullPP.size(); j < ppSize; j++) {
				PropertyPathStep step = fullPP.getStep(j);
				if (step.isTargetCasted() || !step.getDirectProperty().isWrappingEObject()) {
					return false;
				}
				if (j < ppSize - 1 && hasESubclasses(step.getSimpleTargetOf()))
					return false;
			}
		}
		return true;
	}

	/**
	 * Looks only at direct subclasses of the backed class.
	 */
	private boolean hasESubclasses(OMSimpleClass metaClass) {
		List directSubclasses = metaClass.getBackedSelfOrDerivationBaseClass().getDirectSubclasses();
		for (int i = 0; i < directSubclasses.size(); i++) {
			OMSimpleClass cls = (OMSimpleClass) directSubclasses.get(i);
			if (cls.isWrappingEObject()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Keeps the first occurrence of each result in order.
	 */
	public Set getResultNoDuplicates()  {
		return new LinkedHashSet(getResult());
	}

	public Object getUniqueResult()  {
		return MDSQueryUtils.getUniqueResult(getResult());
	}

	/**
	 * Each original path is mapped to a query-format path that pairs the original with a queryable
	 * path; the original is still used to look up the value.
	 */
	public void populateConditionTree(Map origPP2ValueOrConditionMap) {
		List queryablePPs = CollectionUtil.mapElements(origPP2ValueOrConditionMap.keySet(), PropertyPath.QUERY_FORMAT_GETTER); 
		ConditionTreePopulator.populateConditionTree(this, queryablePPs, origPP2ValueOrConditionMap);
	}

	public MDRObjectQuery addRestriction(String operator, MDRMetaPropertyPath pp, List values) {
		return null;
	}
	
	public MDRObjectQuery addNotEquals(MDRMetaPropertyPath pp, String value) {
		return null;
	}
	
	public MDRObjectQuery addIn(MDRMetaPropertyPath pp, List values) {
		return null;
	}
	
	public MDRObjectQuery addNotIn(MDRMetaPropertyPath pp, List values) {
		return null;
	}
	
	public MDRObjectQuery addLike(MDRMetaPropertyPath pp, String value) {
		return null;
	}
	
	public MDRObjectQuery addRestriction(MDRMetaPropertyPath pp, String value, String values) {
		return null;
	}
	
	public MDRObjectQuery addRestriction(String operator, MDRMetaPropertyPath pp, String value) {
		return null;
	}
	
	public MDRObjectQuery addIsNull(MDRMetaPropertyPath pp) {
		return null;
	}
	
	public MDRObjectQuery addIsNotNull(MDRMetaPropertyPath pp) {
		return null;
	}
	
	protected boolean isIncludeSubClasses() {
		return fIncludeSubClasses;
	}
	
	protected Page getPage() {
		return fPage;
	}
	
	/**
	 * Prefers the representation property when it is physical or derived ones are allowed, then
	 * the property mapped from the physical _xmeta_repos_object_id feature; with assertions
	 * disabled and neither found, it returns null.
	 */
	public static OMFunction findRepresentationProp(OMSimpleClass metaClass, boolean allowDerived) {
		OMFunction rep = metaClass.getRepresentationProperty();
		if (rep != null && (allowDerived || rep.isWrappingEObject())) {
			return rep;
		}
		if (metaClass.getPhysicalEClass() != null) {
			EStructuralFeature eStructuralFeature = metaClass.getPhysicalEClass().getEStructuralFeature("_xmeta_repos_object_id");
			rep = PersistenceUtil.getProjectModel().getPhysicalEConceptToOMConceptMap().getOMFunction(eStructuralFeature);			
			if (rep != null) {
				return rep;
			}
		}
		assert false : "No rep prop for metaclass " + metaClass.getFullName();
		return null;
	}

	/**
	 * Subclasses return true to order by the representation property.
	 */
	public boolean isOrderingByRepresentation() {
		return false;
	}

	/**
	 * @return Returns the extraFrom.
	 */
	public String getExtraFrom() {
		return fExtraFrom;
	}

	/**
	 * @param extraFrom The extraFrom to set.
	 */
	public void setExtraFrom(String extraFrom) {
		fExtraFrom = extraFrom;
	}
		
	/**
	 * Mapper applied to each processed chunk or page.
	 */
	public void setProcessor(ElementMapper resultPostProcessor) {
		fResultPostProcessor = resultPostProcessor;
	}
	
	/**
	 * Clips string cells in place; with a limit of 100, a 250-character string keeps its first 100
	 * characters.
	 */
	private void clipLongTexts(List rows) {
		for (int i = 0; i < rows.size(); i++) {
			Object[] row = (Object[]) rows.get(i);
			for (int j = 0; j < row.length; j++) {
				Object o = row[j];
				if (o instanceof String) {
					String text = (String) o;
					if (text.length() > fMaxTextChars) {
						text = text.substring(0, fMaxTextChars);
						row[j] = text;
					}
				}
			}
		}
	}
	
	/**
	 * Builds "select [distinct] <select> from target0 in <EClass>", then joins and the extra from,
	 * then " where (" ... " )", then order by. Joins must be written before any condition because
	 * they extend the from clause. The clause flags are reset because this runs once per chunk or
	 * page; -1 indexes are used when there are no RID chunks.
	 */
	private void createXmqlAndFillParameters(int fromIdx, int toIdx, String lastRidOfPrevPage) {
		fXmqlParameters = new HashMap(21);
		EClass eClass = fQueryableMetaClass.getPhysicalEClass();

		if (isRandomPaging() && fExtraFrom != null ) {
			fDistinct = true;
		}
		
		fXmqlStr = "select ";
		if (fDistinct)
			fXmqlStr += "distinct ";
		
		fXmqlStr += getSelect() + " from "+BASE_ALIAS+" in " + eClass.getName();

		List directConditions = getDirectConditions(this);
		injectJoinsForDirectConditionsXMQL(directConditions);
		if (!MDHeuristics.isUsingSubselectForSubclassFiltering()) {
			injectJoinsForSubclassByNonNullPP();
		}
		if (fExtraFrom != null)
			fXmqlStr += fExtraFrom;
		
		fWhereAdded = false;
		fAddedConditions = false;
		fOrderByAdded = false;
		injectDirectConditionsXMQL(directConditions);
		injectInRidXMQL(fromIdx, toIdx);
		// The RID condition does not set fAddedConditions. The query is skipped only when direct
		// conditions exist and none of them could be translated, or with "and" one of them could not.
		if (!directConditions.isEmpty() && !fAddedConditions) {
			fXmqlStr = null; //no valid condition could be built, so the query is skipped and an empty result returned
			return;
		}
		// All later steps go through ensureWhereAndSeparator and so are and-ed with the rest,
		// whatever fConditionOperator is.
		injectExcludeSubclassesXMQL(eClass);
		injectSubclassFilterConditionXMQL();
		injectExtraConditionsXMQL();
		injectGlobalClassLevelFilterXMQL();
		injectQueryFiltersXMQL();
		// Placed inside the where clause, before it is closed.
		addPageOffsetCondition(lastRidOfPrevPage);
		closeWhereStatement();
		// Logical ordering comes first, so the RID becomes the secondary key when both apply.
		injectLogicalOrderingXMQL();
		injectOrderingByRidXMQL();

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("XMQL: \n\t" + MDSQueryUtils.clip(fXmqlStr));
		}
	}

	/**
	 * Each registered provider may return a condition for BASE_ALIAS and the logical EClass of the
	 * requested class; only non-empty ones are and-ed in.
	 */
	private void injectQueryFiltersXMQL() {
		if (!isQueryFilteringDisabled()) {
			List<? extends QueryFilterProvider> filterProviders = QueryFilterProviders.getQueryFilterProviders();
			for (QueryFilterProvider queryFilterProvider : filterProviders) {
				String xmqlStr = queryFilterProvider.getConditionXMQL(BASE_ALIAS, fOriginalMetaClass.getLogicalEClass());
				if(StringUtil.somethingIn(xmqlStr, true)) {
					ensureWhereAndSeparator();
					fXmqlStr += xmqlStr;
				}
			}
		}
	}

	/**
	 * Continues after the previous page, e.g. last RID r500 gives rid(target0)>'r500'; this relies
	 * on RID ordering.
	 */
	private void addPageOffsetCondition(String lastRid) {
		if (lastRid != null) {
			ensureWhereAndSeparator();
			fXmqlStr += "rid("+BASE_ALIAS+")>'" + lastRid + "'";
		}
	}

	/**
	 * Joins each non-final step of a condition's path, naming the alias target, condition number,
	 * step number. For condition 2 on owner.folder.name it adds target21 in target0->owner and
	 * target22 in target21->folder. An object value also joins the last reference. The numbering
	 * must match injectDirectConditionsXMQL, which walks the same list from 1.
	 */
	private void injectJoinsForDirectConditionsXMQL(List directConditions) {
		int conditionNum = 0;
		for (Iterator iterator = directConditions.iterator(); iterator.hasNext();) {
			conditionNum++;
			FindCondition findCondition = (FindCondition) iterator.next();
			PropertyPath pp = getDirectConditionPP(findCondition);
			Object val = findCondition.getValue();

			for (int i = 0; i < pp.size()-1; i++) { //joins over the non-terminal references of the path
				PropertyPathStep pps = pp.getStep(i);
				assert pps.getDirectProperty().isReference();
				String target = " target" + conditionNum + "" + (i + 1);
				String prevTarget;
				if (i == 0)
					prevTarget = " "+BASE_ALIAS;
				else
					prevTarget = " target" + conditionNum + "" + i;
				fXmqlStr += " ," + target + " in " + prevTarget + "->"+escapeNameIfNeeded(pps);
			}

			if (val instanceof BaseMDObject) {
				assert pp.getLastStep().getDirectProperty().isReference();
				assert !DatatypeManager.isPrimitiveClass(pp.getLastStep().getSimpleTargetOf());
				String target = " target" + conditionNum + "" + pp.size();
				String prevTarget;
				if (pp.size() == 1) {
					prevTarget = " "+BASE_ALIAS;
				}
				else
					prevTarget = " target" + conditionNum + "" + (pp.size() - 1);
				fXmqlStr += ", " + target + " in " + prevTarget + "->"+escapeNameIfNeeded(pp.getLastStep());
			}
		}
	}

	/**
	 * Only valid for reference steps, since it reads the physical EReference.
	 */
	private String escapeNameIfNeeded(PropertyPathStep pps) {
		return MDSQueryUtils.escapeNameIfNeeded(pps.getDirectProperty().getPhysicalEReference());
	}
	
	/**
	 * Writes all direct conditions in one parenthesised group joined by fConditionOperator. Object
	 * values become rid(alias) = :ParamN with the repository ID as parameter; primitive values are
	 * rendered by the condition on the alias that holds the attribute.
	 */
	private void injectDirectConditionsXMQL(List directConditions) {
		if (directConditions.isEmpty()) {
			return;
		}
		ensureWhereAndSeparator();
		fXmqlStr += "(";
		int conditionNum = 0;
		for (Iterator iterator = directConditions.iterator(); iterator.hasNext();) {
			conditionNum++;
			FindCondition findCondition = (FindCondition) iterator.next();
			PropertyPath pp = getDirectConditionPP(findCondition);
			Object val = findCondition.getValue();
			
			String paramName = "Param" + conditionNum;
			String where = "";
			if (val instanceof BaseMDObject) {
				assert pp.getLastStep().getDirectProperty().isReference();
				assert !DatatypeManager.isPrimitiveClass(pp.getLastStep().getSimpleTargetOf());
				String target = " target" + conditionNum + "" + pp.size();
				where = " rid(" + target + ") = :" + paramName;
				BaseMDObject baseMdo = (BaseMDObject) val;
				fXmqlParameters.put(paramName, MDSUtils.getRepositoryID(baseMdo));
			}
			else {
				assert pp.getLastStep().getDirectProperty().isAttribute();
				assert DatatypeManager.isPrimitiveClass(pp.getLastStep().getSimpleTargetOf());
				assert pp.getSimpleTargetOf().isPrimitive();
				String target;
				// A one-step path compares an attribute of the base object; otherwise the
				// attribute sits on the last joined alias.
				if (pp.size() == 1)
					target = " "+BASE_ALIAS;
				else
					target = " target" + conditionNum + "" + (pp.size() - 1);
				try {
					where = findCondition.toXMQLString(target, fQueryableMetaClass);
				}
				catch (IllegalArgumentException e) {
					// A value the condition cannot take matches no row, so with "and" nothing does
					if (isAndMode()) {
						// Leaving the flag false makes createXmqlAndFillParameters skip the query
						// and return an empty result.
						fAddedConditions = false;
						break;
					}
				}
			}
			// An empty condition string is skipped, and so is, with "or", a condition whose
			// toXMQLString throws IllegalArgumentException.
			if (StringUtil.somethingIn(where)) {
				if (fAddedConditions)
					fXmqlStr += " " + fConditionOperator + " ";
				fXmqlStr += where;
				fAddedConditions = true;
			}
		}
		fXmqlStr += ")";
	}

	/**
	 * E.g. a chunk of a and b gives rid(target0) in ('a','b'), joined by the condition operator
	 * when direct conditions were written. Nothing is added when filtering in memory or without an
	 * indexed RID list.
	 */
	private void injectInRidXMQL(int fromIdx, int toIdx) {
		if (!fFilterRidsInMemory && !CollectionUtil.isEmpty(fInRIDsList)) {
			if (!fWhereAdded) {
				fXmqlStr += " where (";
				fWhereAdded = true;
			}
			else if (fAddedConditions) {
				fXmqlStr += " " + fConditionOperator + " ";
			}
			List ridsInChunk = fInRIDsList.subList(fromIdx, toIdx);
			String inRIDs = CollectionUtil.asString(ridsInChunk, null, "('", "') ", "','");
			fXmqlStr += " rid("+BASE_ALIAS+") in " + inRIDs;
		}
	}

	/**
	 * Only when subclasses are excluded. For attribute-inferred subclasses of a non-derived query
	 * it keeps rows whose attribute is null or matches no inferring value, e.g. (target0.kind =
	 * null or target0.kind not in ('A','B')). Physical subclasses are excluded by matching the
	 * exact class name.
	 */
	private void injectExcludeSubclassesXMQL(EClass eClass) {
		if (!fIncludeSubClasses) {
			if (fQueryableMetaClass.hasInferredSubclassesByAttrValue() && fClassDerivationAttrValueConditions.isEmpty()) {
				MultiMap subclassInferringValues = fQueryableMetaClass.getSubclassInferringValues();
				for (Iterator iterator = subclassInferringValues.keySet().iterator(); iterator.hasNext();) {
					PropertyPath valProp = (PropertyPath) iterator.next();
					if (valProp.isPhysicalAttribute()) {
						ensureWhereAndSeparator();
						org.eclipse.emf.ecore.EAttribute eAttribute = valProp.getFirst().getPhysicalEAttribute();
						String attrName = BASE_ALIAS+"."+MDSQueryUtils.escapeNameIfNeeded(eAttribute);
						Collection values = subclassInferringValues.getValues(valProp);
						Datatype datatype = valProp.getFirst().getDatatype();
						String condsPerValue = (datatype != UBoolean.TYPE) ? getCondsPerValueStr(values, attrName, datatype) : getCondsPerValueForBoolean(values, attrName);
						fXmqlStr += "("+attrName+" = null or " + condsPerValue + ")";
					}
				}
			}
			if (fQueryableMetaClass.hasNonInferredSubclasses()) {
				ensureWhereAndSeparator();
				fXmqlStr += "class("+BASE_ALIAS+") = \"" + eClass.getName() + "\"";
			}
		}
	}

	/**
	 * Derivation conditions are and-ed one by one; non-null paths come either as subselects or as
	 * the conditions gathered while the joins were written.
	 */
	private void injectSubclassFilterConditionXMQL() {
		if (!fClassDerivationAttrValueConditions.isEmpty()) {
			for (FindCondition condition : fClassDerivationAttrValueConditions) {
				ensureWhereAndSeparator();
				fXmqlStr += condition.toXMQLString(BASE_ALIAS, fQueryableMetaClass) + " ";
			}
		}
		if (MDHeuristics.isUsingSubselectForSubclassFiltering()) {
			injectSubselectForNonNullPPs();
		}
		else if (!CollectionUtil.isEmpty(fSubclassByNonNullPath_xqmlConditions)) {
			ensureWhereAndSeparator();
			fXmqlStr += CollectionUtil.asString(fSubclassByNonNullPath_xqmlConditions, null, "", "", " and ");
		}
	}
	
	/**
	 * Must run while the from clause is still open. Each reference step joins a new alias
	 * nn<step>, with restrictTo for cast steps. A final attribute must be non-null, e.g.
	 * owner.code gives nn0 in target0->[owner] and nn0.code <> null. Cast aliases must have a
	 * non-null _xmeta_creation_timestamp.
	 */
	private void injectJoinsForSubclassByNonNullPP() {
		fSubclassByNonNullPath_xqmlConditions = new ArrayList<String>();
		String aliasBase = "nn";
		for (PropertyPath nonNullPP : fClassDerivationNonNullPPs) {
			List<String> restrictionAliases = new ArrayList<String>();
			String srcAlias = BASE_ALIAS;
			for (int i = 0, size = nonNullPP.size(); i < size; i++) {
				String trgAlias = aliasBase + i;
				PropertyPathStep step = nonNullPP.getStep(i);
				OMFunction prop = step.getDirectProperty();
				if (prop.getPhysicalEStructuralFeature() instanceof EReference) {
					fXmqlStr += ", " + trgAlias + " in " + srcAlias + "->[" + prop.getName() + "]";
					if (step.isTargetCasted()) {
						OMSimpleClass trgCls = step.getCastedTargetSimpleClass();
						fXmqlStr += " restrictTo("+trgCls.getNameSpace().getPhysicalName() + "::" + trgCls.getPhysicalName() + ")";
						restrictionAliases.add(trgAlias);
					}
					srcAlias = trgAlias;
				}
			}
			EStructuralFeature lastFeat = nonNullPP.getLast().getPhysicalEStructuralFeature();
			if (lastFeat instanceof EAttribute) {
				fSubclassByNonNullPath_xqmlConditions.add(srcAlias + "." + lastFeat.getName() + " <> null");
			}
			for (String restrAlias : restrictionAliases) {
				fSubclassByNonNullPath_xqmlConditions.add(restrAlias + "._xmeta_creation_timestamp" + " <> null");
			}
		}
	}
	
	/**
	 * Same walk as the join variant, but inside an exists subselect over the queried class rooted
	 * at alias nn and tied to the outer row by RID, e.g. exists (select nn from nn in C, nn0 in
	 * nn->[owner] where rid(target0) = rid(nn) and nn0.code <> null).
	 */
	private void injectSubselectForNonNullPPs() {
		EClass eClass = fQueryableMetaClass.getPhysicalEClass();
		String aliasBase = "nn";
		for (PropertyPath nonNullPP : fClassDerivationNonNullPPs) {
			ensureWhereAndSeparator();
			List<String> restrictionAliases = new ArrayList<String>();
			String rootAlias = aliasBase;
			String srcAlias = rootAlias;
			fXmqlStr += " exists (select " + srcAlias + " from " + srcAlias + " in " + eClass.getName();
			for (int i = 0, size = nonNullPP.size(); i < size; i++) {
				String trgAlias = aliasBase + i;
				PropertyPathStep step = nonNullPP.getStep(i);
				OMFunction prop = step.getDirectProperty();
				if (prop.getPhysicalEStructuralFeature() instanceof EReference) {
					fXmqlStr += ", " + trgAlias + " in " + srcAlias + "->[" + prop.getName() + "]";
					if (step.isTargetCasted()) {
						OMSimpleClass trgCls = step.getCastedTargetSimpleClass();
						fXmqlStr += " restrictTo("+trgCls.getNameSpace().getPhysicalName() + "::" + trgCls.getPhysicalName() + ")";
						restrictionAliases.add(trgAlias);
					}
					srcAlias = trgAlias;
				}
			}
			fXmqlStr += " where rid("+BASE_ALIAS+") = rid(" + rootAlias + ")"; //Sets up join with super-select
			EStructuralFeature lastFeat = nonNullPP.getLast().getPhysicalEStructuralFeature();
			if (lastFeat instanceof EAttribute) {
				fXmqlStr += " and " + srcAlias + "." + lastFeat.getName() + " <> null";
			}
			for (String restrAlias : restrictionAliases) {
				fXmqlStr += " and " + restrAlias + "._xmeta_creation_timestamp" + " <> null";
			}
			fXmqlStr += ")";
		}
	}

	/**
	 * Parenthesised so that an "or" inside the caller's text stays local.
	 */
	private void injectExtraConditionsXMQL() {
		if (fExtraXmqlConditions != null) {
			ensureWhereAndSeparator();
			fXmqlStr += "(" + fExtraXmqlConditions + ")";
		}
	}

	/**
	 * Filter clause of the queryable class from MDRefQuery; an empty clause adds nothing.
	 */
	private void injectGlobalClassLevelFilterXMQL() {
		if (isUsingGlobalClassLevelFilterXMQL()) {
			String filterClause = MDRefQuery.makeFilterClause(getQueryableMetaClass(), BASE_ALIAS);
			if (!StringUtil.isEmpty(filterClause)) {
				ensureWhereAndSeparator();
				fXmqlStr += "(" + filterClause + ")";
			}
		}
	}

	/**
	 * Closes the parenthesis opened by the first " where (".
	 */
	private void closeWhereStatement() {
		if (fWhereAdded)
			fXmqlStr += " )";
	}

	/**
	 * When ordering by representation, that property replaces the ordering property and stays set.
	 * Only sortable properties are emitted; strings are wrapped in upper(), e.g. order by
	 * upper(target0.name), and some datatypes sort descending by default.
	 */
	private void injectLogicalOrderingXMQL() {
		if (isOrderingByRepresentation()) {
			OMFunction reprProp = fOriginalMetaClass.getRepresentationProperty();
			assert fPropertyToOrderBy == null || fPropertyToOrderBy == reprProp : "Contradictory ordering requested!\n\trepresentation property = " + reprProp + "\n\tordering property = " + fPropertyToOrderBy;
			fPropertyToOrderBy = reprProp;
		}
		if (fPropertyToOrderBy != null && isOrderingPossibleInXMQL(fPropertyToOrderBy)) {
			ensureOrderByOrComma();
			boolean applyUpper = isUpperSupported(fPropertyToOrderBy);
			fXmqlStr += (applyUpper ? "upper(" : "") + BASE_ALIAS+"." + MDSQueryUtils.escapeNameIfNeeded(fPropertyToOrderBy.getPhysicalEAttribute()) + (applyUpper ? ")" : "");
			if (MDComparatorStore.DATATYPES_WITH_DEFAULT_SORTING_DESCENDING.contains(fPropertyToOrderBy.getDatatype()))
				fXmqlStr += " desc";
		}
	}

	/**
	 * Only EString and String attributes get case-insensitive sorting.
	 */
	private boolean isUpperSupported(OMFunction prop) {
		return prop.isAttribute() && prop.isPrimitive() && (prop.getSimpleTargetOf().equals(MetaModelApi.get_fundamental_EString(2)) || prop.getSimpleTargetOf().equals(MetaModelApi.get_fundamental_String(2)));
	}

	/**
	 * Used by raw paging and random paging; RID order gives stable page boundaries.
	 */
	private void injectOrderingByRidXMQL() {
		if (fOrderingByRid || isRandomPaging()) {
			ensureOrderByOrComma();
			fXmqlStr += "rid("+BASE_ALIAS+")";
		}
	}

	private void ensureOrderByOrComma() {
		if (!fOrderByAdded) {
			fXmqlStr += " order by ";
			fOrderByAdded = true;
		}
		else
			fXmqlStr += ", ";
	}
	
	/**
	 * The first condition opens " where (", later ones are joined with " and ".
	 */
	private void ensureWhereAndSeparator() {
		if (!fWhereAdded) {
			fXmqlStr += " where (";
			fWhereAdded = true;
		}
		else
			fXmqlStr += " and ";
	}
	
	/**
	 * Values are read as strings and emitted unquoted; {true} gives (target0.flag != true).
	 */
	private String getCondsPerValueForBoolean(Collection values, String attrName) {
		String condPerVal = "(";
		for (Iterator iterator = values.iterator(); iterator.hasNext();) {
			String val = (String) iterator.next();
			if (condPerVal.length() > 1)
				condPerVal += " and ";
			condPerVal += attrName + " != " + val;
		}
		condPerVal += ")";
		return condPerVal;
	}

	private String getCondsPerValueStr(Collection values, String attrName, Datatype datatype) {
		// Only UString values are quoted, e.g. 'A','B'; other datatypes are listed as 1,2.
		String inValues = (datatype == UString.TYPE) ? CollectionUtil.asString(values, null, "'", "'", "','") : CollectionUtil.asString(values, null, "", "", ",");
		String condsPerValue = attrName + " not in (" + inValues + ")";
		return condsPerValue;
	}

	private boolean isAndMode() {
		return "and".equalsIgnoreCase(fConditionOperator);
	}


	/**
	 * The suffix path is relative to this query; the assertions require the same meta level and a
	 * source class that is a superclass of the requested class.
	 */
	private PropertyPath getDirectConditionPP(FindCondition findCondition) {
		PropertyPath pp = findCondition.getSuffixPP();
		assert pp.getMetaLevel() == fQueryableMetaClass.getMetaLevel();
		assert pp.getSourceClass().isSuperclassOf(fOriginalMetaClass) : "\n\tcondition PP: " + pp + "\n\tquery metaclass: " + fQueryableMetaClass;
		return pp;
	}

	/**
	 * Turns flat query-format paths into a tree of conditions under the query: the constructor
	 * does all the work and the static method is its only entry point.
	 */
	private static class ConditionTreePopulator {
		
		private Map fOrigPP2ValueOrCondition;

		private ConditionTreePopulator(MDSQuery query, List queryablePPs, Map origPP2ValueOrCondition) {
			fOrigPP2ValueOrCondition = origPP2ValueOrCondition;
			fillConditions(0, query, queryablePPs);
		}

		static void populateConditionTree(MDSQuery query, List queryablePPs, Map origPP2ValueOrCondition) {
			new ConditionTreePopulator(query, queryablePPs, origPP2ValueOrCondition);
		}
		
		/**
		 * Groups the paths by their property at the current step. Paths ending there become leaf
		 * conditions on the parent, while longer ones in the same group go under one new
		 * AndCondition and recurse at the next step. E.g. kind, owner.name and owner.code give a
		 * leaf for kind and an AndCondition on owner holding name and code. Existing conditions
		 * are copied onto the queryable path; plain values are turned into conditions.
		 */
		private void fillConditions(int ppStepIdx, ConditionHolder parent, List queryablePPs) {
			MultiListHashMap stepProp2QueryablePPs = new MultiListHashMap(11);
			for (int i = 0; i < queryablePPs.size(); i++) {
				PropertyPathQueryFormat queryablePP = (PropertyPathQueryFormat) queryablePPs.get(i);
				stepProp2QueryablePPs.add(queryablePP.getQueryablePP().getDirectProperty(ppStepIdx), queryablePP);
			}
			for (Iterator iterator = stepProp2QueryablePPs.getAllValueCollections().iterator(); iterator.hasNext();) {
				List currentPPs = (List) iterator.next();
				List nonLeafPPs = new ArrayList(currentPPs.size());
				for (int i = 0; i < currentPPs.size(); i++) {
					PropertyPathQueryFormat ppqf = (PropertyPathQueryFormat) currentPPs.get(i);
					PropertyPath queryablePP = ppqf.getQueryablePP();
					if (isLeafPP(ppqf, ppStepIdx)) {
						Object value = fOrigPP2ValueOrCondition.get(ppqf.getOriginalPP());
						FindCondition newCond = null;
						if (value instanceof FindCondition) {
							FindCondition findCondition = (FindCondition) value;
							newCond = findCondition.createCopy(queryablePP);
						}
						else {
							newCond = FindConditionFactory.INSTANCE.createCondition(queryablePP, value);
						}
						parent.addCondition(newCond);
					}
					else {
						nonLeafPPs.add(ppqf);
					}
				}
				if (!nonLeafPPs.isEmpty())
					createAndConditionAndRecurseWithNonLeaves(parent, nonLeafPPs, ppStepIdx);
			}
		}

		private boolean isLeafPP(PropertyPathQueryFormat ppqf, int ppStepIdx) {
			// A path is a leaf once the index has reached its last step.
			return ppStepIdx >= ppqf.getQueryablePP().size() - 1;
		}

		private void createAndConditionAndRecurseWithNonLeaves(ConditionHolder parent, List nonLeafPPs, int ppStepIdx) {
			PropertyPath prefix = getPrefixWithNarrowestTarget(nonLeafPPs, ppStepIdx);
			AndCondition newAndCond = new AndCondition(prefix);
			parent.addCondition(newAndCond);
			fillConditions(ppStepIdx + 1, newAndCond, nonLeafPPs);
		}

		/**
		 * Takes each path's prefix up to the current step and keeps the one whose target is a
		 * proper subclass of the current pick, so cast prefixes win; among equal targets the first
		 * is kept.
		 */
		private PropertyPath getPrefixWithNarrowestTarget(List nonLeafPPs, int ppStepIdx) {
			PropertyPath resultPrefix = null;
			for (int i = 0; i < nonLeafPPs.size(); i++) {
				PropertyPathQueryFormat ppqf = (PropertyPathQueryFormat) nonLeafPPs.get(i);
				PropertyPath prefix = ppqf.getQueryablePP().head(ppStepIdx + 1);
				if (resultPrefix == null || prefix.getSimpleTargetOf().isNonEqualSubclassOf(resultPrefix.getSimpleTargetOf())) {
					resultPrefix = prefix;
				}
			}
			return resultPrefix;
		}
	}

	public int getFromIndex() {
		return fFromIndex;
	}

	public void setFromIndex(int fromIndex) {
        fFromIndex = fromIndex;
    }

    public int getMaxResultCount() {
        return fMaxResultCount;
    }

    /**
     * -1 disables random paging.
     */
    public void setMaxResultCount(int count) {
        fMaxResultCount = count;
    }
	
}
