package com.ibm.bg.importexport.xml.schema;

import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.GlossaryImportUtils;
import com.ibm.bg.importexport.xml.schema.generated.Category;
import com.ibm.bg.importexport.xml.schema.generated.CategoryRef;
import com.ibm.bg.importexport.xml.schema.generated.CategoryRefDef;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;
import com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListChoice;
import com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem;
import com.ibm.bg.importexport.xml.schema.generated.ParentCategory;
import com.ibm.bg.importexport.xml.schema.generated.SynonymGroup;
import com.ibm.bg.importexport.xml.schema.generated.Term;
import com.ibm.bg.importexport.xml.schema.generated.TermRef;
import com.ibm.bg.importexport.xml.schema.generated.TermRefDef;
import com.evdalio.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Provides utility methods for operations on the generated schema classes.
 * 
 */
public class GlossarySchemaUtil {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp " //$NON-NLS-1$
			+ "© Copyright Example Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Creates a map that maps the RIDs of the categories of schemaCategories to the corresponding index in schemaCategories
	 * 
	 * @param schemaCategories
	 * @return
	 * 		the map, that was built
	 */
	static Map<String, Integer> mapRidToCategoryIndex(Category[] schemaCategories) {
		// Keys are rids and values are positions in schemaCategories. A rid that occurs twice
		// keeps the later index, because put overwrites. Categories whose rid fails the content
		// check are left out.
		Map<String, Integer> rid2Category = new HashMap<String, Integer>();
		if (GeneralUtils.somethingIn(schemaCategories)) {
			for (int i = 0; i < schemaCategories.length; i++) {
				Category category = schemaCategories[i];
				if (StringUtil.somethingIn(category.getRid(), true)) {
					rid2Category.put(category.getRid(), Integer.valueOf(i));
				}
			}
		}
		return rid2Category;
	}

	/**
	 * Creates a map that maps the identity paths of schemaCategories to their index in schemaCategories
	 * 
	 * @param schemaCategories
	 * @param rid2CategoryIndex
	 * @return
	 */
	static Map<String, Integer> mapIdentityToCategoryIndex(Category[] schemaCategories,
			Map<String, Integer> rid2CategoryIndex) {
		// Categories whose path cannot be resolved are left out, and two categories with the same
		// path keep the later index. rid2CategoryIndex must index this same array, or parents
		// resolve to the wrong entries.
		Map<String, Integer> identity2Category = new HashMap<String, Integer>();
		if (GeneralUtils.somethingIn(schemaCategories)) {
			for (int i = 0; i < schemaCategories.length; i++) {
				Category category = schemaCategories[i];
				String path = GlossarySchemaUtil.getIdentityPath(category.getName(), category.getParentCategory(),
						schemaCategories, rid2CategoryIndex);
				if (path != null) {
					identity2Category.put(path, Integer.valueOf(i));
				}
			}
		}
		return identity2Category;
	}

	/**
	 * Computes the identity path for the element denoted by the name and parent category, resolving parents
	 * by rid through rid2CategoryIndex and categories
	 * 
	 * @param name
	 * @param parentCategory
	 * @param categories
	 * @param rid2CategoryIndex
	 * @return
	 * 		the identity path is returned, if it was possible to compute a corresponding identity path (
	 * 		otherwise null is returned)
	 */
	private static String getIdentityPath(String name, ParentCategory parentCategory, Category[] categories,
			Map<String, Integer> rid2CategoryIndex) {
		// Without a parent the bare name is the whole path, so a root category or an unparented
		// term maps to its own name.
		if (parentCategory == null) {
			return name;
		}
		else {
			// An explicit parent identity takes precedence over rid resolution and is used as
			// given, without checking it against the categories array.
			if (StringUtil.somethingIn(parentCategory.getIdentity())) {
				return parentCategory.getIdentity() + IdentityUtil.PATH_SEPERATOR + name;
			}
			else {
				// Resolve the parent by rid and recurse up its chain. Example: root "A", child "B"
				// pointing to A by rid, item "C" pointing to B by rid gives "A::B::C".
				Integer index = rid2CategoryIndex.get(parentCategory.getRid());
				// A parent rid missing from the map, or a null categories array, makes the path
				// unresolvable.
				if (index != null && categories != null) {
					Category parent = categories[index.intValue()];
					String identityPath = getIdentityPath(parent.getName(), parent.getParentCategory(), categories,
							rid2CategoryIndex);
					// If any ancestor cannot be resolved, null propagates upward, so the whole
					// path is dropped rather than shortened.
					return identityPath == null ? null : (identityPath + IdentityUtil.PATH_SEPERATOR + name);
				}
			}
		}
		return null;
	}

