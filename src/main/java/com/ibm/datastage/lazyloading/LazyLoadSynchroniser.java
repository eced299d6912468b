/*
 * Rebuilds the lazy-load information string stored on each design view of a job or shared
 * container so that it matches the attribute values held by a LazyLoadAttributeManager. A public
 * updateLazyLoadInfo gets a manager from the factory and walks every DSDesignView among the
 * manager's job objects. For each view it rebuilds the stage entries from the view's
 * pipe-delimited stage list, and then each stage's link entries from that stage's output pins.
 * Attribute values come from the manager for each stage or link; a failed lookup is logged and the
 * value set to null instead of aborting the update. The rebuilt tree is serialised by the handler
 * and written back to the view, and the factory's cache is cleared after each public update.
 */
package com.ibm.datastage.lazyloading;

import DataStageX.DSDesignView;
import DataStageX.DSJobDef;
import DataStageX.DSOutputPin;
import DataStageX.DSSharedContainerDef;
import DataStageX.DSStage;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.repository.JobObjectCache;
import com.ibm.datastage.unmodelled.dataaccess.ParallelObjectHandlerException;
import com.ibm.datastage.util.DelimitedStringList;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;

/**
 * Synchronises the lazy load information stored in the design views of jobs
 * and shared containers.
 */
public class LazyLoadSynchroniser {

	/**
	 * Created once in the constructor and shared by both public update methods; its cache is
	 * cleared at the end of each of them.
	 */
	private LazyLoadAttributeManagerFactory attributeManagerFactory_;
	/**
	 * Used here only to serialise a design view's rebuilt attribute tree back into a string.
	 */
	private LazyLoadAttributeHandler lazyLoadAttributeHandler_;
	private Logger logger_ = Logger.getLogger(getClass().getName());

    public static final String ATTRIBUTE_VALUE_TRUE = "1";
    public static final String ATTRIBUTE_VALUE_FALSE = "0";

    /**
     * Create a synchroniser using the specified repository and namespace
     */
    public LazyLoadSynchroniser(ISandboxClient client, String nameSpace)
            throws LazyLoadException {

        lazyLoadAttributeHandler_ = new LazyLoadAttributeHandler();
        
        try {
            attributeManagerFactory_ =
                new LazyLoadAttributeManagerFactory(client, nameSpace);
        }
        catch(ParallelObjectHandlerException e) {
            // A factory construction failure is logged and rethrown as LazyLoadException with a
            // localised message, so callers see a single exception type.
            String msg = Messages.getString("LazyLoadSynchroniser_FAILED_CREATE_FACTORY");
            logger_.error(msg, e);
            throw new LazyLoadException(msg, e);
        }
    }
    
    /**
     * Update the LazyLoad information stored in every design view. The
     * attributeManager is assumed to have been set for the job.
     */
    private void updateAllDesignViews(LazyLoadAttributeManager attributeManager) {
 
        // Every cached job object is visited, but only DSDesignView instances are processed; other
        // object types are skipped.
        Iterator it = attributeManager.getJobObjects().getJobObjectsIterator();
        
        while(it.hasNext()) {
            EObject jobObject = (EObject) it.next();
            
            if(jobObject instanceof DSDesignView) {
                DSDesignView designView = (DSDesignView) jobObject;
                // The view's existing info is found under the root info by the view's internal ID
                // and is then rebuilt in place.
                LazyLoadAttributeStore designInfo = attributeManager
                    .getLazyLoadRootInfo().findContainedInfoById(designView.getInternalID());
                updateDesignViewLazyLoadInfo(attributeManager, designInfo, designView);
            }
        }
    }

    /**
     * Returns the same factory instance used internally, so callers share its cache and its
     * clearing.
     */
    public LazyLoadAttributeManagerFactory getAttributeManagerFactory() {
    	return attributeManagerFactory_;
    }
    
