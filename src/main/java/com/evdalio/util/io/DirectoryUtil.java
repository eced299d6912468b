package com.evdalio.util.io;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Directory helpers.
 */
public final class DirectoryUtil {

	private DirectoryUtil() {
	}

	/**
	 * Creates the directory (relative to the working directory) and its parents if needed.
	 */
	public static void ensureRelativeDirExists(String relativePath) {
		File dir = new File(relativePath);
		if (!dir.isDirectory() && !dir.mkdirs()) {
			throw new IOUtil.ExtendedIOException("Cannot create directory " + dir.getAbsolutePath());
		}
	}

	/**
	 * @param filter the files to take, or null for all
	 * @return the files of the directory (not of its subdirectories), sorted by name; empty if
	 * there is no such directory
	 */
	public static List getFilesInDirectory(String dirPath, FilenameFilter filter) {
		File dir = new File(dirPath);
		File[] files = dir.listFiles(filter);
		List<File> result = new ArrayList<File>();
		if (files != null) {
			Arrays.sort(files);
			for (int i = 0; i < files.length; i++) {
				if (files[i].isFile()) {
					result.add(files[i]);
				}
			}
		}
		return result;
	}

	/**
	 * @return the canonical absolute path of the path (relative to the working directory)
	 */
	public static String getAbsolutePath(String path) {
		File file = new File(path);
		try {
			return file.getCanonicalPath();
		}
		catch (IOException e) {
			return file.getAbsolutePath();
		}
	}
}
