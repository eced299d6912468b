/*
 * Rewrites lineage trees that contain DataStage links so that the stages those links connect
 * appear as nodes instead. process first walks every tree to collect the link objects whose source
 * or target stage will be read, and fetches those stage references in two batches. It then
 * rebuilds each tree bottom-up: a link gets its parent-side stage inserted above it when its
 * parent is not itself a link, the link node is turned in place into its child-side stage, and
 * stage nodes duplicated by this injection are spliced out. Afterwards the context of every stage
 * left in the trees is filled and cut back to the part before the first job definition or project.
 * All per-call state lives in fields that process resets, so calls on one instance must not
 * overlap.
 */
package com.evdalio.ontology.metadataobjects.analysis.tree;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRObjectPath;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.ontology.genapi.wb.OMWB_DataStageX;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisFacade;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;
import com.evdalio.ontology.metadataobjects.solver.facade.MDTreeNode;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.ArrayListSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.Sequence;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public class EtlStageInjector implements TreeProcessor
{

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";

    private static final Logger LOGGER = ULog.getLogger(EtlStageInjector.class);

    private OMWB_DataStageX omDS = OMWB_DataStageX.INSTANCE;
    /**
     * Source and target stage references of a link; which one counts as the parent side or the
     * child side depends on the lineage direction, see getParentStageRef and getChildStageRef.
     */
    private OMFunction refSourceStage = omDS.getDSLink_source_DSStage();
    private OMFunction refTargetStage = omDS.getDSLink_target_DSStage_skipDummyTwinsAtLocalContainers();
    /**
     * Matches container stages; getStage drops these from a link's stage values before taking the
     * single remaining stage.
     */
    private final Filter fContainerStageFilter = omDS.getx_DSStage_Container().getInstanceFilter();
    private final OMSimpleClass fDSStage = omDS.getDSStage();
    private final OMSimpleClass fDSJobDef = omDS.getDSJobDef();
    private final OMSimpleClass fDSProject = omDS.getDSProject();


    private LineageDirection fDirection;

    /**
     * DSLink objects whose source stage will be read. They are collected before any tree changes,
     * so the reference can be fetched for all of them in one call.
     */
    private Set fDSLinksForSourceStages;

    private Set fDSLinksForTargetStages;

    /**
     * Nodes this class created or turned into stages; removeDuplicateStageNodes uses membership
     * here to tell the injected copy of a stage from the one already in the tree.
     */
    private Set fInjectedNodes;

    /**
     * Current roots, overwritten by index whenever injection makes a different node the root.
     */
    private List fRootNodes;
    private OMSimpleClass fDSLink_Class;


    /**
     * @see com.evdalio.ontology.metadataobjects.analysis.tree.TreeProcessor#process(
     *          java.util.Collection,
     *          com.evdalio.ontology.metamodel.lineage.LineageDirection)
     */
    public List process(Collection rootNodes, LineageDirection direction)
    {
        // Every field is reset here, so each call starts from empty sets. The list of roots is
        // copied, but the nodes themselves are changed in place.
        fDirection = direction;
        fDSLink_Class = OMWB_DataStageX.INSTANCE.getDSLink();
        fRootNodes = new ArrayList(rootNodes);

        fDSLinksForSourceStages = new HashSet();
        fDSLinksForTargetStages = new HashSet();
        fInjectedNodes = new HashSet();

        // Order matters: links must be collected while the trees still hold DSLink nodes, and the
        // batch fetch must come before injection, which reads the stage references through
        // getStage.
        gatherLinksForStages();

        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("After gathering DSLinks for fetching Stages:"
                    + "\n\tfDSLinksForSourceStages=" + fDSLinksForSourceStages
                    + "\n\tfDSLinksForTargetStages=" + fDSLinksForTargetStages);
            LOGGER.debug("Input Trees:\n" + dumpTrees());
        }

        fetchStagesInLinks();

        injectStagesInTrees();

        // Runs last because only after injection do the trees hold all stage nodes whose context
        // is needed.
        fetchContextForStagesInContainers();
        
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("==========================================================\nOutput Trees:\n" + dumpTrees());
        }

        return fRootNodes;
    }

    private void fetchContextForStagesInContainers()
    {
        Set stages = gatherAllStages();
        MDAnalysisFacade.fillContext(stages);
        // fillContext sets each stage's full context path first; the loop in
        // replaceContextsByShortContexts then overwrites it with the shortened path.
        replaceContextsByShortContexts(stages);
    }


    private Set gatherAllStages()
    {
        // A set, so a stage reached through several nodes or trees has its context filled once per
        // distinct object.
        Set stages = new HashSet();
        for (int i = 0; i < fRootNodes.size(); i++)
        {
            MDTreeNode rootNode = (MDTreeNode) fRootNodes.get(i);
            for (Iterator itTree = rootNode.depthFirstIterator(); itTree.hasNext();)
            {
                MDTreeNode node = (MDTreeNode) itTree.next();
                BaseMDObject mdo = node.getMDO();
                if (mdo.getMetaClass().isSubclassOf(fDSStage))
                {
                    stages.add(mdo);
                }
            }
        }

        return stages;
    }


    private void replaceContextsByShortContexts(Set stages)
    {
        for (Iterator iterator = stages.iterator(); iterator.hasNext();)
        {
            BaseMDObject stage = (BaseMDObject) iterator.next();
            MDAnalysisPath contextPath = stage.getContextPath();
            MDAnalysisPath shortContext = makeShortStageContext(contextPath);
            stage.setContextPath(shortContext);
        }
    }


    /**
     * Returns the part of the context path before the first edge whose target is a job definition
     * or project. Example: if edge 0 leads to a container stage and edge 1 to the job definition,
     * the loop stops with edgeIdx 1 and subPath(0, 1) is kept. If no edge matches, edgeIdx equals
     * the path size and the whole path is rebuilt through the VR conversion.
     */
    private MDAnalysisPath makeShortStageContext(MDAnalysisPath contextPath)
    {
        MDAnalysisPath shortContext = null;
        int edgeIdx=0;
        for (; edgeIdx < contextPath.size(); edgeIdx++)
        {
            if (isUnwantedContext(contextPath, edgeIdx))
            {
                break;
            }
        }

        // If the very first edge matches, or the path is empty, edgeIdx stays 0 and null is
        // returned, so the stage's context path is set to null.
        if (edgeIdx > 0)
        {
            VRObjectPath vrObjectPath = OM2VRConverterUtil.toVRObjectPath(contextPath);
            VRObjectPath shortVRObjectPath = vrObjectPath.subPath(0, edgeIdx);
            shortContext = OM2VRConverterUtil.toAnalysisPath(shortVRObjectPath);
        }
        return shortContext;
    }

    private boolean isUnwantedContext(MDAnalysisPath contextPath,
            int edgeIndex)
    {
        // Only the target of the edge at edgeIndex is tested; the start object of the path is
        // never checked.
        BaseMDObject trgMDO = (BaseMDObject) contextPath.getTarget(edgeIndex);
        return trgMDO.getMetaClass().isSubclassOf(fDSJobDef)
            || trgMDO.getMetaClass().isSubclassOf(fDSProject);
    }


    /**
     * Debug output only: each tree is printed sorted, and each node is shown as a dump of its
     * logical EObject.
     */
    private String dumpTrees()
    {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < fRootNodes.size(); i++)
        {
            MDTreeNode rootNode = (MDTreeNode) fRootNodes.get(i);
            buf.append("-----------------------------------------\n");
            buf.append(rootNode.toSortedString(new ElementPresenter()
            {
                public String present(Object obj)
                {
                    BaseMDObject mdo = (BaseMDObject) obj;
                    return DebugUtil.dump(mdo.getLogicalEObject(), true, true);
                }
            }
            ));
        }
        return buf.toString();
    }

    private void injectStagesInTrees()
    {
        for (int i = 0; i < fRootNodes.size(); i++)
        {
            MDTreeNodeImpl rootNode = (MDTreeNodeImpl) fRootNodes.get(i);
            // injectStages may return a different node when the old root is pushed below an
            // injected parent stage or dropped, so the slot is overwritten with the returned root.
            fRootNodes.set(i, injectStages(rootNode));
        }
    }

    /**
     * Works bottom-up: children are rewritten first, then a parent stage is inserted above this
     * node, then the node itself is turned into its child stage, then duplicate stage children are
     * merged. The return value is only used for roots, so it tracks the node that now sits
     * highest: the injected parent if one was added, otherwise the node returned by the
     * replacement, otherwise the result of duplicate removal.
     */
    private MDTreeNode injectStages(MDTreeNodeImpl node)
    {
        injectStagesInChildren(node);

        // This code needs to return the ROOT Node of the TREE.
        // After injecting stages at the parent node
        // the node itself can be a child
        // (and in fact becomes one).
        MDTreeNodeImpl updatedNode = node;
        // Example (downstream): a root link L with source stage A and target stage B gains a new
        // root A above it, then L itself becomes B with a next-stage edge from A, giving A -> B.
        if (needsParentStage(node))
        {
            updatedNode = insertParentStageBeforeDSLink(node);
        }

        if (needsChildStage(node))
        {
            MDTreeNodeImpl replacedNode = replaceDSLinkByChildStage(node);
            if (updatedNode == node)
            {
                updatedNode = replacedNode;
            }
        }
        
        // Runs on the original node object even after replacement, because a replacement with a
        // found stage keeps that object and only changes its content.
        MDTreeNodeImpl mergedNode = removeDuplicateStageNodes(node);
        if (updatedNode == node)
        {
            updatedNode = mergedNode;
        }
        return updatedNode;
    }


    /**
     * A stage node whose child holds the same stage is one stage shown twice, and the assertion
     * requires exactly one of the two to be injected. The injected one is spliced out: if it is
     * the parent, it must have only that one child, and the node left in its place is returned; if
     * it is the child, its single child moves up to this node. Children are iterated over a copy
     * because removal changes the child list.
     */
    private MDTreeNodeImpl removeDuplicateStageNodes(MDTreeNodeImpl node)
    {
        if (isOfDSStage(node) && node.getChildCount() > 0)
        {
            for (Iterator iterator = new ArrayList(node.getChildren()).iterator(); iterator.hasNext();)
            {
                MDTreeNodeImpl childNode = (MDTreeNodeImpl) iterator.next();
                if (node.getMDO().equals(childNode.getMDO()))
                {
                    assert fInjectedNodes.contains(node)
                        != fInjectedNodes.contains(childNode)
                            : "\n\tparent: " + node.toOneLineStringWithArrows()
                            + "\n\tchild:  " + childNode.toOneLineStringWithArrows()
                            + "\n" + dumpTrees();

                    if (fInjectedNodes.contains(node))
                    {
                        if (node.getChildCount() == 1)
                        {
                            return removeNode(node);
                        }
                        else
                        {
                            assert false : dumpTrees();
                            return node;
                        }
                    }
                    else if (fInjectedNodes.contains(childNode))
                    {
                        removeNode(childNode);
                    }

                }
            }
        }
        return node;
    }

    /**
     * Splices a single-child node out by attaching its child to the node's parent, and returns
     * that parent. A root is not detached; its child is returned as the new root. Returns null
     * with an assertion if the node does not have exactly one child.
     */
    private MDTreeNodeImpl removeNode(MDTreeNodeImpl node )
    {
        MDTreeNodeImpl child = detachTheOnlyChild(node);
        if (child == null)
        {
            assert false : node.toOneLineStringWithArrows() + "\n" + dumpTrees();
            return null;
        }

        MDTreeNodeImpl parentNode = node.getParentNodeImpl();
        if (parentNode == null)
        {
            return child;
        }
        node.removeFromParent();
        node.removeAllChildren();

        parentNode.add(child);

        return parentNode;
    }

    private MDTreeNodeImpl detachTheOnlyChild(MDTreeNodeImpl node)
    {
        if (node.getChildCount() == 1)
        {
            MDTreeNodeImpl childNode = (MDTreeNodeImpl) node.getChildAt(0);
            childNode.removeFromParent();
            return childNode;
        }

        return null;
    }


    /**
     * Iterates a copy of the child list because injection under a child can remove or replace that
     * child in this node's list. Return values are dropped, since changes below the root reach the
     * tree through parent links.
     */
    private void injectStagesInChildren(MDTreeNodeImpl node)
    {
        List children = node.getChildren();
        if (children == null)
        {
            return;
        }
        children = new ArrayList(node.getChildren());
        for (int i = 0; i < children.size(); i++)
        {
            MDTreeNodeImpl childNode = (MDTreeNodeImpl) children.get(i);
            injectStages(childNode);
        }
        return;
    }

    /**
     * Wraps the link node in a new node for its parent-side stage. The new node takes over the
     * link's edges from its parent and its fully developed flag, and takes the link's place under
     * the old parent. With no such stage, the node is returned unchanged. The new node is recorded
     * as injected.
     */
    private MDTreeNodeImpl insertParentStageBeforeDSLink(MDTreeNodeImpl node)
    {
        MDTreeNodeImpl newParentOrSelf = node;
        
        MDTreeNodeImpl parentNode = node.getParentNodeImpl();
        BaseMDObject parentStage = getStage(node, getParentStageRef());
        if (parentStage != null)
        {
            Sequence linksFromParent = node.getLinksFromParent();
            newParentOrSelf = new MDTreeNodeImpl(parentStage, linksFromParent);
            newParentOrSelf.setFullyDeveloped(node.isFullyDeveloped());

            node.removeFromParent();
            newParentOrSelf.add(node);
            // Take the new stage parentNode below the original parentNode
            if (parentNode != null)
            {
                parentNode.add(newParentOrSelf);
            }
            fInjectedNodes.add(newParentOrSelf);
        }

        return newParentOrSelf;
    }


    /**
     * If the link has a child-side stage, the node is reused: its object becomes that stage, and
     * its only edge from the parent becomes the next-stage-in-same-job relation, inverted for
     * upstream. Without such a stage the link node is dropped and its collapsed objects go to the
     * neighbour that remains: a root must have exactly one child, which becomes the new root;
     * otherwise its children move up to its parent, which is returned.
     */
    private MDTreeNodeImpl replaceDSLinkByChildStage(MDTreeNodeImpl node)
    {
        BaseMDObject childStage = getStage(node, getChildStageRef());
        if (childStage == null)
        {
            if (node.getParentNode() == null)
            {
                assert AssertionUtil.assertEquals(""+node.getChildren(), 1, node.getChildCount());
                MDTreeNodeImpl childNode = (MDTreeNodeImpl) node.getChildren().get(0);
                childNode.getNodeInfo().getCollapsedMDOs().addAll(node.getCollapsedMDOs());
                childNode.removeFromParent();
                return childNode;
            }
            else
            {
                MDTreeNodeImpl parentNode = node.getParentNodeImpl();
                parentNode.getNodeInfo().getCollapsedMDOs().addAll(node.getCollapsedMDOs());
                node.removeFromParent();
                if (node.getChildCount() < 1)
                {
                    return parentNode;
                }
                ArrayList childrenCopy = new ArrayList(node.getChildren());  // Avoid Concurrent modification Exc.
                for (int i = 0; i < childrenCopy.size(); i++)
                {
                    MDTreeNodeImpl childNode = (MDTreeNodeImpl) childrenCopy.get(i);
                    childNode.removeFromParent();
                    parentNode.add(childNode);
                }
                return parentNode;
            }
        }
        OMFunction refNextStage = omDS.getDSStage_next_Stage_inSameJob();
        if (fDirection == LineageDirection.UPSTREAM)
        {
            refNextStage = refNextStage.getInverseProperty();
        }
        node.getNodeInfo().setMDO(childStage);
        node.getNodeInfo().setLinksFromParent(
            new ArrayListSequence(Collections.singletonList(refNextStage.getPropertyPath())));

        fInjectedNodes.add(node);
        return node;
    }


    /**
     * Reads the link's values for the given reference, ignoring container stages. Returns null if
     * none is left, and asserts that exactly one remains. The batch fetch in process loads these
     * references beforehand.
     */
    private BaseMDObject getStage(MDTreeNodeImpl node, OMFunction refStage)
    {
        BaseMDObject stageMDO;
        BaseMDObject dsLink = node.getMDO();
        List stages = dsLink.getValues(refStage);
        if (stages == null)
        {
            return null;
        }
        stages = CollectionUtil.getAllNonMatching(stages.iterator(), fContainerStageFilter);

        if (CollectionUtil.isEmpty(stages))
        {
            return null;
        }
        assert stages.size() == 1 : DebugUtil.dumpValuesWithContext((EObject)dsLink, refStage.getLogicalEReference());

        stageMDO = (BaseMDObject) stages.get(0);
        return stageMDO;
    }


    /**
     * Downstream the parent side of a link is its source stage and the child side its target
     * stage; upstream the two swap.
     */
    private OMFunction getParentStageRef()
    {
        return  fDirection == LineageDirection.DOWNSTREAM
                    ? refSourceStage: refTargetStage;
    }


    private OMFunction getChildStageRef()
    {
        return fDirection == LineageDirection.UPSTREAM
            ? refSourceStage
            : refTargetStage;
    }


    private boolean needsParentStage(MDTreeNodeImpl node)
    {
        return needsStage(node, fDirection.getInverseDirection());
    }

    private boolean needsChildStage(MDTreeNodeImpl node)
    {
        return needsStage(node, fDirection);
    }


    /**
     * Two batched fetches, one per reference, each only over the links collected for that
     * reference.
     */
    private void fetchStagesInLinks()
    {
        VRObjects.fetch(fDSLinksForSourceStages,
            CollectionUtil.asList(new EReference[] {refSourceStage.getLogicalEReference()}));

        VRObjects.fetch(fDSLinksForTargetStages,
            CollectionUtil.asList(new EReference[] {refTargetStage.getLogicalEReference()}));
    }

    /**
     *  Collect the DSLinks for which we will fetch the "source" and/or "target"
     *      DSStages, so that they can be fetched together instead of per DSLink.
     */
    private void gatherLinksForStages()
    {
        // Depth-first over every tree; a single link can land in both sets.
        for (Iterator iterator = fRootNodes.iterator(); iterator.hasNext();)
        {
            MDTreeNode rootNode = (MDTreeNode) iterator.next();
            for (Iterator itNodes = rootNode.depthFirstIterator(); itNodes.hasNext();)
            {
                MDTreeNode node = (MDTreeNode) itNodes.next();
                if (needsSourceStage(node))
                {
                    fDSLinksForSourceStages.add(node.getMDO());
                }
                if (needsTargetStage(node))
                {
                    fDSLinksForTargetStages.add(node.getMDO());
                }
            }
        }
    }


    private boolean needsSourceStage(MDTreeNode node)
    {
        return needsStage(node, LineageDirection.UPSTREAM);
    }

    private boolean needsTargetStage(MDTreeNode node)
    {
        return needsStage(node, LineageDirection.DOWNSTREAM);
    }


    /**
     * With linkNavDirection equal to the navigation direction this is true for every link, so
     * needsChildStage holds for all links. Otherwise it holds only for links without a link
     * parent. Example for DOWNSTREAM and the tree L1 -> L2 of two links: both need their target
     * stage; L1 also needs its source stage because it is a root, while L2 does not because its
     * parent is a link. Non-link nodes never need a stage.
     */
    private boolean needsStage(MDTreeNode node, LineageDirection linkNavDirection)
    {
        if (!isOfDSLink(node))
        {
            return false;
        }

        if (fDirection == linkNavDirection)
        {
            // All DSLinks of the same direction as navigation need their (parent/child) stages.
            return true;
        }

        // Otherwise only DSLinks that do not follow another DSLink
        MDTreeNode parentNode = node.getParentNode();
        return parentNode == null || !isOfDSLink(parentNode);
    }


    private boolean isOfDSStage(MDTreeNode node)
    {
        return node.getMDO().getMetaClass().isSubclassOf(fDSStage);
    }


    private boolean isOfDSLink(MDTreeNode node)
    {
        return node.getMDO().getMetaClass().isSubclassOf(fDSLink_Class);
    }


}
