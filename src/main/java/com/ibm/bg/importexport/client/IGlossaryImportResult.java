/*
 * Serializable summary of a glossary import: counts of created, updated and deleted categories and
 * terms, a result code whose values are set by the implementing class, and validation messages.
 */
package com.ibm.bg.importexport.client;

import java.io.Serializable;
import java.util.List;

/**
 *
 * Glossary import result
 */
public interface IGlossaryImportResult extends Serializable
{
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2010  All Rights Reserved.";

	public int getCreatedCategoriesCount();
	public int getCreatedTermsCount();
	public int getUpdatedCategoriesCount();
	public int getUpdatedTermsCount();
	public int getDeletedCategoriesCount();
	public int getDeletedTermsCount();
    
	/**
	 * Returns result constant value as defined in concrete implementation
	 */
	public int getResult();
	public List<String> getValidationMessages();
}
