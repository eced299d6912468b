package com.ibm.datastage.mapping.util;

import ASCLModel.JobObject;

import DataStageX.DSDerivation;
import DataStageX.DSFlowVariable;
import DataStageX.DSJobDef;
import DataStageX.DSLink;
import DataStageX.DSLocalContainerDef;
import DataStageX.DSMetaBag;
import DataStageX.DSOutputPin;
import DataStageX.DSSharedContainerDef;
import DataStageX.DSStage;
import DataStageX.DSStageRecord;
import DataStageX.DataStageXFactory;

import com.ibm.datastage.unmodelled.dataaccess.MetaBagHandler;
import com.ibm.datastage.util.LocalContainerHelper;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Helper class manages the association of mappings to meta data richer column relations stored in the DSMetaBag.
 * 
 */
public class SourceColumnHandler {

  // The owner name on the MetaBagProperty contained in the MetaBagPropertySet:
  public static final String ORIGINAL_SOURCECOLUMN_MPOWNER = "SC";

  private Logger logger_ = Logger.getLogger(this.getClass());

  private DataStageXFactory dataStageXFactory_ = null;

  // Keep a cache of MetaBagHandlers to the DSMetaBags, as any use of this class will require multiple access to the
  // MetaBagHandler...
  private HashMap<DSMetaBag, MetaBagHandler> metaBagHandlerCache_ = new HashMap<DSMetaBag, MetaBagHandler>();

  /**
   * A null factory is accepted. The shared eINSTANCE is used in its place, so createDSMetaBag
   * always has a factory to call.
   */
  public SourceColumnHandler(DataStageXFactory dataStageXFactory) {
    dataStageXFactory_ = dataStageXFactory;
    if (dataStageXFactory_ == null) {
      logger_.warn("No DataStageXFactory passed to SourceColumnHandler - using default factory");
      dataStageXFactory_ = DataStageXFactory.eINSTANCE;
    }
  }

  /**
   * clearCache manually disposes of any DSMetaBagHandler instances that are held from a previous transaction
   * 
   * This should be called as part of the abort processing of any DB related operations.
   */
  public void clearCache() {
    // Each handler is detached from its bag before the map is cleared, so the next lookup builds a
    // fresh handler for every bag.
    for (MetaBagHandler mbh : metaBagHandlerCache_.values()) {
      mbh.setDSMetaBag(null);
    }
    metaBagHandlerCache_.clear();
  }

  /**
   * convertSourceColumnRelationshipToHashSet converts from the EMF model stored HasSource_FlowVariable relationships
   * HashSet of fully qualified source column names.
   * 
   * @param sourceColumnRelationship
   * @return
   */
  private HashSet<String> convertSourceColumnRelationshipToHashSet(
    List<DSFlowVariable> sourceColumnRelationship) {
    // Names are qualified only when the owner is a DSLink. Flow variable Col1 on link Link1 gives
    // "Link1.Col1", while one owned by a stage or with no owner gives "Col1". Duplicate names
    // collapse in the set.
    HashSet<String> hs = new HashSet<String>();
    for (DSFlowVariable sourceFlowVariable : sourceColumnRelationship) {
      
      String columnContainerName = null;
      
      JobObject columnContainer = sourceFlowVariable.getOf_JobObject();
      
      if (columnContainer != null && columnContainer instanceof DSLink) {
      	columnContainerName = sourceFlowVariable.getOf_JobObject() != null ? MappingHandler.safelyGet(sourceFlowVariable.getOf_JobObject().getName())
						: "";
      }
      else {
      	columnContainerName = "";
      }
      
      String columnName = MappingHandler.safelyGet(sourceFlowVariable.getName());

      // A flow variable with a null or empty name adds nothing to the set.
      if (columnName.length() == 0) {
        // Just skip null entries, though this is unlikely to ever occur.
        continue;
      }

      String sourceColumn = (columnContainerName.length() == 0 ? "" : columnContainerName + ".") + columnName;

      hs.add(sourceColumn);
    }

    return hs;
  }

