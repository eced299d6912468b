package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

// Accessors that look up investigate-related functions and simple classes by their unique IDs.
public class OMWB_investigate {

	// Function: efeat:investigate*ColumnAnalysisStatus*FormatAnalysisReviewDate
	public OMFunction getColumnAnalysisStatus_FormatAnalysisReviewDate() {
		// Each call parses the ID string and looks it up again, because this class caches nothing,
		// so calling a getter in a loop repeats that work every time. The cast throws
		// ClassCastException if the ID resolves to an object that is not an OMFunction. A null
		// result passes the cast unchanged and reaches the assert.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*FormatAnalysisReviewDate"));
		// The assert runs only when the JVM has assertions enabled (-ea). Otherwise a failed
		// lookup returns null to the caller. Every getter in this class can therefore hand back
		// null, and callers must not rely on this check to stop them before they dereference the
		// result.
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*FormatAnalysisReviewUser
	public OMFunction getColumnAnalysisStatus_FormatAnalysisReviewUser() {
		// Feature getters follow one naming rule: "efeat:investigate*X*Y" maps to getX_Y. For
		// example, "efeat:investigate*ColumnCompleteness*NullFlag" maps to
		// getColumnCompleteness_NullFlag. Nothing in the code ties the method name to the string,
		// so renaming one leaves the other unchanged.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*FormatAnalysisReviewUser"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*FormatAnalysisStatus
	public OMFunction getColumnAnalysisStatus_FormatAnalysisStatus() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*FormatAnalysisStatus"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*FrequencyDistributionDate
	public OMFunction getColumnAnalysisStatus_FrequencyDistributionDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*FrequencyDistributionDate"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*FrequencyDistributionReviewUser
	public OMFunction getColumnAnalysisStatus_FrequencyDistributionReviewUser() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*FrequencyDistributionReviewUser"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*FrequencyDistributionsStatus
	public OMFunction getColumnAnalysisStatus_FrequencyDistributionsStatus() {
		// The plural "FrequencyDistributions" in this ID is kept as it stands, unlike the singular
		// in the neighbouring FrequencyDistribution IDs. The method name mirrors that spelling.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*FrequencyDistributionsStatus"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*PatternAnalysisDate
	public OMFunction getColumnAnalysisStatus_PatternAnalysisDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*PatternAnalysisDate"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*PatternAnalysisReviewDate
	public OMFunction getColumnAnalysisStatus_PatternAnalysisReviewDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*PatternAnalysisReviewDate"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*PatternAnalysisReviewUser
	public OMFunction getColumnAnalysisStatus_PatternAnalysisReviewUser() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*PatternAnalysisReviewUser"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*PatternAnalysisStatus
	public OMFunction getColumnAnalysisStatus_PatternAnalysisStatus() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*PatternAnalysisStatus"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*ProfilingDate
	public OMFunction getColumnAnalysisStatus_ProfilingDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*ProfilingDate"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*ProfilingStatus
	public OMFunction getColumnAnalysisStatus_ProfilingStatus() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*ProfilingStatus"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*PropertiesAnalysisDate
	public OMFunction getColumnAnalysisStatus_PropertiesAnalysisDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*PropertiesAnalysisDate"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*PropertiesAnalysisReviewDate
	public OMFunction getColumnAnalysisStatus_PropertiesAnalysisReviewDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*PropertiesAnalysisReviewDate"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*PropertiesAnalysisReviewUser
	public OMFunction getColumnAnalysisStatus_PropertiesAnalysisReviewUser() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*PropertiesAnalysisReviewUser"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*PropertiesAnalysisStatus
	public OMFunction getColumnAnalysisStatus_PropertiesAnalysisStatus() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*PropertiesAnalysisStatus"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*QuintileAnalysisDate
	public OMFunction getColumnAnalysisStatus_QuintileAnalysisDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*QuintileAnalysisDate"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*QuintileAnalysisReviewDate
	public OMFunction getColumnAnalysisStatus_QuintileAnalysisReviewDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*QuintileAnalysisReviewDate"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnAnalysisStatus*QuintileAnalysisStatus
	public OMFunction getColumnAnalysisStatus_QuintileAnalysisStatus() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnAnalysisStatus*QuintileAnalysisStatus"));
		assert(prop != null);
		return prop;
	}
	
	// eclass:investigate*ColumnCompleteness
	public OMSimpleClass getColumnCompleteness() {
		// Class getters use the "eclass:" prefix and cast to OMSimpleClass, and
		// "eclass:investigate*X" maps to getX. If an "efeat:" ID is paired with this cast, or an
		// "eclass:" ID with the OMFunction cast, the call throws ClassCastException once the
		// lookup finds the other type.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnCompleteness"));
		// This is the same assert as in the feature getters. With assertions disabled, a missing
		// class comes back as null rather than failing here.
		assert( cls != null );
		return cls;
	}

	// Function: efeat:investigate*ColumnCompleteness*ColumnAnalysisMaster
	public OMFunction getColumnCompleteness_ColumnAnalysisMaster() {
		// The feature name ColumnAnalysisMaster appears under several classes: ColumnCompleteness,
		// ColumnDomainAnalysis, ColumnDomainBaseline, ColumnFormatBaseline and ColumnFormatMask.
		// The class segment between the asterisks keeps these IDs apart. The method name repeats
		// that segment so the Java names stay distinct as well.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnCompleteness*ColumnAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnCompleteness*CompletenessDescription
	public OMFunction getColumnCompleteness_CompletenessDescription() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnCompleteness*CompletenessDescription"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnCompleteness*DefaultFlag
	public OMFunction getColumnCompleteness_DefaultFlag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnCompleteness*DefaultFlag"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnCompleteness*EmptyFlag
	public OMFunction getColumnCompleteness_EmptyFlag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnCompleteness*EmptyFlag"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnCompleteness*NullFlag
	public OMFunction getColumnCompleteness_NullFlag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnCompleteness*NullFlag"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnCompleteness*SpaceFlag
	public OMFunction getColumnCompleteness_SpaceFlag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnCompleteness*SpaceFlag"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnCompleteness*TotalDefaults
	public OMFunction getColumnCompleteness_TotalDefaults() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnCompleteness*TotalDefaults"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnCompleteness*ZeroFlag
	public OMFunction getColumnCompleteness_ZeroFlag() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnCompleteness*ZeroFlag"));
		assert(prop != null);
		return prop;
	}
	
	// eclass:investigate*ColumnDataTypeSummary
	public OMSimpleClass getColumnDataTypeSummary() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnDataTypeSummary"));
		assert( cls != null );
		return cls;
	}

	// Function: efeat:investigate*ColumnDataTypeSummary*ColumnAnalysisResults
	public OMFunction getColumnDataTypeSummary_ColumnAnalysisResults() {
		// This feature's name differs from the ColumnAnalysisMaster used by the other classes in
		// this file. The ID string must name the feature exactly as it is registered, so it cannot
		// be made uniform with the others.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDataTypeSummary*ColumnAnalysisResults"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDataTypeSummary*DataType
	public OMFunction getColumnDataTypeSummary_DataType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDataTypeSummary*DataType"));
		assert(prop != null);
		return prop;
	}
	
	// eclass:investigate*ColumnDomainAnalysis
	public OMSimpleClass getColumnDomainAnalysis() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnDomainAnalysis"));
		assert( cls != null );
		return cls;
	}

