/*
 * Groups UConcept helpers: shared filters that accept only UConcept instances that are valid,
 * retired or system concepts, bulk discard and retire over collections, and checks for discarded
 * or outdated objects.
 */
package com.evdalio.ontology.util;

import com.evdalio.UConcept;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.util.Discardable;
import com.evdalio.util.Filter;
import com.evdalio.util.dependency.Dependent;

import java.util.Collection;
import java.util.Iterator;

public class UConceptUtil {

	/**
	 * A null or non-UConcept argument fails the instanceof test, so every filter here rejects it.
	 */
	public static final Filter IS_VALID_FILTER = new Filter() 
	{
		public boolean accepts(Object o) 
		{
			return o instanceof UConcept && ((UConcept) o).isValid();
		}
	};

	public static final Filter IS_DELETED_FILTER = new Filter() 
	{
		public boolean accepts(Object o) 
		{
			return o instanceof UConcept && ((UConcept) o).isRetired();
		}
	};

	public static final Filter IS_SYSTEM_CONCEPT_FILTER = new Filter()
	 {
		public boolean accepts(Object o) 
		{
			return o instanceof UConcept && ((UConcept) o).isSystemConcept();
		}
	};


	/**
	 * Discards every Discardable in the Collection provided and clears it
	 * @param c
	 */

	public static final void discardCollection(Collection c) 
	{
		if (c == null || c.isEmpty()){
			return;
		}
		Iterator it = c.iterator();
		while (it.hasNext()) 
		{
			// Each element must be a Discardable or the cast throws ClassCastException; if a
			// discard throws, the collection is left uncleared.
			Discardable discardable = (Discardable) it.next();
			discardable.discard();
		}
		c.clear();
	}

	/**
	 * Retires every Dependent in the provided Collection
	 * @param c
	 */
	public static final void destroyCollection(Collection c)
	{
		if (c == null || c.isEmpty())
		{
			return;
		}
		// Unlike discardCollection, the collection is not cleared after retiring, and every
		// element must be a Dependent.
		Iterator it = c.iterator();
		while (it.hasNext())
		{
			Dependent d = (Dependent) it.next();
			d.retire();
		}
	}
  
  /**
   * @param maybeDiscardable any object
   * @return true if it is a Discardable that has been discarded
   */
  public static final boolean isDiscarded(Object maybeDiscardable)
  {
    boolean result = false;
    if (maybeDiscardable instanceof Discardable)
    {
      Discardable discardable = (Discardable) maybeDiscardable;
      return discardable.isDiscarded();
     }
    return result;
  }
  
  public static boolean isOutdated(Object maybeOutdated)
  {
  	boolean result = false;
  	
  	// A session-stale AbstractHibUConcept is outdated at once; otherwise a FlatBaseMDObject is
  	// judged by hasProjectChanged, and anything else is not outdated.
  	if (maybeOutdated instanceof AbstractHibUConcept)
  	{
  		AbstractHibUConcept concept = (AbstractHibUConcept) maybeOutdated;
		if (!concept.isSessionKosher())
		{
			return true;
		}
  	}
  	
  	if (maybeOutdated instanceof FlatBaseMDObject)
  	{
  	  FlatBaseMDObject flatMDObject = (FlatBaseMDObject) maybeOutdated;
	  return flatMDObject.hasProjectChanged();
  	}  
  	
  	return result;
  }

}
