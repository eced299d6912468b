package com.ibm.bg.services.history;

import ASCLModel.ASCLHistory.HistoryEvent;

import GlossaryExtensions.GlossaryTypeEnum;

import com.ascential.xmeta.client.repository.query.QueryOptions;
import com.ibm.is.bg.services.AdminResource;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLHistory;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.ResourceBundleUtil;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;

/**
 * Logs history events to an object's history.  This logged information is saved and will appear in
 * the user interface when viewing the object's History tabs.
 * 
 */
public class HistoryEventLogger {
  
  /**
   * The instance field.
   */
  public static final HistoryEventLogger INSTANCE = new HistoryEventLogger();
  
  /**
   * Edit event type of an application event
   */
  public static final String EDIT_EVENT_TYPE = "UPDATE";
  
  /**
   * Batch Edit event type of an application event
   */
  public static final String BATCH_EDIT_EVENT_TYPE = "BATCH_EDIT";

  /**
   * Create event type of an application event
   */
  public static final String CREATE_EVENT_TYPE = "CREATE";
  
  /**
   * Publish Create event type of an application event
   */
  public static final String PUBLISH_CREATE_EVENT_TYPE = "PUBLISH_CREATE";

  /**
   * Publish Edit event type of an application event
   */
  public static final String PUBLISH_EDIT_EVENT_TYPE = "PUBLISH_EDIT";

  /**
   * Import Edit event type of an application event
   */
  public static final String IMPORT_EDIT_EVENT_TYPE = "IMPORT_EDIT";

  /**
   * Import create event type of an application event
   */
  public static final String IMPORT_CREATE_EVENT_TYPE = "IMPORT_CREATE";

  private static final Logger LOGGER = ULog.getLogger(HistoryEventLogger.class);
  
  
  /**
   * Updates the description of an application event (if already created)
   * @param assetRid - the rid of the asset object of the history event
   * @param comment - the history comment to add to the history event
   * @return boolean - whether the history event was already created or not
   * @throws UnsupportedEncodingException 
   */
  public boolean updateDescriptionOfLastCreatedAppEvent(String assetRid, String comment, final String eventType) throws UnsupportedEncodingException{   
     //get last created app event, return false if may not been created
    if (!isQueryLiteral(assetRid)) {
      //a rid that cannot form a string literal matches no stored event
      return false;
    }
    // Builds a query for the most recently modified application event linked to the asset. It
    // matches only if that event is no older than the latest modification of the business term
    // with the same rid. If the term changed after the event, no row matches and the caller
    // creates a new event. The rid is placed inside three quoted literals, so isQueryLiteral must
    // pass first.
    StringBuilder queryExpr = new StringBuilder();
    queryExpr.append("select appEvent ");
    queryExpr.append("from appEvent in ASCLHistory::ApplicationEvent join updatedObjects in appEvent->updatedObjects ");
    queryExpr.append("where updatedObjects.objectRid ='");
    queryExpr.append(assetRid);
    queryExpr.append("' ");
    queryExpr.append("and appEvent._xmeta_modification_timestamp = (");
    queryExpr.append("select max(appEvent2._xmeta_modification_timestamp) ");
    queryExpr.append("from appEvent2 in ASCLHistory::ApplicationEvent join updatedObjects2 in appEvent2->updatedObjects ");
    queryExpr.append(" where updatedObjects2.objectRid  = '");
    queryExpr.append(assetRid);
    queryExpr.append("' ) ");
    queryExpr.append(" and appEvent._xmeta_modification_timestamp >= (");
    queryExpr.append("select max(term._xmeta_modification_timestamp) from term in GlossaryExtensions::BusinessTerm ");
    queryExpr.append(" where rid(term) = '");
    queryExpr.append(assetRid);
    queryExpr.append("')");
    List results = MDSQueryUtils.executeXMetaQuery(VRBG_ASCLHistory.eINSTANCE.eNS_URI, queryExpr.toString(), null, QueryOptions.ROOT_ONLY);
    // If several events share the maximum timestamp, only the first result returned is updated.
    if (results.size() > 0) {
      //may have been created - so modify instead of creating a new one
      HistoryEvent appEvent = (HistoryEvent)results.get(0);
      //Set the description
      appEvent.setDescription(StringUtil.isEmpty(comment, true) ? getDefaultComment(eventType) : comment);
      // The type is overwritten, so the reused event takes the new type even if it was logged
      // under another one.
      appEvent.setEventType(eventType);
      // The modified event is added to the change set of the read session's metadata session
      // instead of being saved here.
      PersistenceUtil.getReadSession().getMDSSession().addToRepositoryChangeSet(appEvent);
      return true;
    } 
    return false;
  }
  
