package com.evdalio.ontology.metadataobjects.solver.converter;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.PathContext;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents a linear graph path, consisting of mandatory metadata objects
 * with (mandatory) links between them pointing to each other.
 * <p>
 * This path is made using an ordered list of {@link MDValuePath}s
 * that can be connected (i.e. the last node of a value path should
 * be the first node of the next path in the list).
 *
 */
public final class MDGroupedPathByChainingValuePaths extends MDGroupedValuePath
{

	/**
	 * Value paths in order. The first object of each equals the last node of the one before, or
	 * fFirstMDO for the first entry.
	 */
	private List fPath;
	private final BaseMDObject fFirstMDO;

	MDGroupedPathByChainingValuePaths(BaseMDObject firstMDO) {
		assert firstMDO != null;
		fFirstMDO = firstMDO;
		// The initial list is immutable. Paths only grow through pathByAdding, which appends to a
		// fresh copy.
		fPath = Collections.EMPTY_LIST;
	}

	public MDValuePath getSubPath(int index) {
		return (MDValuePath)fPath.get(index);
	}

	public int size() {
		return fPath.size();
	}

	/**
	 * @return First mandatory metadata object
	 */
	public BaseMDObject getFirst() {
		return fFirstMDO;
	}

	/**
	 * @return Source metadata object of the given edge
	 */
	public BaseMDObject getSource(int edgeIndex) {
		return getSubPath(edgeIndex).getFirst();
	}

	/**
	 * @return Target of the given edge
	 */
	public Object getTarget(int edgeIndex) {
		return getSubPath(edgeIndex).getLast();
	}

	/**
	 * Return the edge property; this is the full (dominated) property in case
	 * that it exists, allowing for a more meaningful error message. If there is
	 * no domination, the full property is the same as the original property.
	 *
	 */
	public PropertyPath getEdgeProperty(int edgeIndex) {
		// Binds the property to the class of the actual source object, so a dominating property is
		// reported under its full name.
		OMSimpleClass srcClass = getSource(edgeIndex).getMetaClass();
		return getSubPath(edgeIndex).getFullPropertyPath().pathWithSourceClass(srcClass);
	}

	/**
	 * @return Last mandatory metadata object
	 */
	public BaseMDObject getLastMDO() {
		// Throws ClassCastException when the last node is a plain value rather than a metadata
		// object.
		return (BaseMDObject)getLast();
	}

	/**
	 * @return Last mandatory metadata object or last MD value, if exists
	 */
	public Object getLast() {
		// An empty path ends where it starts, at the first object.
		return isEmpty() ? fFirstMDO : getSubPath(size() - 1).getLast();
	}

	public boolean isEmpty() {
		return size() == 0;
	}

	public GroupedPath pathByAdding(MDValuePath mdValuePath) {
		assert canConnectTo(mdValuePath.getFirst()) : "Cannot connect: \nNew value path: " + mdValuePath +
			"\nFirst: " + StringUtil.toStringWithClassName(mdValuePath.getFirst()) +
			"\nGrouped path: " + this + "\nLast: " + StringUtil.toStringWithClassName(getLast());
		// The receiver is copied, never changed, because it stays reachable as the head path of
		// the result. Two value paths give a new list of capacity 3.
		MDGroupedPathByChainingValuePaths newPath = copyPath(1);
		newPath.fPath.add(mdValuePath);
		newPath.setHeadPath(this);
		return newPath;
	}

	private MDGroupedPathByChainingValuePaths copyPath(int expectedSizeAddition) {
		MDGroupedPathByChainingValuePaths newPath = new MDGroupedPathByChainingValuePaths(getFirst());
		newPath.fPath = new ArrayList(fPath.size() + expectedSizeAddition);
		newPath.fPath.addAll(fPath);
		return newPath;
	}

	private boolean canConnectTo(BaseMDObject nextItem) {
		Object lastItem = getLast();
		// mdValuePath.getFirst() must not be null. Equality, not identity, decides whether the
		// paths connect.
		return nextItem.equals(lastItem);
	}


	public boolean equals(Object o)
	{
		if (this == o)
		{ return true; }
		if (!( o instanceof MDGroupedPathByChainingValuePaths ))
		{ return false; }
		// The superclass compares only the contexts.
		if (!super.equals(o)) return false;

		final MDGroupedPathByChainingValuePaths mdGroupedPathByChainingValuePaths = (MDGroupedPathByChainingValuePaths) o;

		if (!fFirstMDO.equals(mdGroupedPathByChainingValuePaths.fFirstMDO)) return false;
		if (fPath != null ? !fPath.equals(mdGroupedPathByChainingValuePaths.fPath) : mdGroupedPathByChainingValuePaths.fPath != null) return false;

		return true;
	}

