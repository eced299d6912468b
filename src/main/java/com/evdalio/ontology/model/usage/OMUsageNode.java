/*
 * A Swing tree node that wraps one usage object; its children are counted as that object's usages.
 * The node also carries the metadata items through which it uses its parent, cycle markers and a
 * hard-usage flag, all set from outside. printTree renders the subtree as indented text, with each
 * node's line built by printNode and siblings sorted by that text. getDescendantCount caches its
 * total, so updateDescendantCount must reset it after the subtree changes.
 */
package com.evdalio.ontology.model.usage;

import com.ibm.is.vr.util.VRStrings;
import com.evdalio.ontology.metadataobjects.MDObjectItem;
import com.evdalio.ontology.metadataobjects.solver.MDSolverUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A tree node representing a usage object.
 */
public class OMUsageNode extends DefaultMutableTreeNode {
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006, 2008  All Rights Reserved.";

    private OMUsageObject fUsageObject;
    /**
     * Insertion-ordered set; adding the same item twice keeps one entry.
     */
    private Set fUserItems;
    /**
     * Ancestor at which a usage cycle through this node starts; null when none has been set.
     */
    private OMUsageNode fUsageCycleFromAncestor;
    private boolean fUsedByHardUsage;
    private boolean fRootOfCycle;
    private boolean fRootOfBadCycle;
    /**
     * -1 marks the cached count as not yet computed.
     */
    private int fDescendantCount = -1;

    public OMUsageNode(OMUsageObject usageObject) {
        fUsageObject = usageObject;
        fUserItems = new LinkedHashSet(3);
    }

    public OMUsageObject getUsageObject() {
        return fUsageObject;
    }

    public void addUserItem(MDObjectItem item) {
        fUserItems.add(item);
    }
    public Set getUserItems() {
        return fUserItems;
    }

    /**
     * The decision is made by UsageTyping from this node, not stored here.
     */
    public boolean isHardUser() {
        return UsageTyping.isHardUser(this);
    }

    public boolean isUsedByHardUsage() {
        return fUsedByHardUsage;
    }

    public void setUsedByHardUsage(boolean usedByHardUsage) {
        fUsedByHardUsage = usedByHardUsage;
    }

    public void setUsageCycleFrom(OMUsageNode ancestor) {
        fUsageCycleFromAncestor = ancestor;
    }

    public OMUsageNode getUsageCycleFromAncestor() {
        return fUsageCycleFromAncestor;
    }

    public boolean isRootOfCycle() {
        return fRootOfCycle;
    }

    public void setRootOfCycle(boolean rootOfCycle) {
        fRootOfCycle = rootOfCycle;
    }

    public boolean isRootOfBadCycle() {
        return fRootOfBadCycle;
    }

    public void setRootOfBadCycle(boolean rootOfBadCycle) {
        fRootOfBadCycle = rootOfBadCycle;
    }

    @Override
    public String toString() {
        return "OMUsageNode{"
                + ", fUsageObject=" + fUsageObject
                + ", fUserItems=" + CollectionUtil.asString(fUserItems, MDSolverUtil.ITEM_IN_MDO_PRESENTER)
                + ", fUsedByHardUsage=" + fUsedByHardUsage
                + ", fRootOfCycle=" + fRootOfCycle
                + ", fUsageCycleFromAncestor=" + fUsageCycleFromAncestor
                + '}';
    }

    public String dumpTree() {
        return printTree(TestUsageObjectPresenter.getInstance());
    }

    /**
     * A root without a usage object prints no line of its own, and its children start unindented;
     * this lets an empty root group several trees.
     */
    public String printTree(final ElementPresenter usageObjectPresenter) {
        final TreeStringBuffer buf = new TreeStringBuffer();
        if(this.getUsageObject() != null) {
            buf.append(printNode(this, usageObjectPresenter));
            buf.indent();
        }
        printChildren(buf, this, usageObjectPresenter);
        return buf.toString();
    }

