/*
 * Stores a linear path as two parallel lists: one node list and one list of edge property paths.
 * The node list always holds one more entry than the edge list. pathByAdding never changes the
 * receiver; it copies both lists into a new instance and appends the added value path's rebased
 * property and its last node. The new path records the receiver as its head, and the receiver's
 * own head chain is cleared. Equality compares nodes, edges and, through the superclass, contexts,
 * while the cached hash uses only nodes and edges.
 */
package com.evdalio.ontology.metadataobjects.solver.converter;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.PathContext;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents a linear graph path, consisting of mandatory metadata objects
 * with (mandatory) links between them pointing to each other.
 * <p>
 * This path keeps only the list of nodes and the list of property paths
 * between consecutive nodes, taken from the added {@link MDValuePath}s.
 *
 */
public final class MDThinGroupedPath extends MDGroupedValuePath
{

	/**
	 * Edge i runs from fObjects[i] to fObjects[i + 1], so fObjects.size() is size() + 1 and
	 * fObjects is never empty.
	 */
	private List fPPs;
	private List fObjects;

	private int fHashCode = 0;
  
  /**
   * Used only by copyPath, which fills both lists itself, so the non-null first-object assert is
   * not repeated here.
   */
  private MDThinGroupedPath() {}

	MDThinGroupedPath(BaseMDObject firstMDO) {
		assert firstMDO != null;
		// These lists are immutable, so they are never written to; pathByAdding writes only into
		// the ArrayLists made by copyPath.
		fObjects = Collections.singletonList(firstMDO);
		fPPs = Collections.EMPTY_LIST;
	}

	public int size() {
		return fPPs.size();
	}

	public BaseMDObject getSource(int edgeIndex) {
		return (BaseMDObject) fObjects.get(edgeIndex);
	}

	public Object getTarget(int edgeIndex) {
		// The last target may be a plain MD value rather than a metadata object
		return fObjects.get(edgeIndex + 1);
	}

	public PropertyPath getEdgeProperty(int edgeIndex) {
		PropertyPath pp = (PropertyPath) fPPs.get(edgeIndex);
		return pp;
	}

	/**
	 * @return First mandatory metadata object
	 */
	public BaseMDObject getFirst() {
		return getSource(0);
	}


	/**
	 * @return Last mandatory metadata object or last MD value, if exists
	 */
	public Object getLast() {
		// With no edges, the first object is also the last, so an initial path returns its first
		// object.
		return isEmpty() ? getFirst() : getTarget(size() - 1);
	}

	public BaseMDObject getLastMDO() {
    return (BaseMDObject)getLast();
  }

	public boolean isEmpty() {
		return size() == 0;
	}

	public GroupedPath pathByAdding(MDValuePath mdValuePath) {
		assert canConnectTo(mdValuePath.getFirst()) : "Cannot connect: \nNew value path: " + mdValuePath +
			"\nFirst: " + StringUtil.toStringWithClassName(mdValuePath.getFirst()) +
			"\nGrouped path: " + this + "\nLast: " + StringUtil.toStringWithClassName(getLast());
		MDThinGroupedPath newPath = copyPath(1);
		BaseMDObject secondLast = mdValuePath.getFirst();
		// The property is rebased onto the source object's meta class, so the stored edge names
		// the path as seen from that instance.
		newPath.fPPs.add(mdValuePath.getFullPropertyPath().pathWithSourceClass(secondLast.getMetaClass()));
		newPath.fObjects.add(mdValuePath.getLast());
		// The new path's head is the receiver, and the receiver's own head chain is then dropped.
		// For example, P1 = P0 + a has head P0; then P2 = P1 + b has head P1, and P1's link to P0
		// is cleared, so at most one head level stays reachable.
		newPath.setHeadPath(this);
		nullOutHeadPath();
		assert getHeadPath() == null : this + "\n\t" + getHeadPath();
		return newPath;
	}

