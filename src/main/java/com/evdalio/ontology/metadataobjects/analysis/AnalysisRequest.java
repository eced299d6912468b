/*
 * Holds the settings of one metadata analysis run: the start objects, flags such as transitivity
 * and end-results-only, leaf and batch limits, a termination filter, and a per-metaclass cache of
 * outward property paths. When the optimizer configuration asks to ignore references without
 * target objects, setting the cache wraps its mapper so each path list it yields is filtered by
 * canHaveResults. That check tests each step's target classes against ignored namespaces, a seed
 * list of classes taken as populated, and physical instance counts from the read session. The
 * cache must be set before getRelevantOutwardPPs is used.
 */
package com.evdalio.ontology.metadataobjects.analysis;

import com.evdalio.ontology.genapi.wb.OMWB_ASCLModel;
import com.evdalio.ontology.genapi.wb.OMWB_XMetaBasePackage;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.config.TerminationFilter;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathQueryFormat;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.SimpleLazyCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

abstract class AnalysisRequest {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

	private static OMWB_XMetaBasePackage omXM = OMWB_XMetaBasePackage.INSTANCE;
	
	private static OMWB_ASCLModel omAscl = OMWB_ASCLModel.INSTANCE;

	private Collection<?> fStartMDOs;
	
	private boolean fTransitive;

	/**
	 * Maps a source metaclass to its list of outward property-path query formats; stays null until
	 * setMetaclass2RelevantOutwardPPsCache is called.
	 */
	private SimpleLazyCache fMetaclass2RelevantOutwardPPsCache;

	private boolean fEndResultsOnly;

	private boolean fGroupingPPs;

	private boolean fFillingRepresentation;

	private boolean fFillingContext;

	private boolean fUsingTempFlatMdoCache;

	/**
	 * Defaults to Long.MAX_VALUE, as fBatchSize does to Integer.MAX_VALUE, until the matching
	 * setter is called.
	 */
	private long fMaxLeaves = Long.MAX_VALUE;

	private int fBatchSize = Integer.MAX_VALUE;

	private TerminationFilter fTerminationFilter;

	/**
	 * Physical classes that hasMaybeObjects treats as having instances without asking the read
	 * session for a count; filled once in the constructor.
	 */
	private Collection<OMSimpleClass> fSurelyPopulated;

	
	protected AnalysisRequest(Collection<?> startMDOs) {
		setStartMDOs(startMDOs);
		// The XMeta repository object class is always seeded; the two ASCL classes are added only
		// when the ASCL namespace exists in the project meta-model.
		fSurelyPopulated = new ArrayList<OMSimpleClass>();
		fSurelyPopulated.add(omXM.getXMetaRepositoryObject());
		if (isModelLoaded(omAscl.eNAME)) {
			fSurelyPopulated.add(omAscl.getMainObject());
			fSurelyPopulated.add(omAscl.getCommonObject());
		}
	}
	
	
	/**
	 * Returns whatever the cache yields for the class, filtered when the filter was registered;
	 * throws NullPointerException if no cache has been set yet.
	 */
	@SuppressWarnings("unchecked")
	List<?> getRelevantOutwardPPs(OMSimpleClass srcMetaClass) {
		List<?> relevantSubPPs = (List<?>) getMetaclass2RelevantOutwardPPsCache().get(srcMetaClass);
		return relevantSubPPs;
	}


	/**
	 * A path can have results only if every step passes: its target class may have objects, the
	 * direct property's own target may too when it is a different class object, and the property
	 * clears the container-level check. The first failing step rejects the path; a path with no
	 * steps is accepted.
	 */
	private boolean canHaveResults(final OMSimpleClass srcMetaClass, 
			PropertyPath pp) {
		
		for (int i = 0; i < pp.size(); i++) {
			final PropertyPathStep step = pp.getStep(i);
			OMSimpleClass trgCls = step.getSimpleTargetOf();
			if (!hasMaybeObjects(trgCls)) return false;
			final OMFunction prop = step.getDirectProperty();
			final OMSimpleClass plainTrgCls = prop.getSimpleTargetOf();
			if (plainTrgCls != trgCls && !hasMaybeObjects(plainTrgCls)) return false;
			if (!canHaveResults(srcMetaClass, prop)) return false;
		}
		return true;
	}


	/**
	 * Only properties whose name starts with mappingDesignatorsViaContainerLevel are restricted;
	 * all others pass. Example: a name ending in 3 gives containerLevel 3, so a source class at
	 * lineage level 2 yields false and one at level 3 or more yields true.
	 */
	private boolean canHaveResults(final OMSimpleClass srcMetaClass, OMFunction prop) {
		String name = prop.getName();
		int level = srcMetaClass.getClassManager().getLineageLevel(srcMetaClass);

		if (name.startsWith("mappingDesignatorsViaContainerLevel")) {
			// the trailing digit of the property name is the required container level
			char digit = name.charAt(name.length() - 1);
			int containerLevel = digit - '0';
			if (level < containerLevel) return false; 
		}
		return true;
	}


	private boolean isModelLoaded(String modelName) {
		OntologyImpl metaModel = 
			PersistenceUtil.getProjectModel().getMetaModel();
		return metaModel.getNameSpaceManager().getNameSpace(modelName) != null;
	}


