package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Resolves ASCLModel metamodel elements by their serialized UniqueID through getM2().getByID and
 * casts each to the expected type. Nothing is cached. Every call deserializes the string and runs
 * the lookup again, so a caller in a tight loop can fetch once and keep the result. Class IDs take
 * the form "eclass:<model>*<Class>" and feature IDs "efeat:<model>*<Class>*<feature>". The method
 * name joins Class and feature with an underscore, so getDimension_lowerBound maps to
 * "efeat:ASCLModel*Dimension*lowerBound".
 */
public class OMBG_ASCLModel {

	public OMFunction getDataValues_validates_DataItemBase() {
		// The cast runs before the null check. A null lookup result passes through the cast, but
		// an element of another type throws ClassCastException here, before the assert is reached.
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataValues*validates_DataItemBase"));
		// The assert only runs when assertions are enabled with -ea. Without it, an ID that
		// resolves to nothing comes back as null and fails later at the caller's first use. Every
		// method in this class follows this pattern.
		assert property != null;
		return property;
	}

	public OMSimpleClass getDCAnalysisSummary() {
		// Class lookups cast to OMSimpleClass, not OMFunction. Pairing an "eclass:" ID with the
		// OMFunction cast, or the reverse, fails with ClassCastException.
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DCAnalysisSummary"));
		assert cls != null;
		return cls;
	}

	public OMFunction getDCAnalysisSummary_fieldCount() {
		// The feature segment of the ID must be copied exactly as written. Names here mix cases,
		// such as "fieldCount" next to "FKViolationCount", and nothing in this method normalizes
		// them.
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DCAnalysisSummary*fieldCount"));
		assert property != null;
		return property;
	}

