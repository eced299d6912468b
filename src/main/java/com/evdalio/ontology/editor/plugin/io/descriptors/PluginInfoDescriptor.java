/*
 * Maps the root pluginInfo onto PluginInfo: exactly one extension element first, then any number
 * of extensionPointDecl elements.
 */
package com.evdalio.ontology.editor.plugin.io.descriptors;

/**
 * Describes the element pluginInfo of a plugin descriptor.
 */
public class PluginInfoDescriptor extends AbstractPluginDescriptor {

    public PluginInfoDescriptor() {
        super(com.evdalio.ontology.editor.plugin.io.PluginInfo.class, "pluginInfo", true);
        element("Extension", "extension", com.evdalio.ontology.editor.plugin.io.Extension.class, true);
        // Each occurrence is appended through addExtensionPointDecl.
        elements("ExtensionPointDecl", "extensionPointDecl", com.evdalio.ontology.editor.plugin.io.ExtensionPointDecl.class, 0);
    }

}
