/*
 * Gathers the objects of one source metaclass and splits them into matched and unmatched through a
 * pluggable detection strategy. It then attaches target beans to the matched ones, and passes
 * automatic and manual match requests on to their strategies. Configuration is set through setters
 * before use. createMatcherModel copies the classes, info columns, strategy capabilities and help
 * id into a new inner model, and populateMatcherModel then fills that model's matched and
 * unmatched lists using the model's source filter. Manual requests arrive as a multimap from
 * source id to TargetInstruction entries. A separate static command deletes the stored automatch
 * execution record.
 */
package com.evdalio.matcher;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRFactory;
import com.ibm.is.vr.client.model.VRModelRegistry;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRReadSession;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.beans.UConceptBeanFactory;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.mdrepository.MDRActionFacade;
import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.metamodel.MDRObject;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.query.MDSFlatMdoQuery;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Consolidates the various components for the Matching Wizard
 */
public class BasicMatcher implements Matcher {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";
    private static final Logger LOGGER = ULog.getLogger(BasicMatcher.class);
	private String fHelpId;
	private MDRMetaClass fSourceClass;
    private MDRMetaClass fTargetClass;
    private OMFunction[] fSourceInfoColumns;
    /**
     * Must be set before populateMatcherModel, which calls it with no null check; the auto and
     * manual strategies may stay null and are checked before each use.
     */
    private MatchDetectionStrategy fMatchDetectionStrategy;
    private AutoMatchStrategy fAutoMatchStrategy;
    private ManualMatchStrategy fManualMatchStrategy;
    private CustomQueryParentClass fCustomQueryParentClass;
    private String fResourceBundlePrefix;

    /**
     * Type values carried by TargetInstruction; manualMatch and getMatchesForType compare each
     * instruction's type against these with equals.
     */
    public static final String CREATE_TYPE = "add";
    public static final String REMOVE_TYPE = "remove";

    public static final String SAVE_SUCCESSFULL_KEY = "matcher.save.successful";
    public static final String SAVE_SUCCESSFULL = "Save Successful!";
    
    
    
    /**
     * The prefix is fixed here, since its setter is private, and is later pushed into the manual
     * strategy and copied into every created model.
     */
    public BasicMatcher(String resourceBundlePrefix) {
        setResourceBundlePrefix(resourceBundlePrefix);
    }
    
    public String getHelpId() {
		return fHelpId;
	}
	
	public void setHelpId(String helpId) {
		fHelpId = helpId;
	}
	
	public MDRMetaClass getSourceClass() {
        return fSourceClass;
    }

    public void setSourceClass(MDRMetaClass sourceClass) {
        fSourceClass = sourceClass;
    }

    public MDRMetaClass getTargetClass() {
        return fTargetClass;
    }

    public void setTargetClass(MDRMetaClass targetClass) {
        fTargetClass = targetClass;
    }

    public OMFunction[] getSourceInfoColumns() {
        return fSourceInfoColumns;
    }

    public void setSourceInfoColumns(OMFunction[] sourceInfoColumns) {
        fSourceInfoColumns = sourceInfoColumns;
    }

    public MatchDetectionStrategy getMatchDetectionStrategy() {
        return fMatchDetectionStrategy;
    }

    public void setMatchDetectionStrategy(MatchDetectionStrategy matchDetectionStrategy) {
        fMatchDetectionStrategy = matchDetectionStrategy;
    }

    public AutoMatchStrategy getAutoMatchStrategy() {
        return fAutoMatchStrategy;
    }

    public void setAutoMatchStrategy(AutoMatchStrategy autoMatchStrategy) {
        fAutoMatchStrategy = autoMatchStrategy;
    }

    public ManualMatchStrategy getManualMatchStrategy() {
        return fManualMatchStrategy;
    }

