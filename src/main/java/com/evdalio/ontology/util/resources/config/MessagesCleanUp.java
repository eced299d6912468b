package com.evdalio.ontology.util.resources.config;

import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.io.IOUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;

/**
 * Utility class used to remove/clean up unused constants and their corresponding key value pairs
 * in the properties files. The user needs to populate a text file with the constants that are to be
 * removed, one per line.
 */
public class MessagesCleanUp
{
	private static int indexOfConstant(String text, String constant)
	{
		int i = text.indexOf(constant);
		while (i != -1 && ((i > 0 && Character.isJavaIdentifierPart(text.charAt(i - 1)))
				|| (i + constant.length() < text.length() && Character.isJavaIdentifierPart(text.charAt(i + constant.length())))))
		{
			i = text.indexOf(constant, i + 1);
		}
		return i;
	}

	public static void main(String[] args) throws IOException, ExtendedException
	{
		FileReader fileReader = new FileReader("D:\\unsedConsts.txt");
		BufferedReader reader = new BufferedReader(fileReader);
		try
		{
		
		File javaFileReader = new File("D:\\MessageCleanup\\CoherenceConstants.java");
		FileInputStream javaFileStream = new FileInputStream(javaFileReader);
		// Both files are read whole into memory. All edits below are plain string searches and
		// replacements; neither the Java nor the XML is parsed.
		String javaFileAsString = IOUtil.toString(javaFileStream);		
		
		File xmlFileReader = new File("D:\\MessageCleanup\\coherence_constants.xml");
		FileInputStream xmlFileStream = new FileInputStream(xmlFileReader);
		String xmlFileAsString = IOUtil.toString(xmlFileStream);
		
				
			
			// Each line is used verbatim as the search text. Only its first occurrence as a whole
			// name in the Java text anchors the removal.
			for (String constant = reader.readLine(); constant != null; constant = reader.readLine())
			{ 	
				/**
				 * find the constant
				 */
				int i = indexOfConstant(javaFileAsString, constant);
				
				/**
				 * if found
				 */
				if (i != -1)
				{
					/**
					 * get the text from the beginning of the file to where the constant declaration
					 * first mentioned
					 */
					String beforeFoundText = javaFileAsString.substring(0, i);
					
					/**
					 * get the index of the ";" before the constant declaration
					 */
					int indexOfPrevious = beforeFoundText.lastIndexOf(";", i);
					
					/**
					 * get the index of the ";" at the end the text to be removed
					 */
					int indexOfNext = javaFileAsString.indexOf(";", i);
					
					/**
					 * from the above find the text of the 2 indexes to get the text that will be
					 * removed from the java file
					 */
					String textToRemove = javaFileAsString.substring(indexOfPrevious + 1, indexOfNext + 1);
					System.out.println("Text to remove = " + textToRemove);
					
					/**
					 * get the key of the message that will be used later to remove the key value
					 * pair in the xml file
					 */
					int begin = textToRemove.indexOf("getString(");
					// The key is the text between "getString(" and the first following ')'. The
					// quotes are stripped next, so getString("foo.key") gives foo.key.
					int end = textToRemove.indexOf(")", begin);
					
					// Only String constants are removed. Declarations without getString( are
					// printed, and both files are left unchanged for them.
					if (begin != -1 && end != -1)
					{
						String key = textToRemove.substring(begin + "getString(".length(), end);
						key = StringUtil.removeEnclosingDoubleQuotes(key);
						System.out.println("Key = " + key);
						
						/**
						 * replace here ALL occurrences of the text. If one wishes to remove all in the java and remove all in the xml
						 * then this is the best way to do that.
						 */
						javaFileAsString = StringUtil.replaceAllOccurences(javaFileAsString, textToRemove, "");
						
						/**
						 * remove the property tag and property attributes in the xml that are for the key of the removed text
						 * in java
						 */
						int keyIndex = xmlFileAsString.indexOf(key);
						if (keyIndex != -1)
						{
						// The property block runs from the "<property" before the key up to the
						// next "<property", so the whitespace after it is removed as well.
						int endOfPropIndex = xmlFileAsString.indexOf("<property", keyIndex);
						int beginOfPropIndex = xmlFileAsString.lastIndexOf("<property", keyIndex);
						
						/**
						 * Have to do this since the last property tag in the file does not have any property after it
						 * so the search above does not find any occurrence
						 */
						if(endOfPropIndex == -1)
						{
							endOfPropIndex = xmlFileAsString.indexOf("</properties", keyIndex);
						}
						String propToRemove = xmlFileAsString.substring(beginOfPropIndex, endOfPropIndex);
						System.out.println("Prop = " + propToRemove);
						// Every identical copy of the block is removed, not only the first.
						xmlFileAsString = StringUtil.replaceAllOccurences(xmlFileAsString, propToRemove, "");
						}
					}
				}
			}
			
			/**
			 * Results are outputted to a java file here not overwriting the actual file so will have to update by hand
			 */
			File newJavaFile = new File("D:/MessageCleanup/javaConstantsOutputFile.java");
			IOUtil.writeToFile(newJavaFile, javaFileAsString);
			
			
			File newXmlFile = new File("D:/MessageCleanup/xmlOutputFile.java");
			IOUtil.writeToFile(newXmlFile, xmlFileAsString);
		}
		finally
		{
			reader.close();
		}
		
	}
}
