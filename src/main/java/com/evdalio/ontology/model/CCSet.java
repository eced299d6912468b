/*
 * Container class for sets: unordered, with no repeated elements, and mapped to the Set metaclass
 * of the model API.
 */
package com.evdalio.ontology.model;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.metamodel.InfinityModelApi;

public class CCSet extends ContainerClass {

    public static final String NAME = "Set";


    public CCSet(Datatype dt, int minCardinality, int maxCardinality) {
        super(dt, minCardinality, maxCardinality);
    }

    public CCSet(OMClass c, int minCardinality, int maxCardinality) {
        super(c, minCardinality, maxCardinality);
    }

    public CCSet(OMClass c) {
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

    /**
     * A set rejects repetition, while a bag, which is also unordered, allows it.
     */
    public boolean isRepetitionAllowed() {
        return false;
    }

    @Override
    public OMSimpleClass getMetaClass(InfinityModelApi api) {
        return api.get_metamodel_information_model_Set();
    }

}
