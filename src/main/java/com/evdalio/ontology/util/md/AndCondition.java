/*
 * Groups child conditions under a prefix path, adding nothing to CompositeCondition's behaviour.
 */
package com.evdalio.ontology.util.md;

import com.evdalio.ontology.model.PropertyPath;

public class AndCondition extends CompositeCondition {

    public AndCondition(PropertyPath prefixPP) {
        super(prefixPP);
    }

    
}
