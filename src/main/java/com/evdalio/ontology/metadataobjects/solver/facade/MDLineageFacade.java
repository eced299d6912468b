/*
 * Static entry points for lineage analysis on metadata objects. They check that a start object and
 * an analysis flavor fit together, build an AnalysisConfig and pass it to tree or graph analyzers,
 * then return the result as a graph or write it as CSV text. The multi-start methods share one
 * path: getAnalysisConfig collects the start objects, chains the caller's abstraction config ahead
 * of a database-level collapse config, and adds a reducing processor when a filter is given;
 * MultiTreeAnalyzer then does the work. getTextualLineage walks the resulting trees depth first,
 * writing one CSV row per parent-child edge, and uses one visited set so that each object's
 * children are written only once.
 */
package com.evdalio.ontology.metadataobjects.solver.facade;

import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.evdalio.mdrepository.util.MDRBadApiUsageException;
import com.evdalio.ontology.genapi.wb.OMWB_ASCLBI;
import com.evdalio.ontology.genapi.wb.OMWB_DataStageX;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDBatchingAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.config.AnalysisConfig;
import com.evdalio.ontology.metadataobjects.analysis.grain.TreeAbstractor;
import com.evdalio.ontology.metadataobjects.analysis.graph.MultiTreeAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.graph.ScopedAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.legacy.BidiLineageResult;
import com.evdalio.ontology.metadataobjects.analysis.legacy.MDGraphUtil;
import com.evdalio.ontology.metadataobjects.analysis.tree.LineageTreeFacade;
import com.evdalio.ontology.metadataobjects.analysis.tree.TreeReducingProcessor;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.util.CSVUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Holds no state: the constructor is private and every method is static.
 */
public class MDLineageFacade {

	/**
	 * Disable instantiation
	 */
	private MDLineageFacade() {
	}

	/**
	 * Returns a list of lineage flavor MDOClasses that this one particpates in.
	 */
	public static List getLineageFlavorClasses(BaseMDObject mdo) {
		return LineageUtil.getLineageFlavorClasses(mdo);
	}

	/**
	 * Only instances, whose meta level is MODEL, are accepted; passing a class throws
	 * VRRuntimeException. Returns true only when the object's class takes part in the data-flow
	 * flavor and is also marked as included in business lineage.
	 */
	public static boolean canInvokeBusinessLineage(BaseMDObject mdo) {
		if (mdo.getMetaLevel() != Ontology.MODEL) {
			throw new VRRuntimeException("Expecting an instance, not a class");
		}
		OMSimpleClass metaClass = mdo.getMetaClass();
		if (!LineageUtil.isParticipatingIn(metaClass, LineageUtil
				.getDataFlowFlavor())) {
			return false;
		}
		return metaClass.isIncludedInBusinessLineage();
	}

	public static String getLineageTitle(OMSimpleClass lineageClass) {
		return LineageUtil.getFlavorTitle(lineageClass);
	}

	public static String getDirectionTitle(
		OMSimpleClass lineageClass, LineageDirection direction) {
		return direction.getTitle(lineageClass);
	}

	/**
	 * Computes the downstream and upstream trees from startMDO in one result, then folds both
	 * trees into one graph and returns the node that foldToGraph yields.
	 */
	public static MDGraphNode getBidiGraph(BaseMDObject startMDO,
			OMSimpleClass dataLineageFlavor, LineageFilter lineageFilter,
			AbstractionConfig abstractionConfig,
			StitchTypeFilter stitchTypeFilter) {
		BidiLineageResult bidiLineageResult = LineageTreeFacade
				.getBidiLineageResult(startMDO, dataLineageFlavor,
						lineageFilter, abstractionConfig, stitchTypeFilter);
		MDTreeNode rootOfTreeDown = bidiLineageResult.getTreeDown();
		MDTreeNode rootOfTreeUp = bidiLineageResult.getTreeUp();
	
		MDGraphNode centerNode = new MDGraphUtil().foldToGraph(rootOfTreeDown,
				rootOfTreeUp);
		return centerNode;
	}

	/**
	 * Same as the five-argument form, with null passed for both the abstraction config and the
	 * stitch-type filter.
	 */
	public static MDGraphNode getBidiGraph(BaseMDObject startMDO,
			OMSimpleClass dataLineageFlavor, LineageFilter lineageFilter) {
		return getBidiGraph(startMDO, dataLineageFlavor, lineageFilter, null,
				null);
	}

