/*
 * Container class for bags: unordered, with repeated elements allowed, and mapped to the Bag
 * metaclass of the model API.
 */
package com.evdalio.ontology.model;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.metamodel.InfinityModelApi;

public class CCBag extends ContainerClass {

    public static final String NAME = "Bag";

    public CCBag(Datatype dt, int minCardinality, int maxCardinality) {
        super(dt, minCardinality, maxCardinality);
    }

    public CCBag(OMClass c, int minCardinality, int maxCardinality) {
        super(c, minCardinality, maxCardinality);
    }

    public CCBag(OMClass c) {
        // Without explicit bounds the cardinality defaults to 0..1.
        super(c, 0, 1);
    }

    @Override
    protected String getTypeString() {
        return NAME;
    }

    public boolean isOrdered() {
        return false;
    }

    public boolean isRepetitionAllowed() {
        return true;
    }

    @Override
    public OMSimpleClass getMetaClass(InfinityModelApi api) {
        // The metaclass is looked up in the given API rather than stored, so it follows whichever
        // model API is passed.
        return api.get_metamodel_information_model_Bag();
    }

}
