/*
 * Turns a list of glossary model objects into one schema Glossary object for XML export.
 * createGlossary adds every object held inside the given business categories, sorts the result
 * into six buckets by EClass, and converts the category, term and synonym-group buckets into
 * schema arrays through the converter's static mappers. The add methods then fill stewards,
 * cross-references, assets and custom attribute values into those arrays from link points and
 * RID-keyed maps. Each add method pairs a schema array with its source list by position, so it
 * relies on the mappers returning exactly one element per source object, in the same order. One
 * converter instance and the sandbox client are shared across all calls on a builder.
 */
package com.ibm.bg.importexport.xml.schema.legacy;

import ASCLModel.ASCLModelPackage;
import ASCLModel.BusinessCategory;
import ASCLModel.BusinessTerm;
import ASCLModel.ContactAssignment;

import GlossaryExtensions.ExternalAssetReference;
import GlossaryExtensions.GlossaryExtensionsPackage;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ascential.xmeta.model.view.Insight.CustomAttributeVal;
import com.ascential.xmeta.model.view.Insight.InsightPackage;
import com.ibm.bg.importexport.common.GlossaryModelConstants;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.LinkPointUtils;
import com.ibm.bg.importexport.util.XMetaUtils;
import com.ibm.bg.importexport.xml.schema.generated.Categories;
import com.ibm.bg.importexport.xml.schema.generated.Category;
import com.ibm.bg.importexport.xml.schema.generated.CategoryCustomAttributes;
import com.ibm.bg.importexport.xml.schema.generated.CategoryRef;
import com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef;
import com.ibm.bg.importexport.xml.schema.generated.CustomAttributes;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;
import com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem;
import com.ibm.bg.importexport.xml.schema.generated.PreferredSynonym;
import com.ibm.bg.importexport.xml.schema.generated.ReferencedByCategories;
import com.ibm.bg.importexport.xml.schema.generated.ReferencedTerms;
import com.ibm.bg.importexport.xml.schema.generated.RelatedTerms;
import com.ibm.bg.importexport.xml.schema.generated.Steward;
import com.ibm.bg.importexport.xml.schema.generated.SynonymGroup;
import com.ibm.bg.importexport.xml.schema.generated.SynonymGroups;
import com.ibm.bg.importexport.xml.schema.generated.Synonyms;
import com.ibm.bg.importexport.xml.schema.generated.Term;
import com.ibm.bg.importexport.xml.schema.generated.TermCustomAttributes;
import com.ibm.bg.importexport.xml.schema.generated.TermRef;
import com.ibm.bg.importexport.xml.schema.generated.Terms;
import com.ibm.bg.importexport.xml.schema.generated.types.VersionType;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * The stateful members are one converter instance, used by the add methods for custom attributes,
 * stewards, references and assets, and the sandbox client that the constructor stores unchanged.
 */
public class LegacySchemaBuilder {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Contoso " +
		"\u00a9 Copyright Contoso Ltd. 2006  All Rights Reserved.";
	
	// Indexes into the array of six Lists of exportedObjectsByClass.
	private static final int CATEGORIES = 0;
	private static final int TERMS = 1;
	private static final int SYNONYMS = 2;
	private static final int CUST_ATTR_VALS = 3;
	private static final int CUST_ATTR_DEFS = 4;
	private static final int EXT_ASSETS = 5;
	
	// Indexes into the array of two Lists of custAttrDefsByClass.
	private static final int CATEGORY_CUST_ATTR_DEFS = 0;
	private static final int TERM_CUST_ATTR_DEFS = 1;
	
	/**
	 * Instance conversions go through this object, while the main category, term, synonym and
	 * definition conversions in createGlossary use the static mapper constants of the same class.
	 */
	private LegacyGenAPI2SchemaConverter converter = new LegacyGenAPI2SchemaConverter();
	/**
	 * Read only in addAssignedAssets, where it is handed to the converter with the link points of
	 * each term's classified objects.
	 */
	private ISandboxClient sandboxClient;
	
	public LegacySchemaBuilder(ISandboxClient sandboxClient) {
		this.sandboxClient = sandboxClient;
	}