	/**
	 * @param schemaTerms
	 * @return
	 * 		a map that maps rid of the terms in schemaTerms to index of the terms
	 */
	static Map<String, Integer> mapRidToTermIndex(Term[] schemaTerms) {
		// As with categories, a later duplicate rid overwrites an earlier one, and rids without
		// content are skipped.
		Map<String, Integer> rid2Term = new HashMap<String, Integer>();
		if (GeneralUtils.somethingIn(schemaTerms)) {
			for (int i = 0; i < schemaTerms.length; i++) {
				Term term = schemaTerms[i];
				if (StringUtil.somethingIn(term.getRid())) {
					rid2Term.put(term.getRid(), Integer.valueOf(i));
				}
			}
		}
		return rid2Term;
	}

	/**
	 * Creates a map that maps the identity paths of schemaTerms to their index in schemaTerms
	 * 
	 * @param schemaTerms
	 * @param schemaCategories
	 * @param rid2CategoryIndex
	 * @return
	 */
	static Map<String, Integer> mapIdentityToTermIndex(Term[] schemaTerms, Category[] schemaCategories,
			Map<String, Integer> rid2CategoryIndex) {
		// Term parents are resolved against the category array and its rid map, never against
		// other terms. A term without a parent maps to its bare name here, whereas
		// IdentityUtil.getTermIdentityPath returns null for it.
		Map<String, Integer> identity2Term = new HashMap<String, Integer>();
		if (GeneralUtils.somethingIn(schemaTerms)) {
			for (int i = 0; i < schemaTerms.length; i++) {
				Term term = schemaTerms[i];
				String path = GlossarySchemaUtil.getIdentityPath(term.getName(), term.getParentCategory(),
						schemaCategories, rid2CategoryIndex);
				if (path != null) {
					identity2Term.put(path, Integer.valueOf(i));
				}
			}
		}
		return identity2Term;
	}

	/**
	 * @param glossary
	 * @return
	 * 		true, if the glossary has categories (in the glossary element) (else false is returned)
	 */
	public static boolean glossaryHasCategories(Glossary glossary) {
		// The glossary itself must be non-null. A section counts as absent if it is missing or its
		// count is zero; the other glossaryHas methods follow the same rule.
		return (glossary.getCategories() != null && glossary.getCategories().getCategoryCount() > 0);
	}

	/**
	 * @param glossary
	 * @return
	 * 		true, if the glossary has terms (in the glossary element) (else false is returned)
	 */
	public static boolean glossaryHasTerms(Glossary glossary) {
		return (glossary.getTerms() != null && glossary.getTerms().getTermCount() > 0);
	}

	/**
	 * @param glossary
	 * @return
	 * 		true, if the glossary has synonyms
	 */
	public static boolean glossaryHasSynonyms(Glossary glossary) {
		return (glossary.getSynonymGroups() != null && glossary.getSynonymGroups().getSynonymGroupCount() > 0);
	}

	/**
	 * @param glossary
	 * @return
	 * 		true, if the glossary has category custom attributes
	 */
	public static boolean glossaryHasCategoryCustomAttributes(Glossary glossary) {
		return (glossary.getCategoryCustomAttributes() != null && glossary.getCategoryCustomAttributes()
				.getCustomAttributeDefCount() > 0);
	}

	/**
	 * @param glossary
	 * @return
	 * 		true, if the glossary has term custom attributes
	 */
	public static boolean glossaryHasTermCustomAttributes(Glossary glossary) {
		return (glossary.getTermCustomAttributes() != null && glossary.getTermCustomAttributes()
				.getCustomAttributeDefCount() > 0);
	}

