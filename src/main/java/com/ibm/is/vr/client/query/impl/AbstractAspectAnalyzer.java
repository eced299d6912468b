/*
 * Gives analyzers of a VRQL parse tree one shared QueryPlot, fixed at construction, and forwards
 * lookups such as node info, variable scope and physical subtrees to it; ConditionTransformer is
 * one subclass.
 */
package com.ibm.is.vr.client.query.impl;

import com.ibm.is.vr.vrql.VRQLTree;
import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.ibm.is.vr.vrql.gen.VRQL_PATH;

import java.util.List;

/**
 * Base class for analyzers working on a {@link QueryPlot}.
 */
public abstract class AbstractAspectAnalyzer {

	private QueryPlot fQueryPlot;
	
	protected AbstractAspectAnalyzer(QueryPlot queryPlot) {
		fQueryPlot = queryPlot;
	}
	
	String getVRQL()
	{
		return getQueryPlot().getVRQL();
	}
	
	VRQLTree getVrqlTree()
	{
		return getQueryPlot().getVrqlTree();
	}

	List getFetchList()
	{
		return getQueryPlot().getFetchList();
	}
	
	/**
	 * @return the queryPlot
	 */
	public QueryPlot getQueryPlot() {
		return fQueryPlot;
	}
	
	public NodeInfo getNodeInfo(Node node)
	{
		return getQueryPlot().getNodeInfo(node);
	}
	
	public VarDef getVarDefInScope(Node node)
	{
		return getQueryPlot().getVarDefInScope(node);
	}
	
	/**
	 * Looks only at the first child, so the node needs at least one; true when that child is a
	 * path whose value pointer is a VRID path, and false for any other left operand.
	 */
	public boolean isVRIDComparison(SimpleNode node)
	{
		Node leftChild = node.jjtGetChild(0);
		
		if (leftChild instanceof VRQL_PATH)
		{
			VRQL_PATH leftPath = (VRQL_PATH)leftChild;
			ValuePointer valuePointer = getQueryPlot().getValuePointer(leftPath);
			return valuePointer.isVridPath();
		}
		else
		{
			return false;
		}
	}

	/**
	 * True when the node is itself a root held in the plot's physical subtrees, not merely inside
	 * one.
	 */
	public boolean isMaxSubtree(Node node) {
		return  getQueryPlot().getPhysicalSubtrees().contains(node);
	}

}