	public static int getGranularityLevel(OMSimpleClass cls) {
		return cls.getClassManager().getLineageLevel(cls);
	}

	/**
	 * Report definitions and their subclasses use only the report-field binding property. Every
	 * other class asks its class manager for the properties that lead to context members within
	 * lineage scope.
	 */
	public static List<OMFunction> getPropsToChildren(OMSimpleClass cls) {
		OMWB_ASCLBI omBI = OMWB_ASCLBI.INSTANCE;
		if (cls.isSubclassOf(omBI.getReportDef())) {
			return Collections
					.singletonList(omBI
							.getReportDef_x_binds_ReportField());
		}
		return cls.getClassManager().getPropsToContextMembersInLineageScope(cls);
	}

	/**
	 * Runs the transitive analysis in the given direction and returns the
	 * result tree.
	 */
	public static MDTreeNode getResultTree(BaseMDObject startMDO,
			OMSimpleClass lineageClass, LineageDirection direction,
			PropertyPathFilter ppFilter) {
		MDBatchingAnalyzer analyzer = LineageTreeFacade.getTransitiveAnalyzer(
				startMDO, lineageClass, direction);
		// The filter is set before getResultTree is called.
		analyzer.setPropertyPathFilter(ppFilter);
		return analyzer.getResultTree();
	}

	/**
	 * Checks run in order: the analysis type must itself be a lineage flavor, and then the start
	 * object must participate in it. Each failure throws MDRBadApiUsageException naming the
	 * offending class; the first message also names the data lineage flavor as an example.
	 */
	public static void checkParams(BaseMDObject startMDO,
			OMSimpleClass analysisTypeClass) {
		if (!LineageUtil.isLineageFlavor(analysisTypeClass)) {
			String pattern ="Class {0}, supplied as Analysis Type Class, is not one." +
				" Example for an Analysis Type Class: {1}.";
			String msg = StringUtil.applyPattern(pattern,
				new String[]{analysisTypeClass.toString(), LineageUtil
					.getDataLineageFlavor().toString()});
			throw new MDRBadApiUsageException(msg);
		}
		if (!LineageUtil.isParticipatingIn(startMDO, analysisTypeClass)) {
			String pattern = "Class {0} does not participate in the analysis of type {1}.";
			String msg = StringUtil.applyPattern(pattern,
				new String[]{startMDO.getMetaClass().toString(),
					analysisTypeClass.getDisplayName()});
			throw new MDRBadApiUsageException(msg);
		}
	}

	/**
	 * MultiTreeAnalyzer merges the trees of all start objects into one graph. Any Throwable,
	 * Errors included, is rethrown as a RuntimeException whose message carries the config's text.
	 */
	public static MDGraph getMergedGraph(BaseMDObject mainStartMDO,
			Collection otherStartMDOs, OMSimpleClass flavor,
			LineageFilter lineageFilter,
			AbstractionConfig abstractionConfig,
			StitchTypeFilter stitchTypeFilter,
			LineageDirection restrictToDirection) {
		AnalysisConfig config = getAnalysisConfig(mainStartMDO,
				otherStartMDOs, flavor, lineageFilter, abstractionConfig,
				stitchTypeFilter, restrictToDirection);
		try {
			MDGraph mergedGraph = new MultiTreeAnalyzer(config).getMergedGraph();
			return mergedGraph;
		} catch (Throwable e) {
			throw new RuntimeException("Graph creation failed!" + '\n' + config,
					e);
		}
	}

