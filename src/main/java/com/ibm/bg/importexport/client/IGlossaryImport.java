package com.ibm.bg.importexport.client;

import com.ascential.xmeta.exception.ServiceException;

/**
 *
 * Business Glossary import interface
 */
public interface IGlossaryImport 
{
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2010  All Rights Reserved.";
	
	/**
	 * Imports glossary content from bytes; counts, result code and validation messages come back
	 * in the result.
	 */
	public IGlossaryImportResult importBytes(byte[] bytes, IGlossaryImportOptions importOptions);
	
	/**
	 * Frees services used by import
	 * @param release
	 * @throws ServiceException
	 */
	public void release(boolean release) throws ServiceException;
}
