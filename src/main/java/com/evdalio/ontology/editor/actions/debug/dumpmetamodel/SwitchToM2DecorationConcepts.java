/*
 * Switches the source scope to the M2 decoration concepts partition by supplying its OML file key
 * to the base class.
 */
package com.evdalio.ontology.editor.actions.debug.dumpmetamodel;

public class SwitchToM2DecorationConcepts extends SwitchToModelPartition
{
    /**
     * <p>Constructor.</p>
     */
    public SwitchToM2DecorationConcepts()
    {
        super( "SwitchToM2DecorationConcepts");
    }

    protected String getModelkey()
    {
        return "M2_decoration_concepts.oml";
    }
}
