/*
 * Checks a parsed glossary import document and collects localized error messages rather than
 * throwing for bad content. validate runs the checks in a fixed order. It first trims category and
 * term names, then looks for duplicate objects, duplicate notes, labels and assigned assets, and
 * self-parented categories, and it returns early if any of these produced a message. Only after
 * that does it build the RID and identity index maps that the remaining checks share: missing
 * references, categories referencing their own child terms, custom attribute values, synonym
 * groups and generic asset references. Checks the file alone cannot settle query the repository
 * through Services and CommonServices.
 */
package com.ibm.bg.importexport.xml.schema;

import GlossaryExtensions.BusinessCategory;
import GlossaryExtensions.BusinessTerm;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ascential.xmeta.model.view.Insight.ValidValueList;
import com.ascential.xmeta.model.view.Insight.ValidValueRule;
import com.ibm.bg.importexport.common.GlossaryModelConstants;
import com.ibm.bg.importexport.persistence.CommonServices;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.XMetaUtils;
import com.ibm.bg.importexport.xml.persistence.Services;
import com.ibm.bg.importexport.xml.schema.generated.AssetRef;
import com.ibm.bg.importexport.xml.schema.generated.AssignedAssets;
import com.ibm.bg.importexport.xml.schema.generated.AttributeVal;
import com.ibm.bg.importexport.xml.schema.generated.Categories;
import com.ibm.bg.importexport.xml.schema.generated.Category;
import com.ibm.bg.importexport.xml.schema.generated.CategoryCustomAttributes;
import com.ibm.bg.importexport.xml.schema.generated.CategoryRef;
import com.ibm.bg.importexport.xml.schema.generated.CategoryRefDef;
import com.ibm.bg.importexport.xml.schema.generated.CustomAttributeValue;
import com.ibm.bg.importexport.xml.schema.generated.CustomAttributes;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;
import com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListChoice;
import com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListItem;
import com.ibm.bg.importexport.xml.schema.generated.Label;
import com.ibm.bg.importexport.xml.schema.generated.LabelDefinition;
import com.ibm.bg.importexport.xml.schema.generated.LabelDefinitions;
import com.ibm.bg.importexport.xml.schema.generated.Labels;
import com.ibm.bg.importexport.xml.schema.generated.Note;
import com.ibm.bg.importexport.xml.schema.generated.Notes;
import com.ibm.bg.importexport.xml.schema.generated.ParentCategory;
import com.ibm.bg.importexport.xml.schema.generated.PreferredSynonym;
import com.ibm.bg.importexport.xml.schema.generated.ReferenceVal;
import com.ibm.bg.importexport.xml.schema.generated.SynonymGroup;
import com.ibm.bg.importexport.xml.schema.generated.Term;
import com.ibm.bg.importexport.xml.schema.generated.TermCustomAttributes;
import com.ibm.bg.importexport.xml.schema.generated.TermRef;
import com.ibm.bg.importexport.xml.schema.generated.TermRefDef;
import com.ibm.bg.importexport.xml.schema.generated.Terms;
import com.ibm.bg.importexport.xml.schema.generated.ValidValue;
import com.ibm.bg.importexport.xml.schema.generated.descriptors.AssetRefDescriptor;
import com.ibm.bg.importexport.xml.schema.generated.descriptors.AssignedAssetsDescriptor;
import com.ibm.bg.importexport.xml.schema.generated.descriptors.AttributeValDescriptor;
import com.ibm.bg.importexport.xml.schema.generated.descriptors.CategoryDescriptor;
import com.ibm.bg.importexport.xml.schema.generated.descriptors.ParentCategoryDescriptor;
import com.ibm.bg.importexport.xml.schema.generated.descriptors.PreferredSynonymDescriptor;
import com.ibm.bg.importexport.xml.schema.generated.descriptors.ReferenceValDescriptor;
import com.ibm.bg.importexport.xml.schema.generated.descriptors.ReferencedByCategoriesDescriptor;
import com.ibm.bg.importexport.xml.schema.generated.descriptors.ReferencedTermsDescriptor;
import com.ibm.bg.importexport.xml.schema.generated.descriptors.RelatedTermsDescriptor;
import com.ibm.bg.importexport.xml.schema.generated.descriptors.ReplacedByTermDescriptor;
import com.ibm.bg.importexport.xml.schema.generated.descriptors.SynonymsDescriptor;
import com.ibm.bg.importexport.xml.schema.generated.descriptors.TermDescriptor;
import com.ibm.bg.importexport.xml.schema.generated.types.StatusType;
import com.ibm.bg.importexport.xml.util.GlossaryXMLUtils;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementToListMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * This Business Glossary import business logic validates content of glossary Import Export XML
 */
public class GlossaryValidator {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 " + //$NON-NLS-1$
			"Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * XML element names read from the generated descriptors. The reference checks pass them into
	 * XI0001 messages as the referencing element and the reference name, so the text uses the
	 * element names of the file format.
	 */
	private static final String CATEGORY_XMLNAME = new CategoryDescriptor().getXMLName();

	private static final String TERM_XMLNAME = new TermDescriptor().getXMLName();

	private static final String PARENT_CATEGORY_XMLNAME = new ParentCategoryDescriptor().getXMLName();

	private static final String REFERENCED_TERMS_XMLNAME = new ReferencedTermsDescriptor().getXMLName();

	private static final String REFERENCED_BY_CATEGORIES_XMLNAME = new ReferencedByCategoriesDescriptor().getXMLName();

	private static final String RELATED_TERMS_XMLNAME = new RelatedTermsDescriptor().getXMLName();

	private static final String REPLACED_BY_TERM_XMLNAME = new ReplacedByTermDescriptor().getXMLName();

	private static final String ASSIGNED_ASSETS_XMLNAME = new AssignedAssetsDescriptor().getXMLName();

	/**
	 * Used only by validateSynonymRefs, which reports a preferred-synonym reference that has
	 * neither RID nor identity through XI0002.
	 */
	private static final String PREFERRED_SYNONYM_XMLNAME = new PreferredSynonymDescriptor().getXMLName();

	private static final String SYNONYM_TERMS_XMLNAME = new SynonymsDescriptor().getXMLName();

	/**
	 * Slot indices into the two-element map and list arrays built by
	 * validateCategoryReferencedTerms. The same values are also the referredByType flag that tells
	 * checkCategoryContainReferencedTerm which side of a category-term reference its caller is on.
	 */
	private static final int CATEGORIES = 0;

	private static final int TERMS = 1;

	/**
	 * Pulls the value strings out of file-defined valid values; isValueValid tests membership
	 * against this list, and validateCustomAttributes prints the same list in XI0010.
	 */
	private static final ElementMapper<ValidValue, String> fValidValuesMapper =

	new ElementMapper<ValidValue, String>() {
		public String map(ValidValue vv) {
			return vv.getValue();
		}
	};

	/**
	 * Keys repository custom attribute definitions by name when CollectionUtil.mapUnique builds
	 * the lookup that checkValuesMatchDefs reads.
	 */
	private static final ElementMapper<CustomAttributeDef, String> apiDef2Name =

	new ElementMapper<CustomAttributeDef, String>() {
		public String map(CustomAttributeDef def) {
			return def.getName();
		}
	};

	/**
	 * Orders label definitions by name through StringUtil.compareIgnoreCase; getDuplicates treats
	 * two definitions as duplicates exactly when this returns 0 for them.
	 */
	private static final Comparator<LabelDefinition> LABEL_DEF_COMPARATOR =

	new Comparator<LabelDefinition>() {
		public int compare(LabelDefinition t1, LabelDefinition t2) {
			return StringUtil.compareIgnoreCase(t1.getName(), t2.getName());
		}
	};

	/**
	 * Same name ordering for the labels attached to one category or term, used by
	 * validateNoDuplicateLabels.
	 */
	private static final Comparator<Label> LABEL_COMPARATOR =

	new Comparator<Label>() {
		public int compare(Label t1, Label t2) {
			return StringUtil.compareIgnoreCase(t1.getName(), t2.getName());
		}
	};

	/**
	 * Orders file custom attribute definitions by name; the category and term definition lists are
	 * each checked with it on their own.
	 */
	private static final Comparator<com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef> CA_DEF_COMPARATOR =

	new Comparator<com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef>() {
		public int compare(com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef c1, com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef c2) {
			return StringUtil.compareIgnoreCase(c1.getName(), c2.getName());
		}
	};

	/**
	 * Notes are compared by their label only, so two notes with the same label but different text
	 * count as duplicates.
	 */
	private static final Comparator<Note> NOTE_COMPARATOR =

	new Comparator<Note>() {
		public int compare(Note n1, Note n2) {
			return StringUtil.compareIgnoreCase(n1.getLabel(), n2.getLabel());
		}
	};

	/**
	 * Parsed document under validation. validate trims category and term names in place, so the
	 * caller's glossary is changed by validating it.
	 */
	private Glossary fGlossary;

	/**
	 * Repository lookups for categories, terms, deprecated and non-existent terms, plus the
	 * sandbox client that resolves EMF packages for generic asset references.
	 */
	private Services fServices;

	/**
	 * Loads repository custom attribute definitions for values whose definition is not in the
	 * file.
	 */
	private CommonServices fCommonServices;

	/**
	 * Resource bundle from the Glossary tool.
	 */
	ResourceBundle fResourceBundle;

	/**
	 * Maps a category RID to its position in the file's category array. It stays empty until
	 * initRidAndIdentityMaps runs, so lookups made earlier find nothing.
	 */
	private Map<String, Integer> fRid2CategoryIndex;

	/**
	 * Maps each category identity path in the file to its array position; mapIndexToIdentity
	 * inverts it for the parent-child checks.
	 */
	private Map<String, Integer> fIdentity2CategoryIndex;

	/**
	 * Term RID to position in the file's term array; read by getIdentity and
	 * getTermByRidOrIdentity.
	 */
	private Map<String, Integer> fRid2TermIndex;

	/**
	 * Term identity path to array position; lets synonym checks find a file term from an
	 * identity-only reference.
	 */
	private Map<String, Integer> fIdentity2TermIndex;

	/**
	 * Passed to each Services query so that repository lookups run in the workflow context when it
	 * is on.
	 */
	private boolean workflowEnabled = false;

	/**
	 * Messages from every check, in the order found. validate returns this list itself, not a
	 * copy, and nothing clears it.
	 */
	private List<String> validationMessages;

	/**
	 * Only stores the inputs and creates empty index maps; nothing is read from the glossary or
	 * the repository until validate runs.
	 */
	public GlossaryValidator(Glossary glossary, ISandboxClient sandboxClient, boolean workflowEnabled) {
		this.fGlossary = glossary;
		this.fResourceBundle = GlossaryXMLUtils.getResourceBundle();
		this.fServices = new Services(sandboxClient);
		this.fCommonServices = new CommonServices(sandboxClient);
		this.fRid2CategoryIndex = new HashMap<String, Integer>();
		this.fIdentity2CategoryIndex = new HashMap<String, Integer>();
		this.fRid2TermIndex = new HashMap<String, Integer>();
		this.fIdentity2TermIndex = new HashMap<String, Integer>();
		this.workflowEnabled = workflowEnabled;
		this.validationMessages = new ArrayList<String>();
	}

