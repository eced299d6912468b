package com.evdalio.ontology.editor.plugin.io.descriptors;

/**
 * Describes the element parameters of a plugin descriptor.
 */
public class ParametersDescriptor extends AbstractPluginDescriptor {

    public ParametersDescriptor() {
        super(com.evdalio.ontology.editor.plugin.io.Parameters.class, "parameters", true);
        elements("Param", "param", com.evdalio.ontology.editor.plugin.io.Param.class, 0);
    }

}
