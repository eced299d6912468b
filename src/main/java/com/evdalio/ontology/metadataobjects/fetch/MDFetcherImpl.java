/*
 * Preloads one repository metadata object with the values a GUI class definition, or one of its
 * sections, will display, so that later reads can be served from the read session's flat object
 * cache. getPreloadedMDO runs fixed steps: it settles the root class, walks the sections to
 * collect property paths, and reduces each path to its first physical attribute or reference. It
 * then loads the object either flat with just those attributes or fully at preload level one, and
 * issues one query for the shown paths. Each step fills fields that later steps read, so the steps
 * must keep this order.
 */
package com.evdalio.ontology.metadataobjects.fetch;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.FetchConfig;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.query.QueryResultFetcher;
import com.evdalio.beans.model.ConceptNotFoundException;
import com.evdalio.id.UniqueDeflatedRepositoryID;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.EmbeddedClassMDGuiComponent;
import com.evdalio.metadata.gui.definitions.EmbeddedObjectTableMDGuiComponent;
import com.evdalio.metadata.gui.definitions.GuiComponent;
import com.evdalio.metadata.gui.definitions.MDGuiDefUtil;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.FlatMdoCache;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisFacade;
import com.evdalio.ontology.metadataobjects.stats.MdoStat;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.query.MDSFlatMdoQuery;
import com.evdalio.persistence.hib.util.MDSFinder;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.UAssert;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementToListMapper;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public class MDFetcherImpl implements MDFetcher {
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © "
		+ "Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

	private static final Logger LOGGER = ULog.getLogger(MDFetcherImpl.class);
	
	private UniqueID fMdoID;
	private SectionMDGUIDef fRootSection;
	private ClassMDGUIDef fRootClassGuidef;
	
	/**
	 * Each new instance copies this default into its own field at construction, so changing it
	 * later does not affect fetchers that already exist.
	 */
	private static boolean fDefaultForceFullLevelOnePreload = false;
	private boolean fForceFullLevelOnePreload = fDefaultForceFullLevelOnePreload;

	private FlatMdoCache fFlatMdoCache;
	private DebugTimer fTimer;
	/**
	 * Every path whose first physical step is analyzed, including the paths that derive
	 * subclasses; only fShownPPs is actually fetched.
	 */
	private List fNeededPPs;
	private OMSimpleClass fRootClass;
	private List fPhysAttrs;
	/**
	 * Direct-mapped first references defined in the root class; their count decides whether a full
	 * level-one load is used.
	 */
	private Set fPhysRefs;
	/**
	 * Set when a needed path starts with a reference, starts outside the root class, or the root
	 * class has a subclass derived by a non-null property; when set, the query-count check is
	 * skipped.
	 */
	private boolean fNeedsRefs;
	private FlatBaseMDObject fFlatMDO;
	/**
	 * The linked set drops duplicate paths reached through several sections while keeping the
	 * order of first discovery.
	 */
	private Set fShownPPs = new LinkedHashSet(32); //Queryable...

	/**
	 * Passed to FetchConfig as the limit on fetched items; it starts from
	 * MDGuiDefUtil.getMaxItemsInList.
	 */
	private int fMaxFetched;

	/**
	 * Only repository IDs or deflated repository IDs are accepted; any other UniqueID fails at
	 * once with a RuntimeException.
	 */
	private MDFetcherImpl(UniqueID mdoID, MDCache cache) {
		fMaxFetched = MDGuiDefUtil.getMaxItemsInList();
		if (mdoID == null) 
			throw new NullPointerException("mdoID is null");
		if ((!(mdoID instanceof UniqueRepositoryID) 
			&& !(mdoID instanceof UniqueDeflatedRepositoryID)) 
		) {
			throw new RuntimeException("Not a " + UniqueRepositoryID.class.getName()
					 + "; instead: " + mdoID);
		}
		fMdoID = mdoID;
		
		// TODO: check for relevant cached MDOs and use that.
		fFlatMdoCache = PersistenceUtil.getReadSession().getFlatMdoCache();
		// A different cache passed in is merged into the session cache; the cast throws
		// ClassCastException if it is not a FlatMdoCache.
		if (cache != null && cache != fFlatMdoCache) {
			fFlatMdoCache.includeFrom((FlatMdoCache) cache);
		}
	}
	
	/**
	 * The root class guidef is taken from the section's owner, and only this section is walked.
	 */
	MDFetcherImpl(UniqueID mdoID, SectionMDGUIDef section, MDCache cache) {
		this(mdoID, cache);
		
		if (section == null) throw new NullPointerException("section is null");
		fRootSection = section;
		fRootClassGuidef = section.getOwningClassMDGUIDef();
	}
	
	/**
	 * fRootSection stays null here, so every section of the class guidef is walked.
	 */
	public MDFetcherImpl(UniqueID mdoID, ClassMDGUIDef classGuidef, MDCache cache) {
		this(mdoID, cache);
		if (classGuidef == null) throw new NullPointerException("classGuidef is null");
		fRootClassGuidef = classGuidef;
	}
	
	/**
	 * Only fetchers constructed after this call pick up the new default.
	 */
	public static void setDefaultForceFullLevelOnePreload(boolean defaultForceFullLevelOnePreload) {
		fDefaultForceFullLevelOnePreload = defaultForceFullLevelOnePreload;
	}

	public BaseMDObject getPreloadedMDO() {
		fTimer = new DebugTimer("Preloading", LOGGER, true);
		MDHeuristics.update();
		// Must run first: gatherNeededPPs starts its paths from fRootClass.
		determineRootClass();

		gatherNeededPPs();
		// Fills fPhysRefs and fPhysAttrs, which obtainFlatMDO reads to choose the load strategy.
		analyzeNeededPPs();
		try {
			obtainFlatMDO();
		} catch (ConceptNotFoundException e) {
			throw new RuntimeException(e);
		}
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(dumpSetup());
		}
		fetchNeededPPValues();
		fTimer.checkpointAndPrintLast("After filling by Analyzer.");
		
		fTimer.end();
		fFlatMdoCache.getOrCreateUniqueFlatFor(fFlatMDO);
		fFlatMdoCache.setAssertingPreloadOnGetValue(true);
		// The return value is always true; the call matters only for the UAssert failure it may
		// raise.
		assertFewQueries();
		return fFlatMDO;
	}

	private String dumpSetup() {
		return "preload\n"
			+ "\tmdoID: " + fMdoID + "\n"
			+ "\trootClass: " + fRootClass + "\n"
			+ "\tflatMDO: " + fFlatMDO + "\n"
			+ "\tclassguidef: " + fRootClassGuidef + "('" + fRootClassGuidef.getGraphicallyDefinedClass() + "')"
			+ ( fRootSection == null ? "" 
				:"\n\tsection: " + fRootSection.getID() + "('" + fRootSection.getName() + "')")
			+  "\n\tshownPPs: " + fShownPPs
			+ "\n\tneededPPs: " + fNeededPPs;
	}

	/**
	 * A cache hit skips loading entirely. Deflated IDs always load through VRObjects, and other
	 * IDs choose between a flat load and a full load.
	 */
	private void obtainFlatMDO() throws ConceptNotFoundException {
		fFlatMDO = fFlatMdoCache.getByUID(fMdoID);
		if (fFlatMDO == null) {
			BaseMDObject mdo;
			if (fMdoID instanceof UniqueDeflatedRepositoryID) {
				mdo = loadDeflatedFlatMDO((UniqueDeflatedRepositoryID) fMdoID);
			} else {
				// Example: with a heuristic minimum of 3 and two physical refs, a flat load is
				// used unless full preload is forced; a model mismatch or read-only mode against
				// an incompatible repository always forces the flat load.
				boolean shouldLoadFullMDO = (
					   fPhysRefs.size() >= MDHeuristics.getMinPhysRefCountForLoadingFullObjects()
					|| fForceFullLevelOnePreload
				) && !MDHeuristics.hasModelMismatch(fRootClass)
				  && !EnvUtil.isReadOnlyAgainstIncompatibleXmeta()
				;
				 mdo = shouldLoadFullMDO 
				 	? loadFullMdoOneLevel()
				 	: loadFlatRootMDO();
			}
			if (MdoStat.isActive()) {
				MdoStat.getCurrentMdoStat().stopMeasuringLoading(mdo, fRootClassGuidef, fRootSection);
			}
			// The null check comes after the statistics call, so a failed load is still measured.
			if (mdo == null)
				throw new ConceptNotFoundException();
			fFlatMDO = fFlatMdoCache.getOrCreateUniqueFlatFor(mdo);
		}
	}

	private List fillPresentationInShownTrgMDOs() {
		List trgMDOs = getShownTrgMDOs(fFlatMDO);
		// TODO: only for shown context!
		MDAnalysisFacade.fillIndirectRepresentation(trgMDOs);
		MDAnalysisFacade.fillContext(trgMDOs);
		assert fFlatMDO.getContextPath() == null || trgMDOs.contains(fFlatMDO) :
			"Wasted time getting context: " + fFlatMDO + ", " + fFlatMDO.getContextPath()
			+ "\nThis assertion is following the current GUI presenter logic, where the context of the " 
			+ "\nMDO in focus is only queried when building the page header. "
			+ "\nSubsequent fetching should only query for the context of shown MDOs in the "
			+ "\nselected section(s).";
		return trgMDOs;
	}

	/**
	 * Builds the paths for one fetch query: a primitive target keeps its path, while an object
	 * target adds two paths to its generic representation attribute and context reference. For
	 * example, three shown paths with one primitive give 5 paths, which is why the capacity is
	 * twice the shown count.
	 */
	private void fetchNeededPPValues() {
		EObject eObj = fFlatMDO.getLogicalEObject();
		// TODO: could be restricted further by once of the ones causing full load, ie: Context/Rep
		List pathsToFetch = new ArrayList(fShownPPs.size() * 2); 
		for (Iterator iterator = fShownPPs.iterator(); iterator.hasNext();) {
			PropertyPath pp = (PropertyPath) iterator.next();
			VRPath vrPath = (VRPath) pp.getLogicalEObject();
			if (pp.getSimpleTargetOf().isPrimitive()) {
				pathsToFetch.add(vrPath);
			} else {
				pathsToFetch.add(vrPath.pathByAdding(InternalModelUtil.getGenericRepresentationEAttribute()));
				pathsToFetch.add(vrPath.pathByAdding(InternalModelUtil.getGenericContextEReference()));
			}
		}
		List requestedThinResults = Collections.singletonList(eObj);
		QueryResultFetcher queryResultFetcher = new QueryResultFetcher(requestedThinResults,
				new FetchConfig(null, false, requestedThinResults, pathsToFetch, fMaxFetched));
		List results = queryResultFetcher.getResults();
		
		// Check that query fetching completed properly.
		assert results.size() == 1;
		assert AssertionUtil.assertSame(eObj, results.get(0));
	}

	/**
	 * Follows each non-primitive shown path from the source's logical EObject and maps every
	 * reached EObject to its backing MDO, concatenating the lists in path order.
	 */
	private List getShownTrgMDOs(final FlatBaseMDObject flatSrcMDO) {
		final EObject eObj = flatSrcMDO.getLogicalEObject();
		List trgMDOs = CollectionUtil.mapElements(
			fShownPPs
			, new ElementToListMapper() {
				public List mapToList(Object o) {
					PropertyPath pp = (PropertyPath) o;
					if (pp.getSimpleTargetOf().isPrimitive()) {
						return Collections.EMPTY_LIST;
					}
					List trgEObjs = VRObjects.eGetByNavigating(eObj, pp.toLogicalPath());
					return CollectionUtil.mapElements(trgEObjs, OM2VRConverterUtil.EOBJECT_TO_BACKING_MDO_MAPPER);
				}
			}
		);
		return trgMDOs;
	}

	/**
	 * For a deflated ID no physical class is looked up, so the guidef's class alone sets the root
	 * class.
	 */
	private void determineRootClass() {
		if (fMdoID instanceof UniqueRepositoryID) {
			// Find the physically backed class.
			fRootClass = getPhysicallyBackedClass(fMdoID);
			assert fRootClass != null : fMdoID;
			// If it has subclasses derived by property, 
			// then must get a full load due to possible redefinition in RIDAttrs.
			if (CollectionUtil.contains(fRootClass.getAllSubclasses(),
				ClassMappingType.SUBCLASS_BY_NON_NULL_PROP, OMSimpleClass.TO_MAPPING_TYPE_MAPPER, null)) { 
				fNeedsRefs = true;
			}
		}
		
		OMSimpleClass guidefOwner = fRootClassGuidef.getGraphicallyDefinedInstanceClass();
		if (guidefOwner != null) {
			// The guidef class wins when no physical class is known or when it is a strict
			// subclass, which is more specific. Otherwise it must be a superclass of the physical
			// class.
			if (fRootClass == null 
				|| guidefOwner.isNonEqualSubclassOf(fRootClass)
			) {
				fRootClass = guidefOwner;
			} else if (UAssert.isEnabled()) { // Check if input is inconsistent
				UAssert.assertTrue(guidefOwner.isSuperclassOf(fRootClass), dumpSetup());
			}
		}
	}

	private OMSimpleClass getPhysicallyBackedClass(UniqueID mdoID) {
		OntologyImpl ontology = fRootClassGuidef.getOntology();
		// The cast assumes a non-deflated repository ID; determineRootClass only calls this for
		// one.
		OMSimpleClass physBackedCls = ontology.getClassManager().getClassFromInstanceID((UniqueRepositoryID) mdoID);
		return physBackedCls;
	}

	private boolean assertFewQueries() {
		List queryHistory = MDSQueryUtils.getQueryHistory();
		if (queryHistory != null && !fNeedsRefs) {
			// A forced full load allows no further queries, while the flat path allows one. The
			// check is skipped when no history is recorded or fNeedsRefs is set.
			int neededQueryCount = fForceFullLevelOnePreload ? 0 : 1;
			if (queryHistory.size() > neededQueryCount && UAssert.isEnabled()) {
				UAssert.fail("Queries: " + queryHistory.size() + CollectionUtil.asString(queryHistory, null, "\n\t", "", "\n\t")
					+ "\nfNeedsRefs: " + fNeedsRefs
					+ "\nfNeededPPs: " + fNeededPPs
					+ "\nfPhysRefs: " + fPhysRefs
					+ "\nfPhysAttrs: " + fPhysAttrs);
			}
		}
		return true;
	}

	/**
	 * Both collections are rebuilt on each call, so repeating analysis does not accumulate earlier
	 * results.
	 */
	private void analyzeNeededPPs() {
		//Consider that the needed PPs might be reached by: 
		// A->B->C, A->B[ <- D], A->B, A->B->D, A->E, etc.
		//if A->B is attribute of A then that is bundled, unless excluded
		fPhysAttrs = new ArrayListWithHashSetSequence(10);
		fPhysRefs = new LinkedHashSet(23);
		for (int i=0; i<fNeededPPs.size(); i++) {
			PropertyPath pp = (PropertyPath) fNeededPPs.get(i);
			gatherPhysicalFirstRefs(pp);
		}
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Physical refs: " + fPhysRefs.size() 
				+ CollectionUtil.asString(fPhysRefs, null, "\n\t", "", "\n\t"));
		}
	}

	/**
	 * Resolves the first step of a path's queryable form down to physical columns. Direct steps
	 * are collected, while RID-attribute references and custom mappings recurse into the paths
	 * they are built from.
	 */
	private void gatherPhysicalFirstRefs(PropertyPath pp) {
		OMFunction firstProp = pp.getQueryFormat().getQueryablePP().getFirst();
		PropMappingType mappingType = firstProp.getMappingType();

		// A first property not defined in the root class cannot be read from the root's row, so
		// references are needed and nothing is collected.
		if (!firstProp.isDefinedIn(fRootClass)) {
			fNeedsRefs = true;
			return;
		}
		if (firstProp.getLogicalEConcept() instanceof EReference) {
			fNeedsRefs = true;
		}
		if (mappingType == PropMappingType.DIRECT) {
			if (firstProp.getLogicalEConcept() instanceof EReference) {
				fPhysRefs.add(firstProp);
			} else {
				fPhysAttrs.add(firstProp);
			}
		} else if (mappingType == PropMappingType.REF_BY_RID_ATTR
			&& !mappingType.isInverseOfDefinition(firstProp)) {
			OMFunction ridAttr = PropMappingType.REF_BY_RID_ATTR.getRidAttr(firstProp);
			gatherPhysicalFirstRefs(ridAttr.getPropertyPath());
		} else if (mappingType == PropMappingType.CUSTOM) {
			//TODO: could iterate here and detect refs, rep and context
			List usedOMModelElements = PropMappingType.CUSTOM.getUsedConcepts(firstProp);
			// Used concepts that are neither paths nor functions are skipped.
			for (int i=0; i<usedOMModelElements.size(); i++) {
				MDObject concept = (MDObject) usedOMModelElements.get(i);
				PropertyPath innerPP = null;
				if (concept instanceof PropertyPath) {
					innerPP = (PropertyPath) concept;
				} else if (concept instanceof OMFunction) {
					OMFunction prop = (OMFunction) concept;
					innerPP = prop.getPropertyPath();
				}
				if (innerPP != null) {
					gatherPhysicalFirstRefs(innerPP);
				}
			}
		}
	}

	private BaseMDObject loadFlatRootMDO() {
		BaseMDObject mdo = loadFlatMDO(fRootClass, fPhysAttrs, (UniqueRepositoryID) fMdoID);
		fTimer.checkpointAndPrintLast("After loading Flat MDO.");
		
		return mdo;
	}

	private BaseMDObject loadDeflatedFlatMDO(UniqueDeflatedRepositoryID deflatedRepID) {
		List deflatedList = VRObjects.fetchByVRIDs(Collections.singletonList(deflatedRepID.serialize())
				, Collections.EMPTY_LIST);
		assert deflatedList.size() <= 1 : deflatedList;
		BaseMDObject deflatedMdo = deflatedList.isEmpty() ? null : (BaseMDObject) deflatedList.get(0);
		fTimer.checkpointAndPrintLast("After loading Flat owner of deflated MDO.");
		
		return deflatedMdo;
	}

	/**
	 * mdoID parameter used for flat loading, in order to set as parameter to the query.
	 */
	private BaseMDObject loadFlatMDO(OMSimpleClass rootClass, List physAttrs, UniqueRepositoryID mdoID) {
		// Queries the backed class, or its derivation base, for the collected attributes only,
		// restricted to the single RID. Filling of context and indirect representation is turned
		// off because fetchNeededPPValues requests those itself.
		MDSFlatMdoQuery query = new MDSFlatMdoQuery(
					rootClass.getBackedSelfOrDerivationBaseClass()
					, physAttrs);
		query.setInRIDs(Collections.singletonList(mdoID.getRID()));
		query.setFillingContext(false);
		query.setFillingIndirectRepresentation(false);
		BaseMDObject mdo = (BaseMDObject) query.getUniqueResult();
		// TODO: maybe should use a varargs variant of MDSFinder.getDeflatedRepositoryObjectFor*
		assert mdo != null : "No mdo found for class: " + rootClass;
		return mdo;
	}

	/**
	 * Full preload with level 1, in order to get Representation/Context/Ref.by
	 */
	private MDObject loadFullMdoOneLevel() {
		// The preload level 1 also brings in representation, context and referencing objects in
		// the same load.
		MDObject fullMDO = MDSFinder.INSTANCE.getRepositoryObjectForIdWithPreload(fMdoID, 1);
		fTimer.checkpointAndPrintLast("After getting a preloaded full MDO.");

		assert fullMDO.getPreloadLevel() > 0
			: "Should have been preloaded with level=1, for efficiency.";
		return fullMDO;
	}

	public MDCache getCache() {
		return fFlatMdoCache;
	}

	public void setMaxFetched(int maxFetched) {
		fMaxFetched = maxFetched;
	}

	public boolean isForceFullLevelOnePreload() {
		return fForceFullLevelOnePreload;
	}

	/**
	 * Has an effect only if called before getPreloadedMDO, which reads it when choosing the load
	 * and when counting queries.
	 */
	public void setForceFullLevelOnePreload(boolean forceFullLevelOnePreload) {
		fForceFullLevelOnePreload = forceFullLevelOnePreload;
	}

	private void gatherNeededPPs() {
		fNeededPPs = new ArrayList(20);
		// Subclass-deriving paths go first so the real subclass can be decided from the loaded
		// values.
		addPPsForDerivingAllSubclasses(fNeededPPs, fRootClass);
		// Section paths grow from the root class's empty path, one property per nesting level.
		PropertyPath initialPP = fRootClass.getEmptyPropertyPath();
		if (fRootSection != null) {
			gatherPPsToPreloadRecursing(fRootSection, initialPP);
		} else {
			List rootSections = fRootClassGuidef.getAllSectionDefs();
			for (int j=0; j < rootSections.size(); j++) { 
				SectionMDGUIDef section = (SectionMDGUIDef) rootSections.get(j);
				gatherPPsToPreloadRecursing(section, initialPP);
			}
		}
	}

	/**
	 * Covers the root class and every subclass that can itself be a derivation base, so a subclass
	 * anywhere below the root class can be derived.
	 */
	private void addPPsForDerivingAllSubclasses(List propPaths, OMSimpleClass superClass) {
		addPPsForDerivingDirectSubclasses(propPaths, superClass);
		List allSubclasses = superClass.getAllSubclasses();
		for (int i=0; i<allSubclasses.size(); i++) {
			OMSimpleClass subcls = (OMSimpleClass) allSubclasses.get(i);
			if (subcls.getMappingType().canBeDerivationBase()) {
				addPPsForDerivingDirectSubclasses(propPaths, subcls); 
			}
		}
	}

	private void addPPsForDerivingDirectSubclasses(List propPaths, OMSimpleClass superClass) {
		propPaths.addAll(ClassMappingType.SUBCLASS_BY_ATTR_VALUE.getPPs(superClass));
		propPaths.addAll(ClassMappingType.SUBCLASS_BY_NON_NULL_PROP.getPPs(superClass));
	}

	/**
	 * Adds a path for each non-synthetic property and recurses into embedded components. An
	 * embedded class follows only its first section, and only while nextPP.size() is below
	 * MAX_NESTED_SECTIONS; with the default 1, a one-property path already stops nesting. Embedded
	 * tables walk all their sections with no depth limit.
	 */
	private void gatherPPsToPreloadRecursing(SectionMDGUIDef currentSection, PropertyPath prevPP) {
		List propGuidefs = currentSection.getPropertyGUIDefs();
		OMSimpleClass cls = currentSection.getOwningClassMDGUIDef().getGraphicallyDefinedInstanceClass();
		prevPP = restrictTypeIfNeeded(prevPP, cls);
		for (int i=0; i < propGuidefs.size(); i++) {
			PropertyMDGUIDef propGuidef = (PropertyMDGUIDef) propGuidefs.get(i);
			OMFunction prop = propGuidef.getPropertyToDisplay();
			if (prop.isSynthetic()) {
				//not preloaded
			} else {
				PropertyPath nextPP = prevPP.pathByAdding(prop);
				fNeededPPs.add(nextPP); 
				fShownPPs.add(nextPP); 
				GuiComponent guiComponent = propGuidef.getGuiComponent();
				if (guiComponent instanceof EmbeddedClassMDGuiComponent) {
					if (nextPP.size() < MDFetchers.MAX_NESTED_SECTIONS) {
						//TODO: Getting the next section has to do with multiple sib sections/tabs...
						EmbeddedClassMDGuiComponent embeddedClassMDGuiComponent = (EmbeddedClassMDGuiComponent) guiComponent;
						ClassMDGUIDef embeddedClassGuidef = embeddedClassMDGuiComponent.getEmbeddedClassGuidef();
						SectionMDGUIDef firstSection = embeddedClassGuidef.getFirstSection();
						gatherPPsToPreloadRecursing(firstSection, nextPP);
					}
				} else if (guiComponent instanceof EmbeddedObjectTableMDGuiComponent) {
					EmbeddedObjectTableMDGuiComponent tableComponent = (EmbeddedObjectTableMDGuiComponent) guiComponent;
					ClassMDGUIDef embeddedClassGuidef = tableComponent.getEmbeddedClassGuidef();
					List tableSections = embeddedClassGuidef.getAllSectionDefs();
					for (int j=0; j < tableSections.size(); j++) {
						SectionMDGUIDef section = (SectionMDGUIDef) tableSections.get(j);
						gatherPPsToPreloadRecursing(section, nextPP);
					}
				}
			}
		}
	}

	/**
	 * An empty path is returned unchanged. If the path's target is a superclass of the section's
	 * class, the target is cast down to that class so its properties can be appended.
	 */
	private PropertyPath restrictTypeIfNeeded(PropertyPath prevPP, OMSimpleClass cls) {
		if (prevPP.size() > 0) {
			assert prevPP.getSimpleTargetOf().isSubOrSuperclassOf(cls) : cls;
			if (!prevPP.getSimpleTargetOf().isSubclassOf(cls)) {
				prevPP = prevPP.pathByCastingTarget(cls);
			}
		}
		return prevPP;
	}	
}
