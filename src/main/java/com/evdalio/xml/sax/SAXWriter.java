package com.evdalio.xml.sax;

import java.io.IOException;
import java.io.Writer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Base of the writers that produce XML as SAX events: a subclass writes its document in
 * {@link #writeXML()} with {@link #startElement}, {@link #addText} and {@link #endElement}; the
 * events go to the handler, a {@link SAXXMLWriter}. {@link #write(Writer)} writes a whole document;
 * a writer that shares another writer's handler ({@link #setHandler}) writes into that document.
 * Namespaces are not used: the local name is the element name.
 */
public abstract class SAXWriter
{
	private SAXXMLWriter fHandler;

	public SAXWriter()
	{
	}

	public SAXWriter(SAXXMLWriter handler)
	{
		fHandler = handler;
	}

	public SAXXMLWriter getHandler()
	{
		return fHandler;
	}

	public void setHandler(SAXXMLWriter handler)
	{
		fHandler = handler;
	}

	/**
	 * Writes the content of the document through the handler.
	 */
	public abstract void writeXML() throws SAXException;

	/**
	 * @return whether {@link #write(Writer)} lays the document out with line breaks and indentation
	 */
	protected boolean isPrettyPrint()
	{
		return false;
	}

	/**
	 * Writes a whole document to the writer, which is flushed but not closed. The handler is then
	 * the one writing to it.
	 */
	public void write(Writer out) throws SAXException, IOException
	{
		SAXXMLWriter handler = new SAXXMLWriter(out, isPrettyPrint());
		setHandler(handler);
		handler.startDocument();
		writeXML();
		handler.endDocument();
		out.flush();
	}

	/**
	 * @return the name of this writer, for messages
	 */
	public String getName()
	{
		return getClass().getName();
	}

	/**
	 * Writes a document type declaration for an external DTD.
	 *
	 * @param rootElement the name of the document element
	 * @param publicId the public id, or null
	 * @param systemId the file or URL of the DTD
	 */
	public void addExternalDTDRef(String rootElement, String publicId, String systemId) throws SAXException
	{
		checkHandler();
		fHandler.startDTD(rootElement, publicId, systemId);
		fHandler.endDTD();
	}

	/**
	 * Starts an element; attributes may be null.
	 */
	public void startElement(String nameSpaceURI, String localName, Attributes attr) throws SAXException
	{
		checkHandler();
		fHandler.startElement(nameSpaceURI == null ? "" : nameSpaceURI, localName, localName,
			attr == null ? new AttributesImpl() : attr);
	}

	public void endElement(String nameSpaceURI, String localName) throws SAXException
	{
		checkHandler();
		fHandler.endElement(nameSpaceURI == null ? "" : nameSpaceURI, localName, localName);
	}

	/**
	 * Writes text inside the current element; null writes nothing.
	 */
	public void addText(String text) throws SAXException
	{
		checkHandler();
		if (text != null)
			fHandler.characters(text.toCharArray(), 0, text.length());
	}

	/**
	 * Adds an attribute (of type CDATA, without namespace). A null value adds nothing, since XML
	 * cannot tell it from a missing attribute.
	 */
	public static void addAttr(AttributesImpl attr, String name, String value)
	{
		if (value == null)
			return;
		attr.addAttribute("", name, name, "CDATA", value);
	}

	private void checkHandler()
	{
		if (fHandler == null)
			throw new IllegalStateException("No handler set for " + getName());
	}
}
