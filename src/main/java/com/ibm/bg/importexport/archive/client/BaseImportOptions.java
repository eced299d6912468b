package com.ibm.bg.importexport.archive.client;

import com.ibm.bg.importexport.client.IGlossaryImportOptions;

/**
 * Defines import options shared by glossary imports.
 */
public class BaseImportOptions implements IGlossaryImportOptions {
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2011  All Rights Reserved.";
	private static final long serialVersionUID = 292260946335557143L;

	/**
	 * A merge option selecting overwrite from source object, does not preserve source object containments in categories.
	 * E.g. Categories inclusion/exclusion (on an imported term) and parent categories (on an imported source category).
	 */
	public static final int MERGE_REPLACE = 1;

	/**
	 * A merge option selecting merge of source object, does not preserve source object containments in categories.
	 * E.g. Categories inclusion/exclusion and parent categories (on an imported source category).
	 */
	public static final int MERGE_IGNORE = 2;

	/**
	 * A merge option selecting overwrite from source object, but preserves source object containments in categories.
	 * E.g. Categories inclusion/exclusion (on an imported term) and parent categories (on an imported source category) will be preserved.
	 */
	public static final int MERGE_SOURCE_BIAS = 4;

	/**
	 * A merge option selecting overwrite of target object (not matched by source object), but preserves containments in categories.
	 * E.g. Categories inclusion/exclusion (on an imported term) and parent categories (on an imported target category) will be preserved.
	 */
	public static final int MERGE_TARGET_BIAS = 5;
	/**
	 * A merge option selecting overwrite from source object, and preserves source object containments as well as the
	 * previous object's containments in categories.
	 * E.g. Categories inclusions/exclusions (on an imported term) and parent categories (on an original or an imported source category)
	 * will be preserved.
	 * 
	 * Please note: since the {@link #MERGE_REPLACE} value is 1 while this option is the opposite -1,
	 * this custom option requires a separate method to read it.
	 * 
	 * @see #getCustomMergeOption()
	 */
	public static final int MERGE_REPLACE_KEEP_CATEGORY_CONTAINMENTS = -1;

	public enum ImportWorkflowAction {
		PUBLISHED_TO_DRAFT, PUBLISHED_TO_DRAFT_DO_NOT_CREATE_CR, DRAFT_TO_PUBLISHED, DEFAULT
	};

	/**
	 * A custom import option, which may be both negative, or positive.
	 * A positive value indicates ONLY the import method (e.g. replace, ignore),
	 * while a negative can define both the import method and an additional import aspect
	 * (e.g. import method + keep category containments when replacing an object).
	 * 
	 * @see #getMergeOption()
	 * @see #getCustomMergeOption()
	 */
	private int mergeOption;
	private boolean replacePublishedSynonyms = false;
	private boolean assignWorkflowRidsForMissing = false;
	private ImportWorkflowAction workflowAction = ImportWorkflowAction.DEFAULT;

	/**
	 * Copies the raw value through getCustomMergeOption so -1 survives. getMergeOption would turn
	 * it into 1.
	 */
	public void copyFrom(BaseImportOptions baseImportOptions) {
		mergeOption = baseImportOptions.getCustomMergeOption();
		replacePublishedSynonyms = baseImportOptions.isReplacePublishedSynonyms();
		assignWorkflowRidsForMissing = baseImportOptions.isAssignWorkflowRidsForMissing();
		workflowAction = baseImportOptions.getWorkflowAction();
	}

	/**
	 * This method returns only the import method, which is the basic (not custom) version of this option.
	 * Custom option must be accessed via {@link #getCustomMergeOption()}.
	 * 
	 * @return the import method which should be used.
	 */
	public int getMergeOption() {
		// Only -1 is mapped, to 1 (MERGE_REPLACE). Every other value, including other negatives
		// and the unset 0, is returned unchanged.
		if (mergeOption == MERGE_REPLACE_KEEP_CATEGORY_CONTAINMENTS)
			return -mergeOption;
		return mergeOption;
	}

	/**
	 * returns the custom import option, meaning it can be negative.
	 * 
	 * @return {@link #mergeOption}
	 */
	public int getCustomMergeOption() {
		return mergeOption;
	}

	/**
	 * Sets the merge option on {@link #mergeOption} which may be either custom (negative), or a
	 * simple import method.
	 * 
	 * See: {@link #mergeOption} for explanation
	 * 
	 * @param aMergeOption
	 */
	public void setMergeOption(int aMergeOption) {
		// No range check is made. Any int is stored, and only -1 is read as the custom
		// keep-category-containments option.
		mergeOption = aMergeOption;
	}

	public boolean isReplacePublishedSynonyms() {
		return replacePublishedSynonyms;
	}

	public void setReplacePublishedSynonyms(boolean aReplacePublishedSynonyms) {
		replacePublishedSynonyms = aReplacePublishedSynonyms;
	}

	/**
	 * This property when set will cause workflow rids to be assigned where they are missing.
	 * 
	 * @param flag
	 */
	public void setAssignWorkflowRidsForMissing(boolean flag) {
		assignWorkflowRidsForMissing = flag;

	}

	public boolean isAssignWorkflowRidsForMissing() {
		return assignWorkflowRidsForMissing;
	}

	/**
	 * DEFAULT is the starting value. A null passed here is stored as is, and getWorkflowAction
	 * then returns null.
	 */
	public void setWorkflowAction(ImportWorkflowAction flag) {
		workflowAction = flag;
	}

	public ImportWorkflowAction getWorkflowAction() {
		return workflowAction;
	}

}
