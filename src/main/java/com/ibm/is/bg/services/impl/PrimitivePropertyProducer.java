/*
 * Builds and fills display properties for primitive-valued attributes of EMF model objects.
 * produceProperty picks the Property subtype from the attribute's ontology datatype (date/time,
 * boolean, number, enumeration or text) and pre-fills any fixed data such as boolean labels, enum
 * valid values and text length limits. populateProperty is then called with that property and a
 * model object, reads the attribute value through the logical EAttribute, and stores it according
 * to the property's runtime type, so the property passed in must have been produced for the same
 * feature. shouldCreateProperty only delegates visibility decisions to a PropertyVisibilityRule.
 */
package com.ibm.is.bg.services.impl;

import com.ibm.is.bg.services.AdminResource;
import com.ibm.is.bg.services.model.AttributeProperty;
import com.ibm.is.bg.services.model.BooleanProperty;
import com.ibm.is.bg.services.model.DateTimeProperty;
import com.ibm.is.bg.services.model.EnumProperty;
import com.ibm.is.bg.services.model.EnumValue;
import com.ibm.is.bg.services.model.ExternalAssetType;
import com.ibm.is.bg.services.model.NumberProperty;
import com.ibm.is.bg.services.model.Property;
import com.ibm.is.bg.services.model.TextProperty;
import com.ibm.is.bg.services.model.TextValue;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.presentation.ValueLocalizer;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.EqualityComparator;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;

public class PrimitivePropertyProducer implements PropertyProducer {

    private List getSortedCopy(final List values) {
        // Multi-valued number and text attributes pass through here so their values appear in the
        // order defined by ModelTempUtil.REPRESENTATION_COMPARATOR.
        return CollectionUtil.getSortedCopy(values, ModelTempUtil.REPRESENTATION_COMPARATOR);
    }

    public void populateProperty(final Property property, final EStructuralFeature eFeature,
                    final EObject eObject, final boolean useFetchedReferences) {
        // The value is read through the ontology function's logical EAttribute rather than through
        // eFeature directly.
        OMFunction omProp = (OMFunction) OM2VRConverterUtil.toOMConcept(eFeature);
        final Object value = eObject.eGet(omProp.getLogicalEAttribute());
        if (property instanceof DateTimeProperty) {
            if (value != null) {
                // A list is stored as multiple dates and a single Date as one value; null or any
                // other type leaves the property unset.
                if (value instanceof List) {                    
                    ((DateTimeProperty) property).setValues((List<Date>) value);
                } else if (value instanceof Date) {                   
                    ((DateTimeProperty) property).setValue((Date) value);
                } 
            }            
        } else if (property instanceof BooleanProperty) {
            if (value != null) {
                if (value instanceof List) {
                    // An empty list reads as false; otherwise only the first element is used and
                    // must be a Boolean.
                    if (((List) value).isEmpty()) {
                        ((BooleanProperty) property).setValue(false);
                    } else {
                        ((BooleanProperty) property).setValue((Boolean) ((List) value).get(0));
                    }
                } else if (value instanceof Boolean) {
                    ((BooleanProperty) property).setValue((Boolean) value);
                } else {
                    ((BooleanProperty) property).setValue(false);
                }
            } else {
                ((BooleanProperty) property).setValue(false);
            }

        } else if (property instanceof NumberProperty) {
            if (value != null) {
                if (value instanceof List) {
                    // Each value is parsed from its string form, so an Integer 3 becomes "3" and
                    // then 3.0; a value whose string is not numeric makes the Double constructor
                    // throw NumberFormatException.
                    List values = (List) value;
                    // The values must be sorted.
                    values = this.getSortedCopy(values);

                    List<Double> doubleValues = new ArrayList<Double>(values.size());
                    for (Object val : values) {
                        doubleValues.add(new Double(val.toString()));
                    }
                    ((NumberProperty) property).setValues(doubleValues);
                } else {
                    ((NumberProperty) property).setValue(new Double(value.toString()));
                }
            } else {
                ((NumberProperty) property).setValue(null);
            }

        } else if (property instanceof EnumProperty) {
            EnumValue enumVal = new EnumValue();
            // A list of literals becomes a multi-valued enum, each literal mapped as in
            // createEnumValue; the single value below is then not set.
            if (value instanceof List) {
                List<EEnumLiteral> values = (List<EEnumLiteral>) value;
                List<EnumValue> enumValues = new ArrayList<EnumValue>();
                for (Iterator<EEnumLiteral> iterator = values.iterator(); iterator.hasNext();) {
                    EEnumLiteral literal = iterator.next();
                    enumValues.add(createEnumValue(literal, omProp));
                }
                ((EnumProperty) property).setValues(enumValues);
            } else {
                if (value != null) {
                    // External asset subtypes are stored as plain strings, used both as name and
                    // display name.
                    if (isExternalAssetProperty(eObject.eClass(), eFeature)) {
                        enumVal.setName((String) value);
                        enumVal.setDisplayName((String) value);
                        
                        EqualityComparator enumValComparator = new EqualityComparator() {
                            public boolean areEqual(Object o1, Object o2) {
                                boolean result = false;
                                if (StringUtil.equalContent(
                                                ((EnumValue) o1).getDisplayName(),
                                                ((EnumValue) o2).getDisplayName())
                                                && StringUtil.equalContent(((EnumValue) o1).getName(),
                                                                ((EnumValue) o2).getName())) {
                                    result = true;
                                }

                                return result;
                            }
                        };
                        
                        // The current subtype is put first among the valid values unless an entry
                        // with the same name and display name already exists, so a value missing
                        // from the registered types can still be shown and selected.
                        if (!CollectionUtil.contains(((EnumProperty) property).getValidValues(), enumVal, enumValComparator)) {
                            ((EnumProperty) property).getValidValues().add(0, enumVal);
                        }  
                    } else if (value instanceof EEnumLiteral) {
                        // A value that is neither an external asset subtype nor an EEnumLiteral
                        // leaves enumVal as a blank new EnumValue.
                        enumVal = createEnumValue((EEnumLiteral) value, omProp);
                    }
                } else {
                    // A missing value becomes an EnumValue with empty name and display name and
                    // ordinal 0.
                    createEnumValue(enumVal, "", "", 0);
                }
                ((EnumProperty) property).setValue(enumVal);
            }
        } else {
                // Every property type not handled above is treated as text, so the property passed
                // in must be a TextProperty.
                TextProperty textProperty = ((TextProperty) property);
                if (value instanceof List) {
                    List<String> values = (List) value;
                    // The values must be sorted.
                    values = this.getSortedCopy(values);

                    List<TextValue> textValues = new ArrayList<TextValue>();
                    for (String stringValue : values) {
                        // List elements are taken as strings; each becomes one TextValue in the
                        // sorted order.
                        TextValue textValue = createTextValue(stringValue, eObject, omProp);

                        textValues.add(textValue);
                    }
                    textProperty.setValues(textValues);
                } else {                       
                    TextValue textValue = createTextValue(value, eObject, omProp);
                    textProperty.setValue(textValue);
                }
        }

    }

