/*
 * Imports a list of EMF glossary objects into a metadata repository through a sandbox client, with
 * the whole run held inside a read session. The flow is: optionally rewrite rids and edition type
 * for workflow, validate custom attributes and mapping rules and return a failure result if any
 * messages appear, then preImport (synonym and unreachable link point handling), a match, doImport
 * (an optional preview merge, then the real merge), and postImport (a separate synonym import,
 * steward roles, removal of disconnected objects). Fields written by earlier steps are read by
 * later ones: workflowEnabled is set when importEObjects starts, and synonymsExitenceFlag and
 * synonymsHandler are set in preImport and then read by doImport and postImport, so preImport must
 * run before them. importBytes turns XMI bytes into objects and feeds them to the same path.
 */
package com.ibm.bg.importexport.archive;

import ASCLModel.ASCLModelPackage;
import ASCLModel.ContactAssignment;
import ASCLModel.ContactRole;
import ASCLModel.Principal;

import GlossaryExtensions.GlossaryTypeEnum;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.emf.util.EmfUtilityException;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.XMetaException;
import com.ascential.xmeta.exception.data.AssetImportDataException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.AssetObjectsNotReachableException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.exception.usage.ObjectNotTrackedException;
import com.ibm.bg.importexport.archive.aiimport.GlossaryImportValidator;
import com.ibm.bg.importexport.archive.aiimport.ImportUtils;
import com.ibm.bg.importexport.archive.aiimport.MappingHandler;
import com.ibm.bg.importexport.archive.aiimport.SynonymGroupHandler;
import com.ibm.bg.importexport.archive.client.BaseImportOptions;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportOptions;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportResult;
import com.ibm.bg.importexport.archive.exception.GlossaryInterchangeFatalException;
import com.ibm.bg.importexport.archive.exception.IllegalInterchangeMappingFileException;
import com.ibm.bg.importexport.archive.services.Services;
import com.ibm.bg.importexport.client.IGlossaryImportOptions;
import com.ibm.bg.importexport.client.IGlossaryImportResult;
import com.ibm.bg.importexport.persistence.CommonServices;
import com.ibm.bg.importexport.persistence.GlossaryImport;
import com.ibm.bg.importexport.persistence.GlossaryImportOptionsFactory;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.GlossaryImportUtils;
import com.ibm.bg.importexport.util.LinkPointUtils;
import com.ibm.bg.importexport.util.XMetaUtils;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.xmeta.client.importexport.AssetImportMatchOptions;
import com.ibm.xmeta.client.importexport.AssetImportMergeOptions;
import com.ibm.xmeta.client.importexport.AssetImportOptions;
import com.ibm.xmeta.client.importexport.AssetImportPreprocessOptions;
import com.ibm.xmeta.client.importexport.IAssetImportMatchResult;
import com.ibm.xmeta.client.importexport.IAssetImportMergeResult;
import com.ibm.xmeta.client.importexport.IAssetImportResult;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeValueMap;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.BatchCommand;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class
  GlossaryImportService
{

  //----------------------------------------- Copyright ---------------------------------------------

  public static final String IBM_COPYRIGHT =
    "Licensed Materials \u2013 Property of Example Corp " +
    "\u00A9 Copyright Example Corp. 2006, 2011  All Rights Reserved.";


  //----------------------------- Instance fields ---------------------------------------------------

  protected ISandboxClient sandboxClient;

  private Logger fLogger = ULog.getLogger(getClass());

  /**
   * Set by preImport from shouldHandleSynonymsSeparately and then read by doImport, which passes
   * it into the merge options, and by postImport. A value left from an earlier call stays until
   * preImport runs again.
   */
  private int synonymsExitenceFlag;

  /**
   * A new handler is created on every preImport; postImport uses that same instance, so it sees
   * any state preImport built up in it.
   */
  private SynonymGroupHandler synonymsHandler;
  
  /**
   * Refreshed at the start of every importEObjects run, inside the read session, and read by
   * getWorkflowMode and the target workflow flag lookups.
   */
  private boolean workflowEnabled;
    
  //-------------------------- Constructors and initialization -------------------------------------

  public GlossaryImportService(ISandboxClient sandboxClient)
  {
    // All repository reads, deletes and saves in this class go through this client; release may
    // swap it for the value XMetaUtils returns.
    this.sandboxClient = sandboxClient;  
  }
  
    
  //--------------------------------- Instance methods ------------------------------------------

  public GlossaryInterchangeImportResult importEObjects(final List eObjects, final GlossaryInterchangeImportOptions options) throws IllegalInterchangeMappingFileException, GlossaryInterchangeFatalException
  {
    //run import inside a read session
    final GlossaryInterchangeImportResult[] results = new GlossaryInterchangeImportResult[1];
    // The one-element array lets the anonymous Runnable hand its result back, because a local
    // variable it captures must be final.
    VRSessionsTL.runReadSession(new Runnable() {

      public void run()
      {
        workflowEnabled = WorkflowUtil.isWorkflowEnabled();
        results[0] = importEObjectsInternal(eObjects, options);
      }
      
    });
    // Stays null when eObjects is null or empty, because importEObjectsInternal then returns null.
    return results[0];
  }


  private GlossaryInterchangeImportResult importEObjectsInternal(List eObjects, GlossaryInterchangeImportOptions options)
  {
    GlossaryImport glossaryImport = null;
    GlossaryInterchangeImportResult result = null;
    // A null or empty list skips every step: no GlossaryImport is created and the method returns
    // null.
    if (!CollectionUtil.isEmpty(eObjects)){
      try
      {
        boolean workflowMode = getWorkflowMode(options);
        Map<String, String> workflowUpdatedRids = null;
        if (workflowMode){
          // Rids are rewritten before validation and matching, so every later step sees the
          // destination rids. When not in workflow mode the map stays null and is passed to the
          // result as null.
          workflowUpdatedRids = changeWorkflowRidsAndType(eObjects, options);
        }
        List<String> validationMessages = new ArrayList<String>();
        // Custom attribute and mapping rule problems are collected into one list; any message at
        // all gives a FAILURE result and nothing is imported. glossaryImport is still null then,
        // so the finally block does nothing.
        new GlossaryImportValidator().validateCustomAttributes(eObjects, validationMessages, sandboxClient);
        //create mappings rules for import
        AttributeValueMap mappingRules = createMappingRules(options, validationMessages);
        if (CollectionUtil.somethingIn(validationMessages)){
          result = new GlossaryInterchangeImportResult(validationMessages, GlossaryInterchangeImportResult.FAILURE);
        }else {
          // Steward link points come from the original eObjects, before closure rules are added
          // and before preImport removes synonyms or link points.
          List stewardLinkpoints = getStewardLinkPoints(eObjects);
          //create closure rules if missing
          List objects2Import = GlossaryImportUtils.addClosureRulesIfMissing(eObjects, true, true);
          GlossaryImportOptionsFactory importOptionsFactory = GlossaryImportOptionsFactory.INSTANCE;
          //create preprocess import options
          AssetImportPreprocessOptions preprocessOptions = importOptionsFactory.createPreprocessOptions(mappingRules);

          // From this point on the finally block releases this object's import client, whether the
          // import finished or threw.
          glossaryImport = new GlossaryImport(); 

          //create match options
          AssetImportMatchOptions matchOptions = importOptionsFactory.createMatchOptions();

          // This flag decides whether synonym handling treats the target as workflow-enabled; it
          // comes from the options together with the field read at session start.
          boolean workflowEnabledFlag = GlossaryImportUtils.getTargetWorkflowEnabledFlag(options, workflowEnabled);
          List<XMetaLinkPoint> unreachableLinkPoints = new ArrayList<XMetaLinkPoint>();        
          //preprocess import (removes assignment to synonyms and synonyms from import objects)
          objects2Import = preImport(objects2Import, options, workflowEnabledFlag, glossaryImport, preprocessOptions, matchOptions, unreachableLinkPoints);
          // This match result is the one handed to the merge. It is made on the objects that
          // preImport left, after its own match stripped the unreachable link points.
          IAssetImportMatchResult matchResult = glossaryImport.matchEObjects(objects2Import, preprocessOptions, matchOptions);

          //import eobjects
          IAssetImportMergeResult importResult = doImport(options, glossaryImport, objects2Import, matchResult);
          //postimport fixes, like removing disconnected objects, adding steward role .....
          IAssetImportResult synonymsImportResult = postImport(objects2Import, options, stewardLinkpoints, importResult, matchResult, unreachableLinkPoints, glossaryImport);

          // Both the merge result and the separate synonyms result go to the analysis; the
          // synonyms result is null when no separate synonym import ran.
          result = toImportResult(workflowUpdatedRids, glossaryImport.analayzeResults(importResult, synonymsImportResult, sandboxClient));  
        }
      }catch(XMetaException e){
        fLogger.error("Error in import process", e);
        // Only XMetaException is wrapped here; runtime exceptions, including the one thrown out of
        // changeWorkflowRidsAndType, pass through without the wrap.
        throw new GlossaryInterchangeFatalException("Error in import process", e);
      }finally{
        if(glossaryImport!=null){
          try
          {
            // If releasing throws, the fatal exception thrown below replaces any exception already
            // on its way out of the try block, as Java does for a throw from finally.
            glossaryImport.releaseImportClient();
          }
          catch (ServiceException e)
          {
            fLogger.error("Error in import process", e);
            throw new GlossaryInterchangeFatalException("Error in import process", e);
          }
        }
      }
    }
    return result;
  }


  private IAssetImportMergeResult doImport(GlossaryInterchangeImportOptions options, GlossaryImport glossaryImport, List objects2Import, IAssetImportMatchResult matchResult) throws ServiceException, DataAccessException, InvalidUsageException
  {
    IAssetImportMergeResult importResult = null;
    // With implicit delete, a preview merge (third argument true) runs first to report objects to
    // be deleted. If it fails with AssetImportDataException the error is only logged and
    // importResult stays null.
    if (ImportUtils.shouldHandleImplicitDelete(options)){
      //report objects to be deleted in import with preview option
      AssetImportMergeOptions importOptions = GlossaryImportOptionsFactory.INSTANCE.createImportOptions(options, synonymsExitenceFlag, true);
      try
      {
        importResult = glossaryImport.mergeEObjects(objects2Import, matchResult.getMatchingMetadataMap(), importOptions);
      } catch (AssetImportDataException e)
      {
        fLogger.error("Failed to import with preview: "+e.getMessage());

      }
      // This changes the caller's options object, so the final merge and postImport both see
      // MERGE_REPLACE_KEEP_CATEGORY_CONTAINMENTS instead of the merge option the caller set.
      options.setMergeOption(BaseImportOptions.MERGE_REPLACE_KEEP_CATEGORY_CONTAINMENTS);
    }

    //do the final, actual import
    AssetImportMergeOptions importOptions = GlossaryImportOptionsFactory.INSTANCE.createImportOptions(options, synonymsExitenceFlag, false);
    IAssetImportMergeResult finalImportResult = glossaryImport.mergeEObjects(objects2Import, matchResult.getMatchingMetadataMap(), importOptions);
    // The preview result, when there is one, is what gets returned; the final merge result is used
    // only when no preview ran or the preview failed. postImport and the result analysis therefore
    // work on the preview's merged rids in that case.
    if (importResult == null){
      importResult = finalImportResult;
    }
    return importResult;
  }

  
  private boolean getWorkflowMode(GlossaryInterchangeImportOptions options)
  {
    // Example: a DEFAULT workflow action with workflow disabled gives false; any other action, or
    // workflow enabled, gives true.
    return BaseImportOptions.ImportWorkflowAction.DEFAULT != options.getWorkflowAction() || workflowEnabled;
  }


  private GlossaryInterchangeImportResult toImportResult(Map<String, String> workflowUpdatedRids, GlossaryImport.ImportResult importResultData)
  {
    // The status is always SUCCESS here; validation failures are reported earlier through the
    // message constructor.
    GlossaryInterchangeImportResult result = new GlossaryInterchangeImportResult(importResultData.getCreatedCategoryRids(), importResultData.getUpdatedCategoryRids(), 
        importResultData.getCreatedTermRids(), importResultData.getUpdatedTermRids(), 
        importResultData.getDeletedCategoryRids(), importResultData.getDeletedTermRids(), workflowUpdatedRids, GlossaryInterchangeImportResult.SUCCESS);
    return result;
  }


  /**
   * When importing categories/terms in workflow mode, set their destination rids and change their edition type.
   * @param eObjects
   * @throws XMetaException
   */
  private Map<String, String> changeWorkflowRidsAndType(final List eObjects, final GlossaryInterchangeImportOptions options) throws XMetaException
  {
    // The Command may only throw ExtendedException, so an XMetaException inside it is wrapped in a
    // RuntimeException and leaves this method unchecked.
    Object result = ServicesUtil.runWithoutFilteringDrafts(new Command() {

      public Object execute() throws ExtendedException
      {
        Map<String, String> result = new HashMap<String, String>();
        try{
          List<String> termAndCategoryRids = GlossaryImportUtils.getAllCategoryAndTermRids(eObjects);
          // If the objects hold no category or term rids, the returned map is empty and nothing is
          // changed.
          if (CollectionUtil.somethingIn(termAndCategoryRids)){
            boolean targetWorkflowEnabledFlag = GlossaryImportUtils.getTargetWorkflowEnabledFlag(options, workflowEnabled);
            GlossaryTypeEnum glossaryType;
            Map<String, String> publishedDraftRids;
            // For a workflow-enabled target the objects become drafts and are mapped to the drafts
            // of published objects; otherwise they become published and are mapped to the
            // published objects of drafts.
            if (targetWorkflowEnabledFlag){
              glossaryType = GlossaryTypeEnum.DRAFT_LITERAL;
              //draft rids of the published objects in destination
              publishedDraftRids = WorkflowUtil.getDraftRidsForPublished(termAndCategoryRids);
            }else {
              glossaryType = GlossaryTypeEnum.PUBLISHED_LITERAL;
              //published rids of the draft objects in destination
              publishedDraftRids = WorkflowUtil.getPublishedRidsForDrafts(termAndCategoryRids);
            }
            //change type and rids
            GlossaryImportUtils.changeRidsAndType(eObjects, glossaryType, publishedDraftRids, options.isAssignWorkflowRidsForMissing(), result);
          }
        }catch(XMetaException e){
          throw new RuntimeException(e); 
        }
        return result;
      }
    });
    // The Command returns Object, so the map is cast back without type checking.
    return (Map)result;
  }


  private AttributeValueMap createMappingRules(GlossaryInterchangeImportOptions options, List<String> validationMessages) throws IllegalInterchangeMappingFileException, GlossaryInterchangeFatalException
  {
    MappingHandler mappingHandler = new MappingHandler();
    AttributeValueMap mappingRules = mappingHandler.getMappingRules(options, sandboxClient);
    // Mapping problems are appended to the caller's list instead of being thrown, so they add to
    // the custom attribute messages already there.
    validationMessages.addAll(mappingHandler.getValidationMessages());
    return mappingRules;
  }
  
  
  private List preImport(List eObjects, GlossaryInterchangeImportOptions importOptions, boolean workflowEnabled, GlossaryImport glossaryImport, AssetImportPreprocessOptions preprocessOptions, AssetImportMatchOptions matchOptions, List<XMetaLinkPoint> unreachableLinkPoints) throws ServiceException, InvalidUsageException, DataAccessException
  {
    synonymsHandler = new SynonymGroupHandler(sandboxClient);
    // The workflowEnabled parameter hides the field of the same name; what is passed here is the
    // target workflow flag computed by the caller.
    synonymsHandler.setWorkflowEnabled(workflowEnabled);
    
    if (importOptions.isReplacePublishedSynonyms()){
      // Published synonyms are removed before the existence check below, so that check sees the
      // state after removal.
      synonymsHandler.removePublishedSynonyms();
    }
    
    //check if synonyms need to be handled separately
    synonymsExitenceFlag = synonymsHandler.shouldHandleSynonymsSeparately(eObjects);
    // Only SYNONYMS_EXIST_ON_BOTH strips synonyms from the main import; for any other value the
    // list is left as it is and postImport runs no separate synonym import.
    if (synonymsExitenceFlag==SynonymGroupHandler.SYNONYMS_EXIST_ON_BOTH){
      //skip synonyms and their assignments in the main import
      eObjects = synonymsHandler.removeSynonymsFromImport(eObjects);
    }

    //match again and remove not-reachable link points, collecting them for additional processing
    try
    {
      // The result of this match is discarded; it runs only to detect unreachable objects. On that
      // exception the link points that reference them are removed from the list and added to the
      // caller's unreachableLinkPoints, which postImport later passes to createSynonymElements.
      glossaryImport.matchEObjects(eObjects, preprocessOptions, matchOptions);
    } 
    catch (AssetObjectsNotReachableException e)
    {
      eObjects = synonymsHandler.removeReferencedLinkPoints(eObjects, Arrays.asList(e.getUnreachableRids()), unreachableLinkPoints);
    }
    return eObjects;
  }


  private IAssetImportResult postImport(List eObjects, GlossaryInterchangeImportOptions options, List stewardLinkpoints, IAssetImportMergeResult importResult, IAssetImportMatchResult matchResult, List unreachableLinkPoints, GlossaryImport glossaryImport) throws XMetaException
  {
    IAssetImportResult synonymsImportResult = null;
    Services services = new Services(sandboxClient);
    
    List<String> targetSynonymsToDelete = new ArrayList<String>();
    // targetSynonymsToDelete is filled by createSynonymElements and then passed to the synonyms
    // import options, so the separate import can remove those target synonyms.
    if (synonymsExitenceFlag==SynonymGroupHandler.SYNONYMS_EXIST_ON_BOTH){
      //create the synonym elements that were left out of the main import
      List synonymElements = synonymsHandler.createSynonymElements(matchResult, importResult, options.getMergeOption(), targetSynonymsToDelete, unreachableLinkPoints);
       
      //import synonyms separately
      if (CollectionUtil.somethingIn(synonymElements)){
        AssetImportOptions synonymsImportOptions = GlossaryImportOptionsFactory.INSTANCE.createSynonymsImportOptions(targetSynonymsToDelete);
        // After this import the cache is flushed, so the steward and cleanup queries below read
        // the repository state left by both imports.
        synonymsImportResult = glossaryImport.importEObjects(synonymElements, synonymsImportOptions);
      }
    }
    
    //flush cache
    sandboxClient.flushCache();
    
    //handle stewards with no Steward role - assign Steward role to them
    handleNonStewardAssignments(eObjects, stewardLinkpoints, importResult, services);
   
    //remove invalid synonyms
    deleteInvalidSynonyms(services);

    //delete external asset assignments whose assigned term was deleted
    deleteDisconnectedExternalAssignments(services);
    
    //delete label assignments which got disconnected - when connected asset is deleted
    deleteDisconnectedLabelAssignments(services);
    
    //delete custom attributes which got disconnected - when connected asset is deleted
    deleteDisconnectedCustomAttributeValues(services);

    // Returns null when synonyms were not handled separately or no synonym elements were created.
    return synonymsImportResult;
  }


  private void deleteInvalidSynonyms(Services services) throws ServiceException, InvalidUsageException, DataAccessException
  {
    // Invalid synonym groups are deleted in a single call, unlike the other cleanups, which delete
    // in batches.
    List<String> invalidSynonymRids = services.getInvalidSynonymGroupRids();
    fLogger.debug("Delete follwoing invalid synonyms: " + invalidSynonymRids);
    if (CollectionUtil.somethingIn(invalidSynonymRids)){
      sandboxClient.deleteByRid(invalidSynonymRids, "http:///2.0/GlossaryExtensions.ecore");
    }
  }
  

  private void deleteDisconnectedExternalAssignments(Services services) throws ServiceException, InvalidUsageException, DataAccessException
  {
    List<String> disconnectedExtAssetsRids = services.getDisconnectedExternalAssignmentRids();
    if (CollectionUtil.somethingIn(disconnectedExtAssetsRids)){
      fLogger.debug("Delete follwoing Ext. Asset refs since its assigned term was deleted: " + disconnectedExtAssetsRids);
      // Nothing is deleted, and nothing is logged, when the query returns no rids.
      deleteByRidInChunks(disconnectedExtAssetsRids, "http:///2.0/GlossaryExtensions.ecore");
    }
  }


  private void deleteDisconnectedLabelAssignments(Services services) throws ServiceException, InvalidUsageException, DataAccessException
  {
    List<String> disconnectedLabelRids = services.getDisconnectedLabelAssignmentRids();
    if (CollectionUtil.somethingIn(disconnectedLabelRids)){
      fLogger.debug("Delete follwoing label assignments since its assigned asset was deleted: " + disconnectedLabelRids);
      deleteByRidInChunks(disconnectedLabelRids, "http:///2.0/GlossaryExtensions.ecore");
    }
  }


  private void deleteDisconnectedCustomAttributeValues(Services services) throws ServiceException, InvalidUsageException, DataAccessException
  {
    List<String> disconnectedCAVRids = services.getDisconnectedCustomAttributeValues();
    if (CollectionUtil.somethingIn(disconnectedCAVRids)){
      fLogger.debug("Delete follwoing custom attribute values since its assigned asset was deleted: " + disconnectedCAVRids);
      // Custom attribute values are deleted under a different package namespace URI from the
      // glossary extension objects above.
      deleteByRidInChunks(disconnectedCAVRids, "http:///com/ascential/xmeta/model/view/1/Insight.ecore");
    }
  }

  
  private void deleteByRidInChunks(List<String> rids, final String packageNsUri)
  {
    // Rids go to CollectionUtil.doInBatches with a batch size of 256. A failed delete of one
    // sublist is logged and not thrown, so it does not stop this method or the import.
    CollectionUtil.doInBatches(rids, 256, new BatchCommand() {

      public void execute(List subList)
      {
        try
        {
          sandboxClient.deleteByRid(subList, packageNsUri);
        }
        catch (XMetaException e)
        {
          fLogger.error("Error when deleting rids in package "+packageNsUri, e);
        }
      }
    });
  }


  /**
   * Returns link points of principals in import objects - the principal that is assigned to steward role
   */
  private List getStewardLinkPoints(List importedObjects)
  {
    // Returns null, not an empty list, when there are no contact assignments;
    // handleNonStewardAssignments checks for null.
    List stewardLinkPoints = null;
    ASCLModelPackage asclPackage = ASCLModelPackage.eINSTANCE;
    List contactAssignments = GeneralUtils.getEClassInstances(importedObjects, ASCLModelPackage.eINSTANCE.getContactAssignment());
    if (!CollectionUtil.isEmpty(contactAssignments)){
      stewardLinkPoints = new ArrayList();
      for (int i=0; i<contactAssignments.size(); i++){
        ContactAssignment assignment = (ContactAssignment)contactAssignments.get(i);
        List principalLinkPoints = LinkPointUtils.getReferencedLinkPoints(assignment, importedObjects, "http:///4.0/ASCLModel.ecore", asclPackage.getContactAssignment(), asclPackage.getContactAssignment_Assigns_Principal());
        if (!CollectionUtil.isEmpty(principalLinkPoints)){
          // Only the first referenced principal link point of each assignment is kept; assignments
          // with none add nothing.
          stewardLinkPoints.add(principalLinkPoints.get(0));
          fLogger.debug("CA "+XMetaUtils.getRid(assignment)+" link points: "+principalLinkPoints);
        }
      }
    } 
    return stewardLinkPoints;
  }

  
  private void handleNonStewardAssignments(List importedObjects, List stewardLinkpoints, IAssetImportMergeResult importResult, Services services) throws XMetaException
  {
    // Copied into a local that the anonymous Filter reads.
    Logger logger = fLogger;
    if (stewardLinkpoints!=null && stewardLinkpoints.size()>0){
      List principals = getImportedPrincipals(stewardLinkpoints, importResult, services);
      //loop through principals and take only principals that do not have Steward role
      List nonStewardPrincipals = CollectionUtil.getAllMatching(principals.iterator(), new Filter(){

        // Example: a principal with no roles, or with roles named only "Owner", is accepted; one
        // whose role names include "Steward" is left out.
        public boolean accepts(Object obj)
        {
          List principalRoles = ((Principal)obj).getHas_ContactRole();
          if (CollectionUtil.isEmpty(principalRoles)){
            logger.debug("Principal "+((Principal)obj).getPrincipalId()+" has no roles");
            return true;
          }else {
            List stewardRoleNames = CollectionUtil.mapElements(principalRoles, GeneralUtils.fMainObjectToNameMapper);
            return !stewardRoleNames.contains("Steward");
          }
        }
        
      });
      if (logger.isDebugEnabled()){
        logger.debug("Found following non-steward principals: " + XMetaUtils.getEObjectRids(nonStewardPrincipals));
      }
      if (!CollectionUtil.isEmpty(nonStewardPrincipals)){
        setPrincipalsStewardRole(nonStewardPrincipals);
      }
    }     
  }

  
  private List getImportedPrincipals(List stewardLinkpoints, IAssetImportMergeResult importResult, Services services) throws ServiceException, InvalidUsageException, DataAccessException
  {
    // Link point object rids are turned into repository rids through the merged rid map, so
    // principals that were matched or created during the merge are loaded by their repository
    // rids.
    List lpRids = LinkPointUtils.getLinkPointObjectRids(stewardLinkpoints);
    fLogger.debug("Found in imported data following link point rids: " + lpRids);
    //find in merge map repository rids of these link point
    List reposStewardRids = ImportUtils.getRepositoryRidsOfMergedObjects(importResult.getMergedRids(), lpRids);
    fLogger.debug("Getting stewards with following rids: " + reposStewardRids);

    return services.getPrincipalsByRid(reposStewardRids);
  }


  private void setPrincipalsStewardRole(List nonStewardPrincipals) throws XMetaException
  {
    // The steward role is fetched once and shared by every principal; because it is added to each
    // principal, it is marked for save along with them.
    ContactRole stewardRole = new CommonServices(sandboxClient).getStewardRole();

    for (int i=0; i<nonStewardPrincipals.size(); i++){
      Principal principal = (Principal)nonStewardPrincipals.get(i);
      principal.getHas_ContactRole().add(stewardRole);
      fLogger.debug("Set steward role to principal "+principal.getPrincipalId());
    }
    try
    {
      sandboxClient.markForSave(nonStewardPrincipals);
      sandboxClient.markForSave(stewardRole);

      // One save call writes all the principal changes together.
      sandboxClient.save();
      fLogger.debug("Save operation completed successfully ");        
    } catch(ObjectNotTrackedException e){ 
      // Details of the untracked object and its source are logged, and then the exception is
      // thrown again to the caller.
      fLogger.error("\nOBJECT NOT TRACKED:\n"+ GeneralUtils.fEObjectDetailPresenter.present(e.getObjectNotTracked()));
      fLogger.error("From reference: " + e.getReferenceName());
      fLogger.error("\nFrom source object " + GeneralUtils.fEObjectDetailPresenter.present(e.getSourceObject()));
      throw e;
    } catch (XMetaException e)
    {
      fLogger.error("Error when saving synonyms on target server", e);
      throw e;
    }
  }

  
  //------------------------------------------ Accessors ------------------------------------------------
  
  
  ISandboxClient getSandboxClient()
  {
    return sandboxClient;
  }


  /**
   * The options must be a GlossaryInterchangeImportOptions, because of the cast; XMI parse
   * failures become a GlossaryInterchangeFatalException.
   */
  IGlossaryImportResult importBytes(byte[] bytes, IGlossaryImportOptions importOptions)
  {
    GlossaryInterchangeImportResult result = null;
    try
    {
      List srcEObjects = XMetaUtils.convertXmiToEObjects(bytes);    
      result = importEObjects(srcEObjects, (GlossaryInterchangeImportOptions)importOptions);
    } catch (EmfUtilityException e)
    {
      throw new GlossaryInterchangeFatalException("Error reading import archive", e);
    }
    return result;
  }


  void release(boolean handleTransaction) throws ServiceException
  {
    // The client is released and replaced only when handleTransaction is true; otherwise it is
    // left as it is.
    if (handleTransaction){
      sandboxClient = XMetaUtils.releaseSandboxClient(sandboxClient);
    }
  }
}
