package com.ibm.datastage.lazyloading;

import ASCLModel.JobComponent;
import ASCLModel.Link;
import ASCLModel.MainObject;

import DataStageX.DSDesignView;
import DataStageX.DSJobDef;
import DataStageX.DSOutputPin;
import DataStageX.DSSharedContainerDef;
import DataStageX.DSStage;

import EditServ.EditServPackage;

import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.util.LinkHandler;
import com.ibm.datastage.repository.JobObjectCache;
import com.ibm.datastage.repository.JobObjectLoader;
import com.ibm.datastage.repository.JobObjectLoaderException;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;
import com.ibm.datastage.unmodelled.dataaccess.ParallelObjectHandlerFactory;
import com.ibm.datastage.unmodelled.dataaccess.ParallelOutputPinHandler;
import com.ibm.datastage.unmodelled.dataaccess.ParallelStageHandler;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;

/**
 * A class to manage server calculated attributes for a single root job or shared container.
 */
public class LazyLoadAttributeManager {

	/**
	 * Allow the importing of objects from the repository.  Defaults to false.
	 */
	private boolean allowLoadFromRepository_;

	/**
	 * Handler to encapsulate the is/setting of obscure lazy load attributes
	 */
	private LazyLoadAttributeHandler attributeHandler_;

	/**
	 * The attribute manager factory that this instance belongs to
	 */
	private LazyLoadAttributeManagerFactory attributeManagerFactory_;

	/**
	 * Reference to the parallel object handler factory
	 */
	private ParallelObjectHandlerFactory handlerFactory_;
	
	/**
	 * When a DesignView is lazy loaded, this object cache is used to hold all objects 
	 * loaded into memory.
	 */
	private JobObjectCache jobObjects_;

	/**
	 * Job Loader used to retrieve job objects from the server
	 */
	private JobObjectLoader jobObjectLoader_;

	/**
	 * The internal lazy load data is store here.
	 */
	private LazyLoadAttributeStore lazyLoadRootInfo_;

	private Logger logger_;

	/**
	 * The root job or shared container whose objects are lazily loaded.
	 */
	private MainObject rootContainer_;

	/**
	 * Only a DSJobDef or DSSharedContainerDef root is accepted; anything else throws
	 * LazyLoadException before any field is set. Repository loading starts disabled.
	 */
	public LazyLoadAttributeManager(LazyLoadAttributeManagerFactory attributeFactory, ParallelObjectHandlerFactory handlerFactory, MainObject rootContainer) throws LazyLoadException {
		if ( (rootContainer instanceof DSJobDef) || (rootContainer instanceof DSSharedContainerDef) ) {
			attributeHandler_ = new LazyLoadAttributeHandler();
			this.attributeManagerFactory_ = attributeFactory;
			this.handlerFactory_ = handlerFactory;
			logger_ = Logger.getLogger(this.getClass().getName());
			rootContainer_ = rootContainer;
			jobObjects_ = new JobObjectCache();
			// The cache must be filled from the root before populateLazyLoadInfo runs, because
			// that method finds design views by iterating this cache.
			jobObjects_.setFromRootObject(rootContainer_, true);
			populateLazyLoadInfo();
		}
		else
			throw new LazyLoadException(Messages.getString("LazyLoadAttributeManager_ROOTCONT_MUST_BE_DSJOBDEF"));
	}

	/**
	 * Get the flag which controls if the import of missing objects into cache is allowed.
	 * @return Flag which controls if the import of missing objects into cache is allowed.
	 */
	public boolean getAllowLoadFromRepository() {
		return allowLoadFromRepository_;
	}

