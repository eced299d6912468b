/*
 * Container class for lists: ordered, with repeated elements allowed, and mapped to the List
 * metaclass of the model API.
 */
package com.evdalio.ontology.model;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.metamodel.InfinityModelApi;

public class CCList extends ContainerClass {


    public static final String NAME = "List";


    public CCList(OMClass c, int minCardinality, int maxCardinality) {
        super(c, minCardinality, maxCardinality);
    }

    public CCList(Datatype dt, int minCardinality, int maxCardinality) {
        super(dt, minCardinality, maxCardinality);
    }

    public CCList(OMClass c) {
        // Without explicit bounds the cardinality defaults to 0..1.
        super(c, 0, 1);
    }


    /**
     * A list both keeps order and allows repetition, which sets it apart from a sequence, where
     * repetition returns false.
     */
    public boolean isOrdered() {
        return true;
    }

    public boolean isRepetitionAllowed() {
        return true;
    }


    @Override
    protected String getTypeString() {
        return NAME;
    }

    @Override
    public OMSimpleClass getMetaClass(InfinityModelApi api) {
        return api.get_metamodel_information_model_List();
    }

}