    public void setManualMatchStrategy(ManualMatchStrategy manualMatchStrategy) {
        fManualMatchStrategy = manualMatchStrategy;
        // The manual strategy takes the matcher's prefix as soon as it is set, so the argument
        // must not be null or this line throws NullPointerException.
        fManualMatchStrategy.setResourceBundlePrefix(getResourceBundlePrefix());
    }

    public String getResourceBundlePrefix() {
        return fResourceBundlePrefix;
    }

    private void setResourceBundlePrefix(String resourceBundlePrefix) {
        fResourceBundlePrefix = resourceBundlePrefix;
    }

    public void setCustomQueryParentClass(CustomQueryParentClass parentClass) {
        fCustomQueryParentClass = parentClass;
    }

    public CustomQueryParentClass getCustomQueryParentClass() {
        return fCustomQueryParentClass;
    }

    /**
     * Returns null when no automatic strategy is configured, otherwise whatever status report that
     * strategy gives.
     */
    public Report getCurrentStatus(){
        AutoMatchStrategy autoMatchStrategy = getAutoMatchStrategy();
        if (autoMatchStrategy != null) {
            return autoMatchStrategy.getCurrentStatus();
        }
        return null;
    }




    /**
     * With a null path or a null id, this queries every instance of the source class, including
     * subclasses. Otherwise it loads the filter object, inverts the path and navigates from that
     * object to the source objects reachable from it. Both paths end by wrapping each row in a
     * SourceBean and sorting the list.
     */
    protected List getSourceBeans(PropertyPath path, UniqueRepositoryID id) {
        LOGGER.debug("entered getSourceBeans");
        OMFunction infoColumns[] = getSourceInfoColumns();
        // A null array and an empty array are treated alike: both give the plain query without
        // extra columns.
        boolean hasExtraInfoColumns = (infoColumns != null && infoColumns.length > 0);
        List results = null;
        if (path == null || id == null) {
            MDSFlatMdoQuery query = hasExtraInfoColumns ? new MDSFlatMdoQuery((OMSimpleClass) getSourceClass(), infoColumns) : new MDSFlatMdoQuery((OMSimpleClass) getSourceClass());
            query.setNeedsPresentation(false);
            query.setIncludeSubClasses(true);
            LOGGER.debug("before first query in getSourceBeans");
            results = query.getResult();
            LOGGER.debug("after first query in getSourceBeans");
        } else {
            MDRObject mdo = MDRActionFacade.retrieveObject(id.serialize());
            // The given path runs from source to filter object, so its inverse is needed to walk
            // from the filter object down to the sources.
            PropertyPath topDownPath = path.getInverse(false);
            results = new ArrayList(MDAnalyzer.navigateM2PP(Collections.singletonList(mdo), topDownPath, true, true, false).getAllValues());
            // Navigation alone does not load the extra info column values, so the reached objects
            // are queried again by RID with the columns added; without info columns the navigated
            // objects are used as they are.
            if (hasExtraInfoColumns) {
                List rids = CollectionUtil.mapElements(results, new ElementMapper() {
                    public Object map(Object element) {
                        return ((FlexibleFlatMDObject)element).getRepositoryID().getRID();
                    }
                });
                MDSFlatMdoQuery query = new MDSFlatMdoQuery((OMSimpleClass) getSourceClass(), infoColumns);
                query.setIncludeSubClasses(true);
                // Restricts the second query to exactly the objects found by navigation, keeping
                // the filter while adding the column values.
                query.setInRIDs(rids);
                LOGGER.debug("before 2nd query in getSourceBeans");
                results = query.getResult();
                LOGGER.debug("after 2nd query in getSourceBeans");
            }
            
        }
        // Both branches yield FlexibleFlatMDObject rows, so this one mapping turns either result
        // into SourceBeans.
        results = CollectionUtil.mapElements(results, new ElementMapper() {
            public Object map(Object element) {
                return new SourceBean((FlexibleFlatMDObject)element);
            }
        });
        CollectionUtil.safeSort(results);
        return results;
    }

    
    /**
     * set all the links from the source beans to the matching target beans
     */
    protected void linkMatchedTargetBeans(List sourceBeans) {
        // Builds a multimap from each target id to every source bean that lists it, then loads all
        // targets with one query by RID and gives each loaded target a single TargetBean shared by
        // its source beans. Example: sources A and B both matching target T give T -> [A, B], one
        // row for T, and the same TargetBean added to both A and B.
        LOGGER.debug("In linkMatchedTargetBeans");
        final MultiMap targetId2SourceBeanMap = new MultiListHashMap(sourceBeans.size());
        // Not deduplicated: a target shared by several sources adds its RID once per source.
        List targetRids = new ArrayList(sourceBeans.size());
        Iterator iter = sourceBeans.iterator();
        while (iter.hasNext()) {
            SourceBean sourceBean = (SourceBean) iter.next();
            List matchingIds = sourceBean.getMatchingIds();
            for (int i=0; i<matchingIds.size(); i++) {
                UniqueRepositoryID targetId = (UniqueRepositoryID)matchingIds.get(i);
                targetId2SourceBeanMap.add(targetId, sourceBean);
                targetRids.add(targetId.getRID());
            }
        }
        
        // Without a target class no query runs, so the source beans keep their matching ids but
        // get no target beans.
        if (getTargetClass() != null) {
            LOGGER.debug("In linkMatchedTargetBeans, getTargetClass != null");
            MDSFlatMdoQuery query = new MDSFlatMdoQuery((OMSimpleClass) getTargetClass());
            query.setInRIDs(targetRids);
            query.setIncludeSubClasses(true);
            query.setNeedsPresentation(false);
            List results = query.getResult();
            LOGGER.debug("In linkMatchedTargetBeans, after getTargetClass query");
            iter = results.iterator();
            while (iter.hasNext()) {
                FlexibleFlatMDObject targetObj = (FlexibleFlatMDObject) iter.next();
                TargetBean targetBean = new TargetBean(targetObj);
                // The lookup key is the loaded object's repository id, so it must be equal to the
                // id taken from getMatchingIds for that source to be linked.
                Iterator sourceIter = targetId2SourceBeanMap.getValues(targetObj.getRepositoryID()).iterator();
                while (sourceIter.hasNext()) {
                    SourceBean sourceBean = (SourceBean) sourceIter.next();
                    sourceBean.addMatchingTargetBean(targetBean);
                }
            }
        }
    }

    
    /**
     * Capabilities follow from which strategies are set. Automatch support is true only when an
     * auto strategy exists. One-to-many support and the target type accessor come from the manual
     * strategy, and stay false and null without one. The filter path and value are left unset, so
     * a fresh model populates with all source instances.
     */
    public MatcherModel createMatcherModel() {
        LOGGER.debug("creating matcher model for matcher " + getResourceBundlePrefix());
        BasicMatcherModel model = new BasicMatcherModel();
        model.setMatcher(this);
        model.setSourceClass(getSourceClass());
        model.setTargetClass(getTargetClass());
        model.setSourceInfoColumnBeans(
            CollectionUtil.mapElements(getSourceInfoColumns(), new ElementMapper() {
                public Object map(Object element) {
                    return UConceptBeanFactory.createConceptBean((OMFunction) element);
                }
            })
        );
        model.setResourceBundlePrefix(getResourceBundlePrefix());
        // The flag is taken at creation; setting an auto strategy later does not change models
        // already created.
        model.setAutomatchSupported(getAutoMatchStrategy() != null);
        ManualMatchStrategy manualMatchStrategy = getManualMatchStrategy();
        if (manualMatchStrategy != null) {
            model.setOne2ManySupported(manualMatchStrategy.supportsOne2Many());
            model.setTargetTypeAccessor(manualMatchStrategy.getTargetTypeAccessor());
        }
        model.setHelpId(getHelpId());
        LOGGER.debug("finished creating matcher model for matcher " + getResourceBundlePrefix());
        return model;
    }
    
