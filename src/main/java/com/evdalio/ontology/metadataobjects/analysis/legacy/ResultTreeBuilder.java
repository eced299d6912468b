package com.evdalio.ontology.metadataobjects.analysis.legacy;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.tree.MDTreeNodeImpl;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;
import com.evdalio.ontology.metadataobjects.solver.facade.MDTreeNode;
import com.evdalio.ontology.metadataobjects.solver.facade.ResultMdoToAnalysisPathsMap;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A {@code ResultTreeBuilder} transforms a collection of paths - the lineage result -
 * into a lineage tree.  
 */
public class ResultTreeBuilder
{
	public static final String IBM_COPYRIGHT =
		"Licensed Materials – Property of Initech © Copyright Initech Corp. 2006, 2008  All Rights Reserved.";

	private BaseMDObject fStartMDO;
	private ResultMdoToAnalysisPathsMap fResultPaths;

	/**
	 * @param startMDO the origin of all paths.
	 * @param resultPaths a map from the path's end-MDOs to the actual paths.
	 */
	public ResultTreeBuilder(BaseMDObject startMDO, ResultMdoToAnalysisPathsMap resultPaths)
	{
		fStartMDO = startMDO;
		fResultPaths = resultPaths;
	}

	/**
	 * Build the lineage tree corresponding to the paths in {@code this}.
	 * @return the lineage tree as an {@code MDTreeNode}.
	 */
	public MDTreeNode build()
	{
		// The root has no leading property paths.
		MDTreeNodeImpl rootNode = new MDTreeNodeImpl(fStartMDO, null);
		Collection allPaths = fResultPaths.getAllPaths();
		buildSubtree(rootNode, allPaths, 0);
		return rootNode;
	}

	/**
	 * For internal use only.
	 * @param parentNode
	 * @param paths
	 * @param edgeIndex
	 */
	private void buildSubtree(MDTreeNodeImpl parentNode, Collection paths, int edgeIndex)
	{
		BaseMDObject parentMDO = parentNode.getMDO();
		// map from MDOs at level edgeIndex to Collections of PropertyPaths whose edge at index edgeIndex
		// led to this level.
		MultiMap childMDO2LeadingPPMap = new MultiSetHashMap();
		// map from MDOs at level 'edgeIndex' to the remaining paths below those MDOs.
		MultiMap childMDO2RemainingPathsMap = new MultiSetHashMap();
		// A set of end-MDOs of cut paths.
		Set lastMDOsOfCutPaths = new HashSet(64);
		for (Iterator iterator = paths.iterator(); iterator.hasNext();)
		{
			MDAnalysisPath path = (MDAnalysisPath) iterator.next();
			if (path.size() > 0)
			{
				assert path.size() > edgeIndex : "" + edgeIndex + ", path=" + path;
				assert path.getSource(edgeIndex).getID().equals(parentMDO.getID()) : "edgeIndex="
					+ edgeIndex + "\n\tparentNode=" + parentNode + "\n\tparentMDO=" + parentMDO
					+ "\n\tpath.getSource(edgeIndex)=" + path.getSource(edgeIndex) + "\n\tpath=" + path;
				Object childMDO = path.getTarget(edgeIndex);
				PropertyPath leadingPP = path.getEdgeProperty(edgeIndex);
				childMDO2LeadingPPMap.add(childMDO, leadingPP);
				// Only a path whose last edge is at edgeIndex ends at childMDO. Only then can its
				// cut flag mark childMDO.
				if (edgeIndex < path.size() - 1)
				{
					// we have a remainder of the path below childMDO
					childMDO2RemainingPathsMap.add(childMDO, path);
				}
				else if (path.isCut())
				{
					lastMDOsOfCutPaths.add(childMDO);
				}
			}
			else
			{
				// The root node itself is where the analysis path ended.
				assert path.isCut() : "Only reason why an empty path would be among the results is when it is cut.";
				// Empty paths can only reach the top-level call, because recursive calls receive
				// paths that still have edges left.
				if (path.isCut())
				{
					BaseMDObject mdo = path.getFirst();
					lastMDOsOfCutPaths.add(mdo);
				}
			} // if (path.size() > 0)
		} // for ()

		// Every non-empty path contributes a key here, so each path creates or reuses a child
		// whether or not it continues.
		Set childMDOs = childMDO2LeadingPPMap.keySet();
		for (Iterator iterator = childMDOs.iterator(); iterator.hasNext();)
		{
			BaseMDObject childMDO = (BaseMDObject) iterator.next();
			Collection leadingPPs = childMDO2LeadingPPMap.getValues(childMDO);
			MDTreeNodeImpl childNode = new MDTreeNodeImpl(childMDO, leadingPPs);
			parentNode.add(childNode);
			// A child stays not fully developed if any path ended cut at it. For example, with A→B
			// cut and A→B→C, B is not fully developed yet still gets child C.
			if (!lastMDOsOfCutPaths.contains(childMDO))
			{
				childNode.setFullyDeveloped(true);
			}
			// construct the subtree underneath 'childNode'
			Collection remainingPaths = childMDO2RemainingPathsMap.getValues(childMDO);
			// Null when no path continues below the child, which then stays a leaf.
			if (remainingPaths != null)
			{
				buildSubtree(childNode, remainingPaths, edgeIndex + 1);
			}
		} // for ()
	}
}
