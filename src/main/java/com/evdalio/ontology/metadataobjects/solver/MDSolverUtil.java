package com.evdalio.ontology.metadataobjects.solver;

import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.finding.MDFinderPPBased;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.util.UConceptUtil;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;

import java.util.List;

/**
 * provides solving utilities
 */
public class MDSolverUtil {

  /**
   * Casts each element to Item, so the presenter only works on collections of Item; any other
   * element type throws ClassCastException.
   */
  public static final ElementPresenter ITEM_IN_MDO_PRESENTER = new ElementPresenter() {
    public String present(Object obj) {
      return asStringWithinMDO((Item) obj);
    }
  };

   /**
    * Casts each element to MDVal; use it only on collections of MDVal, since any other element
    * type throws ClassCastException.
    */
   public static final ElementPresenter MDV_IN_MDO_PRESENTER = new ElementPresenter() {
     public String present(Object obj) {
       return asStringWithinMDO((MDVal) obj);
     }
   };

  /**
   * Not instantiable; all members are static.
   */
  private MDSolverUtil() {
    super();
  }

  /**
   * Returns strings of the item indicating its source instance and the function used to reach it.
   * Stringification notation
   * using the arrow from a source instance to the conversion result
   * (with a short source instance name).
   * Also adds into the string the info about the Converter used if any.
   * Example: tr1.aircraftType-AircraftTypeConverter->737-300, populated using Aircraft.aircraftNameConverter
   */
    public static String asStringWithinMDO(Item item) {
      StringBuffer buf = new StringBuffer(30);
      // The owner part goes first so the result reads "source-function->representation". A null
      // owner writes no prefix, only the representation.
      asStringWithinMDO(item.getOwner(), buf);
      asStringWithUsedConverter(item, buf);
      return buf.toString();
    }

    /**
     * The converter suffix is added only when the item records a converter, so unconverted items
     * show just their representation.
     */
    private static void asStringWithUsedConverter(Item item, StringBuffer buf) {
      buf.append(item.getRepresentation());
        Converter usedConverter = item.getUsedConverter();
        if (usedConverter != null) {
          buf.append(", populated using " + usedConverter);
        }
    }

    /**
     * A null pointer writes nothing. A null source instance drops only the name; the arrow is
     * still written.
     */
    private static void asStringWithinMDO(MDItemPointer mdVal, StringBuffer buf) {
      if (mdVal != null) {
        MDObject mdo = mdVal.getSourceInstance();
        if (mdo != null) {
          buf.append(mdo.toShortString());
        }
        appendFunctionArrow(mdVal.getProperty(), buf);
        }
    }

      /**
       * Writes "-name->". For example, a function named instances yields "-instances->".
       */
      private static void appendFunctionArrow(OMFunctionInterface func, StringBuffer buf) {
        buf.append("-").append(func.getName()).append("->");
    }

/**
 * Returns a representative string for the source at the brink of the function and the destination value fetched through the function
 * Example: pl4.instances-PlaneList.instancesConverter->[pl1, pl3]
 *
 * @param  itemPointer   md to stringify
 * @return         md as string
 */
    public static String asString(MDItemPointer itemPointer) {
      // A null pointer gives "none" here, while asStringWithinMDO(MDItemPointer) gives "null".
      if (itemPointer == null) {
        return "none";
      }
      StringBuffer buf = new StringBuffer(30);
      // Unlike the within-MDO variant, the source instance is dereferenced without a null check.
      buf.append(itemPointer.getSourceInstance().toShortString());
      appendFunctionArrow(itemPointer.getProperty(), buf);
      MDVal mdVal = itemPointer.getValueIfExists();
      appendItemValues(mdVal, buf);
      return buf.toString();
    }

    /**
     * With no value, nothing is appended, so the string ends at the arrow.
     */
    private static void appendItemValues(MDVal mdVal, StringBuffer buf) {
      if (mdVal != null) {
        List itemValues = mdVal.getItemsUnwrapped();
        buf.append(itemValues);
      }
    }

    /**
     * Returns strings of the item pointer indicating its source instance and the owner property value if such is.
     * Stringification notation
     * using the arrow from a source instance to the conversion result
     * (with a short source instance name).
     * Example: tr1.aircraftType-AircraftTypeConverter->737-300
     *
     * @param  itemPointer markup description to stringify
     * @return         md as string
     */
      public static String asStringWithinMDO(MDItemPointer itemPointer) {
        if (itemPointer == null) {
          return "null";
        }
        StringBuffer buf = new StringBuffer(30);
        asStringWithinMDO(itemPointer, buf);
        MDVal mdVal = itemPointer.getValueIfExists();
        appendItemValues(mdVal, buf);
        return buf.toString();
      }

