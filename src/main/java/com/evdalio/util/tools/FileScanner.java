package com.evdalio.util.tools;

import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.FilterStore;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.io.IOUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Scans the files under root folders for lines that hold given words.
 * <p>
 * A line matches a word if it matches the pattern with the word in place of {0}; without a
 * pattern, a line matches if it holds the word. Each match is recorded as
 * "file:line: text" under the file and under the word.
 */
public class FileScanner {

	private final List fRootPaths;
	private final List fExtensions;
	private final List fWords;
	private String fPattern;
	private Filter fFileFilter = FilterStore.ALL_ACCEPTING_FILTER;

	private final MultiMap fFile2Matches = new MultiListHashMap();
	private final MultiMap fWord2Matches = new MultiListHashMap();

	/**
	 * @param rootPaths the folders to scan (with their subfolders)
	 * @param extensions the file name endings to scan, e.g. ".java"
	 * @param words the words to look for
	 */
	public FileScanner(List rootPaths, List extensions, List words) {
		fRootPaths = rootPaths;
		fExtensions = extensions;
		fWords = words;
	}

	/**
	 * @param pattern a regular expression for a whole line, with {0} where the word goes
	 */
	public void setPattern(String pattern) {
		fPattern = pattern;
	}

	/**
	 * @param filter accepts the files (java.io.File) to scan
	 */
	public void setFileFilter(Filter filter) {
		fFileFilter = filter == null ? FilterStore.ALL_ACCEPTING_FILTER : filter;
	}

	public void scan() throws ExtendedException {
		fFile2Matches.clear();
		fWord2Matches.clear();
		Pattern[] patterns = new Pattern[fWords.size()];
		for (int i = 0; i < patterns.length; i++) {
			String word = String.valueOf(fWords.get(i));
			if (fPattern != null) {
				patterns[i] = Pattern.compile(StringUtil.applyPattern(fPattern, new String[] { word }));
			}
		}
		List files = new ArrayList();
		for (Iterator it = fRootPaths.iterator(); it.hasNext();) {
			collectFiles(new File(String.valueOf(it.next())), files);
		}
		for (int f = 0; f < files.size(); f++) {
			File file = (File) files.get(f);
			String[] lines = StringUtil.normalizeLineBreaks(IOUtil.toString(file)).split("\n");
			for (int l = 0; l < lines.length; l++) {
				String line = lines[l];
				for (int w = 0; w < patterns.length; w++) {
					String word = String.valueOf(fWords.get(w));
					if (word.length() == 0 || line.indexOf(word) < 0) {
						continue;
					}
					if (patterns[w] == null || patterns[w].matcher(line).matches()) {
						String match = file.getPath() + ":" + (l + 1) + ": " + line.trim();
						fFile2Matches.add(file, match);
						fWord2Matches.add(word, match);
					}
				}
			}
		}
	}

	private void collectFiles(File dir, List result) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		Arrays.sort(files);
		for (int i = 0; i < files.length; i++) {
			File file = files[i];
			if (file.isDirectory()) {
				collectFiles(file, result);
			}
			else if (hasExtension(file.getName()) && fFileFilter.accepts(file)) {
				result.add(file);
			}
		}
	}

	private boolean hasExtension(String name) {
		if (fExtensions == null || fExtensions.isEmpty()) {
			return true;
		}
		for (Iterator it = fExtensions.iterator(); it.hasNext();) {
			if (name.endsWith(String.valueOf(it.next()))) {
				return true;
			}
		}
		return false;
	}

	/** File (java.io.File) to its matches. */
	public MultiMap getFile2MatchesMap() {
		return fFile2Matches;
	}

	/** Word to its matches. */
	public MultiMap getWord2MatchesMap() {
		return fWord2Matches;
	}

	public String getMatchesByFileAsString() {
		StringBuffer buf = new StringBuffer();
		List files = new ArrayList(fFile2Matches.keySet());
		java.util.Collections.sort(files);
		for (int i = 0; i < files.size(); i++) {
			Object file = files.get(i);
			buf.append(file).append('\n');
			Collection matches = fFile2Matches.getValues(file);
			for (Iterator it = matches.iterator(); it.hasNext();) {
				buf.append('\t').append(it.next()).append('\n');
			}
		}
		return buf.toString();
	}
}
