/*
 * Detects changes to a custom attribute's instances by polling their count and last-modified time
 * through the access object and comparing them with the previous snapshot. Applying a persisted
 * version and change() do nothing.
 */
package com.evdalio.persistence.decorations;

import com.evdalio.ontology.model.customattr.CustomAttributeAccess;
import com.evdalio.persistence.hib.util.MDSQueryUtils;

public class CustomAttributeAccessListener implements DynamicDecorationsListener {

	private CustomAttributeAccess access;
	private long count = 0;
	private long lastModified = -1;
	
	public CustomAttributeAccessListener(CustomAttributeAccess access) {
		this.access = access;
	}
	
	protected void refreshStats() {
		MDSQueryUtils.InstanceStats stats = access.getInstanceStats();
		if (stats != null) {
			count = stats.getCount();
			lastModified = stats.getLastModified();
		}
	}
	
	@Override
	public void applyPersistedVersion() {
	}

	@Override
	public boolean changed() {
		// Starting from 0 and -1, the first call returns true once stats exist and differ, for
		// example a count of 3. Null stats leave the snapshot unchanged, so the result is false.
		long oldCount = count;
		long oldLastModified = lastModified;
		refreshStats();
		return oldCount != count || oldLastModified != lastModified;
	}

	public void change() {
		
	}
}
