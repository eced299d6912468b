package com.evdalio.ontology.metadataobjects.solver.converter;

import com.evdalio.ontology.metadataobjects.analysis.PathContext;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;

import java.util.List;

/**
 * Common interface to grouped paths.
 */
public interface GroupedPath extends MDAnalysisPath
{
  String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006  All Rights Reserved.";	// $NON-NLS-1$

  /**
   * @return The list of contexts or null if empty.
   */
  List getContextsOrNullIfEmpty();

  /**
   * Add a context. There must be at most one context added.
   */
  void addContext(PathContext context);

  /**
   * @return the head path, the one this one is built on top of, or null if not available
   * (should be consumed in type solving, after which it can be removed in order to reduce
   * the size of the path.
   */
  GroupedPath getHeadPath();

  /**
   * True when the path has no edges yet and holds only its first object.
   */
  boolean isEmpty();

  /**
   *
   * @param mdValuePath The path to add.
   * @return New path, the receiver to which <code>mdValuePath</code> has been appended.
   */
  public GroupedPath pathByAdding(MDValuePath mdValuePath);

  /**
   * @return The number of nodes in the path graph that must still be visited
   * after the current object traversal, allowing to determine the path termination condition.
   */
  int getPendingNextSubPathNodesCount();

  /**
   * Initialize the number of pending nodes.
   */
  void setPendingNextSubPathNodesCount(int count);

  /**
   *	Add a number of nodes to the next path count.
   */
  int incrementPendingNextSubPathNodesCount(int inc) ;

  /**
   * Drops the whole chain of head paths so earlier paths can be garbage collected. Afterwards
   * getHeadPath() returns null.
   */
  public void nullOutHeadPath();

  /**
   * Debug form of the path that also shows the ids of the objects.
   */
  public String toStringWithRIDs();

  /**
   * @param b True if path cut.
   */
  public void setCut(boolean b);

  /**
   * @return True iff the given node is in the path, possibly in a particular context for the node.
   * @param contextOrNullIfEmpty Context in which the node must be, or null if no particular context.
   * May be ignored if either <code>nodeObj</code> is <code>getFirst()</code> and thus in an empty context
   * or if <code>nodeObj</code> appears only once in the path.
   */
  public boolean containsNodeWithContext(Object nodeObj, PathContext contextOrNullIfEmpty);

  /**
   * @return In a tree grouped path, the child path that corresponds to this mdo (last object)
   * or null if not found
   */
  GroupedPath getChildWithMDO(Object mdo);

  /**
   * Return the collection of links from the second last to the last node in this path,
   * which are dereferencing the last property/ies in the non-grouped path.
   * This is only defined when the path is not empty
   */
  List getLinksFromSecondLastToLastNode(GroupedPath path);

}
