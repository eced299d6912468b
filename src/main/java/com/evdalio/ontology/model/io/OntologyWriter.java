/*
 * Contract for writing an Ontology to a character Writer, reporting failures as
 * OntologyIOException.
 */
package com.evdalio.ontology.model.io;

import com.evdalio.ontology.model.Ontology;

import java.io.Writer;

public interface OntologyWriter {
	public void write(Ontology ontology, Writer writer) 
				throws OntologyIOException;
}
