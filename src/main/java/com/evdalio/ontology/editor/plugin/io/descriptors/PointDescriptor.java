/*
 * Maps point onto Point: a required type attribute, held as a plain string, and an optional
 * menuExtensionInfo child.
 */
package com.evdalio.ontology.editor.plugin.io.descriptors;

/**
 * Describes the element point of a plugin descriptor.
 */
public class PointDescriptor extends AbstractPluginDescriptor {

    public PointDescriptor() {
        super(com.evdalio.ontology.editor.plugin.io.Point.class, "point", true);
        attribute("Type", "type", java.lang.String.class, true);
        element("MenuExtensionInfo", "menuExtensionInfo", com.evdalio.ontology.editor.plugin.io.MenuExtensionInfo.class, false);
    }

}