    /**
     * The order is fetch, detect, sort, link, store. Only the matched list is linked to target
     * beans, and the unmatched beans get none. The model must be a BasicMatcherModel or the cast
     * throws ClassCastException.
     */
    public void populateMatcherModel(MatcherModel model) {
        LOGGER.debug("begin populate matcher model:" + model.getMatcherType());
        BasicMatcherModel basicModel = (BasicMatcherModel) model;
        // Reads the filter set on the model; if either part is null, every source instance is
        // loaded.
        List sourceBeans = getSourceBeans(basicModel.getSourceFilterPath(), basicModel.getSourceFilterValue());
        LOGGER.debug("got SourceBeans : " +sourceBeans);
        SourceBeanListPair matchedUnmatchedPair = getMatchDetectionStrategy().detectSourceBeanMatches(sourceBeans);
        LOGGER.debug("detected matches: matched=" + matchedUnmatchedPair.getMatched().size() + ", and unmatched=" + matchedUnmatchedPair.getUnmatched().size());
        matchedUnmatchedPair.sort();
        LOGGER.debug("sorted matched=" + matchedUnmatchedPair.getMatched().size() + ", and unmatched=" + matchedUnmatchedPair.getUnmatched().size());
        linkMatchedTargetBeans(matchedUnmatchedPair.getMatched());
        LOGGER.debug("linked matches");
        basicModel.setMatchedSourceBeans(matchedUnmatchedPair.getMatched());
        basicModel.setUnmatchedSourceBeans(matchedUnmatchedPair.getUnmatched());
    }

