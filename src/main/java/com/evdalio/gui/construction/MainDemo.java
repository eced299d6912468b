/*
 * Gathers demo panels as tabs in one shared frame. The first call to add creates the frame, 600 by
 * 400 and shown at once, and each call then appends a tab.
 */
package com.evdalio.gui.construction;

import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * Main to supply the frame to all demo dialogs
 */
public class MainDemo implements Runnable {

	private JFrame fMainFrame;
	JTabbedPane fTabbedPane;
	private static MainDemo fInstance;

	static {
		fInstance = null;
	}

	private MainDemo() {

		fMainFrame = new JFrame("GUI Demo");
		fMainFrame.setSize(600, 400);

		fMainFrame.setResizable(true);

		fTabbedPane = new JTabbedPane(JTabbedPane.TOP);
		fMainFrame.getContentPane().add(fTabbedPane);

		fMainFrame.setVisible(true);
	}

	private void addTab(final String title, Component demoPanel) {
		fTabbedPane.add(title, demoPanel);
		fTabbedPane.revalidate();
		fTabbedPane.repaint();
	}

	static void add(String title, Component demoPanel) {

		if (fInstance == null) {
			fInstance = new MainDemo();
			// Thread.run executes the Runnable on the caller's thread without starting a new one,
			// and run has an empty body.
			new Thread(fInstance).run();
		}

		fInstance.addTab(title, demoPanel);
	}

	public void run() {
	}

}
