/*
 * Builds one merged lineage graph for opening a collapsed container by running two passes that
 * fold trees into the shared fGraphFolder. The first pass, in main mode, starts from the
 * container's in/out stage children in both directions. The second pass starts from the expand
 * info's source and target MDOs, broken down below granularity level 3. Each pass builds
 * downstream and upstream trees with MDBatchingAnalyzer, may drop trees that lead only to
 * terminals, and maps finer roots back to their coarsest ancestors before folding. Node flags,
 * context, edge cleanup and sorting then finish the graph, so the call order in getMergedGraph
 * matters.
 */
package com.evdalio.ontology.metadataobjects.analysis.graph;

import com.ibm.is.vr.client.VRObject;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_ASCLModel;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.genapi.wb.OMWB_DataStageX;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.MDBatchingAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.config.AnalysisConfig;
import com.evdalio.ontology.metadataobjects.analysis.config.EtlCollapseConfig;
import com.evdalio.ontology.metadataobjects.analysis.config.EtlScopeFilter;
import com.evdalio.ontology.metadataobjects.analysis.config.TerminationFilter;
import com.evdalio.ontology.metadataobjects.analysis.grain.TreeAbstractor;
import com.evdalio.ontology.metadataobjects.analysis.tree.EtlStageInjector;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisFacade;
import com.evdalio.ontology.metadataobjects.solver.facade.MDGraph;
import com.evdalio.ontology.metadataobjects.solver.facade.MDGraphNode;
import com.evdalio.ontology.metadataobjects.solver.facade.MDLineageFacade;
import com.evdalio.ontology.metadataobjects.solver.facade.MDTreeNode;
import com.evdalio.ontology.metadataobjects.solver.facade.NodeExpandInfo;
import com.evdalio.ontology.metadataobjects.solver.facade.StitchTypeFilter;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiListMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.Sequence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Builds the merged graph used when opening a collapsed container
 * (like DSStageContainer or a composite node).
 */
public class ScopedAnalyzer {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 " +
	"Property of IBM \u00A9 Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
	
	private final NodeExpandInfo fExpandableInfo;
	private final OMSimpleClass fFlavor;
	private final StitchTypeFilter fStitchTypeFilter;
	private final TerminationFilter fTerminationFilter;
	
	/**
	 * Collects nodes from both passes; the mode given to setMainPass applies to every tree folded
	 * until it is set again.
	 */
	private final MDGraphFolder fGraphFolder;
	
	//The below will be the input start nodes for calculation of upstream/downstream
	//in the actual flow algorithm.
	private List fSourceMDOs;	//for downstream
	/**
	 * Both lists are replaced by each init method, so after the second pass they hold that pass's
	 * lists, which getAllStartMDOsSet reads.
	 */
	private List fTargetMDOs;	//for upstream
	
	/**
	 * Set only when the second pass finds neither sources nor targets; it then makes every node
	 * count as inside the container and as in the other graph.
	 */
	private boolean fIsolatedContainer;
	
	//used to vend corresponding ancestor for the input child MDO
	private MultiListMap fFiner2OriginalStartMDOsMap = new MultiListHashMap();
	

	/**
	 * constructor
	 */
	public ScopedAnalyzer(NodeExpandInfo expandableInfo, OMSimpleClass flavor, 
			StitchTypeFilter stitchTypeFilter) {
		super();
		
		fExpandableInfo = expandableInfo;
		fFlavor = flavor;
		fStitchTypeFilter = stitchTypeFilter;
		
		// The same filter both stops tree growth and decides which trees dropUnrelatedTrees keeps.
		fTerminationFilter = new EtlScopeFilter(expandableInfo);
		
		fGraphFolder = new MDGraphFolder(fFlavor);
	}
	
	
	/**
	 * main entry method
	 */
	public MDGraph getMergedGraph() {
		initForFullContainerPass();
		buildAndFoldBidiTrees();
		
		// Replaces the start lists and fills fFiner2OriginalStartMDOsMap, which the second build
		// reads to drop trees and remap roots.
		initForActualFlowPass();
		buildAndFoldBidiTrees();
		
		// Must run before the next two steps, which read the isInExpandedContainer flag it sets.
		markNodesInsideExpandedContainer();
		fillContextInOuterNodes();
		markOuterNodesThatWereInMainOnly();
		fGraphFolder.removeRedundantEdges();
		
		fGraphFolder.sortAndFinalize();
		
		return fGraphFolder.getGraph();
	}