  /**
   * convertSourceColumnRelationshipToString converts from the EMF model stored HasSource_FlowVariable relationship to a
   * String representing the list of column link.column names that are could all be individually resolved.
   * 
   * @param sourceColumnRelationship
   * @return
   */
  private String convertSourceColumnRelationshipToString(List<DSFlowVariable> sourceColumnRelationship) {
    HashSet<String> hs = convertSourceColumnRelationshipToHashSet(sourceColumnRelationship);

    // Entries are joined with ";" and no trailing separator. {"Link1.Col1","Link2.Col2"} gives
    // "Link1.Col1;Link2.Col2" or the reverse, since HashSet order is not fixed. An empty list
    // gives "".
    StringBuffer sb = new StringBuffer();
    boolean needSep = false;

    for (String sourceColumn : hs) {
      if (needSep) {
        sb.append(";");
      }

      sb.append(sourceColumn);
      needSep = true;
    }

    return sb.toString();
  }

  /**
   * doesSourceColumnNeedMigrating checks whether the saved value of the 'source column' (stored in the older
   * 'sourceColumn' attribute) represents all of the details of the modeled column links or not.<br>
   * <br>
   * The source columns can be represented as a delimited list of columns, e.g. Link1.Col1;Link2.Col2<br>
   * <br>
   * 
   * @param sourceColumnAttribute
   * @param sourceColumnRelationship
   * @return
   */
  private boolean doesSourceColumnNeedMigrating(String sourceColumnAttribute,
    List<DSFlowVariable> sourceColumnRelationship) {
    // With no modelled sources the stored attribute is left as it is, whatever it holds.
    if (sourceColumnRelationship.size() == 0) {
      // If there are no relationships then it doesn't need to be migrated...
      return false;
    }

    HashSet<String> sourceColumnAttributes = new HashSet<String>();

    sourceColumnAttribute = MappingHandler.safelyGet(sourceColumnAttribute);
    // Entries are trimmed and empty ones are dropped, so " Link1.Col1 ;;Col2" yields
    // {"Link1.Col1","Col2"}.
    for (String s : sourceColumnAttribute.split(";")) {
      s = s.trim();

      if (s.length() == 0) {
        // Ignore - an empty entry:
        continue;
      }

      // Note the Source Column Attribute values may contain a 'mix' of fully qualified and 'simple' names.
      //
      sourceColumnAttributes.add(s);
    }

    // Matching is exact string equality. Attribute "Col1" with relationship "Link1.Col1" needs
    // migrating. Attribute "Link1.Col1;X" with relationship "Link1.Col1" does not, because extra
    // attribute entries are allowed.
    HashSet<String> sourceColumnRelationships = convertSourceColumnRelationshipToHashSet(sourceColumnRelationship);

    //
    // Compare the set of values in the sourceColumnAttribute with those modeled by the Source_Column relationship.
    // If this set of relationships are all represented then they have been 'migrated' and the sourceColumnAttribute does
    // not need migrating.
    if (!sourceColumnAttributes.containsAll(sourceColumnRelationships)) {
      return true;
    }

    return false;
  }

  /**
   * Get a MetaBagHandler for a JobObject or null if one can't be resolved.
   * 
   * @param owningJobObject
   * @param create
   * @return
   */
  private MetaBagHandler getMetaBagHandlerForJobObject(JobObject owningJobObject, boolean create) {
    // Only stages and links carry a bag. Any other JobObject yields null, and so does a missing
    // bag when create is false.
    DSMetaBag mb = null;

    if (owningJobObject instanceof DSStage) {
      mb = ((DSStage) owningJobObject).getOf_DSMetaBag();
      
      if (mb == null && create) {
        mb = dataStageXFactory_.createDSMetaBag();
        ((DSStage) owningJobObject).setOf_DSMetaBag(mb);
      }
    } else if (owningJobObject instanceof DSLink) {
      // For links the bag is kept on the output pin of the link that holds the columns. Links that
      // resolve to the same column-containing link therefore share one bag and one handler.
      DSLink columnContainingLink = LocalContainerHelper.resolveToColumnContainingLink((DSLink)owningJobObject);
      if (columnContainingLink == null) {
        //	This should not happen as all columns are in a columns containing link
        columnContainingLink = (DSLink)owningJobObject;
      }
      // Store the meta bag on the from OutputPin of the link
      mb = ((DSOutputPin) columnContainingLink.getFrom_OutputPin()).getHas_DSMetaBag();

      if (mb == null && create) {
        mb = dataStageXFactory_.createDSMetaBag();
        ((DSOutputPin) columnContainingLink.getFrom_OutputPin()).setHas_DSMetaBag(mb);
      }
    }

    if (mb == null) {
      return null;
    }

    // Handlers are cached per bag, so repeated calls during one migration reuse the same handler
    // until clearCache.
    if (!metaBagHandlerCache_.containsKey(mb)) {
      metaBagHandlerCache_.put(mb, new MetaBagHandler(mb));
    }

    return metaBagHandlerCache_.get(mb);
  }