	/**
	 * Get an EObject based on object ID.
	 * @param objectId The internal object ID.
	 * @return The EObject from the cache, or loaded from the repository if allowed.
	 * @throws DSObjectNotFoundException If the object is not cached and cannot be loaded.
	 */
	public EObject getJobObject(String objectId) throws LazyLoadException, DSObjectNotFoundException {
		if (jobObjects_.contains(objectId)) {
			return jobObjects_.get(objectId);
		}
		else {
			String rootContainerRID = getRootContainerRID();
			// The flag only matters when the root has a non-empty record ID. A root with a null or
			// empty RID skips this check and always ends in the final not-found branch, whatever
			// the flag says.
			if (rootContainerRID != null && rootContainerRID.length() > 0 && !allowLoadFromRepository_) {
				throw new DSObjectNotFoundException(MessageFormat.format(Messages.getString("LazyLoadAttributeManager_JOB_OBJ_NOT_IN_CACHE"), objectId)); //$NON-NLS-1$
			}
			else {
				if (rootContainerRID != null && rootContainerRID.length() != 0) {
					// The loader is built once, on the first repository load, from the factory's
					// sandbox client and DataStage_Common.properties read through the context
					// class loader. A resource that is missing or unreadable makes load throw, and
					// that becomes LazyLoadException.
					if (jobObjectLoader_ == null) {
 			 			Properties queryProperties = new Properties();
 			 			InputStream queryPropertiesStream = null;
 			 			try {
 			 				queryPropertiesStream = Thread.currentThread().getContextClassLoader().getResourceAsStream("DataStage_Common.properties");
 			 				queryProperties.load(queryPropertiesStream);
 			 			}
 			 			catch (Exception e) {
 			 				throw new LazyLoadException(Messages.getString("LazyLoadAttributeManager_FAILED_LOAD_COMMON_PROPS"), e); //$NON-NLS-1$
 			 			}
 			 			finally {
 			 				if (queryPropertiesStream != null) {
 			 					try {
 			 						queryPropertiesStream.close();
 			 					}
 			 					catch (IOException closeException) {
 			 						logger_.debug("Unable to close DataStage_Common.properties", closeException); //$NON-NLS-1$
 			 					}
 			 				}
 			 			}
						jobObjectLoader_ = new JobObjectLoader(this.attributeManagerFactory_.getSandboxClient(), queryProperties);
					}
					EObject jobObject = null;
					try {
						jobObject = jobObjectLoader_.loadJobObject(rootContainerRID, objectId);
					}
					catch (JobObjectLoaderException e) {
						// Loader failures are wrapped as LazyLoadException rather than
						// DSObjectNotFoundException, so callers such as getLinkAttribute do not
						// fall back to stored lazy load info for them; the generic catch there
						// rewraps them instead.
						throw new LazyLoadException(MessageFormat.format(Messages.getString("LazyLoadAttributeManager_FAIL_TO_LOAD"), objectId), e); //$NON-NLS-1$
					}
					// A null result means the object does not exist. Only non-null results are
					// cached, so asking again for a missing ID goes back to the repository each
					// time.
					if (jobObject == null) {
						throw new DSObjectNotFoundException(MessageFormat.format(Messages.getString("LazyLoadAttributeManager_JOB_OBJ_NOT_EXIST"), objectId)); //$NON-NLS-1$
					}
					else {
						jobObjects_.put(objectId, jobObject);
						return jobObject;
					}
				}
				else {
					throw new DSObjectNotFoundException(MessageFormat.format(Messages.getString("LazyLoadAttributeManager_JOB_OBJ_NOT_IN_CACHE_NOT_LOADED"), objectId)); //$NON-NLS-1$
				}
			}
		}
	}

	/**
	 * Get a reference to the job object cache;
	 * @return A reference to the job object cache.
	 */
	public JobObjectCache getJobObjects() {
		return jobObjects_;
	}

	public LazyLoadAttributeManagerFactory getLazyLoadAttributeManagerFactory() {
		return attributeManagerFactory_;
	}
	
	/**
	 * Return a reference to the lazy load information object for the design view root.
	 * @return A reference to the lazy load information object for the design view root.
	 */
	public LazyLoadAttributeStore getLazyLoadRootInfo() {
		return lazyLoadRootInfo_;
	}

	/**
	 * Gets the lazy load info string for the passed in DesignView OBJ ID.
	 * @param designViewObjId The object ID of the design view.
	 * @return The lazy load info string for Design View with object id of designViewObjId.
	 */
	public String getLazyLoadStringForDesignView(String designViewObjId) {
		return attributeHandler_.lazyLoadStringFromObjects(lazyLoadRootInfo_.findContainedInfoById(designViewObjId));
	}

