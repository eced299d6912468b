package com.evdalio.ontology.metadataobjects.solver;

import com.evdalio.ontology.conversion.generatedparser.Node;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.util.TreeLogger;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Base solver agent for incremental solving. Holds a pool of instance links,
 * a cache of conversion-constraint ASTs and the navigators used by subclasses.
 */
public abstract class MDIncrementalSolverAgent implements MDSolverAgent {
    private final MDInstanceLinkPool fInstanceLinkPool = new MDInstanceLinkPool();
    private final ConversionConstraintASTCache fASTCache = new ConversionConstraintASTCache(10);
    /**
     * Stays null until setNavigator is called; subclasses must set it before using getNavigator.
     */
    private MDFastNavigator fNavigator;
    private MDPreRetiredStateNavigator fPreRetiredStateNavigator;

    /**
     * This level only grows; nothing here resets it.
     */
    private int fImpactIndirectionLevel;

    protected MDIncrementalSolverAgent() {
    }

    protected abstract TreeLogger getTracer();

    /**
     * @param srcMdo - is not necessarily the source of a pointing PP.
     * @param pullingPP - applying this property on srcMdo yields the pulling results.
     * @param converter - the converter for the target of the given pointing object.
     * @return the result items derived by the given converter.
     */
    protected List deriveResult(MDObject srcMdo, final PropertyPath pullingPP, Converter converter) {
        if (getTracer().isDebugEnabled()) {
            getTracer().in();
        }

        // Transitive paths are not handled by either branch below.
        assert !pullingPP.isTransitive();
        List resultItemVals;
        if (converter instanceof SubPropertyConstraint) {
            SubPropertyConstraint subPropBR = (SubPropertyConstraint) converter;
            final PropertyPath subPP = subPropBR.getSubProperty();
            assert !subPP.isTransitive();

            final Set subPPItemVals = srcMdo.navigateDown(subPP);
            // The size is taken before the removal so the trace can tell whether self was dropped.
            final int resultSize = subPPItemVals.size();

            subPPItemVals.remove(srcMdo); // Remove self from result.
            resultItemVals = new ArrayList(subPPItemVals);

            if (getTracer().isDebugEnabled()) {
                getTracer().debug("Result, taken from subProp " + subPP + ", is: " + CollectionUtil.asString(
                    subPPItemVals, MDObject.REPRESENTATION_PRESENTER));
                if (subPPItemVals.size() != resultSize) {
                    getTracer().debug("After removing self from result: " + CollectionUtil.asString(
                        subPPItemVals, MDObject.REPRESENTATION_PRESENTER));
                }
            }
        } else {
            MDVal mdVal = MDConstraintUtil.evaluate(this, srcMdo, pullingPP, converter);

            if (getTracer().isDebugEnabled()) {
                getTracer().debug("Result: " + MDSolverUtil.asStringWithinMDO(mdVal));
            }

            // A missing value becomes the shared immutable empty list, so callers must not add to
            // the result.
            resultItemVals = mdVal == null ? Collections.EMPTY_LIST : mdVal.getItemsUnwrapped();
        }

        if (getTracer().isDebugEnabled()) {
            getTracer().out();
        }

        return resultItemVals;
    }

    /**
     * Maps a root MDO instance and a property path to an item pointer, via the instance link pool.
     *
     * @param rootInst the root instance
     * @param propPath the property path
     * @return a link object that can be queried for an MDV value.
     */
    public MDItemPointer toItemPointer(MDObject rootInst, PropertyPath propPath) {
        // Null when the path yields no pointer, e.g. an intermediate step has no value.
        MDItemPointer result = fInstanceLinkPool.toItemPointer(rootInst, propPath);
        return result;
    }

    /**
     * Generates new strings every time.
     *
     * @param rootInst the root instance
     * @param propPath the property path
     * @return a textual representation of the navigation along the path
     */
    public String asString(MDObject rootInst, PropertyPath propPath) {
        StringBuffer buf = new StringBuffer(60);
        MDObject srcInst = rootInst;
        MDVal targetValue = null;
        OMFunction prop = null;
        for (Iterator iter = propPath.functionsIterator(); iter.hasNext();) {
            prop = (OMFunction) iter.next();

            // Once a step has no value, every later step prints only a class placeholder.
            if (srcInst == null) {
                buf.append("[?:" + prop.getSourceClass() +']');
                targetValue = null;
            } else {
                buf.append("" + srcInst.toShortString() + '.' + prop.getName());
                targetValue = srcInst.getValue(prop);
            }

            if (targetValue == null) {
                srcInst = null;
            } else {
                if (iter.hasNext()) {
                    assert !targetValue.isPrimitive() : "Unexpected datum value within property path.";
                    // Intermediate values are followed as a single item; a datum value there fails
                    // the assertion.
                    srcInst = (MDObject) targetValue.getSingleItemUnwrapped();
                }
            }
        }
        assert prop != null : "Property path has no steps: " + propPath;
        if (targetValue == null) {
            // Target of last property in the property path.
            buf.append(" = [?:" + prop.getTarget() + ']');
        } else {
            assert srcInst != null;
            buf.append(" = " + MDSolverUtil.asStringWithinMDO(targetValue));
        }
        return buf.toString();
    }

    public MDVal subEvaluate(MDObject mdObject, PropertyPath pp) {
        return getValue(mdObject, pp);
    }

    public MDVal getValue(MDObject rootInst, PropertyPath propPath) {
        // Only the first pointer is used, so a multi-valued intermediate step contributes only its
        // first branch.
        final MDItemPointer instLink = toItemPointer(rootInst, propPath);
        if (instLink == null) {
            return null;
        }

        MDVal result = instLink.getValueIfExists();
        final PropertyPathStep lastStep = propPath.getLastStep();
        // Integer.MIN_VALUE marks a step without an index. Only a non-empty value under an indexed
        // last step is narrowed to one element.
        if (result != null && !result.isEmpty() &&
                lastStep.getIndex() != Integer.MIN_VALUE) {
            result = MDTotalSolver.selectValueElement(result, lastStep);
        }

        return result;
    }

    public Node getRootNode(ConversionConstraint conversionConstraint) {
        return fASTCache.getRootNode(conversionConstraint);
    }

    protected MDFastNavigator getNavigator() {
        return fNavigator;
    }

    protected void setNavigator(MDFastNavigator navigator) {
        fNavigator = navigator;
    }

    protected MDPreRetiredStateNavigator getPreRetiredStateNavigator() {
        return fPreRetiredStateNavigator;
    }

    protected void setPreRetiredStateNavigator(MDPreRetiredStateNavigator preRetiredStateNavigator) {
        fPreRetiredStateNavigator = preRetiredStateNavigator;
    }

    protected int getImpactIndirectionLevel() {
        return fImpactIndirectionLevel;
    }

    protected void incrementImpactIndirectionLevel() {
        fImpactIndirectionLevel++;
    }

    protected MDInstanceLinkPool getInstanceLinkPool() {
        return fInstanceLinkPool;
    }
}
