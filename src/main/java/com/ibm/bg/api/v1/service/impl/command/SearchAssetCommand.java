/*
 * Captures a by-name asset search with type filters and paging, to run later as a Command. Execute
 * forwards the name, types, page index and page size to the service and returns its result.
 */
package com.ibm.bg.api.v1.service.impl.command;

import com.ibm.bg.api.v1.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

public class SearchAssetCommand implements Command {

    private String name;
    private List assetTypes;
    private GlossaryServiceImpl impl;
    private int pageIdx;
    private int pageSize;

    /**
     * The service sits between the asset types and the paging values here; both paging values are
     * ints, so swapping pageIdx and pageSize at a call site compiles without error.
     */
    public SearchAssetCommand(String name, List assetTypes, GlossaryServiceImpl glossaryServiceBeanImpl, int pageIdx, int pageSize) {

        this.name = name;
        this.assetTypes = assetTypes;
        this.impl = glossaryServiceBeanImpl;
        this.pageIdx = pageIdx;
        this.pageSize = pageSize;
    }

    @Override
    public Object execute() throws ExtendedException {

        // Passes the paging values in the same index-then-size order as the constructor.
        Object res = impl.executeSearchAssetsByName(name, assetTypes, pageIdx, pageSize);

        return res;
    }

}
