/*
 * LockableConcept is a persistent concept that records the source file it came from. Its source
 * decides whether it is resident, a system concept or a fundamental concept. The source can be
 * assigned once, and setting the same value again is allowed. isEditable checks transience, a
 * read-only context and SrcManager.enableRetire in that order. retire refuses a non-editable
 * concept when SrcManager.validateRetire rejects it.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.config.Config;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class LockableConcept extends AbstractHibUConcept {

    /**
     * Holds the model files returned by Config for arguments 2 and 3, plus "System". It is filled
     * once in the static block.
     */
    private static final List SYSTEM_CONCEPTS = new ArrayList();

    static {
        CollectionUtil.addArrayToCollection(Config.getModelFiles(2),
                SYSTEM_CONCEPTS);
        CollectionUtil.addArrayToCollection(Config.getModelFiles(3),
                SYSTEM_CONCEPTS);
        SYSTEM_CONCEPTS.add("System");
    }

    public LockableConcept(UniqueID uid) {
        super(uid);
    }

    public boolean isResident() {
        // A source of "UPA" also makes the concept resident.
        return super.isResident() || "UPA".equals(getSrc());
    }

    public String getSrc() {
        return fSrc;
    }

    /**
     * Setting the current value again is a no-op. Otherwise the assertion allows a source to be
     * set only while none is present.
     */
    void setSrc(String src) {
        if (src != null && src.equals(getSrc())) {
            return;
        }
        assert !StringUtil.somethingIn(getSrc());
        fSrc = src;
    }

    /**
     * A model object is a system concept iff its source is not the current
     * source and is one of the M2/M3 model files or "System".
     */
    public boolean isSystemConcept() {
        // A concept from the current scope's source never counts as a system concept, even if that
        // source is in the list.
        String src = getSrc();
        return (!PersistenceUtil.getSrcManager().getSrc().equals(src)
                && SYSTEM_CONCEPTS.contains(src));
    }

    public boolean isFundamentalConcept() {
        return "M32_basic_datatypes.oml".equals(getSrc());
    }

    /**
     * A non-editable concept is retired only if validateRetire allows it, and reaching the
     * assertion then marks that case. With assertions off, retiring proceeds to the superclass.
     */
    public boolean retire() {
        if (!isEditable()) {
            if (!SrcManager.validateRetire(this)) {
                return false;
            }
            assert false : this + "; src=" + getSrc()
                    + "; scope src=" + PersistenceUtil.getSrcManager().getSrc();
        }
        return super.retire();
    }

    /**
     * Returns true if this concept can be edited.
     */
    public boolean isEditable() {
        // Transient Concepts can always be modified.
        if (isTransient()) {
            return true;
        }
        // A read-only project version context blocks editing of any persistent concept.
        if (PersistenceUtil.getBasicContext().isReadOnlyProjectVersionContext()) {
            return false;
        }
        if (!SrcManager.enableRetire(this)) {
            return false;
        }
        return true;
    }
    
    /**
     * From which model file this concept originates.
     */
    private String fSrc;

}