	/**
	 * The returned value is <code>true</code> if the user working within the change package context.
	 * Otherwise, the returned value is <code>false</code>.
	 * 
	 * @return a <code>boolean</code> value representing the workflow is enabled if it has the value <code>true</code>.
	 */
	boolean isWorkflowEnabled() {
		return workflowEnabled;
	}

	/**
	 * Builds the four index maps from the file. The category maps come first because the term
	 * identity map is built from both the category array and the category RID map. With no
	 * categories, categoryArr can be null and the category maps keep the empty maps from the
	 * constructor.
	 */
	private void initRidAndIdentityMaps() {
		Category[] categoryArr = (fGlossary.getCategories() == null ? null : fGlossary.getCategories().getCategory());
		if (GlossarySchemaUtil.glossaryHasCategories(fGlossary)) {
			this.fRid2CategoryIndex = GlossarySchemaUtil.mapRidToCategoryIndex(categoryArr);
			this.fIdentity2CategoryIndex = GlossarySchemaUtil.mapIdentityToCategoryIndex(categoryArr, this.fRid2CategoryIndex);
		}

		if (GlossarySchemaUtil.glossaryHasTerms(fGlossary)) {
			this.fRid2TermIndex = GlossarySchemaUtil.mapRidToTermIndex(fGlossary.getTerms().getTerm());
			this.fIdentity2TermIndex = GlossarySchemaUtil.mapIdentityToTermIndex(fGlossary.getTerms().getTerm(), categoryArr, this.fRid2CategoryIndex);
		}
	}

	/**
	 * Runs every check and returns the collected messages; an empty list means the file passed.
	 * Names are trimmed first so that "Risk " and "Risk" count as the same category. If the
	 * structural checks produced any message, the method returns before the index maps are built,
	 * so the later checks only see files free of duplicate objects, duplicate notes, labels or
	 * assets, and self-parented categories. A second call appends a second set of messages to the
	 * same list. Repository failures surface as the declared exceptions.
	 */
	public List<String> validate() throws ServiceException, InvalidUsageException, DataAccessException {

		trimCatAndTermNames();

		validateNoDuplicateObjects();

		validateNoDuplicateReferences();

		validateCircularCategoryRefrences();

		if (CollectionUtil.somethingIn(validationMessages)) {
			return validationMessages;
		}

		// Built only here, after the duplicate checks passed; every later step resolves RIDs and
		// identities through these maps.
		initRidAndIdentityMaps();

		validateCategoryAndTermRefs();

		validateCategoryReferencedTerms();

		validateCustomAttributeValues();

		validateSynonyms();

		validateGenericAssignedAssets();

		return validationMessages;
	}

	/**
	 * Trims the leading and trailing spaces from name elements of all categories and terms of the Glossary XML file. This
	 * requires for later validation and processing of the file.
	 */
	private void trimCatAndTermNames() {

		String name = null;
		Categories categories = fGlossary.getCategories();
		if (categories != null && categories.getCategoryCount() > 0) {
			for (Category cat : categories.getCategory()) {
				// Null entries and null names are left untouched here rather than rejected.
				if (cat != null) {
					name = cat.getName();
					if (name != null) {
						// String.trim removes leading and trailing characters up to the space
						// character only; "Credit  Risk" and "Credit Risk" still differ after
						// trimming.
						cat.setName(name.trim());
					}
				}
			}
		}

		Terms terms = fGlossary.getTerms();
		if (terms != null && terms.getTermCount() > 0) {
			for (Term term : terms.getTerm()) {
				if (term != null) {
					name = term.getName();
					if (name != null) {
						term.setName(name.trim());
					}
				}
			}
		}

	}

	/**
	 * The business logic for this method is the following: no duplicates of business glossary objects (categories,
	 * terms, label definitions, category and term specific custom attribute definitions)
	 */
	@SuppressWarnings( { "unchecked", "rawtypes" })
	private void validateNoDuplicateObjects() {

		Categories categories = fGlossary.getCategories();
		// A list with fewer than two entries cannot hold duplicates, so getDuplicates is skipped.
		// Categories use getCategoryComparator, which matches on RID or on name plus parent, and
		// each map entry pairs one representative category with how many times it occurs.
		if (categories != null && categories.getCategoryCount() > 1) {
			Map<Category, Integer> duplicates = getDuplicates(categories.getCategory(), getCategoryComparator());
			String categoryDisplay = GeneralUtils.getMessage(fResourceBundle, "errors.label.category").toLowerCase(); //$NON-NLS-1$
			for (Map.Entry<Category, Integer> entry : duplicates.entrySet()) {
				Category category = entry.getKey();
				// The parent is passed so the message can name the parent identity when there is
				// one.
				addDuplicatesMessage(category.getName(), category.getParentCategory(), entry.getValue(), categoryDisplay);
			}
		}

		Terms terms = fGlossary.getTerms();
		if (terms != null && terms.getTermCount() > 1) {
			String termDisplay = GeneralUtils.getMessage(fResourceBundle, "errors.label.term").toLowerCase(); //$NON-NLS-1$
			// Terms use the same RID, name and parent rule as categories, so a term and a category
			// are never compared with each other.
			Map<Term, Integer> duplicates = getDuplicates(terms.getTerm(), getTermComparator());
			for (Map.Entry<Term, Integer> entry : duplicates.entrySet()) {
				Term term = entry.getKey();
				addDuplicatesMessage(term.getName(), term.getParentCategory(), entry.getValue(), termDisplay);
			}
		}

		LabelDefinitions labelDefinitions = fGlossary.getLabelDefinitions();
		if (null != labelDefinitions && labelDefinitions.getLabelDefinitionCount() > 1) {
			String labelDisplay = GeneralUtils.getMessage(fResourceBundle, "errors.label.label").toLowerCase(); //$NON-NLS-1$
			// Label definitions have no parent, so they always get the message form without a
			// parent.
			Map<LabelDefinition, Integer> duplicates = getDuplicates(labelDefinitions.getLabelDefinition(), LABEL_DEF_COMPARATOR);
			for (Map.Entry<LabelDefinition, Integer> entry : duplicates.entrySet()) {
				LabelDefinition label = entry.getKey();
				addDuplicatesMessage(label.getName(), null, entry.getValue(), labelDisplay);
			}
		}

		CategoryCustomAttributes categoryCA = fGlossary.getCategoryCustomAttributes();
		if (categoryCA != null && categoryCA.getCustomAttributeDefCount() > 1) {
			// Category and term custom attribute definitions are checked separately, so one name
			// may appear once in each list without a message.
			Map<com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef, Integer> duplicates = getDuplicates(categoryCA.getCustomAttributeDef(), CA_DEF_COMPARATOR);
			String caCatDisplay = GeneralUtils.getMessage(fResourceBundle, "errors.label.customattribute.category").toLowerCase(); //$NON-NLS-1$
			for (Map.Entry<com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef, Integer> entry : duplicates.entrySet()) {
				com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef def = entry.getKey();
				addDuplicatesMessage(def.getName(), null, entry.getValue(), caCatDisplay);
			}
		}

		TermCustomAttributes termCA = fGlossary.getTermCustomAttributes();
		if (termCA != null && termCA.getCustomAttributeDefCount() > 1) {
			Map<com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef, Integer> duplicates = getDuplicates(termCA.getCustomAttributeDef(), CA_DEF_COMPARATOR);
			String caTermDisplay = GeneralUtils.getMessage(fResourceBundle, "errors.label.customattribute.term").toLowerCase(); //$NON-NLS-1$
			for (Map.Entry<com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef, Integer> entry : duplicates.entrySet()) {
				com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef def = entry.getKey();
				addDuplicatesMessage(def.getName(), null, entry.getValue(), caTermDisplay);
			}
		}

	}

	/**
	 * Checks, per category and per term, that its notes and labels, and for terms its assigned
	 * assets, are not repeated. Each asset's lists are checked on their own, so the same label on
	 * two different terms is allowed.
	 */
	@SuppressWarnings( { "unchecked", "rawtypes" })
	private void validateNoDuplicateReferences() {
		if (GlossarySchemaUtil.glossaryHasCategories(fGlossary)) {
			String assetDisplay = GeneralUtils.getMessage(fResourceBundle, "errors.label.category").toLowerCase();
			for (Category category : fGlossary.getCategories().getCategory()) {
				validateNoDuplicateNotes(category.getNotes(), assetDisplay, category.getName());
				validateNoDuplicateLabels(category.getLabels(), assetDisplay, category.getName());
			}
		}
		if (GlossarySchemaUtil.glossaryHasTerms(fGlossary)) {
			String assetDisplay = GeneralUtils.getMessage(fResourceBundle, "errors.label.term").toLowerCase();
			for (Term term : fGlossary.getTerms().getTerm()) {
				String termName = term.getName();
				validateNoDuplicateNotes(term.getNotes(), assetDisplay, termName);
				validateNoDuplicateLabels(term.getLabels(), assetDisplay, termName);
				validateNoDuplicateAssignedAssets(term.getAssignedAssets(), termName);
			}
		}
	}

	/**
	 * Reports each note label that appears more than once on one asset through XI0014, with the
	 * asset type, asset name and label; unlike addDuplicatesMessage, the count is not part of the
	 * message.
	 */
	@SuppressWarnings("unchecked")
	private void validateNoDuplicateNotes(Notes notes, String assetDisplay, String assetName) {
		if (notes != null && notes.getNoteCount() > 1) {
			Map<Note, Integer> duplicates = getDuplicates(notes.getNote(), NOTE_COMPARATOR);
			for (Map.Entry<Note, Integer> entry : duplicates.entrySet()) {
				Note note = entry.getKey();
				String[] args = { assetDisplay, assetName, note.getLabel() };
				String message = GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.XI0014", args);
				validationMessages.add(message);
			}
		}
	}

	/**
	 * Same pattern for labels on one asset, reported through XI0015 with the asset type, asset
	 * name and label name.
	 */
	@SuppressWarnings("unchecked")
	private void validateNoDuplicateLabels(Labels labels, String assetDisplay, String assetName) {
		if (labels != null && labels.getLabelCount() > 1) {
			Map<Label, Integer> duplicates = getDuplicates(labels.getLabel(), LABEL_COMPARATOR);
			for (Map.Entry<Label, Integer> entry : duplicates.entrySet()) {
				Label label = entry.getKey();
				String[] args = { assetDisplay, assetName, label.getName() };
				String message = GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.XI0015", args);
				validationMessages.add(message);
			}
		}
	}

