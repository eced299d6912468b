package com.ibm.bg.services.analysis;

import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLAnalysis;

import org.eclipse.emf.ecore.EObject;

/**
 * Provides the analysis results of a table (a data collection): the latest data collection
 * analysis that refers to it.
 */
public class TableAnalysisProvider extends AbstractAnalysisProvider {

	/**
	 * @param id serialized id of the table
	 */
	public TableAnalysisProvider(String id) {
		super(id);
	}

	/**
	 * @return a {@link TableAnalysisData}, or null if the table has not been analyzed
	 */
	@Override
	public TableAnalysisData GetAnalysisData() {
		VRBG_ASCLAnalysis analysis = VRBG_ASCLAnalysis.eINSTANCE;
		EObject table = fetchAsset();
		EObject tableAnalysis = latest(queryReferring(analysis.getDataCollectionAnalysis(),
				analysis.getDataCollectionAnalysis_of_DataCollection(), table));
		if (tableAnalysis == null) {
			return null;
		}
		TableAnalysisData data = new TableAnalysisData();
		data.setFieldCount(getLong(tableAnalysis, analysis.getDataCollectionAnalysis_fieldCount()));
		data.setRowCount(getLong(tableAnalysis, analysis.getDataCollectionAnalysis_rowCount()));
		data.setInferredPrimaryKeys(getString(tableAnalysis, analysis.getDataCollectionAnalysis_inferredPrimaryKeys()));
		data.setInferredForeignKeys(getString(tableAnalysis, analysis.getDataCollectionAnalysis_inferredForeignKeys()));
		data.setPKDuplicateCount(getLong(tableAnalysis, analysis.getDataCollectionAnalysis_PKDuplicateCount()));
		data.setAggregatedFKViolationCount(getLong(tableAnalysis, analysis.getDataCollectionAnalysis_FKViolationCount()));
		data.setProjectName(getString(tableAnalysis, analysis.getAnalysisObject_projectName()));
		data.setReviewDate(getString(tableAnalysis, analysis.getAnalysisObject_reviewDate()));
		return data;
	}
}