	/**
	 * Builds the glossary in a fixed sequence: gather objects, bucket them, index custom attribute
	 * values, then fill categories, terms, synonym groups and the two custom attribute definition
	 * lists. Each section is set only when its bucket has elements, so an empty bucket leaves that
	 * element unset on the new Glossary. exportDate must not be null because getTime is called on
	 * it. The original eObjects list, not the extracted set, is used to look up class descriptors
	 * and link points.
	 */
	public Glossary createGlossary(List eObjects, Date exportDate) {
		// Extract all objects to export.
		Collection extracted = extractAllContainments(eObjects);
		
		// Sort the objects into Categories, Terms, Synonyms, Custom Attribute Values,
		// Custom Attribute Definitions and External Asset Reference by class.
		List[] exportedObjectsByClass = splitByClass(extracted);
		// Computed once and shared by both the category and the term value steps; the keys are
		// RIDs of the objects that own each value.
		Map obj2CustAttrVal = mapObj2CustAttrVal(exportedObjectsByClass[CUST_ATTR_VALS]);
		
		// Sort the object definitions by category/Term.
		List[] custAttrDefsByClass = splitByClass(exportedObjectsByClass[CUST_ATTR_DEFS], eObjects);
		
		// Filter out all the link points we need.
		List linkPointElements = LinkPointUtils.getLinkPointElements(eObjects);
		
		// Starts empty; every section below is attached only when it has content.
		Glossary glossary = new Glossary();
		if (CollectionUtil.somethingIn(exportedObjectsByClass[CATEGORIES])) {
			// Convert the model found in Categories and their references.
			List categoriesList = CollectionUtil.mapElements(exportedObjectsByClass[CATEGORIES], 
					LegacyGenAPI2SchemaConverter.CATEGORY_API2SCHEMA_MAPPER);
			// The typed array works only because the category mapper yields Category instances;
			// anything else would fail with an ArrayStoreException.
			Category[] categoryArray = 
				(Category[])categoriesList.toArray(new Category[categoriesList.size()]);
			
			// Add the custom attribute value to the objects.
			addCategoryCustomAttributeValues(categoryArray, obj2CustAttrVal);
			
			// Add all the references from the Category to other objects.
			addCategoryReferences(categoryArray, exportedObjectsByClass[CATEGORIES], 
					linkPointElements);
			
			Categories categories = new Categories();
			categories.setCategory(categoryArray);
			glossary.setCategories(categories);
		}
		
		// External asset references have no glossary section of their own: their bucket is passed
		// here and each one is attached to the term whose RID it points to.
		if (CollectionUtil.somethingIn(exportedObjectsByClass[TERMS])) {
			// First convert the model found in Term and their references.
			List termsList = CollectionUtil.mapElements(exportedObjectsByClass[TERMS], 
					LegacyGenAPI2SchemaConverter.TERM_API2SCHEMA_MAPPER);
			Term[] termArray = (Term[])termsList.toArray(new Term[termsList.size()]);
			
			// Add the custom attribute value to the objects.
			addTermCustomAttributeValues(termArray, obj2CustAttrVal);
			
			// Add all the references from the Term to other objects.
			addTermReferences(termArray, exportedObjectsByClass[TERMS], 
					exportedObjectsByClass[EXT_ASSETS], linkPointElements);
			
			Terms terms = new Terms();
			terms.setTerm(termArray);
			glossary.setTerms(terms);
		}
		
		// The schema array and the synonyms bucket are passed together so addSynonymReferences can
		// pair them by position.
		if (CollectionUtil.somethingIn(exportedObjectsByClass[SYNONYMS])) {
			// Add the Synonyms and their references.
			SynonymGroups synonymGroups = new SynonymGroups();
			
			List synonymsList = CollectionUtil.mapElements(exportedObjectsByClass[SYNONYMS], 
					LegacyGenAPI2SchemaConverter.SYNONYM_API2SCHEMA_MAPPER);
			SynonymGroup[] schemaSynonyms = (SynonymGroup[])synonymsList.
					toArray(new SynonymGroup[synonymsList.size()]);
			addSynonymReferences(schemaSynonyms, 
					exportedObjectsByClass[SYNONYMS], linkPointElements);
			
			synonymGroups.setSynonymGroup(schemaSynonyms);
			glossary.setSynonymGroups(synonymGroups);
		}
		
		// Definitions whose class name matched neither the category nor the term constant were
		// dropped by the split and appear in neither list.
		if (CollectionUtil.somethingIn(custAttrDefsByClass[CATEGORY_CUST_ATTR_DEFS])) {
			CategoryCustomAttributes categoryCustomAttributes = new CategoryCustomAttributes();
			List categoryCustomAttributesList = CollectionUtil.mapElements(
					custAttrDefsByClass[CATEGORY_CUST_ATTR_DEFS], 
					LegacyGenAPI2SchemaConverter.CUST_ATTR_DEF_API2SCHEMA_MAPPER);
			categoryCustomAttributes.setCustomAttributeDef((CustomAttributeDef[])
					categoryCustomAttributesList.toArray(new CustomAttributeDef[
					categoryCustomAttributesList.size()]));
			glossary.setCategoryCustomAttributes(categoryCustomAttributes);
		}
		
		if (CollectionUtil.somethingIn(custAttrDefsByClass[TERM_CUST_ATTR_DEFS])) {
			TermCustomAttributes termCustomAttributes = new TermCustomAttributes();
			List termCustomAttributesList = CollectionUtil.mapElements(
					custAttrDefsByClass[TERM_CUST_ATTR_DEFS], 
					LegacyGenAPI2SchemaConverter.CUST_ATTR_DEF_API2SCHEMA_MAPPER);
			termCustomAttributes.setCustomAttributeDef((CustomAttributeDef[])
					termCustomAttributesList.toArray(new CustomAttributeDef[
					termCustomAttributesList.size()]));
			glossary.setTermCustomAttributes(termCustomAttributes);
		}
		
		// Set the version and export time.
		glossary.setVersion(VersionType.valueOf("1.3"));
		// Stored as milliseconds since the epoch, as returned by Date.getTime.
		glossary.setExportTime(exportDate.getTime());
		
		return glossary;
	}

	
	/**
	 * Groups custom attribute values by the RID of their main object, keeping input order within
	 * each group; for example values v1 on A, v2 on B, v3 on A give A to [v1, v3] and B to [v2].
	 * The later lookups use the RID of a schema Category or Term, so both RID forms must match for
	 * a value to be found.
	 */
	Map mapObj2CustAttrVal(List custAttrValues) {
		Map map = new HashMap();
		for (int i=0; i < custAttrValues.size(); i++) {
			CustomAttributeVal val = (CustomAttributeVal)custAttrValues.get(i);
			
			String mainObjRid = XMetaUtils.getRid(val.getOf_MainObject());
			// The cast to ArrayList holds because this method is the only place that puts lists
			// into the map.
			ArrayList values = (ArrayList)map.get(mainObjRid);
			if (values == null) {
				values = new ArrayList();
				map.put(mainObjRid, values);
			}
			
			values.add(val);
		}
		return map;
	}
	
	
	// Returns a list of Lists containing the definitions of the custom attributes by Category and Term.
	// The order of the Lists is warranted by the CATEGORY_CUST_ATTR_DEFS and TERM_CUST_ATTR_DEFS constants.
	List[] splitByClass(List customAttributeDefs, List eObjects) {
		// Exactly two lists, both created even when there are no definitions, so callers can index
		// either slot without a null check.
		List[] defByClass = new List[2];
		defByClass[CATEGORY_CUST_ATTR_DEFS] = new ArrayList();
		defByClass[TERM_CUST_ATTR_DEFS] = new ArrayList();

		String categoryClassName = GlossaryModelConstants.BUSINESS_CATEGORY;
		String termClassName = GlossaryModelConstants.BUSINESS_TERM;
		
		for (int i = 0; i < customAttributeDefs.size(); ++i) {
			com.ascential.xmeta.model.view.Insight.CustomAttributeDef def = 
				(com.ascential.xmeta.model.view.Insight.CustomAttributeDef) customAttributeDefs.get(i);
			// A definition is classified through its class descriptor link point rather than
			// through the definition object itself.
			XMetaLinkPoint classDescriptorLP = LinkPointUtils.getClassDescriptorLinkPoint(def, 
					eObjects);
			String className = LinkPointUtils.getIdentityAttributeStringValue(classDescriptorLP, 
					GlossaryModelConstants.CLASSDESCRIPTOR_CLASSNAME);
			// Comparing from the constant side means a null class name matches neither branch and
			// the definition is silently left out.
			if (categoryClassName.equals(className))
				defByClass[CATEGORY_CUST_ATTR_DEFS].add(def);
			else if (termClassName.equals(className))
				defByClass[TERM_CUST_ATTR_DEFS].add(def);
		}
		// Logs the list contents, which calls toString on every definition.
		Logger.getLogger(getClass()).debug("Category defs: " + defByClass[CATEGORY_CUST_ATTR_DEFS]);
		Logger.getLogger(getClass()).debug("Term defs: " + defByClass[TERM_CUST_ATTR_DEFS]);
		return defByClass;
	}

	
	/**
	 * Sets the custom attribute values found in <code>obj2CustAttrVal</code> (keyed by RID)
	 * on each of the given categories.
	 */
	private void addCategoryCustomAttributeValues(Category[] categoryArray, Map obj2CustAttrVal) {
		// A category whose RID has no entry gets null from the map and fails the check, so no
		// CustomAttributes element is created for it.
		for (int i=0; i < categoryArray.length; i++) {
			Category category = categoryArray[i];
			List categoryCustAttrVals = (List)obj2CustAttrVal.get(category.getRid());
			if (CollectionUtil.somethingIn(categoryCustAttrVals)) {
				CustomAttributes customAttributes = converter.
						constructCustomAttributes(categoryCustAttrVals);
				category.setCustomAttributes(customAttributes);
			}
		}
	}
	

