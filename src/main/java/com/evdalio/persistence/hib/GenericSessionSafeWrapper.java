package com.evdalio.persistence.hib;

import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueTempRepositoryID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.log.ULog;

import java.lang.ref.SoftReference;

import org.apache.log4j.Logger;

/**
 * This class is used declaratively, to avoid cascading across sessions.
 * It holds either the object itself (if it is not session-bound)
 * or its UniqueID.
 * It has soft link to the wrapped object.
 */
public abstract class GenericSessionSafeWrapper {

    private static final Logger LOGGER = ULog.getLogger(GenericSessionSafeWrapper.class);
    private final UniqueID fIdOfSessionBoundWrappable;
    private final Class fClass;

    private SoftReference fSoftRef;

    private long fSessionToken = -1;
    /**
     * fDirectObject is different from null only for objects that are not session-bound.
     */
    private final SessionSafeWrappable fDirectObject;
    private final boolean fResident;

    /**
     * A null wrappable leaves the soft reference, ID, direct object and class null and the session
     * token at -1, so getSafeWrappable and getConceptID both return null.
     */
    public GenericSessionSafeWrapper(SessionSafeWrappable safeWrappable) {
        if (safeWrappable == null) {
            setSoftRef(null);
            fIdOfSessionBoundWrappable = null;
            fDirectObject = null;
            fClass = null;
            fResident = false;
        } else {
            fClass = safeWrappable.getClass();

            // The token records the session this instance was loaded in; getSafeWrappable compares
            // it with the current read session to decide whether the cached instance can still be
            // returned.
            fSessionToken = safeWrappable.getSessionToken();
            fResident = safeWrappable.isResident();
            // Objects that are not session-bound are held strongly and never reloaded; the soft
            // reference is still set below so getSafeWrappable does not take its null path.
            if (!safeWrappable.isSessionBound()) {
                fDirectObject = safeWrappable;
                fIdOfSessionBoundWrappable = null;
            } else if (!safeWrappable.isTransient()) {
            	// For an MDObject whose temp ID already has a repository ID on its physical
            	// object, the repository ID is stored instead, so a later reload by ID finds the
            	// persisted element.
            	UniqueID repositoryID = safeWrappable.getID();
				if (repositoryID instanceof UniqueTempRepositoryID && 
                	safeWrappable instanceof MDObject && 
                	MDSUtils.getRepositoryID(((MDObject) safeWrappable).getPhysicalEObject()) != null)
            	{
            		/*
            		 * For persisted elements we keep the repository ID (both because of the casting to MDObject 
            		 * and testing they have a repository ID).
            		 * For non-persisted elements, we keep the temp one.
            		 */
            		fIdOfSessionBoundWrappable = ((MDObject) safeWrappable).getRepositoryID();
				}
            	else {
					fIdOfSessionBoundWrappable = repositoryID;
				}
            	
                fDirectObject = null;
                // Session-bound wrappables must be wrapped inside the read session whose token
                // they carry.
                if (PersistenceUtil.isSessionBound(safeWrappable)) {
                    assert safeWrappable.getSessionToken() == PersistenceUtil.getReadSession().getSessionToken()
                            : "You should alwasy construct your SSWs in the a Session in which the HUC is valid";
                    assert safeWrappable.isSessionKosher();
                }

            } else {
                // Transient session-bound objects keep no ID: they are reachable only through the
                // soft reference, and once the GC clears it getSafeWrappable returns null.
                fIdOfSessionBoundWrappable = null;
                fDirectObject = null;
            }
            setSoftRef(safeWrappable);
        }
    }

    /**
     *
     * @return the UniqueID of the wrapped object (if it is persistent) or the ID of the direct object
     */
    public UniqueID getConceptID() {
        if (fIdOfSessionBoundWrappable != null)
            return fIdOfSessionBoundWrappable;
        else if (fDirectObject != null)
            return fDirectObject.getID();
        return null;
    }

    public boolean isResident() {
        return fResident;
    }

