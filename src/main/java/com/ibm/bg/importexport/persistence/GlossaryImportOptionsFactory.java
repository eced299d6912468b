/*
 * Builds the option objects handed to the asset import machinery: preprocess options that carry an
 * attribute value map, match options, options for a synonym-only import, and the merge options for
 * a full glossary import. On the main path, createImportOptions asks createMergeRules for global
 * default merge actions derived from the wizard's merge option. createMergeRules then attaches
 * per-reference rules from createMergeReferenceRules. createImportOptions finally sets the import
 * flags and the references whose objects are deleted automatically. The factory keeps no state of
 * its own, and each create method returns a newly constructed options object, so callers may
 * adjust what they receive.
 */
package com.ibm.bg.importexport.persistence;

import ASCLModel.ASCLModelPackage;

import GlossaryExtensions.GlossaryExtensionsPackage;

import com.ascential.xmeta.model.view.Insight.InsightPackage;
import com.ibm.bg.importexport.archive.aiimport.SynonymGroupHandler;
import com.ibm.bg.importexport.archive.client.BaseImportOptions;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportOptions;
import com.ibm.bg.importexport.archive.exception.GlossaryInterchangeFatalException;
import com.ibm.bg.importexport.archive.exception.IllegalInterchangeMappingFileException;
import com.ibm.bg.importexport.util.GlossaryImportUtils;
import com.ibm.xmeta.client.importexport.AssetImportMatchOptions;
import com.ibm.xmeta.client.importexport.AssetImportMergeOptions;
import com.ibm.xmeta.client.importexport.AssetImportOptions;
import com.ibm.xmeta.client.importexport.AssetImportPreprocessOptions;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetMergeRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeValueMap;
import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.ReferenceMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportFactory;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EReference;

public class GlossaryImportOptionsFactory {
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2011 All Rights Reserved."; //$NON-NLS-1$
	/**
	 * Shared entry point for the factory; the private constructor below keeps callers from
	 * building other instances.
	 */
	public static GlossaryImportOptionsFactory INSTANCE = new GlossaryImportOptionsFactory();

	private GlossaryImportOptionsFactory() {
	}

	/**
	 * @param mappingRules
	 * @return new instance of {@link AssetImportPreprocessOptions}
	 */
	public AssetImportPreprocessOptions createPreprocessOptions(AttributeValueMap mappingRules) {
		AssetImportPreprocessOptions preprocessOptions = new AssetImportPreprocessOptions();
		preprocessOptions.setAttributeValueMap(mappingRules);
		// Copy semantics are switched on for every preprocess run, and the mapping rules are
		// stored exactly as passed in.
		preprocessOptions.setUseCopySemantics(true);
		return preprocessOptions;
	}

	/**
	 * @return new instance of {@link AssetImportMatchOptions}
	 */
	public AssetImportMatchOptions createMatchOptions() {
		AssetImportMatchOptions matchOptions = new AssetImportMatchOptions();
		// Match options reuse the static IMPORTED_DATA_MERGE_RULES object from AssetImportOptions
		// instead of building new rules, so any change made to that object is seen by every match
		// that uses it.
		matchOptions.setAssetMergeRules(AssetImportOptions.IMPORTED_DATA_MERGE_RULES);
		return matchOptions;
	}

	/**
	 * @param targetSynonymsToDelete the list of synonyms that need to be removed from target model
	 * @return new instance of {@link AssetImportOptions}
	 */
	public AssetImportOptions createSynonymsImportOptions(List<String> targetSynonymsToDelete) {
		// Imported data wins for every attribute and reference kind.
		final XMetaImportExportFactory importExportFactory = XMetaImportExportFactory.eINSTANCE;
		final GlobalDefaultMergeRule defaultMergeRule = importExportFactory.createGlobalDefaultMergeRule();
		defaultMergeRule.setPluralAttributeDefault(com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction.IMPORTED_DATA_LITERAL);
		defaultMergeRule.setPluralContainmentRefDefault(com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction.IMPORTED_DATA_LITERAL);
		defaultMergeRule.setPluralNonContainmentRefDefault(com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction.IMPORTED_DATA_LITERAL);
		defaultMergeRule.setSingularAttributeDefault(com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction.IMPORTED_DATA_LITERAL);
		defaultMergeRule.setSingularContainmentRefDefault(com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction.IMPORTED_DATA_LITERAL);
		defaultMergeRule.setSingularNonContainmentRefDefault(com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction.IMPORTED_DATA_LITERAL);
		// Only a global default is set here and no reference rules are added, so the synonym-set
		// references follow the same imported-data action as everything else, unlike the rules
		// built in createMergeReferenceRules.
		final AssetMergeRules mergeRules = importExportFactory.createAssetMergeRules();
		mergeRules.setGlobalDefaultRule(defaultMergeRule);
		// create the import options
		final AssetImportOptions assetOptions = new AssetImportOptions();
		assetOptions.setAssetMergeRule(mergeRules);
		// These three flags are the same as in createImportOptions: no locks, unresolved link
		// points tolerated, duplicate identities rejected; keep the two methods in step if synonym
		// imports should behave like full imports.
		assetOptions.setAcquireLocks(false);
		assetOptions.setTolerateUnresolvedLinkPoints(true);
		assetOptions.setTolerateDuplicateIdentity(false);
		// Only the synonym-set-to-term reference is auto-deleted here, so term links dropped from
		// a replaced synonym set are removed along with it.
		assetOptions.setAutoDeleteReferences(CollectionUtil.asList(GlossaryExtensionsPackage.eINSTANCE.getSynonymSet_Has_BusinessTerm()));
		// the target synonyms to remove are given explicitly
		if (CollectionUtil.somethingIn(targetSynonymsToDelete)) {
			// This runs only for a list that CollectionUtil.somethingIn accepts; otherwise the
			// objects-to-delete setting keeps its default.
			assetOptions.setObjectsToDelete(targetSynonymsToDelete);
		}
		return assetOptions;
	}

