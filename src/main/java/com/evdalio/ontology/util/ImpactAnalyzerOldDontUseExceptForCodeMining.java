/*
 * Collects the top-level concepts that depend, directly or transitively, on a source Dependee,
 * keeps those that pass accept(), and on analyze() splits them into deleted and invalid lists.
 * Dependents are gathered by a depth-first walk over getDependents() that shares one ignore set
 * across the whole recursion, so each object is entered at most once. analyze() must run before
 * getDeleted() or getInvalid(), which assert it, and reinit replaces the dependents and resets
 * that flag. fSrc, set by the Dependee constructor and reinit, lets analyze() drop the source and,
 * for a class source, its own properties from the deleted list.
 */
package com.evdalio.ontology.util;

import com.evdalio.UConcept;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.datatypes.specialtypes.Unsupported;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metamodel.MetaModeled;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.IdentityHashSet;
import com.evdalio.util.dependency.Dependee;
import com.evdalio.util.dependency.Dependent;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class ImpactAnalyzerOldDontUseExceptForCodeMining implements Impact
{
	private static final Logger LOGGER = ULog.getLogger( ImpactAnalyzerOldDontUseExceptForCodeMining.class );

	/**
	 * Dependents under analysis, held in an IdentityHashSet so membership goes by reference, not
	 * equals.
	 */
	private Set fDependents;
	private boolean fAnalyzed = false;
	private List fDeleted;
	private List fInvalid;
	/**
	 * Source of the impact; it stays null when built from a dependent set or with the filter
	 * constructor, and then analyze() removes nothing from the deleted list.
	 */
	private Dependee fSrc;
	
	/**
	 * Unlike the public constructors, this keeps the dependents that match the given filter
	 * instead of applying accept(), and it leaves fSrc unset.
	 */
	protected ImpactAnalyzerOldDontUseExceptForCodeMining( final Dependee d, Filter acceptedDependentFilter )
	{
		Set dependents = getAllDependents( d );
		fDependents = new IdentityHashSet( dependents.size() );
		CollectionUtil.addAllMatching( dependents.iterator(), acceptedDependentFilter, fDependents );
	}

	public ImpactAnalyzerOldDontUseExceptForCodeMining(Dependee d)
	{
		// Gathers every dependent of d first, then the Set constructor filters them through
		// accept().
		this( getAllDependents( d ) );
		fSrc = d;
	}
	
	public ImpactAnalyzerOldDontUseExceptForCodeMining(Set dependents)
	{
		assert CollectionUtil.allMembersAreInstances( dependents, Dependent.class );
		fDependents = filter( dependents );
	}
	
	public void reinit( Dependee d )
	{
		reinit( getAllDependents( d ) );
		fSrc = d;
	}

	/**
	 * Clearing the analyzed flag makes the getters assert until analyze() runs again on the new
	 * set.
	 */
	private void reinit( Set dependents )
	{
		fAnalyzed = false;
		fDependents = filter( dependents );
	}
	
	public final Set getInternalAccessToDependents()
	{
		return fDependents;	
	}
	
	/**
	 * Runs the gathering, subclasses included, inside ApiAction.execute; if that throws an
	 * ExtendedException it goes to AssertionUtil.failOrLogError and null is returned.
	 */
	static Set getAllDependents( Dependee dependee )
	{
		assert dependee != null;
		Set result = null;
		try
		{
			result = (Set)ApiAction.execute( new Command() {
				public Object execute( ) {
					Set allDependents = ImpactAnalyzerOldDontUseExceptForCodeMining.getAllDependents( dependee, true );
					return allDependents;
				}
			} );
		}
		catch ( ExtendedException e )
		{
			AssertionUtil.failOrLogError( e );
		}
		return result;		
	}	

	public static Set getAllDependents( final Dependee d, boolean getSubclasses )
	{
		assert d != null;
		// The ignore set starts with d, so a cycle leading back to the source does not add it; it
		// is scratch state for this walk and is cleared afterwards.
		IdentityHashSet ignore = new IdentityHashSet( 25000 );
		ignore.add( d );
		Set dependents = getAllDependents( d, ignore, getSubclasses );
		ignore.clear();
		return dependents;
	}
	
	private static Set getAllDependents( Dependee d, Set ignore, boolean getSubclasses )
	{
		assert d != null;

		Set all = new IdentityHashSet( 10000 );

		gatherAllDependents( d, all, ignore, getSubclasses, true );
		
		return all;
	}
	
	/**
	 * An item is skipped if it is in the ignore set shared by the whole recursion or in this
	 * level's locally ignorable set: the dependee's composed MDOs, its composer and, for a class,
	 * its superclasses. Each remaining item is marked ignored before recursing, which stops
	 * cycles, and is added to all only when it is a top-level UConcept; non-top-level Dependees
	 * are still recursed into.
	 */
	private static void gatherAllDependents( Dependee dependee, Set all, Set ignore, boolean getSubclasses, boolean getFunctions )
	{
		assert dependee instanceof MDObject;
		MDObject dependeeMDO = (MDObject)dependee;
		Set locallyIgnorables = new IdentityHashSet( dependeeMDO.getComposedMDOs( true ) );
		locallyIgnorables.add( dependeeMDO.getComposer() );

		if ( dependeeMDO instanceof OMSimpleClass )
		{
			OMSimpleClass cls = (OMSimpleClass)dependeeMDO;
			locallyIgnorables.addAll( cls.getSuperClassesUnsorted() );
		}
		List dependents = dependeeMDO.getDependents();
		int size = dependents.size();
		for (int i = 0; i < size; i++) {
			Object item = dependents.get(i);
			if (!locallyIgnorables.contains(item) && !ignore.contains(item)) {
				ignore.add(item);
				
				// Dependents reached here are expected not to be MDVals unless their actual data
				// type is Unsupported.
				assert !( item instanceof MDVal ) || ((MDVal)item).getActualDataType() == Unsupported.TYPE;
				
				if ( !isDependeeTheDoppelgangerOfItem( dependee, item ) )
				{
					// if item is a top-level...
					if (item instanceof UConcept && ((UConcept)item).isTopLevel()) {
						all.add(item);
					}
				}
				
				// now add the item's children
				if ( item instanceof Dependee )
				{
					gatherAllDependents( (Dependee)item, all, ignore, getSubclasses, getFunctions );
				}
			}
		}
	}

	private static boolean isDependeeTheDoppelgangerOfItem( Dependee d, Object item )
	{
		if ( d == item )
		{
			return false;
		}
		return false;
	}
	
	public List getDeleted()
	{
		assert fAnalyzed;
		return fDeleted;
	}

	public List getInvalid()
	{
		assert fAnalyzed;
		return fInvalid;
	}

	/**
	 * Fresh lists are made on each call, so an earlier run's results are dropped. Retired concepts
	 * go to fDeleted when isDeletedInANonTrivialWay holds, non-retired invalid ones go to
	 * fInvalid, and non-UConcept dependents are only logged. visited uses equals, so two distinct
	 * but equal concepts are classified once.
	 */
	public void analyze() {
		Set visited = new HashSet();
		fDeleted = new ArrayList();
		fInvalid = new ArrayList();

		Iterator it = fDependents.iterator();
		while (it.hasNext()) {
			Dependent dependent = (Dependent) it.next();

			// only UConcepts are analyzed
			if (dependent instanceof UConcept) {
				UConcept concept = (UConcept) dependent;

				if (!visited.contains(concept)) {

					if (concept.isRetired()) {
						if (isDeletedInANonTrivialWay(concept)) {
							fDeleted.add(concept);
						}
					} else {
						if (!concept.isValid()) {
							fInvalid.add(concept);
						}
					}

					visited.add(concept);
				}
			} else {
				LOGGER.debug("analyze: dependent = " + dependent + "Dependent type unhandled by Impact Analyzer!");
			}
		}

		// remove the source itself and, if the source is a class, its properties
		// from the deleted list

		Iterator deletedIterator = fDeleted.iterator();
		// Example: with a class source C, C itself and any retired OMFunction whose source class
		// equals C are removed; a retired function of another class stays.
		while (deletedIterator.hasNext()) {
			UConcept uConcept = (UConcept) deletedIterator.next();
			if (uConcept instanceof MDObject) {
				MDObject mdObject = (MDObject) uConcept;
				MetaModeled doppelganger = mdObject;
				if (doppelganger != null) {
					if (doppelganger.equals( fSrc)) {
						deletedIterator.remove();
					} else if (fSrc instanceof OMSimpleClass && doppelganger instanceof OMFunction) {
						OMFunction func = (OMFunction) doppelganger;
						if (func.getSourceClass().equals(fSrc)) {
							deletedIterator.remove();
						}
					}
				}
			}
		}
		
		
		fAnalyzed = true;
	}

	/**
	 * A retired MDVal counts only while its owner is not retired, so values retired together with
	 * their owner are not reported; any other retired concept counts.
	 */
	private boolean isDeletedInANonTrivialWay(UConcept concept) {
		if (!concept.isRetired()) {
			return false;
		}
		if (concept instanceof MDVal) {
			MDVal mdValue = (MDVal) concept;
			return !mdValue.getOwner().isRetired();
		}
		return true;
	}
	
	/**
	 * Keeps, by reference, the elements that pass accept(); every element is cast to Dependent.
	 */
	private static Set filter( Set s )
	{
		Set result = new IdentityHashSet();
		
		Iterator it = s.iterator();
		while ( it.hasNext() )
		{
			Dependent dependent = (Dependent)it.next();
			if ( accept( dependent ) )
			{
				result.add( dependent );
			}
		}
		return result;
	}

	
	
	/**
	 * Returns whether the dependent is to be analyzed.
	 */
	public static boolean accept( Dependent dependent )
	{
		if ( dependent instanceof UConcept )
		{
			UConcept concept = (UConcept)dependent;

			if ( concept instanceof MDObject )
			{
				MDObject mdObject = (MDObject)concept;
				if ( mdObject != null )
				{
					// An MDObject whose meta class is not first class is rejected before any other
					// rule.
					if ( !mdObject.getMetaClass().isFirstClass() )
					{
						return false;
					}
				}
			}
			// for non-primitive values, look at the first referred object
			if ( concept instanceof MDVal )
			{
				// Only the first unwrapped item is inspected. It is accepted when that item is
				// non-null and the owner's class GUI definition has a definition for the referring
				// property, and rejected when the item's meta class is not first class; otherwise
				// the top-level check decides.
				MDVal mdValue = (MDVal)concept;
				if ( !mdValue.isPrimitive() )
				{
					Collection collection = mdValue.getItemsUnwrapped();
					Iterator iterator = collection.iterator();
					OMFunctionInterface referringProperty = mdValue.getMetaProp();
					MDObject owner = mdValue.getOwner();
					ClassMDGUIDef classGUIDef = null;
					// A missing or discarded owner leaves no GUI definition, so only the
					// first-class check on the referred object can decide here.
					if ( owner != null && !owner.isDiscarded() )
					{
						classGUIDef = owner.getMetaClass().getGuiDef();
					}
					PropertyMDGUIDef propertyGUIDef = null;
					if ( classGUIDef != null )
					{
						// the referring property is assumed to be an OMFunction
						propertyGUIDef = classGUIDef.getPropertyGUIDef( (OMFunction)referringProperty );
					}
					if ( iterator.hasNext() )
					{
						MDObject referredObject = (MDObject)iterator.next();
						if ( referredObject != null && propertyGUIDef != null )
						{
							return true;
						}
						if ( referredObject != null && !referredObject.getMetaClass().isFirstClass() )
						{
							return false;
						}
					}
				}
			}
			// Reached when no earlier rule decided: only top-level concepts are analyzed.
			return concept.isTopLevel();
		}
		
		else
		{
			LOGGER.debug( "analyze: dependent = " + dependent + "Dependent type unhandled by Impact Analyzer!" );
		}
		// Dependents that are not UConcepts are never analyzed.
		return false;
	}


	/**
	 * Reflects the filtered set, so this can be false even when the source has unfiltered
	 * dependents.
	 */
	public boolean hasDependents()
	{
		return !fDependents.isEmpty();
	}

}
