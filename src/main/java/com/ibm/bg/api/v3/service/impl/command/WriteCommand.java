/*
 * Writes two lists through the glossary service. New objects are created first and existing ones
 * are updated second, and the list of created objects is returned.
 */
package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;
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
		
		if (!CollectionUtil.isEmpty(newObjects)) {
			newEObjects = impl.createNewBaseObjects(newObjects);
			// If the service returns null or a different count, for example 3 created from 4 new
			// objects, an IllegalStateException stops execution before any existing object is
			// updated.
			if (newEObjects == null || newEObjects.size() != newObjects.size()) {
				
				String str = newEObjects == null ? "null" : ""+newEObjects.size();
				throw new IllegalStateException("Inconsistency between expected new objects and created ones. " +
												"expected "+newObjects.size()+"; created "+str);
			}
		}
		
		// Runs even when there are no new objects, in which case null is returned.
		impl.updateBaseObjects(existObjects);
		
		return newEObjects;
	}

}
