/*
 * Turns a list of root model objects and a set of visible property paths into a nested table
 * model. For every path, the constructor finds the longest parent path it shares with the other
 * visible paths, builds a parent-to-children map from that, and takes the shortest parent as the
 * root. It then creates one column handler per path, children before parents. A handler that has
 * child paths gets a cell span producer, which, when a cell is rendered, navigates from the cell's
 * object along the tail of each child path. Child lists longer than the configured maximum are cut
 * and end in a TruncateInfo marker, long texts become TruncateTextInfo entries, and value
 * accessors pass both kinds of marker through unchanged.
 */
package com.ibm.is.vr.presentation;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPathMath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.UAssert;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementMapperStore;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.htmllogic.HtmlTablePointer;
import com.evdalio.util.log.ULog;
import com.evdalio.util.spreadsheet.CellSpan;
import com.evdalio.util.spreadsheet.CellSpanProducer;
import com.evdalio.util.spreadsheet.ColumnHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Presentation model for VR data suited for spreadsheet presentation (e.g. an HTML table).
 * The visible paths of a sheet are arranged into a hierarchy of shared parent paths; each path
 * gets a column handler, and each cell produces nested cell spans for the child paths beneath it.
 * Child lists that are too long are cut and end with a truncation marker.
 */

public class SpreadsheetModelBean extends HtmlTablePointer {

   public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM " + //$NON-NLS-1$
   "© Copyright IBM Corp. 2006, 2008  All Rights Reserved."; //$NON-NLS-1$

   private static Logger LOGGER = ULog.getLogger(SpreadsheetModelBean.class);

   /**
    * Objects given to the root cell span, which is built with the handler of the shortest shared
    * path.
    */
   private List fRootObjects;
   /**
    * Parent path to its list of child paths, filled once by createPathHierachyMap and then read by
    * handler creation and by every cell span producer.
    */
   private MultiListHashMap fPath2ChildPathsMap;
   /**
    * Path to column handler; a LinkedHashMap, so iteration follows creation order, which is
    * children before their parent because createColumnHandlers recurses first.
    */
   private Map fPath2ColumnHandlerMap;
   /**
    * Paths shown as columns, index-aligned with fColumnDisplayNames; a path not in this list gets
    * no title and no value accessor.
    */
   private List fVisiblePaths;
   private List fColumnDisplayNames;
   /**
    * Per-path value accessors; a visible path found here uses its accessor instead of the built-in
    * localizing or identity one. The short constructor passes an empty map here.
    */
   private Map fPath2CustomValueAccessorMap;