    /**
     * Returns null when no auto strategy is set; otherwise passes this matcher, the project RIDs
     * and the force flag to the strategy and returns its results unchanged.
     */
    public MatchingResults autoMatch(List stichProjectRids, boolean force) {
        MatchingResults matchingResults = null;
        LOGGER.debug("Entering BasicMatcher.autoMatch() --(line 317)");
        AutoMatchStrategy strategy = getAutoMatchStrategy();
        if (strategy == null){
            LOGGER.debug("getAutoMatchStrategy() returns null.");
            return null;
        }
        matchingResults = strategy.autoMatch(this, stichProjectRids, force);
        return matchingResults;
    }
    
    /**
     * Runs inside ApiAction.execute. It looks up the AutomatcherExecution class in the
     * MwbStitchingModel package, queries its instances and takes the single result. When a record
     * exists, its backing repository object is deleted by RID; when there is none, nothing is
     * deleted.
     */
    public static void clearAutomatchExecRecord(String matcherName) throws ExtendedException{
        ApiAction.execute(new Command() {
            public Object execute() throws ExtendedException {
                VRFactory factory = VRFactories.getFactory();
                VRModelRegistry mr = factory.getModelRegistry();
                EPackage metaAdminPackage = mr.getEPackageByName("MwbStitchingModel");
                EClass automatchExecClass = (EClass) metaAdminPackage.getEClassifier("AutomatcherExecution");
                VRQuery query = VRQueries.createQuery(automatchExecClass);
                VRReadSession readSession = VRFactories.getFactory().getReadSessionInCurrentThread();
                VRQueryResult result = readSession.getQueryResult(query.toVRQL());
                EObject autoExecRecord = result.getSingle();
                if (autoExecRecord != null) {
                    // Deletes through the persistence session, using the RID of the object that
                    // backs the queried record.
                    PersistenceUtil.getReadSession().getMDSSession().deleteRepositoryObjectsByRid(metaAdminPackage, 
                            Collections.singletonList(OM2VRConverterUtil.getBackingMDO(autoExecRecord).getRepositoryID().getRID()));
                }
                return null;
            }
        });
    }

