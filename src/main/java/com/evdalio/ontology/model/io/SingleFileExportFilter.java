/*
 * Extends Filter without adding methods; it only declares one string constant.
 */
package com.evdalio.ontology.model.io;

import com.evdalio.util.Filter;

public interface SingleFileExportFilter extends Filter
{
	String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor Corp. 2006, 2008  All Rights Reserved.";
}
