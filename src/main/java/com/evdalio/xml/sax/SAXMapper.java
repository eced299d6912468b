package com.evdalio.xml.sax;

import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Maps an XML document to an object through a network of {@link TagTracker}s.
 * <p>
 * Template methods: {@link #createTagTrackerNetwork()} builds the network and returns its root
 * tracker (it is called once, by the constructor, so a subclass must not rely on its own field
 * initializers there); {@link #onNewDocument()} resets the state before each document;
 * {@link #getMappedObject()} gives the result after the document was read.
 * The root tracker stands for the document: it tracks the document element.
 * Sub-mappers ({@link #addSubMapper}) hang their trackers into this network; they are told about
 * each new document, and their read errors are part of {@link #getErrors()}.
 */
public abstract class SAXMapper
{
	private static final Logger LOGGER = ULog.getLogger(SAXMapper.class);

	private static final TagTracker SKIPPING = new TagTracker();

	private final TagTracker fRoot;
	private final List fSubMappers = new ArrayList();
	private final List fErrors = new ArrayList();
	private ExtendedException fReadException;

	protected SAXMapper()
	{
		fRoot = createTagTrackerNetwork();
	}

	/**
	 * @return the root of the tracker network; its children are the possible document elements
	 */
	public abstract TagTracker createTagTrackerNetwork();

	/**
	 * @return the object the last document was mapped to
	 */
	public abstract Object getMappedObject();

	/**
	 * Called before each document is read.
	 */
	public abstract void onNewDocument();

	/**
	 * Registers a sub-mapper whose trackers are part of this mapper's network.
	 */
	public void addSubMapper(SAXSubMapper subMapper)
	{
		fSubMappers.add(subMapper);
	}

	/**
	 * Records a read error that does not stop the reading.
	 */
	public void addError(SAXReadError error)
	{
		fErrors.add(error);
	}

	/**
	 * @return the read errors of this mapper and its sub-mappers, in that order
	 */
	public Collection getErrors()
	{
		List all = new ArrayList(fErrors);
		for (int i = 0; i < fSubMappers.size(); i++)
			all.addAll(((SAXMapper) fSubMappers.get(i)).getErrors());
		return all;
	}

	/**
	 * Forgets the read errors of this mapper and its sub-mappers.
	 */
	public void clearErrors()
	{
		fErrors.clear();
		for (int i = 0; i < fSubMappers.size(); i++)
			((SAXMapper) fSubMappers.get(i)).clearErrors();
	}

	/**
	 * Reads a document. The stream is not closed.
	 *
	 * @return the mapped object
	 * @throws ExtendedException if the document cannot be read, or a tracker threw it
	 */
	public Object fromXML(InputStream in) throws ExtendedException
	{
		return fromXML(new InputSource(in));
	}

	/**
	 * Reads a document. The reader is not closed.
	 */
	public Object fromXML(Reader reader) throws ExtendedException
	{
		return fromXML(new InputSource(reader));
	}

	private Object fromXML(InputSource inputSource) throws ExtendedException
	{
		fReadException = null;
		Object result = fromXMLWithExceptionHandling(inputSource);
		ExtendedException e = fReadException;
		fReadException = null;
		if (e != null)
			throw e;
		return result;
	}

	/**
	 * Reads the document and maps it. A failure is kept, so that {@link #fromXML} throws it after
	 * this method returned, and null is returned. Subclasses may add checks after the reading.
	 */
	protected Object fromXMLWithExceptionHandling(InputSource inputSource)
	{
		try
		{
			parse(inputSource);
			return getMappedObject();
		}
		catch (SAXException e)
		{
			Exception cause = e.getException();
			if (cause instanceof ExtendedException)
				fReadException = (ExtendedException) cause;
			else
				fReadException = new ExtendedException(describe(e), cause != null ? cause : e);
		}
		catch (IOException e)
		{
			fReadException = new ExtendedException("Cannot read the XML document: " + e.getMessage(), e);
		}
		catch (ParserConfigurationException e)
		{
			fReadException = new ExtendedException("Cannot create an XML parser: " + e.getMessage(), e);
		}
		LOGGER.debug("Reading failed", fReadException);
		return null;
	}

	private static String describe(SAXException e)
	{
		String msg = "The XML document cannot be read: " + e.getMessage();
		if (e instanceof SAXParseException)
		{
			SAXParseException pe = (SAXParseException) e;
			msg += " (line " + pe.getLineNumber() + ", column " + pe.getColumnNumber() + ")";
		}
		return msg;
	}

	private void parse(InputSource inputSource)
		throws SAXException, IOException, ParserConfigurationException
	{
		for (int i = 0; i < fSubMappers.size(); i++)
			((SAXMapper) fSubMappers.get(i)).onNewDocument();
		onNewDocument();
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(false);
		factory.setValidating(false);
		factory.newSAXParser().parse(inputSource, new TrackingHandler(fRoot));
	}

	/**
	 * Drives the trackers: keeps the stack of the active trackers and of the text of the open
	 * elements.
	 */
	private static class TrackingHandler extends DefaultHandler
	{
		private final List fTrackers = new ArrayList();
		private final List fContents = new ArrayList();

		TrackingHandler(TagTracker root)
		{
			fTrackers.add(root);
			fContents.add(new CharArrayWriter());
		}

		public void startElement(String uri, String localName, String qName, Attributes attributes)
			throws SAXException
		{
			String name = localName == null || localName.length() == 0 ? qName : localName;
			TagTracker parent = (TagTracker) fTrackers.get(fTrackers.size() - 1);
			TagTracker tracker = parent == SKIPPING ? null : parent.getTracker(name);
			if (tracker == null)
				tracker = SKIPPING;
			fTrackers.add(tracker);
			fContents.add(new CharArrayWriter());
			if (tracker != SKIPPING)
			{
				try
				{
					tracker.onStart(uri, name, qName, attributes);
				}
				catch (ExtendedException e)
				{
					throw new SAXException(e);
				}
			}
		}

		public void endElement(String uri, String localName, String qName) throws SAXException
		{
			String name = localName == null || localName.length() == 0 ? qName : localName;
			TagTracker tracker = (TagTracker) fTrackers.remove(fTrackers.size() - 1);
			CharArrayWriter contents = (CharArrayWriter) fContents.remove(fContents.size() - 1);
			if (tracker == SKIPPING)
				return;
			try
			{
				tracker.onEnd(uri, name, qName, contents);
				TagTracker parent = (TagTracker) fTrackers.get(fTrackers.size() - 1);
				if (parent != SKIPPING)
					parent.onReactivate();
			}
			catch (ExtendedException e)
			{
				throw new SAXException(e);
			}
		}

		public void characters(char[] ch, int start, int length)
		{
			((CharArrayWriter) fContents.get(fContents.size() - 1)).write(ch, start, length);
		}

		public void ignorableWhitespace(char[] ch, int start, int length)
		{
			characters(ch, start, length);
		}

		public InputSource resolveEntity(String publicId, String systemId)
		{
			// external DTDs are not needed for mapping and may not be reachable
			return new InputSource(new java.io.StringReader(""));
		}
	}
}