	/**
	 * Writes a header row to writer, then one row per tree edge, with the source columns before
	 * the target columns. Any failure, including an IOException from the writer, is wrapped in a
	 * RuntimeException that carries the config text.
	 */
	public static void getTextualLineage(BaseMDObject mainStartMDO,
			Collection otherStartMDOs, OMSimpleClass flavor,
			LineageFilter lineageFilter,
			AbstractionConfig abstractionConfig,
			StitchTypeFilter stitchTypeFilter,
			LineageDirection restrictToDirection, LineageDirection direction,
			Writer writer, String baseUrl) {
		AnalysisConfig config = getAnalysisConfig(mainStartMDO,
				otherStartMDOs, flavor, lineageFilter, abstractionConfig,
				stitchTypeFilter, restrictToDirection);
		// Only the trees are read here, so graph building is switched off on the config before the
		// analyzer is created.
		config.setBuildingGraph(false);
		try {
			List<MDTreeNode> roots = new MultiTreeAnalyzer(config)
					.getFilteredTrees(direction);
			writer
					.append(
							"Source Type,Source Asset,Source Context,Source URL,Target Type,Target Asset,Target Context,Target URL")
					.append(CSVUtil.NEWLINE);
			// One set is shared by all roots, so an object reached from several roots or branches
			// has its outgoing edges written only the first time.
			HashSet<BaseMDObject> visited = new HashSet<BaseMDObject>();
			for (MDTreeNode root : roots) {
				traverse(root, writer, direction, baseUrl, visited);
			}
		} catch (Throwable e) {
			throw new RuntimeException(
					"Lineage creation failed!" + '\n' + config, e);
		}
	}

	/**
	 * A leaf returns before it is marked visited, so the same leaf object can appear in several
	 * rows. For DOWNSTREAM the parent is the source and the child is the target; for any other
	 * direction they swap. For example, a root A with child B gives the row A,B downstream and B,A
	 * otherwise. Recursion depth equals the tree depth.
	 */
	private static void traverse(MDTreeNode node, Writer writer,
			LineageDirection direction, String baseUrl, HashSet<BaseMDObject> visited)
			throws IOException {
		if (node.isLeaf()) {
			return;
		}
		// Set.add returns false when this MDO was already seen through another node, which stops
		// its edges being written twice.
		if (!visited.add(node.getMDO())) {
			return;
		}
		for (Object _child : node.getChildren()) {
			MDTreeNode child = (MDTreeNode) _child;
			printNode(
					direction == LineageDirection.DOWNSTREAM ? node : child,
					writer, baseUrl).append(',');
			printNode(
					direction == LineageDirection.DOWNSTREAM ? child : node,
					writer, baseUrl).append(CSVUtil.NEWLINE);
			traverse(child, writer, direction, baseUrl, visited);
		}
	}

	private static Writer printNode(MDTreeNode node, Writer writer,
			String baseUrl) throws IOException {
		return printMDO(node.getMDO(), writer, baseUrl);
	}

	/**
	 * Writes four quoted CSV fields with no trailing separator: class display name,
	 * representation, context path and URL. The context field joins the path entries from index 1
	 * up to size-1, then the last MDO, with " > ". For example, a path of size 3 gives source 1 >
	 * source 2 > last MDO. A null context or a null baseUrl leaves that field as an empty quoted
	 * string.
	 */
	public static Writer printMDO(BaseMDObject mdo, Writer writer,
			String baseUrl) throws IOException {
		CSVUtil.appendQuoted(mdo.getMetaClass().getDisplayName(), writer)
				.append(",");
		CSVUtil.appendQuoted(mdo.getRepresentation(), writer).append(",");
		MDAnalysisPath context = mdo.getContextPath();
		// Here the quotes are written by hand, so each part of the context goes through
		// appendEscaped instead of appendQuoted.
		writer.append('"');
		if (context != null) {
			for (int i = 1; i < context.size(); i++) {
				CSVUtil.appendEscaped(context.getSource(i).getRepresentation(),
						writer).append(" > ");
			}
			CSVUtil.appendEscaped(context.getLastMDO().getRepresentation(),
					writer);
		}
		writer.append('"').append(",").append('"');
		if (baseUrl != null) {
			// The URL is baseUrl followed directly by the serialized ID, with no separator added.
			writer.append(baseUrl).append(mdo.getID().serialize());
		}
		writer.append('"');
		return writer;
	}

	/**
	 * The start list holds the main start object, if non-null, followed by the others in
	 * collection order; either argument may be null. The abstractor is always added, before the
	 * optional reducing processor, which is added only when lineageFilter is non-null.
	 */
	static AnalysisConfig getAnalysisConfig(BaseMDObject mainStartMDO,
			Collection otherStartMDOs, OMSimpleClass flavor,
			LineageFilter lineageFilter,
			AbstractionConfig abstractionConfig,
			StitchTypeFilter stitchTypeFilter,
			LineageDirection restrictToDirection) {
		List<BaseMDObject> allStartMDOs = new ArrayList<BaseMDObject>();
		if (mainStartMDO != null) {
			allStartMDOs.add(mainStartMDO);
		}
		if (otherStartMDOs != null) {
			allStartMDOs.addAll(otherStartMDOs);
		}
		AnalysisConfig config = new AnalysisConfig(allStartMDOs, flavor);
		CompoundAbstractionConfig compoundAbstractionConfig =
			makeAbstractionConfigByAppendingDefault(
				abstractionConfig, mainStartMDO, flavor);
		config.addTreeProcessor(new TreeAbstractor(flavor,
			compoundAbstractionConfig));
		if (lineageFilter != null) {
			config.addTreeProcessor(new TreeReducingProcessor(lineageFilter));
		}
		config.setRestrictToDirection(restrictToDirection);
		config.setPropertyPathFilter(stitchTypeFilter);
		return config;
	}

