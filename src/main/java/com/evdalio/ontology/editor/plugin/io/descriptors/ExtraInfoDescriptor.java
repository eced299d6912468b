package com.evdalio.ontology.editor.plugin.io.descriptors;

/**
 * Describes the element extraInfo of a plugin descriptor.
 */
public class ExtraInfoDescriptor extends AbstractPluginDescriptor {

    public ExtraInfoDescriptor() {
        super(com.evdalio.ontology.editor.plugin.io.ExtraInfo.class, "extraInfo", true);
        elements("Info", "info", com.evdalio.ontology.editor.plugin.io.Info.class, 0);
    }

}
