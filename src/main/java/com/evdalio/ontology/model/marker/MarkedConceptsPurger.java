package com.evdalio.ontology.model.marker;

import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.evdalio.id.UniqueID;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDObjectItem;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.RemovePhantomAndInverse;
import com.evdalio.ontology.model.RemoveSimpleClass;
import com.evdalio.ontology.model.usage.OMUsageNode;
import com.evdalio.ontology.model.usage.OMUsageObject;
import com.evdalio.ontology.model.usage.OMUsageReport;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;
import com.evdalio.util.twlookup.TwoWaysLookup;
import com.evdalio.util.twlookup.TwoWaysLookupFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This class purges the concepts bearing the specified marker, in descending marker-number order.
 * Properties are removed with the {@link com.evdalio.ontology.model.RemovePhantomAndInverse} assistant, classes with
 * {@link com.evdalio.ontology.model.RemoveSimpleClass}. Before removal, their display names, original ids and
 * section layouts are remembered, and mementi are collected for values that refer to them.
 */
public class MarkedConceptsPurger {
	public static final String IBM_COPYRIGHT =
		"Licensed Materials \u2013 Property of IBM " +
		"\u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";
	
	private static final Logger LOGGER = ULog.getLogger(MarkedConceptsPurger.class);

	private final String fMarkNameBase;
	private List fDoomedConcepts = new ArrayList(100);
	private Map fConcept2CountMap = new LinkedHashMap();
	private Map fvrForm2DispNameMap = new LinkedHashMap(256);
	private Map fSection2FullPropNamesMap = new LinkedHashMap(256);
	private TwoWaysLookup fSectionAndPropFullName2EmbeddedClassNameLookup = 
		TwoWaysLookupFactory.createTwoWaysLookup();
	private Set fVals = new HashSet(64);
	private List fMementi = new ArrayList(100);
	private Map fvrForm2IDMap = new LinkedHashMap(256);
	
	public MarkedConceptsPurger(String markBaseName) {
		fMarkNameBase = markBaseName;
	}

	/**
	 * The order matters. All marks are read and sorted before anything is removed, so the removals
	 * do not change what is found.
	 */
	public void purge() {
		gatherDoomed();
		sortDoomedDescending();

		logDoomed();

		purgeDoomed();
	}

	/**
	 * Prepares and removes each doomed concept that isn't retired yet, one after the other.
	 */
	private void purgeDoomed() {
		// Removing one concept can retire others that come later in this list, so retired entries
		// are skipped rather than removed twice.
		for (Iterator it = fDoomedConcepts.iterator(); it.hasNext();) {
			OMConcept concept = (OMConcept) it.next();
			if (concept.isRetired()) {
				continue;
			}
			if (concept instanceof OMFunction) {
				purgeProp((OMFunction) concept);
			} else if (concept instanceof OMSimpleClass) {
				purgeClass((OMSimpleClass) concept);
			}
		}
	}

	private void purgeProp(OMFunction prop) {
		prepareRemoval(prop);
		// The inverse is also prepared, because RemovePhantomAndInverse removes it together with
		// the property. This happens only for non-primitive, non-symmetric properties.
		if ((! prop.isPrimitive()) && (! prop.isSymmetric())) {
			OMFunction invProp = prop.getInverseProperty();
			prepareRemoval(invProp);
		}
		// Mementi must be collected before execute(), while the usage report can still find the
		// values that refer to this property.
		OMUsageNode usageNode = warnIfUsed(prop);
		addMementi(usageNode);
		try {
			new RemovePhantomAndInverse(prop).execute();
		} catch (ExtendedException e) {
			// A failed removal stops the whole purge. Concepts removed before it stay removed.
			throw new RuntimeException(e);
		}
	}

	private void purgeClass(OMSimpleClass cls) {
		prepareRemoval(cls);

		OMUsageNode usageNode = warnIfUsed(cls);
		addMementi(usageNode);
		try {
			new RemoveSimpleClass(cls).execute();
		} catch (ExtendedException e) {
			throw new RuntimeException(e);
		}
	}
	
