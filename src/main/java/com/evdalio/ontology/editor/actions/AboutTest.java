/*
 * Checks that the about dialog can be built for a fresh frame; the test passes whenever
 * getInstance throws nothing, since its result is not inspected.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.editor.dialogs.AboutDialog;

import java.io.IOException;

import javax.swing.JFrame;

import junit.framework.TestCase;

/**
 * Tests creation of the about dialog.
 *
 */
public class AboutTest extends TestCase {
	/**
	 * @param name
	 */
	public AboutTest(String name) {
		super(name);
	}
	
	public void testAbout() throws IOException {
        JFrame frame = new JFrame();
        AboutDialog.getInstance(frame);     
	}
}
