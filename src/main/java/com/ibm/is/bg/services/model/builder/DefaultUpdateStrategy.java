/*
 * Writes one property value to an EObject according to the property's type: enum and text values
 * as strings, attribute values unchanged, and single references as fetched proxy objects. The
 * collection form handles single references in bulk through the reference's many-valued opposite
 * when there is one, and sends every other property type to the single-object form. A property of
 * any other type is ignored without error.
 */
package com.ibm.is.bg.services.model.builder;

import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.bg.services.model.AttributeProperty;
import com.ibm.is.bg.services.model.EnumProperty;
import com.ibm.is.bg.services.model.EnumValue;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.SingleValueReferenceProperty;
import com.ibm.is.bg.services.model.TextProperty;
import com.ibm.is.bg.services.model.TextValue;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.evdalio.util.StringUtil;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class DefaultUpdateStrategy implements PropertyUpdateStrategy {
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";

	public void updateProperty(final EObject eObject, final VRPath propertyPath, final Property property) {
			if(property instanceof EnumProperty){
				EnumValue enumValue = ((EnumProperty)property).getValue();
				// A missing enum value or one with an empty name clears the feature by setting
				// null.
				String value = (enumValue == null || StringUtil.isEmpty(enumValue.getName())) ? null : enumValue.getName();
				eObject.eSet(propertyPath, value);
			}else if(property instanceof TextProperty){
				TextValue textValue = ((TextProperty)property).getValue();
				// Text that StringUtil.isEmpty reports as empty with its second argument true is
				// stored as null, not as an empty string.
				String value = (textValue != null && !StringUtil.isEmpty(textValue.getValue(), true)) ? textValue.getValue() :  null;
				eObject.eSet(propertyPath, value);
			}else if(property instanceof AttributeProperty){
				eObject.eSet(propertyPath, property.getValue());
			}else if(property instanceof SingleValueReferenceProperty){
				Asset asset = ((SingleValueReferenceProperty)property).getValue();
				// A null asset unsets the reference instead of setting it to null.
				if(asset == null){
					//delete the reference
					eObject.eUnset(propertyPath);
				}else{
					EObject assetEObj = ServicesUtil.fetchProxyEObject(asset);
					eObject.eSet(propertyPath, assetEObj);
				}
			}
	}
	
	public void updateProperty(Collection<EObject> eObjects, VRPath propertyPath, Property property) {
		if(property instanceof SingleValueReferenceProperty){
			Asset asset = ((SingleValueReferenceProperty)property).getValue();
			// Only the first feature of the path is used, and it must be an EReference.
			EReference eReference = (EReference) propertyPath.getEStructuralFeature(0);
			if(asset == null){
				for(EObject eObject : eObjects){
					//delete the reference
					eObject.eUnset(eReference);
				}
			}else{
				EObject assetEObj = ServicesUtil.fetchProxyEObject(asset);
				EStructuralFeature oppositeRef = eReference.getEOpposite();
				// All objects are appended to the asset's many-valued opposite list in a single
				// eSet, relying on the opposite to link each object back; links to objects that
				// were already there are kept.
				if( oppositeRef != null && oppositeRef.isMany() )
				{
					if (oppositeRef.isMany()) {
						List<EObject> existingRefs = ServicesUtil.getModifiableReferenceList( assetEObj, oppositeRef );
						existingRefs.addAll(eObjects);
						assetEObj.eSet( oppositeRef, existingRefs );
					}
				} else {
					// Without a many-valued opposite, the reference is set on each object one at a
					// time.
					for ( EObject eObject : eObjects ) {
						eObject.eSet( eReference, assetEObj );
					}
				}
			}
		}else{
			// Every property that isn't a single reference is applied per object.
			for ( EObject eObject : eObjects ) {
				updateProperty( eObject, propertyPath, property );
			}
		}
	}
}
