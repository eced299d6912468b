/*
 * Serializable pair of response bytes and a status code, returned by GlossaryService.invokeREST.
 */
package com.ibm.bg;

import java.io.Serializable;

public class RESTResponse implements Serializable
{
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2011 All Rights Reserved.";

	public RESTResponse(byte[] data, int statusCode)
	{
		// The array is stored as passed, not copied, so later changes by the caller show through
		// getBytes.
		this.data = data;
		this.statusCode = statusCode;
	}

	public byte[] getBytes()
	{
		return data;
	}

	public int getStatusCode()
	{
		return statusCode;
	}

	private byte[] data;
	private int statusCode;

	private static final long serialVersionUID = 4538058935916724332L;
}
