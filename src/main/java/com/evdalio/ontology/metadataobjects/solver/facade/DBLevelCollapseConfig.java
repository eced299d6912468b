/*
 * Picks an abstraction level from the class where the analysis started and the class being
 * reached, and never answers -1, so placed in a compound chain it ends the search. Starting from a
 * database or schema, tables, views, stored procedures and fields keep the start level. Otherwise,
 * when the start level is above 2, data groups and fields are collapsed to level 2; e.g. start
 * level 4 reaching a data group gives 2. Both rules apply only while the model's namespace is
 * present in the project meta model.
 */
package com.evdalio.ontology.metadataobjects.solver.facade;

import com.evdalio.ontology.genapi.wb.OMWB_ASCLModel;
import com.evdalio.ontology.model.OMNameSpaceManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.persistence.hib.PersistenceUtil;

public class DBLevelCollapseConfig implements AbstractionConfig {
  private OMWB_ASCLModel omAscl = OMWB_ASCLModel.INSTANCE;


  private boolean startedFromSchemaOrDB(OMSimpleClass startMdoClass) {
    return isModelLoaded(omAscl.eNAME)
            &&
           (startMdoClass.isSubclassOf(omAscl.getDatabase())
            || startMdoClass.isSubclassOf(omAscl.getDataSchema()));
  }

  public int getRequiredAbstractionLevel(OMSimpleClass currentMdoClass, OMSimpleClass startMdoClass, int startMdoLevel) {
    // Checked first, so a field reached from a database or schema keeps the start level and is not
    // collapsed to 2.
    if (startedFromSchemaOrDB(startMdoClass)
        && (currentMdoClass.isSubclassOf(omAscl.getDatabaseTable_View())
            || currentMdoClass.isSubclassOf(omAscl.getStoredProcedure())
            || currentMdoClass.isSubclassOf(omAscl.getDatabaseField()))) {
      return startMdoLevel;
    } else if (startMdoLevel > 2
               && isModelLoaded(omAscl.eNAME)
               && (currentMdoClass.isSubclassOf(omAscl.getDataGroup())
                   || currentMdoClass.isSubclassOf(omAscl.getDatabaseField()))) {
      return 2;
    }

    return startMdoLevel;
  }


  /**
   * Looked up in the current project's meta model on each call, so the answer follows whichever
   * project is loaded.
   */
  private boolean isModelLoaded(String modelName) {
    OMNameSpaceManager nameSpaceManager = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager();
    return nameSpaceManager.getNameSpace(modelName) != null;
  }
}
