package com.ibm.datastage.reference.referencers.cache;

import DataStageX.DataStageXPackage;

import com.ascential.xmeta.client.repository.query.QueryCompileOptions;
import com.ascential.xmeta.crud.ForUpdateOption;
import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ascential.xmeta.proxy.ProxyStrategies;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.repository.QueryHelper;
import com.ibm.datastage.util.EObjectIdentifier;
import com.ibm.datastage.util.IteratorHelper;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A repository cache for a general model object for the CacheManager
 */
public class ReferencerCache {
    private EClass cachedClass_;
    private HashMap eObjectStore_;
    private Long findQuery_;
    private Long getIDQuery_;
    private EStructuralFeature idFeature_;
    private IteratorHelper iteratorHelper_;
    private Logger logger_ = Logger.getLogger(getClass());
    
    //lookup for proxy rids to object this proxy is representing
    private Hashtable proxyIDLookup_;

    private QueryHelper queryHelper_;
    private ReferencerCacheManager referencerCacheManager_;

    public ReferencerCache(EClass cachedClass, String idProperty, QueryHelper queryHelper, ReferencerCacheManager manager) throws DSException {
        eObjectStore_ = new HashMap();  
        proxyIDLookup_ = new Hashtable();
        
        cachedClass_ = cachedClass;
        queryHelper_ = queryHelper;
        referencerCacheManager_ = manager;
        idFeature_ = cachedClass.getEStructuralFeature(idProperty);
        iteratorHelper_ = new IteratorHelper();
        QueryCompileOptions findQueryCompileOptions = new QueryCompileOptions();
        findQueryCompileOptions.setForUpdate(ForUpdateOption.ALL);
        ProxyStrategies findQueryProxyStrategy;
        // Table definitions are fetched with their contained objects. Every other class is fetched
        // as the root object only.
        if (cachedClass.getName().equals(DataStageXPackage.eINSTANCE.getDSTableDefinition().getName())) {
        	findQueryProxyStrategy = ProxyStrategies.CONTAINMENT_ONLY;
        }
        else {
        	findQueryProxyStrategy = ProxyStrategies.ROOT_ONLY;
        }
        String query = "Get" + cachedClass.getName() + "By" + idProperty;
        try {
			// The query name follows the pattern "Get<Class>By<idProperty>", and it takes the id
			// and the namespace as parameters, in that order (see getWithLoad). A failure here
			// aborts construction, so createCache never registers a half-built cache.
			findQuery_ = queryHelper_.compileQuery("Get" + cachedClass.getName() + "By" + idProperty, null, findQueryCompileOptions, findQueryProxyStrategy, null);
		} catch (Exception e) {
			String msg = "Exception when creating findQuery_ '" + query + "'";
	        logger_.error(msg, e);
	        throw new DSException(msg, e);
		}
        
        //for use during put() to determine key for a proxy instance
        query = "select x." + idProperty + " from x in " + DataStageXPackage.eINSTANCE.getName() + "::" + cachedClass.getName() + " where rid(x) = :param1";
        try {
			getIDQuery_ = queryHelper_.compileQuery(query, null);
		} catch (Exception e) {
			String msg = "Exception when creating getIDQuery_ '" + query + "'";
	        logger_.error(msg, e);
	        throw new DSException(msg, e);
		}
    }
    
    /**
     * Register a listener for ClearedEvent so we are notified when a Clear occurs.
     * 
     * @param listener listener object.
     */
    public void addClearedEventListener(ReferencerCacheClearedListener listener) {
        // Listeners are held in the manager's shared listener cache, so a listener added through
        // any one cache is notified when any cache of that manager is cleared.
        referencerCacheManager_.getEventListenerCache().add(ReferencerCacheClearedListener.class, listener);
    }

    /**
     * Clear this ReferencerCache of all objects.
     */
    public void clear() {
        logger_.debug("Clearing referencer cache (of type " + cachedClass_.getName() + ")");
        eObjectStore_.clear();
        proxyIDLookup_.clear();
        try {
            // The entries are already cleared before any listener runs. An exception from a
            // listener is logged and does not undo the clear.
            fireClearedEvent(new ReferencerCacheClearedEvent(this));
        }
        catch (Exception e) {
            logger_.warn("Exception caught during clear cache event firing", e);
        }
    }

    /**
     * Test if the supplied entry id is contained in this cache.
     * 
     * @param id	The string id of the object in the cache
     * @return	True if a value for id is found in this cache.
     */
    public boolean containsId(String id) {
        if (id != null && !id.equals("")) {
            return eObjectStore_.containsKey(id);
        }
        return false;
    }

    /**
     * Fire a ClearedEvent so all listeners know a clear has occurred.
     * 
     * @param evt	The filled out event object.
     * 
     * @throws DSException if unable to fire event
     */
    private void fireClearedEvent(ReferencerCacheClearedEvent evt) throws DSException {
        List listenerList = referencerCacheManager_.getEventListenerCache().getListeners(ReferencerCacheClearedListener.class);

        if (listenerList != null) {
            for (int i = 0; i < listenerList.size(); i++) {
                ((ReferencerCacheClearedListener)listenerList.get(i)).ClearedEventOccurred(evt);
            }
        }
    }

    /**
     * Get the class of the objects in this cache.
     * 
     * @return EClass	The EClass of the entry
     */
    public EClass getManagedEClass() {
        return cachedClass_;
    }