    /**
     * Update the LazyLoadInfo stored in the design view to be in sync. with the
     * LazyLoadAttributes.
     * Container input and output stages are handled specially; on these
     * stages the stage-id is adjusted to align with the JobObjectCache-style ID.
     */
    private void updateDesignViewLazyLoadInfo(
            LazyLoadAttributeManager attributeManager,
            LazyLoadAttributeStore designInfo, 
            DSDesignView designView
    ) {
        logger_.debug("Old LazyLoadInfo for '" + designView.getInternalID() + "': " + 
                designView.getLazyLoadInfo());
        // Stage IDs and stage types are parallel lists split on "|": entry i of the types
        // describes entry i of the IDs, so the types list needs at least as many entries as the
        // IDs list.
        DelimitedStringList stageIDs = 
            new DelimitedStringList(designView.getStageList(), "|");
        DelimitedStringList stageTypes =
            new DelimitedStringList(designView.getStageTypes(), "|");
        // Only stages added to this list survive, because setContainedInfoObjects later replaces
        // the old children. Any stored entry for a stage no longer in the view's stage list is
        // therefore dropped.
        ArrayList newStageInfosList = new ArrayList(stageIDs.size());
        for(int stageIndex = 0; stageIndex < stageIDs.size(); stageIndex++) {
            String stageId = stageIDs.get(stageIndex);
            String stageType = stageTypes.get(stageIndex);

            // Container input and output stages are re-keyed through JobObjectCache. For example,
            // with stage list "S1|S2" and types "ID_PALETTEINPUT|X", the first ID becomes
            // makeIdForContainerInput("S1") and "S2" is used as is.
            if (stageType.equals("ID_PALETTEINPUT")) {
            	stageId = JobObjectCache.makeIdForContainerInput(stageId);
            }
            else if (stageType.equals("ID_PALETTEOUTPUT")) {
            	stageId = JobObjectCache.makeIdForContainerOutput(stageId);
            }
                
            LazyLoadAttributeStore stageInfo = 
                designInfo.findContainedInfoById(stageId);

            // A stage with no stored info gets a fresh store keyed by its ID and holding the
            // standard stage attribute names. If creating that store fails, the stage is left out
            // of the rebuilt list.
            if(stageInfo == null) {
                // Create new storage for the stage attributes
                try {
                    stageInfo = new LazyLoadAttributeStore(
                            LazyLoadAttributeHandler.getLazyLoadAttributesForStage(), 
                            stageId);
                }
                catch(LazyLoadException e) {
                    logger_.warn("Failed to create lazy load info for stage '" + 
                            stageId + "'. Stage will be ignored", e);
                }
            }
            
            if(stageInfo != null) {
                try {

                	// If the job-object cache knows about the stage id, then
                	// the rest of the information is available for updating
                	// the stage information
                    if(attributeManager.getJobObjects().contains(stageId)) {
                        EObject jobObject = 
                            attributeManager.getJobObjects().get(stageId);
                        
                        // Only DSStage objects are updated. Any other object type discards
                        // stageInfo, which removes the stage from the rebuilt list even if it had
                        // stored info.
                        if(jobObject instanceof DSStage) {
                            updateStageLazyLoadInfo(attributeManager, 
                                    stageInfo, (DSStage) jobObject);
                        }
                        else {
                            // Not a DSStage. Simply ignore (will not
                            // be written out)
                            stageInfo = null;
                        }
                    }
                    else {
                    	// A stage not in the job-object cache is left
                    	// unchanged; a warning is logged if no stage
                    	// information exists for it at all.
                        logger_.debug("Not updating lazy load info for '" + 
                        		stageId + "' because it is not in job object cache");
                        // The new store has not yet been attached to designInfo, so this lookup
                        // returns null exactly when the store was created in this pass. That store
                        // is still kept, holding the values it was created with.
                        if(designInfo.findContainedInfoById(stageId) == null) {
                            logger_.warn("Unable to update lazy load info for " + 
                                    "new stageInfo '" +
                                    stageId + 
                                    "' because it is not in job object cache");
                        }
                    }
                }
                catch (LazyLoadException e) {
                    // On an update failure the stage stays in the list with whatever values it had
                    // reached.
                    logger_.warn("Failed to update lazy load info for stage '" +
                            stageId + "'", e);
                }
            }
                
            // The stageInfo may be null if e.g. the job object is not a
            // DSStage.
            if(stageInfo != null) {
                newStageInfosList.add(stageInfo);
            }
        }
        
        // Now replace the stageInfo objects on the designInfo with newStageInfos
        designInfo.setContainedInfoObjects(newStageInfosList);
        // The tree is serialised only after the new children are set, so the string reflects the
        // rebuilt stage list.
        String lazyLoadInfo = 
            lazyLoadAttributeHandler_.lazyLoadStringFromObjects(
                    designInfo);
        designView.setLazyLoadInfo(lazyLoadInfo);
        logger_.debug("New LazyLoadInfo for '" + designView.getInternalID() 
                + "': " + designView.getLazyLoadInfo());
    }
    
