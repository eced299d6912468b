/*
 * Defers an asset search by name pattern, limited to the listed asset types and paged by index and
 * size; execute forwards all four values.
 */
package com.ibm.bg.api.v2.service.impl.command;

import com.ibm.bg.api.v2.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

public class SearchAssetCommand implements Command {
    private List assetTypes;  // asset type names to search in
    private String name;      // string pattern to search
    private GlossaryServiceImpl impl;
    private int pageIdx;
    private int pageSize;

    /**
     * impl sits between assetTypes and pageIdx here, while the service call takes name,
     * assetTypes, pageIdx, pageSize; both page values are ints, so swapping them compiles
     * silently.
     */
    public SearchAssetCommand (final String name, final List assetTypes, GlossaryServiceImpl impl, int pageIdx, int pageSize) {
        this.name = name;
        this.assetTypes = assetTypes;
        this.impl = impl;
        this.pageIdx = pageIdx;
        this.pageSize = pageSize;
    }

    public Object execute() throws ExtendedException {
        return impl.executeSearchAssetsByName(name, assetTypes, pageIdx, pageSize);
    }

}
