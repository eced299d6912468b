/*
 * Builds the glossary model tree for an import from parsed CSV template records. Categories come
 * from list 0 and terms from list 1, and each kind has its own list of custom attribute
 * definitions at the same index. convertToGlossary stores the inputs, setup fetches stewards
 * through the sandbox client (and attribute definitions when none were given), then convert fills
 * the glossary field with categories first and terms second. Terms without a parent path are
 * placed under a generated category named from the builder's creation time; that category is
 * appended only after every term has been seen. The glossary, orphan flag and timestamp are set
 * per instance and never reset.
 */
package com.ibm.bg.importexport.csv.csvbroker;

import ASCLModel.Principal;
import ASCLModel.UserGroup;

import GlossaryExtensions.TermClassEnum;
import GlossaryExtensions.TermStatusEnum;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ibm.bg.importexport.csv.services.Services;
import com.ibm.bg.importexport.csv.template.CategoryRecord;
import com.ibm.bg.importexport.csv.template.CustomAttributeValEntry;
import com.ibm.bg.importexport.csv.template.MainObjectRecord;
import com.ibm.bg.importexport.csv.template.TemplateConstants;
import com.ibm.bg.importexport.csv.template.TermRecord;
import com.ibm.bg.importexport.csv.util.Tools;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.xml.schema.generated.Categories;
import com.ibm.bg.importexport.xml.schema.generated.Category;
import com.ibm.bg.importexport.xml.schema.generated.CustomAttributeValue;
import com.ibm.bg.importexport.xml.schema.generated.CustomAttributes;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;
import com.ibm.bg.importexport.xml.schema.generated.Label;
import com.ibm.bg.importexport.xml.schema.generated.Labels;
import com.ibm.bg.importexport.xml.schema.generated.ParentCategory;
import com.ibm.bg.importexport.xml.schema.generated.Steward;
import com.ibm.bg.importexport.xml.schema.generated.Term;
import com.ibm.bg.importexport.xml.schema.generated.Terms;
import com.ibm.bg.importexport.xml.schema.generated.types.StatusType;
import com.ibm.bg.importexport.xml.schema.generated.types.StewardType;
import com.ibm.bg.importexport.xml.schema.generated.types.TermType;
import com.ibm.bg.importexport.xml.schema.generated.types.VersionType;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;
import java.util.ResourceBundle;

/**
 * This class builds the <code>Glossary</code> tree
 * {@link #convertToGlossary converting} the template records
 * representing the import data.
 */
public class ImportModelBuilder
{
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

    private ISandboxClient fSandboxClient;
    
	/**
	 * Static, yet reassigned by every constructor; it supplies the orphan category's name and
	 * description.
	 */
	private static ResourceBundle fResourceBundle; 

	/**
	 * Set by convertTerms when any term lacks a parent path; read by addOrphanCategoryIfNecessary
	 * to decide whether to add the extra category.
	 */
	private boolean orphanedTerms = false;

	/**
	 * Index 0 holds CategoryRecord items and index 1 holds TermRecord items; both are read through
	 * unchecked casts.
	 */
	private List[] templateData;
	private List[] customAttributeDefinitions;
	/**
	 * Principal objects from the repository, searched by principal id when a steward's type is
	 * decided.
	 */
	private List stewards;
	
	/**
	 * Filled in place by convert; the returned Glossary is this same instance.
	 */
	private Glossary glossary = new Glossary();
	
	/**
	 * Used in the name of the category
	 * the "orphaned" terms are put into
	 */
	private long timestamp = System.currentTimeMillis();
	
    public ImportModelBuilder(ISandboxClient sandboxClient)
    {
        fResourceBundle = GeneralUtils.getResourceBundle();
        fSandboxClient = sandboxClient;
    }

	/**
	 * Transforms the collection of template data beans
	 * into the business glossary model tree
	 * 
	 * @param templateData The objects that represent the import data
	 * (categories at index 0, terms at index 1)
	 * @param customAttributeDefinitions The custom attribute definitions
	 * per object kind; read from the repository if <code>null</code>
	 */
	public Glossary convertToGlossary(
			List[] templateData,
			List[] customAttributeDefinitions)
	{
		this.templateData = templateData;
		this.customAttributeDefinitions = customAttributeDefinitions;
		
		// Any failure from setup or conversion, checked or not, is rethrown wrapped in a
		// RuntimeException, so callers handle no checked exceptions.
		try 
		{
		    setup();
		    return convert();
		} 
		catch (Exception e) 
		{
			throw new RuntimeException(e);
		} 
	}
	
