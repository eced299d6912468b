/*
 * Container class for sequences: ordered, with no repeated elements, and mapped to the Sequence
 * metaclass of the model API.
 */
package com.evdalio.ontology.model;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.metamodel.InfinityModelApi;

public class CCSequence extends ContainerClass {

    public static final String NAME = "Sequence";


    public CCSequence(Datatype dt, int minCardinality, int maxCardinality) {
        super(dt, minCardinality, maxCardinality);
    }

    public CCSequence(OMClass c, int minCardinality, int maxCardinality) {
        super(c, minCardinality, maxCardinality);
    }

    public CCSequence(OMClass c) {
        // Without explicit bounds the cardinality defaults to 0..1.
        super(c, 0, 1);
    }



    @Override
    protected String getTypeString() {
        return NAME;
    }

    public boolean isOrdered() {
        return true;
    }

    /**
     * Differs from CCList only in this answer: a sequence keeps order but rejects repetition.
     */
    public boolean isRepetitionAllowed() {
        return false;
    }

    @Override
    public OMSimpleClass getMetaClass(InfinityModelApi api) {
        return api.get_metamodel_information_model_Sequence();
    }
}
