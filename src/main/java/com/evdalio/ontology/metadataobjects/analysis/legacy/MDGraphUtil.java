package com.evdalio.ontology.metadataobjects.analysis.legacy;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.solver.facade.MDGraphNode;
import com.evdalio.ontology.metadataobjects.solver.facade.MDTreeNode;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.util.collections.CollectionUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This utility class folds two lineage trees into one lineage graph. Furthermore, the returned graph
 * merges duplicates.
 */
public class MDGraphUtil
{
	public static final String IBM_COPYRIGHT =
		"Licensed Materials – Property of Initech © Copyright Initech Corp. 2008  All Rights Reserved.";

	/**
	 * Keyed by the list [MDO, node differentiator]. Tree nodes with equal MDO and differentiator
	 * therefore collapse into one graph node, even across the two trees.
	 */
	protected HashMap fMdoToGraphNode = new HashMap();

	private static final int UPSTREAM = 0;
	private static final int DOWNSTREAM = 1;

	/**
	 * Fold the given lineage trees into a lineage graph. 
	 * @param downstreamTree
	 * @param upstreamTree
	 * @return the resulting lineage graph.
	 */
	public MDGraphNode foldToGraph(MDTreeNode downstreamTree, MDTreeNode upstreamTree)
	{
		// The upstream root is never looked up. Its children attach directly to the center node
		// built from the downstream root.
		assert downstreamTree.getMDO().equals(upstreamTree.getMDO());
		MDGraphNode centerNode = getGraphNode(downstreamTree);

		addTree(centerNode, downstreamTree, DOWNSTREAM);
		addTree(centerNode, upstreamTree, UPSTREAM);

		return centerNode;
	}

	/**
	 * Recursively link the children of {@code treeNode} to {@code graphNode} in the given direction.
	 * @param graphNode
	 * @param treeNode
	 * @param direction
	 */
	private void addTree(MDGraphNode graphNode, MDTreeNode treeNode, int direction)
	{
		List children = treeNode.getChildren();
		// A leaf may report null children, which counts as having none.
		if (children == null)
		{
			return;
		}
		for (Iterator iterator = treeNode.getChildren().iterator(); iterator.hasNext();)
		{
			MDTreeNode childTreeNode = (MDTreeNode) iterator.next();
			MDGraphNode childGraphNode = getGraphNode(childTreeNode);
			// Downstream children become outgoing neighbours and upstream children incoming ones.
			// The parent is also marked as proceedable in that direction.
			if (direction == DOWNSTREAM)
			{
				graphNode.addOutgoingNode(childGraphNode);
				graphNode.addProceedableDirection(LineageDirection.DOWNSTREAM);
			}
			else
			{
				graphNode.addIncomingNode(childGraphNode);
				graphNode.addProceedableDirection(LineageDirection.UPSTREAM);
			}
			addTree(childGraphNode, childTreeNode, direction);
		}
	}

	private MDGraphNode getGraphNode(MDTreeNode treeNode)
	{
		MDGraphNode node = null;
		BaseMDObject mdo = treeNode.getMDO();
		Object diffObject = treeNode.getNodeDifferentiator();
		List key = CollectionUtil.asList(new Object[] { mdo, diffObject });
		if (fMdoToGraphNode.containsKey(key))
		{
			node = (MDGraphNode) fMdoToGraphNode.get(key);
			// On a repeated key the first node's info is kept. The node only gains this tree
			// node's parent links.
			node.getLinksFromParent().addAll(treeNode.getLinksFromParent());
		}
		else
		{
			node = new MDGraphNode(treeNode.getNodeInfo());
			fMdoToGraphNode.put(key, node);
		}
		return node;
	}
}