    /**
     * If there is a ManualMatchStrategy, calling this method will execute the matching transaction
     * 
     * @param matchesToChange a MultiMap where the key is the source ID and the values are
     *        TargetInstructions of type CREATE_TYPE or REMOVE_TYPE
     * @return the matching results, or null if there is no ManualMatchStrategy
     */
    public MatchingResults manualMatch(MultiMap matchesToChange) {
        ManualMatchStrategy strategy = getManualMatchStrategy();
        if (strategy == null) {
            return null;
        }
        MatchingResultsImpl matchingResults = new MatchingResultsImpl();
        
        CompositeMatchingResults createResults = new CompositeMatchingResults(CREATE_TYPE);
        CompositeMatchingResults removeResults = new CompositeMatchingResults(REMOVE_TYPE);
        
        // One-to-many strategies get two batched calls, creates before removes, each with only the
        // instructions of that type. Other strategies get one call per instruction, in the
        // multimap's key and value order. Example: source S with add T1 and remove T2 gives,
        // without one-to-many, createMatches({S:[add T1]}) and then removeMatches({S:[remove
        // T2]}).
        if (strategy.supportsOne2Many()) {
            strategy.createMatches(getMatchesForType(matchesToChange, CREATE_TYPE), createResults);
            strategy.removeMatches(getMatchesForType(matchesToChange, REMOVE_TYPE), removeResults);
        }
        else {
            // Execute each match separately
            for (Iterator iterator = matchesToChange.keySet().iterator(); iterator.hasNext();) {
                // Keys are cast to String, so the request must be keyed by source RID strings, as
                // addToManualMatchRequest builds it.
                String sourceId = (String) iterator.next();
                Collection targetInstructions = matchesToChange.getValues(sourceId);
                for (Iterator iterator1 = targetInstructions.iterator(); iterator1.hasNext();) {
                    TargetInstruction targetInstruction = (TargetInstruction) iterator1.next();
                    // A one-entry multimap makes each strategy call handle exactly one source and
                    // instruction pair.
                    MultiListHashMap incrementalMatch = new MultiListHashMap(1);
                    incrementalMatch.add(sourceId, targetInstruction);
                    
                    LOGGER.debug("Executing incremental match of type " + targetInstruction.getType() + ", src = " + sourceId + ", trg id=" + targetInstruction.getId());
                    // A temporary composite keeps each call's output apart so its single result
                    // can be picked out and moved into the shared composite of its type.
                    CompositeMatchingResults tempCompositeMatchingResults = new CompositeMatchingResults(targetInstruction.getType());
                    CompositeMatchingResults targetResultsObj = null; // the object we ultimately want to add to!
                    // Any type other than CREATE_TYPE falls to removal; the assert checks this
                    // only when assertions are enabled.
                    if (targetInstruction.getType().equals(CREATE_TYPE)) {
                        strategy.createMatches(incrementalMatch, tempCompositeMatchingResults);
                        targetResultsObj = createResults;
                    }
                    else {
                        assert (targetInstruction.getType().equals(REMOVE_TYPE));
                        strategy.removeMatches(incrementalMatch, tempCompositeMatchingResults);
                        targetResultsObj = removeResults;
                    }
                    List singleResults = tempCompositeMatchingResults.getSingleResults();
                    // Expects the strategy to add exactly one result per instruction; with
                    // assertions off, an empty list throws IndexOutOfBoundsException at get(0).
                    assert singleResults.size() == 1;
                    SingleMatchingResult singleResult = (SingleMatchingResult)singleResults.get(0);
                    
                    targetResultsObj.add(singleResult);
                }
            }
        }

        // Both composites are passed even when empty, for example when a one-to-many request held
        // only creates.
        matchingResults.setManualResults(createResults, removeResults, strategy);
        
        return matchingResults;
    }
    
