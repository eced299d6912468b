package com.evdalio.ontology.metadataobjects.analysis;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;
import com.evdalio.ontology.metadataobjects.solver.facade.ResultMdoToAnalysisPathsMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Map "resultMDO -> Collection of MDAnalysisPath".
 */
public class ResultMdoToAnalysisPathsMapImpl implements ResultMdoToAnalysisPathsMap {

  // map: Target MDO (BaseMDObject) -> Collection of MDAnalysisPath
  private MultiMap fMap = new MultiSetHashMap(89, 1);

  /**
   * Stays null until setException is called; recording a failure does not clear paths already
   * added.
   */
  private Throwable fException;


  /**
   * Returns underlying Map's key set.
   * 
   * @return A set each element is instance of valued MDO.
   */
  public Set getResultMDOs() {
    return fMap.keySet();
  }

  /**
   * @return A total number of valued MDOs.
   */
  public int getResultMDOsCount() {
    return fMap.getKeyCount();
  }

  /**
   * Method returns paths found for the given valued MDO so far.
   */
  public Collection getPaths(BaseMDObject resultMDO) {
    return fMap.getValues(resultMDO);
  }

  /**
   * @return A collection of all paths of all valued MDOs.
   */
  public Collection getAllPaths() {
    return getBackingMultiMap().getAllValues();
  }

  /**
   * @return the total number of paths of all valued MDOs.
   */
  public int getTotalPathsCount() {
    return getBackingMultiMap().getTotalValueCount();
  }

  /**
   * The result can change in time.
   * @return true if there are no valued MDOs found so far.
   */
  public boolean isEmpty() {
    return getResultMDOsCount() == 0;
  }

  /**
   * @return String with sorted valued MDOs, every MDO with its incoming paths (also sorted).
   */
  public String toSortedString() {
    return fMap.toSortedString(MDObject.CLASS_AND_REPRESENTATION_PRESENTER,
        MDObject.CLASS_AND_REPRESENTATION_PRESENTER);
  }

  /**
   * @return a Set with all MDOs contained in the returned paths.
   */
  public Set getAllMDOs() {
    // Insertion order keeps the MDOs in first-seen order, and an MDO on several paths appears only
    // once.
    Set allMDOs = new LinkedHashSet(256);
    Iterator allPathsIter = fMap.valueIterator();
    while (allPathsIter.hasNext()) {
      MDAnalysisPath path = (MDAnalysisPath)allPathsIter.next();
      for (int i = 0; i < path.size(); i++) {
        // Only the target of each step is collected, not its source.
        allMDOs.add(path.getTarget(i));
      }
    }
    return allMDOs;
  }

  /**
   * @return {@link #toSortedString()}. 
   */
  @Override
  public String toString() {
    return toSortedString();
  }

  public void addPath(Object trgValue, MDAnalysisPath path) {
    fMap.add(trgValue, path);
  }

  void addPaths(BaseMDObject resultMDO, Collection paths) {
    fMap.addAll(resultMDO, paths);
  }

  boolean containsResult(Object trgValue) {
    return fMap.containsKey(trgValue);
  }

  boolean hasPath(Object trgValue, MDAnalysisPath path) {
    return fMap.containsValue(trgValue, path);
  }

  /**
   * Method moves maximum maxMovedResultMDOsCount result MDOs into target and returns a count of moved MDOs. 
   *   
   * @param target must be freshly new
   * @param maxMovedResultMDOsCount
   * @return int a number of actually moved MDOs 
   */
  int moveResultsTo(ResultMdoToAnalysisPathsMapImpl target, int maxMovedResultMDOsCount) {
    // copy the keys first to avoid concurrency problems
    List nextResultMDOs = new ArrayList(getResultMDOs());
    // At most maxMovedResultMDOsCount keys move, and a zero or negative limit moves none. For
    // example, 10 results with a limit of 4 move 4 and leave 6 here. Which keys move first follows
    // the key set's iteration order.
    int moveCount = Math.min(nextResultMDOs.size(), maxMovedResultMDOsCount);
    for (int i = 0; i < moveCount; i++) {
      BaseMDObject mdo = (BaseMDObject)nextResultMDOs.get(i);
      Collection paths = getPaths(mdo);
      // The paths are added to the target before the key is removed here. A target that already
      // held keys would mix old and moved entries, which is why the target must be freshly new.
      target.fMap.addAll(mdo, paths);
      fMap.removeValues(mdo);
    }
    return moveCount;
  }

  /**
   * @return underlying multi map
   */
  public MultiMap getBackingMultiMap() {
    return fMap;
  }

  public void setException(Throwable e) {
    fException = e;
  }

  public Throwable getException() {
    return fException;
  }

  /**
   * Method dumps total statistics or "null" (if null given).
   * It calls {@link #getBackingMultiMap()}.dumpTotalStats().
   */
  public static String dumpStats(ResultMdoToAnalysisPathsMapImpl results) {
    // A null map gives the literal "null", so callers can log without a null check.
    if (results == null) {
      return "null";
    }
    return results.getBackingMultiMap().dumpTotalStats();
  }
}
