package com.evdalio.util;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 * Lets the user choose a file to open. The folder of the last chosen file is offered next time.
 */
public class FileOpener {

	private final FileTypeFileFilter fFilter;
	private JFrame fFrame;
	private File fDefaultFolder;
	private String fApproveButtonText;
	private char fApproveButtonMnemonic;

	/**
	 * @param extension the extension of the files to offer (with or without the dot)
	 */
	public FileOpener(String extension) {
		this(new FileTypeFileFilter(extension));
	}

	public FileOpener(FileTypeFileFilter filter) {
		fFilter = filter;
	}

	public void setFrame(JFrame frame) {
		fFrame = frame;
	}

	public void setDefaultFolder(File folder) {
		fDefaultFolder = folder;
	}

	public void setApproveButtonText(String text) {
		fApproveButtonText = text;
	}

	public void setApproveButtonMnemonic(char mnemonic) {
		fApproveButtonMnemonic = mnemonic;
	}

	/**
	 * Shows the chooser.
	 *
	 * @return the chosen file, or null if the user cancelled
	 */
	public File getFileToOpen() {
		JFileChooser chooser = new JFileChooser(fDefaultFolder);
		if (fFilter != null) {
			chooser.setFileFilter(fFilter);
		}
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		if (fApproveButtonText != null) {
			chooser.setApproveButtonText(fApproveButtonText);
		}
		if (fApproveButtonMnemonic != 0) {
			chooser.setApproveButtonMnemonic(fApproveButtonMnemonic);
		}
		int result = fApproveButtonText != null ? chooser.showDialog(fFrame, fApproveButtonText) : chooser.showOpenDialog(fFrame);
		if (result != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		File file = chooser.getSelectedFile();
		if (file != null) {
			fDefaultFolder = file.getParentFile();
		}
		return file;
	}
}