    private TextValue createTextValue(final Object stringValue, final EObject eObject, final OMFunction omProp) {
        String strValue;
        // A null value is shown as an empty string; anything else through toString.
        strValue = (stringValue == null) ? "" : stringValue.toString();
        TextValue textValue = new TextValue();
        textValue.setValue(strValue);
        return textValue;
    }

    private void createEnumValue(EnumValue enumVal, String name, String displayName, int ordinal) {
        enumVal.setName(name);
        enumVal.setDisplayName(displayName);
        enumVal.setOrdinal(ordinal);
    }

    @SuppressWarnings("deprecation")
    private void fillExternalAssetEnumValues(EnumProperty property, OMFunction omFunc) {
        List<EnumValue> enumValues = new ArrayList<EnumValue>();
        // The valid values come from the external asset types currently registered through
        // AdminResource, in the order that search returns them.
        List<ExternalAssetType> externalAssetTypes = (new AdminResource()).searchExternalAssetType();

        int i = 1;
        for (ExternalAssetType externalAssetType : externalAssetTypes) {
            EEnumLiteral text1 = EcoreFactory.eINSTANCE.createEEnumLiteral();
            text1.setName(externalAssetType.getTypeName());
            // Ordinals are synthesized from 1 upwards, so three registered types get ordinals 1, 2
            // and 3.
            text1.setValue(i++);
            EnumValue enumValue1 = createEnumValue(text1, omFunc);
            enumValues.add(enumValue1);
        }

        property.setValidValues(enumValues);
        // The first external asset type is the default; with none there is no default value.
        if (!enumValues.isEmpty()) {
            property.setDefaultValue(enumValues.get(0));
        }
    }

    private void fillEnumValues(EnumProperty property, OMFunction omFunc) {
        EAttribute eAttribute = omFunc.getLogicalEAttribute();
        List<EnumValue> enumValues = new ArrayList<EnumValue>();

        EEnum eEnum = (EEnum) eAttribute.getEAttributeType();
        // Valid values follow the literal order of the attribute's EEnum.
        List eLiterals = eEnum.getELiterals();
        Iterator<?> iter = eLiterals.iterator();
        while (iter.hasNext()) {
            EEnumLiteral literal = (EEnumLiteral) iter.next();
            EnumValue enumValue = createEnumValue(literal, omFunc);
            enumValues.add(enumValue);
        }

        property.setValidValues(enumValues);
        // The default comes from the EEnum's own default value, mapped the same way as the valid
        // values.
        EEnumLiteral literal = (EEnumLiteral) eEnum.getDefaultValue();
        EnumValue defaultValue = createEnumValue(literal, omFunc);
        property.setDefaultValue(defaultValue);
    }

