package com.ibm.is.vr.server.query;

import com.ibm.is.vr.client.impl.FetchConfig;
import com.ibm.is.vr.client.impl.LazyQueryResultImpl;
import com.ibm.is.vr.client.impl.QueryImpl;
import com.ibm.is.vr.client.impl.QueryResult;
import com.ibm.is.vr.client.impl.QueryResultImpl;
import com.ibm.is.vr.client.impl.VRLeafConditionImpl;
import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.client.query.VRCompositeCondition;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRMissingFeatureException;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.query.VRReachedInMemoryProcessingLimitException;
import com.ibm.is.vr.client.query.VRViews;
import com.ibm.is.vr.client.query.impl.ConditionTransformer;
import com.ibm.is.vr.client.query.impl.ParseMode;
import com.ibm.is.vr.client.query.impl.QueryPlot;
import com.ibm.is.vr.client.query.impl.VarDef;
import com.ibm.is.vr.client.query.impl.VarDefAnalyzer;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.vrql.VRQLPrettyPrinter;
import com.ibm.is.vr.vrql.VRQLTree;
import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.ParseException;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.ibm.is.vr.vrql.gen.VRQL_NAMEDINPUTPARAMETER;
import com.ibm.is.vr.vrql.gen.VRQL_WHERE;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.persistence.hib.query.MDSQuery;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;
import com.evdalio.util.tools.SQLFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Executes VRQL queries.
 * 
 * <p>
 * Where possible, the query is pushed down as a single XMQL query; otherwise conditions and
 * sorting are processed in-memory.
 */
public class QueryExecutor {

	private static final Logger LOGGER = ULog.getLogger(QueryExecutor.class);

	/** The starting query. */
	private String fVRQL;

	/** The query plan. */
	private QueryPlot fQueryPlot;

	/**
	 * Constructor.
	 * 
	 * @param vrql the query
	 */
	public QueryExecutor(String vrql) {
		assert vrql != null;
		fVRQL = vrql;
	}

	/** Executes the query. Returns the results. */
	public VRQueryResult getQueryResult() {
		return getQueryResultInternal(null);
	}
	
	/**
	 * Builds the plan from the query text as it stands; parameters are not substituted here.
	 */
	public FetchFilter constructFetchFilter(FetchConfig fetchConfig) {
		buildQueryPlot();
		fQueryPlot.setFetchConfig(fetchConfig);

		ThinEObjectsGatherer g = new ThinEObjectsGatherer(fQueryPlot);
		return g.constructFetchFilter();
	}

	/** Executes the query. Returns the results. */
	public VRQueryResult getQueryResult(VRQueryOptions queryOptions) {
		return getQueryResultInternal(queryOptions);
	}

