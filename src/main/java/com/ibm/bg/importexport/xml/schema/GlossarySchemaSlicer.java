/*
 * Splits a parsed glossary into several smaller Glossary objects when its estimated size is above
 * a threshold. The constructor builds lookup maps from rid and identity to array positions of
 * categories and terms. divideIntoChunks then weighs every category and term and moves term
 * references held by categories onto the terms themselves, creating minimal terms for references
 * that match none. It then groups categories by top-level name and cuts terms by running weight.
 * Category slices come first, then term slices, then one slice of synonym groups. The source
 * glossary is changed in place along the way.
 */
package com.ibm.bg.importexport.xml.schema;

import com.ibm.bg.importexport.xml.schema.generated.Categories;
import com.ibm.bg.importexport.xml.schema.generated.Category;
import com.ibm.bg.importexport.xml.schema.generated.CategoryRef;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;
import com.ibm.bg.importexport.xml.schema.generated.ParentCategory;
import com.ibm.bg.importexport.xml.schema.generated.ReferencedByCategories;
import com.ibm.bg.importexport.xml.schema.generated.Term;
import com.ibm.bg.importexport.xml.schema.generated.TermRef;
import com.ibm.bg.importexport.xml.schema.generated.Terms;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class GlossarySchemaSlicer {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2011 All Rights Reserved.";
	
	
	/**
	 * Serves both as the total weight above which slicing happens and as the target weight of each
	 * category or term chunk; it is public and not final, so it can be changed at runtime.
	 */
	public static int MIN_WEIGHT_FOR_SLICING = 10000;

	private Glossary glossary;
	/**
	 * Stays null until calculateWeight runs; categories holds one weight per category, while terms
	 * holds running totals, so the last entry is the whole term weight.
	 */
	private GlossaryWeight glossaryWeight;
	private boolean slicingDisabled=false;
	private static Logger LOGGER = ULog.getLogger(GlossarySchemaSlicer.class);

	
	//helping structures
	private Map<String, Integer> ridToTermIndex = new HashMap<String, Integer>();
	/**
	 * Built from both terms and categories, so it is filled only when the glossary has terms.
	 */
	private Map<String, Integer> identityToTermIndex = new HashMap<String, Integer>();
	
	private Map<String, Integer> ridToCategoryIndex = new HashMap<String, Integer>();
	/**
	 * Wrapped in a TreeMap so later loops visit categories sorted by identity, in case-sensitive
	 * natural order.
	 */
	private Map<String, Integer> identity2CategoryIndex = new HashMap<String, Integer>(); 
	
	/**
	 * Each map stays empty when the glossary has no categories or no terms, so later lookups
	 * return null instead of failing.
	 */
	public GlossarySchemaSlicer(Glossary glossary) {
		super();
		this.glossary = glossary;
		if(GlossarySchemaUtil.glossaryHasCategories(glossary)) {
			ridToCategoryIndex = GlossarySchemaUtil.mapRidToCategoryIndex(glossary.getCategories().getCategory());
			identity2CategoryIndex = new TreeMap<String, Integer>(GlossarySchemaUtil.mapIdentityToCategoryIndex(glossary.getCategories().getCategory(), ridToCategoryIndex));
		}
		
		if(GlossarySchemaUtil.glossaryHasTerms(glossary)) {
			ridToTermIndex = GlossarySchemaUtil.mapRidToTermIndex(glossary.getTerms().getTerm());
			Category[] categories = GlossarySchemaUtil.glossaryHasCategories(glossary) ? glossary.getCategories().getCategory(): null;
			identityToTermIndex = GlossarySchemaUtil.mapIdentityToTermIndex(glossary.getTerms().getTerm(), categories, ridToTermIndex);
		}
	}
	
	public boolean isSlicingDisabled() {
		return slicingDisabled;
	}

	public void setSlicingDisabled(boolean slicingDisabled) {
		this.slicingDisabled = slicingDisabled;
	}

	/**
	 * Returns a one-element list holding the original glossary when slicing is disabled or the
	 * total weight is not above the threshold; with a threshold of 10000, a weight of exactly
	 * 10000 is not sliced.
	 */
	public List<Glossary> divideIntoChunks() {
		if(!isSlicingDisabled()) {
			calculateWeight();
			int totalWeight = glossaryWeight.getTotalCount();
			LOGGER.debug("Total glossary weight = " + totalWeight);
			if(totalWeight > MIN_WEIGHT_FOR_SLICING) {
				
				// Must run after calculateWeight, because it extends glossaryWeight.terms, and
				// before divideTermsIntoChunks, because it adds terms that must land in a term
				// slice.
				transferReferencedTermsIntoTerms();
				List<Glossary> glossarySlices = new ArrayList<Glossary>();
				List<Glossary> categorySlices = divideCategoriesIntoChunks();
				List<Glossary> termSlices = divideTermsIntoChunks();
				if(CollectionUtil.somethingIn(categorySlices)) {
					Glossary first = categorySlices.get(0);
					// Glossary-wide category attributes and label definitions are attached to the
					// first slice only, so each is exported once.
					first.setCategoryCustomAttributes(glossary.getCategoryCustomAttributes());
					first.setLabelDefinitions(glossary.getLabelDefinitions());
					// Term attributes go here only when there are no term slices to carry them.
					if(CollectionUtil.isEmpty(termSlices)) {
						first.setTermCustomAttributes(glossary.getTermCustomAttributes());
					}
					glossarySlices.addAll(categorySlices);
				}
				if(CollectionUtil.somethingIn(termSlices)) {
					Glossary first = termSlices.get(0);
					first.setTermCustomAttributes(glossary.getTermCustomAttributes());
					if(CollectionUtil.isEmpty(categorySlices)) {
						first.setCategoryCustomAttributes(glossary.getCategoryCustomAttributes());
						first.setLabelDefinitions(glossary.getLabelDefinitions());
					}
					glossarySlices.addAll(termSlices);
				}
				
				// Synonym groups get a slice of their own, placed after all category and term
				// slices.
				if(GlossarySchemaUtil.glossaryHasSynonyms(glossary)) {
					Glossary synonymsGlossary = createGlossaryWithCommonData();
					synonymsGlossary.setSynonymGroups(glossary.getSynonymGroups());
					glossarySlices.add(synonymsGlossary);
				}
				
				return glossarySlices;
				
			}
		}
		return Collections.singletonList(glossary);
	}

	/**
	 * For each term referenced by a category, finds the matching term by rid or identity, or
	 * creates a minimal one. It then records the referring categories as CategoryRefs under the
	 * term's referencedByCategories.
	 */
	void transferReferencedTermsIntoTerms() {
		Map<TermRef, Set<Category>> termRef2Categories = mapReferencedTermRefs2Categories();
		
		if(!termRef2Categories.isEmpty()) {
			int addedTermsCount = 0;
			Terms termsContainer = glossary.getTerms();
			for(TermRef termRef : termRef2Categories.keySet()) {
				Term term = getMatchingTerm(termRef);
				if(term == null) {
					term = createTermFromRef(termRef);
					if(term != null) {
						// A glossary without a Terms container gets one here, so created terms
						// have somewhere to go.
						if(termsContainer == null) {
							termsContainer = new Terms();
							glossary.setTerms(termsContainer);
						}
						termsContainer.addTerm(term);
						addedTermsCount ++;
					}
				}
				// A reference without identity yields no term; its category links are dropped,
				// since the categories were already cleared of their references.
				if(term == null) {
					continue;
				}
				Set<Category> categories = termRef2Categories.get(termRef);
				List<CategoryRef> categoryRefs = toCategoryRefs(categories);
				ReferencedByCategories referencedByCategories = term.getReferencedByCategories();
				if(referencedByCategories == null) {
					referencedByCategories = new ReferencedByCategories();
					term.setReferencedByCategories(referencedByCategories);
				}
				referencedByCategories.getCategoryRefAsReference().addAll(categoryRefs);
			}
			
			if(addedTermsCount > 0) {
				// Each appended term weighs 1, so the running totals continue from the last old
				// entry; for example, [3, 5] with two added terms becomes [3, 5, 6, 7].
				int origTermsCount = glossaryWeight.terms.length;
				int totalTermsCount = origTermsCount + addedTermsCount;
				int[] newTermsWeight = new int[totalTermsCount];
				System.arraycopy(glossaryWeight.terms, 0, newTermsWeight, 0, origTermsCount);
				for (int i = origTermsCount; i < totalTermsCount; i++) {
					// The new array entry starts at 0, so += yields the previous total plus one;
					// when there were no earlier terms, i is 0 and the first total is 1.
					newTermsWeight[i] += (i > 0 ? newTermsWeight[i-1] : 0) +1; 
				}
				glossaryWeight.terms = newTermsWeight;
			}
		}
	}

	
	/**
	 * Groups every category by each term it references, so one term referenced by two categories
	 * maps to a set of both.
	 */
	private Map<TermRef, Set<Category>> mapReferencedTermRefs2Categories() {
		Map<TermRef, Set<Category>>referencedTerms2Categories = new HashMap<TermRef, Set<Category>>(); 
		if(GlossarySchemaUtil.glossaryHasCategories(glossary)) {
			for (Category category : glossary.getCategories().getCategory()) {
				if(category.getReferencedTerms() != null && category.getReferencedTerms().getTermRefCount() > 0 ) {
					TermRef[] termRefs = category.getReferencedTerms().getTermRef();
					for (TermRef termRef : termRefs) {
						Set<Category> categories = referencedTerms2Categories.get(termRef);
						if(categories == null) {
							categories = new HashSet<Category>();
							referencedTerms2Categories.put(termRef, categories);
						}
						categories.add(category);
					}
					// Clears the category's references once they are collected, so after slicing
					// the link is carried by the term only.
					category.setReferencedTerms(null);
				}
			}
		}
		return referencedTerms2Categories;
	}

	/**
	 * Looks up by rid first and falls back to identity only when rid finds nothing or holds no
	 * text.
	 */
	private Term getMatchingTerm(TermRef termRef) {
		Term term = null;
		
		String rid = termRef.getRid();
		if(StringUtil.somethingIn(rid, true)) {
			Integer index = ridToTermIndex.get(rid);
			if(index != null) {
				term = glossary.getTerms().getTerm(index.intValue());
			}
		}
		
		String identity = termRef.getIdentity();
		if(term == null && StringUtil.somethingIn(identity, true)) {
			Integer index = identityToTermIndex.get(identity);
			if(index != null) {
				term = glossary.getTerms().getTerm(index.intValue());
			}
		}
		return term;
	}

	/**
	 * Splits the identity into name and context, and uses the context as the parent category
	 * identity. Returns null and logs when identity is missing, and the caller then skips that
	 * reference.
	 */
	private Term createTermFromRef(TermRef termRef) {
		Term term = null;
		String identity = termRef.getIdentity();
		if(StringUtil.somethingIn(identity, true)) {
			String name = IdentityUtil.getName(identity);
			String context = IdentityUtil.getContext(identity);
			
			term = new Term();
			term.setName(name);
			term.setRid(termRef.getRid());
			ParentCategory parentCategory = new ParentCategory();
			parentCategory.setIdentity(context);
			term.setParentCategory(parentCategory);
		} else {
			LOGGER.error("Cannot create reference to term since it has no identity");
		}
		return term;
	}
	
	/**
	 * Finds each category's position in the category list by indexOf and turns it into a
	 * reference; a category that is not found gives -1 or has no mapped reference, and is left
	 * out.
	 */
	private List<CategoryRef> toCategoryRefs(Set<Category> categories) {
		List<CategoryRef> categoryRefs = new ArrayList<CategoryRef>(categories.size());
		Map<Integer, CategoryRef> index2CategoryRef = mapIndex2CategoryRef();
		
		for (Category category : categories) {
			int index = glossary.getCategories().getCategoryAsReference().indexOf(category);
			CategoryRef categoryRef = index2CategoryRef.get(index);
			if(categoryRef != null) {
				categoryRefs.add(categoryRef);
			}
		}
		return categoryRefs;
	}
	
	/**
	 * Builds one reference per category position, setting rid and identity from whichever of the
	 * two maps knows that position, so a category known by both gets both fields.
	 */
	private Map<Integer, CategoryRef> mapIndex2CategoryRef() {
		Map<Integer, CategoryRef> index2CategoryRef = new HashMap<Integer, CategoryRef>();
		for (Map.Entry<String, Integer> entry : ridToCategoryIndex.entrySet()) {
			CategoryRef categoryRef = new CategoryRef();
			categoryRef.setRid(entry.getKey());
			index2CategoryRef.put(entry.getValue(), categoryRef);
		}
		
		for (Map.Entry<String, Integer> entry : identity2CategoryIndex.entrySet()) {
			CategoryRef categoryRef = index2CategoryRef.get(entry.getValue());
			if(categoryRef == null) {
				categoryRef = new CategoryRef();
				index2CategoryRef.put(entry.getValue(), categoryRef);
			}
			categoryRef.setIdentity(entry.getKey());
		}
		
		return index2CategoryRef;
	}
	
	/**
	 * Each item weighs 1 plus its custom attribute values, labels and notes, plus 1 for a steward;
	 * terms also add assigned assets. A term with 2 labels and a steward weighs 4.
	 */
	private void calculateWeight() {
		int[] categoriesCount = new int[0];
		int[] termsCount = new int[0];
		
		if(GlossarySchemaUtil.glossaryHasCategories(glossary)) {
			categoriesCount = new int[glossary.getCategories().getCategoryCount()];
			Arrays.fill(categoriesCount, 1);
			Category[] categories = glossary.getCategories().getCategory();
			for (int i = 0; i < categories.length; i++) {
				Category category = categories[i];
				if(category.getCustomAttributes() != null) {
					categoriesCount[i] += category.getCustomAttributes().getCustomAttributeValueCount();
				}
				if(category.getLabels() != null) {
					categoriesCount[i] += category.getLabels().getLabelCount();
				}
				if(category.getNotes() != null) {
					categoriesCount[i] += category.getNotes().getNoteCount();
				}
				if(category.getSteward() != null) {
					categoriesCount[i] ++;
				}
			}
		}

		if(GlossarySchemaUtil.glossaryHasTerms(glossary)) {
			termsCount = new int[glossary.getTerms().getTermCount()];
			Arrays.fill(termsCount, 1);
			Term[] terms = glossary.getTerms().getTerm();
			for (int i = 0; i < terms.length; i++) {
				Term term = terms[i];
				if(term.getAssignedAssets() != null) {
					termsCount[i] += term.getAssignedAssets().getItAssetRefListItemCount();
				}
				if(term.getCustomAttributes() != null) {
					termsCount[i] += term.getCustomAttributes().getCustomAttributeValueCount();
				}
				if(term.getLabels() != null) {
					termsCount[i] += term.getLabels().getLabelCount();
				}
				if(term.getNotes() != null) {
					termsCount[i] += term.getNotes().getNoteCount();
				}
				if(term.getSteward() != null) {
					termsCount[i] ++;
				}
				
				//term weights are kept as running totals
				if(i > 0) {
					// Turns the per-term weights into running totals, so weights 4, 2, 3 become 4,
					// 6, 9.
					termsCount[i] += termsCount[i-1];
				}
			}
		}
		
		glossaryWeight = new GlossaryWeight(categoriesCount, termsCount);
	}
	
	/**
	 * Category slices never split a top-level category: weights are summed per top-level name, and
	 * then whole top-level groups are packed into chunks.
	 */
	private List<Glossary> divideCategoriesIntoChunks() {
		List<Glossary> categorySlices = new ArrayList<>();
		int categoriesCount = glossaryWeight.getCategoriesCount();
		
		LOGGER.debug("Total categories weight = " + categoriesCount);
		
		if(categoriesCount > MIN_WEIGHT_FOR_SLICING) {
			Category[] categories = glossary.getCategories().getCategory();
			Map<String, Integer> topCategory2Weight = new TreeMap<>();
			String topCatName = "";
			int weight = 0; 
			for (Map.Entry<String, Integer> id2Idx : identity2CategoryIndex.entrySet()) {
				String identity = id2Idx.getKey();
				int categoryWeight = glossaryWeight.categories[id2Idx.getValue()];
				// Consecutive identities with the same top-level name, compared ignoring case, add
				// to one sum; a new name restarts the sum.
				if(StringUtil.equalsIgnoreCase(topCatName, getTopCategoryName(identity))) {
					weight += categoryWeight;
				} else {
					weight = categoryWeight;
					topCatName = getTopCategoryName(identity); 
				}
				topCategory2Weight.put(topCatName, weight);
			}
			
			//divide top categories into chunks, to keep the sums of related subcategories not bigger than the max chunk size
			Map<String, Integer> topCatChunks = new HashMap<String, Integer>();
			weight = 0;
			int chunkNo = 0;
			for (Map.Entry<String, Integer> cat2Weight : topCategory2Weight.entrySet()) {
				int currentWeight = cat2Weight.getValue().intValue();
				// Greedy packing in name order: for tops A=6000, B=3000 and C=5000, A and B share
				// chunk 0 (9000), and C starts chunk 1. A top-level group above the threshold gets
				// a chunk to itself.
				if(weight + currentWeight > MIN_WEIGHT_FOR_SLICING) {
					weight = currentWeight;
					chunkNo++;
				} else {
					weight += currentWeight;
				}
				topCatChunks.put(cat2Weight.getKey(), chunkNo);
			}
			
			//now we are ready to create slices
			Map<Integer, List<Category>> chunk2Category = new HashMap<Integer, List<Category>>(chunkNo +1);
			for (Map.Entry<String, Integer> id2Idx : identity2CategoryIndex.entrySet()) {
				String identity = id2Idx.getKey();
				String catName = getTopCategoryName(identity);
				int chunk = topCatChunks.get(catName);
				
				List<Category> current = chunk2Category.get(chunk);
				if(current == null) {
					current = new ArrayList<Category>();
					chunk2Category.put(chunk, current);
				}
				current.add(categories[id2Idx.getValue()]);
			}
					
			for (List<Category> categoriesChunk : chunk2Category.values()) {
				Glossary slice = createGlossaryWithCommonData();
				Categories categoriesObj = new Categories();
				categoriesObj.setCategory(categoriesChunk);
				slice.setCategories(categoriesObj);
				categorySlices.add(slice);
			}
			
			
			LOGGER.debug("Number of category slices = " + categorySlices.size());
			
		} else if(GlossarySchemaUtil.glossaryHasCategories(glossary) ){
			Glossary single = createGlossaryWithCommonData();
			single.setCategories(glossary.getCategories());
			categorySlices.add(single);
		}
		return categorySlices;
	}

	/**
	 * Returns the text before the first "::", or the whole identity when there is none.
	 */
	private String getTopCategoryName(String identity) {
		return identity.indexOf("::") < 0 ? identity : identity.substring(0, identity.indexOf("::"));
	}

	

	/**
	 * Every slice carries the source export time and version.
	 */
	private Glossary createGlossaryWithCommonData() {
		Glossary newGlossary = new Glossary();
		newGlossary.setExportTime(glossary.getExportTime());
		newGlossary.setVersion(glossary.getVersion());

		return newGlossary;
	}

	/**
	 * Cuts terms in array order, using the running totals from glossaryWeight.terms.
	 */
	private List<Glossary> divideTermsIntoChunks() {
		List<Glossary> termSlices = new ArrayList<>();
		int termsCount = glossaryWeight.getTermsCount();
		
		LOGGER.debug("Total terms weight = " + termsCount);
		
		if(termsCount > MIN_WEIGHT_FOR_SLICING) {
			Term[] terms = glossary.getTerms().getTerm();
			int chunkNo = 0;
			List<List<Term>> listOfTermLists = new ArrayList<>();
			List<Term> termsList =  new ArrayList<Term>();
			listOfTermLists.add(termsList);
		
			for(int i=0;i < terms.length ; i++) {
				Term term = terms[i];
				// This index relies on the weight array having been extended for every term
				// appended by transferReferencedTermsIntoTerms.
				int weight = glossaryWeight.terms[i];
				// A new chunk starts when the running total divided by the chunk count exceeds the
				// threshold. With 10000, the first cut comes at a total above 10000, and the next
				// only at 20002 or more, because of integer division.
				if(weight/(chunkNo+1)>MIN_WEIGHT_FOR_SLICING) {
					termsList = new ArrayList<Term>();
					listOfTermLists.add(termsList);
					chunkNo++;
				}
				termsList.add(term);
			}

			for (List<Term> currTermsList : listOfTermLists) {
				Glossary termsSlice = createGlossaryWithCommonData();
				Terms termsObj = new Terms();
				termsObj.setTerm(currTermsList);
				termsSlice.setTerms(termsObj);
				termSlices.add(termsSlice);
			}
			LOGGER.debug("Number of term slices = " + termSlices.size());

		} else if(GlossarySchemaUtil.glossaryHasTerms(glossary)) {
			Glossary single = createGlossaryWithCommonData();
			single.setTerms(glossary.getTerms());
			termSlices.add(single);
		}
		return termSlices;
	}
	
	Glossary getGlossary() {
		return glossary;
	}

	/**
	 * Holds the weights computed by calculateWeight; the terms array is replaced when terms are
	 * added.
	 */
	class GlossaryWeight  {
		int[] categories;
		int[] terms;

		
		GlossaryWeight(int[] categories, int[] terms) {
			this.categories = categories;
			this.terms = terms;
		}
		
		int getTotalCount() {
			return getCategoriesCount() + getTermsCount();
		}

		/**
		 * The last running total is the sum of all term weights; it is 0 when there are no terms.
		 */
		int getTermsCount() {
			if(terms == null || terms.length == 0) {
				return 0;
			} else {
				return terms[terms.length - 1];
			}
		}
		
		int getCategoriesCount() {
			int count = 0;
			if(categories != null) {
				for (int categoryCount : categories) {
					count += categoryCount;
				}
			}
			return count;
		}
	}
}
