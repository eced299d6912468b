/*
 * Resolves the elements of one meta-model namespace by identifier. A group of class accessors
 * returns OMSimpleClass, and a larger group of feature accessors returns OMFunction. Every
 * accessor calls getMetaModel, which asks PersistenceUtil for the current project model's
 * meta-model on each call. It then looks the element up by a UniqueID deserialized from a fixed
 * string and casts the result. Nothing is cached, so results follow whichever project model is
 * current when the call is made. The private constructor means callers reach the methods through
 * the shared INSTANCE. Most identifiers are prefixed path strings, but some feature accessors use
 * bare numeric strings instead.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Holds no lookup results: each accessor resolves its element again on every call. It therefore
 * keeps working after the current project model changes, at the cost of one getByID per call.
 * Callers that need an element repeatedly can hold on to the returned object themselves.
 */
public class OMWB_ASCLAnalysis
{
	/**
	 * A static final String set from a literal is a compile-time constant. Other classes that
	 * reference it get the text copied in when they compile, and they see a change only after
	 * recompiling.
	 */
	public final static String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2009  All Rights Reserved.";
	/**
	 * Built during class initialization, so it exists before any accessor can run. The field is
	 * not final, so it can be reassigned. Code that kept the old reference still resolves elements
	 * the same way, since the object holds nothing the lookups read.
	 */
	public static OMWB_ASCLAnalysis INSTANCE = new OMWB_ASCLAnalysis();
	/**
	 * Same text as the namespace segment inside every prefixed identifier below, for example
	 * "ASCLAnalysis" in "eclass:ASCLAnalysis*AnalysisObject". The accessors embed that text as
	 * literals and never read this field, so assigning it changes no lookup.
	 */
	public String eNAME = "ASCLAnalysis";

	/**
	 * Private, so outside code reaches the accessors only through INSTANCE. There is nothing to
	 * set up, because every lookup is deferred to call time.
	 */
	private OMWB_ASCLAnalysis() {
	}

	/**
	 * Fetched afresh on each call instead of being stored, so the next accessor call sees a switch
	 * of project model. If getProjectModel returns null, the chained getMetaModel call throws
	 * NullPointerException out of whichever accessor called this.
	 */
	private static OntologyImpl getMetaModel() {
		return PersistenceUtil.getProjectModel().getMetaModel();
	}	

	/*********************************************************
	 * Class Accessors
	 *********************************************************/
	