	/**
	 * Initializes the internal instance variables;
	 * 
	 * @throws Exception
	 */
	private void setup() throws Exception
	{
	    Services services = new Services(fSandboxClient);
		// Only a null argument triggers the repository read; a supplied array must hold lists at
		// indexes 0 and 1.
		if (customAttributeDefinitions == null)
		{
			customAttributeDefinitions = services.getCustomAttributeDefs();
		}
		// Stewards are always fetched, even when no record names one.
		stewards = services.getStewards();
	}

	/**
	 * Performs the actual business glossary model construction
	 */
	private Glossary convert() throws ServiceException, InvalidUsageException, DataAccessException
	{
		// The order matters: terms must be converted before the orphan check, because only
		// convertTerms sets the flag that addOrphanCategoryIfNecessary reads.
		glossary.setVersion(VersionType.valueOf("1.3"));
		glossary.setCategories(convertCategories());
		glossary.setTerms(convertTerms());
		addOrphanCategoryIfNecessary();
		return glossary;
	}

	/**
	 * Converts categories into model
	 */
	private Categories convertCategories() throws ServiceException, InvalidUsageException, DataAccessException
	{
		List<CategoryRecord> categoriesData = templateData[0];
		List custAttrDefs = customAttributeDefinitions[0];
		// An empty category list yields null rather than an empty Categories;
		// addOrphanCategoryIfNecessary tests for that null.
		if (categoriesData.isEmpty())
		{
			return null;
		}
		Categories categories = new Categories();
		for (CategoryRecord categoryRecord : categoriesData)
		{
			Category category = new Category();
			categories.addCategory(category);
			category.setName(categoryRecord.getName());
			category.setShortDescription(categoryRecord.getShortDescription());
			category.setLongDescription(categoryRecord.getLongDescription());
			// Steward, labels and custom attributes are set only when the record carries them;
			// otherwise those model fields stay unset.
			if (categoryRecord.getStewardId() != null)
			{
				category.setSteward(convertSteward(categoryRecord, stewards));
			}
			if (categoryRecord.getLabels() != null)
			{
				category.setLabels(convertLabels(categoryRecord));
			}
			if (categoryRecord.getCustomAttributes() != null)
			{
				category.setCustomAttributes(convertCustomAttributeValues(categoryRecord, custAttrDefs));
			}
			// A category whose record has no context path is left without a parent category.
			ParentCategory parentCategory = convertParentCategory(categoryRecord);
			if (parentCategory != null)
			{
				category.setParentCategory(parentCategory);
			}
			
		}
		return categories;
	}

	/**
	 * Converts terms into model
	 */
	private Terms convertTerms() throws ServiceException, InvalidUsageException, DataAccessException
	{
		List<TermRecord> termsData = templateData[1];
		List custAttrDefs = customAttributeDefinitions[1];
		if (termsData.isEmpty())
		{
			return null;
		}
		Terms terms = new Terms();
		for (TermRecord termRecord : termsData)
		{
			Term term = new Term();
			terms.addTerm(term);
			term.setName(termRecord.getName());
			term.setShortDescription(termRecord.getShortDescription());
			term.setLongDescription(termRecord.getLongDescription());
			term.setAbbreviation(termRecord.getAbbreviation1());
			term.setAdditionalAbbreviation(termRecord.getAbbreviation2());
			term.setExample(termRecord.getExample());
			term.setStatus(getStatus(termRecord));
			term.setUsage(termRecord.getUsage());
			term.setType(getType(termRecord));
			// A blank or missing modifier value means false; any other text is mapped through the
			// resource boolean lookup.
			if (StringUtil.isEmpty(termRecord.getIsModifier(), true))
			{
				term.setIsModifier(false);
			}
			else
			{
				term.setIsModifier(Tools.getResourceBooleanValue(termRecord.getIsModifier()));
			}
			if (termRecord.getStewardId() != null)
			{
				term.setSteward(convertSteward(termRecord, stewards));
			}
			if (termRecord.getLabels() != null)
			{
				term.setLabels(convertLabels(termRecord));
			}
			if (termRecord.getCustomAttributes() != null)
			{
				term.setCustomAttributes(convertCustomAttributeValues(termRecord, custAttrDefs));
			}
			ParentCategory parentCategory = convertParentCategory(termRecord);
			if (parentCategory == null)
			{
				// make sure that each term belongs to some category
				parentCategory = new ParentCategory();
				// All orphan terms share this one identity, and it equals the name of the category
				// added later because both are formatted from the same timestamp.
				parentCategory.setIdentity(getOrphanCategoryName());
				orphanedTerms = true;
			}
			term.setParentCategory(parentCategory);
		}
		return terms;
	}

