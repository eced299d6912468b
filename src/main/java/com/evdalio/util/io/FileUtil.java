package com.evdalio.util.io;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * File and folder helpers.
 */
public final class FileUtil {

	private FileUtil() {
	}

	/**
	 * Deletes everything in the folder (files and subfolders) but keeps the folder.
	 *
	 * @return true if all was deleted (also if the folder does not exist)
	 */
	public static boolean deleteContent(File dir) {
		return deleteContent(dir, true);
	}

	/**
	 * Deletes the files of the folder, and with recursive its subfolders too.
	 *
	 * @return true if all was deleted
	 */
	public static boolean deleteContent(File dir, boolean recursive) {
		if (dir == null || !dir.isDirectory()) {
			return true;
		}
		boolean all = true;
		File[] files = dir.listFiles();
		if (files == null) {
			return false;
		}
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				if (recursive) {
					all &= deleteDirectory(files[i]);
				}
			}
			else {
				all &= files[i].delete();
			}
		}
		return all;
	}

	/**
	 * Deletes the folder with all it holds.
	 *
	 * @return true if it is gone
	 */
	public static boolean deleteDirectory(File dir) {
		if (dir == null || !dir.exists()) {
			return true;
		}
		deleteContent(dir, true);
		return dir.delete();
	}

	/**
	 * Copies the files (and subfolders) of the source folder into the target folder, which is
	 * created if needed.
	 *
	 * @param overwrite if false, files that exist in the target are kept
	 */
	public static void copyAllFiles(String srcDir, String targetDir, boolean overwrite) {
		copyAllFilesNoXCOPY(srcDir, targetDir, overwrite);
	}

	/**
	 * Like copyAllFiles, in Java (without calling a copy program of the system).
	 */
	public static void copyAllFilesNoXCOPY(String srcDir, String targetDir, boolean overwrite) {
		try {
			copyDir(new File(srcDir), new File(targetDir), overwrite);
		}
		catch (IOException e) {
			throw new IOUtil.ExtendedIOException(e);
		}
	}

	private static void copyDir(File src, File target, boolean overwrite) throws IOException {
		if (!src.isDirectory()) {
			throw new IOException("No such folder: " + src.getAbsolutePath());
		}
		if (!target.isDirectory() && !target.mkdirs()) {
			throw new IOException("Cannot create folder " + target.getAbsolutePath());
		}
		File[] files = src.listFiles();
		if (files == null) {
			return;
		}
		for (int i = 0; i < files.length; i++) {
			File to = new File(target, files[i].getName());
			if (files[i].isDirectory()) {
				copyDir(files[i], to, overwrite);
			}
			else if (overwrite || !to.exists()) {
				IOUtil.copy(files[i], to);
			}
		}
	}

	/**
	 * Copies the file; if the target is a folder, into that folder under the same name.
	 */
	public static void copyFile(File from, File to) throws IOException, InterruptedException {
		if (Thread.interrupted()) {
			throw new InterruptedException("Copy of " + from + " interrupted");
		}
		File target = to.isDirectory() ? new File(to, from.getName()) : to;
		IOUtil.copy(from, target);
	}

	/**
	 * @return the name without its last extension ("a.b.oml" gives "a.b")
	 */
	public static String removeFileExtension(String fileName) {
		return IOUtil.stripFileNameSuffix(fileName);
	}

	public static String getNameWithoutExtension(File file) {
		return removeFileExtension(file.getName());
	}

	/**
	 * Creates a new folder in the temporary folder of the system, named by the base and the
	 * first free version number (base_1, base_2, ...).
	 */
	public static File addVersionedDirUnderLocalTemp(String baseName) {
		File temp = new File(System.getProperty("java.io.tmpdir"));
		for (int version = 1;; version++) {
			File dir = new File(temp, baseName + "_" + version);
			if (!dir.exists()) {
				if (!dir.mkdirs()) {
					throw new IOUtil.ExtendedIOException("Cannot create folder " + dir.getAbsolutePath());
				}
				return dir;
			}
		}
	}

	/**
	 * @return the files with the given name in the folder and all its subfolders
	 */
	public static List getAllFiles(File dir, String fileName) {
		List<File> result = new ArrayList<File>();
		collect(dir, fileName, result);
		return result;
	}

	private static void collect(File dir, String fileName, List<File> result) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		Arrays.sort(files);
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				collect(files[i], fileName, result);
			}
			else if (files[i].getName().equals(fileName)) {
				result.add(files[i]);
			}
		}
	}

	/**
	 * @param extension with or without the dot
	 * @return the files of the folder with the extension (ignoring case), sorted by name
	 */
	public static File[] getFilesOfType(File dir, String extension) {
		final String suffix = "." + (extension.startsWith(".") ? extension.substring(1) : extension).toLowerCase();
		File[] files = dir.listFiles(new FileFilter() {
			public boolean accept(File file) {
				return file.isFile() && file.getName().toLowerCase().endsWith(suffix);
			}
		});
		if (files == null) {
			return new File[0];
		}
		Arrays.sort(files);
		return files;
	}
}