	/**
	 * Sets the custom attribute values found in <code>obj2CustAttrVal</code> (keyed by RID)
	 * on each of the given terms.
	 */
	private void addTermCustomAttributeValues(Term[] termArray, Map obj2CustAttrVal) {
		// Same rule as for categories: a term without values under its RID keeps whatever custom
		// attributes the mapper gave it.
		for (int i=0; i < termArray.length; i++) {
			Term term = termArray[i];
			List termCustAttrVals = (List)obj2CustAttrVal.get(term.getRid());
			if (CollectionUtil.somethingIn(termCustAttrVals)) {
				CustomAttributes customAttributes = converter.
						constructCustomAttributes(termCustAttrVals);
				term.setCustomAttributes(customAttributes);
			}
		}
	}

	
	/**
	 * This method expects that the <code>categories</code> and <code>schemaCategories</code> 
	 * lists map index-wise, i.e. that there are the same number of items and that
	 * they are aligned to each other - the count must start with zero!
	 * 
	 * @param schemaCategories
	 * @param categories
	 * @param linkPointElements
	 */
	private void addCategoryReferences(Category[] schemaCategories, List categories, 
			List linkPointElements) {
		// Stewards and referenced terms set different fields of each category, so these two steps
		// do not depend on each other.
		addCategoryStewards(schemaCategories, categories, linkPointElements);
		addCategoryReferencedTerms(schemaCategories, categories, linkPointElements);
	}

