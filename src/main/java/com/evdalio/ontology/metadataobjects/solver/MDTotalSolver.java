/*
 * Computes the calculated property values of every knowledge-base instance by running converter
 * constraints on demand, walking property paths step by step. evaluate clears old calculated
 * values, then for each instance whose class has converters it calls subEvaluate on each property.
 * Each path step resolves one instance link: a stored value is used if present, otherwise
 * evaluateByConverting tries the converters found along the current instance path. Converters can
 * call back into subEvaluate, so nested evaluations share fInstancePath, the fInstancePathStack of
 * suspended paths and the fInstanceValues table. Cycle checks against both keep that recursion
 * finite, and dismissValueCaches resets the shared state after each run.
 */
package com.evdalio.ontology.metadataobjects.solver;

import com.evdalio.NamedConcept;
import com.evdalio.ontology.conversion.generatedparser.Node;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.datatypes.TypeFilterStore;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.containertypes.ContainerInstance;
import com.evdalio.ontology.datatypes.containertypes.OrderedContainerInstance;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;
import com.evdalio.ontology.metadataobjects.MDFunctionValue;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.MDValueFactory;
import com.evdalio.ontology.metadataobjects.UPALoadMDManager;
import com.evdalio.ontology.metadataobjects.solver.commands.RemoveAllCalculatedValues;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.ontology.model.constraints.OMConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Discardable;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.FilterStore;
import com.evdalio.util.TreeLogger;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import java.util.Stack;

import org.apache.log4j.Logger;

/**
 * As a Discardable, discard releases every cache, and isDiscarded reports true once the manager
 * reference has been set to null.
 */
public class MDTotalSolver implements Discardable, MDSolverAgent
{
    private static final Logger LOGGER = ULog.getLogger(MDTotalSolver.class);
    private static final TreeLogger TRACER = TreeLogger.getLogger("aspect.KBSolving");

    private static final int MAX_PATH_COUNT_PER_TRANSITIVE_PROP_ITEM = 30;

    // ~~~ Instance variables

    private UPALoadMDManager fUPALoadMDManager;
    /**
     * Holds the per-link values and the converter that produced each. It is written by
     * setValueIfNone and evaluateByConverting, read by toItemPointer while fUsingValueTable is
     * set, and emptied by dismissValueCaches.
     */
    private MDInstanceValueTable fInstanceValues;

    /**
     * The instance path currently being evaluated.
     */
    private MDInstancePath fInstancePath;

    /**
     * Used to remember the current path when evaluating converters for
     * intermediate paths.
     */
    private Stack fInstancePathStack;
    
    /**
     * Wraps any throwable caught at the top of evaluate, with a null message and the original as
     * cause, so ExceptionHandler receives one solver-specific type.
     */
    public class KBSolverException extends ExtendedException
    {
        public KBSolverException(Throwable cause)
        {
            super(null, cause);
        }
    }

    /**
     * Set by handleThrowablesAtTopLevel and reset to null by prepareTracking, so it reflects only
     * the most recent evaluate run.
     */
    private Throwable fLastError = null;
    /**
     * Caches, per class, the list of all its properties so that getAllPropertiesIterator runs at
     * most once per class.
     */
    private MultiListHashMap fClass2AllPropertiesMap;
    private MultiListHashMap fProp2ConvertersMap; // PropertyPath -> all convs
    /**
     * The three maps below cache yes/no answers computed on first request; a missing entry means
     * "not yet computed". Being IdentityHashMaps, they match keys by reference, so a hit needs the
     * very same class or PropertyPath object.
     */
    private Map /*<OMClass as Boolean, or null>*/ fUsefulClassesForConverters;
    private Map /*<PropertyPath as Boolean, or null>*/ fUsefulPropertiesForConverters;
    private Map /*<PropertyPath as Boolean, or null>*/ fUsefulPropertyPrefixesForConverters;

    /**
     * Parsed roots of conversion formulas, handed out by getRootNode.
     */
    private ConversionConstraintASTCache fASTCache;

    /**
     * Both flags stay false until prepareTracking copies the current log levels, so they hold
     * fixed for a whole run and each debug message skips its string building when they are off.
     */
    private boolean fTracerDebugEnabled;
    private boolean fLoggerDebugEnabled;

    /**
     * If so, {@link #toItemPointer(MDObject, PropertyPath)} reads values from
     * the value table instead of {@link MDObject}.
     */
    private boolean fUsingValueTable;

    /**
     * Filled in subEvaluate while the current instance path is marked transitive, and read by
     * isImplyingTransitivity. dismissValueCaches leaves it untouched, so entries build up across
     * evaluate runs until discard.
     */
    private Set /*PropertyPath*/ fTransitiveSingleStepProperties;
    private Set/*OMFunction*/ fVisitedInverseFunctions;

    /**
     * If so, primitive values of top-level paths trigger the evaluation of the
     * sub-properties used by converters.
     */
    private boolean fPushMode;

    /**
     * Allow multi-step functions to return the same instance value in the given
     * result.
     */
    private boolean fAllowSameInstanceInValueItems;

    private Stack fTransitiveItemStack;

    
    /**
     * Map and cache capacities are only initial sizes taken from the metamodel's counts; none of
     * them limits how many entries can be stored.
     */
    public MDTotalSolver(UPALoadMDManager kb)
    {
        fUPALoadMDManager = kb;
        // ~~~ initialize helper instance variables ~~~
        fInstanceValues = new MDInstanceValueTable();
        Ontology metamodel = fUPALoadMDManager.getMetamodel();
        fInstancePath = new MDInstancePath(metamodel);
        fInstancePathStack = new Stack();
        fClass2AllPropertiesMap = new MultiListHashMap(metamodel.getClassManager().size());
        // For example, 400 constraints give an initial capacity of 100 for both the converter map
        // and the AST cache.
        int convCount = metamodel.getConstraintManager().size() / 4;
        fProp2ConvertersMap = new MultiListHashMap(convCount);
        fASTCache = new ConversionConstraintASTCache(convCount);
        fUsefulPropertiesForConverters = new IdentityHashMap(metamodel.getFunctionManager().size() / 2);
        fUsefulPropertyPrefixesForConverters = new IdentityHashMap(metamodel.getFunctionManager().size() / 2);
        fUsefulClassesForConverters = new IdentityHashMap(metamodel.getClassManager().size());
        fTransitiveSingleStepProperties = new HashSet(89);
        fVisitedInverseFunctions = new HashSet(89);

        // Push mode starts on and same-instance items start disallowed; only the latter has a
        // setter here.
        fPushMode = true;
        fAllowSameInstanceInValueItems = false;
    }

