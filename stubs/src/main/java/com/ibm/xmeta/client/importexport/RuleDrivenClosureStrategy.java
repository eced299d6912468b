/* Stand-in for the repository's asset import/export client: the closure strategy of an export, driven by
 * closure rules (global defaults for contained, mandatory and referenced objects, and rules per reference). */
package com.ibm.xmeta.client.importexport;

import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;

public class RuleDrivenClosureStrategy {

	private final AssetClosureRules fRules;

	public RuleDrivenClosureStrategy(AssetClosureRules rules) {
		fRules = rules;
	}

	public AssetClosureRules getAssetClosureRules() {
		return fRules;
	}
}
