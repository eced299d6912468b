/*
 * Turns a column id into a ColumnAnalysisData. It fetches the column, queries the data field
 * analyses that refer to it, keeps the latest by review date and copies that analysis's values
 * into a new holder. It then adds the validity criteria found by two further queries on the
 * column. Every read goes through the inherited get helpers, so a feature the analysis class lacks
 * yields null, 0 or false instead of an error. The provider keeps only the id, and each call runs
 * fresh queries.
 */
package com.ibm.bg.services.analysis;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLAnalysis;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Provides the analysis results of a column (a data field): the latest data field analysis that
 * refers to it, and the validity range or reference table inferred for it.
 */
public class ColumnAnalysisProvider extends AbstractAnalysisProvider {

	/**
	 * @param id serialized id of the column
	 */
	public ColumnAnalysisProvider(String id) {
		super(id);
	}

	/**
	 * @return a {@link ColumnAnalysisData}, or null if the column has not been analyzed
	 */
	@Override
	public ColumnAnalysisData GetAnalysisData() {
		VRBG_ASCLAnalysis analysis = VRBG_ASCLAnalysis.eINSTANCE;
		EObject column = fetchAsset();
		// If the id matches no object, column is null, queryReferring returns an empty list and
		// latest returns null, so the method returns null below. Among several analyses, a dated
		// one replaces an undated one and a later date replaces an earlier one. Among undated ones
		// the first stays, so for A undated, B dated and C undated the result is B.
		EObject columnAnalysis = latest(queryReferring(analysis.getDataFieldAnalysis(),
				analysis.getDataFieldAnalysis_of_DataField(), column));
		if (columnAnalysis == null) {
			return null;
		}
		ColumnAnalysisData data = new ColumnAnalysisData();
		// column is non-null here, because a null column would have left columnAnalysis null and
		// returned above.
		data.setValidityCriteria(getValidityCriteria(column));
		data.setUniqueFlag(getBoolean(columnAnalysis, analysis.getDataFieldAnalysis_uniqueFlag()));
		data.setNumberValues(getLong(columnAnalysis, analysis.getDataFieldAnalysis_numberValues()));
		data.setNumberCompleteValues(getLong(columnAnalysis, analysis.getDataFieldAnalysis_numberCompleteValues()));
		data.setNumberValidValues(getLong(columnAnalysis, analysis.getDataFieldAnalysis_numberValidValues()));
		data.setNumberEmptyValues(getLong(columnAnalysis, analysis.getDataFieldAnalysis_numberEmptyValues()));
		data.setNumberNullValues(getLong(columnAnalysis, analysis.getDataFieldAnalysis_numberNullValues()));
		data.setNumberDistinctValues(getLong(columnAnalysis, analysis.getDataFieldAnalysis_numberDistinctValues()));
		data.setNumberPatterns(getLong(columnAnalysis, analysis.getDataFieldAnalysis_numberPatterns()));
		data.setNumberFormats(getLong(columnAnalysis, analysis.getDataFieldAnalysis_numberFormats()));
		data.setInferredDataType(getString(columnAnalysis, analysis.getDataFieldAnalysis_inferredDataType()));
		data.setInferredFormat(getString(columnAnalysis, analysis.getDataFieldAnalysis_inferredFormat()));
		data.setInferredLength(getLong(columnAnalysis, analysis.getDataFieldAnalysis_inferredLength()));
		// getLong always returns a Long, 0 when the value is unset, so this unboxing cannot throw.
		data.setInferredScale(getLong(columnAnalysis, analysis.getDataFieldAnalysis_inferredScale()).longValue());
		data.setInferredPrecision(getLong(columnAnalysis, analysis.getDataFieldAnalysis_inferredPrecision()).longValue());
		data.setMinimumValue(getString(columnAnalysis, analysis.getDataFieldAnalysis_minimumValue()));
		data.setMaximumValue(getString(columnAnalysis, analysis.getDataFieldAnalysis_maximumValue()));
		data.setProjectName(getString(columnAnalysis, analysis.getAnalysisObject_projectName()));
		return data;
	}

	/**
	 * A validity range inferred for the column comes before a reference table.
	 * 
	 * @return the criteria, or null if neither was inferred
	 */
	private ColumnValidityCriteria getValidityCriteria(EObject column) {
		VRBG_ASCLAnalysis analysis = VRBG_ASCLAnalysis.eINSTANCE;
		List<EObject> ranges = queryReferring(analysis.getValidityRange(), analysis.getValidityRange_inferredBy_DataField(),
				column);
		// Only the first range the query returns is used, and a range wins even if a validity
		// table also exists; among several ranges, the query's own order decides which comes
		// first.
		if (!ranges.isEmpty()) {
			EObject range = ranges.get(0);
			ColumnValidityCriteria criteria = new ColumnValidityCriteria();
			criteria.setValidityType(ColumnValidityCriteria.VALIDITY_RANGE_TYPE);
			criteria.setMinimumValidValue(getString(range, analysis.getValidityRange_minimumValue()));
			criteria.setMaximumValidValue(getString(range, analysis.getValidityRange_maximumValue()));
			return criteria;
		}
		List<EObject> tables = queryReferring(analysis.getValidityTable(), analysis.getValidityTable_inferredBy_DataField(),
				column);
		if (!tables.isEmpty()) {
			EObject table = tables.get(0);
			ColumnValidityCriteria criteria = new ColumnValidityCriteria();
			criteria.setValidityType(ColumnValidityCriteria.VALIDITY_TABLE_TYPE);
			// Keeps the text that getRepresentation gives for the table object, not the object
			// itself.
			criteria.setValidityTable(VRObjects.getRepresentation(table));
			return criteria;
		}
		return null;
	}
}