	private MDThinGroupedPath copyPath(int expectedSizeAddition) {
		MDThinGroupedPath newPath = new MDThinGroupedPath();

		newPath.fPPs = new ArrayList(fPPs.size() + expectedSizeAddition);
		newPath.fPPs.addAll(fPPs);

		// For one added edge, an empty path with 1 object and 0 edges gets capacities of 2 and 1.
		int newSize = fObjects.size() + expectedSizeAddition;
		newPath.fObjects = new ArrayList(newSize);
		newPath.fObjects.addAll(fObjects);

		return newPath;
	}

	private boolean canConnectTo(BaseMDObject nextItem) {
		Object lastItem = getLast();
		return nextItem.equals(lastItem);
	}


	public boolean equals(Object o)
	{
		if (this == o)
		{ return true; }
		if (!( o instanceof MDThinGroupedPath ))
		{ return false; }
		if (!super.equals(o)) return false;

		final MDThinGroupedPath mdThinGroupedPath = (MDThinGroupedPath) o;

		if (!fObjects.equals(mdThinGroupedPath.fObjects)) return false;
		if (!fPPs.equals(mdThinGroupedPath.fPPs)) return false;

		return true;
	}

	public int hashCode()
	{
		// We can cache that hash code, as grouped path are immutable
		if (fHashCode == 0) {
			// The superclass always returns 0, so contexts do not affect this hash, which is then
			// 29 * fPPs.hashCode() + fObjects.hashCode(). A computed value of 0 looks uncached and
			// is recomputed on each call.
			int result = super.hashCode();
			result = 29 * result + fPPs.hashCode();
			result = 29 * result + fObjects.hashCode();
			fHashCode = result;
		}
		return fHashCode;
	}

	public String toString()
	{
		if (isEmpty()) {
			return "Initial path, first=" + Item.getItemTestRepresentation(getFirst());	// $NON-NLS-1$
		}
		return toOneLineStringWithArrows();
	}

	public String toOneLineStringWithArrows() {
		StringBuffer buf = new StringBuffer(100);
		for (int i = 0; i < size(); i++ ) {
			PropertyPath pp = getEdgeProperty(i);
			BaseMDObject srcObj = getSource(i);
			String mdoRepr = srcObj.getRepresentation();
			String propName = pp.getDisplayOrElseModelName();
			buf.append('[').append(mdoRepr).append("]--").append(propName).append("-->");	//$NON-NLS-1$ //$NON-NLS-2$
		}
		buf.append('[').append(MDObject.CLASS_AND_REPRESENTATION_PRESENTER.present(getLast())).append(']');
		return buf.toString();
	}

	public String toStringWithRIDs() {
		StringBuffer buf = new StringBuffer(100);
		for (int i = 0; i < size(); i++ ) {
			PropertyPath pp = getEdgeProperty(i);
			BaseMDObject srcMDO = getSource(i);
			String mdoRepr = srcMDO.getRepresentation() + ":" + srcMDO.getID().serialize();	// $NON-NLS-1$
			buf.append('[').append(mdoRepr).append("]--").append(pp.getMDDisplayName()).append("-->");	//$NON-NLS-1$ //$NON-NLS-2$
		}
		Object last = getLast();
		String lastRepr = Item.getItemTestRepresentation(last);
		if ((last instanceof BaseMDObject)) {
			BaseMDObject mdo = (BaseMDObject)last;
			// For the last object this appends the repository RID, while source objects above show
			// the serialized ID.
			lastRepr += ":" + mdo.getRepositoryID().getRID();	// $NON-NLS-1$
		}
		buf.append('[').append(lastRepr).append(']');
		return buf.toString();
	}

	public boolean containsNodeWithContext(Object nodeObj, PathContext contextOrNullIfEmpty) {
		// Context is ignored here; any equal node matches, including the first object and a last
		// target that is a plain value.
		return fObjects.contains(nodeObj);
	}

}
