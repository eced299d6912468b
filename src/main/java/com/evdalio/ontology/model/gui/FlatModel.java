package com.evdalio.ontology.model.gui;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.persistence.hib.CommitListener;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.WriteSession;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Base class for flat models, which keep lightweight flat nodes for ontology
 * objects of a given meta level and refresh them when objects are committed.
 */
public abstract class FlatModel implements CommitListener {

	private final static Logger LOGGER = ULog.getLogger(FlatModel.class);
	private List fFlatModelChangeListeners;
    private int fMetaLevel;
    private FlatMDObject fRoot;

	/**
     * The meta levels that this flat model handles.
     */
    private Collection fHandledMetaLevels;

    public FlatModel(int mLevel) {
        fMetaLevel = mLevel;
		fFlatModelChangeListeners = new ArrayList(10);
		// By default only this model's own meta level is handled; setHandledMetaLevels can widen
		// this.
		fHandledMetaLevels = Collections.singletonList(new Integer(fMetaLevel));
    }

	/**
	 * Listeners are called in order of registration. Adding or removing a listener from inside
	 * modelChanged makes the ArrayList iterator throw ConcurrentModificationException.
	 */
	protected void notifyModelChangeListeners(boolean newProject) {
	    Iterator iterator = fFlatModelChangeListeners.iterator();
	    while (iterator.hasNext()) {
	        FlatModelChangeListener flatModelChangeListener = (FlatModelChangeListener) iterator.next();
	        flatModelChangeListener.modelChanged(newProject);
	    }
	}	
		
    /**
     * Adds the flat model change listener.
     * 
     * @param flatModelChangeListener the new flat model change listener
     */
    public void addFlatModelChangeListener(FlatModelChangeListener flatModelChangeListener){
    	fFlatModelChangeListeners.add(flatModelChangeListener);
    }

    /**
     * Removes a Flat model change listener.
     * 
     * @param flatModelChangeListener 
     */
    public void removeFlatModelChangeListener(FlatModelChangeListener flatModelChangeListener){
    	fFlatModelChangeListeners.remove(flatModelChangeListener);
    }
    

    public final int getMetaLevel() {
        return fMetaLevel;
    }
    

	public ProjectModelImpl getProjectModel() {
		return PersistenceUtil.getProjectModel();
	}

    /**
     * Handles notification of committed objects.
     */
    public final void objectsCommitted(List objectsCommitted, boolean canDelete) {
    	// Only WriteSession.notifyCommitListeners is expected to call this; that is checked only
    	// when assertions are enabled.
    	assert AssertionUtil.assertFriend(WriteSession.class, "notifyCommitListeners");
    	boolean needToNotify = false;
    	if(CollectionUtil.isEmpty(objectsCommitted)) return;
    	Iterator it = objectsCommitted.iterator();
    	while(it.hasNext()){
    		AbstractHibUConcept ahuc = (AbstractHibUConcept) it.next();
    		// Objects other than metadata objects and items are ignored. For handled levels, the
    		// representation is refreshed before the subclass handles the object.
    		if(ahuc instanceof MDObject || ahuc instanceof Item){
	    		Integer metaLevel = new Integer(ahuc.getMetaLevel());
	    		if(fHandledMetaLevels.contains(metaLevel)){
    				internalObjectCommitted(ahuc);
    				// Each object gets its own new handled set, so an object reached from two
    				// committed objects in the same batch is refreshed twice.
    				boolean result = objectCommitted(ahuc, new HashSet());
    				needToNotify = needToNotify || result;
	    		}
	    		// Retired metadata objects are removed from the cache whenever canDelete is set,
	    		// even at meta levels this model does not handle.
	    		if(canDelete && ahuc instanceof MDObject){
	    			MDObject mdo = (MDObject) ahuc;
	    			if(mdo.isRetired()){
	    				deleteFlatNode(mdo.getID(), mdo.getMetaLevel());
	    			}
	    		}
    		}
    	}
    	// Listeners fire at most once per batch, and only if some subclass call returned true.
    	if(needToNotify) notifyModelChangeListeners(false);
    }

    
	/**
	 * Sets any properties on the internal flat that need to be refreshed. 
	 * @param o
	 */
	private void internalObjectCommitted(AbstractHibUConcept o) {
		if(o instanceof Item){
			Item item = (Item) o;
			if(item.isRetired()) return;
			MDObject mdo = item.getMdObjectOwner();
			OMFunction repProp = mdo.getMetaClass().getRepresentationProperty();
			if(repProp != null && item.getMetaProp().equals(repProp)){
				FlatMDObject Flatnode = getByUID(mdo.getID(), mdo.getMetaLevel());
				if(Flatnode != null){
					String name = mdo.getRepresentation();
					Flatnode.setRepresentation(name);
				}
			}
		}
	}


	public void setHandledMetaLevels(Collection handledMetaLevels) {
		fHandledMetaLevels = handledMetaLevels;
	}

