/*
 * Parses the exception message table with DOM into a list of UserMessageData, one entry for each
 * direct msg child of the root, in document order. As a side effect, the root's prefix and suffix
 * texts are stored in static fields of UserMessageData, so they change for every user of that
 * class. readMsg builds each entry from the child elements of its msg, using childText and
 * parseDate.
 */
package com.evdalio.util.resources.config;

import com.evdalio.util.ExtendedException;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Reads the exception message table (see {@link ExceptionTags}) into {@link UserMessageData}
 * entries; also sets {@link UserMessageData#GlobalPrefix} and {@link UserMessageData#GlobalSuffix}.
 */
public class ExceptionMessageReader implements ExceptionTags
{
	public ExceptionMessageReader()
	{
	}

	/**
	 * @return the entries in document order. The stream is not closed.
	 */
	public List fromXML(InputStream in) throws ExtendedException
	{
		Document doc;
		try
		{
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		}
		catch (ParserConfigurationException e)
		{
			throw new ExtendedException("Cannot create an XML parser", e);
		}
		catch (SAXException e)
		{
			throw new ExtendedException("The exception message table is not valid XML: " + e.getMessage(), e);
		}
		catch (IOException e)
		{
			throw new ExtendedException("Cannot read the exception message table: " + e.getMessage(), e);
		}

		Element root = doc.getDocumentElement();
		// The globals are set before any msg is read, so they still change when a later msg
		// throws.
		UserMessageData.GlobalPrefix = childText(root, PREFIX);
		UserMessageData.GlobalSuffix = childText(root, SUFFIX);

		List result = new ArrayList();
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if (n instanceof Element && MSG.equals(n.getNodeName()))
				result.add(readMsg((Element) n));
		}
		return result;
	}

	private UserMessageData readMsg(Element msg) throws ExtendedException
	{
		String idStr = msg.getAttribute(ID);
		int id;
		try
		{
			// A missing id attribute reads as the empty string and fails here like any other
			// non-number.
			id = Integer.parseInt(idStr.trim());
		}
		catch (NumberFormatException e)
		{
			throw new ExtendedException("Message with a bad id: " + idStr, e);
		}
		UserMessageData data = new UserMessageData(id);
		data.setKey(childText(msg, KEY));
		data.setMsg(childText(msg, TEXT));
		data.setWebMsg(childText(msg, WEB_TEXT));
		data.setComment(childText(msg, COMMENT));
		data.setDeveloper(childText(msg, DEVELOPER));
		data.setParams(childText(msg, PARAMS));
		String used = childText(msg, USED);
		// An empty or absent flag means true. Otherwise only true, in any case, counts, so "yes"
		// gives false.
		data.setUsed(used.trim().length() == 0 || Boolean.valueOf(used.trim()).booleanValue());
		String user = childText(msg, USER);
		data.setShownToUser(user.trim().length() == 0 || Boolean.valueOf(user.trim()).booleanValue());
		Date created = parseDate(childText(msg, DATE_CREATED));
		if (created != null)
			data.setDateCreated(created);
		Date modified = parseDate(childText(msg, DATE_MODIFIED));
		// Without a readable modified date, the created date is used, as it stands after the step
		// above.
		data.setDateLastModified(modified != null ? modified : data.getDateCreated());
		return data;
	}

	private static Date parseDate(String text)
	{
		if (text.trim().length() == 0)
			return null;
		try
		{
			// DATE_FORMAT is one shared instance that keeps state while it parses, so each parse
			// holds its lock.
			synchronized (DATE_FORMAT)
			{
				return DATE_FORMAT.parse(text.trim());
			}
		}
		catch (ParseException e)
		{
			// A date that does not fit the format is treated like an absent one.
			return null;
		}
	}

	private static String childText(Element parent, String tag)
	{
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
		{
			// Only the first matching direct child counts, and deeper elements with the same tag
			// are not searched.
			if (n instanceof Element && tag.equals(n.getNodeName()))
				return n.getTextContent();
		}
		return "";
	}
}
