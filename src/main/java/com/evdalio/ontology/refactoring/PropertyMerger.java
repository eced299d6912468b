package com.evdalio.ontology.refactoring;

import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.RemoveFunction;
import com.evdalio.ontology.model.SetInverse;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.Impact;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Operation to merge 2 properties.
 * This deletes one of the properties, and makes everything that referred to the deleted property use the master property, adjusting all references to fit. 
 */
public class PropertyMerger extends AbstractRefactoringOperation {

  private static final Logger LOGGER = ULog.getLogger(PropertyMerger.class);

  /**
   * The master property is the one who will prevail, the doomed property will be deleted.
   */
  private OMFunction fMasterFunction;
  

  /**
   * The doomed property will be deleted, all of its relationships will be transferred over to the master property.
   */
  private OMFunction fDoomedFunction;


  /**
   * Initialize with the 2 properties that will be merged. 
   * The first property will be the one that prevails, the second property will be deleted and merged onto the first.
   * 
   * @param workSpace 
   * @param masterFunction The property that prevails
   * @param doomedFunction The function that will be deleted, its properties merged onto the property that prevails.
   * @exception IllegalSystemConceptException If any of the functions is a system function
   */
  public PropertyMerger(WorkSpace workSpace, OMFunction masterFunction, OMFunction doomedFunction) throws SamePropertyException, IllegalSystemConceptException, InvalidPropertyException, PropertyTypeMismatchException {
    super(workSpace);

    LOGGER.info("Initialized. OMFunction1 (master): "+EditorUtil.toFormattedString(masterFunction)+", OMFunction2 (doomed): "+EditorUtil.toFormattedString(doomedFunction));

    assert (masterFunction != null);
    assert (doomedFunction != null);
    fMasterFunction = masterFunction;
    fDoomedFunction = doomedFunction;

    ContainerClass firstPropertyTarget = fMasterFunction.getTarget();
    ContainerClass secondPropertyTarget = fDoomedFunction.getTarget();

    // Identity comparison, checked before the system and validity checks. Merging a property into
    // itself would remove the one meant to prevail.
    if (fMasterFunction == fDoomedFunction) throw new SamePropertyException();
    checkIfSystemParameters(new OMConcept[]{fMasterFunction, fDoomedFunction});
    
    // Both properties must be valid before their targets are compared below.
    checkValidity(fMasterFunction);
    checkValidity(fDoomedFunction);
    
    //if the target structure of the 2 functions does not match (List<String> vs. String, or String vs. Integer)
    if (!EquivalentConstraint.getCompatibleTypesRelation().isTrueFor(firstPropertyTarget, secondPropertyTarget)) {
      // Message arguments in order: the master, its target, the doomed property, its target.
      throw new PropertyTypeMismatchException(new String[]{EditorUtil.toFormattedString(fMasterFunction), EditorUtil.toFormattedString(firstPropertyTarget), EditorUtil.toFormattedString(fDoomedFunction), EditorUtil.toFormattedString(secondPropertyTarget)});
    }
  }
  
  
  /**
   * Throw if the function is not valid.
   * @param func
   * @throws InvalidPropertyException
   */
  private void checkValidity(OMFunction func) throws InvalidPropertyException {
    if (!func.isValid()) throw new InvalidPropertyException(func);    
  }
  
  


  /**
   * Return all concepts that will be touched (modified or deleted) by this process.
   * @return A collection of all concepts that will be touched by the operation.
   */
  public Collection getConceptsToBeAffected() {
    ensureImpactAnalyzerInit();
    
    List affected = new ArrayList(fDependentsOfDoomed.size()+2);
    affected.add(fMasterFunction);
    affected.add(fDoomedFunction);
    affected.addAll(fDependentsOfDoomed);
    return affected;
  }
  
  /**
  * Create a new DynamicImpactAnalyzer, and set the dependents to fit the objects that are touched by the operation.
  */
  protected void createDynamicImpactAnalyzer() {
    // The doomed function counts as an internal dependent, just as ClassMerger lists the doomed
    // class's own properties.
    fImpactAnalyzer = new DynamicImpactAnalyzer(fDoomedFunction);
    
    fImpactAnalyzer.getInternalDependents().add(fDoomedFunction);
  }


  /**
   * Transfer all properties from the doomed property to the master property.
   * The functions must have exactly the matching (both target class and property target structure).
   */
  public Impact perform() throws ExtendedException {
    LOGGER.info("Started. OMFunction1 (master): "+EditorUtil.toFormattedString(fMasterFunction)+", OMFunction2 (doomed): "+EditorUtil.toFormattedString(fDoomedFunction));
    
    ensureImpactAnalyzerInit();
    // Both run before any edit, so they reflect the model before the merge.
    rememberInvalidDependents();
    
    // The map is filled before adjustDependents runs, so every reference to the doomed function is
    // redirected to the master.
    fDoomed2MasterFunctionMap.put(fDoomedFunction, fMasterFunction);
    
    //here's the unwritten rule: The master's inverse rules.
    OMFunction inverseOfDoomed = (OMFunction)fDoomedFunction.getInverse();
    OMFunction inverseOfMaster = (OMFunction)fMasterFunction.getInverse();
    // The master keeps its own inverse. It takes the doomed function's inverse only when that
    // inverse is not the doomed function itself and the master has no inverse, or its inverse is
    // the doomed function about to be removed. Example: the master has none and the doomed
    // function's inverse is X, so the master's inverse becomes X.
    if (inverseOfDoomed != null && inverseOfDoomed != fDoomedFunction && (inverseOfMaster == null || inverseOfMaster == fDoomedFunction)) {
      new SetInverse(fMasterFunction, inverseOfDoomed).execute();
    }
    
    //Modify the definitions to use the master function instead of doomed function
    adjustDependents();

    //now remove the doomed function.
    new RemoveFunction(fDoomedFunction).execute();

    // Removal must have retired the function before checkImpact looks at the result.
    assert (fDoomedFunction.isRetired());
    checkImpact();
    
    LOGGER.info("Finished. OMFunction1 (master): "+EditorUtil.toFormattedString(fMasterFunction)+", OMFunction2 (deleted): "+EditorUtil.toFormattedString(fDoomedFunction));
    return fImpactAnalyzer;
  }


  /**
   * Is this function the doomed function?
   * @param func The function to test for.
   * @return True if this is the doomed function.
   */
  protected boolean isDoomed(OMFunction func) {
    // Identity comparison only. An equal but distinct function is not doomed.
    return func == fDoomedFunction;
  }


  /**
    * After merging the 2 properties has been completed, show the source class of the master property and select the master property in the AuthoringComponent.
    * 
    * @param projectController
    */
  public void postOperationGuiAction(ProjectController projectController) {
    AuthoringComponent authoringComponent = projectController.getAuthoringComponent();
    // The class is shown first, then the properties tab refilled, so selecting the path finds the
    // master property in the refreshed list.
    authoringComponent.display(fMasterFunction.getSourceClass());
    authoringComponent.getClassDisplay().getPropertiesTab().refillData();
    authoringComponent.getClassDisplay().getPropertiesTab().setSelectedPropertyPath(fMasterFunction.getPropertyPath());
}
}
