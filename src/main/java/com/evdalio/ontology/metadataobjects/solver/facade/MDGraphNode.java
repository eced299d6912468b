/*
 * Represents one node of a lineage graph, wrapping a NodeInfo that holds the MDO, its collapsed
 * MDOs and a fully-developed flag. Incoming and outgoing neighbour sets are kept symmetric by the
 * add methods. The member/container relation lets one node group others, and each member may have
 * at most one container. Flags record main graph, other graph and expanded-container membership,
 * plus the lineage directions in which the node may still be proceeded. Calling sortAndFinalize
 * replaces the neighbour and member collections with copies sorted by a dump string of each MDO,
 * after which adding a new neighbour fails because the sets become unmodifiable.
 */
package com.evdalio.ontology.metadataobjects.solver.facade;

import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.tree.NodeInfo;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.ArrayListSequence;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.Sequence;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Represents a node in a <code>MDGraph</code>
 */
public class MDGraphNode {

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2008  All Rights Reserved."; //$NON-NLS-1$

    /**
     * Other nodes with an edge leading into this node
     */
    private Set<MDGraphNode> fIncomingNodes;

    /**
     * Other nodes this node has an edge leading to
     */
    private Set<MDGraphNode> fOutgoingNodes;
    
    /**
     * Nodes in this graph, if this graph is a container for other nodes,
     * otherwise empty
     */
    private Sequence<MDGraphNode> fMemberNodes;
    
    /**
     * Set only by addMemberNode on the member being added; null means this node is top-level.
     */
    private MDGraphNode fContainerNode;

    /**
     * Owns the MDO, the collapsed MDOs and the fully-developed flag, which several methods here
     * read and change in place.
     */
    private NodeInfo fNodeInfo;
    
    /**
     * Only stored and printed by toString; no other method in this class reads it.
     */
    private Object fDifferentiator;
    
    /**
     * Flags that designate whether this node has been recognized
     * to lie in the main/other graph
     */
    private boolean fInMainGraph, fInOtherGraph, 
    /** Flag that designates whether this node lies in an expanded container */
    fInExpandedContainer
    ;
    
    /**
     * Filled by addProceedableDirection, which ignores fully developed nodes, and by
     * mergeNodeInfoFrom, which unions the other node's directions without that check.
     */
    private Set<LineageDirection> fProceedableDirections = new HashSet<LineageDirection>(2);
    
    public MDGraphNode(BaseMDObject mdo) {
        // The second NodeInfo argument is passed as null for a node built straight from an MDO.
        this(new NodeInfo(mdo, null));
    }

    public MDGraphNode(final NodeInfo nodeInfo) {
        fIncomingNodes = new HashSet<MDGraphNode>();
        fOutgoingNodes = new HashSet<MDGraphNode>();
        fMemberNodes = new ArrayListWithHashSetSequence();
        fNodeInfo = nodeInfo;
    }

    public boolean isInMainGraph() {
        return fInMainGraph;
    }

    public void setInMainGraph(boolean inMainGraph) {
        fInMainGraph = inMainGraph;
    }

    public boolean isInOtherGraph() {
        return fInOtherGraph;
    }

    public void mergeNodeInfoFrom(MDGraphNode fromNode) {
        NodeInfo fromNodeInfo = fromNode.fNodeInfo;
        // Collapsed MDOs are unioned, and the result is fully developed only if both nodes were;
        // for example, true merged with false gives false.
        fNodeInfo.getCollapsedMDOs().addAll(fromNodeInfo.getCollapsedMDOs());
        fNodeInfo.setFullyDeveloped(isFullyDeveloped() && fromNodeInfo.isFullyDeveloped());
        fProceedableDirections.addAll(fromNode.fProceedableDirections);
    }
    
    
    public void setInOtherGraph(boolean inOtherGraph) {
        fInOtherGraph = inOtherGraph;
    }

    public void addOutgoingNode(MDGraphNode node) {
        addOutgoingNode(node, true);
    }
        
