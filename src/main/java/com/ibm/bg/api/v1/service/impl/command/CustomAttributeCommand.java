/*
 * Builds on the base object command so that save and delete of custom attributes go to the
 * service, while inflate keeps the base behaviour.
 */
package com.ibm.bg.api.v1.service.impl.command;

import com.ibm.bg.api.v1.service.impl.GlossaryServiceImpl;

import java.util.List;

public class CustomAttributeCommand extends BaseObjectCommand {

    public CustomAttributeCommand(GlossaryServiceImpl impl, List resources, String commandType) {
        super(impl, resources, commandType);

    }

    @Override
    public Object doDelete() {
        // Deletion yields no value, so execute returns null for delete commands.
        impl.executeDeleteCustomAttributes(baseObjects);
        return null;
    }

    @Override
    public Object doSave() {
        // Execute returns the same list the command was built with, not a new result from the
        // service.
        impl.executeSaveCustomAttributes(baseObjects);
        return baseObjects;
    }
}
