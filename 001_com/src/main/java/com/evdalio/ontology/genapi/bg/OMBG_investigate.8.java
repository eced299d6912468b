package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Accessor methods that look up investigate classes and their features by unique ID.
 */
public class OMBG_investigate
{

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_DataSampleDate
	 */
	public OMFunction getTableAnalysisStatus_DataSampleDate()
	{
		OMFunction prop;
		// The lookup depends on this string alone: "efeat:", then the package segment, the class
		// name and the feature name, joined by asterisks. The method name is not used, so renaming
		// the method changes nothing. Editing any segment of the string looks up a different ID.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*DataSampleDate"));
		// The cast on the line above runs before this check. An entry of another type fails there
		// with a ClassCastException, while a missing entry passes the cast as null and is stopped
		// only here. This check runs only when assertions are enabled; otherwise the null goes
		// back to the caller, and every getter in this class follows the same pattern.
		assert prop != null;
		// The result is not stored, so each call deserializes the ID again and repeats the lookup.
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_DataSampleStatus
	 */
	public OMFunction getTableAnalysisStatus_DataSampleStatus()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*DataSampleStatus"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_DuplicateDate
	 */
	public OMFunction getTableAnalysisStatus_DuplicateDate()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*DuplicateDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_DuplicateReviewDate
	 */
	public OMFunction getTableAnalysisStatus_DuplicateReviewDate()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*DuplicateReviewDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_DuplicateStatus
	 */
	public OMFunction getTableAnalysisStatus_DuplicateStatus()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*DuplicateStatus"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_FKeyDate
	 */
	public OMFunction getTableAnalysisStatus_FKeyDate()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*FKeyDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_FKeyReviewDate
	 */
	public OMFunction getTableAnalysisStatus_FKeyReviewDate()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*FKeyReviewDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_FKeyStatus
	 */
	public OMFunction getTableAnalysisStatus_FKeyStatus()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*FKeyStatus"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_FuncDepAutoDate
	 */
	public OMFunction getTableAnalysisStatus_FuncDepAutoDate()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*FuncDepAutoDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_FuncDepAutoReviewDate
	 */
	public OMFunction getTableAnalysisStatus_FuncDepAutoReviewDate()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*FuncDepAutoReviewDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_FuncDepAutoStatus
	 */
	public OMFunction getTableAnalysisStatus_FuncDepAutoStatus()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*FuncDepAutoStatus"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_FuncDepDefDate
	 */
	public OMFunction getTableAnalysisStatus_FuncDepDefDate()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*FuncDepDefDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_FuncDepDefReviewDate
	 */
	public OMFunction getTableAnalysisStatus_FuncDepDefReviewDate()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*FuncDepDefReviewDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_FuncDepDefStatus
	 */
	public OMFunction getTableAnalysisStatus_FuncDepDefStatus()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*FuncDepDefStatus"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_NormDate
	 */
	public OMFunction getTableAnalysisStatus_NormDate()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*NormDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_NormReviewDate
	 */
	public OMFunction getTableAnalysisStatus_NormReviewDate()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*NormReviewDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_NormStatus
	 */
	public OMFunction getTableAnalysisStatus_NormStatus()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*NormStatus"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_PKeyDate
	 */
	public OMFunction getTableAnalysisStatus_PKeyDate()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*PKeyDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_PKeyReviewDate
	 */
	public OMFunction getTableAnalysisStatus_PKeyReviewDate()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*PKeyReviewDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_PKeyStatus
	 */
	public OMFunction getTableAnalysisStatus_PKeyStatus()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*PKeyStatus"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_RefIntegrityDate
	 */
	public OMFunction getTableAnalysisStatus_RefIntegrityDate()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*RefIntegrityDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_RefIntegrityReviewDate
	 */
	public OMFunction getTableAnalysisStatus_RefIntegrityReviewDate()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*RefIntegrityReviewDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_RefIntegrityStatus
	 */
	public OMFunction getTableAnalysisStatus_RefIntegrityStatus()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*RefIntegrityStatus"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableAnalysisStatus_TableAnalysisMaster
	 */
	public OMFunction getTableAnalysisStatus_TableAnalysisMaster()
	{
		OMFunction prop;
		// The last segment is the feature name, even though it reads like a class name. This is
		// still an "efeat:" ID under TableAnalysisStatus, so the result is cast to OMFunction.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableAnalysisStatus*TableAnalysisMaster"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the class.
	 * TableFKReferentialIntegrityBaseline
	 */
	public OMSimpleClass getTableFKReferentialIntegrityBaseline()
	{
		OMSimpleClass cls;
		// Class IDs use the "eclass:" prefix and have only two segments, the package and the class
		// name. Results for this prefix are cast to OMSimpleClass, while the "efeat:" getters cast
		// to OMFunction.
		cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*TableFKReferentialIntegrityBaseline"));
		// As with the feature getters, a missing class reaches the caller as null unless
		// assertions are enabled.
		assert cls != null;
		return cls;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_ChildTotalRecords
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_ChildTotalRecords()
	{
		OMFunction prop;
		// The middle segment repeats the class name used by
		// getTableFKReferentialIntegrityBaseline. The feature getters for this class all share
		// that segment, so a change to the class name has to be made in each of their strings.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*ChildTotalRecords"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_CountDistValuesFKIntegrity
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_CountDistValuesFKIntegrity()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*CountDistValuesFKIntegrity"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_CountDistValuesFKViolations
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_CountDistValuesFKViolations()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*CountDistValuesFKViolations"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_CountDistValuesPKWithFK
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_CountDistValuesPKWithFK()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*CountDistValuesPKWithFK"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_CountDistValuesPKWithoutFK
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_CountDistValuesPKWithoutFK()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*CountDistValuesPKWithoutFK"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_CountRecordsFKIntegrity
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_CountRecordsFKIntegrity()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*CountRecordsFKIntegrity"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_CountRecordsFKViolations
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_CountRecordsFKViolations()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*CountRecordsFKViolations"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_CountRecordsPKWithFK
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_CountRecordsPKWithFK()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*CountRecordsPKWithFK"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_CountRecordsPKWithoutFK
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_CountRecordsPKWithoutFK()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*CountRecordsPKWithoutFK"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_CountRecordsValuesPKWithFK
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_CountRecordsValuesPKWithFK()
	{
		OMFunction prop;
		// This name differs from CountRecordsPKWithFK only by the word "Values". The two strings
		// are separate IDs, so the two getters are not interchangeable.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*CountRecordsValuesPKWithFK"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_of_ForeignKeyCandidate
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_of_ForeignKeyCandidate()
	{
		OMFunction prop;
		// The "of_" prefix is part of the feature name and has to stay in the ID string.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*of_ForeignKeyCandidate"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_ParentTotalRecords
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_ParentTotalRecords()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*ParentTotalRecords"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_PercentDistValuesFKIntegrity
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_PercentDistValuesFKIntegrity()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*PercentDistValuesFKIntegrity"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_PercentDistValuesFKViolations
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_PercentDistValuesFKViolations()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*PercentDistValuesFKViolations"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_PercentDistValuesPKWithFK
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_PercentDistValuesPKWithFK()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*PercentDistValuesPKWithFK"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_PercentDistValuesPKWithoutFK
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_PercentDistValuesPKWithoutFK()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*PercentDistValuesPKWithoutFK"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_PercentRecordsFKIntegrity
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_PercentRecordsFKIntegrity()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*PercentRecordsFKIntegrity"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_PercentRecordsFKViolations
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_PercentRecordsFKViolations()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*PercentRecordsFKViolations"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_PercentRecordsPKWithFK
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_PercentRecordsPKWithFK()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*PercentRecordsPKWithFK"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableFKReferentialIntegrityBaseline_PercentRecordsPKWithoutFK
	 */
	public OMFunction getTableFKReferentialIntegrityBaseline_PercentRecordsPKWithoutFK()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableFKReferentialIntegrityBaseline*PercentRecordsPKWithoutFK"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the class.
	 * TableKey
	 */
	public OMSimpleClass getTableKey()
	{
		OMSimpleClass cls;
		cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*TableKey"));
		assert cls != null;
		return cls;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableKey_ColumnAnalysisMasters
	 */
	public OMFunction getTableKey_ColumnAnalysisMasters()
	{
		OMFunction prop;
		// The plural ColumnAnalysisMasters here and the singular ColumnAnalysisMaster under
		// TablePKCandidates are different feature names under different classes.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableKey*ColumnAnalysisMasters"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableKey_columnType
	 */
	public OMFunction getTableKey_columnType()
	{
		OMFunction prop;
		// The feature names columnType and Type are both on TableKey and differ in more than case.
		// Each getter must keep its own exact spelling.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableKey*columnType"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableKey_of_TableAnalysisMaster
	 */
	public OMFunction getTableKey_of_TableAnalysisMaster()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableKey*of_TableAnalysisMaster"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableKey_primaryKey
	 */
	public OMFunction getTableKey_primaryKey()
	{
		OMFunction prop;
		// primaryKey keeps its lower-case first letter in the ID, unlike most feature names in
		// this class.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableKey*primaryKey"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableKey_Type
	 */
	public OMFunction getTableKey_Type()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableKey*Type"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TableKey_UserDefined
	 */
	public OMFunction getTableKey_UserDefined()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TableKey*UserDefined"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the class.
	 * TablePKCandidates
	 */
	public OMSimpleClass getTablePKCandidates()
	{
		OMSimpleClass cls;
		cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*TablePKCandidates"));
		assert cls != null;
		return cls;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKCandidates_CandidateFlag
	 */
	public OMFunction getTablePKCandidates_CandidateFlag()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKCandidates*CandidateFlag"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKCandidates_CardinalityPercentage
	 */
	public OMFunction getTablePKCandidates_CardinalityPercentage()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKCandidates*CardinalityPercentage"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKCandidates_ColumnAnalysisMaster
	 */
	public OMFunction getTablePKCandidates_ColumnAnalysisMaster()
	{
		OMFunction prop;
		// This ID is under TablePKCandidates, not TableKey, even though the feature name resembles
		// the one looked up by getTableKey_ColumnAnalysisMasters.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKCandidates*ColumnAnalysisMaster"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKCandidates_of_TableAnalysisMaster
	 */
	public OMFunction getTablePKCandidates_of_TableAnalysisMaster()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKCandidates*of_TableAnalysisMaster"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKCandidates_TestColumns
	 */
	public OMFunction getTablePKCandidates_TestColumns()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKCandidates*TestColumns"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the class.
	 * TablePKDuplicateBaseline
	 */
	public OMSimpleClass getTablePKDuplicateBaseline()
	{
		OMSimpleClass cls;
		// The feature getters that follow use TablePKDuplicateBaseline as their middle segment,
		// matching this class ID.
		cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*TablePKDuplicateBaseline"));
		assert cls != null;
		return cls;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKDuplicateBaseline_CountDupPKDistValues
	 */
	public OMFunction getTablePKDuplicateBaseline_CountDupPKDistValues()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKDuplicateBaseline*CountDupPKDistValues"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKDuplicateBaseline_CountDupPKRecords
	 */
	public OMFunction getTablePKDuplicateBaseline_CountDupPKRecords()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKDuplicateBaseline*CountDupPKRecords"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKDuplicateBaseline_CountUnqPKDistValues
	 */
	public OMFunction getTablePKDuplicateBaseline_CountUnqPKDistValues()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKDuplicateBaseline*CountUnqPKDistValues"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKDuplicateBaseline_CountUnqPKRecords
	 */
	public OMFunction getTablePKDuplicateBaseline_CountUnqPKRecords()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKDuplicateBaseline*CountUnqPKRecords"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKDuplicateBaseline_of_PrimaryKey
	 */
	public OMFunction getTablePKDuplicateBaseline_of_PrimaryKey()
	{
		OMFunction prop;
		// The feature name of_PrimaryKey keeps both its "of_" prefix and its capitalisation in the
		// ID.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKDuplicateBaseline*of_PrimaryKey"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKDuplicateBaseline_TotalDistValues
	 */
	public OMFunction getTablePKDuplicateBaseline_TotalDistValues()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKDuplicateBaseline*TotalDistValues"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * TablePKDuplicateBaseline_TotalRecords
	 */
	public OMFunction getTablePKDuplicateBaseline_TotalRecords()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*TablePKDuplicateBaseline*TotalRecords"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the class.
	 * VirtualColumnMember
	 */
	public OMSimpleClass getVirtualColumnMember()
	{
		OMSimpleClass cls;
		// The feature getters that follow use VirtualColumnMember as their middle segment,
		// matching this class ID.
		cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:investigate*VirtualColumnMember"));
		assert cls != null;
		return cls;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * VirtualColumnMember_expression
	 */
	public OMFunction getVirtualColumnMember_expression()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*VirtualColumnMember*expression"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * VirtualColumnMember_fixedWidth
	 */
	public OMFunction getVirtualColumnMember_fixedWidth()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*VirtualColumnMember*fixedWidth"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * VirtualColumnMember_index
	 */
	public OMFunction getVirtualColumnMember_index()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*VirtualColumnMember*index"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * VirtualColumnMember_of_ColumnAnalysisMaster
	 */
	public OMFunction getVirtualColumnMember_of_ColumnAnalysisMaster()
	{
		OMFunction prop;
		// of_ColumnAnalysisMaster and uses_ColumnAnalysisMaster, looked up further down, differ
		// only in their prefix. They are separate IDs, and each getter returns only its own.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*VirtualColumnMember*of_ColumnAnalysisMaster"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * VirtualColumnMember_substringApplied
	 */
	public OMFunction getVirtualColumnMember_substringApplied()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*VirtualColumnMember*substringApplied"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * VirtualColumnMember_substringLength
	 */
	public OMFunction getVirtualColumnMember_substringLength()
	{
		OMFunction prop;
		// substringLength and substringStart, looked up next, are separate features with separate
		// IDs.
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*VirtualColumnMember*substringLength"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * VirtualColumnMember_substringStart
	 */
	public OMFunction getVirtualColumnMember_substringStart()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*VirtualColumnMember*substringStart"));
		assert prop != null;
		return prop;
	}

	/**
	 * This is the method corresponding to the settings specified for the feature.
	 * VirtualColumnMember_uses_ColumnAnalysisMaster
	 */
	public OMFunction getVirtualColumnMember_uses_ColumnAnalysisMaster()
	{
		OMFunction prop;
		prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:investigate*VirtualColumnMember*uses_ColumnAnalysisMaster"));
		assert prop != null;
		return prop;
	}
}