	/**
	 * Finds repeated assigned-asset items of one term with ItAssetRefListItem.equals instead of a
	 * comparator, so there is no sorting. Each repeated item is reported once through XI0016, with
	 * its type and name taken from AssignedAssetsUtil and the term name.
	 */
	@SuppressWarnings("unchecked")
	private void validateNoDuplicateAssignedAssets(AssignedAssets assignedAssets, String assetName) {
		if (assignedAssets != null && assignedAssets.getItAssetRefListItemCount() > 1) {
			// Copied into a new ArrayList so that the removals below leave the term's own list
			// untouched.
			List<ItAssetRefListItem> assetItems = new ArrayList(assignedAssets.getItAssetRefListItemAsReference());
			Map<ItAssetRefListItem, Integer> assetDuplicates = new HashMap<ItAssetRefListItem, Integer>();
			for (int i = 0; i < assetItems.size(); i++) {
				int numOfDuplicates = 1;
				ItAssetRefListItem item = assetItems.get(i);
				for (int j = i + 1; j < assetItems.size(); j++) {
					ItAssetRefListItem temp = assetItems.get(j);
					if (item.equals(temp)) {
						numOfDuplicates++;
						// The count is kept against the first occurrence; the message reports
						// which item repeats, not how often.
						assetDuplicates.put(item, Integer.valueOf(numOfDuplicates));
						assetItems.remove(temp);

					}
				}
			}

			for (Map.Entry<ItAssetRefListItem, Integer> entry : assetDuplicates.entrySet()) {
				ItAssetRefListItem item = entry.getKey();
				String[] args = { AssignedAssetsUtil.getAssetItemType(item), AssignedAssetsUtil.getAssetItemName(item), assetName };
				String message = GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.XI0016", args);
				validationMessages.add(message);
			}

		}
	}

	/**
	 * Sorts a copy of the array with the comparator so equal items sit together, then walks each
	 * run of equal items and records the run length against the index of its first item. After a
	 * run ends, i jumps to the run's last item so the loop increment lands on the next run.
	 * Example: sorted [A, A, A, B] gives i=0 matching j=1 and j=2 (count 3); B breaks the run, i
	 * becomes 2 and then 3, ending the loop, and the result is {A: 3}. Items that occur once never
	 * appear in the result.
	 */
	private <T> Map<T, Integer> getDuplicates(T[] assets, Comparator<T> comparator) {

		Map<T, Integer> duplicates = new HashMap<T, Integer>();
		Map<Integer, Integer> duplicateIndex = new HashMap<Integer, Integer>();

		List<T> assetsList = CollectionUtil.getSortedCopy(Arrays.asList(assets), comparator);
		for (int i = 0; i < assetsList.size() - 1; i++) {
			T asset = assetsList.get(i);
			int numberOfDuplicates = 1;
			for (int j = i + 1; j < assetsList.size(); j++) {
				T temp = assetsList.get(j);
				if (comparator.compare(asset, temp) == 0) {
					++numberOfDuplicates;
					duplicateIndex.put(Integer.valueOf(i), Integer.valueOf(numberOfDuplicates));
					// A run that reaches the last element has no unequal item to trigger the else
					// branch, so the skip happens here. Example: [A, B, B] gives i=1 matching j=2,
					// which is last, so i becomes 2 and the result is {B: 2}.
					if (j == assetsList.size() - 1) {
						i += numberOfDuplicates - 1;
					}
				} else {
					if (numberOfDuplicates > 1) {
						i += numberOfDuplicates - 1;
					}
					break;
				}

			}

		}

		// Each run is keyed by its first sorted item, whose name and parent then fill the message
		// for the whole run.
		if (!duplicateIndex.isEmpty()) {
			for (Map.Entry<Integer, Integer> index2Count : duplicateIndex.entrySet()) {
				duplicates.put(assetsList.get(index2Count.getKey().intValue()), index2Count.getValue());
			}
		}
		return duplicates;
	}

	/**
	 * Adds one message per duplicated object. A parent whose identity has content selects XI0012
	 * with count, type, name and parent identity. A parent given only by RID, or no parent at all,
	 * selects XI0011 without the parent. Counts of 1 or less add nothing.
	 */
	private void addDuplicatesMessage(String name, ParentCategory parentCategory, int numberOfDuplicates, String assetDisplay) {
		if (numberOfDuplicates > 1) {
			String message = null;
			if (parentCategory != null && !StringUtil.isEmpty(parentCategory.getIdentity(), true)) {
				String[] args = { String.valueOf(numberOfDuplicates), assetDisplay, name, parentCategory.getIdentity() };
				message = GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.XI0012", args); //$NON-NLS-1$
			} else {
				String[] args = { String.valueOf(numberOfDuplicates), assetDisplay, name };
				message = GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.XI0011", args); //$NON-NLS-1$
			}
			validationMessages.add(message);
		}
	}

	/**
	 * Returns a new comparator on each call; it delegates to compareCategoryOrTerm, the same rule
	 * used for terms.
	 */
	private Comparator<Category> getCategoryComparator() {

		return new Comparator<Category>() {
			public int compare(Category c1, Category c2) {
				return compareCategoryOrTerm(c1.getRid(), c2.getRid(), c1.getName(), c2.getName(), c1.getParentCategory(), c2.getParentCategory());
			}
		};

	}

	/**
	 * Term counterpart of getCategoryComparator, sharing the same comparison rule.
	 */
	private Comparator<Term> getTermComparator() {

		return new Comparator<Term>() {
			public int compare(Term t1, Term t2) {
				return compareCategoryOrTerm(t1.getRid(), t2.getRid(), t1.getName(), t2.getName(), t1.getParentCategory(), t2.getParentCategory());
			}
		};
	}

	/**
	 * Two items with the same non-empty RID are equal whatever their names. Otherwise names are
	 * compared with String.compareTo, which is case-sensitive, so "Risk" and "risk" are not
	 * duplicates. Equal names with no parent on either side compare equal. If only one side has a
	 * parent, the side without one sorts after it, so the pair is never equal.
	 */
	private int compareCategoryOrTerm(String rid1, String rid2, String name1, String name2, ParentCategory parentCategory1, ParentCategory parentCategory2) {

		if (StringUtil.somethingIn(rid1, true) && StringUtil.somethingIn(rid2, true) && rid1.equals(rid2)) {
			return 0;
		}

		int compareNames = name1.compareTo(name2);
		if (compareNames == 0 && (parentCategory1 != null || parentCategory2 != null)) {

			if (parentCategory1 == null) {
				return 1;
			}

			if (parentCategory2 == null) {
				return -1;
			}

			String parent1Rid = parentCategory1.getRid();
			String parent2Rid = parentCategory2.getRid();
			// With both parent RIDs present, the RIDs decide when neither parent gives an identity
			// or when the RIDs are equal; every other case compares parent identities through
			// StringUtil.compareRespectCase. Example: parents {rid r1, no identity} and {rid r1,
			// identity "Finance"} are equal by RID, while {rid r1, "Finance"} and {rid r2,
			// "Finance"} are compared by identity.
			if (StringUtil.somethingIn(parent1Rid, true) && StringUtil.somethingIn(parent2Rid, true) && (StringUtil.isEmpty(parentCategory1.getIdentity(), true) && StringUtil.isEmpty(parentCategory2.getIdentity(), true)
					|| parent1Rid.equals(parent2Rid))) {
				return parent1Rid.compareTo(parent2Rid);
			} else {
				return StringUtil.compareRespectCase(parentCategory1.getIdentity(), parentCategory2.getIdentity());
			}

		} else {
			return compareNames;
		}
	}

	/**
	 * Validates that every category, term and synonym reference specifies a RID or an identity.
	 */
	private void validateCategoryAndTermRefs() {
		// The three passes are independent; each adds XI0001 or XI0002 messages and none of them
		// stops the others.
		validateCategoryRefs();
		validateTermRefs();
		validateSynonymRefs();
	}

	/**
	 * The business logic for this method is the following: Validate Category parent hierarchy &amp; Categories Referenced
	 * Terms.
	 * 
	 */
	private void validateCategoryRefs() {

		if (GlossarySchemaUtil.glossaryHasCategories(fGlossary)) {
			Category[] categories = fGlossary.getCategories().getCategory();

			for (int i = 0; i < categories.length; i++) {
				Category category = categories[i];

				// A missing parent is allowed; only a parent element that has neither RID nor
				// identity is reported.
				validateCategoryRef(category.getParentCategory(), PARENT_CATEGORY_XMLNAME, CATEGORY_XMLNAME, category.getName());

				if (category.getReferencedTerms() != null && category.getReferencedTerms().getTermRefCount() > 0) {
					// Each referenced term is checked on its own, so two blank references yield
					// two identical messages.
					validateTermRefs(category.getReferencedTerms().getTermRef(), REFERENCED_TERMS_XMLNAME, CATEGORY_XMLNAME, category.getName());
				}
			}
		}
	}

	/**
	 * The business logic for this method is the following: Validate Terms: Parent Category, Replaced By Term, Related
	 * Terms, Referenced By Categories, &amp; Assigned Assets.
	 * 
	 */
	private void validateTermRefs() {

		if (GlossarySchemaUtil.glossaryHasTerms(fGlossary)) {

			Term[] terms = fGlossary.getTerms().getTerm();
			for (int i = 0; i < terms.length; i++) {
				Term term = terms[i];

				// Terms follow the same parent rule as categories.
				validateCategoryRef(term.getParentCategory(), PARENT_CATEGORY_XMLNAME, TERM_XMLNAME, term.getName());

				// A term has at most one replacing term, so it is checked directly rather than
				// through the list overload.
				validateTermRef(term.getReplacedByTerm(), REPLACED_BY_TERM_XMLNAME, TERM_XMLNAME, term.getName());

				if (term.getRelatedTerms() != null && term.getRelatedTerms().getTermRefCount() > 0) {
					validateTermRefs(term.getRelatedTerms().getTermRef(), RELATED_TERMS_XMLNAME, TERM_XMLNAME, term.getName());
				}

				if (term.getReferencedByCategories() != null && term.getReferencedByCategories().getCategoryRefCount() > 0) {
					validateCategoryRefs(term.getReferencedByCategories().getCategoryRef(), REFERENCED_BY_CATEGORIES_XMLNAME, TERM_XMLNAME, term.getName());
				}

				// Only the category and term choices of assigned assets are checked here; AssetRef
				// choices are validated in validateGenericAssignedAssets.
				if (term.getAssignedAssets() != null && term.getAssignedAssets().getItAssetRefListItemCount() > 0) {
					validateAssignedAssets(term.getAssignedAssets().getItAssetRefListItem(), ASSIGNED_ASSETS_XMLNAME, TERM_XMLNAME, term.getName());
				}
			}

		}
	}

	/**
	 * The business logic for this method is the following: Validate Synonym Terms
	 * 
	 */
	private void validateSynonymRefs() {
		// Reports only references that have neither RID nor identity; whether the referenced terms
		// exist is checked later by validateSynonyms.
		if (GlossarySchemaUtil.glossaryHasSynonyms(fGlossary)) {

			SynonymGroup[] synonyms = fGlossary.getSynonymGroups().getSynonymGroup();
			for (int i = 0; i < synonyms.length; i++) {
				SynonymGroup group = synonyms[i];

				// XI0002 takes just the element name, so the message does not say which group held
				// the bad reference.
				TermRefDef preferredRef = group.getPreferredSynonym();
				if (preferredRef != null && !isReferenceValid(preferredRef.getRid(), preferredRef.getIdentity())) {
					addSynonymInvalidReferenceMessage(PREFERRED_SYNONYM_XMLNAME);
				}

				TermRef[] termRefs = group.getSynonyms().getTermRef();
				for (int j = 0; j < termRefs.length; j++) {
					TermRef termRef = termRefs[j];

					if (termRef != null && !isReferenceValid(termRef.getRid(), termRef.getIdentity())) {
						addSynonymInvalidReferenceMessage(SYNONYM_TERMS_XMLNAME);
					}
				}
			}

		}
	}

