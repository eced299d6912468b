/*
 * Maps menuExtensionInfo onto MenuExtensionInfo: an optional accelerator attribute, then the
 * optional menu and simpleForm children, which must appear in that order when present.
 */
package com.evdalio.ontology.editor.plugin.io.descriptors;

/**
 * Describes the element menuExtensionInfo of a plugin descriptor.
 */
public class MenuExtensionInfoDescriptor extends AbstractPluginDescriptor {

    public MenuExtensionInfoDescriptor() {
        super(com.evdalio.ontology.editor.plugin.io.MenuExtensionInfo.class, "menuExtensionInfo", true);
        attribute("Accelerator", "accelerator", java.lang.String.class, false);
        element("Menu", "menu", com.evdalio.ontology.editor.plugin.io.Menu.class, false);
        element("SimpleForm", "simpleForm", com.evdalio.ontology.editor.plugin.io.SimpleForm.class, false);
    }

}