	/**
	 * Loops over the source list size and indexes the schema array with it, so a shorter schema
	 * array would throw ArrayIndexOutOfBoundsException.
	 */
	private void addCategoryStewards(Category[] schemaCategories, List categories, 
			List linkPointElements) {
		int size = categories.size();
		for (int i = 0; i < size; ++i) {
			BusinessCategory businessCategory = (BusinessCategory) categories.get(i);
			Steward steward = createSteward(linkPointElements, 
					businessCategory.getHas_ContactAssignment());
			// Called even when createSteward returns null, which replaces any steward the mapper
			// may have set.
			schemaCategories[i].setSteward(steward);
		}
	}

	/**
	 * Returns null when the object has no contact assignments or none of them has the Steward
	 * role; otherwise it converts the principal link point of the first steward assignment into a
	 * schema Steward.
	 */
	private Steward createSteward(List linkPointElements, List objectAssignments) {
		Steward steward = null;
		if (CollectionUtil.somethingIn(objectAssignments)) {
			ContactAssignment stewardship = getStewardAssignment(objectAssignments, 
					linkPointElements);
			if (stewardship != null) {
				// Resolves the principal referenced by the chosen assignment through the link
				// points rather than through the assignment object.
				XMetaLinkPoint stewardLP = LinkPointUtils.getSingleReferencedLinkPoint(stewardship, 
						linkPointElements, "http:///4.0/ASCLModel.ecore", 
						ASCLModelPackage.eINSTANCE.getContactAssignment(), 
						ASCLModelPackage.eINSTANCE.getContactAssignment_Assigns_Principal());
				steward = converter.toSchemaSteward(stewardLP);
			}
		}
		return steward;
	}

