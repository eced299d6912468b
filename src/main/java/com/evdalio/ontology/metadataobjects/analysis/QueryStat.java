/*
 * Records how long a query over a number of source MDOs took, along with its metaproperty and
 * result count. It can also hold one nested QueryStat per chunk that the query was split into.
 * toString then summarizes the chunk timings.
 */
package com.evdalio.ontology.metadataobjects.analysis;

import com.evdalio.ontology.model.OMFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class QueryStat {

  private int fSrcMdoCount;

  private long fMillisecs;

  /**
   * Starts as the shared immutable empty list and is swapped for a real list on the first chunk
   * added.
   */
  private List fChunkQueryStat = Collections.EMPTY_LIST;

  private OMFunction fMetaProp;

  // number of results produced with the metaproperty and these source MDOs
  private int fTargetCount;

  QueryStat(int srcMdoCount) {
    fSrcMdoCount = srcMdoCount;
  }

  void setMillisecs(long millisecs) {
    fMillisecs = millisecs;
  }

  void addChunkQueryStat(QueryStat chunkQueryStat) {
    // EMPTY_LIST rejects add, so it must be replaced before the first chunk is stored.
    if (fChunkQueryStat == null || fChunkQueryStat == Collections.EMPTY_LIST) {
      // maximum size:
      int size = fSrcMdoCount / MDHeuristics.MAX_RID_COUNT_WHEN_MANY_SUBCLASSES + 1;
      fChunkQueryStat = new ArrayList(size);
    }

    fChunkQueryStat.add(chunkQueryStat);
    
  }
  
  @Override
  public String toString() {
    long sum = 0;
    // Starting at Long.MAX_VALUE lets the first chunk set min, while no chunks print 0 instead.
    long min = fChunkQueryStat.isEmpty() ? 0 : Long.MAX_VALUE;
    long max = 0;
    for (int i = 0; i < fChunkQueryStat.size(); i++) {
      QueryStat queryStat = (QueryStat)fChunkQueryStat.get(i);
      long ms = queryStat.fMillisecs;
      sum += ms;
      min = Math.min(min, ms);
      max = Math.max(max, ms);
    }
    
    String averageStr = "";
    // Skipped without chunks to avoid dividing by zero. Integer division truncates, so chunks of
    // 10 and 15 ms report 12.
    if (!fChunkQueryStat.isEmpty()) {
      long avgerage = sum / fChunkQueryStat.size();
      averageStr = "average=" + avgerage + " ms, ";
    }
    
    return "srcCount=" + fSrcMdoCount + " -> " + fMillisecs 
        + " ms; chunks: " + fChunkQueryStat.size() + ", sum=" + sum + " ms, " 
        + averageStr  
        + "min=" + min + " ms, max=" + max + " ms"; 
  }

  void setMetaProperty(OMFunction metaProp) {
    fMetaProp = metaProp;
  }

  int getSrcMdoCount() {
    return fSrcMdoCount;
  }

  long getMillisecs() {
    return fMillisecs;
  }

  OMFunction getMetaProp() {
    return fMetaProp;
  }

  int getTargetCount() {
    return fTargetCount;
  }

  void setTargetCount(int targetCount) {
    fTargetCount = targetCount;
  }
}