  /**
   * getSaveNameForDSDerivation gets the name that should be used to store the source column entry associated with this
   * mapping.
   * 
   * @param derivation
   * @return
   */
  private String getSaveNameForDSDerivation(DSDerivation derivation) {
    // Get the container DSFlowVariable for the derivation - in order to be able to assign it a name:
    DSFlowVariable flowVariable = (DSFlowVariable) derivation.eContainer();

    // This cannot occur on a resolved model:
    if (flowVariable == null) {
      String msg =
        MessageFormat.format("Container of DSDerivation is null.  Expression: ''{0}''", new Object[] { derivation
          .getExpression() });

      logger_.warn(msg);
      return null;
    }

    // Value derivations are searched first. A derivation found there is saved as "<flow variable
    // key>.V.<index>", otherwise as "<flow variable key>.L.<index>" from the lookup list. For
    // example, the second lookup derivation of Col1 in record R1 gives "R1.Col1.L.1".
    int derivationIndex = flowVariable.getHasValue_Derivation().indexOf(derivation);

    String derivationType = "V";
    if (derivationIndex == -1) {
      derivationIndex = flowVariable.getHasLookup_Derivation().indexOf(derivation);
      derivationType = "L";
    }

    // This should never occur as the derivation can only be in either the HasValue_Derivation or HasLookup_Derivation
    // list:
    if (derivationIndex == -1) {
      String msg =
        MessageFormat.format("Invalid derivation index of -1.  Expression: ''{0}''", new Object[] { derivation
          .getExpression() });

      logger_.warn(msg);
      return null;
    }

    return getSaveNameForDSFlowVariable(flowVariable) + "." + derivationType + "." + String.valueOf(derivationIndex);
  }

  /**
   * Just returns the record ID of the flow variable with the FlowVariables's name appended which is where a single SC
   * value would be stored in the MetaBag.
   * 
   * @param flowVariable
   * @return
   */
  private String getSaveNameForDSFlowVariable(DSFlowVariable flowVariable) {	  
	  // Record internal ID R1 and flow variable Col1 give "R1.Col1". With no record the key is
	  // just "Col1", so record-less flow variables of the same name share one key in a bag.
	  if (flowVariable.getOf_DSStageRecord() != null) {
		  // This will be the recordID.FlowVariable.Name
		  return (flowVariable.getOf_DSStageRecord().getInternalID() + "." + flowVariable.getName());
	  }
	  else {
		  // No record - this will thus return just the FlowVariable.Name
		  return (flowVariable.getName());
	  }
  }

  /**
   * getSourceColumnIDs
   * 
   * @param containingJobObject
   * @param flowVariable
   * @return
   */
  public String getSourceColumnIDs(JobObject containingJobObject, DSFlowVariable flowVariable) {
    String sourceColumn = null;

    // Because create is false, reading never adds a bag to the model. A value stored in the bag
    // under "SC" takes precedence over the flow variable's attribute.
    MetaBagHandler mbh = getMetaBagHandlerForJobObject(containingJobObject, false);
    if (mbh != null) {
      sourceColumn = mbh.getValue(ORIGINAL_SOURCECOLUMN_MPOWNER, getSaveNameForDSFlowVariable(flowVariable));
    }

    if (sourceColumn == null) {
      // Didn't find anything in the MetaBag, so return the attribute from the flowVariable:
      sourceColumn = MappingHandler.safelyGet(flowVariable.getSourceColumnID());
    }

    return sourceColumn;
  }

