/*
 * Builds one MDGraphImpl out of lineage trees by mapping each MDTreeNode to a graph node. The
 * graph node is keyed by the tree node's MDO and its differentiator, so the same object reached
 * from several trees shares one node. Downstream trees add edges from parent to child and upstream
 * trees add them from child to parent, with property paths inverted, so every edge runs from the
 * upstream object to the downstream one. A level-one member also gets a container node, whose
 * missing context path is inferred from the member's. The direction and main-pass flag are set per
 * call and read by the helpers. Callers finish with removeRedundantEdges, retainMaxVisibleNodes
 * and sortAndFinalize.
 */
package com.evdalio.ontology.metadataobjects.analysis.graph;

import com.ibm.is.vr.client.model.VRObjectPath;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.PathContext;
import com.evdalio.ontology.metadataobjects.analysis.grain.TreeAbstractor;
import com.evdalio.ontology.metadataobjects.analysis.tree.NodeInfo;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;
import com.evdalio.ontology.metadataobjects.solver.facade.MDGraph;
import com.evdalio.ontology.metadataobjects.solver.facade.MDGraphNode;
import com.evdalio.ontology.metadataobjects.solver.facade.MDTreeNode;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Folds downstream and upstream trees of MDOs into a single graph,
 * adding container nodes for level-one members.
 */
public class MDGraphFolder {
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2008  All Rights Reserved." ;

    private static final Logger LOGGER = ULog.getLogger(MDGraphFolder.class);

    /**
     * The graph being built; every graph node and every container node is added to its flat node
     * list.
     */
    private MDGraphImpl fGraph = new MDGraphImpl();

    // Keyed by (MDO, differentiator).
    private Map<List<Object>, MDGraphNode> fMdoToGraphNode = new HashMap<List<Object>, MDGraphNode>();
    /**
     * Decides which MDOs are level one, what their container is, their adapted context paths and
     * whether a container is a trivial connector.
     */
    private TreeAbstractor fTreeAbstractor;
    /**
     * Set on each three-argument addToGraphFolding call; decides whether touched nodes are flagged
     * as in the main graph or in the other graph.
     */
    private boolean fMainPass;
    /**
     * Direction of the tree being folded, read by addTree, getGraphNode and
     * getDiffObjectForContainer, so it must be set before they run.
     */
    private LineageDirection fDirection;

    public MDGraphFolder(OMSimpleClass flavor) {
        fTreeAbstractor = new TreeAbstractor(flavor, null);
    }

    public boolean isMainPass() {
        return fMainPass;
    }
    public void setMainPass(boolean mainPass) {
        fMainPass = mainPass;
    }

    public void addToGraphFolding(final MDTreeNode downstreamRootNode, final MDTreeNode upstreamRootNode,
                                  boolean isMainPass) {

        // Both trees must grow from the same start MDO, because only one of their roots becomes
        // the center.
        assert downstreamRootNode == null
            || upstreamRootNode == null
            || downstreamRootNode.getMDO().equals(upstreamRootNode.getMDO());

        fMainPass = isMainPass;
        // A null tree is skipped, so a caller restricted to one direction can pass null for the
        // other.
        addToGraphFolding(downstreamRootNode, LineageDirection.DOWNSTREAM);
        addToGraphFolding(upstreamRootNode, LineageDirection.UPSTREAM);

        // If not both trees present, use whichever is present as center root.
        MDTreeNode rootNode = (downstreamRootNode != null) ? downstreamRootNode : upstreamRootNode;
        // The root has no parent, so no edge info is added, and the key lookup returns the node
        // already created while folding that tree.
        MDGraphNode centerNode = getGraphNode(rootNode);
        // Only a main pass moves the center, so the first start MDO folded keeps it.
        if (isMainPass)
            setCenterNode(centerNode);
    }

    public void addToGraphFolding(MDTreeNode treeRootNode, LineageDirection direction) {
        if (treeRootNode == null)
            return;

        // Set before any node lookup, because getGraphNode and addTree read it.
        fDirection = direction;

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(direction.getName() + ":\n" + treeRootNode.toSortedString());
        }

