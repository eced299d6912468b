/*
 * Checks a value chosen for a custom enumerated attribute against the valid values stored on that
 * attribute's definition, and against a 255-character limit. The constructor resolves, once per
 * instance, the features and the path used to read the definition's name, target class and valid
 * value rule codes. validateValue fetches the definition with those preloaded and throws one
 * ValidationException holding at most one error.
 */
package com.ibm.is.bg.services.validator;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.validator.exception.InvalidCustomAttrException;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Class Validator for CustomAtrributes. Fetches the valid value rule of the specified custom
 * attribute and performes the validation. If invalid value is entered, I18N Exception thrown.
 */
public class CustomAttributesValidator extends ObjectValidator {

  /**
   * Description Max Length
   */
  private final int DESCRIPTION_MAX_LENGTH = 255;

  /**
   * Left empty; validateValue does the checking for this class.
   */
  @Override
  public void validate(EObject eobj) throws ValidationException {}

  EStructuralFeature hasCustomAttributesFeat;
  /**
   * Prefetched with each definition. The rule codes reached through validValueNamePath are the
   * allowed values.
   */
  EStructuralFeature customAttrDefNameFeat, appliesToFeat;
  VRPath validValueNamePath;

  public CustomAttributesValidator() {
    hasCustomAttributesFeat =
        VRBG_ASCLModel.eINSTANCE.getMainObject_CustomAttributeVal_of_of_MainObject_inverse();

    customAttrDefNameFeat =
        VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("Insight.CustomAttributeDef.name");

    appliesToFeat =
        VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(
            "Insight.CustomAttributeDef.of_ClassDescriptor.className");

    validValueNamePath = VRPaths.fromReadableExchangeForm(
        "Insight.CustomAttributeDef.has_ValidValues(Insight.ValidValueList).contains_ValidValues(Insight.ValidValueRule).ruleCode");
  }

  /**
   * from the custom attribute retrive all the valid values and compare with the selected value
   * 
   * @param propertyFeat
   * @param selectedValue
   */
  public void validateValue(EStructuralFeature propertyFeat, String selectedValue) {
    ValidationException exception = new ValidationException();

    boolean isValid = true;

    // The custom attribute's EAttribute yields the RID of its definition. The definition is
    // fetched with name, target class and valid values preloaded, and only the first result is
    // used.
    String attid = ServicesUtil.getCustomAttributeRid((EAttribute) propertyFeat);
    List<EObject> defs =
        VRObjects.fetchByVRIDs(CollectionUtil.asList(new String[] {attid}), CollectionUtil
            .asList(new EStructuralFeature[] {customAttrDefNameFeat, appliesToFeat, validValueNamePath}));

    EObject def = defs.get(0);
    String defName = (String) def.eGet(customAttrDefNameFeat);
    Set<String> validValueList =
        new HashSet<String>((List<String>) VRObjects.eGetByNavigating(def, validValueNamePath));

    // Example: with valid values {A, B}, selecting C fails as invalidCustomAttrValue. An empty
    // selection, or a definition with no valid values, skips this set check.
    if (!StringUtil.isEmpty(selectedValue, true) && !CollectionUtil.isEmpty(validValueList)
        && !validValueList.contains(selectedValue)) {
      exception.addException(new InvalidCustomAttrException(
          "invalidCustomAttrValue", new String[] {defName}));
      isValid = false;
    } else if (selectedValue != null && selectedValue.length() > DESCRIPTION_MAX_LENGTH) {
      exception.addException(new InvalidCustomAttrException(
          "longEnumCustomAttrValue", new String[] {defName}));
      isValid = false;
    }

    if (!isValid) {
      throw exception;
    }

  }
}
