package com.ibm.bg.api.v2.service.impl.builder;

import com.ibm.bg.api.v2.model.CustomAttribute;
import com.ibm.bg.api.v2.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v2.model.impl.CustomAttributeImpl;
import com.ibm.bg.api.v2.service.impl.GlossaryUtils;
import com.ibm.bg.services.BGSecurityManager;
import com.ibm.bg.services.validator.CustomAttributeValidator;
import com.ibm.bg.services.validator.exception.InvalidReferenceException;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.bg.services.validator.exception.InvalidValidValuesException;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.EqualityComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This class is responsible for populating the BaseObject based on the EObject
 * information and populating the data into an EObject based on information
 * in the CustomAttributeDefinition BaseObject.
 */
public class CustomAttributeBuilder extends BaseObjectBuilder
{
	/**
	 * Writes name, description, applies-to class and valid values onto the definition EObject. On
	 * update, stored values missing from the new list are deleted first.
	 */
	public void buildEObject(EObject customAttributeEObject, BaseObjectImpl obj, VRWriteSession writeSession, boolean create)
	{
		CustomAttribute c = (CustomAttribute) obj;
		EStructuralFeature dataTypeFeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.dataType");
		EStructuralFeature descriptionFeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.description");
		EStructuralFeature defNameFeat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.name");
		try
		{
			customAttributeEObject.eSet(defNameFeat, c.getName());
			// The data type is always written as "String", whatever the input holds.
			customAttributeEObject.eSet(dataTypeFeature, "String");  
			customAttributeEObject.eSet(descriptionFeature, c.getDescription());

			// Set appliesTo
			EStructuralFeature appliesToFeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.of_ClassDescriptor");
			customAttributeEObject.eSet(appliesToFeature, GlossaryUtils.getClassDescriptor(c.getAppliesTo()));

			// put values 
			if (!CollectionUtil.isEmpty(c.getValidValues()))
			{
				// Duplicates are found ignoring case. For example, ["Red", "red", "Blue"] gives 2
				// unique values out of 3, and the request is rejected.
				List uniqueValidValues = CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(c.getValidValues(), new EqualityComparator()
				{
		            public boolean areEqual(Object o1, Object o2) {
		            	// This is a case insensitive comparison
		                return ((String)o1).equalsIgnoreCase((String)o2);
		            }
				});
									
				// CHecking whether the input is having the duplicates or not. 
				if (CollectionUtil.size(uniqueValidValues) < c.getValidValues().size())
				{
					throw new InvalidValidValuesException(InvalidValidValuesException.EXCEPTION_MSG_DUP_VALUES);
				}
				
				// Stored values can exist only on update, so the clean-up is skipped on create.
				if (!create)
				{
					EPackage insightPackage = VRModelUtil.getEPackageByID(VRIDs.from("epackage:Insight"));
					EStructuralFeature hasCustomAttributeValFeat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.has_CustomAttributeVal");
					EStructuralFeature hasCustomAttributeValsValueFeat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.has_CustomAttributeVal.value");
					EStructuralFeature customAttributeValValueFeat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeVal.value");
					// Exactly one VRID is requested, so the single result is taken; the value
					// features are fetched along with it so the loop below does not need extra
					// round trips.
					EObject reportCustomAttribute = (EObject)VRObjects.fetchByVRIDs(CollectionUtil.asList(new VRID[]{VRIDs.from(c.getRid())}), CollectionUtil.asList(new EStructuralFeature[]{hasCustomAttributeValsValueFeat, customAttributeValValueFeat})).get(0);
					List customAttributeValues = (List)reportCustomAttribute.eGet(hasCustomAttributeValFeat);
					List insightModelObjectsToDelete = new ArrayList();
					
					if (!CollectionUtil.isEmpty(customAttributeValues))
					{
						// In patch scenario, if existing values are in the patch list then they should not be deleted.
						for (Iterator iter = customAttributeValues.iterator(); iter.hasNext();)
						{
							EObject customAtributeValue	= (EObject)iter.next();
						    String valValue	= (String)customAtributeValue.eGet(customAttributeValValueFeat);
							// This match is exact and case-sensitive, unlike the duplicate check;
							// a stored value that differs only in case is deleted.
							if (!c.getValidValues().contains(valValue))
							{
								insightModelObjectsToDelete.add(customAtributeValue);
							}
						}
					}// end if
					
					// Delete the attribute values that are no longer valid.
					if (!CollectionUtil.isEmpty(insightModelObjectsToDelete))
					{
						// This runs only when the new list is non-empty; an update with no valid
						// values deletes nothing here.
						writeSession.deleteInstances(insightPackage, insightModelObjectsToDelete);
					}
				} // end outer if
			}
			
			// With an empty or null list this does nothing, so the definition's existing valid
			// value list is left as it is.
			setValidValueList(customAttributeEObject, c.getValidValues(), writeSession);
			
			CustomAttributeValidator v = new CustomAttributeValidator();
			// Validation runs after every feature is set.
			v.validate(customAttributeEObject, create);
		}
		catch (IllegalArgumentException ie)
		{
			// A rejected eSet value surfaces as IllegalArgumentException and is reported as an
			// invalid reference.
			throw new InvalidReferenceException(InvalidReferenceException.EXCEPTION_MSG_INVALID_REFERENCE_ERROR, ie);
		}
		catch (RuntimeException re)
		{
			throw re;
		}
		catch (Exception e)
		{
			throw new InvalidRequestException("Error occurred while building a custom attribute EObject.", e);
		}
	}
	
