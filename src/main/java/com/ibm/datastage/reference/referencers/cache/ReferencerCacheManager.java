package com.ibm.datastage.reference.referencers.cache;

import DataStageX.DSFolder;
import DataStageX.DSItem;
import DataStageX.DSProject;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.repository.QueryHelper;
import com.ibm.datastage.util.EObjectIdentifier;

import java.util.Hashtable;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Manages the referencer caches, one per cached EClass, and the listeners notified when a cache is cleared.
 */
public class ReferencerCacheManager {
    private Hashtable registry_ = null;
    private EventListenerCache listenerCache_ = new EventListenerCache();
    private Logger logger_;   


    public ReferencerCacheManager() {
        registry_ = new Hashtable();
        logger_ = Logger.getLogger(getClass());
    }

    public void addToCache(EObject eobj) {
        if (eobj == null)
            logger_.warn("Attempting to add null EObject into cache");
        else
        {
            // Items, projects and folders are never cached, even when a cache exists for their
            // class.
            if (eobj instanceof DSItem || eobj instanceof DSProject || eobj instanceof DSFolder)
                logger_.debug("Ignoring object as it is DSItem, DSProject or DSFolder and does not need to be cached");
            else 
            {
                EClass eclass = eobj.eClass();
                ReferencerCache cache = null;

                int cachesFound = 0;
                
                //first add it to its own cache (which may not exist)
                cache = getCache(eclass);
                if (cache != null) {
                    cache.put(eobj);
                    cachesFound++;
                }

                //then look for other caches this EClass is extending from and add to these as well - a cache may not exist though
                Iterator iter = eclass.getEAllSuperTypes().iterator();
                while (iter.hasNext())
                {
                	eclass = (EClass)iter.next();
                    cache = getCache(eclass);
                    if (cache != null) {
                        cache.put(eobj);
                        cachesFound++;
                    }
                }

                // This is a warning only. The object is simply not cached.
                if (cachesFound == 0) 
                	logger_.warn("Unable to add object to cache since unable to find any cache for object type " + EObjectIdentifier.getTraceInfo(eobj));
            }
        }   
    }

    /**
     * Clear the contents of all registered caches.
     */
    public void clearCache() {
        Iterator iter = registry_.values().iterator();

        while (iter.hasNext()) {
            ReferencerCache referencerCache = (ReferencerCache)iter.next();
            // Each cleared cache fires its own event, so a shared listener receives one event per
            // registered cache.
            referencerCache.clear();
        }
    }

    public ReferencerCache createCache(EClass cachedClass, String idProperty, QueryHelper queryHelper) throws DSException {
        ReferencerCache referencerCache = new ReferencerCache(cachedClass, idProperty, queryHelper, this);

        // A second cache created for the same EClass replaces the first in the registry.
        registry_.put(cachedClass, referencerCache);
        logger_.debug("Created and registered new ReferencerCache for " + cachedClass.getName());

        return referencerCache;
    }

    public ReferencerCache getCache(EClass cachedClass) {
        return (ReferencerCache)registry_.get(cachedClass);
    }

    public EventListenerCache getEventListenerCache() {
        return listenerCache_;
    }

    public void removeFromCache(EObject eobj)
    {
        // This walks the same own-class-then-supertypes path as addToCache, so the object leaves
        // every cache it was added to. A null eobj is not checked here.
        EClass eclass = eobj.eClass();
        ReferencerCache cache = null;
        
        //first remove from its own cache (which may not exist)
        cache = getCache(eclass);
        if (cache != null) 
        	cache.remove(eobj);
        
        //then look for other caches this EClass is extending from and remove from these as well - a cache may not exist though
        Iterator iter = eclass.getEAllSuperTypes().iterator();
        while (iter.hasNext())
        {
        	eclass = (EClass)iter.next();
           	cache = getCache(eclass);
            if (cache != null) 
                cache.remove(eobj);
        }
    }
}
