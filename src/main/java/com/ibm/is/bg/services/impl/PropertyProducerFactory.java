/*
 * Builds browser Property descriptions from metadata model features, choosing a reference or
 * primitive producer by whether the EMF feature is a reference. The create-and-populate methods
 * first ask that producer whether the property should appear, passing the show-all setting read
 * once at construction and the current visibility rule. If it should, they build the property and
 * have the producer fill it from the object's logical EObject; otherwise they return null.
 * Building a property runs the producer's produceProperty and then a shared step that sets name,
 * id, tags, cardinality bounds and editability from the feature's OMFunction.
 */
package com.ibm.is.bg.services.impl;

import com.ibm.is.bg.services.AdminResource;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.TextProperty;
import com.ibm.is.bg.services.util.ResourceUtil;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.util.MetaTaggingUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EEnumLiteralImpl;

public class PropertyProducerFactory {
   
   // This boolean controls if all the properties are show in the browser.
   private boolean propertyInBrowserShowAll;
   
   /**
    * Handed to every producer visibility check; the setter can replace it, and later create calls
    * then use the new rule.
    */
   private PropertyVisibilityRule propertyVisibilityRule = new PropertyVisibilityRule();
   
   public PropertyProducerFactory() {
      AdminResource adminResoruce = new AdminResource();
      // Boolean.valueOf is true only for the text "true" in any letter case, so a missing (null)
      // or any other setting leaves show-all off.
      propertyInBrowserShowAll = Boolean.valueOf(adminResoruce.getApplicationSetting("displayAllProperties"));
   }
   
   
   public PropertyVisibilityRule getPropertyVisibilityRule() {
      return propertyVisibilityRule;
   }


   public void setPropertyVisibilityRule(PropertyVisibilityRule propertyVisibilityRule) {
      this.propertyVisibilityRule = propertyVisibilityRule;
   }


   /**
    * A new producer is created on every call; EReference features get the reference producer and
    * every other feature, attributes included, gets the primitive one.
    */
   public PropertyProducer getPropertyProducer(EStructuralFeature eFeature) {
      if (eFeature instanceof EReference) {
         return new ReferencePropertyProducer();
      }
      return new PrimitivePropertyProducer();
   }
   
   private EStructuralFeature getPropertyGuiDefEFeature(PropertyMDGUIDef propertyMDGUIDef) {
      return propertyMDGUIDef.getPropertyToDisplay().getLogicalEStructuralFeature();
   }
   
   public Property createAndPopulateProperty(BaseMDObject mdo, 
         PropertyMDGUIDef propDef, boolean allowEdit) {
      
      // Resolved references are not retrieved on this path, unlike the EObject overload below,
      // which defaults them to true.
      return createAndPopulateProperty(mdo, propDef, false, allowEdit);
   }
   
   public Property createAndPopulateProperty(BaseMDObject mdo, 
                                             PropertyMDGUIDef propertyMDGUIDef, boolean retrieveResolvedReferences, boolean allowEdit) {
      EStructuralFeature eFeature = getPropertyGuiDefEFeature(propertyMDGUIDef);
      PropertyProducer producer = getPropertyProducer(eFeature);
      
      if (producer.shouldCreateProperty(mdo, propertyMDGUIDef.getPropertyToDisplay(), allowEdit, propertyInBrowserShowAll, getPropertyVisibilityRule())) {
         Property property = createPropertyFromPropertyGuiDef(propertyMDGUIDef, producer);
         
         // Population reads values from the MDO's logical EObject, the same object the visibility
         // check was made against.
         producer.populateProperty(property, eFeature, mdo.getLogicalEObject(), retrieveResolvedReferences);
         return property;
      }
      
      return null;
   }
   
   public Property createAndPopulateProperty(EObject eo, EStructuralFeature eFeature, boolean allowEdit) {
      return createAndPopulateProperty(eo, eFeature, true, allowEdit);
   }
   