	private void addSynonymInvalidReferenceMessage(String referenceName) {
		// Invalid reference to element 'Preferred Term' found in definition of synonym group
		String[] args = { referenceName };
		String message = GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.XI0002", args);
		validationMessages.add(message);

	}

	/**
	 * List overload of validateCategoryRefs that checks each reference in turn, giving one message
	 * per blank reference.
	 */
	private void validateCategoryRefs(CategoryRef[] categoryRefs, String referenceName, String elementName, String name) {
		for (int i = 0; i < categoryRefs.length; i++) {
			validateCategoryRef(categoryRefs[i], referenceName, elementName, name);
		}
	}

	/**
	 * Takes CategoryRefDef so parent categories and category references go through one check. A
	 * null reference means the element is absent, which is not an error.
	 */
	private void validateCategoryRef(CategoryRefDef categoryRef, String referenceName, String elementName, String name) {
		if (categoryRef != null && !isReferenceValid(categoryRef.getRid(), categoryRef.getIdentity())) {
			addInvalidReferenceMessage(referenceName, elementName, name);
		}
	}

	private void addInvalidReferenceMessage(String referenceName, String elementName, String name) {
		// Invalid reference to element 'PARENT CATEGORY' found in definition of 'name'
		String[] args = { referenceName, elementName, name };
		String message = GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.XI0001", args);
		validationMessages.add(message);
	}

	/**
	 * List overload for term references, one message per blank reference.
	 */
	private void validateTermRefs(TermRef[] termRefs, String referenceName, String elementName, String name) {
		for (int i = 0; i < termRefs.length; i++) {
			validateTermRef(termRefs[i], referenceName, elementName, name);
		}
	}

	/**
	 * Term counterpart of validateCategoryRef; a null reference is skipped.
	 */
	private void validateTermRef(TermRefDef termRef, String referenceName, String elementName, String name) {
		if (termRef != null && !isReferenceValid(termRef.getRid(), termRef.getIdentity())) {
			addInvalidReferenceMessage(referenceName, elementName, name);
		}
	}

	/**
	 * A reference is accepted if either the RID or the identity has content; whether the target
	 * exists is checked elsewhere. Example: an empty RID with identity "Finance" passes, while
	 * both empty fails.
	 */
	private boolean isReferenceValid(String rid, String identity) {
		return (StringUtil.somethingIn(rid, true) || StringUtil.somethingIn(identity, true));
	}

	/**
	 * Each item carries one choice; its category and term parts go to the null-tolerant reference
	 * checks, so whichever part is absent is ignored.
	 */
	private void validateAssignedAssets(ItAssetRefListItem[] itAssetRefListItem, String referenceName, String elementName, String name) {
		for (int i = 0; i < itAssetRefListItem.length; i++) {
			ItAssetRefListChoice asset = itAssetRefListItem[i].getItAssetRefListChoice();

			validateCategoryRef(asset.getCategoryRef(), referenceName, elementName, name);

			validateTermRef(asset.getTermRef(), referenceName, elementName, name);
		}
	}

	/**
	 * The business logic for this method is the following: no referential cycle within Categories
	 * 
	 */
	private void validateCircularCategoryRefrences() {
		if (GlossarySchemaUtil.glossaryHasCategories(fGlossary)) {
			Category[] categories = fGlossary.getCategories().getCategory();

			for (int i = 0; i < categories.length; i++) {

				Category category = categories[i];
				ParentCategory parentCategory = category.getParentCategory();
				if (parentCategory != null) {

					String parentCatIdentity = parentCategory.getIdentity();
					String parentCatRid = parentCategory.getRid();

					// The parent identity is compared with the category's bare name, not with a
					// path. Example: category "Risk" with parent identity "Risk" and no parent RID
					// is reported; with parent RID r5 and its own RID r6 it is not, since the RIDs
					// show a different object.
					boolean identityEquals = StringUtil.somethingIn(parentCatIdentity, true) && parentCatIdentity.equals(category.getName());

					boolean ridEquals = StringUtil.somethingIn(parentCatRid, true) && StringUtil.somethingIn(category.getRid(), true) && parentCatRid.equals(category.getRid());

					// A RID match alone is enough; an identity match counts only when the parent
					// has no RID or the RIDs match as well.
					if ((identityEquals && (StringUtil.isEmpty(parentCatRid, true) || ridEquals)) || ridEquals) {
						String[] args = { category.getName() };
						String message = GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.XI0003", args);
						validationMessages.add(message);
					}
				}

			}
		}
	}

	/**
	 * Business logic: 1. A Category cannot reference one of its child Terms. 2. A Term cannot be referenced by one of
	 * its parent Categories.
	 * 
	 * @throws InvalidUsageException
	 * @throws ServiceException
	 */
	private void validateCategoryReferencedTerms() throws ServiceException, InvalidUsageException, DataAccessException {
		if (GlossarySchemaUtil.glossaryHasCategories(fGlossary) || GlossarySchemaUtil.glossaryHasTerms(fGlossary)) {

			// Slot CATEGORIES maps category name to parent RID and slot TERMS maps term name to
			// parent RID, for assets whose own identity the file could not give; the repository
			// pass rebuilds their identity from that parent.
			Map[] name2ParentRid = new Map[] {
			/* category name -> parent RID: CATEGORIES = 0 */
			new HashMap<String, String>(),
			/* term name -> parent RID: TERMS = 1 */
			new HashMap<String, String>() };

			// Reference RIDs the file could not resolve, kept for repository lookup: slot TERMS
			// holds RIDs of terms referenced by categories, and slot CATEGORIES holds RIDs of
			// categories listed as referencing a term.
			List[] referenceRids = new List[] {
			/* category reference RIDs */
			new ArrayList<String>(),
			/* term reference RIDs */
			new ArrayList<String>() };

			// Inverted so each loop can fetch an asset's identity from its array index.
			Map<Integer, String> categoryIndex2Identity = mapIndexToIdentity(this.fIdentity2CategoryIndex);

			Map<Integer, String> termIndexToIdentity = mapIndexToIdentity(this.fIdentity2TermIndex);

			// The file pass runs first because it fills the arrays that tell the repository pass
			// what to look up.
			validateInternalReferences(name2ParentRid, referenceRids, categoryIndex2Identity, termIndexToIdentity);

			validateExternalReferences(name2ParentRid, referenceRids, categoryIndex2Identity, termIndexToIdentity);
		}
	}

	/**
	 * Resolves both sides of each reference from the file alone. It reports XI0008 when a category
	 * references its own direct child term, and XI0009 when a term lists its direct parent
	 * category among the categories referencing it. Any side still unresolved is recorded in the
	 * arrays for validateExternalReferences.
	 */
	@SuppressWarnings("unchecked")
	private void validateInternalReferences(Map[] name2ParentRid, List[] referenceRids, Map categoryIndexToIdentity, Map termIndex2Identity) {

		// Categories:
		if (GlossarySchemaUtil.glossaryHasCategories(fGlossary)) {
			Category[] categories = fGlossary.getCategories().getCategory();
			for (int i = 0; i < categories.length; i++) {
				Category category = categories[i];

				// Null when the category has no entry in the file's identity map.
				String categoryIdentity = (String) categoryIndexToIdentity.get(new Integer(i));

				// Validate referenced Terms:
				if (category.getReferencedTerms() != null && category.getReferencedTerms().getTermRefCount() > 0) {

					TermRef[] referencedTerms = category.getReferencedTerms().getTermRef();
					for (int j = 0; j < referencedTerms.length; j++) {

						TermRef termRef = referencedTerms[j];
						// An explicit identity on the reference wins; otherwise its RID must point
						// at a term in this file, or the result is null.
						String termIdentity = getIdentity(termRef.getRid(), termRef.getIdentity(), this.fRid2TermIndex, termIndex2Identity);

						// Validate parent hierarchy:
						if (StringUtil.somethingIn(categoryIdentity, true) && StringUtil.somethingIn(termIdentity, true) && isCategoryParentOfTerm(categoryIdentity, termIdentity)) {
							addReferencedTermMessage(category.getName(), termIdentity, "errors.message.XI0008");
						}

						// The parent RID is saved so the category's identity can later be built
						// from the repository parent's path plus the category name.
						if (StringUtil.isEmpty(categoryIdentity, true)) {
							name2ParentRid[CATEGORIES].put(category.getName(), category.getParentCategory().getRid());
						}

						// A reference with neither RID nor identity also lands here with a blank
						// RID; it was already reported by validateCategoryAndTermRefs.
						if (StringUtil.isEmpty(termIdentity, true)) {
							referenceRids[TERMS].add(termRef.getRid());
						}

					} // for:each reference Term
				} // if: Category references Term(s)
			} // for:each Category
		} // if Categories exist

		// Terms:
		if (GlossarySchemaUtil.glossaryHasTerms(fGlossary)) {
			Term[] terms = fGlossary.getTerms().getTerm();
			for (int i = 0; i < terms.length; i++) {
				Term term = terms[i];

				// Null when the term has no entry in the file's identity map.
				String termIdentity = (String) termIndex2Identity.get(new Integer(i));

				if (term.getReferencedByCategories() != null && term.getReferencedByCategories().getCategoryRefCount() > 0) {

					CategoryRef[] referencedCategories = term.getReferencedByCategories().getCategoryRef();
					for (int j = 0; j < referencedCategories.length; j++) {

						CategoryRef categoryRef = referencedCategories[j];
						String categoryIdentity = getIdentity(categoryRef.getRid(), categoryRef.getIdentity(), this.fRid2CategoryIndex, categoryIndexToIdentity);

						// Validate parent hierarchy:
						if (StringUtil.somethingIn(categoryIdentity, true) && StringUtil.somethingIn(termIdentity, true) && isCategoryParentOfTerm(categoryIdentity, termIdentity)) {
							addReferencedTermMessage(term.getName(), categoryIdentity, "errors.message.XI0009");
						}

						if (StringUtil.isEmpty(termIdentity, true)) {
							// Same parent RID bookkeeping as for categories, so the term's
							// identity can be rebuilt from its repository parent.
							name2ParentRid[TERMS].put(term.getName(), term.getParentCategory().getRid());
						}

						if (StringUtil.isEmpty(categoryIdentity, true)) {
							// Unresolved category RIDs go to the CATEGORIES slot for the
							// repository query.
							referenceRids[CATEGORIES].add(categoryRef.getRid());
						}
					}
				}
			}
		}
	}

	/**
	 * Identity paths are separated by "::", and the parent path is everything before the last one.
	 * Example: category "Finance::Risk" is the parent of term "Finance::Risk::Exposure".
	 * A termIdentity without "::" has no parent path, so the result is false.
	 */
	private boolean isCategoryParentOfTerm(String categoryIdentity, String termIdentity) {
		int separator = termIdentity.lastIndexOf("::");
		if (separator < 0) {
			return false;
		}
		// Only the immediate parent counts: category "Finance" is not the parent of term
		// "Finance::Risk::Exposure", because that term's parent path is "Finance::Risk".
		String termParentIdentity = termIdentity.substring(0, separator);
		return categoryIdentity.equals(termParentIdentity);
	}

