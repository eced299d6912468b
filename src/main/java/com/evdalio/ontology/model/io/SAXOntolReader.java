/*
 * Specializes AbstractSAXOntolReader only by choosing ONTOLOGY as the tag to track.
 */
package com.evdalio.ontology.model.io;

public class SAXOntolReader extends AbstractSAXOntolReader {
    
	public SAXOntolReader(String modelName, ReaderErrorRecord errorRecord) {
		super(modelName, errorRecord);
	}

	protected String getTagToTrack() {
    	return ONTOLOGY;
    }
    
}
