/*
 * Holds a query result as a list of stub EObjects that carry only their ids, kept in memory or in
 * a file-backed ObjectStore, and turns ranges of stubs into full objects by fetching them through
 * the thread's read session with the result's fetch list. The fetch list is kept as serialized
 * VRID strings and rebuilt on each access. Sorting makes a text sort key for each stub and hands
 * it, with a comparator, to the store; sorting by a feature other than the representation first
 * fetches that one feature for each batch. Merging copies several results into one file store,
 * keeping the first stub seen for each VRID.
 */
package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRObjectPath;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRNonUniqueResultException;
import com.ibm.is.vr.client.query.VRPageOutOfBoundsException;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRInvalidSessionException;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.client.util.EUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.CounterHashMap;
import com.evdalio.util.collections.CounterMap;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Store of EObject instances in memory or on disk.
 * 
 * Initially, the returned objects are instances containing only the vrid set. When accessed, the
 * fetch list is used to fetch the required features.
 */
public class QueryResultImpl extends QueryResult {

  private static final Logger LOGGER = ULog.getLogger(QueryResultImpl.class);

  /**
   * Used by createObjectStore, where a file store is chosen only when the stub count is strictly
   * greater; with 1000, a result of 1000 stubs stays in memory and 1001 go to file. It is also
   * passed on to merged results and to the per-batch results built while sorting.
   */
  private final int fFileStoreThreshold;

  /** Store of the result set (list of VRIDs). */
  private ObjectStore fObjectStore;

  /** List of serialized VRIDs (String). The stubs will be populated with these on fetch. */
  private List fSerializedFetchList;

  private static final Comparator REPRESENTATION_COMPARATOR = ComparatorUtil.getRepresentationComparator(EUtil.REPRESENTATION_PRESENTER, true);

  private static final int IN_RID_BATCH_SIZE = 64;

  /**
   * Page size used by getInstanceCountMap to walk the stubs in chunks.
   */
  public static final int FILE_STORE_BATCH_SIZE = 1024;
  
  /**
   * Read only by setOrderedByRepresentation, which forwards the new value to the current store.
   */
  private boolean fOrderedByRepresentation = true;

  /**
   * Leaves fObjectStore and fSerializedFetchList null; createByMerging sets both before handing
   * the instance out.
   */
  private QueryResultImpl(int fileStoreThreshold) {
    this.fFileStoreThreshold = fileStoreThreshold;
  }

  public QueryResultImpl(List thinResults, List fetchList, int fileStoreThreshold) {
    this.fFileStoreThreshold = fileStoreThreshold;
    // The stubs are wrapped read-only before createObjectStore picks memory or file storage by
    // their count.
    this.fObjectStore = createObjectStore(Collections.unmodifiableList(thinResults));
    this.fSerializedFetchList = serialize(fetchList);
  }

  /**
   * Each element is cast to EModelElement and replaced by its serialized VRID string, keeping the
   * list order.
   */
  private static List serialize(List fetchList) {
    return CollectionUtil.mapElements(fetchList, new ElementMapper() {
      public Object map(Object o) {
        return SerializeUtil.getSerializedVRID((EModelElement) o);
      }
    });
  }

  public void setOrderedByRepresentation(boolean orderedByRepresentation) {
    this.fOrderedByRepresentation = orderedByRepresentation;
    this.fObjectStore.setOrderedByRepresentation(fOrderedByRepresentation);
  }
  
  /**
   * An eager result already holds its stubs, so it serves as its own cached form.
   */
  public VRQueryResult getCachedResult() {
    return this;
  }

