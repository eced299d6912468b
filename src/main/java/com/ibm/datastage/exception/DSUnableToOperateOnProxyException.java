package com.ibm.datastage.exception;

/**
 * Thrown when an operation needs the contents of an object that is still an unresolved proxy.
 */
public class DSUnableToOperateOnProxyException extends DSException
{
	private static final long serialVersionUID = 1L;

	public DSUnableToOperateOnProxyException()
	{
		super("Unable to operate on an unresolved proxy object");
	}

	public DSUnableToOperateOnProxyException(String message)
	{
		super(message);
	}
}
