/*
 * Carries the settings for a glossary interchange export: which root category rids to start from,
 * and whether IT assets and stewardship data are included.
 */
package com.ibm.bg.importexport.archive.client;

import com.ibm.bg.importexport.client.IGlossaryExportOptions;

import java.util.Collection;

public class GlossaryInterchangeExportOptions implements IGlossaryExportOptions {
	public static final String IBM_COPYRIGHT = "Licensed Materials" + " – Property of IBM © Copyright IBM Corp. 2006" + "  All Rights Reserved."; //$NON-NLS-1$
	private static final long serialVersionUID = 297625941315557993L;

	/**
	 * Null after the no-argument constructor until setRootCategoryRids is called; the
	 * three-argument constructor stores the given collection as is.
	 */
	private Collection fRootCategoryRids;
	private boolean fIncludeITAssets;
	private boolean fIncludeStewardship;

	/**
	 * Both inclusion flags start false, so a default export leaves out IT assets and stewardship.
	 */
	public GlossaryInterchangeExportOptions() {
		fIncludeITAssets = false;
		fIncludeStewardship = false;
	}

	public GlossaryInterchangeExportOptions(Collection aRootCategoryRids, boolean aIncludeITAssets, boolean aIncludeStewardship) {
		fRootCategoryRids = aRootCategoryRids;
		fIncludeITAssets = aIncludeITAssets;
		fIncludeStewardship = aIncludeStewardship;
	}

	public boolean isIncludeITAssets() {
		return fIncludeITAssets;
	}

	public void setIncludeITAssets(boolean aIncludeITAssets) {
		fIncludeITAssets = aIncludeITAssets;
	}

	public boolean isIncludeStewardship() {
		return fIncludeStewardship;
	}

	public void setIncludeStewardship(boolean aIncludeStewardship) {
		fIncludeStewardship = aIncludeStewardship;
	}

	public Collection getRootCategoryRids() {
		return fRootCategoryRids;
	}

	public void setRootCategoryRids(Collection aRootCategoryRids) {
		fRootCategoryRids = aRootCategoryRids;
	}

}
