package com.ibm.is.vr.vrql;

import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.SimpleNode;

/**
 * Prints the node tree one node a line, indented by one tab per level: the node's name, its token
 * image where it differs from the name, and "not" for negated nodes. The visitor data is the
 * indentation prefix (null for none).
 */
public class VRQLTabbedTreePrinter extends VRQLSerialPrinter
{
	public VRQLTabbedTreePrinter()
	{
		super();
	}

	public VRQLTabbedTreePrinter(int bufferSize)
	{
		super(bufferSize);
	}

	protected Object handle(SimpleNode node, Object data)
	{
		String prefix = data == null ? "" : (String) data;
		print(prefix).print(node.toString());
		String image = node.getTokenImage();
		if (image != null && !image.equals(node.toString()))
		{
			print(" ").print(image);
		}
		if (node.isNot())
		{
			print(" not");
		}
		print("\n");
		for (int i = 0; i < node.jjtGetNumChildren(); i++)
		{
			Node child = node.jjtGetChild(i);
			if (child != null)
			{
				child.jjtAccept(this, prefix + "\t");
			}
		}
		return getBuffer();
	}
}