    /**
     * Fetches converters (ones used in Conversion, Equivalent and LUT BRs as well as ones in SubProperty BRs)
     * from the ontology for the passed function.
     * @param solvingMode indicates a filtering mode of relevant constraints to be fetched:
     * i.e. only the ones containing the func, for the given mode.
     * @return list of the found valid converters
     */
      public static List fetchConvertersByQuery(OMFunctionInterface func, SolvingMode solvingMode) {
            // Only OMFunction implementations are accepted; any other OMFunctionInterface throws
            // ClassCastException.
            OMFunction omFunc = (OMFunction) func;
            InfinityModelApi api = (InfinityModelApi) omFunc.getMetamodel().getApiThisMetaLevel();
            // The timer covers only the four queries, not the concatenation or the validity
            // filtering.
            DebugTimer timer = new DebugTimer("Fetching converters for OMFunction " + omFunc + ", " + solvingMode.getName());
            timer.start();
            List conversionBRs = fetchConversionBRs(api, omFunc, solvingMode);
            List relevantSubPropBRs = fetchRelevantSubPropBRs(api, omFunc, solvingMode);
            List equivBRs = fetchRelevantEquivBRs(api, omFunc);
            List lutBRs = fetchRelevantLookupBRs(api, omFunc);
            timer.end();
            // Result order is Conversion, SubProperty, Equivalent and then LookupTable rules.
            List allBRs = CollectionUtil.concat(conversionBRs, relevantSubPropBRs, equivBRs, lutBRs);
            //discarding invalid BRs
            List validBRs = CollectionUtil.getAllMatching(allBRs.iterator(), UConceptUtil.IS_VALID_FILTER);
            return validBRs;
        }

    /**
     * Each path runs from the Conversion class down to PropertyPathStep.directProperty, so the
     * finder returns the Conversion rules whose steps point directly at omFunc.
     */
    private static List fetchConversionBRs(InfinityModelApi api, OMFunction omFunc, SolvingMode solvingMode) {
      //pushing reaches the function through the formula arguments, pulling through the rule's own property path
          PropertyPath convFormulaToFuncPP = solvingMode == SolvingMode.PUSH ?
              api.get_metamodel_information_model_Conversion().getEmptyPropertyPath().
                  pathByAdding(api.get_metamodel_information_model_Conversion_conversionFormula()).
                  pathByAdding(api.get_metamodel_information_model_Formula_arguments()).
                  pathByAdding(api.get_metamodel_information_model_PropertyPath_steps()).
                  pathByAdding(api.get_metamodel_information_model_PropertyPathStep_directProperty())
          :
              api.get_metamodel_information_model_Conversion().getEmptyPropertyPath().
                  pathByAdding(api.get_metamodel_information_model_PropertyBusinessRule_propertyPath()).
                  pathByAdding(api.get_metamodel_information_model_PropertyPath_steps()).
                  pathByAdding(api.get_metamodel_information_model_PropertyPathStep_directProperty())
              ;
      List conversionBRs = MDFinderPPBased.findSourceMDOs(convFormulaToFuncPP, omFunc);
      return conversionBRs;
    }

    /**
     * The query is the same for both modes; the mode only picks the filter applied afterwards.
     */
    private static List fetchRelevantSubPropBRs(InfinityModelApi api, OMFunction omFunc, SolvingMode solvingMode) {
      PropertyPath subPropToFuncPP = api.get_metamodel_information_model_SubProperty().getEmptyPropertyPath().
          pathByAdding(api.get_metamodel_information_model_PropertyGroupBusinessRule_propertyPaths()).
          pathByAdding(api.get_metamodel_information_model_PropertyPath_steps()).
          pathByAdding(api.get_metamodel_information_model_PropertyPathStep_directProperty());
      List subPropBRs = MDFinderPPBased.findSourceMDOs(subPropToFuncPP, omFunc);
      //keeps the BRs whose sub-property (push) or super-property (pull) contains the function
      Filter filter = solvingMode == SolvingMode.PUSH ?
           createFilterForSubPropConstraintsPushingFrom(omFunc) :
           createFilterForSubPropConstraintsPullingInto(omFunc);
      List relevantSubPropBRs = CollectionUtil.getAllMatching(subPropBRs.iterator(), filter);
      return relevantSubPropBRs;
    }

