package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Lookup accessors for the "investigate" part of the model. Each method builds a key string and
 * asks the object returned by getM2() for the element with that ID. Nothing is cached, so every
 * call deserializes the key and repeats the lookup. Keys have two shapes:
 * "eclass:investigate*<Class>" for a class and "efeat:investigate*<Class>*<feature>" for a feature
 * of that class. The method name is only a label and the string literal alone decides what is
 * fetched. Renaming a method never changes its result, and editing a literal changes the result
 * with no compile error.
 */
public class OMBG_investigate {


    /**
     * The null check is an assert, so it runs only when the JVM starts with assertions enabled
     * (-ea). Without -ea, an ID absent from the model makes this return null, and the failure
     * surfaces later at the caller. The cast runs before the check. A null lookup result passes
     * any cast, but an element of another type stored under this ID throws ClassCastException here
     * whatever the assertion setting. Every accessor below follows the same pattern and has the
     * same behaviour.
     */
    public OMFunction getMonitorMaster_monitorID() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorMaster*monitorID"));
        // Only enforced with assertions enabled. Otherwise a missing ID comes back as null.
        assert prop != null;
        return prop;
    }

    public OMFunction getMonitorMaster_monitorStatus() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorMaster*monitorStatus"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMonitorMaster_of_AnalysisProject() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorMaster*of_AnalysisProject"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMonitorMaster_partOf_MonitorCategory() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorMaster*partOf_MonitorCategory"));
        assert prop != null;
        return prop;
    }

    /**
     * Class accessors use the "eclass:" prefix and cast to OMSimpleClass. Feature accessors use
     * "efeat:" and cast to OMFunction. Mixing the prefix of one with the cast of the other either
     * looks up a different ID or fails the cast.
     */
    public OMSimpleClass getMonitorStep() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*MonitorStep"));
        assert cls != null;
        return cls;
    }

    public OMFunction getMonitorStep_activityItemName() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*activityItemName"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMonitorStep_activityProject() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*activityProject"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMonitorStep_of_MonitorMaster() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*of_MonitorMaster"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMonitorStep_stepClass() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepClass"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMonitorStep_stepFailNumber() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepFailNumber"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMonitorStep_stepNumber() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepNumber"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMonitorStep_stepPassNumber() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepPassNumber"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMonitorStep_stepStatus() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepStatus"));
        assert prop != null;
        return prop;
    }

    public OMFunction getMonitorStep_stepType() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepType"));
        assert prop != null;
        return prop;
    }

    /**
     * The class and its feature are two separate IDs: "eclass:investigate*NoteStatus" and
     * "efeat:investigate*NoteStatus*status". The feature key repeats the class name as its middle
     * segment, so renaming a class in the literals means updating every feature key that carries
     * it.
     */
    public OMSimpleClass getNoteStatus() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*NoteStatus"));
        assert cls != null;
        return cls;
    }

    public OMFunction getNoteStatus_status() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*NoteStatus*status"));
        assert prop != null;
        return prop;
    }

    /**
     * Same layout as NoteStatus. The class key and the "type" feature key share the "NoteType"
     * segment and must change together.
     */
    public OMSimpleClass getNoteType() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*NoteType"));
        assert cls != null;
        return cls;
    }

    public OMFunction getNoteType_type() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*NoteType*type"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getOutputColumnDefinition() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*OutputColumnDefinition"));
        assert cls != null;
        return cls;
    }

    public OMFunction getOutputColumnDefinition_of_OutputDefinition() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*of_OutputDefinition"));
        assert prop != null;
        return prop;
    }

    public OMFunction getOutputColumnDefinition_output_ColumnAnalysisMaster() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_ColumnAnalysisMaster"));
        assert prop != null;
        return prop;
    }

    /**
     * The names after "output_" in these keys match the names after "refersTo_" in the
     * OutputExpression keys below. They are still separate IDs, one set per class, and one set
     * cannot stand in for the other.
     */
    public OMFunction getOutputColumnDefinition_output_Constant() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_Constant"));
        assert prop != null;
        return prop;
    }

    public OMFunction getOutputColumnDefinition_output_Expression() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_Expression"));
        assert prop != null;
        return prop;
    }

    public OMFunction getOutputColumnDefinition_output_RuleMetric() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_RuleMetric"));
        assert prop != null;
        return prop;
    }

    public OMFunction getOutputColumnDefinition_output_RuleVariable() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_RuleVariable"));
        assert prop != null;
        return prop;
    }

    public OMFunction getOutputColumnDefinition_outputName() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*outputName"));
        assert prop != null;
        return prop;
    }

    /**
     * OutputDefinition also has a feature named outputType. Only the class segment of the key
     * tells the two apart, so a key copied between the two accessors must have that segment
     * changed too.
     */
    public OMFunction getOutputColumnDefinition_outputType() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*outputType"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getOutputDefinition() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*OutputDefinition"));
        assert cls != null;
        return cls;
    }

    public OMFunction getOutputDefinition_from_ExecutableComponent() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*from_ExecutableComponent"));
        assert prop != null;
        return prop;
    }

    /**
     * OutputDefinition has both from_ExecutableComponent and of_ExecutableComponent, which are two
     * distinct features ending in the same name. Swapping one literal for the other still compiles
     * and still finds an element, just the other one.
     */
    public OMFunction getOutputDefinition_of_ExecutableComponent() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*of_ExecutableComponent"));
        assert prop != null;
        return prop;
    }

    public OMFunction getOutputDefinition_output_Column() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*output_Column"));
        assert prop != null;
        return prop;
    }

    public OMFunction getOutputDefinition_outputFrom_ExecutionHistory() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*outputFrom_ExecutionHistory"));
        assert prop != null;
        return prop;
    }

    /**
     * Same feature name as in getOutputColumnDefinition_outputType. The "OutputDefinition" segment
     * of the key is the only difference between the two lookups.
     */
    public OMFunction getOutputDefinition_outputType() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*outputType"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getOutputExpression() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*OutputExpression"));
        assert cls != null;
        return cls;
    }

    public OMFunction getOutputExpression_expression() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*expression"));
        assert prop != null;
        return prop;
    }

    public OMFunction getOutputExpression_expressionType() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*expressionType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getOutputExpression_of_OutputColumnDefinition() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*of_OutputColumnDefinition"));
        assert prop != null;
        return prop;
    }

    public OMFunction getOutputExpression_refersTo_ColumnAnalysisMaster() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*refersTo_ColumnAnalysisMaster"));
        assert prop != null;
        return prop;
    }

    public OMFunction getOutputExpression_refersTo_Constant() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*refersTo_Constant"));
        assert prop != null;
        return prop;
    }

    public OMFunction getOutputExpression_refersTo_RuleMetric() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*refersTo_RuleMetric"));
        assert prop != null;
        return prop;
    }

    public OMFunction getOutputExpression_refersTo_RuleVariable() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*refersTo_RuleVariable"));
        assert prop != null;
        return prop;
    }

    /**
     * The feature keys that follow all embed "PKCombinationSummary" as their class segment. A
     * lookup fails if that segment and the class key drift apart.
     */
    public OMSimpleClass getPKCombinationSummary() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*PKCombinationSummary"));
        assert cls != null;
        return cls;
    }

    public OMFunction getPKCombinationSummary_camRids() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*camRids"));
        assert prop != null;
        return prop;
    }

    public OMFunction getPKCombinationSummary_colNames() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*colNames"));
        assert prop != null;
        return prop;
    }

    public OMFunction getPKCombinationSummary_compositeMax() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*compositeMax"));
        assert prop != null;
        return prop;
    }

    public OMFunction getPKCombinationSummary_dataSampleDate() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*dataSampleDate"));
        assert prop != null;
        return prop;
    }

    public OMFunction getPKCombinationSummary_dataSampleMethod() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*dataSampleMethod"));
        assert prop != null;
        return prop;
    }

    public OMFunction getPKCombinationSummary_dataSampleSize() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*dataSampleSize"));
        assert prop != null;
        return prop;
    }

    public OMFunction getPKCombinationSummary_of_TableAnalysisMaster() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*of_TableAnalysisMaster"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getPMMLMaster() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*PMMLMaster"));
        assert cls != null;
        return cls;
    }

    public OMFunction getPMMLMaster_modelRole() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*modelRole"));
        assert prop != null;
        return prop;
    }

    public OMFunction getPMMLMaster_modelType() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*modelType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getPMMLMaster_of_DataValidationMaster() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*of_DataValidationMaster"));
        assert prop != null;
        return prop;
    }

    public OMFunction getPMMLMaster_pmmlModel() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*pmmlModel"));
        assert prop != null;
        return prop;
    }

    public OMFunction getPMMLMaster_targetColumn() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*targetColumn"));
        assert prop != null;
        return prop;
    }

    public OMFunction getPMMLMaster_useInValidation() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*useInValidation"));
        assert prop != null;
        return prop;
    }

    public OMFunction getPMMLMaster_weight() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*weight"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getPrimaryKey() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*PrimaryKey"));
        assert cls != null;
        return cls;
    }

    public OMFunction getPrimaryKey_has_TablePKDuplicateBaseline() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PrimaryKey*has_TablePKDuplicateBaseline"));
        assert prop != null;
        return prop;
    }

    public OMFunction getPrimaryKey_references_ForeignKey() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PrimaryKey*references_ForeignKey"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getProjectAnalysisStatus() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*ProjectAnalysisStatus"));
        assert cls != null;
        return cls;
    }

    /**
     * The feature part of these four keys starts with an upper-case letter, unlike the other
     * feature keys in this class. IDs are matched as written, so the literal must keep this exact
     * case. Lower-casing it to look like its neighbours would ask for a different ID.
     */
    public OMFunction getProjectAnalysisStatus_AnalysisProject() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*ProjectAnalysisStatus*AnalysisProject"));
        assert prop != null;
        return prop;
    }

    public OMFunction getProjectAnalysisStatus_CommonalityDate() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*ProjectAnalysisStatus*CommonalityDate"));
        assert prop != null;
        return prop;
    }

    public OMFunction getProjectAnalysisStatus_CommonalityReviewDate() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*ProjectAnalysisStatus*CommonalityReviewDate"));
        assert prop != null;
        return prop;
    }

    public OMFunction getProjectAnalysisStatus_CommonalityStatus() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*ProjectAnalysisStatus*CommonalityStatus"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getQualityBenchmark() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*QualityBenchmark"));
        assert cls != null;
        return cls;
    }

    public OMFunction getQualityBenchmark_baselineOperand() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*baselineOperand"));
        assert prop != null;
        return prop;
    }

    public OMFunction getQualityBenchmark_baselineType() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*baselineType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getQualityBenchmark_baselineValue() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*baselineValue"));
        assert prop != null;
        return prop;
    }

    public OMFunction getQualityBenchmark_confidenceOperand() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*confidenceOperand"));
        assert prop != null;
        return prop;
    }

    public OMFunction getQualityBenchmark_confidenceStandard() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*confidenceStandard"));
        assert prop != null;
        return prop;
    }

    public OMFunction getQualityBenchmark_confidenceType() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*confidenceType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getQualityBenchmark_confidenceValue() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*confidenceValue"));
        assert prop != null;
        return prop;
    }

    /**
     * current_QualityComponent and of_QualityComponent are separate features of QualityBenchmark.
     * They differ only by the prefix before the underscore, so a mixed-up literal returns a valid
     * but different element.
     */
    public OMFunction getQualityBenchmark_current_QualityComponent() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*current_QualityComponent"));
        assert prop != null;
        return prop;
    }

    public OMFunction getQualityBenchmark_of_ExecutionHistory() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*of_ExecutionHistory"));
        assert prop != null;
        return prop;
    }

    public OMFunction getQualityBenchmark_of_QualityComponent() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*of_QualityComponent"));
        assert prop != null;
        return prop;
    }

    /**
     * A feature named "status" also exists under NoteStatus (see getNoteStatus_status). The two
     * keys differ only by their class segment.
     */
    public OMFunction getQualityBenchmark_status() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*status"));
        assert prop != null;
        return prop;
    }

    public OMFunction getQualityBenchmark_useBaselineBenchmark() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*useBaselineBenchmark"));
        assert prop != null;
        return prop;
    }

    public OMFunction getQualityBenchmark_useConfidenceBenchmark() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*useConfidenceBenchmark"));
        assert prop != null;
        return prop;
    }

    public OMFunction getQualityBenchmark_useValidityBenchmark() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*useValidityBenchmark"));
        assert prop != null;
        return prop;
    }

    public OMFunction getQualityBenchmark_validityOperand() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*validityOperand"));
        assert prop != null;
        return prop;
    }

    public OMFunction getQualityBenchmark_validityType() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*validityType"));
        assert prop != null;
        return prop;
    }

    public OMFunction getQualityBenchmark_validityValue() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*validityValue"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getQualityCategory() {
        OMSimpleClass cls = (OMSimpleClass) OMBG_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*QualityCategory"));
        assert cls != null;
        return cls;
    }

    public OMFunction getQualityCategory_defaultCategory() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityCategory*defaultCategory"));
        assert prop != null;
        return prop;
    }

    public OMFunction getQualityCategory_description() {
        OMFunction prop = (OMFunction) OMBG_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityCategory*description"));
        assert prop != null;
        return prop;
    }

}
