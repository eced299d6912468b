package com.evdalio.ontology.editor.plugin.io.descriptors;

/**
 * Describes the element info of a plugin descriptor.
 */
public class InfoDescriptor extends AbstractPluginDescriptor {

    public InfoDescriptor() {
        super(com.evdalio.ontology.editor.plugin.io.Info.class, "info", true);
        attribute("Attrib", "attrib", java.lang.String.class, false);
        text("Content");
    }

}