    /**
     * Copies the entries whose instruction type equals the given type, keeping their source keys.
     * A key with no instruction of that type is absent from the result, and the capacity is sized
     * by the total value count of the input.
     */
    private MultiMap getMatchesForType(MultiMap matches, String type) {
        MultiListHashMap reducedMatches = new MultiListHashMap(matches.getTotalValueCount());
        for (Iterator iterator = matches.keySet().iterator(); iterator.hasNext();) {
            Object key = iterator.next();
            Collection values = matches.getValues(key);
            for (Iterator iterator1 = values.iterator(); iterator1.hasNext();) {
                TargetInstruction targetInstruction = (TargetInstruction) iterator1.next();
                if (targetInstruction.getType().equals(type)) {
                    reducedMatches.add(key, targetInstruction);
                }
            }
        }
        return reducedMatches;

    }

    /**
     * Builds one entry in the format manualMatch reads: the source RID as key and an instruction
     * holding the target RID, metaclass id and CREATE_TYPE or REMOVE_TYPE; repeated calls for one
     * source add more values under that key.
     */
    public static void addToManualMatchRequest(MultiMap changes, String srcRid, String trgRid, String metaClassId, String type) {
        changes.add(srcRid, new TargetInstruction(trgRid, metaClassId, type));
    }
    
    /**
     * One requested change to a single source's matches; its fields are set only in the
     * constructor, and the type is compared against CREATE_TYPE and REMOVE_TYPE.
     */
    public static class TargetInstruction {
        private String fId;
        private String fMetaClassId;
        private String fType;
        
        public TargetInstruction(String id, String metaClassId, String type) {
            fId = id;
            fMetaClassId = metaClassId;
            fType = type;
        }
        
        public String getId() {
            return fId;
        }
        
        public String getMetaClassId() {
            return fMetaClassId;
        }
        
        public String getType() {
            return fType;
        }
    }
    

	/**
	 * A non-static inner class with a private constructor, so instances come from
	 * createMatcherModel; the matched and unmatched lists have private setters and are filled only
	 * by populateMatcherModel.
	 */
	public class BasicMatcherModel implements MatcherModel {

	    private String fHelpId;
	    private TargetTypeAccessor fTargetTypeAccessor;
        private String fMatcherType;
        private MDRMetaClass fSourceClass;
        private MDRMetaClass fTargetClass;
        private PropertyPath fSourceFilterPath;
        private UniqueRepositoryID fSourceFilterValue;
        private List fTargetBeans;
        private List fMatchedSourceBeans;
        private List fUnmatchedSourceBeans;
        private MatchingResults fMatchingResults;
        private List fSourceInfoColumnBeans;
        private String fResourceBundlePrefix;
        private boolean fAutomatchSupported;
        private boolean fOne2ManySupported;
        private Matcher fMatcher;
        /**
         * use {@link BasicMatcher#createMatcherModel()}
         */
        private BasicMatcherModel() {
            super();
        }
    
        public Matcher getMatcher() {
            return fMatcher;
        }
        
        public void setMatcher(Matcher matcher) {
            fMatcher = matcher;
        }

        public void setTargetTypeAccessor(TargetTypeAccessor targetTypeAccessor) {
            fTargetTypeAccessor = targetTypeAccessor;
        }
        
        public TargetTypeAccessor getTargetTypeAccessor() {
            return fTargetTypeAccessor;
        }
        
        public List getTargetBeans() {
            return fTargetBeans;
        }
        
        /**
         * Merges both lists into a TreeSet ordered by case-insensitive name, then by ID, so two
         * beans equal on both count as one. Must follow populateMatcherModel, since addAll on a
         * still-null list throws NullPointerException.
         */
        public Set getAllSourceBeans() {
            Set allBeans = new TreeSet(new Comparator() {
                public int compare(Object o1, Object o2) {
                    SourceBean s1 = (SourceBean) o1;
                    SourceBean s2 = (SourceBean) o2;
                    int nameCompare = StringUtil.compareIgnoreCase(s1.getName(), s2.getName());
                    if (nameCompare != 0) {
                        return nameCompare;
                    }
                    return s1.getID().compareTo(s2.getID());
                }
            });
            allBeans.addAll(getUnmatchedSourceBeans());
            allBeans.addAll(getMatchedSourceBeans());
            return allBeans;
        }
        
