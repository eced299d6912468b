package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Each getter resolves one fixed element by ID through getM2().getByID on every call. Results are
 * not cached, so repeated calls repeat the lookup. The method name follows Class_feature, and
 * path-style IDs follow "efeat:ASCLModel*Class*feature". For example, getDimension_lowerBound
 * looks up "efeat:ASCLModel*Dimension*lowerBound". Only the ID string decides what is fetched.
 */
public class OMWB_ASCLModel {

	public OMSimpleClass getDimension() {
		// The cast throws ClassCastException if the element stored under this ID is not an
		// OMSimpleClass. It does not return null in that case.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Dimension"));
		// Assertions run only when the JVM is started with -ea. Otherwise a failed lookup returns
		// null here, and callers meet it later as a NullPointerException.
		assert cls != null;
		return cls;
	}

			    
				/**
				 * The same rules apply to every feature getter below. The cast to OMFunction fails
				 * with ClassCastException on a type mismatch, and null passes through when
				 * assertions are disabled.
				 */
				public OMFunction getDimension_lowerBound() {
					// The Dimension part of this path must match the class ID
					// "eclass:ASCLModel*Dimension" used in getDimension. Otherwise the feature and
					// its class resolve under different names.
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*lowerBound"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDimension_maximumSize() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*maximumSize"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDimension_minimumSize() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*minimumSize"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * The next and previous getters are looked up separately. Nothing here checks that
				 * the two features are opposites of each other.
				 */
				public OMFunction getDimension_next_Dimension() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*next_Dimension"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDimension_occurrenceIntervalString() {
					// This ID is a bare numeric string instead of the
					// "efeat:ASCLModel*Dimension*..." form. It is passed through exactly as
					// written, and nothing ties it to the method name, so the two can be edited
					// apart without any check noticing.
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1283793308607338127"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDimension_of_DataItemBase() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*of_DataItemBase"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDimension_previous_Dimension() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*previous_Dimension"));
					assert prop != null;
					return prop;
				}
				
		
	/**
	 * The class ID uses the "eclass:" prefix, while its features below use "efeat:". Mixing up the
	 * prefixes would resolve a different element or none.
	 */
	public OMSimpleClass getDirectory() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Directory"));
		assert cls != null;
		return cls;
	}

			    
				public OMFunction getDirectory_has_DirectoryProviderConfiguration() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Directory*has_DirectoryProviderConfiguration"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDirectory_has_Principal() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Directory*has_Principal"));
					assert prop != null;
					return prop;
				}
				
		
	/**
	 * This is a fixed eclass lookup. Its four feature getters below each resolve on their own and
	 * never reuse this result.
	 */
	public OMSimpleClass getDirectoryProviderConfiguration() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DirectoryProviderConfiguration"));
		assert cls != null;
		return cls;
	}

			    
				public OMFunction getDirectoryProviderConfiguration_description() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderConfiguration*description"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDirectoryProviderConfiguration_has_DirectoryProviderProperty() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderConfiguration*has_DirectoryProviderProperty"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDirectoryProviderConfiguration_of_Directory() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderConfiguration*of_Directory"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDirectoryProviderConfiguration_providerName() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderConfiguration*providerName"));
					assert prop != null;
					return prop;
				}
				
		
	/**
	 * Getters for this class and its features each hit getByID on every call. Hoist the result
	 * into a local if a hot loop needs it repeatedly.
	 */
	public OMSimpleClass getDirectoryProviderProperty() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DirectoryProviderProperty"));
		assert cls != null;
		return cls;
	}

			    
				public OMFunction getDirectoryProviderProperty_of_DirectoryProviderConfiguration() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderProperty*of_DirectoryProviderConfiguration"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDirectoryProviderProperty_of_ProviderPropertyInfo() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderProperty*of_ProviderPropertyInfo"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDirectoryProviderProperty_of_ProviderPropertyType() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderProperty*of_ProviderPropertyType"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDirectoryProviderProperty_value() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderProperty*value"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * The DFAnalysisSummary getters that follow return only features. Each one
				 * resolves independently of any class lookup.
				 */
				public OMFunction getDFAnalysisSummary_has_DCAnalysisSummary_ReviewDate() {
					// The numeric ID, negative sign included, is deserialized exactly as written.
					// Renaming this method does not change which element it returns; only editing
					// the string does.
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380847021"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_inferred_DataClass() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferred_DataClass"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_inferredDataType() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredDataType"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_inferredFormat() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredFormat"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_inferredLength() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredLength"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_inferredPrecision() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredPrecision"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_inferredScale() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredScale"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_maximumValue() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*maximumValue"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_minimumValue() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*minimumValue"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_nullabilityFlag() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*nullabilityFlag"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_numberCompleteValues() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberCompleteValues"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_numberDistinctValues() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberDistinctValues"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_numberEmptyValues() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberEmptyValues"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_numberFormats() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberFormats"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_numberNullValues() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberNullValues"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_numberPatterns() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberPatterns"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_numberValidValues() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberValidValues"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_numberValues() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberValues"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_of_DataField() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*of_DataField"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getDFAnalysisSummary_uniqueFlag() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*uniqueFlag"));
					assert prop != null;
					return prop;
				}
				
		
	/**
	 * The FilterConstraint class and its features must all exist under their IDs. When assertions
	 * are enabled, a missing one fails at the first call of that getter, not at construction.
	 */
	public OMSimpleClass getFilterConstraint() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*FilterConstraint"));
		assert cls != null;
		return cls;
	}

			    
				public OMFunction getFilterConstraint_filterExpression() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*filterExpression"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getFilterConstraint_has_FunctionCall() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*has_FunctionCall"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getFilterConstraint_of_Link() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*of_Link"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getFilterConstraint_usage() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*usage"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getFilterConstraint_uses_FlowVariable() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*uses_FlowVariable"));
					assert prop != null;
					return prop;
				}
				
		
	/**
	 * FlowVariable mixes path-style and numeric IDs. Both forms go through the same deserialize
	 * and getByID path.
	 */
	public OMSimpleClass getFlowVariable() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*FlowVariable"));
		assert cls != null;
		return cls;
	}

			    
				public OMFunction getFlowVariable_createdFrom_DataField() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*createdFrom_DataField"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getFlowVariable_hasLookup_Derivation() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*hasLookup_Derivation"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getFlowVariable_hasSource_FlowVariable() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*hasSource_FlowVariable"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getFlowVariable_hasValue_Derivation() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*hasValue_Derivation"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getFlowVariable_isSourceOf_FlowVariable() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*isSourceOf_FlowVariable"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getFlowVariable_of_JobObject() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*of_JobObject"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getFlowVariable_usedIn_FilterConstraint() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*usedIn_FilterConstraint"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * The x_ getters below mostly use numeric IDs. Their names do not appear in the ID
				 * strings, so a search by feature name will not find them.
				 */
				public OMFunction getFlowVariable_x_flowVariableAssociation_In() {
					// These two lookups differ only in the last digits of their numeric IDs.
					// Swapping the strings would swap what the In and Out getters return without
					// any compile-time or runtime error.
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3110322437795937233"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getFlowVariable_x_flowVariableAssociation_Out() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3110322437795937288"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getFlowVariable_x_PhysicalDataItemBinding() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2293025966741379409"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getFlowVariable_x_PhysicalDataItemBinding_DataField() {
					// Signed numeric IDs like this one are kept as strings and handed to
					// UniqueID.deserialize unchanged. The leading minus is part of the ID.
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2368742608739159698"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getFlowVariable_x_PhysicalDataItemBinding_DataField_Read() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3110322437795408025"));
					assert prop != null;
					return prop;
				}
				
		
	/**
	 * ForeignKey features use three ID forms: "efeat:ASCLModel*ForeignKey*...", bare numeric
	 * strings, and an "opposite:" string under another model.
	 */
	public OMSimpleClass getForeignKey() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ForeignKey"));
		assert cls != null;
		return cls;
	}

			    
				public OMFunction getForeignKey_deleteRule() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ForeignKey*deleteRule"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * This numeric ID and the one in getForeignKey_x_UsesDataFieldName share a long
				 * common prefix. Copying one over the other still compiles and still passes the
				 * cast if both are OMFunction.
				 */
				public OMFunction getForeignKey_DisplayName() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1498965822799593894"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * This ID is negative and numeric, unlike the path-style ForeignKey getters around
				 * it. Keep it verbatim when reformatting.
				 */
				public OMFunction getForeignKey_of_databaseField_FK() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3122778470010242672"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getForeignKey_referencedBy_DataCollection_FK() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-668157094728183098"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * This is a numeric ID for a feature whose name has no underscore-separated target
				 * class, unlike its neighbours.
				 */
				public OMFunction getForeignKey_referencedByKey() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2444073156799312199"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getForeignKey_references_CandidateKey() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ForeignKey*references_CandidateKey"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getForeignKey_references_DataCollection() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ForeignKey*references_DataCollection"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getForeignKey_referencesCandidateKey_dataField() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3648182055311290292"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getForeignKey_referencesForeignKey_inv() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1039016149639868145"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getForeignKey_Relationship_of_implementedBy_ForeignKey_inverse() {
					// Unlike the other lookups here, this ID names a feature under
					// ASCLLogicalModel, and the "opposite:" prefix is part of the string passed to
					// deserialize. Rewriting it into the "efeat:ASCLModel*ForeignKey*..." form
					// used by its neighbours would look up a different element.
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLLogicalModel*Relationship*implementedBy_ForeignKey"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getForeignKey_updateRule() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ForeignKey*updateRule"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getForeignKey_x_KeyComponent_Sort() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2429203367996083696"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * These two numeric IDs differ only in their last four digits. An edit to either
				 * must keep the other intact.
				 */
				public OMFunction getForeignKey_x_ReferencesDataField() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-112365252172564167"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getForeignKey_x_UsesDataField() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-112365252172567865"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getForeignKey_x_UsesDataField_DCollection() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-576577598767365050"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getForeignKey_x_UsesDataFieldName() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1498965822799592154"));
					assert prop != null;
					return prop;
				}
				
		
	/**
	 * The Function class lookup follows the same cast-then-assert rule as the other class getters.
	 */
	public OMSimpleClass getFunction() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Function"));
		assert cls != null;
		return cls;
	}

			    
				/**
				 * Each Function feature getter is independent, so adding one means copying the
				 * lookup with its own exact ID string.
				 */
				public OMFunction getFunction_author() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*author"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getFunction_executedBy_FunctionCall() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*executedBy_FunctionCall"));
					assert prop != null;
					return prop;
				}
				
			    
				public OMFunction getFunction_externalName() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*externalName"));
					assert prop != null;
					return prop;
				}
				
}
