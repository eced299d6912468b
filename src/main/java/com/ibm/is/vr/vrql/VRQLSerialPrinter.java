package com.ibm.is.vr.vrql;

import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.SimpleNode;

/**
 * Base of the printers: a visitor that writes into a buffer. By itself it writes the token images
 * of the nodes in depth-first order, separated by blanks; subclasses decide on the layout.
 */
public class VRQLSerialPrinter extends VRQLDepthFirstVisitor
{
	private final StringBuffer fBuffer;

	public VRQLSerialPrinter()
	{
		this(100);
	}

	/**
	 * @param bufferSize the initial capacity of the buffer
	 */
	public VRQLSerialPrinter(int bufferSize)
	{
		fBuffer = new StringBuffer(bufferSize);
	}

	/**
	 * Appends the text to the buffer.
	 * @return this printer, so that calls can be chained
	 */
	public VRQLSerialPrinter print(String text)
	{
		fBuffer.append(text);
		return this;
	}

	public StringBuffer getBuffer()
	{
		return fBuffer;
	}

	protected Object handle(SimpleNode node, Object data)
	{
		String image = node.getTokenImage();
		if (image != null)
		{
			if (fBuffer.length() > 0)
			{
				print(" ");
			}
			print(image);
		}
		for (int i = 0; i < node.jjtGetNumChildren(); i++)
		{
			Node child = node.jjtGetChild(i);
			if (child != null)
			{
				child.jjtAccept(this, data);
			}
		}
		return fBuffer;
	}

	public String toString()
	{
		return fBuffer.toString();
	}
}
