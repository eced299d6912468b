/*
 * Contract for objects that collect find conditions and report the class where the search starts.
 */
package com.evdalio.ontology.util.md;

import com.evdalio.ontology.model.OMSimpleClass;

import java.util.List;

public interface ConditionHolder {
    public ConditionHolder addCondition(FindCondition cond);
    public List getFindConditions();
    public OMSimpleClass getOriginalMetaClass();
}
