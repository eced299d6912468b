package com.evdalio.xml.sax;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

/**
 * A SAX content handler that writes the events it gets as XML text: an XML declaration, a
 * document type declaration (from {@link #startDTD}), elements with escaped attributes and text,
 * comments and processing instructions. An element without content is written as an empty-element
 * tag. Pretty printing puts each element that is not inside text on a line of its own, indented by
 * its depth.
 */
public class SAXXMLWriter implements ContentHandler, LexicalHandler
{
	private static final String INDENT = "  ";

	private final Writer fOut;
	private final boolean fPretty;
	private final String fEncoding;

	/** Whether the start tag of the innermost open element still lacks its closing '>'. */
	private boolean fStartTagOpen;
	/** For each open element: whether it holds text (then no pretty printing inside it). */
	private final List fHasText = new ArrayList();
	/** Whether the innermost open element has a child element. */
	private boolean fHadChildElement;
	private boolean fInCDATA;

	public SAXXMLWriter(Writer out)
	{
		this(out, false);
	}

	public SAXXMLWriter(Writer out, boolean prettyPrint)
	{
		this(out, prettyPrint, "UTF-8");
	}

	/**
	 * @param encoding the encoding named in the XML declaration; it must be the one the writer
	 * encodes with
	 */
	public SAXXMLWriter(Writer out, boolean prettyPrint, String encoding)
	{
		fOut = out;
		fPretty = prettyPrint;
		fEncoding = encoding;
	}

	public Writer getWriter()
	{
		return fOut;
	}

	public void setDocumentLocator(Locator locator)
	{
	}

	public void startDocument() throws SAXException
	{
		fStartTagOpen = false;
		fHasText.clear();
		fHadChildElement = false;
		write("<?xml version=\"1.0\" encoding=\"" + fEncoding + "\"?>");
		if (fPretty)
			write("\n");
	}

	public void endDocument() throws SAXException
	{
		closeStartTag();
		write("\n");
		try
		{
			fOut.flush();
		}
		catch (IOException e)
		{
			throw new SAXException(e);
		}
	}

	public void startPrefixMapping(String prefix, String uri)
	{
	}

	public void endPrefixMapping(String prefix)
	{
	}

	public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException
	{
		closeStartTag();
		if (fHasText.size() > 0)
		{
			fHadChildElement = true;
			// no layout inside an element that holds text
			if (!((Boolean) fHasText.get(fHasText.size() - 1)).booleanValue())
				newLineAndIndent(fHasText.size());
		}
		String name = qName != null && qName.length() > 0 ? qName : localName;
		StringBuffer buf = new StringBuffer();
		buf.append('<').append(name);
		if (atts != null)
		{
			for (int i = 0; i < atts.getLength(); i++)
			{
				String attrName = atts.getQName(i);
				if (attrName == null || attrName.length() == 0)
					attrName = atts.getLocalName(i);
				buf.append(' ').append(attrName).append("=\"");
				escape(atts.getValue(i), true, buf);
				buf.append('"');
			}
		}
		write(buf.toString());
		fStartTagOpen = true;
		fHasText.add(Boolean.FALSE);
		fHadChildElement = false;
	}

	public void endElement(String uri, String localName, String qName) throws SAXException
	{
		String name = qName != null && qName.length() > 0 ? qName : localName;
		boolean hasText = ((Boolean) fHasText.remove(fHasText.size() - 1)).booleanValue();
		if (fStartTagOpen)
		{
			write("/>");
			fStartTagOpen = false;
		}
		else
		{
			if (fHadChildElement && !hasText)
				newLineAndIndent(fHasText.size());
			write("</" + name + ">");
		}
		fHadChildElement = true;
	}

	public void characters(char[] ch, int start, int length) throws SAXException
	{
		if (length == 0)
			return;
		closeStartTag();
		markText();
		if (fInCDATA)
		{
			write(new String(ch, start, length));
			return;
		}
		StringBuffer buf = new StringBuffer(length + 16);
		escape(new String(ch, start, length), false, buf);
		write(buf.toString());
	}

	public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException
	{
		characters(ch, start, length);
	}

	public void processingInstruction(String target, String data) throws SAXException
	{
		closeStartTag();
		write("<?" + target + (data != null && data.length() > 0 ? " " + data : "") + "?>");
	}

	public void skippedEntity(String name) throws SAXException
	{
		closeStartTag();
		write("&" + name + ";");
	}

	// ------------------------------------------------------------ LexicalHandler

	/**
	 * Writes the document type declaration; the public id may be null.
	 */
	public void startDTD(String name, String publicId, String systemId) throws SAXException
	{
		StringBuffer buf = new StringBuffer("<!DOCTYPE ").append(name);
		if (publicId != null)
			buf.append(" PUBLIC \"").append(publicId).append("\" \"").append(systemId).append('"');
		else if (systemId != null)
			buf.append(" SYSTEM \"").append(systemId).append('"');
		buf.append('>');
		write(buf.toString());
		if (fPretty)
			write("\n");
	}

	public void endDTD()
	{
	}

	public void startEntity(String name)
	{
	}

	public void endEntity(String name)
	{
	}

	public void startCDATA() throws SAXException
	{
		closeStartTag();
		markText();
		write("<![CDATA[");
		fInCDATA = true;
	}

	public void endCDATA() throws SAXException
	{
		fInCDATA = false;
		write("]]>");
	}

	public void comment(char[] ch, int start, int length) throws SAXException
	{
		closeStartTag();
		write("<!--" + new String(ch, start, length) + "-->");
	}

	// ------------------------------------------------------------ helpers

	private void markText()
	{
		if (fHasText.size() > 0)
			fHasText.set(fHasText.size() - 1, Boolean.TRUE);
	}

	private void closeStartTag() throws SAXException
	{
		if (fStartTagOpen)
		{
			write(">");
			fStartTagOpen = false;
		}
	}

	private void newLineAndIndent(int depth) throws SAXException
	{
		if (!fPretty)
			return;
		write("\n");
		for (int i = 0; i < depth; i++)
			write(INDENT);
	}

	private void write(String s) throws SAXException
	{
		try
		{
			fOut.write(s);
		}
		catch (IOException e)
		{
			throw new SAXException(e);
		}
	}

	/**
	 * Escapes the XML special characters; in attribute values also quotes and line breaks.
	 */
	static void escape(String s, boolean attribute, StringBuffer buf)
	{
		if (s == null)
			return;
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '&':
					buf.append("&amp;");
					break;
				case '<':
					buf.append("&lt;");
					break;
				case '>':
					buf.append("&gt;");
					break;
				case '"':
					buf.append(attribute ? "&quot;" : "\"");
					break;
				case '\n':
					buf.append(attribute ? "&#10;" : "\n");
					break;
				case '\r':
					buf.append("&#13;");
					break;
				case '\t':
					buf.append(attribute ? "&#9;" : "\t");
					break;
				default:
					if (c < 0x20)
						break; // not allowed in XML 1.0
					buf.append(c);
			}
		}
	}
}
