package com.evdalio.xml;

import com.evdalio.util.ExtendedException;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Runs XSLT transformations on XML text.
 */
public class XSLTExecutor
{
	private XSLTExecutor()
	{
	}

	/**
	 * @param xslt the stylesheet
	 * @param xml the source document
	 * @return the result of the transformation
	 * @throws ExtendedException if the stylesheet or the source is empty
	 */
	public static String execute(String xslt, String xml) throws TransformerException, IOException, ExtendedException
	{
		if (xslt == null || xslt.trim().length() == 0)
			throw new ExtendedException("No XSLT stylesheet given");
		if (xml == null || xml.trim().length() == 0)
			throw new ExtendedException("No XML source given");
		Transformer transformer = TransformerFactory.newInstance().newTransformer(new StreamSource(new StringReader(xslt)));
		StringWriter out = new StringWriter();
		try
		{
			transformer.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
		}
		finally
		{
			out.close();
		}
		return out.toString();
	}
}
