package com.evdalio.xml.sax;

import com.evdalio.util.ExtendedException;

import java.io.CharArrayWriter;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * One node of a tracker network that a {@link SAXMapper} drives while it parses: a tracker is told
 * when an element it tracks starts ({@link #onStart}) and ends ({@link #onEnd}, with the text of
 * the element), and when a child element it tracks has ended and it is active again
 * ({@link #onReactivate}). {@link #track} wires the tracker for a child tag. The children of an
 * element whose tag no active tracker tracks are skipped with all their content.
 */
public class TagTracker
{
	private final Map fTrackers = new HashMap();

	public TagTracker()
	{
	}

	/**
	 * Makes the given tracker handle the child elements with the given tag name. The same tracker
	 * may be wired under several parents (and under itself, for recursive structures).
	 */
	public void track(String tagName, TagTracker tracker)
	{
		fTrackers.put(tagName, tracker);
	}

	/**
	 * @return the tracker for the child elements with the given tag name, or null
	 */
	public TagTracker getTracker(String tagName)
	{
		return (TagTracker) fTrackers.get(tagName);
	}

	/**
	 * Called when an element this tracker handles starts. Does nothing by default.
	 */
	public void onStart(String namespaceURI, String localName, String qName, Attributes attr)
		throws ExtendedException
	{
	}

	/**
	 * Called when an element this tracker handles ends.
	 *
	 * @param contents the character data directly inside the element
	 */
	public void onEnd(String namespaceURI, String localName, String qName, CharArrayWriter contents)
		throws ExtendedException
	{
	}

	/**
	 * Called when a tracked child element has ended and this tracker's element goes on.
	 */
	public void onReactivate() throws ExtendedException
	{
	}

	/**
	 * @return whether the attribute is "true" (ignoring case); false if it is missing
	 */
	public static boolean getBoolean(Attributes attr, String name)
	{
		return getBoolean(attr, name, false);
	}

	/**
	 * @return whether the attribute is "true" (ignoring case), or the default if it is missing
	 */
	public static boolean getBoolean(Attributes attr, String name, boolean defaultValue)
	{
		String value = attr.getValue(name);
		if (value == null || value.trim().length() == 0)
			return defaultValue;
		return Boolean.valueOf(value.trim()).booleanValue();
	}

	/**
	 * @return the attribute as an int, or the default if it is missing
	 * @throws NumberFormatException if the attribute is not an integer
	 */
	public static int getInt(Attributes attr, String name, int defaultValue)
	{
		String value = attr.getValue(name);
		if (value == null || value.trim().length() == 0)
			return defaultValue;
		return Integer.parseInt(value.trim());
	}
}
