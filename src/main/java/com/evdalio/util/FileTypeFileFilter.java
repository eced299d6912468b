package com.evdalio.util;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A file chooser filter that shows folders and the files with one of the given extensions
 * (compared ignoring case; with or without the leading dot).
 */
public class FileTypeFileFilter extends FileFilter {

	private final String[] fExtensions;
	private final String fDescription;

	public FileTypeFileFilter(String extension) {
		this(new String[] { extension }, null);
	}

	public FileTypeFileFilter(String[] extensions) {
		this(extensions, null);
	}

	public FileTypeFileFilter(String extension, String description) {
		this(new String[] { extension }, description);
	}

	public FileTypeFileFilter(String[] extensions, String description) {
		fExtensions = new String[extensions.length];
		for (int i = 0; i < extensions.length; i++) {
			String ext = extensions[i];
			fExtensions[i] = (ext.startsWith(".") ? ext.substring(1) : ext).toLowerCase();
		}
		fDescription = description != null ? description : makeDescription(fExtensions);
	}

	public boolean accept(File file) {
		if (file == null) {
			return false;
		}
		if (file.isDirectory()) {
			return true;
		}
		return hasExtension(file.getName());
	}

	/**
	 * @return true if the file name ends with one of the extensions
	 */
	public boolean hasExtension(String fileName) {
		String name = fileName.toLowerCase();
		for (int i = 0; i < fExtensions.length; i++) {
			if (name.endsWith("." + fExtensions[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the first extension (without the dot)
	 */
	public String getDefaultExtension() {
		return fExtensions.length > 0 ? fExtensions[0] : "";
	}

	public String getDescription() {
		return fDescription;
	}

	private static String makeDescription(String[] extensions) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < extensions.length; i++) {
			buf.append(i == 0 ? "" : ", ").append("*.").append(extensions[i]);
		}
		return buf.toString();
	}
}
