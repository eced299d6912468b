/*
 * Computes and checks ontology constraints for metadata objects. evaluate picks the code path from
 * the converter's concrete type and asks the solver for the other properties' values, recursively
 * where needed, to produce a value for one target property. validate picks the code path from the
 * constraint's type, reads only values already stored through getValueAssumePopulated, and adds
 * one conflict object to the validator's conflict report for each violation it finds. Unique
 * constraints span all instances of a class, so the validator's visited set ensures each one is
 * checked once. The contains and isContentEqual helpers hold the value comparison rules shared by
 * both paths.
 */
package com.evdalio.ontology.metadataobjects.solver;

import com.evdalio.ontology.conversion.Interpreter;
import com.evdalio.ontology.conversion.OperatorNotFoundException;
import com.evdalio.ontology.conversion.RuntimeErrorInOperatorExecutionException;
import com.evdalio.ontology.conversion.typer.OntologyTyper;
import com.evdalio.ontology.conversion.typer.PropertyResolver;
import com.evdalio.ontology.datatypes.TypeFilterStore;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.MDValueFactory;
import com.evdalio.ontology.metadataobjects.solver.conflict.MDConflict;
import com.evdalio.ontology.metadataobjects.solver.conflict.MDConversionConflict;
import com.evdalio.ontology.metadataobjects.solver.conflict.MDEnumConflict;
import com.evdalio.ontology.metadataobjects.solver.conflict.MDEquivalentConflict;
import com.evdalio.ontology.metadataobjects.solver.conflict.MDLookupTableConflict;
import com.evdalio.ontology.metadataobjects.solver.conflict.MDSubpropertyConflict;
import com.evdalio.ontology.metadataobjects.solver.conflict.MDUniqueConflict;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.LookupTableValueSelector;
import com.evdalio.ontology.model.constraints.OMConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.UniqueConstraint;
import com.evdalio.ontology.util.Stringifier;
import com.evdalio.persistence.hib.MDFinderMetaClassBased;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class MDConstraintUtil {

    private static final Logger LOGGER = ULog.getLogger(MDConstraintUtil.class);
    /**
     * Nesting counter for the debug trace in evaluate. It goes up after a Start line and down
     * before the matching End line, and only when debug logging is on and the converter is not a
     * ConversionConstraint. Being static, it is shared by all calls.
     */
    private static int fTraceId = 0;

    /**
     * Formatter built with false; used only for the lookup table path in
     * toFormattedString(Converter, ...).
     */
    private static Stringifier fStringifier = new Stringifier(false);

    /**
     * Formatter built with true; used to render an object's metaclass inside square brackets.
     */
    private static Stringifier fFullStringifier = new Stringifier(true);

    /**
     * Holds only static members, so it is never instantiated.
     */
    private MDConstraintUtil() {
    }

    /**
     * Produces "formula = value" for conversion and equivalent constraints, or "Lookup Table at
     * <path> for value <src> = <value>" for lookup tables. srcValue and srcPropPath are read only
     * in the lookup case. An unknown converter trips the assertion and otherwise yields null.
     */
    public static String toFormattedString(Converter conv, Object value, Object srcValue, PropertyPath srcPropPath) {
        String result = null;
        if (conv instanceof ConversionConstraint) {
            ConversionConstraint typedConv = (ConversionConstraint) conv;
            result = typedConv.getStringRepresentationOfFormula() + " = "
                    + toFormattedString(value);
        } else if (conv instanceof EquivalentConstraint) {
            EquivalentConstraint typedConv = (EquivalentConstraint) conv;
            result = typedConv.getStringRepresentationOfFormula() + " = "
                    + toFormattedString(value);
        } else if (conv instanceof LookupTableConstraint) {
            LookupTableConstraint typedConv = (LookupTableConstraint) conv;
            result = "Lookup Table at "
                    + fStringifier.toFormattedString(srcPropPath, typedConv.getOwner())
                    + " for value " + toFormattedString(srcValue) + " = "
                    + toFormattedString(value);
        } else {
            assert false: "Unknown converter:\n" + conv;
        }
        return result;
    }

    public static String toFormattedString(MDObject inst, PropertyPath propPath) {
        // The path is rendered against the instance's own metaclass, with a Stringifier(true)
        // created for each call.
        String result = "" + toFormattedString(inst) + "->"
                + new Stringifier(true).toFormattedString(propPath, inst.getMetaClass());
        return result;
    }

    public static String toFormattedString(Object value) {
        // Values other than MDObjects (including null) are shown by their string form; objects
        // without a name are shown by their ID instead.
        if (!(value instanceof MDObject)) {
            return "" + value;
        }
        MDObject inst = (MDObject) value;
        String instRepr = inst.getRepresentation();
        // An unnamed object is shown by ID: an object with representation NO_NAME and ID 42
        // renders as "[42:<metaclass>]".
        if (MDObject.NO_NAME.equals(instRepr)) {
            instRepr = "" + inst.getID();
        }
        String result = "[" + instRepr + ":"
                + fFullStringifier.toFormattedString(inst.getMetaClass()) + "]";
        return result;
    }

    /**
     * Computes a value for targetPropPath on inst from one converter and returns null when the
     * converter yields nothing or is of an unknown kind. Conversion constraints are left out of
     * the Start/End trace. The same condition guards both trace blocks, so each increment of the
     * counter is paired with a decrement.
     */
    static MDVal evaluate(MDSolverAgent solver, MDObject inst, PropertyPath targetPropPath, Converter conv) {
        MDVal result = null;
        if (LOGGER.isDebugEnabled() && !(conv instanceof ConversionConstraint)) {
            // The trace message casts the converter to OMConstraint to print its formula.
            LOGGER.debug("Start " + fTraceId + ".: "
                    + MDInstancePath.toFormattedString(inst, targetPropPath) + "\n\tTrying from "
                    + ((OMConstraint) conv).getStringRepresentationOfFormula());
            fTraceId++;
        }
        if (conv instanceof ConversionConstraint) {
            result = evaluateConversionConstraint(solver, inst, targetPropPath,
                    (ConversionConstraint) conv);
        } else if (conv instanceof EquivalentConstraint) {
            result = evaluateEquivalentConstraint(solver, inst, targetPropPath,
                    (EquivalentConstraint) conv);
        } else if (conv instanceof LookupTableConstraint) {
            result = evaluateLookupTableConstraint(solver, inst, targetPropPath,
                    (LookupTableConstraint) conv);
        } else {
            assert false: "Unknown converter:\n" + conv;
        }
        if (LOGGER.isDebugEnabled() && !(conv instanceof ConversionConstraint)) {
            fTraceId--;
            LOGGER.debug("End " + fTraceId + ".: " + solver.asString(inst, targetPropPath)
                    + " = " + toFormattedString(result));
        }
        return result;
    }

    private static MDVal evaluateEquivalentConstraint(MDSolverAgent solver, MDObject inst, PropertyPath targetPropPath, EquivalentConstraint constraint) {
        // An equivalent constraint takes its value straight from the other side: the solver
        // sub-evaluates the counterpart property on the same instance and returns that value, or
        // null if there is none.
        MDVal srcValue = solver.subEvaluate(inst, constraint.getOtherProperty(targetPropPath));
        return srcValue == null ? null : srcValue;
    }

    /**
     * Finds values of other (MD) properties, to be used on the right side of a conversion constraint.
     */
    static class MDPropertyLookup extends KBPropertyResolver {

        /**
         * Binds the lookup to one solver and instance; every path resolved later is relative to
         * this instance.
         */
        MDPropertyLookup(MDSolverAgent solver, MDObject inst) {
            super(solver, inst);
        }

        /**
         * Unlike the base resolver, this reads the value through getValue rather than subEvaluate
         * and does not assert a primitive datatype. A null or empty value resolves to null and a
         * single item resolves to that item. Several items trip the assertion and otherwise
         * resolve to null.
         */
        @Override
        public UInstance resolve(PropertyPath propPath) {
            MDVal mdval = getSolver().getValue(getInstance(), propPath);
            UInstance result = null;
            if (!(mdval == null || mdval.isEmpty())) {
                List /*<UInstance>*/itemsAsUInstances = mdval.getItemsAsUInstances();
                if (itemsAsUInstances.isEmpty()) {
                    result = null;
                } else if (itemsAsUInstances.size() == 1) {
                    result = (UInstance) itemsAsUInstances.get(0);
                } else {
                    // Multiple items cannot be resolved to a single value.
                    assert false;
                }
            }
            return result;
        }

    }

    /**
     * Supplies operand values to the interpreter while it runs a conversion formula. It is an
     * OntologyTyper for the instance's metaclass, and each resolve asks the solver to sub-evaluate
     * the referenced property on the same instance, so formulas pull in their inputs recursively.
     */
    static class KBPropertyResolver extends OntologyTyper implements PropertyResolver {
        /**
         * Instance and solver are set once in the constructor and only read afterwards.
         */
        private MDObject fInstance = null;
        private MDSolverAgent fSolver = null;
 
        KBPropertyResolver(MDSolverAgent solver, MDObject inst) {
            super(inst.getMetaClass());
            fInstance = inst;
            fSolver = solver;
        }

        protected MDObject getInstance() {
            return fInstance;
        }

        protected MDSolverAgent getSolver() {
            return fSolver;
        }

        /**
         * Requires the operand property to have a handled primitive datatype. A missing or empty
         * value becomes null, so the interpreter sees an absent operand; otherwise the single item
         * is returned.
         */
        public UInstance resolve(PropertyPath propPath) {
            assert TypeFilterStore.forHandledPrimitiveTypes().accepts(propPath.getSimpleTargetOf().getDatatype()): propPath;
            MDVal mdval = getSolver().subEvaluate(getInstance(), propPath);
            assert mdval == null || mdval.isPrimitive(): mdval;
            return mdval == null || mdval.isEmpty() ? null : mdval.getSingleItemAsUInstance();
        }
    }

    private static MDVal evaluateConversionConstraint(MDSolverAgent solver, MDObject inst, PropertyPath targetPropPath, ConversionConstraint constraint) {
        UInstance resultObj;
        try {
            // The formula tree comes from the solver, and the resolver sub-evaluates each operand
            // on demand. A missing operator or a failure inside an operator is passed to
            // failOrLogError and yields null rather than a value.
            resultObj = Interpreter.getNewInstance().interpret(solver.getRootNode(constraint), new KBPropertyResolver(solver, inst));
        } catch (OperatorNotFoundException e1) {
            AssertionUtil.failOrLogError(e1);
            return null;
        } catch (RuntimeErrorInOperatorExecutionException e2) {
            AssertionUtil.failOrLogError(e2);
            return null;
        }
        if (resultObj == null) {
            return null;
        }
        // Convert result to the type of the target property.
        return MDValueFactory.createMDValue(targetPropPath.getLast(), resultObj);
    }

    /**
     * Builds a selector from every other table column that has a value, then looks up the target
     * column. Source values go in as their string representation. A null or empty table result
     * yields no value.
     */
    private static MDVal evaluateLookupTableConstraint(MDSolverAgent solver, MDObject inst, PropertyPath targetPropPath, LookupTableConstraint constraint) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("LUT: " + CollectionUtil.asString(constraint.getProperties(), null,
                    "(", ")", ", "));
        }
        // Rebases the target path onto the table's owner class so that it can be compared with the
        // table's own paths at the equality check below, which skips the target column itself.
        PropertyPath lutLocalTarget = targetPropPath.pathWithSourceClass(constraint
                .getOwner());
        LookupTableValueSelector valueSelector = new LookupTableValueSelector(lutLocalTarget);
        for (Iterator iter = constraint.getProperties().iterator(); iter.hasNext();) {
            PropertyPath srcPropPath = (PropertyPath) iter.next();
            if (srcPropPath.equals(lutLocalTarget)) {
                continue;
            }

            MDVal srcValue = solver.subEvaluate(inst, srcPropPath);
            if (srcValue != null) {
                valueSelector.add(srcPropPath, srcValue.getRepresentation());
            }
        }
        Object resultObj = constraint.getLookupTable().lookupValue(valueSelector);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("LUT: " + valueSelector + " = '" + resultObj + "'");
        }
        MDVal result = untypedObjectToKbValue(resultObj, targetPropPath.getLast());
        return result;
    }

    /**
     * Checks whether a constraint is violated for a given parameter.
     */
    static void validate(MDValidator validator, MDObject inst, OMConstraint constraint) {
        // Dispatches on the constraint type. Unique constraints get no instance because they
        // compare all instances of the owner class. Type restriction constraints raise no
        // conflicts here, and unknown kinds trip the assertion.
        if (constraint instanceof ConversionConstraint) {
            validateConversionConstraint(validator, inst, (ConversionConstraint) constraint);
        } else if (constraint instanceof EquivalentConstraint) {
            validateEquivalentConstraint(validator, inst, (EquivalentConstraint) constraint);
        } else if (constraint instanceof LookupTableConstraint) {
            validateLookupTableConstraint(validator, inst, (LookupTableConstraint) constraint);
        } else if (constraint instanceof EnumeratedValueConstraint) {
            validateEnumeratedValueConstraint(validator, inst, (EnumeratedValueConstraint) constraint);
        } else if (constraint instanceof UniqueConstraint) {
            validateUniqueConstraint(validator, (UniqueConstraint) constraint);
        } else if (constraint instanceof SubPropertyConstraint) {
            validateSubpropertyConstraint(validator, inst,
                    (SubPropertyConstraint) constraint);
        } else if (constraint instanceof TypeRestrictionConstraint) {
            // ignore.
        } else {
            assert false: "Unknown constraint:\n" + constraint;
        }
    }

    private static void validateSubpropertyConstraint(MDValidator validator, MDObject inst, SubPropertyConstraint constraint) {
        // Every item of the sub property must also be an item of the super property. If either
        // value is absent, nothing is checked.
        MDVal subPPValue = getValueAssumePopulated(validator, inst, constraint.getSubProperty());
        if (subPPValue == null) {
            return;
        }
        MDVal superPPValue = getValueAssumePopulated(validator, inst, constraint.getSuperProperty());
        if (superPPValue == null) {
            return;
        }
        final Collection /*<Object>*/subPPItems = subPPValue.getItemsUnwrapped();
        List /*<Object>*/superPPItems = superPPValue.getItemsUnwrapped();
        // Items in the sub value that are missing from the super value: a sub value {A, B, C} with
        // a super value {A, C} leaves [B], and the single conflict lists B.
        List lackingSubPPItems = CollectionUtil.getWithout(subPPItems, superPPItems);
        // The sub property set may contain the instance itself as self-reference.
        // This is ignored unless allowSameInstanceInValueItems is activated.
        if (! validator.getSolver().isAllowSameInstanceInValueItems()) {
            lackingSubPPItems.remove(inst);
        }
        if (lackingSubPPItems.isEmpty()) {
            return; // Great, no violation...
        }
        // else, constraint is violated.
		Converter subPPConverter = validator.getSolver().getUsedConverter(inst, constraint
                .getSubProperty());
		Converter superPPConverter = validator.getSolver().getUsedConverter(inst, constraint
				.getSuperProperty());
        MDConflict conflict = new MDSubpropertyConflict(inst, constraint.getSuperProperty(),
                superPPValue, superPPConverter, lackingSubPPItems, subPPConverter,
                constraint);
        validator.getConflictReport().addConflict(conflict);
    }

    private static void validateUniqueConstraint(MDValidator validator, UniqueConstraint constraint) {
        // Skips a constraint that this validator has already handled. It is marked visited only
        // after all its conflicts have been added.
        if (validator.getVisitedUniqueConstraints().contains(constraint)) {
            return;
        }
        
        MultiListHashMap /*<List<MDValueHashWrapper>,List<MDObject>>*/valueList2SiblingsMap =
            createValues2InstancesWithSameValuesMap(validator, constraint);

        // Conflicts for each set in multimap with a size > 1.
        for (Iterator itValLists = valueList2SiblingsMap.getAllValueCollections().iterator(); itValLists.hasNext();) {
            List /*<Obj>*/instancesWithSameValueList = (List) itValLists.next();
            // Each group of two or more instances with equal value tuples becomes one conflict.
            // For example, X (1,"a"), Y (1,"a") and Z (2,"a") group into [X, Y] and [Z], which
            // gives one conflict for [X, Y].
            if (instancesWithSameValueList.size() > 1) {
                MDConflict conflict = new MDUniqueConflict(constraint, instancesWithSameValueList);
                validator.getConflictReport().addConflict(conflict);
            }
        }
        validator.getVisitedUniqueConstraints().add(constraint);
    }

    private static MultiListHashMap/*<List<MDValueHashWrapper>,List<MDObject>>*/ createValues2InstancesWithSameValuesMap(
            MDValidator validator, UniqueConstraint constraint) {
        // Collects the owner class's instances, passing true to the finder, and groups them by
        // their value tuple for the constraint's properties.
        final Set/*< MDObject >*/ siblings = MDFinderMetaClassBased.getInstances(
                constraint.getOwner(), true);
        final List /*< PropertyPath >*/properties = constraint.getProperties();
        // Build a map properties' value tuple <=> List of class instances.
        // An entry with more than one instance in its value list means duplicate values.
        MultiListHashMap/*<List<MDValueHashWrapper>,List<MDObject>>*/ valueList2SiblingsMap =
            new MultiListHashMap(CollectionUtil.getOptimizedHashMapSize(siblings.size()), 2);
        for (Iterator iterator = siblings.iterator(); iterator.hasNext();) {
            MDObject siblingInst = (MDObject) iterator.next();
            List values = getValueListOrNullIfAnyElementIsNull(properties, validator, siblingInst);
            // An instance lacking any of the values is left out, so it can never be reported as a
            // duplicate.
            if (values != null) {
                valueList2SiblingsMap.add(values, siblingInst);
            }
        }
        return valueList2SiblingsMap;
    }

    /**
     * Returns one wrapper per property, in property order. The first missing value makes the whole
     * result null.
     */
    private static List getValueListOrNullIfAnyElementIsNull(
            List /*< PropertyPath >*/properties, MDValidator validator, MDObject inst) {
        List values = new ArrayList(properties.size());
        for (int i = 0; i < properties.size(); i++) {
            final PropertyPath path = (PropertyPath) properties.get(i);
            final MDVal value = getValueAssumePopulated(validator, inst, path);
            if (value == null) {
                return null; // value != null is an implicit constraint here.
            }
            values.add(new MDValueHashWrapper(value));
        }
        return values;
    }

    /**
     * The left side is the stored value of the constrained property, and the right side is the
     * formula evaluated through MDPropertyLookup. No check happens if the left side is absent or
     * the formula yields null. Interpreter errors go to failOrLogError and produce no conflict.
     */
    private static void validateConversionConstraint(MDValidator validator, MDObject inst, ConversionConstraint constraint) {
        PropertyPath propPath = constraint.getProperty();
        MDVal leftValue = getValueAssumePopulated(validator, inst, propPath);
        if (leftValue == null) {
            return;
        }
        PropertyResolver propResolver = new MDPropertyLookup(validator.getSolver(), inst);
        MDConflict conflict = null;
        try {
            UInstance rightValueObj = Interpreter.getNewInstance().interpret(validator.getSolver().getRootNode(constraint), propResolver);
            if (rightValueObj == null) {
                return;
            }

            UInstance result = null;
            List itemsAsUInstances = leftValue.getItemsAsUInstances();
            if (itemsAsUInstances.isEmpty()) {
                result = null;
            } else if (itemsAsUInstances.size() == 1) {
                result = (UInstance) itemsAsUInstances.get(0);
            } else {
                // Multiple items cannot be compared with a single value.
                assert false;
            }
            // The formula result is compared with the single left item. An empty left value
            // compares as null, and because rightValueObj is non-null here, that case always
            // becomes a conflict.
            if (rightValueObj.equals(result)) {
                return;
            }

            Converter leftConverter = validator.getSolver().getUsedConverter(inst, propPath);
            conflict = new MDConversionConflict(inst, propPath, leftValue, leftConverter, rightValueObj, constraint);
        } catch (OperatorNotFoundException operNotFoundE) { 
            AssertionUtil.failOrLogError(operNotFoundE);
        } catch (RuntimeErrorInOperatorExecutionException execEx) {
            AssertionUtil.failOrLogError(execEx);
        }

        if (conflict != null) {
            validator.getConflictReport().addConflict(conflict);
        }
    }

    private static void validateEquivalentConstraint(MDValidator validator, MDObject inst, EquivalentConstraint constraint) {
        // Both sides must be stored. They are compared item by item through isContentEqual, and a
        // conflict records the converters used for both properties.
        MDVal leftValue = getValueAssumePopulated(validator, inst, constraint.getFirstProperty());
        if (leftValue == null) {
            return;
        }
        MDVal rightValue = getValueAssumePopulated(validator, inst, constraint.getSecondProperty());
        if (rightValue == null) {
            return;
        }
        if (isContentEqual(leftValue, rightValue)) {
            return;
        }
        Converter leftConverter = validator.getSolver().getUsedConverter(inst, constraint.getFirstProperty());
        Converter rightConverter = validator.getSolver().getUsedConverter(inst, constraint.getSecondProperty());
        MDConflict conflict = new MDEquivalentConflict(inst, constraint.getFirstProperty(), leftValue, leftConverter, rightValue, rightConverter, constraint);
        validator.getConflictReport().addConflict(conflict);
    }

    private static void validateLookupTableConstraint(MDValidator validator, MDObject inst, LookupTableConstraint constraint) {
        // Every table column in turn acts as the target, and every other column with a value acts
        // as a source. One conflict is added per failing (target, source) pair, so a single bad
        // value can yield several conflicts.
        final List /*<PropertyPath>*/properties = new ArrayList(constraint.getProperties());
        for (int targetIndex = 0; targetIndex < properties.size(); targetIndex++) {
            PropertyPath targetPropPath = (PropertyPath) properties.get(targetIndex);
            MDVal leftValue = getValueAssumePopulated(validator, inst, targetPropPath);
            // A target with no value is still visited if it is reachable. Its null left value
            // makes contains return true, so it raises no conflict.
            if (leftValue == null && ! validator.getSolver().isReachable(inst, targetPropPath)) {
                continue;   // skip properties without value that are not reachable
            }

            for (int srcIndex = 0; srcIndex < properties.size(); srcIndex++) {
                if (srcIndex == targetIndex) {
                    continue;
                }
                PropertyPath srcPropPath = (PropertyPath) properties.get(srcIndex);
                MDVal srcValue = getValueAssumePopulated(validator, inst, srcPropPath);
                if (srcValue == null) {
                    continue;
                }
                String srcValueObj = srcValue.getRepresentation();
                // Gets the target values the table allows for this source value. For example, if
                // source "x" permits only ["A"] and the target holds "B", a conflict is added. An
                // empty or null list means the table puts no restriction on the target.
                List possibleRightValues = constraint.getLookupTable().lookupValueList(srcPropPath, srcValueObj, targetPropPath);
                if (possibleRightValues != null && !possibleRightValues.isEmpty() && !contains(possibleRightValues, leftValue)) {
                    Converter leftConverter = validator.getSolver().getUsedConverter(inst, targetPropPath);
                    Converter srcValueConverter = validator.getSolver().getUsedConverter(inst, srcPropPath);
                    MDConflict conflict = new MDLookupTableConflict(inst, targetPropPath, leftValue, leftConverter, srcPropPath, srcValue, srcValueConverter, possibleRightValues, constraint);
                    validator.getConflictReport().addConflict(conflict);
                }
            }
        }
    }

    private static void validateEnumeratedValueConstraint(MDValidator validator, MDObject inst, EnumeratedValueConstraint constraint) {
        // Every item of the stored value must match one of the enumerated values under the rules
        // of contains. An absent value is not checked.
        PropertyPath propPath = constraint.getProperty();
        MDVal leftValue = getValueAssumePopulated(validator, inst, propPath);
        if (leftValue == null) {
            return;
        }
        Collection /*<? extends Object>*/allowedValues = constraint.getEnumeratedValues();
        if (contains(allowedValues, leftValue)) {
            return;
        }
        Converter leftConverter = validator.getSolver().getUsedConverter(inst, propPath);
        MDConflict conflict = new MDEnumConflict(inst, propPath, leftValue, leftConverter, constraint);
        validator.getConflictReport().addConflict(conflict);
    }

    /**
     * @post if mdValue is a list, then the returned MDVal will also
     * be a list (magically used as a singleton).
     */
    static MDVal getValueAssumePopulated(MDValidator validator, MDObject inst, PropertyPath propPath) {
        // Reads only what is already stored through the solver's item pointer and triggers no
        // evaluation. It returns null if the path cannot be reached from the instance or holds no
        // value.
        MDSolverAgent solver = validator.getSolver();
        MDItemPointer instLink = solver.toItemPointer(inst, propPath);
        if (instLink == null) {
            return null;    // Not reached.
        }
        MDVal result = instLink.getValueIfExists();
        PropertyPathStep lastStep = propPath.getLastStep();
        // A last step whose index is Integer.MIN_VALUE is treated as having no index. Any other
        // index picks one element through selectValueElement.
        if (result != null && lastStep.getIndex() != Integer.MIN_VALUE) {
            // Indexed last step: select the single element of the value.
            result = MDTotalSolver.selectValueElement(result, lastStep);
        }
        return result;
    }
    
    /** 
     * Checks if a collection contains all the 
     * values given in the MDVal. 
     */
    private static boolean contains(Collection collection, MDVal testValue) {
        // A null value gives an empty item list, and an empty list passes vacuously, so null and
        // empty values count as contained. The items are cast to UInstance.
        List items = testValue == null ? Collections.EMPTY_LIST: testValue.getItemsUnwrapped();
        assert testValue == null || items != null;
        for (int i = 0; i < items.size(); i++) {
            UInstance primItem = (UInstance) items.get(i);
            if (! contains(collection, primItem)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if the given collection contains either primValue or its string representation.
     * @post result == (collection.contains(valueObj) || collection.contains(valueObj.toString()))
     */
    public static boolean contains(Collection collection, UInstance primValueItem) {
        // A null item is compared with string elements as the empty string.
        String testValueAsString = primValueItem == null ? "": primValueItem.format();
        boolean result = false;
        for (Iterator iter = collection.iterator(); iter.hasNext();) {
            Object elem = iter.next();
            if (elem instanceof String) {
                // Real numbers are compared by value: each string element is parsed into a new
                // URealNumber and compared with the item using equals. Other items are compared
                // with string elements through their formatted text.
                if (primValueItem != null && primValueItem instanceof URealNumber) {
                    URealNumber itemVal = (URealNumber) URealNumber.TYPE.newInstance(MemFactory.getInstance());
                    itemVal.readFrom((String) elem);
                    result = itemVal.equals(primValueItem);
                } else {
                    result = elem.equals(testValueAsString);
                }
            } else if (primValueItem == null) {
                // A null item matches only a null element; a non-null item uses its own equals.
                result = elem == null;
            } else {
                result = primValueItem.equals(elem);
            }
            if (result) {
                return true;
            }
        }
        // Reaching here means no element matched; an empty collection gives false.
        return result;
    }

    /**
     * Determines whether two values have equal item lists.
     * @post returns true if both are the same reference or their unwrapped
     * item lists are equal, false if only one of them is null.
     */
    public static boolean isContentEqual(MDVal leftValue, MDVal rightValue) {
        if (leftValue == rightValue) {
            return true;
        }
        if (leftValue == null || rightValue == null) {
            return false;
        }
        final List leftItemsNotWrapped = leftValue.getItemsUnwrapped();
        final List rightItemsNotWrapped = rightValue.getItemsUnwrapped();
        // List equality depends on order, so [a, b] and [b, a] are not content-equal.
        return leftItemsNotWrapped.equals(rightItemsNotWrapped);
    }

    /**
     * Turns a raw lookup result into a value of metaProperty's type by way of its string form, so
     * an Integer 5 becomes "5". A null or empty string result yields null, meaning no value.
     */
    public static MDVal untypedObjectToKbValue(Object valueObj,
            OMFunction metaProperty) {
        MDVal result = null;
        if (valueObj != null && ! valueObj.equals("")) {
            result = MDValueFactory.createMDValue(metaProperty, valueObj + "");
        }
        return result;
    }

    /**
     * Wrapper allowing the use of MDVal in hash-based collections,
     * comparing by the unwrapped item list.
     */
    private static class MDValueHashWrapper {
        /**
         * The wrapped value; it may be null, which equals only another null-valued wrapper.
         */
        private MDVal fValue;

        public MDValueHashWrapper(MDVal value) {
            fValue = value;
        }
        
        /**
         * Requires o to be an MDValueHashWrapper, and delegates to isContentEqual so that equality
         * matches the item-list hash.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return MDConstraintUtil.isContentEqual(fValue, ((MDValueHashWrapper) o).fValue);
        }
        
        /**
         * A null value hashes to 0; otherwise the hash is that of the unwrapped item list, the
         * same list isContentEqual compares.
         */
        public int hashCode() {
            if (fValue == null) {
                return 0;
            }
            final List /*<Object>*/itemsNotWrapped = fValue.getItemsUnwrapped();
            return itemsNotWrapped.hashCode();
        }
        
        public String toString() {
            return StringUtil.toStringPreserveNull(fValue);
        }
    }
}