	/**
	 * Return the special link attribute value.  The algorithm for calculating the value depends
	 * entirely on the attribute name. 
	 * @param sourceStageId The source stage object ID of the link.
	 * @param linkName The source link name.
	 * @param attributeName The attribute name to calculate.
	 * @return The lazy loaded value.
	 * @throws LazyLoadException 
	 */
	public String getLinkAttribute(String sourceStageId, String linkName, String attributeName) throws LazyLoadException {
		EditServPackage es = EditServPackage.eINSTANCE;
		if (jobObjects_ != null) {
			logger_.debug("Calculating link attribute value '" + attributeName + "' for stage '" + sourceStageId + "', link '" + linkName + "'");
			try {
				// A cached object that is not a DSStage fails this cast, and the failure is
				// rewrapped as ERROR_CALC_VALUE.
				ParallelStageHandler stageHandler = handlerFactory_.getHandlerForStage(this, (DSStage) getJobObject(sourceStageId));
			    
				// Names are compared with the ContainerView feature names from EditServPackage, so
				// callers must pass those exact strings.
				if (attributeName.equals(es.getContainerView_LinkHasMetaDatas().getName())) {
					return stageHandler.getHandlerForOutputPinByName(linkName).hasMetaData() ? "1" : "0"; //$NON-NLS-1$ //$NON-NLS-2$
				} 
				else if (attributeName.equals(es.getContainerView_LinkIsSingleOperatorLookup().getName())) {
					return stageHandler.getHandlerForOutputPinByName(linkName).isSingleOperatorLookup() ? "1" : "0"; //$NON-NLS-1$ //$NON-NLS-2$
				} 
				else if (attributeName.equals(es.getContainerView_LinkIsSortSequential().getName())) {
					// These attributes read the input pin handler for linkName, while those above
					// read the output pin handler.
					return stageHandler.getHandlerForInputPinByName(linkName).isSortSequential() ? "1" : "0"; //$NON-NLS-1$ //$NON-NLS-2$
				} 
				else if (attributeName.equals(es.getContainerView_LinkPartColMode().getName())) {
					return stageHandler.getHandlerForInputPinByName(linkName).getPartColMode().toString();
				} 
				else if (attributeName.equals(es.getContainerView_LinkSortMode().getName())) {
					return stageHandler.getHandlerForInputPinByName(linkName).getSortMode().toString();
				} 
				else if (attributeName.equals(es.getContainerView_LinkTypes().getName())) {
					return String.valueOf(stageHandler.getHandlerForInputPinByName(linkName).getAssociatedLinkType());
				}
				
				// These attributes use the locally derived execution modes as the base for their values.
				else if (attributeName.equals(es.getContainerView_SourceStageEffectiveExecutionModes().getName())) {
					return stageHandler.getEffectiveExecutionMode(linkName).toString();
				} 
				else if (attributeName.equals(es.getContainerView_SourceStageRuntimeExecutionModes().getName())) {
					return stageHandler.getRuntimeExecutionMode(linkName).toString();
				}
				
				// The following attributes require parsing of the partner link
				else if (attributeName.equals(es.getContainerView_TargetStageEffectiveExecutionModes().getName())) {
					// Target-stage attributes also need the partner stage object. If that object
					// cannot be found, this falls back to the stored info as well.
					String targetStageId = stageHandler.getPartnerStageId(linkName);
					ParallelStageHandler targetStageHandler = handlerFactory_.getHandlerForStage(this, (DSStage) getJobObject(targetStageId));
					return targetStageHandler.getEffectiveExecutionMode(linkName).toString();
				} 
				else if (attributeName.equals(es.getContainerView_TargetStageRuntimeExecutionModes().getName())) {
					String targetStageId = stageHandler.getPartnerStageId(linkName);
					ParallelStageHandler targetStageHandler = handlerFactory_.getHandlerForStage(this, (DSStage) getJobObject(targetStageId));
					return targetStageHandler.getRuntimeExecutionMode(linkName).toString();
				} else if (attributeName.equals(es.getContainerView_TargetStageIDs().getName())) {
					ParallelOutputPinHandler outputHandler = stageHandler.getHandlerForOutputPinByName(linkName);
					return LinkHandler.parsePartnerForStageID( ((DSOutputPin) outputHandler.getAssociatedObject()).getPartner());
				}

				// The following attributes are read from the output pin
				else if (attributeName.equals(es.getContainerView_LinkNamePositionXs().getName())) {
					ParallelOutputPinHandler outputHandler = stageHandler.getHandlerForOutputPinByName(linkName);
					return String.valueOf( ((DSOutputPin) outputHandler.getAssociatedObject()).getLeftTextPos());
				}
				else if (attributeName.equals(es.getContainerView_LinkNamePositionYs().getName())) {
					ParallelOutputPinHandler outputHandler = stageHandler.getHandlerForOutputPinByName(linkName);
					return String.valueOf( ((DSOutputPin) outputHandler.getAssociatedObject()).getTopTextPos());
				}
				else if (attributeName.equals(es.getContainerView_LinkNames().getName())) {
					ParallelOutputPinHandler outputHandler = stageHandler.getHandlerForOutputPinByName(linkName);
					Link link = ((DSOutputPin) outputHandler.getAssociatedObject()).getIsSourceOf_Link();
					return link.getName();
				}	 					
				else if (attributeName.equals(EditServPackage.eINSTANCE.getContainerView_LinkSourcePinIDs().getName())) {
					ParallelOutputPinHandler outputHandler = stageHandler.getHandlerForOutputPinByName(linkName);
					return ((DSOutputPin) outputHandler.getAssociatedObject()).getInternalID();
				}
				else {
					throw new LazyLoadException(MessageFormat.format(Messages.getString("LazyLoadAttributeManager_UNKNOWN_ATTRIB_NAME"), attributeName, sourceStageId, linkName)); //$NON-NLS-1$
				}
			}
			catch (DSObjectNotFoundException e) {
				// Instead of reporting an exception in this case, try and derive the values from 
				// lazy loading information.
				logger_.debug("Required object(s) to calculate link attribute '" + attributeName + "' not found. Reverting to previous lazy load information", e); //$NON-NLS-1$ //$NON-NLS-2$
			}
			catch (Exception e) {
				throw new LazyLoadException(MessageFormat.format(Messages.getString("LazyLoadAttributeManager_ERROR_CALC_VALUE"), attributeName, sourceStageId, linkName), e); //$NON-NLS-1$
			}
		}
		// This is reached only after a not-found fallback. If no link entry matches,
		// UNABLE_DETERMINE_VALUE is thrown.
		if (lazyLoadRootInfo_ != null) {
			logger_.debug("Use lazy load cache for link attribute value '" + attributeName + "' for stage '" + sourceStageId + "', link '" + linkName + "'");
			LazyLoadAttributeStore linkInfo = getLinkInfoFromLazyLoadInfo(sourceStageId, linkName);
			if (linkInfo != null) {
				return linkInfo.getInfoValue(attributeName);
			}
		}
		throw new LazyLoadException(MessageFormat.format(Messages.getString("LazyLoadAttributeManager_UNABLE_DETERMINE_VALUE"), attributeName, sourceStageId, linkName)); //$NON-NLS-1$
	}

