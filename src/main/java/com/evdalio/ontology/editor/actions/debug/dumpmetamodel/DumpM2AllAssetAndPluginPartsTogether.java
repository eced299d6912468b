/*
 * Copies the M2 meta-model to the clipboard without the concepts whose IDs appear as UniqueID
 * constants in the fundamental, meta-model or infinity API classes.
 */
package com.evdalio.ontology.editor.actions.debug.dumpmetamodel;

import com.evdalio.ontology.metamodel.FundamentalModelApi;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.model.OMConcept;

import java.util.HashSet;
import java.util.Set;

public class DumpM2AllAssetAndPluginPartsTogether extends DumpM2OmlToClipboard
 {    
    /**
     * Filled anew on every getConceptFilter call, and the returned filter reads this field, so a
     * later call replaces the set an earlier filter checks.
     */
    private Set fExcludedUIDs;
    public DumpM2AllAssetAndPluginPartsTogether()
	{
        super( "DumpM2AllAssetAndPluginPartsTogether");
	}

	protected ConceptFilter getConceptFilter()
    {
        // 89 is only the set's initial capacity; the set grows past it as the three APIs add IDs.
        fExcludedUIDs = new HashSet( 89);
        fExcludedUIDs.addAll( getDeclaredUIDs( FundamentalModelApi.class));
        fExcludedUIDs.addAll( getDeclaredUIDs( MetaModelApi.class));
        fExcludedUIDs.addAll( getDeclaredUIDs( InfinityModelApi.class));
        
        return new ConceptFilter(){
            protected boolean acceptsConcept( OMConcept concept)
            {
                return !fExcludedUIDs.contains( concept.getID());
            }};
    }
}
