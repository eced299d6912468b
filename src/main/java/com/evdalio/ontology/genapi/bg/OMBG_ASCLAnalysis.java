/*
 * Looks up the metamodel classes and features of the ASCLAnalysis package by fixed serialized
 * identifiers and returns them typed as OMSimpleClass or OMFunction. Every accessor follows the
 * same steps: getM2 fetches the metamodel of the project model held by PersistenceUtil,
 * UniqueID.deserialize turns a literal string into an id, getByID resolves that id, and the result
 * is cast and checked by an assert. The class caches nothing, so each call repeats the whole
 * lookup. Callers reach it through the single INSTANCE because the constructor is private.
 * PersistenceUtil.getProjectModel() must return a model before any accessor is called.
 */
package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Class accessors resolve ids of the form eclass:ASCLAnalysis*<Class>. Feature accessors are named
 * get<Class>_<feature> and resolve efeat:ASCLAnalysis*<Class>*<feature>, so
 * getDataFieldAnalysis_percentNull resolves efeat:ASCLAnalysis*DataFieldAnalysis*percentNull. Six
 * feature accessors, three each under ValidityRange and ValidityTable, pass a bare numeric string
 * instead. Classes, and the features within each class, appear in alphabetical order ignoring
 * case. A new accessor copies the same four-line shape, with its id matched exactly to the
 * metamodel.
 */
public class OMBG_ASCLAnalysis {
	
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp 2009  All Rights Reserved.";

	/**
	 * Single shared entry point. Creating it needs no project model, because the constructor does
	 * no work and every lookup happens inside an accessor call.
	 */
	public static OMBG_ASCLAnalysis INSTANCE = new OMBG_ASCLAnalysis();
	
	/**
	 * This value equals the second segment of every path-form id below. The ids are written out as
	 * literal strings, though, so changing this field does not change what any accessor resolves.
	 */
	public String eNAME = "ASCLAnalysis";
	
	/**
	 * Private, so outside code goes through INSTANCE. It touches no model, which keeps the static
	 * initialization of INSTANCE free of persistence calls.
	 */
	private OMBG_ASCLAnalysis(){
	}
	
	/**
	 * Evaluated again on every accessor call rather than stored, so each lookup uses whatever
	 * PersistenceUtil.getProjectModel() returns at that moment. If that returns null, the chained
	 * getMetaModel() call throws NullPointerException before any id is resolved.
	 */
	private static OntologyImpl getM2(){
		return PersistenceUtil.getProjectModel().getMetaModel();
	}

	public OMSimpleClass getAnalysisObject(){
		// The cast runs before the assert. A null result casts without error and reaches the
		// assert, while an element of another type throws ClassCastException at this line. With
		// assertions disabled (no -ea flag), a null result is returned to the caller unchanged.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*AnalysisObject"));
		assert cls != null;
		return cls;
	}

