/*
 * Holds the outcome of a glossary import. One constructor takes the rid lists for created, updated
 * and deleted categories and terms, plus a workflow map and a result code. The other takes only a
 * result code and validation messages. Each count getter returns the size of its rid list, and a
 * null list counts as 0, so counts work with either constructor.
 */
package com.ibm.bg.importexport.client.impl;

import com.ibm.bg.importexport.client.IGlossaryImportResult;

import java.util.List;
import java.util.Map;

/**
 *
 * Basic glossary operation result.
 */
public class GlossaryBaseImportResult implements IGlossaryImportResult
{
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";
	
	private static final long serialVersionUID = -6503086605383129490L;
	
	//operation result
	public static final int SUCCESS = 0;
	/**
	 * These are the values stored in result and returned by getResult, with SUCCESS as 0 and
	 * FAILURE as 1.
	 */
	public static final int FAILURE = 1; 
	
	protected List<String> createdCategoryRids;
	protected List<String> updatedCategoryRids;
	protected List<String> createdTermRids;
	protected List<String> updatedTermRids;
	protected List<String> deletedCategoryRids;
	protected List<String> deletedTermRids;
    /**
     * This map is stored and returned as given, and no count is derived from it.
     */
    protected Map<String, String> workflowUpdatedRids;
	
	protected List<String> validationMessages;
	protected int result;

	/**
	 * The lists are kept by reference, not copied, and validationMessages stays null with this
	 * constructor.
	 */
	public GlossaryBaseImportResult(List<String> createdCategoryRids, List<String> updatedCategoryRids,
					List<String> createdTermRids, List<String> updatedTermRids,
					List<String> deletedCategoryRids, List<String> deletedTermRids,
					Map<String, String> workflowUpdatedRids, int result)
	{
		this.createdCategoryRids = createdCategoryRids;
		this.updatedCategoryRids = updatedCategoryRids;
		this.createdTermRids = createdTermRids;
		this.updatedTermRids = updatedTermRids;
		this.deletedCategoryRids = deletedCategoryRids;
		this.deletedTermRids = deletedTermRids;
		this.result = result;
        this.workflowUpdatedRids = workflowUpdatedRids;
	}
    
	/**
	 * With this constructor every rid list and the workflow map stay null, so all counts are 0 and
	 * the rid getters return null.
	 */
	public GlossaryBaseImportResult(int result, List<String> validationMessages)
	{
		this.validationMessages = validationMessages;
		this.result = result;
	}

	public List<String> getCreatedCategoryRids() 
	{
		return createdCategoryRids;
	}
	
	public List<String> getUpdatedCategoryRids() 
	{
		return updatedCategoryRids;
	}

	public List<String> getCreatedTermRids() 
	{
		return createdTermRids;
	}
	
	public List<String> getUpdatedTermRids() 
	{
		return updatedTermRids;
	}
	
	public List<String> getDeletedCategoryRids()
	{
		return deletedCategoryRids;
	}
	
	public List<String> getDeletedTermRids()
	{
		return deletedTermRids;
	}
	
	public int getCreatedCategoriesCount()
	{
		return size(createdCategoryRids);
	}

	public int getCreatedTermsCount()
	{
		return size(createdTermRids);
	}

	public int getDeletedCategoriesCount()
	{
		return size(deletedCategoryRids);
	}

	public int getDeletedTermsCount()
	{
		return size(deletedTermRids);
	}

	public int getUpdatedCategoriesCount()
	{
		return size(updatedCategoryRids);
	}

	public int getUpdatedTermsCount()
	{
		return size(updatedTermRids);
	}

    public Map<String, String> getWorkflowUpdatedRids()
    {
        return workflowUpdatedRids;
    }

	/**
	 * Treats a null list as empty, so the count getters never throw for a result built from
	 * validation messages.
	 */
	private int size(List<String> rids)
	{
		return rids == null ? 0 : rids.size();
	}

	public int getResult() 
	{
		return result;
	}
	
	/**
	 * Returns null when the object was built from rid lists.
	 */
	public List<String> getValidationMessages()
    {
		return validationMessages;
	}
}