    /**
     * Runs one full evaluation: prepare, evaluate every instance, then always release the per-run
     * caches and close the tracer level opened here.
     */
    public void evaluate()
    {
        try
        {
            try
            {
                // Resetting depth before entering keeps tracer indentation from an earlier,
                // possibly failed run out of this one.
                TRACER.resetDepth();
                TRACER.in();
                if (fTracerDebugEnabled)
                {
                    TRACER.debug("Entered a public evaluation service.");
                }

                // Must come before the instance loop, because it removes stale calculated values
                // and sets the debug flags the loop relies on.
                prepareForReevaluatingAll();

                Iterator iter = getMDManager().getInstancesIterator();
                while (iter.hasNext())
                {
                    MDObject inst = (MDObject) iter.next();
                    subEvaluate(inst);
                }
            }
            catch (Throwable e)
            {
                // Any throwable, errors included, is recorded and handed to the exception handler
                // instead of leaving this method directly.
                handleThrowablesAtTopLevel(e);
            }
        }
        finally
        {
            // Runs even after a failure, so the value table, the instance path and the path stack
            // are empty for the next run.
            dismissValueCaches();
            try
            {
                // Throwables from closing the tracer are swallowed so they cannot mask the outcome
                // of the evaluation.
                TRACER.out();
            }
            catch (Throwable e)
            {
                // Ignore possible unmatched tracer poppings.
            }
        }
    }

    public boolean isAllowSameInstanceInValueItems()
    {
        return fAllowSameInstanceInValueItems;
    }

    /**
     * When true, gatherMultiPathValueFrom keeps an item that is the same object as the instance it
     * was reached from; when false, such items are dropped.
     */
    public void setAllowSameInstanceInValueItems(
        boolean allowSameInstanceInValueItems)
    {
        this.fAllowSameInstanceInValueItems = allowSameInstanceInValueItems;
    }

    /**
     * Controls whether toItemPointer reads values from the value table or from the MDObject
     * itself; prepareTracking turns it on for every evaluate run.
     */
    void setUsingValueTable(boolean usingValueTable)
    {
        fUsingValueTable = usingValueTable;
    }

    private void subEvaluate(MDObject inst)
    {
        // Classes without any converter constraint are skipped whole, since none of their
        // properties could gain a calculated value here.
        if (!hasConverters(inst.getMetaClass()))
        {
            return;
        }

        List props = getProperties(inst);
        int size = props.size();
        for (int i = 0; i < size; i++)
        {
            OMFunction prop = (OMFunction) props.get(i);
            
            subEvaluate(inst, prop);
        }
    }

    /**
     * Returns the cached property list of the instance's own meta class.
     */
    List getProperties(MDObject inst)
    {
        OMSimpleClass cls = inst.getMetaClass();

        return getProperties(cls);
    }

    private List getProperties(OMSimpleClass cls)
    {
        // The first call for a class fills the cache with a capacity of 30 entries; later calls
        // just return the stored list.
        if (!fClass2AllPropertiesMap.containsKey(cls))
        {
            List allProps = new ArrayList(30);
            CollectionUtil.addAllFromIter(allProps, cls
                .getAllPropertiesIterator(true));
            fClass2AllPropertiesMap.putValues(cls, allProps);
        }

        return fClass2AllPropertiesMap.getValueList(cls);
    }

    /**
     * @return list of specific converter objects
     */
    private List /*OMConverter*/getConverters(PropertyPath pp)
    {
        // The first request for a path collects its valid converters and caches them, an empty
        // list included. Their order is the one the constraint iterator yields, and
        // evaluateByConverting takes the first that gives a non-null result.
        if (!fProp2ConvertersMap.containsKey(pp))
        {
            List converters = new ArrayList(5);

            Iterator consIter = pp.getSourceClass().getConstraints(
                pp, true);
            while (consIter.hasNext())
            {
                OMConstraint cons = (OMConstraint) consIter.next();
                // SubPropertyConstraint instances and constraints reporting invalid are excluded,
                // even though they may also implement Converter.
                if (cons instanceof Converter
                    && !(cons instanceof SubPropertyConstraint)
                    && cons.isValid())
                {
                    converters.add(cons);
                }
            }

            fProp2ConvertersMap.putValues(pp, converters);
        }

        return fProp2ConvertersMap.getValueList(pp);
    }

    /**
     * Evaluates one property of an instance by handing its single-step property path to the
     * path-based overload.
     */
    MDVal subEvaluate(MDObject inst, OMFunction prop)
    {
        PropertyPath propPath = prop.getPropertyPath();
        
        return subEvaluate(inst, propPath);
    }

