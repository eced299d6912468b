package com.evdalio.ontology.editor.plugin.io.descriptors;

/**
 * Describes the element menu of a plugin descriptor.
 */
public class MenuDescriptor extends AbstractPluginDescriptor {

    public MenuDescriptor() {
        super(com.evdalio.ontology.editor.plugin.io.Menu.class, "menu", true);
        elements("MenuPart", "menuPart", java.lang.String.class, 1);
    }

}
