/*
 * Builds a validation report from a list of persisted concepts. The top-level owner of each
 * unretired validity record that covers a whole MDObject is listed as invalid, and each retired
 * top-level MDObject is listed as deleted. fromConcepts is the only way to build one: it fills
 * both lists under an accept-all filter, then drops deleted objects whose composer chain holds
 * another deleted object. setConceptFilter can later narrow both lists in place, and the getters,
 * isEmpty and toString read the result.
 */
package com.evdalio.ontology.metadataobjects.validation;

import com.evdalio.mdrepository.services.MDRInvalidityReport;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.util.Impact;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.util.Filter;
import com.evdalio.util.FilterStore;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.Sequence;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.evdalio.ontology.model.Ontology;

public class ValidationResult implements Impact,MDRInvalidityReport {

	/**
	 * Created on the first entry; null means empty, and the getters substitute an immutable empty
	 * list.
	 */
	private Sequence fInvalidMDOs;
	private Sequence fDeletedMDOs;	//Top-level only
	private Filter fFilter;
	private int[] fCountPerImpactDownType = new int[ModelImpactDownType.getLastIndexOf(ModelImpactDownType.class) + 1];
	
	private ValidationResult() {
		fFilter = FilterStore.ALL_ACCEPTING_FILTER;
	}
	
	public List getDeleted() {
		return fDeletedMDOs == null ? Collections.EMPTY_LIST : fDeletedMDOs;
	}

	public List getInvalid() {
		return fInvalidMDOs == null ? Collections.EMPTY_LIST : fInvalidMDOs;
	}
	
	public static ValidationResult fromConcepts(List concepts) {
		ValidationResult result = new ValidationResult();
		result.initFromConcepts(concepts);
		return result;
	}
	
	/**
	 * Concepts that are neither validity records nor MDObjects reach only the meta-level check at
	 * the end of the loop.
	 */
	private void initFromConcepts(List concepts) {
		for (int i=0; i<concepts.size(); i++) {
			AbstractHibUConcept concept = (AbstractHibUConcept) concepts.get(i);
			if (concept instanceof Validity) {
				Validity validity = (Validity) concept;
				// Retired validities and those covering only part of an object are skipped.
				if (!validity.isRetired() && validity.isOnWholeMDO()) {
					MDObject mdo = validity.getOwnerMDO();
					if (mdo.isTopLevel() && fFilter.accepts(mdo)) {
						assert !mdo.isRetired();
						if (fInvalidMDOs == null) {
							fInvalidMDOs = new ArrayListWithHashSetSequence(11);
						}
						fInvalidMDOs.add(mdo);
					}
				}
			}
			else if (concept instanceof MDObject) {
				MDObject mdo = (MDObject) concept;
				if (mdo.isRetired() && mdo.isTopLevel() && fFilter.accepts(mdo)) {
					if (fDeletedMDOs == null) {
						fDeletedMDOs = new ArrayListWithHashSetSequence(11);
					}
					fDeletedMDOs.add(mdo);
				}
			}
			// Applies to every concept at the metamodel level, whichever branch it took above.
			if (concept.getMetaLevel() == Ontology.METAMODEL) {
				estimateImpactOneLevelDown(concept);
			}
		}
		// Must run after the whole list has been read, because it checks composers against the
		// complete deleted list.
		ignoreDeletedByTrivialComposition();
	}
	
	private void ignoreDeletedByTrivialComposition() {
		//Never show any deleted MDO + composition up-chain (generally it is trivial)
		if (fDeletedMDOs == null) return;
		//quick and dirty to avoid concurrent modfification exception
		for (Iterator iterator = fDeletedMDOs.iterator(); iterator.hasNext();) {
			MDObject mdo = (MDObject)iterator.next();
			// Deleted class constraints are always kept, even when their composer was deleted too.
			if (mdo instanceof OMClassConstraint) continue;
			boolean removed = false;
			// Walks up the composer chain and stops at the first ancestor that is also in the
			// deleted list; for example, with a deleted class C composing a deleted part P, P is
			// removed and C stays.
			for (MDObject composer = mdo.getComposer(); composer != null && ! removed; composer = composer.getComposer()) {
				if (fDeletedMDOs.contains(composer)) {
					iterator.remove();
					removed = true;
				}
			}
		}
	}

	private void estimateImpactOneLevelDown(AbstractHibUConcept concept) {
		
	}

	public String toString() {
		return StringUtil.concat(new String[] {
			"=============================\n===   VALIDATION REPORT   ===",
			"\nDeleted:\n", toString(getDeleted()),
			"\nInvalid:\n", toString(getInvalid()),
			"\n============================="});
	}

	private String toString(Collection concepts) {
		return CollectionUtil.asString(concepts, null, "\t", "", "\n\t");
	}

	/**
	 * The new filter also applies to lists already built and removes elements it rejects; a wider
	 * filter set later does not restore them.
	 */
	public void setConceptFilter(Filter filter) {
		fFilter = filter;
		if (fDeletedMDOs != null) CollectionUtil.keepMatchingElements(fDeletedMDOs, fFilter);
		if (fInvalidMDOs != null) CollectionUtil.keepMatchingElements(fInvalidMDOs, fFilter);
	}
	
	public boolean isEmpty() {
		// True when both lists are missing or empty.
		return CollectionUtil.isEmpty(fDeletedMDOs) && CollectionUtil.isEmpty(fInvalidMDOs); 
	}
	
}