	public OMSimpleClass	getAnalysisObject() {
		// The class identifier reads as the prefix "eclass:", the namespace segment, a "*" and the
		// class name. The cast runs before the assertion. An element of another type throws
		// ClassCastException here, while a missing element (null) passes the cast untouched.
		OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*AnalysisObject"));
		// Checked only when the JVM runs with assertions enabled (-ea). Without that flag, a
		// missing class reaches the caller as null and fails at the caller's first use instead of
		// here. Every accessor in this class shares this behaviour.
		assert(cls!=null);
		return cls;
	}
	public OMSimpleClass	getDataClassification() {
		// Looked up by identifier, not by name. The literal must match the meta-model's entry
		// character for character. A typo shows up only as a null result, or as an AssertionError
		// with -ea, never as a compile error.
		OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*DataClassification"));
		assert(cls!=null);
		return cls;
	}
	public OMSimpleClass	getDataCollectionAnalysis() {
		// DataCollectionAnalysis and DataFieldAnalysis are separate elements with separate
		// identifiers. Resolving one never resolves the other, so code that needs both must call
		// both accessors.
		OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*DataCollectionAnalysis"));
		assert(cls!=null);
		return cls;
	}
	public OMSimpleClass	getDataFieldAnalysis() {
		OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*DataFieldAnalysis"));
		assert(cls!=null);
		return cls;
	}
	/**
	 * EnumerationValue is resolved here. The features it owns, further down, use the same class
	 * name as the middle segment of their "efeat:" identifiers.
	 */
	public OMSimpleClass	getEnumerationValue() {
		OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*EnumerationValue"));
		assert(cls!=null);
		return cls;
	}
	/**
	 * InferredCandidateKey, InferredForeignKey and InferredKey each have their own identifier and
	 * are fetched independently. Nothing here relates them to each other, so a caller needing
	 * several of them calls several accessors.
	 */
	public OMSimpleClass	getInferredCandidateKey() {
		OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*InferredCandidateKey"));
		assert(cls!=null);
		return cls;
	}
	public OMSimpleClass	getInferredForeignKey() {
		OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*InferredForeignKey"));
		assert(cls!=null);
		return cls;
	}
	public OMSimpleClass	getInferredKey() {
		OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*InferredKey"));
		assert(cls!=null);
		return cls;
	}
	public OMSimpleClass	getInferredKeyComponent() {
		OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*InferredKeyComponent"));
		assert(cls!=null);
		return cls;
	}
	/**
	 * Like every class accessor, this returns whatever the current meta-model holds under the
	 * identifier at the moment of the call. Two calls made across a project switch can therefore
	 * return different objects.
	 */
	public OMSimpleClass	getInferredValidValues() {
		OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*InferredValidValues"));
		assert(cls!=null);
		return cls;
	}
	/**
	 * The four Validity class accessors differ only in the last segment of the identifier. To add
	 * another by copying one, change that segment and the method name together.
	 */
	public OMSimpleClass	getValidityEnumeration() {
		OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*ValidityEnumeration"));
		assert(cls!=null);
		return cls;
	}
	public OMSimpleClass	getValidityRange() {
		OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*ValidityRange"));
		assert(cls!=null);
		return cls;
	}
	public OMSimpleClass	getValidityRule() {
		OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*ValidityRule"));
		assert(cls!=null);
		return cls;
	}
	public OMSimpleClass	getValidityTable() {
		OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLAnalysis*ValidityTable"));
		assert(cls!=null);
		return cls;
	}
	
	/*********************************************************
	 * Features
	 *********************************************************/
	