  /**
   * @param queryResults Collection containing VRQueryResults or QueryResultImpls.
   * @param fetchList
   * @param shouldSort
   * @param fileStoreThreshold Number of objects at which to start file based storage.
   */
  public static QueryResultImpl createByMerging(Collection queryResults, List fetchList,
      boolean shouldSort, int fileStoreThreshold) {
    QueryResultImpl queryResult = new QueryResultImpl(fileStoreThreshold);
    // Chunk size for copying each source store into the merged store.
    int batchSize = 1000;

    // The merged result always uses a file store, whatever fileStoreThreshold is.
    ObjectStore store = new FileObjectStore();
    // Keyed by serialized VRID: if results A and B both contain the same object, only A's stub is
    // kept, at A's position.
    Set ridSet = new HashSet();
    for (Iterator iterator = queryResults.iterator(); iterator.hasNext();) {
      VRQueryResult result = (VRQueryResult) iterator.next();
      // Lazy results are converted to eager ones; any other result must be a QueryResultImpl or
      // the cast fails.
      QueryResultImpl eagerResult = ensureEagerResult(result);
      int storeSize = eagerResult.fObjectStore.size();
      for (int index1 = 0; index1 < storeSize; /* index is incremented in loop */) {
        int index2 = Math.min(index1 + batchSize, storeSize);
        List stubs = eagerResult.fObjectStore.getRange(index1, index2);
        List uniqueStubs = new ArrayList(stubs.size());
        for (Iterator iter = stubs.iterator(); iter.hasNext();) {
          EObject stubEObj = (EObject) iter.next();
          String vridStr = VRObjects.getVRID(stubEObj).serialize();
          if (ridSet.add(vridStr)) {// new vrid
            uniqueStubs.add(stubEObj);
          }
        }
        // Advances by the number of stubs actually returned, not by batchSize.
        index1 += stubs.size();
        store.add(uniqueStubs);
      }
    }
    // Releases the set of ids before the sort below.
    ridSet = null;
    // Writing ends here, after every chunk is added and before the store is sorted or read.
    store.closeWrite();

    queryResult.fObjectStore = store;
    queryResult.fSerializedFetchList = serialize(fetchList);
    if (shouldSort) {
      // Shared merges are sorted ascending by the generic representation attribute.
      queryResult.sortBy(InternalModelUtil.getGenericRepresentationEAttribute(), true);
    }

    return queryResult;
  }

  private static QueryResultImpl ensureEagerResult(VRQueryResult result) {
    QueryResultImpl eagerResult;
    if (result instanceof LazyQueryResultImpl) {
      LazyQueryResultImpl lazyResult = (LazyQueryResultImpl) result;
      eagerResult = lazyResult.convertToEager();
    } else {
      eagerResult = (QueryResultImpl) result;
    }
    return eagerResult;
  }
  
  @Override
  public boolean isSortingInMemory() {
    return true;
  }

  private interface BatchAdder {
    void add(String vrid);
  }
  
  private interface BatchFiller {
    void fillFromBatch(List batch, BatchAdder adder);
  }
  
  /**
   * Compares sort keys through StringUtil.compareIgnoreCase.
   */
  private static Comparator<String> ignoreCaseComparator = new Comparator<String>() {
    public int compare(String object1, String object2) {
      return StringUtil.compareIgnoreCase(object1, object2);
    }
  };
  

  public VRQueryResult sortByClassDisplayName(final boolean ascending) {
    // The key comes from the factory's display name of the EClass, falling back to the EClass name
    // when that is null; the stubs are used unfetched because only their eClass is read.
    reorder(ignoreCaseComparator, ascending, new ObjectStore.SortKeyStrategy<String>() {
      public String getSortKey(EObject eObject) {
        String classDispName = VRFactories.getFactory().getDisplayName(eObject.eClass());
        if (classDispName == null) {
          classDispName = eObject.eClass().getName();
        }
        return classDispName;
      }

      public List<EObject> getFetchedBatch(List<EObject> stubEObjects) {
        return stubEObjects;
      }
    });
    return this;
  }
    
  public void sortBy(EStructuralFeature featureOrPath, boolean ascending) {    
    // Representation sorts key on the stubs directly, with a null representation keyed as the
    // empty string; any other feature goes through sortByFeatureWithPreFetch.
    if (featureOrPath.equals(InternalModelUtil.getGenericRepresentationEAttribute())) {
      reorder(ignoreCaseComparator, ascending, new ObjectStore.SortKeyStrategy<String>() {
        public String getSortKey(EObject eObject) {
          String repr = VRObjects.getRepresentation(eObject);
          if (repr == null) {
            repr = "";
          }
          return repr;
        }

        public List<EObject> getFetchedBatch(List<EObject> stubEObjects) {
          return stubEObjects;
        }
      });
    } else {
      sortByFeatureWithPreFetch(featureOrPath, ascending);
    }
  }

