/*
 * Builds and runs a series of VR queries for one search text over a set of classes and features,
 * and keeps every non-empty result for a final merge. executeRankedQuery stores its arguments in
 * fields and then calls the query methods in a fixed order: name and abbreviations first, then
 * short description, the configured additional features and secondary features, and last the
 * per-word name searches. Each step passes a match type to execute, and the step chosen also
 * depends on the whole-match-only flag. execute reads the stored classes, root condition and flag,
 * builds one query per class and appends hits to the shared vrResults list. Because that state is
 * shared, the helper methods rely on fields set by executeRankedQuery, and an instance serves one
 * ranked query at a time.
 */
package com.ibm.is.bg.services.impl;

import com.ibm.bg.services.BGServices;
import com.ibm.bg.util.GeneralUtils;
import com.ibm.is.bg.services.AdminResource;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.query.VRCompositeCondition;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Runs a series of queries of decreasing rank and merges their results.
 */
public class QueryBuilder
{
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. " +
            "2012 All Rights Reserved."; //$NON-NLS-1$
	
	/**
	 * Share a reference to the result from VR
	 * 
	 */
	private List<VRQueryResult> vrResults = new ArrayList<VRQueryResult>();
	
    /**
     * Query attributes.
     */
    private EClass[] queriedEClasses;
    /**
     * Template condition that getRootConditionCopy copies once per class; when it is null, each
     * query holds only its property conditions, combined under an "or".
     */
    private VRCompositeCondition rootCondition;
    private EStructuralFeature[] queriedEFeatures;
    /**
     * When true, the partial and low-rank steps are skipped, and some high-rank steps use match
     * type 16 instead of 2.
     */
    private boolean searchWholeMatchOnly;
    private String queryText;
    /**
     * Provides the secondary features, the per-class name-feature override, the property
     * conditions and the final merge.
     */
    private BGServices bgServices = new BGServices();

    /**
     * Execute higher rank query first and low rank query after that.
     * 
     * @param queryText
     *        Query text
     * @param queriedEClassesList
     *        Classes that should be queried.
     * @param rootCondition
     *        Condition for all constructed queries.
     * @param queriedEFeaturesList
     *        Features of queried eClasses that should be queried.
     * @param searchWholeMatchOnly
     *        Search whole match or also parts
     */
    public VRQueryResult executeRankedQuery(String queryText, List<EClass> queriedEClassesList, VRCompositeCondition rootCondition,
            List<EStructuralFeature> queriedEFeaturesList, boolean searchWholeMatchOnly)
    {
        // Every call overwrites these fields, and execute and the query helpers read them later.
        this.queryText = queryText;
        // The lists are copied into arrays so that execute can loop over them by index, once per
        // queried class.
        this.queriedEClasses = queriedEClassesList.toArray(new EClass[queriedEClassesList.size()]);
        this.rootCondition = rootCondition;
        this.queriedEFeatures = queriedEFeaturesList.toArray(new EStructuralFeature[queriedEFeaturesList.size()]);
        setSearchWholeMatchOnly(searchWholeMatchOnly);
        
        // Clears the hits from an earlier call, which would otherwise be merged again into this
        // result.
        this.vrResults.clear();
        // Each flag turns on the steps for one well-known feature only when the caller asked for
        // that feature.
        boolean hasName = containsEFeature(queriedEFeatures, VRBG_ASCLModel.eINSTANCE.getMainObject_name());
        boolean hasShortDescription = containsEFeature(queriedEFeatures, VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription());
        boolean hasAbbr = containsEFeature(queriedEFeatures, VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_abbreviation());
        boolean hasAltAbbr = containsEFeature(queriedEFeatures, VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_alternateAbbreviation());
        
        // Derived from the queried features by bgServices and used by both the high-rank and the
        // low-rank "other attribute" steps.
        List<EStructuralFeature> otherAttributes = bgServices.getSecondarySearchFeatures(queriedEFeatures);
        // Step 1: High rank search on Name, Abbr, AltAbbr, then low rank search on Name
        if (hasName) {
            // Steps run in rank order, so vrResults receives hits from higher-rank queries before
            // those from lower-rank ones.
            queryHighRankOnName(queryText);
        }
        if (hasAbbr)
            queryHighRankOnAbbreviation(queryText);
        
        if (hasAltAbbr) {
            queryHighRankOnAltAbbreviation(queryText);
        }
        
        // Partial-name matching (match types 8 and 128) only runs when whole-match-only is off.
        if (!isSearchWholeMatchOnly()) {
            if (hasName)
                queryLowRankOnName(queryText);
        }
        // Step 2: High rank search on ShortDescription, additional features and other attributes
        if (hasShortDescription) {
            queryHighRankOnShortDescription(queryText);
        }
 
        // Runs whichever features the "additionalSearchFeatures" application setting lists,
        // whether or not they were among the queried features.
        queryHighRankOnAdditionalFeatures(queryText);
        queryHighRankOnOtherAttributes(queryText, otherAttributes);
        // Step 3: Low rank searches and split word search on name
        if (!isSearchWholeMatchOnly()) {
            if (hasShortDescription) {
                queryLowRankOnShortDescription(queryText);
            }
            queryLowRankOnAdditionalFeatures(queryText, queriedEFeatures);
            queryLowRankOnOtherAttributes(queryText, otherAttributes);
            
            // Per-word name search runs only when GeneralUtils.wordCount reports more than one
            // word; a single word has already been covered by the name queries above.
            if (hasName && GeneralUtils.wordCount(queryText) > 1) {
                queryFeatureOnSplitWords(queryText, VRBG_ASCLModel.eINSTANCE.getMainObject_name());
            }
        } 
        
        // Every collected non-empty result goes to bgServices in one call, and the merged result
        // is returned.
        return bgServices.perfMergeResults(vrResults);
    }

