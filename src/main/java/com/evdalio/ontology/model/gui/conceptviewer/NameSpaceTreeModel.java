/*
 * Presents the namespace hierarchy as a Swing tree model rooted at the manager's root namespace.
 * Each namespace lists its sub-namespaces first, sorted by ConceptTypeComparator, and then its
 * classes. The root also lists the deleted classes held by ConceptTreeModel ahead of everything
 * else. A simple class has its direct properties as children only when properties are shown.
 * getChildCount, getChild and getIndexOfChild must agree on this ordering, getPathToRoot builds
 * paths that match it, and the inner enumeration walks the same order depth first.
 */
package com.evdalio.ontology.model.gui.conceptviewer;

import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMConceptManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMNameSpaceManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.conceptviewer.draganddrop.ConceptTreeModel;
import com.evdalio.ontology.model.util.ConceptTypeComparator;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.TreePath;

public class NameSpaceTreeModel extends ConceptTreeModel
{
	/**
	 * Sorter shared by getChild and getIndexOfChild through getSubNameSpaces, so that an index and
	 * its lookup refer to the same sorted position.
	 */
	private static final Comparator fComparator = ConceptTypeComparator.instance;

	private OMNameSpace fRoot = null;

	private boolean fShowProperties;

	public NameSpaceTreeModel(final OMNameSpaceManager manager, final boolean showProperties)
	{
		fRoot = manager.getRootNameSpace();
		// Starts with no deleted classes, so the root holds only its own namespaces and classes
		// until setDeletedClasses supplies a list.
		setDeletedClasses(Collections.EMPTY_LIST);
		this.fShowProperties = showProperties;
	}

	public Object getRoot()
	{
		return fRoot;
	}

	public int getChildCount(final Object parent)
	{
		if (parent instanceof OMNameSpace)
		{
			final OMNameSpace ns = (OMNameSpace) parent;
			final int numItems = ns.getClassesSize() + ns.getSubFoldersSize();
			if (parent == fRoot)
			{
				// Example: 2 deleted classes, 3 sub-namespaces and 4 classes give the root 9
				// children.
				return getDeletedClasses().size() + numItems;
			}
			else
			{
				return numItems;
			}
		}
		else if (parent instanceof OMSimpleClass)
		{
			if (fShowProperties)
			{
				final OMSimpleClass clazz = (OMSimpleClass) parent;
				// The same getDirectProperties(true) call is used by getChild and getIndexOfChild,
				// which keeps the count and the indices in step.
				return clazz.getDirectProperties(true).size();
			}
			else
			{
				return 0;
			}
		}
		else
			return 0; // leaf
	}

	public Object getChild(final Object parent, final int index)
	{
		if (parent instanceof OMNameSpace)
		{
			final OMNameSpace ns = (OMNameSpace) parent;
			if (parent == fRoot)
			{
				final int numDeletedClasses = getDeletedClasses().size();
				if (index < numDeletedClasses)
				{
					return getDeletedClasses().get(index);
				}
				else if (index < numDeletedClasses + ns.getSubFoldersSize())
				{
					// Example: with 2 deleted classes and 3 sub-namespaces, indices 2 to 4 map to
					// sorted sub-namespaces 0 to 2, and index 5 maps to class 0.
					return getSubNameSpaces(ns).get(index - numDeletedClasses);
				}
				else
				{
					final int index1 = index - ns.getSubFoldersSize() - numDeletedClasses;
					if (index1 < 0)
					{
						System.out.println("index1 = " + index1);
					}
					return getClasses(ns).get(index1);
				}
			}
			else
			{
				if (index < ns.getSubFoldersSize())
				{
					return getSubNameSpaces(ns).get(index);
				}
				else
				{
					return getClasses(ns).get(index - ns.getSubFoldersSize());
				}
			}
		}
		else if (parent instanceof OMSimpleClass)
		{
			final OMSimpleClass omSimpleClass = (OMSimpleClass) parent;
			// Copied into a list so that a property can be fetched by position, in the iteration
			// order of the returned collection.
			List properties = new ArrayList(omSimpleClass.getDirectProperties(true));
			return properties.get(index);
		}
		else
		{
			return null; // leaf
		}
	}

	public int getIndexOfChild(final Object parent, final Object child)
	{
		if (parent instanceof OMNameSpace)
		{
			final OMNameSpace ns = (OMNameSpace) parent;
			int numDeletedClasses = 0;
			if (parent == fRoot)
			{
				numDeletedClasses = getDeletedClasses().size();
				final int deletedIndex = getDeletedClasses().indexOf(child);
				if (deletedIndex >= 0)
				{
					// Deleted classes are checked first because they take the lowest indices under
					// the root.
					return deletedIndex;
				}
			}
			if (child instanceof OMNameSpace)
			{
				return numDeletedClasses + getSubNameSpaces(ns).indexOf(child);
			}
			else
			{
				final List concepts = new ArrayList(getClasses(ns));
				// Classes come after all sub-namespaces, so their position is offset by the
				// sub-namespace count as well as by the deleted classes.
				return numDeletedClasses + ns.getSubFoldersSize() + concepts.indexOf(child);
			}
		}
		else if (parent instanceof OMSimpleClass)
		{
			final OMSimpleClass omSimpleClass = (OMSimpleClass) parent;
			List properties = new ArrayList(omSimpleClass.getDirectProperties(true));
			assert (child instanceof OMFunction);
			return properties.indexOf(child);
		}
		else
			return -1; // leaf
	}