	/**
	 * Converts parent category to the model.
	 * Returns <code>null</code> if the category record doesn't have a parent.
	 */
	private ParentCategory convertParentCategory(MainObjectRecord record)
	{
		// A null or empty path means no parent. Otherwise the template's >> separators are
		// rewritten to ::, so "Finance>>Banking" becomes "Finance::Banking".
		String contextIdentityPath = record.getContextIdentityPath();
		if (contextIdentityPath == null || contextIdentityPath.equals(""))
		{
			return null;
		}
		ParentCategory parentCategory = new ParentCategory();
		parentCategory.setIdentity(contextIdentityPath.replaceAll(">>",
				"::"));
		return parentCategory;
	}

	/**
	 * Returns the name of the category "orphaned" terms will belong to
	 */
	private String getOrphanCategoryName()
	{
		// The creation time in milliseconds is the only format argument passed to the resource
		// message.
		String[] args = {String.valueOf(timestamp)};
		return GeneralUtils.getFormattedMessage(
		        fResourceBundle,
		        "import.category.uncategorized.name",
		        args);
	}

	/**
	 * Checks if there were any "orphaned" terms and adds
	 * an additional category to which they will belong
	 */
	private void addOrphanCategoryIfNecessary()
	{
		if (orphanedTerms)
		{
			Category category = new Category();
			category.setName(getOrphanCategoryName());
			category.setLongDescription(
			        GeneralUtils.getMessage(
			                fResourceBundle, 
			                "import.category.uncategorized.description"));
			// The existing Categories is reused when convertCategories produced one, and a new one
			// is created when the import had no categories; either way the orphan category is
			// appended last.
			Categories categories = 
					glossary.getCategories() == null
						? new Categories()
						: glossary.getCategories();
			categories.addCategory(category);
			glossary.setCategories(categories);
		}
	}

	/**
	 * Converts the steward
	 */
	private Steward convertSteward(MainObjectRecord record, List stewards)
	{
		Steward steward = new Steward();
		// The user name is always the raw steward id from the record, whether or not the lookup
		// finds a principal.
		steward.setUserName(record.getStewardId());
		Principal stewardObj = getSteward(stewards, record.getStewardId());
		// Only a matched UserGroup yields USERGROUP. Any other principal, or no match at all (null
		// fails instanceof), yields USER.
		steward.setType(stewardObj instanceof UserGroup
			? StewardType.USERGROUP
			: StewardType.USER);
		return steward;
	}
	
	/**
	 * Converts the labels
	 */
	private Labels convertLabels(MainObjectRecord record)
	{
		Labels labels = new Labels();
		for (String labelString : record.getLabels())
		{
			Label label = new Label();
			label.setName(labelString);
			labels.addLabel(label);
		}
		return labels;
	}
	
