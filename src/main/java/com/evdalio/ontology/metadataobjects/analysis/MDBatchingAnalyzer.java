package com.evdalio.ontology.metadataobjects.analysis;

import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.config.AnalysisConfig;
import com.evdalio.ontology.metadataobjects.analysis.grain.TreeAbstractor;
import com.evdalio.ontology.metadataobjects.analysis.tree.LineageTreeFacade;
import com.evdalio.ontology.metadataobjects.analysis.tree.MDTreeNodeImpl;
import com.evdalio.ontology.metadataobjects.analysis.tree.TreeProcessor;
import com.evdalio.ontology.metadataobjects.solver.facade.DBLevelCollapseConfig;
import com.evdalio.ontology.metadataobjects.solver.facade.MDLineageFacade;
import com.evdalio.ontology.metadataobjects.solver.facade.MDTreeNode;
import com.evdalio.ontology.metadataobjects.solver.facade.PropertyPathFilter;
import com.evdalio.ontology.metadataobjects.solver.facade.ResultMdoToAnalysisPathsMap;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Facade for executing various notions of lineage queries on MDOs.
 * Keeps track of all analysis paths encountered.
 *
 */
public class MDBatchingAnalyzer
{
    // ----- STATIC FIELDS -----
    private static final Logger LOGGER = ULog.getLogger(MDBatchingAnalyzer.class);

    // TODO: change to have the analyzer construct the AnalysisConfig and AnalysisRequest,
    //       based on the (immutable) AnalysisConfig
    //       (that would be a package-private class.)
    // ----- FIELDS -----
    private MDAnalyzer fAnalyzer;

    /** @see #keepStats() */
    private boolean fKeepStats = false;

    /**
     * The analysis configuration
     */
    private final AnalysisConfig fConfig;

    /**
     * Built without a collapse config. It is used only to find graph containers and trivial
     * connectors while pruning after proceedable nodes.
     */
    private final TreeAbstractor fTreeAbstractor;

    /** @see #setEnsureCutoffsHaveMoreResults(boolean) */
    private static boolean fEnsureCutoffsHaveMoreResults = false; // TODO: remove this code, let it be the default


    // ----- INSTANCE METHODS -----
    /**
     * Creates an MDBatchingAnalyzer for traversing the given request.
     * @param config - Configuration for this analyzer.
     */
    public MDBatchingAnalyzer(AnalysisConfig config)
    {
        fConfig = config;
        fTreeAbstractor = new TreeAbstractor(fConfig.getAnalysisFlavor(), null);
    }

    /**
     * Returns an unmodifiable analysis path map with ALL the paths found.
     */
    public ResultMdoToAnalysisPathsMap getAllResults()
    {
        // Each call runs the whole analysis again, because getResultTrees builds a new MDAnalyzer.
        MDTreeNode resultTree = getResultTree();

        // Gets the analysis path map from the root of this lineage analysis session
        ResultMdoToAnalysisPathsMap paths = LineageTreeFacade.convertToPaths(resultTree);
        return paths;
    }

    /**
     * Asks this analyzer to keep statistics.
     */
    public MDBatchingAnalyzer keepStats()
    {
        // Remembered, so every analyzer created by getResultTrees keeps statistics.
        fKeepStats = true;
        if (fAnalyzer != null)
            fAnalyzer.keepStats();
        return this;
    }

    /**
     * Returns statistics from this analysis.
     * @return The statistics.
     */
    public AnalysisStats getStats()
    {
        // Reports on the analyzer created by the most recent getResultTrees call.
        return fAnalyzer.getStats();
    }

    /**
     * Returns the result tree set up for this configuration.
     * @return The tree containing the results.
     */
    public MDTreeNode getResultTree()
    {
        // Only the first root is returned. An empty tree list makes get(0) throw.
        return (MDTreeNode) getResultTrees().get(0);
    }

    /**
     * Returns the result trees set up for this configuration.
     * @return The List of trees containing the results.
     */
    public List getResultTrees()
    {
        // A fresh analyzer each time, so changes to the filter or to the tree processors in
        // fConfig apply from the next call.
        createMDAnalyzer();
        List resultTrees = fAnalyzer.getResultTrees();
        return postProcessTrees(resultTrees);
    }

