/*
 * Scans source, XML and properties files under a root path for given words used in code-like or
 * markup-like contexts, and prints the matches grouped by file. The words come from a
 * newline-separated file, deduplicated in first-seen order. Before the scan, a file filter is
 * installed that skips ignored filenames and ModelDisplayBundle files. The filter reads
 * fIgnoredFilenames at scan time, so setIgnoredFilenames takes effect as long as it is called
 * before scanForWords.
 */
package com.evdalio.decoraters;

import com.evdalio.ontology.model.usage.CodeUsageInspector;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.tools.FileScanner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FindHardcodedModelUsage
{
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

  /**
   * Matches a whole line where the word follows one of " ) . > and is followed by one of " ( .
   * space newline tab / @ <. The {0} slot sits inside \Q...\E, so the word is matched literally.
   * For example, with the word getName the line "x.getName();" matches, while "mygetName" does
   * not.
   */
  private static final String PATTERN = "^.*[\\\"\\)\\.>]\\Q{0}\\E[\\\"\\(\\. \\\n\\\t/@<].*$";

  private final List fAllWords;

  private final String fRootPath;

  /**
   * Empty by default, so only the ModelDisplayBundle check excludes files.
   */
  private Set fIgnoredFilenames = Collections.EMPTY_SET;

  public FindHardcodedModelUsage(List allWords, String rootPath)
  {
    fAllWords = allWords;
    fRootPath = rootPath;
  }

  /**
   * Scans the files under the root path for the words and prints the matches.
   * 
   * @return the matches by file
   */
  MultiMap scanForWords() throws ExtendedException
  {
    System.out.println("======================================================");
    // Prints at most the first five words; an empty list prints "[]".
    System.out.println("First up to 5 words: " + "\n\t" + fAllWords.subList(0, Math.min(5, fAllWords.size())));

    FileScanner fileScanner = new FileScanner(Collections.singletonList(fRootPath), CollectionUtil.asList(new String[]
    {".java", ".xml", ".properties"}), fAllWords);
    fileScanner.setPattern(PATTERN);
    setIgnoreOfficialConstantsFiles(fileScanner);
    fileScanner.scan();

    // Both counts are key counts, so a word matched many times counts once.
    System.out.println("\n\nMatched " + fileScanner.getWord2MatchesMap().getKeyCount() + " words in " + fileScanner.getFile2MatchesMap().getKeyCount() + " files.");
    System.out.println("======================================================");
    System.out.println("=== Matches By File: ");
    System.out.println(fileScanner.getMatchesByFileAsString());

    return fileScanner.getFile2MatchesMap();
  }

  void setIgnoredFilenames(Set javaSrcFilenames)
  {
    fIgnoredFilenames = javaSrcFilenames;
  }

  private void setIgnoreOfficialConstantsFiles(FileScanner fileScanner)
  {
    fileScanner.setFileFilter(new Filter()
    {
      public boolean accepts(Object o)
      {
        File file = (File) o;
        String filename = file.getName();
        
        // For example, "ModelDisplayBundle_de.properties" is skipped, and so is any file named in
        // the ignored set.
        return !fIgnoredFilenames.contains(filename)
          && !filename.startsWith("ModelDisplayBundle");
      }
    });
  }

  private static List getWords(String pathname) throws ExtendedException
  {
    String wordStr = IOUtil.toString(new File(pathname));
    // Splits on "\n" or "\r\n", so CRLF files give the same words as LF files. Trailing empty
    // lines are dropped, but an empty file still gives one empty word.
    List words = Arrays.asList(wordStr.split("\r?\n"));
    // LinkedHashSet drops repeats but keeps the first-seen order of the words.
    words = new ArrayList(new LinkedHashSet(words)); // dedup
    return words;
  }

  public static void main(String[] args) throws ExtendedException
  {
    String pathname = "C:\\Documents and Settings\\jdoe\\.unicorn\\deco-cleanup\\removed-props.txt";
    List allWords = getWords(pathname);
    FindHardcodedModelUsage modelUsage = new FindHardcodedModelUsage(allWords, "E:/dev/8_1_2/iis_vob/");

    modelUsage.setIgnoredFilenames(getOfficiallyConsultedConstantFilenames());
    modelUsage.scanForWords();
  }

  /**
   * @return the filenames of those java files that use model symbols the
   *         officially recommended way (constants).
   */
  static Set getOfficiallyConsultedConstantFilenames()
  {
    Set classnames = CodeUsageInspector.getClassnamesWithModelConstants();
    Set javaSrcFilenames = new HashSet(16);

    for (Iterator iterator = classnames.iterator(); iterator.hasNext();)
    {
      String fqname = (String) iterator.next();
      // For example, "com.acme.Foo" becomes "Foo", and the set then holds "Foo.java"; classes in
      // different packages with the same simple name collapse into one entry.
      String name = StringUtil.lastPathElements(fqname, ".", 1); // simple name
      javaSrcFilenames.add(name + ".java");
    }
    return javaSrcFilenames;
  }
}