	private VRQueryResult getQueryResultInternal(VRQueryOptions queryOptions) {
		try {
			QueryResult queryResult = null;
			// Results are built eagerly when no options are given, so the lazy branch below only
			// runs with non-null options and can read the paging size from them.
			boolean eager = queryOptions == null || queryOptions.isAlwaysEagerResults();

			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("======= BEGIN QueryExecutor.getQueryResult() ===============\n"
						+ SQLFormatter.formatFromSingleLineOutput(fVRQL));
				LOGGER.debug(queryOptions);
			}

			// Parameters are substituted before the plan is built because the plan is parsed from
			// the rewritten text. fVRQL is overwritten here, so later error messages and the VRQL
			// stored on the result show the substituted query.
			applyParamValues(queryOptions);
			buildQueryPlot();
			fQueryPlot.setQueryOptions(queryOptions);

			boolean justOneXmql = areOrderedResultsObtainedByJustOneXmqlQuery();

			// The in-memory gatherer is used whenever eager results are requested or one XMQL
			// query cannot yield the ordered results. Lazy paging needs that single query.
			if (eager || (!justOneXmql)) {

				fQueryPlot.setJustOneXmql(justOneXmql);
				ThinEObjectsGatherer g = new ThinEObjectsGatherer(fQueryPlot);
				List result = g.findThinEObjects();
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Gathered thin objects: " + result.size());
				}

				queryResult = new QueryResultImpl(result, fQueryPlot.getFetchList(), MDHeuristics
						.getFileStoreThreshold());
				queryResult.setQueryOptions(fQueryPlot.getQueryOptions());

				((QueryResultImpl) queryResult).setOrderedByRepresentation(isOrderedByRepresentation());

				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("======= END QueryExecutor.getQueryResult() ===============");
				}
			}
			else {
				// The lazy result gets only the total count now. Pages are fetched later from the
				// same VRQL.
				int count = getCountFromXmeta(null);
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Total objects count in lazy query: " + count);
				}
				queryResult = new LazyQueryResultImpl(fVRQL, count, queryOptions.getPagingSize(),
						rootClassHasInstantiableSubclasses());
				queryResult.setQueryOptions(fQueryPlot.getQueryOptions());
			}

			queryResult.setVRQL(fVRQL);
			queryResult.setFetchFiltered(fQueryPlot.isFetchFiltered());

			return queryResult;
		}
		catch (VRMissingFeatureException e) {
			throw e;
		}
		catch (VRReachedInMemoryProcessingLimitException e) {
			LOGGER.error("Error executing query: \n\t"+fVRQL, e);
			throw e;
		}
		catch (OutOfMemoryError e) {
			throw e;
		}
		catch (Throwable t) {
			throw new VRRuntimeException("Error executing query: \n\t"+fVRQL, t);
		}
	}

	//==============================================================
	//  VRQL syntax tree transformation methods:
	//   - applying named input parameters
	//==============================================================

	private void applyParamValues(VRQueryOptions qo) throws ParseException {
		fVRQL = applyParamValuesInternal(fVRQL, qo);
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("--- After applying parameters:\n" + SQLFormatter.formatFromSingleLineOutput(fVRQL));
		}
	}
	
	public static String applyParamValues(String vrql, VRQueryOptions qo) {
		try {
			return applyParamValuesInternal(vrql, qo);
		}
		catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}

	private static String applyParamValuesInternal(String vrql, VRQueryOptions qo) throws ParseException {
		// The buffer starts a little larger than the input because substituted values may be
		// longer than their parameter names.
		ApplyParamPrinter p = new ApplyParamPrinter(vrql.length() + 20, qo);
		return VRQLTree.createFromVRQL(vrql, ParseMode.VRQL).print(p);
	}

	private static class ApplyParamPrinter extends VRQLPrettyPrinter {

		private VRQueryOptions fQueryOptions;

		public ApplyParamPrinter(int bufferSize, VRQueryOptions queryOptions) {
			super(bufferSize);
			fQueryOptions = queryOptions;
		}

		/**
		 * Replaces each named parameter with its value text. Null options or a null value for the
		 * name throw rather than leave the parameter in place.
		 */
		public Object visit(VRQL_NAMEDINPUTPARAMETER node, Object data) {
			String name = node.getTokenImage();
			if (fQueryOptions == null) {
				throw makeException(name);
			}

			Object value = fQueryOptions.getParameterValue(name);
			if (value == null) {
				throw makeException(name);
			}

			// A Date is written as its epoch milliseconds, e.g. 1970-01-01T00:00:01Z becomes 1000.
			if (value instanceof Date) {
				Date dateValue = (Date) value;
				value = dateValue.getTime();
			}

			String valueStr = value + "";

			// The value is passed through the string adjustment only when a single type child is
			// present and its token contains "s". A "u" in the token selects the useOML flag.
			if (node.jjtGetNumChildren() == 1) {
				SimpleNode typeNode = (SimpleNode) node.jjtGetChild(0);
				String typeStr = typeNode.getTokenImage();

				if (typeStr.contains("s")) { //$NON-NLS-1$
					boolean useOML = typeStr.contains("u"); //$NON-NLS-1$
					valueStr = VRLeafConditionImpl.adjustStringValue(valueStr, useOML);
				}
			}

			print(valueStr);
			return getBuffer();
		}

		private VRRuntimeException makeException(String name) {
			String s = "No value supplied for parameter :" + name; //$NON-NLS-1$
			return new VRRuntimeException(s);
		}
	}

	//===============================================================

	private boolean isOrderedByRepresentation() {

		OMSimpleClass omRootClass = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(fQueryPlot.getRootClass());

		// True only when both properties are set and equal. A null sort-by property gives false.
		return omRootClass.getSortByProperty() != null
				&& omRootClass.getRepresentationProperty() != null
				&& omRootClass.getSortByProperty().equals(omRootClass.getRepresentationProperty());
	}

	private boolean rootClassHasInstantiableSubclasses() {

		OMSimpleClass omRootClass = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(fQueryPlot.getRootClass());

		return omRootClass.hasInstantiableSubclasses();
	}

	/**
	 * Builds a plan from the unsubstituted VRQL on a throwaway executor. A missing feature throws
	 * VRMissingFeatureException.
	 */
	public static boolean canOrderedResultsBeObtainedByJustOneXmqlQuery(String vrql) {
		QueryExecutor qe = new QueryExecutor(vrql);
		qe.buildQueryPlot();

		return qe.areOrderedResultsObtainedByJustOneXmqlQuery();
	}

	/**
	 * Determines if ordered query result paging can be implemented by executing just one xmql
	 * query.
	 * Assumes that buildQueryPlot() method was called before.
	 * 
	 * @return true if one xmql query is enough
	 */
	boolean areOrderedResultsObtainedByJustOneXmqlQuery() {

		// Any custom attribute key forces the multi-query path.
		if (!fQueryPlot.getUsedCustomAttributeKeys().isEmpty()) {
			return false;
		}

		if (isProcessingConditionsInMemory()) {
			return false;
		}

		OMSimpleClass omRootClass = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(fQueryPlot.getRootClass());

		if (omRootClass.isDeflatable()) {
			return false;
		}
		
		// Classes that XMQL cannot fully express cannot be pushed down, whatever the sorting.
		if (!MDSQuery.isFullySupportedInXmql(omRootClass, null)) {
			return false;
		}
		
		// The reason buffer is created only for debug logging. Every helper that writes to it
		// accepts null.
		TreeStringBuffer tmpBuf = LOGGER.isDebugEnabled() ? new TreeStringBuffer(64) : null;
		
		if (isSortingInMemory(omRootClass, tmpBuf)) {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Cannot push down query for class: "+ omRootClass.toStringWithDisplayName());
				LOGGER.debug(tmpBuf.getContents());
			}
			return false;
		}

		return true;
	}

	/**
	 * Conditions run in memory when the WHERE root is not physical or lacks a root variable
	 * definition. No WHERE clause means nothing runs in memory.
	 */
	private boolean isProcessingConditionsInMemory() {
		VRQL_WHERE where = fQueryPlot.getVrqlTree().getWhereNode();
		if (where != null) {
			Node root = where.jjtGetChild(0);
			if (!fQueryPlot.isPhysical(root)) {
				return true;
			}

			if (!fQueryPlot.hasRootVarDef(root)) {
				return true;
			}
		}
		return false;
	}

	private boolean isSortingInMemory(OMSimpleClass omRootClass, TreeStringBuffer buf) {
		
		// Sorting stays in memory unless no instantiable subclass has a different sort-by property
		// and the root's sort-by property is a direct mapping.
		boolean isSortingInMemory = true;
		List subclasses = getSubclassesWithDifferentSortByProperty(omRootClass);

		OMFunction sortProp = omRootClass.getSortByProperty();
		if (sortProp == null) {
			return isSortingInMemory;
		}
		if (CollectionUtil.isEmpty(subclasses)) {
			PropMappingType type = sortProp.getMappingType();
			if (PropMappingType.DIRECT == type) {
				isSortingInMemory = false;
			} else {
				// derived sort-by property cannot be pushed down to xmeta
				logDerivedSortByProp(buf, sortProp, omRootClass);
			}
		} else {
			logDifferentSortByProps(buf, sortProp, subclasses);
		}
		
		return isSortingInMemory;
	}
	
	private void logDifferentSortByProps(TreeStringBuffer buf, OMFunction sortProp, List subclasses) {
		if(buf != null) {
			appendForDebug( buf, "Sort-by property " + sortProp.getRepresentation() + 
					" sort cannot be pushed down. Its subclasses have different sort-by props:" );
			buf.indent();
			for(int i = 0; i < subclasses.size(); i++) {
				OMSimpleClass clazz = (OMSimpleClass)subclasses.get(i);
				appendForDebug(buf, "Class " + clazz.toStringWithDisplayName() + "\n\t"
				+					" sort prop. is: " + clazz.getSortByProperty()+
								" (" +sortProp.getDisplayNameFromPresentationResource(clazz)+")");
			}
			buf.dedent();
		}
	}

	private void logDerivedSortByProp(TreeStringBuffer buf, OMFunction sortProp, OMSimpleClass rootClass) {
		if(buf != null) {
			buf.append("Reason: Sort-by property cannot be pushed down, b/c of its derivation: "
				+ sortProp.toString() + " (" +sortProp.getDisplayNameFromPresentationResource(rootClass)+")"+"\n"
				+ sortProp.toLongString());
		}
	}
	
	public void appendForDebug(TreeStringBuffer p, String forAppend){
		if(p != null){
			p.append( forAppend );
		}
	}

	/**
	 * Only subclasses with an instance-class mapping type are compared, since only they contribute
	 * instances.
	 */
	private List getSubclassesWithDifferentSortByProperty(OMSimpleClass clazz) {
		OMFunction sortByProp = clazz.getSortByProperty();
		List concreteSubclassesUnderDiffSortProp = new ArrayList();
		List subclasses = clazz.getAllSubclasses();

		if (CollectionUtil.somethingIn(subclasses)) {
			for (int i = 0; i < subclasses.size(); i++) {
				OMSimpleClass subclass = (OMSimpleClass) subclasses.get(i);
				if (subclass.getMappingType().isInstanceClassType()) {
					OMFunction subSortProp = subclass.getSortByProperty();
					if (!subSortProp.equals(sortByProp)) {
						concreteSubclassesUnderDiffSortProp.add(subclass);
					}
				}
			}
		}
		// Sorted by full name so the debug listing comes out in a stable order.
		Collections.sort(concreteSubclassesUnderDiffSortProp, OMConcept.FULL_NAME_COMPARATOR);
		return concreteSubclassesUnderDiffSortProp;
	}

	/**
	 * Returns query plan where any metadata errors can be reported.
	 * 
	 * @param vrql the query
	 * @return the plan
	 */
	public static QueryPlot getQueryPlot(String vrql) {
		QueryExecutor qe = new QueryExecutor(vrql);
		qe.buildQueryPlot();
		return qe.fQueryPlot;
	}

	/**
	 * Analyzes the starting query, and creates a query plan.
	 * After this step it may be detected that the query cannot be executed, as it queries some
	 * missing features (e.g. attributes or assocs).
	 */
	void buildQueryPlot() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Getting results for VRQL: \n\t" + fVRQL);
		}

		// Missing attributes are reported against the starting query, before any view conditions
		// are merged.
		fQueryPlot = analyzeVRQL(fVRQL);

		if (!fQueryPlot.getMissingAttributeNames().isEmpty()) {
			throw new VRMissingFeatureException(fVRQL, fQueryPlot.getRootClass().getName(), fQueryPlot
					.getMissingAttributeNames());
		}

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("After creating a query plan: \n\t"
					+ fQueryPlot.getVrqlTree().print(new VRQLPrettyPrinter(fVRQL.length())));
		}

		// This may replace fQueryPlot with an analysis of the merged query. fVRQL itself stays
		// unchanged.
		addConditionsFromBaseViews();
		if (LOGGER.isDebugEnabled()) {
			VRQLTree vrqlTree = fQueryPlot.getVrqlTree();
			if (vrqlTree.getWhereNode() != null) {
				LOGGER.debug("Tree with var defs: \n\t" + fQueryPlot.dumpAnalyzedTree());
			}
		}
	}

	/**
	 * If the root (target) class is a view, ANDs the conditions of its base views to the
	 * starting query and analyzes the merged query again.
	 * (Each base view may have zero or one conditions.)
	 * 
	 * @return true if the starting query had to be re-analyzed
	 */
	private boolean addConditionsFromBaseViews() {
		List conditions = getRootConditionsOfBaseViews();

		if (!conditions.isEmpty()) {
			mergeRootConditionsByANDing(conditions);
			return true;
		}

		return false;
	}

	/**
	 * Iterates through the "view hierarchy" (all direct base views recursively).
	 * For each (VR)Class in the hierarchy that is a view, analyzes the VRQL of the view.
	 * Collects each of their conditions (one per view).
	 * Returns them as a list, from the topmost (base) to the most derived one.
	 * 
	 * @return the list of condition roots
	 */
	private List getRootConditionsOfBaseViews() {
		List conditions = new ArrayList(5);

		EClass currClass = fQueryPlot.getRootClass();
		// Walks from the root class up through each base view until a non-view class is reached. A
		// view without a condition adds nothing.
		while (VRViews.isViewClass(currClass)) {

			String vrqlView = VRViews.getVRQL(currClass);
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Adding conditions from base view: " + currClass.getName() + " ("
						+ ModelTempUtil.getDisplayName(currClass) + ")" + "\n\t" + vrqlView);
			}

			VRQuery baseView = VRQueries.fromVRQL(vrqlView);

			if (!baseView.getMissingAttributeNames().isEmpty()) {
				VRMissingFeatureException e = new VRMissingFeatureException(vrqlView, currClass.getName(), baseView
						.getMissingAttributeNames());
				// The exception records which base view failed, since its VRQL differs from the
				// starting query.
				e.setBaseView(currClass);
				throw e;
			}

			VRCondition condition = baseView.getRootCondition();
			if (condition != null) {
				conditions.add(condition);
			}

			currClass = VRViews.getBaseClassOfView(currClass);
		}

		// Collected from most derived to base, then reversed so the topmost base view comes first.
		Collections.reverse(conditions);
		return conditions;
	}

	/**
	 * Ands the extracted conditions of base views to the condition of the starting query, then
	 * re-analyzes the resulting query.
	 * 
	 * @param conditionsOfBaseViews the list of conditions from base views
	 */
	private void mergeRootConditionsByANDing(List conditionsOfBaseViews) {
		VRQuery vrq = VRQueries.fromVRQL(fVRQL);
		VRCondition rootCondition = vrq.getRootCondition();
		if (rootCondition != null) {
			// The starting query's own condition goes last. For example, base view A, derived view
			// B and query condition Q give AND(A, B, Q).
			conditionsOfBaseViews.add(rootCondition);
		}

		if (!conditionsOfBaseViews.isEmpty()) {
			VRCondition newRootCondition;

			// A single condition is used directly rather than wrapped in a one-element AND.
			if (conditionsOfBaseViews.size() == 1) {
				newRootCondition = (VRCondition) conditionsOfBaseViews.get(0);
			}
			else {
				VRCompositeCondition c = VRConditions.and();
				for (int i = 0; i < conditionsOfBaseViews.size(); i++) {
					VRCondition cursor = (VRCondition) conditionsOfBaseViews.get(i);
					c.add(cursor);
				}
				newRootCondition = c;
			}

			((QueryImpl) vrq).setRootCondition(newRootCondition);
		}

		String vrqlWithViewConditions = vrq.toVRQL();
		// The merged query is analyzed from scratch, so the plan reflects the view conditions.
		fQueryPlot = analyzeVRQL(vrqlWithViewConditions);
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("After merging view conditions: \n\t"
					+ fQueryPlot.getVrqlTree().print(new VRQLPrettyPrinter(vrqlWithViewConditions.length())));
		}
	}

	/**
	 * Analyzes the vrql: creates a query plan, transforms its conditions and analyzes the
	 * logical var defs and the node contexts.
	 * 
	 * @param vrql the query
	 * @return the query plan
	 */
	private QueryPlot analyzeVRQL(String vrql) {
		// Order matters: conditions are transformed first, then variable definitions, then
		// contexts, each working on the plan left by the previous step.
		QueryPlot qp = new OMQueryPlot(vrql);

		ConditionTransformer transformer = new ConditionTransformer(qp);
		transformer.perform();

		VarDefAnalyzer analyzer = new VarDefAnalyzer(qp);
		analyzer.perform();

		ContextAnalyzer contextAnalyzer = new ContextAnalyzer(qp);
		contextAnalyzer.perform();

		return qp;
	}

	/**
	 * Executes the query and returns its single result.
	 * 
	 * @return the single result
	 */
	public EObject getSingleQueryResult() {
		VRQueryResult queryResult = getQueryResult();
		return queryResult.getSingle();
	}

	/** Executes the query, returning just the count of the result. */
	public int getQueryCount() {
		return getQueryCount(null);
	}

	/**
	 * Executes the query, returning just the count of the result.
	 * 
	 * @param internalInfo used for getting internal info - whether the getCount() result has been
	 *            obtained with just one xmql query or with multiple xmql ones.
	 * @return the result count
	 */
	public int getQueryCount(InternalQueryInfo internalInfo) {
		// Defaults to false. Only the direct XMQL count path is handed the info object to change
		// it.
		if(internalInfo != null){
			internalInfo.setExpressibleInOneXMQL(false);
		}
		
		try {
			buildQueryPlot();

			// Representation ordering is switched off because a count does not depend on order.
			fQueryPlot.setSortingByRepresentation(false);

			if (canMakeDirectCountQuery()) {
				return getCountFromXmeta(internalInfo);
			}
			else {
				return getCountFromFullQueryExecution();
			}
		}
		catch (VRMissingFeatureException e) {
			throw e;
		}
		catch (VRReachedInMemoryProcessingLimitException e) {
			LOGGER.error("Error executing query: \n\t"+fVRQL, e);
			throw e;
		}
		catch (Throwable t) {
			throw new VRRuntimeException("Error executing query: \n\t"+fVRQL, t);
		}

	}

	/**
	 * A direct count needs a non-stepping plan and either no WHERE clause or a fully physical one
	 * over a single variable whose type equals its source class.
	 */
	private boolean canMakeDirectCountQuery() {
		if(fQueryPlot.isStepping()) {
			return false;
		}

		VRQL_WHERE where = fQueryPlot.getVrqlTree().getWhereNode();
		if (where == null) {
			return true;
		}

		Node root = where.jjtGetChild(0);
		// A condition root that is not a physical subtree must be evaluated in memory, so the
		// count needs full execution.
		if (!fQueryPlot.getPhysicalSubtrees().contains(root)) {
			return false;
		}

		Collection varDefs = fQueryPlot.getVarDefs();
		if (varDefs.size() > 1) {
			return false;
		}

		VarDef varDef = (VarDef) varDefs.iterator().next();
		// A variable whose type differs from its source class cannot be counted directly.
		if (!varDef.getEType().equals(varDef.getSourceEClass())) {
			return false;
		}

		return true;

	}

	private int getCountFromXmeta(InternalQueryInfo info) {
		XMQLQuerier q = new XMQLQuerier(fQueryPlot);
		return q.getCount(info);
	}

	/**
	 * Counts by gathering all thin objects in memory, so the cost grows with the result size.
	 */
	private int getCountFromFullQueryExecution() {
		ThinEObjectsGatherer g = new ThinEObjectsGatherer(fQueryPlot);
		List result = g.findThinEObjects();
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Gathered thin objects: " + result.size());
		}

		return result.size();
	}
}