    /**
     * Update the LazyLoad information for <code>job</code> so it can be 
     * saved. 
     */
    public void updateLazyLoadInfo(DSJobDef job) throws LazyLoadException {
        try {
            // The manager is fetched for this job, and the parsed tree is logged before and after
            // the update for comparison.
            LazyLoadAttributeManager attributeManager = attributeManagerFactory_.getAttributeManager(job);
            logger_.debug("Old LazyLoadInfo for job '" + job.getName() + "' parsed:\n" + 
                    attributeManager.getLazyLoadRootInfo().getDebugContents());
            updateAllDesignViews(attributeManager);
            logger_.debug("New LazyLoadInfo for job '" + job.getName() + "' parsed:\n" + 
                    attributeManager.getLazyLoadRootInfo().getDebugContents());
        }
        finally {
            // Clearing the cache in finally means it also happens when getting the manager or
            // updating the views throws.
            attributeManagerFactory_.clearCache(false);
        }
    }

    /**
     * Update the LazyLoad information for <code>container</code> so it can be 
     * saved. 
     */
    public void updateLazyLoadInfo(DSSharedContainerDef container) 
        throws LazyLoadException {
        
        try {
            // Follows the same flow as the job overload, using a manager obtained for the shared
            // container.
            LazyLoadAttributeManager attributeManager = 
                attributeManagerFactory_.getAttributeManager(container);
            logger_.debug("Old LazyLoadInfo for container '" + container.getName() + "' parsed:\n" + 
                    attributeManager.getLazyLoadRootInfo().getDebugContents());
            updateAllDesignViews(attributeManager);
            logger_.debug("New LazyLoadInfo for container '" + container.getName() + "' parsed:\n" + 
                    attributeManager.getLazyLoadRootInfo().getDebugContents());
        }
        finally {
            // As with jobs, the cache is cleared even when the update throws.
            attributeManagerFactory_.clearCache(false);
        }
    }
    
    /**
     * Sets every link attribute named by the handler. A failed lookup on one attribute is logged
     * and set to null, and the loop carries on with the rest.
     */
    private void updateLinkLazyLoadInfo(
            LazyLoadAttributeManager attributeManager,
            LazyLoadAttributeStore linkInfo, 
            DSStage stage,
            String linkName) 
    throws LazyLoadException {
        
        // Link attributes are looked up by the owning stage's internal ID plus the link name, not
        // by the output pin ID.
        String stageId = stage.getInternalID();
        String[] linkAttributeNames = 
            LazyLoadAttributeHandler.getLazyLoadAttributesForLink();
        
        for(int n = 0; n < linkAttributeNames.length; n++) {
            String attributeName = linkAttributeNames[n];
            try {
                String attributeValue =
                    attributeManager.getLinkAttribute(
                            stageId, linkName, attributeName);
                linkInfo.setInfoValue(attributeName, attributeValue);
            }
            catch(LazyLoadException e) {
                logger_.warn("Failed to determine value for attribute '" + 
                        attributeName + "' for stage '" + 
                        stageId + "', link '" + 
                        linkName + "'", e);
                // A LazyLoadException thrown by setInfoValue here is not caught and propagates to
                // the caller.
                linkInfo.setInfoValue(attributeName, null);
            }
        }
        
    }