	private void logDoomed() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(getConceptCountsAsString());
			String doomedStr = 
				CollectionUtil.asString(fDoomedConcepts, null, "Doomed concepts, sorted:\n\t", 
										"", "\n\t");
			LOGGER.debug(doomedStr);
		}
	}
	
	private String getConceptCountsAsString() {
		String cntMapStr = 
			CollectionUtil.asString(fConcept2CountMap, "Concept marker numbers:\n\t", 
								"", "\n\t", ": ", null, null);
		return cntMapStr;
	}
	
	/**
	 * Harvests mementi and retains all required information about each doomed property prior
	 * to removal, without removing any of them.
	 */
	private void prepareRemovalOfDoomedProps() {
		for (Iterator it = fDoomedConcepts.iterator(); it.hasNext();) {
			OMFunction prop = (OMFunction) it.next();
			if (prop.isRetired()) {
				continue;
			}
			prepareRemoval(prop);
			if ((! prop.isPrimitive()) && (! prop.isSymmetric())) {
				OMFunction invProp = prop.getInverseProperty();
				prepareRemoval(invProp);
			}
			OMUsageNode usageNode = warnIfUsed(prop);
			addMementi(usageNode);
		}
	}

	private void removeDoomedProps() {
		for (Iterator it = fDoomedConcepts.iterator(); it.hasNext();) {
			OMFunction prop = (OMFunction) it.next();
			if (prop.isRetired()) {
				continue;
			}
			try {
				new RemovePhantomAndInverse(prop).execute();
			} catch (ExtendedException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	/**
	 * @param prop The property to be removed
	 */
	private void prepareRemoval(OMFunction prop) {
		rememberDispNames(prop);
		fvrForm2IDMap.put(prop.getVRForm(), prop.getID());
		removePropGuidefs(prop);
	}

	/**
	 * @param cls The class to be removed
	 */
	private void prepareRemoval(OMSimpleClass cls) {
		fvrForm2DispNameMap.put(cls.getFullName(), 
							cls.getDisplayNameNoFallbackOnName());
		fvrForm2IDMap.put(cls.getFullName(), cls.getID());
	}

	private void addMementi(OMUsageNode usageNode) {
		// A null node means the concept is not used, so there are no mementi to collect.
		if (usageNode != null) {
			for (Enumeration childEnumeration = usageNode.children(); childEnumeration.hasMoreElements();) {
				OMUsageNode childNode = (OMUsageNode) childEnumeration.nextElement();
				
				Set userItems = childNode.getUserItems();
				for (Iterator itItems = userItems.iterator();itItems.hasNext();) {
					MDObjectItem item = (MDObjectItem) itItems.next();
					MDVal val = item.getOwner();
					// A value that refers to several doomed concepts gets only one memento.
					if (! fVals.contains(val)) {
						fVals.add(val);
						fMementi.add(new ConceptRecoveryMemento(val));
					}
				}
			}
		}
	}

	public List getMementi() {
		return fMementi;
	}

	private void rememberDispNames(final OMFunction prop) {
		// The display name for the source class is keyed by the VR form. Subclasses whose display
		// name differs from their primary superclass's are keyed by the readable exchange form of
		// their logical path. So the key set mixes both kinds of key.
		fvrForm2DispNameMap.put(prop.getVRForm(), 
								prop.getDisplayNameFromPresentationResource(prop.getSourceClass()));
		List allSubclasses = prop.getSourceClass().getAllSubclasses();
		for (int i = 0; i < allSubclasses.size(); i++) {
			OMSimpleClass srcCls = (OMSimpleClass) allSubclasses.get(i);
			if (srcCls.getLogicalEConcept() != null) {
				String localDispName = prop.getDisplayNameFromPresentationResource(srcCls);

				if (! StringUtil.equalContent(localDispName, prop.getDisplayNameFromPresentationResource(
														srcCls.getPrimarySuperclass()))) {
					fvrForm2DispNameMap.put(srcCls.getPropertyPath(prop).toLogicalPath().getReadableExchangeForm(), 
											localDispName);
				}
			}
		}
	}

	/**
	 * 	Remember any property guidefs associated with the specified property, and remove them 
	 * 	from their containing sections. Note that if the property appears in more than one GUI,
	 * 	the property gets removed from all of the GUIs.
	 */
	private void removePropGuidefs(final OMFunction prop) {
		List guidefs = prop.getAllPropGuidefs();
		for (Iterator itGuidefs = guidefs.iterator(); itGuidefs.hasNext();) {
			final PropertyMDGUIDef propGuidef = (PropertyMDGUIDef) itGuidefs.next();
			// The section's visible properties are captured before the guidef is deleted, so the
			// captured list still contains this property.
			rememberPropsInSectionIfFirst(propGuidef);

			propGuidef.removeFromSectionAndDelete();			
		}
		assert prop.getAllPropGuidefs().isEmpty() : prop;
	}

	/**
	 * If the specified guidef's containing section has not been previously added to the fSection2FullPropNamesMap, then
	 * remember the VR forms of all its visible properties.
	 */
	private void rememberPropsInSectionIfFirst(final PropertyMDGUIDef propGuidef) {
		final SectionMDGUIDef section = propGuidef.getSectionDef();
		// Only the first snapshot of a section is kept. Later removals in the same section do not
		// overwrite the list, so it shows the section as it was before this purge.
		if (fSection2FullPropNamesMap.get(section) == null) {
			List fullPropNames = 
				CollectionUtil.mapElements(section.getVisibleProperties(), new ElementMapper() {
					public Object map(Object o) {
						final OMFunction prop = (OMFunction) o;
						PropertyMDGUIDef ownGuidef = findGuidefInSection(prop, section);
						if (ownGuidef != null) {
							rememberEmbeddedClassNameIfExists(prop, ownGuidef, section);
						}
						return prop.getVRForm();
					}
				});
			fSection2FullPropNamesMap.put(section, fullPropNames);
		}
	}

	private PropertyMDGUIDef findGuidefInSection(OMFunction prop, SectionMDGUIDef section) {
		for (Iterator it = prop.getAllPropGuidefs().iterator(); it.hasNext();) {
			PropertyMDGUIDef guidef = (PropertyMDGUIDef) it.next();
			if (section.equals(guidef.getSectionDef())) {
				return guidef;
			}
		}
		return null;
	}

	private void rememberEmbeddedClassNameIfExists(final OMFunction prop, final PropertyMDGUIDef propGuidef,
			final SectionMDGUIDef section) {
		String embeddedClassName = propGuidef.getEmbeddedClassName();
		if (! StringUtil.isEmpty(embeddedClassName)) {
			fSectionAndPropFullName2EmbeddedClassNameLookup.put(section, prop.getFullName(), embeddedClassName);
		}
	}
	
	private void assertNotUsed(MDObject mdo) {
		OMUsageNode emptyRootNode = new OMUsageReport().buildFor((OMUsageObject) mdo);
		OMUsageNode usedObjectNode = (OMUsageNode) emptyRootNode.getFirstChild();
		assert usedObjectNode.isLeaf() : "\n" + mdo.toString() + " is used: \n" + emptyRootNode.dumpTree();
	}
	
	public static OMUsageNode warnIfUsed(MDObject mdo) {
		try {
			OMUsageReport usageReport = new OMUsageReport();
			// Missing elements are tolerated so that a partly broken model still produces a
			// report.
			usageReport.setToleratingMissingElements(true);

			OMUsageNode emptyRootNode = usageReport.buildFor((OMUsageObject) mdo);
			OMUsageNode usedObjectNode = (OMUsageNode) emptyRootNode.getFirstChild();
			// A leaf means nothing uses the concept. In that case null is returned, and the caller
			// collects no mementi.
			if (usedObjectNode.isLeaf()) {
				// not used
				return null;
			}

			LOGGER.warn("Auto-created concept is used outside of auto-gen framework:\n" + emptyRootNode.dumpTree());
			return usedObjectNode;
		} catch (Exception e) {
			// Any failure while building the report is rethrown unchecked, which aborts the purge.
			throw new VRRuntimeException("Warning failed for: " + mdo, e);
		}
	}
	
	private void gatherDoomed() {
		OntologyImpl metaModel = 
			PersistenceUtil.getProjectModel().getMetaModel();
		// Properties are gathered before classes. Because the sort is stable, this order remains
		// among concepts that share a counter.
		gatherDoomedConcepts(metaModel.getFunctionManager().getConcepts());
		gatherDoomedConcepts(metaModel.getClassManager().getConcepts());
	}
	
	private void gatherDoomedConcepts(Collection allConcepts) {
		for (Iterator it = allConcepts.iterator(); it.hasNext();) {
			OMConcept concept = (OMConcept) it.next();
			String mark = concept.getMark(fMarkNameBase);
			if (mark != null) {
				// Every marked concept must carry a counter. Otherwise extractCounterFromMark()
				// fails.
				assert ! concept.isWrappingEObject() : concept;
				
				fDoomedConcepts.add(concept);
				
				int count = GlobalModelConceptMarker.extractCounterFromMark(mark, fMarkNameBase);
				fConcept2CountMap.put(concept, new Integer(count));
			}
		}
	}

	private void sortDoomedDescending() {
		Collections.sort(fDoomedConcepts, new Comparator() {
			public int compare(Object o1, Object o2) {
				// Higher counters come first, so concepts marked later are removed before those
				// marked earlier. For example, counters 3, 1 and 2 are purged in the order 3, 2,
				// 1.
				return getOrderCount(o2) - getOrderCount(o1);
			}
		});
	}

	private int getOrderCount(Object o) {
		int orderCount;
		Integer storedCount = (Integer) fConcept2CountMap.get(o);
		// Every doomed concept has an entry, because gatherDoomedConcepts() adds both at the same
		// time.
		assert storedCount != null : o + "\n" + getConceptCountsAsString();
		orderCount = storedCount.intValue();
		return orderCount;
	}
	
	/**
	 * @return the Set of vrForms and property path forms that have remembered display names.  
	 * 	Note that it doesn't return the display names. If you need it, use
	 * 	{@link #getOriginalDisplayName(String)}
	 */
	public Set getVrFormsWithDisplayNamesForDeletedConcepts() {
		return fvrForm2DispNameMap.keySet();
	}

	/**
	 * @param ppForm
	 * @return the original display name remembered for the given form, or null.
	 */
	public String getOriginalDisplayName(String ppForm) {
		return (String) fvrForm2DispNameMap.get(ppForm);
	}
	

	/**
	 * @return the Set of vrForms (or class full names) of removed concepts.  
	 * 	Note that it doesn't return the original UniqueIDs. If you need it, use
	 * 	{@link #getOriginalIdOfProp(String)}
	 */
	public Set getVrFormsWithIDForDeletedConcepts() {
		return fvrForm2IDMap.keySet();
	}

	/**
	 * @param vrForm
	 * @return the original {@link UniqueID} of the property of the given vrForm.
	 */
	public UniqueID getOriginalIdOfProp(String vrForm) {
		return (UniqueID) fvrForm2IDMap.get(vrForm);
	}
	
	/**
	 * @return the Set of SectionMDGUIDefs that originally housed deleted properties. 
	 */
	public Set getSectionsOfDeletedProps() {
		return fSection2FullPropNamesMap.keySet();
	}
	
	/**
	 * @param section
	 * @return the original list of VR forms of the properties visible in the given section before removal.
	 * 	The list *includes* properties that weren't deleted, as long as they were visible in the section.
	 */
	public List getOriginalPropFullNamesOfSection(SectionMDGUIDef section) {
		return (List) fSection2FullPropNamesMap.get(section);
	}

	/**
	 * @param section
	 * @param propFullName
	 * @return the embedded class name of the given section and property, or null.
	 */
	public String getOriginalEmbeddedClassName(SectionMDGUIDef section, String propFullName) {
		return (String) fSectionAndPropFullName2EmbeddedClassNameLookup.lookup(section, propFullName);
	}
	
	public void resetOriginalDisplayName(String propVRForm) {
		// This also removes the form from the set returned by
		// getVrFormsWithDisplayNamesForDeletedConcepts().
		fvrForm2DispNameMap.remove(propVRForm);
	}
}
