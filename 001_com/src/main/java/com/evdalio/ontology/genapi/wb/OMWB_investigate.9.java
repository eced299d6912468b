package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

/**
 * Typed accessors for the "investigate" model elements, each of which looks up one element by a
 * fixed string ID. Class IDs have the form "eclass:investigate*<Class>" and feature IDs
 * "efeat:investigate*<Class>*<feature>". The method name mirrors the ID, but only the string takes
 * part in the lookup. Renaming a method changes nothing at runtime, while editing a string changes
 * which element comes back or makes the lookup miss. The methods read no instance state, so any
 * instance gives the same results.
 */
public class OMWB_investigate {

   /**
    * Returns the monitorStatus feature of MonitorMaster. The result is never null when assertions
    * are enabled, and it may be null otherwise.
    */
   public OMFunction getMonitorMaster_monitorStatus() {
      // If the element stored under this ID is not an OMFunction, the cast throws
      // ClassCastException whether or not assertions are enabled. Nothing is cached: each call
      // parses the ID string again and repeats the lookup. A caller that needs the feature many
      // times, for example inside a loop, should keep the returned reference rather than call this
      // method each time.
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorMaster*monitorStatus"));
      // This assert runs only when assertions are enabled (-ea). If it is off and the ID is
      // missing, null passes through the cast, since casting null never fails, and the caller gets
      // null. If it is on, an AssertionError is thrown here. Every accessor in this class follows
      // this rule, so callers that run without -ea must check for null themselves.
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorMaster_of_AnalysisProject() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorMaster*of_AnalysisProject"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorMaster_partOf_MonitorCategory() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorMaster*partOf_MonitorCategory"));
      assert (null != prop);
      return prop;
   }

   /**
    * Each class accessor is followed by the accessors for that class's features, and all of them
    * repeat the class segment of the ID. A new feature accessor must repeat that segment character
    * for character, with "*" between the parts, or it looks up a different ID.
    */
   public OMSimpleClass getMonitorStep() {
      // Class IDs use the "eclass:" prefix and are cast to OMSimpleClass, while feature IDs use
      // "efeat:" and are cast to OMFunction. The prefix and the cast have to agree. A feature ID
      // placed here, or a class ID in a feature accessor, would throw ClassCastException at the
      // cast instead of returning an element of the wrong kind.
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*MonitorStep"));
      // Same rule as the feature accessors: AssertionError under -ea, otherwise null is returned
      // when the class ID is not found.
      assert (null != cls);
      return cls;
   }

   public OMFunction getMonitorStep_activityItemName() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*activityItemName"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorStep_activityProject() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*activityProject"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorStep_of_MonitorMaster() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*of_MonitorMaster"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorStep_stepClass() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepClass"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorStep_stepFailNumber() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepFailNumber"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorStep_stepNumber() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepNumber"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorStep_stepPassNumber() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepPassNumber"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorStep_stepStatus() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepStatus"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getMonitorStep_stepType() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*MonitorStep*stepType"));
      assert (null != prop);
      return prop;
   }

   public OMSimpleClass getNoteStatus() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*NoteStatus"));
      assert (null != cls);
      return cls;
   }

   /**
    * The status feature here and the status feature of QualityBenchmark share a feature segment
    * but differ in the class segment. Each accessor returns only the feature of its own class.
    */
   public OMFunction getNoteStatus_status() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*NoteStatus*status"));
      assert (null != prop);
      return prop;
   }

   public OMSimpleClass getNoteType() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*NoteType"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getNoteType_type() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*NoteType*type"));
      assert (null != prop);
      return prop;
   }

   public OMSimpleClass getOutputColumnDefinition() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*OutputColumnDefinition"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getOutputColumnDefinition_of_OutputDefinition() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*of_OutputDefinition"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputColumnDefinition_output_ColumnAnalysisMaster() {
      // This call is only wrapped onto a second line. The lookup, the cast and the null rule are
      // the same as in the one-line accessors.
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_ColumnAnalysisMaster"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputColumnDefinition_output_Constant() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_Constant"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputColumnDefinition_output_Expression() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_Expression"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputColumnDefinition_output_RuleMetric() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_RuleMetric"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputColumnDefinition_output_RuleVariable() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*output_RuleVariable"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputColumnDefinition_outputName() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*outputName"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputColumnDefinition_outputType() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputColumnDefinition*outputType"));
      assert (null != prop);
      return prop;
   }

   public OMSimpleClass getOutputDefinition() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*OutputDefinition"));
      assert (null != cls);
      return cls;
   }

   /**
    * OutputDefinition has both from_ExecutableComponent and of_ExecutableComponent. They are two
    * separate IDs and return two separate features, so one cannot stand in for the other when a
    * call site is changed.
    */
   public OMFunction getOutputDefinition_from_ExecutableComponent() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*from_ExecutableComponent"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputDefinition_of_ExecutableComponent() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*of_ExecutableComponent"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputDefinition_output_Column() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*output_Column"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputDefinition_outputFrom_ExecutionHistory() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*outputFrom_ExecutionHistory"));
      assert (null != prop);
      return prop;
   }

   /**
    * OutputColumnDefinition also has a feature named outputType. The class segment makes these two
    * different IDs and different features, so pick the accessor by class and not by feature name.
    */
   public OMFunction getOutputDefinition_outputType() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputDefinition*outputType"));
      assert (null != prop);
      return prop;
   }

   public OMSimpleClass getOutputExpression() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*OutputExpression"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getOutputExpression_expression() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*expression"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputExpression_expressionType() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*expressionType"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputExpression_of_OutputColumnDefinition() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*of_OutputColumnDefinition"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputExpression_refersTo_ColumnAnalysisMaster() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*refersTo_ColumnAnalysisMaster"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputExpression_refersTo_Constant() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*refersTo_Constant"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputExpression_refersTo_RuleMetric() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*refersTo_RuleMetric"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getOutputExpression_refersTo_RuleVariable() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*OutputExpression*refersTo_RuleVariable"));
      assert (null != prop);
      return prop;
   }

   /**
    * PKCombinationSummary follows the same pattern: one class accessor, then one accessor per
    * feature. They are listed alphabetically, so a new accessor goes in order of its feature name.
    */
   public OMSimpleClass getPKCombinationSummary() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*PKCombinationSummary"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getPKCombinationSummary_camRids() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*camRids"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPKCombinationSummary_colNames() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*colNames"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPKCombinationSummary_compositeMax() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*compositeMax"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPKCombinationSummary_dataSampleDate() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*dataSampleDate"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPKCombinationSummary_dataSampleMethod() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*dataSampleMethod"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPKCombinationSummary_dataSampleSize() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*dataSampleSize"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPKCombinationSummary_of_TableAnalysisMaster() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*PKCombinationSummary*of_TableAnalysisMaster"));
      assert (null != prop);
      return prop;
   }

   /**
    * As above, with the class segment "PMMLMaster" keeping its upper-case letters exactly as
    * written in every ID below.
    */
   public OMSimpleClass getPMMLMaster() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*PMMLMaster"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getPMMLMaster_modelRole() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*modelRole"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPMMLMaster_modelType() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*modelType"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPMMLMaster_of_DataValidationMaster() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*of_DataValidationMaster"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPMMLMaster_pmmlModel() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*pmmlModel"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPMMLMaster_targetColumn() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*targetColumn"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPMMLMaster_useInValidation() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*useInValidation"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPMMLMaster_weight() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*PMMLMaster*weight"));
      assert (null != prop);
      return prop;
   }

   public OMSimpleClass getPrimaryKey() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*PrimaryKey"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getPrimaryKey_has_TablePKDuplicateBaseline() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*PrimaryKey*has_TablePKDuplicateBaseline"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getPrimaryKey_references_ForeignKey() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*PrimaryKey*references_ForeignKey"));
      assert (null != prop);
      return prop;
   }

   public OMSimpleClass getProjectAnalysisStatus() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*ProjectAnalysisStatus"));
      assert (null != cls);
      return cls;
   }

   /**
    * The feature segments of ProjectAnalysisStatus begin with an upper-case letter, unlike the
    * other feature segments in this class. The ID is matched exactly as written, so keep this case
    * when copying or editing these strings. "AnalysisProject" here and the "of_AnalysisProject"
    * feature of MonitorMaster are also separate IDs.
    */
   public OMFunction getProjectAnalysisStatus_AnalysisProject() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*ProjectAnalysisStatus*AnalysisProject"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getProjectAnalysisStatus_CommonalityDate() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*ProjectAnalysisStatus*CommonalityDate"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getProjectAnalysisStatus_CommonalityReviewDate() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*ProjectAnalysisStatus*CommonalityReviewDate"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getProjectAnalysisStatus_CommonalityStatus() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*ProjectAnalysisStatus*CommonalityStatus"));
      assert (null != prop);
      return prop;
   }

   /**
    * QualityBenchmark has the most features here, in parallel groups for baseline, confidence and
    * validity, each with its own ID. Keep the group word in both the method name and the ID string
    * when adding to a group, so the two stay matched.
    */
   public OMSimpleClass getQualityBenchmark() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*QualityBenchmark"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getQualityBenchmark_baselineOperand() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*baselineOperand"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_baselineType() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*baselineType"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_baselineValue() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*baselineValue"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_confidenceOperand() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*confidenceOperand"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_confidenceStandard() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*confidenceStandard"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_confidenceType() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*confidenceType"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_confidenceValue() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*confidenceValue"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_current_QualityComponent() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*current_QualityComponent"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_of_ExecutionHistory() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*of_ExecutionHistory"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_of_QualityComponent() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*of_QualityComponent"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_status() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*status"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_useBaselineBenchmark() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*useBaselineBenchmark"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_useConfidenceBenchmark() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*useConfidenceBenchmark"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_useValidityBenchmark() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2()
         .getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*useValidityBenchmark"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_validityOperand() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*validityOperand"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_validityType() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*validityType"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityBenchmark_validityValue() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityBenchmark*validityValue"));
      assert (null != prop);
      return prop;
   }

   public OMSimpleClass getQualityCategory() {
      final OMSimpleClass cls = (OMSimpleClass) OMWB_investigate.getM2().getByID(UniqueID.deserialize("eclass:investigate*QualityCategory"));
      assert (null != cls);
      return cls;
   }

   public OMFunction getQualityCategory_defaultCategory() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityCategory*defaultCategory"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityCategory_description() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityCategory*description"));
      assert (null != prop);
      return prop;
   }

   public OMFunction getQualityCategory_displayName() {
      final OMFunction prop = (OMFunction) OMWB_investigate.getM2().getByID(UniqueID.deserialize("efeat:investigate*QualityCategory*displayName"));
      assert (null != prop);
      return prop;
   }

}