        // The root's node is created or found first, and the tree is then walked from it.
        MDGraphNode startGNode = getGraphNode(treeRootNode);
        addTree(startGNode, treeRootNode);
    }


    public MDGraph getGraph() {
        return fGraph;
    }

    // The container of the center node, if any, becomes the center.
    public void setCenterNode(MDGraphNode centerNode) {
        // A level-one member is shown inside its container, so the container takes the center
        // instead.
        MDGraphNode containerNode = centerNode.getContainerNode();
        if (containerNode != null)
            centerNode = containerNode;
        fGraph.setCenterNode(centerNode);
    }


    /**
     * Gives a container that has no context path one inferred from the
     * context path of one of its members.
     *
     * @param containerMDO the container of a level one MDO
     * @param memberContextPath context path of the member
     */
    private void setInferredContextInContainer(final BaseMDObject containerMDO, MDAnalysisPath memberContextPath) {

        // An existing context path is kept, so the first member that reaches a container decides
        // its inferred path.
        if (containerMDO.getContextPath() == null) {
            MDAnalysisPath inferredContainerPath = makeContainerContextPath(memberContextPath);
            containerMDO.setContextPath(inferredContainerPath);
        }
    }


    private MDAnalysisPath makeContainerContextPath(MDAnalysisPath memberContextPath) {

        // A path of one element leaves nothing for the container.
        if (memberContextPath == null || memberContextPath.size() <= 1) {
            return null;
        }

        // Convert path to a VRObjectPath and drop its first element.
        VRObjectPath vrObjectPath = OM2VRConverterUtil.toVRObjectPath(memberContextPath);

        // For a member path of three elements this keeps the last two as the container's path.
        VRObjectPath containerVRObjectPath = vrObjectPath.subPath(1, vrObjectPath.size() );

        // Convert back from VRObjectPath to an analysis path.
        MDAnalysisPath inferredContainerPath = OM2VRConverterUtil.toAnalysisPath(containerVRObjectPath);
        return inferredContainerPath;
    }


    /**
     * Recursively adds the children of the tree node and their edges to the graph.
     */
    private void addTree(MDGraphNode graphNode, MDTreeNode treeNode) {


        // Even a leaf is marked as proceedable in the current direction.
        graphNode.addProceedableDirection(fDirection);
        List children = treeNode.getChildren();
        if (children == null)
            return;

        for (Iterator iter = treeNode.getChildren().iterator(); iter.hasNext();) {
            MDTreeNode childTreeNode = (MDTreeNode) iter.next();
            MDGraphNode childGraphNode = getGraphNode(childTreeNode);
            // A downstream child is fed by its parent and an upstream child feeds its parent, so
            // in both cases the edge runs from the upstream object to the downstream one.
            if (fDirection == LineageDirection.DOWNSTREAM)
                graphNode.addOutgoingNode(childGraphNode, false);
            else
                childGraphNode.addOutgoingNode(graphNode, false);

            // Depth-first recursion, as deep as the tree; a node reached again from another tree
            // has its children walked again under the same keys.
            addTree(childGraphNode, childTreeNode);
        }
    }

    private MDGraphNode getGraphNode(MDTreeNode treeNode) {
        // Edge info is recorded before the node lookup; it is skipped for a root.
        addEdgeInfo(treeNode, fDirection);
        BaseMDObject mdo = treeNode.getMDO();

        // -- Add the member node

        MDGraphNode node = getOrCreateGraphNode(treeNode.getNodeInfo(),
                                                treeNode.getNodeDifferentiator());

        // -- Add any needed container node(s)

        if (node.getContainerNode() == null) {
            // Returns the same instance when the MDO is not level one, so the identity test below
            // picks out the level-one case.
            BaseMDObject containerMDO = fTreeAbstractor.getContainerIfLevelOneOrElseSelf(mdo);
            MDGraphNode containerNode = node;
            if (containerMDO != mdo) {
                // Special Case: we need to add the container.
                // Infer its context from the member.
                setInferredContextInContainer(containerMDO,
                                              fTreeAbstractor.getAdaptedContextPath(mdo));
                // Several members can share one container node when their container keys match.
                containerNode = getOrCreateContainerNode(treeNode, containerMDO);
                containerNode.addMemberNode(node);
            }
            // A non-level-one node never gets a container node, so this block runs again on every
            // lookup of it.
            fGraph.addToFlatNodeList(containerNode);
        }

        return node;
    }


    private MDGraphNode getOrCreateContainerNode(MDTreeNode memberNode,
                                                 BaseMDObject containerMDO) {
        // The container inherits only the member's fully-developed flag; collapsed MDOs are not
        // carried over.
        NodeInfo containerNodeInfo = new NodeInfo(containerMDO, null);
        containerNodeInfo.setFullyDeveloped(memberNode.isFullyDeveloped());

        Object containerDiffObject = getDiffObjectForContainer(memberNode, containerMDO);
        return getOrCreateGraphNode(containerNodeInfo,
                                    containerDiffObject);
    }

    private Object getDiffObjectForContainer(MDTreeNode memberNode, BaseMDObject containerMDO) {
        MDTreeNode parentNode = memberNode.getParentNode();

        // When the member's parent is level one and the container is a trivial connector, the
        // container is keyed by the parent's own container rather than by the member's
        // differentiator.
        if (parentNode != null
                && isOfLevelOne(parentNode)
                && fTreeAbstractor.isTrivialConnector(containerMDO))
        {
            MDAnalysisPath parentAnalysisPath = fTreeAbstractor.getAdaptedContextPath(parentNode.getMDO());
            if (parentAnalysisPath != null) {
                // The first target of the parent's adapted context path is taken as the parent's
                // container.
                BaseMDObject parentContainerMDO = (BaseMDObject) parentAnalysisPath.getTarget(0);
                PathContext parentPathContext = fTreeAbstractor.makeNodeDifferentiatorForTrivialConnector(parentContainerMDO, fDirection);
                // A one-element list, so it compares equal to another list built from an equal
                // PathContext.
                ArrayList<PathContext> diffObj = new ArrayList<PathContext>(1);
                diffObj.add(parentPathContext);
                return diffObj;
            }
        }
        // Otherwise there is one container node for each distinct member differentiator.
        return memberNode.getNodeDifferentiator();
    }

    private boolean isOfLevelOne(MDTreeNode node) {
        // Level one means the abstractor reports level 1 for the node's MDO.
        return fTreeAbstractor.getLevel(node.getMDO()) == 1;
    }

    private MDGraphNode getOrCreateGraphNode(NodeInfo nodeInfo, Object diffObject) {
        // List equality is element-wise, so an equal MDO and an equal differentiator, null
        // included, find the same node.
        List<Object> key = CollectionUtil.asList( new Object[] { nodeInfo.getMDO(), diffObject });
        MDGraphNode node =  fMdoToGraphNode.get(key);
        // The first time a key is seen, a new node is created and added to the flat list.
        if (node == null) {
            node = new MDGraphNode(nodeInfo);
            node.setDifferentiator(diffObject);
            fMdoToGraphNode.put(key, node);
            fGraph.addToFlatNodeList(node);
        }
        else {
            // Transfer collapsed members info from the "new" NodeInfo.
            node.addCollapsedMDOs(nodeInfo.getCollapsedMDOs());
        }
        // The flags are only ever set, so a node reached in both the main pass and a later pass
        // carries both.
        if (fMainPass) {
          node.setInMainGraph(true);
        } else {
          node.setInOtherGraph(true);
        }
        return node;
    }

    private void addEdgeInfo(MDTreeNode treeNode, LineageDirection direction) {
        // Root nodes have no incoming link, so nothing is recorded for them.
        if (treeNode.getParentNode() != null) {
            BaseMDObject trgMDO = treeNode.getMDO();
            BaseMDObject srcMDO = treeNode.getParentNode().getMDO();

            // Get prop paths from parent (source) to child (target).
            Collection propPathsFromSourceToTarget = treeNode.getLinksFromParent();

            // Upstream trees point the other way: swap source and target.
            if (direction == LineageDirection.UPSTREAM) {
                // An upstream tree's parent is downstream of its child, so source and target are
                // swapped and each path is inverted to match.
                srcMDO = treeNode.getMDO();
                trgMDO = treeNode.getParentNode().getMDO();
                propPathsFromSourceToTarget = invertPropPaths(propPathsFromSourceToTarget);
            }
            // Normalization runs after inversion, so it sees the paths in source-to-target form.
            propPathsFromSourceToTarget = normalizeOneStepPropPaths(propPathsFromSourceToTarget);
            // Edge info is shared per source, target and direction, so the same link met from
            // several trees adds paths to one record.
            MDEdgeInfo edgeInfo = fGraph.getOrCreateEdgeInfo(srcMDO, trgMDO, direction);

            // Sort prop paths for a stable order.
            propPathsFromSourceToTarget = CollectionUtil.getSortedCopy(
                propPathsFromSourceToTarget,
                ComparatorUtil.getRepresentationComparator( PropertyPath.LOCAL_NAME_PRESENTER ));

            // Paths are appended in sorted order after any already recorded for this edge.
            edgeInfo.getPropertyPaths().addAll(propPathsFromSourceToTarget);
        }
    }


    // Replaces each prop path of size 1 by the property path of its first step.
    private Collection normalizeOneStepPropPaths(Collection propPaths) {
        // A path of one step is replaced by that step's own property path; longer paths are kept
        // as they are.
        propPaths = CollectionUtil.mapElements(propPaths, new ElementMapper() {
            public Object map(Object o) {
                PropertyPath pp = (PropertyPath) o;
                if (pp.size() == 1) {
                    pp = pp.getFirst().getPropertyPath();
                }
                return pp;
            }});
        return propPaths;
    }

    // Checks that each prop path fits the classes of the parent and the child MDO.
    private boolean assertCorrectPropPaths(Collection propPathsFromSourceToTarget, MDTreeNode treeNode) {
        // The source class of each path must be a superclass of the parent's metaclass and its
        // target that of the child's; it returns true so that it can sit inside an assert
        // statement.
        for (Iterator iter = propPathsFromSourceToTarget.iterator(); iter.hasNext();) {
            PropertyPath pp = (PropertyPath) iter.next();
            assert pp.getSourceClass().isSuperclassOf(treeNode.getParentNode().getMDO().getMetaClass())
                : showPathFromParent(treeNode, pp);
            assert pp.getSimpleTargetOf().isSuperclassOf(treeNode.getMDO().getMetaClass())
                : pp;
        }
        return true;
    }

    /**
     * Builds an assertion message of the form "parent -path-> child".
     */
    private String showPathFromParent(MDTreeNode treeNode, PropertyPath pp) {
        return
            treeNode.getParentNode().getMDO().toStringAsClassAndRepresentation()
            + " -" + pp + "-> "
            + treeNode.getMDO().toStringAsClassAndRepresentation();
    }


    // Only called for up rels.
    private Collection invertPropPaths(Collection propPathFromSourceToTarget) {
        // Each path is replaced by its inverse, turning a child-to-parent path into a
        // parent-to-child one.
        propPathFromSourceToTarget = CollectionUtil.mapElements(propPathFromSourceToTarget,
                                                                new ElementMapper() {
            public Object map(Object o) {
                return ((PropertyPath) o).getInverse();
            }});

        return propPathFromSourceToTarget;
    }


    /**
     * MultiTreeAnalyzer runs this last, after redundant edges are removed and the graph is
     * clipped.
     */
    public void sortAndFinalize() {
        fGraph.sortAndFinalize();
    }

    public void removeRedundantEdges() {
        fGraph.removeRedundantGraphMembers();
    }

    public void retainMaxVisibleNodes() {
        // Clips the graph in place to the nodes kept visible.
        GraphClipper graphClipper = new GraphClipper(fGraph);
        graphClipper.clip();
    }


}
