/*
 * Holds a lineage graph as a flat set of MDGraphNode objects, each with its own outgoing-node set,
 * plus a two-key lookup of MDEdgeInfo keyed by source and target BaseMDObject. Expand and proceed
 * requests are answered from that lookup and from the member and collapsed MDOs of nodes.
 * removeRedundantGraphMembers prunes same-as duplicates, mapping nodes and edges in a fixed order,
 * each step working from reverse incoming-node maps rebuilt from the current outgoing sets.
 * sortAndFinalize first fills representations and contexts in batch, then replaces the flat set
 * with a sorted one and finalizes each node. Sort keys are memoized per node in a cache that is
 * cleared once representations are filled.
 */
package com.evdalio.ontology.metadataobjects.analysis.graph;

import com.evdalio.ontology.genapi.wb.OMWB_MwbExtensions;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisFacade;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;
import com.evdalio.ontology.metadataobjects.solver.facade.MDGraph;
import com.evdalio.ontology.metadataobjects.solver.facade.MDGraphNode;
import com.evdalio.ontology.metadataobjects.solver.facade.MDLineageFacade;
import com.evdalio.ontology.metadataobjects.solver.facade.NodeExpandInfo;
import com.evdalio.ontology.metadataobjects.solver.facade.NodeProceedInfo;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.IdentityHashSet;
import com.evdalio.util.collections.Sequence;
import com.evdalio.util.twlookup.TwoWaysLookup;
import com.evdalio.util.twlookup.TwoWaysLookupFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MDGraphImpl implements MDGraph {
  public static final String IBM_COPYRIGHT =
    "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

  private MDGraphNode fCenterNode;
  /**
   * Edge infos keyed by (source, target); outgoing neighbors of an MDO are read through its
   * first-key map and incoming neighbors through its second-key map.
   */
  private TwoWaysLookup fEdgeInfoLookup = TwoWaysLookupFactory.createTwoWaysLookup();
  /**
   * Holds every node, member nodes included; sortAndFinalize and removeRedundantGraphMembers
   * replace it with a sorted set, and the removal steps delete from it.
   */
  private Set<MDGraphNode> fFlatNodes = new HashSet<MDGraphNode>();
  /**
   * Direction selectors for getNeighborMDOs: IN reads the MDO as edge target, OUT as edge source.
   */
  private static final int IN = 0; //directIncomingNodes
  private static final int OUT = 1; //directOutgoingNodes
  private static final boolean RECURSE_UNTIL_SIGNIFICANT = false;
  private BaseMDObject fMainStartMDO;
  /**
   * Memoized sort keys per node; fillIndirectRepresentation clears it so keys built before
   * representations were filled are not reused.
   */
  private Map<MDGraphNode, String> fReprCache = new HashMap<MDGraphNode, String>();
  /**
   * Static, so it applies to every graph instance; while false no context paths are filled.
   */
  private static boolean fFillMissingContext = false;

  /**
   * The center node of this graph.
   */
  public MDGraphNode getCenterNode() {
    return fCenterNode;
  }

  void setCenterNode(MDGraphNode centerNode) {
    fCenterNode = centerNode;
  }

  public Set<MDGraphNode> getFlatNodes() {
    return fFlatNodes;
  }

  /**
   * Returns null when no edge was created for this pair; getOrCreateEdgeInfo relies on that to
   * decide when to create one.
   */
  public MDEdgeInfo getEdgeInfo(BaseMDObject source, BaseMDObject target) {
    return (MDEdgeInfo)fEdgeInfoLookup.lookup(source, target);
  }

  void removeEdgeInfo(BaseMDObject source, BaseMDObject target) {
    fEdgeInfoLookup.remove(source, target);
  }

  /**
   * Counts the (source, target) pairs stored through getOrCreateEdgeInfo and not removed since.
   */
  public long getEdgeCount() {
    return fEdgeInfoLookup.getSize();
  }

  /**
   * Neighbor MDOs are taken in both directions from the edge lookup. Only when some node is also
   * in another graph is the main-only set computed, so for a primary graph the intersection is
   * empty and the info carries an empty RID list.
   */
  public NodeExpandInfo getExpandInfo(MDGraphNode nodeToExpand) {
    BaseMDObject centerMDO = nodeToExpand.getMDO();
    Set mdosInMainOnly = Collections.EMPTY_SET;
    if (isSecondaryGraph()) {
      mdosInMainOnly = getMdosInMainGraphOnly();
    }
    Set inMdos = getNeighborMDOs(centerMDO, IN);
    Set outMdos = getNeighborMDOs(centerMDO, OUT);
    List allNeighborMDOs = CollectionUtil.concat(inMdos, outMdos);

    List relevantMdosInMainOnly = CollectionUtil.getIntersection(mdosInMainOnly, allNeighborMDOs);
    NodeExpandInfo info = new NodeExpandInfo(centerMDO, inMdos, outMdos, getMainStartMDO(),
      CollectionUtil.mapElements(relevantMdosInMainOnly, MDObject.RID_GETTER));
    return info;
  }

  public NodeProceedInfo getProceedInfo(MDGraphNode nodeToProceedFrom) {
    Set<BaseMDObject> fineMDOs = getFineGrainedMDOs(nodeToProceedFrom);
    BaseMDObject startLevelMdo = getProceedLevelMDO(nodeToProceedFrom);
    NodeProceedInfo info = new NodeProceedInfo(nodeToProceedFrom.getMDO(), fineMDOs, startLevelMdo);
    return info;
  }

  private Set<BaseMDObject> getFineGrainedMDOs(MDGraphNode nodeToProceedFrom) {
    // Insertion order keeps collapsed MDOs first and member MDOs after them in member order; an
    // MDO present in both is kept once.
    Set<BaseMDObject> fineMDOs = new LinkedHashSet<BaseMDObject>(nodeToProceedFrom.getCollapsedMDOs());
    Sequence memberNodes = nodeToProceedFrom.getMemberNodes();
    for (Iterator iterator = memberNodes.iterator(); iterator.hasNext(); ) {
      MDGraphNode memberNode = (MDGraphNode)iterator.next();
      fineMDOs.add(memberNode.getMDO());
    }
    return fineMDOs;
  }

  /**
   * A node without members proceeds from the main start MDO; otherwise the first member's MDO sets
   * the level.
   */
  private BaseMDObject getProceedLevelMDO(MDGraphNode nodeToProceedFrom) {
    BaseMDObject startLevelMdo = getMainStartMDO();
    if (!nodeToProceedFrom.getMemberNodes().isEmpty()) {
      MDGraphNode firstMemberNode = nodeToProceedFrom.getMemberNodes().get(0);
      startLevelMdo = firstMemberNode.getMDO();
    }
    return startLevelMdo;
  }

  /** 
   * Returns if this graph is secondary, that is if any of its nodes is in another graph.
   */
  private boolean isSecondaryGraph() {
    // The loop does not stop at the first match; the result is true as soon as any node reports
    // isInOtherGraph.
    boolean isSecondaryGraph = false;
    for (Iterator iterator = fFlatNodes.iterator(); iterator.hasNext(); ) {
      MDGraphNode node = (MDGraphNode)iterator.next();
      if (node.isInOtherGraph()) {
        isSecondaryGraph = true;
      }
    }
    return isSecondaryGraph;
  }

  /*
   * Returns the MDOs in the main graph only, including the collapsed MDOs of those
   * nodes, except the ones that are MDOs of nodes in another graph.
   */
  private Set getMdosInMainGraphOnly() {
    // Node MDOs of main-only nodes are always kept, while their collapsed MDOs are dropped when
    // they are also the MDO of a node in another graph. Example: main-only node A collapsing {X,
    // Y} and an other-graph node for Y give {A, X}.
    Set<BaseMDObject> mdosInMainOnly = new HashSet<BaseMDObject>();
    Set<BaseMDObject> mdosInOther = new HashSet<BaseMDObject>();
    Set<BaseMDObject> collapsedMdosOfInMainOnly = new HashSet<BaseMDObject>();
    for (Iterator iterator = fFlatNodes.iterator(); iterator.hasNext(); ) {
      MDGraphNode node = (MDGraphNode)iterator.next();
      if (node.isInMainGraph() && !node.isInOtherGraph()) {
        mdosInMainOnly.add(node.getMDO());
        Set<BaseMDObject> collapsedMDOs = node.getCollapsedMDOs();
        if (!CollectionUtil.isEmpty(collapsedMDOs)) {
          collapsedMdosOfInMainOnly.addAll(collapsedMDOs);
        }
      }
      if (node.isInOtherGraph()) {
        mdosInOther.add(node.getMDO());
      }
    }
    // Subtracting before merging means only the collapsed MDOs are filtered, never the main-only
    // node MDOs.
    collapsedMdosOfInMainOnly.removeAll(mdosInOther);
    mdosInMainOnly.addAll(collapsedMdosOfInMainOnly);
    return mdosInMainOnly;
  }

  /**
   * After the direct neighbors are gathered, any flat node whose MDO is a neighbor also
   * contributes its collapsed MDOs, so the expand view shows what that node stands for.
   */
  private Set getNeighborMDOs(BaseMDObject mdo, int position) {
    Set allNeighborMDOs = new HashSet();
    addNeighborMDOsRecursingUntilSignificant(mdo, position, allNeighborMDOs);
    for (Iterator iterator = fFlatNodes.iterator(); iterator.hasNext(); ) {
      MDGraphNode node = (MDGraphNode)iterator.next();
      Set collapsedMDOs = node.getCollapsedMDOs();
      if (!CollectionUtil.isEmpty(collapsedMDOs) && allNeighborMDOs.contains(node.getMDO())) {
        allNeighborMDOs.addAll(collapsedMDOs);
      }
    }
    return allNeighborMDOs;
  }

  /**
   * Adds only the direct neighbors from the edge lookup; a missing map or an empty key set adds
   * nothing.
   */
  private void addNeighborMDOsRecursingUntilSignificant(BaseMDObject mdo, int position, Set allNeighborMDOs) {
    Map map = (position == IN)
      ? fEdgeInfoLookup.getMapBySecondKey(mdo)
      : fEdgeInfoLookup.getMapByFirstKey(mdo);
    if (map != null) {
      Set directNeighbors = map.keySet();
      if (!CollectionUtil.isEmpty(directNeighbors)) {
        allNeighborMDOs.addAll(directNeighbors);
      }
    }
  }

  /*
   * Returns whether the MDO is a mapping or a mapping document of the workbench extensions.
   */
  private boolean isTrivialConnector(BaseMDObject mdo) {
    // Returns false without comparing classes when the MDO's ontology has no namespace registered
    // under the extension name.
    OMSimpleClass cls = mdo.getMetaClass();
    OMWB_MwbExtensions omExt = OMWB_MwbExtensions.INSTANCE;
    if (cls.getOntology().getNameSpaceManager().getNameSpace(omExt.eNAME) == null) {
      return false;
    }
    return (omExt.getMapping().equals(cls) || omExt.getMappingDoc().equals(cls));
  }

  /**
   * The direction argument does not influence the lookup; the new empty info is stored at once so
   * later lookups and getEdgeCount see it.
   */
  public MDEdgeInfo getOrCreateEdgeInfo(BaseMDObject source, BaseMDObject target, LineageDirection direction) {
    MDEdgeInfo edgeInfo = getEdgeInfo(source, target);
    if (edgeInfo == null) {
      edgeInfo = new MDEdgeInfo();
      fEdgeInfoLookup.put(source, target, edgeInfo);
    }
    return edgeInfo;
  }

  public String toSortedString() {
    return toSortedString(null);
  }

  public String toSortedString(GraphSerializer.Options serializerOptions) {
    GraphSerializer serializer = new GraphSerializer(this);
    // With null options the serializer keeps its own defaults.
    if (serializerOptions != null) {
      serializer.setOptions(serializerOptions);
    }
    return serializer.toSortedString();
  }

  void addToFlatNodeList(MDGraphNode containerMDO) {
    fFlatNodes.add(containerMDO);
  }

  public void sortAndFinalize() {
    // Representations are filled before sorting, and that step clears the sort-key cache, so sort
    // keys are recomputed from the filled values.
    fillIndirectRepresentation();
    fFlatNodes = MDGraphNode.getSortedSequence(fFlatNodes);
    for (Iterator iterator = fFlatNodes.iterator(); iterator.hasNext(); ) {
      MDGraphNode node = (MDGraphNode)iterator.next();
      node.sortAndFinalize();
    }
  }

  /**
   * Lookup the representation of all the MDOs in the graph.
   */
  private void fillIndirectRepresentation() {
    // Each node's MDO and every target on its context path become keys of an equals-based map
    // whose identity sets collect later, distinct instances equal to the key. The facade fills
    // only the keys in one batch, and the result is then copied to the collected instances.
    // Example: equal instances a1, a2, a3 seen in that order give key a1 with set {a2, a3}.
    Map<BaseMDObject, IdentityHashSet> mdo2MDOsWithSameIdForRepr = new HashMap<BaseMDObject, IdentityHashSet>();
    Map<BaseMDObject, IdentityHashSet> mdo2MDOsWithSameIdForContext = new HashMap<BaseMDObject, IdentityHashSet>();
    for (Iterator iterator = fFlatNodes.iterator(); iterator.hasNext(); ) {
      MDGraphNode node = (MDGraphNode)iterator.next();
      BaseMDObject mdo = node.getMDO();
      // Context is only gathered for MDOs that have no path yet, and only while the static flag is
      // set.
      if (fFillMissingContext && mdo.getContextPath() == null) {
        addToMultiMdoMap(mdo, mdo2MDOsWithSameIdForContext);
      }
      List<BaseMDObject> contextMDOs = getContextMDOs(mdo);
      for (BaseMDObject ctxMdo : contextMDOs) {
        addToMultiMdoMap(ctxMdo, mdo2MDOsWithSameIdForRepr);
      }
    }
    if (fFillMissingContext) {
      MDAnalysisFacade.fillContext(mdo2MDOsWithSameIdForContext.keySet());
      for (BaseMDObject mdo : mdo2MDOsWithSameIdForContext.keySet()) {
        copyContext(mdo, mdo2MDOsWithSameIdForContext.get(mdo));
      }
    }

    MDAnalysisFacade.fillIndirectRepresentation(mdo2MDOsWithSameIdForRepr.keySet());
    for (BaseMDObject mdo : mdo2MDOsWithSameIdForRepr.keySet()) {
      // Each key must be resolved by the facade before copying; this is only checked when
      // assertions are enabled.
      assert !mdo.isPendingExactRepresentation() : mdo.toStringAsClassAndRepresentation();
      copyRepresentation(mdo, mdo2MDOsWithSameIdForRepr.get(mdo));
    }
    // Cached sort keys may predate the representations set above, so they are dropped.
    fReprCache.clear();
  }

  /**
   * Does nothing if the facade produced no path; otherwise every duplicate receives the same path
   * object.
   */
  private void copyContext(BaseMDObject mdo, Collection mdosWithSameID) {
    MDAnalysisPath contextPath = mdo.getContextPath();
    if (contextPath != null) {
      for (Iterator iterator = mdosWithSameID.iterator(); iterator.hasNext(); ) {
        BaseMDObject mdoWithSameID = (BaseMDObject)iterator.next();
        mdoWithSameID.setContextPath(contextPath);
      }
    }
  }

  /**
   * Only duplicates still pending receive the key's representation and are marked done; others
   * keep their own.
   */
  private void copyRepresentation(BaseMDObject mdo, Collection mdosWithSameID) {
    String repr = mdo.getRepresentation();
    for (Iterator iterator = mdosWithSameID.iterator(); iterator.hasNext(); ) {
      BaseMDObject mdoWithSameID = (BaseMDObject)iterator.next();
      if (mdoWithSameID.isPendingExactRepresentation()) {
        mdoWithSameID.setRepresentation(repr);
        mdoWithSameID.setPendingExactRepresentation(false);
      }
    }
  }

  /**
   * The first occurrence only creates an empty set and becomes the key; later equal instances go
   * into that set, so the key itself is not listed unless the same instance is seen again.
   */
  private void addToMultiMdoMap(BaseMDObject mdo, Map<BaseMDObject, IdentityHashSet> mdo2MDOsWithSameID) {
    IdentityHashSet mdosWithSameID = mdo2MDOsWithSameID.get(mdo);
    if (mdosWithSameID == null) {
      mdo2MDOsWithSameID.put(mdo, new IdentityHashSet());
    } else {
      mdosWithSameID.add(mdo);
    }
  }

  /**
   * Returns the MDO followed by the target of each context-path edge, so a path of 2 edges yields
   * [mdo, t0, t1].
   */
  private List<BaseMDObject> getContextMDOs(BaseMDObject mdo) {
    List<BaseMDObject> mdoList = new ArrayList<BaseMDObject>();
    mdoList.add(mdo);
    MDAnalysisPath contextPath = mdo.getContextPath();
    if (contextPath != null) {
      int edgeCount = contextPath.size();
      for (int i = 0; i < edgeCount; i++) {
        mdoList.add((BaseMDObject)contextPath.getTarget(i));
      }
    }
    return mdoList;
  }

  /**
   * The MDO from which the main analysis of this graph was started.
   */
  public BaseMDObject getMainStartMDO() {
    return fMainStartMDO;
  }

  public void setMainStartMDO(BaseMDObject mainStartMDO) {
    fMainStartMDO = mainStartMDO;
  }

  /**
   * <ul>
   * <li>Remove 'same as' duplicates.</li>
   * <li>Remove redundant mappings.</li>
   * <li>Remove redundant edges.</li>
   * </ul>
   */
  public void removeRedundantGraphMembers() {
    
    // Sort the nodes once before removing redundant nodes.
    fFlatNodes = MDGraphNode.getSortedSequence(fFlatNodes);
    // The steps below run on the freshly sorted flat nodes, each one reading the outgoing sets
    // left by the previous step.
    final SameAsRemover sameAsRemover = new SameAsRemover(this);
    sameAsRemover.remove();
    // Mapping nodes are removed before edges are pruned so the edge pass sees the reduced node
    // set.
    removeRedundantMappings();
    removeRedundantEdges();
    removeRedundantMappingEdges(); // be aware that this modifies the nodes
    removeRedundantEdges(); // redundant edges may have appeared during above step
  }

  /**
   * For each top-level node not yet doomed, mapping neighbors on the incoming side and on the
   * outgoing side are checked pairwise for merging. Doomed nodes are collected and only removed
   * from the flat set after the loop, so the iteration is not disturbed; the incoming map is built
   * once and updated by replaceNode.
   */
  private void removeRedundantMappingEdges() {
    Set doomed = new HashSet();
    Map incomingNodesMap = getTopLevelIncomingNodesMap();
    for (Iterator iterator = fFlatNodes.iterator(); iterator.hasNext();) {
      MDGraphNode node = (MDGraphNode)iterator.next();
      // Members are covered because getAllIncomingNodes and getAllOutgoingNodes of the container
      // include the members' neighbors.
      if (node.getContainerNode() != null) {
        // processed in containing node
        continue;
      }
      if (doomed.contains(node)) {
        continue;
      }
      List incomingNodes = getAllIncomingNodes(node, incomingNodesMap);
      List outgoingNodes = getAllOutgoingNodes(node);
      List incomingNodesList = filterMappings(incomingNodes);
      List outgoingNodesList = filterMappings(outgoingNodes);
      incomingNodesList.removeAll(doomed);
      outgoingNodesList.removeAll(doomed);
      checkNodes(incomingNodesList, incomingNodesMap, true, doomed);
      checkNodes(outgoingNodesList, incomingNodesMap, false, doomed);
    }
    fFlatNodes.removeAll(doomed);
  }

  /*
   * O(n^2) search for potential redundancy. Replaces a mapping or mapping doc node
   * by a later node of the same MDO when both share second-level neighbors.
   */
  private void checkNodes(List nodesList, Map incomingNodesMap, boolean incoming, Set doomed) {
    // Compares each pair i < j in the sorted list and merges the earlier node into the later one;
    // both are first lifted to their container. Example: [m1, m2, m3] checks (m1,m2), (m1,m3),
    // (m2,m3).
    for (int i = 0; i < nodesList.size() - 1; i++) {
      MDGraphNode node1 = getContainingNode((MDGraphNode)nodesList.get(i));
      for (int j = i + 1; j < nodesList.size(); j++) {
        MDGraphNode node2 = getContainingNode((MDGraphNode)nodesList.get(j));
        if (isSplitMappingDoc(node1, node2, incoming, incomingNodesMap) && node1.getMDO().equals(node2.getMDO())) {
          replaceNode(node1, node2, incomingNodesMap, doomed);
        }
      }
    }
  }

  /*
   * Are these nodes that represent a 'same' MDO while sharing incoming or outgoing
   * edges?
   */
  private boolean isSplitMappingDoc(MDGraphNode node1, MDGraphNode node2, boolean incoming, Map incomingNodesMap) {
    // True when both nodes share an MDO and some pair of their second-level neighbors, lifted to
    // containers, has equal MDOs or one's context path includes the other's MDO. The incoming flag
    // selects which side's neighbors are compared.
    if (!node1.getMDO().equals(node2.getMDO())) {
      return false;
    }
    List secondLevel1;
    List secondLevel2;
    if (incoming) {
      secondLevel1 = getAllIncomingNodes(node1, incomingNodesMap);
      secondLevel2 = getAllIncomingNodes(node2, incomingNodesMap);
    } else {
      secondLevel1 = getAllOutgoingNodes(node1);
      secondLevel2 = getAllOutgoingNodes(node2);
    }
    for (Iterator iterator = secondLevel1.iterator(); iterator.hasNext();) {
      MDGraphNode slnode1 = (MDGraphNode)iterator.next();
      MDGraphNode slcontaining1 = getContainingNode(slnode1);
      for (Iterator iterator2 = secondLevel2.iterator(); iterator2.hasNext();) {
        MDGraphNode slnode2 = (MDGraphNode)iterator2.next();
        MDGraphNode slcontaining2 = getContainingNode(slnode2);
        if (slcontaining1.getMDO().equals(slcontaining2.getMDO())) {
          return true;
        }
        if (includedInContext(slcontaining1.getMDO(), slcontaining2.getMDO())) {
          return true;
        }
        if (includedInContext(slcontaining2.getMDO(), slcontaining1.getMDO())) {
          return true;
        }
      }
    }
    return false;
  }

  private MDGraphNode getContainingNode(MDGraphNode node1) {
    // Returns the container when present, otherwise the node itself.
    return node1.getContainerNode() != null ? node1.getContainerNode() : node1;
  }

  // current algorithm is to add everything to replaceWith.
  private void replaceNode(MDGraphNode tobeRemoved, MDGraphNode replaceWith, Map incomingNodesMap, Set doomed) {

    // Nodes with members are left untouched and not doomed.
    if (tobeRemoved.getMemberNodes().size() > 0) {
      // can't actually handle this
      return;
    }
    // Each former source of the removed node is pointed at the replacement instead, unless the
    // replacement is already doomed, in which case the edge is only dropped.
    Set incomingNodes = (Set)incomingNodesMap.get(tobeRemoved);
    if (incomingNodes != null) {
      for (Iterator iterator1 = incomingNodes.iterator(); iterator1.hasNext();) {
        MDGraphNode n = (MDGraphNode)iterator1.next();
        n.getOutgoingNodes().remove(tobeRemoved);
        if (!doomed.contains(replaceWith)) {
          n.getOutgoingNodes().add(replaceWith);
        }
      }
    }
    // The replacement's incoming set, created empty if absent, absorbs the removed node's sources
    // so later checks see the merged edges.
    Set moveToIncoming = (Set)incomingNodesMap.get(replaceWith);
    if (moveToIncoming == null) {
      moveToIncoming = new HashSet();
    }
    if (incomingNodes != null) {
      moveToIncoming.addAll(incomingNodes);
    }
    incomingNodesMap.put(replaceWith, moveToIncoming);

    // The removed node's outgoing edges and node info are moved onto the replacement before it is
    // marked doomed.
    replaceWith.getOutgoingNodes().addAll(tobeRemoved.getOutgoingNodes());

    replaceWith.mergeNodeInfoFrom(tobeRemoved);

    doomed.add(tobeRemoved);
  }

  List<MDGraphNode> sort(Collection<MDGraphNode> nodes) {
    // With the optimization flag set, the nodes are copied in collection order without sorting.
    if (MDAnalyzer.getOptimConfig().isSkipSortGraphNodesForRedundancyChecks()) {
      return new ArrayList<MDGraphNode>(nodes);
    }
    List<MDGraphNode> l = new ArrayList<MDGraphNode>();
    l.addAll(nodes);
    CollectionUtil.sort(l, new Comparator() {
      // Orders by sort representation; ties between distinct nodes put the one with more members
      // first. Example: equal keys with 1 and 3 members give c = 3 - 1 = 2, so the 3-member node
      // sorts first.
      public int compare(Object o1, Object o2) {
        MDGraphNode node1 = (MDGraphNode)o1;
        MDGraphNode node2 = (MDGraphNode)o2;
        int c = getReprForSorting(node1).compareTo(getReprForSorting(node2));
        if (node1 != node2) {
          if (c == 0) {
            c = node2.getMemberNodes().size() - node1.getMemberNodes().size();
          }
        }
        return c;
      }
    });
    return l;
  }

  private String getReprForSorting(MDGraphNode node) {
    // The key is computed once per node and reused until the cache is cleared.
    String repr = fReprCache.get(node);
    if (repr == null) {
      repr = MDGraphNode.getReprForSorting(node.getMDO());
      fReprCache.put(node, repr);
    }
    return repr;
  }

  /**
   * Unions the incoming sets of the node and of each member from the given map, dropping
   * duplicates, and returns them sorted.
   */
  private List getAllIncomingNodes(MDGraphNode node, Map incomingNodesMap) {
    Set all = new HashSet();
    Set incomingNodes = (Set)incomingNodesMap.get(node);
    if (incomingNodes != null) {
      all.addAll(incomingNodes);
    }
    for (Iterator iterator = node.getMemberNodes().iterator(); iterator.hasNext();) {
      MDGraphNode member = (MDGraphNode)iterator.next();
      Set memberIncomingNodes = (Set)incomingNodesMap.get(member);
      if (memberIncomingNodes != null) {
        all.addAll(memberIncomingNodes);
      }
    }
    return sort(all);
  }

  /**
   * Same union for outgoing edges, read from the nodes themselves; null outgoing sets are skipped.
   */
  private List getAllOutgoingNodes(MDGraphNode node) {
    Set all = new HashSet();
    Set outgoingNodes = node.getOutgoingNodes();
    if (outgoingNodes != null) {
      all.addAll(outgoingNodes);
    }
    for (Iterator iterator = node.getMemberNodes().iterator(); iterator.hasNext();) {
      MDGraphNode member = (MDGraphNode)iterator.next();
      Set memberOutgoingNodes = member.getOutgoingNodes();
      if (memberOutgoingNodes != null) {
        all.addAll(memberOutgoingNodes);
      }
    }
    return sort(all);
  }

  /**
   * Keeps only mapping and mapping-document nodes in their input order; a null list gives an empty
   * list.
   */
  private List filterMappings(List nodes) {
    List filtered = new ArrayList();
    if (nodes != null) {
      for (Iterator iterator = nodes.iterator(); iterator.hasNext();) {
        MDGraphNode node = (MDGraphNode)iterator.next();
        if (isTrivialConnector(node.getMDO())) {
          filtered.add(node);
        }
      }
    }
    return filtered;
  }

  /**
   * For every node with incoming edges, incoming nodes of granularity level 3 or above are removal
   * candidates. A candidate is removed when an incoming node of a lower level lists the
   * candidate's MDO on its context path. Example: target T with incoming C (level 3) and P (level
   * 1) whose path includes C's MDO loses C.
   */
  private void removeRedundantMappings() {
    Map incomingNodesMap = getIncomingNodesMap();
    Set removed = new HashSet();
    Collection set = sort(incomingNodesMap.keySet());
    for (Iterator it = set.iterator(); it.hasNext();) {
      MDGraphNode node = (MDGraphNode)it.next();
      Set incoming = (Set)incomingNodesMap.get(node);
      Set candidates = new HashSet();
      // Candidates are collected first so the second loop can scan the full incoming set for each
      // of them.
      for (Iterator nodes = incoming.iterator(); nodes.hasNext();) {
        MDGraphNode incomingNode = (MDGraphNode)nodes.next();
        if (MDLineageFacade.getGranularityLevel(incomingNode.getMDO().getMetaClass()) >= 3) {
          candidates.add(incomingNode);
        }
      }
      for (Iterator iterator = candidates.iterator(); iterator.hasNext();) {
        MDGraphNode removalCandidate = (MDGraphNode)iterator.next();
        BaseMDObject candidateMDO = removalCandidate.getMDO();
        for (Iterator nodes = incoming.iterator(); nodes.hasNext();) {
          MDGraphNode incomingNode = (MDGraphNode)nodes.next();
          if (MDLineageFacade.getGranularityLevel(incomingNode.getMDO().getMetaClass()) < 3) {
            BaseMDObject mdo = incomingNode.getMDO();
            if (includedInContext(mdo, candidateMDO)) {
              fFlatNodes.remove(removalCandidate);
              removed.add(removalCandidate);
            }
          }
        }
      }
    }
    // Removal from the flat set happens above; this pass removes the edges still pointing at
    // removed nodes, using the map built before removal.
    for (Iterator it = removed.iterator(); it.hasNext();) {
      MDGraphNode doa = (MDGraphNode)it.next();
      Set incoming = (Set)incomingNodesMap.get(doa);
      if (incoming != null) {
        for (Iterator iterator = incoming.iterator(); iterator.hasNext();) {
          MDGraphNode node = (MDGraphNode)iterator.next();
          node.getOutgoingNodes().remove(doa);
        }
      }
    }
  }

  /**
   * The first path object is skipped, so only later objects count; an MDO without a context path
   * includes nothing.
   */
  private boolean includedInContext(BaseMDObject includer, BaseMDObject included) {
    MDAnalysisPath context = includer.getContextPath();
    if (context == null) {
      return false;
    }
    Iterator contextIterator = context.objectIterator();
    // skip the first object of the path
    contextIterator.next();
    while (contextIterator.hasNext()) {
      Object o1 = contextIterator.next();
      if (o1.equals(included)) {
        return true;
      }
    }
    return false;
  }

  /*
   * Remove redundant edges: outgoing edges of a node that are already covered by
   * its member nodes, and edges to containers whose members are also targets.
   * We also need to get rid of null contained edges here. 
   */
  private void removeRedundantEdges() {
    // For each node, targets already reached through its members, and those targets' containers,
    // are dropped from the node's own outgoing set. Then, if a container and one of its members
    // are both still targets, the container is dropped. Example: N pointing to {A, B} with A
    // contained in B keeps only A.
    for (Iterator it = fFlatNodes.iterator(); it.hasNext();) {
      MDGraphNode graphNode = (MDGraphNode)it.next();
      List memberNodes = sort(graphNode.getMemberNodes());
      Set targetNodes = new HashSet();
      if (!memberNodes.isEmpty()) {
        for (Iterator members = memberNodes.iterator(); members.hasNext();) {
          MDGraphNode member = (MDGraphNode)members.next();
          Set outgoingNodes = member.getOutgoingNodes();
          for (Iterator targets = outgoingNodes.iterator(); targets.hasNext();) {
            MDGraphNode targetNode = (MDGraphNode)targets.next();
            targetNodes.add(targetNode);
            targetNodes.add(targetNode.getContainerNode()); // get rid of null contained nodes
          }
        }        
      }
      Collection outgoingNodes = graphNode.getOutgoingNodes();
      outgoingNodes.removeAll(targetNodes);
      // A container and its member can only both be present when at least two targets remain.
      if (outgoingNodes.size() > 1) {
        Set doomed = new HashSet();
        for (Iterator outgoingit = outgoingNodes.iterator(); outgoingit.hasNext();) {
          MDGraphNode outgoing = (MDGraphNode)outgoingit.next();
          MDGraphNode containerNode = outgoing.getContainerNode();
          if (containerNode != null && outgoingNodes.contains(containerNode)) {
            doomed.add(containerNode);
          }
        }
        outgoingNodes.removeAll(doomed);
      }
    }
  }

  /**
   * Maps every outgoing target to the set of flat nodes pointing to it; it is a snapshot, so later
   * edge changes must be applied to it by hand, as replaceNode does.
   */
  Map getTopLevelIncomingNodesMap() {
    Map incomingNodes = new HashMap();
    for (Iterator it = fFlatNodes.iterator(); it.hasNext();) {
      MDGraphNode graphNode = (MDGraphNode)it.next();
      Set outgoingNodes = graphNode.getOutgoingNodes();
      for (Iterator iterator = outgoingNodes.iterator(); iterator.hasNext();) {
        MDGraphNode outgoing = (MDGraphNode)iterator.next();
        addTopLevelNode(outgoing, incomingNodes, graphNode);
      }
    }
    return incomingNodes;
  }

  private void addTopLevelNode(MDGraphNode outgoing, Map incomingNodes, MDGraphNode graphNode) {
    Set currentIncoming = (Set)incomingNodes.get(outgoing);
    if (currentIncoming == null) {
      currentIncoming = new HashSet();
    }
    currentIncoming.add(graphNode);
    incomingNodes.put(outgoing, currentIncoming);
  }

  /**
   * Builds the same reverse map; nodes with no incoming edges have no entry.
   */
  Map<MDGraphNode, Collection<MDGraphNode>> getIncomingNodesMap() {
    Map incomingNodes = new HashMap();
    for (Iterator it = fFlatNodes.iterator(); it.hasNext();) {
      MDGraphNode graphNode = (MDGraphNode)it.next();
      Set outgoingNodes = graphNode.getOutgoingNodes();
      for (Iterator iterator = outgoingNodes.iterator(); iterator.hasNext();) {
        MDGraphNode outgoing = (MDGraphNode)iterator.next();
        Set currentIncoming = (Set)incomingNodes.get(outgoing);
        if (currentIncoming == null) {
          currentIncoming = new HashSet();
        }
        currentIncoming.add(graphNode);
        incomingNodes.put(outgoing, currentIncoming);
      }
    }
    return incomingNodes;
  }

  public boolean isClosure() {
    // Every outgoing target must itself be a flat node; this is checked only with assertions
    // enabled, and the method returns true in every case.
    for (MDGraphNode node : fFlatNodes) {
      Set<MDGraphNode> outgoingNodes = node.getOutgoingNodes();
      assert fFlatNodes.containsAll(outgoingNodes);
    }
    return true;
  }
}