   public Property createAndPopulateProperty(EObject eo, EStructuralFeature eFeature, boolean retrieveResolvedReferences, boolean allowEdit) {
      PropertyProducer producer = getPropertyProducer(eFeature);
      BaseMDObject baseMDO = OM2VRConverterUtil.getBackingMDO(eo);
      // The visibility check needs an MDO and an OMFunction, so both are derived from the EObject
      // and feature; the cast assumes the feature converts to an OMFunction.
      if (producer.shouldCreateProperty(baseMDO, (OMFunction) OM2VRConverterUtil.toOMConcept(eFeature), allowEdit, propertyInBrowserShowAll, getPropertyVisibilityRule())) {
         // Going through createProperty means the generic representation attribute yields the
         // plain text representation property, which is then populated like any other.
         Property property = createProperty(eo.eClass(), eFeature);
         producer.populateProperty(property, eFeature, eo, retrieveResolvedReferences);
         return property;
      }
      
      return null;
   }
   
   /**
    * Builds the property with no visibility check and no value population.
    */
   public Property createProperty(PropertyMDGUIDef propertyMDGUIDef) {
      PropertyProducer producer = getPropertyProducer(getPropertyGuiDefEFeature(propertyMDGUIDef));
      Property property = createPropertyFromPropertyGuiDef(propertyMDGUIDef, producer);
      return property;
   }
   
   public Property createProperty(EClass eClass, EStructuralFeature eFeature) {
      
      // The generic representation attribute skips the producer and the common attributes, so that
      // property gets no tags, bounds or editability flag.
      if (eFeature.equals(InternalModelUtil.getGenericRepresentationEAttribute())) {
         return createRepresentationProperty();
      }
         
      PropertyProducer producer = getPropertyProducer(eFeature);
      Property property = producer.produceProperty(eClass, eFeature);
      
      setCommonPropertyAttributes(property, eClass, eFeature);
      return property;
   }
   
   public Property createRepresentationProperty() {
      TextProperty textProperty = new TextProperty();
      String readableExchangeId = VRModelUtil.getReadableExchangeForm(InternalModelUtil.getGenericRepresentationEAttribute());
      textProperty.setId(readableExchangeId);
      String propertyName = ResourceUtil.getResource("admin.permissions.filter.principal.representation");
      textProperty.setName(propertyName);
      // The length limit of 255 is fixed here, not taken from the model.
      textProperty.setMaxLength(255);
      
      return textProperty;
   }
   
   private Property createPropertyFromPropertyGuiDef(PropertyMDGUIDef propertyMDGUIDef, PropertyProducer producer) {
      // The EClass comes from the class that owns the GUI definition's section, so the display
      // name below is resolved for that class.
      OMSimpleClass cls = propertyMDGUIDef.getSectionDef().getOwningClassMDGUIDef().getGraphicallyDefinedInstanceClass();
      EClass eClass = cls.getLogicalEClass();
      
      Property property = producer.produceProperty(eClass, getPropertyGuiDefEFeature(propertyMDGUIDef));
      OMFunction function = propertyMDGUIDef.getPropertyToDisplay(); 
      // Naming the property before the common step keeps this class-specific display name, since
      // that step only fills in a name that is still null.
      property.setName(function.getMDDisplayName(cls));
      setCommonPropertyAttributes(property, eClass, function.getLogicalEStructuralFeature());
      return property;
   }
   
   private void setCommonPropertyAttributes(Property property, EClass eClass, EStructuralFeature eFeature) {
      if (property.getName() == null) {
         property.setName(ModelTempUtil.getDisplayName(eFeature, eClass));
      }
      
      String readableExchangeId = VRModelUtil.getReadableExchangeForm(eFeature);
      property.setId(readableExchangeId);
      
      OMFunction omFunction = (OMFunction) OM2VRConverterUtil.toOMConcept(eFeature);
      property.setTags(omFunction.getTags());
      
      // set min and max cardinality
      int minCardinality = getLowerBound(omFunction);
      int maxCardinality;
      
      // A property.multiplicity tag overrides the model's max cardinality; its value must parse as
      // an int, or Integer.parseInt throws NumberFormatException.
      if ( MetaTaggingUtil.isTagged(property.getTags(), "property.multiplicity", null)) {
         String maxCardinalityTagValue = property.getTags().get("property.multiplicity");
         maxCardinality = Integer.parseInt(maxCardinalityTagValue);
      }
      else {
         maxCardinality = omFunction.getMaxCardinality();
      }
      
      // Integer.MAX_VALUE marks an unbounded feature and is sent as -1; a max of 5 stays 5.
      property.setUpperBound(maxCardinality == Integer.MAX_VALUE? -1 : maxCardinality);
      property.setLowerBound(minCardinality);
      property.setEditable(isEditable(omFunction));
      
   }
   
