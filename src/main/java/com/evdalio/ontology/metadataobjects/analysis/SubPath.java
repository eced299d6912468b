package com.evdalio.ontology.metadataobjects.analysis;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.tree.MDTreeNodeImpl;
import com.evdalio.ontology.metadataobjects.solver.converter.GroupedPath;
import com.evdalio.ontology.model.PropertyPathQueryFormat;

/**
 * A source MDO together with a grouped path, its property path query format
 * and the source context.
 */
final class SubPath {

  // source MDO makes sense, because it might be identical for all path leafs!
  private final BaseMDObject fSourceMDO;

  // the grouped path as given from query processor
  private final GroupedPath fGroupedPath;

  private final PropertyPathQueryFormat fPPQueryFormat;

  private PathContext fSourceContext;

  private BaseMDObject fRootMDO;

  /**
   * SubPath declares no equals or hashCode, so instances compare by identity. Only SubPathStates
   * derived from one another share a SubPath and can be equivalent.
   */
  SubPath(BaseMDObject srcMDO, GroupedPath groupedPath, PropertyPathQueryFormat ppQueryFormat,
      PathContext srcContext) {
    fSourceMDO = srcMDO;
    fGroupedPath = groupedPath;
    fPPQueryFormat = ppQueryFormat;
    // The context is kept by reference; SubPathState makes its own copy for the target context.
    fSourceContext = srcContext;

    // Only tree nodes have a root; for any other GroupedPath, fRootMDO stays null.
    if (groupedPath instanceof MDTreeNodeImpl) {
      // remember the MDO of the tree root
      MDTreeNodeImpl node = (MDTreeNodeImpl)groupedPath;
      // The cast expects the root to be an MDTreeNodeImpl as well.
      MDTreeNodeImpl root = (MDTreeNodeImpl)node.getRoot();
      fRootMDO = root.getMDO();
    } // if
    
  }

  /**
   * @return A string representation of SubPath for debugging purposes.
   */
  @Override
  public String toString() {
    return "SubPath: PP=" + getPPQueryFormat() + ", GroupedPath="
        + getGroupedPath().toOneLineStringWithArrows();
  }

  /**
   * @return BaseMDObject the source MDO (common for all path leafs)
   */
  BaseMDObject getSourceMDO() {
    return fSourceMDO;
  }

  /**
   * @return the {@link GroupedPath} of this sub path.
   */
  GroupedPath getGroupedPath() {
    return fGroupedPath;
  }

  /**
   * @return PropertyPathQueryFormat the formats of the source
   *         PropertyPath - query-able or original one.
   */
  PropertyPathQueryFormat getPPQueryFormat() {
    return fPPQueryFormat;
  }

  PathContext getSourceContext() {
    return fSourceContext;
  }

  // null unless the grouped path is a tree node
  public BaseMDObject getRootMDO() {
    return fRootMDO;
  }

  
}