  /**
   * getSourceColumnIDs
   * 
   * @param containingJobObject
   * @param derivation
   * @return
   */
  public String getSourceColumnIDs(JobObject containingJobObject, DSDerivation derivation) {
    String sourceColumn = null;

    // A bag value under the derivation's save name takes precedence over the derivation's own
    // attribute.
    MetaBagHandler mbh = getMetaBagHandlerForJobObject(containingJobObject, false);
    if (mbh != null) {
      sourceColumn = mbh.getValue(ORIGINAL_SOURCECOLUMN_MPOWNER, getSaveNameForDSDerivation(derivation));
    }

    if (sourceColumn == null) {
      // Didn't find anything in the MetaBag, so return the attribute from the derivation:
      sourceColumn = MappingHandler.safelyGet(derivation.getSourceColumn());
    }

    return sourceColumn;
  }

  /**
   * migrateSourceColumns migrates all of the sourceColumn references in the job.
   * 
   * @param job
   */
  public void migrateSourceColumns(DSJobDef job) {
    for (JobObject jobObject : (List<JobObject>) job.getContains_JobObject()) {
      migrateSourceColumnsForJobObject(jobObject);
    }
  }

  /**
   * migrateSourceColumns migrates all of the sourceColumn references in the shared container
   * 
   * @param container
   */
  public void migrateSourceColumns(DSSharedContainerDef container) {
    for (JobObject jobObject : (List<JobObject>) container.getContains_JobObject()) {
      migrateSourceColumnsForJobObject(jobObject);
    }
  }

  /**
   * migrateSourceColumnsForJobObject migrates all of the sourceColumn references in the jobObject
   * 
   * @param jobObject
   */
  private void migrateSourceColumnsForJobObject(JobObject jobObject) {
    if (jobObject instanceof DSLink) {
      DSLink link = (DSLink) jobObject;

      // Migrate each of the flow variables for the link with their source column relationship -
      //
      migrateSourceColumnsForDSFlowVariables(link, link.getContains_FlowVariable());
    } else if (jobObject instanceof DSStage) {
      DSStage stage = (DSStage) jobObject;

      // A stage's record flow variables are processed first, then the flow variables the stage
      // contains directly.
      for (DSStageRecord record : (List<DSStageRecord>) stage.getHas_DSStageRecord()) {
        migrateSourceColumnsForDSFlowVariables(stage, record.getHas_DSFlowVariable());
      }
      
      migrateSourceColumnsForDSFlowVariables(stage, stage.getContains_FlowVariable());
    }

    // If an object is a LocalContainerDef then if we're here then do it's contained jobObjects, this is due to the
    // fact that a LocalContainerDef is a subclass of DSStage instances and is both a DSStage as well as containing other
    // jobObjects, with this processing method we simply call all jobObjects to perform their migration.
    if (jobObject instanceof DSLocalContainerDef) {
      // A DSLocalContainerDef is also a DSStage, so its own flow variables were handled above.
      // Here only its contained objects are visited, recursively.
      DSLocalContainerDef localContainer = (DSLocalContainerDef) jobObject;
      for (JobObject subJobObject : (List<JobObject>) localContainer.getContains_JobObject()) {
        migrateSourceColumnsForJobObject(subJobObject);
      }
    }
  }

