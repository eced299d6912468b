/*
 * Applies label changes from a multi-value reference property to an object through LabelAssigner.
 * It replaces all labels when the update mode is "replace" and otherwise adds and removes the
 * given labels. The collection form repeats this for each object.
 */
package com.ibm.is.bg.services.model.builder;

import com.ibm.is.bg.services.classify.LabelAssigner;
import com.ibm.is.bg.services.model.ListValue;
import com.ibm.is.bg.services.model.MultiValueReferenceProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class LabelsUpdateStrategy implements PropertyUpdateStrategy {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006-2010  All Rights Reserved.";
	
	public void updateProperty(EObject eObject, VRPath propertyPath, Property property) {

		ListValue listValue = ((MultiValueReferenceProperty)property).getValue();
		
		List<EObject> labels2Add = Collections.emptyList();
		List<EObject> labels2Remove = Collections.emptyList();
		// Only the exact string "replace" selects replace mode; a null mode throws.
		boolean replaceExistingAssets = listValue.getUpdateMode().equals("replace");
		if(CollectionUtil.somethingIn(listValue.getAddedValues())){
			labels2Add = ServicesUtil.fetchEObjects(listValue.getAddedValues());
		}
		if(CollectionUtil.somethingIn(listValue.getRemovedValues())){
			labels2Remove = ServicesUtil.fetchEObjects(listValue.getRemovedValues());
		}
		// Labels named in both lists are dropped from the added list first; e.g. added [A, B] and
		// removed [A] sets the labels to [B].
		if(replaceExistingAssets){
			labels2Add.removeAll(labels2Remove);
			LabelAssigner.INSTANCE.setAssignedToLabels(eObject, labels2Add);
		}else{
			LabelAssigner.INSTANCE.updateAssignedToLabels(eObject, labels2Add, labels2Remove);
		}
	}
	
	public void updateProperty(Collection<EObject> eObjects, VRPath propertyPath, Property property) {
		for ( EObject eObj : eObjects ) {
			updateProperty( eObj, propertyPath, property );
		}
	}

}