	/**
	 * Scans the assignments in order and returns the first whose role link point has the name
	 * Steward; with [owner, steward A, steward B] it returns steward A. The equals call on the
	 * literal keeps a missing role or name from throwing.
	 */
	private ContactAssignment getStewardAssignment(List assignments, List linkPointElements) {
		ASCLModelPackage asclPackage = ASCLModelPackage.eINSTANCE;
		for (int i = 0; i < assignments.size(); ++i) {
			ContactAssignment assignment = (ContactAssignment) assignments.get(i);
			XMetaLinkPoint roleLP = LinkPointUtils.getSingleReferencedLinkPoint(assignment, 
					linkPointElements, "http:///4.0/ASCLModel.ecore", 
					asclPackage.getContactAssignment(), 
					asclPackage.getContactAssignment_DefinedBy_ContactRole());
			String roleName = LinkPointUtils.getIdentityAttributeStringValue(roleLP, 
					GlossaryModelConstants.MAINOBJECT_NAME);
			if ("Steward".equals(roleName)) {
				return assignment;
			}
		}
		return null;
	}

	/**
	 * Adds the terms each category references, found as link points; linkPoints is computed once
	 * before the loop and reused for every category.
	 */
	private void addCategoryReferencedTerms(Category[] schemaCategories, List categories, 
			List linkPointElements) {
		ASCLModelPackage asclPackage = ASCLModelPackage.eINSTANCE;
		List linkPoints = LinkPointUtils.getLinkPoints(linkPointElements);
		for (int i=0; i < schemaCategories.length; i++) {
			Category category = schemaCategories[i];
			BusinessCategory businessCategory = (BusinessCategory)categories.get(i);
			List refdTermLPs = LinkPointUtils.getReferencedLinkPoints(businessCategory, 
					linkPointElements, "http:///4.0/ASCLModel.ecore",
					asclPackage.getBusinessCategory(), 
					asclPackage.getBusinessCategory_References_BusinessTerm());
			if (CollectionUtil.somethingIn(refdTermLPs)) {
				TermRef[] referencedTermRefs = converter.toTermRefs(refdTermLPs, linkPoints);
				ReferencedTerms referencedTerms = category.getReferencedTerms();
				if (referencedTerms == null)
					referencedTerms = new ReferencedTerms();
				// Term references the mapper already put on the category are joined with the newly
				// converted ones, and a new ReferencedTerms element is created only when none
				// existed.
				TermRef[] current = referencedTerms.getTermRef();
				TermRef[] allRefs = (TermRef[])CollectionUtil.concat(current, referencedTermRefs);
				referencedTerms.setTermRef(allRefs);
				category.setReferencedTerms(referencedTerms);
			}
		}
	}

	
	// This method expects that the <code>terms</code> and <code>schemaTerms</code> (and the others)
	// lists map index-wise, i.e. that there are the same number of items and that they are aligned to 
	// each other - the count must start with zero!
	//
	// @param schemaTerms
	// @param terms
	// @param extAssets
	// @param linkPointElements
	//
	private void addTermReferences(Term[] schemaTerms, List terms, List extAssets,
			List linkPointElements) {
		// Each step writes a different field of the schema terms, and all of them index
		// schemaTerms and terms by the same position.
		addTermStewards(schemaTerms, terms, linkPointElements);
		addAssignedAssets(schemaTerms, terms, extAssets, linkPointElements);
		addReferencedByCategories(schemaTerms, terms, linkPointElements);
		addReplacedByTerm(schemaTerms, terms, linkPointElements);
		addRelatedTerms(schemaTerms, terms, linkPointElements);
	}
	
	/**
	 * Like the category version, it overwrites the steward with null when the term has no steward
	 * assignment.
	 */
	private void addTermStewards(Term[] schemaTerms, List terms, List linkPointElements) {
		int size = terms.size();
		for (int i = 0; i < size; ++i) {
			BusinessTerm businessTerm = (BusinessTerm) terms.get(i);
			Steward steward = createSteward(linkPointElements, 
					businessTerm.getHas_ContactAssignment());
			schemaTerms[i].setSteward(steward);
		}
	}

