package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.VRObjects;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.IndexValueComparator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;

/**
 * Provides a storage of EObjects in a manner that permits medium sized data
 * sets within the practical limits of RAM. This class implements
 * an in memory storage to achieve speed for data sets that do not require the overhead
 * of being stored on disk.
 * 
 * <h2>Usage</h2>
 * No real requirements otherwise. The objects may be read and
 * written at the same time.
 */
public class InMemoryObjectStore implements ObjectStore
{

  @SuppressWarnings("unused")
  /** Our logger instance. */
  private static final Logger LOGGER = Logger.getLogger(InMemoryObjectStore.class);
    
  /** To store objects at runtime. */
  private List fEObjects;
  
  private List fOrigEObjects;
  
  private boolean fOrderedByRepresentation = true;
  
  public InMemoryObjectStore(List aEObjects)
  {
   // Each object is replaced by a StubEObject holding only its class, VRID and representation;
   // objects added later are stored as given.
   fEObjects = CollectionUtil.mapElements(aEObjects, new ElementMapper() { public Object map(Object aO) { EObject eObject = (EObject) aO; StubEObject stubEObject = new StubEObject(eObject.eClass()); stubEObject.setRepresentation(VRObjects.getRepresentation(eObject)); stubEObject.setVRID(VRObjects.getVRID(eObject)); return stubEObject; } }); 
  }
  
  @Override
  public void setOrderedByRepresentation(boolean aOrderedByRepresentation)
  {
    fOrderedByRepresentation = aOrderedByRepresentation;
  }
  
  @Override
  public void flush()
  {
  }

  @Override
  public void closeWrite()
  {
  }

  @Override
  public void closeRead()
  {
  }

  @Override
  public void dispose()
  {
  }

  @Override
  public void reorder(int[] aNewOrder)
  {
    fEObjects = CollectionUtil.getOrderedCopy(fEObjects, aNewOrder);
  }

  @Override
  public void add(EObject aEObject)
  {
    fEObjects.add(aEObject);
    if (fOrigEObjects != null)
    {
      fOrigEObjects.add(aEObject);
    }
  }

  @Override
  public void add(List aEObjects)
  {
    fEObjects.addAll(aEObjects);
    if (fOrigEObjects != null)
    {
      fOrigEObjects.addAll(aEObjects);
    }
  }

  @Override
  public List getRange(int aBegin, int aEnd)
  {
    if ((aBegin < 0) || (aEnd < aBegin) || (aEnd > size()))
    {
      throw new RuntimeException("Rule: 0 =< begin <= end <= size, Actual: begin= " + aBegin
          + " end= " + aEnd + " size= " + size());
    }
    if (aBegin == aEnd)
    {
      return new ArrayList();
    }
    // subList is a view backed by fEObjects, so later changes to the store and the returned list
    // affect each other.
    return fEObjects.subList(aBegin, aEnd);
  }

  @Override
  public int size()
  {
    return fEObjects.size();
  }

  @Override
  public int jumpTo(String aSearchString)
  {
    return CollectionUtil.getFirstMatchingIndexInSortedList(
        new RandomAccessObjectStorageList(this)
        {
          @Override
          public Object get(int index)
          {
            return VRObjects.getRepresentation((EObject) super.get(index));
          }
        }, aSearchString, ObjectStore.JUMP_TO_COMPARATOR,
        ObjectStore.JUMP_TO_EQUALITY_COMPARATOR);
  }

  @Override
  public void clearNarrowBy()
  {
    if (fOrigEObjects != null)
    {
      fEObjects = fOrigEObjects;
      fOrigEObjects = null;
    }
  }

  @Override
  public void narrowBy(String aFilterString)
  {
    clearNarrowBy();

    if (aFilterString == null || aFilterString.equals(""))
      return;
    // find first matching
    if (fOrderedByRepresentation) {
      narrowByOrdered(aFilterString);
    } else {
      narrowByUnordered(aFilterString);
    }
  }

  /*
   * presumes representations are arranged in ascending order
   */  
  private void narrowByOrdered(String aFilterString)
  {
    int firstIndex = jumpTo(aFilterString);
    fOrigEObjects = fEObjects;
    // The full list is kept so clearNarrowBy can restore it; the narrowed result is a new list.
    fEObjects = new ArrayList();
    
    // No match leaves the narrowed list empty.
    if(firstIndex < 0) {
      return;
    }
    
    int length = fOrigEObjects.size();
    
    for (int i = firstIndex; i < length; i++ )
    {
      EObject eObject = (EObject) fOrigEObjects.get(i);
      // Matches are contiguous when ordered, so the first non-match ends the scan.
      if(!JUMP_TO_EQUALITY_COMPARATOR.areEqual(VRObjects.getRepresentation(eObject),
          aFilterString)) break;
      fEObjects.add(eObject);
    }
  }
  
  /*
   * presumes representations are in no order
   */
  private void narrowByUnordered(String aFilterString)
  {
    fOrigEObjects = fEObjects;
    fEObjects = new ArrayList();

    int length = fOrigEObjects.size();

    for(int i=0;i<length;i++)
    {
      EObject eObject = (EObject) fOrigEObjects.get(i);
      if(JUMP_TO_EQUALITY_COMPARATOR.areEqual(VRObjects.getRepresentation(eObject),
          aFilterString))
      {
        fEObjects.add(eObject);
      }
    }
  }   
  
  private int[] makeAscendingIndexArray(int aSize)
  {
    int[] indexes = new int[aSize];
    for (int i = 0; i < indexes.length; i++ )
    {
      indexes[i] = i;
    }
    return indexes;
  }
  
  @Override
  public <T> void sort(SortKeyStrategy<T> aSortKeyStrategy, final Comparator<T> aComparator)
  {
    final int size = size();
    
    int[] indexes = makeAscendingIndexArray(size);
    reorder(indexes);

    // collect the sort key of every object, in current order
    Object[] keys = new Object[size];
    
    int batchSize = 1024;
    int counter = 0;
    for (int from = 0; from < size; from += batchSize) {
      int count = Math.min(batchSize, size - from);
      List<EObject> eObjects = aSortKeyStrategy.getFetchedBatch(getRange(from, from + count));
      for (EObject eObj : eObjects) {
        // Keys are kept as given, so the comparator is applied to the keys themselves.
        keys[counter++] = aSortKeyStrategy.getSortKey(eObj);
      }
    }
    
    // sort!
    CollectionUtil.sort(indexes, new IndexValueComparator(keys, aComparator));

    // After sorting, indexes[i] is the current position of the object that belongs at i, which is
    // the form reorder expects.
    reorder(indexes);
  }

}