    /**
     * Gets the EObject for the given string id. 
     * WARNING: only use when internal(ASCLModel) repository objects are guaranteed to be inside the referencercache;
	 *          if not sure, use getWithLoad()
     * 
     * @param id        The string id of the object in the cache
     * 
     * @return The EObject associated with this id, null otherwise
     */
    public EObject getNoLoad(String id) {
        if (id != null && !id.equals("")) {
            //the return value will be either null or the EObject at the entry
            return (EObject)eObjectStore_.get(id);
        }
        else {
            return null;
        }
    }


    /**
     * Get the manager which manages this cache.
     * 
     * @return The ReferencerCacheManager instance of the manager.
     */
    public ReferencerCacheManager getReferencerCacheManager() {
        return referencerCacheManager_;
    }

    /**
     * Gets the EObject for the given string id. If the id has not been added, it attempts to load it from the database.
     * 
     * If the id has not been found, a null object will be put in the cache for this id just so it doesn't go to the 
     * disk to look for it ever again.
     * 
     * @param id	The string id of the object in the cache
     * @param namespace	The name of the namespace where this cache is to be used
     * 
     * @return The EObject associated with this id, null otherwise
     * 
     * @throws DSException if unable to load object
     */
    public EObject getWithLoad(String id, String namespace) throws DSException {
        EObject value = null;

        if (id != null && !id.equals("")) {
            // An id previously stored with a null value still counts as contained, so a miss is
            // answered from memory with null and the database is not queried again.
            if (containsId(id)) {
                value = getNoLoad(id); 
            }
            else {
                logger_.debug("Attempting to load object ns:'" + namespace + "' id:'" + id + "' for cache type '" + cachedClass_.getName() + "'");
                Iterator rowIter = null;
                try {
                    String params[] = { id, namespace };
                    rowIter = queryHelper_.executeCompiledQueryWithParams(findQuery_, params);
                }
                catch (Exception e) {
                    String msg = "Failed to load object ns:'" + namespace + "' id:'" + id + "' for cache type '" + cachedClass_.getName() + "'";
                    logger_.error(msg, e);
                    throw new DSException(msg, e);
                }
                
                if (rowIter != null) {
                    if (rowIter.hasNext()) {
                        Iterator colIter = iteratorHelper_.GetRow(rowIter);

                        if (colIter.hasNext()) {
                            value = (EObject)colIter.next();
                        }
                    }

                    //now add the entry to the HashMap so the database is not searched again for the same id - note the value WILL be a null object if it does not exist.
                    eObjectStore_.put(id, value); 
                }

                if (value == null)
                    logger_.debug("Object did not exist - added null to referencer cache");
                else {
                    logger_.debug("Object loaded successfully - added to referencer cache");
                }
            }
        }

        return value;
    }

    /**
     * Put the EObject into the cache under its id
     * 
     * @param eobj The object to be added to reference cache
     * 
     * @return The object put in the cache
     */
    public EObject put(EObject eobj) {
        Object key = null;
        
        //if this is a proxy, must do special look up based on its rid
        if (ECoreUtils.isProxy(eobj)) {
        	//get the repository id of this proxy instance
        	String rid = null;
        	try {
				rid = ECoreUtils.getEObjectId(eobj);
			} catch (Exception e) {
				//continue on with null key
				logger_.error("Failed to get rid for object of type '" + cachedClass_.getName() + "'", e);
			}
			
        	if (rid != null) {
	        	//first peek at internal cache as we might already know the id of the object corresponding to this rid
	        	if (proxyIDLookup_.containsKey(rid)) {
	        		//yes we do know the key so certainly don't go back to the repository for it
	            	key = proxyIDLookup_.get(rid);
	        	}
	        	else {
	        		//query the repository for the id belonging to this rid
	        		try {
						Iterator rowIter = queryHelper_.executeCompiledQueryWith1Param(getIDQuery_, rid);
						if (rowIter != null && rowIter.hasNext()) {
	        				Iterator colIter = iteratorHelper_.GetRow(rowIter);
	        				if (colIter.hasNext()) {
	        					key = iteratorHelper_.nextString(colIter);
	        					if (key != null) {
	        						proxyIDLookup_.put(rid, key);
			                	}
			                }
			            }
					} catch (Exception e) {
		                logger_.error("Failed to find id for object '" + rid + "' (of type '" + cachedClass_.getName() + "')", e);
		            }	        			
	        	}
	        }
        }
 		
 		//if we found a key above, great, if not just find the value from the eObj as normal
 		if (key == null) 
 			key = eobj.eGet(idFeature_);
 			
        if (key != null)
        {
            if (logger_.isDebugEnabled())
                logger_.debug("Added object to referencer cache for key '" + key + "'. Object " + EObjectIdentifier.getTraceInfo(eobj));
            
            // A later object with the same key replaces the earlier entry.
            eObjectStore_.put(key, eobj);
        }
        else
            logger_.warn("Unable to add to cache as unable to find key for object " + EObjectIdentifier.getTraceInfo(eobj));

        return eobj;
    }

    /**
     * Removes the EObject from the cache by its id if it's there.
     * 
     * @param eobj			The object to be removed from the cache
     * 
     * @return The supplied object
     */
    public EObject remove(EObject eobj) {
    	// Removal uses only the id feature value, not the rid lookup used by put(), and
    	// proxyIDLookup_ is left unchanged.
    	Object key = eobj.eGet(idFeature_);
    	if (key != null)
            eObjectStore_.remove(key);
            
        return eobj;
    }

    /**
     * Calling this unregisters the ClearedEvent listener so its no longer notified.
     * 
     * @param listener	listener.
     */
    public void removeClearedEventListener(ReferencerCacheClearedListener listener) {
        referencerCacheManager_.getEventListenerCache().remove(ReferencerCacheClearedListener.class, listener);
    }
}