    /**
     * Here the value is looked up if already evaluated, and conversions are
     * tried to compute the value if not evaluated.
     * 
     * Important: a null return value signals "unknown value", while zero length
     * containers signal that the value is assigned, just few empty values.
     */
    private MDVal subEvaluate(MDInstanceLink instLink)
    {
        // Resolves one link that the caller has just stepped into: stored value first, converters
        // second. The result is stored with setValueIfNone, and in push mode dependent
        // sub-properties are evaluated as well.
        if (fTracerDebugEnabled)
        {
            TRACER.debug("Entered: InstanceLink-subEvaluate("
                + instLink + ")"
                + ", path = " + getInstancePath());
        }

        OMFunction func = instLink.getProperty();

        // A property that reports invalid is treated as unknown, and neither lookup nor conversion
        // is attempted.
        if (!func.isValid())
        {
            return null;
        }

        // A stored value wins even when it is empty; converters run only when nothing is stored
        // and the target type is one of the handled primitive types.
        MDVal value = lookupValue(instLink);

        /*
         * Sometimes, length zero is not a "null value", but an assigned
         * (recorded) value. So will not invalidate it just because it's of
         * length or equal to 0. Treat it as "real value" (usually an empty list
         * marker) and pass through with it (to the set operation).
         */
        if (value == null && hasSuitableTypeForConverter(func))
        {
            if (fTracerDebugEnabled)
            {
                TRACER.debug("Try converters"
                    + ", path = " + getInstancePath());
                TRACER.in();
            }

            // Works on the current instance path, which already ends in this link because the
            // caller stepped into it first.
            value = evaluateByConverting();

            if (fTracerDebugEnabled)
            {
                TRACER.out();
                TRACER.debug("Result = "
                    + asString(value));
            }
        }
        
        // Unknown stays unknown: nothing is stored for this link, so a later request will try
        // converters again.
        if (value == null)
        {
            return null;
        }

        // The first value stored for a link is kept; a value computed later by a nested evaluation
        // does not replace it.
        setValueIfNone(instLink, value);
        
        // In push mode, evaluate the sub-properties of the value items that
        // converters depend on.
        if (fInstancePathStack.empty() && value != null && value.isPrimitive()
            && fPushMode )
        {
            // Reached only at the outermost level (no suspended paths) when push mode is on and
            // the value reports primitive; an empty item list ends the step here.
            List valueMDs = value.getItemsUnwrapped();
            if (!valueMDs.isEmpty())
            {
                // Recursive shifting of path origin:
                PropertyPath basePP = func.getPropertyPath().pathWithSourceClass(instLink.getSourceInstance().getMetaClass());
                // The base path is the function's path rebased on the source instance's class.
                // Sub-properties are visited only if that single-step path is a prefix of some
                // two-step converter argument.
                if (isUsefulPrefixForConverter(basePP))
                {
                    // Candidate sub-functions are all properties of the base path's target class.
                    List subFuncs = getProperties(basePP.getSimpleTargetOf());

                    int size = subFuncs.size();
                    for (int i = 0; i < size; i++)
                    {
                        OMFunction subFunc = (OMFunction) subFuncs.get(i);
                        
                        // Only sub-functions with a handled primitive target that occur, appended
                        // to the base path, as a converter argument are evaluated for each item.
                        if (hasSuitableTypeForConverter(subFunc) &&
                            isUsefulForConverter(basePP.pathByAdding(subFunc)))
                        {
                            for (int i1 = 0; i1 < valueMDs.size(); i1++)
                            {
                                MDObject valInst = 
                                    (MDObject) valueMDs.get(i1);
                                assert null != valInst
                                    : "Unexpected null instance value.";
                                if (fTracerDebugEnabled)
                                {
                                    String propInstText = asString(valInst);
                                    TRACER.debug("Recursion: subEvaluate("
                                        + propInstText + ")"
                                        + ", path = " + getInstancePath());
                                    TRACER.in();
                                }
                                // Each item is evaluated as a root of its own, so its computed
                                // value is cached in the table before any converter asks for it.
                                subEvaluate(valInst, subFunc);
                                if (fTracerDebugEnabled)
                                {
                                    TRACER.out();
                                    String propInstText = asString(valInst);
                                    TRACER.debug("Back from: subEvaluate("
                                        + propInstText + ")"
                                        + ", path = " + getInstancePath());
                                }
                            }
                        }
                    }
                }
            }
        }

        return value;
    }

    /**
     * Accepts a function whose simple target class is one of the primitive types listed in
     * TypeFilterStore.
     */
    private boolean hasSuitableTypeForConverter(OMFunction func)
    {
        return TypeFilterStore.forHandledPrimitiveTypes().accepts(
            func.getSimpleTargetOf());
    }

    /**
     * Cached per class: true if any of the class's constraints passes CONVERTER_FILTER. Unlike
     * getConverters, this does not exclude sub-property or invalid constraints.
     */
    private boolean hasConverters(OMSimpleClass cls)
    {
        Boolean isUseful;
        
        isUseful = (Boolean)fUsefulClassesForConverters.get(cls);
        if (isUseful == null)
        {
            Object firstConverter = CollectionUtil.getFirstMatching(cls
                .getConstraints(true), CONVERTER_FILTER);
            isUseful = firstConverter != null;
            fUsefulClassesForConverters.put(cls, isUseful);
        }

        return isUseful.booleanValue();
    }
    
    /**
     * Accepts any object that is a Converter; hasConverters uses it to find the first converter of
     * a class.
     */
    public static final Filter CONVERTER_FILTER = 
        FilterStore.getClassFilter(Converter.class);

    /**
     * Returns true only when the queried path object is identical to an argument of some
     * conversion found on the path's source class.
     */
    private boolean isUsefulForConverter(PropertyPath path)
    {
        Boolean isUseful;
        
        isUseful = (Boolean) fUsefulPropertiesForConverters.get(path);
        if (isUseful == null)
        {
            // The cast assumes every constraint this iterator yields is a ConversionConstraint.
            Iterator iterator = path.getSourceClass().getConstraints(
                1, true);
            while (iterator.hasNext())
            {
                ConversionConstraint conversion = (ConversionConstraint) iterator
                    .next();
                // As a side effect, the target property and every argument path of each scanned
                // conversion are cached as useful, which answers later queries without a new scan.
                fUsefulPropertiesForConverters.put(conversion.getProperty(),
                    Boolean.TRUE);
                
                List rhsProps = conversion.getConversionFormula().getArguments();
                assert rhsProps instanceof RandomAccess;
                for (int i = 0; i < rhsProps.size(); i++)
                {
                    PropertyPath rhsProp = (PropertyPath) rhsProps.get(i);
                    fUsefulPropertiesForConverters.put(rhsProp, Boolean.TRUE);
                    
                    // Reference comparison, consistent with the identity map: an equal but
                    // distinct path object does not count.
                    if (rhsProp == path)
                    {
                        isUseful = Boolean.TRUE;
                    }
                }
            }
            
            // Only the queried path is stored as FALSE; other paths keep whatever the scan
            // recorded for them.
            if (isUseful == null)
            {
                fUsefulPropertiesForConverters.put(path, Boolean.FALSE);
                isUseful = Boolean.FALSE;
            }
        }
        
        return isUseful.booleanValue();
    }