	/**
	 * Splits the objects into six Lists, indexed by the CATEGORIES, TERMS, SYNONYMS,
	 * CUST_ATTR_VALS, CUST_ATTR_DEFS and EXT_ASSETS constants.
	 */
	private List[] splitByClass(Collection eObjects) {
		// Works on a copy so that removeAll never changes the caller's collection. Each bucket's
		// objects are removed before the next query, so an object lands in at most one bucket,
		// chosen by the order categories, terms, synonyms, values, definitions, external assets.
		// Objects matching none of the six classes are dropped.
		List toFind = new ArrayList(eObjects);
		List[] exportedObjectsByClass = new List[6];
		exportedObjectsByClass[CATEGORIES] = 
			GeneralUtils.getEClassInstances(toFind, 
					ASCLModelPackage.eINSTANCE.getBusinessCategory());
		toFind.removeAll(exportedObjectsByClass[CATEGORIES]);
		
		exportedObjectsByClass[TERMS] = 
			GeneralUtils.getEClassInstances(toFind, 
					ASCLModelPackage.eINSTANCE.getBusinessTerm());
		toFind.removeAll(exportedObjectsByClass[TERMS]);
		
		exportedObjectsByClass[SYNONYMS] = 
			GeneralUtils.getEClassInstances(toFind, 
					ASCLModelPackage.eINSTANCE.getSynonymGroup());
		toFind.removeAll(exportedObjectsByClass[SYNONYMS]);
		
		exportedObjectsByClass[CUST_ATTR_VALS] = 
			GeneralUtils.getEClassInstances(toFind, 
					InsightPackage.eINSTANCE.getCustomAttributeVal());
		toFind.removeAll(exportedObjectsByClass[CUST_ATTR_VALS]);
		
		exportedObjectsByClass[CUST_ATTR_DEFS] = 
			GeneralUtils.getEClassInstances(toFind, 
					InsightPackage.eINSTANCE.getCustomAttributeDef());
		toFind.removeAll(exportedObjectsByClass[CUST_ATTR_DEFS]);
		
		// The last bucket needs no removeAll because nothing is queried after it.
		exportedObjectsByClass[EXT_ASSETS] = 
			GeneralUtils.getEClassInstances(toFind, 
					GlossaryExtensionsPackage.eINSTANCE.getExternalAssetReference());
		
		return exportedObjectsByClass;
	}

	// Returns the given objects together with all objects contained in the given
	// Business Categories.
	Collection extractAllContainments(List eObjects) {
		// The HashSet drops objects that appear both in the input and inside a category, so the
		// bucket order follows set iteration order rather than input order.
		HashSet extracted = new HashSet(eObjects);
		for (int i = 0; i < eObjects.size(); ++i) {
			EObject eObject = (EObject) eObjects.get(i);
			// Uses exact EClass equality on the input objects only, so an object whose class is a
			// subtype of BusinessCategory is not expanded.
			if (ASCLModelPackage.eINSTANCE.getBusinessCategory().equals(eObject.eClass())) {
				extracted.addAll(ECoreUtils.getAllContainedObjects(eObject));
			}
		}
		return extracted;
	}
	

	/**
	 * This method expects that the <code>terms</code> and <code>termArray</code> lists
	 * map index-wise, i.e. that there are the same number of items and that
	 * they are aligned to each other - the count must start with zero!
	 * 
	 * @param termArray
	 * @param terms
	 * @param extAssets
	 * @param linkPointElements
	 */
	private void addAssignedAssets(Term[] termArray, List terms, List extAssets, List linkPointElements) {
		// Each term gets asset items from two sources: objects it classifies, reached through
		// classification link points, and ExternalAssetReference objects that point back to it by
		// RID.
		EClass termClass = ASCLModelPackage.eINSTANCE.getBusinessTerm();
		EReference classification = ASCLModelPackage.eINSTANCE.getBusinessTerm_Classifies_MainObject();
		// Built once for all terms, so every external reference is looked up by the RID of its
		// owning term instead of by scanning the bucket per term.
		MultiMap term2ExtAssetMap = mapTerm2ExtAsset(extAssets);
		for (int i=0; i < terms.size(); i++) {
			BusinessTerm businessTerm = (BusinessTerm)terms.get(i);
			List assignedAssetLPs = LinkPointUtils.getReferencedLinkPoints(businessTerm, linkPointElements, 
					"http:///4.0/ASCLModel.ecore", termClass, classification);
			ItAssetRefListItem[] assignedAssetItems = converter.constructAssignedAssetsItems(
					assignedAssetLPs, linkPointElements, sandboxClient);
			// Classified assets are added first, then external assets, through the same helper on
			// the same schema term.
			LegacyGenAPI2SchemaConverter.addAssetItemsToAssigned(termArray[i], assignedAssetItems);
			
			ItAssetRefListItem[] externalAssetItems = 
				converter.constructExternalAssetsItems(term2ExtAssetMap.getValues(
						XMetaUtils.getRid(businessTerm)));
			LegacyGenAPI2SchemaConverter.addAssetItemsToAssigned(termArray[i], externalAssetItems);
		}
	}
	