	private void fillContextInOuterNodes() {
		Set flatNodes = fGraphFolder.getGraph().getFlatNodes();
		// Nodes inside the container map to null, and mapElementsIgnoreNull drops them, so only
		// outer MDOs get context.
		List outerMDOs = CollectionUtil.mapElementsIgnoreNull(flatNodes, new ElementMapper() {
			public Object map(Object o) {
				MDGraphNode graphNode = (MDGraphNode) o;
				if ( !graphNode.isInExpandedContainer()) {
					return graphNode.getMDO();
				}
				return null;
			}
		});
		
		MDAnalysisFacade.fillContext(outerMDOs);
	}


	private void markOuterNodesThatWereInMainOnly() {
		Set flatNodes = fGraphFolder.getGraph().getFlatNodes();
		for (Iterator iterator = flatNodes.iterator(); iterator.hasNext();) {
			MDGraphNode node = (MDGraphNode) iterator.next();
			// For outer nodes the expand info reports as main-only, this overrides whatever
			// main/other flags folding gave them.
			if ( !node.isInExpandedContainer() &&
					fExpandableInfo.isInMainOnly(node.getMDO())) {
				
				node.setInMainGraph(true);
				node.setInOtherGraph(false);
			}
		}
	}


	private void buildAndFoldBidiTrees() {
		buildAndFoldTrees(fSourceMDOs, LineageDirection.DOWNSTREAM);
		buildAndFoldTrees(fTargetMDOs, LineageDirection.UPSTREAM);
	}


	private void initForActualFlowPass() {
		//finer children MDOs
		fSourceMDOs = getMDOsFinerThanLevel3(fExpandableInfo.getSourceMDOs());
		fTargetMDOs = getMDOsFinerThanLevel3(fExpandableInfo.getTargetMDOs());
		
		// For example, a container with no flow in or out yields two empty lists, and both
		// directions of the second pass are skipped.
		if (CollectionUtil.isEmpty(fSourceMDOs) && CollectionUtil.isEmpty(fTargetMDOs)) {
			//nothing flows into or out of the container
			fIsolatedContainer = true;
		}
		
		fGraphFolder.setMainPass(false);
	}