    /**
     * Same scheme as isUsefulForConverter, but on the one-step prefixes of two-step paths. For
     * example, an argument path p.q marks the prefix p as useful. The assertion requires a
     * single-step prefix.
     */
    private boolean isUsefulPrefixForConverter(PropertyPath pathPrefix)
    {
        assert pathPrefix.size() == 1;
        
        Boolean isUseful;
        
        isUseful = (Boolean) fUsefulPropertyPrefixesForConverters.get(pathPrefix);
        if (isUseful == null)
        {
            Iterator iterator = pathPrefix.getSourceClass().getConstraints(
                1, false);
            while (iterator.hasNext())
            {
                ConversionConstraint conversion = (ConversionConstraint) iterator
                    .next();
                // The target property's path without its last step is marked as a useful prefix
                // too, but only argument prefixes can make this call return true.
                fUsefulPropertyPrefixesForConverters.put(conversion.getProperty().withoutLast(),
                    Boolean.TRUE);
                
                List rhsProps = conversion.getConversionFormula().getArguments();
                assert rhsProps instanceof RandomAccess;
                for (int i = 0; i < rhsProps.size(); i++)
                {
                    PropertyPath rhsProp = (PropertyPath) rhsProps.get(i);
                    // Argument paths of other lengths have no one-step prefix in this sense and
                    // are ignored.
                    if (rhsProp.size() == 2)
                    {
                        PropertyPath rhsPrefix = rhsProp.withoutLast();
                        fUsefulPropertyPrefixesForConverters.put(rhsPrefix, Boolean.TRUE);
                        if (rhsPrefix == pathPrefix)
                        {
                            isUseful = Boolean.TRUE;
                        }
                    }
                }
            }
            
            // No conversion used the queried prefix as the head of a two-step argument, so FALSE
            // is cached for it.
            if (isUseful == null)
            {
                fUsefulPropertyPrefixesForConverters.put(pathPrefix, Boolean.FALSE);
                isUseful = Boolean.FALSE;
            }
        }
        
        return isUseful.booleanValue();
    }

    /**
     * Trying first literal values, then just the converters. This is needed in
     * order that refs to other multi-properties are properly calculated.
     * 
     * @param propPath
     *            path to evaluate
     * @return the resolved value (ancestor or converted one).
     */
    public MDVal subEvaluate(MDObject rootInst, PropertyPath propPath)
    {
        // Walks propPath from rootInst one direct property at a time, stepping into the shared
        // instance path so nested converter runs see the full chain. On leaving it restores the
        // path and the stack, and it returns null for unknown values and cycles.
        MDObject srcInst = rootInst;
        MDVal targetValue = null;
        MDInstancePath instancePath = getInstancePath();
        
        if (fTracerDebugEnabled)
        {
            TRACER.debug("Entered: subEvaluate(" + asString(rootInst)
                + ", " + asString(propPath) + ")" 
                + ", path = " + instancePath);
        }

        OMFunction firstProp = propPath.getFirst();
        boolean isBrokenChain = false;
        
        // If the first property cannot follow the current path's target class, the current path is
        // suspended on the stack and a fresh empty path is started for this evaluation.
        if (!isPropertyAccessibleFromPrevious(instancePath, firstProp))
        {
            if (fTracerDebugEnabled)
            {
                TRACER
                    .debug("Not accessible property from current inst path: "
                        + firstProp);
            }
            if (fLoggerDebugEnabled)
            {
                LOGGER
                    .debug("Not accessible property from current inst path: "
                        + firstProp);
            }

            isBrokenChain = true;
            pushPath();
            instancePath = getInstancePath();
        }

        // Both basePath and pathRootInst come from the current path, which is the fresh path when
        // pushPath has just been called.
        PropertyPath basePath = instancePath.getPropertyPath();
        int propPathSize = propPath.size();
        
        // A fresh or empty path has no root instance yet, so the caller's root stands in for the
        // cycle check below.
        MDObject pathRootInst = instancePath.getRootInstance();
        
        if (pathRootInst == null)
        {
            pathRootInst = rootInst;
        }
        
        // Refuses to start an evaluation that a suspended path for the same root is already doing,
        // which stops converters from recursing through each other forever.
        if (isPathOnStack(pathRootInst, basePath, propPath))
        {
            if (fTracerDebugEnabled)
            {
                TRACER
                    .debug("Cycle detected in converter mechanism!"
                        + " Leaving unresolved."
                        + ", path = " + instancePath);
            }
            if (fLoggerDebugEnabled)
            {
                LOGGER
                    .debug("Cycle detected in converter mechanism!"
                        + " Leaving unresolved.");
            }

            // A pushed fresh path must be popped on every exit, the early cycle return included.
            if (isBrokenChain)
            {
                popPath();
            }
            return null;
        }
        
        // Counts how many links this call added to the current path, so exactly that many can be
        // removed at the end.
        int numAddedStepsToInstPath = 0;
        for (int i = 0; i < propPathSize; i++)
        {
            PropertyPathStep step = propPath.getStep(i);
            OMFunction prop = step.getDirectProperty();
            // The cycle check below is done per link: a link already on the current path means the
            // walk has looped back, and the value is left unknown.
            MDInstanceLink instLink = fInstanceValues.getInstanceLink(srcInst, prop);
            
            /*
             * It's not valid to reference this instance link twice (which would happen if
             * a cycle were entered).
             */ 
            if (instancePath.contains(instLink))
            {
                if (fTracerDebugEnabled)
                {
                    TRACER
                        .debug("Cycle detected in property path!"
                            + " Leaving unresolved."
                            + ", path = " + instancePath);
                    LOGGER
                        .debug("Cycle detected in property path!"
                            + " Leaving unresolved.");
                }

                targetValue = null;
                break;
            }
            
            // Each further step must also fit the class reached so far; otherwise the value is
            // unknown.
            if (!isPropertyAccessibleFromPrevious(instancePath, prop))
            {
                if (fTracerDebugEnabled)
                {
                    String msg = "Not accessible property from path: " + prop;
                    TRACER.debug(msg);
                    LOGGER.debug(msg);
                }

                targetValue = null;
                break;
            }
            
            // The step is entered before the link is evaluated, so converters triggered inside see
            // this link as the end of the current path.
            instancePath.stepIn(instLink);

            if (fTracerDebugEnabled)
            {
                TRACER.debug("Solve next direct prop: "
                    + asString(prop)
                    + ", path = " + instancePath);
                TRACER.in();
            }

            // May run converters and recurse back into this method with other paths.
            targetValue = subEvaluate(instLink);
            
            if (fTracerDebugEnabled)
            {
                TRACER.out();
                TRACER.debug("Result: "
                    + asString(targetValue));
            }

            // Counted only after stepIn actually happened, so the stepOut loop below never removes
            // a link this call did not add.
            numAddedStepsToInstPath++;
            
            // If the targetValue happens to be indexed, get the appropriate
            // item:
            if (targetValue != null && step.getIndex() != Integer.MIN_VALUE)
            {
                // Integer.MIN_VALUE marks a step with no index; otherwise one element is taken
                // from the value, or null if the index is out of range.
                targetValue = selectValueElement(targetValue, step);
            }

            if (targetValue != null && i < propPathSize - 1)
            {
                // A primitive value cannot be walked into, so a primitive in the middle of the
                // path makes the whole path unknown.
                if (targetValue.isPrimitive())
                {
                    targetValue = null;
                    break;
                }
                
                List items = targetValue.getItemsUnwrapped();
                // Zero or several items hand the remaining steps to gatherMultiPathValueFrom,
                // which merges the results of each item; zero items end up as null.
                if (items.size() != 1)
                {
                    /*
                     * Not exactly one item means that we are in the case of a
                     * multi-instance path.
                     */
                    targetValue = gatherMultiPathValueFrom(items, propPath, prop, i);
                    break;
                }
                
                // Exactly one item: it becomes the source instance for the next step.
                srcInst = (MDObject) items.iterator().next();
            }
            
            if (targetValue == null)
            {
                break;
            }
        }
        
        /*
         * For a transitive path, record the last step's property (and its inverse)
         * as implying transitivity.
         */
        if (fInstancePath.isTransitive() && instancePath.getPropertyPath().size() > 0)
        {
            // The last entered step's single-step path and the path of its inverse, if any, are
            // recorded for isImplyingTransitivity.
            PropertyPathStep lastStep = instancePath.getPropertyPath().getLastStep();
            PropertyPath transitiveSingleStepPP = lastStep.getSourceClass()
                .getPropertyPath(lastStep.getDirectProperty());
            fTransitiveSingleStepProperties.add(transitiveSingleStepPP);
            OMFunction inverse = (OMFunction) lastStep.getDirectProperty().getInverse();
            if (inverse != null)
            {
                fTransitiveSingleStepProperties.add(inverse.getPropertyPath());
            }
        }

        // A fresh path was pushed at entry, so popping it restores the caller's path.
        if (isBrokenChain)
        {
            popPath();
        }
        else
        {
            /* We can't mirror exactly the pushing of paths, because
             * we may raise in stack by popping removed paths into
             * the top of stack.
             */

            popPathsUpTo(instancePath);
            
            // Nested calls may have left extra paths on the stack; they are popped until this
            // call's path is current again, and then its own steps are removed.
            for (int i = 0; i < numAddedStepsToInstPath; i++)
            {
                instancePath.stepOut();
            }
            
            // Back at the outermost level, the transitive mark carried up by popPath is cleared so
            // it does not leak into the next top-level evaluation.
            if (fInstancePathStack.empty())
            {
                // We are at the end of the path stack and instancePath has
                // ended with a stepOut.
                // It is still marked as transitive.
                // Let's clean that mark.
                instancePath.setTransitive(false);
            }
        }

        return targetValue;
    }

