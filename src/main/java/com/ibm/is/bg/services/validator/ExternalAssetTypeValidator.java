/*
 * Validates a new or updated external asset type. The name must be present and at most 255
 * characters, the description at most 8000, and type names must not repeat, compared without
 * regard to case. The checks form one else-if chain, so only the first failing check is reported.
 * The duplicate check is reached only when the name and description pass.
 */
package com.ibm.is.bg.services.validator;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.model.ExternalAssetType;
import com.ibm.is.bg.services.validator.exception.InvalidExternalAssetTypeException;
import com.ibm.is.bg.services.validator.exception.InvalidLengthException;
import com.ibm.is.bg.services.validator.exception.MissingRequiredFieldException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.EqualityComparator;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Validator for ExternalAssetType
 *
 */
public class ExternalAssetTypeValidator extends ObjectValidator {
  /**
   * constructor.
   */
  public ExternalAssetTypeValidator() {
    super();
  }

  /**
   * Max number of characters for type name.
   */
  private final int MAXTYPENAME = 255;
  /**
   * Max number of characters for type description.
   */
  private final int MAXDESCIRPTION = 8000;

  /**
   * Left empty; the overloaded validate below does the checking for this class.
   */
  @Override
  public void validate(EObject vrResource) throws ValidationException {
    // This method is unimplemented as the following overloaded method with ExternalAssetType is
    // implemented which is used in the service implementation.
  }

  /**
   * Validates the <code>ExternalAssetType</code> in terms of name, descriptiona nd duplication.
   *
   * @param externalAssetTypesList
   * @param newExternalAssetType
   * @param create
   * @throws ValidationException
   */
  public void validate(List<ExternalAssetType> externalAssetTypesList,
      ExternalAssetType newExternalAssetType, boolean create) throws ValidationException {
    ValidationException exceptions = new ValidationException();
    boolean isValid = true;

    // Two types are equal when their names match ignoring case, so Report and REPORT count as
    // duplicates.
    EqualityComparator externalAssetTypeComparator = new EqualityComparator() {

      @Override
      public boolean areEqual(Object o1, Object o2) {
        return ((ExternalAssetType) o1).getTypeName()
            .equalsIgnoreCase(((ExternalAssetType) o2).getTypeName());
      }
    };

    if (StringUtil.isEmpty(newExternalAssetType.getTypeName(), true)) {
      exceptions.addException(
          new MissingRequiredFieldException("missingRequiredFieldTypeName"));
      isValid = false;
    } else if (newExternalAssetType.getTypeName().length() > MAXTYPENAME) {
      exceptions.addException(new InvalidLengthException("invalidLength.typeName",
          new String[] {"255"}));
      isValid = false;

    } else if (!StringUtil.isEmpty(newExternalAssetType.getTypeDescription(), true)
        && newExternalAssetType.getTypeDescription().length() > MAXDESCIRPTION) {
      // An empty description skips the length check.
      exceptions.addException(new InvalidLengthException("invalidLength.typeDesc",
          new String[] {"8000"}));
      isValid = false;

    } else if (create && CollectionUtil.contains(externalAssetTypesList, newExternalAssetType,
        externalAssetTypeComparator)) {
      // On create, the new type is compared with the existing list, and any case-insensitive name
      // match is a duplicate.
      exceptions.addException(
          new InvalidExternalAssetTypeException("dupsExternalAssetType",
              new String[] {newExternalAssetType.getTypeName()}));
      isValid = false;
    } else if (!create) {

      // On update, the new type is not compared separately; only names repeated within the list
      // count. Example: names Report and report deduplicate to a size of 1, which is fewer than 2.
      // The update then fails with the new type's name in the message.
      List<ExternalAssetType> noDups =
          CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(externalAssetTypesList,
              externalAssetTypeComparator);

      if (noDups.size() < externalAssetTypesList.size()) {
        exceptions.addException(
            new InvalidExternalAssetTypeException("dupsExternalAssetType",
                new String[] {newExternalAssetType.getTypeName()}));
        isValid = false;
      }

    }

    if (!isValid) {
      throw exceptions;
    }
  }
}
