/*
 * Maps extensionPointDecl onto ExtensionPointDecl: a required class attribute, bound to property
 * Clazz, and an optional name attribute, with no child elements.
 */
package com.evdalio.ontology.editor.plugin.io.descriptors;

/**
 * Describes the element extensionPointDecl of a plugin descriptor.
 */
public class ExtensionPointDeclDescriptor extends AbstractPluginDescriptor {

    public ExtensionPointDeclDescriptor() {
        super(com.evdalio.ontology.editor.plugin.io.ExtensionPointDecl.class, "extensionPointDecl", true);
        attribute("Name", "name", java.lang.String.class, false);
        attribute("Clazz", "class", java.lang.String.class, true);
    }

}