        public List getMatchedSourceBeans() {
            return fMatchedSourceBeans;
        }
        
        private void setMatchedSourceBeans(List matchedSourceBeans) {
            fMatchedSourceBeans = matchedSourceBeans;
        }
        
        public List getUnmatchedSourceBeans() {
            return fUnmatchedSourceBeans;
        }
        
        private void setUnmatchedSourceBeans(List unmatchedSourceBeans) {
            fUnmatchedSourceBeans = unmatchedSourceBeans;
        }
        
        public MatchingResults getMatchingResults() {
            return fMatchingResults;
        }
        
        public void setMatchingResults(MatchingResults matchingResults) {
            fMatchingResults = matchingResults;
        }
        
        public PropertyPath getSourceFilterPath() {
            return fSourceFilterPath;
        }
        
        public void setSourceFilterPath(PropertyPath sourceFilterPath) {
            fSourceFilterPath = sourceFilterPath;
        }
        
        public UniqueRepositoryID getSourceFilterValue() {
            return fSourceFilterValue;
        }
        
        public void setSourceFilterValue(UniqueRepositoryID sourceFilterValue) {
            fSourceFilterValue = sourceFilterValue;
        }
        
        public String getMatcherType() {
            return fMatcherType;
        }
        
        public void setMatcherType(String matcherType) {
            fMatcherType = matcherType;
        }
        
        public MDRMetaClass getSourceClass() {
            return fSourceClass;
        }
        
        /**
         * With an accessor, its full type list is returned; without one, a one-element list of the
         * model's target class, which holds null if no target class was set.
         */
        public List getAllTargetClasses() {
            if (fTargetTypeAccessor != null) {
                return fTargetTypeAccessor.getAllTargetTypes();
            }
            return Collections.singletonList(getTargetClass());
        }
        
        /**
         * Same fallback as getAllTargetClasses, but an accessor can give different target types
         * for each source bean.
         */
        public List getTargetClasses(SourceBean src) {
            if (fTargetTypeAccessor != null) {
                return fTargetTypeAccessor.getTargetTypes(src);
            }
            return Collections.singletonList(getTargetClass());
        }
        
        public void setSourceClass(MDRMetaClass sourceClass) {
            fSourceClass = sourceClass;
        }
        
        public MDRMetaClass getTargetClass() {
            return fTargetClass;
        }
        
        public void setTargetClass(MDRMetaClass targetClass) {
            fTargetClass = targetClass;
        }
        
        public List getSourceInfoColumnBeans() {
            return fSourceInfoColumnBeans;
        }
        
        public void setSourceInfoColumnBeans(List sourceInfoColumnBeans) {
            fSourceInfoColumnBeans = sourceInfoColumnBeans;
        }

        public String getResourceBundlePrefix() {
            return fResourceBundlePrefix;
        }
        
        public void setResourceBundlePrefix(String resourceBundlePrefix) {
            fResourceBundlePrefix = resourceBundlePrefix;
        }
        
        public boolean isAutomatchSupported() {
            return fAutomatchSupported;
        }
        
        public void setAutomatchSupported(boolean automatchSupported) {
            fAutomatchSupported = automatchSupported;
        }
        
        public void setOne2ManySupported(boolean one2manySupported) {
            fOne2ManySupported = one2manySupported;
        }
        
        public boolean isOne2ManySupported() {
            return fOne2ManySupported;
        }
        
		public void setHelpId(String helpId) {
			fHelpId = helpId;
		}
		
		public String getHelpId() {
			return fHelpId;
		}
	}
}
