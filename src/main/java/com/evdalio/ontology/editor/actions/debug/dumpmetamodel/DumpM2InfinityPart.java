/*
 * Copies M2 concepts to the clipboard after removing those whose IDs are UniqueID constants of the
 * fundamental and meta-model API classes. Infinity concepts and concepts declared by none of these
 * classes remain.
 */
package com.evdalio.ontology.editor.actions.debug.dumpmetamodel;

import com.evdalio.ontology.metamodel.FundamentalModelApi;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.model.OMConcept;

import java.util.HashSet;
import java.util.Set;

public class DumpM2InfinityPart extends DumpM2OmlToClipboard
 {    
    private Set fExcludedUIDs;
    public DumpM2InfinityPart()
	{
        super( "DumpM2InfinityPart");
	}

	protected ConceptFilter getConceptFilter()
    {
        // Rebuilt on each call, with 89 as the initial capacity only. The anonymous filter reads
        // the field, so the latest call's set is the one checked.
        fExcludedUIDs = new HashSet( 89);
        fExcludedUIDs.addAll( getDeclaredUIDs( FundamentalModelApi.class));
        fExcludedUIDs.addAll( getDeclaredUIDs( MetaModelApi.class));
        
        return new ConceptFilter(){
            protected boolean acceptsConcept( OMConcept concept)
            {
                return !fExcludedUIDs.contains( concept.getID());
            }};
    }
}
