/*
 * Manages the metadata objects one level below a metamodel and registers itself with that
 * metamodel at construction. getByID tries three sources in order: the alias map from
 * cacheMDOByUID, the persistence finder, and a one-shot map of value objects. removeInstance
 * retires objects and records those with value dependents in fDependentDeleted. Adding or
 * restoring an object removes that record. Instance queries delegate to MDFinderMetaClassBased.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.AbstractDoNotUseUConcept;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PermissionException;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.persistence.hib.MDFinderMetaClassBased;
import com.evdalio.persistence.hib.SessionSafeWrapper;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class UPALoadMDManager extends AbstractDoNotUseUConcept
{
    private static final Logger LOGGER = ULog.getLogger(UPALoadMDManager.class);
    static final private int DEFAULTCAPACITY = 100;
    
    /**
     * Only stored and reported here; nothing in this class reads it to change behaviour.
     */
    private boolean  fIsAllowingInvalidValues;
    private Ontology fMetamodel;
    /**
     * Maps an object ID to a retired MDObject that had value dependents, so getDeletedMDObject can
     * still find it.
     */
    private Map fDependentDeleted = new HashMap();
    /**
     * Maps a lookup ID to the ID of the MDObject registered for it, not to the object itself, so
     * lookups fetch the object again through MDFinder.
     */
    private Map fBackwardsCompMDObjectsSSWByOMConceptID;
    /**
     * Maps a UniqueID to a SessionSafeWrapper around a value-class MDObject;
     * getValueObjectByUniqID removes an entry once it is read.
     */
    private Map fValueObjectByUniqID = new HashMap();

    public static class AbstractMetaClassException extends ExtendedException {

        public AbstractMetaClassException(OMSimpleClass metaclass)
        {
            super(null,  new String[] { OMSimpleClass.getDisplayName(metaclass) },null);
        }
        
    }
    
    public UPALoadMDManager(Ontology metaModel)
    {
        assert metaModel!=null: "Cannot construct UPALoadMDManager with null metaModel";
        fMetamodel = metaModel;
        fBackwardsCompMDObjectsSSWByOMConceptID = new HashMap(DEFAULTCAPACITY);
        // The metamodel is given this manager as soon as it is constructed.
        metaModel.setMDManager(this);
    }

    public int getMetaLevel()
    {
        // The managed objects sit one level below the metamodel, and this level is passed to every
        // MDFinder lookup.
        return getMetamodel().getMetaLevel()-1;
    }

    public static Set getInstancesOf(OMSimpleClass metaClass)
    {
        return MDFinderMetaClassBased.getInstances(metaClass, true);
    }
    
    public Set getInstancesOf(String metaclassName)
    {
        assert metaclassName != null;
        OMSimpleClass metaclass = fMetamodel.getClassManager().getSimpleClass(metaclassName);
        assert metaclass != null;
        return getInstancesOf(metaclass);
    }
    
    public Iterator getInstancesIterator()
    {
        // Lists every instance under the metamodel's root class.
        return MDFinderMetaClassBased.getInstances(fMetamodel.getClassManager().getRootClass(), true).iterator();
    }

    public MDObject getByID(UniqueID id)
    {
		MDObject mdObject = null;
		
		// An alias is tried first. If it is missing, or if it points to no object, the raw ID is
		// tried. A value object found last is removed from its map, so a second lookup of that
		// same ID returns null.
		UniqueID realId = (UniqueID)fBackwardsCompMDObjectsSSWByOMConceptID.get(id);
		if(realId != null)
		{
			mdObject = MDFinder.getMDObjectByUID(realId,getMetaLevel());
		}
		if (mdObject == null) {
			mdObject = MDFinder.getMDObjectByUID(id,getMetaLevel());
		}
        if (mdObject == null) {
            mdObject = getValueObjectByUniqID(id);
        }
        return mdObject;
    }
    
    public MDObject addInstanceOf(OMSimpleClass metaclass, boolean allowAbstract) throws AbstractMetaClassException, PermissionException
    {
        if (! allowAbstract) {
            // Abstract metaclasses are rejected only at the METAMODEL level, and only when
            // allowAbstract is false.
            assert getMetamodel().getMetaLevel() != Ontology.METAMODEL || ! metaclass.isAbstract();
            if (getMetamodel().getMetaLevel() == Ontology.METAMODEL &&
                    metaclass.isAbstract()) {
                throw new AbstractMetaClassException(metaclass);
            }
        }
        MDObject newMDO = MDObject.createNewMDO(metaclass,false);
        newMDO.setUPALoadMDManager(this);
        // Adding clears any deleted-with-dependents record held under the new object's ID.
        internalAddInstance(newMDO,true);
        return newMDO;
    }
    
    public void internalAddInstance(MDObject mdObject, boolean notifyOthers)
    {
        fDependentDeleted.remove(mdObject.getID());
    }

    public MDObject cacheMDOByUID(UniqueID uniqueID, MDObject mdo)
    {
        assert uniqueID != null && mdo != null;
        UniqueID realID = (UniqueID)fBackwardsCompMDObjectsSSWByOMConceptID.get(uniqueID);
        if(realID!= null)
        {
            // An MDObject is already cached for this ID; return that one.
            MDObject previousMdo = MDFinder.getMDObjectByUID(realID,getMetaLevel());
            assert previousMdo != null;
            assert ((previousMdo.getMetaLevel() == mdo.getMetaLevel()));
            assert (previousMdo.getClass().equals(mdo.getClass()));
            assert (previousMdo.getMetaClass().equals(mdo.getMetaClass()));
            return previousMdo;
        }

        // Only the first object registered for an ID is kept. cacheMDOByUID(A, m1) followed by
        // cacheMDOByUID(A, m2) returns m1 both times.
        Object obj = fBackwardsCompMDObjectsSSWByOMConceptID.put(uniqueID,mdo.getID()); 
        assert obj==null : "Already one in the map";
        return mdo;
        
    }

    public boolean  removeInstance(MDObject mdo){
        // An object that is already retired is left alone, and false reports that nothing
        // happened.
        if (mdo.isRetired()){
            return false;
        }
        if (LOGGER.isDebugEnabled()) LOGGER.debug("Remove Instance - " + mdo);
        // Only objects with value dependents are recorded, before the object is retired, so
        // getDeletedMDObject and getDependentDeleted can still reach them.
        if (mdo.hasValueDependents()){
            fDependentDeleted.put(mdo.getID(),mdo);
        }
        mdo.retire(); 
        return true;
        
    }
    

                 
    public void clearMDObjectsCache(){
        // Clears the alias and value-object maps; fDependentDeleted is kept.
        fBackwardsCompMDObjectsSSWByOMConceptID.clear();
        fValueObjectByUniqID.clear();
    }
    
    public Terminology getTerminology()
    {
        return null;
    }
    
    public String getName()
    {
        return "not_used";
    }

    public boolean isTopLevel()
    {
        return true;
    }
    
    public boolean isAllowingInvalidValues()
    {
        return fIsAllowingInvalidValues;
    }
    
    public void setAllowingInvalidValues(boolean allowingInvalidValues)
    {
        fIsAllowingInvalidValues = allowingInvalidValues;
    }

    public Ontology getMetamodel()
    {
        return fMetamodel;
    }
    
    public void restoreInstance(MDObject mdObject)
    {
        // After undestroy, internalAddInstance removes the object from the deleted-with-dependents
        // map.
        mdObject.undestroy();
        internalAddInstance(mdObject, true);
    }

    public void discard()
    {
    }

	public MDObject getDeletedMDObject(UniqueID deletedObjectID) {
		Object deletedObject = fDependentDeleted.get(deletedObjectID);
		if (deletedObject == null) {
			return null;
		}
		return (MDObject)deletedObject;
	}

    public Collection getDependentDeleted()
    {
        // HashMap.values() is a live view, so later removals from the map show through it.
        return fDependentDeleted.values();
    }

    public void putValueObjectByUniqID(UniqueID uniqId, MDObject mdo)
    {
        assert mdo.getMetaClass().isValueClass();
        // Each ID may be stored once; a second put fails the assertion, and with assertions off it
        // replaces the earlier wrapper.
        Object wasThere = fValueObjectByUniqID.put(uniqId, new SessionSafeWrapper(mdo));
        assert wasThere == null : wasThere;
    }

    public MDObject getValueObjectByUniqID(UniqueID uniqId)
    {
        SessionSafeWrapper ssw = (SessionSafeWrapper)fValueObjectByUniqID.get(uniqId);
        if (ssw == null) {
            return null;
        }
        // The wrapper may give back null, which is returned as is; otherwise the object must be of
        // a value class.
        MDObject mdo = (MDObject)ssw.getHibUConcept();
        assert mdo == null || mdo.getMetaClass().isValueClass();
        // A value object is forgotten as soon as it is retrieved.
        fValueObjectByUniqID.remove(uniqId);
        return mdo;
    }

}