	/**
	 * Find the link lazy load attribute information that relates to the passed in source stage ID and link name.
	 * @param sourceStageId The source stage ID.
	 * @param linkName The link name.
	 * @return a LazyLoadAttributeStore reference that contains the lazy load attributes for the passed in stage and link.
	 * @throws LazyLoadException 
	 */
	private LazyLoadAttributeStore getLinkInfoFromLazyLoadInfo(String sourceStageId, String linkName) throws LazyLoadException {
		if (lazyLoadRootInfo_ == null) {
			throw new LazyLoadException(Messages.getString("LazyLoadAttributeManager_ROOT_LAZYLOAD_NOT_SET")); //$NON-NLS-1$
		}
		// The true flag allows the stage to be found below the design view level of the root
		// store.
		LazyLoadAttributeStore stageInfo = lazyLoadRootInfo_.findContainedInfoById(sourceStageId, true);
		if (stageInfo != null) {
			LazyLoadAttributeStore linkInfo = stageInfo.findContainedInfoByNameValue(EditServPackage.eINSTANCE.getContainerView_LinkNames().getName(), linkName);
			if (linkInfo != null) {
				return linkInfo;
			}
		}
		// fallback, search all links for one whose target stage ID and link name match
		for (Iterator itDesignView = lazyLoadRootInfo_.getContainedInfoObjects().iterator() ; itDesignView.hasNext() ; ) {
			LazyLoadAttributeStore designInfo = (LazyLoadAttributeStore) itDesignView.next();
			for (Iterator itStage = designInfo.getContainedInfoObjects().iterator() ; itStage.hasNext() ; ) {
				stageInfo = (LazyLoadAttributeStore) itStage.next();
				for (Iterator itLink = stageInfo.getContainedInfoObjects().iterator() ; itLink.hasNext() ; ) {
					LazyLoadAttributeStore linkInfo = (LazyLoadAttributeStore) itLink.next();
					if (linkInfo.getInfoValue(EditServPackage.eINSTANCE.getContainerView_TargetStageIDs().getName()).equals(sourceStageId) && linkInfo.getInfoValue(EditServPackage.eINSTANCE.getContainerView_LinkNames().getName()).equals(linkName)) {
						return linkInfo;
					}
				}
			}
		}
		return null;
	}