	public int hashCode()
	{
		int result = super.hashCode();
		// Uses the same fields as equals. Keep the two in step.
		result = 29 * result + (fPath != null ? fPath.hashCode() : 0);
		result = 29 * result + fFirstMDO.hashCode();
		return result;
	}

	public String toString()
	{
		if (isEmpty()) {
			return "Initial path, first=" + Item.getItemTestRepresentation(fFirstMDO);	// $NON-NLS-1$
		}
		return toOneLineStringWithArrows();
	}

	/**
	 * @return Name of the associated {{@link PropertyPath}, for instance "company.address".
	 * @param valPath
	 */
	private String getPathDisplayName(MDValuePath valPath) {
		OMSimpleClass srcClass = valPath.getFirst().getMetaClass();
		// If there is a domination, we would like to see in the
		// error message the actual paths of the instance. So if there
		// is no domination, there is no harm in doing this:
		PropertyPath localPP = valPath.getFullPropertyPath().pathWithSourceClass(srcClass);
		return localPP.getMDDisplayName();
	}

	public String toOneLineStringWithArrows() {
		// Each step prints as "[source]--property-->", and the last node is added with its class,
		// for example "[a]--x-->[b]--y-->[C c]".
		return CollectionUtil.asString(fPath, new ElementPresenter() {
			public String present(Object obj) {
				MDValuePath valPath = (MDValuePath)obj;
				String mdoRepr = valPath.getFirst().getRepresentation();
				return StringUtil.concat(new String[] {"[", mdoRepr, //$NON-NLS-1$
					"]--", getPathDisplayName(valPath), "-->"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} }, "", //$NON-NLS-1$
			StringUtil.concat(new String[] {"[", MDObject.CLASS_AND_REPRESENTATION_PRESENTER.present(getLast()), "]"}),	//$NON-NLS-1$ //$NON-NLS-2$
			"");	//$NON-NLS-1$
	}

	public String toStringWithRIDs() {
		return CollectionUtil.asString(fPath, new ElementPresenter() {
			public String present(Object obj) {
				MDValuePath valPath = (MDValuePath)obj;
				BaseMDObject srcMDO = valPath.getFirst();
				String mdoRepr = srcMDO.getRepresentation() + ":" + srcMDO.getID();	// $NON-NLS-1$
				return StringUtil.concat(new String[] {"[", mdoRepr,	//$NON-NLS-1$
					"]--", getPathDisplayName(valPath), "-->"});	//$NON-NLS-1$	//$NON-NLS-2$	//$NON-NLS-3$
			} }, "",	//$NON-NLS-1$
			StringUtil.concat(new String[] {"[", Item.getItemTestRepresentation(getLast()) + (getLast() instanceof BaseMDObject ? ":" + ((BaseMDObject)getLast()).getID().serialize() : ""), "]"}),	//$NON-NLS-1$	//$NON-NLS-2$
			"") + "; context: " + getContextsOrNullIfEmpty();	//$NON-NLS-1$	//$NON-NLS-2$
	}

	public boolean containsNodeWithContext(Object nodeObj, PathContext contextOrNullIfEmpty) {
		// The first object sits in an empty context, so it matches without any context check.
		if (fFirstMDO.equals(nodeObj)) {
			return true;
		}
		// Only targets are checked. By the chaining rule, every source after the first is also the
		// previous target.
		for (int i = 0; i < size(); i++) {
			// Ignore comparison of context here; the target with already binded context
			// is unique in the path, so we do not have to care about the context here
			// TODO: Do not ignore context in the comparison
			if (getTarget(i).equals(nodeObj)) {
				return true;
			}
		}
		return false;
	}

	public String toOneLinePerStepStringWithArrowsAsHTML() {
		// A one-element array lets the anonymous presenter update the level. Steps are indented at
		// levels 1, 4, 7 and so on.
		final int[] indentLevel = new int[] { 1 };

		return CollectionUtil.asString(
				fPath,
				new ElementPresenter() {

					public String present(Object obj) {

						MDValuePath valPath = (MDValuePath) obj;

						int level = indentLevel[0];
						indentLevel[0] += 3;

						String indent = StringUtil.indent("&nbsp;&nbsp;&nbsp;&nbsp;", level);	// $NON-NLS-1$
						String s = StringUtil.concat(new String[] {
								// this is to align nicely the MDO name in the second line:
								indent,
								"| <small>",	// $NON-NLS-1$
								StringUtil.escapeHtmlCharacters(getPathDisplayName(valPath)),
								"</small><br>",	// $NON-NLS-1$
								indent, "<nobr>&#8627;", Item.getItemTestRepresentation(valPath.getLast()), //$NON-NLS-1$
								"</nobr><br>", // $NON-NLS-1$
								""
								});

						return s;
					}
				},
				StringUtil.concat(new String[] {"<nobr>", Item.getItemTestRepresentation(getFirst()), "<br>"}), // $NON-NLS-1$
				"</nobr>", ""
				);
	}

}