    private String printNode(OMUsageNode node,
                             ElementPresenter usageObjectPresenter) {
        StringBuffer linebuf = new StringBuffer(100);
        linebuf.append(usageObjectPresenter.present(node.getUsageObject()));

        // Leaves omit counts. Example: a node with 2 children, one of which has 3 children, gets "
        // (usages direct/total: 2/5)".
        if(!node.isLeaf()) {
            String usageCount = VRStrings.concat(
                    " (usages direct/total: " + node.getChildCount(),
                    "/",
                    "" + node.getDescendantCount(),
                    ")");
            linebuf.append(usageCount);
        }

        if(node.isUsedByHardUsage())
            linebuf.append(" (has hard users)");

        if(UsageTyping.isHardUser(node)) {
            linebuf.append(" (is hard user)");
        }

        if(node.isRootOfCycle()) {
            linebuf.append(" (start of cycle)");
        }

        OMUsageNode startOfCycle = node.getUsageCycleFromAncestor();

        if(startOfCycle != null) {
            linebuf.append(" (cycle from " +
                    usageObjectPresenter.present(startOfCycle.getUsageObject()) + ")");
        }

        Set userItems = node.getUserItems();
        if(!userItems.isEmpty()) {
            // Items are listed sorted by their text after " in: " and joined with ", ". A
            // property-path value shows the path with its target, followed by "(<prop> of <owner
            // metaclass>)".
            String items = CollectionUtil.
                    asSortedString(userItems.iterator(), new ElementPresenter() {
                        public String present(Object obj) {
                            MDObjectItem item = (MDObjectItem) obj;
                            OMFunction prop = (OMFunction) item.getMetaProp();
                            Object usedObj = item.getValueAsObject();
                            String m3PropInfo = VRStrings.concat(
                                    " (<", prop.getLocalName(), "> of <",
                                    item.getMdObjectOwner().getMetaClass().getLocalName() + ">)");
                            if(usedObj instanceof PropertyPath) {
                                PropertyPath pp = (PropertyPath) usedObj;
                                return VRStrings.concat(
                                        pp.toStringWithTarget(),
                                        m3PropInfo
                                );
                            }
                            return m3PropInfo;
                        }
                    },
                    " in: ",
                    "",
                    ", ");
            linebuf.append(items);
        }
        return linebuf.toString();
    }

    private void printChildren(TreeStringBuffer buf, OMUsageNode node,
                               final ElementPresenter usageObjectPresenter) {
        // children are printed sorted by their presentation
        List childList = new ArrayList(10);
        CollectionUtil.addAllFromEnum(childList, node.children());

        // Children with identical lines are grouped rather than overwritten, so each one still
        // prints with its own subtree.
        Map string2NodeMap = new LinkedHashMap(89);
        for (int i = 0; i < childList.size(); i++) {
            OMUsageNode child = (OMUsageNode) childList.get(i);
            String line = printNode(child, usageObjectPresenter);
            List nodesWithLine = (List) string2NodeMap.get(line);
            if(nodesWithLine == null) {
                nodesWithLine = new ArrayList(1);
                string2NodeMap.put(line, nodesWithLine);
            }
            nodesWithLine.add(child);
        }
        // Sorting the distinct lines fixes the output order regardless of child order.
        List stringList = CollectionUtil.getSortedCopy(string2NodeMap.keySet(),
                null);
        for (int i = 0; i < stringList.size(); i++) {
            String key = (String) stringList.get(i);
            List nodesWithLine = (List) string2NodeMap.get(key);
            for (int j = 0; j < nodesWithLine.size(); j++) {
                // A line shared by several children is printed once per child, each followed by
                // that child's subtree.
                buf.append(key);
                OMUsageNode child = (OMUsageNode) nodesWithLine.get(j);
                buf.indent();
                printChildren(buf, child, usageObjectPresenter);
                buf.dedent();
            }
        }
    }

    /**
     * Clears only this node's cache; ancestors keep their cached totals until reset as well.
     */
    public void updateDescendantCount() {
        fDescendantCount = -1;
    }

    /**
     * Each child adds 1 plus its own descendant count, computed recursively and cached per node; a
     * leaf gives 0.
     */
    public int getDescendantCount() {
        if(fDescendantCount == -1) {
            fDescendantCount = 0;
            if(!isLeaf()) {
                for(Enumeration children = this.children();
                    children.hasMoreElements(); ) {
                    OMUsageNode child = (OMUsageNode) children.nextElement();
                    fDescendantCount+=child.getDescendantCount();
                    fDescendantCount++;
                }
            }
        }
        return fDescendantCount;
    }

    public OMUsageNode getParentUsageNode() {
        // The cast assumes every parent is an OMUsageNode; a root returns null.
        return (OMUsageNode) getParent();
    }
}