	private void initForFullContainerPass() {
		//finer children MDOs
		List startMDOs = getChildren(fExpandableInfo.getExpandMDO());
		fSourceMDOs = startMDOs;
		fTargetMDOs = startMDOs;
		
		fGraphFolder.setMainPass(true);
	}
	
	
	/**
	 * recursively navigate over and return all child MDOs that are at granularity level < 3
	 * Also, create finer-to-coarser map of the same.
	 */
	private List getMDOsFinerThanLevel3(Collection mdos) {
		// Classes below level 3 are kept as they are. MDOs of level 3 or more are replaced by the
		// children reached through each child property, recursively, until every result is below
		// level 3.
		Sequence mdosLevel1and2 = new ArrayListWithHashSetSequence();
		MultiListMap class2MdosMap = new MultiListHashMap();
		CollectionUtil.classify(mdos, class2MdosMap, MDObject.METACLASS_GETTER, null);

		for (Iterator iterator = class2MdosMap.keySet().iterator(); iterator.hasNext();) {
			OMSimpleClass cls = (OMSimpleClass) iterator.next();
			List mdosOfCurrentCls = class2MdosMap.getValueList(cls);
			
			if (MDLineageFacade.getGranularityLevel(cls) < 3) {
				mdosLevel1and2.addAll(mdosOfCurrentCls);
				continue;
			}
			
			List propsToChildren = MDLineageFacade.getPropsToChildren(cls);
			for (int i = 0; i < propsToChildren.size(); i++) {
				OMFunction prop = (OMFunction)propsToChildren.get(i);
				MultiMap mdo2ChildMDOsMap = MDAnalyzer.navigateM2PP(mdosOfCurrentCls,
						prop.getPropertyPath(), false, false, false);
				// Records each child against its parent, so for a level 3 MDO X with a level 2
				// child Y the map yields X when asked for Y.
				CollectionUtil.mirror(mdo2ChildMDOsMap, fFiner2OriginalStartMDOsMap);
				Collection childMDOs = mdo2ChildMDOsMap.getAllValues();
				// Children still at level 3 or more are broken down again, and their own entries
				// chain upward, which lets getCoarsestAncestor walk back to the original start
				// MDO.
				childMDOs = getMDOsFinerThanLevel3(childMDOs);
				mdosLevel1and2.addAll(childMDOs);
			}
		}
		
		return mdosLevel1and2;
	}

	
	/**
	 * get all in/out stages of start MDO
	 */
	private List getChildren(BaseMDObject mdo) {
		List refsToChildren = getRefsToChildren();
		// Prefetches the containment reference for this single MDO before navigating it.
		VRObjects.fetch(Collections.singletonList(mdo), refsToChildren);
		
		//now get non-null, non-empty children
		EObject mainStartEObject = mdo.getLogicalEObject();
		Set children = new HashSet();
		for (int i = 0; i < refsToChildren.size(); i++) {
			EReference reference = (EReference) refsToChildren.get(i);
			// Skips references the MDO's EClass does not have, so an MDO that is not a stage
			// holder yields no children.
			if ( !reference.getEContainingClass().isSuperTypeOf(mainStartEObject.eClass())) {
				continue;
			}
			
			List refChildren = VRObjects.eGetByNavigating(mainStartEObject, reference);
			if (refChildren != null) {
				refChildren = removeNonInOutStages(refChildren);
				children.addAll(refChildren);
			}
		}
		
		// The HashSet merges stages reached twice; the result is mapped back to backing MDOs, and
		// its order is not defined.
		return CollectionUtil.mapElements(children, OM2VRConverterUtil.EOBJECT_TO_BACKING_MDO_MAPPER);
	}
	
	
	/**
	 * removes the stages that have both input and output pins
	 */
	private List removeNonInOutStages(List mdos) {
		final OMWB_DataStageX omDS = OMWB_DataStageX.INSTANCE;
		
		// Only DSStage instances that are not containers are candidates; any other objects and the
		// containers pass through unchanged.
		List stages = CollectionUtil.getAllMatching(mdos.iterator(), omDS.getDSStage().getInstanceFilter());
		List possibleStages = CollectionUtil.getAllNonMatching(stages.iterator(), 
				omDS.getx_DSStage_Container().getInstanceFilter());
		
		final VRWB_ASCLModel vrAscl = VRWB_ASCLModel.eINSTANCE;
		final EReference refToInputPin = vrAscl.getJobComponent_has_InputPin();
		final EReference refToOutputPin = vrAscl.getJobComponent_has_OutputPin();
		
		//then fetch pins of these
		VRObjects.fetch(possibleStages, 
				CollectionUtil.asList(new EReference[]{refToInputPin, refToOutputPin}));
		
		//real in/out stages
		List inOutStages = CollectionUtil.getAllMatching(possibleStages.iterator(), new Filter() {
			public boolean accepts(Object obj) {
				VRObject stage = (VRObject) obj;
				// A stage lacking input pins or lacking output pins is an in/out stage; a stage
				// with both kinds is a middle stage and gets removed.
				return isEmptyOrNull(stage, refToInputPin) || isEmptyOrNull(stage, refToOutputPin);
			}
		});
		
		//real middle stages
		List excludedStages = CollectionUtil.getWithout(possibleStages, inOutStages);
		
		return CollectionUtil.getWithout(mdos, excludedStages);
	}


