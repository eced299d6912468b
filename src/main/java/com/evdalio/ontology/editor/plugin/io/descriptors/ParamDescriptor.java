/*
 * Maps param onto Param: key and type are the required attributes, the others are optional, and
 * extraInfo is the only child element.
 */
package com.evdalio.ontology.editor.plugin.io.descriptors;

/**
 * Describes the element param of a plugin descriptor.
 */
public class ParamDescriptor extends AbstractPluginDescriptor {

    public ParamDescriptor() {
        super(com.evdalio.ontology.editor.plugin.io.Param.class, "param", true);
        attribute("Key", "key", java.lang.String.class, true);
        attribute("DisplayName", "displayName", java.lang.String.class, false);
        attribute("Type", "type", com.evdalio.ontology.editor.plugin.io.types.ParamSimpleType.class, true);
        attribute("Required", "required", java.lang.Boolean.TYPE, false);
        attribute("IsContext", "isContext", java.lang.Boolean.TYPE, false);
        attribute("PersistValue", "persistValue", java.lang.Boolean.TYPE, false);
        // A primitive int with no deleteMetalevel, so on a new Param an absent attribute leaves it
        // at 0.
        attribute("Metalevel", "metalevel", java.lang.Integer.TYPE, false);
        element("ExtraInfo", "extraInfo", com.evdalio.ontology.editor.plugin.io.ExtraInfo.class, false);
    }

}
