package com.ibm.bg.api.v3.rest.servlet.utils;

import com.ibm.bg.api.v3.model.impl.ErrorResourceImpl;
import com.ibm.bg.api.v3.model.impl.xml.XStreamSerializer;
import com.ibm.bg.api.v3.service.impl.BGAPILogger;
import com.ibm.bg.api.v3.utils.GlossaryAPIConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.rmi.RemoteException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Utility class for servlet classes
 * 
 */
public class ServletUtils {
	private static final Logger LOGGER = BGAPILogger.getLogger(ServletUtils.class);
	
	public static final String XML_TYPE = "application/xml;charset=UTF-8";
	public static final String UTF8_ENCODING = "UTF-8";
	
	public static final String ID_PARAM = "id";
	public static final String DATA_PARAM = "data";

	/** Class path folder of the schemas that requests are validated against */
	public static final String XSD_PATH = "/com/ibm/bg/api/v3/rest/xsd/";


	/**
	 * set headers in the response object, so that later response can be sent according to these headers
	 * 
	 * @param response	the response object 
	 */
	public static void setResponseHeaders(HttpServletResponse response){
		response.setCharacterEncoding(UTF8_ENCODING);
		response.setContentType(XML_TYPE);	
	}

	/**
	 * Content length is set only for positive lengths; 0 or a negative value leaves it unset.
	 */
	public static void setResponseHeaders(HttpServletResponse response, int length){
		response.setCharacterEncoding(UTF8_ENCODING);
		response.setContentType(XML_TYPE);
		
		if(length > 0)
			response.setContentLength(length);
	}