	/**
	 * Multimap from the RID of the owning term to its external references; two references on term
	 * T and one on U give T to [r1, r2] and U to [r3].
	 */
	private MultiMap mapTerm2ExtAsset(List extAssets) {
		MultiListHashMap map = new MultiListHashMap();
		for (int i = 0; i < extAssets.size(); ++i) {
			ExternalAssetReference ref = (ExternalAssetReference) extAssets.get(i);
			map.add(XMetaUtils.getRid(ref.getOf_BusinessTerm()), ref);
		}
		return map;
	}
	
	
	/**
	 * Adds refs to the categories that reference each term, joined with any category refs the
	 * mapper already set.
	 */
	private void addReferencedByCategories(Term[] schemaTerms, List terms, List linkPointElements) {
		ASCLModelPackage asclPackage = ASCLModelPackage.eINSTANCE;
		List linkPoints = LinkPointUtils.getLinkPoints(linkPointElements);
		for (int i=0; i < schemaTerms.length; i++) {
			Term term = schemaTerms[i];
			BusinessTerm businessTerm = (BusinessTerm)terms.get(i);
			List refdCatLPs = LinkPointUtils.getReferencedLinkPoints(businessTerm, 
					linkPointElements, "http:///4.0/ASCLModel.ecore",
					asclPackage.getBusinessTerm(), 
					asclPackage.getBusinessTerm_ReferencedBy_BusinessCategory());
			if (CollectionUtil.somethingIn(refdCatLPs)) {
				// A new ReferencedByCategories element is created only when the term has
				// referencing categories and none was set by the mapper.
				ReferencedByCategories referencedByCategories = term.getReferencedByCategories();
				if (referencedByCategories == null)
					referencedByCategories = new ReferencedByCategories();
				CategoryRef[] refernecedByCategoryRefs = converter.toCategoryRefs(refdCatLPs, linkPoints);
				CategoryRef[] current = referencedByCategories.getCategoryRef();
				CategoryRef[] allRefs = (CategoryRef[])CollectionUtil.concat(current, refernecedByCategoryRefs);
				referencedByCategories.setCategoryRef(allRefs);
				term.setReferencedByCategories(referencedByCategories);
			}
		}
	}
	
	/**
	 * Fills the replacing term only where the mapper left it empty, using the single link point of
	 * the ReplacedBy reference.
	 */
	private void addReplacedByTerm(Term[] schemaTerms, List terms, List linkPointElements) {
		ASCLModelPackage asclPackage = ASCLModelPackage.eINSTANCE;
		List linkPoints = LinkPointUtils.getLinkPoints(linkPointElements);
		for (int i=0; i < schemaTerms.length; i++) {
			Term term = schemaTerms[i];

			if (term.getReplacedByTerm() == null) {
				BusinessTerm businessTerm = (BusinessTerm)terms.get(i);
				XMetaLinkPoint replacedByTermLP = LinkPointUtils.getSingleReferencedLinkPoint(
						businessTerm, linkPointElements, 
						"http:///4.0/ASCLModel.ecore", 
						asclPackage.getBusinessTerm(), 
						asclPackage.getBusinessTerm_ReplacedBy_BusinessTerm());
				// No link point means the term has no replacing term, and the field stays null.
				if (replacedByTermLP != null) {
					term.setReplacedByTerm(converter.toReplacedByTerm(replacedByTermLP, linkPoints));
				}
			}
		}
	}

