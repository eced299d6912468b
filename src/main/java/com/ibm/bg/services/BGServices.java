/*
 * Serves a business glossary from the repository client: read queries for terms, categories,
 * stewards and custom attributes, tiered text searches, and writes that assign stewards, reconcile
 * notes, external assets and synonym groups, and delete terms, categories and custom attribute
 * definitions. Searches turn text and a match type into conditions through createConditions and
 * getValuesForMatchType, run them per class through one static BGDataAccess, and concatenate or
 * merge the per-tier results so stricter tiers come first. Reads use the current thread's read
 * session; writes take the caller's VRWriteSession, though some deletions use the thread-local
 * write session. A flag computed at class load records whether a named application is installed.
 */
package com.ibm.bg.services;

import com.ascential.asb.admin.service.ServiceAdmin;
import com.ascential.asb.admin.service.ServiceAdminFactory;
import com.ibm.bg.BGConstants;
import com.ibm.bg.dao.BGDataAccess;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.bg.services.validator.exception.InvalidSynonymsException;
import com.ibm.bg.util.ComparatorStore;
import com.ibm.bg.util.GeneralUtils;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRObjectPath;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_Insight;
import com.ibm.is.vr.client.query.VRCompositeCondition;
import com.ibm.is.vr.client.query.VRCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRLeafCondition;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRReadSession;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.genapi.bg.OMBG_ASCLModel;
import com.evdalio.ontology.genapi.bg.OMBG_GlossaryExtensions;
import com.evdalio.ontology.genapi.bg.OMBG_Insight;
import com.evdalio.ontology.genapi.bg.OMBG_XMetaBasePackage;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.md.FindCondition;
import com.evdalio.ontology.util.md.FindConditionFactory;
import com.evdalio.ontology.util.md.RidFindCondition;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ArrayListSequence;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.EqualityComparator;
import com.evdalio.util.log.ULog;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.collections.map.MultiKeyMap;
import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class BGServices {
	
	public static final String IBM_COPYRIGHT = "Licensed Materials ?\u00bf\u00bd Property of Example Holdings ?\u00bf\u00bd Copyright Example Holdings 2006  All Rights Reserved.";
	/**
	 * Static logger for static code. It must stay declared above fWorkbenchInstalled, because
	 * static initializers run in textual order and checkWorkbenchExists logs through it during
	 * that initialization.
	 */
	private static final Logger LOGGER = ULog.getLogger(BGServices.class);
	
  /**
   * Per-instance logger named after the runtime class, so a subclass logs under its own name; the
   * non-static search helpers use it.
   */
  private Logger fLogger = ULog.getLogger(getClass());
  private static Map fApplicationSettingsMap;
  /**
   * Computed once when the class is initialized. checkWorkbenchExists catches every Throwable and
   * never throws, so the value stays fixed for the life of the class and getWorkbenchInstalled
   * only reads it.
   */
  private static Boolean fWorkbenchInstalled = checkWorkbenchExists();

  /**
   * One data access object shared by all instances and threads, since it is static; every query
   * helper below goes through it.
   */
  private static final BGDataAccess fDataAccess = new BGDataAccess();

  /**
   * Orders flat metadata objects by representation ignoring case, so "apple" comes before
   * "Banana". The assertion checks types only when assertions are enabled; otherwise an object of
   * another type fails with a ClassCastException at the cast.
   */
  public static Comparator FLAT_REPRESENTATION_COMPARATOR = new Comparator() {
  	public int compare(Object o1, Object o2) {
  		assert o1 instanceof BaseMDObject && o2 instanceof BaseMDObject;
  		BaseMDObject mdo1 = (BaseMDObject) o1;
  		BaseMDObject mdo2 = (BaseMDObject) o2;
  		return mdo1.getRepresentation().compareToIgnoreCase(mdo2.getRepresentation());
  	}
  };
  	
  
	/**
	 * Paged result of lookupGlossary and search: resultItems holds only the requested page of
	 * GlossaryResultItem objects, while totalResultCount counts every match. It is an inner class,
	 * so each instance belongs to a BGServices instance, and both producers set the fields
	 * directly.
	 */
	public class LookupGlossaryResult {

		private List resultItems;
		private int totalResultCount;

		public List getResultItems() {
			return resultItems;
		}
		public void setResultItems(List resultItems) {
			this.resultItems = resultItems;
		}
		public int getTotalResultCount() {
			return totalResultCount;
		}
		public void setTotalResultCount(int totalResultCount) {
			this.totalResultCount = totalResultCount;
		}
		
	}

	/**
	 * One search hit: the matched object, a feature-to-value map of the fields that matched, and a
	 * rank that lookupGlossary uses as its primary sort key.
	 */
	public class GlossaryResultItem {
		
		public EObject result;
		public Map matchingFields;
		/**
		 * Sum of the ranks passed to addMatchingField. lookupGlossary passes a distinct power of
		 * two per feature, which turns this sum into a bit mask of the matched features.
		 */
		public int matchRank;
		
		
		public Map getMatchingFields() {
			return matchingFields;
		}
		public EObject getResult() {
			return result;
		}
		public void setResult(EObject result) {
			this.result = result;
		}

		/**
		 * Records the matched value under its feature and adds the rank. The += narrows back to
		 * int, so a fractional featureRank is truncated. Adding the same feature twice keeps one
		 * map entry but counts its rank twice.
		 */
		public void addMatchingField(EStructuralFeature feature, double featureRank, String matchingValue) {
			matchingFields.put(feature,matchingValue);
			matchRank += featureRank;
		}
		/**
		 * matchingFields starts empty, so lookupGlossary can detect an object none of whose fields
		 * matched.
		 */
		public GlossaryResultItem(EObject result) {
			matchingFields = new HashMap();
			this.result = result;
			matchRank = 0;
		}
	}

  /**
   * Loads all business categories as flat metadata objects with the requested projections. When
   * the flag is TRUE it then fills the sub-category relation and its inverse in one pass, so each
   * category knows both its children and its parent; a null flag counts as false.
   */
  public List getCategories(OMFunction[] projectionProps, Boolean fetchSubAndSuperCategries) {
  	List categories = fDataAccess.findFlatMdos(OMBG_GlossaryExtensions.INSTANCE.getBusinessCategory(), projectionProps, /*isIndependent*/false);
  	if (fetchSubAndSuperCategries!= null && fetchSubAndSuperCategries.booleanValue()) {
  		OMFunction subCategoryMP = OMBG_GlossaryExtensions.INSTANCE.getBusinessContainer_sub_BusinessContainer();
  		MDAnalyzer.fillFlatMDOs(categories, CollectionUtil.asList(new OMFunctionInterface[] {subCategoryMP, subCategoryMP.getInverse()}));
  	}
  	return categories;
  }

	/**
	 * Finds principals through a property path: the principal, its contact assignments, the common
	 * object each assignment is for, and that object's repository id, which must equal objRid.
	 * Duplicates the query returns are removed by persistence identity, keeping first-seen order.
	 * The non-blank check on objRid runs only with assertions enabled.
	 */
	public List getCommonObjectStewards(OMFunction[] projectionProps, String objRid) {
		assert !StringUtil.isEmpty(objRid, /*blankIsEmtpy*/true);
		OMSimpleClass cSteward = OMBG_ASCLModel.INSTANCE.getPrincipal();
		PropertyPath commonPP = PropertyPath.toPropertyPath(OMBG_ASCLModel.INSTANCE.getPrincipal_assignedBy_ContactAssignment());
		commonPP = commonPP.pathByAdding(OMBG_ASCLModel.INSTANCE.getContactAssignment_assignedFor_CommonObject());
		commonPP = commonPP.pathByAdding(OMBG_XMetaBasePackage.INSTANCE.getXMetaRepositoryObject_A_xmeta_repos_object_id());
		RidFindCondition ridCondition = new RidFindCondition(commonPP, objRid);
		List userStewards = this.fDataAccess.findFlatMdos(cSteward, projectionProps, 
				CollectionUtil.asList(new RidFindCondition[] {ridCondition}), true);
		List results = CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(userStewards, 
				ComparatorStore.persistenceIdentifiableComparator);
		
		return results;
	}	
	
	/**
	 * Returns terms whose status is any of the given values. There is one equality condition per
	 * status, joined with "or", so {"A","B"} yields status = A or status = B. A null or empty
	 * array returns a new empty list without querying, so callers get no terms unless they name at
	 * least one status.
	 */
	public List getAllBusinessTerms(OMFunction[] projectionProps, String[] statuses) {
		
		if ((statuses == null) || (statuses.length == 0)) {
			return new ArrayList();
		}
			
		List statusConditions = new ArrayList(statuses.length);
		for (int i = 0; i < statuses.length; i++) {
			FindCondition condition = FindConditionFactory.INSTANCE.createCondition(OMBG_GlossaryExtensions.INSTANCE.getBusinessTerm_status() , statuses[i]);
			statusConditions.add(condition);
		}
		List results = this.fDataAccess.findFlatMdos(
				OMBG_GlossaryExtensions.INSTANCE.getBusinessTerm(), projectionProps, statusConditions, "or", Boolean.FALSE, /*isIndependent*/false);
		return results;
	}
	
	public List getAllBusinessCategories(OMFunction[] projectionProps) {
		return this.fDataAccess.findFlatMdos(OMBG_GlossaryExtensions.INSTANCE.getBusinessCategory(), projectionProps, /*isIndependent*/false);
	}
	
	public List getAllCustomAttributeDefs(OMFunction[] projectionProps) {
  	return this.fDataAccess.findFlatMdos(OMBG_Insight.INSTANCE.getCustomAttributeDef(), projectionProps, /*isIndependent*/false);
	}
	
	/**
	 * Same query as getAllBusinessTerms, then sorted by MDObject representation; an empty status
	 * array still gives an empty list.
	 */
	public List getBusinessTermsAlphabetically(OMFunction[] projectionProps, String[] statuses) {
		List results = getAllBusinessTerms(projectionProps, statuses);
		CollectionUtil.safeSort(results, MDObject.REPRESENTATION_COMPARATOR);
		return results;
	}
	
	/**
	 * Unlike getAllBusinessTerms, a null status array here means no status filter, so every term
	 * is returned; otherwise the statuses form one "in" condition. The EObjects are then sorted by
	 * representation.
	 */
	public List getAllBusinessTermsEObjects(EStructuralFeature[] fetchFeatures, String[] statuses, boolean fetchRepresentation) {
		EClass termClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();
		VRCondition statusCondition = statuses != null ? createStatusCondition(statuses) : null;
		VRQueryResult result = this.fDataAccess.perfFindEObjects(
				termClass, fetchFeatures, statusCondition, fetchRepresentation, false);
		List eObjects = perfResult2list(result);
		CollectionUtil.safeSort(eObjects, ModelTempUtil.REPRESENTATION_COMPARATOR);
		return eObjects;
	}
	
	
	// splits a string with spaces into its words followed by the whole string; returns the string alone if it has no spaces
	private String[] splitToWords(String str) {
		// For example, "big data" becomes ["big", "data", "big data"]. The space test runs on the
		// trimmed text, so " data" stays a single element with its leading space. Only
		// getCustomAttrProperties calls this.
		String[]  nameSplitted = null;
		if (str.trim().indexOf(" ") != -1) {
			String[] split = StringUtil.splitNoEmpties(str," ");
			nameSplitted = new String[split.length + 1];
			System.arraycopy(split, 0, nameSplitted, 0, split.length);
			nameSplitted[nameSplitted.length-1] = str;
		} else {
			nameSplitted = new String[1];
			nameSplitted[0] = str;
		}
		
		return nameSplitted;
	}
	
	
	/**
	 * Returns the objects of the given class whose repository ids are given, ignoring any "rid:...*" prefix.
	 */
	 public List getBusinessObjectsByVrids(EClass objectsEclass, String[] objectVrids,  EStructuralFeature[] projectionProps) {
		
		// split into simple clean objectVrids
		int len = objectVrids.length;
		// Strips any "rid:...*" prefix with a greedy regex split. "rid:x*ABC" splits into ["",
		// "ABC"] and keeps "ABC"; text without the prefix comes back whole as parts[0]. "rid:x*"
		// alone splits into an empty array, because Java drops trailing empty strings, and then
		// the original string is kept. Because ".*" is greedy, everything up to the last asterisk
		// is removed.
		String[] strippedVrids = new String[len];
		String RE_STRIPPED_RID = "rid:.*\\*";
		for (int i = 0; i < len; i++) {
			String[] parts = objectVrids[i].split(RE_STRIPPED_RID); 
			if (parts.length > 1)
			{
				strippedVrids[i] = parts[1];
			}
			else if (parts.length > 0)
			{
				strippedVrids[i] = parts[0];
			}
			else
			{
				strippedVrids[i] = objectVrids[i];
			}
		}
		
		String RE_XMETA_REPOSITORY_OBJECT_ID = "XMetaBasePackage.XMetaRepositoryObject._xmeta_repos_object_id";
		// One "in" condition on the repository object id attribute, looked up from its readable
		// exchange form, matches all the stripped ids in a single query.
		VRCondition condition = VRConditions.in(VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(RE_XMETA_REPOSITORY_OBJECT_ID), 
                                            Arrays.asList(strippedVrids));
		
		List  result = perfResult2list(this.fDataAccess.perfFindEObjects(objectsEclass, projectionProps, 
        condition, true, true));
   	return result;
	    
	}
	
	/** 
	 * Searches the given properties of the class with the given match type, optionally sorting the results by representation.
	 */
	public List getBusinessObjects(String searchText, EClass cObjClass, EStructuralFeature[] projectionProps, 
			EStructuralFeature[] searchProps, String[] statuses, int matchType, boolean getRIDsOnly, boolean sort) {	
		
		// Sorting happens here, after the query, so each call's list is ordered by representation
		// on its own. popupSearch relies on this when it concatenates one sorted chunk per match
		// type.
		List results = getSearchResults(searchText, cObjClass, projectionProps, searchProps, statuses, matchType, 
				getRIDsOnly);
		if (sort && !CollectionUtil.isEmpty(results)) {
			CollectionUtil.safeSort(results, ModelTempUtil.REPRESENTATION_COMPARATOR);
		}
		return results;
	}
	
	/**
	 * Builds the text condition for getBusinessObjects. If the search properties yield several
	 * conditions, they are OR-ed into one composite. If they yield none, for example when every
	 * value is shorter than the minimum phrase length for a word match, an empty list is returned
	 * without querying. The literal "%" skips text conditions entirely.
	 */
	private List getSearchResults(String searchText, EClass metaClass, EStructuralFeature[] projectionProps, 
			EStructuralFeature[] searchProps, String[] statuses, int matchType, boolean getRIDsOnly) {
		List conditions = new ArrayList();

		boolean searchAll = "%".equals(searchText); // empty or all are the same
		if (!searchAll)
		{
			int propSize = searchProps.length;
			List featureConditions = new ArrayList(propSize*2);
			
			
			for (int j = 0; j < propSize; j++) {
				EStructuralFeature structuralFeature = searchProps[j];
				
				List propConditions = createConditions(structuralFeature, searchText, matchType);
				featureConditions.addAll(propConditions);
				
			}
			
			int numOfConditions = featureConditions.size();
			
			if (numOfConditions > 1) {
				VRCompositeCondition orCondition = VRConditions.or();
				orCondition.getConditions().addAll(featureConditions);
				
				conditions.add(orCondition);
			} else if (numOfConditions == 1) {
				conditions.add(featureConditions.get(0));
			} else {
				return new ArrayList();
			}
		}
		
		// Term classes must be restricted by status. A null or empty status array returns an empty
		// list; otherwise the status condition is AND-ed with the text condition, or stands alone
		// when "%" left the conditions empty.
		if (GeneralUtils.isTermClass(metaClass))
		{
			if (statuses == null || statuses.length == 0) {
				return new ArrayList();
			}
			VRCondition statusCondition = createStatusCondition(statuses);
			VRCompositeCondition compositeCondition = VRConditions.and();
			compositeCondition.add(statusCondition);
			compositeCondition.getConditions().addAll(conditions);
			return perfResult2list(this.fDataAccess.perfFindEObjects(
					metaClass, projectionProps, null, null, null, compositeCondition, getRIDsOnly, false));
		}
		else {		
			// For other classes the list holds at most one condition, so the "or" join has nothing
			// to combine; with "%" the list is empty and no text restriction is passed.
			return perfResult2list(this.fDataAccess.perfFindEObjects(
					metaClass, projectionProps, conditions, "or", getRIDsOnly, false));
		}
	}
	
	/**
	 * Produces case variants so that case-sensitive matching can still find differently cased
	 * values: lower case, upper case, the original text, and the StringUtil capitalisations of the
	 * lower-case form. The set drops variants that coincide, so "DATA" yields "data" and "DATA"
	 * once each, plus any capitalised forms that differ from them.
	 */
	private Set<String> getAllCases(final String text) {
		
		Set<String> result = new HashSet<String>(3);
		
		String lower = text.toLowerCase();
		
		result.add(lower);
		result.add(text.toUpperCase());
		result.add(StringUtil.capitalize(lower));
		result.add(StringUtil.ensureStartsWithCapital(lower));
		result.add(text); // without changing the case
		
		result.add(StringUtil.capitalize(lower,true,true));
		result.add(StringUtil.capitalize(lower,true,false));
		
		return result;
	}
	
	/**
	 * Counts all business terms through the data access layer; no status filter applies.
	 */
	public int getTermsCount() {
		
		return fDataAccess.getCount(
					OMBG_GlossaryExtensions.INSTANCE.getBusinessTerm());
	}
	
	public int getCategoriesCount() {
		
		return fDataAccess.getCount(
					OMBG_GlossaryExtensions.INSTANCE.getBusinessCategory());
	}
	
	/**
	 * Counts instances of the User class; the steward role is not checked here.
	 */
	public int getStewardsCount() {
		
		return fDataAccess.getCount(
					OMBG_ASCLModel.INSTANCE.getUser());
	}
	
	/**
	 * Popup search over the given class UIDs. Each step calls getBusinessObjects, which returns a
	 * list sorted on its own, and the lists are concatenated so earlier, stricter match types come
	 * first. Exact name matches come first, then exact abbreviation matches for terms when
	 * searchAbbreviation is set, then prefix and word matches unless exactMatchOnly is set.
	 * groupResultsByType decides whether all tiers of one class precede the next class, or each
	 * tier covers all classes before the next tier. A name equal to the text also starts with it,
	 * so one object can appear in several tiers.
	 */
	public List popupSearch(String searchText, List searchedEClassesUIDs, EStructuralFeature[] termProjectionProps,
			EStructuralFeature[] mainObjectProjectionProps, boolean searchAbbreviation, boolean exactMatchOnly,
			PopupSearchAttributes searchAttributes, EStructuralFeature[] additionalSearchAttributes, String[] statuses,
			boolean groupResultsByType) {
		// Reset first, so the caller's flag reports true only when this call fell back to the
		// description search.
		searchAttributes.searchedDescription = false;
		// No classes means no search; the caller gets null, not an empty list.
		if (searchedEClassesUIDs == null || searchedEClassesUIDs.isEmpty()) {
			return null;
		}
		
		List results = null;
		EStructuralFeature[] namePropArr = new EStructuralFeature[] {VRBG_ASCLModel.eINSTANCE.getMainObject_name()};
		
		if (groupResultsByType) {
			// all the match types of one class come before the next class
			for (Iterator iter = searchedEClassesUIDs.iterator(); iter.hasNext(); ) {
				String classUid = (String) iter.next();
				// The UID is parsed into a VRID and resolved against the model; the cast assumes
				// the classifier is a class.
				EClass searchedClass = (EClass) VRModelUtil.getEClassifierByID(VRIDs.from(classUid));
				boolean isTerm = GeneralUtils.isTermClass(searchedClass);
				// Terms and other classes fetch different projections, chosen per class.
				EStructuralFeature[] projectionProps = isTerm ? termProjectionProps : mainObjectProjectionProps;
				
				results = CollectionUtil.concat(results, getBusinessObjects(searchText, searchedClass, projectionProps,
						namePropArr, statuses, BGConstants.EXACT_MATCH_CASE_INSENSITIVE, false, true));
				if (isTerm && searchAbbreviation) {
					EStructuralFeature[] abbrPropArr = new EStructuralFeature[] {
							VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_abbreviation(),
							VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_alternateAbbreviation()};
					results = CollectionUtil.concat(results, getBusinessObjects(searchText, searchedClass, projectionProps,
							abbrPropArr, statuses, BGConstants.EXACT_MATCH_CASE_INSENSITIVE, false, true));
				}
				if (!exactMatchOnly) {
					results = CollectionUtil.concat(results, getBusinessObjects(searchText, searchedClass, projectionProps,
							namePropArr, statuses, BGConstants.STARTS_WITH, false, true));
					// A one-character text skips word matching; for "a" the word pattern would be
					// "% a%", matching any name with a later word starting with a.
					if (searchText.length() > 1) {
						results = CollectionUtil.concat(results, getBusinessObjects(searchText, searchedClass,
								projectionProps, namePropArr, statuses, BGConstants.MATCHES_WORD, false, true));
					}
				}
			}
		} else {
			// each match type over all the classes before the next match type
			for (Iterator iter = searchedEClassesUIDs.iterator(); iter.hasNext(); ) {
				String classUid = (String) iter.next();
				EClass searchedClass = (EClass) VRModelUtil.getEClassifierByID(VRIDs.from(classUid));
				boolean isTerm = GeneralUtils.isTermClass(searchedClass);
				EStructuralFeature[] projectionProps = isTerm ? termProjectionProps : mainObjectProjectionProps;
				
				results = CollectionUtil.concat(results, getBusinessObjects(searchText, searchedClass, projectionProps,
						namePropArr, statuses, BGConstants.EXACT_MATCH_CASE_INSENSITIVE, false, true));
				if (isTerm && searchAbbreviation) {
					EStructuralFeature[] abbrPropArr = new EStructuralFeature[] {
							VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_abbreviation(),
							VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_alternateAbbreviation()};
					results = CollectionUtil.concat(results, getBusinessObjects(searchText, searchedClass, projectionProps,
							abbrPropArr, statuses, BGConstants.EXACT_MATCH_CASE_INSENSITIVE, false, true));
				}
				// In this ordering the additional attributes get prefix and word searches in the
				// first pass, even when exactMatchOnly is set; the grouped ordering does not
				// search them at all.
				if (isTerm && additionalSearchAttributes != null && additionalSearchAttributes.length > 0) {
					results = CollectionUtil.concat(results, getBusinessObjects(searchText, searchedClass, projectionProps,
							additionalSearchAttributes, statuses, BGConstants.STARTS_WITH, false, true));
					results = CollectionUtil.concat(results, getBusinessObjects(searchText, searchedClass, projectionProps,
							additionalSearchAttributes, statuses, BGConstants.MATCHES_WORD, false, true));
				}
			}
			
			// Name prefix matches of every class come before any name word match, so across
			// classes the name tiers stay ordered by match strength.
			if (!exactMatchOnly) {
				for (Iterator iter = searchedEClassesUIDs.iterator(); iter.hasNext(); ) {
					String classUid = (String) iter.next();
					EClass searchedClass = (EClass) VRModelUtil.getEClassifierByID(VRIDs.from(classUid));
					boolean isTerm = GeneralUtils.isTermClass(searchedClass);
					EStructuralFeature[] projectionProps = isTerm ? termProjectionProps : mainObjectProjectionProps;
					results = CollectionUtil.concat(results, getBusinessObjects(searchText, searchedClass, projectionProps,
							namePropArr, statuses, BGConstants.STARTS_WITH, false, true));
				}
				
				if (searchText.length() > 1) {
					for (Iterator iter = searchedEClassesUIDs.iterator(); iter.hasNext(); ) {
						String classUid = (String) iter.next();
						EClass searchedClass = (EClass) VRModelUtil.getEClassifierByID(VRIDs.from(classUid));
						boolean isTerm = GeneralUtils.isTermClass(searchedClass);
						EStructuralFeature[] projectionProps = isTerm ? termProjectionProps : mainObjectProjectionProps;
						results = CollectionUtil.concat(results, getBusinessObjects(searchText, searchedClass,
								projectionProps, namePropArr, statuses, BGConstants.MATCHES_WORD, false, true));
						if (isTerm && additionalSearchAttributes != null && additionalSearchAttributes.length > 0) {
							results = CollectionUtil.concat(results, getBusinessObjects(searchText, searchedClass,
									projectionProps, additionalSearchAttributes, statuses, BGConstants.STARTS_WITH, false, true));
							results = CollectionUtil.concat(results, getBusinessObjects(searchText, searchedClass,
									projectionProps, additionalSearchAttributes, statuses, BGConstants.MATCHES_WORD, false, true));
						}
					}
				}
			}
		}
		
		// nothing found: fall back to the short descriptions
		if (CollectionUtil.isEmpty(results) && !exactMatchOnly) {
			for (Iterator iter = searchedEClassesUIDs.iterator(); iter.hasNext(); ) {
				String classUid = (String) iter.next();
				EClass searchedClass = (EClass) VRModelUtil.getEClassifierByID(VRIDs.from(classUid));
				boolean isTerm = GeneralUtils.isTermClass(searchedClass);
				EStructuralFeature[] projectionProps = isTerm ? termProjectionProps : mainObjectProjectionProps;
				EStructuralFeature[] descPropArr = new EStructuralFeature[] {VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription()};
				results = CollectionUtil.concat(results, getBusinessObjectsWithSmartContains(searchText, searchedClass,
						projectionProps, descPropArr, statuses, true));
			}
			searchAttributes.searchedDescription = true;
		}
		
		// The final list is wrapped in an ArrayListSequence, the same type popupDescriptionSearch
		// builds.
		results = new ArrayListSequence(results);
		return results;
	}
	
	/**
	 * Finds objects by short description that the name search would not already list. popupSearch
	 * runs first with name-only projections, partial matching and no additional attributes. A
	 * smart-contains description search then runs per class, and every object the name search
	 * found is removed. debugTimer must be non-null because a checkpoint is printed after each
	 * class; popupSearch also sets the caller's searchAttributes.
	 */
	public List popupDescriptionSearch(String searchText, List searchedEClassesUIDs,
			EStructuralFeature[] termProjectionProps, EStructuralFeature[] mainObjectProjectionProps,
			boolean searchAbbreviation, PopupSearchAttributes searchAttributes, String[] statuses,
			DebugTimer debugTimer, boolean groupResultsByType) {
		EStructuralFeature[] namePropArr = new EStructuralFeature[] {VRBG_ASCLModel.eINSTANCE.getMainObject_name()};
		List originalResults = popupSearch(searchText, searchedEClassesUIDs, namePropArr, namePropArr,
				searchAbbreviation, false, searchAttributes, null, statuses, groupResultsByType);
		
		List descResults = null;
		for (Iterator iter = searchedEClassesUIDs.iterator(); iter.hasNext(); ) {
			String classUid = (String) iter.next();
			EClass searchedClass = (EClass) VRModelUtil.getEClassifierByID(VRIDs.from(classUid));
			boolean isTerm = GeneralUtils.isTermClass(searchedClass);
			EStructuralFeature[] projectionProps = isTerm ? termProjectionProps : mainObjectProjectionProps;
			EStructuralFeature[] descPropArr = new EStructuralFeature[] {VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription()};
			descResults = CollectionUtil.concat(descResults, getBusinessObjectsWithSmartContains(searchText,
					searchedClass, projectionProps, descPropArr, statuses, true));
			debugTimer.checkpointAndPrintLast("popupDescriptionSearch - completed description search on categories");
		}
		descResults = new ArrayListSequence(descResults);
		
		// leave out what was already found by the name search
		if (!CollectionUtil.isEmpty(originalResults)) {
			for (Iterator iter = originalResults.iterator(); iter.hasNext(); ) {
				descResults.remove(iter.next());
			}
		}
		return descResults;
	}
	
	/**
	 * Description-style matching in three steps. First a prefix match on the search properties,
	 * then a word match for text longer than one character. For multi-word text with
	 * splitSearchText set, an any-word-starts-with search follows on the name feature, whatever
	 * searchProps holds. Each chunk is sorted separately and concatenated in that order.
	 */
	private List getBusinessObjectsWithSmartContains(String searchText, EClass cObjClass,
			EStructuralFeature[] projectionProps, EStructuralFeature[] searchProps, String[] statuses,
			boolean splitSearchText) {
		List results = getBusinessObjects(searchText, cObjClass, projectionProps, searchProps, statuses, BGConstants.STARTS_WITH, false, true);
		if (searchText.length() > 1) {
			results = CollectionUtil.concat(results, getBusinessObjects(searchText, cObjClass, projectionProps,
					searchProps, statuses, BGConstants.MATCHES_WORD, false, true));
		}
		if (splitSearchText && GeneralUtils.wordCount(searchText) > 1) {
			EStructuralFeature[] namePropArr = new EStructuralFeature[] {VRBG_ASCLModel.eINSTANCE.getMainObject_name()};
			results = CollectionUtil.concat(results, getBusinessObjects(searchText, cObjClass, projectionProps,
					namePropArr, statuses, BGConstants.ANY_WORD_STARTS_WITH, false, true));
		}
		return results;
	}
	
	/**
	 * Collects the non-text filters for the advanced query. Category ids apply only to terms and
	 * categories. Steward ids are ignored when searchNullSteward is TRUE, which instead requires
	 * no steward, so ids {"x"} with TRUE yield only the null-steward condition. Statuses apply
	 * only to terms, and modifiedSince keeps objects modified at or after that date.
	 */
	private List getConditions(String[] categoryIDs, String[] stewardIDs, String[] statuses, EClass eClass,
			                       Date modifiedSince, Boolean searchNullSteward, List condNullAttList) {
		List conditions = new ArrayList();
		
		boolean isTerm = GeneralUtils.isTermClass(eClass);
		
		if (!isEmpty(categoryIDs) && (isTerm || GeneralUtils.isCategoryClass(eClass))) {
			conditions.add(createCategoryIdCondition(eClass, categoryIDs, isTerm));
		}
		
		// steward condition
		if (!isEmpty(stewardIDs) && (searchNullSteward == null || !searchNullSteward)) {
			conditions.add(createStewardIdCondition(eClass, stewardIDs));
		}
		
		// add an empty steward condition at the end of the conditions list
		if ((searchNullSteward != null) && searchNullSteward == true) {
			conditions.add(createStewardIdNullCondition(eClass));
		}
			      	
		if (!isEmpty(statuses) && isTerm) {
			conditions.add(createStatusCondition(statuses));
		}
		
		if (modifiedSince != null) {
			conditions.add(createModifiedSinceCondition(modifiedSince));
		}
		
		return conditions;
	}
	
	/**
	 * Returns the queried features other than name, both abbreviations and short description,
	 * since the ranked tiers search those. Features are compared by readable exchange form, so an
	 * equivalent feature object still counts. A null array gives an empty list.
	 */
	public List getSecondarySearchFeatures(EStructuralFeature[] features) {
		if (features == null) {
			return new ArrayList();
		}
		return CollectionUtil.getAllMatching(features, new Filter()
			{
				public boolean accepts(Object obj)
				{
					String featureREF = VRModelUtil.getReadableExchangeForm((EStructuralFeature)obj);
					return 
						!(VRModelUtil.getReadableExchangeForm(VRBG_ASCLModel.eINSTANCE.getMainObject_name()).equals(featureREF)
						|| VRModelUtil.getReadableExchangeForm(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_abbreviation()).equals(featureREF)
						|| VRModelUtil.getReadableExchangeForm(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_alternateAbbreviation()).equals(featureREF)
						|| VRModelUtil.getReadableExchangeForm(VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription()).equals(featureREF));
			}});
	}
	
	
	/**
	 * Query for lookupGlossary. Text conditions are built only for queried features that mc or a
	 * supertype declares, so one feature list can serve several classes; several conditions are
	 * OR-ed into one. Category, steward and status filters are AND-ed with them, and VRQL join and
	 * where fragments are added when custom attribute criteria are present. With no structured
	 * condition, returnAllWhenEmptyConditions chooses between all instances, still filtered by the
	 * fragments, and an empty list.
	 */
	private List getEClassResults(String searchText, EStructuralFeature[] fetchedEFeatures, EStructuralFeature[] queriedEFeatures, 
			    int matchType, String[] categoryIDs, String[] stewardIDs, String[] statuses, List customAttrConditions, List customAttrProps,
			    VRReadSession readSession, EClass mc, boolean returnAllWhenEmptyConditions, int searchPhraseMinLength) {
		List queryConditions = new ArrayList();
		// Blank text or no queried features means no text condition at all, not an always-false
		// one.
		if (StringUtil.somethingIn(searchText, /*blankIsEmtpy*/true) && queriedEFeatures != null) {
		  	  int propSize = queriedEFeatures.length;
		  	  List featureConditions = new ArrayList(propSize*2);
		  	  
		  	  for (int j = 0; j < propSize; j++) {
		  	    EStructuralFeature structuralFeature = queriedEFeatures[j];
		  	    if (isFeatureOfEClass(structuralFeature, mc)) {
		  	      List propConditions = createConditions(structuralFeature, searchText, matchType, searchPhraseMinLength);
		  	      featureConditions.addAll(propConditions);
		  	    }
		  	  }
		  	  
		  	  int numOfConditions = featureConditions.size();
		  	  if (numOfConditions > 1) {
		  	     VRCompositeCondition orCondition = VRConditions.or();
		  	     orCondition.getConditions().addAll(featureConditions);
		  	      
		  	     queryConditions.add(orCondition);
		  	  } else if (numOfConditions == 1) {
		  	      queryConditions.add(featureConditions.get(0));
		  	  }
		  }
		
		boolean isTerm = GeneralUtils.isTermClass(mc);
		
		if (!isEmpty(categoryIDs) && (isTerm || GeneralUtils.isCategoryClass(mc))) {
			queryConditions.add(createCategoryIdCondition(mc, categoryIDs, isTerm));
		}
		
		// steward condition
		if (!isEmpty(stewardIDs)) {
			queryConditions.add(createStewardIdCondition(mc, stewardIDs));
		}
			      	
		if (!isEmpty(statuses) && isTerm) {
			queryConditions.add(createStatusCondition(statuses));
		}
		
		String	customAttrWhereProperties = "";
	  String	customAttrWhereConditions = "";
	  String 	customAttrJoins = "";
	  
	  
 	  // The three fragments belong together: the join fragment defines the custVal and attrDef
 	  // aliases that both where fragments refer to, so a condition fragment without the joins
 	  // would name unknown aliases.
 	  if (!CollectionUtil.isEmpty(customAttrConditions) || !CollectionUtil.isEmpty(customAttrProps)) {
		  customAttrJoins =  getCustomAttrJoins();
		  customAttrWhereConditions = getCustomAttrConditions(customAttrConditions);	    
		  customAttrWhereProperties = getCustomAttrProperties(customAttrProps, matchType, searchText);
	  }
        
	  // Fetch features this class cannot hold are dropped, and for the table definition class the
	  // name feature is swapped for that class's own name feature.
	  fetchedEFeatures = filterFetchedFeatures(fetchedEFeatures, mc);
	  
	  if (CollectionUtil.isEmpty(queryConditions)) {
		  if (returnAllWhenEmptyConditions)
	    	return perfResult2list(fDataAccess.perfFindEObjects(
	    			mc, fetchedEFeatures, customAttrJoins, 
	    			customAttrWhereProperties, customAttrWhereConditions, true, true));
	    else
	      return new ArrayList();
	  }
    
	  return perfResult2list(fDataAccess.perfFindEObjects(
			  		mc, fetchedEFeatures, customAttrJoins, customAttrWhereProperties, 
			    null,
			  	customAttrWhereConditions, queryConditions, "and", true, true));
   }
	
	private boolean isEmpty(Object[] objects) {
		return objects == null || objects.length == 0;
	}


	/**
	 * True when the feature is declared on eClass itself or on any of its supertypes, that is,
	 * when instances of eClass can hold it.
	 */
	private boolean isFeatureOfEClass(EStructuralFeature feature, EClass eClass) {
		
		EClass containingClass = feature.getEContainingClass();
		if (eClass.equals(containingClass) || eClass.getEAllSuperTypes().contains(containingClass)) {
			return true;
		}
		
		return false;
	}


	/**
	 * Builds a new array holding, in order, the features instances of eClass can hold, after any
	 * name swap that overrideNameFeatureByCustomPhantom makes. For example, a term-only feature
	 * such as status is dropped for a class that does not inherit it. A null array stays null.
	 */
	private EStructuralFeature[] filterFetchedFeatures(
			EStructuralFeature[] fetchedEFeatures, EClass eClass) {
		
		EStructuralFeature[] features = null;
		
		if (fetchedEFeatures != null) {
			int size = fetchedEFeatures.length;
			List filtered = new ArrayList(size);
			for (int i = 0; i < size; i++) {
				EStructuralFeature feature = fetchedEFeatures[i];
				feature = overrideNameFeatureByCustomPhantom(eClass,
						fetchedEFeatures[i]);
				if (isFeatureOfEClass(feature, eClass)) {
					filtered.add(feature);
				}
			}
			
			int filteredSize = filtered.size();
			features = new EStructuralFeature[filteredSize];
			for (int i =0 ; i< filtered.size(); i++) {
				features[i] = (EStructuralFeature) filtered.get(i);
			}
		}
		return features;
	}


	/**
	 * Matches a class by package and class name, both compared ignoring case.
	 */
	private boolean classEquals(EClass eClass, String ePackageName,
			String eClassName) {
		if (ePackageName.equalsIgnoreCase(eClass.getEPackage().getName()) && eClassName.equalsIgnoreCase(eClass.getName())) {
			return true;
		}
		return false;
	}


	/**
	 * Uses the default minimum phrase length from BGConstants.
	 */
	private List createConditions(EStructuralFeature feature, String value, int matchType) {
		return createConditions(feature,value,matchType,BGConstants.SEARCH_PHRASE_MIN_LENGTH);
	}
	
	/**
	 * Turns one search value into leaf conditions on a feature. The value is trimmed, and if
	 * collapsing inner whitespace changes it, candidates for the collapsed form are added too, so
	 * "big   data" also yields "big data". Each candidate long enough for the match type is
	 * expanded into one or more patterns; exact matching uses equals and every other type uses
	 * like. A null value throws at the trim.
	 */
	private List createConditions(EStructuralFeature feature, String value, 
			int matchType, int searchPhraseMinLength) {
		
		// Only the table definition name feature is matched case-sensitively, and that is why it
		// also gets all case variants: they let a case-sensitive match still find "Data", "DATA"
		// and "data". Conditions on every other feature are flagged case-insensitive.
		boolean shouldOverride = isTableDefNameFeat(feature);
		boolean caseSensitive = shouldOverride;
		boolean getAllCases = shouldOverride;
		
		value = value.trim();		
		String trimAndReducedValue = StringUtil.trimAndReduceWhitespace(value);
		
		List values = new ArrayList();
		values = getPossibleValues(feature, value, matchType, getAllCases);
		
		if (!trimAndReducedValue.equals(value)) {
			values.addAll(getPossibleValues(feature, trimAndReducedValue, matchType, getAllCases));
		}

		int size = values.size();
		List conditions = new ArrayList(size);
		
		for (int i = 0; i < size; i++) {
			// Prefix and exact matching accept any length. Other types drop values shorter than
			// searchPhraseMinLength, so with a minimum of 3 a word match on "ab" produces no
			// condition and callers skip or empty that tier.
			if (matchType == BGConstants.STARTS_WITH || matchType == BGConstants.EXACT_MATCH_CASE_INSENSITIVE || 
					((String)values.get(i)).length() >= searchPhraseMinLength) {
				
				String currentValue = (String) values.get(i);
				
				List valuesList = getValuesForMatchType(matchType, currentValue);
				
				for (Iterator iter = valuesList.iterator(); iter.hasNext(); ) {
					
					String valueFormList = (String) iter.next();
					VRLeafCondition condition;
					if (matchType == BGConstants.EXACT_MATCH_CASE_INSENSITIVE) {
						condition = VRConditions.equals(feature,
								valueFormList);
					}
					else {
						condition = VRConditions.like(feature,
								valueFormList);	
					}
					condition.setCaseSensitive(caseSensitive);
					conditions.add(condition);
				}
			}
		}
		
		return conditions;

	}


	/**
	 * Maps a value to patterns per match type, passing the value through
	 * VRConditions.escapeForLikePattern first. For plain text such as "data": CONTAINS and
	 * ANY_MATCH give "%data%", STARTS_WITH gives "data%", and MATCHES_WORD gives "% data%", a word
	 * that follows a space. ANY_WORD_STARTS_WITH gives "data%", one "%<delimiter>data%" per search
	 * delimiter, and "% data%"; the reduced-delimiter type gives its delimiter patterns and "%
	 * data%". Exact and unknown types return the value unchanged, so any wildcards the caller
	 * included stay active.
	 */
	private List getValuesForMatchType(int matchType, String currentValue) {
		List values = new ArrayList();
		switch (matchType) {
		case BGConstants.CONTAINS:
			values.add("%" + VRConditions.escapeForLikePattern(currentValue) + "%");
			break;
		case BGConstants.EXACT_MATCH_CASE_INSENSITIVE:
			values.add(currentValue);
			break;
		case BGConstants.STARTS_WITH:
			values.add(VRConditions.escapeForLikePattern(currentValue) + "%");
			break;
		// A word match only sees words after a space, never the first word of the value. That case
		// is found by STARTS_WITH, which is why the callers run both tiers.
		case BGConstants.MATCHES_WORD:
			values.add("% " + VRConditions.escapeForLikePattern(currentValue) + "%");
			break;
		case BGConstants.ANY_MATCH:
			values.add("%"+VRConditions.escapeForLikePattern(currentValue)+"%");
			break;			
		case BGConstants.ANY_WORD_STARTS_WITH:
			String escapedValue = VRConditions.escapeForLikePattern(currentValue);
			values.add(escapedValue+"%");
			addDelimitersValues(currentValue, values,
					BGConstants.SEARCH_DATA_DELIMITERS);
			values.add("% "+escapedValue+"%");
			break;			
		case BGConstants.MATCHES_WORD_REDUCED_DELIMITERS:
			addDelimitersValues(currentValue, values,
					BGConstants.REDUCED_SEARCH_DATA_DELIMITERS);
			values.add("% "+VRConditions.escapeForLikePattern(currentValue)+"%");
			break;
		default:
			values.add(currentValue);
		}
		return values;
	}


	/**
	 * Delimiter and value are escaped together, so a delimiter that is itself a like wildcard is
	 * matched literally.
	 */
	private void addDelimitersValues(String currentValue, List values, String[] delimiters) {
		for (int i = 0; i < delimiters.length; i++) {

			values.add("%"+VRConditions.escapeForLikePattern(delimiters[i]+currentValue)+"%");
		}
	}


	/**
	 * True only for the table definition name feature. The feature is looked up by its exchange
	 * form on every call; if the lookup throws because the model lacks it, the method logs at
	 * debug level and returns false.
	 */
	private boolean isTableDefNameFeat(EStructuralFeature feature) {
		try {
			EStructuralFeature dsTableDefNameFeat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("DataStageX.DSTableDefinition.Name_3");
			if (!feature.equals(dsTableDefNameFeat)) {
				return false;
			}
		} catch (Exception ex ) {
			fLogger.debug("DataStage is not installed, returning false");
			return false;
		}
		return true;
	}


	/**
	 * Candidate values before pattern expansion. The table definition name feature, and any
	 * feature whose type InternalModelUtil.isXMetaText accepts, get all case variants. Otherwise
	 * ANY_WORD_STARTS_WITH gets the words of the value and other types get the value alone, so
	 * text features are never split into words.
	 */
	private List getPossibleValues(EStructuralFeature feature, String value,
			int matchType, boolean getAllCases) {
		List values = new ArrayList();
		if (getAllCases || InternalModelUtil.isXMetaText(feature.getEType())) {
			values.addAll(getAllCases(value));
		}
		else {
			if (matchType == BGConstants.ANY_WORD_STARTS_WITH) {
				values.addAll(GeneralUtils.splitToWords(value));
			}
			else {
				values.add(value);
			}
		}
		return values;
	}
	
	/**
	 * For terms, a term matches when its own category is listed, or when any id reached through
	 * that category's allParentCategories is listed, so a term deep under a selected category is
	 * found. For categories, a category matches when an id reached through its allParentCategories
	 * is listed.
	 */
	private VRCondition createCategoryIdCondition(EClass eClass, String[] categoryIDs, boolean isTerm) {
		
		if (isTerm) {
			EStructuralFeature parentCategoryFeature = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory();
			EStructuralFeature allParentCategoriesFeature = VRPaths
					.asPath(parentCategoryFeature).pathByAdding(
							VRBG_GlossaryExtensions.eINSTANCE
									.getBusinessCategory_allParentCategories())
					.pathByAdding(InternalModelUtil.getGenericRIDAttribute());
			
			VRCompositeCondition condition = VRConditions.or();
			condition.add(VRConditions.in(parentCategoryFeature, Arrays
					.asList(categoryIDs)));
			condition.add(VRConditions.in(allParentCategoriesFeature, Arrays
					.asList(categoryIDs)));
			return condition;
		} else { 
			EStructuralFeature allParentCategoriesFeature = VRPaths
					.asPath(
							VRBG_GlossaryExtensions.eINSTANCE
									.getBusinessCategory_allParentCategories())
					.pathByAdding(InternalModelUtil.getGenericRIDAttribute());
			return VRConditions.in(allParentCategoriesFeature,Arrays.asList(categoryIDs));
		}
	}
	
	/**
	 * Builds the path from eClass through its XPrincipal reference, appends the repository object
	 * id attribute to its readable form and parses it again. The condition therefore compares the
	 * principals' repository object ids with the given ids.
	 */
	private VRCondition createStewardIdCondition(EClass eClass, String[] stewardIDs) {
		
		VRPath firstStep = VRPaths.asPath(eClass,
				VRBG_ASCLModel.eINSTANCE.getCommonObject_XPrincipal());
    String format = firstStep.getReadableExchangeForm() + "._xmeta_repos_object_id";
    VRPath stewardIdPath= VRPaths.fromReadableExchangeForm(format);                                   
    return VRConditions.in(stewardIdPath ,Arrays.asList(stewardIDs));
	}
	
	/**
	 * Requires XPrincipal to be null; getConditions uses this when searchNullSteward is TRUE.
	 */
	private VRCondition createStewardIdNullCondition(EClass eClass) {
		                                             
    EStructuralFeature nullStewardStructuralFeature = VRBG_ASCLModel.eINSTANCE.getCommonObject_XPrincipal();
    return VRConditions.isNull(nullStewardStructuralFeature);
	}
	
	/**
	 * One "in" condition over the term status attribute, matching any listed status.
	 */
	private VRCondition createStatusCondition(String[] statuses) {
		EStructuralFeature statusFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_status();
		return VRConditions.in(statusFeat, Arrays.asList(statuses));
	}
	
	/**
	 * Typed as Object, and its only use adds it to the raw list in getConditions; it keeps objects
	 * last modified at or after modifiedSince.
	 */
	private Object createModifiedSinceCondition(Date modifiedSince) {
		
		EStructuralFeature modificationTSFeature = InternalModelUtil.getGenericLastModifiedAttribute();
		return VRConditions.ge(modificationTSFeature, modifiedSince);
	}
	
	/**
	 * VRQL join fragment for custom attribute searches, referring to the root object as a0. The
	 * left joins keep objects that have no custom attribute values, and the fetch joins load each
	 * value and its definition's name with the query.
	 */
	private String getCustomAttrJoins() {
		StringBuffer joinBuilder = new StringBuffer(200);
		joinBuilder.append("left join a0.CustomAttributeVal_of_of_MainObject_inverse custVal ");
		joinBuilder.append("left join custVal.of_CustomAttributeDef attrDef ");
		joinBuilder.append("left join fetch custVal.value ");
		joinBuilder.append("left join fetch attrDef.name ");
	  return joinBuilder.toString();
	}
	
	// builds the VRQL condition matching the search text against the values of the given custom attributes
	private String getCustomAttrProperties(List customAttrProps, int matchType, String searchText) {
		
		// Empty or null properties give "", and so does a null searchText, so getEClassResults can
		// pass the result straight through.
		if (CollectionUtil.isEmpty(customAttrProps)) {
			return "";
		}
		
		// Each attribute adds " attrDef.name = '<name>' and ( custVal.value like <patterns> )",
		// and attributes are joined with " or " without outer parentheses, relying on "and"
		// binding tighter than "or". For STARTS_WITH, text "ab" and attribute Owner, assuming
		// escaping leaves both unchanged, the clause reads attrDef.name = 'Owner' and (
		// custVal.value like 'ab%' followed by one " or custVal.value like '<variant>%'" per case
		// variant.
		StringBuffer vrql = new StringBuffer(190);
		
		if (searchText != null) {
			boolean firstIteration = true;
			// Escaping happens once, before the case variants are built, so every variant is
			// derived from the escaped text.
			searchText = GeneralUtils.escapeForLikePattern(searchText, true); 
			for (Iterator iter = customAttrProps.iterator(); iter.hasNext(); ) {
				
				if (!firstIteration) {
					vrql.append(" or ");
				}
				CustomAttribute customAttribute = (CustomAttribute) iter.next();
			  String custAttName = customAttribute.getCustomAttributeName();
				
				vrql.append (" attrDef.name = '" +  GeneralUtils.escapeForEqualPattern(custAttName) + "' and");
				
				vrql.append (" ( custVal.value like ");
				
				// get all possible cases
				Set<String> searchTextCases = getAllCases(searchText);
				
				switch (matchType) {
					case BGConstants.CONTAINS:				
						vrql.append ("'%" + searchText + "%'");
						for (String searchTextCase : searchTextCases) {
							vrql.append(" or custVal.value like '%" + searchTextCase + "%'");
						}
						break;
					case BGConstants.STARTS_WITH:
						vrql.append ("'" + searchText + "%'");
						for (String searchTextCase : searchTextCases) {
								vrql.append(" or custVal.value like '" + searchTextCase + "%'");
						}
						break;
					case BGConstants.MATCHES_WORD:
						vrql.append ("'% " + searchText  + "%'");
						for (String searchTextCase : searchTextCases) {
							vrql.append(" or custVal.value like '% " + searchTextCase + "%'");		
						}
						break;
					case BGConstants.EXACT_MATCH_CASE_INSENSITIVE: 
						vrql.append ("'" + searchText + "'");
				  	for (String searchTextCase : searchTextCases) {
				  		vrql.append(" or custVal.value like '" + searchTextCase + "'");
				  	}
						break;
					// ANY_MATCH handles each word of at least two characters, with the whole text
					// as the last element from splitToWords. For each, it adds a contains pattern
					// on the whole text and contains patterns for that word's case variants; the
					// connector to the previous pattern is added by index.
					case BGConstants.ANY_MATCH: 
						String[] words = splitToWords(searchText);
						for (int i = 0; i < words.length; i++) {
							if (words[i].length() >= 2) {
								if (i > 0) {
									vrql.append(" or custVal.value like ");
								}
						  	searchTextCases = getAllCases(words[i]);
							  vrql.append("'%" + searchText + "%'");
							  for (String searchTextCase : searchTextCases) {
							  		vrql.append(" or custVal.value like '%" + searchTextCase + "%'");
							  	}
							}
						}
    				break;
					// For each word of at least two characters, adds prefix patterns and
					// after-a-space patterns, each for the whole text and for the word's case
					// variants.
					case BGConstants.ANY_WORD_STARTS_WITH:
							words = splitToWords(searchText);
							for (int i = 0; i < words.length; i++) {
								if (words[i].length() >= 2) {
									if (i > 0) {
										vrql.append(" or custVal.value like ");
									}
							  	searchTextCases = getAllCases(words[i]);
							  	vrql.append("'" + searchText + "%'");
									for (String searchTextCase : searchTextCases) {
									  vrql.append(" or custVal.value like '" + searchTextCase + "%'");
									}
								  vrql.append(" or custVal.value like '% " + searchText + "%'");
								  for (String searchTextCase : searchTextCases) {
								  	vrql.append(" or custVal.value like '% " + searchTextCase + "%'");
								  }
								}
							}
    					break;	
					 // Any other match type is logged as an error and adds no pattern.
					 default:
						 fLogger.error("Unexpected match type in custom attribute properties: " + matchType);
				}
				vrql.append (")");
				firstIteration = false;
			}
		}
		return vrql.toString();
	}

/**
 * Condition form of a custom attribute property search, used by perfAdvancedQueryBuilder. The
 * attribute definition's name must equal name, and the value must match a pattern built from any
 * case variant of value. Exact matching uses equals and other types use like, on paths from
 * MainObject through its inverse custom attribute values. For STARTS_WITH and "ab", the OR holds
 * like "ab%", like "AB%" and the other variants.
 */
private VRCompositeCondition createCustAttrPropertyCondition(String name, String value, int matchType) {

		VRCompositeCondition andCondition = VRConditions.and();

		andCondition.add(VRConditions.equals(
				VRPaths
						.fromReadableExchangeForm("ASCLModel.MainObject.CustomAttributeVal_of_of_MainObject_inverse.of_CustomAttributeDef.name"),
				name));

		VRCompositeCondition orCondition = VRConditions.or();
		Set<String> allCases = getAllCases(value);
		List valuesList = new ArrayList();
		VRPath feature = VRPaths
				.fromReadableExchangeForm("ASCLModel.MainObject.CustomAttributeVal_of_of_MainObject_inverse.value");

		for (String seasrchVal : allCases) {
			valuesList = getValuesForMatchType(matchType, seasrchVal);

			if (matchType == BGConstants.EXACT_MATCH_CASE_INSENSITIVE) {
				for (int j = 0; j < valuesList.size(); j++) {
					orCondition
							.add(VRConditions.equals(feature,
									(String) valuesList.get(j)));
				}
			} else {
				for (int j = 0; j < valuesList.size(); j++) {
					orCondition.add(VRConditions.like(feature,
							(String) valuesList.get(j)));
				}
			}
		}

		andCondition.add(orCondition);
		return andCondition;
	}

/**
 * Applies only to the table definition class: when eFeature is the simple-search name feature,
 * that class's own name feature is returned instead. Any other class or feature, a null feature,
 * or a failed lookup returns eFeature unchanged.
 */
public EStructuralFeature overrideNameFeatureByCustomPhantom(EClass eClass, EStructuralFeature eFeature) {
	if (eFeature != null) {
		try {
			EClass dsTableDefinitionEClass = VRModelUtil.getEClassByFullName("DataStageX.DSTableDefinition");
			if (!(eClass.equals(dsTableDefinitionEClass))) {
				return eFeature;
			}
			EStructuralFeature dsTableDefNameFeat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("DataStageX.DSTableDefinition.Name_3");
			EStructuralFeature nameFeat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(BGConstants.SIMPLE_SEARCH_QUERIED_EFEATURES[0]);
			
			if (!eFeature.equals(nameFeat)) {
				return eFeature;
			}
			
			return dsTableDefNameFeat;
		} catch (Exception ex) {
			// this may occur since these features may exist in the DB but not in the repository model
			fLogger.debug("DataStage is not installed, using name feature for column");
			return eFeature;
		}
	} 
	
	return eFeature;
}


/**
 * Text conditions for one property. Several are OR-ed into one composite and one is used alone;
 * searchAll or a null feature gives an empty list, meaning no text restriction for that property.
 */
public List getPropertyConditions(String searchText, EStructuralFeature eFeature, int matchType, boolean searchAll) {

		List conditions = new ArrayList();
		if (!searchAll && eFeature != null) {
			
			List featureConditions = createConditions(eFeature, searchText, matchType);
			int numOfConditions = featureConditions.size();
			if (numOfConditions > 1) {
				VRCompositeCondition orCondition = VRConditions.or();
				orCondition.getConditions().addAll(featureConditions);					  	      
				conditions.add(orCondition);
			} else if (numOfConditions == 1) {
				conditions.add(featureConditions.get(0));
			}
			
		} 
		return conditions;
	} 
/**
 * VRQL for custom attribute value filters. Each attribute becomes "( attrDef.name = '<name>' and (
 * custVal.value like '<v1>' or custVal.value like '<v2>'))", and the groups are joined with " and
 * ". Values are escaped for like and get no wildcards, so each acts as a whole-value match. Empty
 * or null input gives "".
 */
private String getCustomAttrConditions(List customAttrConditions) {
		if (CollectionUtil.isEmpty(customAttrConditions)) {
			return ""; 
		}
		
		StringBuffer vrql = new StringBuffer(190);
		
		boolean firstIteration = true;
		for (Iterator iter = customAttrConditions.iterator(); iter.hasNext(); ) {
			if (!firstIteration) {
				vrql.append(" and ");
			}
			CustomAttribute customAttribute = (CustomAttribute) iter.next();
		  String custAttName = customAttribute.getCustomAttributeName();
		  String[] custAttVals = customAttribute.getCustomAttributeValues();
		  			
			vrql.append("(");
			vrql.append (" attrDef.name = '" +  GeneralUtils.escapeForEqualPattern(custAttName) + "' and");
		  vrql.append (" ( custVal.value like ");
		  
		  for (int j = 0; j < custAttVals.length; j++) {
		  	if (j > 0) {
			  	vrql.append (" or custVal.value like ");
		  	}

		  	vrql.append ("'" + GeneralUtils.escapeForLikePattern(custAttVals[j], true) + "'");		  	
		  }
		  vrql.append(")");
		  vrql.append(")");
		  
			firstIteration = false;
		}
		return vrql.toString();
	}
	
	/**
	 * A null class returns every custom attribute definition with its representation. Otherwise
	 * only definitions whose class descriptor is the one getClassDescriptor finds for
	 * appliesToClass are returned.
	 */
	public List getAllCustomAttributes(EStructuralFeature[] fetchFeatures, EClass appliesToClass) {
		
		EClass customAttributeDefClass = VRBG_Insight.eINSTANCE.getCustomAttributeDef();
		if (appliesToClass == null) {
		  return getAllEInstances(customAttributeDefClass, fetchFeatures, /*fetchRepresentation*/true, /*fetchContext*/false);
		}
		EStructuralFeature classDescriptorFeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.of_ClassDescriptor");
		VRCondition condition = VRConditions.equals(classDescriptorFeature, getClassDescriptor(appliesToClass));
		
		return perfResult2list(fDataAccess.perfFindEObjects(customAttributeDefClass,
				fetchFeatures, condition, true, false));
	}
	  
	/**
	 * Empty join and where fragments add no VRQL beyond the class itself.
	 */
	public List getAllEInstances(EClass eClass, boolean fetchRepresentation, boolean fetchContext) {
		return perfResult2list(fDataAccess.perfFindEObjects(
				eClass, null, "", "", "", fetchRepresentation, fetchContext));
	}
	
	public List getAllEInstances(EClass eClass, EStructuralFeature[] fetchFeatures, boolean fetchRepresentation, boolean fetchContext) {
		return perfResult2list(fDataAccess.perfFindEObjects(
				eClass, fetchFeatures, "", "", "", fetchRepresentation, fetchContext));
	}
	
	/**
	 * Principals whose contact role name is like "Steward". The pattern has no wildcard, so it
	 * matches that name as a whole.
	 */
	public List getStewards(EStructuralFeature[] fetchFeatures, boolean fetchRepresentation) {
		EClass stewardClass = VRBG_ASCLModel.eINSTANCE.getPrincipal();
		
		VRPath roleName = VRPaths.asPath(VRBG_ASCLModel.eINSTANCE.getPrincipal_has_ContactRole()).pathByAdding(VRBG_ASCLModel.eINSTANCE.getMainObject_name());
		VRCondition condition = VRConditions.like(roleName, "Steward");
		
		List eObjects = perfResult2list(fDataAccess.perfFindEObjects(stewardClass, fetchFeatures, condition, fetchRepresentation, false));
		return eObjects;
	}
	
	// same as the method above, 
	// but if the stewardClass param is null then the returning instances' class will be Principal, 
	// otherwise - will be the Class of the input param
	public List getStewards(EStructuralFeature[] fetchFeatures, boolean fetchRepresentation, EClass stewardClass) {
		// Same steward role condition, but the query runs against stewardClass when it is given,
		// so only principals of that class are returned.
		EClass searchClass = VRBG_ASCLModel.eINSTANCE.getPrincipal();
		
		if (stewardClass != null) {
			searchClass = stewardClass;
		}

		VRPath roleName = VRPaths.asPath(VRBG_ASCLModel.eINSTANCE.getPrincipal_has_ContactRole()).pathByAdding(VRBG_ASCLModel.eINSTANCE.getMainObject_name());
		VRCondition condition = VRConditions.like(roleName, "Steward");
		
		List eObjects = perfResult2list(fDataAccess.perfFindEObjects(searchClass, fetchFeatures, condition, fetchRepresentation, false));
		return eObjects;
	}
	
	/**
	 * A null condition means every instance of eClass.
	 */
	public List getAllClassInstances(EClass eClass, EStructuralFeature[] fetchFeatures, boolean fetchRepresentation) {
		List eObjects = perfResult2list(fDataAccess.perfFindEObjects(eClass, fetchFeatures, null, fetchRepresentation, false));
		return eObjects;
	}
	
	/**
	 * Checked only by assertion: starts-with needs non-blank text. With assertions off it has no
	 * effect.
	 */
	private void validateSimpleSearchParams(String searchText, Integer matchType) {
		boolean beginsWith = matchType != null && matchType.intValue() == BGConstants.STARTS_WITH;
		assert (StringUtil.somethingIn(searchText, /*blankIsEmtpy*/true) || !beginsWith );
	}

	 /**
	  * Looks up a category by the generic RID attribute, fetching its representation and its
	  * context.
	  */
	 public EObject getCategoryByVRID(String rid, EStructuralFeature[] fetchedFeatures) {
	  	VRCondition condition = VRConditions.equals(InternalModelUtil.getGenericRIDAttribute(),
	  			rid);
	  	return fDataAccess.findEObject(
	  			VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory(), 
	  			fetchedFeatures, 
	  			condition, 
	  			/*fetchRepresentation*/true, 
	  			/*fetchContext*/true);
	  }

  /**
   * Same RID lookup for any class, with representation but without context.
   */
  public EObject getObjectByVRID(EClass eclass, String rid, EStructuralFeature[] fetchedFeatures) {
  	VRCondition condition = VRConditions.equals(InternalModelUtil.getGenericRIDAttribute(),
  			rid);
  	return fDataAccess.findEObject(
  			eclass, fetchedFeatures, condition, /*fetchRepresentation*/true, /*fetchContext*/false);
  }
  
  
  /**
   * Same lookup with context, through findEObjectWithContext.
   */
  public EObject getObjectByVRIDWithRepresentation(EClass eclass, String rid, EStructuralFeature[] fetchedFeatures) {
    VRCondition condition = VRConditions.equals(InternalModelUtil.getGenericRIDAttribute(), rid);
    return fDataAccess.findEObjectWithContext(eclass, fetchedFeatures, condition, /*fetchRepresentation*/true, /*fetchContext*/true);
}
  
	/**
	 * Lists the categories directly under parentCategoryRid, optionally restricted to a glossary
	 * type. When includeFullSubcategoryTree is set, each category's all-child-categories path is
	 * fetched with it. Afterwards the direct sub-containers of all returned categories are fetched
	 * in one call.
	 */
	public List getCategoriesByParent(String parentCategoryRid, boolean includeFullSubcategoryTree, String glossaryType ) {

		// A non-null parent id is compared with the super-container reference; null selects
		// top-level categories, whose super container is null.
		VRCondition condition = parentCategoryRid != null ? VRConditions
				.equals(
						VRBG_GlossaryExtensions.eINSTANCE
								.getBusinessContainer_super_BusinessContainer(),
						parentCategoryRid) : VRConditions
				.isNull(VRBG_GlossaryExtensions.eINSTANCE
						.getBusinessContainer_super_BusinessContainer());

		// The glossary type filter is added only when StringUtil.somethingIn accepts the value.
		if (StringUtil.somethingIn(glossaryType)) {
			VRCompositeCondition composite = VRConditions.and();
			composite.add(condition);
			composite
					.add(VRConditions
							.equals(
									VRBG_GlossaryExtensions.eINSTANCE
											.getBusinessCategory_glossaryType(),
											glossaryType));

			condition = composite;
		}

		EStructuralFeature[] fetchFeatures;
		if (includeFullSubcategoryTree) {
			EStructuralFeature allSubCategories = VRBG_GlossaryExtensions.eINSTANCE
					.getBusinessCategory_allChildCategories();

			EStructuralFeature[] allSubCategoriesSteps = { allSubCategories };
			EClass businessCategory = VRBG_GlossaryExtensions.eINSTANCE
					.getBusinessCategory();
			VRPath allSubCategoriesPath = VRPaths.asPath(businessCategory,
					allSubCategoriesSteps);
			fetchFeatures = new EStructuralFeature[] { allSubCategoriesPath };
		} else
			fetchFeatures = null;

		List categories = perfResult2list(fDataAccess.perfFindEObjects(
				VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory(),
				fetchFeatures, condition, true,
				true));

		VRObjects
				.fetch(categories,
						CollectionUtil
								.asList(new EReference[] {VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_sub_BusinessContainer() }));
		return categories;
	}

	/**
	 * Passes "" as the glossary type.
	 */
	public List getCategoriesByParent(String parentCategoryRid, boolean includeFullSubcategoryTree) {
		return getCategoriesByParent(parentCategoryRid,  includeFullSubcategoryTree, "");
	}

  public List getTopLevelCategories() {
  	return getCategoriesByParent(null,/*includeFullSubcategoryTree*/ false);
  }

	public List getTopLevelCategories(String glossaryType) {
		return getCategoriesByParent(null, /*includeFullSubcategoryTree*/false, glossaryType);
	}
  
  public List getTopLevelCategories(boolean includeFullSubcategoryTree) {
  	return getCategoriesByParent(null,includeFullSubcategoryTree);
  }
  
  /**
   * Fetches every category and then only the sub-container relation, feats[0], for all of them.
   */
  public List getAllCategories() {
  	EStructuralFeature[] feats = new EStructuralFeature[] {VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_sub_BusinessContainer(),
  			VRBG_GlossaryExtensions.eINSTANCE.getBusinessContainer_super_BusinessContainer()};
  	List categories = perfResult2list(fDataAccess.perfFindEObjects(
  			VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory(), null, null, true, true));
  	VRObjects.fetch(categories,
  			CollectionUtil.asList(new EStructuralFeature[] {feats[0] }));
  	return categories;
  }
  
	/**
	 * Loads the category named by vrid with either its all-child-categories path or its direct
	 * sub-containers, and reads that list. It then fetches the same feature on each child, so the
	 * children arrive with their own child lists loaded.
	 */
	public List getCategoryChildrenByRID(String vrid, boolean includeFullSubcategoryTree) {
		EStructuralFeature[] feats;
		if (includeFullSubcategoryTree) {
			EStructuralFeature allSubCategories = VRBG_GlossaryExtensions.eINSTANCE
					.getBusinessCategory_allChildCategories();

			EStructuralFeature[] allSubCategoriesSteps = { allSubCategories };
			EClass businessCategory = VRBG_GlossaryExtensions.eINSTANCE
					.getBusinessCategory();
			VRPath allSubCategoriesPath = VRPaths.asPath(businessCategory,
					allSubCategoriesSteps);
			feats = new EStructuralFeature[] { allSubCategoriesPath };
			
		} else {
			feats = new EStructuralFeature[] {VRBG_GlossaryExtensions.eINSTANCE
					.getBusinessContainer_sub_BusinessContainer()};		
		}
		
		// GeneralUtils.getRID converts vrid before the lookup.
		EObject category = getCategoryByVRID(GeneralUtils.getRID(vrid),feats);
		List subCategories = (List) category.eGet(feats[0]);
		VRObjects.fetch(subCategories,
				CollectionUtil.asList(new EStructuralFeature[] {feats[0] }));
  	return subCategories;
  }

  public List getCategoryChildrenByRID(String vrid) {
  	return getCategoryChildrenByRID(vrid, /*includeFullSubcategoryTree*/false);
  }
  
 
  
  /**
   * Finds the ClassDescriptor whose className equals the class's name and whose modelName equals
   * the package name or whose modelURI equals the package namespace URI. The single hit is
   * reloaded by its VRID through the read session to get the full object; no hit returns null.
   */
  public EObject getClassDescriptor (EClass eClass) {
  	EObject classDescriptorObject = null;
  	EPackage ePackage = eClass.getEPackage();

		VRQuery query = VRQueries.createQuery(VRBG_Insight.eINSTANCE.getClassDescriptor());
		VRCompositeCondition andCond = VRConditions.and();
		andCond.add(VRConditions.equals(VRBG_Insight.eINSTANCE.getClassDescriptor_className(), 
      eClass.getName()));
		VRCompositeCondition orCond = VRConditions.or();
		orCond.add(VRConditions.equals(VRBG_Insight.eINSTANCE.getClassDescriptor_modelName(), 
      ePackage.getName()));
		orCond.add(VRConditions.equals(VRBG_Insight.eINSTANCE.getClassDescriptor_modelURI(), ePackage.getNsURI()));
		andCond.add(orCond);
		query.addCondition(andCond);
		VRReadSession readSession = VRFactories.getFactory().getReadSessionInCurrentThread();
		VRQueryResult result = readSession.getQueryResult(query.toVRQL());
		EObject eObject = result.getSingle();
		if (eObject != null) {
		  classDescriptorObject = readSession.getByID(VRObjects.getVRID(eObject));
		}
  	return classDescriptorObject;
  }
  
  /**
   * Replaces the object's steward, considering only the first current steward. With no current
   * steward the new one is simply assigned, or nothing happens for null. The same steward,
   * compared by VRID, is left alone. Otherwise the old steward's contact assignments that belong
   * to this object are deleted and the new steward, if any, is assigned; passing null removes the
   * steward.
   */
  public void updateStewardForEObject(
			VRWriteSession writeSession, EObject stewardToAssign,
			EObject objectToAssign) {
		EStructuralFeature stewardFeat = VRBG_ASCLModel.eINSTANCE
				.getCommonObject_XPrincipal();
		List oldStewards = (List) objectToAssign.eGet(stewardFeat);
		if (CollectionUtil.isEmpty(oldStewards)) {
			if (stewardToAssign != null) {
				assignObjectToSteward(writeSession, stewardToAssign,
						objectToAssign);
			}
			return;
		}

		EObject oldSteward = (EObject) oldStewards.get(0);
		if (stewardToAssign != null
				&& VRObjects.getVRID(oldSteward).equals(
						VRObjects.getVRID(stewardToAssign))) {
			return;
		}

		EStructuralFeature assignedBy_ContactAssignment = VRBG_ASCLModel.eINSTANCE
				.getPrincipal_assignedBy_ContactAssignment();
		List oldContactAssignments = new ArrayList((List) oldSteward
				.eGet(assignedBy_ContactAssignment));
		// Keeps only the assignments that both the old steward and this object hold: if the old
		// steward has A, B and C and the object holds B, only B is deleted.
		oldContactAssignments.retainAll((List) objectToAssign.eGet(VRBG_ASCLModel.eINSTANCE.getCommonObject_has_ContactAssignment()));
		if (!CollectionUtil.isEmpty(oldContactAssignments)) {
			EPackage asclModelPackage = VRModelUtil.getModelRegistry()
					.getEPackageByName(VRBG_ASCLModel.eINSTANCE.eNAME);			
			// The deletion goes through the thread-local write session from VRSessionsTL, while
			// the new assignment uses the writeSession argument.
			VRSessionsTL.getWriteSession().deleteInstances(asclModelPackage,
					oldContactAssignments);
		}
		if (stewardToAssign != null) {
			assignObjectToSteward(writeSession, stewardToAssign,
					objectToAssign);
		}
	}
	

	
  /**
   * Links the object to the steward through a new ContactAssignment carrying the Steward role. The
   * object's has_ContactAssignment list is replaced by a one-element list holding only the new
   * assignment. The steward's assignedBy list is copied, extended and set back. getStewardRole
   * runs a query on each call.
   */
  public void assignObjectToSteward(VRWriteSession writeSession, EObject stewardToAssign, EObject objectToAssign) {
  	EStructuralFeature assignedBy_ContactAssignment = VRBG_ASCLModel.eINSTANCE.getPrincipal_assignedBy_ContactAssignment();
  	EObject objContactAssignment = writeSession.createInstanceOf(
  			VRBG_ASCLModel.eINSTANCE.getContactAssignment());
		objContactAssignment.eSet(VRBG_ASCLModel.eINSTANCE.getContactAssignment_definedBy_ContactRole(), 
      getStewardRole());
		objectToAssign.eSet(VRBG_ASCLModel.eINSTANCE.getCommonObject_has_ContactAssignment(), 
      CollectionUtil.asList(new EObject[] {objContactAssignment}));
		List currentContactAssignments = (List) stewardToAssign
				.eGet(assignedBy_ContactAssignment);
		List newContactAssignments = null;
		if (!CollectionUtil.isEmpty(currentContactAssignments)) {
			newContactAssignments = new ArrayList(currentContactAssignments
					.size() + 1);
			for (Iterator iter = currentContactAssignments.iterator(); iter
					.hasNext();) {
				EObject eObj = (EObject) iter.next();
				newContactAssignments.add(eObj);
			}
		} else {
			newContactAssignments = new ArrayList(1);
		}
		newContactAssignments.add(objContactAssignment);
		stewardToAssign.eSet(assignedBy_ContactAssignment, 
				newContactAssignments);
	}
  

  /**
   * Uses getMainObjectByName, which matches by like without wildcards, so the role must be named
   * Steward.
   */
  public  EObject getStewardRole() {
  	return getMainObjectByName(VRBG_ASCLModel.eINSTANCE.getContactRole(), "Steward");
  }
  
  public EObject getStewardDirectory() {
  	return getMainObjectByName(VRBG_ASCLModel.eINSTANCE.getDirectory(), "Security Directory");
  }
  
  /**
   * Returns a proxy to the single instance of eClass whose name is like name, after preloading
   * proxies. The check that eClass is a MainObject subclass runs only with assertions enabled.
   */
  public EObject getMainObjectByName(EClass eClass, String name) {
  	assert ((OMSimpleClass)OM2VRConverterUtil.toOMConcept(eClass)).isSubclassOf(OMBG_ASCLModel.INSTANCE.getMainObject());
  	VRQuery query = VRQueries.createQuery(eClass);
  			VRCondition condition = VRConditions.like(
  					VRBG_ASCLModel.eINSTANCE.getMainObject_name(),
  					name);
			query.addCondition(condition);
			VRReadSession readSession = VRFactories
					.getFactory().getReadSessionInCurrentThread();
			EObject role = readSession.getSingleQueryResult(query
					.toVRQL());
			readSession.preloadProxies(CollectionUtil
					.asList(new EObject[] { role }));
			return VRObjects.getProxy(role);
  }
  
  /**
   * Creates one SynonymSet in the write session, with has_BusinessTerm set to the given list.
   */
  private EObject createSynonymGroup(VRWriteSession writeSession, EObject cat, List synonyms) {
  	EClass synonymGroup = VRBG_GlossaryExtensions.eINSTANCE
				.getSynonymSet();
		EStructuralFeature hasTermFeat = VRBG_GlossaryExtensions.eINSTANCE
				.getSynonymSet_has_BusinessTerm();

		// create one synonym group
		EObject synonymGroupObj = writeSession
				.createInstanceOf(synonymGroup);
		synonymGroupObj.eSet(hasTermFeat, synonyms);
		return synonymGroupObj;
  }
  
	/**
	 * Creates one ExternalAssetReference per ExternalAsset, copying context, external identifier,
	 * location and url, the name, the type as subtype, and the description as long description.
	 * The new objects are only returned, so linking them to the term is up to the caller; null or
	 * empty input gives an empty list.
	 */
	public List<EObject> createExternalAssetsListToSave(EObject termObj,
			VRWriteSession writeSession, List externalAssetList) {
		List externalAssetsObjList = new ArrayList();
		if (!CollectionUtil.isEmpty(externalAssetList)) {
			VRBG_GlossaryExtensions ext = VRBG_GlossaryExtensions.eINSTANCE;
			VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;

			for (Iterator iter = externalAssetList.iterator(); iter.hasNext();) {
				ExternalAsset externalAsset = (ExternalAsset) iter.next();
				EObject objExternalAsset = writeSession
						.createInstanceOf(ext.getExternalAssetReference());
				objExternalAsset.eSet(
						ext.getExternalAssetReference_context(),
						externalAsset.fContext);
				objExternalAsset
						.eSet(
								ext.getExternalAssetReference_externalIdentifier(),
								externalAsset.fExternalIdentifier);
				objExternalAsset.eSet(
						ext.getExternalAssetReference_location(),
						externalAsset.fLocation);
				objExternalAsset.eSet(
						ext.getExternalAssetReference_url(),
						externalAsset.fUrl);
				objExternalAsset.eSet(ascl
						.getMainObject_name(), externalAsset.fName);
				objExternalAsset.eSet(ascl
						.getMainObject_subtype(), externalAsset.fType);
				objExternalAsset.eSet(ascl
						.getMainObject_longDescription(),
						externalAsset.fDescription);
				externalAssetsObjList.add(objExternalAsset);
			}
		}
		return externalAssetsObjList;
	}
	
	/**
	 * Always throws UnsupportedOperationException.
	 */
	public void setClassification(EObject termEObj, List<EObject> assets)
	{
		throw new UnsupportedOperationException("NOT IMPLEMENTED");
	}
	
	/**
	 * Returns a list of new external assets to be saved by comparing the given external assets map to the existing ones of the given object.
	 * If no external assets exist for the given object, all of the given assets will be saved.
	 */
	public List<EObject> updateExternalAssetsListToSave(final EObject termObj,
			VRWriteSession writeSession, MultiKeyMap externalAssetMap) {
		// Assets are keyed by name, type and context. An old asset found in the map with equal
		// url, location, external identifier and description is kept as a proxy. One found with a
		// difference is replaced by a new reference built from the map value, and one absent from
		// the map is left out of the returned list. Map entries with no old asset get new
		// references: an old ("A","doc","c1") with url u1, and a map holding it with u2 plus
		// ("B","doc","c1"), gives two new references.
		VRBG_GlossaryExtensions ext = VRBG_GlossaryExtensions.eINSTANCE;
		VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;

    final EStructuralFeature termAssignedExternalAssetsFeat = ext
        .getBusinessTerm_assignedExternalAssets();

    // getEStructuralFeatures lists only the reference class's own features, so name, subtype and
    // long description, which come from MainObject, are added by hand.
    List endFeats = new ArrayList(ext.getExternalAssetReference().getEStructuralFeatures());
    endFeats.add(ascl.getMainObject_name());
    endFeats.add(ascl.getMainObject_subtype());
    endFeats.add(ascl.getMainObject_longDescription());

    // Each end feature becomes a path from the term through assignedExternalAssets, so one fetch
    // loads every asset with its values.
    List extAssetPaths = CollectionUtil.mapElements(endFeats,
      new ElementMapper()
      {
        public Object map(Object o)
        {
          EStructuralFeature endFeat = (EStructuralFeature) o;
          return VRPaths.asPath(termAssignedExternalAssetsFeat).pathByAdding(endFeat);
        }
      });

    final EStructuralFeature externalAssignedAssetNameFeat = ascl
        .getMainObject_name();
    final EStructuralFeature externalAssignedAssetTypeFeat = ascl
        .getMainObject_subtype();
    final EStructuralFeature externalAssignedAssetDescriptionFeat = ascl
        .getMainObject_longDescription();
    final EStructuralFeature externalAssignedAssetUrlFeat = ext.getExternalAssetReference_url();
    final EStructuralFeature externalAssignedAssetContextFeat = ext.getExternalAssetReference_context();
    final EStructuralFeature externalAssignedAssetExternalIdentifierFeat = ext.getExternalAssetReference_externalIdentifier();
    final EStructuralFeature externalAssignedAssetLocationFeat = ext.getExternalAssetReference_location();
	   

    // Re-reads the term by VRID from the repository with those paths, so the comparison sees
    // stored values rather than what termObj holds in memory.
    EObject oldObject = (EObject) VRObjects.fetchByVRIDs(
      CollectionUtil.asList(new VRID[] { VRObjects.getVRID(termObj) }), extAssetPaths).get(0);

    List oldExternalAssets = (List) oldObject
        .eGet(termAssignedExternalAssetsFeat);
    // With no stored assets, every map value becomes a new reference.
    if (CollectionUtil.isEmpty(oldExternalAssets)) {
      return createExternalAssetsListToSave(termObj, writeSession, new LinkedList(externalAssetMap.values()));
    }
    List externalAssetsToSave = new ArrayList();
    MultiKeyMap checked = new MultiKeyMap();

    VRObjects.preloadProxies(oldExternalAssets);

    EObject objExternalAsset;
    
        
    for (int i = 0; i < oldExternalAssets.size(); i++) {
      objExternalAsset = (EObject) oldExternalAssets.get(i);
      String oldName = (String) objExternalAsset
          .eGet(externalAssignedAssetNameFeat);
      String oldType = (String) objExternalAsset
        .eGet(externalAssignedAssetTypeFeat);
      String oldUrl = (String) objExternalAsset
          .eGet(externalAssignedAssetUrlFeat);
      String oldLocation = (String) objExternalAsset
        .eGet(externalAssignedAssetLocationFeat);
      String oldExternalIdentifier = (String) objExternalAsset
      .eGet(externalAssignedAssetExternalIdentifierFeat);
      String oldDescription = (String) objExternalAsset
        .eGet(externalAssignedAssetDescriptionFeat);
      String oldContext = (String) objExternalAsset
      .eGet(externalAssignedAssetContextFeat);
     
      // Every old key is recorded, matched or not, so the second loop adds only keys that had no
      // old asset.
      checked.put(oldName, oldType, oldContext, objExternalAsset);
      if (externalAssetMap.containsKey(oldName, oldType, oldContext)) {
        ExternalAsset asset = (ExternalAsset) externalAssetMap.get(oldName, oldType, oldContext);
        // The key matched, so the remaining fields decide: any difference in url, location,
        // external identifier or description, checked with StringUtil.equalContent, replaces the
        // old reference with a new one built from the map value.
        if (!(StringUtil.equalContent(oldUrl, asset.getUrl()) && StringUtil
            .equalContent(oldLocation,asset.getLocation()) && StringUtil
        	  .equalContent(oldExternalIdentifier,asset.getExternalIdentifier()) && StringUtil.equalContent(
              oldDescription, asset.getDescription())))
        {
          // something was updated
          objExternalAsset = writeSession
              .createInstanceOf(ext.getExternalAssetReference());
          objExternalAsset.eSet(externalAssignedAssetNameFeat,asset.getName());
          objExternalAsset.eSet(externalAssignedAssetTypeFeat,asset.getType());
          objExternalAsset.eSet(externalAssignedAssetContextFeat,asset.getContext());
          objExternalAsset.eSet(externalAssignedAssetUrlFeat,asset.getUrl());
          objExternalAsset.eSet(externalAssignedAssetExternalIdentifierFeat,asset.getExternalIdentifier());
          objExternalAsset.eSet(externalAssignedAssetLocationFeat,asset.getLocation());       
          objExternalAsset.eSet(externalAssignedAssetDescriptionFeat,asset.getDescription());

          externalAssetsToSave.add(objExternalAsset);
        }
        else {
          // Unchanged assets are kept as proxies of the stored objects.
          externalAssetsToSave.add(VRObjects.getProxy(objExternalAsset));
        }
      }
    }
    
    // find the ones we need to add
    for (Iterator iter = externalAssetMap.entrySet().iterator(); iter.hasNext(); ) {
      Map.Entry externalAssetEntry = (Map.Entry) iter.next();
      ExternalAsset externalAsset = (ExternalAsset) externalAssetEntry.getValue();
      if (!checked.containsKey(externalAsset.getName(),externalAsset.getType(), externalAsset.getContext())) {
        objExternalAsset = writeSession.createInstanceOf(ext.getExternalAssetReference());
        objExternalAsset.eSet(externalAssignedAssetNameFeat,externalAsset.getName());
        objExternalAsset.eSet(externalAssignedAssetTypeFeat,externalAsset.getType());
        objExternalAsset.eSet(externalAssignedAssetContextFeat,externalAsset.getContext());
        objExternalAsset.eSet(externalAssignedAssetUrlFeat,externalAsset.getUrl());
        objExternalAsset.eSet(externalAssignedAssetExternalIdentifierFeat,externalAsset.getExternalIdentifier());
        objExternalAsset.eSet(externalAssignedAssetLocationFeat,externalAsset.getLocation());
        objExternalAsset.eSet(externalAssignedAssetDescriptionFeat,externalAsset.getDescription());
        externalAssetsToSave.add(objExternalAsset);
       }
    }
    
    return externalAssetsToSave;
  }

	
	/**
	 * Each map entry becomes a new Annotation, with the key as note label and the value as text.
	 * The object's annotation list is then replaced by these, so earlier notes leave the list
	 * without being deleted. An empty or null map returns at once and changes nothing.
	 */
	public void createNotesForGlossaryObject(EObject glossaryObj, VRWriteSession writeSession, Map notesMap) {
		if (CollectionUtil.isEmpty(notesMap)) {
			return;
		}
		EStructuralFeature annotationTextFeat = VRBG_ASCLModel.eINSTANCE.getAnnotation_textContent();	
		EStructuralFeature annotationTitleFeat = VRBG_ASCLModel.eINSTANCE.getAnnotation_noteLabel();	
		EStructuralFeature hasNotesFeat = VRBG_ASCLModel.eINSTANCE.getCommonObject_has_Annotation();
		
		List annotationList = new LinkedList();
		
		for (Iterator iter = notesMap.entrySet().iterator(); iter.hasNext(); ) { 
			Map.Entry noteEntry = (Map.Entry) iter.next(); 
			EObject objAnnotation = writeSession.createInstanceOf(VRBG_ASCLModel.eINSTANCE.getAnnotation());
			objAnnotation.eSet(annotationTextFeat, (String)noteEntry.getValue());
			objAnnotation.eSet(annotationTitleFeat, (String)noteEntry.getKey());
			annotationList.add(objAnnotation);
		}
		
		glossaryObj.eSet(hasNotesFeat, annotationList);
	}
	
	/**
	 * Reconciles notes by label against notesMap. A stored note whose label is missing is deleted;
	 * one whose text differs is deleted and recreated with the new text; an equal one is kept as a
	 * proxy. Labels with no stored note get new annotations. For stored Usage=x and Owner=y with
	 * the map Usage=x2, Scope=z, Owner is deleted, Usage is replaced and Scope is added. An empty
	 * map returns early, so it cannot clear all notes.
	 */
	public void updateNotesForGlossaryObject(final EObject glossaryObj, VRWriteSession writeSession, Map notesMap) {
		if (CollectionUtil.isEmpty(notesMap)) {
			return;
		}
		final EStructuralFeature hasNotesFeat = VRBG_ASCLModel.eINSTANCE.getCommonObject_has_Annotation();
		
		VRPath objNoteLabelFeat = VRPaths.asPath(hasNotesFeat).pathByAdding(VRBG_ASCLModel.eINSTANCE.getAnnotation_noteLabel());	
		VRPath objNoteCommentFeat = VRPaths.asPath(hasNotesFeat).pathByAdding(VRBG_ASCLModel.eINSTANCE.getAnnotation_textContent());	
		
		EStructuralFeature noteLabelFeat = VRBG_ASCLModel.eINSTANCE.getAnnotation_noteLabel();	
		EStructuralFeature noteCommentFeat = VRBG_ASCLModel.eINSTANCE.getAnnotation_textContent();		
		
		// Fetches the annotations with their labels and texts from the repository in one call, so
		// the comparison uses stored values.
		EObject oldObject = (EObject) VRObjects.fetchByVRIDs(
				CollectionUtil.asList(new VRID[] {VRObjects.getVRID(glossaryObj)}),
				CollectionUtil.asList(new EStructuralFeature[] {hasNotesFeat, objNoteLabelFeat, objNoteCommentFeat})).get(0);
		
		Set checked = new HashSet();
		EObject objAnnotation;
		
		List oldNotes = (List) oldObject.eGet(hasNotesFeat); 
		// With no stored notes, falls back to creating them all.
		if (CollectionUtil.isEmpty(oldNotes)) {
			createNotesForGlossaryObject(glossaryObj, writeSession, notesMap);
		}
		else {
			List notesToSave = new ArrayList();
			List notesToDelete = new ArrayList();
			
			VRObjects.preloadProxies(oldNotes);
			for (int i = 0; i < oldNotes.size(); i++) {
  			EObject oldNote = (EObject) oldNotes.get(i);
  			String oldLabel = (String) oldNote.eGet(noteLabelFeat);
  			String oldText = (String) oldNote.eGet(noteCommentFeat);
  			checked.add(oldLabel);
  			if (!notesMap.containsKey(oldLabel)) {
  				notesToDelete.add(oldNote);
  			}
				else if (!notesMap.get(oldLabel).equals(oldText)) {
  				notesToDelete.add(oldNote);
  				objAnnotation = writeSession.createInstanceOf(VRBG_ASCLModel.eINSTANCE.getAnnotation());
  				objAnnotation.eSet(noteCommentFeat, notesMap.get(oldLabel));
  				objAnnotation.eSet(noteLabelFeat, oldLabel);
  				notesToSave.add(objAnnotation);
  			}
				else {
  				notesToSave.add(VRObjects.getProxy(oldNote));
  			}
			}
			
  		for (Iterator iter = notesMap.entrySet().iterator(); iter.hasNext(); ) {
  			Map.Entry noteEntry = (Map.Entry) iter.next();
  			if (!checked.contains((String)noteEntry.getKey())) {
  				objAnnotation = writeSession.createInstanceOf(VRBG_ASCLModel.eINSTANCE.getAnnotation());
  				objAnnotation.eSet(noteCommentFeat, (String)noteEntry.getValue());
  				objAnnotation.eSet(noteLabelFeat, (String)noteEntry.getKey());
  				notesToSave.add(objAnnotation);
  			}
  		}
  		EPackage asclModelPackage = VRModelUtil.getModelRegistry()
  		.getEPackageByName(VRBG_ASCLModel.eINSTANCE.eNAME);
  		// Deletes through the thread-local write session before the new list is set on the object.
  		VRSessionsTL.getWriteSession().deleteInstances(asclModelPackage,notesToDelete);
		
  		glossaryObj.eSet(hasNotesFeat, notesToSave);
		}
	}

	/**
	 * Puts a new term into one synonym group with the given synonyms. A preferred synonym without
	 * synonyms is rejected, and so is one that is neither the term nor in the list by VRID. A
	 * synonym already in a group brings all members of that group, and the old group is deleted,
	 * so groups merge: term T with synonyms A and B, where A is in {A, C}, ends in a new group {A,
	 * C, B, T}, and {A, C} is deleted.
	 */
	public void createSynonymsForNewTerm(EObject term, List synonymsToAdd,
			EObject preferredSynonym, VRWriteSession writeSession)
			throws InvalidSynonymsException {
		if (CollectionUtil.isEmpty(synonymsToAdd) && (preferredSynonym!= null)) {
			throw new InvalidSynonymsException(
					InvalidSynonymsException.EXCEPTION_MSG_INVALID_STATE_PREFERRED_WITH_NO_SYNONYMS);
		}
		if (CollectionUtil.isEmpty(synonymsToAdd)) {
			return;
		}
		
		
		// compares by VRID; the term itself is accepted as the preferred synonym
    EqualityComparator vridComp = new EqualityComparator()
    {
      // VRID equality, so different EObject instances of the same stored object compare equal.
      public boolean areEqual(Object o1, Object o2)
      {
        return VRObjects.getVRID((EObject) o1).equals(VRObjects.getVRID((EObject) o2));
      }
    };
    
    
    
		if (preferredSynonym!= null && !vridComp.areEqual(term, preferredSynonym) 
        && !CollectionUtil.contains(synonymsToAdd, preferredSynonym, vridComp)) {
      
			throw new InvalidSynonymsException(
					InvalidSynonymsException.EXCEPTION_MSG_INVALID_STATE_PREFERRED_SYNONYM_NOT_IN_GROUP);
		}

		EStructuralFeature syononymGroupFeat = VRBG_GlossaryExtensions.eINSTANCE
				.getBusinessTerm_of_SynonymSet();
		EStructuralFeature hasTermFeat = VRBG_GlossaryExtensions.eINSTANCE
				.getSynonymSet_has_BusinessTerm();
		EStructuralFeature catFeat = VRBG_GlossaryExtensions.eINSTANCE
				.getBusinessTerm_of_BusinessCategory();
		EStructuralFeature preferredSynonymFeat = VRBG_GlossaryExtensions.eINSTANCE
				.getSynonymSet_hasPreferred_BusinessTerm();

		List synonymGroupsToDelete = new ArrayListWithHashSetSequence();
		List newSynonymList = new ArrayListWithHashSetSequence();

		for (Iterator iter = synonymsToAdd.iterator(); iter.hasNext();) {
			EObject synonym = (EObject) iter.next();
      EObject synonymToAddGroup = (EObject) synonym.eGet(syononymGroupFeat);
      if (synonymToAddGroup != null) {
        // delete the synonym's group and add each element of the group instead
        synonymGroupsToDelete.add(synonymToAddGroup);

        // Every member of the synonym's existing group, the synonym included, moves into the new
        // list.
        List existingSynonymsForSynonym = (List) synonymToAddGroup
            .eGet(hasTermFeat);
        for (Iterator iterator = existingSynonymsForSynonym.iterator(); iterator
            .hasNext();) {
          EObject oldSynonym = (EObject) iterator.next();
          newSynonymList.add(oldSynonym);
        }
      } else {
      	newSynonymList.add(synonym);
      }
    }
		// The term is added last, after all synonyms and merged members.
		newSynonymList.add(term);
		EObject newGroup = createSynonymGroup(writeSession, (EObject)term.eGet(catFeat), newSynonymList);
		
		if (preferredSynonym != null) {
			newGroup.eSet(preferredSynonymFeat,preferredSynonym);
		}
		
		if (!CollectionUtil.isEmpty(synonymGroupsToDelete)) {
			EPackage bgModelPackage = VRModelUtil.getModelRegistry().getEPackageByName(VRBG_GlossaryExtensions.eINSTANCE.eNAME);
			// Old groups are deleted after the new group exists, through the writeSession
			// argument.
			writeSession.deleteInstances(bgModelPackage, synonymGroupsToDelete);
		}
	}
	
  /**
   * Validates as createSynonymsForNewTerm does, then reads the term's current synonyms from the
   * repository. With none, the term is handled as new; otherwise FindDeltasAndUpdate computes the
   * changes.
   */
  public void updateSynonymsForTerm(EObject term, List synonymsToUpdate,
			EObject preferredSynonym, VRWriteSession writeSession)
			throws InvalidSynonymsException {

  	EStructuralFeature synListFeat = VRBG_GlossaryExtensions.eINSTANCE
				.getBusinessTerm_x_Synonyms();
		
		if (CollectionUtil.isEmpty(synonymsToUpdate) && (preferredSynonym!= null)) {
			throw new InvalidSynonymsException(
					InvalidSynonymsException.EXCEPTION_MSG_INVALID_STATE_PREFERRED_WITH_NO_SYNONYMS);
		}

		if (preferredSynonym!= null && !getVridComparator().areEqual(term, preferredSynonym)
				&& !CollectionUtil.contains(synonymsToUpdate, preferredSynonym, getVridComparator())) {
			throw new InvalidSynonymsException(
					InvalidSynonymsException.EXCEPTION_MSG_INVALID_STATE_PREFERRED_SYNONYM_NOT_IN_GROUP);
		}

    // fetch the term's current synonyms from the repository
		VRID currentTermVRID = VRObjects.getVRID(term);
		EObject currentObjectState = (EObject)VRObjects.fetchByVRIDs(CollectionUtil.asList(new VRID[]{currentTermVRID}),
				CollectionUtil.asList(new EStructuralFeature[]{synListFeat})).get(0); 
		
		List currentSynonymList = (List) currentObjectState.eGet(synListFeat);
		if (CollectionUtil.isEmpty(currentSynonymList)) {
			createSynonymsForNewTerm(term, synonymsToUpdate, preferredSynonym, writeSession);
		}
		else {
			FindDeltasAndUpdate(term, synonymsToUpdate, preferredSynonym, writeSession, currentSynonymList);
		}
	}

	
	/**
	 * Diffs requested against current synonyms by representation, not by VRID. Requested synonyms
	 * missing from the current list are added, those in it are kept with the term, and current
	 * ones not kept are dropped. When nothing is added or dropped, only the preferred synonym is
	 * updated. Otherwise the term's group and the groups of added synonyms are deleted, and one
	 * new group holds the added synonyms with their group members, the kept synonyms and the term.
	 * For current {A, B} and requested [B, C], C is added, B kept and A dropped: the new group
	 * holds C, B and T, and A is not in it.
	 */
	private void FindDeltasAndUpdate(EObject term, List synonymsToUpdate,
			EObject preferredSynonym, VRWriteSession writeSession,
			List currentSynonymList) {

		EStructuralFeature syononymGroupFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet();
		EPackage insightPackage = VRModelUtil.getModelRegistry().getEPackageByName(VRBG_Insight.eINSTANCE.eNAME);
		EStructuralFeature catFeat = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_BusinessCategory();
		EStructuralFeature preferredSynonymFeat = VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_hasPreferred_BusinessTerm();
    EStructuralFeature synonymsOfGroup = VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_has_BusinessTerm();
		
		
		List synonymsToAdd = null;
		List synonymsToDelete = null;
		List synonymsToKeep = null;
		
		if (!CollectionUtil.isEmpty(synonymsToUpdate))
		{
			Filter currentSynonymsFilter = new Filter() {
				public boolean accepts(Object obj) {
					return CollectionUtil.contains(currentSynonymList, obj, ModelTempUtil.REPRESENTATION_COMPARATOR);
				}
			};
			synonymsToAdd = CollectionUtil.getAllNonMatching(synonymsToUpdate.iterator(), currentSynonymsFilter);
			final List keptSynonyms = CollectionUtil.getAllMatching(synonymsToUpdate.iterator(), currentSynonymsFilter);
			synonymsToDelete = CollectionUtil.getAllNonMatching(currentSynonymList.iterator(), new Filter() {
				public boolean accepts(Object obj) {
					return CollectionUtil.contains(keptSynonyms, obj, ModelTempUtil.REPRESENTATION_COMPARATOR);
				}
			});
			
			synonymsToKeep = keptSynonyms;
			if (synonymsToKeep == null)
			{
				synonymsToKeep = new ArrayList();
			}
			// The term joins the kept list, so it is part of the new group.
			synonymsToKeep.add(term);
		}
		else
		{
			// An empty request drops every current synonym; the new member list then stays empty,
			// so the only change is the deletion of the term's group.
			synonymsToDelete = currentSynonymList;
		}
		
    EObject termOrigGroup = (EObject)term.eGet(syononymGroupFeat);
    
		if (CollectionUtil.isEmpty(synonymsToDelete) && CollectionUtil.isEmpty(synonymsToAdd))
		{
			// just change preferred
			if (preferredSynonym!= null)
			{
				// termOrigGroup is read from the term, so this path needs the term to already
				// belong to a group.
				termOrigGroup.eSet(preferredSynonymFeat, preferredSynonym);
      }
    } else {
      List synonymGroupsToDelete = new ArrayListWithHashSetSequence();
      List newSynonymList = new ArrayListWithHashSetSequence();

			
			// Deleting the term's old group dissolves it; members still wanted are placed in the
			// new group below.
			if (termOrigGroup != null) {
				synonymGroupsToDelete.add(termOrigGroup);
			}
			
			if (!CollectionUtil.isEmpty(synonymsToAdd))
			{
	      for (Iterator iter = synonymsToAdd.iterator(); iter.hasNext();) {
	        EObject synonym = (EObject) iter.next();
	        EObject synonymToAddGroup = (EObject) synonym.eGet(syononymGroupFeat);
	        if (synonymToAddGroup != null) {
	          // delete the synonym's group and add each element of the group instead
	        	synonymGroupsToDelete.add(synonymToAddGroup);
	
	          List relatedSynonyms = (List) synonymToAddGroup.eGet(synonymsOfGroup);
	          for (Iterator iterator = relatedSynonyms.iterator(); iterator.hasNext();) {
	            EObject linkedSynonym = (EObject) iterator.next();
	            newSynonymList.add(linkedSynonym);
	          }
	        } else {
	          newSynonymList.add(synonym);
	        }
	      }
			}
			
			if (!CollectionUtil.isEmpty(synonymsToKeep))
			{
				for (Iterator iter = synonymsToKeep.iterator(); iter.hasNext();)
				{
					EObject synonym = (EObject)iter.next();
					newSynonymList.add(synonym);
				}
			}
			
			if (!CollectionUtil.isEmpty(newSynonymList))
			{
				EObject newGroup = createSynonymGroup(writeSession, (EObject)term.eGet(catFeat), newSynonymList);
				if (preferredSynonym != null) {
					newGroup.eSet(preferredSynonymFeat,preferredSynonym);
				}
			}
			if (!CollectionUtil.isEmpty(synonymGroupsToDelete))
			{
				writeSession.deleteInstances(VRModelUtil.getModelRegistry().getEPackageByName(VRBG_GlossaryExtensions.eINSTANCE.eNAME), synonymGroupsToDelete);
			}
    }
	}
	
	/**
	 * Reads the term's assigned external assets by fetching it with paths through
	 * assignedExternalAssets to the asset features and the name, and returns them in a new list. A
	 * null term object gives an empty list.
	 */
	private List getTermExternalAssets(VRID termVrid) {
		List<EObject> externalAssets = new ArrayList();
    
    VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
		VRBG_GlossaryExtensions ext = VRBG_GlossaryExtensions.eINSTANCE;
		
		final EStructuralFeature termAssignedExternalAssetsFeat = ext.getBusinessTerm_assignedExternalAssets();
		
    List endFeats = new ArrayList(ext.getExternalAssetReference().getEStructuralFeatures());
    endFeats.add(ascl.getMainObject_name());
    
    List extAssetPaths = CollectionUtil.mapElements(endFeats,
      new ElementMapper()
      {
        public Object map(Object o)
        {
          EStructuralFeature endFeat = (EStructuralFeature) o;
          return VRPaths.asPath(termAssignedExternalAssetsFeat).pathByAdding(endFeat);
        }
      });

    EObject termObj =
      (EObject)
        VRObjects.fetchByVRIDs(
          CollectionUtil.asList(new VRID[] { termVrid }), extAssetPaths).get(0);

		if (termObj != null)
		{
			List assignedExternalAssets =
			  (List) termObj.eGet(termAssignedExternalAssetsFeat);
			externalAssets.addAll(assignedExternalAssets);
		}
		
		return externalAssets;
	}
	
	/**
	 * Deletes a term and what belongs to it. The term is fetched with its custom attribute values
	 * and synonym group members, and authorization is checked before anything is collected. Custom
	 * attribute values go to the Insight package list. The synonym group, when it holds only the
	 * term and one other, goes to the glossary package list together with the external assets and
	 * the term itself.
	 */
	public void deleteTerm(VRID vrid, 
			VRWriteSession writeSession) throws InvalidRequestException, BGSecurityException {
		
		EPackage bgModelPackage = VRModelUtil.getModelRegistry().getEPackageByName(VRBG_GlossaryExtensions.eINSTANCE.eNAME);
		EPackage insightPackage = VRModelUtil.getModelRegistry().getEPackageByName(VRBG_Insight.eINSTANCE.eNAME);

		EStructuralFeature customAttributeValuesFeature = VRBG_ASCLModel.eINSTANCE.getMainObject_CustomAttributeVal_of_of_MainObject_inverse();
		
		final EStructuralFeature[] allSynonymsInGroupSteps = new EStructuralFeature[] {VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet(),
				VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_has_BusinessTerm()};
		final VRPath allSynonymsInGroupFeature = VRPaths.asPath(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm(),allSynonymsInGroupSteps);
		
		// Retreive the object according to the VRID
		EObject term = retreiveObjectFromRepository(vrid, CollectionUtil.asList(
				new EStructuralFeature[] {customAttributeValuesFeature, allSynonymsInGroupFeature}));

		BGSecurityManager.authorizeDeleteTerm(term);
		
		List bgModelObjectsToDelete = new ArrayList();
		List insightModelObjectsToDelete = new ArrayList();
		
		// Get all its custom attributes 
		addCustomAttributeValsToDeleteList(term, insightModelObjectsToDelete);
		
		// delete the synonym group if we only have two objects in the group
		deleteSynonymGroupForTermIfOnlyOneInGroup(term, bgModelObjectsToDelete);
                
    bgModelObjectsToDelete = CollectionUtil.concat(bgModelObjectsToDelete, getTermExternalAssets(vrid));
    
		bgModelObjectsToDelete.add(term);
		
		
		// Custom attribute values are deleted before the glossary objects, in one call per model
		// package.
		if (!CollectionUtil.isEmpty(insightModelObjectsToDelete)) {
			writeSession.deleteInstances(insightPackage, insightModelObjectsToDelete);
		}
		
		if (!CollectionUtil.isEmpty(bgModelObjectsToDelete)) {
			writeSession.deleteInstances(bgModelPackage, bgModelObjectsToDelete);
		}
	}
	
	/**
	 * Collects the same objects as deleteTerm into the caller's lists without deleting them, so
	 * deleteCategory can delete many terms in two batched calls. Authorization is still checked
	 * per term.
	 */
	public void deleteTermFromCategory(VRID vrid,
			List insightModelObjectsToDelete, List bgModelObjectsToDelete) throws InvalidRequestException, BGSecurityException {

		EStructuralFeature customAttributeValuesFeature = VRBG_ASCLModel.eINSTANCE.getMainObject_CustomAttributeVal_of_of_MainObject_inverse();

		final EStructuralFeature[] allSynonymsInGroupSteps = new EStructuralFeature[] {VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet(),
				VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_has_BusinessTerm()};
		final VRPath allSynonymsInGroupFeature = VRPaths.asPath(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm(),allSynonymsInGroupSteps);

		// Retreive the object according to the VRID
		EObject term = retreiveObjectFromRepository(vrid, CollectionUtil.asList(
				new EStructuralFeature[] {customAttributeValuesFeature, allSynonymsInGroupFeature}));

		BGSecurityManager.authorizeDeleteTerm(term);

		// Get all its custom attributes
		addCustomAttributeValsToDeleteList(term, insightModelObjectsToDelete);

		// delete the synonym group if we only have two objects in the group
		deleteSynonymGroupForTermIfOnlyOneInGroup(term, bgModelObjectsToDelete);
                
    bgModelObjectsToDelete.addAll(getTermExternalAssets(vrid));

		bgModelObjectsToDelete.add(term);
	}
	
	/**
	 * Deletes a category with the terms and custom attribute values of the category and all its
	 * subcategories. The category is fetched with its values, its terms, and paths that reach
	 * every subcategory's terms and custom attribute values. Authorization is checked for the
	 * category and each subcategory while collecting, and deletions run only at the end, so a
	 * refusal throws before anything is removed. Only the top category object goes into the delete
	 * list; subcategories contribute their terms, values and ids.
	 */
	public void deleteCategory(VRID vrid, 
			VRWriteSession writeSession) throws InvalidRequestException, BGSecurityException {
		
		EPackage bgModelPackage = VRModelUtil.getModelRegistry().getEPackageByName(VRBG_GlossaryExtensions.eINSTANCE.eNAME);
		EPackage insightPackage = VRModelUtil.getModelRegistry().getEPackageByName(VRBG_Insight.eINSTANCE.eNAME);

		EStructuralFeature customAttributeValuesFeature = VRBG_ASCLModel.eINSTANCE.getMainObject_CustomAttributeVal_of_of_MainObject_inverse();
		
		EStructuralFeature allSubCategories = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_allChildCategories();
		EStructuralFeature containedTerms = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_contains_BusinessTerm();
		
		EClass businessCategory = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory();
		// Retrieve all terms of the current category and its subcategories which are the terms we need to delete
	  EStructuralFeature[] allSubCategoriesContainedTermsCustomAttributesSteps = new EStructuralFeature[] {allSubCategories, containedTerms, customAttributeValuesFeature};
	  VRPath allSubCategoriesContainedTermsPath = VRPaths.asPath(businessCategory, allSubCategoriesContainedTermsCustomAttributesSteps);
	  
	  EStructuralFeature[] allSubCategoriesCustomAttributesSteps = new EStructuralFeature[] {allSubCategories,customAttributeValuesFeature};
	  VRPath allSubCategoriesCustomAttributesPath = VRPaths.asPath(businessCategory,allSubCategoriesCustomAttributesSteps);
	
		// Retreive the object according to the VRID
		EObject category = retreiveObjectFromRepository(vrid, CollectionUtil.asList(
					new EStructuralFeature[] {customAttributeValuesFeature, containedTerms, allSubCategoriesContainedTermsPath, allSubCategoriesCustomAttributesPath}));
		
		BGSecurityManager.authorizeDeleteCategory(category);
		
		List bgModelObjectsToDelete = new ArrayList();
		List insightModelObjectsToDelete = new ArrayList();
		
		// Get all its custom attributes 
		addCustomAttributeValsToDeleteList(category, insightModelObjectsToDelete);
		
		// Read from the all-child-categories data fetched with the category.
		List subcategoriesToDelete = (List) category.eGet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_allChildCategories());
		
		
		BGPermissionsTreeServices permSrv = new BGPermissionsTreeServices();
		
		List allCategoryRids = new ArrayList();
		// Serialized ids of the category and all subcategories, collected so their permissions can
		// be cleared together.
		allCategoryRids.add(vrid.serialize());
		// Get all the categories to delete
		if (!CollectionUtil.isEmpty(subcategoriesToDelete)) {
			for (Iterator iter = subcategoriesToDelete.iterator(); iter.hasNext(); ) {
				EObject subcat = (EObject) iter.next();
				BGSecurityManager.authorizeDeleteCategory(subcat);
				addCustomAttributeValsToDeleteList(subcat, insightModelObjectsToDelete);
				
				List terms = (List) subcat.eGet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_contains_BusinessTerm());
				if (!CollectionUtil.isEmpty(terms)) {
					for (Iterator iterator = terms.iterator(); iterator.hasNext();) {
						EObject term = (EObject) iterator.next();
						// Each term is fetched again by VRID inside deleteTermFromCategory, which
						// appends to the same two lists.
						deleteTermFromCategory(VRObjects.getVRID(term), insightModelObjectsToDelete, bgModelObjectsToDelete);
					}
				}
				allCategoryRids.add(VRObjects.getVRID(subcat).serialize());
			}
		}
		
		// Get all its terms
		List terms = (List) category.eGet(VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory_contains_BusinessTerm());
		if (!CollectionUtil.isEmpty(terms)) {
			for (Iterator iterator = terms.iterator(); iterator.hasNext();) {
				EObject term = (EObject) iterator.next();
				deleteTermFromCategory(VRObjects.getVRID(term), insightModelObjectsToDelete, bgModelObjectsToDelete);
			}
		}
		
		bgModelObjectsToDelete.add(category);
		
		
    // Permissions are cleared after every authorization check has passed and before the deletions
    // run.
    permSrv.clearCategoriesPermissions(allCategoryRids);
		
		if (!CollectionUtil.isEmpty(insightModelObjectsToDelete)) {
			writeSession.deleteInstances(insightPackage, insightModelObjectsToDelete);
		}
		
		if (!CollectionUtil.isEmpty(bgModelObjectsToDelete)) {
			writeSession.deleteInstances(bgModelPackage, bgModelObjectsToDelete);
		}
	}
	
	/**
	 * Reads the members of the term's synonym group through a two-step path. Exactly two members
	 * means the term and one other, so removing the term would leave a group of one, and the group
	 * is queued for deletion; larger groups are kept.
	 */
	private void deleteSynonymGroupForTermIfOnlyOneInGroup(EObject term,
			List bgModelObjectsToDelete) {
		
		final EStructuralFeature[] allSynonymsInGroupSteps = new EStructuralFeature[] {VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_of_SynonymSet(),
				VRBG_GlossaryExtensions.eINSTANCE.getSynonymSet_has_BusinessTerm()};
		final VRPath allSynonymsInGroup = VRPaths.asPath(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm(),allSynonymsInGroupSteps);
		
		List synonyms = (List) term.eGet(allSynonymsInGroup);
		
		if (!CollectionUtil.isEmpty(synonyms)) {
			
			// delete the synonym group if we only have two objects in the group
			if (synonyms.size() == 2) {
				bgModelObjectsToDelete.add(term.eGet(allSynonymsInGroupSteps[0]));
			}	
		}
	}


	/**
	 * Appends each custom attribute value of the given object, whether term or category, to the
	 * list.
	 */
	private void addCustomAttributeValsToDeleteList(EObject category,
			List insightModelObjectsToDelete) {
		EStructuralFeature customAttributeValFeat = VRBG_ASCLModel.eINSTANCE.getMainObject_CustomAttributeVal_of_of_MainObject_inverse();
		List values = (List) category.eGet(customAttributeValFeat);
			
		if (!CollectionUtil.isEmpty(values)) {
			for (Iterator iter = values.iterator(); iter.hasNext(); ) {
				insightModelObjectsToDelete.add((EObject) iter.next());
			}
		}
	}

	/**
	 * Deletes a custom attribute definition after authorization, together with all its values and
	 * its valid-values object, in one call.
	 */
	public void deleteCustomAttribute(VRID vrid,
			VRWriteSession writeSession) throws InvalidRequestException, BGSecurityException {

		EPackage insightPackage = VRModelUtil.getModelRegistry().getEPackageByName(VRBG_Insight.eINSTANCE.eNAME);
		EStructuralFeature customAttributeValuesFeature  = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.has_CustomAttributeVal");
		EStructuralFeature customAttributeValidValuesFeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.has_ValidValues");
		
		// Retreive the object according to the VRID
		EObject customAttributeDef = retreiveObjectFromRepository(vrid, CollectionUtil.asList(
					new EStructuralFeature[] {customAttributeValuesFeature, customAttributeValidValuesFeature}));
		
		BGSecurityManager.authorizeDeleteCustomAttribute(customAttributeDef);
		
		List insightModelObjectsToDelete = new ArrayList();
		
		// Get all its values
		
		List customAttributeValues = (List) customAttributeDef.eGet(customAttributeValuesFeature);
		
		if (!CollectionUtil.isEmpty(customAttributeValues)) {
			for (Iterator iter = customAttributeValues.iterator(); iter.hasNext();) {
				insightModelObjectsToDelete.add((EObject) iter.next());
			}
		}

		EObject customAttributeValidValues = (EObject) customAttributeDef.eGet(customAttributeValidValuesFeature);
		
		if (customAttributeValidValues != null) {
			insightModelObjectsToDelete.add(customAttributeValidValues);
		}
		
		insightModelObjectsToDelete.add(customAttributeDef);
		
		
		if (!CollectionUtil.isEmpty(insightModelObjectsToDelete)) {
			writeSession.deleteInstances(insightPackage, insightModelObjectsToDelete);
		}
	}

	/**
	 * A null id throws IllegalArgumentException; an empty fetch throws NoSuchElementException
	 * naming the serialized id.
	 */
	private EObject retreiveObjectFromRepository(VRID vrid, List fetchedFeatures) throws NoSuchElementException {
		if (vrid == null) {
			throw new IllegalArgumentException("object rid is null");
		}
	
		List results = VRObjects.fetchByVRIDs(CollectionUtil.asList( 
				new VRID[] {vrid}), fetchedFeatures);
		if (CollectionUtil.isEmpty(results)) {
			throw new NoSuchElementException("Failed to retrieve an object"
					+ " with rid: " + vrid.serialize());
		}
		return (EObject) results.get(0);
	}

	/**
	 * Fetches principals of principalClass whose principalId is in the array, with representations
	 * and the extra fetch features. Fewer results than ids throws NoSuchElementException, so
	 * repeated ids fail as well: ["u1", "u1"] with one matching principal gives one result for two
	 * ids.
	 */
	public List fetchPrinicipalsByIds(EClass principalClass, String[] principalIds, EStructuralFeature[] fetchFeatures) {
		EStructuralFeature principalIdFeat = VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId();
		VRCondition userIdsCond = VRConditions.in(principalIdFeat, Arrays.asList(principalIds));
		
		VRQuery query = VRQueries.createQuery(principalClass);
		query.setFetchRepresentation(true);
		
		// add fetch features
		if (fetchFeatures != null) {
			for (int i =0; i < fetchFeatures.length; i++) {
				query.addFetch( fetchFeatures[i], false, false);
			}
		}
		
		query.addCondition(userIdsCond);
		String vrql = query.toVRQL();
		List results = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(vrql).getAll();
		if (CollectionUtil.size(results) < principalIds.length) {
			throw new NoSuchElementException("Failed to retrieve at least on of the users in: " + new HashSet(Arrays.asList(principalIds)));
		}
		return results;
	}

	/**
	 * Each call returns a new comparator instance.
	 */
	public static EqualityComparator getVridComparator() {
		return new VRIDComparator();
	}
	public static EqualityComparator getNameComparator() {
		return new NameComparator();
	}
	public static EqualityComparator getNameComparatorIgnoreCase() {
		return new NameComparatorIgnoreCase();
	}
	
	
	/**
	 * Returns the objects of eobj's context path in reverse index order, highest index first; no
	 * context gives an empty list. getCategoryIdByPath compares this list with its path segments
	 * position by position.
	 */
	public static List getEObjectPath(EObject eobj)
	{
		List pathEObjects = new LinkedList();
		VRObjectPath vrpath =  VRObjects.getContext(eobj);
		if (vrpath != null && vrpath.size() > 0) {
  		for(int i= vrpath.size()-1;i >= 0;i--)
  		{
  			EObject pathObj = (EObject)vrpath.getTarget(i);
  			pathEObjects.add(pathObj);
  		}
		}
		return pathEObjects;

	}
		
	/**
	 * Runs one advanced query per class and merges the results. For each class the status filter
	 * is kept separate and applies only to term classes, so getConditions receives null statuses.
	 * Text conditions are built per searched property after the name swap, and each custom
	 * attribute property adds a condition. Classes with no hits are skipped, and the classes'
	 * results are merged unsorted in array order; a null class array returns null.
	 */
	private VRQueryResult perfAdvancedQueryBuilder(String searchText, EClass[] queriedEClasses, EStructuralFeature[] fetchedFeatures, 
			int matchType, EStructuralFeature[] searchedProperties, List searchedCAProperties, List searchedCAConditions,
			String[] categoryIDs, String[] stewardIDs, String[] statuses, Date modifiedSince, Boolean searchNullSteward, List condNullAttList) {
	  		
			if (queriedEClasses == null) {
				return null;
			}
			
			List vrResults = new ArrayList();
			
			for (int i = 0; i < queriedEClasses.length; i++) {
				EClass eClass = queriedEClasses[i];
				
				VRCondition statusCondition = null;
				List propertyConditions = new ArrayList();
				List otherConditions = new ArrayList();
				
				if (GeneralUtils.isTermClass(eClass) && !isEmpty(statuses)) {
					statusCondition = createStatusCondition(statuses);
				}
				
				otherConditions = getConditions(categoryIDs, stewardIDs, null, eClass, modifiedSince, searchNullSteward, condNullAttList);
				
				if (!isEmpty(searchedProperties)) {
					// Blank text makes getPropertyConditions return nothing, leaving only the
					// filters.
					boolean searchAll = StringUtil.isEmpty(searchText, true);
					for (int j = 0; j < searchedProperties.length; j++) {
						EStructuralFeature searchedFeature = overrideNameFeatureByCustomPhantom(eClass, searchedProperties[j]);
						List propertyConditionsForSearchedFeature = getPropertyConditions(searchText, searchedFeature, matchType, searchAll );
						for (Iterator iter = propertyConditionsForSearchedFeature.iterator(); iter.hasNext(); ) {
							VRCondition propertyConditionForSearchedFeature = (VRCondition) iter.next();
							propertyConditions.add(propertyConditionForSearchedFeature);
						}
					}
				}
				
				if (!CollectionUtil.isEmpty(searchedCAProperties)) {
					for (Iterator iter = searchedCAProperties.iterator(); iter.hasNext();) {
						CustomAttribute customAttribute = (CustomAttribute) iter.next();
						
						propertyConditions.add(createCustAttrPropertyCondition(customAttribute.getCustomAttributeName(), searchText, matchType));
					}
				}
				       
				// Fetched features are narrowed to those this class can hold.
				EStructuralFeature[] classFetchedFeatures = filterFetchedFeatures(fetchedFeatures, eClass);
				VRQueryResult res;
				
				
				List currentResult = fDataAccess.perfAdvancedQueryExecutor(
						queriedEClasses[i], classFetchedFeatures, statusCondition, 
						propertyConditions, otherConditions, searchedCAConditions, searchNullSteward, condNullAttList);
				
				// The executor returns a list of results for the class, merged here with sorting.
				res = perfMergeResults(currentResult, true);
				if (res != null && res.size() > 0) {
					vrResults.add(res);
				}
			}
			
			return perfMergeResults(vrResults);
		}

	/**
	 * Advanced search in tiers. Blank text returns everything matching the filters, and
	 * STARTS_WITH returns name prefix matches, both sorted by representation. Otherwise ranked
	 * name and short description results come first when either is queried, then other attribute
	 * and custom attribute results. Unless FULL_MATCH is requested, the any-word description
	 * search runs when nothing was found. Tiers are merged unsorted, so their order ranks the
	 * hits.
	 */
	public VRQueryResult perfAdvancedSearch(String searchText, EClass[] queriedEClasses, EStructuralFeature[] queriedEFeatures, 
			EStructuralFeature[] fetchedEFeatures, Integer matchType, String[] categoryIDs, String[] stewardIDs, String[] statuses, 
			List customAttrConditions, List customAttrProps, Date modifiedSince, Boolean searchNullSteward, List condNullAttList) {
		List vrResults = new ArrayList();
		
		boolean beginsWith = matchType != null && matchType.intValue() == BGConstants.STARTS_WITH;
		boolean searchAll = StringUtil.isEmpty(searchText, /*blankIsEmpty*/true);
		boolean searchWholeMatchOnly = matchType != null && matchType.intValue() == BGConstants.FULL_MATCH;
		
		// These checks run only as assertions.
		validateParams(searchText, queriedEClasses, queriedEFeatures, customAttrProps, beginsWith);
		
		if (searchAll) {
			VRQueryResult ret = perfSearchAllWithConditions(queriedEClasses, fetchedEFeatures, categoryIDs, stewardIDs, statuses, customAttrConditions,
					modifiedSince, searchNullSteward, condNullAttList);
			// ret is null when no class produced a result.
			if (ret != null) {
				ret.sortBy(InternalModelUtil.getGenericRepresentationEAttribute(), true);
			}
			return ret;
		}
		else if (beginsWith) {
			VRQueryResult ret = perfSearchStartsWithConditions(searchText, queriedEClasses, fetchedEFeatures, categoryIDs, stewardIDs, statuses, customAttrConditions, 
					modifiedSince, searchNullSteward, condNullAttList);
			if (ret != null) {
				ret.sortBy(InternalModelUtil.getGenericRepresentationEAttribute(), true);
			}
			return ret;
		}
		
		// ranked results on the name and short description come first
		if (containsEFeature(queriedEFeatures, VRModelUtil.getReadableExchangeForm(VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription())) ||
				containsEFeature(queriedEFeatures, VRModelUtil.getReadableExchangeForm(VRBG_ASCLModel.eINSTANCE.getMainObject_name()))) {
			 CollectionUtil.addIfNotNull(vrResults, perfGetRankedResults(searchText, queriedEClasses, queriedEFeatures, fetchedEFeatures, categoryIDs, stewardIDs, 
					statuses, customAttrConditions, searchWholeMatchOnly, modifiedSince, searchNullSteward, condNullAttList));
		     	
		}
		
		CollectionUtil.addIfNotNull(vrResults, perfGetAttributeResults(searchText, queriedEClasses, queriedEFeatures, fetchedEFeatures, categoryIDs, stewardIDs, 
				statuses, customAttrConditions, customAttrProps, modifiedSince, searchNullSteward, condNullAttList));
				
		// search the descriptions only when nothing was found so far
		if (!searchWholeMatchOnly && perfGetTotalResultSize(vrResults) == 0) {
			
			CollectionUtil.addIfNotNull(vrResults, perfGetDescriptionResults(searchText, queriedEClasses, queriedEFeatures, fetchedEFeatures, categoryIDs,
					stewardIDs, statuses, customAttrConditions, modifiedSince, searchNullSteward, condNullAttList));
		}
		return perfMergeResults(vrResults);
	}

	/**
	 * Sum of the sizes of the results in the list; a null or empty list gives 0.
	 */
	private int perfGetTotalResultSize(List vrResults) {
		if (CollectionUtil.isEmpty(vrResults)) {
			return 0;
		}
		int ret = 0;
		for  (int i=0;i < vrResults.size(); i++) {
			ret += ((VRQueryResult)vrResults.get(i)).size();
		}
		return ret;
	}

	/**
	 * Match type 0 and no searched properties, so only the filters and custom attribute conditions
	 * apply.
	 */
	private VRQueryResult perfSearchAllWithConditions(EClass[] queriedEClasses, EStructuralFeature[] fetchedFeatures,
			String[] categoryIDs, String[] stewardIDs, String[] statuses, List customAttrConditions, Date modifiedSince, 
			Boolean searchNullSteward, List condNullAttList) {
		
	
		return perfAdvancedQueryBuilder(null, queriedEClasses, fetchedFeatures, 0, null, null, customAttrConditions, categoryIDs, 
				stewardIDs, statuses, modifiedSince, searchNullSteward, condNullAttList);
	}

	private VRQueryResult perfSearchStartsWithConditions(String searchText, EClass[] queriedEClasses,
			EStructuralFeature[] fetchedEFeatures, String[] categoryIDs, String[] stewardIDs, String[] statuses,  List customAttrConditions, 
			Date modifiedSince, Boolean searchNullSteward, List condNullAttList) {
		
		// The name feature is resolved through its readable exchange form, yielding the registry's
		// instance for that form.
		EStructuralFeature nameFeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(VRModelUtil.getReadableExchangeForm(VRBG_ASCLModel.eINSTANCE.getMainObject_name()));
		return perfAdvancedQueryBuilder(searchText, queriedEClasses, fetchedEFeatures, BGConstants.STARTS_WITH, 
				new EStructuralFeature[]{nameFeature}, null, customAttrConditions, categoryIDs, stewardIDs, statuses, modifiedSince, searchNullSteward, condNullAttList);
	}

	/**
	 * Each tier is appended only when it returns something, and the final merge keeps tier order.
	 * Per-word tiers run only for multi-word text without FULL_MATCH, skipping one-character
	 * words. For "customer id", the phrase is matched exactly, as a prefix and as a word; then
	 * "customer" and "id" exactly, then as prefixes, then as words; the short description tiers
	 * come last.
	 */
	private VRQueryResult perfGetRankedResults(String searchText, EClass[] queriedEClasses, EStructuralFeature[] queriedEFeatures, 
			EStructuralFeature[] fetchedEFeatures, String[] categoryIDs, String[] stewardIDs, String[] statuses, List customAttrConditions, 
			boolean searchWholeMatchOnly, Date modifiedSince, Boolean searchNullSteward, List condNullAttList ) {

		// the name is searched by exact match, starts with and word match, then the same for each word,
		// and then the short description by starts with and word match
		ArrayList vrResults = new ArrayList();
		
		if (containsEFeature(queriedEFeatures, VRModelUtil.getReadableExchangeForm(VRBG_ASCLModel.eINSTANCE.getMainObject_name()))) {
			
			EStructuralFeature nameFeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(VRModelUtil.getReadableExchangeForm(VRBG_ASCLModel.eINSTANCE.getMainObject_name()));
			CollectionUtil.addIfNotNull(vrResults, perfAdvancedQueryBuilder(searchText, queriedEClasses, fetchedEFeatures, BGConstants.EXACT_MATCH_CASE_INSENSITIVE, 
					new EStructuralFeature[]{nameFeature}, null, customAttrConditions, categoryIDs, stewardIDs, statuses, modifiedSince, searchNullSteward, condNullAttList));

			CollectionUtil.addIfNotNull(vrResults, perfAdvancedQueryBuilder(searchText, queriedEClasses, fetchedEFeatures, BGConstants.STARTS_WITH, 
					new EStructuralFeature[]{nameFeature}, null, customAttrConditions, categoryIDs, stewardIDs, statuses, modifiedSince, searchNullSteward, condNullAttList));

			CollectionUtil.addIfNotNull(vrResults, perfAdvancedQueryBuilder(searchText, queriedEClasses, fetchedEFeatures, BGConstants.MATCHES_WORD, 
					new EStructuralFeature[]{nameFeature}, null, customAttrConditions, categoryIDs, stewardIDs,  statuses, modifiedSince, searchNullSteward, condNullAttList));

			if (!searchWholeMatchOnly && GeneralUtils.wordCount(searchText) > 1) {
				List allWords = GeneralUtils.splitToWords(searchText);
				int size = allWords.size();
				
				for (int i = 0; i < size; i++) {
					String word = (String) allWords.get(i);
					if (word.length() > 1) {
						CollectionUtil.addIfNotNull(vrResults, perfAdvancedQueryBuilder(word, queriedEClasses, fetchedEFeatures, BGConstants.EXACT_MATCH_CASE_INSENSITIVE, 
								new EStructuralFeature[]{nameFeature}, null, customAttrConditions, categoryIDs, stewardIDs, statuses, modifiedSince, searchNullSteward, condNullAttList));
					}
				}
				
				for (int i = 0; i < size; i++) {
					String word = (String) allWords.get(i);
					if (word.length() > 1) {
						CollectionUtil.addIfNotNull(vrResults, perfAdvancedQueryBuilder(word, queriedEClasses, fetchedEFeatures, BGConstants.STARTS_WITH, 
								new EStructuralFeature[]{nameFeature}, null, customAttrConditions, categoryIDs, stewardIDs, statuses, modifiedSince, searchNullSteward, condNullAttList));
					}
				}
				
				for (int i = 0; i < size; i++) {
				  if (!searchWholeMatchOnly) {
						String word = (String) allWords.get(i);
						if (word.length() > 1) {
							CollectionUtil.addIfNotNull(vrResults, perfAdvancedQueryBuilder(word, queriedEClasses, fetchedEFeatures, BGConstants.MATCHES_WORD, 
									new EStructuralFeature[]{nameFeature}, null, customAttrConditions, categoryIDs, stewardIDs, statuses, modifiedSince, searchNullSteward, condNullAttList));
						}
					}
				}
			} 
		}
		
		if (containsEFeature(queriedEFeatures, VRModelUtil.getReadableExchangeForm(VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription()))) {	
			EStructuralFeature shortDescFeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(VRModelUtil.getReadableExchangeForm(VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription()));
			CollectionUtil.addIfNotNull(vrResults, perfAdvancedQueryBuilder(searchText, queriedEClasses, fetchedEFeatures, BGConstants.STARTS_WITH, 
					new EStructuralFeature[]{shortDescFeature}, null, customAttrConditions, categoryIDs, stewardIDs, statuses, modifiedSince, searchNullSteward, condNullAttList));
			
			CollectionUtil.addIfNotNull(vrResults, perfAdvancedQueryBuilder(searchText, queriedEClasses, fetchedEFeatures, BGConstants.MATCHES_WORD, 
					new EStructuralFeature[]{shortDescFeature}, null, customAttrConditions, categoryIDs, stewardIDs, statuses, modifiedSince, searchNullSteward, condNullAttList));
		}	
		return perfMergeResults(vrResults);
	}
	
	
	/**
	 * Merges query results. An empty or null list gives null, and a single result is returned as
	 * it is, unsorted even when doSort is set. Otherwise the first result merges the rest into a
	 * new result, sorting when doSort is true; a copy is used so the caller's list is left
	 * unchanged.
	 */
	private VRQueryResult perfMergeResults(List vrResults, boolean doSort) {
		if (CollectionUtil.isEmpty(vrResults)) {
			return null;
		}
		if (vrResults.size() == 1) {
			return (VRQueryResult)vrResults.get(0);
		}

		List copy = new ArrayList(vrResults);
		VRQueryResult firstResult = (VRQueryResult) copy.remove(0);
		VRQueryResult ret = firstResult.createByMerging(copy,doSort);
		return ret;
	}

	/**
	 * Unsorted merge, used where tier order carries the ranking.
	 */
	public VRQueryResult perfMergeResults(List vrResults) {
		return perfMergeResults(vrResults,false);
	}

	/**
	 * Searches the secondary features: exact matches on all of them first, then prefix and word
	 * matches per feature, then custom attribute properties, so any exact attribute hit precedes
	 * the partial ones.
	 */
	private VRQueryResult perfGetAttributeResults(String searchText,
			EClass[] queriedEClasses, EStructuralFeature[] queriedEFeatures, 
			EStructuralFeature[] fetchedEFeatures, String[] categoryIDs,
			String[] stewardIDs, String[] statuses, List customAttrConditions, 
			List customAttrProps, Date modifiedSince, Boolean searchNullSteward, List condNullAttList) {
		List vrResults = new ArrayList();
		List attributeFeatures = getSecondarySearchFeatures(queriedEFeatures);
		int size = attributeFeatures.size();
		
		for (int i = 0; i < size; i++) {
			EStructuralFeature feature = (EStructuralFeature) attributeFeatures.get(i);
			CollectionUtil.addIfNotNull(vrResults, perfAdvancedQueryBuilder(searchText, queriedEClasses, fetchedEFeatures, BGConstants.EXACT_MATCH_CASE_INSENSITIVE, 
					new EStructuralFeature[]{feature}, null, customAttrConditions, categoryIDs, stewardIDs, statuses, modifiedSince, searchNullSteward, condNullAttList));
		}
		
		for (int i = 0; i < size; i++) {
			EStructuralFeature feature = (EStructuralFeature) attributeFeatures.get(i);
			CollectionUtil.addIfNotNull(vrResults, perfAdvancedQueryBuilder(searchText, queriedEClasses, fetchedEFeatures, BGConstants.STARTS_WITH, 
					new EStructuralFeature[]{feature}, null, customAttrConditions, categoryIDs, stewardIDs, statuses, modifiedSince, searchNullSteward,condNullAttList));
			CollectionUtil.addIfNotNull(vrResults, perfAdvancedQueryBuilder(searchText, queriedEClasses, fetchedEFeatures, BGConstants.MATCHES_WORD, 
					new EStructuralFeature[]{feature}, null, customAttrConditions, categoryIDs, stewardIDs, statuses, modifiedSince, searchNullSteward, condNullAttList));
		}
	
		if (!CollectionUtil.isEmpty(customAttrProps)) {
			perfAddCustomAttributePropertyResults(searchText, queriedEClasses, fetchedEFeatures, categoryIDs, stewardIDs, statuses, customAttrConditions, customAttrProps,
					modifiedSince, vrResults, searchNullSteward, condNullAttList);
		}
		return perfMergeResults(vrResults);
	}

	/**
	 * Three custom attribute property tiers, exact, prefix and word, with no searched features,
	 * appended to vrResults in that order.
	 */
	private void perfAddCustomAttributePropertyResults(String searchText, EClass[] queriedEClasses, EStructuralFeature[] fetchedEFeatures, 
			String[] categoryIDs, String[] stewardIDs, String[] statuses, List customAttrConditions, List customAttrProps, Date modifiedSince, List vrResults,
	    Boolean searchNullSteward, List condNullAttList) {
		CollectionUtil.addIfNotNull(vrResults, perfAdvancedQueryBuilder(searchText, queriedEClasses, fetchedEFeatures, BGConstants.EXACT_MATCH_CASE_INSENSITIVE, 
				null, customAttrProps, customAttrConditions, categoryIDs, stewardIDs, statuses, modifiedSince, searchNullSteward, condNullAttList));
		CollectionUtil.addIfNotNull(vrResults, perfAdvancedQueryBuilder(searchText, queriedEClasses, fetchedEFeatures, BGConstants.STARTS_WITH, 
				null, customAttrProps, customAttrConditions, categoryIDs, stewardIDs, statuses, modifiedSince, searchNullSteward,condNullAttList));
		CollectionUtil.addIfNotNull(vrResults, perfAdvancedQueryBuilder(searchText, queriedEClasses, fetchedEFeatures, BGConstants.MATCHES_WORD, 
				null, customAttrProps, customAttrConditions, categoryIDs, stewardIDs, statuses, modifiedSince, searchNullSteward,condNullAttList));
	}

	/**
	 * Any-word-starts-with search on the short description, only when it is queried; otherwise
	 * null.
	 */
	private VRQueryResult perfGetDescriptionResults(String searchText, EClass[] queriedEClasses, EStructuralFeature[] queriedEFeatures, 
			EStructuralFeature[] fetchedEFeatures, String[] categoryIDs, String[] stewardIDs, String[] statuses, List customAttrConditions, Date modifiedSince, 
			Boolean searchNullSteward, List condNullAttList) {		
		if (containsEFeature(queriedEFeatures, VRModelUtil.getReadableExchangeForm(VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription()))) {	
			EStructuralFeature shortDescfeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(VRModelUtil.getReadableExchangeForm(VRBG_ASCLModel.eINSTANCE.getMainObject_shortDescription()));
			return perfAdvancedQueryBuilder(searchText, queriedEClasses, fetchedEFeatures, BGConstants.ANY_WORD_STARTS_WITH, 
					new EStructuralFeature[]{shortDescfeature}, null, customAttrConditions, categoryIDs, stewardIDs, statuses, modifiedSince, searchNullSteward, condNullAttList);
		}
		return null;
	}
	
	/**
	 * Defaults to searching descriptions with the default minimum phrase length.
	 */
	public VRQueryResult perfSimpleSearch(String searchText, EClass[] searchedEClasses, EStructuralFeature[] fetchFeatures, 
			EStructuralFeature[] additionalDefaultSearchFeatures, String[] statuses, Integer matchType) {
		return perfSimpleSearch(searchText, searchedEClasses, fetchFeatures, additionalDefaultSearchFeatures,
				statuses, matchType,true,BGConstants.SEARCH_PHRASE_MIN_LENGTH);
	}
		
		/**
		 * Simple search over name and short description. Blank text lists everything and
		 * STARTS_WITH lists name prefix matches, both sorted. Otherwise tiers are appended in
		 * order: name exact, prefix and word matches, then the same per word of at least
		 * searchPhraseMinLength characters for multi-word text without FULL_MATCH. Description
		 * prefix and word matches follow when searchDescription is set, then prefix and word
		 * matches on the additional features for business terms. The unsorted merge keeps that
		 * order.
		 */
		public VRQueryResult perfSimpleSearch(String searchText, EClass[] searchedEClasses, EStructuralFeature[] fetchFeatures, 
				EStructuralFeature[] additionalDefaultSearchFeatures, String[] statuses, Integer matchType, boolean searchDescription,int searchPhraseMinLength) {

		List searchedEClassesList = Arrays.asList(searchedEClasses);
		validateSimpleSearchParams(searchText, matchType);
		
		boolean searchAll = StringUtil.isEmpty(searchText, /*blankIsEmpty*/true);
		boolean isStartsWith = matchType != null && matchType.intValue() == BGConstants.STARTS_WITH;
		boolean searchWholeMatchOnly = matchType != null && matchType.intValue() == BGConstants.FULL_MATCH;
		
		// The name and short description features come from the first two entries of
		// BGConstants.SIMPLE_SEARCH_QUERIED_EFEATURES.
		EStructuralFeature nameFeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(
				BGConstants.SIMPLE_SEARCH_QUERIED_EFEATURES[0]);
		EStructuralFeature shortDescFeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(
				BGConstants.SIMPLE_SEARCH_QUERIED_EFEATURES[1]);

		// searching all objects when no search string entered
		if (searchAll) {
			VRQueryResult allResults = perfSearchAll(fetchFeatures, searchedEClassesList, statuses);
			if (allResults != null) {
				allResults.sortBy(InternalModelUtil.getGenericRepresentationEAttribute(), true);
			}
			return allResults;
		}
		
		if (isStartsWith) {
			VRQueryResult allResults = perfSearchStartWith(searchText, fetchFeatures, searchedEClassesList, statuses, nameFeature);
				if (allResults != null) {
					allResults.sortBy(InternalModelUtil.getGenericRepresentationEAttribute(), true);
				}
				return allResults;
		}
		
		List vrResults = new ArrayList();

		CollectionUtil.addIfNotNull(vrResults, perfGetFeatureResults(searchText, nameFeature, searchedEClassesList, fetchFeatures,
				statuses, BGConstants.EXACT_MATCH_CASE_INSENSITIVE,searchPhraseMinLength));

		CollectionUtil.addIfNotNull(vrResults, perfGetFeatureResults(searchText, nameFeature, searchedEClassesList, fetchFeatures,
				statuses, BGConstants.STARTS_WITH,searchPhraseMinLength));
		
		// search pattern contains ' '('%word' case).
		CollectionUtil.addIfNotNull(vrResults, perfGetFeatureResults(searchText, nameFeature, searchedEClassesList, fetchFeatures, 
				statuses, BGConstants.MATCHES_WORD,searchPhraseMinLength));
			
			if (!searchWholeMatchOnly  && GeneralUtils.wordCount(searchText) > 1) {
				List allWords = GeneralUtils.splitToWords(searchText);
				int size = allWords.size();
				
				for (int i = 0; i < size; i++) {
					String word = (String) allWords.get(i);
					if (word.length() >= searchPhraseMinLength) {
						CollectionUtil.addIfNotNull(vrResults, perfGetFeatureResults(word, nameFeature, searchedEClassesList, fetchFeatures,
								statuses, BGConstants.EXACT_MATCH_CASE_INSENSITIVE,searchPhraseMinLength));
					}
				}
				
				for (int i = 0; i < size; i++) {
					String word = (String) allWords.get(i);
					if (word.length() >= searchPhraseMinLength) {
						CollectionUtil.addIfNotNull(vrResults, perfGetFeatureResults(word, nameFeature, 
								searchedEClassesList, fetchFeatures, statuses, BGConstants.STARTS_WITH,searchPhraseMinLength));
					}
				}
				
				for (int i = 0; i < size; i++) {
					String word = (String) allWords.get(i);
					if (word.length() >= searchPhraseMinLength) {
						CollectionUtil.addIfNotNull(vrResults, perfGetFeatureResults(
								(String) allWords.get(i), nameFeature, searchedEClassesList, fetchFeatures,
								statuses, BGConstants.MATCHES_WORD,searchPhraseMinLength));
					}
				}
			}

			if (searchDescription) {
			CollectionUtil.addIfNotNull(vrResults, perfGetFeatureResults(searchText, shortDescFeature, searchedEClassesList, fetchFeatures,
					statuses, BGConstants.STARTS_WITH,searchPhraseMinLength));
		
			CollectionUtil.addIfNotNull(vrResults, perfGetFeatureResults(searchText, shortDescFeature, searchedEClassesList, fetchFeatures, 
					statuses, BGConstants.MATCHES_WORD,searchPhraseMinLength));
			
				// search the descriptions by their words as long as nothing was found
				if (!searchWholeMatchOnly && perfGetTotalResultSize(vrResults) == 0) {
					CollectionUtil.addIfNotNull(vrResults, perfGetFeatureResults(searchText, shortDescFeature, 
							searchedEClassesList, fetchFeatures, statuses, BGConstants.ANY_WORD_STARTS_WITH,searchPhraseMinLength));
				}
			}

			EClass businessTerm = VRBG_GlossaryExtensions.eINSTANCE
					.getBusinessTerm();
			// The additional features are searched only when BusinessTerm is among the searched
			// classes, and then only on that class.
			if (additionalDefaultSearchFeatures != null
					&& searchedEClassesList.contains(businessTerm)) {
				
				for (int i = 0; i < additionalDefaultSearchFeatures.length; i++) {
					CollectionUtil.addIfNotNull(vrResults,
							perfGetFeatureResults(searchText,
									additionalDefaultSearchFeatures[i], Arrays
											.asList(new EClass[] { businessTerm }), fetchFeatures,
									statuses, BGConstants.STARTS_WITH,searchPhraseMinLength));
					CollectionUtil.addIfNotNull(vrResults,
							perfGetFeatureResults(searchText,
									additionalDefaultSearchFeatures[i], Arrays
											.asList(new EClass[] { businessTerm }), fetchFeatures,
									statuses, BGConstants.MATCHES_WORD,searchPhraseMinLength));
				}
			}
			
			fLogger.debug("perfSimpleSearch: before merging the results: size="+perfGetTotalResultSize(vrResults));
			VRQueryResult ret = perfMergeResults(vrResults);
			fLogger.debug("perfSimpleSearch: after merging the results: size="+ret.size());
			return ret;
	}

	/**
	 * Name prefix search per class, with the name swap applied. For term classes with statuses,
	 * the prefix conditions are AND-ed with the status filter; other classes get a single
	 * condition, or an "or" join when there are several.
	 */
	private VRQueryResult perfSearchStartWith(String searchText,
			EStructuralFeature[] fetchFeatures, List queriedEClasses,
			String[] statuses, EStructuralFeature feature) {
		
		List vrResults = new ArrayList();
		for (int i = 0; i < queriedEClasses.size(); i++) {
			
			EClass eClass = (EClass) queriedEClasses.get(i);
			EStructuralFeature currFeature = overrideNameFeatureByCustomPhantom(eClass, feature);

			VRQueryResult currentResults = null;
			List conditions = createConditions(currFeature, searchText,
					BGConstants.STARTS_WITH);

			if (GeneralUtils.isTermClass(eClass) && statuses != null) {
				VRCondition statusCondition = createStatusCondition(statuses);
				VRCompositeCondition compositeCondition = VRConditions.and();
				compositeCondition.add(statusCondition);
				compositeCondition.getConditions().addAll(conditions);
				currentResults = fDataAccess.perfFindEObjects(
						eClass, fetchFeatures, null, null, null,
						compositeCondition, true, true);
			} else if (conditions.size() == 1) {
				currentResults = fDataAccess.perfFindEObjects(
						eClass, fetchFeatures, null, null, null, (VRCondition)conditions
						.get(0), true, true);
			} else if (conditions.size() > 1) {
				currentResults = fDataAccess.perfFindEObjects(
						eClass, fetchFeatures, conditions, "or", true, true);
			}
			vrResults.add(currentResults);
		}
		return perfMergeResults(vrResults);
	}

	/**
	 * Every instance of each class, with term classes filtered by status when statuses are given.
	 */
	private VRQueryResult perfSearchAll(EStructuralFeature[] fetchFeatures,
			List queriedEClasses, String[] statuses) {
		List vrResults = new ArrayList();
		
		for (int i = 0; i < queriedEClasses.size(); i++) {
			EClass eClass = (EClass) queriedEClasses.get(i);
			
			VRQueryResult currentResult = null;
			if (GeneralUtils.isTermClass(eClass) && statuses != null) {
				VRCondition statusCondition = createStatusCondition(statuses);
				currentResult = fDataAccess.perfFindEObjects(
						eClass, fetchFeatures, null, null, null,
						statusCondition, true, true);
			} else {
				currentResult = fDataAccess.perfFindEObjects(
						eClass, fetchFeatures, null, null, null, true, true);
			}
			vrResults.add(currentResult);
		}
		return perfMergeResults(vrResults);
	}
	/**
	 * Runs one match type on one feature for each class and merges the hits. Blank text lists
	 * every instance. A class whose text produced no condition is not queried, so with a minimum
	 * length of 3 a word match on "ab" queries nothing and the tier merges to null.
	 */
	private VRQueryResult perfGetFeatureResults(String searchText,
			EStructuralFeature eFeature, List queriedEClasses,
			EStructuralFeature[] fetchFeatures, String[] statuses,
			int matchType, int searchPhraseMinLength) {
		List vrResults = new ArrayList();
		boolean searchAll = StringUtil.isEmpty(searchText, /*blankIsEmpty*/true);
		
		for (int i = 0; i < queriedEClasses.size(); i++) {
			EClass eClass = (EClass) queriedEClasses.get(i);
			
			EStructuralFeature currentEFeature = overrideNameFeatureByCustomPhantom(eClass, eFeature);
			
			VRQueryResult currentResults = null;
			if (searchAll) {
				currentResults = fDataAccess.perfFindEObjects(
						eClass, fetchFeatures, null, null, null, true, true);
			} else {
				List conditions = createConditions(currentEFeature, searchText,
						matchType, searchPhraseMinLength);
				// The size check keeps an empty condition list from leaving only the status
				// filter, which would return every term with those statuses. Several conditions
				// are wrapped in an OR so any one of them suffices.
				if (conditions.size() > 0 && GeneralUtils.isTermClass(eClass) && statuses != null) {
					VRCondition statusCondition = createStatusCondition(statuses);
					VRCompositeCondition compositeCondition = VRConditions
							.and();
					compositeCondition.add(statusCondition);
          if (conditions.size() == 1) {
            compositeCondition.getConditions().addAll(conditions);
          } else {
            VRCompositeCondition or = VRConditions.or();
            or.getConditions().addAll(conditions);
            compositeCondition.add(or);
          }
					currentResults = fDataAccess.perfFindEObjects(eClass, 
							fetchFeatures, null, null, null, compositeCondition, 
              true, true);
				} else if (conditions.size() == 1) {
					currentResults = fDataAccess.perfFindEObjects(
							eClass, fetchFeatures, (VRCondition)conditions
							.get(0), true, true);
				} else if (conditions.size() > 1) {
					currentResults = fDataAccess.perfFindEObjects(
							eClass, fetchFeatures, conditions, "or", true, true);
				}
			}
			if (currentResults != null) {
				vrResults.add(currentResults);
			}
		}
		
		
		return perfMergeResults(vrResults);
	}
	
	
	/**
	 * A null or empty result gives a new empty list, so callers never get null.
	 */
	private List perfResult2list(VRQueryResult result) {
		
		if (result != null && result.size() != 0) {
			return result.getAll();
		}
		return new ArrayList();
	}
	
	/**
	 * Resolves a path such as "Finance<<Accounts", whose segments are separated by "<<" and whose
	 * last segment names the category; categories with exactly that name are queried with context.
	 * A single hit is returned without checking the rest of the path. With several hits, the one
	 * returned has one context entry per preceding segment, each with a representation equal to
	 * its segment in order. No match gives null.
	 */
	public static String getCategoryIdByPath(String path) {
		String vrid = null;
		String[] categories = path.split("<<");
		
		VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE
				.getBusinessCategory());
		VRCondition condition = VRConditions.equals(VRBG_ASCLModel.eINSTANCE.getMainObject_name(),
				categories[categories.length - 1]);
		query.addCondition(condition);
		query.setFetchContext(true);
		query.setFetchRepresentation(true);
		String vrql = query.toVRQL();
		VRReadSession readSession = VRFactories.getFactory().getReadSessionInCurrentThread();
		VRQueryResult result = readSession.getQueryResult(vrql);
		List categoryList = result.getAll();
		
		if (categoryList.size() == 1) {
			EObject category = (EObject) categoryList.get(0);
			return VRObjects.getVRID(category).serialize();
		} else {
			Iterator iterator = categoryList.iterator();
			
			while (iterator.hasNext()) {
				EObject category = (EObject) iterator.next();
				List contextCategoryList = BGServices.getEObjectPath(category);
				// A context path of the wrong length skips the segment comparison.
				boolean keepSearching = contextCategoryList.size() != categories.length - 1;
				for (int i = 0; i < categories.length - 1 && !keepSearching; i++) {
					EObject contextCategory = (EObject) contextCategoryList.get(i);
					if (!categories[i]
							.equals(VRObjects.getRepresentation(contextCategory))) {
						keepSearching = true;
					}
				}
				if (!keepSearching) {
					return VRObjects.getVRID(category).serialize();
				}
			}
		}
		return vrid;
	}

	/**
	 * Resolves each path with getCategoryIdByPath and skips unresolved ones; if none resolves, the
	 * result is null, not an empty array.
	 */
	public static String[] getCategoryIdsByPaths(List listOfCatPaths) {
		String[] catIds = null;
			List tempList = new ArrayList();
			String catID = null;
			
				for (int i = 0; i < listOfCatPaths.size(); i++) {
					catID = BGServices.getCategoryIdByPath(listOfCatPaths
							.get(i).toString());
					if (catID != null) {
						tempList.add(catID);
					}
				}
				
				if (tempList.size() > 0) {
					catIds = new String[tempList.size()];
					
					for (int i = 0; i < tempList.size(); i++) {
						catIds[i] = tempList.get(i).toString();
					}
				}

		return catIds;
	}
	
	
	
	/**
	 * Looks up a principal by principalId; exactly one match gives its serialized VRID, while none
	 * or several give null.
	 */
	public static String getUserIdByUserName(String userName) {
		String vrid = null;
		VRQuery query = VRQueries.createQuery(VRBG_ASCLModel.eINSTANCE
				.getPrincipal());
		VRCondition condition = VRConditions.equals(VRBG_ASCLModel.eINSTANCE
				.getPrincipal_principalId(), userName);
		query.addCondition(condition);
		query.setFetchContext(true);
		query.setFetchRepresentation(true);
		String vrql = query.toVRQL();
		VRReadSession readSession = VRFactories.getFactory().getReadSessionInCurrentThread();
		VRQueryResult result = readSession.getQueryResult(vrql);
		List userList = result.getAll();

		if (userList.size() == 1) {
			EObject user = (EObject) userList.get(0);
			return VRObjects.getVRID(user).serialize();
		}
		return vrid;
	}

	/**
	 * Same skip-and-null behaviour as getCategoryIdsByPaths, applied to principal ids.
	 */
	public static String[] getUserIdsByUserName(List listOfUserIDs) {
		String[] userIds = null;
		List tempList = new ArrayList();
		String userID = null;

		for (int i = 0; i < listOfUserIDs.size(); i++) {
			userID = getUserIdByUserName(listOfUserIDs.get(i).toString());
			if (userID != null) {
				tempList.add(userID);
			}
		}
		if (tempList.size() > 0) {
			userIds = new String[tempList.size()];
			for (int i = 0; i < tempList.size(); i++) {
				userIds[i] = tempList.get(i).toString();
			}
		}
		return userIds;
	}
	
	public boolean getWorkbenchInstalled() {
		
		return fWorkbenchInstalled.booleanValue();
	}
	
	/**
	 * Return true if Workbench is installed in the container, false otherwise
	 */
	private static boolean checkWorkbenchExists() {
		// Asks ServiceAdmin for the applications registered under the archive name in the call.
		// Any Throwable is logged and treated as not installed, so the class initialization that
		// calls this cannot fail here.
		try {
			ServiceAdmin serviceAdmin =
				new ServiceAdminFactory().getImplementation();
			String[] names =
				serviceAdmin.getApplicationNames("workbench.ear");
	
			if (names == null || names.length == 0) {
				System.out.println("Workbench is not installed, business lineage link will not appear.");
				return false;
			}
			System.out.println("workbench is installed");
			return true;
		} catch (Throwable e) {
			LOGGER.error("Exception in BGServices.checkWorkbenchExists()", e);
			return false;
		}
	}

	/**
	 * Wildcard lookup in which * and ? in searchPattern stand for any text and one character. The
	 * pattern becomes a like pattern for the server query and a regular expression for checking
	 * each returned object here; only features whose value fully matches the expression count.
	 * Rank bits favour earlier queried features, and results are sorted and then paged, with
	 * totalResultCount taken before paging. No queried features gives an empty result.
	 */
	public LookupGlossaryResult lookupGlossary(String searchPattern, EClass[] queriedEClasses, EStructuralFeature[] queriedEFeatures,
			String[] statuses, boolean stopAfterFirstFieldMatch, int pageSize, int pageNumber, EStructuralFeature[] fetchedEFeatures) { 
		
		LookupGlossaryResult result = new LookupGlossaryResult();
		
		VRReadSession readSession = VRFactories.getFactory().getReadSessionInCurrentThread();
		ArrayList results = new ArrayList();
		// Like wildcards in the text are escaped first, then * and ? become % and _, so a pattern
		// of letters such as "cust*r?" queries "cust%r_".
		String searchText = VRConditions.escapeForLikePattern(searchPattern);
		searchText = wildcardExpressionToSqlLike(searchText);
		// Regex metacharacters other than * and ? are escaped with a backslash, then * becomes .*
		// and ? becomes ., so "cust*r?" becomes "cust.*r.". Matching ignores case and lets . cross
		// line breaks.
		String escapedPatternForJavaRegexp = searchPattern.replaceAll("([\\\\\\+\\[\\]\\(\\)\\{\\}\\$\\.\\^|])","\\\\$1");	
		String searchPatternWithWildcards = wildcardExpressionToRegular(escapedPatternForJavaRegexp).toLowerCase();
		Pattern pattern = Pattern.compile(searchPatternWithWildcards, Pattern.DOTALL | Pattern.CASE_INSENSITIVE );
		
		final int featuresLen = queriedEFeatures.length;
		int numOfClasses = queriedEClasses.length;
		String[] emptyIds = new String[0];
		List emptyList = new ArrayList();
		
		if (featuresLen > 0) {

			for (int i = 0; i < numOfClasses; i++) {
				EClass mc = queriedEClasses[i]; 
				
				// The queried features also serve as the fetched ones, so every value to check is
				// loaded. The filters are empty, the minimum phrase length is 1, and no condition
				// means no results rather than all.
				List eClassResults = getEClassResults(searchText, queriedEFeatures, queriedEFeatures, 
						BGConstants.LIKE_PATTERN_CASE_INSENSITIVE, 
						emptyIds, emptyIds, statuses, emptyList, emptyList, readSession,
						mc, /*returnAllWhenEmptyConditions*/false,1);
				
				Iterator resultIt = eClassResults.iterator();
				
				while (resultIt.hasNext()) {
					EObject objResult = (EObject)resultIt.next();
					GlossaryResultItem lookupResult = new GlossaryResultItem(objResult);
					for (int featuresIx = 0; featuresIx < featuresLen; featuresIx++) {
						// it is important to check if match actually happened
						// because the server matching may differ from RegEx matching 
						String matchingValue = getFeatureMatch(pattern,objResult,queriedEFeatures[featuresIx]);
						if (matchingValue != null) {
							// The feature at index i gets rank 1 << (featuresLen - i - 1): with
							// three features, a match at index 0 adds 4 and one at index 2 adds 1,
							// giving 5. Int shifts use the distance modulo 32, so the bits stay
							// distinct only up to 31 features. With stopAfterFirstFieldMatch, the
							// rank is the single bit of the first matching feature.
							lookupResult.addMatchingField(queriedEFeatures[featuresIx],
									(1 << (featuresLen-featuresIx-1) ),matchingValue);
							if (stopAfterFirstFieldMatch) {
								break;
							}
						}
					}
					// An object the server returned whose feature values all fail the regex is
					// treated as inconsistent and aborts the lookup.
					if (CollectionUtil.size(lookupResult.matchingFields)== 0) {
						throw new IllegalStateException("Found a result object with no matching fields [name=" + VRObjects.getRepresentation(objResult 
								) + "; rid=" + VRObjects.getVRID(objResult).serialize());
					}
					results.add(lookupResult);
				}
			}
		}

		// the rank of a result is a bit mask of its matched fields, the first queried field being the highest bit.
		// Higher ranks come first; equal ranks are ordered by the values of the matched fields, then by
		// representation, and for equal representations an object of the first queried class comes first.
		Collator collator = Collator.getInstance(); 
		// The comparator is passed to CollectionUtil.safeSort and reads featuresLen,
		// queriedEFeatures and queriedEClasses from the enclosing method.
		CollectionUtil.safeSort(results, new Comparator() {
			public int compare(Object o1, Object o2) {
				GlossaryResultItem g1 = (GlossaryResultItem)o1;
				GlossaryResultItem g2 = (GlossaryResultItem)o2;
				if (g1.matchRank == g2.matchRank) {
					// equal ranks: compare the values of the matched fields in order
					for (int i = 0; i < featuresLen; i++) {
						if ((g1.matchRank & (1 << (featuresLen-i-1))) != 0) {							
							String val1 = (String)g1.matchingFields.get(queriedEFeatures[i]);
							String val2 = (String)g2.matchingFields.get(queriedEFeatures[i]);
							// Equal ranks mean both items matched the same features, so both
							// values exist; they are compared with the default-locale Collator.
							int comp = collator.compare(val1,val2);
							if (comp != 0) {
								return comp;
							}
						 }
					}
					
					if (VRObjects.getRepresentation(g1.getResult()).equals(VRObjects.getRepresentation(g2.getResult()))) {
						if (!g1.result.eClass().equals(g2.result.eClass())) {
							if (g1.result.eClass().equals(queriedEClasses[0])) {
								return -1;
							}
							return 1;
						}
						return 0;
					}
					return collator.compare(
							VRObjects.getRepresentation(g1.getResult()),
							VRObjects.getRepresentation(g2.getResult()));
				}
				return g2.matchRank - g1.matchRank;
				}
		});
		
		// Pages are numbered from 1, and a page number of 0 or less gives the first page. A start
		// past the end gives an empty list. Page size 10 and page 3 of 25 results gives items 20
		// to 24, as a subList view of the sorted results. A page size of 0 or less returns
		// everything.
		if (pageSize > 0) {
			int startIx;
			if (pageNumber <= 0) {
				startIx = 0;
			}
			else {
				startIx = (pageNumber - 1) * pageSize;
			}
			int endIx = Math.min(startIx + pageSize,results.size());

			if (startIx >= results.size()) {
				result.resultItems = emptyList;
			}
			else {
				result.resultItems = results.subList(startIx,endIx);
			}
		}
		else {
			result.resultItems = results;
		}
		result.totalResultCount = results.size();
		return result;
	}

	
	/**
	 * Assertions only: at least one class; a feature or custom property when text is given; text
	 * for STARTS_WITH; and, for STARTS_WITH, the name feature among the queried ones.
	 */
	private void validateParams(String searchText, EClass[] queriedEClasses, 
			EStructuralFeature[] queriedEFeatures, List customAttrProps, boolean beginsWith) {
		assert (queriedEClasses != null && queriedEClasses.length > 0); 
		assert (StringUtil.isEmpty(searchText, /*blankIsEmpty*/true) || !isEmpty( queriedEFeatures) 
				|| !CollectionUtil.isEmpty( customAttrProps) );
		
		assert ((StringUtil.somethingIn(searchText, /*blankIsEmpty*/true) || !beginsWith));
		if (beginsWith) {
			assert (containsEFeature(queriedEFeatures, VRModelUtil.getReadableExchangeForm(VRBG_ASCLModel.eINSTANCE.getMainObject_name())));
		}
	}
	
	/**
	 * Compares features by readable exchange form, not by identity.
	 */
	private boolean containsEFeature(EStructuralFeature[] features, String featureReadableExchangeForm) {
		if (features != null) {
			for (int i = 0; i < features.length; i++) {
				EStructuralFeature feature = features[i];
				if (featureReadableExchangeForm.equals(VRModelUtil.getReadableExchangeForm(feature))) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Returns the feature's value when it fully matches the pattern, or null otherwise. The
	 * pattern ".*", produced by a search pattern of "*", accepts every object and gives "" for a
	 * null value, so it still counts as a match. Any exception, such as a value that is not a
	 * String, counts as no match.
	 */
	private String getFeatureMatch(final Pattern matchPattern, EObject obj, EStructuralFeature feature) {
		try {
			String val = (String)obj.eGet(feature);
			if (matchPattern.pattern().equals(".*")) {
				if (val == null)
					return "";
				return val;
			}
			if (val != null && matchPattern.matcher(val).matches()) {
				return val;
			}
		}
		catch (Exception e) {}
		return null;
	}

	/**
	 * "a*b?" becomes "a%b_"; like wildcards already in s are not escaped here.
	 */
	public static String wildcardExpressionToSqlLike(String s) {
		String likeStr = s.replaceAll("\\*","%");
		return likeStr.replaceAll("\\?","_");
	}
	
	/**
	 * "A*b?" becomes "a.*b.": * and ? turn into regex wildcards and the result is lower-cased.
	 */
	public static String wildcardExpressionToRegular(String s) {
		String escapedStr = s.replaceAll("\\*", ".\\*").toLowerCase();
		return escapedStr.replaceAll("\\?",".").toLowerCase();
	}
	
	/**
	 * Runs rootCondition against cls with context fetched and returns page pageNumber, counted
	 * from 1, of size pageSize, as items without matching fields. For page size 20 and page 2, the
	 * page is read only when there are more than 20 results. totalResultCount is the full result
	 * size.
	 */
	public LookupGlossaryResult search(EClass cls, VRCompositeCondition rootCondition, int pageSize, int pageNumber) {
		LookupGlossaryResult result = new LookupGlossaryResult();
		VRFactories.getFactory().getReadSessionInCurrentThread();
		ArrayList results = new ArrayList();
		
		VRQuery query = VRQueries.createQuery(cls);
		query.addCondition(rootCondition);
		query.setFetchContext(true);
		String vrql = query.toVRQL();
		VRQueryResult vrResult = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(vrql);
		vrResult.setPageSize(pageSize);
		
		List<EObject> objResults = new ArrayList<EObject>();
		if (vrResult.size() > (pageNumber - 1) * pageSize) {
			objResults = vrResult.getPage(pageNumber - 1);
			for (EObject objResult : objResults) {
				GlossaryResultItem lookupResult = new GlossaryResultItem(objResult);
				results.add(lookupResult);
			}
		}
		result.resultItems = results;
		result.totalResultCount = vrResult.size();
		return result;
	}
	
	/**
	 * Output flag of popupSearch, telling the caller whether the list came from the description
	 * fallback.
	 */
	public static class PopupSearchAttributes {
		
		private boolean searchedDescription;
		
		public boolean isSearchedDescription() {
			return searchedDescription;
		}
		public void setSearchedDescription(boolean searchedDescription) {
			this.searchedDescription = searchedDescription;
		}
	}
	
	/**
	 * Custom attribute criterion. getCustomAttrConditions matches its values as whole-value
	 * alternatives, while property searches use only the name.
	 */
	public static class CustomAttribute {
		
		private String fCustomAttributeName;
		private String[] fCustomAttributeValues;
		
		public String getCustomAttributeName() {
			return fCustomAttributeName;
		}
		public String[] getCustomAttributeValues() {
			return fCustomAttributeValues;
		}
		public CustomAttribute(String customAttributeName, String[] customAttributeValues) {
			fCustomAttributeName = customAttributeName;
			fCustomAttributeValues = customAttributeValues;
		}
	}
	
	/**
	 * Value holder for an external asset. Name, type and context form the key by which
	 * updateExternalAssetsListToSave matches stored assets; the other fields are compared or
	 * copied.
	 */
	public static class ExternalAsset {
		
		private String fName;
		private String fType;
		private String fLocation;
		private String fDescription;
		private String fExternalIdentifier;
		private String fUrl;
		private String fContext;
		
		public ExternalAsset(String name, String type, String location, String description, String externalIdentifier,
				String url, String context) {
			fName = name;
			fType = type;
			fLocation = location;
			fDescription = description;
			fExternalIdentifier = externalIdentifier;
			fUrl = url;
			fContext = context;
		}
		
		public String getDescription() {
			return fDescription;
		}
		public String getExternalIdentifier() {
			return fExternalIdentifier;
		}
		public String getLocation() {
			return fLocation;
		}
		public String getName() {
			return fName;
		}
		public String getType() {
			return fType;
		}
		public String getUrl() {
			return fUrl;
		}
		public void setDescription(String description) {
			fDescription = description;
		}
		public void setExternalIdentifier(String externalIdentifier) {
			fExternalIdentifier = externalIdentifier;
		}
		public void setLocation(String location) {
			fLocation = location;
		}
		public void setName(String name) {
			fName = name;
		}
		public void setType(String type) {
			fType = type;
		}
		public void setUrl(String url) {
			fUrl = url;
		}
		public String getContext() {
			return fContext;
		}
		public void setContext(String context) {
			fContext = context;
		}
	}
	
}
