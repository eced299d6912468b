/* Stand-in for the metadata repository client: options of a save. */
package com.ascential.xmeta.client.repository;

public class SaveOptions {

	private boolean fAcquireLocks;

	public SaveOptions() {
	}

	/** Whether the saved objects are locked for the saving session. */
	public void setAcquireLocks(boolean acquireLocks) {
		fAcquireLocks = acquireLocks;
	}

	public boolean isAcquireLocks() {
		return fAcquireLocks;
	}
}
