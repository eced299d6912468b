/*
 * Validates a custom attribute definition. It requires a non-empty name and forbids changing, on
 * update, the class the definition applies to. It also rejects a name already used by another
 * definition for the same class. Both the stored definition and all definitions of that class are
 * read from the repository during the call.
 */
package com.ibm.bg.services.validator;

import com.ibm.bg.services.BGSecurityException;
import com.ibm.bg.services.BGServices;
import com.ibm.bg.services.validator.exception.InvalidNameException;
import com.ibm.bg.services.validator.exception.InvalidRequestException;
import com.ibm.bg.services.validator.exception.UniqueNameException;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class CustomAttributeValidator extends ObjectAPIValidator {

	@Override
	public void validate(EObject eobj, boolean create)throws InvalidRequestException, BGSecurityException {		
		BGServices services = new BGServices();
		
		// get def name 
		EStructuralFeature defNameFeat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.name");
		String name  = (String)eobj.eGet(defNameFeat);
		VRID vrid = VRObjects.getVRID(eobj);

		if (StringUtil.isEmpty(name)) {
			// A create carries no VRID, so the exception then gets null instead of a serialized
			// id.
			throw new InvalidNameException(vrid == null ? null : vrid.serialize());
        }
		
		//get appliesTo[class name]
		EStructuralFeature appliesToFeat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.of_ClassDescriptor.className");
		List appliesToList = VRObjects.eGetByNavigating(eobj, appliesToFeat); 
		// Only the first class name returned by navigation is used.
		String appliesTo = (String)appliesToList.get(0);
		
		//For updating custom attr don't allow to change the class it belongs to!
		if (!create) {
			//fetch old custom att def
			EObject oldObj = (EObject)VRObjects.fetchByVRIDs(							
								CollectionUtil.asList(new VRID[]{vrid}), 
								CollectionUtil.asList(new EStructuralFeature[]{appliesToFeat})
							).get(0);			

			String oldAppliesTo =  (String)VRObjects.eGetByNavigating(oldObj, appliesToFeat).get(0);		
            if (!appliesTo.equals(oldAppliesTo)) {
               throw new InvalidRequestException("It is not allowed to update a custom"+
            	" attribute by changing the class it applies to.\nCustom attribute: " +
            	name + " is applied to class " + oldAppliesTo);
            }
		}

        // Any class name other than the term class's name maps to the category class: a definition
        // naming the term class is compared with term attributes, and every other name is compared
        // with category attributes.
        EClass appliesToClass = appliesTo.equals(termClass.getName())?termClass:categoryClass; 

        //check name uniqueness
    	List allCustomAttributesOfClass = services.getAllCustomAttributes(
				new EStructuralFeature[]{defNameFeat}, //project features
				appliesToClass//constrain according to type
			);


		for(Object t : allCustomAttributesOfClass)
		{
			EObject term = (EObject)t;
			
			// Names are compared with equals, so a difference in case is not a clash.
			if(term.eGet(defNameFeat).equals(name))
			{
				// If it's a create operation, then we know our comparison must fail since we're
				// not sending an rid 
				if (vrid == null) {
					throw new UniqueNameException("customAttribute",name, appliesTo);
				} else if (!VRObjects.getVRID(term).equals(vrid)) {
					throw new UniqueNameException("customAttribute",name, appliesTo);
				}
			}
		}
    }
}
