/*
 * Wraps one steward lookup as a Command: the constructor captures the steward type and the
 * service, and execute passes that type to the service and returns whatever it yields.
 */
package com.ibm.bg.api.v1.service.impl.command;

import com.ibm.bg.api.v1.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

public class AllStewardsCommand implements Command {

    private String stewardType;
    private GlossaryServiceImpl impl;

    public AllStewardsCommand(String stewardType, GlossaryServiceImpl impl) {
        this.stewardType = stewardType;
        this.impl = impl;
    }

    @Override
    public Object execute() throws ExtendedException {

        Object res = impl.executeGetAllStewards(stewardType);

        return res;
    }

}
