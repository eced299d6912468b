/*
 * Packages an autocomplete request as a Command that can be run later. The constructor captures
 * the input text, status list, cache-refresh flag and result limit. Execute forwards all four to
 * the service and returns the result as is.
 */
package com.ibm.bg.api.v1.service.impl.command;

import com.ibm.bg.api.v1.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

public class AutocompleteCommand implements Command {

    private String prefix;
    private List status;
    private boolean refreshCache;
    private GlossaryServiceImpl impl;
    private int maxResults;

    public AutocompleteCommand(String pattern, List status, boolean refreshCache, GlossaryServiceImpl glossaryServiceBeanImpl,
            int maxResults) {
        // The constructor's pattern argument is stored as the prefix, and execute passes it as the
        // first argument.
        this.prefix = pattern;
        this.status = status;
        this.refreshCache = refreshCache;
        this.impl = glossaryServiceBeanImpl;
        this.maxResults = maxResults;
    }

    @Override
    public Object execute() throws ExtendedException {

        Object res = impl.executeAutocomplete(prefix, status, refreshCache, maxResults);

        return res;
    }

}
