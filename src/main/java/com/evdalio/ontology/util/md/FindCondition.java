package com.evdalio.ontology.util.md;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.TupleKey;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

/**
 * Superclass for all query conditions. They define a condition that applies to a property path of
 * an origin meta object.
 */
public abstract class FindCondition extends TupleKey {
    private static final Logger LOGGER = ULog.getLogger(FindCondition.class);

    private ConditionHolder fConditionHolder;
    
    protected FindCondition(PropertyPath pp) {
        // Used by composites, which have a path but no value.
        this(pp, null);
    }
    
    public FindCondition(PropertyPath pp, Object value) {
        // Path and value are the two parts of the TupleKey; getFullPP and getValue read them back.
        super(pp.getPlainPropertyIfExists(), value);
        // An MDObject value must be exactly one meta level below the path.
        assert !(value instanceof MDObject) || pp.getMetaLevel() == ((MDObject)value).getMetaLevel()+1;
    }

    public FindCondition(OMFunction prop, Object value) {
        this(prop.getPropertyPath(), value);
    }

    /**
     * Returns the property path of this condition, which includes the prefix path of the parent conditionHolder if
     * that condition is a composite condition. To get the local step, to be added to the prefix path,
     * use {@link #getSuffixPP()}.
     */
    public PropertyPath getFullPP() {
        return (PropertyPath)getFirst();
    }
    
    public Object getValue() {
        return getSecond();
    }
    
    public ConditionHolder getConditionHolder() {
        return fConditionHolder;
    }

    public void setConditionHolder(ConditionHolder conditionHolder) {
        fConditionHolder = conditionHolder;
    }

    /**
     * Has no effect; matching does not depend on this flag.
     */
    public void setFullMatch(boolean fullMatch) {
        // currently ignored
    }
    
    public boolean accepts(Object val, OMSimpleClass metaClass) {
        // An array value must be matched by every element. An empty array accepts nothing.
        if (getValue() instanceof Object[]) {
            boolean accepts = false;
            Object[] searchVals = (Object[])getValue();
            if (searchVals.length > 0) {
                accepts = true;
                for (int i = 0; i < searchVals.length; i++) {
                    // After the first false, the && skips acceptsInternal for the remaining
                    // elements.
                    accepts = accepts && acceptsInternal(searchVals[i], val, metaClass);
                }
            }
            return accepts;
        }
        else {
            return acceptsInternal(getValue(), val, metaClass);
        }
    }

    /**
     * Templatemethod
     * @param val the single search value to test for
     * @param foundVal the value found
     */
    protected abstract boolean acceptsInternal(Object val, Object foundVal, OMSimpleClass metaClass);

    /**
     * @return 'n1.name1 = "value"' etc.,  should really be enhanced by some escaping
     */
    public String toXMQLString(String target, OMSimpleClass metaclass) {
        if (getValue() instanceof Object[]) {
            // Array values become one clause per element, joined with " and ".
            return toXMQLString(target, (Object[])getValue(), metaclass);
        }
        else {
            return getXMQLValue(target, getValue(), metaclass);
        }
    }

    public String getXMQLValue(String target, Object val, OMSimpleClass metaclass) {
        return target+"."+getProperty().getPhysicalEAttribute().getName()+getOperator()+val;
    }

    protected String getOperator() {
        // " contains " when the property may hold more than one value, e.g. max cardinality 3.
        return isMultiProp() ? " contains " : " = ";
    }

    protected boolean isMultiProp() {
        return getProperty().getMaxCardinality() > 1;
    }

    public OMFunction getProperty() {
        // The property tested is always the direct property of the path's last step.
        return getFullPP().getLastStep().getDirectProperty();
    }

    private String toXMQLString(String alias, Object[] vals, OMSimpleClass metaclass) {
        StringBuffer res = new StringBuffer(1024);
        // For example, {a, b} gives "n1.p = a and n1.p = b"; an empty array gives "".
        for (int i = 0; i < vals.length; i++) {
            res.append(getXMQLValue(alias, vals[i], metaclass));
            if (i < vals.length-1)
                res.append(" and ");
        }
        return res.toString();
    }

    public void dump(TreeStringBuffer buf) {
        Object value = getValue();
        Object valueAsString = value.toString();
        // Array values are shown as "[a, b]".
        if (value.getClass().isArray()) {
            Object[] vals = (Object[])value;
            valueAsString = CollectionUtil.asString(vals, null, "[", "]", ", ");
        }
        buf.append(Utilities.getShortName(getClass())+": "+getSuffixPP().getLocalName()+" -> "+valueAsString);
    }

    /**
     * Return the local PP of this condition. When the parent conditionHolder is not a CompositeCondition class, 
     * return {@link #getFullPP()}.
     */
    public PropertyPath getSuffixPP() {
        PropertyPath fullPP = getFullPP();
        ConditionHolder conditionHolder = getConditionHolder();
        final PropertyPath suffixPP;
        if (conditionHolder instanceof CompositeCondition) {
            CompositeCondition compositeCondition = (CompositeCondition)conditionHolder;
            PropertyPath prefixPP = compositeCondition.getPrefix();
            // Index prefix size - 1 is the prefix's last step, and its target is the source of the
            // suffix. For example, with a 2-step prefix the suffix starts at step 2.
            OMSimpleClass suffixSrcCls = fullPP.getStep(prefixPP.size()-1).getSimpleTargetOf();
            suffixPP = fullPP.getTailWithSourceClassOrNullIfBroken(suffixSrcCls, prefixPP.size());
            // The full path must continue from the prefix; otherwise the tail is null.
            assert suffixPP != null : fullPP;
        }
        else {
            suffixPP = fullPP;
        }
        return suffixPP ;
    }

    public FindCondition createSuffixCondition() {
        LOGGER.debug("Creating suffix condition for "+this);
        // The copy is built from the suffix path, and its holder is unset. On a composite,
        // createCopy throws.
        FindCondition copy = createCopy(getSuffixPP());
        LOGGER.debug("Created copy:"+copy);
        return copy;
    }

    /**
     * Create a copy of this condition and replace the PP by the new one. This is useful for conditions
     * that are being pushed down along a property path.
     */
    public abstract FindCondition createCopy(PropertyPath newPP);

    /**
     * When querying for values, this method may be overwritten to map values from the database to
     * Xmeta values, e.g. for enumerations.
     */
    public Object translateResultValue(Object resultValue) {
        return resultValue;
    }
}