    /**
     * Always runs match type 16 and adds match type 2 when partial matches are allowed, so one
     * feature costs up to two passes over all queried classes.
     */
    protected void defaultQueryHighRankOnFeature(String queryText, EStructuralFeature feature) {
        execute(queryText,16,feature);
        if (!isSearchWholeMatchOnly()) {
            execute(queryText, 2, feature);
        }
    }
    
    /**
     * A single pass with match type 128.
     */
    protected void defaultQueryLowRankOnFeature(String queryText, EStructuralFeature feature) {
        execute(queryText, 128, feature);
    }
    
    protected void queryHighRankOnName(String queryText) {
        defaultQueryHighRankOnFeature(queryText, VRBG_ASCLModel.eINSTANCE.getMainObject_name());        
    }
    
    /**
     * Two passes, first match type 8 and then 128; it is only called when whole-match-only is off.
     */
    protected void queryLowRankOnName(String queryText) {
        EStructuralFeature nameFeature = VRBG_ASCLModel.eINSTANCE.getMainObject_name();
        execute(queryText, 8, nameFeature);
        execute(queryText, 128, nameFeature);
    }
    
    protected void queryHighRankOnAbbreviation(String queryText) {
        defaultQueryHighRankOnFeature(queryText, VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_abbreviation());
    }
    
    protected void queryHighRankOnAltAbbreviation(String queryText) {
         defaultQueryHighRankOnFeature(queryText, VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_alternateAbbreviation());
    }
    
    /**
     * Runs a single match type, 16 or 2, picked by the flag, unlike defaultQueryHighRankOnFeature,
     * which runs 16 and then 2.
     */
    protected void queryHighRankOnShortDescription(String queryText) {
        if (isSearchWholeMatchOnly()) {
            execute(queryText, 16, VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription());
        } else {
            execute(queryText, 2, VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription());
        }
    }
    
    protected void queryLowRankOnShortDescription(String queryText) {
        defaultQueryLowRankOnFeature(queryText, VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription());
    }
    
     /**
      * Same choice of a single match type as for the short description, made once for each
      * secondary feature.
      */
     protected void queryHighRankOnOtherAttributes(String queryText, List<EStructuralFeature> otherAttributes) {
        for (EStructuralFeature feature : otherAttributes) {
            if (isSearchWholeMatchOnly()) { 
                    execute(queryText, 16, feature);
            } else {
                    execute(queryText, 2, feature);
            }
        }
     }
     
     /**
      * One match-type-128 pass per secondary feature; the caller runs this only when
      * whole-match-only is off.
      */
     protected void queryLowRankOnOtherAttributes(String queryText, List<EStructuralFeature> otherAttributes) {
        for (EStructuralFeature feature : otherAttributes) {
            execute(queryText, 128, feature);
        }
     }
     /**
      * Splits the query text into words and queries the name feature for each word.
      * @param queryText
      * @param feature
      */
    protected void queryFeatureOnSplitWords(String queryText, EStructuralFeature feature) {
        queryRankingOnSplitWords(queryText, VRBG_ASCLModel.eINSTANCE.getMainObject_name());
    }
     
