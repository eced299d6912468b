/*
 * Holds one chain of objects joined by property values, kept as a flat list where element i is the
 * source of edge i and element i+1 is its target. Paths are built only through getInitialPath and
 * pathByAdding, and each addition returns a new instance, so a path object is never changed in
 * place. Edge properties are not stored but worked out again from the shared query format, using
 * the queryable or the original property path as fQueriable selects. The plain equals and hashCode
 * look only at the property path, the end points and the size, while equalsFully and fullHashCode
 * cover every object.
 */
package com.evdalio.ontology.metadataobjects.solver.converter;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.MDTransientValue;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathQueryFormat;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.debug.DebugCodeReport;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A path of MDO objects that are representing classes in the MetaData Object model, linked by (MetaData Object) property values for a particular project/repository
 *
 * Items are added in the sequence of the property path chain: the first addition to an empty path
 * adds the owner of the value and the item, later additions append only the item.
 */
final public class MDValuePath implements Converter, MDAnalysisPath {
  /**
   * Empty, or the owner of the first value followed by one item per step, so the list never holds
   * exactly one element when built through pathByAdding.
   */
  private List fObjects;
  private final PropertyPathQueryFormat fFullPropertyPathQueryFormat;
  private final boolean fQueriable;

  private MDValuePath(PropertyPathQueryFormat fullPPQueryFormat, boolean queriable, List path) {
    fObjects = path;
    fFullPropertyPathQueryFormat = fullPPQueryFormat;
    fQueriable = queriable;
    if (MDAnalyzer.isTracing()) {
      DebugCodeReport.incrementInstanceCount(getClass());
    }
  }

  public static MDValuePath getInitialPath(PropertyPathQueryFormat fullPathQueryFormat, boolean queriable) {
    return new MDValuePath(fullPathQueryFormat, queriable, Collections.EMPTY_LIST);
  }

  /**
   * The first call stores [owner, item] and later calls append the item only; e.g. adding A owned
   * by O gives [O, A] with size 1, then adding B owned by A gives [O, A, B] with size 2. The
   * assert, checked only when assertions are enabled, requires the value's owner to be the current
   * last object.
   */
  public MDValuePath pathByAdding(MDTransientValue mdValue, Object item) {
    assert canConnectTo(mdValue.getOwner()): "Can't connect:\n\tpath=" + this + "\n\tmdValue=" + mdValue + "\n\titem=" + item;
    List newPath = isEmpty() ? CollectionUtil.asList(new Object[]{mdValue.getOwner(), item}) : CollectionUtil.getByAppending(fObjects, item);
    return new MDValuePath(fFullPropertyPathQueryFormat, fQueriable, newPath);
  }

  private boolean canConnectTo(BaseMDObject nextItem) {
    return fObjects.isEmpty() || nextItem.equals(CollectionUtil.getLast(fObjects));
  }

  /**
   * Counts edges, not objects: [O, A, B] has size 2.
   */
  public int size() {
    return fObjects.isEmpty() ? 0 : fObjects.size() - 1;
  }

  /**
   * Target of edge index is the object after its source, so getTarget(1) on [O, A, B] is B.
   */
  public Object getTarget(int index) {
    return fObjects.get(index + 1);
  }

  /**
   * Takes the direct property at edgeIndex from the full property path and asks the source
   * object's meta class for its own property path for that function, so the result depends on the
   * concrete class of the source.
   */
  public PropertyPath getEdgeProperty(int edgeIndex) {
    OMFunction metaProp = getFullPropertyPath().getDirectProperty(edgeIndex);
    OMSimpleClass srcClass = getSource(edgeIndex).getMetaClass();
    return srcClass.getPropertyPath(metaProp);
  }

  public BaseMDObject getSource(int index) {
    return (BaseMDObject) fObjects.get(index);
  }

  /**
   * For an empty path, getFirst and getLast return null instead of indexing into the list.
   */
  public BaseMDObject getFirst() {
    return isEmpty() ? null : getSource(0);
  }

  public Object getLast() {
    return isEmpty() ? null : getTarget(size() - 1);
  }

  public BaseMDObject getLastMDO() {
    return (BaseMDObject) getLast();
  }

  public boolean isCut() {
    return false;
  }

  public Object accept(ConverterVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }

