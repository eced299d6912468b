/*
 * Event listener that receives a list of committed objects and an upload flag.
 */
package com.evdalio.persistence.hib;

import java.util.EventListener;
import java.util.List;

public interface CommitListener extends EventListener {

	public void objectsCommitted(List objects, boolean upload);
	
}
