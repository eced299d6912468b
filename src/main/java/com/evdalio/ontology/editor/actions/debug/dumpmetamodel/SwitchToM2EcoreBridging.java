/*
 * Switches the source scope to the M2 Ecore bridging partition by supplying its OML file key to
 * the base class.
 */
package com.evdalio.ontology.editor.actions.debug.dumpmetamodel;

public class SwitchToM2EcoreBridging extends SwitchToModelPartition
{
    /**
     * <p>Constructor.</p>
     */
    public SwitchToM2EcoreBridging()
    {
        super( "SwitchToM2EcoreBridging");
    }

    protected String getModelkey()
    {
        return "M2_Ecore_bridging.oml";
    }
}
