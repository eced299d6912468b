package com.ibm.bg.services.analysis;

/**
 * Provides the stored analysis results of one asset (a table or a column).
 */
public interface AnalysisProviderInt {

	/**
	 * @return the analysis results of the asset, or null if the asset has not been analyzed
	 */
	public Object GetAnalysisData();
}
