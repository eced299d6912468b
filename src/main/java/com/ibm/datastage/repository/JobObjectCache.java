/*
 * Builds and holds a map from internal ID to object for one job or shared container.
 * setFromRootObject clears the map, then fills it from the root's contained objects and the root
 * itself, keyed by each object's InternalID-named feature. When asked, it also adds synthetic
 * DSStage entries for a container's input and output sides, whose IDs are the design view ID plus
 * ".IN" or ".OUT". isPseudoStage tells these apart, and getJobObjectRootContainer follows them
 * back to their design view. put and putAll overwrite entries that share an ID.
 */
package com.ibm.datastage.repository;

import DataStageX.DSDesignView;
import DataStageX.DSInputPin;
import DataStageX.DSJobDef;
import DataStageX.DSLink;
import DataStageX.DSLocalContainerDef;
import DataStageX.DSOutputPin;
import DataStageX.DSSharedContainerDef;
import DataStageX.DSStage;
import DataStageX.DataStageXFactory;
import DataStageX.DataStageXPackage;

import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ibm.datastage.ecore.ECoreHelper;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.util.DelimitedStringList;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Caches the objects of a job with a map of internal ID to object.
 * <p>
 * The <tt>isPseudoStage</tt> method recognizes the "pseudo" 
 * <tt>DSStage</tt> objects which replace in the cache the <tt>DSDesignView</tt>
 * objects representing the Input/Output sides of Shared/Local containers.
 * The <tt>makeIdForContainerInput</tt> and <tt>makeIdForContainerOutput</tt>
 * create the ID for these Container pseudo-stages.
 * 
 * @see ECoreHelper
 * @see DSStage
 * @see DSJobDef
 */

public class JobObjectCache
{
    /**
     * Keys come from eGet on the InternalID feature, so the raw map holds Object keys; values are
     * the cached EObjects.
     */
    private HashMap jobObjects_ = new HashMap();
    
    public static final String CONTAINER_INPUT = "ID_PALETTEINPUT";
    public static final String CONTAINER_OUTPUT = "ID_PALETTEOUTPUT";
    
