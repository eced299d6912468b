package com.ibm.datastage.lazyloading;

import ASCLModel.MainObject;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ibm.datastage.unmodelled.dataaccess.ParallelObjectHandlerException;
import com.ibm.datastage.unmodelled.dataaccess.ParallelObjectHandlerFactory;

import java.util.Hashtable;

/**
 * A factory for creating lazy loaded attributes managers.  Managers are cached, one per
 * root container.  
 */
public class LazyLoadAttributeManagerFactory {

	/**
	 * the cache of attribute manages, keyed on the associated root job object
	 */
	private Hashtable attributeManagers_ = new Hashtable(); 

	/**
	 * The common parallel object handler factory used for all managers.
	 */
	private ParallelObjectHandlerFactory parallelObjectFactory_;
	
	/**
	 * The client object of the repository.  
	 */
	private ISandboxClient sandboxClient_;

	/**
	 * The namespace associated with the workspace.
	 */
	private String nameSpace_;

	/**
	 * Create an instance of Lazy Load Factory with the specified workspace name space.
	 * @param sandboxClient The client object of the repository.
	 * @param nameSpace The namespace associated with the workspace.
	 * @throws ParallelObjectHandlerException 
	 */
	public LazyLoadAttributeManagerFactory(ISandboxClient sandboxClient, String nameSpace) throws ParallelObjectHandlerException {
		sandboxClient_ = sandboxClient;
		// This one handler factory is shared by every manager this factory creates, so clearing it
		// affects all of them.
		parallelObjectFactory_ = new ParallelObjectHandlerFactory(sandboxClient_);
		nameSpace_ = nameSpace;
	}
 
	/**
	 * Clear out the cache of attribute managers and the cache of the parallel object factory.
	 * @param clearStageTypeInstances Passed on to the parallel object factory when clearing its cache.
	 */
	public void clearCache(boolean clearStageTypeInstances) {
		// Dropped managers lose every object they loaded. The next getAttributeManager call
		// rebuilds lazy load info from the root's design views.
		attributeManagers_.clear();
		parallelObjectFactory_.clearCache(clearStageTypeInstances);
	}
	
	/**
	 * Check to see if the root container passed in exists in the cache of attribute managers.
	 * @param rootContainer The root container to find.
	 * @return True if the root container is cached. 
	 */
	public boolean containsAttributeManager(MainObject rootContainer) {
		return attributeManagers_.containsKey(rootContainer);
	}

	/**
	 * Get the attribute manager from the cache or create a new one for the specified root container.
	 * @param rootContainer The root object of the job diagram.  This object will typically be the job or 
	 * shared container (not the design view) that is to be lazy loaded.
	 * @return the retrieved or created attribute manager.
	 * @throws LazyLoadException 
	 */
	public LazyLoadAttributeManager getAttributeManager(MainObject rootContainer) throws LazyLoadException {
		// Hashtable rejects null keys, so a null root throws NullPointerException here. Keys match
		// by the root's equals and hashCode.
		if (attributeManagers_.containsKey(rootContainer)) {
			return (LazyLoadAttributeManager) attributeManagers_.get(rootContainer);
		}
		else {
			// If the constructor throws for an unsupported root type, nothing is cached and the
			// next call tries again.
			LazyLoadAttributeManager attributeManager = new LazyLoadAttributeManager(this, parallelObjectFactory_, rootContainer);
			attributeManagers_.put(rootContainer, attributeManager);
			return attributeManager;
		}
	}

	public String getNameSpace() {
		return nameSpace_;
	}

	/**
	 * Managers use this client to build their JobObjectLoader on their first repository load.
	 */
	public ISandboxClient getSandboxClient() {
		return sandboxClient_;
	}

	public void setNameSpace(String nameSpace) {
		nameSpace_ = nameSpace;
	}
	
	
}
