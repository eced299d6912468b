package com.evdalio.ontology.metadataobjects.solver.converter;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.PathContext;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.debug.DebugCodeReport;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Implements common functionality for all grouped paths.
 */
public abstract class MDGroupedValuePath implements GroupedPath
{
	/** The list of contexts. */
	private List fContexts;

	/**
	 * Set and adjusted only by callers. It is not bounded or checked here.
	 */
	private int fPendingNextSubPathNodesCount;

	/**
	 * Static, so changing it affects every path created afterwards in the JVM, not just one
	 * analysis.
	 */
	private static boolean fUseThinImpl = true;

	private GroupedPath fHeadPath;

	private boolean fCut = false;

	/**
	 * Protected constructor.
	 *
	 */
	protected MDGroupedValuePath() {
		// Instances are counted only while tracing, to keep normal runs cheap.
		if (MDAnalyzer.isTracing()) {
			DebugCodeReport.incrementInstanceCount(this.getClass());
		}
	}

	/**
	 * Test method to replace thin version of grouped path with a full one.
	 * @param useThinImpl Whether to use a thin implementation of the grouped path.
	 */
	public static void setUseThinImpl(boolean useThinImpl) {
		fUseThinImpl = useThinImpl;
	}

	/**
	 * @return A one-object grouped path.
	 */
	public static GroupedPath getInitialPath(BaseMDObject firstMDO)
	{
		return fUseThinImpl ? new MDThinGroupedPath(firstMDO) : new MDGroupedPathByChainingValuePaths(firstMDO);
	}

	public List getContextsOrNullIfEmpty() {
		// An empty or unset list comes back as null, never as an empty list.
		return CollectionUtil.isEmpty(fContexts) ? null : fContexts;
	}

	public void addContext(PathContext context) {
		// Tolerate the situation where we lack context information:
		if (context == null) return;
		// A second non-null context fails this assertion. With assertions off, it replaces the
		// first.
		assert fContexts == null : "Non-null context already!\n\tExisting context: " + fContexts + "\n\tNew context: " + context;
		// Immutable, so the context list cannot be changed from outside.
		fContexts = Collections.singletonList(context);
	}

	/**
	 * Two grouped paths are equal here only if they have the same contexts;
	 * subclasses compare structure and values.
	 */
	public boolean equals(Object o)
	{
		if (this == o)
		{ return true; }
		if (!( o instanceof GroupedPath ))
		{ return false; }

		final MDGroupedValuePath mdGroupedValuePath = (MDGroupedValuePath) o;

		if (fContexts != null ? !fContexts.equals(mdGroupedValuePath.fContexts) : mdGroupedValuePath.fContexts != null) return false;

		return true;
	}

	/**
	 * @return Always zero.
	 */
	public int hashCode()
	{
		// Returns a constant, which stays consistent with equals here. Subclasses mix their own
		// fields into this value.
		return 0;
	}

	/**
	 * @return the head path, the one this one is built on top of, or null if not available
	 * (should be consumed in type solving, after which it can be removed in order to reduce
	 * the size of the path.
	 */
	public GroupedPath getHeadPath() {
		return fHeadPath;
	}

	public abstract int size();
  public abstract BaseMDObject getSource(int edgeIndex);
  public abstract Object getTarget(int edgeIndex);
  public abstract PropertyPath getEdgeProperty(int edgeIndex);
  public abstract BaseMDObject getFirst();
  public abstract Object getLast();
  public abstract BaseMDObject getLastMDO();

	public int getPendingNextSubPathNodesCount() {
		return fPendingNextSubPathNodesCount;
	}

	public void setPendingNextSubPathNodesCount(int pendingNextSubPathNodesCount) {
		fPendingNextSubPathNodesCount = pendingNextSubPathNodesCount;
	}

	public int incrementPendingNextSubPathNodesCount(int inc) {
		fPendingNextSubPathNodesCount += inc;
		return fPendingNextSubPathNodesCount;
	}

	protected final void setHeadPath(GroupedPath headPath) {
		fHeadPath = headPath;
	}

	/**
	 * Recursively nulls out the head path, in particular to
	 * let garbage collection to its job of avoiding memory leak.
	 */
	public final void nullOutHeadPath() {
		// Recursion depth equals the length of the head chain.
		if (fHeadPath != null) {
			fHeadPath.nullOutHeadPath();
			fHeadPath = null;
		}
	}

	public boolean isCut() {
		return fCut;
	}

	public void setCut(boolean b) {
		fCut = b;
	}

  public boolean isTree() {
    return false;
  }

	public GroupedPath getChildWithMDO(Object trgValue) {
		return null;
	}

  public List getLinksFromSecondLastToLastNode(GroupedPath path)
  {
    assert ! path.isEmpty() : path;
    // Returns exactly one link, the property of the last edge at index size()-1. The path must not
    // be empty.
    return Collections.singletonList(path.getEdgeProperty(path.size()-1));
  }

  public Iterator objectIterator()
  {
    return objectIterator(this);
  }

  static Iterator objectIterator(MDAnalysisPath path)
  {
    return new MDPathIterator(path);
  }

  private static class MDPathIterator implements Iterator
  {

    private MDAnalysisPath fPath;

    /**
     * -1 means the first object has not been returned yet. The iterator yields size()+1 objects.
     */
    private int fIndex = -1;

    public MDPathIterator(MDAnalysisPath path)
    {
      fPath = path;
    }

    public boolean hasNext()
    {
      // For size 2 it yields the first object, then target(0) and target(1), and stops at index 2.
      return fIndex < fPath.size();
    }

    public Object next()
    {
      Object o;
      if (fIndex == -1) {
        o = fPath.getFirst();
      } else {
        o = fPath.getTarget(fIndex);
      }
      ++fIndex;
      return o;
    }

    /**
     * Removal is not supported. With assertions off, this call does nothing.
     */
    public void remove()
    {
      // not implemented
      assert false : "Not implemented"; //$NON-NLS-1$
    }

  }

}
