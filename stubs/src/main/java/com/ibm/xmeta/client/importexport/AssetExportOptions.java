/* Stand-in for the repository's asset import/export client: options of an export. */
package com.ibm.xmeta.client.importexport;

import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportFactory;

public class AssetExportOptions {

	/** Contained and mandatory objects are exported, referenced ones as link points. */
	public static final AssetExportOptions CLOSURE_RULES_INCLUDE_CONTAINED_AND_MANDATORY = createDefault();

	private RuleDrivenClosureStrategy fClosureStrategy;
	private boolean fExportRequiredContextAsStubs;
	private String fXmiEncoding = "UTF-8";

	public AssetExportOptions() {
	}

	private static AssetExportOptions createDefault() {
		XMetaImportExportFactory factory = XMetaImportExportFactory.eINSTANCE;
		AssetClosureRules rules = factory.createAssetClosureRules();
		GlobalDefaultClosureRule rule = factory.createGlobalDefaultClosureRule();
		rule.setContainedObjectDefault(ClosureAction.INCLUDE_LITERAL);
		rule.setMandatoryObjectDefault(ClosureAction.INCLUDE_LITERAL);
		rule.setReferencedObjectDefault(ClosureAction.LINKPOINT_LITERAL);
		rules.setGlobalDefaultRule(rule);
		AssetExportOptions options = new AssetExportOptions();
		options.setAssetClosureStrategy(new RuleDrivenClosureStrategy(rules));
		return options;
	}

	public void setAssetClosureStrategy(RuleDrivenClosureStrategy strategy) {
		fClosureStrategy = strategy;
	}

	public RuleDrivenClosureStrategy getAssetClosureStrategy() {
		return fClosureStrategy;
	}

	/** Whether required context outside the export is written as references to the repository instead of link points. */
	public void setExportRequiredContextAsStubs(boolean value) {
		fExportRequiredContextAsStubs = value;
	}

	public boolean isExportRequiredContextAsStubs() {
		return fExportRequiredContextAsStubs;
	}

	public void setXmiEncoding(String encoding) {
		fXmiEncoding = encoding;
	}

	public String getXmiEncoding() {
		return fXmiEncoding;
	}
}