    private void createMDAnalyzer()
    {
        OMFunction function = fConfig.getDirection().getFunction(fConfig.getAnalysisFlavor(), true);
        FlavorRequest request = new FlavorRequest(fConfig.getStartMDOs(), function);
        request.setPropertyPathFilter(fConfig.getPropertyPathFilter());
        request.setTerminationConfig(fConfig.getTerminationFilter());
        request.setBuildingGraph(fConfig.isBuildingGraph());

        fAnalyzer = new MDAnalyzer(request);
        if (fKeepStats)
            fAnalyzer.keepStats();
    }

    /**
     *
     * @param resultTrees
     * @return a List which may be the same as <code>resultTrees</code>
     *    or a new List
     */
    private List postProcessTrees(List resultTrees)
    {
        logTrees("Before processing", resultTrees);

        // Copied so that appending the pruning step leaves the configured chain unchanged.
        // Repeated calls therefore don't accumulate prune steps.
        List<TreeProcessor> chain = new ArrayList(fConfig.getTreeProcessorChain());

        // Static flag, so it affects every analyzer in the JVM. The prune step always runs after
        // all configured processors.
        if (fEnsureCutoffsHaveMoreResults)
            addPruneAfterProceedableMDOs(chain);

        for (Iterator itProcessors = chain.iterator(); itProcessors.hasNext();)
        {
            TreeProcessor processor = (TreeProcessor) itProcessors.next();
            // Each processor gets the previous one's output. The order of the chain therefore
            // decides the final trees.
            resultTrees = processor.process(resultTrees, fConfig.getDirection());
            logTrees("After processing with " + Utilities.formatClassName(processor.getClass()), resultTrees);
        }

        return resultTrees;
    }

    private void addPruneAfterProceedableMDOs(List<TreeProcessor> chain)
    {
        chain.add(new TreeProcessor()
        {
            // All trees are scanned before any is pruned. A container found proceedable in one
            // tree is pruned in every tree.
            public List process(Collection rootNodes, LineageDirection direction)
            {
                // identify proceedable MDOs
                Set<BaseMDObject> proceedables = gatherProceedableMDOs(rootNodes);

                // remove any remaining children on those nodes
                pruneAfterProceedableMDOs(rootNodes, direction, proceedables);

                return CollectionUtil.toListByCastOrCopy(rootNodes);
            }
        });
    }

    protected void pruneAfterProceedableMDOs(Collection rootNodes, LineageDirection direction,
            Set<BaseMDObject> proceedables)
    {

        Iterator iterator = rootNodes.iterator();
        while (iterator.hasNext())
        {
            MDTreeNodeImpl resultTree = (MDTreeNodeImpl) iterator.next();
            removeChildrenOfProceedableNodes(resultTree, proceedables);
        }
    }

    protected Set<BaseMDObject> gatherProceedableMDOs(Collection rootNodes)
    {
        Set<BaseMDObject> proceedableMDOs = new HashSet<BaseMDObject>();
        Iterator iterator = rootNodes.iterator();
        while (iterator.hasNext())
        {   // Walks every node of each tree
            MDTreeNode rootNode = (MDTreeNode) iterator.next();
            Iterator itNodes = rootNode.depthFirstIterator();
            while (itNodes.hasNext())
            {
                // accumulate the MDOs that are proceedable
                MDTreeNode node = (MDTreeNode) itNodes.next();
                // A node that is not fully developed is where a cut-off stopped the analysis.
                if (!node.isFullyDeveloped())
                {
                    // this is a proceedable node
                    MDTreeNode proceedableNode = node;

                    // slide further up?
                    proceedableNode = getParentIfLossyProceedable(proceedableNode);
                    // Lossy promotion is applied first, then the climb over trivial connectors
                    // starts from the promoted node.
                    proceedableNode = getParentIfTrivialConnector(proceedableNode);

                    // Recorded by graph container, so level-one members match their container
                    // during pruning.
                    proceedableMDOs.add(getGraphContainerNodeMDO(proceedableNode.getMDO()));
                }
            }
        }
        return proceedableMDOs;
    }

