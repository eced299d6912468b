/*
 * Copies the whole M2 meta-model to the clipboard, because its filter accepts every concept.
 */
package com.evdalio.ontology.editor.actions.debug.dumpmetamodel;

import com.evdalio.ontology.model.OMConcept;

public class DumpM2AllPartsTogether extends DumpM2OmlToClipboard
 {        
	public DumpM2AllPartsTogether()
	{
        super( "DumpM2AllPartsTogether");
	}
    protected ConceptFilter getConceptFilter()
    {
        return new ConceptFilter(){
            protected boolean acceptsConcept( OMConcept concept)
            {
                // No exclusion set is built, so every object the writer offers is written.
                return true;
            }};
    }
}
