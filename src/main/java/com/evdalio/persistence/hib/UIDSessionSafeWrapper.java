package com.evdalio.persistence.hib;

import com.evdalio.id.UniqueID;
import com.evdalio.mdrepository.metamodel.MDRObject;
import com.evdalio.mdrepository.session.MDRCrossSessionObjectHandle;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.util.AssertionUtil;

/**
 * A session safe wrapper that remembers the ID and meta level of the wrapped
 * object and looks it up again by its UID when the wrapped object is no longer
 * available.
 */
public class UIDSessionSafeWrapper extends SessionSafeWrapper implements MDRCrossSessionObjectHandle {
    private UniqueID fUID;

    private int fMetaLevel;

    public UIDSessionSafeWrapper(AbstractHibUConcept huc) {
        super(huc);
        // The UID and meta level are copied now so the object can still be found after the wrapper
        // no longer holds it.
        fUID = huc.getID();
        fMetaLevel = huc.getMetaLevel();
    }

    @Override
    public AbstractHibUConcept getHibUConcept() {
        AbstractHibUConcept hibUConcept = super.getHibUConcept();
        // A null from the superclass means the wrapper no longer holds the object, so it is
        // fetched again by UID and meta level.
        if (hibUConcept == null) {
            // Not held by the wrapper any more, look it up by its UID.
            return MDFinder.getMDObjectByUID(fUID, fMetaLevel);
        }
        return hibUConcept;
    }

    public int getMetaLevel() {
        return fMetaLevel;
    }

    public UniqueID getUID() {
        return fUID;
    }

    public MDRObject retrieveObject() {
        AbstractHibUConcept concept = getHibUConcept();
        // Checked only with assertions enabled. Without them, a non-MDObject fails at the cast and
        // null is returned as is.
        assert (concept instanceof MDObject) : AssertionUtil.makeUnexpectedClassMessage(MDObject.class, concept);
        return (MDObject) concept;
    }
}
