/*
 * Keeps a live set of concepts and a deleted group stored as map keys. The map is weak by default,
 * so a deleted entry can vanish once nothing else refers to it. delete, ensureDeleted, undelete
 * and ensureUndeleted move concepts between the groups, with assertions checking that none is in
 * both. Iterators and snapshots combine the groups, detachRetiredConcepts detaches and empties the
 * deleted group, and discard releases everything.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.UConcept;
import com.evdalio.id.IdentifiableObjectContainer;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OntologyException;
import com.evdalio.util.AbstractDiscardable;
import com.evdalio.util.collections.AggregatedIterator;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Used to manage collections of live and deleted concepts.
 */
public abstract class SubLifecycleSupport extends AbstractDiscardable
{
    /**
     * Filled only by ensureUndeleted in this class and exposed to subclasses through
     * getIdentifiableObjectLookup.
     */
    private IdentifiableObjectContainer fLookupByID;

    /**
     * The live concepts.
     */
    private Set fConcepts;
    
    /**
     * Deleted concepts, held as map keys. 
     * By default a weak hash map is used so that the garbage collector can clear
     * unused deleted concepts from the table automatically. 
     */
    private Map fDeletedConcepts;
    
    /**
     * Constant true, so detachRetiredConcepts always detaches and clears.
     */
    private static final boolean ENABLE_DETACHMENT = true;
    
    public SubLifecycleSupport( int initConceptsCapacity, 
        int initDeletedConceptsCapacity )
    {
        fConcepts = new HashSet( initConceptsCapacity );
        fDeletedConcepts = new WeakHashMap( initDeletedConceptsCapacity );
        fLookupByID = new IdentifiableObjectContainer();
    }
    
    /**
     * Switches between a strong HashMap and a WeakHashMap by copying the current entries into a
     * new map. Asking for the mode already in use does nothing. Sets returned earlier by
     * getDeletedConcepts still view the old map.
     */
    public void setKeepingUnusedDeletedConcepts( boolean b )
    {
        if( b && fDeletedConcepts instanceof WeakHashMap )
        {
            Map copy = new HashMap( fDeletedConcepts );
            fDeletedConcepts = copy;
        }
        else
        if( !b && ! ( fDeletedConcepts instanceof WeakHashMap  ) )
        {
            Map copy = new WeakHashMap( fDeletedConcepts );
            fDeletedConcepts = copy;
        }
    }
    
    private Map getDeletedConceptMap()
    {
        return fDeletedConcepts;
    }
    
    /**
     * The value is always null because the map serves as a set; adding a concept twice leaves one
     * entry.
     */
    public void addDeletedConcept( OMConcept deletedConcept )
    {
        getDeletedConceptMap().put( deletedConcept, null );
    }
    
    /**
     * Returns the map's live key view, not a copy, so removing from it removes deleted concepts.
     */
    public Set getDeletedConcepts()
    {
        return  getDeletedConceptMap().keySet();
    }
    
    protected IdentifiableObjectContainer getIdentifiableObjectLookup()
    {
        return fLookupByID;
    }
    
    /**
     * Used to retrieve a deleted concept by its name, searching linearly.
     * @param versionedName The name, including the version component.
     * @return OMConcept The corresponding deleted concept, if any. Will be null otherwise.
     */
    public OMConcept getDeletedConceptByName( String versionedName )
    {
        // Null keys are skipped, and the first deleted concept whose name equals versionedName
        // exactly is returned.
        Iterator iter = getDeletedConcepts().iterator();
        while (iter.hasNext()) 
        {
            OMConcept concept = (OMConcept) iter.next();
			if (concept != null)
			{
				if (concept.getName().equals(versionedName))
				{
					return concept;
				}
			}
        }
        return null;
    }
    
    /**
     * Copies the non-null deleted concepts into a new list, so callers do not iterate the map's
     * key view while entries are added or cleared.
     */
    public List getDeletedConceptsSnapshot()
    {
        List delList = new ArrayList( getDeletedConcepts().size() );
        Iterator iter = getDeletedConcepts().iterator();
        while (iter.hasNext()) 
        {
            OMConcept concept = (OMConcept) iter.next();
			if (concept != null)
			{
				delList.add( concept );
			}
        }
		return delList;
    }
    
    protected Collection getAll()
    {
        return CollectionUtil.getSortedCopy( getConcepts(), ConceptNameComparator.instance );
    }
    