    /**
     * Completes a path that branched into several instances at step currentStepIndexInFullPP. The
     * remaining steps are evaluated for each item, and the values found are merged into one
     * container typed by the branching function's target.
     */
    private MDVal gatherMultiPathValueFrom(Collection currentResultItems,
        PropertyPath fullPP, OMFunction currentFunc, int currentStepIndexInFullPP)
    {
        MDVal targetValue = null;
        // The container comes from the target type of currentFunc, the step that produced the
        // several items.
        ContainerInstance newContainerInstance = (ContainerInstance) currentFunc
            .getTarget().newInstance(MemFactory.getInstance());

        /*
         * Evaluates the rest of the path (w/o the current element) for each
         * instance value.
         */
        Iterator iterator = currentResultItems.iterator();
        while (iterator.hasNext())
        {
            MDObject item = (MDObject) iterator.next();            
            // Retired instances contribute nothing.
            if (item.isRetired())
            {
                continue;
            }
            
            // The tail is rebased on the item's own class; if the remaining steps cannot start
            // from that class, the item is skipped.
            PropertyPath tail = fullPP.getTailWithSourceClassOrNullIfBroken(
                item.getMetaClass(),
                currentStepIndexInFullPP + 1);
            
            if (tail == null)
            {
                continue;
            }
            
            // Each item starts a new top-level walk of the tail, which goes through the usual
            // cycle checks.
            MDVal itemTailValue = subEvaluate(item, tail);
            
            if (itemTailValue != null)
            {
                Collection nextItems = itemTailValue.getItemsUnwrapped();
                
                // We will filter out values that are already in the new container.
                // Otherwise sets can get multiple cells containing the same data.
                Iterator itNextItems = nextItems.iterator();
                while (itNextItems.hasNext())
                {
                    Object nextItem = itNextItems.next();
                    // Because && binds tighter than ||, this reads: skip a retired instance, or
                    // the item itself when same-instance items are disallowed, or anything the
                    // container already holds.
                    if (nextItem instanceof MDObject
                        && ((MDObject) nextItem).isRetired()
                        || nextItem == item
                            && !isAllowSameInstanceInValueItems()
                        || newContainerInstance.asCollection().contains(nextItem))
                    {
                        // Skip retired, self-referencing and duplicate items.
                        continue;
                    }
                    
                    newContainerInstance.addValue(nextItem);
                }
            }
        }
        
        Collection values = newContainerInstance.asCollection();
        // An empty merge means unknown (null), not an empty value. This differs from a stored
        // empty container, which subEvaluate treats as known.
        if (values.size() > 0)
        {
            List itemList = CollectionUtil.toListByCastOrCopy(values);
            if (! (itemList.get(0) instanceof MDObject))
            {
                DatatypeManager.getTypeFor(fullPP.getTarget());
            }
            // The merged list becomes a value of the last function of the full path.
            targetValue = MDValueFactory.createMDValue(fullPP.getLast(), itemList);
        }
        else
        {
            targetValue = null;
        }
        
        return targetValue;
    }

    /**
     * Pops until the given path object is current again; it loops forever if that path is neither
     * current nor on the stack.
     */
    private void popPathsUpTo(MDInstancePath instancePathToBecomeCurrent)
    {
        while (instancePathToBecomeCurrent != fInstancePath)
        {
            popPath();
        }
    }

    /**
     * Checks the recorded transitive properties either as given or through the path of its first
     * function. For example, a path rebased on a subclass still matches when its function's own
     * path was recorded.
     */
    public boolean isImplyingTransitivity(PropertyPath singleStepPP)
    {
        assert 
            AssertionUtil.assertEquals(1, singleStepPP.size())
                : "singleStepPP=" + singleStepPP;
        
        return fTransitiveSingleStepProperties.contains(singleStepPP)
            || fTransitiveSingleStepProperties.contains(
                singleStepPP.getFirst().getPropertyPath());
    }