	/**
	 * Feature lookups follow the class lookup pattern but cast to OMFunction. The id keeps the
	 * owning class segment, AnalysisObject here, so a feature name shared by two classes resolves
	 * to two different elements. minimumValue, for example, appears under both DataFieldAnalysis
	 * and ValidityRange.
	 */
	public OMFunction getAnalysisObject_isViewable(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*AnalysisObject*isViewable"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getAnalysisObject_projectName(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*AnalysisObject*projectName"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getAnalysisObject_reviewDate(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*AnalysisObject*reviewDate"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * Start of the DataClassification group. Each getter below repeats its id's last segment
	 * verbatim after the underscore, so a name and its string can be checked against each other by
	 * eye.
	 */
	public OMSimpleClass getDataClassification(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*DataClassification"));
		assert cls != null;
		return cls;
	}

	public OMFunction getDataClassification_classCode(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataClassification*classCode"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataClassification_for_DataField(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataClassification*for_DataField"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * hasSub_DataClassification and isSubOf_DataClassification, both below, are separate ids
	 * resolved independently. Nothing here pairs them, so a metamodel rename of one affects only
	 * its own string.
	 */
	public OMFunction getDataClassification_hasSub_DataClassification(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataClassification*hasSub_DataClassification"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataClassification_inferredBy_DataFieldAnalysis(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataClassification*inferredBy_DataFieldAnalysis"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataClassification_isSubOf_DataClassification(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataClassification*isSubOf_DataClassification"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * The id segment must match the metamodel's spelling exactly, letter case included, as with
	 * isUSerDefined here. A string that differs in any character cannot resolve to this feature.
	 */
	public OMFunction getDataClassification_isUSerDefined(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataClassification*isUSerDefined"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataClassification_nameQualifier(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataClassification*nameQualifier"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * Start of the DataCollectionAnalysis group. Getter names keep each id's own capitalization,
	 * which is why FKViolationCount and PKDuplicateCount begin with capitals while the other
	 * features in this group do not.
	 */
	public OMSimpleClass getDataCollectionAnalysis(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*DataCollectionAnalysis"));
		assert cls != null;
		return cls;
	}

	public OMFunction getDataCollectionAnalysis_fieldCount(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataCollectionAnalysis*fieldCount"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataCollectionAnalysis_FKViolationCount(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataCollectionAnalysis*FKViolationCount"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * This feature and getDataFieldAnalysis_of_DataCollectionAnalysis name the same two classes
	 * from opposite ends. This class resolves each id on its own and does not check that the two
	 * agree.
	 */
	public OMFunction getDataCollectionAnalysis_has_DataFieldAnalysis(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataCollectionAnalysis*has_DataFieldAnalysis"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * has_InferredKey sits under DataCollectionAnalysis, while
	 * getInferredKey_of_DataCollectionAnalysis sits under InferredKey. They are two distinct efeat
	 * ids, not one element reached two ways.
	 */
	public OMFunction getDataCollectionAnalysis_has_InferredKey(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataCollectionAnalysis*has_InferredKey"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataCollectionAnalysis_inferredForeignKeys(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataCollectionAnalysis*inferredForeignKeys"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataCollectionAnalysis_inferredPrimaryKeys(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataCollectionAnalysis*inferredPrimaryKeys"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataCollectionAnalysis_of_DataCollection(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataCollectionAnalysis*of_DataCollection"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataCollectionAnalysis_PKDuplicateCount(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataCollectionAnalysis*PKDuplicateCount"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataCollectionAnalysis_rowCount(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataCollectionAnalysis*rowCount"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * DataFieldAnalysis has the largest group of features. Because they are ordered alphabetically
	 * ignoring case, a missing or duplicated accessor shows up as a break in the sequence.
	 */
	public OMSimpleClass getDataFieldAnalysis(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*DataFieldAnalysis"));
		assert cls != null;
		return cls;
	}

	public OMFunction getDataFieldAnalysis_averageValue(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*averageValue"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_avgCharSize(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*avgCharSize"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_cdeFlag(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*cdeFlag"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_constantFlag(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*constantFlag"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_domainType(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*domainType"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_emptyFlag(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*emptyFlag"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_formatMask(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*formatMask"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * inferred_DataClassification and inferredDataType further below look alike but differ in both
	 * underscore and suffix. Each getter resolves only its own literal, so choosing between them
	 * is up to the caller.
	 */
	public OMFunction getDataFieldAnalysis_inferred_DataClassification(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*inferred_DataClassification"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_inferred_ValidValues(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*inferred_ValidValues"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_inferredDataType(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*inferredDataType"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_inferredFormat(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*inferredFormat"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * inferredLength, inferredPrecision and inferredScale are three separate lookups. A caller
	 * needing all three pays for three full metamodel fetches, since nothing is cached between
	 * calls.
	 */
	public OMFunction getDataFieldAnalysis_inferredLength(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*inferredLength"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_inferredPrecision(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*inferredPrecision"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_inferredScale(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*inferredScale"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_isInferredForeignKey(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*isInferredForeignKey"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_isInferredPrimaryKey(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*isInferredPrimaryKey"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_maxCharSize(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*maxCharSize"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_maximumValue(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*maximumValue"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_minCharSize(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*minCharSize"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_minimumValue(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*minimumValue"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_modePercentage(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*modePercentage"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_modeValue(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*modeValue"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_nullabilityFlag(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*nullabilityFlag"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_numberCompleteValues(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberCompleteValues"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_numberDataClassViolations(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberDataClassViolations"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_numberDefaultValues(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberDefaultValues"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_numberDistinctValues(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberDistinctValues"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_numberEmptyValues(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberEmptyValues"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_numberFormats(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberFormats"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_numberFormatViolations(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberFormatViolations"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * Traced: the literal splits into the prefix efeat, the package segment ASCLAnalysis, the
	 * class segment DataFieldAnalysis and the feature segment numberNullValues. deserialize
	 * receives the whole string. The split describes how these ids are laid out; this class never
	 * parses them.
	 */
	public OMFunction getDataFieldAnalysis_numberNullValues(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberNullValues"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_numberPatterns(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberPatterns"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_numberSpaceValues(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberSpaceValues"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_numberValidValues(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberValidValues"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_numberValues(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberValues"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_numberZeroValues(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberZeroValues"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * of_DataCollectionAnalysis and of_DataField below share the of_ prefix but name different
	 * target classes in their last segment, so each getter resolves a distinct feature of
	 * DataFieldAnalysis.
	 */
	public OMFunction getDataFieldAnalysis_of_DataCollectionAnalysis(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*of_DataCollectionAnalysis"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_of_DataField(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*of_DataField"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_percentCardinality(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*percentCardinality"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_percentConstant(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*percentConstant"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_percentEmpty(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*percentEmpty"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_percentIncomplete(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*percentIncomplete"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_percentInvalid(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*percentInvalid"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * Every percent-named feature of DataFieldAnalysis is resolved only as a metamodel element
	 * here. This class holds no values and computes no percentages.
	 */
	public OMFunction getDataFieldAnalysis_percentNull(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*percentNull"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_percentUnique(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*percentUnique"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_signedFlag(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*signedFlag"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_sparseFlag(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*sparseFlag"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_standardDeviationFormat(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*standardDeviationFormat"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_standardDeviationValue(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*standardDeviationValue"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getDataFieldAnalysis_uniqueFlag(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*uniqueFlag"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * Start of the EnumerationValue group. Its four features use the same efeat pattern, with
	 * EnumerationValue as the class segment.
	 */
	public OMSimpleClass getEnumerationValue(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*EnumerationValue"));
		assert cls != null;
		return cls;
	}

	public OMFunction getEnumerationValue_name(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*EnumerationValue*name"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * Pairs by name with getValidityEnumeration_has_EnumerationValue. As with the other pairs,
	 * each side is its own id and is resolved separately.
	 */
	public OMFunction getEnumerationValue_of_ValidityEnumeration(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*EnumerationValue*of_ValidityEnumeration"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getEnumerationValue_sequence(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*EnumerationValue*sequence"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getEnumerationValue_value(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*EnumerationValue*value"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * Start of the InferredCandidateKey group. Its referencedBy feature and InferredForeignKey's
	 * references_InferredCandidateKey name each other's class but are independent lookups.
	 */
	public OMSimpleClass getInferredCandidateKey(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*InferredCandidateKey"));
		assert cls != null;
		return cls;
	}

	public OMFunction getInferredCandidateKey_isPrimary(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredCandidateKey*isPrimary"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getInferredCandidateKey_referencedBy_InferredForeignKey(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredCandidateKey*referencedBy_InferredForeignKey"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getInferredCandidateKey_totalDistinctValues(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredCandidateKey*totalDistinctValues"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * Start of the InferredForeignKey group. Its two references_ features differ only in the final
	 * segment, DataCollection versus InferredCandidateKey, so only the name after the underscore
	 * tells them apart.
	 */
	public OMSimpleClass getInferredForeignKey(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*InferredForeignKey"));
		assert cls != null;
		return cls;
	}

	public OMFunction getInferredForeignKey_references_DataCollection(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredForeignKey*references_DataCollection"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getInferredForeignKey_references_InferredCandidateKey(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredForeignKey*references_InferredCandidateKey"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getInferredForeignKey_rowHitRate(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredForeignKey*rowHitRate"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getInferredForeignKey_totalDistinctValueViolations(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredForeignKey*totalDistinctValueViolations"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getInferredForeignKey_totalRecordViolations(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredForeignKey*totalRecordViolations"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getInferredForeignKey_valueHitRate(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredForeignKey*valueHitRate"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * getInferredKey and getInferredKeyComponent further below differ by one suffix. Each passes
	 * its own complete eclass string, so they resolve separately.
	 */
	public OMSimpleClass getInferredKey(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*InferredKey"));
		assert cls != null;
		return cls;
	}

	public OMFunction getInferredKey_for_DataCollection(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredKey*for_DataCollection"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * Pairs by name with getInferredKeyComponent_of_InferredKey. The two are resolved separately,
	 * like every other pair here.
	 */
	public OMFunction getInferredKey_has_InferredKeyComponent(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredKey*has_InferredKeyComponent"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getInferredKey_isIndexed(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredKey*isIndexed"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getInferredKey_of_DataCollectionAnalysis(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredKey*of_DataCollectionAnalysis"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getInferredKey_totalRecords(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredKey*totalRecords"));
		assert prop != null;
		return prop;
	}
		
	public OMSimpleClass getInferredKeyComponent(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*InferredKeyComponent"));
		assert cls != null;
		return cls;
	}

	public OMFunction getInferredKeyComponent_of_InferredKey(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredKeyComponent*of_InferredKey"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * uses_DataField also appears under ValidityTable. The class segment InferredKeyComponent in
	 * this literal is what selects this feature rather than that one.
	 */
	public OMFunction getInferredKeyComponent_uses_DataField(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredKeyComponent*uses_DataField"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * Start of the InferredValidValues group. Its nameQualifier feature shares a name with
	 * DataClassification's, but the class segment keeps the two ids apart.
	 */
	public OMSimpleClass getInferredValidValues(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*InferredValidValues"));
		assert cls != null;
		return cls;
	}

	public OMFunction getInferredValidValues_inferredBy_DataFieldAnalysis(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredValidValues*inferredBy_DataFieldAnalysis"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getInferredValidValues_nameQualifier(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredValidValues*nameQualifier"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * Start of the ValidityEnumeration group. It has a single feature accessor, which carries the
	 * other side of EnumerationValue's of_ValidityEnumeration.
	 */
	public OMSimpleClass getValidityEnumeration(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*ValidityEnumeration"));
		assert cls != null;
		return cls;
	}

	public OMFunction getValidityEnumeration_has_EnumerationValue(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*ValidityEnumeration*has_EnumerationValue"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * ValidityRange mixes two id forms. The class itself and four of its features use the
	 * eclass/efeat path form, while its three inferredBy accessors pass numeric strings.
	 */
	public OMSimpleClass getValidityRange(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*ValidityRange"));
		assert cls != null;
		return cls;
	}

	public OMFunction getValidityRange_inferredBy_DataField(){
		// This id is a bare signed numeric string with no prefix or segments, so it cannot be
		// checked against the getter name the way the path-form ids can. The leading minus sign is
		// part of the literal and is passed to deserialize unchanged.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4209037258430769973"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getValidityRange_inferredBy_DataFieldAnalysis_numberValidValues(){
		// Also a numeric id. The getter name alone carries the DataFieldAnalysis and
		// numberValidValues parts; the string itself shows no link to them.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2462166584847750346"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getValidityRange_inferredBy_DataFieldAnalysis_numberValues(){
		// Numeric id as well. It differs from the one just above only in its trailing digits, so a
		// one-character slip would point this getter at a different id.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2462166584847743671"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * isMaxInclusive and isMinInclusive return back to the path form. The class segment
	 * ValidityRange separates these from any same-named feature elsewhere.
	 */
	public OMFunction getValidityRange_isMaxInclusive(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*ValidityRange*isMaxInclusive"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getValidityRange_isMinInclusive(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*ValidityRange*isMinInclusive"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * maximumValue and minimumValue here resolve different ids from DataFieldAnalysis's features
	 * of the same names, because the class segment differs.
	 */
	public OMFunction getValidityRange_maximumValue(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*ValidityRange*maximumValue"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getValidityRange_minimumValue(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*ValidityRange*minimumValue"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * Start of the ValidityRule group. Its single feature accessor follows the efeat path form
	 * with ValidityRule as the class segment.
	 */
	public OMSimpleClass getValidityRule(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*ValidityRule"));
		assert cls != null;
		return cls;
	}

	public OMFunction getValidityRule_rule(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*ValidityRule*rule"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * Like ValidityRange, ValidityTable combines path-form ids with three numeric ones. Its
	 * inferredBy getters have the same suffixes as ValidityRange's, so the class part of the
	 * getter name is what separates them.
	 */
	public OMSimpleClass getValidityTable(){
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*ValidityTable"));
		assert cls != null;
		return cls;
	}

	public OMFunction getValidityTable_externalURI(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*ValidityTable*externalURI"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getValidityTable_inferredBy_DataField(){
		// Numeric id with a leading minus sign, passed as is. It shares its leading digits with
		// ValidityRange's inferredBy_DataField id but is a different literal.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4209037258430853976"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getValidityTable_inferredBy_DataFieldAnalysis_numberValidValues(){
		// Numeric id. It pairs by name with the ValidityRange getter of the same suffix, but its
		// digits differ, so it resolves to a separate element.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2462166584847790550"));
		assert prop != null;
		return prop;
	}
		
	public OMFunction getValidityTable_inferredBy_DataFieldAnalysis_numberValues(){
		// Last of the numeric ids. As with the others, only the getter name hints at what it
		// refers to.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2462166584847828324"));
		assert prop != null;
		return prop;
	}
		
	/**
	 * Path-form again. It shares the uses_DataField name with InferredKeyComponent, and the
	 * ValidityTable class segment in this literal keeps the two ids distinct.
	 */
	public OMFunction getValidityTable_uses_DataField(){
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*ValidityTable*uses_DataField"));
		assert prop != null;
		return prop;
	}
		
}
