/* Stand-in for the repository's asset import/export client: options of matching imported objects against the repository. */
package com.ibm.xmeta.client.importexport;

import com.ibm.xmeta.shared.model.XMetaImportExport.AssetMergeRules;

public class AssetImportMatchOptions {

	private AssetMergeRules fMergeRules;

	public void setAssetMergeRules(AssetMergeRules rules) {
		fMergeRules = rules;
	}

	public AssetMergeRules getAssetMergeRules() {
		return fMergeRules;
	}
}