	protected abstract boolean objectCommitted(AbstractHibUConcept object, Set handledMDOs);

	/**
     * Refreshes the nodes for the current project. 
     * We also need to notify our model change listeners, 
     * in case the whole tree structure has changed.
     */
    public final void setProjectModel(ProjectModelImpl projectModel) {
		onSetProject();
		notifyModelChangeListeners(true);
    }

    protected abstract void onSetProject();

	public static FlatMDObjectsByUID getFlatMDObjectsByUID() {
		return FlatModels.getFlatMDObjectsByUID();
	}

	public FlatMDObject getByUID(UniqueID unicornID) {
		return getFlatMDObjectsByUID().getByUID(unicornID, getMetaLevel());
	}

	public FlatMDObject getByUID(UniqueID unicornID, int metaLevel) {
		return getFlatMDObjectsByUID().getByUID(unicornID, metaLevel);
	}

	/**
	 * Only for objects at this model's own meta level.
	 */
	protected FlatMDObject getOrCreateByUID(MDObject mdo) {
		assert mdo.getMetaLevel() == getMetaLevel();
		return getFlatMDObjectsByUID().getOrCreateByUID(mdo);
	}
	
	/**
	 * Updates the model for a specific node in response to updates to the ontology.
	 * @param flatMDObject the flat node to update.
	 * @param isNew whether the node is new.
	 */
	protected abstract void updateModel(FlatMDObject flatMDObject, boolean isNew);


    /**
     * Removes a node from the cache.
     * @param unicornID 
     * @param metaLevel 
     */
	protected final void deleteFlatNode(UniqueID unicornID, int metaLevel){
		
		FlatMDObject oldFlat = getByUID(unicornID, metaLevel);
		if(oldFlat == null) return;

		
		getFlatMDObjectsByUID().deleteFlat(unicornID, metaLevel);			
	}
	

    /**
     * Updates the model with a new node.
     * @param flatMDObject 
     */
	protected final void newFlatNode(FlatMDObject flatMDObject){
		// The flat must be at a handled meta level.
		assert fHandledMetaLevels.contains(new Integer(flatMDObject.getMetaLevel()));
		updateModel(flatMDObject, false);
	}
	    
	protected final void handleRefresh(MDObject mdObject, Set handledMDOs) {
		assert fHandledMetaLevels.contains(new Integer(mdObject.getMetaLevel()));
		// The handled set stops the same object from being refreshed twice within one commit pass.
		if(handledMDOs.contains(mdObject)) return;
		handledMDOs.add(mdObject);
		if (mdObject.isRetired()) {
			if(getByUID(mdObject.getID(), mdObject.getMetaLevel()) != null){
				deleteFlatNode(mdObject.getID(), mdObject.getMetaLevel());
			}
			else{
				LOGGER.debug("Trying to remove " + Utilities.getLocalClassName(mdObject) 
						+ " from " + Utilities.getLocalClassName(this) + " but no flatnode found");
				
			}
		}
		else{
			// We haven't been deleted so replace any existing node with a fresh one
			FlatMDObject oldFlat = getByUID(mdObject.getID(), mdObject.getMetaLevel());
			if(oldFlat != null) deleteFlatNode(mdObject.getID(), mdObject.getMetaLevel());
			FlatMDObject flatMDObject = FlatMDObject.getFlatMdo(mdObject);
			newFlatNode(flatMDObject);
		}
	}

	public final FlatMDObject getRoot() {
		return fRoot;
	}	

	protected void setRoot(FlatMDObject root) {
		fRoot = root;
		assert fRoot.getMetaLevel() == getMetaLevel();
	}

    /**
	 * Returns the <code>MetaModel</code> stored in the Project Model for this Flat Model in the case of a Metalevel <code>1 Flat Model</code> , or the<code>Metametamodel</code> in the case of a Metalevel <code>2 Flat Model</code> .
	 * 
	 */
	protected Ontology getMetaModel() {
		ProjectModelImpl projectModel = getProjectModel();
		// Level 1 gives the metamodel; any other level gives the metamodel's metamodel.
		return getMetaLevel() == Ontology.MODEL ? projectModel.getMetaModel() : getProjectModel().getMetaModel().getMetamodel();
	}

	/**
	 * Returns the <code>Model</code> stored in the Project Model for this Flat Model in the case of a Metalevel <code>1 Flat Model</code> , or the<code>Metamodel</code> in the case of a Metalevel <code>2 Flat Model</code> .
	 * 
	 * @return the ontology 
	 */
	protected Ontology getOntol(){
		// Level 1 gives the model; any other level gives the metamodel.
		return getMetaLevel() == Ontology.MODEL ? getProjectModel().getOntology() : getProjectModel().getMetaModel();
	}

	protected OntologyImpl getOntology(){
		return PersistenceUtil.getProjectModel().getOntology(getMetaLevel());
	}
}