	/**
	 * @param options GlossaryInterchangeImportOptions from client import wizard
	 * @param synonymsExitenceFlag flag of what will be used to merge synonyms
	 * @param previewOnly whether this should be just preview or it will perform actual operation
	 * @return new instance of {@link AssetImportMergeOptions}
	 * @throws IllegalInterchangeMappingFileException
	 * @throws GlossaryInterchangeFatalException
	 */
	public AssetImportMergeOptions createImportOptions(GlossaryInterchangeImportOptions options, int synonymsExitenceFlag,
			boolean previewOnly) throws IllegalInterchangeMappingFileException, GlossaryInterchangeFatalException {
		// create basic import options
		AssetMergeRules mergeRules = createMergeRules(options, synonymsExitenceFlag);
		AssetImportMergeOptions assetOptions = new AssetImportMergeOptions();
		assetOptions.setAssetMergeRules(mergeRules);
		assetOptions.setAcquireLocks(false);
		assetOptions.setTolerateUnresolvedLinkPoints(true);
		assetOptions.setTolerateDuplicateIdentity(false);
		// Besides the shared flags, a full import also deletes displaced objects and passes
		// previewOnly straight through, so a preview is computed with exactly the same rules as
		// the real run.
		assetOptions.setDeleteDisplacedObjects(true);
		assetOptions.setPreviewOnly(previewOnly);
		// references whose objects are deleted automatically
		List autoDeleteReferences = CollectionUtil.asList(ASCLModelPackage.eINSTANCE.getContactAssignment_AssignedFor_CommonObject(),
				ASCLModelPackage.eINSTANCE.getContactAssignment_Assigns_Principal(), ASCLModelPackage.eINSTANCE
						.getAnnotation_Of_CommonObject(), GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm_Of_BusinessCategory(),
				GlossaryExtensionsPackage.eINSTANCE.getClassification_ClassifiedBy_BusinessTerm(), GlossaryExtensionsPackage.eINSTANCE
						.getCommonObjectRef_ReferencedBy_BusinessDomain(), ASCLModelPackage.eINSTANCE.getAcl_Of_CommonObject(),
				InsightPackage.eINSTANCE.getCustomAttributeVal_Of_CustomAttributeDef());
		// The synonym-set reference auto-deleted in createSynonymsImportOptions is not in this
		// list of eight; during a full import, synonym references are governed by the reference
		// rules from createMergeReferenceRules.
		assetOptions.setAutoDeleteReferences(autoDeleteReferences);
		return assetOptions;
	}