	/**
	 * @param glossary
	 * @return
	 * 		true, if the glossary has label definitions
	 */
	public static boolean glossaryHasLabelDefinitions(Glossary glossary) {
		return (glossary.getLabelDefinitions() != null && glossary.getLabelDefinitions().getLabelDefinitionCount() > 0);
	}

	/**
	 * Updates all rids in the glossary (of categories, terms and references) to the new model
	 * 
	 * @param glossary
	 */
	public static void updateRidsToNewModel(Glossary glossary) {

		// mapping from the old rid's to the rid's of the new model
		Map<String, String> old2NewRid = new HashMap<String, String>();

		// categories
		if (glossaryHasCategories(glossary)) {
			// Rids are rewritten in place. old2NewRid is shared by categories, terms and synonyms,
			// so each distinct old rid is converted once, and its definition and all references
			// receive the same new rid.
			Category[] categories = glossary.getCategories().getCategory();

			for (Category category : categories) {

				// get rid
				String categoryRid = category.getRid();

				// A rid whose conversion yields null keeps its old value.
				if (StringUtil.somethingIn(categoryRid, true)) {
					String newRid = getNewRid(categoryRid, old2NewRid);
					if (newRid != null) {
						category.setRid(newRid);
					}
				}

				// get parent
				if (category.getParentCategory() != null) {
					updateCategoryReferences(old2NewRid, category.getParentCategory());
				}

				// get referenced terms
				if (category.getReferencedTerms() != null) {
					updateTermReferences(old2NewRid, category.getReferencedTerms().getTermRef());
				}
			}
		}

		// terms
		if (glossaryHasTerms(glossary)) {
			Term[] terms = glossary.getTerms().getTerm();

			for (Term term : terms) {

				// get rid
				String termRid = term.getRid();

				if (StringUtil.somethingIn(termRid, true)) {
					String newRid = getNewRid(termRid, old2NewRid);
					if (newRid != null) {
						term.setRid(newRid);
					}
				}

				// get parent
				if (term.getParentCategory() != null) {
					updateCategoryReferences(old2NewRid, term.getParentCategory());
				}

				// get referenced Assets
				if (term.getAssignedAssets() != null) {
					// Assigned assets mix category and term references, so each item is split by
					// kind and both kinds are rewritten. Every item must carry a non-null choice.
					CategoryRef[] assignedCategories = getAssignedCategories(term.getAssignedAssets()
							.getItAssetRefListItem());
					TermRef[] assignedTerms = getAssignedTerms(term.getAssignedAssets().getItAssetRefListItem());

					updateCategoryReferences(old2NewRid, assignedCategories);
					updateTermReferences(old2NewRid, assignedTerms);
				}

				// get referenced by categories
				if (term.getReferencedByCategories() != null) {
					updateCategoryReferences(old2NewRid, term.getReferencedByCategories().getCategoryRef());
				}

				// get related
				if (term.getRelatedTerms() != null) {
					updateTermReferences(old2NewRid, term.getRelatedTerms().getTermRef());
				}

				// get replaced by
				if (term.getReplacedByTerm() != null) {
					updateTermReferences(old2NewRid, term.getReplacedByTerm());
				}
			}
		}

		// synonyms
		if (glossaryHasSynonyms(glossary)) {
			SynonymGroup[] synonyms = glossary.getSynonymGroups().getSynonymGroup();

			for (SynonymGroup synonymGroup : synonyms) {

				// get synonyms
				if (synonymGroup.getSynonyms() != null) {
					updateTermReferences(old2NewRid, synonymGroup.getSynonyms().getTermRef());
				}

				// get preferred synonym
				if (synonymGroup.getPreferredSynonym() != null) {
					updateTermReferences(old2NewRid, synonymGroup.getPreferredSynonym());
				}
			}
		}
	}

	/**
	 * Only successful conversions are cached; a rid that converts to null is converted again at
	 * each occurrence.
	 */
	private static String getNewRid(String oldRid, Map<String, String> old2NewRid) {
		String newRid = old2NewRid.get(oldRid);
		if (newRid == null) {
			newRid = GlossaryImportUtils.toRidOfNewModel(oldRid, false);
			if (newRid != null) {
				old2NewRid.put(oldRid, newRid);
			}
		}
		return newRid;
	}

