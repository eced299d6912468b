/*
 * Serializable result of a glossary export that gives the exported content as a byte array.
 */
package com.ibm.bg.importexport.client;

import java.io.Serializable;

/**
 *
 * Glossary export result
 */
public interface IGlossaryExportResult extends Serializable
{
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2010  All Rights Reserved.";

	public byte[] getBytes();
}
