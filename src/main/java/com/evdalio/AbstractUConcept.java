/*
 * Base for concepts that carry a unique ID, adding a fixed retirement sequence, a discard state
 * and default hooks that do nothing. retire runs preRetire, cascadeRetire and makeUnLive, marks
 * the concept retired, queues persistent instances through PersistenceUtil, fires a remove event
 * and finally runs postRetire; subclasses customise it by overriding the empty hooks. discard
 * clears the ID and sets the flag that assertNotDiscarded checks. The dependency and validity
 * methods default to doing nothing or to returning true.
 */
package com.evdalio;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.dependency.DependencyEvent;
import com.evdalio.util.dependency.Dependent;
import com.evdalio.util.dependency.EditEvent;
import com.evdalio.util.dependency.RemoveEvent;

import java.util.Properties;

public abstract class AbstractUConcept 
extends IdentifiableImpl 
implements UConcept, Cloneable
{
    public static final String IBM_COPYRIGHT="Licensed Materials – Property of Acme © Copyright Acme Corp. 2006, 2008  All Rights Reserved.";
    /**
	 * discarded status.
	 * 
	 * @see com.evdalio.util.Discardable
	 */
	private boolean fDiscarded = false;
    
    public AbstractUConcept (){
        super ();
    }
    
    
    public AbstractUConcept (UniqueID id){
        super (id);
    }
    
    public Object clone()
    {
        AbstractUConcept result = (AbstractUConcept) super.clone();
        return result;
    }
    
    protected void makeUnLive()
    {
    }
    
    /**
     * Add this concept to the retired list, so that it can be removed next we commit
     */
    public boolean retire() {
        // A concept already retired, or one whose subclass reports being mid-cascade, skips the
        // whole sequence, so the method returns true in every case.
        if (!isRetired() &&
            !isInMiddleOfCascadeRetire()) {
            preRetire();
            cascadeRetire();
            makeUnLive();
            // The flag is set only after cascading and unliving, so those hooks still see the
            // concept as unretired.
            setRetired(true);
            // Only persistence-backed instances are registered with PersistenceUtil; other
            // concepts are just flagged.
            if (this instanceof AbstractHibUConcept){
                PersistenceUtil.addObjectForRetire((AbstractHibUConcept)this);
            }
            fireRemoveEvent();
            postRetire();
        }
        return true;
    }
    
    protected void fireRemoveEvent() {
    }
    
    protected void cascadeRetire() {
    }
    
    protected boolean isInMiddleOfCascadeRetire() {
        return false;
    }
    
    protected void preRetire() {
    }
    
    protected void postRetire() {
    }

    public String getName()
    {
        return null;
    }
    
    public String getMetadataTitle() {
        return getName();
    }

    public void addDependent_DoomedButContainsValidityPropagationLogic(Dependent dependent)
    {
        // subclasses should override these as necessary
    }
    public void removeDependent_DoomedButContainsValidityPropagationLogic(Dependent dependent)
    {
        // subclasses should override these as necessary
    }

    public boolean isValid()
    {
        return true;
    }
    public void removeEvent(RemoveEvent evt)
    {
        // subclasses can override this method as necessary
    }
    public void editEvent(EditEvent evt)
    {
        // subclasses can override this method as necessary
    }
    protected boolean failForUnexpectedEvent(DependencyEvent evt)
    {
        String msg = "Unexpected event: "+evt+" \nIn: "+this;
        // With assertions enabled this throws an AssertionError carrying the message; otherwise
        // the method simply returns false.
        assert false : msg;
        return false;
    }
    public OMNameSpace getFolder()
    {
        return null;
    }

	
	public void discard() {
		// Once this runs getID returns null, so getLookupInfo, which serializes the ID, must not
		// be called on a discarded concept.
		nullifyId();
		fDiscarded = true;
	}


	public boolean isDiscarded() {
		return fDiscarded;
	}
	
	protected final void assertNotDiscarded() {
		assert !isDiscarded(): "Discarded Concept!";
	}

    public Properties getLookupInfo()
    {
        Properties properties = new Properties();
        properties.setProperty("UNIQ_ID", getID().serialize());
        return properties;
    }

    public boolean isSystemConcept()
    {
        return false;
    }
}
