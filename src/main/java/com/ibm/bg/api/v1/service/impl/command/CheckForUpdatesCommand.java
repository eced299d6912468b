/*
 * Captures a timestamp, six object counts and a flag, then asks the service whether anything has
 * changed relative to them. The constructor only stores its values; nothing is checked or queried
 * until execute runs. The service alone interprets the counts and the flag, and execute returns
 * its answer as is.
 */
package com.ibm.bg.api.v1.service.impl.command;

import com.ibm.bg.api.v1.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

public class CheckForUpdatesCommand implements Command {

    private int lastNumOfTopLevelCategories;
    private int lastNumOfCategories;
    private int lastNumOfTerms;
    private int lastNumOfNotes;
    private int lastNumOfCustomAttributes;
    private int lastNumOfExternalAssets;
    private long lastUpdateTime;
    private boolean getModifiedObjects;
    GlossaryServiceImpl impl;

    /**
     * The service comes first here but is not passed on; the remaining arguments keep their order
     * when forwarded to the service.
     */
    public CheckForUpdatesCommand(GlossaryServiceImpl glossaryServiceBeanImpl, long lastUpdateTime,
            int lastNumOfTopLevelCategories, int lastNumOfCategories, int lastNumOfTerms, int lastNumOfNotes,
            int lastNumOfCustomAttributes, int lastNumOfExternalAssets, boolean getModifiedObjects) {
        this.lastUpdateTime = lastUpdateTime;
        this.lastNumOfTopLevelCategories = lastNumOfTopLevelCategories;
        this.lastNumOfCategories = lastNumOfCategories;
        this.lastNumOfTerms = lastNumOfTerms;
        this.lastNumOfNotes = lastNumOfNotes;
        this.lastNumOfCustomAttributes = lastNumOfCustomAttributes;
        this.lastNumOfExternalAssets = lastNumOfExternalAssets;
        this.getModifiedObjects = getModifiedObjects;
        this.impl = glossaryServiceBeanImpl;
    }

    @Override
    public Object execute() throws ExtendedException {

        // The timestamp leads and the six counts follow in the constructor's order. Swapping two
        // int arguments would still compile and would silently compare the wrong counts.
        Object res = impl.executeCheckForUpdates(lastUpdateTime, lastNumOfTopLevelCategories, lastNumOfCategories,
            lastNumOfTerms, lastNumOfNotes, lastNumOfCustomAttributes, lastNumOfExternalAssets, getModifiedObjects);

        return res;
    }
}