	/**
	 * Inverts an identity-to-index map into index-to-identity. An index absent from the input
	 * gives null on lookup, which the callers treat as an identity the file does not know.
	 */
	private Map<Integer, String> mapIndexToIdentity(Map<String, Integer> identity2Index) {

		Map<Integer, String> categoryIndex2Identity = new HashMap<Integer, String>(identity2Index.size());
		for (Map.Entry<String, Integer> entry : identity2Index.entrySet()) {

			categoryIndex2Identity.put(entry.getValue(), entry.getKey());
		}
		return categoryIndex2Identity;
	}

	/**
	 * Resolves a reference to an identity path using the file only: a non-empty refIdentity is
	 * returned as given, otherwise a RID found in rid2Index is translated through index2Identity,
	 * otherwise null. Example: a reference with RID t3 and no identity, where t3 is at term index
	 * 4 and index 4 maps to "Finance::Risk::Exposure", returns that path.
	 */
	@SuppressWarnings("unchecked")
	private String getIdentity(String refRid, String refIdentity, Map rid2Index, Map index2Identity) {

		String identity = null;
		if (StringUtil.somethingIn(refIdentity, true)) {
			identity = refIdentity;

		} else if (StringUtil.somethingIn(refRid, true) && rid2Index.get(refRid) != null) { // lookup in imported file

			Integer index = (Integer) rid2Index.get(refRid);
			identity = (String) index2Identity.get(index);
		}
		return identity;
	}

	/**
	 * messageKey selects XI0008 or XI0009; both take the asset name and the identity path of the
	 * other side.
	 */
	private void addReferencedTermMessage(String assetName, String referencedAssetIdentity, String messageKey) {
		// 'categoryName' category references a child 'Term'.
		// 'termName' term is referenced by a parent 'Category'.
		String[] args = { assetName, referencedAssetIdentity };
		String message = GeneralUtils.getFormattedMessage(fResourceBundle, messageKey, args);
		validationMessages.add(message);
	}

	/**
	 * Validate that for unspecified identity but specified RIDs there are valid referenced objects in the repository.
	 * 
	 * @throws InvalidUsageException
	 * @throws ServiceException
	 */
	@SuppressWarnings("unchecked")
	private void validateExternalReferences(Map[] name2ParentRid, List[] referenceRids, Map categoryIndex2Identity, Map termIndex2Identity) throws ServiceException, InvalidUsageException, DataAccessException {
		List businessCategories = null;
		List businessTerms = null;

		// The repository is queried only when something is left unresolved. The lists stay null
		// otherwise, and the checks below reach them only through RIDs taken from these same
		// collections, which are empty in that case, or through a term's parent category RID,
		// which is looked for among the categories only when they were queried.
		if (!CollectionUtil.isEmpty(name2ParentRid[CATEGORIES]) || CollectionUtil.somethingIn(referenceRids[CATEGORIES])) {
			businessCategories = fServices.getCategories(name2ParentRid[CATEGORIES], referenceRids[CATEGORIES], isWorkflowEnabled());
		}

		if (!CollectionUtil.isEmpty(name2ParentRid[TERMS]) || CollectionUtil.somethingIn(referenceRids[TERMS])) {
			businessTerms = fServices.getTerms(name2ParentRid[TERMS], referenceRids[TERMS], isWorkflowEnabled());
		}

		// The category pass needs the term reference RIDs, the other side of its references, and
		// the term pass needs the category reference RIDs, which is why the slots cross between
		// the two calls.
		validateCategoryExternalReferences(name2ParentRid[CATEGORIES], referenceRids[TERMS], categoryIndex2Identity, termIndex2Identity, businessCategories, businessTerms);

		validateTermsExternalReferences(name2ParentRid[TERMS], referenceRids[CATEGORIES], categoryIndex2Identity, termIndex2Identity, businessCategories, businessTerms);
	}

	/**
	 * Revisits each category with repository data when something was left unresolved. A category's
	 * identity is rebuilt from its repository parent only if the category was recorded in
	 * categoryName2ParentRid. Otherwise getParentCategoryIdentity returns null and
	 * checkCategoryContainReferencedTerm falls back to the file identity.
	 */
	@SuppressWarnings("unchecked")
	private void validateCategoryExternalReferences(Map categoryName2ParentRid, List termReferenceRids, Map categoryIndex2Identity, Map termIndex2Identity, List businessCategories, List businessTerms) {
		if (GlossarySchemaUtil.glossaryHasCategories(fGlossary) && (!CollectionUtil.isEmpty(categoryName2ParentRid) || CollectionUtil.somethingIn(termReferenceRids))) {

			Category[] categories = fGlossary.getCategories().getCategory();
			for (int i = 0; i < categories.length; i++) {
				Category category = categories[i];

				String parentRid = (String) categoryName2ParentRid.get(category.getName());
				String internalCategoryIdentity = (String) categoryIndex2Identity.get(new Integer(i));

				String categoryIdentity = getParentCategoryIdentity(businessCategories, category.getName(), parentRid);

				if (category.getReferencedTerms() != null && category.getReferencedTerms().getTermRefCount() > 0) {
					TermRef[] referencedTerms = category.getReferencedTerms().getTermRef();
					for (int j = 0; j < referencedTerms.length; j++) {

						TermRef termRef = referencedTerms[j];

						checkCategoryContainReferencedTerm(termReferenceRids, this.fRid2TermIndex, termIndex2Identity, businessTerms, category.getName(), internalCategoryIdentity, categoryIdentity, termRef.getRid(), termRef
								.getIdentity(), CATEGORIES);
					}
				}
			}
		}
	}

	/**
	 * Mirror of the category pass for terms and the categories that reference them. The term's own
	 * identity is built from its parent found among businessCategories plus the term name, because
	 * a term's parent is a category.
	 */
	@SuppressWarnings("unchecked")
	private void validateTermsExternalReferences(Map termName2ParentRid, List categoryReferenceRids, Map categoryIndex2Identity, Map termIndex2Identity, List businessCategories, List businessTerms) {
		if (GlossarySchemaUtil.glossaryHasTerms(fGlossary) && (!CollectionUtil.isEmpty(termName2ParentRid) || CollectionUtil.somethingIn(categoryReferenceRids))) {

			Term[] terms = fGlossary.getTerms().getTerm();
			for (int i = 0; i < terms.length; i++) {
				Term term = terms[i];

				String parentRid = (String) termName2ParentRid.get(term.getName());
				String internalTermIdentity = (String) termIndex2Identity.get(new Integer(i));

				String termIdentity = getParentCategoryIdentity(businessCategories, term.getName(), parentRid);

				if (term.getReferencedByCategories() != null && term.getReferencedByCategories().getCategoryRefCount() > 0) {
					CategoryRef[] referencedByCategories = term.getReferencedByCategories().getCategoryRef();
					for (int j = 0; j < referencedByCategories.length; j++) {
						CategoryRef categoryRef = referencedByCategories[j];

						checkCategoryContainReferencedTerm(categoryReferenceRids, this.fRid2CategoryIndex, categoryIndex2Identity, businessCategories, term.getName(), internalTermIdentity, termIdentity, categoryRef.getRid(),
								categoryRef.getIdentity(), TERMS);
					}
				}
			}
		}
	}

	/**
	 * Decides one reference. identity is the referring asset's identity rebuilt from the
	 * repository, or null. The referenced identity comes from the repository object when refRid
	 * was among the unresolved RIDs. Each missing side then falls back to the file, through
	 * internalIdentity or getIdentity. When neither side came from the repository, the method
	 * returns, since validateInternalReferences already judged any pair the file fully resolves.
	 */
	@SuppressWarnings("unchecked")
	private void checkCategoryContainReferencedTerm(List referenceRids, Map rid2Index, Map index2Identity, List eObjects, String name, String internalIdentity, String identity, String refRid, String refIdentity, int referredByType) {

		String referencedIdentity = null;

		if (StringUtil.somethingIn(refRid, true) && referenceRids.contains(refRid)) {

			EObject referencedObject = GeneralUtils.getEObjectByRid(eObjects, refRid);
			if (referencedObject != null) {
				if (referredByType == TERMS) { // Term is referenced by Categories; called from Terms
					// Called from the term side, so the referenced object is a category; both
					// casts follow referredByType.
					referencedIdentity = IdentityUtil.getCategoryIdentityPath((BusinessCategory) referencedObject);
				} else { // Category references Terms; called from Categories
					referencedIdentity = IdentityUtil.getTermIdentityPath((BusinessTerm) referencedObject);
				}

			}
		}

		if (identity == null && referencedIdentity == null) {
			return; // skip looking further
		}

		if (identity == null) {
			identity = internalIdentity;

		} else if (referencedIdentity == null) {
			referencedIdentity = getIdentity(refRid, refIdentity, rid2Index, index2Identity);
		}

		// If category identity is sub-set of term ident.
		if (StringUtil.somethingIn(identity, true) && StringUtil.somethingIn(referencedIdentity, true)) {

			// referredByType keeps the argument order right, since the category identity always
			// goes first into isCategoryParentOfTerm. Example: a category built as "Finance::Risk"
			// and a referenced term found in the repository as "Finance::Risk::Exposure" give
			// XI0008.
			if (referredByType == CATEGORIES && isCategoryParentOfTerm(identity, referencedIdentity)) {
				addReferencedTermMessage(name, referencedIdentity, "errors.message.XI0008");

			} else if (referredByType == TERMS && isCategoryParentOfTerm(referencedIdentity, identity)) {
				addReferencedTermMessage(name, referencedIdentity, "errors.message.XI0009");
			}

		}
	}

	/**
	 * Returns the identity path of the object that parentRid names in the list, then "::" and
	 * name. Example: parent "Finance::Risk" and name "Exposure" give "Finance::Risk::Exposure".
	 * Returns null when parentRid is null or not in the list, or when there is no list.
	 */
	@SuppressWarnings("unchecked")
	private String getParentCategoryIdentity(List businessCategories, String name, String parentRid) {

		String categoryIdentity = null;
		if (parentRid != null && businessCategories != null) {
			BusinessCategory parentCategory = (BusinessCategory) GeneralUtils.getEObjectByRid(businessCategories, parentRid);
			if (parentCategory != null) {
				categoryIdentity = IdentityUtil.getCategoryIdentityPath(parentCategory) + "::" + name;
			}
		}
		return categoryIdentity;
	}

	/**
	 * The business logic for this method is the following: 1. For each asset having one or more custom attribute value,
	 * there is exactly one value per custom attribute definition. 2. Values match the valid values of the definitions
	 * in the file or in the repository.
	 * 
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 */
	private void validateCustomAttributeValues() throws ServiceException, InvalidUsageException, DataAccessException {
		// The single-value check runs before the valid-value checks; both add messages and neither
		// stops the other.
		validateSingleValuePerAssetAndDef();

		validateValuesMatchDefs();
	}

	/**
	 * Passes resource bundle keys, not display text; the overload resolves the key only when it
	 * finds a duplicate.
	 */
	private void validateSingleValuePerAssetAndDef() {
		// Categories:
		if (GlossarySchemaUtil.glossaryHasCategories(fGlossary)) {
			Category[] categories = fGlossary.getCategories().getCategory();
			for (int i = 0; i < categories.length; i++) {
				Category category = categories[i];
				validateCustomAttributeValues(category.getCustomAttributes(), "errors.label.category", category.getName());
			}
		}

		// Terms:
		if (GlossarySchemaUtil.glossaryHasTerms(fGlossary)) {
			Term[] terms = fGlossary.getTerms().getTerm();
			for (int i = 0; i < terms.length; i++) {
				Term term = terms[i];
				validateCustomAttributeValues(term.getCustomAttributes(), "errors.label.term", term.getName());
			}
		}
	}