	public OMFunction getAnalysisObject_isViewable() {
		// Feature identifiers add a third segment. "efeat:ASCLAnalysis*AnalysisObject*isViewable"
		// reads as prefix, namespace, owning class AnalysisObject, then feature isViewable. The
		// owning class is the same name that getAnalysisObject uses.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*AnalysisObject*isViewable"));
		// Same deferred check as the class accessors: a missing feature comes back as null unless
		// assertions are on. Every feature accessor casts to OMFunction, so an element of any
		// other type fails the cast before this check runs.
		assert(prop != null);
		return prop;
	}
	public OMFunction getAnalysisObject_projectName() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*AnalysisObject*projectName"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getAnalysisObject_reviewDate() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*AnalysisObject*reviewDate"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Accessor names give the owning class, an underscore, then the feature name, matching the
	 * last two identifier segments. For example, getDataClassification_classCode carries
	 * "DataClassification" and "classCode", as in
	 * "efeat:ASCLAnalysis*DataClassification*classCode".
	 */
	public OMFunction getDataClassification_classCode() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataClassification*classCode"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataClassification_for_DataField() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataClassification*for_DataField"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataClassification_hasSub_DataClassification() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataClassification*hasSub_DataClassification"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataClassification_inferredBy_DataFieldAnalysis() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataClassification*inferredBy_DataFieldAnalysis"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataClassification_isSubOf_DataClassification() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataClassification*isSubOf_DataClassification"));
		assert(prop != null);
		return prop;
	}
	/**
	 * The identifier spells the feature "isUSerDefined" exactly as the method name does. The
	 * lookup matches that exact string, so a rename has to change both together.
	 */
	public OMFunction getDataClassification_isUSerDefined() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataClassification*isUSerDefined"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataClassification_nameQualifier() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataClassification*nameQualifier"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The collection-level counts, such as fieldCount and rowCount, are features distinct from the
	 * field-level ones under DataFieldAnalysis, and each has its own identifier.
	 */
	public OMFunction getDataCollectionAnalysis_fieldCount() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataCollectionAnalysis*fieldCount"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataCollectionAnalysis_FKViolationCount() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataCollectionAnalysis*FKViolationCount"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataCollectionAnalysis_has_DataFieldAnalysis() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataCollectionAnalysis*has_DataFieldAnalysis"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataCollectionAnalysis_has_InferredKey() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataCollectionAnalysis*has_InferredKey"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataCollectionAnalysis_inferredForeignKeys() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataCollectionAnalysis*inferredForeignKeys"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataCollectionAnalysis_inferredPrimaryKeys() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataCollectionAnalysis*inferredPrimaryKeys"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataCollectionAnalysis_of_DataCollection() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataCollectionAnalysis*of_DataCollection"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataCollectionAnalysis_PKDuplicateCount() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataCollectionAnalysis*PKDuplicateCount"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataCollectionAnalysis_rowCount() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataCollectionAnalysis*rowCount"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The DataFieldAnalysis group is the largest, and its accessors mix both identifier forms.
	 * Check each one's literal before copying it as a template.
	 */
	public OMFunction getDataFieldAnalysis_averageValue() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*averageValue"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_avgCharSize() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*avgCharSize"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_cdeFlag() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*cdeFlag"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_constantFlag() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*constantFlag"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_databaseColumn() {
		// Unlike its path-based neighbours, this accessor looks up a bare numeric identifier
		// string. The id cannot be rebuilt from the class and feature names, so it must be copied
		// exactly as it appears in the meta-model.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-1136526041949910428"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_databaseTable() {
		// Also a numeric identifier, different from the one for databaseColumn. Numbers like these
		// are opaque here, so each must be kept exactly as written, minus sign included.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-1136526041949902691"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_dataClassificationName() {
		// dataClassificationName is a separate element from inferred_DataClassification further
		// down. They are found by different identifiers, one numeric and one a path.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-678627050316626297"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_domainType() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*domainType"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_emptyFlag() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*emptyFlag"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_formatMask() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*formatMask"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_inferred_DataClassification() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*inferred_DataClassification"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_inferred_ValidValues() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*inferred_ValidValues"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_inferredDataType() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*inferredDataType"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_inferredFormat() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*inferredFormat"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_inferredLength() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*inferredLength"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_inferredPrecision() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*inferredPrecision"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_inferredScale() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*inferredScale"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_isCandidateKey() {
		// Among the key-related features, isCandidateKey is found by a numeric identifier.
		// isInferredForeignKey and isInferredPrimaryKey use "efeat:" paths instead, so none of
		// these literals can be derived from another.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-678627050316159417"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_isInferredForeignKey() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*isInferredForeignKey"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_isInferredPrimaryKey() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*isInferredPrimaryKey"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_maxCharSize() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*maxCharSize"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_maximumValue() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*maximumValue"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_minCharSize() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*minCharSize"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_minimumValue() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*minimumValue"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_modePercentage() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*modePercentage"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_modeValue() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*modeValue"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_nullabilityFlag() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*nullabilityFlag"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_numberCompleteValues() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberCompleteValues"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_numberDataClassViolations() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberDataClassViolations"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_numberDefaultValues() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberDefaultValues"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_numberDistinctValues() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberDistinctValues"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_numberEmptyValues() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberEmptyValues"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_numberFormats() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberFormats"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_numberFormatViolations() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberFormatViolations"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_numberNullValues() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberNullValues"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_numberPatterns() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberPatterns"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_numberSpaceValues() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberSpaceValues"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_numberValidValues() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberValidValues"));
		assert(prop != null);
		return prop;
	}
	/**
	 * The number and percent accessors return feature definitions, not counts or percentages. No
	 * value is held or computed in this class; each call yields only the OMFunction registered
	 * under its identifier.
	 */
	public OMFunction getDataFieldAnalysis_numberValues() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberValues"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_numberZeroValues() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*numberZeroValues"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_of_DataCollectionAnalysis() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*of_DataCollectionAnalysis"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_of_DataField() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*of_DataField"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_percentCardinality() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*percentCardinality"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_percentConstant() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*percentConstant"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_percentEmpty() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*percentEmpty"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_percentIncomplete() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*percentIncomplete"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_percentInvalid() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*percentInvalid"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_percentNull() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*percentNull"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_percentUnique() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*percentUnique"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_Range() {
		// Range is fetched by a numeric identifier and starts with a capital letter. It is a
		// different element from getValidityRange_Range despite the shared feature name, because
		// the two identifiers differ.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-1136526041949918500"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_RowCount() {
		// RowCount on DataFieldAnalysis is not the same lookup as rowCount on
		// DataCollectionAnalysis. The method names differ in case and owner, and this one resolves
		// a numeric identifier.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-3969873961021601849"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_signedFlag() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*signedFlag"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_sparseFlag() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*sparseFlag"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_standardDeviationFormat() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*standardDeviationFormat"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_standardDeviationValue() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*standardDeviationValue"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_uniqueFlag() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*DataFieldAnalysis*uniqueFlag"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_validityReference() {
		// validityReference and validityType both use numeric identifiers; neither is built from
		// the feature name.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-1136526041949902296"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_validityType() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-1136526041949902548"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_validityType_Range() {
		// validityType, validityType_Range and validityType_Table are three separate lookups with
		// three different numeric identifiers. Fetching one does not fetch the others.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-1136526041950088747"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getDataFieldAnalysis_validityType_Table() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-1136526041949933248"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getEnumerationValue_name() {
		// All four EnumerationValue accessors use path identifiers with EnumerationValue as the
		// owning-class segment. Each can be checked against its method name by reading the last
		// segment.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*EnumerationValue*name"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getEnumerationValue_of_ValidityEnumeration() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*EnumerationValue*of_ValidityEnumeration"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getEnumerationValue_sequence() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*EnumerationValue*sequence"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getEnumerationValue_value() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*EnumerationValue*value"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getInferredCandidateKey_isPrimary() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredCandidateKey*isPrimary"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getInferredCandidateKey_of_DatabaseTable() {
		// On InferredCandidateKey, of_DatabaseTable and uses_DataField are numeric lookups.
		// isPrimary, referencedBy_InferredForeignKey and totalDistinctValues use paths.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-678627050317272094"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getInferredCandidateKey_referencedBy_InferredForeignKey() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredCandidateKey*referencedBy_InferredForeignKey"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getInferredCandidateKey_totalDistinctValues() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredCandidateKey*totalDistinctValues"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getInferredCandidateKey_uses_DataField() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-678627050316877684"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getInferredForeignKey_of_DatabaseTable() {
		// InferredForeignKey also has numeric lookups for of_DatabaseTable and uses_DataField.
		// These numbers differ from those of the InferredCandidateKey features with the same
		// names, so the owner cannot be ignored when picking an accessor.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-678627050317227133"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getInferredForeignKey_references_DataCollection() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredForeignKey*references_DataCollection"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getInferredForeignKey_references_InferredCandidateKey() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredForeignKey*references_InferredCandidateKey"));
		assert(prop != null);
		return prop;
	}
	/**
	 * rowHitRate and valueHitRate are distinct features with distinct identifiers. Like every
	 * accessor here, each returns the feature element, not a rate.
	 */
	public OMFunction getInferredForeignKey_rowHitRate() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredForeignKey*rowHitRate"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getInferredForeignKey_totalDistinctValueViolations() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredForeignKey*totalDistinctValueViolations"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getInferredForeignKey_totalRecordViolations() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredForeignKey*totalRecordViolations"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getInferredForeignKey_uses_DataField() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-678627050316747546"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getInferredForeignKey_valueHitRate() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredForeignKey*valueHitRate"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getInferredKey_for_DataCollection() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredKey*for_DataCollection"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getInferredKey_has_InferredKeyComponent() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredKey*has_InferredKeyComponent"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getInferredKey_isIndexed() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredKey*isIndexed"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getInferredKey_of_DataCollectionAnalysis() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredKey*of_DataCollectionAnalysis"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getInferredKey_of_DataField() {
		// On InferredKey, of_DataField and of_InferredKey resolve numeric identifiers. The rest of
		// the group uses paths: for_DataCollection, has_InferredKeyComponent, isIndexed,
		// of_DataCollectionAnalysis and totalRecords.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-678627050316002290"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getInferredKey_of_InferredKey() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-678627050315880561"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getInferredKey_totalRecords() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredKey*totalRecords"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getInferredKeyComponent_of_InferredKey() {
		// This path lookup is owned by InferredKeyComponent. It is not the same element as
		// getInferredKey_of_InferredKey above, which is numeric and owned by InferredKey.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredKeyComponent*of_InferredKey"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getInferredKeyComponent_uses_DataField() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredKeyComponent*uses_DataField"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getInferredValidValues_inferredBy_DataFieldAnalysis() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredValidValues*inferredBy_DataFieldAnalysis"));
		assert(prop != null);
		return prop;
	}
	/**
	 * This nameQualifier and DataClassification's nameQualifier share a feature name but differ in
	 * the owning-class segment, so they resolve different identifiers.
	 */
	public OMFunction getInferredValidValues_nameQualifier() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*InferredValidValues*nameQualifier"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getValidityEnumeration_has_EnumerationValue() {
		// The only feature accessor for ValidityEnumeration.
		// EnumerationValue_of_ValidityEnumeration above is a separate lookup under the other
		// class.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*ValidityEnumeration*has_EnumerationValue"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getValidityRange_isMaxInclusive() {
		// isMaxInclusive and isMinInclusive are separate features fetched one at a time. A caller
		// that needs both bounds makes both calls.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*ValidityRange*isMaxInclusive"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getValidityRange_isMinInclusive() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*ValidityRange*isMinInclusive"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getValidityRange_maximumValue() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*ValidityRange*maximumValue"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getValidityRange_maximumValue_text() {
		// maximumValue_text uses a numeric identifier and is a different element from maximumValue
		// above, which uses a path. The same pairing holds for minimumValue and minimumValue_text.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-1136526041950383548"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getValidityRange_minimumValue() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*ValidityRange*minimumValue"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getValidityRange_minimumValue_text() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-1136526041950383036"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getValidityRange_Range() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-1136526041950382933"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getValidityRange_ValidityType() {
		// ValidityRange_ValidityType and ValidityTable_ValidityType further down share a feature
		// name but resolve different numeric identifiers. They are two elements, not one shared
		// feature.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("2287640988288689114"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getValidityRule_rule() {
		// The only ValidityRule feature. The rule is whatever the meta-model element holds;
		// nothing here parses or checks it.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*ValidityRule*rule"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getValidityTable_databaseColumn() {
		// ValidityTable's databaseColumn and databaseTable are numeric lookups, separate from the
		// DataFieldAnalysis features of the same names, which have their own numbers.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-1136526041950384104"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getValidityTable_databaseTable() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-1136526041950383995"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getValidityTable_externalDataField() {
		// externalDataField is numeric, while externalURI and uses_DataField below are paths. Keep
		// each literal as written when reordering or copying these methods.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("2287640988288690623"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getValidityTable_externalURI() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*ValidityTable*externalURI"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getValidityTable_uses_DataField() {
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLAnalysis*ValidityTable*uses_DataField"));
		assert(prop != null);
		return prop;
	}
	public OMFunction getValidityTable_ValidityType() {
		// Like all the accessors, this one returns null instead of failing when assertions are off
		// and the identifier is missing from the current meta-model. Callers that may run without
		// -ea should test the result.
		OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("2287640988288689552"));
		assert(prop != null);
		return prop;
	}

}
