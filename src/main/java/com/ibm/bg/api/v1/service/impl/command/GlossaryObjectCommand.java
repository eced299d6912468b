/*
 * Lets glossary objects be saved and deleted through the service, adding to the inflate support of
 * the base command.
 */
package com.ibm.bg.api.v1.service.impl.command;

import com.ibm.bg.api.v1.service.impl.GlossaryServiceImpl;

import java.util.List;

public class GlossaryObjectCommand extends BaseObjectCommand {

    public GlossaryObjectCommand(GlossaryServiceImpl impl, List resources, String commandType) {
        super(impl, resources, commandType);

    }

    @Override
    public Object doDelete() {
        // Execute returns null after a delete command.
        impl.executeDeleteGlossaryObjects(baseObjects);
        return null;
    }

    @Override
    public Object doSave() {
        // Execute returns the list the command was constructed with.
        impl.executeSaveGlossaryObjects(baseObjects);
        return baseObjects;
    }
}
