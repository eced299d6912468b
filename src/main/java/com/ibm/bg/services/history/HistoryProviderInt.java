package com.ibm.bg.services.history;

import java.util.List;

/**
 * This interface will manage history information.
 * 
 * 
 */
public interface HistoryProviderInt {
  
  /**
   * May return null; the mock does so until setHistory is called.
   */
  public List<HistoryObject> getHistory();

  public HistoryPropObject[] getChangedProps();

}