   /**
    * Builds the spreadsheet model for the given root objects.
    * 
    * @param aRootObjects
    *        list of root objects
    * @param aPathsForThisSheetOnly
    *        list of VR paths visible in this sheet
    * @param aColumnDisplayNames
    *        for a column in this sheet
    * @param somePath2Accessors
    *        overriding value accessors for columns
    */
   public SpreadsheetModelBean(List aRootObjects, List aPathsForThisSheetOnly, List aColumnDisplayNames, Map somePath2Accessors) {
      // Titles are looked up by the index of a path in the visible list, so both lists must have
      // the same length.
      assert AssertionUtil.assertEquals(aPathsForThisSheetOnly.size(), aColumnDisplayNames.size()) : aColumnDisplayNames;
      fVisiblePaths = aPathsForThisSheetOnly;
      fColumnDisplayNames = aColumnDisplayNames;
      fPath2ChildPathsMap = new MultiListHashMap(41, 3);
      fPath2ColumnHandlerMap = new LinkedHashMap(41);
      fRootObjects = aRootObjects;
      fPath2CustomValueAccessorMap = somePath2Accessors;
      // The order of these steps matters: the hierarchy map must exist before the root can be
      // found, and every handler must exist before the root span and the visible handler list look
      // them up.
      createPathHierachyMap(); // paths --> fPath2ChildPathsMap
      // Example: for visible paths a.b.x, a.b.y and a.c the parent keys are a and a.b, so the root
      // is a.
      VRPath shortestSubPath = getShortestSubpath(); // used in next call
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("shortestSubPath: " + shortestSubPath); //$NON-NLS-1$
      }
      createColumnHandlers(shortestSubPath); // --> fPath2ColumnHandlerMap
      ColumnHandler rootHandler = (ColumnHandler)fPath2ColumnHandlerMap.get(shortestSubPath);
      assert rootHandler != null : "No handler for root: " + shortestSubPath; //$NON-NLS-1$
      // The root span covers all root objects; nested spans come later from each handler's cell
      // span producer.
      CellSpan rootSpan = new CellSpan(rootHandler, fRootObjects);
      List visibleColumnHandlers = getOrderedVisibleColumnHandlers();
      buildSpreadSheetModel(rootSpan, visibleColumnHandlers);
   }

   /**
    * Builds the spreadsheet model without custom value accessors.
    * 
    * @param aRootObjects
    *        list of root objects
    * @param aPathsForThisSheetOnly
    *        list of VR paths visible in this sheet
    * @param aColumnDisplayNames
    *        for a column in this sheet
    */
   public SpreadsheetModelBean(List aRootObjects, List aPathsForThisSheetOnly, List aColumnDisplayNames) {
      // With an empty accessor map, every visible column uses the built-in accessors.
      this(aRootObjects, aPathsForThisSheetOnly, aColumnDisplayNames, Collections.EMPTY_MAP);
   }

   /**
    * Returns the handlers in the order of fVisiblePaths, which is the column order; every visible
    * path must have received a handler while the tree was walked from the root.
    */
   private List getOrderedVisibleColumnHandlers() {
      List columnHandlers = new ArrayList(fVisiblePaths.size());
      for (int i = 0; i < fVisiblePaths.size(); i++) {
         VRPath path = (VRPath)fVisiblePaths.get(i);
         ColumnHandler colHandler = (ColumnHandler)fPath2ColumnHandlerMap.get(path);
         assert colHandler != null : path;
         columnHandlers.add(colHandler);
      }
      return columnHandlers;
   }

   /**
    * Fills fPath2ChildPathsMap. A sole visible path that is empty means the root itself is shown,
    * and the map stays empty; getShortestSubpath relies on that case.
    */
   private void createPathHierachyMap() {
      Map path2LongestSharedParentPath = new HashMap(); // currently
      // contains
      // paths that
      // have a
      // shared
      // parent in
      // their
      // resolution.
      if (fVisiblePaths.size() == 1) {
         VRPath theOnlyPath = (VRPath)fVisiblePaths.get(0);
         if (theOnlyPath.isEmpty())
            return; // $root$
         // A sole non-empty path shares no prefix with another path, so it is hung under the empty
         // path of its containing class, which then becomes the root.
         path2LongestSharedParentPath.put(theOnlyPath, VRPaths.asEmptyPath(theOnlyPath.getEContainingClass())); // add
         // the
         // single-
         // entry
      }
      fillHierarchyForNonEmptyPaths(path2LongestSharedParentPath);
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("fPath2ChildPathsMap=" //$NON-NLS-1$
               + CollectionUtil.asString(fPath2ChildPathsMap, "\n\t", "", "\n\t", ": \n\t\t", "\n\t\t", null, null)); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$
      }
   }

   /**
    * Step one compares every ordered pair of distinct visible paths and keeps, per path, the
    * longest common prefix found. A path equal to the prefix is skipped, since it would become its
    * own parent; the size check still lets an empty path get an entry. Example: for a.b.x, a.b.y
    * and a.c the result is a.b.x→a.b, a.b.y→a.b and a.c→a, while a.b itself is not yet linked to
    * a.
    */
   private void fillHierarchyForNonEmptyPaths(Map path2LongestSharedParentPath) {
      for (int i = 0; i < fVisiblePaths.size(); i++) {
         VRPath path1 = (VRPath)fVisiblePaths.get(i);
         for (int j = 0; j < fVisiblePaths.size(); j++) {
            VRPath path2 = (VRPath)fVisiblePaths.get(j);
            if (!path1.equals(path2)) {
               VRPath commonPrefix = findCommonPathFromRoot(path1, path2);
               // calc the common prefix for each pair of visible
               // paths and keep the longest prefix for each of
               // them
               VRPath[] pathPair = new VRPath[] {path1, path2};
               for (int k = 0; k < pathPair.length; k++) {
                  VRPath path = pathPair[k];
                  // skip longest!!!
                  if (!commonPrefix.equals(path) || path.size() == 0) {
                     VRPath existingLongestPrefix = (VRPath)path2LongestSharedParentPath.get(path);
                     // Only a strictly longer prefix replaces a stored one, so among equally long
                     // prefixes the first one found is kept.
                     if (existingLongestPrefix == null || existingLongestPrefix.size() < commonPrefix.size()) {
                        path2LongestSharedParentPath.put(path, commonPrefix);
                     }
                  }
               }
            }
         }
      }

      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("After inspecting visible-only, path2LongestSharedParentPath=\n" //$NON-NLS-1$
               + getMapAsStringEntryPerLine(path2LongestSharedParentPath));
      }

      // Step two links the shared parent paths among themselves, adding entries such as a.b→a in
      // the example above.
      createConnectionsBetweenSharedPaths(path2LongestSharedParentPath);

      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("After inspecting shared, path2LongestSharedParentPath=\n" //$NON-NLS-1$
               + getMapAsStringEntryPerLine(path2LongestSharedParentPath));
      }
      // The child-to-parent map is mirrored into fPath2ChildPathsMap, which all later code reads
      // with a parent path as key and its child paths as values, e.g. a→[a.b, a.c] and a.b→[a.b.x,
      // a.b.y].
      CollectionUtil.mirror(path2LongestSharedParentPath, fPath2ChildPathsMap);
   }

   /**
    * Gives each shared parent path that is not yet a key the longest other shared path that is a
    * prefix of it, so the parents form one tree. The shared path without such a prefix is the
    * root; only one root is allowed, and a path with a shorter shared path beside it must find a
    * parent. Example: shared paths a.b, a.b and a give a.b→a, and a stays parentless as the root.
    */
   private void createConnectionsBetweenSharedPaths(Map aPath2LongestSharedParentPath) {
      int mapSize = aPath2LongestSharedParentPath.size();
      // A map with one entry or none has at most one shared path, which then simply is the root.
      if (mapSize == 1 || mapSize == 0) {
         return; // no way to create connections from a single path
         // or empty map
      }
      // The values are copied into a list because the loop below adds keys to the map. A duplicate
      // is handled only once, because after its first pass it is a key; the root is never added as
      // a key, but it passes the second-root check because it equals rootPath.
      List sharedPaths = new ArrayList(aPath2LongestSharedParentPath.values()); // we
      // already
      // have
      // them
      // here
      VRPath rootPath = null;
      for (int i = 0; i < sharedPaths.size(); i++) {
         VRPath childPath = (VRPath)sharedPaths.get(i);
         if (!aPath2LongestSharedParentPath.containsKey(childPath)) {
            VRPath longestParent = null;
            boolean canBeRoot = true;
            for (int j = 0; j < sharedPaths.size(); j++) {
               final VRPath maybeParent = (VRPath)sharedPaths.get(j);
               if (!maybeParent.equals(childPath)) {
                  if (maybeParent.size() < childPath.size()) {
                     // A shorter shared path exists, so this path cannot be the root and must find
                     // a parent.
                     canBeRoot = false;
                  }
                  VRPath commonPathFromRoot = findCommonPathFromRoot(/* root */childPath, maybeParent);
                  // maybeParent is a prefix of childPath when their common prefix is as long as
                  // maybeParent; the longest such prefix wins.
                  if (commonPathFromRoot.size() == maybeParent.size() && (longestParent == null || maybeParent.size() > longestParent.size())) {
                     longestParent = maybeParent;
                  }
               }
            }
            assert (canBeRoot || longestParent != null) : "No parent for " + childPath //$NON-NLS-1$
                  + "\npath2LongestSharedParentPath=" + getMapAsStringEntryPerLine(aPath2LongestSharedParentPath); //$NON-NLS-1$
            // Without any prefix among the other shared paths, this path is the root of the tree.
            if (longestParent != null) {
               aPath2LongestSharedParentPath.put(childPath, longestParent);
            } else {
               assert rootPath == null || childPath.equals(rootPath) : "Second 'root' found! \n\tFirst: " + rootPath + "\n\tSecond: " //$NON-NLS-1$ //$NON-NLS-2$
                                                                                                   + childPath
                     + "\npath2LongestSharedParentPath=" + getMapAsStringEntryPerLine(aPath2LongestSharedParentPath); //$NON-NLS-1$
               rootPath = childPath;
            }
         }
      }
   }

   /**
    * Formats a map one entry per line for debug and assertion messages.
    */
   private String getMapAsStringEntryPerLine(Map aPath2LongestSharedParentPath) {
      return CollectionUtil.asString(aPath2LongestSharedParentPath, "\n\t", "", "\n\t", ": ", null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
   }

   /**
    * Returns the common leading part of two paths, with extra rules for type-restricted steps.
    * When VRPathMath aligns type-restricted paths, steps are compared only by feature, so two
    * steps with the same feature but different type restrictions count as matching; otherwise
    * whole one-step subpaths are compared.
    */
   private VRPath findCommonPathFromRoot(VRPath path1, VRPath path2) {
      int p1Size = path1.size();
      int p2Size = path2.size();
      int firstNonCommonStepIdx = 0;
      int minSize = Math.min(p1Size, p2Size);

      // find length of common path from root
      int i;
      for (i = 0; i < minSize; i++) {
         Object feat1, feat2;
         if (VRPathMath.isAligningTyperestrictedPaths()) {
            feat1 = path1.getEStructuralFeature(i);
            feat2 = path2.getEStructuralFeature(i);
         } else {
            feat1 = path1.subPath(i, i + 1);
            feat2 = path2.subPath(i, i + 1);
         }
         if (!feat1.equals(feat2)) {
            firstNonCommonStepIdx = i;
            break;
         }
      }
      // If the loop broke, i equals firstNonCommonStepIdx; if it ran to the end,
      // firstNonCommonStepIdx is still 0 and i is the shorter length, so toIndex is the number of
      // matching steps. Example: a.b.x and a.c give 1; a and a.b give 1 with firstNonCommonStepIdx
      // 0.
      int toIndex = Math.max(i, firstNonCommonStepIdx);
      // Equal full prefixes give the plain common prefix, e.g. a for a.b.x and a.c. Otherwise the
      // prefixes differ only by type restrictions; if the last matching step of either path is
      // restricted and neither path is a prefix of the other, that step is dropped.
      if (toIndex != 0 && path1.subPath(0, toIndex).equals(path2.subPath(0, toIndex))) {
         return path1.subPath(0, toIndex); // both prefixes are equal,
         // so either one will do
      } else if (toIndex != 0
                 && (path1.isTypeRestricted(toIndex - 1) || path2.isTypeRestricted(toIndex - 1))
                 && !(VRPathMath.isPrefix(path1, path2) || VRPathMath.isPrefix(path2, path1))) { // one
// of
// them
// is
// type-restricted
         return path1.subPath(0, toIndex - 1); // drop the
         // type-restricted step
      }
      // consider which prefix is more suitable as a root
      VRPath subPath1 = path1.subPath(0, toIndex);
      // Reached when one path matches the other up to the shorter length, or when subPath1 ends in
      // a type-restricted step. Equal prefixes are returned as they are; otherwise path2's prefix
      // is used, with the restriction on its last step removed. Testing firstNonCommonStepIdx
      // first also keeps an empty subPath1 from being asked about index -1, so two paths with no
      // common first step get the empty path.
      if (firstNonCommonStepIdx == 0 || subPath1.isTypeRestricted(subPath1.size() - 1)) {
         VRPath subPath2 = path2.subPath(0, toIndex);
         if (subPath1.equals(subPath2)) {
            return subPath1;
         }
         if (subPath2.size() > 0 && subPath2.isTypeRestricted(subPath2.size() - 1)) {
            subPath2 = getPathWithoutTypeRestriction(subPath2);
         }
         return subPath2;
      } else {
         return subPath1;
      }
   }

   /**
    * Removes the target cast from the last step by converting to a PropertyPath and back.
    */
   private VRPath getPathWithoutTypeRestriction(VRPath subPath2) {
      PropertyPath propertyPath = OM2VRConverterUtil.toPropertyPath(subPath2);
      PropertyPath ppWithoutTargetCast = propertyPath.pathByRemovingTargetCast();
      return OM2VRConverterUtil.toVRPath(ppWithoutTargetCast);
   }

   /**
    * Walks the hierarchy depth-first from currentPath and creates handlers children first, so each
    * child handler is registered before its parent's handler. Null and empty child paths are not
    * descended into.
    */
   private void createColumnHandlers(VRPath currentPath) {
      Collection childPaths = fPath2ChildPathsMap.getValues(currentPath);
      if (childPaths != null) {
         for (Iterator iterator = childPaths.iterator(); iterator.hasNext();) {
            VRPath childPath = (VRPath)iterator.next();
            if (childPath != null && childPath.size() > 0) {
               createColumnHandlers(childPath);
            }
         }
      }
      createColumnHandler(currentPath);
   }

   /**
    * Creates and registers the handler for one path: a visible path gets its display name as title
    * and a value accessor, an invisible one gets neither, and only a path with child paths gets a
    * cell span producer.
    */
   private ColumnHandler createColumnHandler(VRPath currentPath) {
      String title = findTitle(currentPath);
      boolean isVisible = title != null;
      ElementMapper cellValueAccessor = getCellValueAccessor(isVisible, currentPath);
      List childPaths = fPath2ChildPathsMap.getValueList(currentPath);
      CellSpanProducer cellSpanProducer = CollectionUtil.isEmpty(childPaths) ? null : createCellSpanProducer(currentPath);
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("cellSpanProducer = " + cellSpanProducer); //$NON-NLS-1$
      }

      ColumnHandler columnHandler = new ColumnHandler(title, cellValueAccessor, cellSpanProducer);
      fPath2ColumnHandlerMap.put(currentPath, columnHandler);

      return columnHandler;
   }

   /**
    * Returns the display name at the path's index in fVisiblePaths, or null when the path is not
    * visible; callers treat null as invisible.
    */
   private String findTitle(VRPath path) {
      int idxOfPathWithinVisible = fVisiblePaths.indexOf(path);
      String title = (idxOfPathWithinVisible == -1) ? null : (String)fColumnDisplayNames.get(idxOfPathWithinVisible);
      return title;
   }

   /**
    * For a visible path, a supplied accessor wins; otherwise paths ending in an attribute get a
    * localizing accessor, and the root path and paths ending in a reference get identity, so their
    * cells hold the objects themselves. Invisible paths get null.
    */
   private ElementMapper getCellValueAccessor(boolean visible, final VRPath currentPath) {
      ElementMapper cellValueAccessor = null;
      if (visible) {
         cellValueAccessor = tryGettingCellValueAccessorFromReceivedMap(currentPath);
         if (cellValueAccessor != null) {
            return cellValueAccessor;
         }
         // paths ending in an attribute show localized values,
         // truncation markers pass through unchanged
         if (currentPath.size() != 0 && !endsInReference(currentPath)) {
            cellValueAccessor = wrapWithTruncateInfoHandler(constructAttrValueAccessor(currentPath));
         } else {// root or reference
            cellValueAccessor = ElementMapperStore.IDENTITY_MAPPER;
         }
      }
      return cellValueAccessor;
   }

   /**
    * Checks the feature of the last step, so callers must pass a non-empty path.
    */
   private boolean endsInReference(VRPath currentPath) {
      return currentPath.getEStructuralFeature(currentPath.size() - 1) instanceof EReference;
   }

   /**
    * Truncation markers are added as list entries by getVisibleChildNodes and truncateLongTexts,
    * so they reach attribute columns and must pass through without being localized.
    */
   private ElementMapper wrapWithTruncateInfoHandler(final ElementMapper attrValueAccessor) {
      ElementMapper cellValueAccessor = new ElementMapper() {
         public Object map(Object o) {
            if (o instanceof TruncateInfo || o instanceof TruncateTextInfo) {
               return o;
            }
            return attrValueAccessor.map(o);
         }
      };
      return cellValueAccessor;
   }

   /**
    * Null when no accessor was supplied for the path.
    */
   private ElementMapper tryGettingCellValueAccessorFromReceivedMap(VRPath currentPath) {
      return (ElementMapper)fPath2CustomValueAccessorMap.get(currentPath);
   }

   /**
    * Each value is localized with the full column path, not the relative one.
    */
   private ElementMapper constructAttrValueAccessor(final VRPath currentPath) {
      return new ElementMapper() {
         public Object map(Object o) {
            if (" ".equals(o)) { //$NON-NLS-1$
               // blank placeholder is passed through unlocalized
               return o;
            }
            return ModelTempUtil.localizeValue(o, currentPath);
         }
      };
   }

   /**
    * The producer is created while handlers are still being built but reads both maps only when
    * called, so it relies on construction having finished.
    */
   private CellSpanProducer createCellSpanProducer(final VRPath currentPath) {
      return new CellSpanProducer() {
         private List fDependentColumnHandlers;

         // Returns one span per child path, in child list order; the slot of an empty child path
         // stays null. Example: current path a and child a.b.x give the relative path b.x,
         // navigated from the cell's object.
         public CellSpan[] getCellSpans(Object cellContent) {
            List childPaths = fPath2ChildPathsMap.getValueList(currentPath);
            CellSpan[] spans = new CellSpan[childPaths.size()];
            for (int i = 0; i < childPaths.size(); i++) {
               VRPath childPath = (VRPath)childPaths.get(i);
               ColumnHandler childColHandler = (ColumnHandler)fPath2ColumnHandlerMap.get(childPath);
               assert childColHandler != null : childPath;
               if (childPath.size() > 0) {
                  assert childPath.size() > currentPath.size() : "\n\tchildPath: " + childPath + "\n\tcurrentPath: " //$NON-NLS-1$ //$NON-NLS-2$
                                                                                           + currentPath;
                  // collect tail which is relevant for this cell
                  VRPath relativePathToChildNode = childPath.subPath(/* from */currentPath.size(), /* upto */childPath.size());

                  LOGGER.debug("relativePathToChildNode = " + relativePathToChildNode.getReadableExchangeForm()); //$NON-NLS-1$
                  // Whether the parent column is visible decides what becomes of a truncation
                  // marker arriving as cell content; see getChildNodes.
                  List childNodes = getChildNodes(
                        cellContent,
                        relativePathToChildNode,
                        fVisiblePaths.contains(currentPath),
                        childPath);
                  CellSpan cellSpan = new CellSpan(childColHandler, childNodes);
                  spans[i] = cellSpan;
               }
            }
            return spans;
         }

         // Handlers of all child paths, looked up on the first call and then reused from
         // fDependentColumnHandlers.
         public List getDependentColumnHandlers() {
            if (fDependentColumnHandlers == null) {
               List childPaths = fPath2ChildPathsMap.getValueList(currentPath);
               fDependentColumnHandlers = new ArrayList(childPaths.size());
               for (int i = 0; i < childPaths.size(); i++) {
                  VRPath childPath = (VRPath)childPaths.get(i);
                  ColumnHandler childColHandler = (ColumnHandler)fPath2ColumnHandlerMap.get(childPath);
                  fDependentColumnHandlers.add(childColHandler);
               }
            }
            return fDependentColumnHandlers;
         }
      };
   }

   /**
    * Cell content is either a model object or a TruncateInfo marker placed into a child list. A
    * marker under a visible parent yields no child nodes; under an invisible parent it is passed
    * down as the only child, so it travels on into the child column.
    */
   private List getChildNodes(Object cellContent, final VRPath relativePathToChildNode, boolean isVisible, VRPath parentPath) {
      List childNodes;
      if (cellContent instanceof EObject) {
         childNodes = getVisibleChildNodes((EObject)cellContent, relativePathToChildNode, parentPath);
      } else {
         // Externally injected content, currently is the
         // left-over-data-markers
         assert cellContent instanceof TruncateInfo : "Currently, the only exception to EObject is TruncateInfo, but got: " //$NON-NLS-1$
                                 + StringUtil.toStringWithClassName(cellContent);
         childNodes = isVisible ? Collections.EMPTY_LIST : Collections.singletonList(cellContent);
      }
      return childNodes;
   }

   /**
    * Navigates from the cell's object only when the first feature applies to the object's class;
    * otherwise there are no child nodes, which the assert allows only when type-restricted paths
    * are aligned. Sorting by representation comes before the cut, so the cut keeps the first
    * entries in that order.
    */
   private List getVisibleChildNodes(EObject cellEObj, final VRPath relativePathToChildNode, VRPath parentPath) {
      EStructuralFeature firstFeat = relativePathToChildNode.getEStructuralFeature(0);
      assert VRPathMath.isAligningTyperestrictedPaths() || ReportResultsInitializer.isApplicable(firstFeat, cellEObj.eClass());
      List childNodes = ReportResultsInitializer.isApplicable(firstFeat, cellEObj.eClass())
            ? VRObjects.eGetByNavigating(cellEObj, relativePathToChildNode)
            : Collections.EMPTY_LIST;
      childNodes = CollectionUtil.getSortedCopy(childNodes, ModelTempUtil.REPRESENTATION_COMPARATOR);
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("ChildNodes = " + CollectionUtil.asString(childNodes, (String)null, "\n\t", "", "\n\t")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      }
      // Example: with a maximum of 20 and 25 child nodes, 20 are kept plus a TruncateInfo
      // reporting 25 in total and 5 left out.
      int maxPerRef = MDHeuristics.getMaxObjectsPerRefInSearchResults();
      if (childNodes.size() > maxPerRef) {
         childNodes = getTruncatedListWithInfo(cellEObj, childNodes, relativePathToChildNode, maxPerRef, parentPath);
      }
      // Runs after the cut, so a TruncateInfo at the end of the list can be carried over into the
      // text list.
      childNodes = truncateLongTexts(childNodes, cellEObj, relativePathToChildNode);
      return childNodes;
   }

   /**
    * For text-typed paths the child nodes are replaced by a list rebuilt from the holders of the
    * text: the objects reached by all but the last step, or the cell's object itself for a
    * one-step path. Other paths return childNodes unchanged.
    */
   private List truncateLongTexts(List childNodes, EObject cellEObj, VRPath relativePathToChildNode) {
      if (!InternalModelUtil.isXMetaText(relativePathToChildNode.getEType())) {
         return childNodes;
      }
      int maxChars = MDHeuristics.getMaxCharsPerAttrInAssetPage();
      List truncatedTexts;
      // The cast relies on the last step being an attribute.
      EAttribute attr = (EAttribute)relativePathToChildNode.getEStructuralFeature(relativePathToChildNode.size() - 1);
      if (relativePathToChildNode.size() > 1) {
         VRPath relPathToHolders = relativePathToChildNode.subPath(0, relativePathToChildNode.size() - 1);
         List holders = VRObjects.eGetByNavigating(cellEObj, relPathToHolders);
         holders = CollectionUtil.getSortedCopy(holders, ModelTempUtil.REPRESENTATION_COMPARATOR);
         truncatedTexts = buildTruncatedTextList(holders, attr, maxChars);
      } else {
         truncatedTexts = buildTruncatedTextList(Collections.singletonList(cellEObj), attr, maxChars);
      }
      // Of the original child nodes, only a trailing marker survives, appended after the rebuilt
      // texts.
      addTruncateInfoIfPresent(childNodes, /* inOut */truncatedTexts);
      return truncatedTexts;
   }

   private void addTruncateInfoIfPresent(List childNodes, List truncatedTextsInOut) {
      if (!CollectionUtil.isEmpty(childNodes)) {
         Object o = childNodes.get(childNodes.size() - 1);
         if (o instanceof TruncateInfo) {
            TruncateInfo truncateInfo = (TruncateInfo)o;
            truncatedTextsInOut.add(truncateInfo);
         }
      }
   }

   /**
    * Collects the non-empty texts of each holder, sorted per holder; a text of maxChars or more
    * characters is replaced by a TruncateTextInfo holding the holder, the attribute and the full
    * text. Empty texts are skipped and not counted toward the entry limit.
    */
   private List buildTruncatedTextList(List holders, EAttribute attr, int maxChars) {
      List truncatedTexts = new ArrayList(MDHeuristics.getMaxObjectsPerRefInSearchResults());
      int entryCount = 0; // entry count counts non-empty texts.
      for (int i = 0; i < holders.size() && entryCount < MDHeuristics.getMaxObjectsPerRefInSearchResults(); i++) {
         EObject holder = (EObject)holders.get(i);
         List valueList = VRObjects.eGetByNavigating(holder, attr);
         valueList = CollectionUtil.getSortedCopy(valueList, ModelTempUtil.REPRESENTATION_COMPARATOR);
         for (int j = 0; j < valueList.size(); j++) {
            String text = (String)valueList.get(j);
            if (!StringUtil.isEmpty(text)) {
               if (text.length() >= maxChars) {
                  TruncateTextInfo truncateTextInfo = new TruncateTextInfo(holder, attr, text);
                  truncatedTexts.add(truncateTextInfo);
               } else {
                  truncatedTexts.add(text);
               }
               entryCount++;
            }
         }
      }

      return truncatedTexts;
   }

   /**
    * Keeps the first maxPerRef nodes and appends a TruncateInfo with the cell object, the parent
    * column's title, the path to the cut nodes, the visible paths beneath it with their titles,
    * the total count and the count left out. A path ending in a data value is first shortened by
    * one step, so the info points at the holder objects and can list the paths below them.
    */
   private List getTruncatedListWithInfo(EObject cellEObj, List allChildNodes, VRPath relativePathToChildNode, int maxPerRef, VRPath parentPath) {
      // the relativePathToChildNode may resolve to a data value of a
      // "holder" object; we roll back the path to the holder object
      // and then display all paths from the holder object and below
      if (relativePathToChildNode.getEType() instanceof EDataType) {
         // if - the data-value is within an object beneath the
         // current path..
         relativePathToChildNode = relativePathToChildNode.subPath(0, relativePathToChildNode.size() - 1);
         // .. then truncated params to be displayed for this
         // holder-node...
         // and for the text-data-value under
      }
      List dependentVisiblePaths = new ArrayList(fVisiblePaths.size());
      List dependentColDispNames = new ArrayList(fVisiblePaths.size());
      fillPathsBeneathChildNode(relativePathToChildNode, dependentVisiblePaths, dependentColDispNames);
      List truncatedChildNodes = new ArrayList(maxPerRef + 1 /*
                                                              * for
                                                              * trunc.
                                                              * info
                                                              */);
      truncatedChildNodes.addAll(allChildNodes.subList(0, maxPerRef));
      // The title comes from the parent column; a parent without a title gets a blank.
      String rootDispName = findTitle(parentPath);
      if (rootDispName == null) {
         UAssert.fail("Null rootDispName for: " + parentPath); //$NON-NLS-1$
         rootDispName = " ";
      }
      TruncateInfo truncateInfo = new TruncateInfo(
            cellEObj,
            rootDispName,
            relativePathToChildNode,
            dependentVisiblePaths,
            dependentColDispNames,
            allChildNodes.size(),
            allChildNodes.size() - maxPerRef);
      truncatedChildNodes.add(truncateInfo);
      return truncatedChildNodes;
   }

   /**
    * Collects each visible path that starts with relativePathToChildNode, as its tail after that
    * prefix, together with the display name at the same index, keeping both output lists aligned.
    */
   private void fillPathsBeneathChildNode(VRPath relativePathToChildNode, List dependentVisiblePaths, List dependentColDispNames) {
      for (int i = 0; i < fVisiblePaths.size(); i++) {
         VRPath vrPath = (VRPath)fVisiblePaths.get(i);
         if (VRPathMath.isPrefix(relativePathToChildNode, vrPath)) {
            VRPath pathFromChildToAttachedValues = vrPath.subPath(/* from */relativePathToChildNode.size(), /* upto */vrPath.size());
            dependentVisiblePaths.add(pathFromChildToAttachedValues);
            dependentColDispNames.add(fColumnDisplayNames.get(i));
         }
      }
   }

   /**
    * The root is the shortest key of the parent-to-children map; among keys of the same length,
    * whichever the key set yields first wins. An empty map is expected only when the sole visible
    * path is empty, as the assert checks, and that path is then the root.
    */
   private VRPath getShortestSubpath() {
      if (fPath2ChildPathsMap.isEmpty()) {
         assert fVisiblePaths.size() == 1 && ((VRPath)fVisiblePaths.get(0)).isEmpty() : fVisiblePaths;
         return (VRPath)fVisiblePaths.get(0);
      }
      VRPath shortestPath = null;
      int shortestSize = Integer.MAX_VALUE;
      for (Iterator iterator = fPath2ChildPathsMap.keySet().iterator(); iterator.hasNext();) {
         VRPath path = (VRPath)iterator.next();
         int curSize = path.size();
         if (curSize < shortestSize) {
            shortestPath = path;
            shortestSize = curSize;
         }
      }
      return shortestPath;
   }

   /**
    * Returns 2 when any row's cell value is a model object and 1 otherwise. The loop moves the row
    * pointer with setRowIndex and leaves it at the last row it checked.
    */
   public int getColumnSpan() {
      int[] rowIndexes = getRowIndexes();
      for (int i = 0; i < rowIndexes.length; i++) {
         int rowIndex = rowIndexes[i];
         setRowIndex(rowIndex);
         Object cellValue = getCellValue();
         if (cellValue instanceof EObject) {
            return 2;
         }
      }
      return 1;
   }

}
