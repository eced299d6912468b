/*
 * Wraps one custom-attribute lookup as a Command: the constructor captures the applies-to filter
 * and the service, and execute passes that filter to the service and returns its result unchanged.
 */
package com.ibm.bg.api.v1.service.impl.command;

import com.ibm.bg.api.v1.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

public class AllCustomAttributesCommand implements Command {

    private String appliesTo;
    private GlossaryServiceImpl impl;

    public AllCustomAttributesCommand(String appliesTo, GlossaryServiceImpl impl) {
        this.appliesTo = appliesTo;
        this.impl = impl;
    }

    @Override
    public Object execute() throws ExtendedException {

        Object res = impl.executeGetAllCustomAttributes(appliesTo);

        return res;
    }

}