    public void addOutgoingNode(MDGraphNode node, boolean addInverseToo) {
        // The contains check ends the mutual recursion. a.addOutgoingNode(b) adds b and calls
        // b.addIncomingNode(a), which adds a and calls a.addOutgoingNode(b), which returns here.
        // After sortAndFinalize, adding a node not already present throws
        // UnsupportedOperationException from the unmodifiable set.
        if (fOutgoingNodes.contains(node)) {
            return;
        }
        fOutgoingNodes.add(node);
        if (addInverseToo) {
            node.addIncomingNode(this);
        }
    }
    
    public void addIncomingNode(MDGraphNode node) {
        addIncomingNode(node, true);
    }

    public void addIncomingNode(MDGraphNode node, boolean addInverseToo) {
        // Mirrors addOutgoingNode; the early return stops the back-and-forth calls once both sides
        // hold the link.
        if (fIncomingNodes.contains(node)) {
            return;
        }
        fIncomingNodes.add(node);
        if (addInverseToo) {
            node.addOutgoingNode(this);
        }
    }
    
    public void addMemberNode(MDGraphNode node) {
        // Self-membership is rejected first. Re-adding an existing member is then a silent no-op,
        // so only a node owned by another container reaches the exception below.
        if (node == this) {
            throw new RuntimeException("Tried adding itself as a member: \n" + toString());
        }
        if (fMemberNodes.contains(node)) {
            return;
        }
        if (node.fContainerNode != null) {
            TreeStringBuffer buf = new TreeStringBuffer();
            buf.append("This node: ");
            buf.indent();
            buf.append(toString());
            buf.dedent();
            buf.append("Attempted member node: ");
            buf.indent();
            buf.append(node.toString());
            buf.dedent();
            throw new RuntimeException("Tried adding node as member, but it already has a different container:\n" 
                    + buf.toString());
        }
        fMemberNodes.add(node);
        // The back-link is what getContainerNode, getTopLevelNode and the duplicate-container
        // check depend on.
        node.fContainerNode = this;
    }
    
    public BaseMDObject getMDO() {
        return fNodeInfo.getMDO();
    }
    
    public Set<MDGraphNode> getIncomingNodes() {
        return fIncomingNodes;
    }
    
    public Set<MDGraphNode> getOutgoingNodes() {
        return fOutgoingNodes;
    }

    public MDGraphNode getContainerNode() {
        return fContainerNode;
    }
    
    public Sequence<MDGraphNode> getMemberNodes() {
        return fMemberNodes;
    }
    
    /**
     * A node with no edges at all is both a start point and an end point.
     */
    public boolean isStartPoint() {
        return fIncomingNodes.isEmpty();
    }

    public boolean isEndPoint() {
        return fOutgoingNodes.isEmpty();
    }

    public boolean isFullyDeveloped() {
        return fNodeInfo.isFullyDeveloped();
    }

    public void setFullyDeveloped(boolean b) {
        fNodeInfo.setFullyDeveloped(b);
    }

    public Sequence getLinksFromParent() {
        return fNodeInfo.getLinksFromParent();   
    }

    public void sortAndFinalize() {
        // Incoming and outgoing sets become unmodifiable views over sorted sequences, giving a
        // deterministic iteration order for output and solvers.
        fOutgoingNodes = Collections.unmodifiableSet(getSortedSequence(fOutgoingNodes));
        fIncomingNodes = Collections.unmodifiableSet(getSortedSequence(fIncomingNodes));
        fMemberNodes = getSortedSequence(fMemberNodes);
        fNodeInfo.sortAndFinalize();
    }
    
    public static ArrayListSequence getSortedSequence(Collection nodes) {
        // Trusting no duplicates holds because the input always comes from a set or from
        // fMemberNodes, whose adder skips nodes it already contains.
        return ArrayListSequence.createFromListTrustNoDuplicates(getSortedCopy(nodes));
    }
    
