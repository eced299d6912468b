package com.ibm.is.vr.vrql.gen;

/**
 * The base class of all VRQL syntax tree nodes: it keeps the parent, the children, the node id (see
 * {@link VRQLParserTreeConstants}) and the parser that created the node.
 */
public class SimpleNode extends VRQLAbstractNode
{
	protected Node parent;
	protected Node[] children;
	protected int id;
	protected VRQLParser parser;

	public SimpleNode(int i)
	{
		id = i;
	}

	/**
	 * A node made by the parser takes the image of the parser's next token, unless it is a
	 * tokenless node (see {@link VRQLAbstractNode#setTokenFromParser(VRQLParser)}).
	 */
	public SimpleNode(VRQLParser p, int i)
	{
		this(i);
		parser = p;
		if (p != null && p.token != null)
		{
			setTokenFromParser(p);
		}
	}

	public void jjtOpen()
	{
	}

	public void jjtClose()
	{
	}

	public void jjtSetParent(Node n)
	{
		parent = n;
	}

	public Node jjtGetParent()
	{
		return parent;
	}

	public void jjtAddChild(Node n, int i)
	{
		if (children == null)
		{
			children = new Node[i + 1];
		}
		else if (i >= children.length)
		{
			Node c[] = new Node[i + 1];
			System.arraycopy(children, 0, c, 0, children.length);
			children = c;
		}
		children[i] = n;
	}

	public Node jjtGetChild(int i)
	{
		return children[i];
	}

	public int jjtGetNumChildren()
	{
		return (children == null) ? 0 : children.length;
	}

	/** Accepts the visitor. */
	public Object jjtAccept(VRQLParserVisitor visitor, Object data)
	{
		return visitor.visit(this, data);
	}

	/** Accepts the visitor on all children, in order. */
	public Object childrenAccept(VRQLParserVisitor visitor, Object data)
	{
		if (children != null)
		{
			for (int i = 0; i < children.length; ++i)
			{
				children[i].jjtAccept(visitor, data);
			}
		}
		return data;
	}

	/** Appends the child and makes this node its parent. */
	public void addChild(Node child)
	{
		addChild(child, jjtGetNumChildren());
	}

	/**
	 * Inserts the child at the given index, moving the children from that index on one place to
	 * the right, and makes this node its parent.
	 */
	public void addChild(Node child, int index)
	{
		int count = jjtGetNumChildren();
		if (index < 0 || index > count)
		{
			throw new IndexOutOfBoundsException("index=" + index + ", children=" + count);
		}
		Node[] c = new Node[count + 1];
		if (children != null)
		{
			System.arraycopy(children, 0, c, 0, index);
			System.arraycopy(children, index, c, index + 1, count - index);
		}
		c[index] = child;
		children = c;
		child.jjtSetParent(this);
	}

	/** Removes all children; their parent link is left as it is. */
	public void clearChildren()
	{
		children = null;
	}

	public VRQLParser getParser()
	{
		return parser;
	}

	public int getId()
	{
		return id;
	}

	/** The node's name, e.g. "AND"; see {@link VRQLParserTreeConstants#jjtNodeName}. */
	public String toString()
	{
		if (id >= 0 && id < VRQLParserTreeConstants.jjtNodeName.length)
		{
			return VRQLParserTreeConstants.jjtNodeName[id];
		}
		return getClass().getName();
	}

	public String toString(String prefix)
	{
		return prefix + toString();
	}

	/** Writes the subtree to standard output, one node a line, indented by depth. */
	public void dump(String prefix)
	{
		System.out.println(toString(prefix));
		if (children != null)
		{
			for (int i = 0; i < children.length; ++i)
			{
				SimpleNode n = (SimpleNode) children[i];
				if (n != null)
				{
					n.dump(prefix + " ");
				}
			}
		}
	}
}
