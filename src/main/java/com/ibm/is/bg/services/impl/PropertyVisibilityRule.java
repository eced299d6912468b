package com.ibm.is.bg.services.impl;

import com.ibm.is.vr.client.model.VRModelUtil;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.util.MetaTaggingUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EEnumLiteralImpl;

/**
 * Encapsulate the rules used to determine if a given property should
 * be created within the context of an object browser.
 * 
 * Currently, the rule depends on whether the property supports editing
 * and the statically defined rules for hiding/showing properties.
 *
 */
public class PropertyVisibilityRule {

	
	public PropertyVisibilityRule() {
	}
	
	/**
	 * Determine whether the property should be created based on
	 * the specified parameters.
	 * 
	 *@param baseMDO   the base object on which the property is defined
	 *@param omFunction the property or function for which the rules are applied
	 *@param allowEdit true if editing is supported
	 *@param displayAllProperties true if configuration requests all properties be displayed
	 *@return true if the property should be created withing the context of an object browser.
	 */
	public boolean shouldCreateProperty(BaseMDObject baseMDO, OMFunction omFunction, boolean allowEdit, boolean displayAllProperties) {
	   // editable properties are always shown when editing is allowed
	   if (allowEdit && !omFunction.isReadOnly())
	      return true;

	   Map tags = omFunction.getTags();
	   
	   EObject eObj = baseMDO.getLogicalEObject();
	   Object value = eObj.eGet(omFunction.getLogicalEStructuralFeature());
	   
		// With showIfNotNull, a non-empty value always shows. An empty value shows only when
		// displayAllProperties is set and at least one listed feature has text.
		if (MetaTaggingUtil.isTagged(tags, "property.showIfNotNull", null)) {
			String featuresToValidate = (String) tags.get("property.showIfNotNull");
			boolean isEmpty;
			if (value instanceof String) {
				isEmpty = StringUtil.isEmpty((String) value);
			} else {
				isEmpty = value==null;
			}
			
			if (isEmpty) {
				return !isTagValueFeatureNull(eObj, featuresToValidate) && displayAllProperties;
			} else {
				return true;
			}
	   } else if (MetaTaggingUtil.isTagged(tags, "property.showIfNull", null)) {
		      String featuresToValidate = (String) tags.get("property.showIfNull");
		   boolean isEmpty;
		   if (value instanceof String) {
		      isEmpty = StringUtil.isEmpty((String) value);
		   } else {
		      isEmpty = value == null;
		   }
		   // With showIfNull, the property shows only if the value is non-empty or
		   // displayAllProperties is set, and in either case only if every listed feature is
		   // empty.
		   return (value != null && !isEmpty)  || displayAllProperties ? isTagValueFeatureNull(eObj, featuresToValidate) : false;
	   } else if (displayAllProperties) {
	      // Untagged properties all show when displayAllProperties is set; the type checks below
	      // apply only otherwise.
	      return true;
	   }
		
		// A String-typed value that is neither an enum literal nor a List is cast to String, and a
		// null or empty string hides the property.
		if (omFunction.getDatatype().isA(UString.TYPE)) {
			if (value instanceof EEnumLiteralImpl) {
				// always display enum
				return true;
			} else if (value instanceof List) {
				return !CollectionUtil.isEmpty((List) value);
			}
			else
				return !StringUtil.isEmpty((String) value);
		} 
		else if (omFunction.getDatatype().isA(UBoolean.TYPE)) {
			return true;
		}
      else if (omFunction.getDatatype().isA(UDateTime.TYPE)) {
         Date dateVal;
         if (value == null) {
            return false;
         }
         else if (value instanceof List) {
            return !CollectionUtil.isEmpty((List<Date>) value);
         }
         else {
            dateVal = (Date) value;
            // a time of 0 is treated as no value
            return dateVal.getTime() != 0;
         }
      } 
		else if (omFunction.getMaxCardinality() > 1) {
			// Multi-valued features of any other type are assumed to hold a List; a null or empty
			// list hides them.
			List<EObject> listValue = (List<EObject>) value;
			return !CollectionUtil.isEmpty(listValue);
		}
		return value != null;
	}
	
	/**
	 * The tag value is a comma-separated list of readable exchange ids, and each feature's value
	 * is cast to String. Returns true only when every listed feature is null or empty; for "a,b"
	 * with only b set it returns false.
	 */
	private boolean isTagValueFeatureNull(EObject eObj, String tagValue) {
      String[] feats = tagValue.split(",");
      for (int i=0; i<feats.length; i++) {
         // get the eStructuralFeature from the feature.getName
         EStructuralFeature feature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(feats[i]);
         String value = (String)eObj.eGet(feature);
         if (!StringUtil.isEmpty(value)) {
            // this feature is not null
            return false;
         }
      }
      return true;
	}

}
