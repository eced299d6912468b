/*
 * Builds one lineage tree per start MDO in each allowed direction and pairs the trees by index
 * into a MultiLineageResult. It then folds every pair into one MDGraphFolder, with the first pair
 * as the main pass. Redundant edges are removed, the graph is clipped and then it is sorted. The
 * shared AnalysisConfig is changed along the way: building-graph is set to true and the direction
 * is set per run.
 */
package com.evdalio.ontology.metadataobjects.analysis.graph;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDBatchingAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.config.AnalysisConfig;
import com.evdalio.ontology.metadataobjects.analysis.legacy.BidiLineageResult;
import com.evdalio.ontology.metadataobjects.solver.facade.MDGraph;
import com.evdalio.ontology.metadataobjects.solver.facade.MDTreeNode;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Builds the lineage trees for all start objects and merges them
 * into a single graph.
 */
public class MultiTreeAnalyzer {
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved." ;

    private final AnalysisConfig fConfig;
    public MultiTreeAnalyzer(AnalysisConfig config) {
        this.fConfig = config;
    }

    public MDGraph getMergedGraph() {
        // Set before any tree is built, so the analyzers run with graph building on.
        fConfig.setBuildingGraph(true);
        MultiLineageResult multiLineageResult = getMultiLineageResult();
        MDGraphFolder graphFolder = new MDGraphFolder(fConfig.getAnalysisFlavor());
        boolean mainPass = true;
        for (Iterator iter = multiLineageResult.getAllBidiResults().iterator(); iter.hasNext();) {
            BidiLineageResult bidiLineageResult = (BidiLineageResult) iter.next();
            graphFolder.addToGraphFolding(
                bidiLineageResult.getTreeDown(),
                bidiLineageResult.getTreeUp(), mainPass);
            // Only the first pair is the main pass; results come back in start-MDO order, so this
            // is the first start MDO.
            mainPass = false;
        }
        // Redundant edges are removed before clipping, and sorting comes last, on the reduced
        // graph.
        graphFolder.removeRedundantEdges();

        graphFolder.retainMaxVisibleNodes();

        // Compute the ordering/adjacency structure
        graphFolder.sortAndFinalize();
        assert graphFolder.getGraph().isClosure();
        MDGraphImpl graph = (MDGraphImpl) graphFolder.getGraph();
        // Matches the main pass, which folded the trees of this same first start MDO.
        graph.setMainStartMDO((BaseMDObject) fConfig.getStartMDOs().iterator().next());
        return graph;
    }

    /*
     * Builds the downstream and upstream trees and pairs them per start MDO.
     */

    public MultiLineageResult getMultiLineageResult() {

        MultiLineageResult result = new MultiLineageResult();

        List treesDown = getFilteredTrees(LineageDirection.DOWNSTREAM);
        List treesUp = getFilteredTrees(LineageDirection.UPSTREAM);

        ArrayList startMdoList = new ArrayList(fConfig.getStartMDOs());
        // When downstream is ruled out by the direction restriction, the upstream list gives the
        // count.
        int treePairCount = treesDown != null ? treesDown.size() : treesUp.size();
        for (int i = 0; i < treePairCount; i++) {
            // The i-th tree of each list is taken to belong to the i-th start MDO, so the analyzer
            // must return one tree per start MDO in that order.
            BaseMDObject startMDO = (BaseMDObject) startMdoList.get(i);
            MDTreeNode treeDown = treesDown != null ? (MDTreeNode) treesDown.get(i) : null;
            MDTreeNode treeUp = treesUp != null ? (MDTreeNode) treesUp.get(i) : null;

            BidiLineageResult bidiResult = new BidiLineageResult(treeDown, treeUp);
            result.addResult(startMDO, bidiResult);
        }

        return result;
    }

    public List getFilteredTrees(LineageDirection direction) {
        LineageDirection restrictToDirection = fConfig.getRestrictToDirection();
        // A restriction to the other direction yields null instead of a list.
        if (restrictToDirection != null
            && ! restrictToDirection.equals(direction)) {
            return null;
        }
        // This changes the shared config; after getMultiLineageResult it is left set to upstream.
        fConfig.setDirection(direction);
        MDBatchingAnalyzer analyzer = new MDBatchingAnalyzer(fConfig);
        List treeUp = analyzer.getResultTrees();
        return treeUp;
    }

}
