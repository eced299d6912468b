package com.ibm.is.vr.client.query.impl;

import com.ibm.is.vr.vrql.VRQLSerialPrinter;
import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.ibm.is.vr.vrql.gen.VRQL_PATH;

/**
 * A debugging tool to display the analyzed parse tree.
 */
public class AnalyzedTreePrinter extends VRQLSerialPrinter
{
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006, 2008  All Rights Reserved.";
    
	/*
	 * The analyzed query plot to output.
	 */
	private QueryPlot fQueryPlot;

	/**
	 * @param queryPlot an analyzer whose subTrees property will be used for rendering.
	 */
	public AnalyzedTreePrinter(QueryPlot queryPlot)
	{
		fQueryPlot = queryPlot;
	}

	/**
	 * Convenience method for generating a string from a parse tree.
	 * @param subtree the tree
	 * @return tree in string form
	 */
	public static String printNodeInfo(QueryPlot queryPlot, SimpleNode subtree)
	{
		AnalyzedTreePrinter printer = new AnalyzedTreePrinter(queryPlot);
		// Prints only this node's line with an empty prefix; its children are not visited.
		printer.printNodeInfo("", subtree);
		return printer.getBuffer().toString();
	}

	public Object handle(SimpleNode simpleNode, Object data)
	{
		String prefix = (String) data;
		
		print("\n");

		prefix = printNodeInfo(prefix, simpleNode);

		// Each child is visited with one more space of indentation; null children are skipped.
		for (int i = 0; i < simpleNode.jjtGetNumChildren(); ++i)
		{
			Node child = simpleNode.jjtGetChild(i);

			if (child != null)
			{
				child.jjtAccept(this, prefix+" ");
			}
		}
		return getBuffer();
	}

	private String printNodeInfo(String prefix, SimpleNode simpleNode)
	{
		// A null prefix is treated as no indentation.
		if (prefix == null)
		{
			prefix = "";
		}

		print(prefix);

		print(simpleNode.toString());
		if (simpleNode.getTokenImage() != null)
		{
			print(" ");
			print(simpleNode.getTokenImage());
		}

		if (simpleNode.isNot())
		{
			print(" negated");
		}       
		
		// Every printed node needs a NodeInfo in the plot; nodeInfo is dereferenced below without
		// a null check.
		NodeInfo nodeInfo = fQueryPlot.getNodeInfo(simpleNode);
		
		if (fQueryPlot.getPhysicalSubtrees().contains(simpleNode))
		{
			print(" (phys subtree root)");
		}

		if (nodeInfo.isInMemoryOnly())
		{
			print(" (InMemOnly)");
		}

		VarDef varDef = nodeInfo.getVarDef();

		if (varDef != null)
		{
			print(", VarDef: ");
			print("" + varDef);
		}
		
		if (simpleNode instanceof VRQL_PATH)
		{
		    print(", Value Pointer: ");
		    print("" + fQueryPlot.getValuePointer((VRQL_PATH)simpleNode));
		}

		// Returned unchanged so handle indents the children relative to this node.
		return prefix;
	}
}