	/**
	 * Answers in order: no backing or derivation base class means true, since there is no class to
	 * count; a namespace of the given class (not its backing class) that the optimizer ignores
	 * means false; a seeded class means true without a query; otherwise a physical instance count
	 * above zero decides.
	 */
	private boolean hasMaybeObjects(OMSimpleClass cls) {
		OMSimpleClass physCls = cls.getBackedSelfOrDerivationBaseClass();
		if (physCls == null) return true;

		String nsName = cls.getNameSpace().getName();
		if (MDAnalyzer.getOptimConfig().shouldIgnoreModelPackage(nsName)) return false;
		
		if (fSurelyPopulated.contains(physCls)) return true;
		
		if (PersistenceUtil.getReadSession().getPhysicalInstanceCount(physCls) > 0) return true;
		
		return false;
	}


	protected boolean isTransitive() {
		return fTransitive;
	}

	
	public long getMaxLeaves() {
		return fMaxLeaves;
	}


	public void setMaxLeaves(long maxLeaves) {
		fMaxLeaves = maxLeaves;
	}

	
	@Override
	public String toString() {
		Collection<?> startMDOs = getStartMDOs();
		// Only the first five start objects are listed, once by representation and once by ID.
		int maxDispSize = 5;
		return StringUtil.concat(new String[]{
				Utilities.getShortName(getClass()),
				isTransitive() ? ", transitive" : "",
					"\n\tSource MDOs: ", 
						CollectionUtil.asString(startMDOs, maxDispSize, null, "", "", ", ") + "\n\tSource MDO IDs: ", 
							CollectionUtil.asString(startMDOs, maxDispSize, FlatBaseMDObject.ID_PRESENTER, "", "", ", ")
		});
	}


	Collection<?> getStartMDOs() {
		return fStartMDOs;
	}

	
	void setStartMDOs(Collection<?> startMDOs) {
		fStartMDOs = startMDOs;
		// When sorting is on, the field holds the copy sorted by REPRESENTATION_COMPARATOR instead
		// of the caller's collection, so readers of getStartMDOs see objects in that order.
		if (MDAnalyzer.isSorting()) {
			fStartMDOs = CollectionUtil.getSortedCopy(startMDOs, MDObject.REPRESENTATION_COMPARATOR);
		}
	}


	public void setTransitive(boolean transitive) {
		fTransitive = transitive;
	}


	SimpleLazyCache getMetaclass2RelevantOutwardPPsCache() {
		return fMetaclass2RelevantOutwardPPsCache;
	}


	void setMetaclass2RelevantOutwardPPsCache(SimpleLazyCache metaclass2RelevantOutwardPPsCache) {
		fMetaclass2RelevantOutwardPPsCache = metaclass2RelevantOutwardPPsCache;
		// The filter can only be registered once a cache exists to wrap; without the optimizer
		// option the cache's own mapper is used unfiltered.
		if (MDAnalyzer.getOptimConfig().isIgnoreReferencesWithoutTargetObjects()) {
			registerFilterForPPsWithoutValues();
		}
	}


	/**
	 * Wraps the mapper the cache holds at this moment: the new mapper calls it for the source
	 * metaclass, casts the result to a collection of PropertyPathQueryFormat, and keeps only the
	 * formats whose queryable path passes canHaveResults for that metaclass.
	 */
	private void registerFilterForPPsWithoutValues() {
		final ElementMapper<OMSimpleClass, ?> innerMapper = fMetaclass2RelevantOutwardPPsCache.getMapper();
		fMetaclass2RelevantOutwardPPsCache.
		setMapper(new ElementMapper<Object, Object>() {
			public Object map(final Object srcMetaClass) {
				Collection<PropertyPathQueryFormat> ppFormats = (Collection<PropertyPathQueryFormat>) innerMapper
				.map((OMSimpleClass) srcMetaClass);
				return CollectionUtil.getAllMatching(ppFormats
						.iterator(), new Filter<Object>() {
					public boolean accepts(Object ppFormat) {
						return canHaveResults((OMSimpleClass) srcMetaClass,
										((PropertyPathQueryFormat) ppFormat).getQueryablePP());
					}
				});
			};
		});
	}

	
	boolean isEndResultsOnly() {
		return fEndResultsOnly;
	}


	void setEndResultsOnly(boolean endResultsOnly) {
		fEndResultsOnly = endResultsOnly;
	}

	
	int getBatchSize() {
		return fBatchSize;
	}


	void setBatchSize(int batchSize) {
		fBatchSize = batchSize;
	}


	boolean isGroupingPPs() {
		return fGroupingPPs;
	}


	public void setGroupingPPs(boolean groupingPPs) {
		fGroupingPPs = groupingPPs;
	}


	boolean isFillingContext() {
		return fFillingContext;
	}


	void setFillingContext(boolean fillingContext) {
		fFillingContext = fillingContext;
	}


	boolean isFillingRepresentation() {
		return fFillingRepresentation;
	}


	void setFillingRepresentation(boolean fillingRepresentation) {
		fFillingRepresentation = fillingRepresentation;
	}


	public boolean isUsingTempFlatMdoCache() {
		return fUsingTempFlatMdoCache;
	}


	public void setUsingTempFlatMdoCache(boolean usingTempFlatMdoCache) {
		fUsingTempFlatMdoCache = usingTempFlatMdoCache;
	}


	public TerminationFilter getTerminationConfig() {
		return fTerminationFilter;
	}


	public void setTerminationConfig(TerminationFilter configuration) {
		fTerminationFilter = configuration;
	}
	
	
}
