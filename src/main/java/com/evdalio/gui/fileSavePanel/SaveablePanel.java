/*
 * Base panel for the center area of FileSavePanel, in which every Saveable action throws
 * InternalError. A subclass must override each action whose button it shows; calling any other
 * action fails with that error.
 */
package com.evdalio.gui.fileSavePanel;

import javax.swing.JPanel;

public abstract class SaveablePanel extends JPanel implements Saveable {
	/**
	 * Not implemented
	 */
	public void save() {
		throw new InternalError("Not yet implemented");
	}

	/**
	 * Not implemented
	 */
	public void saveAll() {
		throw new InternalError("Not yet implemented");
	}

	/**
	 * Not implemented
	 */
	public void copy() {
		throw new InternalError("Not yet implemented");
	}

	/**
	 * Not implemented
	 */
	public void help() {
		throw new InternalError("Not yet implemented");
	}

	/**
	 * Not implemented
	 */
	public void reload() {
		throw new InternalError("Not yet implemented");
	}
	
	/**
	 * Not implemented
	 */
	public void execute() {
		throw new InternalError("Not yet implemented");
	}


}
