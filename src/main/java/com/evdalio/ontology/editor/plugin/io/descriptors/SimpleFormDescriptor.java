package com.evdalio.ontology.editor.plugin.io.descriptors;

/**
 * Describes the element simpleForm of a plugin descriptor.
 */
public class SimpleFormDescriptor extends AbstractPluginDescriptor {

    public SimpleFormDescriptor() {
        super(com.evdalio.ontology.editor.plugin.io.SimpleForm.class, "simpleForm", true);
        element("Parameters", "parameters", com.evdalio.ontology.editor.plugin.io.Parameters.class, true);
    }

}