   private boolean isEditable(OMFunction omFunction) {
      return !omFunction.isReadOnly();
   }
   
   private int getLowerBound(OMFunction omFunction) {      
      
      int minCardinality = omFunction.getMinCardinality();

      // For a min of 0 tagged property.required the bound becomes 1; a min of 2 is returned as is,
      // tagged or not.
      if (minCardinality == 0) {
         // only do the following logic for minCardinality == 0
         Map<String, String> tags = omFunction.getTags();
         boolean isRequired = MetaTaggingUtil.isTagged(tags, "property.required", null);
         if (isRequired) {
            // a required tag forces a lower bound of 1
            return 1;
         }
      }
      
      return minCardinality;
   }
   
   
	

   /**
    * Applies visibility rules against the show-all field: editable properties when editing is
    * allowed, then the showIfNotNull or showIfNull tag rules, then the show-all setting, and
    * finally a datatype-based check of whether a value is present.
    */
   private boolean shouldCreateProperty(BaseMDObject baseMDO, OMFunction omFunction, boolean allowEdit) {
	   // editable properties are always shown when editing is allowed
	   if (allowEdit && !omFunction.isReadOnly())
	      return true;

	   Map tags = omFunction.getTags();
	   
	   EObject eObj = baseMDO.getLogicalEObject();
	   Object value = eObj.eGet(omFunction.getLogicalEStructuralFeature());
	   
		if (MetaTaggingUtil.isTagged(tags, "property.showIfNotNull", null)) {
			// The tag value is a comma-separated list of features in readable exchange form,
			// checked by isTagValueFeatureNull.
			String featuresToValidate = (String) tags.get("property.showIfNotNull");
			boolean isEmpty;
			if (value instanceof String) {
				isEmpty = StringUtil.isEmpty((String) value);
			} else {
				isEmpty = value==null;
			}
			
			if (isEmpty) {
				// An empty value is shown only when show-all is on and at least one listed feature
				// has text; a non-empty value is always shown.
				return !isTagValueFeatureNull(eObj, featuresToValidate) && propertyInBrowserShowAll;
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
		   // The ternary binds after the ||, so when the value has content or show-all is on, the
		   // result is whether every listed feature is empty, and otherwise false; for example
		   // value "x" with all listed features empty gives true.
		   return (value != null && !isEmpty)  || propertyInBrowserShowAll ? isTagValueFeatureNull(eObj, featuresToValidate) : false;
	   } else if (propertyInBrowserShowAll) {
	      return true;
	   }
		
		// Reached only when neither tag is present and show-all is off.
		if (omFunction.getDatatype().isA(UString.TYPE)) {
			if (value instanceof EEnumLiteralImpl) {
				// always display enum
				return true;
			} else if (value instanceof List) {
				// For string-typed features a list counts as present when it has an element; any
				// other non-enum value is cast to String and shown when non-empty.
				return !CollectionUtil.isEmpty((List) value);
			}
			else
				return !StringUtil.isEmpty((String) value);
		} 
		else if (omFunction.getDatatype().isA(UBoolean.TYPE)) {
			// Boolean properties are shown regardless of their value, even null.
			return true;
		}
		else if (omFunction.getMaxCardinality() > 1) {
			// Multi-valued features are expected to hold a List here; the property is shown when
			// it has an element.
			List<EObject> listValue = (List<EObject>) value;
			return !CollectionUtil.isEmpty(listValue);
		}
		// Single-valued features of other types are shown when set.
		return value != null;
	}
	
	private boolean isTagValueFeatureNull(EObject eObj, String tagValue) {
      // Names are used exactly as split, without trimming; the loop returns false at the first
      // feature whose value has text and true when none do.
      String[] feats = tagValue.split(",");
      for (int i=0; i<feats.length; i++) {
         // get the eStructuralFeature from the feature.getName
         EStructuralFeature feature = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(feats[i]);
         // Each listed feature's value is cast to String, so the names must refer to string-valued
         // features.
         String value = (String)eObj.eGet(feature);
         if (!StringUtil.isEmpty(value)) {
            // this feature is not null
            return false;
         }
      }
      return true;
	}

}
