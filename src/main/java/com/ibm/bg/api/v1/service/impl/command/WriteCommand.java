/*
 * Creates the new objects and updates the existing ones through the service, in that order, as one
 * Command. Creation runs only when the new list is non-empty. Its result must match the request in
 * size. Execute returns the created objects, or null when nothing was created.
 */
package com.ibm.bg.api.v1.service.impl.command;

import com.ibm.bg.api.v1.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;

public class WriteCommand implements Command {

    GlossaryServiceImpl impl;

    List newObjects;

    List existObjects;

    public WriteCommand(GlossaryServiceImpl impl, List newObjects, List existObjects) {
        this.impl = impl;
        this.newObjects = newObjects;
        this.existObjects = existObjects;
    }

    @Override
    public Object execute() throws ExtendedException {

        List newEObjects = null;
        // When CollectionUtil.isEmpty reports the new list empty, no creation call is made and the
        // returned value stays null.
        if (!CollectionUtil.isEmpty(newObjects)) {
            newEObjects = impl.createNewBaseObjects(newObjects);
            // A null result or a count mismatch aborts before the update step; for example, asking
            // for 3 and getting 2 throws with the message "expected 3; created 2".
            if (newEObjects == null || newEObjects.size() != newObjects.size()) {
                String createdSize = (newEObjects == null) ? "null" : (newEObjects.size() + "");
                throw new IllegalStateException("Inconsistency between expected new objects and created ones. expected "
                        + newObjects.size() + "; created " + createdSize);
            }
        }

        // Runs whether or not anything was created, but only after creation succeeded or was
        // skipped, since a failed check above throws first.
        impl.updateBaseObjects(existObjects);

        return newEObjects;
    }

}
