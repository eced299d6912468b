/*
 * Holds an ordered list of child conditions under a shared prefix path and acts as their
 * ConditionHolder. Adding a child sets the child's back-reference to this composite, and
 * getSuffixPP relies on that reference to cut the prefix off the child's full path. Dumping writes
 * this composite's own line, then each child indented one level.
 */
package com.evdalio.ontology.util.md;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.Utilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CompositeCondition extends FindCondition implements ConditionHolder {

    /**
     * Children in insertion order; getFindConditions returns this live list, not a copy.
     */
    private final List fFindConditions = new ArrayList(3);
    
    protected CompositeCondition(PropertyPath prefixPP) {
        super(prefixPP);
    }

    /**
     * Returns this holder so that calls can be chained.
     */
    public ConditionHolder addCondition(FindCondition cond) {
        fFindConditions.add(cond);
        cond.setConditionHolder(this);
        return this;
    }
    
    public List getFindConditions() {
        return fFindConditions;
    }

    public OMSimpleClass getOriginalMetaClass() {
        return getPrefix().getSimpleTargetOf();
    }
    
    @Override
    protected boolean acceptsInternal(Object searchVal, Object foundVal, OMSimpleClass metaClass) {
        // Always true: the composite is built with a null value, and its children hold the real
        // tests.
        return true;
    }

    @Override
    public void dump(TreeStringBuffer buf) {
        buf.append(Utilities.getShortName(getClass())+", prefix-addition: "+getSuffixPP());
        buf.indent();
        for (Iterator iterator = fFindConditions.iterator(); iterator.hasNext();) {
            FindCondition findCondition = (FindCondition)iterator.next();
            findCondition.dump(buf);
        }
        buf.dedent();
    }
    
    /**
     * The prefix is the composite's own full path; children remove it in getSuffixPP.
     */
    public PropertyPath getPrefix() {
        return getFullPP();
    }

    @Override
    public final FindCondition createCopy(PropertyPath newPP) {
        assert false;
        throw new UnsupportedOperationException("Composiste conditions do not need to be copied at the moment so not implementing");
    }
}