    public static List getSortedCopy(Collection nodes) {
        return CollectionUtil.getSortedCopy(nodes, new Comparator() {
            
            public int compare(Object o1, Object o2) {
                MDGraphNode node1 = (MDGraphNode)o1;
                MDGraphNode node2 = (MDGraphNode)o2;
                // Ordering depends on the MDO dump text, not on insertion order, so two nodes with
                // identical dumps compare as equal.
                return getReprForSorting(node1).compareTo(getReprForSorting(node2));
            }
        });
    }
    
    private static String getReprForSorting(MDGraphNode node) {
        return getReprForSorting(node.getMDO());
    }
    
    public static String getReprForSorting(BaseMDObject mdo) {
        // Every MDO sorted here must also be an EObject, or this cast throws ClassCastException.
        return DebugUtil.dump((EObject)mdo, true, true, true);
    }

    public void setDifferentiator(Object diffObject) {
        fDifferentiator = diffObject;
    }
    
    public Object getDifferentiator() {
        return fDifferentiator;
    }

    public String toString() {
        return toString(true);
    }

    /**
     * The recurse flag limits output to one level. Neighbours are printed with toString(false),
     * where appendNodes adds nothing, so cyclic links such as a to b and b to a cannot recurse
     * forever.
     */
    private String toString(boolean recurse) {
        TreeStringBuffer buf = new TreeStringBuffer();
        buf.append("fNodeInfo=" + fNodeInfo);
        buf.append("fDifferentiator=" + fDifferentiator);
        appendNodes(buf, fIncomingNodes, "fIncomingNodes", recurse);
        appendNodes(buf, fOutgoingNodes, "fOutgoingNodes", recurse);
        appendNodes(buf, fContainerNode == null ? null : Collections.singletonList(fContainerNode), "fContainerNode", recurse);
        appendNodes(buf, fMemberNodes, "fMemberNodes", recurse);
        buf.append("fInMainGraph=" + fInMainGraph);
        buf.append("fInOtherGraph=" + fInOtherGraph);
        buf.append("fInExpandedContainer=" + fInExpandedContainer);
        return buf.toString();
    }

    private void appendNodes(TreeStringBuffer buf, Collection<MDGraphNode> nodes, String title, boolean recurse) {
        if (recurse) {
            if (CollectionUtil.isEmpty(nodes)) {
                buf.append(title + ": None");
            } else {
                buf.append(title + ":");
                buf.indent();
                int no = 1;
                for (Iterator<MDGraphNode> iterator = nodes.iterator(); iterator.hasNext();) {
                    MDGraphNode inNode = iterator.next();
                    buf.append(""  + no + ". -------------");
                    buf.append(inNode.toString(false));
                    no ++;
                }
                buf.dedent();
            }
        }
    }

    public boolean isInExpandedContainer() {
        return fInExpandedContainer;
    }
    
    public void setInExpandedContainer(boolean inExpandedContainer) {
        fInExpandedContainer = inExpandedContainer;
    }

    public void addCollapsedMDOs(Set<BaseMDObject> collapsedMDOs) {
        fNodeInfo.getCollapsedMDOs().addAll(collapsedMDOs);
    }

    public Set<BaseMDObject> getCollapsedMDOs() {
        return fNodeInfo.getCollapsedMDOs();
    }

    public boolean isProceedable(LineageDirection direction) {
        return fProceedableDirections.contains(direction);
    }

    public void addProceedableDirection(LineageDirection direction) {
        // A fully developed node records no direction, so isProceedable then returns false for any
        // direction not already added before it became fully developed or merged in later.
        if(isFullyDeveloped()) {
            return;
        }
        fProceedableDirections.add(direction);
    }

    /**
     * @return the container node, if this node is a contained node, or <code>this</code>
     */
    public MDGraphNode getTopLevelNode() {
        MDGraphNode containerNode = getContainerNode();
        // Only one level is followed; if the container itself had a container, it would not be
        // returned here.
        return containerNode == null ? this : containerNode;
    }
    
    /**
     * @return true if this node is a top-level node
     */
    public boolean isTopLevelNode() {
        return getContainerNode() == null;
    }
    
}