    /**
     * Maps a property id to a VRPath. Only the suffix is checked for the representation id, so any
     * id ending in "_vr_representation" resolves to queryClass's own representation attribute.
     * "_vr_context" and "_vr_id" must match exactly, and any other id is parsed from its readable
     * exchange form.
     */
    private static VRPath getVRPath(EClass queryClass, String propertyId)
    {
    	// VRQueries generated propertyIds including "_vr_representation" explicitly, i.e. Type/_vr_representation
    	if (propertyId.endsWith("_vr_representation"))
    	{
    		 return VRPaths.asPath(InternalModelUtil.getSpecificRepresentationEAttribute(queryClass));
    	}
    	else if (propertyId.equals("_vr_context"))
    	{
    		return VRPaths.asPath(queryClass, InternalModelUtil.getGenericContextEReference());
    	}
    	else if (propertyId.equals("_vr_id"))
    	{
    		return VRPaths.asPath(queryClass, InternalModelUtil.getGenericVridEReference());
    	}
    	else
    	{
    		return VRPaths.fromReadableExchangeForm(propertyId);
    	}
    }

    /**
     * Turns the id into a path and then checks it with the path overload.
     */
    private boolean isPropertySupportedOnEClass(EClass eClass, String propertyId) {
        VRPath path = getVRPath(eClass, propertyId);
        return isPropertySupportedOnEClass(eClass, path);
    }
        
    private boolean isPropertySupportedOnEClass(EClass eClass, VRPath path) {
        // Only the first step of the path is checked, by feature name on eClass. For example, a
        // path whose first step is "name" counts as supported whenever eClass has a feature called
        // "name".
        String firstStepName = path.getEStructuralFeature(0).getName();
        return eClass.getEStructuralFeature(firstStepName) != null;
    }
    
    protected String getQueryText() {
        return queryText;
    }
    
    protected EClass[] getQueriedEClasses() {
        return queriedEClasses;
    }
    
    protected EStructuralFeature[] getQueriedEFeatures() {
        return queriedEFeatures;
    }
	

	/**
	 * Public, but executeRankedQuery overwrites it with its own argument on every call.
	 */
	public void setSearchWholeMatchOnly(boolean searchWholeMatchOnly) {
		this.searchWholeMatchOnly = searchWholeMatchOnly;
	}
	
	public boolean isSearchWholeMatchOnly() {
		return searchWholeMatchOnly;
	}

    /**
     * Perform the actual search
     * 
     * @param searchText
     *        Query text
     * @param matchType
     *        Query match type
     * @param feature
     */
    protected void execute(String searchText, int matchType, EStructuralFeature feature) {
        
        // Builds and runs one query per queried class. A class is skipped when the feature it
        // searches is not on it, or when the text is non-empty and yields no property conditions.
        for (int i = 0; i < queriedEClasses.length; i++) {
            EClass eClass = queriedEClasses[i];
            VRQuery vrQuery = VRQueries.createQuery(eClass);
            // Results fetch the representation and context of each hit.
            vrQuery.setFetchRepresentation(true);
            vrQuery.setFetchContext(true);
            
            // Build query property conditions.
            List propertyConditions = new ArrayList<VRCondition>();
            // Empty text, as judged by StringUtil.isEmpty with its second argument true, lets a
            // class be queried without any property condition.
            boolean searchAll = StringUtil.isEmpty(searchText, true);
            // bgServices may swap the feature for each class, so the support check and the
            // conditions use searchedFeature rather than feature.
            EStructuralFeature searchedFeature = bgServices.overrideNameFeatureByCustomPhantom(eClass, feature);
            // get query conditions for each queried property.
            if (isPropertySupportedOnEClass(eClass, VRModelUtil.getReadableExchangeForm(searchedFeature))) {
                List propertyConditionsForSearchedFeature = bgServices.getPropertyConditions(searchText, searchedFeature, matchType, searchAll);
                // Non-empty text that produces no conditions skips this class rather than running
                // a query that holds only the root condition.
                if (searchAll || !CollectionUtil.isEmpty(propertyConditionsForSearchedFeature)) {
                    for (Iterator searchedFeatureIter = propertyConditionsForSearchedFeature.iterator(); searchedFeatureIter.hasNext();)
                    {
                        VRCondition propertyConditionForSearchedFeature = (VRCondition)searchedFeatureIter.next();
                       propertyConditions.add(propertyConditionForSearchedFeature);
                    }
               
                    // set root condition.
                    VRCompositeCondition currentRootCondition = getRootConditionCopy(eClass);
                    for (Iterator conditionIter = propertyConditions.iterator(); conditionIter.hasNext();)
                    {
                        currentRootCondition.add((VRCondition)conditionIter.next());
                    }
                    
                    // With an empty composite, the query runs only in search-all mode, and then it
                    // is sent with no condition added.
                    boolean emptyCondition = currentRootCondition.getConditions().isEmpty();
                    if (!emptyCondition || searchAll) {
                        if (!emptyCondition) {
                            vrQuery.addCondition(currentRootCondition);
                        }
                        
                        String vrql = vrQuery.toVRQL();
                        
                        // The query goes through the read session obtained from VRSessionsTL as
                        // VRQL text.
                        VRQueryResult vrQueryResult = VRSessionsTL.getReadSession().getQueryResult(vrql);
                        // Null or empty results are dropped, so the merge only sees results that
                        // have hits.
                        if (vrQueryResult != null && vrQueryResult.size() > 0) {
                            this.vrResults.add(vrQueryResult); // Gets merged later
                        }
                    }
                }
            }
        }
    }

