package com.ibm.datastage.reference;

import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ascential.xmeta.emf.util.IdAttributeNotFoundException;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.reference.referencers.IForwardReferencer;
import com.ibm.datastage.util.EObjectIdentifier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A special List that holds the objects with unresolved references, which are
 * processed during ReferencerManager.endBatchUpdate().  It is cleared by the
 * ReferencerManager between batches of updates.
 * 
 * The list holds onto the EObjects until compact is called, which converts
 * them to rids (ensuring the iterator will be able to reload them).
 * 
 * Compaction can be disabled with setAllowCompaction, which is done while the
 * list is being iterated.
 *     
 * @see UnresolvedReferencesIterator
 */
class UnresolvedReferencesList
{
    /**
     * Holds EObjects until compact turns those with an id into rid Strings, so the two kinds can
     * be mixed.
     */
    private ArrayList objectsWithUnresolvedReferences_;
    private Logger logger_;
    private IReferencer referencer_;
    private boolean allowCompaction_ = true;
    
    public UnresolvedReferencesList(IReferencer referencer) 
    {
        objectsWithUnresolvedReferences_ = new ArrayList(100);
        logger_ = Logger.getLogger(getClass());
        referencer_ = referencer;
    }

    
    /**
     * Adds the object passed to the list of those with unresolved references,
     * to be dealt with later.
     * 
     * This object will last as long as the UnresolvedReferencesList.
     */
    public void add(EObject eobj) throws DSException
    {
        // The stored entry may be the root container, while the debug message below traces the
        // object that was passed in.
        EObject container = getReferenceObject(eobj);

        // Duplicates are detected by rid when one exists, so an object matches its own compacted
        // rid entry.
        if (!contains(container))
        {
            objectsWithUnresolvedReferences_.add(container);

            if(logger_.isDebugEnabled())
            {
                logger_.debug("Added unresolved reference container: " + EObjectIdentifier.getTraceInfo(eobj));
            }
        }
    }

    public void clear()
    {
        objectsWithUnresolvedReferences_.clear();
    }
    
    /**
     * This method will take the list of EObjects and convert them to rid strings
     */
    public void compact()
    {
        // A new list is built rather than rewriting the old one in place, and the entry order is
        // kept. An iterator created earlier keeps walking the old list.
        if (!allowCompaction_)
            return;
            
        logger_.debug("Compacting objects into rids");
        List oldList = objectsWithUnresolvedReferences_;
        //size the new list to match the previous list
        objectsWithUnresolvedReferences_ = new ArrayList(oldList.size());
        Iterator iter = oldList.iterator();
        while(iter.hasNext())
        {
            Object obj = iter.next();
            if (obj instanceof EObject)
            {
                String rid = null;
                try
                {
                    rid = ECoreUtils.getEObjectId((EObject)obj);
                }
                catch(IdAttributeNotFoundException e)
                {
                    //leave the id as null;
                }

                // An empty rid counts as missing, so the EObject itself stays in the list.
                if (rid != null && rid.length() > 0)
                {
                    objectsWithUnresolvedReferences_.add(rid);
                    logger_.debug("Compacted object '" + rid + "'");
                }
                else
                {
                    //no rid available - keep the object itself.
                    objectsWithUnresolvedReferences_.add(obj);
                }
            }
            else
            {
                objectsWithUnresolvedReferences_.add(obj);
            }
        }
    }
    
    private boolean contains(EObject eobj)
    {
        String objectRid = null;
        try
        {
            objectRid = ECoreUtils.getEObjectId(eobj);
        }
        catch(IdAttributeNotFoundException e)
        {
            objectRid = null;            
        }
            
        // An object without an id is matched by ArrayList.contains, that is by equals, and never
        // matches a rid String.
        if (objectRid == null || objectRid.length() == 0)
        {
            return objectsWithUnresolvedReferences_.contains(eobj);
        }
        else//compare with rid
        {
            Iterator iter = objectsWithUnresolvedReferences_.iterator();
            while(iter.hasNext())
            {
                Object obj = iter.next();
                if (obj instanceof EObject)
                {
                    String rid = null;
                    try
                    {
                        rid = ECoreUtils.getEObjectId((EObject)obj);
                    }
                    catch(IdAttributeNotFoundException e)
                    {
                        //leave the id as null;
                    }
                    
                    if (rid != null && rid.equals(objectRid))
                    {
                        return true;
                    }
                }
                else if (obj instanceof String)
                {
                    if (((String)obj).equals(objectRid))
                    {
                        return true;
                    }
                }
            }
            
            return false;
        }
    }
    
    private EObject getReferenceObject(EObject eobj) throws DSException
    {
        // Objects without a forward referencer are tracked by their root container.
        EClass eclass = eobj.eClass();
        IForwardReferencer forwardReferencer = referencer_.getForwardReferencer(eclass);

        if(forwardReferencer == null)
        {
            eobj = EcoreUtil.getRootContainer(eobj);
        }
        
        return eobj;
    }


    /**
     * Entries without a rid are left out, so the result can be shorter than size().
     */
    public List getRIDList() 
    {
        ArrayList ridList = new ArrayList(objectsWithUnresolvedReferences_.size());
        Iterator iter = objectsWithUnresolvedReferences_.iterator();
        while(iter.hasNext())
        {
            Object obj = iter.next();
            String rid = null;
            if (obj instanceof EObject)//this happens when the list hasn't been compacted
            {
                try
                {
                    rid = ECoreUtils.getEObjectId((EObject)obj);
                }
                catch(IdAttributeNotFoundException e)
                {
                    //leave the id as null;
                }
            }
            else if (obj instanceof String)
            {
                rid = (String)obj;
            }
            
            if (rid != null)
                ridList.add(rid);
        }
        return ridList;
    }


    /**
     * @return whether the list can be "compacted"
     */
    public boolean isAllowCompaction()
    {
        return allowCompaction_;
    }

    /**
     * Gets the iterator.
     * 
     * @return the iterator
     */
    public IUnresolvedReferencesIterator iterator()
    {
        // Wraps the current backing list. A later compact swaps in a new list, which this iterator
        // will not see.
        return new UnresolvedReferencesIterator(referencer_, 
                objectsWithUnresolvedReferences_.iterator());
    }

    /**
     * Enables or disables compaction.  It is disabled in the endBatchUpdate
     * method so that the list is not compacted while it is being iterated.
     * @param allowCompaction
     * 
     */
    public void setAllowCompaction(boolean allowCompaction)
    {
        this.allowCompaction_ = allowCompaction;
    }

    /**
     * Retrieve the number of elements in the list
     * @return the resulting size
     */
    public int size()
    {
        return objectsWithUnresolvedReferences_.size();    
    }
}
