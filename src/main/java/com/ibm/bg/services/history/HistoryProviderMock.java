package com.ibm.bg.services.history;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Mock implementation of HistoryProviderInt.
 * 
 * 
 */
public class HistoryProviderMock implements HistoryProviderInt {

  private List fHistoryResList;
  private EStructuralFeature[] fetchedProps;
  private HistoryPropObject[] changedProps;

  /**
   * Constructor for HistoryProviderMock
   */
  public HistoryProviderMock(String id, EClass objectClass) {
    // Both arguments are ignored; all fields start null and are filled only through the setters.
    super();
  }

  /**
   * @see HistoryProviderInt#getHistory()
   */
  public List getHistory() {
    // Returns the list that was last set, not a copy.
    return fHistoryResList;
  }

  /**
   * @return the fetched properties
   */
  public EStructuralFeature[] getFetchedProps() {
    return fetchedProps;
  }

  public HistoryPropObject[] getChangedProps() {
    return changedProps;
  }

  /**
   * @param historyObjects
   *          The history to set.
   */
  public void setHistory(List historyObjects) {
    fHistoryResList = historyObjects;
  }

  /**
   * @param props
   *          The fetched properties to set.
   */
  public void setFetchedProps(EStructuralFeature[] props) {
    this.fetchedProps = props;
  }


}