	/**
	 * The chain holds the caller's config, if non-null, followed by a new DBLevelCollapseConfig.
	 */
	public static CompoundAbstractionConfig makeAbstractionConfigByAppendingDefault(
		AbstractionConfig baseAbstractionConfig,
		BaseMDObject mainStartMDO,
		OMSimpleClass flavor
		) {
		CompoundAbstractionConfig compoundAbstractionConfig =
			new CompoundAbstractionConfig();
		if (baseAbstractionConfig != null) {
			compoundAbstractionConfig.getConfigChain().add(
				baseAbstractionConfig);
		}
		compoundAbstractionConfig.getConfigChain().add(
			new DBLevelCollapseConfig());
		return compoundAbstractionConfig;
	}

	/**
	 * Returns the merged graph obtained by expanding the node described by the
	 * given expand info.
	 */
	public static MDGraph getExpandedGraph(NodeExpandInfo expandInfo,
			OMSimpleClass flavor, StitchTypeFilter stitchTypeFilter) {
		ScopedAnalyzer analyzer = new ScopedAnalyzer(expandInfo, flavor,
				stitchTypeFilter);
		return analyzer.getMergedGraph();
	}

	/**
	 * Starts from the node's collapsed MDOs, or from the node's own MDO when there are none. The
	 * chain collapses to ETL job level and then to database level, with the start class overridden
	 * by the main start MDO's class. getMergedGraph wraps this compound config in another one,
	 * which appends a further DBLevelCollapseConfig after it. Passing null as the main start
	 * leaves only startMDOs in the start list.
	 */
	public static MDGraph getContinuedGraph(NodeProceedInfo proceedInfo,
			OMSimpleClass flavor, LineageFilter lineageFilter,
			StitchTypeFilter stitchTypeFilter,
			LineageDirection restrictToDirection) {
		List<BaseMDObject> startMDOs = proceedInfo.getCollapsedMDOs();
		if (CollectionUtil.isEmpty(startMDOs)) {
			startMDOs = Collections.singletonList(proceedInfo.getMDO());
		}
		CompoundAbstractionConfig compoundAbstractionConfig =
			new CompoundAbstractionConfig();
		compoundAbstractionConfig.setOverridingStartMdoClass(
			proceedInfo.getMainStartMDO().getMetaClass());
		compoundAbstractionConfig.getConfigChain().add(
			EtlCollapseToJobLevelConfig.getInstance());
		DBLevelCollapseConfig caseBasedConfig =
				new DBLevelCollapseConfig();
		compoundAbstractionConfig.getConfigChain().add(
			caseBasedConfig);
		MDGraph graph = MDLineageFacade.getMergedGraph(null, startMDOs, flavor,
				lineageFilter, compoundAbstractionConfig, stitchTypeFilter,
				restrictToDirection);
		return graph;
	}

	public static boolean isExpandable(MDGraphNode node) {
		OMSimpleClass metaClass = node.getMDO().getMetaClass();
		return isExpandable(metaClass);
	}

	/**
	 * Returns false when the namespace named by omDS.eNAME is not registered in the class's
	 * ontology, so the subclass checks run only when it is present. Otherwise it returns true for
	 * job definitions, shared container definitions and their subclasses.
	 */
	public static boolean isExpandable(OMSimpleClass metaClass) {
		OMWB_DataStageX omDS = OMWB_DataStageX.INSTANCE;
		if (metaClass.getOntology().getNameSpaceManager().getNameSpace(
			omDS.eNAME) == null) {
			return false;
		}
		return metaClass.isSubclassOf(omDS.getDSJobDef())
				|| metaClass.isSubclassOf(omDS.getDSSharedContainerDef());
	}

}