	/**
	 * Overload taking one asset's values: finds custom attribute names that
	 * CollectionUtil.getDuplicates reports as given more than once. Collecting them into a HashSet
	 * makes each duplicated name yield exactly one XI0004 message, however often it repeats.
	 */
	@SuppressWarnings("unchecked")
	private void validateCustomAttributeValues(CustomAttributes customAttributes, String assetTypeKey, String assetName) {
		if (customAttributes != null && customAttributes.getCustomAttributeValueCount() > 0) {

			List<CustomAttributeValue> values = customAttributes.getCustomAttributeValueAsReference();

			List<String> attributeNames = CollectionUtil.mapElements(values, new ElementMapper<CustomAttributeValue, String>() {
				public String map(CustomAttributeValue cav) {
					return cav.getCustomAttribute();
				}
			});

			@SuppressWarnings("unchecked")
			Set<String> duplicateNames = new HashSet(CollectionUtil.getDuplicates(attributeNames));
			if (CollectionUtil.somethingIn(duplicateNames)) {
				String assetDisplay = GeneralUtils.getMessage(fResourceBundle, assetTypeKey).toLowerCase();

				Iterator<String> iter = duplicateNames.iterator();
				while (iter.hasNext()) {
					String custAttrName = iter.next();
					String[] args = { assetDisplay, assetName, custAttrName };
					String message = GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.XI0004", args);
					validationMessages.add(message);
				}
			}
		}

	}

	/**
	 * Builds name lookups from the file's definitions, using empty maps when a definition list is
	 * absent. Values are then checked against file definitions and afterwards against repository
	 * definitions for names the file lacks. Each value meets at most one definition, because the
	 * repository pass only looks at names missing from the file map.
	 */
	@SuppressWarnings("unchecked")
	private void validateValuesMatchDefs() throws ServiceException, InvalidUsageException, DataAccessException {

		// HashMap keys are exact names, so a value naming "owner" does not match a file definition
		// "Owner" and is left for the repository pass.
		Map name2CategoryDef = (fGlossary.getCategoryCustomAttributes() == null ? new HashMap() : mapName2CustomAttributeDef(fGlossary.getCategoryCustomAttributes().getCustomAttributeDef()));

		Map name2TermDef = (fGlossary.getTermCustomAttributes() == null ? new HashMap() : mapName2CustomAttributeDef(fGlossary.getTermCustomAttributes().getCustomAttributeDef()));

		validateCategoryValuesMatchFileDefs(name2CategoryDef);

		validateTermValuesMatchFileDefs(name2TermDef);

		validateCategoryValuesMatchRepositoryDefs(name2CategoryDef);

		validateTermValuesMatchRepositoryDefs(name2TermDef);
	}

	/**
	 * Validate category custom attribute values against category custom attribute definitions contained in the file.
	 */
	@SuppressWarnings("unchecked")
	private void validateCategoryValuesMatchFileDefs(Map name2CategoryDef) {

		// Skipped when the file defines no category custom attributes, since every lookup would
		// miss.
		if (GlossarySchemaUtil.glossaryHasCategories(fGlossary) && GlossarySchemaUtil.glossaryHasCategoryCustomAttributes(fGlossary)) {
			String categoryLabel = GeneralUtils.getMessage(fResourceBundle, "errors.label.category");
			Category[] categories = fGlossary.getCategories().getCategory();
			for (int i = 0; i < categories.length; i++) {
				Category category = categories[i];

				validateCustomAttributes(category.getCustomAttributes(), name2CategoryDef, categoryLabel, category.getName());
			}

		}
	}

	/**
	 * Validate term custom attribute values against term custom attribute definitions contained in the file.
	 */
	@SuppressWarnings("unchecked")
	private void validateTermValuesMatchFileDefs(Map name2TermDef) {
		if (GlossarySchemaUtil.glossaryHasTerms(fGlossary) && GlossarySchemaUtil.glossaryHasTermCustomAttributes(fGlossary)) {
			String termLabel = GeneralUtils.getMessage(fResourceBundle, "errors.label.term");
			Term[] terms = fGlossary.getTerms().getTerm();
			for (int i = 0; i < terms.length; i++) {
				Term term = terms[i];
				validateCustomAttributes(term.getCustomAttributes(), name2TermDef, termLabel, term.getName());
			}

		}
	}

	/**
	 * Keys each file definition by its exact name; a later definition with the same name replaces
	 * an earlier one.
	 */
	@SuppressWarnings("unchecked")
	private Map mapName2CustomAttributeDef(com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef[] customAttributeDef) {

		Map name2Def = new HashMap(customAttributeDef.length);
		for (int i = 0; i < customAttributeDef.length; i++) {
			com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef def = customAttributeDef[i];
			name2Def.put(def.getName(), def);
		}
		return name2Def;
	}

	/**
	 * Reports a value that fails its file definition through XI0010, listing the allowed values.
	 * Values whose name has no file definition are skipped here and left to the repository pass.
	 */
	@SuppressWarnings("unchecked")
	private void validateCustomAttributes(CustomAttributes customAttributes, Map name2Def, String assetDisplay, String assetName) {
		if (customAttributes != null && customAttributes.getCustomAttributeValueCount() > 0) {
			CustomAttributeValue[] categoryValues = customAttributes.getCustomAttributeValue();
			for (int j = 0; j < categoryValues.length; j++) {
				CustomAttributeValue value = categoryValues[j];

				com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef def = (com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef) name2Def.get(value.getCustomAttribute());
				if (def != null && !isValueValid(def, value.getValue())) {
					// Reached only after isValueValid returned false, which needs a non-null
					// valid-values element with at least one entry.
					List validValues = CollectionUtil.mapElements(def.getValidValues().getValidValue(), fValidValuesMapper);

					String validValuesStr = CollectionUtil.asString(validValues, null, "\"", "\"", "\", \"");
					String[] args = { value.getValue(), assetDisplay, assetName, def.getName(), validValuesStr };

					String message = GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.XI0010", args);
					validationMessages.add(message);
				}
			}

		}
	}

	/**
	 * An empty value, a missing valid-values element or an empty valid-value list accepts
	 * anything; otherwise the value must equal one listed value. Example: with allowed "High" and
	 * "Low", the value "high" is rejected, because List.contains uses String.equals.
	 */
	private boolean isValueValid(com.ibm.bg.importexport.xml.schema.generated.CustomAttributeDef def, String value) {
		if (StringUtil.isEmpty(value, true) || def.getValidValues() == null) {
			return true;
		}

		if (def.getValidValues().getValidValueCount() != 0) {
			List validValues = CollectionUtil.mapElements(def.getValidValues().getValidValue(), fValidValuesMapper);
			return validValues.contains(value);
		} else {
			return true;
		}
	}

	/**
	 * Validate category custom attribute values against string values of category custom attribute definitions already
	 * existing in the repository. The values which correspond to definitions in the file are re-evaluated in
	 * validateCategoryValuesMatchFileDefs().
	 * 
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 * @throws ServiceException
	 */
	@SuppressWarnings("unchecked")
	private void validateCategoryValuesMatchRepositoryDefs(Map name2CategoryDef) throws ServiceException, InvalidUsageException, DataAccessException {

		if (GlossarySchemaUtil.glossaryHasCategories(fGlossary)) {
			Category[] categories = fGlossary.getCategories().getCategory();

			// category custom attribute definition names for which repository definitions should be checked
			List defNamesNotInFile = getDefsNotInFile(categories, name2CategoryDef);

			if (!CollectionUtil.isEmpty(defNamesNotInFile)) {

				// Only names missing from the file are fetched, with the category type constant
				// and the model URI; the list may repeat a name used by several categories.
				List customAttributeDefs = fCommonServices.getCustomAttributeDefs(defNamesNotInFile, GlossaryModelConstants.BUSINESS_CATEGORY, "http:///2.0/GlossaryExtensions.ecore");

				// Names with no repository definition get no entry here, and their values are then
				// not reported.
				Map name2Def = CollectionUtil.mapUnique(customAttributeDefs, apiDef2Name);

				String assetDisplay = GeneralUtils.getMessage(fResourceBundle, "errors.label.category");

				for (int i = 0; i < categories.length; i++) {
					Category category = categories[i];
					checkValuesMatchDefs(category.getCustomAttributes(), defNamesNotInFile, name2Def, assetDisplay, category.getName());
				}
			}
		}
	}

	/**
	 * Collects, in order and with repeats, each custom attribute name used by the categories that
	 * is not a key of name2Def.
	 */
	@SuppressWarnings("unchecked")
	private List getDefsNotInFile(Category[] categories, Map name2Def) {
		List defNames = new ArrayList();
		for (int i = 0; i < categories.length; i++) {
			CustomAttributes customAttributes = categories[i].getCustomAttributes();
			addDefsNotInFile(name2Def, defNames, customAttributes);
		}
		return defNames;
	}

	/**
	 * Shared by both getDefsNotInFile overloads; adds nothing when an asset has no custom
	 * attribute values.
	 */
	@SuppressWarnings("unchecked")
	private void addDefsNotInFile(Map name2Def, List defNames, CustomAttributes customAttributes) {
		if (customAttributes != null && customAttributes.getCustomAttributeValueCount() > 0) {
			CustomAttributeValue[] values = customAttributes.getCustomAttributeValue();
			for (int j = 0; j < values.length; j++) {
				String defName = values[j].getCustomAttribute();
				if (name2Def.get(defName) == null) {
					defNames.add(defName);
				}
			}
		}
	}

	/**
	 * Checks values against repository definitions, only for names in defNamesNotInFile, so values
	 * already judged against file definitions are not judged again. A value is reported through
	 * XI0010 only when a repository definition exists and has rule codes that do not include it.
	 * Unlike isValueValid, an empty value is compared too and is reported when no rule code
	 * matches it.
	 */
	@SuppressWarnings("unchecked")
	private void checkValuesMatchDefs(CustomAttributes customAttributes, List defNamesNotInFile, Map name2Def, String assetDisplay, String assetName) {
		if (customAttributes != null && customAttributes.getCustomAttributeValueCount() > 0) {
			CustomAttributeValue[] values = customAttributes.getCustomAttributeValue();
			for (int j = 0; j < values.length; j++) {
				CustomAttributeValue value = values[j];
				String defName = value.getCustomAttribute();

				if (defNamesNotInFile.contains(defName)) {

					CustomAttributeDef def = (CustomAttributeDef) name2Def.get(defName);
					List validValues = getValidValues(def);

					if (def != null && CollectionUtil.somethingIn(validValues) && !validValues.contains(value.getValue())) {
						String validValuesStr = CollectionUtil.asString(validValues, null, "\"", "\"", "\", \"");
						String[] args = { value.getValue(), assetDisplay, assetName, def.getName(), validValuesStr };

						String message = GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.XI0010", args);
						validationMessages.add(message);
					}
				}
			}

		}
	}

