package com.evdalio.ontology.refactoring;

import com.evdalio.NamedConceptUtil;
import com.evdalio.ontology.metadataobjects.SetMetadataValues;
import com.evdalio.ontology.model.AddFunction;
import com.evdalio.ontology.model.AddInheritance;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.RemoveSimpleClass;
import com.evdalio.ontology.model.SetTarget;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.util.OMFunctionIterator;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.Impact;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Operation to merge 2 classes.
 * This deletes one of the classes, and transfers everything from the deleted class to the master class, adjusting all references to fit. 
 */
public class ClassMerger extends AbstractRefactoringOperation {

  private static final Logger LOGGER = ULog.getLogger(ClassMerger.class);

  /**
   * The master class is the one who will prevail, the doomed class will be deleted.
   */
  private OMSimpleClass fMasterClass;
  

  /**
   * The doomed class will be deleted, all of its relationships will be transferred over to the master class.
   */
  private OMSimpleClass fDoomedClass;


  /**
   * Initialize with the 2 classes that will be merged. 
   * The first class will be the one that prevails, the second class will be deleted and its elements merged onto the first.
   * 
   * @param workSpace 
   * @param masterClass The class that prevails
   * @param doomedClass The class that will be deleted, its properties merged onto the class that prevails.
   * @exception IllegalSystemConceptException If any of the classes is a system class (root class or simple node class like String, Integer, etc)
   */
  public ClassMerger(WorkSpace workSpace, OMSimpleClass masterClass, OMSimpleClass doomedClass) throws SameClassException, IllegalSystemConceptException {
    super(workSpace);

    LOGGER.info("Initialized. Class1 (master): "+EditorUtil.toFormattedString(masterClass, true)+", Class2 (doomed): "+EditorUtil.toFormattedString(doomedClass, true));

    assert (masterClass != null);
    assert (doomedClass != null);
    fMasterClass = masterClass;
    fDoomedClass = doomedClass;

    // Identity comparison, done before the system-class check. Merging a class into itself would
    // delete the class meant to prevail.
    if (fMasterClass == fDoomedClass) throw new SameClassException();
    // Rejects the merge if either class is a system class. Both classes go through the inherited
    // check together.
    checkIfSystemParameters(new OMConcept[]{fMasterClass, fDoomedClass});
  }
  
  
  /**
   * Transfer all properties and superclasses from doomed class to the master class.
   * Remove all elements whose definition contains the deleted class. 
   */
  public Impact perform() throws ExtendedException {
    LOGGER.info("Started. Class1 (master): "+EditorUtil.toFormattedString(fMasterClass, true)+", Class2 (doomed): "+EditorUtil.toFormattedString(fDoomedClass, true));
    
    // Both calls run before the first edit, so what they record reflects the model as it was
    // before the merge.
    ensureImpactAnalyzerInit();
    rememberInvalidDependents();
    
    //First copy over all properties, superclasses and subclasses, then, delete all objects that were pointed to doomed class.
    copyInheritancesUp(fMasterClass, fDoomedClass);
    copyInheritancesDown(fMasterClass, fDoomedClass);
    // This must run before adjustDependents, because it fills fDoomed2MasterFunctionMap with each
    // doomed function and its new copy on the master.
    copyFunctions(fMasterClass, fDoomedClass);
    //Modify the OMFunction definitions to use the master class instead of doomed class
    adjustDependents();

    //now remove the doomed class.
    RemoveSimpleClass rc = new RemoveSimpleClass(fDoomedClass);
    // Removal comes last, after every reference has been moved to the master. The assert below
    // expects the removal to retire the class.
    rc.execute();

    assert (fDoomedClass.isRetired());
    checkImpact();

    LOGGER.info("Finished. Class1 (master): "+EditorUtil.toFormattedString(fMasterClass, true)+", Class2 (deleted): "+EditorUtil.toFormattedString(fDoomedClass, true));

    // The analyzer itself is returned as the Impact of the operation.
    return fImpactAnalyzer;
  }


  /**
   * Return all concepts that will be touched (modified or deleted) by this process.
   * If 2 classes are merged, that includes the 2 classes themselves, and all elements that refer to them.
   * @return A collection of all concepts that will be touched by the merge operation.
   */
  public Collection getConceptsToBeAffected() {
    // Initialisation comes first because fDependentsOfDoomed is read right after.
    ensureImpactAnalyzerInit();
    
    // The capacity is the dependents plus the two classes. Entries are not filtered for
    // duplicates.
    List affected = new ArrayList(fDependentsOfDoomed.size()+2);
    affected.add(fMasterClass);
    affected.add(fDoomedClass);
    affected.addAll(fDependentsOfDoomed);
    return affected;
  }


