/*
 * Copies M2 concepts to the clipboard after removing those whose IDs are UniqueID constants of the
 * fundamental and infinity API classes. Concepts declared by the meta-model API and concepts
 * declared by none of these classes remain.
 */
package com.evdalio.ontology.editor.actions.debug.dumpmetamodel;

import com.evdalio.ontology.metamodel.FundamentalModelApi;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.OMConcept;

import java.util.HashSet;
import java.util.Set;

public class DumpM2ExtensionPart extends DumpM2OmlToClipboard
 {    
    private Set fExcludedUIDs;
    public DumpM2ExtensionPart()
	{
        super( "DumpM2ExtensionPart");
	}

    protected ConceptFilter getConceptFilter()
    {
        // Rebuilt on each call, with 89 as the initial capacity only. The anonymous filter reads
        // the field, so the latest call's set is the one checked.
        fExcludedUIDs = new HashSet( 89);
        fExcludedUIDs.addAll( getDeclaredUIDs( FundamentalModelApi.class));        
        fExcludedUIDs.addAll( getDeclaredUIDs( InfinityModelApi.class));
        
        return new ConceptFilter(){
            protected boolean acceptsConcept( OMConcept concept)
            {
                return !fExcludedUIDs.contains( concept.getID());
            }};
    }
}