	/**
	 * Returns the rule codes of a ValidValueList definition, or null when the definition is null,
	 * has no valid values, uses another kind of valid-value object or lists none; a null result
	 * means the value is not checked.
	 */
	private List getValidValues(CustomAttributeDef def) {
		List validValues = null;
		if (def != null && def.getHas_ValidValues() != null && def.getHas_ValidValues() instanceof ValidValueList && CollectionUtil.somethingIn(((ValidValueList) def.getHas_ValidValues()).getContains_ValidValues())) {

			List validValueObjects = ((ValidValueList) def.getHas_ValidValues()).getContains_ValidValues();
			validValues = CollectionUtil.mapElements(validValueObjects, new ElementMapper() {
				public Object map(Object obj) {
					return ((ValidValueRule) obj).getRuleCode();
				}
			});
		}
		return validValues;
	}

	/**
	 * Validate term custom attribute values against string values of term custom attribute definitions already existing in
	 * the repository. The values which correspond to definitions in the file are re-evaluated in
	 * validateTermValuesMatchFileDefs().
	 * 
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 * @throws ServiceException
	 */
	@SuppressWarnings("unchecked")
	private void validateTermValuesMatchRepositoryDefs(Map name2TermDef) throws ServiceException, InvalidUsageException, DataAccessException {

		if (GlossarySchemaUtil.glossaryHasTerms(fGlossary)) {
			Term[] terms = fGlossary.getTerms().getTerm();

			// term custom attribute definition names for which repository definitions should be checked
			List defNamesNotInFile = getDefsNotInFile(terms, name2TermDef);

			if (!CollectionUtil.isEmpty(defNamesNotInFile)) {

				// Term counterpart of the category fetch, asking for term definitions under the
				// same model URI.
				List customAttributeDefs = fCommonServices.getCustomAttributeDefs(defNamesNotInFile, GlossaryModelConstants.BUSINESS_TERM, "http:///2.0/GlossaryExtensions.ecore");

				Map name2Def = CollectionUtil.mapUnique(customAttributeDefs, apiDef2Name);

				String assetDisplay = GeneralUtils.getMessage(fResourceBundle, "errors.label.term");

				for (int i = 0; i < terms.length; i++) {
					Term term = terms[i];
					checkValuesMatchDefs(term.getCustomAttributes(), defNamesNotInFile, name2Def, assetDisplay, term.getName());
				}
			}
		}

	}

	/**
	 * Term overload; collects in order, with repeats, the names used by terms that are not keys of
	 * name2Def.
	 */
	@SuppressWarnings("unchecked")
	private List getDefsNotInFile(Term[] terms, Map name2Def) {
		List defNames = new ArrayList();
		for (int i = 0; i < terms.length; i++) {
			CustomAttributes customAttributes = terms[i].getCustomAttributes();
			addDefsNotInFile(name2Def, defNames, customAttributes);
		}
		return defNames;
	}

	/**
	 * Rules for Synonym Import:
	 * 1. Term belongs to only one Synonym group
	 * 2. Reference Preffered Term is a term within the same synonym group
	 * 3. Preffered Term is not deprecated
	 * 4. Synonym terms exist either in the file or in the repository
	 * 
	 * @throws InvalidUsageException
	 * @throws ServiceException
	 */
	private void validateSynonyms() throws ServiceException, InvalidUsageException, DataAccessException {
		if (GlossarySchemaUtil.glossaryHasSynonyms(fGlossary)) {
			SynonymGroup[] synonyms = fGlossary.getSynonymGroups().getSynonymGroup();
			for (int i = 0; i < synonyms.length; i++) {
				SynonymGroup synonym = synonyms[i];
				// The per-group checks run first; the two cross-group checks that may query the
				// repository run once after all groups.
				validateTermBelongToSingleSynonym(synonym, i);
				validatePreferredTermInSynonymTerms(synonym);
			}
			validatePreferredTermIsNotDeprecated(synonyms);
			validateSyonymsExistInFileOrRepository(synonyms);
		}
	}

	/*
	 * Check that no term of the given synonym group also belongs to a later synonym group.
	 */
	private void validateTermBelongToSingleSynonym(SynonymGroup synonym, int synonymIndex) {
		SynonymGroup allSynonyms[] = fGlossary.getSynonymGroups().getSynonymGroup();
		TermRef[] synonymTerms = synonym.getSynonyms().getTermRef();
		for (int i = 0; i < synonymTerms.length; i++) {
			TermRef termRef = synonymTerms[i];
			// Only later groups are searched, so each pair of groups sharing a term is reported
			// once, from the earlier group. Example: groups {A, B} and {B, C} give one XI0006 for
			// B while the first group is checked and none while the second is.
			for (int j = synonymIndex + 1; j < allSynonyms.length; j++) {
				SynonymGroup synonym2 = allSynonyms[j];
				if (synonym != synonym2 && CollectionUtil.contains(synonym2.getSynonyms().getTermRef(), termRef)) {
					// [Term identity path] is already a synonym with another term in the glossary XML file.
					String[] args = { termRef.getIdentity() };
					String message = GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.XI0006", args);
					validationMessages.add(message);
				}
			}
		}
	}