	/**
	 * @param options GlossaryInterchangeImportOptions from client import wizard
	 * @param synonymsExitenceFlag flag of what will be used to merge synonyms
	 * @return merge rules for reference in importing collection
	 */
	private AssetMergeRules createMergeRules(GlossaryInterchangeImportOptions options, int synonymsExitenceFlag) {
		final XMetaImportExportFactory importExportFactory = XMetaImportExportFactory.eINSTANCE;
		MergeAction pluralMergeAction;
		// The wizard's integer merge option drives both plural and singular defaults below.
		int mergeOption = options.getMergeOption();
		// merge options 4 and 5 combine plural values
		if (mergeOption == BaseImportOptions.MERGE_SOURCE_BIAS || mergeOption == BaseImportOptions.MERGE_TARGET_BIAS) {
			// For the two bias options, plural attributes and references keep values from both
			// sides instead of the action the option code itself would map to.
			pluralMergeAction = MergeAction.COMBINED_DATA_LITERAL;
		} else {
			// Any other option maps to the MergeAction literal with the same integer value, so the
			// option codes in BaseImportOptions must stay aligned with the MergeAction values.
			pluralMergeAction = MergeAction.get(mergeOption);
		}
		// Singular values always use the direct mapping; with MERGE_SOURCE_BIAS, for example,
		// plural defaults become COMBINED_DATA while singular defaults become
		// MergeAction.get(MERGE_SOURCE_BIAS).
		MergeAction singularMergeAction = MergeAction.get(mergeOption);
		GlobalDefaultMergeRule defaultMergeRule = importExportFactory.createGlobalDefaultMergeRule();
		defaultMergeRule.setPluralAttributeDefault(pluralMergeAction);
		defaultMergeRule.setPluralContainmentRefDefault(pluralMergeAction);
		defaultMergeRule.setPluralNonContainmentRefDefault(pluralMergeAction);
		defaultMergeRule.setSingularAttributeDefault(singularMergeAction);
		defaultMergeRule.setSingularContainmentRefDefault(singularMergeAction);
		defaultMergeRule.setSingularNonContainmentRefDefault(singularMergeAction);
		AssetMergeRules mergeRules = importExportFactory.createAssetMergeRules();
		mergeRules.setGlobalDefaultRule(defaultMergeRule);
		List<ReferenceMergeRule> referenceRules = createMergeReferenceRules(options, synonymsExitenceFlag);
		// The reference rules are attached through the reflective eSet on the ReferenceRules
		// feature; for a many-valued EMF feature this replaces the list's contents with the given
		// rules.
		mergeRules.eSet(XMetaImportExportPackage.eINSTANCE.getAssetMergeRules_ReferenceRules(), referenceRules);
		return mergeRules;
	}

	/**
	 * @param options GlossaryInterchangeImportOptions from client import wizard
	 * @param synonymsExitenceFlag flag of what will be used to merge synonyms
	 * @return list of merge rules for reference in importing collection
	 */
	private List<ReferenceMergeRule> createMergeReferenceRules(GlossaryInterchangeImportOptions options, int synonymsExitenceFlag) {
		GlossaryExtensionsPackage bgModelPackage = GlossaryExtensionsPackage.eINSTANCE;
		// At most six rules are added (one for contact assignments, three for synonyms and two for
		// category containment), so the initial capacity of seven is never exceeded.
		List<ReferenceMergeRule> referenceRules = new ArrayList<ReferenceMergeRule>(7);
		// This is the direct mapping, not the COMBINED substitute that createMergeRules uses for
		// plural defaults, so contact assignments follow the plain option even under the bias
		// options.
		MergeAction currentMergeAction = MergeAction.get(options.getMergeOption());
		referenceRules.add(GlossaryImportUtils
				.createReferenceMergeRule(null, ASCLModelPackage.eINSTANCE.getCommonObject_Has_ContactAssignment(), currentMergeAction));
		// flag 1 takes the imported synonyms, anything else keeps the existing ones
		MergeAction synonymMergeAction = (synonymsExitenceFlag == SynonymGroupHandler.SYNONYMS_EXIST_ON_SOURCE_ONLY) ? MergeAction.IMPORTED_DATA_LITERAL
				: MergeAction.EXISTING_DATA_LITERAL;
		// The same action goes to all three synonym references (term to set, preferred term in
		// set, set to terms), so both directions of the term and synonym-set link are resolved the
		// same way.
		referenceRules.add(GlossaryImportUtils.createReferenceMergeRule(null, bgModelPackage.getBusinessTerm_Of_SynonymSet(),
				synonymMergeAction));
		referenceRules.add(GlossaryImportUtils.createReferenceMergeRule(null, bgModelPackage.getBusinessTerm_IsPreferredIn_SynonymSet(),
				synonymMergeAction));
		referenceRules.add(GlossaryImportUtils
				.createReferenceMergeRule(null, bgModelPackage.getSynonymSet_Has_BusinessTerm(), synonymMergeAction));
		int customMergeOption = options.getCustomMergeOption();
		// Only these two custom options add the containment rules below; for any other value,
		// category sub-containers and contained terms fall back to the global defaults from
		// createMergeRules.
		if (customMergeOption == BaseImportOptions.MERGE_IGNORE || customMergeOption == BaseImportOptions.MERGE_REPLACE_KEEP_CATEGORY_CONTAINMENTS) {
			// Sub-container merging is limited to BusinessCategory owners by the first argument,
			// while the term containment rule below passes null there.
			referenceRules.add(GlossaryImportUtils.createReferenceMergeRule(bgModelPackage.getBusinessCategory(), bgModelPackage
					.getBusinessContainer_Sub_BusinessContainer(), MergeAction.COMBINED_DATA_LITERAL));
			referenceRules.add(GlossaryImportUtils.createReferenceMergeRule(null, bgModelPackage
					.getBusinessCategory_Contains_BusinessTerm(), MergeAction.COMBINED_DATA_LITERAL));
		}
		// The list holds four rules, or six when one of the two custom options above was chosen.
		return referenceRules;
	}
}