    private boolean containsEFeature(EStructuralFeature[] features, EStructuralFeature feature)
    {
    	return CollectionUtil.contains(features, feature);
    }

    /**
     * @return A copy of the current root condition or a new empty one if the current is null.
     */
    protected VRCompositeCondition getRootConditionCopy(EClass eClass) {
        // A null template gives an empty "or"; an empty template gives an empty composite of the
        // same operator kind.
        if (rootCondition == null) {
            return VRConditions.or();
        } else if (rootCondition.getConditions().isEmpty()) {
            return rootCondition.getOperator() == "or" ? VRConditions.or() : VRConditions.and();
        } else {
            // A non-empty template is written to VRQL through a throwaway query on eClass and
            // parsed back, which gives a separate condition tree that is safe to extend.
            VRQuery tempQuery = VRQueries.createQuery(eClass);
            tempQuery.addCondition(rootCondition);
            VRCondition condition = VRQueries.fromVRQL(tempQuery.toVRQL()).getRootCondition();
            // The parsed root is used as it is when it is a composite with the template's
            // operator; otherwise it is wrapped in a new "and".
            if (condition instanceof VRCompositeCondition && condition.getOperator() == rootCondition.getOperator()) {
                return (VRCompositeCondition)condition;
            } else {
                return VRConditions.and().add(condition);
            }
        }
    }
    
    protected void queryHighRankOnAdditionalFeatures(String searchText) {
        // The setting is read on every call and split on commas, and each entry is compared
        // exactly. For example, "Usage,Example" queries both fields, and any entry other than
        // "Usage" or "Example" is ignored.
        String additionalSearchFeatures = new AdminResource().getApplicationSetting("additionalSearchFeatures");
        
        if (!StringUtil.isEmpty(additionalSearchFeatures)) {
            String[] additionalFeatures = additionalSearchFeatures.split(",");
            
            for (String feature : additionalFeatures) {
                if ("Usage".equals(feature)) {
                    execute(searchText, 2, VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_usage());
                } else if ("Example".equals(feature)){
                    execute(searchText, 2, VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_example());
                }
            }
        }
    }
    
    /**
     * Same setting and parsing as the high-rank variant, but each feature runs with match type
     * 128.
     */
    protected void queryLowRankOnAdditionalFeatures(String searchText, EStructuralFeature[] queriedFeatures) {
        String additionalSearchFeatures = new AdminResource().getApplicationSetting("additionalSearchFeatures");
        
        if (!StringUtil.isEmpty(additionalSearchFeatures)) {
            String[] additionalFeatures = additionalSearchFeatures.split(",");
            
            for (String feature : additionalFeatures) {
                if ("Usage".equals(feature)) {
                    execute(searchText, 128, VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_usage());
                } else if ("Example".equals(feature)){
                    execute(searchText, 128, VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_example());
                }
            }
        }
    }
    
    /**
     * This method splits the query terms into words and queries for each term. Not a phrase search. Words of a single character are skipped.
     * @param searchText
     * @param feature
     */
    protected void queryRankingOnSplitWords(String searchText, EStructuralFeature feature) {
         // Three passes over all words with match types 16, then 2, then 8, so every word's
         // type-16 hits are appended before any type-2 hits. For example, if splitToWords returns
         // "customer" and "id", execute runs six times.
         int rankingType = 16;
         List allWords = GeneralUtils.splitToWords(searchText);
         int size = allWords.size();
         for(int i = 0 ; i< size ; i++) {
             String word = (String)allWords.get(i);
             // Single-character words such as "a" are skipped in every pass.
             if (word.length() > 1) {
                 execute(word, rankingType, feature);
             }
         }
         rankingType = 2;
         for(int i = 0 ; i< size ; i++) {
             String word = (String)allWords.get(i);
             if (word.length() > 1) {
                 execute(word, rankingType, feature);
             }
         }
         rankingType = 8;
         for(int i = 0 ; i< size ; i++) {
             String word = (String)allWords.get(i);
             if (word.length() > 1) {
                 execute(word, rankingType, feature);
             }
         }
    }
}
