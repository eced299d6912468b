package com.evdalio.util;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Lets the user choose a file to save to. The extension is added when the user leaves it out,
 * and overwriting an existing file is confirmed.
 */
public class FileSaver {

	private JFrame fFrame;
	private String fExtension;
	private String fDescription;
	private String fTitle;
	private File fSaveFolder = new File(System.getProperty("user.home"));

	public void setFrame(JFrame frame) {
		fFrame = frame;
	}

	/**
	 * @param extension with or without the dot
	 */
	public void setExtension(String extension) {
		fExtension = extension == null ? null : (extension.startsWith(".") ? extension.substring(1) : extension);
	}

	public void setDescription(String description) {
		fDescription = description;
	}

	public void setTitle(String title) {
		fTitle = title;
	}

	public void setSaveFolder(File folder) {
		fSaveFolder = folder;
	}

	/**
	 * Shows the chooser with the default file name.
	 *
	 * @return the chosen file (with the extension), or null if the user cancelled
	 */
	public File getFileForSave(String defaultName) {
		JFileChooser chooser = new JFileChooser(fSaveFolder);
		if (fTitle != null) {
			chooser.setDialogTitle(fTitle);
		}
		if (fExtension != null) {
			chooser.setFileFilter(new FileTypeFileFilter(fExtension, fDescription));
		}
		if (!StringUtil.isEmpty(defaultName, true)) {
			chooser.setSelectedFile(new File(fSaveFolder, withExtension(defaultName)));
		}
		while (true) {
			if (chooser.showSaveDialog(fFrame) != JFileChooser.APPROVE_OPTION) {
				return null;
			}
			File file = chooser.getSelectedFile();
			if (file == null) {
				return null;
			}
			file = new File(file.getParentFile(), withExtension(file.getName()));
			if (!file.exists()
			    || JOptionPane.showConfirmDialog(fFrame, "The file " + file.getName() + " exists. Replace it?", fTitle,
			        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				fSaveFolder = file.getParentFile();
				return file;
			}
		}
	}

	private String withExtension(String name) {
		if (fExtension == null || name.toLowerCase().endsWith("." + fExtension.toLowerCase())) {
			return name;
		}
		return name + "." + fExtension;
	}
}