    /**
     * Fills each stage attribute from the manager, then rebuilds the stage's link children from
     * its output pins, repeating the design-view rebuild one level down.
     */
    private void updateStageLazyLoadInfo(LazyLoadAttributeManager attributeManager,
            LazyLoadAttributeStore stageInfo, DSStage stage) 
            throws LazyLoadException {
        
        String stageId = stage.getInternalID();
        
        String[] stageAttributeNames = 
            LazyLoadAttributeHandler.getLazyLoadAttributesForStage();
        
        for(int n = 0; n < stageAttributeNames.length; n++) {
            String attributeName = stageAttributeNames[n];
            try {
                String attributeValue =
                    attributeManager.getStageAttribute(stageId, attributeName);
                stageInfo.setInfoValue(attributeName, attributeValue);
            }
            catch(LazyLoadException e) {
                logger_.warn("Failed to determine value for attribute '" + 
                        attributeName + "' for stage '" + 
                        stageId + "'", e);
                // A failed attribute becomes null, so one bad value does not stop the stage or its
                // links from being updated.
                stageInfo.setInfoValue(attributeName, null);
            }
        }
        
        // Now update the link information
        DelimitedStringList outputPinIDs = 
            new DelimitedStringList(stage.getOutputPins(), "|");
        // Link stores are keyed by output pin ID, and this list replaces the stage's previous link
        // children, so entries for pins no longer on the stage are dropped.
        ArrayList newLinkInfosList = new ArrayList(outputPinIDs.size());
        for(int linkIndex = 0; linkIndex < outputPinIDs.size(); linkIndex++) {
            String outputPinID = outputPinIDs.get(linkIndex);
                
            LazyLoadAttributeStore linkInfo = 
                stageInfo.findContainedInfoById(outputPinID);

            // A pin with no stored info gets a fresh link store; if creating it fails, the link is
            // left out of the rebuilt list.
            if(linkInfo == null) {
                // Create new storage for the link attributes
                try {
                    linkInfo = new LazyLoadAttributeStore(
                            LazyLoadAttributeHandler.getLazyLoadAttributesForLink(), 
                            outputPinID);
                }
                catch(LazyLoadException e) {
                    logger_.warn("Failed to create lazy load info for link '" + 
                        outputPinID + "'. Link will be ignored", e);
                }
            }

            try {
                if(attributeManager.getJobObjects().contains(outputPinID)) {
                    
                    // The cached object for a pin ID is cast to DSOutputPin, and the name passed
                    // on is that of the link this pin is the source of.
                    DSOutputPin outputPin = (DSOutputPin)      
                        attributeManager.getJobObjects().get(outputPinID);
                    updateLinkLazyLoadInfo(attributeManager,
                            linkInfo, stage, outputPin.getIsSourceOf_Link().getName());
                }
                else {
                	// A link not in the job-object cache is left
                	// unchanged; a warning is logged if no link
                	// information exists for it at all.
                    logger_.debug("Not updating lazy load info for '" + 
                    		outputPinID + "' because it is not in job object cache");
                    // As with stages, the lookup is null only for a store created in this pass and
                    // not yet attached; such a store is kept with the values it was created with.
                    if(stageInfo.findContainedInfoById(outputPinID) == null) {
                        logger_.warn("Unable to update lazy load info for " + 
                                "new linkInfo '" +
                                outputPinID + 
                                "' because it is not in job object cache");
                    }
                }
            }
            catch (Exception e) {
                // Any exception is caught here, so a failure on one link is logged and does not
                // stop the remaining pins from being processed.
                logger_.warn("Failed to update lazy load info for stage '" +
                    outputPinID + "'", e);
            }
            
            // linkInfo is null only when creating its store failed; in that case the link is
            // omitted.
            if(linkInfo != null) {
                newLinkInfosList.add(linkInfo);
            }
        }
        
        // Update the stage information with the updated link information
        stageInfo.setContainedInfoObjects(newLinkInfosList);
    }
    
}
