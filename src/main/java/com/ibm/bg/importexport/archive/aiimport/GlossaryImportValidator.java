package com.ibm.bg.importexport.archive.aiimport;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.model.view.Insight.ClassDescriptor;
import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ascential.xmeta.model.view.Insight.InsightPackage;
import com.ascential.xmeta.model.view.Insight.ValidValueList;
import com.ascential.xmeta.model.view.Insight.ValidValueRule;
import com.ibm.bg.importexport.common.GlossaryModelConstants;
import com.ibm.bg.importexport.persistence.CommonServices;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.LinkPointUtils;
import com.ibm.bg.importexport.util.XMetaUtils;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;

import java.util.Comparator;
import java.util.List;
import java.util.ResourceBundle;

public class GlossaryImportValidator
{
	
	public static final String IBM_COPYRIGHT =
		"Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2011 All Rights Reserved.";
	
	/**
	 * Validates the custom attribute definition values in the imported archive compared to existing CADs.
	 * @param srcEObjects eObjects of the archive that was imported
	 * @param validationMessages the messages generated from any validation problems
	 * @param sandboxClient client used to read the repository definitions
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public void validateCustomAttributes(List srcEObjects, List validationMessages, ISandboxClient sandboxClient) throws ServiceException, InvalidUsageException, DataAccessException
	{
		// get all applicable custom attribute defs from the repository
		List trgAttrDefs = new CommonServices(sandboxClient).getCustomAttributeDefs(null, null, null);
					
		// get all custom attribute defs from archive
		List srcAttrDefs = GeneralUtils.getEClassInstances(srcEObjects, InsightPackage.eINSTANCE.getCustomAttributeDef());

		// match the archive and repository attrDefs and validate the parameters
		matchSourceAndTargetDefs(srcAttrDefs, trgAttrDefs, srcEObjects, validationMessages);
	}
	
	/** Matches repository attribute defs with archive attribute defs and validates the parameters
	 * @param srcAttrDefs archive attrDefs
	 * @param trgAttrDefs repository attrDefs
	 * @param srcEObjects eObject graph of archive
	 * @param validationMessages generated validation messages
	 */
	void matchSourceAndTargetDefs(List srcAttrDefs, List trgAttrDefs, List srcEObjects, List validationMessages)
	{
		// Archive defs with no repository match produce no message. Only defs that already exist
		// but differ are reported, and messages are appended, so the list must be non-null and
		// modifiable.
		for(int i = 0; i < srcAttrDefs.size(); i++)
		{
			CustomAttributeDef srcDef = (CustomAttributeDef)srcAttrDefs.get(i);
			XMetaLinkPoint srcClassLP = LinkPointUtils.getClassDescriptorLinkPoint(srcDef, srcEObjects);
			// An exported archive names the class by a link point; objects built in this server
			// (the glossary builders) hold the class descriptor itself.
			String className = srcClassLP != null ? LinkPointUtils.getIdentityAttributeStringValue(srcClassLP, GlossaryModelConstants.CLASSDESCRIPTOR_CLASSNAME) : srcDef.getOf_ClassDescriptor().getClassName();
			String modelName = srcClassLP != null ? LinkPointUtils.getIdentityAttributeStringValue(srcClassLP, GlossaryModelConstants.CLASSDESCRIPTOR_MODELNAME) : srcDef.getOf_ClassDescriptor().getModelName();

			CustomAttributeDef trgDef = getMatchingTargetDef(srcDef, className, modelName, trgAttrDefs);
			if(trgDef != null)
			{
				// def exists, so need to see if values are the same
				String reasonMessage = isDefEquivalent(srcDef, trgDef);
				if(reasonMessage != null)
				{
					// not equivalent - log the problem/message
					ResourceBundle resourceBundle = GeneralUtils.getResourceBundle();
					// Any class name other than BUSINESS_CATEGORY is labelled as terms.
					String classDisplay = GlossaryModelConstants.BUSINESS_CATEGORY.equals(className) ? GeneralUtils.getMessage(resourceBundle, "errors.label.categories") : GeneralUtils.getMessage(resourceBundle, "errors.label.terms");
					
					//log the error message
					String[] args = new String[] { srcDef.getName(), classDisplay };
					String message = GeneralUtils
							.getFormattedMessage(resourceBundle, "errors.message.AI0021", args);
					// The reason is appended to the base message. A data type mismatch gives an
					// empty reason, so only the base message appears.
					validationMessages.add(message + reasonMessage);
				}
			}
		}
	}