	/**
	 * The RID and name are always set. Description and authorization are set only when an
	 * applies-to class exists; otherwise an IllegalStateException is thrown.
	 */
	public void buildFromEObject(EObject defObj, BaseObjectImpl obj)
	{
		CustomAttributeImpl def = (CustomAttributeImpl) obj;

		// Set RID
		def.setRid(VRObjects.getVRID(defObj).serialize());

		// Set name
		String name = (String) defObj.eGet(VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.name"));
		def.setName(name);
		
		// Set values
		VRPath path = VRPaths.fromReadableExchangeForm("Insight.CustomAttributeDef.has_ValidValues(Insight.ValidValueList).contains_ValidValues(Insight.ValidValueRule).ruleCode");
		List validValueList = VRObjects.eGetByNavigating(defObj, path);
		// Missing or empty values are stored as null, never as an empty list.
		if (!CollectionUtil.isEmpty(validValueList))
			def.setValidValues(new LinkedList(validValueList));
		else
			def.setValidValues(null);

		// Set appliesTo (currently only term and category are supported)
		EStructuralFeature appliesToFeat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.of_ClassDescriptor.className");
		List appliesToList = VRObjects.eGetByNavigating(defObj, appliesToFeat);
		if (!CollectionUtil.isEmpty(appliesToList))
		{
			String appliesTo = (String)appliesToList.get(0);
			// Any class name other than "BusinessTerm" maps to "category".
			if (appliesTo.equals("BusinessTerm"))
				def.setAppliesTo("term");
			else
				def.setAppliesTo("category");

			// Set description
			String description = (String) defObj.eGet(VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.description"));
			def.setDescription(description);

			// Set authorization
			String permissions = "R";
			// Permission is read-only ("R") unless the caller may delete the definition, in which
			// case it is "RWD".
			if (BGSecurityManager.isAuthorizedToDeleteCustomAttribute(defObj))
				permissions = "RWD";
			def.setAuthorization(permissions);

		}
		else
			throw new IllegalStateException("CustomAttribute with rid=" + def.getRid() + " is missing appliesTo class");
	}

	/** 
	 * Method to add the validValueList (which is a BG representation of the
	 * validValues list in the UDE).
	 *
	 * @param customAttributeDef the custom attribute definition EObject
	 * @param validValues the valid values to set
	 * @param writeSession the session used to create the instances
	 * @return the created valid value list EObject, or null if there are no valid values
	 */
	public static EObject setValidValueList(EObject customAttributeDef, List validValues, VRWriteSession writeSession)
	{
		// Fetch VR features for validvalues and for the Lists
		EStructuralFeature validValueRuleCodeFeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.ValidValueRule.ruleCode");
		EStructuralFeature validValueRuleTypeFeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.ValidValueRule.ruleType");
		EStructuralFeature validValueListContainsValidValuesFeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.ValidValueList.contains_ValidValues");
		EStructuralFeature hasValidValuesFeature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.has_ValidValues");

		// For a null or empty list nothing is created and null is returned; has_ValidValues is not
		// touched.
		if (!CollectionUtil.isEmpty(validValues))
		{
		    // Create an instance of validvaluelist 
			EObject eObjValidValueList = writeSession.createInstanceOf(VRModelUtil.getEClassByFullName("Insight.ValidValueList"));
		    
		    // Create an instances of validvaluerules and add the values to them.
		    // At at later stage these instances will be added as values to object of
		    // class Insight.ValidValueList
		    List validValueRulesList = new ArrayList(); 
			// One rule is created per value, in input order, each with rule type "String".
			for (int i = 0; i < validValues.size(); i++)
			{
			    EObject eObjValidValueRule = writeSession.createInstanceOf(VRModelUtil.getEClassByFullName("Insight.ValidValueRule"));
			    eObjValidValueRule.eSet(validValueRuleCodeFeature, validValues.get(i));
			    eObjValidValueRule.eSet(validValueRuleTypeFeature, "String");
			    validValueRulesList.add(eObjValidValueRule);
			}
		
			// Now set the values to the eObjValidValueList, after preloading the proxies
			VRObjects.preloadProxies(validValueRulesList);
			// The rules are attached only after all of them exist and their proxies are preloaded.
			eObjValidValueList.eSet(validValueListContainsValidValuesFeature, validValueRulesList);
			// Each call links a newly created list, which replaces the definition's
			// has_ValidValues value.
			customAttributeDef.eSet(hasValidValuesFeature, eObjValidValueList);
			return eObjValidValueList;
		}
		
		return null;
	}
}
