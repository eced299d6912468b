/*
 * Declares the six toolbar actions a saveable view answers, plus Yes and No label constants.
 */
package com.evdalio.gui.fileSavePanel;

public interface Saveable {

	public static final String NO = "No"; //$NON-NLS-1$

	public static final String YES = "Yes"; //$NON-NLS-1$

	public abstract void save();

	public abstract void saveAll();

	public abstract void copy();

	public abstract void help();

	public abstract void reload();
	
	public abstract void execute();

}