	public OMFunction getDCAnalysisSummary_FKViolationCount() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DCAnalysisSummary*FKViolationCount"));
		assert property != null;
		return property;
	}

	public OMFunction getDCAnalysisSummary_inferredForeignKeys() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DCAnalysisSummary*inferredForeignKeys"));
		assert property != null;
		return property;
	}

	public OMFunction getDCAnalysisSummary_inferredPrimaryKeys() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DCAnalysisSummary*inferredPrimaryKeys"));
		assert property != null;
		return property;
	}

	public OMFunction getDCAnalysisSummary_of_DataCollection() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DCAnalysisSummary*of_DataCollection"));
		assert property != null;
		return property;
	}

	public OMFunction getDCAnalysisSummary_PKDuplicateCount() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DCAnalysisSummary*PKDuplicateCount"));
		assert property != null;
		return property;
	}

	public OMFunction getDCAnalysisSummary_rowCount() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DCAnalysisSummary*rowCount"));
		assert property != null;
		return property;
	}

	public OMFunction getDCAnalysisSummary_TableAnalysisMaster_of_publishedTo_DCAnalysisSummary_inverse() {
		// This ID is the forward feature's ID with an "opposite:" prefix. That forward feature
		// belongs to TableAnalysisMaster in the "investigate" model, so the string does not follow
		// the ASCLModel class and feature naming the method name suggests.
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*TableAnalysisMaster*publishedTo_DCAnalysisSummary"));
		assert property != null;
		return property;
	}

	public OMSimpleClass getDerivation() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Derivation"));
		assert cls != null;
		return cls;
	}

	public OMFunction getDerivation_derives_FlowVariable() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Derivation*derives_FlowVariable"));
		assert property != null;
		return property;
	}

	public OMFunction getDerivation_expression() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Derivation*expression"));
		assert property != null;
		return property;
	}

	public OMFunction getDerivation_has_FunctionCall() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Derivation*has_FunctionCall"));
		assert property != null;
		return property;
	}

	public OMFunction getDerivation_lookupFor_FlowVariable() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Derivation*lookupFor_FlowVariable"));
		assert property != null;
		return property;
	}

	public OMSimpleClass getDFAnalysisSummary() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DFAnalysisSummary"));
		assert cls != null;
		return cls;
	}

	public OMFunction getDFAnalysisSummary_averageValue() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*averageValue"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_constantFlag() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*constantFlag"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_domainType() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*domainType"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_formatMask() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*formatMask"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_inferred_DataClass() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferred_DataClass"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_inferredDataType() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredDataType"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_inferredFormat() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredFormat"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_inferredLength() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredLength"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_inferredPrecision() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredPrecision"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_inferredScale() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredScale"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_maximumValue() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*maximumValue"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_minimumValue() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*minimumValue"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_nullabilityFlag() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*nullabilityFlag"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_numberCompleteValues() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberCompleteValues"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_numberDistinctValues() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberDistinctValues"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_numberEmptyValues() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberEmptyValues"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_numberFormats() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberFormats"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_numberNullValues() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberNullValues"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_numberPatterns() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberPatterns"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_numberValidValues() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberValidValues"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_numberValues() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberValues"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_of_DataField() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*of_DataField"));
		assert property != null;
		return property;
	}

	public OMFunction getDFAnalysisSummary_uniqueFlag() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*uniqueFlag"));
		assert property != null;
		return property;
	}

	public OMSimpleClass getDimension() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Dimension"));
		assert cls != null;
		return cls;
	}

	public OMFunction getDimension_lowerBound() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*lowerBound"));
		assert property != null;
		return property;
	}

	public OMFunction getDimension_maximumSize() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*maximumSize"));
		assert property != null;
		return property;
	}

	public OMFunction getDimension_minimumSize() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*minimumSize"));
		assert property != null;
		return property;
	}

	public OMFunction getDimension_next_Dimension() {
		// The next and previous Dimension features use two separate IDs and are resolved
		// independently. Nothing in this class keeps the two directions consistent.
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*next_Dimension"));
		assert property != null;
		return property;
	}

	public OMFunction getDimension_of_DataItemBase() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*of_DataItemBase"));
		assert property != null;
		return property;
	}

	public OMFunction getDimension_previous_Dimension() {
		// The ID pairs with next_Dimension only by naming; this method looks it up separately.
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*previous_Dimension"));
		assert property != null;
		return property;
	}

	public OMSimpleClass getDirectory() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Directory"));
		assert cls != null;
		return cls;
	}

	public OMFunction getDirectory_has_DirectoryProviderConfiguration() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Directory*has_DirectoryProviderConfiguration"));
		assert property != null;
		return property;
	}

	public OMFunction getDirectory_has_Principal() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Directory*has_Principal"));
		assert property != null;
		return property;
	}

	public OMSimpleClass getDirectoryProviderConfiguration() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DirectoryProviderConfiguration"));
		assert cls != null;
		return cls;
	}

	public OMFunction getDirectoryProviderConfiguration_description() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderConfiguration*description"));
		assert property != null;
		return property;
	}

	public OMFunction getDirectoryProviderConfiguration_has_DirectoryProviderProperty() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderConfiguration*has_DirectoryProviderProperty"));
		assert property != null;
		return property;
	}

	public OMFunction getDirectoryProviderConfiguration_of_Directory() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderConfiguration*of_Directory"));
		assert property != null;
		return property;
	}

	public OMFunction getDirectoryProviderConfiguration_providerName() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderConfiguration*providerName"));
		assert property != null;
		return property;
	}

	public OMSimpleClass getDirectoryProviderProperty() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DirectoryProviderProperty"));
		assert cls != null;
		return cls;
	}

	public OMFunction getDirectoryProviderProperty_of_DirectoryProviderConfiguration() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderProperty*of_DirectoryProviderConfiguration"));
		assert property != null;
		return property;
	}

	public OMFunction getDirectoryProviderProperty_of_ProviderPropertyInfo() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderProperty*of_ProviderPropertyInfo"));
		assert property != null;
		return property;
	}

	public OMFunction getDirectoryProviderProperty_of_ProviderPropertyType() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderProperty*of_ProviderPropertyType"));
		assert property != null;
		return property;
	}

	public OMFunction getDirectoryProviderProperty_value() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderProperty*value"));
		assert property != null;
		return property;
	}

	public OMSimpleClass getFilterConstraint() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*FilterConstraint"));
		assert cls != null;
		return cls;
	}

	public OMFunction getFilterConstraint_filterExpression() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*filterExpression"));
		assert property != null;
		return property;
	}

	public OMFunction getFilterConstraint_has_FunctionCall() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*has_FunctionCall"));
		assert property != null;
		return property;
	}

	public OMFunction getFilterConstraint_of_Link() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*of_Link"));
		assert property != null;
		return property;
	}

	public OMFunction getFilterConstraint_usage() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*usage"));
		assert property != null;
		return property;
	}

	public OMFunction getFilterConstraint_uses_FlowVariable() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*uses_FlowVariable"));
		assert property != null;
		return property;
	}

	public OMSimpleClass getFlowVariable() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*FlowVariable"));
		assert cls != null;
		return cls;
	}

	public OMFunction getFlowVariable_createdFrom_DataField() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*createdFrom_DataField"));
		assert property != null;
		return property;
	}

	public OMFunction getFlowVariable_hasLookup_Derivation() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*hasLookup_Derivation"));
		assert property != null;
		return property;
	}

	public OMFunction getFlowVariable_hasSource_FlowVariable() {
		// The hasSource and isSourceOf FlowVariable features are two separate lookups. Changing
		// one ID does not affect the other.
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*hasSource_FlowVariable"));
		assert property != null;
		return property;
	}

	public OMFunction getFlowVariable_hasValue_Derivation() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*hasValue_Derivation"));
		assert property != null;
		return property;
	}

	public OMFunction getFlowVariable_isSourceOf_FlowVariable() {
		// Resolved independently of hasSource_FlowVariable, with its own ID string.
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*isSourceOf_FlowVariable"));
		assert property != null;
		return property;
	}

	public OMFunction getFlowVariable_of_JobObject() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*of_JobObject"));
		assert property != null;
		return property;
	}

	public OMFunction getFlowVariable_usedIn_FilterConstraint() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*usedIn_FilterConstraint"));
		assert property != null;
		return property;
	}

	public OMSimpleClass getForeignKey() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ForeignKey"));
		assert cls != null;
		return cls;
	}

	public OMFunction getForeignKey_deleteRule() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ForeignKey*deleteRule"));
		assert property != null;
		return property;
	}

	public OMFunction getForeignKey_DisplayName() {
		// Unlike the path-style IDs, this one is a bare signed number string. It can't be rebuilt
		// from the class and feature names and has to be copied exactly, minus sign included.
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("-959030460474597694"));
		assert property != null;
		return property;
	}

	public OMFunction getForeignKey_hasForeignKey_inv() {
		// Another bare numeric ID. It has no connection to the method name, so renaming the method
		// leaves the lookup unchanged and cannot fix a wrong target.
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("329856305678610625"));
		assert property != null;
		return property;
	}

	public OMFunction getForeignKey_references_CandidateKey() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ForeignKey*references_CandidateKey"));
		assert property != null;
		return property;
	}

	public OMFunction getForeignKey_references_DataCollection() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ForeignKey*references_DataCollection"));
		assert property != null;
		return property;
	}

	public OMFunction getForeignKey_referencesForeignKey_inv() {
		// A numeric ID again, negative like the DisplayName one. It sits next to
		// referencesForeignKeys_inv, whose name differs only by a trailing "s" and whose ID
		// differs completely, so the two must not be swapped.
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("-1760632663620856057"));
		assert property != null;
		return property;
	}

	public OMFunction getForeignKey_referencesForeignKeys_inv() {
		// A numeric ID distinct from referencesForeignKey_inv. The plural in the name is the only
		// textual hint separating the two accessors.
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("1850649944686857613"));
		assert property != null;
		return property;
	}

	public OMFunction getForeignKey_Relationship_of_implementedBy_ForeignKey_inverse() {
		// This is an "opposite:" ID whose forward feature is Relationship.implementedBy_ForeignKey
		// in the ASCLLogicalModel model. The string crosses into another model's namespace even
		// though the method sits under ForeignKey.
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLLogicalModel*Relationship*implementedBy_ForeignKey"));
		assert property != null;
		return property;
	}

	public OMFunction getForeignKey_updateRule() {
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ForeignKey*updateRule"));
		assert property != null;
		return property;
	}

	public OMFunction getForeignKey_x_KeyComponent_Sort() {
		// A numeric ID. The "x_" prefix and "_Sort" suffix in the method name come from the name
		// alone, and this method gives the ID no structure to check them against.
		OMFunction property = (OMFunction) getM2().getByID(UniqueID.deserialize("2429203367996083696"));
		assert property != null;
		return property;
	}

}
