package com.evdalio.ontology.refactoring;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.RemoveFunction;
import com.evdalio.ontology.model.constraints.AddConversionConstraint;
import com.evdalio.ontology.model.constraints.AddEnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.AddEquivalentConstraint;
import com.evdalio.ontology.model.constraints.AddLookupTableConstraint;
import com.evdalio.ontology.model.constraints.AddTypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.AddUniqueConstraint;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.constraints.LookupTable;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.OMConstraintManager;
import com.evdalio.ontology.model.constraints.RemoveConstraint;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.UniqueConstraint;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.util.ImpactAnalyzerOldDontUseExceptForCodeMining;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.dependency.Dependent;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Util class for frequent refactoring tasks on OM ProperyPaths.
 */
public class PropertyRefactorer {

  private WorkSpace fWorkSpace;

  public PropertyRefactorer(WorkSpace workSpace) {
    fWorkSpace = workSpace;
  }

  /**
   * Some PropertyPaths are used inside class constraints. If such a path is the substitute for a sub function, and other PropertyPaths are replacing it,
   * all constraints using such a path must be reformulated with the replacing PropertyPath.
   * 
   * Example usage:
   * B delegating to Address.City implies that constraints on B must be adjusted to use City.
   *
   * Example implementation:
   * Constraints like: B=='Frankfurt' should be translated to Address.City =='Frankfurt'.
   * Sometimes this can become fairly complicated with many constraints and sub objects present.
   * 
   * @param delegatingPP The path delegating to the subelement and will replace it
   * @param oldProp The sub property that must be adjusted (all constraints).
   * @throws ExtendedException
   */
  public void replaceUsages(PropertyPath delegatingPP, OMFunction oldProp) throws ExtendedException {
    // Only the type restriction rebuild uses the manager directly.
    OMConstraintManager constraintManager = fWorkSpace.getProjectModel().getOntology().getConstraintManager();
    //compute set because Address.City is contained both directly on B and on Address (its target class)
    Set dependentsOfSubFunc = ImpactAnalyzerOldDontUseExceptForCodeMining.getAllDependents(oldProp, true);

    // Only class constraints among the dependents are rewritten. The old property is removed after
    // the loop, since each rebuild still reads paths through it.
    for (Iterator iterator = dependentsOfSubFunc.iterator(); iterator.hasNext();) {
      Dependent dep = (Dependent) iterator.next();

      if (dep instanceof OMClassConstraint) {
        OMClassConstraint constraint = (OMClassConstraint) dep;
        refactorConstraint(constraint, constraintManager, oldProp, delegatingPP);
      }

    } //for iterator

    //finally delete the delegate-function itself
    new RemoveFunction(oldProp).execute();
  }