  /**
   * Equivalent rules are found the same way in push and pull mode.
   */
  private static List fetchRelevantEquivBRs(InfinityModelApi api, OMFunction rhsOMFunc) {
    PropertyPath equivToFuncPP = api.get_metamodel_information_model_Equivalent().getEmptyPropertyPath().
        pathByAdding(api.get_metamodel_information_model_PropertyGroupBusinessRule_propertyPaths()).
        pathByAdding(api.get_metamodel_information_model_PropertyPath_steps()).
        pathByAdding(api.get_metamodel_information_model_PropertyPathStep_directProperty());
    List equivBRs = MDFinderPPBased.findSourceMDOs(equivToFuncPP, rhsOMFunc);
    return equivBRs;
  }


  /**
   * Lookup rules are reached through their holders' property paths, independent of solving mode.
   */
  private static List fetchRelevantLookupBRs(InfinityModelApi api, OMFunction  func) {
    PropertyPath lutToFuncPP = api.get_metamodel_information_model_LookupTable().getEmptyPropertyPath().
        pathByAdding(api.get_metamodel_information_model_LookupTable_holders()).
        pathByAdding(api.get_metamodel_information_model_PropertyValuesHolder_propertyPath()).
        pathByAdding(api.get_metamodel_information_model_PropertyPath_steps()).
        pathByAdding(api.get_metamodel_information_model_PropertyPathStep_directProperty());
    List lutBRs = MDFinderPPBased.findSourceMDOs(lutToFuncPP, func);
    return lutBRs;
  }


  /**
   * Casts to SubPropertyConstraint, so it may only filter results of the SubProperty query.
   */
  private static Filter createFilterForSubPropConstraintsPushingFrom(final OMFunction rhsOMFunc) {
    return new Filter() {
      public boolean accepts(Object o) {
        SubPropertyConstraint subPropBR = (SubPropertyConstraint) o;
        return subPropBR.getSubProperty().containsFunction(rhsOMFunc);
      }
    };
  }

  private static Filter createFilterForSubPropConstraintsPullingInto(final OMFunction lhsOMFunc) {
    return new Filter() {
      public boolean accepts(Object o) {
        SubPropertyConstraint subPropBR = (SubPropertyConstraint) o;
        return subPropBR.getSuperProperty().containsFunction(lhsOMFunc);
      }
    };
  }


 /**
  * Check if the step goes through the given function from a superclass of the given source class
  *
  * @return true if the step's direct property is metaFunc and its source class is a superclass of metaSrcClass
  */
  public static boolean isFittingStepInSubclassContext(PropertyPathStep step, OMFunctionInterface metaFunc,
                           OMSimpleClass metaSrcClass) {
    // The function is matched by identity, not equals.
    return step.getDirectProperty() == metaFunc
        && step.getSourceClass().isSuperclassOf(metaSrcClass);
  }

  /**
   * Keeps the converter's relevant paths that pass through the pointer's function from a
   * superclass of the source instance's class.
   */
  public static List getRelevantPPsInSubclassContext(MDItemPointer mdval, Converter converter, SolvingMode solvingMode) {
    final OMFunctionInterface metaFunc = mdval.getProperty();
    final OMSimpleClass metaSrcClass = mdval.getSourceInstance().getMetaClass();

    List relevantPPs = RelevantPPGetter.getRelevantPPs(metaFunc, converter, solvingMode);
    // Checked only when assertions are enabled; otherwise an empty list just yields an empty
    // result.
    assert !CollectionUtil.isEmpty(relevantPPs) : "Empty relevantPPs: " + relevantPPs;
    List relevantPPsInSubclassContext = CollectionUtil.getAllMatching(relevantPPs.iterator(), new Filter() {
      public boolean accepts(Object o) {
        PropertyPath pp = (PropertyPath) o;
        int ppSize = pp.size();
        //for every step in pp
        for (int i = 0; i < ppSize; i++) {
          PropertyPathStep step = pp.getStep(i);
          // The first fitting step is enough to accept the path.
          if (MDSolverUtil.isFittingStepInSubclassContext(step, metaFunc, metaSrcClass)) {
            return true;
          }
        }
        return false;
      }
    });
    return relevantPPsInSubclassContext;
  }

}
