/* Stand-in for the metadata repository client: which cached objects a cache synchronization reads again from the store. */
package com.ascential.xmeta.client.repository;

import java.util.ArrayList;
import java.util.List;

public class SynchronizeOptions {

	private List fEObjectsToSynchronize = new ArrayList();
	private boolean fIgnoreChangeSet;
	private boolean fResolveProxiesForContainedObjects;
	private boolean fSynchronizeContainedObjects = true;

	public SynchronizeOptions() {
	}

	public void setEObjectsToSynchronize(List eObjects) {
		fEObjectsToSynchronize = eObjects == null ? new ArrayList() : eObjects;
	}

	public List getEObjectsToSynchronize() {
		return fEObjectsToSynchronize;
	}

	/** With true, objects marked for save are read again too, and their marks dropped. */
	public void setIgnoreChangeSet(boolean ignoreChangeSet) {
		fIgnoreChangeSet = ignoreChangeSet;
	}

	public boolean isIgnoreChangeSet() {
		return fIgnoreChangeSet;
	}

	public void setResolveProxiesForContainedObjects(boolean resolve) {
		fResolveProxiesForContainedObjects = resolve;
	}

	public boolean isResolveProxiesForContainedObjects() {
		return fResolveProxiesForContainedObjects;
	}

	public void setSynchronizeContainedObjects(boolean synchronizeContained) {
		fSynchronizeContainedObjects = synchronizeContained;
	}

	public boolean isSynchronizeContainedObjects() {
		return fSynchronizeContainedObjects;
	}
}
