package com.ibm.is.bg.services.model.delete;

import com.ibm.iis.services.annotations.ValueObject;

/**
 * A value object defining the options used for a delete of a category.
 */
@ValueObject
public class CategoryDeleteOptions extends AssetDeleteOptions {
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";
  /**
   * Changing this value breaks deserialization of instances serialized before the change.
   */
  private static final long serialVersionUID = -1017176113662209583L;

  /**
   * Values accepted for subCategoriesAction. Only TRANSFER_SUBCATEGORIES uses
   * categoriesNewParentId.
   */
  public static final String DELETE_SUBCATEGORIES = "DELETE_SUBCATEGORIES";
  public static final String TRANSFER_SUBCATEGORIES = "TRANSFER_SUBCATEGORIES";
  public static final String MOVE_SUBCATEGORIES_TO_TOP_LEVEL = "MOVE_SUBCATEGORIES_TO_TOP_LEVEL";

  /**
   * Values for containedTermsAction. Only TRANSFER_CONTAINED_TERMS uses termsNewCategoryId.
   */
  public static final String DELETE_CONTAINED_TERMS = "DELETE_CONTAINED_TERMS";
  public static final String TRANSFER_CONTAINED_TERMS = "TRANSFER_CONTAINED_TERMS";

  /**
   * Values for referencedTermsAction. Only TRANSFER_REFERENCED_TERMS uses
   * referencedTermsNewCategoryId.
   */
  public static final String REMOVE_REFERENCE_TO_TERMS = "REMOVE_REFERENCE_TO_TERMS";
  public static final String TRANSFER_REFERENCED_TERMS = "TRANSFER_REFERENCED_TERMS";

  /**
   * Actions and IDs are plain strings. Neither the constructor nor the setters check them against
   * the constants above, so any value, including null, is stored as given.
   */
  private String termsNewCategoryId;
  private String categoriesNewParentId;
  private String subCategoriesAction;
  private String containedTermsAction;
  private String referencedTermsNewCategoryId;
  private String referencedTermsAction;
  private boolean forcePermission;

  /**
   * No-argument form, leaving every action and ID null and forcePermission false. Fields are then
   * filled through the setters.
   */
  public CategoryDeleteOptions() {
  }

  /**
   * Constructor
   * @param subCategoriesAction
   *         The action to apply on subcategories ids, could be one of: DELETE_SUBCATEGORIES ,
   *         TRANSFER_SUBCATEGORIES, MOVE_SUBCATEGORIES_TO_TOP_LEVEL
   * @param categoriesNewParentId
   *         The ID of the category that will contain the resulting subcategories in case of a TRANSFER_SUBCATEGORIES
   *         action. Should be left null otherwise.
   * @param containedTermsAction
   *         The action to apply on the terms contained by the categories to delete, could be one of: DELETE_CONTAINED_TERMS
   *         and TRANSFER_CONTAINED_TERMS
   * @param termsNewCategoryId
   *         The ID of the category that will contain the resulting terms in case of a TRANSFER_CONTAINED_TERMS action.
   *         Should be left null otherwise.
   * @param referencedTermsAction
   *         The action to apply on the terms referenced by the categories to delete, could be one of:
   *         REMOVE_REFERENCE_TO_TERMS and TRANSFER_REFERENCED_TERMS
   * @param referencedTermsNewCategoryId
   *         The ID of the category that will contain the resulting terms in case of a TRANSFER_REFERENCED_TERMS action.
   *         Should be left null otherwise.
   */
  public CategoryDeleteOptions(String subCategoriesAction, String categoriesNewParentId,
          String containedTermsAction, String termsNewCategoryId, String referencedTermsAction,
          String referencedTermsNewCategoryId) {
    this.termsNewCategoryId = termsNewCategoryId;
    this.categoriesNewParentId = categoriesNewParentId;
    this.subCategoriesAction = subCategoriesAction;
    this.containedTermsAction = containedTermsAction;
    this.referencedTermsAction = referencedTermsAction;
    this.referencedTermsNewCategoryId = referencedTermsNewCategoryId;
    // forcePermission always starts false here. Only setForcePermission can turn it on.
    this.forcePermission = false;
  }

  /**
   * @return the termsNewCategoryId
   */
  public String getTermsNewCategoryId() {
    return termsNewCategoryId;
  }
  
  /**
   * @param termsNewCategoryId the termsNewCategoryId to set
   */
  public void setTermsNewCategoryId(String termsNewCategoryId) {
    this.termsNewCategoryId = termsNewCategoryId;
  }

  /**
   * @return the categoriesNewParentId
   */
  public String getCategoriesNewParentId() {
    return categoriesNewParentId;
  }
  
  /**
   * @param categoriesNewParentId the categoriesNewParentId to set
   */
  public void setCategoriesNewParentId(String categoriesNewParentId) {
    this.categoriesNewParentId = categoriesNewParentId;
  }
  
  /**
   * @return the subCategoriesAction
   */
  public String getSubCategoriesAction() {
    return subCategoriesAction;
  }
  
  /**
   * @param subCategoriesAction the subCategoriesAction to set
   */
  public void setSubCategoriesAction(String subCategoriesAction) {
    this.subCategoriesAction = subCategoriesAction;
  }

  /**
   * @return the containedTermsAction
   */
  public String getContainedTermsAction() {
    return containedTermsAction;
  }
  
  /**
   * @param containedTermsAction the containedTermsAction to set
   */
  public void setContainedTermsAction(String containedTermsAction) {
    this.containedTermsAction = containedTermsAction;
  }

  /**
   * @return the referencedTermsNewCategoryId
   */
  public String getReferencedTermsNewCategoryId() {
    return referencedTermsNewCategoryId;
  }
  
  /**
   * @param referencedTermsNewCategoryId the referencedTermsNewCategoryId to set
   */
  public void setReferencedTermsNewCategoryId(String referencedTermsNewCategoryId) {
    this.referencedTermsNewCategoryId = referencedTermsNewCategoryId;
  }

  /**
   * @return the referencedTermsAction
   */
  public String getReferencedTermsAction() {
    return referencedTermsAction;
  }
  
  /**
   * @param referencedTermsAction the referencedTermsAction to set
   */
  public void setReferencedTermsAction(String referencedTermsAction) {
    this.referencedTermsAction = referencedTermsAction;
  }
  
  /**
   * Not covered by the six-argument constructor. It must be set separately after construction.
   */
  public void setForcePermission(boolean forcePermission) {
    this.forcePermission = forcePermission;
  }

  public boolean isForcePermission() {
    return forcePermission;
  }
}
