package com.ibm.datastage.reference;

import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ascential.xmeta.emf.util.IdAttributeNotFoundException;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.repository.SandboxClientHelper;

import java.text.MessageFormat;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;

/**
 * An iterator over the entries of an UnresolvedReferencesList, which may be
 * EObjects or RIDs.
 * 
 */
class UnresolvedReferencesIterator implements IUnresolvedReferencesIterator 
{
    /**
     * The base iterator walks the list's backing ArrayList. Its entries are EObjects before
     * compaction and rid Strings after.
     */
    private Iterator baseIterator_;
    private Logger logger_;
    private IReferencer referencer_;
    
    /**
     * Iterates over the given Iterator, converting each entry into the
     * corresponding EObject, loaded through the referencer's sandbox client.
     * 
     * @param referencer the referencer providing the sandbox client
     * @param baseIterator the iterator over the list entries
     */
    public UnresolvedReferencesIterator(IReferencer referencer, Iterator baseIterator)
    {
        baseIterator_ = baseIterator;
        logger_ = Logger.getLogger(getClass());
        referencer_ = referencer;
    }

    /* (non-Javadoc)
     * @see com.ibm.datastage.reference.IUnresolvedReferencesIterator#hasNext()
     */
    public boolean hasNext()
    {
        return baseIterator_.hasNext();
    }

    /* (non-Javadoc)
     * @see com.ibm.datastage.reference.IUnresolvedReferencesIterator#next()
     */
    public EObject next() throws DSException
    {
        // Entries that are neither EObject nor String end in the invalid-rid DSException below.
        Object obj = baseIterator_.next();
        String rid = null;
        
        // An uncompacted EObject with an id is also reloaded by rid, so the caller gets a freshly
        // loaded object rather than the stored one.
        if (obj instanceof EObject)//this happens when the list hasn't been compacted
        {
            try
            {
                rid = ECoreUtils.getEObjectId((EObject)obj);
                if (rid != null && rid.length() == 0)
                    rid = null;
            }
            catch(IdAttributeNotFoundException e)
            {
                //leave the id as null;
                logger_.warn("Unable to get rid for EObject (will not be refreshed)", e);
            }
        }
        else if (obj instanceof String)
        {
            rid = (String)obj;
        }
        
        if (rid != null)
        {
            try
            {
                if (obj instanceof EObject)
                    logger_.debug("Refreshing EObject for rid '" + rid + "'");
                else
                    logger_.debug("Loading EObject after compaction, for rid '" + rid + "'");
                
                // Any load failure is wrapped in DSException. endBatchUpdate logs it and skips the
                // entry.
                return SandboxClientHelper.
                        loadDataStageXObjContOnly(referencer_.getSandboxClient(), rid);
            }
            catch(Exception e)
            {
                String msg = 
                    MessageFormat.format(Messages.getString(
                        "UnresolvedReferencesIterator_FAIL_LOAD_EOBJECT"), rid);
                logger_.error(msg, e);
                throw new DSException(msg, e);
            }
        }
        else if (obj instanceof EObject)
        {
            // Only an EObject without an id is returned as stored, without being reloaded.
            return (EObject)obj;//no rid available, so return the object as is
        }
        else
        {
            String msg = 
                Messages.getString("UnresolvedReferencesIterator_INVALID_RID");
            logger_.error(msg);
            throw new DSException(msg);
        }
    }

}