	/**
	 * Related-term refs come from both the HasRelated and the RelatesTo reference lists, joined
	 * into one list before conversion.
	 */
	private void addRelatedTerms(Term[] schemaTerms, List terms, List linkPointElements) {
		ASCLModelPackage asclPackage = ASCLModelPackage.eINSTANCE;
		List linkPoints = LinkPointUtils.getLinkPoints(linkPointElements);
		for (int i=0; i < schemaTerms.length; i++) {
			Term term = schemaTerms[i];
			BusinessTerm businessTerm = (BusinessTerm)terms.get(i);
			
			// Related terms are collected from both the HasRelated and the RelatesTo references
			// and treated equally.
			List relatedTermLPs = LinkPointUtils.getReferencedLinkPoints(businessTerm, linkPointElements, 
					"http:///4.0/ASCLModel.ecore", asclPackage.getBusinessTerm(), 
					asclPackage.getBusinessTerm_HasRelated_BusinessTerm());
			List relatesToTermLPs = LinkPointUtils.getReferencedLinkPoints(businessTerm, linkPointElements, 
					"http:///4.0/ASCLModel.ecore", asclPackage.getBusinessTerm(), 
					asclPackage.getBusinessTerm_RelatesTo_BusinessTerm());
			List allRelatedTermLPs = CollectionUtil.concat(relatedTermLPs, relatesToTermLPs);
			
			// Only terms with at least one related link point get a RelatedTerms element; existing
			// refs are kept and the new ones added.
			if (CollectionUtil.somethingIn(allRelatedTermLPs)) {
				RelatedTerms relatedTerms = term.getRelatedTerms();
				if (relatedTerms == null)
					relatedTerms = new RelatedTerms();
				
				TermRef[] relatedTermRefs = converter.toTermRefs(allRelatedTermLPs, linkPoints);
				TermRef[] current = relatedTerms.getTermRef();
				TermRef[] allRefs = (TermRef[])CollectionUtil.concat(current, relatedTermRefs);
				relatedTerms.setTermRef(allRefs);
				term.setRelatedTerms(relatedTerms);
			}
		}
	}
	
	
	/**
	 * Pairs each schema synonym group with its model group by position, then fills its member
	 * terms and, if still missing, its preferred term.
	 */
	private void addSynonymReferences(SynonymGroup[] schemaSynonyms, List synonymGroups, 
			List linkPointElements) {
		ASCLModelPackage asclPackage = ASCLModelPackage.eINSTANCE;
		List linkPoints = LinkPointUtils.getLinkPoints(linkPointElements);

		for (int i=0; i < schemaSynonyms.length; i++) {
			SynonymGroup schemaSynonym = schemaSynonyms[i];
			ASCLModel.SynonymGroup synonymGroup = (ASCLModel.SynonymGroup)synonymGroups.get(i);

			// Member terms come from the Has reference of the group; their link points are
			// converted to term refs with the shared linkPoints list.
			List synonymTermLPs = LinkPointUtils.getReferencedLinkPoints(synonymGroup, 
					linkPointElements, "http:///4.0/ASCLModel.ecore", 
					asclPackage.getSynonymGroup(),
					asclPackage.getSynonymGroup_Has_BusinessTerm());
			if (CollectionUtil.somethingIn(synonymTermLPs)) {
				Synonyms synonyms = schemaSynonym.getSynonyms();
				if (synonyms == null)
					synonyms = new Synonyms();
				TermRef[] synonymTermRefs = converter.toTermRefs(synonymTermLPs, linkPoints);
				TermRef[] current = synonyms.getTermRef();
				TermRef[] allrefs = (TermRef[])CollectionUtil.concat(current, synonymTermRefs);
				synonyms.setTermRef(allrefs);
				schemaSynonym.setSynonyms(synonyms);
			}
			
			// The preferred term is looked up only when the mapper did not set one, and it stays
			// null when the group has no such link point.
			if (schemaSynonym.getPreferredSynonym() == null) {
				XMetaLinkPoint preferredSynonymLP = LinkPointUtils.getSingleReferencedLinkPoint(
						synonymGroup, linkPointElements, "http:///4.0/ASCLModel.ecore", 
						asclPackage.getSynonymGroup(), 
						asclPackage.getSynonymGroup_HasPreferred_BusinessTerm());
				if (preferredSynonymLP != null) {
					PreferredSynonym preferredSynonym = converter.toPreferredSynonym(
							preferredSynonymLP, linkPoints);
					schemaSynonym.setPreferredSynonym(preferredSynonym);
				}
			}
		}
	}
	
	
}
