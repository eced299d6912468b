/*
 * Base class for query results that derives paging and the full list from the size() and
 * getRange(from, count) methods of its subclasses. It also holds the page size, a per-reference
 * object limit, the VRQL text, the fetch-filtered flag and the query options.
 */
package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.query.VRPageOutOfBoundsException;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;

import java.util.Collections;
import java.util.List;

public abstract class QueryResult implements VRQueryResult
{
   public static final String IBM_COPYRIGHT = "Licensed Materials " + 
      '\u2013'
         + " Property of Examplesoft " + '\u00A9' + " Copyright Examplesoft Corp. 2006 " +
      " All Rights Reserved.";

   protected static final int DEFAULT_PAGE_SIZE = 20;
   private int fPageSize = DEFAULT_PAGE_SIZE;
   /**
    * Integer.MAX_VALUE means no limit unless a caller sets one.
    */
   private int fMaxShownObjectsPerRef = Integer.MAX_VALUE;
   
   private String fVRQL;
   
   private boolean fFetchFiltered;
   private VRQueryOptions fQueryOptions;

   public VRQueryOptions getQueryOptions()
   {
      return fQueryOptions;
   }

   public void setQueryOptions(VRQueryOptions queryOptions)
   {
      this.fQueryOptions = queryOptions;
   }
   
   public void setPageSize(int size)
   {
      // Zero and negative sizes are rejected, so getPage always asks for at least one item.
      if (size < 1) throw new VRPageOutOfBoundsException(
                     "Page size cannot be less than 1. Tried setting to " + size);
      this.fPageSize = size;
   }

   public int getPageSize()
   {
      return fPageSize;
   }

   public void setMaxShownObjectsPerRef(int max)
   {
      fMaxShownObjectsPerRef = max;
   }

   /**
    * Page indexes start at 0. With page size 20 and 45 results, page 2 starts at 40 and holds
    * min(20, 5) = 5 items, while page 3 starts at 60 and throws; with no results, even page 0
    * throws.
    */
   public List getPage(int pageIndex)
   {
      int fromIndex = getPageSize() * pageIndex;
      int totalSize = size();
      if (fromIndex >= totalSize)
      {
         throw new VRPageOutOfBoundsException("fPageSize=" + getPageSize() + ", pageIndex=" + pageIndex
               + " => fromIndex=" + fromIndex + ", but totalSize=" + totalSize);
      } 
      int size = Math.min(getPageSize(), totalSize - fromIndex);
      return getRange(fromIndex, size);
   }

   public List getAll()
   {
      // An empty result returns the shared empty list without calling getRange.
      return size() == 0 ? Collections.EMPTY_LIST : getRange(0, size());
   }
   
   public abstract boolean isSortingInMemory();

   public String getVRQL()
   {
      return fVRQL;
   }

   public void setVRQL(String VRQL)
   {
      fVRQL = VRQL;
   }

   public boolean isFetchFiltered()
   {
      return fFetchFiltered;
   }

   public void setFetchFiltered(boolean fetchFiltered)
   {
      fFetchFiltered = fetchFiltered;
   }
   

   protected int getMaxShownObjectsPerRef()
   {
      return fMaxShownObjectsPerRef;
   }
   
}
