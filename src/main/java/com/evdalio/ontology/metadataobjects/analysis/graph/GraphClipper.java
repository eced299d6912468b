/*
 * Trims a lineage graph whose top-level node count exceeds MDHeuristics.getMaxVisibleGraphNodes()
 * down to that many top-level nodes, keeping those nearest the center node. clip first builds maps
 * from each top-level node to the top-level nodes it links to and from. It then walks
 * breadth-first from the center, upstream and downstream at once, one level per round, until a
 * level no longer fits under the cap. Top-level nodes left out are dropped with their members,
 * outgoing edges from visible nodes into them are removed, and visible nodes next to them are
 * marked as not fully developed.
 */
package com.evdalio.ontology.metadataobjects.analysis.graph;

import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.metadataobjects.solver.facade.MDGraphNode;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSequenceHashMap;
import com.evdalio.util.collections.MultiSequenceMap;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GraphClipper {
    private static final int IN = 0;
    private static final int OUT = 1;
    private static final int[] DIRECTIONS = new int[] {IN, OUT};

    private MDGraphImpl fGraph;

    /**
     * Index IN maps a top-level node to the top-level nodes with an edge into it, index OUT to
     * those it has an edge to; built once per clip call.
     */
    private MultiSequenceMap[] fNode2TopLevelNeighborsMaps;
    /**
     * Top-level nodes that survive; its size never exceeds the cap, and both the walk and the
     * removal step read it.
     */
    private Set<MDGraphNode> fAllVisibleNodes;
    /**
     * Per direction, nodes already expanded, which keeps the walk from revisiting a node in that
     * direction.
     */
    private Set<MDGraphNode>[] fVisibleNodes;
    /**
     * Per direction, the front of the current breadth-first level.
     */
    private Set<MDGraphNode>[] fCurrentNodes;

    GraphClipper(MDGraphImpl graph) {
        fGraph = graph;
    }

    public void clip() {
        // A graph within the cap is left untouched, and the fields below stay null.
        if (getMainNodeCount() <= MDHeuristics.getMaxVisibleGraphNodes()) {
            return;
        }
        // The maps must exist before the walk, and the walk must finish before removal, since
        // removal reads both the maps and fAllVisibleNodes.
        fNode2TopLevelNeighborsMaps = makeNode2TopLevelNeighborsMaps();
        fAllVisibleNodes = new HashSet<MDGraphNode>();
        fVisibleNodes = new Set[] {new HashSet<MDGraphNode>(), new HashSet<MDGraphNode>()};
        fCurrentNodes = new Set[2];
        gatherIncludedNodes();
        removeDoomedNodes();
    }

    private int getMainNodeCount() {
        int count = 0;
        Set<MDGraphNode> flatNodes = fGraph.getFlatNodes();
        for (MDGraphNode node : flatNodes) {
            // Only top-level nodes count; member nodes do not count against the cap.
            if (node.isTopLevelNode()) {
                count++;
            }
        }
        return count;
    }

    private void gatherIncludedNodes() {
        // Both directions start from the center node alone; it is kept only once because
        // fAllVisibleNodes is a set.
        Set<MDGraphNode> startNodes = Collections.singleton(fGraph.getCenterNode());
        fCurrentNodes[IN] = startNodes;
        fCurrentNodes[OUT] = startNodes;
        // Each round adds the whole current front to the visible set and then advances; it stops
        // when both fronts are empty or the cap is hit partway through a front.
        while (madeCurrentNodeFrontVisible()) {
            proceedToNextLevelOfBreadthFirst();
        }
    }

    private boolean madeCurrentNodeFrontVisible() {
        // Both fronts empty means every reachable node fit under the cap.
        if (fCurrentNodes[IN].size() + fCurrentNodes[OUT].size() == 0) {
            return false;
        }

        for (int dir : DIRECTIONS) {
            Collection<MDGraphNode> currentNodes = fCurrentNodes[dir];
            // Only a front that would overflow is sorted, so the cap keeps the nodes that come
            // first in the graph's sort order. Example with a cap of 5: 3 nodes visible and an OUT
            // front of 3 gives 6, so the front is sorted, two nodes are added and the third
            // returns false.
            if (fAllVisibleNodes.size() + currentNodes.size() > MDHeuristics.getMaxVisibleGraphNodes()) {
                currentNodes = fGraph.sort(currentNodes);
            }

            for (MDGraphNode node : currentNodes) {
                if (fAllVisibleNodes.size() < MDHeuristics.getMaxVisibleGraphNodes()) {
                    fAllVisibleNodes.add(node);
                }
                else {
                    // Returning false ends the walk; the IN front may already be fully added while
                    // the OUT front is only partly added.
                    return false;
                }
            }
        }
        return true;
    }

    private void proceedToNextLevelOfBreadthFirst() {
        for (int dir : DIRECTIONS) {
            Collection<MDGraphNode> currentNodes = fCurrentNodes[dir];
            fVisibleNodes[dir].addAll(currentNodes);
            Set<MDGraphNode> nextNodes = getTopLevelNeighbors(currentNodes, dir);
            // Dropping nodes already expanded in this direction keeps the walk finite on cycles; a
            // node seen only in the other direction can still enter this front.
            nextNodes.removeAll(fVisibleNodes[dir]);
            fCurrentNodes[dir] = nextNodes;
        }
    }

    private Set<MDGraphNode> getTopLevelNeighbors(Collection<MDGraphNode> nodes, int direction) {
        // A fresh set, so removeAll in proceedToNextLevelOfBreadthFirst never alters the neighbor
        // maps; insertion order follows the front.
        Set<MDGraphNode> neighbors = new LinkedHashSet<MDGraphNode>();
        for (MDGraphNode node : nodes) {
            neighbors.addAll(getTopLevelNeighbors(node, direction));
        }
        return neighbors;
    }

    private Set<MDGraphNode> getTopLevelNeighbors(MDGraphNode containerNode, int dir) {
        Set neighbors = fNode2TopLevelNeighborsMaps[dir].getValueSet(containerNode);
        // A node with no edges in this direction has no map entry, so an empty set is returned
        // instead of null.
        return (neighbors != null) ? neighbors : Collections.<MDGraphNode>emptySet();
    }

    private void removeDoomedNodes() {
        // The first pass works on the edges of dropped top-level nodes while they are still in the
        // graph; the second pass removes them.
        for (MDGraphNode node : fGraph.getFlatNodes()) {
            if (node.isTopLevelNode()) {
                if (!fAllVisibleNodes.contains(node)) {
                    markNeigborsAsTruncated(node);
                    removeDanglingEdgesFromVisibleNeighbors(node);
                }
            }
        }
        Iterator iterator = fGraph.getFlatNodes().iterator();
        while (iterator.hasNext()) {
            MDGraphNode node = (MDGraphNode) iterator.next();
            // Member nodes are judged by their top-level node, so a dropped container takes all
            // its members with it.
            if (!fAllVisibleNodes.contains(node.getTopLevelNode())) {
                iterator.remove();
            }
        }
    }

    private void markNeigborsAsTruncated(MDGraphNode node) {
        for (int dir : DIRECTIONS) {
            Set<MDGraphNode> neighbors = getTopLevelNeighbors(node, dir);
            for (MDGraphNode neighbor : neighbors) {
                if (fAllVisibleNodes.contains(neighbor)) {
                    neighbor.setFullyDeveloped(false);
                    // A visible node upstream of a dropped one, found through the IN map, can
                    // still be expanded downstream; one downstream of it can still be expanded
                    // upstream.
                    LineageDirection proceedableDirection = (dir == IN)
                                                                ? LineageDirection.DOWNSTREAM
                                                                : LineageDirection.UPSTREAM;
                    neighbor.addProceedableDirection(proceedableDirection);
                }
            }
        }

    }

    private void removeDanglingEdgesFromVisibleNeighbors(MDGraphNode node) {
        // Only visible nodes with an edge into the dropped node are cleaned; their outgoing sets
        // lose the dropped node and its members.
        Set<MDGraphNode> incomingNodes = getTopLevelNeighbors(node, IN);
        for (MDGraphNode incoming : incomingNodes) {
            if (fAllVisibleNodes.contains(incoming)) {
                removeOutgoingEdgesToDoomedNode(incoming, node);
            }
        }
    }

    private void removeOutgoingEdgesToDoomedNode(MDGraphNode visibleNode, MDGraphNode doomedOutgoingNode) {
        visibleNode.getOutgoingNodes().remove(doomedOutgoingNode);
        visibleNode.getOutgoingNodes().removeAll(doomedOutgoingNode.getMemberNodes());
        // Members of the visible node hold their own outgoing sets, so each one is trimmed the
        // same way.
        for (MDGraphNode neighborMember : visibleNode.getMemberNodes()) {
            neighborMember.getOutgoingNodes().remove(doomedOutgoingNode);
            neighborMember.getOutgoingNodes().removeAll(doomedOutgoingNode.getMemberNodes());
        }
    }

    /**
     * Edges are lifted to top-level pairs, so an edge between members of two containers links the
     * two containers.
     */
    MultiSequenceMap[] makeNode2TopLevelNeighborsMaps() {
        MultiSequenceMap node2IncomingMap = new MultiSequenceHashMap();
        MultiSequenceMap node2OutgoingMap = new MultiSequenceHashMap();
        MultiSequenceMap[] maps = new MultiSequenceMap[]{node2IncomingMap, node2OutgoingMap};

        Iterator it = fGraph.getFlatNodes().iterator();
        while (it.hasNext()) {
            MDGraphNode node = (MDGraphNode) it.next();
            List<MDGraphNode> memberNodes = node.getMemberNodes();
            Set<MDGraphNode> outgoingNodes = node.getOutgoingNodes();
            for (MDGraphNode outgoingNode : outgoingNodes) {
                addTopLevelNeighbors(node, outgoingNode, node2OutgoingMap);
                for (MDGraphNode memberNode : memberNodes) {
                    Set<MDGraphNode> memberOutNodes = memberNode.getOutgoingNodes();
                    for (MDGraphNode memberOutNode : memberOutNodes) {
                        addTopLevelNeighbors(memberNode, memberOutNode, node2OutgoingMap);
                    }
                }
            }
        }
        // The incoming map is filled by mirroring the outgoing one, so both maps describe the same
        // edges.
        CollectionUtil.mirror(node2OutgoingMap, node2IncomingMap);
        return maps;
    }

    private void addTopLevelNeighbors(MDGraphNode srcNode, MDGraphNode trgNode, MultiMap node2TopLevelNeighborMap) {
        // Both ends are replaced by their top-level nodes before the pair is recorded.
        node2TopLevelNeighborMap.add(srcNode.getTopLevelNode(), trgNode.getTopLevelNode());
    }
}