  /**
   * @return Map with key being the EClass and value being the total number of instances of that
   *         class.
   */
  public CounterMap getInstanceCountMap() {
    // Counts come from the stubs' EClasses, with no fetch. Initial capacity is 4.
    CounterMap result = new CounterHashMap(4);

    int size = size();
    // For 2500 stubs the chunks hold 1024, 1024 and 452 stubs; an empty result skips the loop and
    // returns an empty map.
    for (int from = 0; from < size; from += FILE_STORE_BATCH_SIZE) {
      /* Result list for this query. */
      int count = Math.min(FILE_STORE_BATCH_SIZE, size - from);
      List stubs = getStubSubList(from, count);
      for (int i = 0; i < stubs.size(); i++) {
        EObject eObject = (EObject) stubs.get(i);

        result.incrementCount(eObject.eClass());
      }
    }

    return result;
  }

  public VRQueryResult createByMerging(Collection otherResults, boolean shouldSort) {
    // This result is listed first, so its stubs win over duplicate VRIDs in the others; the merge
    // reuses this result's fetch list and threshold.
    List allResults = new ArrayList(otherResults.size() + 1);
    allResults.add(this);
    allResults.addAll(otherResults);

    return createByMerging(allResults, getFetchList(), shouldSort, fFileStoreThreshold);
  }

  public VRQueryResult createByFiltering(VRCondition condition) {
    // Needs a read session in the current thread that is an InternalVRReadSession.
    return ((InternalVRReadSession)VRSessionsTL.getReadSession()).createByFiltering(this, condition);
  }
  
  private void sortByFeatureWithPreFetch(EStructuralFeature featureOrPath, boolean ascending) {
    // A non-generic reference is extended to a path ending in the representation attribute, so the
    // fetched value can be keyed as text.
    final EStructuralFeature featureToFetch = getFeatureToFetch(featureOrPath);
    // Only this one feature is fetched for each batch of stubs.
    final List<EStructuralFeature> fetchList = Collections.singletonList(featureToFetch);
    // The comparator follows the type of the feature actually fetched. Strings use the
    // case-insensitive collator, values of another Comparable data type are compared as those
    // values, and everything else is compared as text.
    final Comparator<String> comparator = getComparatorForReordering(featureToFetch);    
    final EDataType valueType = getComparableDataType(featureToFetch);

    reorder(comparator, ascending, new ObjectStore.SortKeyStrategy<String>() {
      public String getSortKey(EObject eObject) {
        /* 1. Cheat mode: Get first item of multi-valued features. */
        /* 2. If path has multiple folds, we have a Reference to VRObjectPath. The representations
         *    of the objects along the path are joined into one string.
         * 3. In case of a null value for attributes, take empty string as default.
         */
        Object value = eObject.eGet(featureToFetch);
        if (value instanceof List) {
          List list = ((List)value);
          // An empty multi-valued feature is keyed as the empty string.
          value = list.isEmpty() ? "" : list.get(0);
        } else if (value instanceof VRObjectPath) {
          VRObjectPath context = (VRObjectPath)value;
          value = getContextAsStringTopDown(context); // traverse the path
        } else if (value == null) {
          value = "";
        }
        // A value of a Comparable data type is keyed by its EMF text form, which the comparator
        // reads back.
        return valueType == null || value instanceof String ? value.toString() : EcoreUtil.convertToString(valueType, value);
      }

      public List<EObject> getFetchedBatch(List<EObject> stubEObjects) {
        // Each batch is wrapped as a result of its own whose fetch list holds just the sort
        // feature; getAll then returns the fetched objects, and that result picks a file store if
        // the batch passes the threshold.
        QueryResultImpl resultSetPart = new QueryResultImpl(stubEObjects, fetchList, fFileStoreThreshold);
        return resultSetPart.getAll();
      }
    });
  }