	private static CategoryRef[] getAssignedCategories(ItAssetRefListItem[] assetItems) {
		List<CategoryRef> categoryItems = new ArrayList<CategoryRef>();

		for (ItAssetRefListItem assetitem : assetItems) {
			if (assetitem.getItAssetRefListChoice().getCategoryRef() != null) {
				categoryItems.add(assetitem.getItAssetRefListChoice().getCategoryRef());
			}
		}

		// Returns an empty array when no item holds a category reference, so the varargs update
		// then does nothing.
		return categoryItems.toArray(new CategoryRef[categoryItems.size()]);
	}

	private static TermRef[] getAssignedTerms(ItAssetRefListItem[] assetItems) {
		List<TermRef> termItems = new ArrayList<TermRef>();

		for (ItAssetRefListItem assetitem : assetItems) {
			if (assetitem.getItAssetRefListChoice().getTermRef() != null) {
				termItems.add(assetitem.getItAssetRefListChoice().getTermRef());
			}
		}

		return termItems.toArray(new TermRef[termItems.size()]);
	}

	/**
	 * Through varargs this accepts a single ParentCategory as well as an array. The array and each
	 * element must be non-null.
	 */
	private static void updateCategoryReferences(Map<String, String> old2NewRid, CategoryRefDef... categoryRefs) {
		for (CategoryRefDef categoryRef : categoryRefs) {
			if (StringUtil.somethingIn(categoryRef.getRid(), true)) {
				String newRid = getNewRid(categoryRef.getRid(), old2NewRid);
				if (newRid != null) {
					categoryRef.setRid(newRid);
				}
			}
		}
	}

	private static void updateTermReferences(Map<String, String> old2NewRid, TermRefDef... termRefs) {
		for (TermRefDef termRef : termRefs) {
			if (StringUtil.somethingIn(termRef.getRid(), true)) {
				String newRid = getNewRid(termRef.getRid(), old2NewRid);
				if (newRid != null) {
					termRef.setRid(newRid);
				}
			}
		}
	}

	private static void addRidToResult(Category category, Collection<String> result) {
		if (category != null) {
			// The rid goes through toRidOfNewModelIfOld before it is collected. A null category,
			// or a result that fails the content check, adds nothing.
			String categoryRid = GlossaryImportUtils.toRidOfNewModelIfOld(category.getRid());
			if (StringUtil.somethingIn(categoryRid, true)) {
				result.add(categoryRid);
			}
		}
	}

	private static void addRidToResult(ParentCategory parent, Collection<String> result) {
		if (parent != null) {
			String parentRid = GlossaryImportUtils.toRidOfNewModelIfOld(parent.getRid());
			if (StringUtil.somethingIn(parentRid, true)) {
				result.add(parentRid);
			}
		}
	}

	private static void addRidToResult(Term term, Collection<String> result) {
		if (term != null) {
			String termRid = GlossaryImportUtils.toRidOfNewModelIfOld(term.getRid());
			if (StringUtil.somethingIn(termRid, true)) {
				result.add(termRid);
			}
		}
	}

	private static void addRidToResult(TermRefDef term, Collection<String> result) {
		if (term != null) {
			String termRid = GlossaryImportUtils.toRidOfNewModelIfOld(term.getRid());
			if (StringUtil.somethingIn(termRid, true)) {
				result.add(termRid);
			}
		}
	}

	private static void addRidsToResult(TermRef[] termRefs, Collection<String> result) {
		for (TermRef termRef : termRefs) {
			// Only a null result is dropped here; the content check used by addRidToResult is not
			// applied.
			String rid = GlossaryImportUtils.toRidOfNewModelIfOld(termRef.getRid());
			if (rid != null) {
				result.add(rid);
			}
		}
	}

	private static void addRidsToResult(CategoryRef[] categoryRefs, Collection<String> result) {
		for (CategoryRef categoryRef : categoryRefs) {
			String rid = GlossaryImportUtils.toRidOfNewModelIfOld(categoryRef.getRid());
			if (rid != null) {
				result.add(rid);
			}
		}
	}

