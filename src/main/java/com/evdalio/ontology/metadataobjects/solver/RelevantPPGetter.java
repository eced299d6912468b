/*
 * Maps a converter to the property paths that matter for one function, in either push or pull
 * solving, by double dispatch: the static getRelevantPPs picks one of two shared instances by mode
 * and calls converter.accept with itself and the function, and the matching visit overload builds
 * the result. The mode, fixed at construction, is the only state, so both instances can be shared
 * across calls.
 */
package com.evdalio.ontology.metadataobjects.solver;

import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.solver.converter.ConverterVisitor;
import com.evdalio.ontology.metadataobjects.solver.converter.MDValuePath;
import com.evdalio.ontology.metadataobjects.solver.converter.MultiConverterTable;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Collections;
import java.util.List;

/**
 * Transformer of a Constraint to the Collection of PPs relevant for the conversion in the given solving mode.
 * Stateless
 */
public class RelevantPPGetter implements ConverterVisitor {

  private final SolvingMode fSolvingMode;

  /**
   * One getter per mode, chosen in getRelevantPPs, so no getter is created per call.
   */
  private static final RelevantPPGetter PushingPPGetter = new RelevantPPGetter(SolvingMode.PUSH);
  private static final RelevantPPGetter PullingPPGetter = new RelevantPPGetter(SolvingMode.PULL);

  private RelevantPPGetter(SolvingMode solvingMode) {
    super();
    fSolvingMode = solvingMode;
  }

  public static List/*PropertyPath*/ getRelevantPPs(OMFunctionInterface func, Converter converter, SolvingMode solvingMode) {
    // The comparison is by identity, so any mode other than the PUSH constant, even a separately
    // built SolvingMode named "Push", selects the pulling getter.
    RelevantPPGetter relevantPPGetter = solvingMode == SolvingMode.PUSH ? PushingPPGetter : PullingPPGetter;
    // The cast needs func to be an OMFunction; a null func passes the cast and leaves the path
    // lists unfiltered.
    return relevantPPGetter.getRelevantPPs((OMFunction) func, converter);
  }

  private List/*PropertyPath*/ getRelevantPPs(OMFunction func, Converter converter) {
    return (List)converter.accept(this, func);
  }

  public Object visit(ConversionConstraint constraint, Object data) {
    OMFunction func = (OMFunction) data;
    // Pushing keeps the formula arguments that contain func; pulling returns only the rule's own
    // path, which must hold func.
    if (fSolvingMode == SolvingMode.PUSH) {
      List args = constraint.getConversionFormula().getArguments();
      return getPPsWithFunc(args, func);
    } else {
      PropertyPath lhsProp = constraint.getProperty();
      assert func == null || lhsProp.containsFunction(func);
      return Collections.singletonList(lhsProp);
    }
  }

  public Object visit(EquivalentConstraint constraint, Object data) {
    return getPPsWithFunc(constraint.getProperties(), (OMFunction) data);
  }

  public Object visit(LookupTableConstraint constraint, Object data) {
    return getPPsWithFunc(constraint.getProperties(), (OMFunction) data);
  }

    public Object visit(SubPropertyConstraint constraint, Object data) {
      OMFunction func = (OMFunction) data;
      // Push takes the sub-property path and pull the super-property path; either way a
      // one-element list comes back.
      PropertyPath relevantPP = fSolvingMode == SolvingMode.PUSH ?
          constraint.getSubProperty() : constraint.getSuperProperty();
      assert func == null || relevantPP.containsFunction(func);
      return Collections.singletonList(relevantPP);
    }


  public Object visit(MultiConverterTable table, Object data) {
    assert false;
    return null;
  }

  public Object visit(OMFunctionInterface function, Object data) {
    assert false;
    return null;
  }

  public Object visit(MDValuePath valuePath, Object data) {
    assert false;
    return null;
  }

    /**
     * With func null, args itself is returned; otherwise a new list keeps each path whose
     * containsFunction(func) is true, e.g. args [a.b, c.d] with func b gives [a.b].
     */
    private Object getPPsWithFunc(List args, final OMFunction func) {
        if (func == null) return args;
        return CollectionUtil.getAllMatching(args.iterator(), new Filter() {
            public boolean accepts(Object o) {
                PropertyPath arg = (PropertyPath) o;
                return arg.containsFunction(func);
            }
        });

    }


}
