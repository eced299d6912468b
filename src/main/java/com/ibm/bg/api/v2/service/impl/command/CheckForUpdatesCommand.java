/*
 * Bundles a client's last known state, a timestamp plus counts of top-level categories,
 * categories, terms, notes, custom attributes, external assets and labels, with a
 * getModifiedObjects flag, so the service can compare it with current state when run as a Command.
 * The constructor copies each argument into a field, and execute passes them on unchanged in one
 * fixed order.
 */
package com.ibm.bg.api.v2.service.impl.command;

import com.ibm.bg.api.v2.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

public class CheckForUpdatesCommand implements Command {

    private int lastNumOfTopLevelCategories;
    private int lastNumOfCategories;
    private int lastNumOfTerms;
    private int lastNumOfNotes;
    private int lastNumOfCustomAttributes;
    private int lastNumOfExternalAssets;
    private int lastNumOfLabels;
    private long lastUpdateTime;
    private boolean getModifiedObjects;
    GlossaryServiceImpl impl;

    /**
     * lastUpdateTime is the second parameter here but the first argument to
     * executeCheckForUpdates; the seven counts are all ints, so passing two of them in swapped
     * order would compile without complaint.
     */
    public CheckForUpdatesCommand(GlossaryServiceImpl glossaryServiceBeanImpl, long lastUpdateTime,
            int lastNumberOfTopLevelCategories, int lastNumberOfCategories, int lastNumberOfTerms,
            int lastNumberOfNotes, int lastNumberOfCustomAttributes, int lastNumberOfExternalAssets,
            int lastNumberOfLabels, boolean getModifiedObjects) {

        this.lastUpdateTime = lastUpdateTime;
        this.lastNumOfTopLevelCategories = lastNumberOfTopLevelCategories;
        this.lastNumOfCategories = lastNumberOfCategories;
        this.lastNumOfTerms = lastNumberOfTerms;
        this.lastNumOfNotes = lastNumberOfNotes;
        this.lastNumOfCustomAttributes = lastNumberOfCustomAttributes;
        this.lastNumOfExternalAssets = lastNumberOfExternalAssets;
        this.lastNumOfLabels = lastNumberOfLabels;
        this.getModifiedObjects = getModifiedObjects;

        impl = glossaryServiceBeanImpl;

    }

    public Object execute() throws ExtendedException {
        return impl.executeCheckForUpdates(this.lastUpdateTime, this.lastNumOfTopLevelCategories,
                this.lastNumOfCategories, this.lastNumOfTerms, this.lastNumOfNotes, this.lastNumOfCustomAttributes,
                this.lastNumOfExternalAssets, this.lastNumOfLabels, this.getModifiedObjects);

    }

}