  /**
   * Paths with the same size, queriable flag, original property path and end objects are equal
   * even when the objects in between differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MDValuePath)) return false;

    final MDValuePath mdValuePath = (MDValuePath) o;

    if (size() != mdValuePath.size())
      return false;

    if (fQueriable != mdValuePath.fQueriable) return false;

    final PropertyPath myPP = getOriginalPP();
    final PropertyPath otherPP = mdValuePath.getOriginalPP();
    if (myPP != null ? !myPP.equals(otherPP) : otherPP != null) return false;

    // intermediate objects are not compared
    final Object myLast = getLast();
    final Object otherLast = mdValuePath.getLast();
    if (myLast != null ? !myLast.equals(otherLast) : otherLast != null) return false;

    final BaseMDObject myFirst = getFirst();
    final BaseMDObject otherFirst = mdValuePath.getFirst();
    if (myFirst != null ? !myFirst.equals(otherFirst) : otherFirst != null) return false;

    return true;
  }

  /**
   * This is stricter than the normal {@link #equals} method
   */
  public boolean equalsFully(MDValuePath mdValuePath) {
    if (this == mdValuePath) return true;

    if (size() != mdValuePath.size())
      return false;

    if (fQueriable != mdValuePath.fQueriable) return false;

    final PropertyPath myPP = getOriginalPP();
    final PropertyPath otherPP = mdValuePath.getOriginalPP();
    if (myPP != null ? !myPP.equals(otherPP) : otherPP != null) return false;

    // Unlike equals, every object in the list must match in order, intermediate ones included.
    if (!fObjects.equals(mdValuePath.fObjects)) return false;
    return true;
  }

  private PropertyPath getOriginalPP() {
    return fFullPropertyPathQueryFormat.getOriginalPP();
  }

  /**
   * Uses only the original property path and the first and last objects, the same parts equals
   * compares, so equal paths get equal hash codes.
   */
  @Override
  public int hashCode() {
    int result = 0;
    PropertyPath pp = getOriginalPP();
    result = 29 * result + pp.hashCode();
    if (fObjects.size() > 0) {
      result = 29 * result + getFirst().hashCode();
    }
    if (fObjects.size() > 1) {
      result = 29 * result + getLast().hashCode();
    }
    return result;
  }

  public int fullHashCode() {
    int result = 0;
    PropertyPath pp = getOriginalPP();
    result = 29 * result + pp.hashCode();
    result = 29 * result + fObjects.hashCode();
    return result;
  }

  @Override
  public String toString() {
    if (fObjects.isEmpty()) return "(empty)";
    return toOneLineStringWithArrows();
  }

  /**
   * Writes one "[source]--property-->" block per edge and ends with the last target, e.g.
   * "[O]--p0-->[A]--p1-->[B]" for a path of size 2.
   */
  public String toOneLineStringWithArrows() {
    StringBuffer buf = new StringBuffer(100);
    for (int i = 0; i < size(); i++) {
      PropertyPath pp = getEdgeProperty(i);
      BaseMDObject srcObj = getSource(i);
      String mdoRepr = srcObj.getRepresentation();
      buf.append('[').append(mdoRepr).append("]--").append(pp.getDisplayOrElseModelName()).append("-->");
    }
    buf.append('[').append(Item.getItemTestRepresentation(getLast())).append(']');
    return buf.toString();
  }

  public boolean isTree() {
    return false;
  }

  public Iterator objectIterator() {
    return MDGroupedValuePath.objectIterator(this);
  }

  /**
   * Same layout as the arrow string, but uses the MD display name of each property, adds each
   * source's ID and, when the last object is an MD object, its repository RID.
   */
  public String toStringWithRIDs() {
    StringBuffer buf = new StringBuffer(100);
    for (int i = 0; i < size(); i++) {
      PropertyPath pp = getEdgeProperty(i);
      BaseMDObject srcMDO = getSource(i);
      String mdoRepr = srcMDO.getRepresentation() + ":" + srcMDO.getID();
      buf.append('[').append(mdoRepr).append("]--").append(pp.getMDDisplayName()).append("-->");
    }
    Object last = getLast();
    String lastRepr = Item.getItemTestRepresentation(last);
    if (last instanceof BaseMDObject) {
      BaseMDObject mdo = (BaseMDObject) last;
      lastRepr = lastRepr + ":" + mdo.getRepositoryID().getRID();
    }
    buf.append('[').append(lastRepr).append(']');
    return buf.toString();
  }

  /**
   * The queryable form is used only when the path was created as queriable; getEdgeProperty reads
   * its edges from whichever path this returns.
   */
  public PropertyPath getFullPropertyPath() {
    return fQueriable ? fFullPropertyPathQueryFormat.getQueryablePP() : getOriginalPP();
  }

  public PropertyPathQueryFormat getFullPropertyPathQueryFormat() {
    return fFullPropertyPathQueryFormat;
  }

  public boolean isEmpty() {
    return size() == 0;
  }
}