  /**
   * Joins the representation of the path's last object with those of the path's source objects,
   * from the last source down to the first.
   * @param context
   * @return Returns the object's representation along the path as single string for sorting
   */
  private Object getContextAsStringTopDown(VRObjectPath context) {
    // With last object L and sources S0 and S1, the key is repr(L), '\0', repr(S1), '\0',
    // repr(S0).
    StringBuffer buf = new StringBuffer(50);
    appendRepresentation((EObject)context.getLast(), buf);
    
    for (int j = context.size()-1; j >= 0; j--) {
      EObject ancestor = context.getSource(j);
      // The separator is appended even when a representation is null, so every element keeps its
      // slot.
      buf.append('\0'); // separator between path elements
      appendRepresentation(ancestor, buf);
    }
    Object value = buf.toString();
    return value;
  }

  private void appendRepresentation(EObject eObject, StringBuffer buf) {
    // A null representation appends nothing.
    String repr = VRObjects.getRepresentation(eObject);
    if (repr != null) {
      buf.append(repr);
    }
  }

  private Comparator getComparatorForReordering(EStructuralFeature featureOrPath) {
    Comparator comparator;
    final EDataType valueType = getComparableDataType(featureOrPath);
    if (VRModelUtil.isStringType(featureOrPath.getEType())) {
      // Text features sort with the case-insensitive collator.
      comparator = StringUtil.fIgnoreCaseCollator;
    } else if (valueType != null) {
      // The keys stay text (a file store reads them back as text), so each is turned into its
      // value again; the empty key of a missing value comes first.
      comparator = ComparatorUtil.getMapperComparator(new ElementMapper() {
        public Object map(Object key) {
          return "".equals(key) ? null : EcoreUtil.createFromString(valueType, (String) key);
        }
      }, null);
    } else {
      // All other keys are Strings, so this compares them in plain, case-sensitive String order.
      comparator = ComparatorUtil.COMPARABLE_COMPARATOR;
    }
    return comparator;
  }

  /** The feature's data type if its values are Comparable and not text, else null. */
  private static EDataType getComparableDataType(EStructuralFeature featureOrPath) {
    EClassifier eType = featureOrPath.getEType();
    // An EInt feature, whose instance class int wraps to Integer, yields its data type; text
    // types, EClass types and types with no instance class yield null.
    return eType instanceof EDataType && !VRModelUtil.isStringType(eType) && eType.getInstanceClass() != null
        && Comparable.class.isAssignableFrom(EcoreUtil.wrapperClassFor(eType.getInstanceClass())) ? (EDataType) eType : null;
  }

  private EStructuralFeature getFeatureToFetch(EStructuralFeature featureOrPath) {
    // Generic features and features whose type is not an EClass are returned unchanged.
    if (!InternalModelUtil.isGeneric(featureOrPath)) {
      EClassifier eType = featureOrPath.getEType();
      if (eType instanceof EClass) {
        VRPath fetchPath = (featureOrPath instanceof VRPath) ? (VRPath)featureOrPath : VRPaths.asPath(featureOrPath);
        featureOrPath = fetchPath.pathByAdding(InternalModelUtil.getGenericRepresentationEAttribute());
      }
    }
    return featureOrPath;
  }
  
  private <T> void reorder(Comparator<T> comparator, boolean ascending, ObjectStore.SortKeyStrategy<T> sortKeyStrategy) {
    // Descending order is produced by reversing the comparator, not by changing the keys.
    if (!ascending) {
      comparator = ComparatorUtil.getReverseComparator(comparator);
    }
    fObjectStore.sort(sortKeyStrategy, comparator);
  }

  public int size() {
    return fObjectStore.size();
  }

  public EObject getSingle() {
    int size = size();
    // The exception text is built from at most the first four stubs, each shown as class name,
    // representation and serialized VRID.
    if (size > 1) {
      throw new VRNonUniqueResultException("More than one result: "
        + CollectionUtil.asString(fObjectStore.getRange(0, Math.min(fObjectStore.size(), 4)), 3, new ElementPresenter() {
          public String present(Object obj) {
            if (obj instanceof EObject) {
              EObject eObject = (EObject)obj;
              return StringUtil.concat(new String[] {eObject.eClass().getName(), ": ", VRObjects.getRepresentation(eObject), " (",
                VRObjects.getVRID(eObject).serialize(), ")"});
            } else {
              return obj + "";
            }
          }
        }, "\n\t", "", "\n\t"));
    }
    // No result gives null; exactly one is fetched through getRange(0, 1).
    if (size == 0) {
      return null;
    } else {
      /* 0 is the only index in the list */
      return (EObject)getRange(0, 1).get(0);
    }
  }