  /**
   * Checks whether the given value can be placed inside a quoted string literal of a query
   * without ending that literal.
   * 
   * @param value - the value to check
   * @return - true if the value contains no quote or escape character
   */
  private static boolean isQueryLiteral(String value) {
    // Null is rejected. So is any value with a single quote or a backslash: "a'b" gives false, and
    // a new event is created instead of reusing one.
    return value != null && value.indexOf('\'') < 0 && value.indexOf('\\') < 0;
  }

  /**
   * Checks to see if a new history event is valid or if the relevant history has already been updated.
   * If so, this method returns true, otherwise false.
   * 
   * @param assetRid - the rid of the event's object
   * @param eventType - the new event type
   * @param comment - the new event comment
   * @return - true if an existing history event has been updated, otherwise false
   * @throws UnsupportedEncodingException
   */
  private boolean historyEventAlreadyCreated(String assetRid, String eventType, String comment) throws UnsupportedEncodingException{   
    //if create event we are creating event anyways
    if(!eventType.equals(CREATE_EVENT_TYPE) && !eventType.equals(IMPORT_CREATE_EVENT_TYPE)){
      // Only non-create types may reuse the latest event. CREATE and IMPORT_CREATE always get a
      // new event. eventType must not be null, or equals throws here.
      return updateDescriptionOfLastCreatedAppEvent(assetRid, comment, eventType);
    }
    return false;
  }

  
  /**
   * Given a list of term rids, return a subset of the list containing all of the term rids that
   * correspond to published terms
   * 
   * @param assetRid
   * @return
   */
  private List<String> getPublishedTermRids(final List<String> assetRid) {
    // Runs with draft filtering turned off. Only the rids of published business terms come back,
    // so drafts and non-term rids get no history.
    List<String> result = (List<String>) ServicesUtil.runWithoutFilteringDrafts(new Command() {
      @Override
      public Object execute() throws ExtendedException {
        VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm());
        query.addCondition(VRConditions.inRIDs(assetRid));
        // The glossary type must be the published literal; all other terms are dropped.
        query.addCondition(VRConditions.equals(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_glossaryType(), GlossaryTypeEnum.PUBLISHED_LITERAL));
        // Run the query and map each result to its rid
        VRQueryResult vrResult = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL());
        List<EObject> terms = vrResult.getAll();
        return CollectionUtil.mapElements(terms, OM2VRConverterUtil.EOBJECT_TO_RID_MAPPER); 
      }
    });
    return result;
  }
  
  
  /**
   * This method adds an application event and an object event to the specified term rid
   * if publishing and appropriate.
   * 
   *  @param assetRid - the rid of the asset to log the comment on
   *  @param comment - the history comment to add to the history
   */
  public void logHistoryEvent(String assetRid, String comment, String eventType) {
    // Wraps the single rid in a list and applies the same rules as the list form.
    logHistoryEvent(CollectionUtil.asList(assetRid), comment, eventType);
  }
  
  /**
   * This method adds an application event and an object event to the specified term rids
   * if publishing and appropriate.
   * 
   *  @param assetRids - the rids of the assets to log the comment on
   *  @param comment - the history comment to add to the history
   */
  public void logHistoryEvent(List<String> assetRids, String comment, String eventType) {
    
    // Logging happens only when the "enableTermHistory" setting parses to true, ignoring case. A
    // null or empty rid list also does nothing.
    String historyEnabled = new AdminResource().getApplicationSetting("enableTermHistory"); 
    if (!StringUtil.isEmpty(historyEnabled) && Boolean.parseBoolean(historyEnabled) && !CollectionUtil.isEmpty(assetRids)) {
      // One write session is taken once and shared by every event created in the loop.
      VRWriteSession writeSession = VRSessionsTL.getWriteSession();
      List<String> termRids = getPublishedTermRids(assetRids);
      // A failure on one term is logged and the loop moves on. Once an existing event has been
      // updated for a term, no new event is created for it, and the loop moves to the next term.
      for (String assetRid:termRids){
        try {
          if(!historyEventAlreadyCreated(assetRid, eventType, comment)){
            
              // Creates a new application event. An object event carries the asset rid and links
              // to it through the inverse of updatedObjects, which is the link the update query
              // joins on.
              EObject applicationEvent = writeSession.createInstanceOf(VRBG_ASCLHistory.eINSTANCE.getApplicationEvent());
              applicationEvent.eSet(VRBG_ASCLHistory.eINSTANCE.getHistoryEvent_description(), StringUtil.isEmpty(comment, true) ? getDefaultComment(eventType) : comment);
              applicationEvent.eSet(VRBG_ASCLHistory.eINSTANCE.getHistoryEvent_eventType(), eventType);
              EObject objectEvent = writeSession.createInstanceOf(VRBG_ASCLHistory.eINSTANCE.getObjectEvent());
              objectEvent.eSet(VRBG_ASCLHistory.eINSTANCE.getObjectEvent_objectRid(), assetRid);
              objectEvent.eSet(VRBG_ASCLHistory.eINSTANCE.getObjectEvent_ApplicationEvent_of_updatedObjects_inverse(), CollectionUtil.asList(applicationEvent));
            
          } else {
            //existing event updated, go on with the next term
            continue;
          }
        } catch(Exception e){
          //continue without updating history
          LOGGER.error("Error logging history event to object "+ assetRid +" : "+e.getMessage());
        }
      }
    }
  }
  
  
  /** 
   * Returns a default locale message based on application events and input parameters
   * @return - default String message
   * @throws UnsupportedEncodingException 
   */
  public static String getDefaultComment(String eventType) throws UnsupportedEncodingException{
    
    // The bundle is looked up for the current presentation locale on every call.
    // ResourceBundle.getBundle throws MissingResourceException if no bundle is found.
    ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.bg.resources.MessageResources", Presentation.getLocale());
    // Null, empty, "UPDATE" and unknown types all fall through to the edit message.
    if(!StringUtil.isEmpty(eventType)){
      if(eventType.equals(CREATE_EVENT_TYPE)){
        return ResourceBundleUtil.getResource(bundle, "dossier.termhistory.eventType.create", null, null);
      } else if(eventType.equals(BATCH_EDIT_EVENT_TYPE)){
        return ResourceBundleUtil.getResource(bundle, "dossier.termhistory.eventType.batchEdit", null, null);
      } else if(eventType.equals(PUBLISH_CREATE_EVENT_TYPE)){
        return ResourceBundleUtil.getResource(bundle, "dossier.termhistory.eventType.publish.create", null, null);
      } else if(eventType.equals(PUBLISH_EDIT_EVENT_TYPE)){
        return ResourceBundleUtil.getResource(bundle, "dossier.termhistory.eventType.publish.edit", null, null);
      } else if(eventType.equals(IMPORT_CREATE_EVENT_TYPE)){
        return ResourceBundleUtil.getResource(bundle, "dossier.termhistory.eventType.import.create", null, null);
      } else if(eventType.equals(IMPORT_EDIT_EVENT_TYPE)){
        return ResourceBundleUtil.getResource(bundle, "dossier.termhistory.eventType.import.edit", null, null);
      }
    } 
    //Default edit type history note
    return ResourceBundleUtil.getResource(bundle, "dossier.termhistory.eventType.edit", null, null);
  }

}
