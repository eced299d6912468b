package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.conversion.ConversionToken;
import com.evdalio.ontology.conversion.typer.ConvLegalityInfo;
import com.evdalio.ontology.conversion.typer.PropertyTyper;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.specialtypes.Generic;
import com.evdalio.ontology.datatypes.specialtypes.Invalid;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class of all formula tree nodes. Besides parent and children it keeps the node's
 * token, the first and last token of the text it was parsed from, the parentheses around it and
 * its static type.
 */
public class SimpleNode implements Node {

	protected Node parent;
	protected Node[] children;
	protected int id;
	protected ConversionParser parser;

	private Datatype fType;
	private ConversionToken fToken;
	private ConversionToken fFirstToken;
	private ConversionToken fLastToken;
	private List fLeadingTokens;
	private List fTrailingTokens;

	public SimpleNode(int i) {
		id = i;
	}

	public SimpleNode(ConversionParser p, int i) {
		this(i);
		parser = p;
	}

	public void jjtOpen() {
	}

	public void jjtClose() {
	}

	public void jjtSetParent(Node n) {
		parent = n;
	}

	public Node jjtGetParent() {
		return parent;
	}

	public void jjtAddChild(Node n, int i) {
		if (children == null) {
			children = new Node[i + 1];
		} else if (i >= children.length) {
			Node c[] = new Node[i + 1];
			System.arraycopy(children, 0, c, 0, children.length);
			children = c;
		}
		children[i] = n;
	}

	public Node jjtGetChild(int i) {
		return children[i];
	}

	public int jjtGetNumChildren() {
		return (children == null) ? 0 : children.length;
	}

	/** Appends the child and makes this node its parent. */
	void addChild(Node child) {
		jjtAddChild(child, jjtGetNumChildren());
		child.jjtSetParent(this);
	}

	/** Accepts the visitor. */
	public Object jjtAccept(ConversionParserVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}

	/** Accepts the visitor on all children, in order. */
	public Object childrenAccept(ConversionParserVisitor visitor, Object data) {
		if (children != null) {
			for (int i = 0; i < children.length; ++i) {
				children[i].jjtAccept(visitor, data);
			}
		}
		return data;
	}

	// ------------------------------------------------------------------------------------------
	// type
	// ------------------------------------------------------------------------------------------

	public Datatype getType() {
		return fType;
	}

	public void setType(Datatype type) {
		fType = type;
	}

	/**
	 * Determines the static type of the node and its children. Here the children are typed and
	 * the node gets the Generic type, or Invalid if a child could not be typed; nodes with a type
	 * of their own override this.
	 *
	 * @return true if the type could be determined without errors
	 */
	public boolean determineType(ConvLegalityInfo convLegalityInfo) {
		if (getType() != null) {
			return !getType().isA(Invalid.TYPE);
		}
		boolean result = true;
		for (int i = 0; i < jjtGetNumChildren(); i++) {
			result = ((SimpleNode) jjtGetChild(i)).determineType(convLegalityInfo) && result;
		}
		setType(result ? (Datatype) Generic.TYPE : (Datatype) Invalid.TYPE);
		return result;
	}

	/**
	 * @return the typer of the conversion that runs the parser, or null if there is none
	 */
	protected PropertyTyper getPropertyTyper() {
		if (parser != null && parser.getCaller() != null) {
			return parser.getCaller().getTyper();
		}
		return null;
	}

	/**
	 * A root is a node without parent, or one expression of a top-level expression list.
	 */
	public boolean isRoot() {
		return parent == null || parent instanceof ASTExpressionList;
	}

	// ------------------------------------------------------------------------------------------
	// tokens and positions
	// ------------------------------------------------------------------------------------------

	public ConversionToken getToken() {
		return fToken;
	}

	public void setToken(Token token) {
		fToken = (ConversionToken) token;
	}

	/** The first token of the text of the node (parentheses around it not included). */
	public ConversionToken getFirstToken() {
		return fFirstToken != null ? fFirstToken : fToken;
	}

	public void setFirstToken(Token token) {
		fFirstToken = (ConversionToken) token;
	}

	/** The last token of the text of the node (parentheses around it not included). */
	public ConversionToken getLastToken() {
		return fLastToken != null ? fLastToken : getFirstToken();
	}

	public void setLastToken(Token token) {
		fLastToken = (ConversionToken) token;
	}

	public List getLeadingTokens() {
		return fLeadingTokens;
	}

	public List getTrailingTokens() {
		return fTrailingTokens;
	}

	/**
	 * Records a pair of parentheses around the node: the opening one goes before those already
	 * recorded, the closing one after them.
	 */
	void addEnclosingTokens(Token open, Token close) {
		if (fLeadingTokens == null) {
			fLeadingTokens = new ArrayList(2);
			fTrailingTokens = new ArrayList(2);
		}
		fLeadingTokens.add(0, open);
		if (close != null) {
			fTrailingTokens.add(close);
		}
	}

	public int getPosition() {
		ConversionToken first = getFirstToken();
		return first == null ? 0 : first.getPosition();
	}

	public int length() {
		ConversionToken first = getFirstToken();
		ConversionToken last = getLastToken();
		if (first == null || last == null) {
			return 0;
		}
		return last.getPosition() + last.length() - first.getPosition();
	}

	/**
	 * Makes the node's token a new token whose image is the text of all tokens from the first to
	 * the last one (without the white space between them), placed where the first one is.
	 */
	protected void constructTokenFromFirstToLast() {
		ConversionToken first = getFirstToken();
		ConversionToken last = getLastToken();
		if (first == null) {
			return;
		}
		StringBuffer image = new StringBuffer(32);
		Token t = first;
		while (t != null) {
			image.append(t.image);
			if (t == last) {
				break;
			}
			t = t.next;
		}
		ConversionToken token = new ConversionToken();
		token.kind = ConversionParserConstants.PROPERTY_PATH;
		token.image = image.toString();
		token.beginLine = first.beginLine;
		token.beginColumn = first.beginColumn;
		token.setLineOffset(first.getLineOffset());
		token.setDocumentCorrectionOffset(first.getDocumentCorrectionOffset());
		token.endLine = token.beginLine;
		token.endColumn = token.beginColumn + (last.getCharStreamPosition() + last.length() - first.getCharStreamPosition()) - 1;
		token.next = last.next;
		fToken = token;
	}

	// ------------------------------------------------------------------------------------------
	// printing
	// ------------------------------------------------------------------------------------------

	public String toString() {
		if (id >= 0 && id < ConversionParserTreeConstants.jjtNodeName.length) {
			return ConversionParserTreeConstants.jjtNodeName[id];
		}
		return getClass().getName();
	}

	public String toString(String prefix) {
		return prefix + toString();
	}

	/** Writes the subtree to standard output, one node a line, indented by depth. */
	public void dump(String prefix) {
		System.out.println(toString(prefix) + (fToken == null ? "" : " " + fToken.image));
		if (children != null) {
			for (int i = 0; i < children.length; ++i) {
				SimpleNode n = (SimpleNode) children[i];
				if (n != null) {
					n.dump(prefix + " ");
				}
			}
		}
	}
}