    /**
     * Returns the live set, not a copy, so callers see later additions and can change it.
     */
    public Set getTransitiveSingleStepProperties()
    {
        return fTransitiveSingleStepProperties;
    }
    
    /**
     * Picks one element from a primitive value by the step's index, counting from the end when the
     * index is negative. For example, with 3 elements, index -1 becomes 2 and index 3 gives null.
     * Non-primitive values always give null.
     */
    static MDVal selectValueElement(MDVal containerValue,
        PropertyPathStep step)
    {
        if (containerValue.isPrimitive())
        {
            List list = containerValue.getItemsAsUInstances();
            int index = step.getIndex();
            if (index < 0)
            {
                index = list.size() + index;
            }
            if (index >= 0 && index < list.size())
            {
                UInstance elementValue = (UInstance) list.get(index);
                
                return MDValueFactory.createMDValue(step.getDirectProperty(), elementValue);
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * An empty path accepts any property; otherwise the current target class must be the
     * property's source class or a subclass of it.
     */
    private boolean isPropertyAccessibleFromPrevious(
        MDInstancePath instPath, OMFunction prop)
    {
        return instPath.getLast() == null ||
            instPath.getPropertyPath().getSimpleTargetOf().isSubclassOf(prop.getSourceClass());
    }
   

    /**
     * Tries to recursively evaluate the first found value if it is not
     * evaluated already. If none found or can be evaluated, returns null.
     * 
     * The value returned from inside can be both primitive and object (mostly
     * complex conversion formula forms).
     */
    private MDVal evaluateByConverting()
    {
        // Tries converters for the link at the end of the current path, starting from the path's
        // root. At each link it asks for converters of the remaining suffix on that link's source
        // instance, until one gives a value. For example, with links a.p, b.q, c.r it tries p.q.r
        // on a, then q.r on b, then r on c.
        PropertyPath fullPropPath = getPropertyPath();
        PropertyPath subPropPath = fullPropPath;

        MDVal result = null;
        // Grows by one link per iteration and is made current while converters run, so they see
        // only the links already passed.
        MDInstancePath commonInstPath = new MDInstancePath(fUPALoadMDManager.getMetamodel());
        List path = getPath();

        int pathSize = path.size();
        int iPath = 0;
        // The loop stops at the first non-null result, so converters on shorter suffixes are not
        // tried once a longer one succeeds.
        while (result == null && iPath < pathSize)
        {
            MDInstanceLink instLink = (MDInstanceLink) path.get(iPath);
            MDObject inst = instLink.getSourceInstance();
            
            OMSimpleClass sourceClass = inst.getMetaClass();
            // If the suffix cannot start from this instance's class, shorter suffixes are not
            // tried either and the result stays null.
            PropertyPath subPathWithInstanceSource = subPropPath
                .pathWithSourceClassOrNullIfBroken(sourceClass);
            if (subPathWithInstanceSource == null)
            {
                // Can't continue broken chain with null values.
                break;
            }
            
            subPropPath = subPathWithInstanceSource;

            List converters = getConverters(subPropPath);
            int size = converters.size();            

            if (!converters.isEmpty())
            {
                // The current full path is suspended during converter runs; popPath afterwards
                // restores it, and the cycle check in subEvaluate can see it on the stack.
                pushPath(commonInstPath);
                for (int iConv = 0; iConv < size && result == null; iConv++)
                {
                    Converter converter = (Converter) converters
                        .get(iConv);
                    if (fTracerDebugEnabled)
                    {
                        TRACER.debug("Converter "
                            + ((NamedConcept) converter).getName()
                            + ", path = " + getInstancePath());
                    }
                    
                    // The converter is evaluated with this solver as agent, the candidate root
                    // instance and the suffix path.
                    result = MDConstraintUtil.evaluate(this, inst,
                            subPropPath, converter);

                    if (result != null)
                    {
                        // Resolves the link the result belongs to from already stored values; the
                        // assertion expects the suffix to be resolvable once a value was produced.
                        MDItemPointer directInstLink = toItemPointer(inst, subPropPath);
                        assert null != directInstLink
                            : "directInstLink cannot be null after evaluation"
                                + " that returns a non-null value.";
                        // Records which converter produced the value so getUsedConverter can
                        // report it.
                        fInstanceValues.setConverter(directInstLink, converter);
                    }
                }                
                popPath();
            }
            iPath++;
            // Drops the first step for the next, deeper instance along the path.
            subPropPath = subPropPath.tail();
            
            // Extends the common prefix only after this link's converters ran, keeping the prefix
            // one link behind the instance being tried.
            commonInstPath.stepIn(instLink);
        }

        return result;
    }

    /**
     * Resets the run flags and caches, then, when isDirty says so, clears every instance's
     * calculated values so that all of them are recomputed.
     */
    protected void prepareForReevaluatingAll() 
    {
        prepareTracking();
        dismissValueCaches();
        
        if (isDirty())
        {
            try
            {
                Iterator iter = getMDManager().getInstancesIterator();
                while (iter.hasNext())
                {
                    MDObject inst = (MDObject) iter.next();
                    new RemoveAllCalculatedValues(inst).execute();
                }
            }
            catch (ExtendedException e)
            {
                // A failure while clearing is passed to AssertionUtil.failOrLogError rather than
                // thrown on from here.
                AssertionUtil.failOrLogError(
                    "Failed setting all calculated values of the knowledge base to null.", e);
            }
        }
    }

    /**
     * Clears the last error, samples both log levels once for the run, and switches item lookups
     * to the value table.
     */
    private void prepareTracking()
    {
        fLastError = null;
        fTracerDebugEnabled = TRACER.isDebugEnabled();
        fLoggerDebugEnabled = LOGGER.isDebugEnabled();
        
        setUsingValueTable(true);
    }

    /**
     * Keeps the raw throwable for getLastError but reports the wrapped KBSolverException.
     */
    protected void handleThrowablesAtTopLevel(Throwable unexpectedEx)
    {
        KBSolverException topLevelEx = new KBSolverException(unexpectedEx);
        fLastError = unexpectedEx;
            
        ExceptionHandler.handle(topLevelEx);            
    }

    public UPALoadMDManager getMDManager()
    {
        return fUPALoadMDManager;
    }

    MDInstanceValueTable getInstanceValues()
    {
        return fInstanceValues;
    }

    public MDInstancePath getInstancePath()
    {
        return fInstancePath;
    }

    /**
     * Returns true here, so every evaluate run clears calculated values first; being protected, a
     * subclass can override this.
     */
    protected boolean isDirty()
    {
        /*
         * If so, all calculated values are set to null before reevaluating.
         */
        return true;
    }
    
    public Throwable getLastError()
    {
        return fLastError;
    }

    /**
     * The list of instance links on the current path, root link first.
     */
    protected List getPath()
    {
        return getInstancePath().getInstanceLinks();
    }

    protected PropertyPath getPropertyPath()
    {
        return getInstancePath().getPropertyPath();
    }

    /**
     * Precondition: the value must already be present, so there's no need to
     * try any converters (calculate the value if necessary).
     */
    public MDItemPointer toItemPointer(MDObject rootInst, PropertyPath propPath)
    {
        // Follows propPath through already known values only and returns the link of the last
        // property on the instance reached. It returns null when an intermediate value is missing,
        // primitive, or has no single item to follow. The last step's index is not applied here;
        // getValue does that.
        MDObject srcInst = rootInst;
        OMFunction prop = null;
        
        int pathSize = propPath.size();
        for (int i = 0; i < pathSize; i++)
        {
            PropertyPathStep step = propPath.getStep(i);
            
            prop = step.getDirectProperty();
            
            // The source depends on fUsingValueTable: the solver's table during a run, the
            // MDObject's own values otherwise.
            MDVal targetValue = fUsingValueTable 
                ? getInstanceValues().getValue(srcInst, prop) : srcInst.getValue(prop);

            // An index on a step whose value is primitive selects one element, which can turn the
            // value into null.
            if (targetValue != null && targetValue.isPrimitive())
            {
                if (step.getIndex() != Integer.MIN_VALUE)
                {
                    targetValue = selectValueElement(targetValue, step);
                }
            }

            if (i < pathSize - 1)
            {                    
                if (targetValue == null)
                {
                    return null;
                }
                
                if (targetValue.isPrimitive())
                {
                    return null;
                }
                
                List container = targetValue.getItemsUnwrapped();
                
                int index = step.getIndex();
                // On an indexed step over an ordered container, the item at that index is
                // followed; otherwise exactly one item is required.
                if (index != Integer.MIN_VALUE
                    && container instanceof OrderedContainerInstance)
                {
                    OrderedContainerInstance ordContainerInstance = (OrderedContainerInstance) container;
                    srcInst = (MDObject) ordContainerInstance.asList().get(index);
                }
                else if (container.size() == 1)
                {
                    srcInst = (MDObject) container.iterator().next();
                }
                else
                {
                    return null;
                }
            }
        }
        
        // Identifies the last property on the final source instance; the value itself is not read
        // here.
        MDInstanceLink result = fInstanceValues.getInstanceLink(srcInst, prop);
        return result;
    }

    /**
     * Slightly simpler to check for reachability.
     */
    public boolean isReachable(MDObject rootInst, PropertyPath propPath)
    {
        // A one-step path is always reachable from its root. A longer path is reachable when the
        // value of its prefix without the last step is known.
        assert propPath != null && propPath.size() > 0
            : "Null or empty property path.";
        
        if (propPath.size() == 1)
        {
            return true;
        }
        
        // Multiple steps in path... It must have a reachable ancestor:
        propPath = propPath.withoutLast();

        boolean result = getValue(rootInst, propPath) != null;
        
        return result;
    }
    
    /**
     * Does not do any calculation, it only tries to fetch a previously
     * calculated value.
     * 
     * @see MDSolverAgent#getValue(MDObject, PropertyPath)
     */
    public MDVal getValue(MDObject rootInst, PropertyPath propPath)
    {
        // Reads only stored values: no converter runs, and unknown values stay null.
        MDItemPointer instLink = toItemPointer(rootInst, propPath);

        if (instLink == null)
        {
            return null; // Error in the path.
        }

        MDVal result = getInstanceValues().getValue(instLink);

        PropertyPathStep lastStep = propPath.getLastStep();
        
        // An index on the final step selects one element, as selectValueElement does for inner
        // steps.
        if (result != null && lastStep.getIndex() != Integer.MIN_VALUE)
        {
            result = selectValueElement(result, lastStep);
        }
        
        return result;
    }
    
    /**
     * Hands out the parsed formula root cached for the given conversion constraint.
     */
    public Node getRootNode(ConversionConstraint conversionConstraint)
    {
        return fASTCache.getRootNode(conversionConstraint);
    }

    /**
     * Fills a link only if the table has no value for it yet, so a first computed value is never
     * overwritten.
     */
    protected void setValueIfNone(MDInstanceLink instLink, MDVal value)
    {
        MDVal oldValue = getInstanceValues().getValue(instLink);
        if (oldValue == null)
        {
            getInstanceValues().setValue(instLink, value);
        }
    }

    /**
     * Returns the converter recorded on the first item of the value at the end of the path, or
     * null when the path or the value is unknown. The cast assumes the stored value is an
     * MDFunctionValue.
     */
    public Converter getUsedConverter(MDObject rootInst, PropertyPath propPath)
    {
        MDItemPointer instLink = toItemPointer(rootInst, propPath);

        if (instLink == null)
        {
            return null; // Error in the path.
        }

        MDVal value = instLink.getValueIfExists();

        return value == null ? null :
            ((MDFunctionValue) value).getItemAt(0).getUsedConverter();
    }

    /**
     * Separate method for easier control, for decorating etc.
     * 
     * Introduces the possibility to perform some necessary setup in subclass before
     * attempting the value lookup.
     */
    public MDVal lookupValue(MDInstanceLink instLink)
    {
        // Reads the value through the link itself, not through the value table; being public, this
        // is where a subclass can hook in before the lookup.
        MDVal value = instLink.getValueIfExists();

        return value;
    }

    /**
     * To start a sub-evaluation, indicate the first instance and property on
     * the sub-property path.
     */
    private void pushPath()
    {
        // Suspends the current path and makes a new empty path current; each push needs a matching
        // popPath.
        fInstancePathStack.push(fInstancePath);
        fInstancePath = new MDInstancePath(fUPALoadMDManager.getMetamodel());
    }

    /**
     * To start a sub-evaluation, indicate the first instance and property on
     * the sub-property path.
     */
    private void pushPath(MDInstancePath newPath)
    {
        // Same as the overload, but the given path becomes current, which lets
        // evaluateByConverting reuse one growing path object.
        fInstancePathStack.push(fInstancePath);
        fInstancePath = newPath;
    }

    /**
     * To restore the last stored instance path into the current one.
     */
    private MDInstancePath popPath()
    {
        // Restores the suspended path. If the path being left was marked transitive, the mark is
        // copied onto the restored one, so transitivity seen deep in the recursion reaches the
        // outer levels.
        assert !fInstancePathStack.empty();
        
        MDInstancePath prevTopPath = fInstancePath;
        boolean wasTransitive = fInstancePath.isTransitive();
        
        fInstancePath = (MDInstancePath) fInstancePathStack.pop();
        
        if (wasTransitive)
        {
            fInstancePath.setTransitive(true);
        }
        
        return prevTopPath;
    }

    /**
     * Checks whether a stored path with the same root instance already
     * consists of the functions of basePath followed by tail.
     */
    private boolean isPathOnStack(
        MDObject rootInst, PropertyPath basePath, PropertyPath tail)
    {
        // Scans every suspended path, oldest first, for one with the same root instance whose
        // functions match basePath followed by tail.
        int stackSize = fInstancePathStack.size();
        for (int i = 0; i < stackSize; i++)
        {
            MDInstancePath instPath = (MDInstancePath) fInstancePathStack.get(i);
            PropertyPath fullPath = instPath.getPropertyPath();
            if (instPath.getRootInstance().equals(rootInst) &&
                startsWithByFunctions(fullPath, basePath, tail))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when fullPath, over its own length, matches the functions of head followed by
     * tail, compared by reference. For example, head p with tail q.r matches fullPath p.q but not
     * p.x. A fullPath longer than both together never matches, and an empty one always does.
     */
    private boolean startsWithByFunctions(
        PropertyPath fullPath, PropertyPath head, PropertyPath tail)
    {
        int fullPathSize = fullPath.size();
        int headSize = head.size();
        int tailSize = tail.size();

        if (fullPathSize > headSize + tailSize)
        {
            return false;
        }
        
        // Compares the overlap with head; a fullPath shorter than head is only checked up to its
        // own end.
        for (int i = 0; i < headSize && i < fullPathSize; i++)
        {
            OMFunction fullPathFunc = fullPath.getDirectProperty(i);
            OMFunction headFunc = head.getDirectProperty(i);
            if (headFunc != fullPathFunc)
            {
                return false;
            }
        }

        // The rest of fullPath, past head, is compared with tail from its start.
        for (int i = 0; i < tailSize && i < fullPathSize - headSize; i++)
        {
            OMFunction fullPathFunc = fullPath.getDirectProperty(headSize + i);
            OMFunction tailFunc = tail.getDirectProperty(i);
            if (tailFunc != fullPathFunc)
            {
                return false;
            }
        }

        return true;
    }    

    /**
     * Formats any value through MDConstraintUtil's formatter, for trace and log messages.
     */
    public static String asString(Object value)
    {
        return MDConstraintUtil.toFormattedString(value);
    }

    /**
     * Renders an instance and a property as the text of a fresh link between them.
     */
    public static String asString(MDObject inst, OMFunction prop)
    {
        return new MDInstanceLink(inst, prop).toString();
    }

    /**
     * Renders a path from the root instance as a chain of instance.property parts ending in "=
     * value", using only values already in the table. Unknown parts show as [?:class].
     */
    public String asString(MDObject rootInst, PropertyPath propPath)
    {
        StringBuffer buf = new StringBuffer();
        MDObject srcInst = rootInst;
        MDVal targetValue = null;
        OMFunction prop = null;
        for (Iterator iter = propPath.functionsIterator(); iter.hasNext();)
        {
            prop = (OMFunction) iter.next();
            // Once a step has no value, every later step shows only its source class.
            if (srcInst == null)
            {
                buf.append("[?:" + prop.getSourceClass() + "]");
                targetValue = null;
            }
            else
            {
                buf.append(""
                    + asString(srcInst)
                    + "." + prop.getName());
                
                targetValue = getInstanceValues().getValue(srcInst, prop);
            }

            if (targetValue == null)
            {
                srcInst = null;
            }
            else
            {
                if (iter.hasNext())
                {
                    assert !targetValue.isPrimitive()
                        : "Unexpected datum value within property path.";
                    // Only the single item of an intermediate value is followed, and the assertion
                    // expects it not to be primitive.
                    srcInst = (MDObject) targetValue.getSingleItemUnwrapped();
                }
            }
        }

        assert prop != null : "Property path has no steps: " + propPath;

        if (targetValue == null)
        {
            buf.append(" = [?:" + prop.getTarget() + "]");
        }
        else
        {
            buf.append(" = " + MDSolverUtil.asStringWithinMDO(targetValue));
        }

        return buf.toString();
    }

    /**
     * Empties the per-run state: the value table, the links of the current path, the path stack
     * and the visited inverse functions. The transitive item stack is dropped as well, while the
     * class, converter and usefulness caches survive.
     */
    public void dismissValueCaches()
    {
        fInstanceValues.clear();
        // Clears the list the current path returns, in place, so the current path object itself is
        // kept.
        fInstancePath.getInstanceLinks().clear();
        fInstancePathStack.clear();
        fVisitedInverseFunctions.clear();
        
        if (fTransitiveItemStack != null)
        {
            fTransitiveItemStack.clear();
            fTransitiveItemStack = null;
        }
    }

    /**
     * Safe to call more than once: the second call finds the manager already null and returns at
     * once.
     */
    public void discard()
    {
        if (isDiscarded())
        {
            return;
        }
        
        fUPALoadMDManager = null;

        fInstanceValues.discard();
        fInstancePath.discard();

        fInstancePathStack.clear();
        fInstancePathStack = null;

        fLastError = null;
        fClass2AllPropertiesMap.clear();
        fClass2AllPropertiesMap = null;
        fProp2ConvertersMap.clear();
        fProp2ConvertersMap = null;
        fUsefulPropertiesForConverters.clear();
        fUsefulPropertiesForConverters = null;
        fUsefulPropertyPrefixesForConverters.clear();
        fUsefulPropertyPrefixesForConverters = null;
        fUsefulClassesForConverters.clear();
        fUsefulClassesForConverters = null;
        fASTCache.clear();
        fASTCache = null;
        
        fTransitiveSingleStepProperties.clear();
        fTransitiveSingleStepProperties = null;
        
        fVisitedInverseFunctions.clear();
        fVisitedInverseFunctions = null;
    }

    public boolean isDiscarded()
    {
        return fUPALoadMDManager == null;
    }
}
