/*
 * Defers an export: the constructor stores an integer key and the service, and execute passes the
 * key to the service's export method and returns its result.
 */
package com.ibm.bg.api.v1.service.impl.command;

import com.ibm.bg.api.v1.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

public class ExportCommand implements Command {
    private int key;

    GlossaryServiceImpl impl;

    public ExportCommand (GlossaryServiceImpl glossaryServiceBeanImpl, int key ){
        this.key = key;
        this.impl = glossaryServiceBeanImpl;
    }

    @Override
    public Object execute() throws ExtendedException {

        Object res = impl.executeExport(key);

       return res;
    }

}
