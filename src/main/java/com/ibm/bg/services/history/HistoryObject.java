package com.ibm.bg.services.history;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represent a history object which is a set of property objects changed within the single
 * event; the class also holds information on the user who changed the properties and when the change 
 * was performed.
 * 
 */
public class HistoryObject {
  /**
   * The date has no default and stays null until setDate. Owner and comment start as empty
   * strings.
   */
  Date fDate;
  String fOwner = "";
  String fComment = "";
  // this is the property that holds current state of fields on the object
  Map<String, Object> fProps = new HashMap<String, Object>();
  // this is the property that holds properties changed on this event
  List<HistoryPropObject> fChangedProps = new ArrayList<HistoryPropObject>();
  boolean fHistoryEnablement = false;// flag to determine this history pertains to historyEnablement

  /**
   * Defaults to the edit type "UPDATE" until it is set.
   */
  String eventType = HistoryEventLogger.EDIT_EVENT_TYPE;
  
  public String getComment() {
    return fComment;
  }

  public void setComment(String comment) {
    // A null comment is ignored and the previous value is kept, so this setter cannot store null.
    if (comment != null) {
      fComment = comment;
    }
  }

  public Date getDate() {
    return fDate;
  }

  public void setDate(Date date) {
    fDate = date;
  }

  public String getOwner() {
    return fOwner;
  }

  public void setOwner(String owner) {
    fOwner = owner;
  }

  /**
   * @return Returns the properties.
   */
  public Map<String, Object> getProps() {
    // Returns the live map, not a copy, so callers' changes affect this object.
    return fProps;
  }

  /**
   * @param props
   *          The properties to set.
   */
  public void setProps(Map<String, Object> props) {
    fProps = props;
  }

  /**
   * @return Returns the fChangedProps.
   */
  public List<HistoryPropObject> getChangedProps() {
    return fChangedProps;
  }

  /**
   * @param changedProps
   *          The fChangedProps to set.
   */
  public void setChangedProps(List<HistoryPropObject> changedProps) {
    fChangedProps = changedProps;
  }

  public boolean isHistoryEnablement() {
    return fHistoryEnablement;
  }

  public void setHistoryEnablement(boolean fHistoryEnablement) {
    this.fHistoryEnablement = fHistoryEnablement;
  }
  
  public String getEventType(){
    return this.eventType;
  }
  
  public void setEventType(String eventType){
    this.eventType = eventType;
  }

}
