package com.ibm.is.vr.vrql.gen;

/**
 * All nodes of a VRQL syntax tree implement this interface. It provides the basic machinery for
 * building the parent/child relations between the nodes.
 */
public interface Node
{
	/** Called after the node has been made the current node. */
	public void jjtOpen();

	/** Called after all the child nodes have been added. */
	public void jjtClose();

	public void jjtSetParent(Node n);

	public Node jjtGetParent();

	/** Adds the node n to the children of this node, at index i. */
	public void jjtAddChild(Node n, int i);

	/** Returns the child at index i; children are numbered from 0, left to right. */
	public Node jjtGetChild(int i);

	/** Returns the number of children the node has. */
	public int jjtGetNumChildren();

	/** Accepts the visitor. */
	public Object jjtAccept(VRQLParserVisitor visitor, Object data);
}