	// Function: efeat:investigate*ColumnDomainAnalysis*ColumnAnalysisMaster
	public OMFunction getColumnDomainAnalysis_ColumnAnalysisMaster() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ColumnAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*ColumnRangeOutliers
	public OMFunction getColumnDomainAnalysis_ColumnRangeOutliers() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ColumnRangeOutliers"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*DomainDescription
	public OMFunction getColumnDomainAnalysis_DomainDescription() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*DomainDescription"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*DomainType
	public OMFunction getColumnDomainAnalysis_DomainType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*DomainType"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*ExternalDataCollection
	public OMFunction getColumnDomainAnalysis_ExternalDataCollection() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ExternalDataCollection"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*ExternalDataField
	public OMFunction getColumnDomainAnalysis_ExternalDataField() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ExternalDataField"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*ExternalDataFieldQualification
	public OMFunction getColumnDomainAnalysis_ExternalDataFieldQualification() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ExternalDataFieldQualification"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*ExternalDataFieldQualificationValue
	public OMFunction getColumnDomainAnalysis_ExternalDataFieldQualificationValue() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ExternalDataFieldQualificationValue"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*ExternalDataStore
	public OMFunction getColumnDomainAnalysis_ExternalDataStore() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ExternalDataStore"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*ExternalURI
	public OMFunction getColumnDomainAnalysis_ExternalURI() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ExternalURI"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*maxValidRangeValue
	public OMFunction getColumnDomainAnalysis_maxValidRangeValue() {
		// The lowercase start of "maxValidRangeValue" is part of the ID text and carries over into
		// the method name as written. The same applies to "minValidRangeValue" below. Changing the
		// case in either place breaks the link between the method name and the string.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*maxValidRangeValue"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*minValidRangeValue
	public OMFunction getColumnDomainAnalysis_minValidRangeValue() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*minValidRangeValue"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*reference_ColumnAnalysisMaster
	public OMFunction getColumnDomainAnalysis_reference_ColumnAnalysisMaster() {
		// This ID and the one used by getColumnDomainAnalysis_ColumnAnalysisMaster differ only by
		// the "reference_" prefix in the last segment. They are two separate lookups and return
		// whatever the ID resolves to, so neither getter can stand in for the other.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*reference_ColumnAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*ReferenceTableName
	public OMFunction getColumnDomainAnalysis_ReferenceTableName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ReferenceTableName"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainAnalysis*ReferenceTableType
	public OMFunction getColumnDomainAnalysis_ReferenceTableType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainAnalysis*ReferenceTableType"));
		assert(prop != null);
		return prop;
	}
	
	// eclass:investigate*ColumnDomainBaseline
	public OMSimpleClass getColumnDomainBaseline() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnDomainBaseline"));
		assert( cls != null );
		return cls;
	}

