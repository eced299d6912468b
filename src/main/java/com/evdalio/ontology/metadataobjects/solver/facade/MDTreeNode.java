/*
 * Read-only view of one node in a lineage result tree: the metadata object it holds, its parent
 * and children, the links that join it to its parent, and helpers for iteration, depth and text.
 * MDLineageFacade walks these trees through getMDO, isLeaf and getChildren.
 */
package com.evdalio.ontology.metadataobjects.solver.facade;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.tree.NodeInfo;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.Sequence;

import java.util.Iterator;
import java.util.List;

public interface MDTreeNode {

	public abstract BaseMDObject getMDO();

	public abstract MDTreeNode getParentNode();

	public abstract List getChildren();

	/**
	 * traverse in MDLineageFacade stops at a node for which this returns true.
	 */
	public abstract boolean isLeaf();

	public abstract Sequence getLinksFromParent();

	public abstract List getLinksTowardParent();

	public abstract Iterator depthFirstIterator();

	public abstract String toSortedString();

	public abstract String toSortedString(ElementPresenter presenter);

	public abstract boolean isFullyDeveloped();

	public abstract List getPathToRoot();

	/**
	 * Depth-first iterator over MDOs.
	 */
	public abstract Iterator mdoIterator();

	public abstract int getLevel();

	public abstract String toStringOfPathFromRoot();

	public abstract boolean isRoot();

	public abstract Object getNodeDifferentiator();

	public abstract NodeInfo getNodeInfo();

}