  /**
   * Transfer all properties from the doomed class to the master class.
   * Each transferred property gets a name that is not yet used among the master class's properties.
   * This does NOT deal with properties that are related to the doomed class.
   * @param masterClass The master class to get the doomed functions.
   * @param doomedClass The doomed class.
   * @exception ExtendedException
   */
  private void copyFunctions(OMSimpleClass masterClass, OMSimpleClass doomedClass) throws ExtendedException {

    OMFunctionIterator itDoomedFuncs = doomedClass.getDirectPropertiesIter(false);
    while (itDoomedFuncs.hasNext()) {
      OMFunction doomedFunc = (OMFunction)itDoomedFuncs.next();
      //get a new name, because if a function with the same name already exists in the master class, this is illegal.
      String newMasterFuncName = NamedConceptUtil.createNewDefaultConceptName(masterClass.getDirectProperties(false), doomedFunc.getName());
      
      // The name is computed against the master's current properties on each pass, so names given
      // earlier in this loop also count as taken.
      OMFunction newMasterFunc = (OMFunction)new AddFunction(masterClass, newMasterFuncName).execute();
      
      //the new function master function will have the same target class (but careful - if the target class will be deleted later on, we must refer to the new master class then
      new SetTarget(newMasterFunc, getMasterTargetIfDoomed(doomedFunc.getTarget())).execute();
      //Copy over the mdVals from the old function to the new one.
      new SetMetadataValues(newMasterFunc, doomedFunc.getMDVals()).execute();
      
      // Records the pairing so adjustDependents can redirect references from the doomed function
      // to its copy on the master.
      fDoomed2MasterFunctionMap.put(doomedFunc, newMasterFunc);
      rememberNewConcept(newMasterFunc, doomedFunc);
    }
  }

  /**
  * Copy over all superclasses from the doomed class to the master class.
  * NOTE: All direct superclasses of the master already stay superclasses. But indirect superclasses previously must stay indirect superclasses (if necessary) 
  * @param masterClass
  * @param doomedClass
  */
  private void copyInheritancesUp(OMSimpleClass masterClass, OMSimpleClass doomedClass) throws ExtendedException {

    // Only direct superclasses are collected here. They serve to skip links that already exist.
    Set directSuperClassesOfMaster = masterClass.getSuperclassesSortedByName();

    Iterator iterator = doomedClass.getSuperclassesSortedByName().iterator();
    while (iterator.hasNext()) {
      OMSimpleClass superClsOfDoomed = (OMSimpleClass)iterator.next();

      //don't bother adding superclasses that the master class already is, that its own superclass or that is root class.
      if ( superClsOfDoomed != masterClass &&
           !superClsOfDoomed.isSubclassOf(masterClass) &&
           !superClsOfDoomed.isRootClass() && 
           !directSuperClassesOfMaster.contains(superClsOfDoomed)
      ) {
        // Each skipped case would make the master its own ancestor (the master itself or one of
        // its subclasses), add the root class, or repeat an existing direct link.
        new AddInheritance(masterClass, superClsOfDoomed).execute();
        assert (masterClass.isSubclassOf(superClsOfDoomed));
      }
    }
  }
  
  /**
   * Copy over the subclasses from the doomed class to the master class.
   * All subclasses of the master stay subclass.
   * @param masterClass
   * @param doomedClass
   */
  private void copyInheritancesDown(OMSimpleClass masterClass, OMSimpleClass doomedClass) throws ExtendedException {

    Set directSubClassesOfMaster = masterClass.getSubclassesSortedByName();

    Iterator iterator = doomedClass.getSubclassesSortedByName().iterator();
    while (iterator.hasNext()) {
      OMSimpleClass subClsOfDoomed = (OMSimpleClass)iterator.next();

      //don't bother adding subclasses that the master class already is, that are its own superclass or already its direct subclass
      if ( subClsOfDoomed != masterClass &&
           !subClsOfDoomed.isSuperclassOf(masterClass) &&
           !directSubClassesOfMaster.contains(subClsOfDoomed)
      ) {
        // Skipping the master itself or any of its superclasses keeps the hierarchy free of
        // cycles. Existing direct subclasses are not linked twice.
        new AddInheritance(subClsOfDoomed, masterClass).execute();
        assert (masterClass.isSuperclassOf(subClsOfDoomed));
      }
    }
  }

  
  /**
  * Create a new DynamicImpactAnalyzer, and set the dependents to fit the objects that are touched by the operation.
  */
  protected void createDynamicImpactAnalyzer() {
    // The analyzer is built on the doomed class, since its dependents are what the merge rewrites
    // or removes.
    fImpactAnalyzer = new DynamicImpactAnalyzer(fDoomedClass);
    
    //Transferring properties is NO modification of such dependents, since their target class does not change (it's the parent class that is the doomed class)
    fImpactAnalyzer.getInternalDependents().addAll(fDoomedClass.getDirectProperties(false));
  }


  /**
   * Is this class the doomed class?
   * @param cls The class to test for.
   * @return True if this is the doomed class
   */
  protected boolean isDoomed(OMSimpleClass cls) {
    // Identity comparison. The null guard means no class counts as doomed while the field is
    // unset.
    return fDoomedClass != null && cls == fDoomedClass; 
  }

  /**
   * Get the master class, or if the doomed class is passed, the master class is returned (that is the master class will prevail, and onto it, all properties of doomed class are transferred).
   * @param cls The class to get the master class from
   * @return cls Either the same class (if it's not the doomed class, or the master class, if it is the doomed class)
   */
  protected OMSimpleClass getMasterClassIfDoomed(OMSimpleClass cls) {
    return isDoomed(cls) ? fMasterClass : cls;  
  }

  
  /**
   * After merging (transferring) the 2 classes has been completed, show the merged class (the master class) in the AuthoringComponent.
   * 
   * @param projectController
   */
  public void postOperationGuiAction(ProjectController projectController) {
    AuthoringComponent authoringComponent = projectController.getAuthoringComponent();
    authoringComponent.display(fMasterClass);
  }

}
