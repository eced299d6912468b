/*
 * Holds a client's last known view of the glossary and asks the service whether it has changed.
 * That view is a timestamp plus counts of top-level categories, categories, terms, notes, custom
 * attributes, external assets and labels. The constructor takes the service first and the
 * timestamp second. The service call takes the timestamp first and omits the service, while the
 * counts keep the same order in both.
 */
package com.ibm.bg.api.v3.service.impl.command;

import com.ibm.bg.api.v3.service.impl.GlossaryServiceImpl;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

/**
 * Command for checking if glossary has been changed since <i>lastUpdateTime</i>.
 */
public class CheckForUpdatesCommand implements Command {
	
	/**
	 * Each count is passed through untouched; nothing here checks its range, so the service
	 * receives the values exactly as the caller gave them.
	 */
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

	public CheckForUpdatesCommand(
			GlossaryServiceImpl glossaryServiceBeanImpl, long lastUpdateTime,
			int lastNumOfTopLevelCategories, int lastNumOfCategories,
			int lastNumOfTerms, int lastNumOfNotes,
			int lastNumOfCustomAttributes, int lastNumOfExternalAssets,
			int lastNumOfLabels, boolean getModifiedObjects) {
		this.lastUpdateTime = lastUpdateTime;
		this.lastNumOfTopLevelCategories = lastNumOfTopLevelCategories;
		this.lastNumOfCategories = lastNumOfCategories;
		this.lastNumOfTerms = lastNumOfTerms;
		this.lastNumOfNotes = lastNumOfNotes;
		this.lastNumOfCustomAttributes = lastNumOfCustomAttributes;
		this.lastNumOfExternalAssets = lastNumOfExternalAssets;
		this.lastNumOfLabels = lastNumOfLabels;
		this.getModifiedObjects = getModifiedObjects;
		this.impl = glossaryServiceBeanImpl;
		
	}

	/** {@inheritDoc} */
	public Object execute() throws ExtendedException {
		return impl.executeCheckForUpdates(lastUpdateTime, lastNumOfTopLevelCategories, 
				lastNumOfCategories, lastNumOfTerms, lastNumOfNotes, 
				lastNumOfCustomAttributes, lastNumOfExternalAssets, lastNumOfLabels, getModifiedObjects);
	}

}
