/*
 * Sets an asset's subtype attribute from an enum property; the collection form does nothing.
 */
package com.ibm.is.bg.services.model.builder;

import com.ibm.is.bg.services.model.EnumProperty;
import com.ibm.is.bg.services.model.EnumValue;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

public class ExternalAssetTypeUpdateStrategy implements
		PropertyUpdateStrategy {


	@Override
	public void updateProperty(EObject eObject, VRPath propertyPath,
			Property property) {
		EnumValue enumValue = ((EnumProperty)property).getValue();
		// A null enum value clears the subtype.
		String value = enumValue == null ? null : enumValue.getName(); 
			
		// The propertyPath argument is ignored; the value always goes to the MainObject subtype
		// feature.
		eObject.eSet(VRBG_ASCLModel.eINSTANCE.getMainObject_subtype(), value);
	}

	@Override
	public void updateProperty(Collection<EObject> eObjects,
			VRPath propertyPath, Property property) {
		// multi update is not supported
	}

}