	public String getRootContainerName() throws LazyLoadException {
		// The constructor accepts only these two types and the field is never reassigned, so the
		// exception branch is not reached for instances of this class.
		if (rootContainer_ instanceof DSJobDef) {
			return ((DSJobDef)rootContainer_).getName();
		}
		else if (rootContainer_ instanceof DSSharedContainerDef) {
			return ((DSSharedContainerDef)rootContainer_).getName();
		}
		else {
			throw new LazyLoadException(MessageFormat.format(Messages.getString("LazyLoadAttributeManager_UNKNOWN_ROOT_CONTAINER"), rootContainer_.eClass().getName())); //$NON-NLS-1$
		}
	}
	public String getRootContainerNameSpace() throws LazyLoadException {
		if (rootContainer_ instanceof DSJobDef) {
			return ((DSJobDef)rootContainer_).getDSNameSpace();
		}
		else if (rootContainer_ instanceof DSSharedContainerDef) {
			return ((DSSharedContainerDef)rootContainer_).getDSNameSpace();
		}
		else {
			throw new LazyLoadException(MessageFormat.format(Messages.getString("LazyLoadAttributeManager_UNKNOWN_ROOT_CONTAINER"), rootContainer_.eClass().getName())); //$NON-NLS-1$
		}
	}

	public ParallelObjectHandlerFactory getParallelObjectHandlerFactory() {
		return handlerFactory_;
	}

	/**
	 * Return the root object
	 * @return The root object.
	 */
	public MainObject getRootContainer() {
		return rootContainer_;
	}

	/**
	 * Return the record id of the root object
	 * @return The root object record ID.
	 */
	public String getRootContainerRID() {
		return rootContainer_.get_xmeta_repos_object_id();
	}

