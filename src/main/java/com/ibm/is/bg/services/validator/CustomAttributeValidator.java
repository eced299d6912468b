package com.ibm.is.bg.services.validator;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.model.CustomAttribute;
import com.ibm.is.bg.services.model.EnumValue;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.server.ModelTempUtil;
import com.evdalio.util.StringUtil;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Validates a custom attribute definition built from a REST request. Every rule runs, and all
 * failures are thrown together as one ValidationException.
 */
public class CustomAttributeValidator extends ObjectValidator {

  /**
   * Description Max Length
   */
  private final int DESCRIPTION_MAX_LENGTH = 255;

  public CustomAttributeValidator() {
    super();
  }

  public void validate(EObject vrResource) throws ValidationException {
    // This method will not be called //
  }

  /**
   * Validates the Model Object <code>CustomAttribute</code>, after the generation of a
   * Model Object based on the properties of the REST API request.
   *
   * @param inputCustomAttribute
   * @throws ValidationException
   */
  public void validate(CustomAttribute inputCustomAttribute) throws ValidationException {

    // Failures are collected rather than thrown at once, so one response lists every broken rule.
    ValidationException exception = new ValidationException();
    boolean isValid = true;

    // Ensure that name field is not empty string //
    if (inputCustomAttribute.getName().equalsIgnoreCase("")) {
      exception.addException(
          new ValidationException("customAttributeNameMissing"));
      isValid = false;
    }

    // Ensure that name field is not more than 255 characters //
    if (inputCustomAttribute.getName().length() > 255) {
      // The 255 limit is written inline here and must stay in step with DESCRIPTION_MAX_LENGTH.
      exception.addException(
          new ValidationException("customAttributeLongName"));
      isValid = false;
    }

    // Ensure that appliesTo field is not empty //
    if (inputCustomAttribute.getAppliesTo().isEmpty()) {
      exception.addException(
          new ValidationException("customAttributeAppliesToMissing"));
      isValid = false;
    }

    // Ensure that name is not a reserved word //
    String reserved = checkReservedWordList(inputCustomAttribute);
    if (reserved != "") {
      exception.addException(new ValidationException(reserved));
      isValid = false;
    }

    // Ensure that description is not more than 255 characters //
    if (null != inputCustomAttribute.getDescription()
        && inputCustomAttribute.getDescription().length() > DESCRIPTION_MAX_LENGTH) {
      exception.addException(
          new ValidationException("customAttributeDescriptionExceedsMax"));
      isValid = false;
    }

    // Ensure Valid values at attributeType = Enumerated //
    if (inputCustomAttribute.getAttributeType().equalsIgnoreCase("Enumerated")) {
      // An Enumerated attribute needs at least one valid value. The type name is compared
      // case-insensitively.
      if (inputCustomAttribute.getValidValues().size() < 1) {
        exception.addException(
            new ValidationException("customAttributeMissingValidValues"));
        isValid = false;
      }
    }

    // Ensure Valid values are not more that 255 characters //
    if (inputCustomAttribute.getAttributeType().equalsIgnoreCase("Enumerated")) {
      if (inputCustomAttribute.getValidValues().size() > 0) {
        for (int i = 0; i < inputCustomAttribute.getValidValues().size(); i++) {
          // Only the first value longer than 255 characters is reported.
          if (inputCustomAttribute.getValidValues().get(i).getName().length() > 255) {
            exception.addException(new ValidationException(
                "customAttributeLongEnumValues"));
            isValid = false;
            break;
          }
        }
      }
    }

    if (!isValid) {
      throw exception;
    }
  }

  /**
   * Checks if the entered custom attribute Name is a reserved word. Compares against all visible
   * properties for Categories and Terms by comparing their display names.
   *
   * @param inputCustomAttribute
   * @return string containing the error key or ""
   */
  private String checkReservedWordList(CustomAttribute inputCustomAttribute) {
    String userInputName = inputCustomAttribute.getName();

    EClass inputCustomAttributeEClass;
    EStructuralFeature eStructuralFeature;
    String uiPropertyName;

    // Determine if the custom attribute is for a term or category //
    List<String> inputCustomAttributeAppliesTo = inputCustomAttribute.getAppliesTo();
    // When appliesTo lists BusinessTerm, only term features are checked, even if categories are
    // listed too. Otherwise category features are used.
    if (inputCustomAttributeAppliesTo.contains("BusinessTerm")) {
      inputCustomAttributeEClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();
    } else {
      inputCustomAttributeEClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory();
    }

    // Get list of Terms or Category attributes //
    List<EStructuralFeature> eStructuralFeatureList;
    eStructuralFeatureList = ModelTempUtil.getVisibleEFeatures(inputCustomAttributeEClass);

    // Iterate through terms or categories properties //
    Iterator<EStructuralFeature> itrEStructuralFeature = eStructuralFeatureList.iterator();
    // The first visible feature whose display name equals the input, ignoring case, decides the
    // result. A static feature is always reserved. A dynamic one is allowed only for an update
    // that keeps its own rid.
    while (itrEStructuralFeature.hasNext()) {
      eStructuralFeature = itrEStructuralFeature.next();

      uiPropertyName =
          ModelTempUtil.getDisplayName(eStructuralFeature, inputCustomAttributeEClass);

      // Checks if input name matches reserved word //
      if (userInputName.equalsIgnoreCase(uiPropertyName)) {

        // If the reserved word matches a dynamic attribute //
        if (VRModelUtil.isDynamic(eStructuralFeature)) {

          // If rid is empty (adding new dynamic attribute), return existing name error //
          if (StringUtil.isEmpty(inputCustomAttribute.getId())) {
            // return existing name error
            return "customAttributeExistingName";
          }

          // Identify if the PUT (update) used the same dynamic attribute for the updated name //
          String inputRid = inputCustomAttribute.getId();
          String dynamicAttrRid =
              ServicesUtil.getCustomAttributeRid((EAttribute) eStructuralFeature);

          // If the rids matches for the name and the update mode, then return "" for no error //
          if (inputRid.equals(dynamicAttrRid)) {
            return "";
          }
          // Name and rid did not match, return existing name error //
          return "customAttributeExistingName";

        } else {

          // User entered word matches a static attribute name //
          return "customAttributeNameIsReservedWord";
        }
      }
    }

    // return no error for reserved words //
    return "";
  }
}
