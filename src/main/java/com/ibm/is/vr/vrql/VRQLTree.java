package com.ibm.is.vr.vrql;

import com.ibm.is.vr.client.query.impl.ParseMode;
import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.ParseException;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.ibm.is.vr.vrql.gen.VRQLParser;
import com.ibm.is.vr.vrql.gen.VRQL_WHERE;

/**
 * The syntax tree of one VRQL text.
 */
public class VRQLTree
{
	private final SimpleNode fRootNode;

	private VRQLTree(SimpleNode rootNode)
	{
		fRootNode = rootNode;
	}

	/**
	 * Parses the text.
	 *
	 * @param vrql the text
	 * @param mode {@link ParseMode#VRQL} for a whole statement, whose root is a SELECT, UPDATE or
	 *        DELETE node; {@link ParseMode#VR_PATH} for a bare sequence of path steps, whose root
	 *        is a PATH node with a placeholder variable as first child
	 * @return the tree
	 * @throws ParseException if the text is not valid in that mode
	 */
	public static VRQLTree createFromVRQL(String vrql, ParseMode mode) throws ParseException
	{
		VRQLParser parser = new VRQLParser(vrql);
		SimpleNode root = mode == ParseMode.VR_PATH ? parser.parseVRPath() : parser.parseStatement();
		return new VRQLTree(root);
	}

	public SimpleNode getRootNode()
	{
		return fRootNode;
	}

	/**
	 * @return the WHERE node among the root's children, or null if the statement has no where
	 *         clause
	 */
	public VRQL_WHERE getWhereNode()
	{
		for (int i = 0; i < fRootNode.jjtGetNumChildren(); i++)
		{
			Node child = fRootNode.jjtGetChild(i);
			if (child instanceof VRQL_WHERE)
			{
				return (VRQL_WHERE) child;
			}
		}
		return null;
	}

	/**
	 * Lets the printer visit the whole tree.
	 * @return the printer's text
	 */
	public String print(VRQLSerialPrinter printer)
	{
		fRootNode.jjtAccept(printer, null);
		return printer.getBuffer().toString();
	}

	public String toString()
	{
		return print(new VRQLPrettyPrinter());
	}
}