  /**
   * migrateSourceColumnsForDSFlowVariables method by which the 'sourceColumnID' attribute of the DSDerivation /
   * DSFlowVariables of a DSLink or DSStage's flowVariables are migrated to update the attribute to match the modeled
   * Source_Column relationships.
   * 
   * @param containingJobObject
   * @param flowVariables
   */
  private void migrateSourceColumnsForDSFlowVariables(JobObject containingJobObject, List<DSFlowVariable> flowVariables) {
    for (DSFlowVariable flowVariable : flowVariables) {
      List<DSFlowVariable> sourceColumnRelationship = flowVariable.getHasSource_FlowVariable();

      // When a flow variable has any derivation, only its value derivations are checked. Lookup
      // derivations and the flow variable's own sourceColumnID are not migrated in this branch.
      if (flowVariable.getHasLookup_Derivation().size() > 0 || flowVariable.getHasValue_Derivation().size() > 0) {
        // If there are derivations, then look at
        // the value DSDerivation
        // instances of the flowVariable:
        String sourceColumnRelationshipAsString = null;
        for (DSDerivation d : (List<DSDerivation>) flowVariable.getHasValue_Derivation()) {
          if (doesSourceColumnNeedMigrating(d.getSourceColumn(), sourceColumnRelationship)) {
            // The old attribute is copied into the bag before it is overwritten, so the
            // pre-migration value stays retrievable under the derivation's save name.
            saveSourceColumnIDsToDSMetaBag(containingJobObject, d);

            // The joined string is built at most once per flow variable and reused for each of its
            // derivations.
            if (sourceColumnRelationshipAsString == null) {
              // Generate the migrated save value for the sourceColumn entry:
              sourceColumnRelationshipAsString = convertSourceColumnRelationshipToString(sourceColumnRelationship);
            }

            d.setSourceColumn(sourceColumnRelationshipAsString);
          }
        }
      } else {
        // Otherwise, do the flowVariable:
        if (doesSourceColumnNeedMigrating(flowVariable.getSourceColumnID(), sourceColumnRelationship)) {
          // As with derivations, the old sourceColumnID is saved to the bag before the attribute
          // is replaced.
          saveSourceColumnIDsToDSMetaBag(containingJobObject, flowVariable);

          // Generate the migrated save value for the sourceColumnID entry:
          flowVariable.setSourceColumnID(convertSourceColumnRelationshipToString(sourceColumnRelationship));
        }
      }
    }
  }

  /**
   * saveSourceColumnIDsToDSMetaBag
   * 
   * @param containingJobObject
   * @param derivation
   */
  public void saveSourceColumnIDsToDSMetaBag(JobObject containingJobObject, DSDerivation derivation) {
    String name = getSaveNameForDSDerivation(derivation);

    MetaBagHandler mbh = getMetaBagHandlerForJobObject(containingJobObject, true);
    if (mbh != null) {
      try {
        // An IllegalAccessException from the bag is logged and dropped. The caller still
        // overwrites the attribute afterwards.
        mbh.add(ORIGINAL_SOURCECOLUMN_MPOWNER, name, derivation.getSourceColumn(), null);
      } catch (IllegalAccessException e) {
        String msg =
          MessageFormat.format("Failed to add source column DSMetaBag entry for name = {0}, value = {1}", new Object[] {
            name, MappingHandler.safelyGet(derivation.getSourceColumn()) });
        logger_.warn(msg, e);
      }
    }

  }

  /**
   * saveSourceColumnIDsToDSMetaBag
   * 
   * @param containingJobObject
   * @param flowVariable
   */
  public void saveSourceColumnIDsToDSMetaBag(JobObject containingJobObject, DSFlowVariable flowVariable) {
    String name = getSaveNameForDSFlowVariable(flowVariable);

    MetaBagHandler mbh = getMetaBagHandlerForJobObject(containingJobObject, true);
    if (mbh != null) {
      try {
        // Failures are logged only. The caller goes on to replace sourceColumnID either way.
        mbh.add(ORIGINAL_SOURCECOLUMN_MPOWNER, name, flowVariable.getSourceColumnID(), null);
      } catch (IllegalAccessException e) {
        String msg =
          MessageFormat.format("Failed to add source column DSMetaBag entry for name = {0}, value = {1}", new Object[] {
            name, MappingHandler.safelyGet(flowVariable.getSourceColumnID()) });
        logger_.warn(msg, e);
      }
    }

  }

}
