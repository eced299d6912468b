/*
 * Creates new objects and then updates existing ones through the service in one command, checking
 * that creation produced one object for each input.
 */
package com.ibm.bg.api.v2.service.impl.command;

import com.ibm.bg.api.v2.service.impl.GlossaryServiceImpl;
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
		// Creation is skipped for a null or empty list, which leaves the result null.
		if (!CollectionUtil.isEmpty(newObjects)) {
			newEObjects = impl.createNewBaseObjects(newObjects);
			// Each new object must yield one created object; with 3 given and 2 returned the
			// message reads "expected 3; created 2" and the update below never runs.
			if (newEObjects == null || newEObjects.size() != newObjects.size()) {
				String createdCountText = newEObjects == null ? "null"
						: newEObjects.size() + "";
				throw new IllegalStateException("Inconsistency between expected new objects and created ones. expected "
						+ newObjects.size() + "; created " + createdCountText);
			}
		}

		// existObjects goes to the service unchecked, even when it is null or empty.
		impl.updateBaseObjects(existObjects);
		// Returns the created objects, or null when nothing was created.
		return newEObjects;
	}

}