    /**
     * Live concepts sorted by name come first, then deleted concepts sorted by name; both come
     * from copies.
     */
    public Iterator getIteratorForAllConceptsIncludingDeletedWithOrder()
    {
        List delConcepts = CollectionUtil.getSortedCopy( getDeletedConceptsSnapshot(), ConceptNameComparator.instance );
        return new AggregatedIterator( new Iterator[] { getAll().iterator(), delConcepts.iterator() } );
    }
    
    /**
     * The live set is iterated directly, so changing it during iteration makes the HashSet
     * iterator throw ConcurrentModificationException; the deleted concepts come from a snapshot.
     */
    public Iterator getIteratorForAllConceptsIncludingDeleted()
    {
        return new AggregatedIterator( new Iterator[] { getConcepts().iterator(), getDeletedConceptsSnapshot().iterator() } );
    }
    
    /**
     * Mark a concept as deleted. 
     */
    public void delete( OMConcept c )
    {
        // A concept that was not live still ends up deleted. The assert, active only with
        // assertions enabled, rejects deleting a concept twice.
        getConcepts().remove( c );
        assert !getDeletedConcepts().contains( c ) : c;
        addDeletedConcept( c );
    }
   
    private void assertConsistentState( OMConcept c )
    {
        if( getConcepts().contains( c ) )
        {
            assert !getDeletedConcepts().contains( c );
        }
        else
        if( getDeletedConcepts().contains( c ) )
        {
            assert !getConcepts().contains( c );
        }
    }
    
    /**
     * Like {@link #delete}, but also accepts a concept that is already deleted.
     */
    public void ensureDeleted( OMConcept concept )
    {
        assertConsistentState( concept );
        
        // Both steps tolerate a concept that is already deleted, so repeated calls leave one
        // deleted entry.
        this.getConcepts().remove( concept );
        fDeletedConcepts.put( concept, null );
    }
    
    /**
     * Moves this concept from the deleted concepts back to the live concepts.
     */
    public void undelete( OMConcept concept ) throws OntologyException
    {
        // Unlike ensureUndeleted, the concept goes back through addConcept, which subclasses may
        // override, and is not registered for id lookup.
        assert !getConcepts().contains( concept );
        assert getDeletedConcepts().contains( concept );
        
        getDeletedConceptMap().remove( concept );
        addConcept( concept );
    }
    
    /**
     * @see java.util.Set#add(Object)
     */
    protected boolean addConcept( OMConcept c )
    {
        return getConcepts().add( c );   
    }
    
    /**
     * Like {@link #undelete}, but also accepts a concept that is already live,
     * and registers it for lookup by id.
     */
    public void ensureUndeleted( OMConcept concept )
    {
        assertConsistentState( concept );
                
        // Adds to the live set directly, bypassing addConcept, and registers the concept for id
        // lookup on every call.
        getDeletedConceptMap().remove( concept );
        getConcepts().add( concept );
        
        fLookupByID.addIdentifiableObject(concept);
    }
    
    /**
     * Returns the live set itself, not a copy, and null after discard.
     */
    public Set getConcepts()
    {
        return fConcepts;
    }
    
    public Set getCopyOfConceptSet()
    {
        return new LinkedHashSet( getConcepts() );
    }
    
    //======================================================================
    // Detach support.
    //======================================================================
    /**
     * Detaches all deleted concepts and clears the deleted concepts.
     */
    public void detachRetiredConcepts()
    {
        if( ENABLE_DETACHMENT )
        {
            // Each non-null deleted concept is detached before the map is cleared, so afterwards
            // getDeletedConceptByName and the snapshots find none of them.
            Iterator iterator = fDeletedConcepts.keySet().iterator();
            while (iterator.hasNext()) 
            {
                OMConcept concept = (OMConcept) iterator.next();
				if (concept != null)
				{
					concept.detach();
				}
            }
			fDeletedConcepts.clear();
        }
    }

    @Override
    public void discard()
    {        
        // Live concepts are each cast to UConcept and discarded, while deleted concepts are only
        // cleared, not discarded. The null checks let a repeated call skip fields that are already
        // released.
        if( fConcepts != null )
        {
            Iterator it = fConcepts.iterator();
            while( it.hasNext() )
            {
                UConcept concept = (UConcept) it.next();
                concept.discard();
            }                            
            fConcepts.clear();
        }
        
        fConcepts = null;
        
        if( fDeletedConcepts != null )
        {
            fDeletedConcepts.clear();
        }
        
        fDeletedConcepts = null;
        
        if( fLookupByID != null )
        {
            fLookupByID.discard();
        }
        
        super.discard();
    }
}
