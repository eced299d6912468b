package com.evdalio.ontology.model.io;

import com.evdalio.ontology.model.Ontology;
import com.evdalio.util.ExtendedException;

import java.io.Reader;

/**
 * Reads an ontology from a character stream. errorDestination may be null.
 */
public interface OntologyReader  {
    /** 
     * @param errorDestination the ontology into which the content is read, may be null
     * @param is the source to read from
     */
	public Ontology read(Ontology errorDestination, Reader is) throws ExtendedException;
}
