package com.ibm.bg.importexport.client;

import com.ascential.xmeta.exception.ServiceException;

/**
 *
 * Business Glossary export interface
 */
public interface IGlossaryExport 
{
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2010  All Rights Reserved.";

	/**
	 * Exports glossary content as bytes according to exportOptions; the result exposes them
	 * through getBytes.
	 */
	public IGlossaryExportResult exportBytes(IGlossaryExportOptions exportOptions);
	
	/**
	 * Frees services used by export
	 * @param release
	 * @throws ServiceException
	 */
	public void release(boolean release) throws ServiceException;
}
