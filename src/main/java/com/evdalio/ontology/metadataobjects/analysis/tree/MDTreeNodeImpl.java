/*
 * Builds a tree of metadata objects (MDOs) in which each node keeps its per-node state in a
 * NodeInfo stored as its Swing user object. The tree grows through pathByAdding. That method
 * merges every path that reaches the same target MDO under one parent into a single child, and
 * collects the property paths of those links on that child. The path interface is mapped onto tree
 * position: the parent is the head path, size is the depth, and only the root counts as empty.
 * Optional path contexts are attached per node and checked against the ancestor chain. The tree
 * can be rendered as an indented, sorted dump or as a one-line arrow chain from the root.
 */
package com.evdalio.ontology.metadataobjects.analysis.tree;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.PathContext;
import com.evdalio.ontology.metadataobjects.solver.converter.GroupedPath;
import com.evdalio.ontology.metadataobjects.solver.converter.MDValuePath;
import com.evdalio.ontology.metadataobjects.solver.facade.MDTreeNode;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.UAssert;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.Sequence;
import com.evdalio.util.debug.DebugCodeReport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * An implementation of MDGraph/MDValue-paths as trees.
 * 
 * Each node (holding an MDO) has only one parent but can have multiple children.
 * The links from the parent to a node are kept as a set of PropertyPaths.
 */