    public static final String CONTAINER_INPUT_PSEUDO_SUFFIX = ".IN";
    public static final String CONTAINER_OUTPUT_PSEUDO_SUFFIX = ".OUT";
    
public
    boolean contains(String jobObjectId)
    { return jobObjects_.containsKey(jobObjectId); }
    
public
    EObject get(String jobObjectId)
    { 
	// An unknown ID throws IllegalArgumentException instead of returning null, so check contains
	// first when the ID may be absent.
	if (!jobObjects_.containsKey(jobObjectId))
	{
		throw new IllegalArgumentException(
				MessageFormat.format(
						Messages.getString("JobObjectCache_JOBOBJECT_NOT_IN_CACHE"), 
						jobObjectId));
	}
	else
		return (EObject)jobObjects_.get(jobObjectId); 
    }
  
/**
 * Iterates the live key set; changing the map while iterating makes HashMap's fail-fast iterator
 * throw ConcurrentModificationException.
 */
public
    Iterator getJobObjectIDsIterator()
    { return jobObjects_.keySet().iterator(); }

public
	Iterator getJobObjectsIterator()
	{ return jobObjects_.values().iterator(); }
	
/**
 * Returns null when the object has no container. Pseudo stages are created outside any model, so
 * it recurses on their ContainerName, the design view's internal ID, which must also be cached or
 * get throws.
 */
public
	EObject getJobObjectRootContainer(String jobObjectId)
	{ 
		EObject jobObject = get(jobObjectId);
		if (isPseudoStage(jobObject))
			return getJobObjectRootContainer(((DSStage)jobObject).getContainerName());
		EObject rootContainer = EcoreUtil.getRootContainer(jobObject);
		if (rootContainer == jobObject) return null;
		else return rootContainer;
	}
	
public static
    boolean isPseudoStageId(String jobObjectId)
    { 
    // Only the suffix is checked, e.g. "V4.IN" matches; isPseudoStage adds the repository-ID test
    // to narrow this.
    return jobObjectId.endsWith(CONTAINER_INPUT_PSEUDO_SUFFIX) || 
      	jobObjectId.endsWith(CONTAINER_OUTPUT_PSEUDO_SUFFIX); 
    }
   
public static
	boolean isPseudoStage(EObject jobObject)
	{ 
	if (jobObject instanceof DSStage)
		{
		DSStage stage = (DSStage)jobObject;
		String id = stage.getInternalID();
		// Both tests must pass: a stage with a repository object ID is a stored stage even if its
		// ID has a pseudo suffix.
		return 
			(stage.get_xmeta_repos_object_id() == null) && // pseudo stages are never stored in the repository
			isPseudoStageId(id);
		}
	else // other stuff is never a pseudo stage
		return false;
	}
/**
 * For example "V4" gives "V4.IN".
 */
public static
	String makeIdForContainerInput(String designViewId)
    { return designViewId + CONTAINER_INPUT_PSEUDO_SUFFIX; }

public static
	String makeIdForContainerOutput(String designViewId)
    { return designViewId + CONTAINER_OUTPUT_PSEUDO_SUFFIX; }
    	
public
	void put(String jobObjectId, EObject jobObject)
    { jobObjects_.put(jobObjectId, jobObject); }

/**
 * Entries are copied through get, and an ID already present here is replaced by the other cache's
 * object.
 */
public	
	void putAll(JobObjectCache jobObjects)
	{
	for(Iterator it = jobObjects.getJobObjectIDsIterator(); it.hasNext(); )
		{
		String jobObjectId = (String)it.next();
		jobObjects_.put(jobObjectId, jobObjects.get(jobObjectId));
		}
	}
	
public	
	void setFromRootObject(EObject rootObject)
	{ setFromRootObject(rootObject, false); }
		
public	
	void setFromRootObject(EObject rootObject, boolean addPseudoStages)
{
// Compares eClass identity, so only these two exact classes pass. The check comes before clear, so
// bad input leaves the cache unchanged.
if (	rootObject.eClass() != DataStageXPackage.eINSTANCE.getDSJobDef()
	&&	rootObject.eClass() != DataStageXPackage.eINSTANCE.getDSSharedContainerDef())
	throw new IllegalArgumentException(Messages.getString("JobObjectCache_ROOT_OBJECT_MUST_BE_INSTANCE")); //$NON-NLS-1$

// Earlier entries, pseudo stages included, are dropped.
jobObjects_.clear();
/*
 * Get the contained elements first, then add the root object itself.
 */
DSDesignView designView = null;

if (rootObject instanceof DSJobDef)
{
	designView = ((DSJobDef)rootObject).getHas_DSDesignView();
}
else if (rootObject instanceof DSSharedContainerDef)
{
	designView = ((DSSharedContainerDef)rootObject).getHas_DSDesignView();
}

if (designView != null)
{
	final String name = designView.getName();
}

// Proxies are not resolved here. The root is appended last, so it is cached with the rest.
List containedObjects = ECoreHelper.getContainedObjectsWithOutInflatingProxies(rootObject);

containedObjects.add(rootObject);

for (Iterator it = containedObjects.iterator(); it.hasNext(); )
	{
    EObject eObject = (EObject)it.next();

	// A design view is still cached under its own ID further down, besides any pseudo stages made
	// from it.
	if (eObject instanceof DSDesignView)
		{
		/* 
		 * Container I/O pin maps:
		 * generate synthetic stages for the input/output sides of a container and cache them
		 */
		if (addPseudoStages) {
		    designView = (DSDesignView)eObject;
		    DSLocalContainerDef localContainer = designView.getOf_DSLocalContainerDef();
		    DSSharedContainerDef sharedContainer = designView.getOf_DSSharedContainerDef();
		    // Only design views owned by a local or shared container get pseudo stages.
		    boolean isContainer = (localContainer != null) || (sharedContainer != null);
		    
		    if (isContainer)
		    	{
		    	// StageTypes is a "|"-delimited list; a pseudo stage is made only for each side it
		    	// names.
		    	DelimitedStringList stageTypeList = 
		    		new DelimitedStringList(designView.getStageTypes(), "|");
		    	
		    	if (stageTypeList.contains(CONTAINER_INPUT))
		    		{
		    		DSStage stage = DataStageXFactory.eINSTANCE.createDSStage();
		    		stage.setName(CONTAINER_INPUT);
		    		stage.setInternalID(makeIdForContainerInput(designView.getInternalID()));
		    		stage.setStageTypeClassName(CONTAINER_INPUT);
		    		stage.setStageType(CONTAINER_INPUT);
		    		// The input-side stage carries the view's output pins; the output-side stage
		    		// below carries its input pins.
		    		stage.setOutputPins(designView.getOutputPins());
		    		// getJobObjectRootContainer follows ContainerName back to the design view.
		    		stage.setContainerName(designView.getInternalID());
		    		jobObjects_.put(stage.getInternalID(), stage);
		    		}
			    		
		    	if (stageTypeList.contains(CONTAINER_OUTPUT))
		    		{
		    		DSStage stage = DataStageXFactory.eINSTANCE.createDSStage();
		    		stage.setName(CONTAINER_OUTPUT);
		    		stage.setInternalID(makeIdForContainerOutput(designView.getInternalID()));
		    		stage.setStageTypeClassName(CONTAINER_OUTPUT);
		    		stage.setStageType(CONTAINER_OUTPUT);
		    		stage.setInputPins(designView.getInputPins());
		    		stage.setContainerName(designView.getInternalID());
		    		jobObjects_.put(stage.getInternalID(), stage);
		    		}
		    	}
		    }
		}
	else if ( (eObject instanceof DSStage) ||
			  (eObject instanceof DSInputPin) ||
			  (eObject instanceof DSOutputPin) ||
			  (eObject instanceof DSLink) )
		{
		// Unresolved stage, pin and link proxies are kept out of the cache; proxies of other types
		// still reach the put below.
		if (ECoreUtils.isProxy(eObject)) eObject = null;
		}
		
	if (eObject != null)
		{
 		// The feature is looked up by name on each object's own class, so any class with a feature
 		// named like DSStage's InternalID is keyed by it; objects without one are skipped.
 		EStructuralFeature internalIDFeature =
    		eObject.eClass().getEStructuralFeature(DataStageXPackage.eINSTANCE.getDSStage_InternalID().getName());
		if (internalIDFeature != null)
			jobObjects_.put(eObject.eGet(internalIDFeature), eObject);
		}
	}
}

/**
 * The count includes the root and any pseudo stages.
 */
public 
	int size()
	{ return jobObjects_.size(); }
}
