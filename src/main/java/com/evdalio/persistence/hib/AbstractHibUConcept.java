/*
 * Base class for concepts that are either bound to a persistence session or resident/transient. It
 * records the read session's token at construction so it can later check whether the object
 * belongs to the current session. Retirement is tracked in one of two flags depending on
 * residency, and cascadeRetire walks getCascadees to retire or detach dependants. Identity is the
 * pair of ID and meta level, and MDObject and Item subclasses keep a lazily created set of
 * Validity objects.
 */
package com.evdalio.persistence.hib;

import com.evdalio.AbstractUConcept;
import com.evdalio.id.UniqueDeflatedRepositoryID;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.id.UniqueTempRepositoryID;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.ontology.metadataobjects.validation.Validity;
import com.evdalio.ontology.model.OntologyFactory;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.ResidentObjectsLookup;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.SafeCommand;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class AbstractHibUConcept extends AbstractUConcept
						implements SessionSafeWrappable {

	/**
	 * MAX_CI_VERSION is 2147478647, leaving 5000 values below this marker.
	 */
	public static final int NOT_RETIRED_VERSION = Integer.MAX_VALUE;
	public static final int MAX_CI_VERSION = NOT_RETIRED_VERSION - 5000;

    public static final Filter IS_RETIRED_FILTER = new Filter() {
        public boolean accepts(Object o) {
        	return ((AbstractHibUConcept)o).isRetired();
        }};

    /**
     * Token of the read session open at construction, or -1 when none was open.
     */
    private int fSessionToken;
    private boolean fIsInCascadeRetire;
    private boolean fResidentRetired;
	private boolean fMarkedForDeletion;
	private boolean fCascadeRetiringForRedo;
	private Set fValidityList = Collections.EMPTY_SET;

	protected AbstractHibUConcept(UniqueID uid){
        super(uid);

        if(PersistenceUtil.isReadSessionOpen()){
            fSessionToken = PersistenceUtil.getReadSession().getSessionToken();
        }else{
            fSessionToken = -1;    
        }
    }

	/**
	 * Concepts above meta level 1 always pass, matching the static isResident(int). Others pass if
	 * their token equals the current read session's or if they are not repository objects; the
	 * read session is only consulted for meta levels 0 and 1.
	 */
	public boolean isSessionKosher(){
        if(getMetaLevel() > 1){
            return true;
        }
        return PersistenceUtil.getReadSession().getSessionToken() == fSessionToken || (!isRepositoryObject()) ;
    }
	
	/**
	 * Always returns true so it can sit inside an assert; the real check is the inner assertion,
	 * which compares the two tokens as strings.
	 */
	protected boolean assertSessionKosher(){
        if(!isSessionKosher()){
            System.out.println(" = ");
             assert AssertionUtil.assertEquals("For " + Utilities.getLocalClassName(this) + ", bad session token.", "" + PersistenceUtil.getReadSession().getSessionToken(), "" +  fSessionToken);
        }
        return true;
    }

	public boolean isDiscarded(){
		return super.isDiscarded();
	}
	
    // The persistence ID that hibernate uses to reload the object
	// from the DB.
	public Long getPersistenceId() { assert false; return null; }

	/**
	 * The in-cascade flag is set for the whole walk so that a cascadee reaching back to this
	 * object skips it. Each dependant that is not already retired, mid-cascade or retired by owner
	 * is first flagged retiredByOwner. Items are then removed from their owner's value, or for
	 * inverse phantom properties only flagged; everything else is retired.
	 */
	protected void cascadeRetire(){
		startCascadeRetire();
		SrcManager.disableValidateRetire(new SafeCommand(){
			public Object execute(){
				Iterator it = getCascadees().iterator();
				while(it.hasNext()){
					AbstractHibUConcept ahuc = (AbstractHibUConcept) it.next();
					if(!ahuc.isRetired() && !ahuc.isInMiddleOfCascadeRetire() && !ahuc.isRetiredByOwner()){
						ahuc.setRetiredByOwner(true);
						// Items are removed from their owner's value instead of being retired directly
						if(ahuc instanceof Item){
							Item item = (Item) ahuc;
							OMFunctionInterface metaProp = item.getMetaProp();
							if(!metaProp.isInversePhantom()){
								item.getMdObjectOwner().removeFromMDValue(item.getValueAsObject(), metaProp);
							}
							continue;
						}
						ahuc.retire();
					}
				}
				return null;
			}});
		endCascadeRetire();
	}

	/**
	 * Only repository objects are deleted through PersistenceUtil; uncreate runs in every case.
	 */
	public void deleteFromDbAndCaches_forUndoOrTesting(){
		if(isRepositoryObject()){
			PersistenceUtil.deleteObject(this);
		}
		uncreate();
	}

	/**
	 * Given isResident is !sessionBound && !transient, this reduces to session-bound and not
	 * transient.
	 */
	protected boolean isRepositoryObject(){
        return ! isResident() && ! isTransient();
    }

	private void startCascadeRetire(){
		fIsInCascadeRetire = true;
	}
	private void endCascadeRetire(){
		fIsInCascadeRetire = false;
	}
	public boolean isInMiddleOfCascadeRetire(){
		return fIsInCascadeRetire;
	}

    protected List getCascadees(){ return Collections.EMPTY_LIST; }

    /**
     * The flag written depends on isResident at the moment of the call, and isRetired reads the
     * same way, so both must be called with the same residency.
     */
    public void setRetired(boolean isRetired){
        if(!isResident()) fMarkedForDeletion = isRetired;
        else fResidentRetired = isRetired;
    }
    
	public boolean isRetired(){
        if(!isResident()) return fMarkedForDeletion;
        else return fResidentRetired;
    }
	
	public final UniqueID getProjectKey(){ return OntologyFactory.STUB_PROJECT_KEY; }


	public abstract int getMetaLevel();

    /**
     * Two concepts are equal when both the ID and the meta level match, so the same ID at
     * different meta levels stays distinct.
     */
    public boolean equals(Object o) {

		if(this == o) return true;
        if(!(o instanceof AbstractHibUConcept)) return false;

		AbstractHibUConcept that = (AbstractHibUConcept) o;

		if(!getID().equals(that.getID())) return false;
		if(getMetaLevel() != that.getMetaLevel()) return false;
		return true;
	}

	/**
	 * Consistent with equals. For example, meta level 2 with an ID hash of 10 gives 29*2+10 = 68.
	 */
	public int hashCode() {
        assert getMetaLevel() != 0 : "Metalevel 0 -- check if you have final methods in a CGLIB-proxied class";
		int result = getMetaLevel();
		result = 29 * result + getID().hashCode();
		return result;
	}

    public ResidentObjectsLookup getResidentObjectsLookup(){
        return PersistenceUtil.getResidentObjectsLookup(getMetaLevel());
    }
    
	public boolean isSessionBound(){ return getID() instanceof UniqueRepositoryID ||
			   getID() instanceof UniqueDeflatedRepositoryID || getID() instanceof UniqueTempRepositoryID;
	}

   
    public boolean isResident(){ return ! isSessionBound() && ! isTransient(); }

	/**
	 * Decides by meta level alone, without any instance state.
	 */
	public static boolean isResident(int metalevel){
		return metalevel > 1;
	}
	
    public abstract boolean isTransient();

	public void unretire(){
		makeLive_internal();
    }

    /**
     * Requires an object that is neither persisted nor retired. The order of steps is: clear the
     * retired flag, call makeLive, then clear retiredByOwner, followed by the
     * postRecreate_internal hook.
     */
    public void re_create() {
    	assert ! isPersisted();
		assert ! isRetired();
    	makeLive_internal();
		postRecreate_internal();
    }

	protected void postRecreate_internal(){ }
	
	private void makeLive_internal(){
		setRetired(false);
		makeLive();
		setRetiredByOwner(false);
	}

	/**
	 * Requires a live object; the retired flag is set before makeUnLive runs.
	 */
	public void re_retire(){
		assert ! isRetired();
        setRetired(true);
        makeUnLive();
    }

    /**
     * Requires an object that is neither retired nor retired by owner, and leaves it unretired
     * after makeUnLive.
     */
    public void uncreate() {
    	assert ! isRetired();
		assert ! isRetiredByOwner() : "Uncreating " + this + " but it was retired on cascade, tho not retired";
        
        setRetired(false);
        assert ! isRetiredByOwner();
        
        makeUnLive();
		assert ! isRetiredByOwner();
    }
    
    /**
	 * Called in order to complete creation of a concept e.g. if it has
	 * just been committed.  This enables its inclusion in Ontology.
	 */
	protected void makeLive() { }
    /**
     * After retiring in Hibernate, empty all state, even if it is persistent, so Hib/GC can load it and delete it.
     */
    public abstract void nullOutTransientState();

	/**
	 * The int token is widened to long; it is -1 when no read session was open at construction.
	 */
	public long getSessionToken() { return fSessionToken; }

	protected boolean isCascadeRetiringForRedo() { 	return fCascadeRetiringForRedo; }
	public void setCascadeRetiringForRedo(boolean isCascadeRetiringForRedo) { fCascadeRetiringForRedo = isCascadeRetiringForRedo; }
	
	public boolean isRetiredByOwner(){ return retiredByOwner; }
	public void setRetiredByOwner(boolean retiredByOwner){ this.retiredByOwner = retiredByOwner; }

	public void setRetiredByOwnerForRedo(boolean b) { setRetiredByOwner(b); }

	/**
	 * Set by an owner's cascadeRetire and cleared when the concept is made live again.
	 */
	private boolean retiredByOwner;

	/**
	 * Until a validity is added this is the shared immutable EMPTY_SET, so callers that need to
	 * add must use getValidityListCreateIfEmpty.
	 */
	public Set getValidityList(){
		assert this instanceof MDObject || this instanceof Item;
		return fValidityList;
	}
	
	/**
	 * Swaps any empty set, including the initial immutable one, for a fresh HashSet of capacity 1
	 * before returning it.
	 */
	public Set getValidityListCreateIfEmpty() {
		assert this instanceof MDObject || this instanceof Item;
		if(CollectionUtil.isEmpty(fValidityList))
			fValidityList = new HashSet(1);
		return fValidityList;
	}

	/**
	 * Requires that the validity's owner be this object and that the consistency check pass; both
	 * checks run only when assertions are enabled.
	 */
	public void setMDValidity(Validity validity) {
		assert this instanceof MDObject || this instanceof Item:
			"Should not call this for other subclasses";
		assert AssertionUtil.assertSame(this, validity.getOwner());
		assert assertConsistentInvalidityBeforeAdding(validity);
		getValidityListCreateIfEmpty().add(validity);
	}
	
	/**
	 * This base version always fails when assertions are enabled, so setMDValidity passes its
	 * checks only where a subclass overrides this method.
	 */
	protected boolean assertConsistentInvalidityBeforeAdding(Validity newValidity) {
		assert false : "Not applicable to this: " + this.toString();
		return true;
	}
	

	/**
	 * True for repository objects unless the write session has marked them for deletion.
	 */
	public boolean isPersisted(){ return isRepositoryObject() && ! PersistenceUtil.getWriteSession().isMarkedForDeletion(this); }
	
	/**
	 * Only valid at meta level 2. A null uid gives null; otherwise the resident meta level 2
	 * lookup must find the object.
	 */
	protected final MDObject getResidentM2FromUID(UniqueID uid){
		assert AssertionUtil.assertEquals(2, getMetaLevel());
		if(uid != null){
			final MDObject m2Mdo = PersistenceUtil.getResidentObjectsLookup(2).getByID(uid);
			assert m2Mdo != null : uid;
			return m2Mdo;
		}
		return null;
	}

	public final OntologyImpl getOntology() { return PersistenceUtil.getProjectModel().getOntology(getMetaLevel()); }
}