public class MDTreeNodeImpl extends DefaultMutableTreeNode 
										implements MDTreeNode, GroupedPath
{
	public static final String IBM_COPYRIGHT =
		  "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";
	
	/**
	 * The NodeInfo is built and handed to the superclass before the null check, because the super
	 * call must come first. Instances are counted only while the analyzer is tracing.
	 */
	public MDTreeNodeImpl(BaseMDObject mdo, Collection linksFromParent)
	{
		super(new NodeInfo(mdo, linksFromParent));

		assert mdo != null;
		
		if (MDAnalyzer.isTracing())
			DebugCodeReport.incrementInstanceCount(this.getClass());
	}

	public BaseMDObject getMDO()
	{
		return getNodeInfo().getMDO();
	}
	
	public NodeInfo getNodeInfo()
	{
		return (NodeInfo) getUserObject();
	}

	public MDTreeNode getParentNode()
	{
		return (MDTreeNode) getParent();
	}

	public MDTreeNodeImpl getParentNodeImpl()
	{
		return (MDTreeNodeImpl) getParent();
	}

	/**
	 * Returns the superclass's children field itself, not a copy. It is null until the first child
	 * has been added.
	 */
	public List getChildren()
	{
		return children;
	}

	/**
	 * Returns a Sequence of PropertyPaths (from parent to this targetMDO)
	 */
	public Sequence getLinksFromParent()
	{
		return getNodeInfo().getLinksFromParent();
	}
	
	/**
	 * @see com.evdalio.ontology.metadataobjects.solver.facade.MDGraphNode#getLinksTowardParent()
	 */
	public List getLinksTowardParent()
	{
		// Each link is inverted and then given this node's meta class as its source, so the result
		// runs from this node up to the parent.
		Collection linksFromParent = getNodeInfo().getLinksFromParent();
		
		return CollectionUtil.mapElements
			(
				linksFromParent,
				new ElementMapper() {
					public Object map(Object o) {
						// Map each link:
						final PropertyPath pp = (PropertyPath) o;
						PropertyPath res = pp.getInverse().pathWithSourceClass(MDTreeNodeImpl.this.getMDO().getMetaClass());
						return res;
					}
				}
			);
	}	

	/**
	 * @see MDGraphNode#depthFirstIterator()
	 */
	public Iterator depthFirstIterator()
	{
		// Swing's depthFirstEnumeration is a postorder walk, so children come before their parent
		// and this node comes last.
		Enumeration en = depthFirstEnumeration();
		return CollectionUtil.convertToIterator(en);
	}
		
	/**
	 * @see MDGraphNode#toSortedString()
	 */
	public String toSortedString()
	{
		return toSortedString(null);
	}
	
	/**
	 * @see MDGraphNode#toSortedString(ElementPresenter)
	 */
	public String toSortedString(ElementPresenter mdoPresenter)
	{
		// A null presenter falls back to the class-and-representation presenter.
		if (mdoPresenter == null)
		{
			mdoPresenter = MDObject.CLASS_AND_REPRESENTATION_PRESENTER;
		}
		
		final TreeStringBuffer buf = new TreeStringBuffer(300);
		addDump(buf, mdoPresenter);
		return buf.toString();
	}

	/**
	 * Writes this node's line, then each child in turn, sorted by MDO. The order comes from
	 * TO_STRING_THEN_CONTEXT_COMPARATOR, so the dump stays stable no matter what order the
	 * children were inserted in. Before each child, the links that lead to it are written as a
	 * sorted line with the strings "- " and " ->" passed to surround them. The child's subtree is
	 * then written one indent deeper, and the indent is undone before the next sibling.
	 */
	private void addDump(TreeStringBuffer buf, ElementPresenter mdoPresenter)
	{	
		// A node that is not fully developed is flagged with "(cut) " at the start of its line.
		String cutMarker = isCut() ? "(cut) " : "";		
		List contexts = getContextsOrNullIfEmpty();
		String pathContext = contexts != null ? getContextsAsString(contexts) : "";		
		buf.append(StringUtil.concat(new String[]{cutMarker, mdoPresenter.present(getNodeInfo().getMDO()), pathContext}));
		
		final List sortedChildren = CollectionUtil.getSortedCopy
			(
				getChildren(), 
				ComparatorUtil.getMapperComparator
				(
					new ElementMapper()
					{
						public Object map(Object o)
						{
							return ((MDTreeNodeImpl)o).getMDO();
						}
					},
					MDObject.TO_STRING_THEN_CONTEXT_COMPARATOR
				)
			);

		for (int i = 0; i < sortedChildren.size(); i++)
		{
			MDTreeNodeImpl child = (MDTreeNodeImpl) sortedChildren.get(i);
			final Collection linksFromParent = child.getLinksFromParent();
			
			if (!CollectionUtil.isEmpty(linksFromParent))
			{	
				String linksAsString = CollectionUtil.asSortedString
					(linksFromParent.iterator(), PropertyPath.LOCAL_NAME_PRESENTER, "- ", " ->", ", ");

				buf.append(linksAsString);
			}

			buf.indent();
			child.addDump(buf, mdoPresenter);
			buf.dedent();
		}
	}

	/**
	 * @param contexts
	 */
	private String getContextsAsString(List contexts)
	{
		// The contexts are sorted case-insensitively by their rendered text and surrounded by "["
		// and "]". Within each context, any value whose presented text starts with "default_" is
		// shown just as "default", so all such variants print the same.
		String res = CollectionUtil.asSortedString(contexts.iterator(), new ElementPresenter()
		{
			public String present(Object obj)
			{
				PathContext context = (PathContext) obj;
				return context.toString(new ElementPresenter()
				{
					public String present(Object obj)
					{
						String s = MDObject.CLASS_AND_REPRESENTATION_PRESENTER.present(obj);
						
						if (s.startsWith("default_"))
						{
							s = "default";
						}
						
						return s;
					}
				});				
			}
		}, String.CASE_INSENSITIVE_ORDER, "[", "]", ", ");
		
		return res;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "MDTreeNodeImpl{" + getNodeInfo().toString() + "}";
	}

	public void setFullyDeveloped(boolean b)
	{
		getNodeInfo().setFullyDeveloped(b);
	}

	public boolean isFullyDeveloped()
	{
		return getNodeInfo().isFullyDeveloped();
	}

	public List getPathToRoot()
	{
		// getPath runs from the root down to this node, so the root is the first element.
		return Arrays.asList(getPath());
	}

	public Iterator mdoIterator()
	{
		return objectIterator();
	}

	/**
	 * Both a null holder and an empty holder give null, so callers need only one check.
	 */
	public List getContextsOrNullIfEmpty() {
		final Sequence contexts = getNodeInfo().getContexts();
		return CollectionUtil.isEmpty(contexts) ? null : contexts;
	}
	
	public void addContext(PathContext context)
	{
		// A null context is ignored rather than stored.
		if (context == null)
		{
			// Nothing to do
			return;
		}
		
		final NodeInfo nodeInfo = getNodeInfo();
		// The holder is created on the first add only, so nodes that never get a context keep
		// null.
		if (nodeInfo.getContexts() == null)
		{
			final ArrayListWithHashSetSequence contexts = createContextHolder();
			nodeInfo.setContexts(contexts);
		}
		
		nodeInfo.getContexts().add(context);
		
		// Records the largest context count seen on any node under
		// CONTEXTS_PER_TREENODE__TRACK_KEY.
		DebugCodeReport.updateMax(CONTEXTS_PER_TREENODE__TRACK_KEY, nodeInfo.getContexts().size());
		
	}

	/**
	 * Returns null for the root.
	 */
	public GroupedPath getHeadPath()
	{
		// (The parent node is the head path)
		return (GroupedPath) getParent();
	}

	/**
	 * @see com.evdalio.ontology.metadataobjects.solver.converter.MDValuePath#isEmpty()
	 */
	public boolean isEmpty()
	{
		// (Root has no PropertyPaths going to it)   
		boolean res = isRoot();
		return res;
	}

	/**
	 * The source of the given path must be this node's MDO, which is checked only when UAssert is
	 * enabled. The full property path is re-sourced to the meta class of that source. If a child
	 * with an equal target MDO already exists, the link is added to that child, so at most one
	 * child per target MDO is created here. For example, adding paths A-p->B and then A-q->B to
	 * node A yields one child B whose links are p and q.
	 */
	public GroupedPath pathByAdding(MDValuePath mdValuePath)
	{	
		final BaseMDObject secondLast = mdValuePath.getFirst();
		
		final PropertyPath pp = mdValuePath.getFullPropertyPath();		
		final PropertyPath pathWithSourceName = pp.pathWithSourceClass(secondLast.getMetaClass());
		
		final BaseMDObject srcMDO = mdValuePath.getFirst();
				
		final BaseMDObject trgMDO = mdValuePath.getLastMDO();
		
		if (UAssert.isEnabled() && !srcMDO.equals(this.getMDO()))
		{
			UAssert.fail(
				"Mismatch: \n" +
				"\tNode: " + 
				this.toString() +
				"\n" +
				"\tPath: " + 
				toOneLineStringWithArrows() +
				"\n" +
				"\tSrc node: " + 
				srcMDO +
				"\n" +
				"\tPP: " + 
				pathWithSourceName
			);
		}


		MDTreeNodeImpl childNode = (MDTreeNodeImpl) getChildWithMDO(trgMDO);
		
		if (childNode == null)
		{
			childNode = new MDTreeNodeImpl(trgMDO, Collections.singletonList(pathWithSourceName));
			
			add(childNode);
		}
		else
		{
			// The link is added to the child's existing link sequence.
			childNode.addLinkFromParent(pathWithSourceName);
		}
		
		return childNode;
	}

	private void addLinkFromParent(PropertyPath pp)
	{
		getNodeInfo().getLinksFromParent().add(pp);
	}
	
	// -----------------------------------------------------------------
	// Not yet implemented or not applicable
	// -----------------------------------------------------------------

	public int getPendingNextSubPathNodesCount()
	{
		assert false : "Not implemented";
		return 0;
	}

	public void setPendingNextSubPathNodesCount(int pendingNextSubPathNodesCount)
	{
		assert false : "Not implemented";
	}

	public int incrementPendingNextSubPathNodesCount(int inc)
	{
		assert false : "Not implemented";
		return 0;
	}

	public void nullOutHeadPath()
	{ }

	public String toStringWithRIDs()
	{		
		return toOneLineStringWithArrows();
	}
	
	/**
	 * Returns level.
	 * 
	 * @see DefaultMutableTreeNode#getLevel()
	 */
	public int size()
	{
		// (Root is level zero)
		return getLevel();
	}
	
	public BaseMDObject getSource(int edgeIndex)
	{
		assert false : "Not implemented";
		return null;
	}

	public Object getTarget(int edgeIndex)
	{
		assert false : "Not implemented";
		return null;
	}

	public PropertyPath getEdgeProperty(int edgeIndex)
	{
		assert false : "Not implemented";
		return null;
	}

	public BaseMDObject getFirst()
	{
		assert false : "Not implemented";
		return null;
	}

	public Object getLast()
	{
		return getMDO();
	}

	public BaseMDObject getLastMDO()
	{
		return getMDO();
	}

	/**
	 * Freshly built nodes start with fullyDeveloped false, so they count as cut until
	 * setFullyDeveloped(true) or setCut(false) is called.
	 */
	public boolean isCut()
	{
		// When the node is not fully developed, that means it was cut:
		return !isFullyDeveloped();
	}
	
	/**
	 * @see com.evdalio.ontology.metadataobjects.solver.facade.MDGraphNode#toOneLineStringWithArrows()
	 */
	public String toOneLineStringWithArrows()
	{
		StringBuffer buf = makeOneLineStringWithArrows(this, 0);
		return buf.toString();
	}

	public boolean isTree()
	{
		return true;
	}
	
	/**
	 * Yields the MDOs in the same postorder as depthFirstIterator, with this node's MDO last.
	 */
	public Iterator objectIterator()
	{
		final Iterator nodeIter = depthFirstIterator();
		
		// Wraps the node iterator, returning the MDO of each node
		return new Iterator() {

			public boolean hasNext()
			{
				return nodeIter.hasNext();
			}

			public Object next()
			{
				final MDTreeNodeImpl node = (MDTreeNodeImpl)nodeIter.next();
				return node.getMDO();
			}

			public void remove()
			{
				assert false : "Not implemented";
			}};
	}

	// -----------------------------------------------------------------
	// Helper methods
	// -----------------------------------------------------------------
	
	private StringBuffer makeOneLineStringWithArrows(MDTreeNodeImpl node, int expectedCharCount)
	{
		final String mdoRepr = node.getMDO().getRepresentation();

		final StringBuffer buf;
		
		if (node.isRoot())
		{
			expectedCharCount += mdoRepr.length() + 2;
			
			buf = new StringBuffer(expectedCharCount);
			buf.append('[').append(mdoRepr).append(']');
		}		
		else
		{
			final String props = CollectionUtil.asSortedString(node.getLinksFromParent().iterator(), PropertyPath.MD_DISPLAY_NAME_PRESENTER, "", "", " & ");
			expectedCharCount += (mdoRepr.length() + props.length() + 7);
			buf = makeOneLineStringWithArrows((MDTreeNodeImpl) node.getParent(), expectedCharCount);
			buf.append("--").append(props).append("-->").append('[').append(mdoRepr).append(']');			
		}
		
		return buf;
	}

	public void setCut(boolean b)
	{
		setFullyDeveloped(!b);		
	}
	
	/**
	 * Walks from this node up to the root. A node matches when its MDO equals nodeObj and either
	 * both it and the query have no context, or its contexts contain the given one. A node with
	 * contexts never matches a null query unless null is one of its stored contexts. A node
	 * without contexts never matches a non-null query.
	 */
	public boolean containsNodeWithContext(Object nodeObj,
			PathContext pathContextOrNullIfEmpty)
	{
		if (getMDO().equals(nodeObj))
		{
			final List myContexts = getContextsOrNullIfEmpty();
			
			if (myContexts == null && pathContextOrNullIfEmpty == null)
			{
				return true;
			}
			
			if (myContexts != null)
			{
				if (myContexts.contains(pathContextOrNullIfEmpty))
				{
					return true;
				}
			}
		}

		if (isRoot())
		{
			return false;
		}
		else
		{
			// Recurse up the tree through the ancestors:
			return getParentNodeImpl().containsNodeWithContext(nodeObj, pathContextOrNullIfEmpty);
		}
	}

	/**
	 * Linear scan that returns the first child whose MDO equals the value, or null when there are
	 * no children or no match.
	 */
	public GroupedPath getChildWithMDO(Object trgValue)
	{	
		List children = getChildren();
		if (children == null)
		{
			return null;
		}
		
		for (int i = 0; i < children.size(); i++)
		{			
			MDTreeNodeImpl child = (MDTreeNodeImpl) children.get(i);
			if (child.getMDO().equals(trgValue))
			{
				return child;
			}			
		}
		
		return null;
	}

	/**
	 * Returns the links from the parent of the given path's last node to that node.
	 */
	public List getLinksFromSecondLastToLastNode(GroupedPath path)
	{
		// Ignores this node and reads the links of the given path, which must be an MDTreeNodeImpl
		// or the cast fails.
		return ((MDTreeNodeImpl)path).getLinksFromParent();
	}


	/**
	 * Passes the call along to the superclass.
	 *  
	 * @see javax.swing.tree.DefaultMutableTreeNode#getLevel()
	 */
	@Override
	public int getLevel()
	{
		return super.getLevel();
	}
		
	/**
	 * Returns toOneLineStringWithArrows().
	 * 
	 * @see com.evdalio.ontology.metadataobjects.solver.facade.MDGraphNode#toStringOfPathFromRoot()
	 */
	public String toStringOfPathFromRoot()
	{
		return toOneLineStringWithArrows();
	}

	/**
	 * Each context is copied through createCopy and its "InJobRun" entry is removed from the copy.
	 * Copies that become empty are dropped. For example, contexts [{InJobRun}] give null, because
	 * nothing is left after the removal.
	 */
	public Object getNodeDifferentiator()
	{
		final List contexts = getContextsOrNullIfEmpty();
		if (contexts != null)
		{
			// Copy the contexts without their "InJobRun" entry:
			final List copyOfContexts = new ArrayList(contexts.size());
			for (int i = 0; i < contexts.size(); i++)
			{
				PathContext pathContext = (PathContext) contexts.get(i);
				PathContext contextCopy = pathContext.createCopy();
				contextCopy.remove("InJobRun");
				
				if (!contextCopy.isEmpty())
				{
					copyOfContexts.add(contextCopy);
				}								
			}
			
			if (copyOfContexts.isEmpty())
			{
				return null;
			}
			else
			{
				return copyOfContexts;
			}
		}
		else
		{
			return null;
		}
	}

	/**
	 * A null argument clears the contexts. Otherwise the elements are added into a new holder, so
	 * the list passed in is not kept by the node.
	 */
	public void setContext(List context)
	{
		NodeInfo nodeInfo = getNodeInfo();
		if (context == null)
		{
			nodeInfo.setContexts(null);
		}
		else
		{
			final ArrayListWithHashSetSequence newContexts = createContextHolder();
			newContexts.addAll(context);
			nodeInfo.setContexts(newContexts);
		}
	}
	
	private ArrayListWithHashSetSequence createContextHolder() {
		final ArrayListWithHashSetSequence contexts = new ContextSequence();
		return contexts;
	}
	public void addCollapsedMDO(BaseMDObject mdo)
	{
		// Adds to whatever set NodeInfo holds at that moment. After sortAndFinalize, that set is
		// the read-only one.
		getNodeInfo().getCollapsedMDOs().add(mdo);
	}
	
	public Set getCollapsedMDOs()
	{
		return getNodeInfo().getCollapsedMDOs();
	}	
	
	/**
	 * Context holder with initial capacity 4 and a backing threshold fixed at 5.
	 */
	private static class ContextSequence extends ArrayListWithHashSetSequence {
		public ContextSequence() {
			super(4);
		}
		
		public int getHashSetBackingThreshold() {
			return 5;
		}
	}
	
	// -----------------------------------------------------------------
	// Constants
	// -----------------------------------------------------------------
	
	/** Context: Unique contexts records per treenode */
	public static final String CONTEXTS_PER_TREENODE__TRACK_KEY = "contextsPerTreeNode";

}
