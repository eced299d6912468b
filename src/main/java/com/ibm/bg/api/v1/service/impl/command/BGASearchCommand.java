/*
 * Defers a pattern search filtered by a status list. The constructor stores the pattern, the list
 * and the service, and execute hands the pattern and list to the service's search method and
 * returns its result.
 */
package com.ibm.bg.api.v1.service.impl.command;

import com.ibm.bg.api.v1.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

public class BGASearchCommand implements Command {

    private String pattern;
    private List status;
    private GlossaryServiceImpl impl;

    public BGASearchCommand(String pattern, List status, GlossaryServiceImpl glossaryServiceBeanImpl) {
        this.pattern = pattern;
        this.status = status;
        this.impl = glossaryServiceBeanImpl;
    }

    @Override
    public Object execute() throws ExtendedException {

        Object res = impl.executeBGASearch(pattern, status);

       return res;
    }

}