    /**
     * should only be called when the read session is open!!!
     *
     * @return the wrapped object; a session-bound object is reloaded by its ID when the cached one
     * was cleared by the GC or belongs to another session.
     */
    public SessionSafeWrappable getSafeWrappable() {
        // The soft reference is null when the wrapper was built around null or when the last
        // reload by ID found nothing, so both cases yield null.
        if (fSoftRef == null) {
            return null;
        }
        if (fDirectObject != null) {
            return fDirectObject;
        }

        // When no ID is kept (transient object), this value is returned as is and may be null
        // after GC.
        SessionSafeWrappable sessionSafeWrappable = getObjectFromSoftRef();
        if (fIdOfSessionBoundWrappable != null) {
            assert PersistenceUtil.isReadSessionOpen() :  "This method should be called when Hib Session is open!";
            assert fClass != null;
            assert fSessionToken != -1;
            if (sessionSafeWrappable != null) {
                // A cached instance from an earlier session is not reused even if still reachable;
                // it is reloaded in the current one.
                if (fSessionToken == PersistenceUtil.getReadSession().getSessionToken()) {
                    // object belongs to correct (current) session
                    return sessionSafeWrappable;
                }
            }

            // The token is updated before the lookup, so a failed lookup leaves a null soft
            // reference and later calls return null without querying again.
            fSessionToken = PersistenceUtil.getReadSession().getSessionToken();
            sessionSafeWrappable = MDFinder.getMDObjectByUID(fIdOfSessionBoundWrappable, 1);
            setSoftRef(sessionSafeWrappable);
            if (sessionSafeWrappable == null) {
                LOGGER.error("Cannot find any object with class " + Utilities.getShortName(fClass) + " and id " + fIdOfSessionBoundWrappable);
                assert false;
            }
            assert sessionSafeWrappable.isSessionKosher();

            return sessionSafeWrappable;

        }
        return sessionSafeWrappable;
    }

    /**
     * @return java.lang.Class of the wrappable
     */
    public Class getSafeWrappableClass() {
        return fClass;
    }

    private SessionSafeWrappable getObjectFromSoftRef() {

        assert fSoftRef != null;

        return (SessionSafeWrappable) fSoftRef.get();
    }


    private void setSoftRef(SessionSafeWrappable safeWrappable) {
        if (safeWrappable != null) {
            fSoftRef = new SoftReference(safeWrappable);
        } else {
            fSoftRef = null;
        }
    }



    /**
     * Direct objects compare with their own equals, transient ones compare their loaded objects,
     * and session-bound ones are equal when both hold equal IDs and the same class.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof GenericSessionSafeWrapper) {
            GenericSessionSafeWrapper ossw = (GenericSessionSafeWrapper) obj;
            if (fDirectObject != null) {
                return fDirectObject.equals(ossw.fDirectObject);
            }
            else if (fIdOfSessionBoundWrappable == null) {
                SessionSafeWrappable other = ossw.getSafeWrappable();
                SessionSafeWrappable mine = getSafeWrappable();
                return other == null ? mine == null : other.equals(mine);
            }
            else {
                if (!fIdOfSessionBoundWrappable.equals(ossw.fIdOfSessionBoundWrappable))
                    return false;
                if (!ossw.fClass.equals(fClass))
                    return false;
                return true;
            }

        }else
            return false;
    }

    /**
     * The wrapped object may be reloaded here, so session-bound wrappers need an open read
     * session.
     */
    public int hashCode(){
        SessionSafeWrappable safeWrappable = getSafeWrappable();
        return safeWrappable == null ? 0 : safeWrappable.hashCode();
    }


    public String toString(){
        // in this method, we SHOULD NOT LOAD THE OBJECT!
        // (Otherwise, we would end up cascading all objects)

        SessionSafeWrappable ssw = getObjectWithoutLoading();

        // The cached object is shown only if it is direct or was loaded in the current read
        // session; otherwise only the class and ID are printed.
        if (ssw != null && (fDirectObject != null || fSessionToken == PersistenceUtil.getReadSession().getSessionToken()))
            return "SessionSafeWrapper around " + StringUtil.toStringWithClassName(ssw);
        else
            return "SessionSafeWrapper without a valid concept. fClass=" + Utilities.formatClassName(fClass) +
                "; fID=" + fIdOfSessionBoundWrappable;
    }

    public boolean hasProjectChanged()
    {
        return false;
    }

    /**
     * Returns the direct object or whatever the soft reference still holds, without querying by
     * ID.
     */
    private SessionSafeWrappable getObjectWithoutLoading() {
        if (fDirectObject != null)
            return fDirectObject;
        if (fSoftRef == null)
            return null;

        return getObjectFromSoftRef();
    }

}