	public boolean isLeaf(final Object node)
	{
		// A namespace with no content, a property, or a class whose properties are hidden reports
		// as a leaf.
		return getChildCount(node) == 0;
	}

	public void valueForPathChanged(final TreePath path, final Object newValue)
	{}

	private List getSubNameSpaces(final OMNameSpace ns)
	{
		final List nameSpaces = new ArrayList();
		nameSpaces.addAll(ns.getSubFolders());
		// The list is rebuilt and re-sorted on each call, so the order follows the namespace's
		// current sub-folders without any cached state.
		CollectionUtil.safeSort(nameSpaces, fComparator);
		return nameSpaces;
	}

	private List getClasses(final OMNameSpace ns)
	{
		return ns.getClasses();
	}

	@Override
	public Object[] getPathToRoot(OMConcept c)
	{
		if (c instanceof OMFunction)
		{
			final OMFunction omFunction = (OMFunction) c;
			// A property's path is its source class's path with the property appended, matching
			// the class-to-property children shown when properties are enabled.
			final Object[] pathToRootForSourceclass = getPathToRoot(omFunction.getSourceClass());
			final List list = new ArrayList(Arrays.asList(pathToRootForSourceclass));
			list.add(omFunction);
			return list.toArray();
		}
		else if (c == null)
		{
			return getDefaultPath();
		}
		else if (c.isRetired())
		{
			// A retired concept can be reached only as a direct child of the root through the
			// deleted-class list; any other retired concept falls back to the default path.
			if (!getDeletedClasses().contains(c))
			{
				return getDefaultPath();
			}
			else
			{
				return new Object[]{fRoot, c};
			}
		}
		else
		{
			final List path = new ArrayList();
			path.add(c);
			// Walks the folder links upward, collecting each enclosing namespace, then reverses
			// the list so that the root comes first.
			while (c.getFolder() != null)
			{
				c = (OMConcept) c.getFolder();
				path.add(c);
			}
			Collections.reverse(path);
			return path.toArray();
		}
	}

	/**
	 * Gives the root alone, or the root plus the fundamental namespace when the manager provides
	 * one.
	 */
	private Object[] getDefaultPath()
	{
		final OMConceptManager manager = fRoot.getManager();
		if (manager == null)
		{
			return new Object[]{fRoot};
		}
		else
		{
			OMNameSpace fundamentalNamespace = ((OMNameSpaceManager) manager).getFundamentalNamespace();
			if (fundamentalNamespace == null)
			{
				return new Object[]{fRoot};
			}
			else
			{
				return new Object[]{fRoot, fundamentalNamespace};
			}
		}
	}

	public SingleNameSpaceEnumeration nameSpaceTraversal()
	{
		// The enumeration starts with the root's children; neither the root itself nor the deleted
		// classes are yielded.
		return new SingleNameSpaceEnumeration(fRoot);
	}

	/**
	 * depth-first enumeration of the sub namespaces and classes of a namespace.
	 */
	class SingleNameSpaceEnumeration implements Enumeration
	{
		private Iterator fSubNameSpaces;
		private Iterator fConcepts;
		/**
		 * Enumeration over the namespace returned most recently; it is drained before the next
		 * sibling namespace or any class is taken.
		 */
		private Enumeration fSubEnum;

		public SingleNameSpaceEnumeration(final OMNameSpace ns)
		{
			fSubNameSpaces = getSubNameSpaces(ns).iterator();
			fConcepts = getClasses(ns).iterator();
		}

		public boolean hasMoreElements()
		{
			if (fSubEnum != null && fSubEnum.hasMoreElements())
			{
				return true;
			}
			else if (fSubNameSpaces.hasNext())
			{
				return true;
			}
			else if (fConcepts.hasNext())
			{
				return true;
			}
			else
			{
				return false;
			}
		}

		public Object nextElement()
		{
			Object next = null;
			if (fSubEnum != null && fSubEnum.hasMoreElements())
			{
				next = fSubEnum.nextElement();
			}
			else if (fSubNameSpaces.hasNext())
			{
				next = fSubNameSpaces.next();
				// The namespace is returned before its contents, and later calls then drain its
				// own enumeration.
				fSubEnum = new SingleNameSpaceEnumeration((OMNameSpace) next);
			}
			else if (fConcepts.hasNext())
			{
				next = fConcepts.next();
			}
			// Null when sub-enumeration, sub-namespaces and classes are all exhausted.
			return next;
		}
	}

}
