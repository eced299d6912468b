package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.conversion.ConversionToken;
import com.evdalio.ontology.datatypes.Datatype;

import java.util.List;

/**
 * All nodes of a formula tree implement this interface.
 */
public interface Node {

	/** Called when the parser starts the node. */
	public void jjtOpen();

	/** Called when the parser has added all children of the node. */
	public void jjtClose();

	public void jjtSetParent(Node n);

	public Node jjtGetParent();

	/** Adds the node n to the children of this node, at index i. */
	public void jjtAddChild(Node n, int i);

	/** Returns the child at index i; children are numbered from 0, left to right. */
	public Node jjtGetChild(int i);

	public int jjtGetNumChildren();

	/** Accepts the visitor. */
	public Object jjtAccept(ConversionParserVisitor visitor, Object data);

	/** The static type, once it has been determined; null before. */
	public Datatype getType();

	/** The token that stands for the node (its operator, literal or name). */
	public ConversionToken getToken();

	/** The opening parentheses around the node, outermost first, or null if there are none. */
	public List getLeadingTokens();

	/** The closing parentheses around the node, innermost first, or null if there are none. */
	public List getTrailingTokens();

	/** The position of the node's first character in the formula. */
	public int getPosition();

	/** The number of characters from the node's first to its last token. */
	public int length();
}
