package com.evdalio.ontology.metadataobjects.analysis.legacy;

import com.evdalio.ontology.metadataobjects.solver.facade.MDTreeNode;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;

/**
 * Pairs the downstream and upstream lineage trees of one analysis. Both are fixed at construction
 * and stored as given.
 */
public class BidiLineageResult
{
	public static final String IBM_COPYRIGHT =
		"Licensed Materials – Property of Initech © Copyright Initech Corp. 2006  All Rights Reserved.";

	private final MDTreeNode fTreeDown;
	private final MDTreeNode fTreeUp;

	public BidiLineageResult(MDTreeNode treeDown, MDTreeNode treeUp)
	{
		fTreeDown = treeDown;
		fTreeUp = treeUp;
	}

	/**
	 * @return Returns the downstream lineage tree.
	 */
	public MDTreeNode getTreeDown()
	{
		return fTreeDown;
	}

	/**
	 * @return Returns the upstream lineage tree.
	 */
	public MDTreeNode getTreeUp()
	{
		return fTreeUp;
	}

	/**
	 * Lookup the tree that was produced for the given {@code direction}.
	 * @param direction certain direction on a lineage relationship
	 * @return the corresponding result tree
	 */
	public MDTreeNode getTree(LineageDirection direction)
	{
		if (direction == LineageDirection.DOWNSTREAM)
		{
			return getTreeDown();
		}
		if (direction == LineageDirection.UPSTREAM)
		{
			return getTreeUp();
		}
		// Any other direction, including null, yields null rather than an exception.
		return null;
	}
}