    private MDTreeNode getParentIfLossyProceedable(MDTreeNode proceedableNode)
    {
        // if proceedableNode is lossy, then just promote to its parent

        if (isLossyProceedable(proceedableNode))
        {
            // Promotes by at most one level. A root node stays where it is.
            MDTreeNode parentNode = proceedableNode.getParentNode();
            if (parentNode != null)
                proceedableNode = parentNode;
        }
        return proceedableNode;
    }

    /**
     * Lossy means the node has no children, or its metaclass is expandable.
     */
    private boolean isLossyProceedable(MDTreeNode proceedableNode)
    {
        // if its got no children, then yes, this is lossy
        if (CollectionUtil.isEmpty(proceedableNode.getChildren()))
            return true;

        // if its metaclass is "expandable", then yes, this is lossy
        // TODO: move MDLineageFacade down to lower-levelkernel
        if (MDLineageFacade.isExpandable(proceedableNode.getMDO().getMetaClass()))
            return true;

        return false;
    }

    private MDTreeNode getParentIfTrivialConnector(MDTreeNode proceedableNode)
    {
        // calculate if the proceedable node's container is a trivial connector;
        // if so then send “proceedable” up to the root of the container's inlinks.

        // slide up while we are still trivial connectors
        while (fTreeAbstractor.isTrivialConnector(getGraphContainerNodeMDO(proceedableNode.getMDO())))
        {
            // Stops at the root even if it is still a trivial connector. Without this check the
            // loop would run into a null parent.
            if (proceedableNode.getParentNode() == null)
                break;

            proceedableNode = proceedableNode.getParentNode();
        }
        return proceedableNode;
    }

    private BaseMDObject getGraphContainerNodeMDO(BaseMDObject mdo)
    {
        return fTreeAbstractor.getContainerIfLevelOneOrElseSelf(mdo);
    }

    protected void removeChildrenOfProceedableNodes(MDTreeNodeImpl node, Set<BaseMDObject> proceedables)
    {
        // Matched by container MDO, as in gatherProceedableMDOs. A matched node's subtree is
        // dropped without being visited. The node is marked not fully developed, so it still shows
        // as cut off.
        if (proceedables.contains(getGraphContainerNodeMDO(node.getMDO())))
        {
            node.removeAllChildren();
            node.setFullyDeveloped(false);
        }
        else
        {
            List<MDTreeNodeImpl> children = node.getChildren();
            if (children != null)
            {
                for (MDTreeNodeImpl child : children)
                {
                    removeChildrenOfProceedableNodes(child, proceedables);
                }
            }
        }
    }

    private void logTrees(String title, List trees)
    {
        // The guard avoids building the costly dump when debug logging is off.
        if (LOGGER.isDebugEnabled())
            LOGGER.debug(title + ":\n" + dumpTrees(trees));
    }

    private String dumpTrees(List trees)
    {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < trees.size(); i++)
        {
            MDTreeNode rootNode = (MDTreeNode) trees.get(i);
            buf.append("-----------------------------------------\n");
            String txt = rootNode.toSortedString(new ElementPresenter()
            {
                public String present(Object obj)
                {
                    BaseMDObject mdo = (BaseMDObject) obj;
                    return DebugUtil.dump(mdo.getLogicalEObject(), true, true);
                }
            });
            buf.append(txt);
        }
        return buf.toString();
    }

    public void setAbstractTree(boolean abstractTree)
    {
        if (abstractTree)
        {
            // Mutates the shared config. Each true call appends another abstractor, and false
            // removes none.
            fConfig.addTreeProcessor(
                new TreeAbstractor(fConfig.getAnalysisFlavor(), new DBLevelCollapseConfig()));
        }
    }

    public void setPropertyPathFilter(PropertyPathFilter ppFilter)
    {
        fConfig.setPropertyPathFilter(ppFilter);
    }

    /**
     * <p>Asks the analyzer to prune the trees after proceedable nodes, i.e. nodes that are
     *    not fully developed because of cut-off analysis.</p>
     */
    public static void setEnsureCutoffsHaveMoreResults(boolean b)
    {
        // Static, so it applies to every MDBatchingAnalyzer, including ones already created.
        fEnsureCutoffsHaveMoreResults = b;
    }

    public static boolean getEnsureCutoffsHaveMoreResults()
    {
        return fEnsureCutoffsHaveMoreResults;
    }
}