	/**Gets the repository definition matching the archive source definition
	 * @param srcDef archive definition to match
	 * @param className class name of the archive definition's class descriptor
	 * @param modelName model name of the archive definition's class descriptor
	 * @param trgAttrDefs repository attribute definitions
	 * @return matching repository definition. null if none matches.
	 */
	private CustomAttributeDef getMatchingTargetDef(CustomAttributeDef srcDef, String className, String modelName, List trgAttrDefs)
	{
		for(int i = 0; i < trgAttrDefs.size(); i++)
		{
			CustomAttributeDef trgDef = (CustomAttributeDef)trgAttrDefs.get(i);
			ClassDescriptor trgClass = trgDef.getOf_ClassDescriptor();
			// look for matching def
			if(ComparatorUtil.toStringComparator.compare(srcDef.getName(), trgDef.getName()) == 0
				&& ComparatorUtil.toStringComparator.compare(className, trgClass.getClassName()) == 0
				&& ComparatorUtil.toStringComparator.compare(modelName, trgClass.getModelName()) == 0)
			{
				return trgDef;
			}
		}
		
		return null;
	}

	/**
	 * Validates that the imported definition matches the parameters of the existing definition
	 * @param srcDef definition imported
	 * @param trgDef repository definition 
	 * @return null message if the repository definition matches imported definition; otherwise the reason why not
	 */
	private String isDefEquivalent(CustomAttributeDef srcDef, CustomAttributeDef trgDef)
	{
		// check if the same attribute - if same there is no need to validate
		if(XMetaUtils.getRid(srcDef).equals(XMetaUtils.getRid(trgDef)))
		{
			return null;
		}
		
		String reasonMessage = null; // message is null if there has not been a problem identified
		// A non-null empty reason marks the defs as not equivalent but adds no text to the
		// message.
		String unknown = "";
		
		// check if data types are the same
		if(ComparatorUtil.toStringComparator.compare(srcDef.getDataType(), trgDef.getDataType()) != 0)
		{
			// Valid values are not compared when the data types differ.
			return unknown; // if data type differs then there's no need to go any further b/c they clearly don't match
		}
		
		ResourceBundle resourceBundle = GeneralUtils.getResourceBundle();

		// check if contained valid values are the same
		ValidValueList srcValues = (ValidValueList)srcDef.getHas_ValidValues();
		ValidValueList trgValues = (ValidValueList)trgDef.getHas_ValidValues();
		if((srcValues == null && trgValues != null) || (srcValues != null && trgValues == null))
		{
			// one list is not set
			String[] args = null;
			// The label order depends on the side that lacks the list. A missing source gives
			// (target, source); a missing target gives (source, target).
			if(srcValues == null && trgValues != null)
			{
				args = new String[] { GeneralUtils.getMessage(resourceBundle, "errors.label.target"), GeneralUtils.getMessage(resourceBundle, "errors.label.source") };
			}else{
				args = new String[] { GeneralUtils.getMessage(resourceBundle, "errors.label.source"), GeneralUtils.getMessage(resourceBundle, "errors.label.target") };
			}
			reasonMessage = GeneralUtils.getFormattedMessage(resourceBundle, "errors.message.AI0021.reason1", args);
		}else if(srcValues != null && trgValues != null)
		{
			// lists exist for both - compare them
			List srcVVList = srcValues.getContains_ValidValues();
			List trgVVList = trgValues.getContains_ValidValues();
			// The order of rules in the list does not matter; two rules are equal when the
			// comparator returns 0.
			if(!CollectionUtil.equalsIgnoreOrder(srcVVList, trgVVList, getRuleComparator()))
			{
				reasonMessage = GeneralUtils.getMessage(resourceBundle, "errors.message.AI0021.reason2");
			}	
		}
		
		return reasonMessage;
	}

	/**
	 * Creates a comparator for a ValidValueRule - ordered by rule code and then rule type
	 */
	private Comparator<ValidValueRule> getRuleComparator()
	{
		// Only the rule code and rule type take part in the comparison; other rule fields are
		// ignored.
		return new Comparator<ValidValueRule>(){
			public int compare(ValidValueRule rule1, ValidValueRule rule2)
			{
				int compare = ComparatorUtil.toStringComparator.compare(rule1.getRuleCode(), rule2.getRuleCode());
				if(compare != 0)
				{
					return compare;
				}else{
					return ComparatorUtil.toStringComparator.compare(rule1.getRuleType(), rule2.getRuleType());
				}
			}		
		};
	}
}