	/**
	 * Converts custom attribute values
	 */
	private CustomAttributes convertCustomAttributeValues(
									MainObjectRecord record,
									List customAttributeDefs)
	{
		// When the value list is reported empty, null is returned instead of an empty container.
		if (CollectionUtil.isEmpty(record.getCustomAttributes()))
		{
			return null;
		}
		CustomAttributes customAttributes = new CustomAttributes();
		for (CustomAttributeValEntry entry : (List<CustomAttributeValEntry>) record.getCustomAttributes())
		{
			CustomAttributeValue customAttributeValue = new CustomAttributeValue();
			String defName = entry.getName();
			CustomAttributeDef custAttrDef = getCustAttrDef(
				customAttributeDefs,
				defName);
			// Values whose name matches no definition are dropped without notice, so a record
			// whose values are all unmatched still gets an empty CustomAttributes.
			if (custAttrDef != null)
			{
			    // The definition's own spelling replaces the record's, since matching ignores
			    // case. For example, "owner" in the CSV is stored as "Owner" if that is the
			    // defined name.
			    String defRealName = custAttrDef.getName();
				customAttributeValue.setCustomAttribute(defRealName);
				customAttributeValue.setValue(entry.getValue());
				customAttributes.addCustomAttributeValue(customAttributeValue);
			}
		}
		return customAttributes;
    }

 	private StatusType getStatus(TermRecord termRecord)
 	{
 		TermStatusEnum termStatusEnum = getTermStatus(termRecord);
 		// Enum values 1 to 4 map to CANDIDATE, ACCEPTED, STANDARD and DEPRECATED; any other value
 		// gives a null status.
 		switch (termStatusEnum.getValue())
		{
		case 1:
			return StatusType.CANDIDATE;
		case 2:
			return StatusType.ACCEPTED;
		case 3:
			return StatusType.STANDARD;
		case 4:
			return StatusType.DEPRECATED;
		default:
			return null;
		}
		
 	}
    
 	private TermType getType(TermRecord termRecord)
 	{
 		TermClassEnum termClassEnum = getTermType(termRecord);
 		// Enum values 0 to 2 map to NONE, PRIMARY and SECONDARY; any other value gives a null
 		// type.
 		switch (termClassEnum.getValue())
		{
		case 0:
			return TermType.NONE;
		case 1:
			return TermType.PRIMARY;
		case 2:
			return TermType.SECONDARY;
		default:
			return null;
		}
 	}
 	
 	private TermStatusEnum getTermStatus(TermRecord termRecord)
	{
		// A blank status skips the lookup and stays CANDIDATE_LITERAL, whose value getStatus maps
		// to CANDIDATE.
		TermStatusEnum termStatus = TermStatusEnum.CANDIDATE_LITERAL;
		String status = termRecord.getStatus();
		if (!StringUtil.isEmpty(status, true))
		{
		    // falls back to the candidate status value
		    int statusValue = 
		        Tools.getResourceEnumValue(
		            TemplateConstants.TERM_STATUS_MAP, 
		            status, 
		            1);
		    termStatus = TermStatusEnum.get(statusValue);
		}
		return termStatus;
	}

	private TermClassEnum getTermType(TermRecord termRecord)
	{
		// A blank type skips the lookup and stays NONE_LITERAL; the 0 fallback below is the value
		// getType maps to NONE.
		TermClassEnum termType = TermClassEnum.NONE_LITERAL;
		String type = termRecord.getType();
		if (!StringUtil.isEmpty(type, true))
		{
		    // falls back to the "none" type value
		    int typeValue = 
		        Tools.getResourceEnumValue(
		            TemplateConstants.TERM_TYPES_MAP, 
		            type, 
		            0);
		    termType = TermClassEnum.get(typeValue);
		}
		return termType;
	}

	private Principal getSteward(List stewards, String stewardId)
	{
		// Linear scan using exact, case-sensitive comparison against the principal id, returning
		// the first match or null. stewardId must not be null because equals is called on it;
		// convertSteward is reached only after a null check.
		int size = stewards.size();
		for (int i = 0; i < size; i++)
		{
			Principal steward = (Principal) stewards.get(i);
			if (stewardId.equals(steward.getPrincipalId()))
			{
				return steward;
			}
		}
		return null;
	}

	private CustomAttributeDef getCustAttrDef(List custAttrDefs, String name)
	{
		// Case-insensitive linear scan returning the first definition with a matching name, or
		// null. If two definitions differ only in case, the earlier one wins.
		int size = custAttrDefs.size();
		for (int i = 0; i < size; i++)
		{
			CustomAttributeDef custAttrDef = (CustomAttributeDef) custAttrDefs.get(i);
			if (name.equalsIgnoreCase(custAttrDef.getName()))
			{
				return custAttrDef;
			}
		}
		return null;
	}

}