	private boolean isEmptyOrNull(VRObject eobj, EReference ref) {
		// A single-valued reference counts as empty only when null; a many-valued one counts as
		// empty when the collection is empty.
		Object val = eobj.eGet(ref);
		if (val == null) {
			return true;
		}

		if (val instanceof Collection) {
			Collection c = (Collection) val;
			return c.isEmpty();
		}
		
		return false;
	}


	private List getRefsToChildren() {
		return CollectionUtil.asList(new EReference[] {
				VRWB_ASCLModel.eINSTANCE.getStageHolder_contains_DSStage()});
	}

	
	private void buildAndFoldTrees(Collection startMDOs, LineageDirection direction) {
		// A null or empty list skips the direction, e.g. a second pass with sources but no targets
		// builds no upstream trees.
		if (CollectionUtil.isEmpty(startMDOs)) {
			return;
		}
		
		List trees = createTrees(startMDOs, direction);
		
		// The map is filled only by getMDOsFinerThanLevel3 in the second pass, so first-pass trees
		// are never dropped or remapped.
		if (areIrrelevantTreesPossible()) {
			//root nodes here may be finer copies of the start MDOs
			trees = dropUnrelatedTrees(trees);
			//map them back to their coarser ancestors
			abstractRootNodesBackToAncestors(trees);
		}
		
		foldTrees(trees, direction);
	}


	private void abstractRootNodesBackToAncestors(List trees) {
		for (Iterator iterator = trees.iterator(); iterator.hasNext();) {
			MDTreeNode rootNode = (MDTreeNode) iterator.next();
			BaseMDObject rootMDO = rootNode.getMDO();
			BaseMDObject originalAncestor = getCoarsestAncestor(rootMDO);

			// getCoarsestAncestor returns the MDO itself when it has no recorded parent, so only a
			// different ancestor replaces the root's MDO.
			if (originalAncestor != null &&
					!originalAncestor.equals(rootMDO)) {
				rootNode.getNodeInfo().setMDO(originalAncestor);
			}
		}
	}


	/**
	 * NOTE: This is a recursive method
	 */
	private BaseMDObject getCoarsestAncestor(BaseMDObject mdo) {
		List valueList = fFiner2OriginalStartMDOsMap.getValueList(mdo);
		if ( !CollectionUtil.isEmpty(valueList)) {
			// Follows the first recorded parent each time; with entries Z to Y and Y to X, asking
			// for Z returns X.
			BaseMDObject parentMDO = (BaseMDObject) valueList.get(0);//1 parent only
			return getCoarsestAncestor(parentMDO);
		}
		return mdo;
	}

	
	/**
	 * Keeps only the trees whose root has children that are not terminals.
	 */
	private List dropUnrelatedTrees(List trees) {
		List relatedTrees = new ArrayList();
		for (int i = 0; i < trees.size(); i++) {
			MDTreeNode rootNode = (MDTreeNode)trees.get(i);
			List children = rootNode.getChildren();
			// A root without children is dropped, and so is a root whose children are all
			// terminals.
			if ( !CollectionUtil.isEmpty(children)) {
				List validChildren = fTerminationFilter.getWithoutTerminals(children);
				if ( !CollectionUtil.isEmpty(validChildren)) {
					relatedTrees.add(rootNode);
					// Assumes that when any child is not a terminal, none of them is.
					assert validChildren.size() == children.size(): rootNode.toSortedString();
				}
			}
		}
		return relatedTrees;
	}


