package com.ibm.is.bg.services.validator;

import com.ibm.bg.util.GeneralUtils;
import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.model.GlossarySettings;
import com.ibm.is.bg.services.validator.exception.UserNameTemplateException;

import org.eclipse.emf.ecore.EObject;

public class AdminValidator extends ObjectValidator {
  public void validate(EObject eobj) throws ValidationException {
    // this method need not to be implemented as a different method is implemented with GlossarySettings
    // as param.
    return;
  }

  /**
   * Any failure from template validation, whatever its type, is rethrown as
   * UserNameTemplateException with the same message. The normalized template is not kept, so the
   * settings are not changed here.
   */
  public void validate(GlossarySettings bgSettings) throws ValidationException {
    try {
      GeneralUtils.validateAndNormalizeTemplate(bgSettings.getUserNamePattern());
    } catch (Exception e) {
      throw new UserNameTemplateException(e.getMessage());
    }
  }
}