	// Function: efeat:investigate*ColumnDomainBaseline*ColumnAnalysisMaster
	public OMFunction getColumnDomainBaseline_ColumnAnalysisMaster() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*ColumnAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*CountDefaultDistValues
	public OMFunction getColumnDomainBaseline_CountDefaultDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*CountDefaultDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*CountDefaultRecords
	public OMFunction getColumnDomainBaseline_CountDefaultRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*CountDefaultRecords"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*CountInvalidDistValues
	public OMFunction getColumnDomainBaseline_CountInvalidDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*CountInvalidDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*CountInvalidRecords
	public OMFunction getColumnDomainBaseline_CountInvalidRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*CountInvalidRecords"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*CountValidDistValues
	public OMFunction getColumnDomainBaseline_CountValidDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*CountValidDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*CountValidRecords
	public OMFunction getColumnDomainBaseline_CountValidRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*CountValidRecords"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*PercentDefaultDistValues
	public OMFunction getColumnDomainBaseline_PercentDefaultDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*PercentDefaultDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*PercentDefaultRecords
	public OMFunction getColumnDomainBaseline_PercentDefaultRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*PercentDefaultRecords"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*PercentInvalidDistValues
	public OMFunction getColumnDomainBaseline_PercentInvalidDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*PercentInvalidDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*PercentInvalidRecords
	public OMFunction getColumnDomainBaseline_PercentInvalidRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*PercentInvalidRecords"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*PercentValidDistValues
	public OMFunction getColumnDomainBaseline_PercentValidDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*PercentValidDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnDomainBaseline*PercentValidRecords
	public OMFunction getColumnDomainBaseline_PercentValidRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnDomainBaseline*PercentValidRecords"));
		assert(prop != null);
		return prop;
	}
	
	// eclass:investigate*ColumnFormatBaseline
	public OMSimpleClass getColumnFormatBaseline() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnFormatBaseline"));
		assert( cls != null );
		return cls;
	}

	// Function: efeat:investigate*ColumnFormatBaseline*ColumnAnalysisMaster
	public OMFunction getColumnFormatBaseline_ColumnAnalysisMaster() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatBaseline*ColumnAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatBaseline*CountInFormatDistValues
	public OMFunction getColumnFormatBaseline_CountInFormatDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatBaseline*CountInFormatDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatBaseline*CountInFormatRecords
	public OMFunction getColumnFormatBaseline_CountInFormatRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatBaseline*CountInFormatRecords"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatBaseline*CountNotInFormatDistValues
	public OMFunction getColumnFormatBaseline_CountNotInFormatDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatBaseline*CountNotInFormatDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatBaseline*CountNotInFormatRecords
	public OMFunction getColumnFormatBaseline_CountNotInFormatRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatBaseline*CountNotInFormatRecords"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatBaseline*PercentInFormatDistValues
	public OMFunction getColumnFormatBaseline_PercentInFormatDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatBaseline*PercentInFormatDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatBaseline*PercentInFormatRecords
	public OMFunction getColumnFormatBaseline_PercentInFormatRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatBaseline*PercentInFormatRecords"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatBaseline*PercentNotInFormatDistValues
	public OMFunction getColumnFormatBaseline_PercentNotInFormatDistValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatBaseline*PercentNotInFormatDistValues"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatBaseline*PercentNotInFormatRecords
	public OMFunction getColumnFormatBaseline_PercentNotInFormatRecords() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatBaseline*PercentNotInFormatRecords"));
		assert(prop != null);
		return prop;
	}
	
	// eclass:investigate*ColumnFormatMask
	public OMSimpleClass getColumnFormatMask() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnFormatMask"));
		assert( cls != null );
		return cls;
	}

	// Function: efeat:investigate*ColumnFormatMask*ColumnAnalysisMaster
	public OMFunction getColumnFormatMask_ColumnAnalysisMaster() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatMask*ColumnAnalysisMaster"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatMask*FormatMask
	public OMFunction getColumnFormatMask_FormatMask() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatMask*FormatMask"));
		assert(prop != null);
		return prop;
	}
	
	// Function: efeat:investigate*ColumnFormatMask*FormatMaskDescription
	public OMFunction getColumnFormatMask_FormatMaskDescription() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*ColumnFormatMask*FormatMaskDescription"));
		assert(prop != null);
		return prop;
	}
	
	// eclass:investigate*ColumnFormatPositionalAnalysis
	public OMSimpleClass getColumnFormatPositionalAnalysis() {
		// This class getter follows the same pattern as the others. It returns the class object
		// itself, not any of its features.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*ColumnFormatPositionalAnalysis"));
		assert( cls != null );
		return cls;
	}

}
