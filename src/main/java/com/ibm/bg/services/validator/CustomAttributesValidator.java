/*
 * Checks the custom attribute values attached to a glossary object. Each value's definition is
 * fetched by VRID and must apply to the object's class. When the definition has valid value rules,
 * the value must be one of their rule codes. Values are keyed by the serialized definition VRID so
 * each fetched definition can be matched back to the value that was sent.
 * GlossaryObjectValidator.validate runs this check after the notes check.
 */
package com.ibm.bg.services.validator;

import com.ibm.bg.services.BGSecurityException;
import com.ibm.bg.services.validator.exception.InvalidCustomAttributeValues;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class CustomAttributesValidator extends ObjectAPIValidator
{
	EStructuralFeature hasCustomAttributesFeat = VRBG_ASCLModel.eINSTANCE.getMainObject_CustomAttributeVal_of_of_MainObject_inverse();
	EStructuralFeature customAttrDefNameFeat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.name");
	EStructuralFeature appliesToFeat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.of_ClassDescriptor.className");
	/**
	 * Path from a definition through its valid value list to each rule code; an empty result means
	 * the definition accepts any value.
	 */
	VRPath validValueNamePath = VRPaths.fromReadableExchangeForm("Insight.CustomAttributeDef.has_ValidValues(Insight.ValidValueList).contains_ValidValues(Insight.ValidValueRule).ruleCode");
	
	@Override
	public void validate(EObject eobj, boolean create)throws InvalidRequestException, BGSecurityException {		
		List lstValues = (List)eobj.eGet(hasCustomAttributesFeat); 
		// An object with no custom attribute values has nothing to check.
		if (CollectionUtil.isEmpty(lstValues)) {
            return;
        }
		
		//lets fetch the associated def objects......
		List defVrids = new ArrayList(lstValues.size());
		
		//also lets get their values
		Map defRid2Value = new HashMap();
		
		for (Object objInt: lstValues) 
		{
			EObject objValue = (EObject)objInt;
            EObject objDef = (EObject)objValue.eGet(VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeVal.of_CustomAttributeDef"));
            defVrids.add(VRObjects.getVRID(objDef));
            
            String value = (String)objValue.eGet(VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeVal.value"));
            // If two values reference the same definition, the later value replaces the earlier
            // one in this map.
            defRid2Value.put(VRObjects.getVRID(objDef).serialize(),value);
        }
		
		// One fetch loads the name, class and valid value codes for all definitions at once.
		List defs = VRObjects.fetchByVRIDs(defVrids,CollectionUtil.asList(new EStructuralFeature[]{customAttrDefNameFeat,appliesToFeat,validValueNamePath}));
		
		// A result shorter than the requested VRID list is reported as duplicate definitions,
		// before any value is checked.
		if(defs.size()<defVrids.size())
		{
			throw new InvalidCustomAttributeValues(InvalidCustomAttributeValues.EXCEPTION_MSG_INVALID_CUSTOM_ATTRIBUTE_DUPS);
		}
		
		for(Object defInt:defs) {
			EObject def = (EObject)defInt;
			String defName = (String)def.eGet(customAttrDefNameFeat);
        	
        	
        	//does it apply to terms or categories?
        	List appliesToList = VRObjects.eGetByNavigating(def, appliesToFeat); 
        	String appliesTo = (String)appliesToList.get(0);
        	
        	// A definition for terms needs an object of term type, and one for categories needs an
        	// object of category type; a class name that matches neither skips both type checks.
        	if(appliesTo.equals(termClass.getName()))
        	{
        		if(!ObjectAPIValidator.checkType(eobj.eClass(), termClass))
        		{
        			throw new InvalidCustomAttributeValues(InvalidCustomAttributeValues.EXCEPTION_MSG_INVALID_CUSTOM_ATTRIBUTE_CLASS_TYPE,defName);
        		}
        	}
        	
        	if(appliesTo.equals(categoryClass.getName()))
        	{
        		if(!ObjectAPIValidator.checkType(eobj.eClass(), categoryClass))
        		{
        			throw new InvalidCustomAttributeValues(InvalidCustomAttributeValues.EXCEPTION_MSG_INVALID_CUSTOM_ATTRIBUTE_CLASS_TYPE,defName);
        		}
        	}
        	
        	
        	//Is the value there in the valid values?
        	String value = (String)defRid2Value.get(VRObjects.getVRID(def).serialize());
        	// Rule codes go into a set for lookup; with codes A and B, value B passes and value C
        	// throws with the definition name and the value.
        	Set validValueList = new HashSet(VRObjects.eGetByNavigating(def, validValueNamePath));
        	
        	//no valid values means any value is accepted
        	if(!CollectionUtil.isEmpty(validValueList))
        	{
        		if(!validValueList.contains(value))
        		{
        			throw new InvalidCustomAttributeValues(InvalidCustomAttributeValues.EXCEPTION_MSG_INVALID_CUSTOM_ATTRIBUTE_BAD_VALUE,defName,value);
        		}
        	}
        	
        	
        }
	}
}
