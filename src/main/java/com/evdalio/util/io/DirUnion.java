package com.evdalio.util.io;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Several directories seen as one: a file name is looked up in the directories in their order,
 * and the first directory that has it wins.
 */
public class DirUnion {

	private final List<File> fDirs;

	public DirUnion(List dirs) {
		fDirs = new ArrayList<File>(dirs);
	}

	public int size() {
		return fDirs.size();
	}

	public File getDir(int index) {
		return fDirs.get(index);
	}

	/**
	 * @return the file of the first directory that has it, or null
	 */
	public File getFile(String fileName) {
		for (int i = 0; i < fDirs.size(); i++) {
			File file = new File(fDirs.get(i), fileName);
			if (file.exists()) {
				return file;
			}
		}
		return null;
	}

	/**
	 * @param filter the files to take, or null for all
	 * @return file name to file, over all directories (the first directory wins), in the order
	 * of the directories
	 */
	public Map getFilenames(FilenameFilter filter) {
		Map<String, File> result = new LinkedHashMap<String, File>();
		for (int i = 0; i < fDirs.size(); i++) {
			File dir = fDirs.get(i);
			String[] names = dir.list(filter);
			if (names == null) {
				continue;
			}
			java.util.Arrays.sort(names);
			for (int j = 0; j < names.length; j++) {
				if (!result.containsKey(names[j])) {
					result.put(names[j], new File(dir, names[j]));
				}
			}
		}
		return result;
	}

	public String toString() {
		return "DirUnion" + fDirs;
	}
}
