/*
 * Runs one of three list operations, inflate, save or delete, on a list of objects through the
 * service, chosen by a command-type string given at construction. Execute picks the operation from
 * that string. Inflate is done here for every subclass. Save and delete throw here, so subclasses
 * override them to allow those operations.
 */
package com.ibm.bg.api.v1.service.impl.command;

import com.ibm.bg.api.v1.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

public class BaseObjectCommand implements Command {

    /**
     * The only three values execute accepts for commandType; any other string fails when the
     * command runs, not when it is built.
     */
    public static final String INFLATE_COMMAND = "inflate";

    public static final String SAVE_COMMAND = "save";

    public static final String DELETE_COMMAND = "delete";

    protected GlossaryServiceImpl impl;

    protected List baseObjects;

    protected String commandType;

    public BaseObjectCommand(GlossaryServiceImpl impl, List resources, String commandType) {
        this.impl = impl;
        baseObjects = resources;
        this.commandType = commandType;
    }

    @Override
    public Object execute() throws ExtendedException {

        Object res;
        // The string is compared with equals on commandType itself, so a null type gives a
        // NullPointerException, while an unknown type gives IllegalArgumentException. For example
        // "Save" fails because the match is case-sensitive.
        if (commandType.equals(INFLATE_COMMAND))
            res = doInflate();
        else if (commandType.equals(SAVE_COMMAND))
            res = doSave();
        else if (commandType.equals(DELETE_COMMAND))
            res = doDelete();
        else
            throw new IllegalArgumentException("Invalid commandType: " + commandType);

        return res;
    }

    /**
     * Shared by all subclasses, none of which overrides it; the service's inflate result is
     * returned as is.
     */
    public Object doInflate() {
        return impl.executeInflateBaseObjects(baseObjects);
    }

    /**
     * Subclasses that support deletion override this; otherwise a delete command fails at execute
     * time.
     */
    public Object doDelete() {
        throw new UnsupportedOperationException("Delete operation is not supported for BaseObject.");
    }

    /**
     * Subclasses that support saving override this; otherwise a save command fails at execute
     * time.
     */
    public Object doSave() {
        throw new UnsupportedOperationException("Save operation is not supported for BaseObject.");
    }
}
