package com.ibm.is.bg.services.model.delete;

import com.ibm.iis.services.annotations.ValueObject;

/**
 * Metadata about whether a category has any related sub categories/contained terms/referenced terms.
 * 
 */
@ValueObject
public class CategoryDeletionCheck extends AssetDeletionCheck
{
	/**
	 * Result of the delete check, recording whether the categories have subcategories, contained
	 * terms or referenced terms.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

	private static final long serialVersionUID = -9153887466797423363L;
	
	protected boolean hasSubCategories;
	protected boolean hasContainedTerms;
	protected boolean hasReferencedTerms;

	public boolean isHasSubCategories()
	{
		return hasSubCategories;
	}
	public void setHasSubCategories(boolean hasSubCategories)
	{
		this.hasSubCategories = hasSubCategories;
	}
	public boolean isHasContainedTerms()
	{
		return hasContainedTerms;
	}
	public void setHasContainedTerms(boolean hasContainedTerms)
	{
		this.hasContainedTerms = hasContainedTerms;
	}
	public boolean isHasReferencedTerms()
	{
		return hasReferencedTerms;
	}
	public void setHasReferencedTerms(boolean hasReferencedTerms)
	{
		this.hasReferencedTerms = hasReferencedTerms;
	}
	
	@Override
	public void addCheck(AssetDeletionCheck other)
	{
		// Flags are merged with OR, so a flag is true if any merged check has it; true
		// with false gives true. For other check types, only the superclass merge applies.
		super.addCheck(other);
		if (other instanceof CategoryDeletionCheck)
		{
			CategoryDeletionCheck otherCheck = (CategoryDeletionCheck) other;
			
			setHasContainedTerms(isHasContainedTerms() || otherCheck.isHasContainedTerms());
			setHasReferencedTerms(isHasReferencedTerms() || otherCheck.isHasReferencedTerms());
			setHasSubCategories(isHasSubCategories() || otherCheck.isHasSubCategories());
		}
	}
}
