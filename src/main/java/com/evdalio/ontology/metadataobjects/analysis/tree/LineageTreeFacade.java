/*
 * Static entry points for lineage analysis over metadata objects. getResults and
 * getMDOsHavingResults evaluate a lineage relation directly for each requested direction.
 * getMultiLineageResult and getTransitiveAnalyzer build an AnalysisConfig, optionally with tree
 * processors, and hand it to an analyzer. convertToTree and convertToPaths convert between a
 * result tree and a map of paths per result object. Where checkParams is called, it rejects an
 * empty or null start collection, a null start object and a null lineage class before anything is
 * evaluated.
 */
package com.evdalio.ontology.metadataobjects.analysis.tree;

import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.MDBatchingAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.MDTransientValue;
import com.evdalio.ontology.metadataobjects.analysis.ResultMdoToAnalysisPathsMapImpl;
import com.evdalio.ontology.metadataobjects.analysis.config.AnalysisConfig;
import com.evdalio.ontology.metadataobjects.analysis.grain.TreeAbstractor;
import com.evdalio.ontology.metadataobjects.analysis.graph.MultiLineageResult;
import com.evdalio.ontology.metadataobjects.analysis.graph.MultiTreeAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.legacy.BidiLineageResult;
import com.evdalio.ontology.metadataobjects.analysis.legacy.MDLineageResult;
import com.evdalio.ontology.metadataobjects.analysis.legacy.ResultTreeBuilder;
import com.evdalio.ontology.metadataobjects.solver.converter.GroupedPath;
import com.evdalio.ontology.metadataobjects.solver.converter.MDGroupedValuePath;
import com.evdalio.ontology.metadataobjects.solver.converter.MDValuePath;
import com.evdalio.ontology.metadataobjects.solver.facade.AbstractionConfig;
import com.evdalio.ontology.metadataobjects.solver.facade.LineageFilter;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisFacade;
import com.evdalio.ontology.metadataobjects.solver.facade.MDLineageFacade;
import com.evdalio.ontology.metadataobjects.solver.facade.MDTreeNode;
import com.evdalio.ontology.metadataobjects.solver.facade.ResultMdoToAnalysisPathsMap;
import com.evdalio.ontology.metadataobjects.solver.facade.StitchTypeFilter;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class LineageTreeFacade
{

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";


    /* *
     * Computes the lineage in each of the given <code>directions</code> for the
     *  given <code>startMDO</code> using the specified <code>lineageClass</code>.
     *
     */
    public static MDLineageResult getResults(
        BaseMDObject startMDO,
        OMSimpleClass lineageClass,
        LineageDirection[] directions,
        boolean transitive)
    {
        // Fails with VRRuntimeException before the result object is built.
        checkParams(Collections.singletonList(startMDO), lineageClass);

        MDLineageResult result = new MDLineageResult(startMDO, lineageClass, directions);

        for (int i = 0; i < directions.length; i++)
        {
            LineageDirection direction = directions[i];
            // transitive chooses whether the direction's function for the lineage class is the
            // transitive one. A direction whose evaluation returns null is left unset in the
            // result.
            OMFunction function = direction.getFunction(lineageClass, transitive);
            MultiMap directionResult
                = MDAnalysisFacade.evaluateIncludingAnyTransitiveClosures(startMDO, function);
            if (directionResult != null)
            {
                result.setResults(direction, directionResult);
            }
        }

        return result;
    }


    public static MDTreeNode getResultTree(
            BaseMDObject startMDO,
            OMSimpleClass lineageClass,
            LineageDirection direction)
    {
        return MDLineageFacade.getResultTree(startMDO, lineageClass, direction, null);
    }


    public static MultiLineageResult getMultiLineageResult(
        Collection startMDOs,
        OMSimpleClass dataLineageFlavor,
        LineageFilter objectFilter,
        AbstractionConfig abstractionConfig,
        StitchTypeFilter stitchTypeFilter)
    {
        AnalysisConfig config = new AnalysisConfig(startMDOs, dataLineageFlavor);
        // The abstractor is always registered; the reducing processor is added after it, and only
        // when objectFilter is non-null.
        config.addTreeProcessor(new TreeAbstractor(dataLineageFlavor, abstractionConfig));
        if (objectFilter != null)
        {
            config.addTreeProcessor(new TreeReducingProcessor(objectFilter));
        }
        config.setPropertyPathFilter(stitchTypeFilter);

        MultiTreeAnalyzer analyzer = new MultiTreeAnalyzer(config);
        return analyzer.getMultiLineageResult();
    }


    public static BidiLineageResult getBidiLineageResult(
        BaseMDObject startMDO,
        OMSimpleClass dataLineageFlavor,
        LineageFilter objectFilter, 
        AbstractionConfig abstractionConfig,
        StitchTypeFilter stitchTypeFilter)
    {
        // Runs the multi-start analysis with one start object and returns the first bidirectional
        // result; if there is none, next() throws NoSuchElementException.
        return (BidiLineageResult)
            getMultiLineageResult(
                Collections.singletonList(startMDO),
                dataLineageFlavor,
                objectFilter,
                abstractionConfig,
                stitchTypeFilter)
                    .getAllBidiResults()
                        .iterator()
                            .next();
    }


    public static BidiLineageResult getBidiLineageResult(
        BaseMDObject startMDO, OMSimpleClass dataLineageFlavor, LineageFilter lineageFilter)
    {
        // Passes neither an abstraction config nor a stitch type filter.
        return getBidiLineageResult(startMDO, dataLineageFlavor, lineageFilter, null, null);
    }


    public static MDTreeNode convertToTree(BaseMDObject startMDO, ResultMdoToAnalysisPathsMap resultPaths)
    {
        return new ResultTreeBuilder(startMDO, resultPaths).build();
    }


    public static MDBatchingAnalyzer getTransitiveAnalyzer(BaseMDObject startMDO,
        OMSimpleClass lineageClass,
        LineageDirection direction)
    {
        Collection startMDOs = Collections.singletonList(startMDO);
        checkParams(startMDOs, lineageClass);

        AnalysisConfig config = new AnalysisConfig(startMDOs, lineageClass);
        // The analyzer is configured for one start object and one direction, unlike the
        // multi-direction methods in this class.
        config.setDirection(direction);

        return new MDBatchingAnalyzer(config);
    }

    /**
     * Every root-to-leaf route of the tree becomes one grouped path, keyed by the leaf's object
     * and starting from an initial path at the root object.
     */
    public static ResultMdoToAnalysisPathsMap convertToPaths(MDTreeNode rootNode)
    {
        ResultMdoToAnalysisPathsMapImpl pathsOfTree = new ResultMdoToAnalysisPathsMapImpl();
        gatherEndPaths(MDGroupedValuePath.getInitialPath(rootNode.getMDO()), rootNode, pathsOfTree);
        return pathsOfTree;
    }


    /**
     * <p>
     *  Traverse the tree from parent to children
     *
     * @param currentPath
     * @param currentNode
     * @param pathsOfTreeInOut
     */
    private static void gatherEndPaths(
                            GroupedPath currentPath,
                            MDTreeNode currentNode,
                            ResultMdoToAnalysisPathsMapImpl pathsOfTreeInOut)
    {
        if (currentNode.isLeaf())
        {
            // A leaf that is also the root adds nothing, so a one-node tree yields an empty map.
            if (currentNode.getParentNode() != null)
            {
                pathsOfTreeInOut.addPath(currentNode.getMDO(), currentPath);
            }
            return;
        }

        BaseMDObject srcMDO = currentNode.getMDO();
        List children = currentNode.getChildren();
        // Each child contributes one branch per property path on its edge from the parent.
        // Example: root R, child C reached by p1 and p2, and leaf L under C reached by p3, give L
        // two paths, R-p1-C-p3-L and R-p2-C-p3-L.
        for (int i = 0; i < children.size(); i++)
        {
            MDTreeNode child = (MDTreeNode) children.get(i);
            Collection linksFromParent = child.getLinksFromParent();
            for (Iterator iterator = linksFromParent.iterator(); iterator.hasNext();)
            {
                PropertyPath pp = (PropertyPath) iterator.next();
                BaseMDObject trgMDO = child.getMDO();
                // The step records the parent object, the first property of the path and the child
                // as the single value. It becomes a one-step value path in the path's query
                // format, which is appended to the grouped path built so far.
                MDTransientValue mdValue
                    = new MDTransientValue(srcMDO, pp.getFirst(), Collections.singletonList(trgMDO));
                MDValuePath mdValuePath =
                    MDValuePath
                        .getInitialPath(pp.getQueryFormat(), false)
                            .pathByAdding(mdValue, trgMDO);
                GroupedPath nextPath = currentPath.pathByAdding(mdValuePath);
                
                gatherEndPaths(nextPath, child, pathsOfTreeInOut);
            }

        }
    }

    /**
     * Determines the set of BaseMDObjects having results when navigating the <lineageClass> metamodel
     *  flavor from the given <code>startMDOs</code> in the specified <code>directions</code>.
     *
     * @param startMDOs
     * @param lineageClass
     * @param directions
     * @param resultsToExclude
     *
     * @return
     */
    public static Set getMDOsHavingResults(
        Collection startMDOs,
        OMSimpleClass lineageClass,
        LineageDirection[] directions,
        Set resultsToExclude)
    {
        checkParams(startMDOs, lineageClass);

        Set mdosHavingResults = new HashSet(89);

        for (int i = 0; i < directions.length; i++)
        {
            LineageDirection direction = directions[i];
            // Only the direct, non-transitive relation is used here, unlike in getResults; the
            // objects found in all directions are merged into one set.
            OMFunction function = direction.getFunction(lineageClass, false);

            Set mdosForDirection = MDAnalyzer.getMDOsHavingResults(startMDOs, function, resultsToExclude);
            mdosHavingResults.addAll(mdosForDirection);
        }

        return mdosHavingResults;
    }


    /**
     * Throws VRRuntimeException for an empty or null collection, for any null element, or for a
     * null class, checked in that order; the message for a null element includes the whole input.
     */
    private static void checkParams(Collection startMDOs, OMSimpleClass dataLineageFlavor)
    {
        if (CollectionUtil.isEmpty(startMDOs))
        {
            throw new VRRuntimeException("startMDOs must not be null or empty!");
        }

        for (Iterator iterator = startMDOs.iterator(); iterator.hasNext();)
        {
            BaseMDObject baseMDObject = (BaseMDObject) iterator.next();
            if (baseMDObject == null)
            {
                throw new VRRuntimeException("startMDO must not be null!" +
                    "\n\tInput: " + startMDOs);
            }

        }
        if (dataLineageFlavor == null)
        {
            throw new VRRuntimeException("dataLineageFlavor must not be null!");
        }
    }

}