	public static void sendErrorResourceResponse(String errorType, String errorMessage, HttpServletRequest req, HttpServletResponse response) throws IOException{
		sendErrorResourceResponse(errorType, errorMessage, null, req, response);
	}

	
	/**
	 * Logs the error, then writes it as an XML ErrorResource. Exception type and stack trace
	 * appear in both only when t is non-null.
	 */
	public static void sendErrorResourceResponse(String errorType, String errorMessage, Throwable t, HttpServletRequest req, HttpServletResponse response) throws IOException{
		String stack = null;
		if(t!=null)
			stack = getStackTraceString(t);
		
		StringBuffer errorBuffer = new StringBuffer();	
		errorBuffer.append("Error occurred: " + errorType + "; \n");
		errorBuffer.append("Message: " + errorMessage + "; \n");
		if(t!=null){
			errorBuffer.append("Exception type: " + t.getClass().getName() + "; \n");
			errorBuffer.append("Stack Trace: \n" + stack);
		}	
		
		LOGGER.error("ERROR in REST-API:\n" + errorBuffer);
		
		ErrorResourceImpl err = new ErrorResourceImpl();
		err.setErrorType(errorType);
		err.setErrorMessage(errorMessage);
		if(t!=null){
			err.setExceptionType(	t.getClass().getName());
			err.setStackTrace(stack);
		}

		// The buffer size must be set before any content is written, so this comes before
		// setContent.
		response.setBufferSize(10000);
		// The status below is chosen by an exact, case-sensitive match on errorType, which must
		// not be null. Any other text gives 500.
		ServletUtils.setResponseHeaders(response);
		
		// set the status
		if(errorType.equals("Bad request"))
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);		
		else if(errorType.equals("Authorization failed"))
			response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);  
		else if(errorType.equals("Unsupported operation"))
			response.setStatus(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
		else if(errorType.equals("Not found"))
			response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		else
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		
	
		String xmlResponse = getXStreamSerializer().toXML(err);

		ServletUtils.setContent(response, xmlResponse);	
	}
	
	/**
	 * A class with no XSD entry in the serializer's map throws IllegalArgumentException instead of
	 * skipping validation.
	 */
	public static void validateXML(String xml, Class resourceClass) throws SAXException, IOException, ParserConfigurationException{
		Map<Class,String> class2xsd = getXStreamSerializer().getClass2XsdMap();
		if(class2xsd.containsKey(resourceClass)){
			ServletUtils.validateXML(xml, class2xsd.get(resourceClass));
		} 
		else
			throw new IllegalArgumentException("missing XSD definition for class: " + resourceClass);		
	}
	
	/**
	 * Validate input xml against the given input xsd schema
	 * @param xml
	 * @param schemaUrl - specifies the XSD to be used for validation
	 * @throws SAXException	
	 * @throws IOException	
	 * @throws ParserConfigurationException	
	 */
	public static void validateXML(String xml, String schemaUrl) throws SAXException, IOException, ParserConfigurationException{
		DocumentBuilder builder = getBuilder(getXsdSource(schemaUrl));

		InputSource is = new InputSource(new StringReader(xml));
		builder.parse(is);
	}

	/**
	 * Rethrowing from error and fatalError makes builder.parse stop at the first schema or
	 * well-formedness problem, so validateXML reports invalid input as a SAXParseException.
	 */
	private static class Validator extends DefaultHandler {
		public boolean validationError = false;
		public SAXParseException saxParseException = null;

		public Validator() {
			super();
		}

		@Override
		public void error(SAXParseException exception)
		throws SAXException {
			validationError = true;
			saxParseException = exception;

			System.err.println("Error: " + exception.getMessage() );
			exception.printStackTrace(System.err);

			throw exception;
		}

		@Override
		public void fatalError(SAXParseException exception)
		throws SAXException {
			validationError = true;
			saxParseException = exception;

			System.err.println("Fatal Error: " + exception.getMessage());
			exception.printStackTrace(System.err);

			throw exception;
		}

		/**
		 * Warnings are ignored and never stop the parse.
		 */
		@Override
		public void warning(SAXParseException exception)
		throws SAXException {
		}
	}

	
	/**
	 * Return a DocumentBuilder that uses the XSD at the specified URL
	 * @param schemaUrl - specifies the XSD to be used by this builder
	 * @return a validating document builder
	 * @throws ParserConfigurationException
	 */
	/**
	 * The schema of the given name, read from the xsd folder on the class path. A name with no
	 * such resource throws IllegalArgumentException.
	 */
	private static InputSource getXsdSource(String xsdName) {
		InputStream xsd = ServletUtils.class.getResourceAsStream(XSD_PATH + xsdName);
		if(xsd == null)
			throw new IllegalArgumentException("missing XSD resource: " + xsdName);
		InputSource source = new InputSource(xsd);
		source.setSystemId(xsdName);
		return source;
	}

	private static DocumentBuilder getBuilder(InputSource schemaUrl) throws ParserConfigurationException {
		DocumentBuilderFactory factory = null;
		factory = DocumentBuilderFactory.newInstance();

		// Set up factory, and get a document builder
		factory.setNamespaceAware(true);
		// setValidating together with the schemaLanguage attribute validates against the XSD given
		// in schemaSource. These must be set on the factory before newDocumentBuilder is called.
		factory.setValidating(true);
		// do not resolve external entities declared in the input document
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setAttribute( "http://java.sun.com/xml/jaxp/properties/schemaLanguage",
		"http://www.w3.org/2001/XMLSchema" );
		factory.setAttribute( "http://java.sun.com/xml/jaxp/properties/schemaSource",
				schemaUrl); //XSD is the only 'property' attribute that needs setting so that the XSD that will be checked against is set

		DocumentBuilder builder = factory.newDocumentBuilder();
		// Any schema or entity the parser requests is looked up by file name only, in the xsd
		// folder on the class path. For example, system id "x/y/term.xsd" is read as
		// ".../xsd/term.xsd".
		builder.setEntityResolver(new EntityResolver(){
			public InputSource resolveEntity(String publicId,String systemId) throws SAXException,IOException
			{
				String xsdName=systemId.substring(systemId.lastIndexOf('/')+1);
				InputSource resolvedXsd = new InputSource(ServletUtils.class.getResourceAsStream(XSD_PATH + xsdName));
				return resolvedXsd;
			}
		});
		Validator handler = new Validator();
		builder.setErrorHandler(handler);

		return builder;
	}

	/**
	 * PrintStream and toString both use the platform default charset, so the text round-trips.
	 */
	public static String getStackTraceString(Throwable e){
		OutputStream os = new ByteArrayOutputStream();
		PrintStream p = new PrintStream(os);
		e.printStackTrace(p);
		
		return os.toString();
	}
	
	/**
	 * Unwraps nested RemoteExceptions until it reaches a cause that is not one. Returns null if a
	 * RemoteException in the chain has no cause.
	 */
	public static Throwable getRealCause(RemoteException rme){
	
		Throwable cause = rme;
		while(cause instanceof RemoteException)
			cause = cause.getCause();

		return cause;
	}
	
	/**
	 * Parse a textual representation of a boolean parameter
	 * @param param - the boolean string value
	 * @param paramName
	 * @return
	 */
	public static boolean parseBooleanParameter(String param, String paramName){
		// Matching ignores case, so "TRUE" and "True" are accepted. Null and any other text throw
		// IllegalArgumentException naming paramName.
		if(param != null){
			param = param.toLowerCase(); 
			
			if(param.equals("true") || param.equals("1")){
				return true;
			}
			else if(param.equals("false") || param.equals("0")){
				return false;
			}
		}

		throw new IllegalArgumentException("Illegal "+ paramName +" value: " + param + ". Legal values are: true,1,false,0"); 	

	}

	/**
	 * Parse a parameter and ensure that it is a positive long value
	 * @param param
	 * @param paramName
	 * @return
	 */
	public static long parsePositiveLongParameter(String param, String paramName){
		// Zero and negatives are rejected. The range error is not caught below, because the catch
		// only takes NumberFormatException, so it keeps its own message.
		if(param != null){
			try{
				long val = Long.parseLong(param);
				if(val < 1)
					throw new IllegalArgumentException("Expecting a positive long for parameter: " + paramName+". Got: "+param);

				return val;
			} catch(NumberFormatException nfe){			
				throw new IllegalArgumentException("parameter=" + paramName + ". Failed to parse as long: " + param);
			}
		} else {
			throw new IllegalArgumentException("parameter=" + paramName + ". Failed to parse as long: " + param);
			
		}
	}

	/**
	 * Parse a parameter and ensure that it is a non-negative int value
	 * @param param
	 * @param paramName
	 * @return
	 */
	public static int parsePositiveIntParameter(String param, String paramName){
		if(param != null){
			try{
				int val = Integer.parseInt(param);
				// Zero is accepted and only negatives are rejected. For example, "0" returns 0 and
				// "-1" throws.
				if(val < 0)
					throw new IllegalArgumentException("Expecting a positive integer for parameter: " + paramName+". Got: "+param);

				return val;
			} catch(NumberFormatException nfe){			
				throw new IllegalArgumentException("parameter=" + paramName + ". Failed to parse as integer: " + param);
			}
		} else {
			throw new IllegalArgumentException("parameter=" + paramName + ". Failed to parse as integer: " + param);
			
		}
	}


	/**
	 * upper-case and validate a status expression 
	 */
	public static void validateStatus(String[] status){
		// Upper-cases the array in place, so callers see the normalized values. A null element
		// throws NullPointerException. The first invalid entry stops the loop and leaves later
		// entries unchanged.
		for (int i = 0; i < status.length; i++) {
			status[i] = status[i].toUpperCase();
			if(!GlossaryAPIConstants.STATUS_VALUES.contains(status[i])){
				throw new IllegalArgumentException("Invalid status: " + status[i] + ". Legal values are: " + GlossaryAPIConstants.STATUS_VALUES);
			} 			
		}
	}

	/**
	 * Decode a parameter value from a URL encoded query string. This is the safe way to decode a query parameter value even if it is a list of parameter values
	 * @param encodedQueryString
	 * @return the decoded parameter value
	 */
	public static String getParamDecoded(String encodedQueryString, String param) throws UnsupportedEncodingException{
		// Returns null when either argument is null or no parameter named param occurs. Only the first
		// occurrence is read, and '+' decodes to a space.
		if(encodedQueryString==null || param == null)
			return null;

		// look for param in the query string
		int paramIdx = ("&" + encodedQueryString).indexOf("&" + param + "=");
		if(paramIdx == -1)
			return null;

		String paramValue = "";
		// look for the next param (if there is one) in the query string
		int nextParamIdx = encodedQueryString.indexOf('&', paramIdx+1);
		// The value runs from just after "param=" to the next '&' or to the end of the string. For
		// "id=a%20b&data=x" with "id", paramIdx is 0 and '&' is at 8, so substring(3, 8) is
		// "a%20b", which decodes to "a b". An empty value gives "".
		if(nextParamIdx!= -1){
			// there are other params in the query string
			paramValue = URLDecoder.decode(encodedQueryString.substring(paramIdx+param.length()+1, nextParamIdx), UTF8_ENCODING);
		} else {
			// param is last in the query string
			paramValue = URLDecoder.decode(encodedQueryString.substring(paramIdx+param.length()+1), UTF8_ENCODING);	
		}

		return paramValue;
	}
	
	public static String readXmlRequest(HttpServletRequest req) throws IOException{
		InputStream ins = req.getInputStream();
		
		final int BUF_SIZE = 5000;
		
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[BUF_SIZE];
		int len = 0;
		// Reads the whole body into memory in 5000-byte chunks and decodes it as UTF-8 whatever
		// charset the request declares.
		while ((len = ins.read(buf)) != -1) {
			bos.write(buf, 0, len);
		}
		
		return new String(bos.toByteArray(), UTF8_ENCODING);				
	}
	
	
	public static void setContent(HttpServletResponse response, String xmlResponse) throws IOException{
		OutputStream out = response.getOutputStream();		


		// Writes UTF-8 bytes to match the charset set by setResponseHeaders. The stream is neither
		// flushed nor closed here.
		out.write(xmlResponse.getBytes(UTF8_ENCODING));
	}
	
	public static XStreamSerializer getXStreamSerializer(){
		// Each call builds a new serializer.
		return new XStreamSerializer(true);
	}
}