	/**
	 * Return the value of a stage's attribute.
	 * @param stageId The internal object ID of the stage.
	 * @param attributeName The attribute name to calculate.
	 * @return The lazy loaded value.
	 * @throws LazyLoadException 
	 */
	public String getStageAttribute(String stageId, String attributeName) throws LazyLoadException {
		EditServPackage es = EditServPackage.eINSTANCE;
		if (jobObjects_ != null) {
			logger_.debug("Calculating stage attribute value '" + attributeName + "' for stage '" + stageId + "'");
			try {
				ParallelStageHandler stageHandler = handlerFactory_.getHandlerForStage(this, (DSStage) getJobObject(stageId));
				if (attributeName.equals(es.getContainerView_StageNames().getName())) {
					return ((JobComponent) stageHandler.getAssociatedObject()).getName();
				} else if (attributeName.equals(es.getContainerView_StageTypeIDs().getName())) {
					return stageHandler.getStageTypeId();
				}
				else {
					throw new LazyLoadException(MessageFormat.format(Messages.getString("LazyLoadAttributeManager_UNKNOWN_ATTRIB_NAME_STAGE"), attributeName, stageId)); //$NON-NLS-1$
				}
			}
			catch (DSObjectNotFoundException e) {
				// Instead of reporting an exception in this case, try and derive the values from 
				// lazy loading information.
				logger_.debug("Required object(s) to calculate link attribute '" + attributeName + "' not found. Reverting to previous lazy load information", e); //$NON-NLS-1$ //$NON-NLS-2$
			}
			catch (LazyLoadException e) {
				throw e;
			}
			catch (Exception e) {
				throw new LazyLoadException(MessageFormat.format(Messages.getString("LazyLoadAttributeManager_UNKNOWN_ATTRIB_NAME_STAGE"), attributeName, stageId), e); //$NON-NLS-1$
			}
		}
		if (lazyLoadRootInfo_ != null) {
			logger_.debug("Use lazy load cache for stage attribute value '" + attributeName + "' for stage '" + stageId + "'");
			// The stage entry is looked up with a recursive search below the design views.
			LazyLoadAttributeStore linkInfo = lazyLoadRootInfo_.findContainedInfoById(stageId, true);
			if (linkInfo != null) {
				return linkInfo.getInfoValue(attributeName);
			}
		}
		// if all else fails, there is not much that can be done.
		throw new LazyLoadException(MessageFormat.format(Messages.getString("LazyLoadAttributeManager_UNABLE_DETERMINE_VALUE_STAGE"), attributeName, stageId)); //$NON-NLS-1$
	}

	/**
	 * Builds the root lazy load information from the lazy load info of every design view in the
	 * job object cache.  Design view info that does not start with "StageID" is ignored and an
	 * empty entry is created for that design view instead.
	 */
	private void populateLazyLoadInfo() {
		lazyLoadRootInfo_ = new LazyLoadAttributeStore("ROOT"); //$NON-NLS-1$
		if (jobObjects_ != null) {
			for (Iterator it = jobObjects_.getJobObjectsIterator() ; it.hasNext() ; ) {
				
				EObject jobObject = (EObject) it.next();
				
				if (jobObject instanceof DSDesignView) {
					DSDesignView designView = (DSDesignView)jobObject;
					String originalLazyLoadInfo = designView.getLazyLoadInfo();
					LazyLoadAttributeStore designInfo;
					// Only text starting with "StageID" is parsed. Null or empty text gives an
					// empty entry with no warning. Any other text gives an empty entry and a
					// warning. Every design view therefore gets exactly one child under ROOT.
					if (originalLazyLoadInfo != null && originalLazyLoadInfo.startsWith("StageID")) { //$NON-NLS-1$
						designInfo = attributeHandler_.lazyLoadObjectsFromString(originalLazyLoadInfo);
						// The parsed store's ID is replaced with the design view's internal ID so
						// that getLazyLoadStringForDesignView can find it by that ID.
						designInfo.setObjectID(designView.getInternalID());
					}
					else {
						designInfo = new LazyLoadAttributeStore(designView.getInternalID());
						if (originalLazyLoadInfo != null && originalLazyLoadInfo.length() > 0) {
							logger_.warn("Ignoring original lazy load info for '" + designView.getInternalID() + "' because it is badly formatted (or possibly in a legacy format)"); //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
					
					lazyLoadRootInfo_.getContainedInfoObjects().add(designInfo);
				}
			}
		}
	}

	/**
	 * Set the flag which controls if the import of missing objects into cache is allowed.
	 * @param allowLoadFromRepository Flag which controls if the import of missing objects into cache is allowed.
	 */
	public void setAllowLoadFromRepository(boolean allowLoadFromRepository) {
		allowLoadFromRepository_ = allowLoadFromRepository;
	}
}