	private List createTrees(Collection startMDOs, LineageDirection direction) {
		AnalysisConfig config = new AnalysisConfig(startMDOs, fFlavor);
		config.setPropertyPathFilter(fStitchTypeFilter);
		config.setDirection(direction);
		config.setTerminationFilter(fTerminationFilter);
		// TreeAbstractor, with an EtlCollapseConfig of 2, is registered before EtlStageInjector,
		// and the processors keep this order.
		config.addTreeProcessor(new TreeAbstractor(fFlavor, new EtlCollapseConfig(2)));
		config.addTreeProcessor(new EtlStageInjector());
		
		MDBatchingAnalyzer analyzer = new MDBatchingAnalyzer(config);
		List trees = analyzer.getResultTrees();
		return trees;
	}
	
	
	private void foldTrees(List trees, LineageDirection direction) {
		for (Iterator iterator = trees.iterator(); iterator.hasNext();) {
			MDTreeNode rootNode = (MDTreeNode) iterator.next();
			// The direction is passed on so the folder knows which way the tree's edges run.
			fGraphFolder.addToGraphFolding(rootNode, direction);
		}
	}
	
	
	private void markNodesInsideExpandedContainer() {
		// Built from the second pass's lists plus every coarser ancestor, since tree roots may
		// have been replaced by those ancestors.
		Set startMdoSet = getAllStartMDOsSet();
		
		// The cast assumes the folder's graph is an MDGraphImpl.
		Set nodes = ((MDGraphImpl)fGraphFolder.getGraph()).getFlatNodes();
		for (Iterator iterator = nodes.iterator(); iterator.hasNext();) {
			MDGraphNode graphNode = (MDGraphNode) iterator.next();
			
			checkIfInExpandedContainer(startMdoSet, graphNode);
			
			checkIfCenterNode(graphNode);
			ensureStagesNotDimmedWhenIsolated(graphNode);
		}
	}


	private void ensureStagesNotDimmedWhenIsolated(MDGraphNode graphNode) {
		if (fIsolatedContainer) {
			graphNode.setInOtherGraph(true);
		}
	}


	private Set getAllStartMDOsSet() {
		Set startMdoSet = new HashSet();
		startMdoSet.addAll(fSourceMDOs);
		startMdoSet.addAll(fTargetMDOs);
		
		// Adds every value in the map, which covers all ancestors recorded at any depth.
		startMdoSet.addAll(fFiner2OriginalStartMDOsMap.getAllValues());
		return startMdoSet;
	}


	private void checkIfInExpandedContainer(Set startMdoSet, MDGraphNode graphNode) {
		// A node that is or contains a start MDO counts as outside the container, unless the
		// container is isolated, in which case every node counts as inside.
		boolean isOutside = !fIsolatedContainer && isOrContainsStartMDO(startMdoSet, graphNode);
		graphNode.setInExpandedContainer(!isOutside);
	}

	
	private void checkIfCenterNode(MDGraphNode graphNode) {
		// If several nodes match the main start MDO, the last one visited becomes the center.
		if (graphNode.getMDO().equals(fExpandableInfo.getMainStartMDO())) {
			fGraphFolder.setCenterNode(graphNode);
		}
	}


	private boolean isOrContainsStartMDO(Set startMdoSet, MDGraphNode graphNode) {
		if (startMdoSet.contains(graphNode.getMDO())) {
			return true;
		}

		// A composite node counts as a start node when any one of its member nodes has a start
		// MDO.
		Sequence memberNodes = graphNode.getMemberNodes();
		if (memberNodes != null) {
			//get member nodes and check if contains
			for (Iterator iterator = memberNodes.iterator(); iterator.hasNext();) {
				MDGraphNode memberNode = (MDGraphNode) iterator.next();
				if (startMdoSet.contains(memberNode.getMDO())) {
					return true;
				}
			}
		}
		
		return false;
	}

	
	private boolean areIrrelevantTreesPossible() {
		return !fFiner2OriginalStartMDOsMap.isEmpty();
	}
}