  /**
   * count is a number of elements, not an end index. The store's read is closed after the stubs
   * are taken and before they are fetched.
   */
  public List getRange(int fromIndex, int count) {
    List stubSubList = getStubSubList(fromIndex, count);
    closeRead();
    return fetchFromCurrentSession(stubSubList);
  }

  public List getStubSubList(int fromIndex, int count) {
    int totalSize = size();
    // fromIndex must lie inside the result even when count is 0, so every call on an empty result
    // throws.
    if (fromIndex >= totalSize) {
      throw new VRPageOutOfBoundsException("fromIndex=" + fromIndex + ", but totalSize=" + totalSize);
    }
    int availableCount = totalSize - fromIndex;
    // With 10 stubs, fromIndex 8 and count 3, only 2 are available and the call throws.
    if (count > availableCount) {
      throw new VRPageOutOfBoundsException("fromIndex=" + fromIndex + ", totalSize=" + totalSize + " => availableCount=" + availableCount
        + ", but requested count=" + count);
    }
    // The store's getRange takes an exclusive end index, hence fromIndex + count.
    List requestedThinResults = fObjectStore.getRange(fromIndex, fromIndex + count);
    return requestedThinResults;
  }

  private List fetchFromCurrentSession(List requestedThinResults) {
    // Fetching needs a read session bound to the current thread, else VRInvalidSessionException.
    InternalVRReadSession session = (InternalVRReadSession)VRFactories.getFactory().getReadSessionInCurrentThread();
    if (session == null) {
      throw new VRInvalidSessionException("No read session.");
    }

    List fetchList = getFetchList();
    // The config bundles the VRQL, the filter flag, the stubs, the fetch list and the
    // per-reference display limit, all but the stubs and fetch list read from the base class.
    FetchConfig config = new FetchConfig(getVRQL(), isFetchFiltered(), requestedThinResults,
            fetchList, getMaxShownObjectsPerRef());

    return session.fetchForResults(config);
  }

  public List getFetchList() {
    // A fresh list is rebuilt on each call and can be shorter than the stored one.
    List fetchList = deserialize(fSerializedFetchList);
    return fetchList;
  }

  private List deserialize(List serializedFetchList) {
    return CollectionUtil.mapElementsIgnoreNull(serializedFetchList, new ElementMapper() {
      public Object map(Object o) {
        try {
          return SerializeUtil.deserialize((String)o, VRModelUtil.getModelRegistry());
        } catch (UniqueIdDeserializationException e) {
          // entries that cannot be deserialized are skipped
          return null;
        }
      }
    });
  }

  public int jumpTo(String searchString) {
    // Search and its returned index are handled entirely by the store.
    return fObjectStore.jumpTo(searchString);
  }

  public void dispose() {
    fObjectStore.dispose();
  }

  public void closeRead() {
    fObjectStore.closeRead();
  }

  private ObjectStore createObjectStore(List stubs) {
    // Strictly greater than the threshold selects the file store, which is filled and closed for
    // writing before use.
    if (stubs.size() > fFileStoreThreshold) {
      ObjectStore store = new FileObjectStore();
      store.add(stubs);
      store.closeWrite();
      return store;
    } else {
      return new InMemoryObjectStore(stubs);
    }
  }
  
  public VRQueryResult narrowBy(String filterString) {
    LOGGER.debug("QueryResultImpl narrow by :"+filterString);
    // Narrows the store in place and returns this same result.
    fObjectStore.narrowBy(filterString);
    return this;
  }

  public List getVrids(int fromIndex, int count) {
    // Returns VRIDs straight from the stubs with no fetch, under the same bounds checks as
    // getStubSubList.
    return CollectionUtil.mapElements(getStubSubList(fromIndex, count), VRObjects.VRID_GETTER);
  }
  
}
