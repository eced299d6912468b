/*
 * Holds the comparators that order metadata objects and plain values for display. A composition
 * comparator walks each object's chain of composers from the outermost one inward. At each level
 * it ranks by meta-class priority and then by a supplied comparator. compareLogicalRepresentation
 * orders two objects by the sort-by property of the first object's meta class. It compares natural
 * values where both sides hold one, and otherwise falls back to representation strings.
 * compareWhenOneOrBothPrimitive handles mixed or plain values by type: strings, Comparables, then
 * representation or toString text.
 */
package com.evdalio.ontology.metadataobjects.util;

import com.ibm.is.vr.client.VRObjects;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.CounterHashMap;
import com.evdalio.util.collections.CounterMap;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class MDComparatorStore {

  /**
   * Sort-by datatypes listed here have their natural order reversed in
   * compareLogicalRepresentation before the meta class's own descending flag is applied.
   */
  public static Collection DATATYPES_WITH_DEFAULT_SORTING_DESCENDING =
      Collections.EMPTY_LIST;

  private MDComparatorStore() {
  }

  /**
   * Sort metadata objects in a way that their composition structure is
   * reflected. <br>
   * Objects are compared along their composition paths, starting at the
   * outermost composer: at each level first by the priority of their meta
   * class (its position in <code>metaClassOrder</code>, meta classes not in
   * the list come last), then by <code>lastComparator</code>.
   */
  public static Comparator getCompositionStructureComparator(
      List metaClassOrder, Comparator lastComparator) {
    return new CompositionStructureComparator(metaClassOrder, lastComparator);
  }

  /**
   * Priorities are precomputed once per comparator, so one instance can be reused across a whole
   * sort.
   */
  private static class CompositionStructureComparator implements Comparator {
    private CounterMap fMetaClassPriorityMap;
    private int fPriorityOfMissingMetaClasses;

    private Comparator fLastComparator;

    CompositionStructureComparator(List metaClassOrder, Comparator lastComparator) {
      fLastComparator = lastComparator;
      fMetaClassPriorityMap =
          new CounterHashMap(CollectionUtil.getOptimizedHashMapSize(metaClassOrder
              .size()));
      // The meta class at index i gets priority i + 1, keeping 0 free to mean "not in the list".
      // If a meta class appears twice, the later setCount wins and it takes its last position.
      for (int i = 0; i < metaClassOrder.size(); i++) {
        OMSimpleClass metaClass = (OMSimpleClass)metaClassOrder.get(i);
        fMetaClassPriorityMap.setCount(metaClass, i + 1);
      }
      // Integer.MAX_VALUE makes unlisted meta classes rank after every listed one. Subtraction in
      // compareByMetaclasses cannot overflow, because every priority is at least 1. For example, 1
      // - MAX_VALUE is -(MAX_VALUE - 1).
      fPriorityOfMissingMetaClasses = Integer.MAX_VALUE;
    }


    @Override
    public int compare(Object o1, Object o2) {
      MDObject mdo1 = (MDObject)o1;
      MDObject mdo2 = (MDObject)o2;

      List path1 = getCompositionPathTo(mdo1);
      List path2 = getCompositionPathTo(mdo2);

      int minPathSize =
          path1.size() < path2.size() ?
              path1.size() :
              path2.size();

      // Objects are compared level by level along their paths. For example, paths [P, X] and [P,
      // Y] tie at P, and X versus Y decides.
      for (int i = 0; i < minPathSize; i++) {
        MDObject composer1 = (MDObject)path1.get(i);
        MDObject composer2 = (MDObject)path2.get(i);

        int compareResult = compareByMetaclasses(composer1, composer2);
        if (compareResult != 0)
          return compareResult;
        compareResult = fLastComparator.compare(composer1, composer2);
        if (compareResult != 0)
          return compareResult;
      }

      // Reached when all shared levels tie; the objects themselves then decide, first by meta
      // class and then by the supplied comparator.
      int compareResult = compareByMetaclasses(mdo1, mdo2);
      if (compareResult != 0)
        return compareResult;
      compareResult = fLastComparator.compare(mdo1, mdo2);
      return compareResult;
    }

    /**
     * Collects the object and its composers up to the one without a composer, then reverses them
     * so the outermost composer is at index 0 and the object itself is last.
     */
    private List getCompositionPathTo(MDObject mdo) {
      List compositionPath = new ArrayList(5);
      for (MDObject pathElem = mdo; pathElem != null; pathElem =
          pathElem.getComposer()) {
        compositionPath.add(pathElem);
      }
      Collections.reverse(compositionPath);
      return compositionPath;
    }

    private int compareByMetaclasses(MDObject mdo1, MDObject mdo2) {
      return getPriority(mdo1.getMetaClass()) - getPriority(mdo2.getMetaClass());
    }

    private int getPriority(OMSimpleClass metaClass) {
      // A count of 0 means the meta class was never put in the map, because listed classes start
      // at 1.
      int priority = fMetaClassPriorityMap.getCount(metaClass);
      if (priority == 0)
        priority = fPriorityOfMissingMetaClasses;
      return priority;
    }
  }


  /**
   * Case-insensitive collator used as the default string comparator for
   * compareLogicalRepresentation.
   */
  public static final Comparator STRING_COMPARATOR = StringUtil.fIgnoreCaseCollator;

  public static int compareLogicalRepresentation(BaseMDObject mdo1,
      BaseMDObject mdo2) {
    return compareLogicalRepresentation(mdo1, mdo2, STRING_COMPARATOR);
  }

  public static int compareLogicalRepresentation(BaseMDObject mdo1,
      BaseMDObject mdo2, Comparator stringComparator) {
    boolean directionMatters = true;
    OMSimpleClass metaClass = mdo1.getMetaClass();
    // The sort-by property comes only from mdo1's meta class. If that meta class defines none, the
    // two objects count as equal.
    OMFunction sortProp = metaClass.getSortByProperty();
    if (sortProp == null)
      return 0;

    int c;

    Datatype sortPropType = sortProp.getDatatype();

    // Natural comparison is tried only when the sort-by property is not a string type, mdo2's
    // sort-by property has the same datatype, and both objects have a value set.
    if (sortPropType != UString.TYPE &&
        mdo2.getMetaClass().getSortByProperty().getDatatype() == sortPropType &&
        mdo1.isSetAt(sortProp) &&
        mdo2.isSetAt(sortProp)) {
      List values1 = mdo1.getValues(sortProp);
      List values2 = mdo2.getValues(sortProp);
      Object singleVal1 = getSingleValueOrNull(values1);
      Object singleVal2 = getSingleValueOrNull(values2);
      // If only one side has a single Comparable value, that side sorts first whatever the sort
      // direction. directionMatters is cleared so neither descending flag can flip it.
      if (singleVal1 instanceof Comparable &&
          singleVal2 == null) {
        c = -1;
        directionMatters = false;
      }
      else if (singleVal1 == null &&
          singleVal2 instanceof Comparable) {
        c = 1;
        directionMatters = false;
      }
      else if (singleVal1 instanceof Comparable &&
          singleVal2 instanceof Comparable) {
        // For example, values 3 and 5 give a negative c. If the meta class sorts descending, the
        // flip at the end makes c positive, so 5 comes first.
        c = compareNaturally((Comparable)singleVal1,(Comparable)singleVal2);
        if (directionMatters && DATATYPES_WITH_DEFAULT_SORTING_DESCENDING.contains(sortPropType))
          c = -c;
      }
      else {
        c = compareStringRepresentation(mdo1, mdo2, sortProp, stringComparator);
      }
    }
    else {
      c = compareStringRepresentation(mdo1, mdo2, sortProp, stringComparator);
    }

    if (directionMatters && metaClass.isSortDescending()) {
      c = -c;
    }

    return c;
  }

  /**
   * When only o1 is a Timestamp, o2's compareTo is asked instead and its sign is inverted, so the
   * result comes from o2's implementation.
   */
  private static int compareNaturally(Comparable o1, Comparable o2) {
    if (o1 instanceof Timestamp &&
        ! (o2 instanceof Timestamp))
      return -o2.compareTo(o1);
    else
      return o1.compareTo(o2);
  }

  /**
   * Returns the element only for a list of exactly one. Any other size yields null, and the
   * assertion reports it when assertions are enabled.
   */
  private static Object getSingleValueOrNull(List values) {
    if (values == null)
      return null;
    boolean hasSingleVal =
        CollectionUtil.size(values) == 1;
    assert hasSingleVal : values;
    return hasSingleVal ?
        values.get(0) :
          null;
  }

  /**
   * Returns "" for a null or empty list; otherwise returns the first element as a String, or its
   * string concatenation when it is not a String.
   */
  private static String getFirstStringValueOrEmpty(List values) {
    if (values == null)
      return "";

    assert values.size() <= 1 : values;
    if (values.isEmpty())
      return "";
    else {
      Object firstObj = values.get(0);
      if (firstObj instanceof String) {
        String strVal = (String)firstObj;
        return strVal;
      }
      return "" + firstObj;
    }
  }

  private static int compareStringRepresentation(BaseMDObject mdo1,
      BaseMDObject mdo2, OMFunction sortProp,
      Comparator stringComparator) {
    boolean isSortingByRepr = sortProp == mdo1.getMetaClass().
        getRepresentationProperty();
    String singleVal1 = getSortByValue(mdo1, sortProp, isSortingByRepr);
    String singleVal2 = getSortByValue(mdo2, sortProp, isSortingByRepr);

    // Representations equal to VRObjects.NO_NAME are separated from the others first, using the
    // same boolean ordering as the empty-string check below. The collator only decides between two
    // named or two unnamed values.
    int c = ComparatorUtil.compareBooleans(
        VRObjects.NO_NAME.equals(singleVal1),
        VRObjects.NO_NAME.equals(singleVal2));
    if (c != 0)
      return c;

    // empty strings sort last
    c = ComparatorUtil.compareBooleans(
        singleVal1.length() == 0,
        singleVal2.length() == 0);
    if (c != 0)
      return c;

    return stringComparator.compare(singleVal1, singleVal2);
  }

  private static String getSortByValue(BaseMDObject mdo, OMFunction sortProp,
      boolean sortingByRepr) {
    String singleVal;
    // The object's representation is used as the sort value, and null becomes "" so the length
    // checks in compareStringRepresentation work.
    singleVal = mdo.getRepresentation();
    if (singleVal == null)
      singleVal = "";
    return singleVal;
  }

  public static int compareWhenOneOrBothPrimitive(Object o1, Object o2) {
    String repr1;
    String repr2;
    if (o1 instanceof String &&
        o2 instanceof String) {
      String s1 = (String)o1;
      String s2 = (String)o2;
      return StringUtil.compareIgnoreCase(s1, s2);
    }
    else if (o1 instanceof Comparable &&
        o2 instanceof Comparable) {
      int c = compareNaturally((Comparable)o1, (Comparable) o2);
      // When both values are Dates, the natural order is inverted, so later dates come first.
      if ((o1 instanceof Date) &&
          (o2 instanceof Date))
        c = -c;
      return c;
    }
    else {
      repr1 = getRepresentationOrToString(o1);
      repr2 = getRepresentationOrToString(o2);
    }
    // getRepresentationOrToString can return null from getRepresentation, and null becomes ""
    // before the case-insensitive comparison.
    if (repr1 == null)
      repr1 = "";
    if (repr2 == null)
      repr2 = "";
    return StringUtil.compareIgnoreCase(repr1, repr2);
  }

  public static String getRepresentationOrToString(Object o) {

    if (o instanceof BaseMDObject) {
      BaseMDObject mdo = (BaseMDObject)o;
      return mdo.getRepresentation();
    }
    else
      return  "" + o;
  }

  /**
   * Both arguments must be non-null Strings. Each is upper-cased before an ordinal comparison.
   */
  public static final Comparator TO_UPPER_COMPARATOR = new Comparator() {
    @Override
    public int compare(Object o1, Object o2) {
      String s1 = (String)o1;
      String s2 = (String)o2;
      return s1.toUpperCase().compareTo(s2.toUpperCase());
    }
  };

}
