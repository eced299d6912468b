package com.evdalio.xml.sax;

/**
 * A problem met while reading a document that does not stop the reading. Readers collect them
 * with {@link SAXMapper#addError}; subclasses usually give the message through
 * {@link #getDetailedMessage()}.
 */
public class SAXReadError extends Exception
{
	public SAXReadError()
	{
	}

	public SAXReadError(String message)
	{
		super(message);
	}

	public SAXReadError(String message, Throwable cause)
	{
		super(message, cause);
	}

	/**
	 * @return the message of this error, for the user
	 */
	public String getDetailedMessage()
	{
		String msg = getMessage();
		if (msg == null && getCause() != null)
			msg = getCause().toString();
		return msg == null ? getClass().getName() : msg;
	}

	public String toString()
	{
		return getDetailedMessage();
	}
}
