package com.ibm.is.vr.vrql;

import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.SimpleNode;

/**
 * A Visitor that prints the node tree in bracketed form.
 * The visitor data, in this case, is an indentation prefix String.
 * 
 */
public class VRQLBracketTreePrinter extends VRQLSerialPrinter {

	public VRQLBracketTreePrinter() {
		super();
	}

	public VRQLBracketTreePrinter(int buffer) {
		super(buffer);
	}

	/**
	 * Writes "[", the node's token image, each non-null child in order, then "]", so child output
	 * nests inside the parent's brackets.
	 */
	@Override
	protected Object handle(SimpleNode node, Object data) {
		String indent = (String) data;
		Node child;

		print("[")  //$NON-NLS-1$
		   .print(node.getTokenImage());
		for (int i = 0; i < node.jjtGetNumChildren(); i++) {
			child  = node.jjtGetChild(i);
			// The indent prefix grows by one space per tree level.
			if (child != null) child.jjtAccept(this, indent+" ");              //$NON-NLS-1$
		}
		print("]"); //$NON-NLS-1$
		return getBuffer();
	}

}
