/* Stand-in for the repository's asset import/export client: options of a one-step import (match and merge). */
package com.ibm.xmeta.client.importexport;

import java.util.ArrayList;
import java.util.List;

import com.ibm.xmeta.shared.model.XMetaImportExport.AssetMergeRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportFactory;

public class AssetImportOptions extends AssetImportMergeOptions {

	/** Merge rules under which the imported data wins for every attribute and reference. */
	public static final AssetMergeRules IMPORTED_DATA_MERGE_RULES = createRules(MergeAction.IMPORTED_DATA_LITERAL);

	private List<String> fObjectsToDelete = new ArrayList<String>();

	private static AssetMergeRules createRules(MergeAction action) {
		XMetaImportExportFactory factory = XMetaImportExportFactory.eINSTANCE;
		GlobalDefaultMergeRule rule = factory.createGlobalDefaultMergeRule();
		rule.setPluralAttributeDefault(action);
		rule.setPluralContainmentRefDefault(action);
		rule.setPluralNonContainmentRefDefault(action);
		rule.setSingularAttributeDefault(action);
		rule.setSingularContainmentRefDefault(action);
		rule.setSingularNonContainmentRefDefault(action);
		AssetMergeRules rules = factory.createAssetMergeRules();
		rules.setGlobalDefaultRule(rule);
		return rules;
	}

	public void setAssetMergeRule(AssetMergeRules rules) {
		setAssetMergeRules(rules);
	}

	/** RIDs of repository objects the import deletes. */
	public void setObjectsToDelete(List<String> rids) {
		fObjectsToDelete = rids == null ? new ArrayList<String>() : rids;
	}

	public List<String> getObjectsToDelete() {
		return fObjectsToDelete;
	}
}
