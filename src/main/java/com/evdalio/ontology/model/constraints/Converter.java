package com.evdalio.ontology.model.constraints;

import com.evdalio.ontology.metadataobjects.solver.converter.ConverterVisitor;

/**
 *  Top-level interface for converters, i.e. everything that has a {@link ConverterVisitor}
 *
 */
public interface Converter {

    /**
     * @param visitor the visitor; not null.
     * @param data the data, may be null.
     * @return the result of the visit. May be null.
     */
    Object accept(ConverterVisitor visitor, Object data);
}
