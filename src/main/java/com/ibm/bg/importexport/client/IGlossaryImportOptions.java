/*
 * Serializable marker type for glossary import options, with no methods of its own.
 */
package com.ibm.bg.importexport.client;

import java.io.Serializable;

/**
 *
 * Glossary import option
 */
public interface IGlossaryImportOptions extends Serializable
{
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2010  All Rights Reserved.";
}
