/*
 * Maps the extension element onto Extension: nine attributes, of which only id and name are
 * required, then the optional documentation and the required point child elements, in that order.
 */
package com.evdalio.ontology.editor.plugin.io.descriptors;

/**
 * Describes the element extension of a plugin descriptor.
 */
public class ExtensionDescriptor extends AbstractPluginDescriptor {

    public ExtensionDescriptor() {
        super(com.evdalio.ontology.editor.plugin.io.Extension.class, "extension", true);
        attribute("Id", "id", java.lang.String.class, true);
        attribute("Name", "name", java.lang.String.class, true);
        // The XML attribute is class, but the property is Clazz, matching getClazz and setClazz.
        attribute("Clazz", "class", java.lang.String.class, false);
        attribute("ApiClassName", "apiClassName", java.lang.String.class, false);
        // Enumerated, so it is read with DeploymentContextType.valueOf and only Workbench,
        // MetaModelEditor or All are accepted.
        attribute("DeploymentContext", "deploymentContext", com.evdalio.ontology.editor.plugin.io.types.DeploymentContextType.class, false);
        attribute("Undoable", "undoable", java.lang.Boolean.TYPE, false);
        attribute("LongAction", "longAction", java.lang.Boolean.TYPE, false);
        attribute("PluginVersion", "pluginVersion", java.lang.String.class, false);
        attribute("UnicornVersion", "unicornVersion", java.lang.String.class, false);
        element("Documentation", "documentation", java.lang.String.class, false);
        element("Point", "point", com.evdalio.ontology.editor.plugin.io.Point.class, true);
    }

}