    private static EnumValue createEnumValue(final EEnumLiteral literal, final OMFunction omFunc) {
        EnumValue enumValue = new EnumValue();
        enumValue.setName(literal.getName());
        // The name is the raw literal name, the display name its localized form for the last OM
        // function, and the ordinal the literal's integer value.
        enumValue.setDisplayName(ValueLocalizer.localize(literal.getName(), omFunc.getLast()));
        enumValue.setOrdinal(literal.getValue());

        return enumValue;
    }

    public boolean isExternalAssetProperty(final EClass eClass, final EStructuralFeature eFeature) {
        // True only when both the class is the external asset reference class and the feature is
        // the editable subtype feature.
        return VRBG_GlossaryExtensions.eINSTANCE.getExternalAssetReference().equals(eClass)
                        && VRBG_ASCLModel.eINSTANCE.getMainObject_editable_subtype()
                                        .equals(eFeature);
    }

    public Property produceProperty(final EClass eClass, final EStructuralFeature eFeature) {
        AttributeProperty property = null;
        OMFunction omFunction = (OMFunction) OM2VRConverterUtil.toOMConcept(eFeature);
        OMFunction lastOmFunc = omFunction.getLast();

        final Datatype datatype = omFunction.getDatatype();

        // Checks run in order, so a datatype matching date/time is never treated as boolean or
        // number.
        if (datatype.isA(UDateTime.TYPE)) {
            property = new DateTimeProperty();
        } else if (datatype.isA(UBoolean.TYPE)) {
            property = new BooleanProperty();
            String trueDisplayName = ValueLocalizer.localize(Boolean.TRUE, omFunction.getLast());
            String falseDisplayName = ValueLocalizer.localize(Boolean.FALSE, omFunction.getLast());
            ((BooleanProperty) property).setTrueDisplayName(trueDisplayName);
            ((BooleanProperty) property).setFalseDisplayName(falseDisplayName);
        } else if (datatype.isA(UInteger.TYPE) || datatype.isA(URealNumber.TYPE)) {
            property = new NumberProperty();
        } else {
            boolean isEnum = false;
            // The external asset subtype is checked before the generic enum test, so it gets the
            // registered asset types as valid values instead of EEnum literals.
            if (isExternalAssetProperty(eClass, eFeature)) {
                property = new EnumProperty();
                fillExternalAssetEnumValues((EnumProperty) property, lastOmFunc);
            } else if (lastOmFunc != null) {
                // When the last OM function is null or its logical concept is not an EAttribute,
                // no branch sets a property and null is returned.
                ENamedElement namedElem = lastOmFunc.getLogicalEConcept();
                if (namedElem instanceof EAttribute) {
                    isEnum = ((EAttribute) namedElem).getEAttributeType() instanceof EEnum;
                    if (isEnum) {
                        property = new EnumProperty();
                        fillEnumValues((EnumProperty) property, lastOmFunc);
                    } else {
                        TextProperty textProperty = new TextProperty();
                        property = textProperty;
                        // XMeta text attributes allow 8000 characters, all other text attributes
                        // 255.
                        if (InternalModelUtil.isXMetaText(omFunction.getLogicalEStructuralFeature()
                                        .getEType())) {
                            textProperty.setMaxLength(8000);
                        } else {
                            textProperty.setMaxLength(255);
                        }
                    }
                }
            }
        }

        return property;
    }
    
    public boolean shouldCreateProperty(BaseMDObject mdo, OMFunction omFunction, boolean allowEdit, boolean displayAllProperties) {
        // Uses a new default PropertyVisibilityRule for each call.
        return shouldCreateProperty(mdo, omFunction, allowEdit, displayAllProperties, new PropertyVisibilityRule());
    }

    public boolean shouldCreateProperty(BaseMDObject mdo, OMFunction omFunction, boolean allowEdit, boolean displayAllProperties, PropertyVisibilityRule propertyVisibilityRule) {
        // A null rule falls back to a new default rule, so both overloads give the same result
        // when no rule is supplied.
        if (propertyVisibilityRule == null) {
            propertyVisibilityRule = new PropertyVisibilityRule();
        }
        return propertyVisibilityRule.shouldCreateProperty(mdo, omFunction, allowEdit, displayAllProperties);
    }
}
