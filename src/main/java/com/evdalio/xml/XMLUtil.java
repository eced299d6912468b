package com.evdalio.xml;

import com.evdalio.util.log.ULog;
import com.evdalio.xml.sax.SAXXMLWriter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.xml.sax.Attributes;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * XML conversions: text to JDOM documents, documents to text, layout of XML text, and validation
 * against an XML schema.
 */
public class XMLUtil
{
	private static final Logger LOGGER = ULog.getLogger(XMLUtil.class);

	private XMLUtil()
	{
	}

	/**
	 * Lays XML text out with one element per line, indented by depth. Text content is kept as it
	 * is; only whitespace between elements is replaced. Text that is not well-formed XML is
	 * returned unchanged (and the problem logged).
	 */
	public static String autoLayout(String xml)
	{
		if (xml == null || xml.trim().length() == 0)
			return xml;
		try
		{
			return layout(xml);
		}
		catch (SAXException e)
		{
			LOGGER.warn("Cannot lay out XML that is not well formed: " + e.getMessage());
		}
		catch (IOException e)
		{
			LOGGER.warn("Cannot lay out XML: " + e.getMessage());
		}
		return xml;
	}

	/**
	 * Reads a JDOM document, without loading external DTDs unless validating.
	 *
	 * @param validate whether to validate against the document's DTD
	 */
	public static Document inputStreamToJDomDoc(Reader reader, boolean validate) throws JDOMException
	{
		SAXBuilder builder = new SAXBuilder(validate);
		if (!validate)
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		try
		{
			return builder.build(reader);
		}
		catch (IOException e)
		{
			throw new JDOMException("Could not read the XML: " + e.getMessage(), e);
		}
	}

	/**
	 * Reads a JDOM document (not validating).
	 */
	public static Document inputSource2JDomDoc(InputSource inputSource) throws SAXException, IOException
	{
		try
		{
			SAXBuilder builder = new SAXBuilder(false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			return builder.build(inputSource);
		}
		catch (JDOMException e)
		{
			throw new SAXException(e.getMessage(), e);
		}
	}

	/**
	 * @return the document as laid-out XML text
	 */
	public static String jdomDocument2String(Document doc) throws IOException, SAXException
	{
		StringWriter out = new StringWriter();
		new XMLOutputter(Format.getRawFormat()).output(doc, out);
		return layout(out.toString());
	}

	/**
	 * @return the DOM document as laid-out XML text
	 */
	public static String domDocument2String(org.w3c.dom.Document doc) throws SAXException, IOException
	{
		StringWriter out = new StringWriter();
		try
		{
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			if (doc.getDoctype() != null && doc.getDoctype().getSystemId() != null)
			{
				transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, doc.getDoctype().getSystemId());
				if (doc.getDoctype().getPublicId() != null)
					transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, doc.getDoctype().getPublicId());
			}
			transformer.transform(new DOMSource(doc), new StreamResult(out));
		}
		catch (TransformerException e)
		{
			throw new SAXException(e.getMessage(), e);
		}
		return layout(out.toString());
	}

	/**
	 * Validates a document against an XML schema.
	 *
	 * @return the problems found, as SAXParseExceptions (warnings, errors and fatal errors in the
	 * order met); empty if the document is valid
	 */
	public static List validateXML(InputStream xml, File xsdFile) throws SAXException, IOException
	{
		SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		Schema schema = factory.newSchema(xsdFile);
		Validator validator = schema.newValidator();
		final List problems = new ArrayList();
		validator.setErrorHandler(new ErrorHandler()
		{
			public void warning(SAXParseException e)
			{
				problems.add(e);
			}

			public void error(SAXParseException e)
			{
				problems.add(e);
			}

			public void fatalError(SAXParseException e)
			{
				problems.add(e);
			}
		});
		try
		{
			validator.validate(new StreamSource(xml));
		}
		catch (SAXParseException e)
		{
			// a fatal error stops the validation; it was reported above
			if (!problems.contains(e))
				problems.add(e);
		}
		return problems;
	}

	private static String layout(String xml) throws SAXException, IOException
	{
		StringWriter out = new StringWriter(xml.length() + xml.length() / 4);
		SAXXMLWriter writer = new SAXXMLWriter(out, true);
		LayoutHandler handler = new LayoutHandler(writer);
		try
		{
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(false);
			SAXParser parser = factory.newSAXParser();
			parser.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
			parser.parse(new InputSource(new StringReader(xml)), handler);
		}
		catch (ParserConfigurationException e)
		{
			throw new SAXException(e.getMessage(), e);
		}
		return out.toString();
	}

	/**
	 * Passes the parsed document to a pretty printing writer, dropping the whitespace-only text
	 * between elements (the old layout). Whitespace-only text of an element without child elements
	 * is kept.
	 */
	private static class LayoutHandler extends DefaultHandler2
	{
		private final SAXXMLWriter fWriter;
		private final StringBuffer fText = new StringBuffer();
		private boolean fInDTD;
		private boolean fHadChild;

		LayoutHandler(SAXXMLWriter writer)
		{
			fWriter = writer;
		}

		public void startDocument() throws SAXException
		{
			fWriter.startDocument();
		}

		public void endDocument() throws SAXException
		{
			fWriter.endDocument();
		}

		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
		{
			flushText(false);
			fWriter.startElement(uri, localName, qName, attributes);
			fHadChild = false;
		}

		public void endElement(String uri, String localName, String qName) throws SAXException
		{
			flushText(!fHadChild);
			fWriter.endElement(uri, localName, qName);
			fHadChild = true;
		}

		public void characters(char[] ch, int start, int length)
		{
			fText.append(ch, start, length);
		}

		public void ignorableWhitespace(char[] ch, int start, int length)
		{
			fText.append(ch, start, length);
		}

		public void processingInstruction(String target, String data) throws SAXException
		{
			flushText(false);
			fWriter.processingInstruction(target, data);
		}

		public void startDTD(String name, String publicId, String systemId) throws SAXException
		{
			fWriter.startDTD(name, publicId, systemId);
			fInDTD = true;
		}

		public void endDTD()
		{
			fInDTD = false;
		}

		public void startCDATA() throws SAXException
		{
			flushText(true);
			fWriter.startCDATA();
		}

		public void endCDATA() throws SAXException
		{
			flushText(true);
			fWriter.endCDATA();
		}

		public void comment(char[] ch, int start, int length) throws SAXException
		{
			if (fInDTD)
				return;
			flushText(false);
			fWriter.comment(ch, start, length);
		}

		public InputSource resolveEntity(String name, String publicId, String baseURI, String systemId)
		{
			// the layout needs no external DTD
			return new InputSource(new StringReader(""));
		}

		private void flushText(boolean keepWhitespace) throws SAXException
		{
			if (fText.length() == 0)
				return;
			String text = fText.toString();
			fText.setLength(0);
			if (!keepWhitespace && text.trim().length() == 0)
				return;
			fWriter.characters(text.toCharArray(), 0, text.length());
		}
	}
}