	/**
	 * An item may hold a term reference, a category reference or both, and each is collected on
	 * its own. The choice must be non-null.
	 */
	private static void addRidsToResult(ItAssetRefListItem[] itAssets, Collection<String> result) {
		for (ItAssetRefListItem itAsset : itAssets) {
			ItAssetRefListChoice refItem = itAsset.getItAssetRefListChoice();
			TermRef termRef = refItem.getTermRef();
			if (termRef != null) {
				String rid = GlossaryImportUtils.toRidOfNewModelIfOld(termRef.getRid());
				if (rid != null) {
					result.add(rid);
				}
			}
			CategoryRef categoryRef = refItem.getCategoryRef();
			if (categoryRef != null) {
				String rid = GlossaryImportUtils.toRidOfNewModelIfOld(categoryRef.getRid());
				if (rid != null) {
					result.add(rid);
				}
			}
		}
	}

	/**
	 * Creates a collection that contain all rids of categories and terms in the glossary. The rid's are all converted to the rid of
	 * new model (if not already done).
	 * 
	 * @param glossary
	 * 		the glossary from which the categories and term rid's will be read
	 * @return
	 * 		the collection of rid's
	 */
	public static Collection<String> getAllCategoryAndTermRids(Glossary glossary) {
		// A HashSet, so rids that occur both as definitions and as references are stored once, and
		// the order is unspecified. Unlike updateRidsToNewModel, this only reads the glossary.
		Collection<String> result = new HashSet<String>();
		if (glossaryHasCategories(glossary)) {
			Category[] categories = glossary.getCategories().getCategory();
			for (Category category : categories) {
				// get rid
				addRidToResult(category, result);
				// get parent
				addRidToResult(category.getParentCategory(), result);
				// get referenced terms
				if (category.getReferencedTerms() != null) {
					addRidsToResult(category.getReferencedTerms().getTermRef(), result);
				}
			}
		}
		if (glossaryHasTerms(glossary)) {
			Term[] terms = glossary.getTerms().getTerm();
			for (Term term : terms) {
				// get rid
				addRidToResult(term, result);

				// get parent
				addRidToResult(term.getParentCategory(), result);

				// get referenced by categories
				if (term.getReferencedByCategories() != null) {
					addRidsToResult(term.getReferencedByCategories().getCategoryRef(), result);
				}

				// get related terms
				if (term.getRelatedTerms() != null) {
					addRidsToResult(term.getRelatedTerms().getTermRef(), result);
				}

				// get referenced assets
				if (term.getAssignedAssets() != null) {
					addRidsToResult(term.getAssignedAssets().getItAssetRefListItem(), result);
				}
				// get replaced by
				addRidToResult(term.getReplacedByTerm(), result);

			}

		}

		if (GlossarySchemaUtil.glossaryHasSynonyms(glossary)) {
			SynonymGroup[] synonymGroups = glossary.getSynonymGroups().getSynonymGroup();
			// A synonym group without a synonyms element contributes only its preferred synonym.
			for (SynonymGroup synonymGroup : synonymGroups) {
				// get synonyms
				if (synonymGroup.getSynonyms() != null) {
					addRidsToResult(synonymGroup.getSynonyms().getTermRef(), result);
				}
				// get preferred synonym
				addRidToResult(synonymGroup.getPreferredSynonym(), result);
			}
		}

		return result;
	}

	/**
	 * Checks that all of the following components are empty in the glossary:
	 * - categories
	 * - terms
	 * - category custom attribute definitions
	 * - term custom attribute definitions
	 * - synonyms
	 * - label definitions<br>
	 * If all of these are empty, then true is returned; otherwise false is returned
	 * 
	 * @param glossary
	 * @return
	 * 		true, if the glossary is completely empty (besides the standard elements)
	 */
	public static boolean isGlossaryEmpty(Glossary glossary) {
		// Evaluation stops at the first non-empty section. The glossary itself must be non-null.
		return !glossaryHasCategories(glossary) && !glossaryHasTerms(glossary)
				&& !glossaryHasCategoryCustomAttributes(glossary) && !glossaryHasTermCustomAttributes(glossary)
				&& !glossaryHasSynonyms(glossary) && !glossaryHasLabelDefinitions(glossary);
	}

}
