/*
 * Turns the XML property table into a UProperties set: read() opens the class path table and
 * passes the stream to fromXML. fromXML parses it with DOM and hands each direct property child of
 * the root element to readProperty. readProperty collects the key, an optional comment and a typed
 * value element, and toValue converts the text to the Java type that element names. Every problem
 * with the XML or a value is thrown as an ExtendedException.
 */
package com.evdalio.util.resources.config;

import com.evdalio.util.ExtendedException;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Reads configuration properties from their XML form (see {@link ConfigXMLTags}); the writer is
 * ConfigPropertiesWriter.
 */
public class ConfigPropertiesReader implements ConfigXMLTags
{
	/** Class path of the application's configuration table. */
	public static final String CONFIG_RESOURCE = "/resources/coherence_constants.xml";

	public ConfigPropertiesReader()
	{
	}

	/**
	 * Reads the application's table {@link #CONFIG_RESOURCE} from the class path.
	 */
	public UProperties read() throws ExtendedException
	{
		InputStream in = ConfigPropertiesReader.class.getResourceAsStream(CONFIG_RESOURCE);
		// A missing resource gives a null stream, so it is reported here instead of as a parse
		// failure.
		if (in == null)
			throw new ExtendedException("The configuration table " + CONFIG_RESOURCE + " is not on the class path");
		try
		{
			return fromXML(in);
		}
		finally
		{
			// The close runs after fromXML returns or throws, and a failing close cannot hide that
			// result or error.
			try
			{
				in.close();
			}
			catch (IOException e)
			{
				// already read
			}
		}
	}

	/**
	 * Reads the properties in document order. The stream is not closed.
	 */
	public UProperties fromXML(InputStream in) throws ExtendedException
	{
		Document doc;
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			doc = factory.newDocumentBuilder().parse(in);
		}
		catch (ParserConfigurationException e)
		{
			throw new ExtendedException("Cannot create an XML parser", e);
		}
		catch (SAXException e)
		{
			throw new ExtendedException("The configuration properties are not valid XML: " + e.getMessage(), e);
		}
		catch (IOException e)
		{
			throw new ExtendedException("Cannot read the configuration properties: " + e.getMessage(), e);
		}

		UProperties props = new UProperties();
		Element root = doc.getDocumentElement();
		// Only direct children of the root are scanned, and the root's own tag is not checked. A
		// repeated key replaces the earlier property, because addProperty keeps one property per
		// key.
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (n instanceof Element && PROPERTY.equals(n.getNodeName()))
				props.addProperty(readProperty((Element) n));
		}
		return props;
	}

	private UProperty readProperty(Element propElement) throws ExtendedException
	{
		// Without a key attribute, DOM returns the empty string, so the property is stored under
		// that key.
		String key = propElement.getAttribute(KEY);
		String comment = null;
		UPropertyValueType type = null;
		String text = null;
		for (Node n = propElement.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (!(n instanceof Element))
				continue;
			String tag = n.getNodeName();
			if (COMMENT.equals(tag))
			{
				comment = n.getTextContent();
				continue;
			}
			// Each value element overwrites type and text, so when there are several value
			// elements the last one wins.
			type = UPropertyValueType.getByTag(tag);
			if (type == null)
				throw new ExtendedException("Unknown value tag <" + tag + "> of property " + key);
			text = n.getTextContent();
		}
		if (type == null)
			throw new ExtendedException("Property " + key + " has no value");
		return new UProperty(key, toValue(key, type, text), comment, type);
	}

	private static Object toValue(String key, UPropertyValueType type, String text) throws ExtendedException
	{
		try
		{
			// The text is trimmed first, so " 12 " gives 12, while "1.5" under an integer tag
			// throws the NumberFormatException caught below.
			if (type == UPropertyValueType.INTEGER)
				return Integer.valueOf(text.trim());
			if (type == UPropertyValueType.FLOAT)
				return Float.valueOf(text.trim());
			// Boolean.valueOf never throws: any text other than true, in any case, gives false.
			if (type == UPropertyValueType.BOOLEAN)
				return Boolean.valueOf(text.trim());
			if (type == UPropertyValueType.CHAR)
			{
				// Character text is not trimmed, so " x" gives a blank.
				if (text.length() == 0)
					throw new ExtendedException("Property " + key + " has an empty character value");
				return Character.valueOf(text.charAt(0));
			}
			if (type == UPropertyValueType.ICON)
				return text.trim();
			return text;
		}
		catch (NumberFormatException e)
		{
			throw new ExtendedException("Property " + key + " has a bad " + type + " value: " + text, e);
		}
	}
}