	/*
	 * Check that the synonyms reference existing terms either in the file or in the repository.
	 */
	private void validateSyonymsExistInFileOrRepository(SynonymGroup[] synonyms) {
		List<TermRefDef> synonymsNotInFile = getSynonymsNotInFile(synonyms);

		// The repository is queried only when at least one synonym term is missing from the file.
		if (CollectionUtil.somethingIn(synonymsNotInFile)) {
			List<TermRefDef> synonymsNotInRepository = getSynonymsNotInRepository(synonymsNotInFile);

			if (CollectionUtil.somethingIn(synonymsNotInRepository)) {
				for (TermRefDef termRef : synonymsNotInRepository) {
					validationMessages.add(GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.XI0017",
							new String[] { termRef.getIdentity() }));
				}
			}
		}
	}

	/**
	 * Iterate through all synonym groups, check if the synonyms in each group exist in the file and then return the list
	 * of the synonyms not in the file
	 * 
	 * @param synonyms
	 *            the array of synonym groups
	 * @return the list of synonyms not in the file
	 */
	private List<TermRefDef> getSynonymsNotInFile(SynonymGroup[] synonyms) {
		List<TermRef> synonymTerms = CollectionUtil.mapElements(synonyms,
		new ElementToListMapper<SynonymGroup, TermRef>() {
			public List<TermRef> mapToList(SynonymGroup synonym) {
				if (synonym.getSynonyms() != null && synonym.getSynonyms().getTermRefCount() > 0) {
					return synonym.getSynonyms().getTermRefAsReference();
				}
				// A group without synonym terms contributes nothing to the flattened list.
				return Collections.emptyList();
			}
		});

		// A flattened reference is kept when the glossary has no terms, or when neither its RID
		// nor its identity finds a term in the file.
		return CollectionUtil.getAllMatching(synonymTerms.toArray(new TermRefDef[synonymTerms.size()]), getTermRefsNotInFile());
	}

	/*
	 * Check if synonyms exist in the repository.
	 */
	private List<TermRefDef> getSynonymsNotInRepository(List<TermRefDef> synonymsNotInFile) {

		// Keyed by identity path, the form the repository query takes. References sharing an
		// identity collapse into one map entry, so a missing term is reported once however many
		// groups use it.
		Map<String, TermRefDef> identity2TermRef = CollectionUtil.mapUnique(synonymsNotInFile,
				new ElementMapper<TermRefDef, String>() {
					public String map(TermRefDef source) {
						return source.getIdentity();
					}
				});

		List<String> nonExistentTermIdentities = fServices.getNonExistentTerms(identity2TermRef.keySet(), workflowEnabled);

		// Keeps the references whose identity came back in the non-existent list; each becomes one
		// XI0017 message.
		return CollectionUtil.getAllMatching(identity2TermRef.entrySet().iterator(), new Filter<Map.Entry<String, TermRefDef>>() {
			public boolean accepts(Map.Entry<String, TermRefDef> entry) {
				return nonExistentTermIdentities.contains(entry.getKey());
			}
		}, new ElementMapper<Map.Entry<String, TermRefDef>, TermRefDef>() {
			public TermRefDef map(Map.Entry<String, TermRefDef> source) {
				return source.getValue();
			}
		});
	}

	/**
	 * Validate preferred term belongs to the same synonym group.
	 */
	private void validatePreferredTermInSynonymTerms(SynonymGroup synonym) {
		TermRef[] synonymTerms = synonym.getSynonyms().getTermRef();
		PreferredSynonym preferredSynonym = synonym.getPreferredSynonym();
		if (preferredSynonym != null) {
			// The membership test compares TermRef objects with the group's TermRef array, so the
			// preferred synonym's identity and RID are copied into a fresh TermRef first.
			TermRef termRef = new TermRef();
			termRef.setIdentity(preferredSynonym.getIdentity());
			termRef.setRid(preferredSynonym.getRid());

			if (!CollectionUtil.contains(synonymTerms, termRef)) {
				// [Term identity] is not a member of this [synonym group].
				String[] args = { preferredSynonym.getIdentity() };
				String message = GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.XI0005", args);
				validationMessages.add(message);
			}
		}
	}

	/**
	 * Validate that preferred term is not deprecated.
	 * 
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 * @throws ServiceException
	 */
	private void validatePreferredTermIsNotDeprecated(SynonymGroup[] synonyms) throws ServiceException, InvalidUsageException, DataAccessException {

		// step - check if preferred synonym is in File
		validateTermsInFile(synonyms);
		// step - check if preferred synonym is in repository
		validateTermsInRepository(synonyms);
	}

	/**
	 * Checks each preferred synonym that resolves to a term in this file and reports XI0007 when
	 * that term's status is DEPRECATED. The message names the reference identity, or the term's
	 * own name when the reference gave only a RID.
	 */
	private void validateTermsInFile(SynonymGroup[] synonyms) {
		if (GlossarySchemaUtil.glossaryHasTerms(fGlossary)) {
			for (int i = 0; i < synonyms.length; i++) {
				SynonymGroup synonymGroup = synonyms[i];
				PreferredSynonym preferredSynonym = synonymGroup.getPreferredSynonym();
				if (preferredSynonym != null) {
					String preferredIdentity = preferredSynonym.getIdentity();
					Term term = getTermByRidOrIdentity(preferredSynonym.getRid(), preferredIdentity);
					if (term != null && term.getStatus() != null && StatusType.DEPRECATED.equals(term.getStatus())) {

						// un-deprecate Term [Term name] before adding it to a Synonym.
						String[] args = { StringUtil.isEmpty(preferredIdentity, true) ? term.getName() : preferredIdentity };
						String message = GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.XI0007", args);
						validationMessages.add(message);
					}
				}
			}
		}
	}

	/**
	 * Looks a term up in the file: the RID is tried first and, when it is blank or unknown, the
	 * identity. Depends on the maps from initRidAndIdentityMaps, which validate builds before any
	 * synonym check. Returns null when neither matches or the glossary has no terms.
	 */
	private Term getTermByRidOrIdentity(String rid, String identity) {
		Term term = null;
		if (GlossarySchemaUtil.glossaryHasTerms(fGlossary)) {
			Integer termIndex = null;
			if (StringUtil.somethingIn(rid, true) && this.fRid2TermIndex.get(rid) != null) {
				termIndex = this.fRid2TermIndex.get(rid);
			} else if (StringUtil.somethingIn(identity, true) && this.fIdentity2TermIndex.get(identity) != null) {
				termIndex = this.fIdentity2TermIndex.get(identity);
			}
			if (termIndex != null) {
				term = fGlossary.getTerms().getTerm(termIndex.intValue());
			}
		}
		return term;
	}

	/**
	 * For preferred synonym terms not in the import XML, validate that repository terms are not deprecated.
	 * 
	 * @param synonyms
	 * @throws InvalidUsageException
	 * @throws ServiceException
	 */
	@SuppressWarnings("unchecked")
	private void validateTermsInRepository(SynonymGroup[] synonyms) throws ServiceException, InvalidUsageException, DataAccessException {

		// Only preferred synonyms that the file cannot resolve are checked against the repository.
		List preferredNotInFile = getPreferredTermsNotInFile();

		List preferredRids = CollectionUtil.mapElementsIgnoreNull(preferredNotInFile, new ElementMapper<PreferredSynonym, String>() {
			public String map(PreferredSynonym synonym) {
				return synonym.getRid();
			}
		});

		// Names sent to the repository are bare term names, the last segment after "::". Example:
		// "Finance::Risk::Exposure" gives "Exposure", and "Exposure" stays as it is; blank
		// identities map to null and are dropped.
		List preferredNames = CollectionUtil.mapElementsIgnoreNull(preferredNotInFile, new ElementMapper() {
			public Object map(Object o) {
				String identity = ((PreferredSynonym) o).getIdentity();
				if (StringUtil.isEmpty(identity, true)) {
					return null;
				}
				int separator = identity.lastIndexOf("::");
				return separator < 0 ? identity : identity.substring(separator + "::".length());
			}
		});

		if (CollectionUtil.somethingIn(preferredRids) || CollectionUtil.somethingIn(preferredNames)) {

			// A query by name can return deprecated terms of the same name under other parents, so
			// getDeprecatedPreferredTerms narrows the result by RID or full identity path before
			// any message is added.
			List deprecatedTerms = fServices.getDeprecatedTerms(preferredRids, preferredNames, isWorkflowEnabled());

			if (CollectionUtil.somethingIn(deprecatedTerms)) {

				List deprecatedPreferredTerms = getDeprecatedPreferredTerms(preferredNotInFile, deprecatedTerms);

				for (int i = 0; i < synonyms.length; i++) {
					PreferredSynonym preferredSynonym = synonyms[i].getPreferredSynonym();
					// The list holds the same PreferredSynonym objects taken from these groups, so
					// membership finds each affected group.
					if (preferredSynonym != null && deprecatedPreferredTerms.contains(preferredSynonym)) {

						// un-deprecate Term [TermIdentity] before adding it to a Synonym.
						String[] args = { StringUtil.isEmpty(preferredSynonym.getIdentity(), true) ? preferredSynonym.getRid() : preferredSynonym.getIdentity() };
						String message = GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.XI0007", args);
						validationMessages.add(message);
					}
				}
			}
		}
	}

	/**
	 * Collects each group's preferred synonym, dropping groups without one, and keeps those the
	 * file cannot resolve.
	 */
	private List<PreferredSynonym> getPreferredTermsNotInFile() {
		List<PreferredSynonym> allPreferred = CollectionUtil.mapElementsIgnoreNull(fGlossary.getSynonymGroups().getSynonymGroupAsReference(),
		new ElementMapper<SynonymGroup, PreferredSynonym>() {
			public PreferredSynonym map(SynonymGroup synonym) {
				return synonym.getPreferredSynonym();
			}
		});

		List<PreferredSynonym> preferredNotInFile = CollectionUtil.getAllMatching(allPreferred.iterator(), getTermRefsNotInFile());
		return preferredNotInFile;
	}

	/**
	 * Filter shared by the synonym and preferred-synonym checks; when the glossary has no terms it
	 * accepts every reference.
	 */
	private Filter<TermRefDef> getTermRefsNotInFile() {
		return new Filter<TermRefDef>() {
			public boolean accepts(TermRefDef termRef) {
				return !GlossarySchemaUtil.glossaryHasTerms(fGlossary) || getTermByRidOrIdentity(termRef.getRid(), termRef.getIdentity()) == null;
			}
		};
	}

	/**
	 * Keeps a preferred synonym when its RID is among the deprecated terms' RIDs or its identity
	 * equals one of their full identity paths. Example: a name query for "Exposure" returns
	 * deprecated "Sales::Exposure"; a preferred identity "Finance::Risk::Exposure" matches neither
	 * list and gets no message.
	 */
	@SuppressWarnings( { "rawtypes", "unchecked" })
	private List getDeprecatedPreferredTerms(List preferredNotInFile, List deprecatedTerms) {
		List deprecatedPreferredTerms = new ArrayList();

		List deprecatedTermRids = XMetaUtils.getEObjectRids(deprecatedTerms);

		List deprecatedTermIdentities = CollectionUtil.mapElements(deprecatedTerms, new ElementMapper() {
			public Object map(Object obj) {
				return IdentityUtil.getTermIdentityPath((BusinessTerm) obj);
			}
		});

		for (int i = 0; i < preferredNotInFile.size(); i++) {
			PreferredSynonym preferredTerm = (PreferredSynonym) preferredNotInFile.get(i);
			if ((StringUtil.somethingIn(preferredTerm.getRid(), true) && deprecatedTermRids.contains(preferredTerm.getRid())) || (StringUtil.somethingIn(preferredTerm.getIdentity(), true) && deprecatedTermIdentities
					.contains(preferredTerm.getIdentity()))) {

				deprecatedPreferredTerms.add(preferredTerm);
			}
		}
		return deprecatedPreferredTerms;
	}

	/**
	 * The business logic for this method is the following: for each generic asset reference assigned to a Term, the
	 * referenced package, class, attributes and references must exist in the repository
	 * 
	 */
	private void validateGenericAssignedAssets() {
		if (GlossarySchemaUtil.glossaryHasTerms(fGlossary)) {
			Term[] terms = fGlossary.getTerms().getTerm();
			for (int i = 0; i < terms.length; i++) {
				Term term = terms[i];

				if (term.getAssignedAssets() != null && term.getAssignedAssets().getItAssetRefListItemCount() > 0) {

					List assignedGenericAssets = getAssignedGenericAssets(term.getAssignedAssets().getItAssetRefListItem());
					if (CollectionUtil.somethingIn(assignedGenericAssets)) {
						for (int j = 0; j < assignedGenericAssets.size(); j++) {
							ItAssetRefListItem assetRefItem = (ItAssetRefListItem) assignedGenericAssets.get(j);

							// Each generic reference is checked on its own, so one term can yield
							// several XI0013 messages.
							checkAssetRef(term.getName(), assetRefItem.getItAssetRefListChoice().getAssetRef());
						}
					}
				}
			}
		}
	}

	/**
	 * Keeps the items whose choice holds an AssetRef; the category and term choices were already
	 * checked in validateAssignedAssets.
	 */
	private List getAssignedGenericAssets(ItAssetRefListItem[] itAssetRefListItem) {
		List assetItems = Arrays.asList(itAssetRefListItem);
		return CollectionUtil.getAllMatching(assetItems.iterator(), new Filter() {
			public boolean accepts(Object obj) {
				return (((ItAssetRefListItem) obj).getItAssetRefListChoice().getAssetRef() != null);
			}
		});
	}

	/**
	 * Validates an AssetRef against the EMF packages registered with the sandbox client. The
	 * package URI must resolve, the class must be a classifier of that package, and each named
	 * attribute and reference must be a feature of that class. Any exception from the package
	 * lookup counts as an unknown package. Checking stops at the first level that fails, so a bad
	 * package hides any error in its class name.
	 */
	private void checkAssetRef(String termName, AssetRef assetRef) {
		EPackage ePackage = null;
		try {
			ePackage = fServices.getSandboxClient().getRegisteredEPackage(assetRef.getPackageUri());
		} catch (Exception e) {
		}
		if (ePackage == null) {
			// Import/Export XML does not contain valid AssetRef package URI: [PackageUri] Referenced from: Package
			addGenericAssetMessage(assetRef.getPackageUri(), new AssetRefDescriptor().getAttributeDescriptors()[1].getXMLName(), termName);

		} else {
			// EPackage.getEClassifier returns null for an unknown name, which is reported just
			// below.
			EClass eClass = (EClass) ePackage.getEClassifier(assetRef.getClassName());
			if (eClass == null) {
				// Import/Export XML does not contain valid AssetRef class: [ClassName] Referenced from: ClassName
				addGenericAssetMessage(assetRef.getClassName(), new AssetRefDescriptor().getAttributeDescriptors()[0].getXMLName(), termName);

			} else {
				checkAttributeValues(termName, eClass, assetRef.getAttributeVal());

				checkReferenceValues(termName, eClass, assetRef.getReferenceVal());
			}
		}
	}

	private void addGenericAssetMessage(String value, String attribute, String termName) {
		// Import/Export XML does not contain valid [AssetRef package URI: XYZ] <[testPackageUri]> for Term <[Name]>.
		String[] args = { value, attribute, termName };
		String message = GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.XI0013", args);
		validationMessages.add(message);
	}

	/**
	 * Each named attribute must be an EAttribute of the class. getEStructuralFeature returns null
	 * for an unknown name, and a name that belongs to a reference fails the cast; the caught
	 * exception leaves eAttr null, so both cases report XI0013.
	 */
	private void checkAttributeValues(String termName, EClass eClass, AttributeVal[] attributeVals) {
		if (GeneralUtils.somethingIn(attributeVals)) {
			for (int i = 0; i < attributeVals.length; i++) {
				AttributeVal attributeVal = attributeVals[i];

				EAttribute eAttr = null;
				try {
					eAttr = (EAttribute) eClass.getEStructuralFeature(attributeVal.getName());

				} catch (ClassCastException cce) {
				}
				if (eAttr == null) {
					addGenericAssetMessage(attributeVal.getName(), new AttributeValDescriptor().getAttributeDescriptors()[0].getXMLName(), termName);
				}
			}
		}
	}

	/**
	 * Each named reference must be an EReference of the class, and a missing name or one naming an
	 * attribute is reported. A valid reference recurses into its nested AssetRef, whose own
	 * package URI is looked up again, so the checking depth follows the nesting in the XML.
	 */
	private void checkReferenceValues(String termName, EClass eClass, ReferenceVal[] referenceVals) {
		if (GeneralUtils.somethingIn(referenceVals)) {
			for (int i = 0; i < referenceVals.length; i++) {
				String referenceName = referenceVals[i].getReference();

				EReference eReference = null;
				try {
					eReference = (EReference) eClass.getEStructuralFeature(referenceName);

				} catch (ClassCastException cce) {
				}
				if (eReference == null) {
					addGenericAssetMessage(referenceName, new ReferenceValDescriptor().getAttributeDescriptors()[0].getXMLName(), termName);
				} else {
					// recursion
					checkAssetRef(termName, referenceVals[i].getAssetRef());
				}
			}
		}
	}

}
