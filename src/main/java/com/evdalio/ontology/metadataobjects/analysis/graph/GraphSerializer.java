/*
 * Renders an MDGraph as indented text in a fixed order. toSortedString picks the nodes without a
 * container, sorts them by their printed form, numbers them and their members, and then dumps each
 * one with its incoming and outgoing links and its members. Each node's printed form combines its
 * ID, meta class, representation and context parents, a cut marker and, if Options enable them,
 * differentiator and center/main/other flags. The localhost marker in that text is replaced by the
 * host name.
 */
package com.evdalio.ontology.metadataobjects.analysis.graph;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;
import com.evdalio.ontology.metadataobjects.solver.facade.MDGraph;
import com.evdalio.ontology.metadataobjects.solver.facade.MDGraphNode;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.Sequence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GraphSerializer {
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Vendor © Copyright Example Vendor 2006  "
            + "All Rights Reserved.";
    /**
     * Every occurrence in a node's text is replaced by the current host name.
     */
    public static final String LOCALHOST_MARKER = "localhost";

    private final MDGraph fGraph;
    /**
     * Read for every node printed, so changing options between calls changes the output of the
     * next call.
     */
    private Options fOptions = new Options();
    /**
     * Nodes with no container node, rebuilt by each toSortedString call.
     */
    private Collection fContainerNodes = new HashSet();
    /**
     * Node to ID string, such as "3" for the third container and "3.2" for its second member.
     */
    private Map fNode2IdMap = new HashMap();

    public GraphSerializer(MDGraph graph) {
        fGraph = graph;
    }

    public Options getOptions() {
        return fOptions;
    }

    public void setOptions(Options options) {
        fOptions = options;
    }

    public String toSortedString() {
        fContainerNodes = CollectionUtil.getAllMatching(fGraph.getFlatNodes().iterator(), new Filter() {
            public boolean accepts(Object o) {
                MDGraphNode node = (MDGraphNode) o;
                return ! isMemberNode(node);
            }
        });
        // Clearing first makes getID return null during the sort below, so every printed form
        // begins with "null " and the order rests on the rest of the text, not on IDs left from an
        // earlier call.
        fNode2IdMap.clear();
        List containerNodeList = getSortedCopy(fContainerNodes);
        // IDs follow the sorted position of each container.
        assignIDs(containerNodeList);
        return dump(containerNodeList);
    }

    private List getSortedCopy(Collection nodes) {
        return CollectionUtil.getSortedCopy(nodes, new Comparator() {
            public int compare(Object o1, Object o2) {
                MDGraphNode node1 = (MDGraphNode) o1;
                MDGraphNode node2 = (MDGraphNode) o2;
                // Printed forms are compared as text; once IDs are assigned, the ID comes first in
                // that text.
                return getNodeRepr(node1).compareTo(getNodeRepr(node2));
            }
        });
    }

    private void assignIDs(List containerNodeList) {
        for (int i = 0; i < containerNodeList.size(); i++) {
            MDGraphNode containerNode = (MDGraphNode) containerNodeList.get(i);
            int containerID = i + 1;
            // The container at index 0 gets "1"; its members are numbered from 1 after a dot, in
            // member-list order.
            fNode2IdMap.put(containerNode, "" + (containerID));

            List members = containerNode.getMemberNodes();
            for (int j = 0; j < members.size(); j++) {
                MDGraphNode memberNode = (MDGraphNode) members.get(j);
                int memberSubID = j + 1;
                fNode2IdMap.put(memberNode, "" + (containerID) + "." + (memberSubID));
            }
        }
    }

    private String dump(List containerNodeList) {
        TreeStringBuffer buf = new TreeStringBuffer(300);

        for (Iterator iterator = containerNodeList.iterator(); iterator.hasNext();) {
            MDGraphNode containerNode = (MDGraphNode) iterator.next();
            appendNodeAndRefs(buf, containerNode);
            // Members and links nest one level under their container; each indent has a matching
            // dedent.
            buf.indent();

            Sequence memberNodes = containerNode.getMemberNodes();
            if (!CollectionUtil.isEmpty(memberNodes)) {
                buf.append("Members: ");
                for (Iterator itMembers = memberNodes.iterator(); itMembers.hasNext();) {
                    MDGraphNode memberNode = (MDGraphNode) itMembers.next();
                    appendNodeAndRefs(buf, memberNode);
                }
            }

            buf.dedent();
        }
        return buf.toString();
    }

    private void appendNodeAndRefs(TreeStringBuffer buf, MDGraphNode node) {
        buf.append(getNodeRepr(node));

        // Incoming links print as "<- path - " and outgoing ones as "- path -> ", each followed
        // one level deeper by the linked node.
        appendRefs(node, node.getIncomingNodes(), buf, "<- ", " - ");
        appendRefs(node, node.getOutgoingNodes(), buf, "- ", " -> ");
    }

    private void appendRefs(MDGraphNode node, Set refNodes, TreeStringBuffer buf, String leftLimit, String rightLimit) {
        if (!CollectionUtil.isEmpty(refNodes)) {
            buf.indent();
            for (Iterator iterator = getSortedCopy(refNodes).iterator(); iterator.hasNext();) {
                MDGraphNode refNode = (MDGraphNode) iterator.next();
                String linksAsString;
                // Edge info is looked up with this node's object first, for incoming and outgoing
                // links alike.
                MDEdgeInfo edgeInfo = fGraph.getEdgeInfo(node.getMDO(), refNode.getMDO());
                if (edgeInfo != null) {
                    List propertyPaths = edgeInfo.getPropertyPaths();
                    // Several property paths are joined with commas, as "- a, b -> " for paths
                    // named a and b.
                    linksAsString = CollectionUtil.asString(propertyPaths.iterator(), PropertyPath.LOCAL_NAME_PRESENTER,
                            leftLimit, rightLimit, ", ");
                }
                else {
                    // Without edge info, a fixed label is printed in place of property paths.
                    linksAsString = "-[no edge info]->";
                }
                buf.append(linksAsString);

                buf.indent();
                buf.append(getNodeRepr(refNode));
                buf.dedent();
            }
            buf.dedent();
        }
    }

    private String getNodeRepr(MDGraphNode node) {
        StringBuffer buf = new StringBuffer();

        // getID gives null for a node not numbered in the current run, which StringBuffer prints
        // as "null".
        buf.append(getID(node)).append(" ");
        buf.append(getMdoReprWithContext(node.getMDO()));

        addCutInfo(node, buf);

        if (fOptions.isDifferentiatorInfo()) {
            appendDifferentiatorInfo(node, buf);
        }
        if (fOptions.isMainAndOtherInfo()) {
            appendMainOrOtherInfo(node, buf);
        }

        return buf.toString();
    }

    private void addCutInfo(MDGraphNode node, StringBuffer buf) {
        // The marker shows which directions can still be expanded: " [<-cut->]" for both, "
        // [cut->]" for downstream only, " [cut]" for neither.
        if (!node.isFullyDeveloped()) {
            buf.append(" [");
            if (node.isProceedable(LineageDirection.UPSTREAM)) {
                buf.append("<-");
            }
            buf.append("cut");
            if (node.isProceedable(LineageDirection.DOWNSTREAM)) {
                buf.append("->");
            }
            buf.append("]");
        }
    }

    private void appendDifferentiatorInfo(MDGraphNode node, StringBuffer buf) {
        Object differentiator = node.getDifferentiator();
        if (differentiator != null) {
            buf.append(" [" + differentiator + "]");
        }
    }

    private void appendMainOrOtherInfo(MDGraphNode node, StringBuffer buf) {
        List info = new ArrayList(2);
        // The center is matched by identity; flags are joined with '&', as " [center&main]".
        if (node == fGraph.getCenterNode()) {
            info.add("center");
        }
        if (node.isInExpandedContainer()) {
            info.add("inExpanded");
        }
        if (node.isInMainGraph()) {
            info.add("main");
        }
        if (node.isInOtherGraph()) {
            info.add("other");
        }
        buf.append(CollectionUtil.asString(info, null, " [", "]", "&"));
    }

    private String getMdoReprWithContext(BaseMDObject mdo) {
        StringBuffer buf = new StringBuffer(100);

        // Form is "MetaClass: repr", then, if the context path has targets, " ( > p1 > p2)" with
        // each parent's representation.
        buf.append(mdo.getMetaClass().getLocalName());
        buf.append(": ");
        buf.append(mdo.getRepresentation());

        MDAnalysisPath contextPath = mdo.getContextPath();
        if (contextPath != null) {
            List relevantParents = new ArrayList(contextPath.size());
            for (int i = 0; i < contextPath.size(); i++) {
                BaseMDObject parentMDO = (BaseMDObject) contextPath.getTarget(i);
                relevantParents.add(parentMDO);
            }
            if (!relevantParents.isEmpty()) {
                buf.append(" (");
                for (int i = 0; i < relevantParents.size(); i++) {
                    buf.append(" > ");
                    BaseMDObject parent = (BaseMDObject) relevantParents.get(i);
                    buf.append(parent.getRepresentation());
                }
                buf.append(")");
            }
        }

        // Replacement runs on the whole text, meta class and parent names included.
        return fixHostname(buf.toString());
    }

    private String fixHostname(String text) {
        text = StringUtil.replaceAllOccurences(text, LOCALHOST_MARKER, EnvUtil.getHostName());
        return text;
    }

    private String getID(MDGraphNode node) {
        return (String) fNode2IdMap.get(node);
    }

    private boolean isMemberNode(MDGraphNode node) {
        // A node with a container is a member; toSortedString lists only non-members at top level.
        return node.getContainerNode() != null;
    }

    /**
     * Both flags default to true, so a fresh serializer prints differentiator and
     * center/main/other info.
     */
    public static class Options {
        private boolean fMainAndOtherInfo = true;
        private boolean fDifferentiatorInfo = true;

        public boolean isDifferentiatorInfo() {
            return fDifferentiatorInfo;
        }

        public void setDifferentiatorInfo(boolean differentiatorInfo) {
            fDifferentiatorInfo = differentiatorInfo;
        }

        public boolean isMainAndOtherInfo() {
            return fMainAndOtherInfo;
        }

        public void setMainAndOtherInfo(boolean mainAndOtherInfo) {
            fMainAndOtherInfo = mainAndOtherInfo;
        }

    }

}