  private void refactorConstraint(OMClassConstraint constraint, OMConstraintManager constraintManager, OMFunction oldProp, PropertyPath delegatingPP) throws ExtendedException {
    // The suffix keeps the new constraint's name distinct from the old one, which exists until the
    // removal at the end. Example: "cityCheck" becomes "cityCheck_".
    String newName = constraint.getName() + "_"; //add _ at end of constraint name
    
    OMSimpleClass srcClass = constraint.getOwner();
    if (constraint instanceof TypeRestrictionConstraint) {
      TypeRestrictionConstraint tr = (TypeRestrictionConstraint) constraint;
      // Unlike the other kinds, a type restriction is rebuilt without the suffixed name.
      TypeRestrictionConstraint newTR = new TypeRestrictionConstraint(constraintManager, srcClass, pathByReplacingFunction(tr.getProperty(), oldProp, delegatingPP), tr.getTargetSubClass(), null);
      new AddTypeRestrictionConstraint(newTR).execute();
    } else if (constraint instanceof EnumeratedValueConstraint) {
      EnumeratedValueConstraint enumeration = (EnumeratedValueConstraint) constraint;
      new AddEnumeratedValueConstraint(newName, srcClass, pathByReplacingFunction(enumeration.getProperty(), oldProp, delegatingPP), enumeration.getEnumeratedValues())
          .execute();
    } else if (constraint instanceof ConversionConstraint) {
      ConversionConstraint conv = (ConversionConstraint) constraint;

      ConversionFormula formula = conv.getConversionFormula();
      //it is possible that the sub-function plays role in the formula, e.g. B+Address.City. So here the path inside formula also must be adjusted
      List newArgs = getPropertyPathsWithReplacedFunction(formula.getArguments(), oldProp, delegatingPP);
      // The formula keeps its owner, message format and data type. Only its argument paths are
      // rewritten.
      ConversionFormula newFormula = new ConversionFormula(conv.getOwner(), formula.getMessageFormat(), newArgs, formula.getDataType());

      new AddConversionConstraint(newName, srcClass, pathByReplacingFunction(conv.getProperty(), oldProp, delegatingPP), newFormula).execute();
    } else if (constraint instanceof UniqueConstraint) {
      UniqueConstraint unique = (UniqueConstraint) constraint;
      new AddUniqueConstraint(newName, srcClass, getPropertyPathsWithReplacedFunction(unique.getProperties(), oldProp, delegatingPP)).execute();
    } else if (constraint instanceof LookupTableConstraint) {
      LookupTableConstraint luc = (LookupTableConstraint) constraint;

      //rebuild entire table with new keys.
      LookupTable table = luc.getLookupTable();
      // A fresh table with the same name. Each row is copied under its rewritten key path, with
      // the values unchanged.
      LookupTable newTable = new LookupTable(table.getName());

      for (Iterator itPP = luc.getProperties().iterator(); itPP.hasNext();) {
        PropertyPath pp = (PropertyPath) itPP.next();
        List values = table.getValues(pp);

        PropertyPath newPP = pathByReplacingFunction(pp, oldProp, delegatingPP);
        newTable.addPropertyAndValues(newPP, values);
      }

      new AddLookupTableConstraint(newName, srcClass, newTable).execute();
    } else if (constraint instanceof EquivalentConstraint) {
      EquivalentConstraint eq = (EquivalentConstraint) constraint;

      // Both sides are rewritten, since either may pass through the old property.
      new AddEquivalentConstraint(newName, srcClass, pathByReplacingFunction(eq.getFirstProperty(), oldProp, delegatingPP), pathByReplacingFunction(eq.getSecondProperty(),
          oldProp, delegatingPP)).execute();
    }

    // The original is removed only after its replacement has been added. A constraint of a kind
    // not listed above is removed with no replacement.
    new RemoveConstraint(constraint).execute();
  }

  /**
   * Maps each path in turn. The result has the same length and order as the input.
   */
  private List getPropertyPathsWithReplacedFunction(List ppList, final OMFunction funcToReplace, final PropertyPath replacingPP) {
    //it is possible that the sub-function plays role in the formula, e.g. B+Address.City. So here the path inside formula also must be adjusted
    List newArgs = CollectionUtil.mapElements(ppList, new ElementMapper() {
      public Object map(Object o) {
        PropertyPath arg = (PropertyPath) o;
        return pathByReplacingFunction(arg, funcToReplace, replacingPP);
      }
    });
    return newArgs;
  }

  /**
   * Rebuilds the path from an empty path on the same source class. Every step through
   * funcToReplace is replaced by the whole replacing path, not just the first one. Example:
   * replacing B with Address.City turns X.B.Y into X.Address.City.Y.
   */
  private PropertyPath pathByReplacingFunction(PropertyPath mappedPPwithSubFunc, OMFunction funcToReplace, PropertyPath replacingPP) {
    PropertyPath growingPP = mappedPPwithSubFunc.getSourceClass().getEmptyPropertyPath();

    // A path with no steps yields an empty path on the same source class.
    for (int i = 0; i < mappedPPwithSubFunc.size(); i++) {
      PropertyPathStep step = mappedPPwithSubFunc.getStep(i);
      OMFunction func = step.getDirectProperty();
      if (func == funcToReplace) {
        growingPP = growingPP.pathByAdding(replacingPP, true);
      } else {
        growingPP = growingPP.pathByAdding(step, true);
      }

    }
    return growingPP;
  }

}
