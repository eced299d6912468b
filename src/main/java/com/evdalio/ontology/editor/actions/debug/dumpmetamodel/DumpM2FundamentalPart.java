/*
 * Copies M2 concepts to the clipboard after removing those whose IDs are UniqueID constants of the
 * infinity and meta-model API classes. Fundamental concepts and concepts declared by none of these
 * classes remain.
 */
package com.evdalio.ontology.editor.actions.debug.dumpmetamodel;

import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.model.OMConcept;

import java.util.HashSet;
import java.util.Set;

public class DumpM2FundamentalPart extends DumpM2OmlToClipboard
 {    
    private Set fExcludedUIDs;
    public DumpM2FundamentalPart()
	{
        super( "DumpM2FundamentalPart");
	}

    protected ConceptFilter getConceptFilter()
    {
        // Rebuilt on each call, with 89 as the initial capacity only. The anonymous filter reads
        // the field, so the latest call's set is the one checked.
        fExcludedUIDs = new HashSet( 89);
        fExcludedUIDs.addAll( getDeclaredUIDs( InfinityModelApi.class));
        fExcludedUIDs.addAll( getDeclaredUIDs( MetaModelApi.class));
        
        return new ConceptFilter(){
            protected boolean acceptsConcept( OMConcept concept)
            {
                return !fExcludedUIDs.contains( concept.getID());
            }};
    }
}
