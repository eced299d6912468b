/*
 * Exposes the reporting model's classes, features and enumerations as typed getters on one shared
 * instance. Each getter passes eNAME plus a fixed class name, and for features a fixed feature
 * name, to VRModelUtil, then casts feature and data-type results to EReference, EAttribute or
 * EEnum. Nothing is stored between calls, so each call repeats its lookup, and whatever
 * VRModelUtil returns reaches the caller, including null. The instance field eNAME is read on
 * every call, so it is the one piece of state all getters share. Callers reach the getters through
 * eINSTANCE.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

/**
 * A simple API wrapper class around the model elements defined within this namespace.
 * 
 * It lets developers access the API in a style reminiscent of EMF's generated edit/model
 * packages, while actually looking the elements up by name through VRModelUtil.
 * 
 */
public class VRWB_reporting {
  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Vendor © Copyright Example Vendor 2009  All Rights Reserved.";

  /**
   * Created once during class initialization, which the JVM completes before any static field is
   * read, so the instance is ready when a caller first touches eINSTANCE.
   */
  public static VRWB_reporting eINSTANCE = new VRWB_reporting();
  /**
   * Namespace key passed as the first argument of every VRModelUtil call in this class. It is a
   * public, non-final instance field read on each call, so assigning another string redirects
   * every later lookup made through this instance. With the value "reporting", getReport()
   * requests getEClass("reporting", "Report").
   */
  public String                eNAME               = "reporting";
  /**
   * Held next to eNAME. The lookups in this class pass eNAME, not this URI, so editing the URI
   * alone does not change which elements the getters find.
   */
  public String                eNS_URI             = "http:///com/ascential/asb/persistence/reporting.ecore";
  public String                eNS_PREFIX          = "reporting";

  private VRWB_reporting() {
    // Constructor is private so that eINSTANCE is the only instance.
  }

  /**
   * Returns VRModelUtil.getEClass's result without a cast, because that call already yields an
   * EClass. The result is not cached here, so each call looks up the pair (eNAME, "ASBCategory")
   * again.
   */
  public org.eclipse.emf.ecore.EClass getASBCategory() {
    return VRModelUtil.getEClass(eNAME, "ASBCategory");
  }

  /**
   * Feature lookups return EStructuralFeature, of which EReference and EAttribute are both
   * subtypes, so each getter narrows with a cast matching the feature's kind. If the lookup yields
   * an attribute, this cast throws ClassCastException. A null result passes the cast and is
   * returned as null.
   */
  public org.eclipse.emf.ecore.EReference getASBCategory_items() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ASBCategory", "items");
  }

  /**
   * The getters whose names begin with getASBObject_ pass "ASBObject" as the class-name argument.
   */
  public org.eclipse.emf.ecore.EClass getASBObject() {
    return VRModelUtil.getEClass(eNAME, "ASBObject");
  }

  /**
   * With eNAME at its initial "reporting", this becomes
   * VRModelUtil.getEStructuralFeature("reporting", "ASBObject", "asbObjectName"), and the result
   * is cast to EAttribute.
   */
  public org.eclipse.emf.ecore.EAttribute getASBObject_asbObjectName() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ASBObject",
        "asbObjectName");
  }

  /**
   * categories is cast to EReference, while description and displayName are cast to EAttribute. If
   * the model changes a feature's kind, the cast here must change with it, or callers get
   * ClassCastException.
   */
  public org.eclipse.emf.ecore.EReference getASBObject_categories() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "ASBObject",
        "categories");
  }

  public org.eclipse.emf.ecore.EAttribute getASBObject_description() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ASBObject",
        "description");
  }

  public org.eclipse.emf.ecore.EAttribute getASBObject_displayName() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ASBObject",
        "displayName");
  }

  /**
   * Returns the model class whose name is the string "Attribute". This is an EClass in the
   * namespace, not an Ecore EAttribute, and the getters that follow look up features on it by that
   * class name.
   */
  public org.eclipse.emf.ecore.EClass getAttribute() {
    return VRModelUtil.getEClass(eNAME, "Attribute");
  }

  /**
   * The feature name mirrors the attributes reference that getImplementationClass_attributes looks
   * up on ImplementationClass. The string is passed exactly as written, capitals and underscores
   * included.
   */
  public org.eclipse.emf.ecore.EReference getAttribute_ImplementationClass_of_attributes_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Attribute",
        "ImplementationClass_of_attributes_inverse");
  }

  /**
   * The feature name "name" is also looked up under ImplementationClass and Parameter. Only the
   * class argument tells these lookups apart, so the getters are not interchangeable.
   */
  public org.eclipse.emf.ecore.EAttribute getAttribute_name() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Attribute",
        "name");
  }

  /**
   * Parameter has a feature with the same name, nameValuePair. This getter asks for the one on
   * "Attribute".
   */
  public org.eclipse.emf.ecore.EAttribute getAttribute_nameValuePair() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Attribute",
        "nameValuePair");
  }

  /**
   * Mirrors the metadataAttributes reference fetched by getReport_metadataAttributes. The parallel
   * name for ReportTemplate is looked up by
   * getAttribute_ReportTemplate_of_metadataAttributes_inverse.
   */
  public org.eclipse.emf.ecore.EReference getAttribute_Report_of_metadataAttributes_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Attribute",
        "Report_of_metadataAttributes_inverse");
  }

  /**
   * Mirrors the attributes reference that getReportingEngineConfig_attributes looks up on
   * ReportingEngineConfig.
   */
  public org.eclipse.emf.ecore.EReference getAttribute_ReportingEngineConfig_of_attributes_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Attribute",
        "ReportingEngineConfig_of_attributes_inverse");
  }

  /**
   * Mirrors the attributes reference that getReportingServiceConfiguration_attributes looks up on
   * ReportingServiceConfiguration.
   */
  public org.eclipse.emf.ecore.EReference getAttribute_ReportingServiceConfiguration_of_attributes_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Attribute",
        "ReportingServiceConfiguration_of_attributes_inverse");
  }

  public org.eclipse.emf.ecore.EReference getAttribute_ReportTemplate_of_metadataAttributes_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Attribute",
        "ReportTemplate_of_metadataAttributes_inverse");
  }

  /**
   * Pairs by name with getReportTemplate_systemAttributes, just as the entry above pairs with
   * getReportTemplate_metadataAttributes. The two strings differ only in their middle word.
   */
  public org.eclipse.emf.ecore.EReference getAttribute_ReportTemplate_of_systemAttributes_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Attribute",
        "ReportTemplate_of_systemAttributes_inverse");
  }

  /**
   * Mirrors the attributes reference looked up by getReportTemplateArtifact_attributes.
   */
  public org.eclipse.emf.ecore.EReference getAttribute_ReportTemplateArtifact_of_attributes_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Attribute",
        "ReportTemplateArtifact_of_attributes_inverse");
  }

  /**
   * Cast to EAttribute, like name and nameValuePair. Of the features this class looks up on
   * "Attribute", every name ending in _inverse is cast to EReference instead.
   */
  public org.eclipse.emf.ecore.EAttribute getAttribute_value() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Attribute",
        "value");
  }

  /**
   * Only the EClass is exposed for this format. No getter in this class looks up a feature under
   * "BooleanParameterFormat".
   */
  public org.eclipse.emf.ecore.EClass getBooleanParameterFormat() {
    return VRModelUtil.getEClass(eNAME, "BooleanParameterFormat");
  }

  /**
   * The currency, integer and number formats each expose a minimumValue and maximumValue pair.
   * Each getter names its own class, so the maximumValue found here is requested under
   * "CurrencyParameterFormat", not "IntegerParameterFormat".
   */
  public org.eclipse.emf.ecore.EClass getCurrencyParameterFormat() {
    return VRModelUtil.getEClass(eNAME, "CurrencyParameterFormat");
  }

  public org.eclipse.emf.ecore.EAttribute getCurrencyParameterFormat_maximumValue() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "CurrencyParameterFormat", "maximumValue");
  }

  public org.eclipse.emf.ecore.EAttribute getCurrencyParameterFormat_minimumValue() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "CurrencyParameterFormat", "minimumValue");
  }

  /**
   * Getters for this class look up a mix of kinds: classes is cast to EReference, while contents,
   * entryNames, reportingEngine and type are cast to EAttribute.
   */
  public org.eclipse.emf.ecore.EClass getCustomCodePackage() {
    return VRModelUtil.getEClass(eNAME, "CustomCodePackage");
  }

  /**
   * Mirrored by getImplementationClass_CustomCodePackage_of_classes_inverse, which looks up
   * "CustomCodePackage_of_classes_inverse" on ImplementationClass.
   */
  public org.eclipse.emf.ecore.EReference getCustomCodePackage_classes() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "CustomCodePackage", "classes");
  }

  /**
   * Cast to EAttribute here, whereas getReportTemplateArtifact_contents casts a feature of the
   * same name to EReference. The cast is decided per class, not per feature name.
   */
  public org.eclipse.emf.ecore.EAttribute getCustomCodePackage_contents() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "CustomCodePackage", "contents");
  }

  public org.eclipse.emf.ecore.EAttribute getCustomCodePackage_entryNames() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "CustomCodePackage", "entryNames");
  }

  public org.eclipse.emf.ecore.EAttribute getCustomCodePackage_reportingEngine() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "CustomCodePackage", "reportingEngine");
  }

  /**
   * A feature named type is also looked up on ParameterFormat and on ReportFormat. Each lookup is
   * scoped by its own class string.
   */
  public org.eclipse.emf.ecore.EAttribute getCustomCodePackage_type() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "CustomCodePackage", "type");
  }

  /**
   * Enumerations come from getEDataType, and the result is narrowed to EEnum, a subtype of
   * EDataType. A data type of this name that is not an enum makes the cast throw
   * ClassCastException, and a null result is returned as null.
   */
  public org.eclipse.emf.ecore.EEnum getCustomCodePackageType() {
    return (org.eclipse.emf.ecore.EEnum) VRModelUtil.getEDataType(eNAME, "CustomCodePackageType");
  }

  /**
   * The date, date-time and time formats each have a minimum and maximum feature, but the names
   * differ per class. Here they are minimumDate and maximumDate, not minimumValue.
   */
  public org.eclipse.emf.ecore.EClass getDateParameterFormat() {
    return VRModelUtil.getEClass(eNAME, "DateParameterFormat");
  }

  /**
   * Resolves to getEStructuralFeature(eNAME, "DateParameterFormat", "maximumDate"), so passing
   * DateTimeParameterFormat's "maximumDateTime" here would be a different lookup.
   */
  public org.eclipse.emf.ecore.EAttribute getDateParameterFormat_maximumDate() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "DateParameterFormat", "maximumDate");
  }

  public org.eclipse.emf.ecore.EAttribute getDateParameterFormat_minimumDate() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "DateParameterFormat", "minimumDate");
  }

  /**
   * Its feature getters use the suffix DateTime, for example "minimumDateTime", matched character
   * for character in the strings passed.
   */
  public org.eclipse.emf.ecore.EClass getDateTimeParameterFormat() {
    return VRModelUtil.getEClass(eNAME, "DateTimeParameterFormat");
  }

  public org.eclipse.emf.ecore.EAttribute getDateTimeParameterFormat_maximumDateTime() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "DateTimeParameterFormat", "maximumDateTime");
  }

  public org.eclipse.emf.ecore.EAttribute getDateTimeParameterFormat_minimumDateTime() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "DateTimeParameterFormat", "minimumDateTime");
  }

  /**
   * Only the EClass is exposed. No feature getters are defined for "DHTMLReportFormat".
   */
  public org.eclipse.emf.ecore.EClass getDHTMLReportFormat() {
    return VRModelUtil.getEClass(eNAME, "DHTMLReportFormat");
  }

  /**
   * The enumeration shares its name with ParameterInfo's dynamicParamType only loosely.
   * getParameterInfo_dynamicParamType returns the attribute, while this getter returns the enum
   * data type.
   */
  public org.eclipse.emf.ecore.EEnum getDynamicParameterType() {
    return (org.eclipse.emf.ecore.EEnum) VRModelUtil.getEDataType(eNAME, "DynamicParameterType");
  }

  /**
   * Same lookup path as the other enum getters: getEDataType(eNAME, "ElapsedPeriodType") narrowed
   * to EEnum.
   */
  public org.eclipse.emf.ecore.EEnum getElapsedPeriodType() {
    return (org.eclipse.emf.ecore.EEnum) VRModelUtil.getEDataType(eNAME, "ElapsedPeriodType");
  }

  /**
   * Bounds here are named minimumPeriod and maximumPeriod. The format also carries
   * supportedPeriodTypes.
   */
  public org.eclipse.emf.ecore.EClass getElapsedTimeParameterFormat() {
    return VRModelUtil.getEClass(eNAME, "ElapsedTimeParameterFormat");
  }

  public org.eclipse.emf.ecore.EAttribute getElapsedTimeParameterFormat_maximumPeriod() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ElapsedTimeParameterFormat", "maximumPeriod");
  }

  public org.eclipse.emf.ecore.EAttribute getElapsedTimeParameterFormat_minimumPeriod() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ElapsedTimeParameterFormat", "minimumPeriod");
  }

  /**
   * supportedPeriodTypes is cast to EAttribute, so a reference of that name in the model would
   * make this getter throw ClassCastException on every call.
   */
  public org.eclipse.emf.ecore.EAttribute getElapsedTimeParameterFormat_supportedPeriodTypes() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ElapsedTimeParameterFormat", "supportedPeriodTypes");
  }

  /**
   * Three attribute getters follow for this class: excel2000, includeShapesInExport and
   * wordWrapOption, each cast to EAttribute.
   */
  public org.eclipse.emf.ecore.EClass getExcelReportFormat() {
    return VRModelUtil.getEClass(eNAME, "ExcelReportFormat");
  }

  /**
   * The digits belong to the feature name itself. The lookup asks for the literal string
   * "excel2000" on "ExcelReportFormat".
   */
  public org.eclipse.emf.ecore.EAttribute getExcelReportFormat_excel2000() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ExcelReportFormat", "excel2000");
  }

  public org.eclipse.emf.ecore.EAttribute getExcelReportFormat_includeShapesInExport() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ExcelReportFormat", "includeShapesInExport");
  }

  /**
   * The feature name matches the enumeration looked up by getWordWrapOption, but this getter
   * returns the attribute on ExcelReportFormat, not the enum.
   */
  public org.eclipse.emf.ecore.EAttribute getExcelReportFormat_wordWrapOption() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ExcelReportFormat", "wordWrapOption");
  }

  /**
   * Looked up by its data-type name and cast to EEnum. ExpiryRule's periodType attribute is a
   * separate lookup.
   */
  public org.eclipse.emf.ecore.EEnum getExpiryPeriodType() {
    return (org.eclipse.emf.ecore.EEnum) VRModelUtil.getEDataType(eNAME, "ExpiryPeriodType");
  }

  /**
   * Its getters look up four attributes, absoluteDate, active, period and periodType, and one
   * reference, Report_of_expiryRule_inverse.
   */
  public org.eclipse.emf.ecore.EClass getExpiryRule() {
    return VRModelUtil.getEClass(eNAME, "ExpiryRule");
  }

  public org.eclipse.emf.ecore.EAttribute getExpiryRule_absoluteDate() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ExpiryRule", "absoluteDate");
  }

  public org.eclipse.emf.ecore.EAttribute getExpiryRule_active() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ExpiryRule", "active");
  }

  public org.eclipse.emf.ecore.EAttribute getExpiryRule_period() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ExpiryRule", "period");
  }

  /**
   * Returns the attribute descriptor on ExpiryRule. For the enumeration named ExpiryPeriodType,
   * use getExpiryPeriodType.
   */
  public org.eclipse.emf.ecore.EAttribute getExpiryRule_periodType() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ExpiryRule", "periodType");
  }

  /**
   * Mirrors the expiryRule reference that getReport_expiryRule looks up on Report. HistoryPolicy
   * has the matching Report_of_historyPolicy_inverse.
   */
  public org.eclipse.emf.ecore.EReference getExpiryRule_Report_of_expiryRule_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ExpiryRule", "Report_of_expiryRule_inverse");
  }

  /**
   * Class lookup by name. Its getters expose the objects reference and the principalId attribute.
   */
  public org.eclipse.emf.ecore.EClass getFavouriteUsers() {
    return VRModelUtil.getEClass(eNAME, "FavouriteUsers");
  }

  /**
   * Cast to EReference, while its sibling principalId is cast to EAttribute.
   */
  public org.eclipse.emf.ecore.EReference getFavouriteUsers_objects() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "FavouriteUsers", "objects");
  }

  /**
   * Resolves to getEStructuralFeature(eNAME, "FavouriteUsers", "principalId"). ReportingObject's
   * favouriteUsers reference is looked up separately at getReportingObject_favouriteUsers.
   */
  public org.eclipse.emf.ecore.EAttribute getFavouriteUsers_principalId() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "FavouriteUsers", "principalId");
  }

  /**
   * Its features are three attributes, enabled, maxNumberOfResults and recyclingPolicy, and two
   * inverse-named references, one for Report and one for ReportTemplate.
   */
  public org.eclipse.emf.ecore.EClass getHistoryPolicy() {
    return VRModelUtil.getEClass(eNAME, "HistoryPolicy");
  }

  public org.eclipse.emf.ecore.EAttribute getHistoryPolicy_enabled() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "HistoryPolicy", "enabled");
  }

  /**
   * Only the attribute descriptor is returned, not any limit value. Reading the number needs this
   * EAttribute applied to a HistoryPolicy instance.
   */
  public org.eclipse.emf.ecore.EAttribute getHistoryPolicy_maxNumberOfResults() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "HistoryPolicy", "maxNumberOfResults");
  }

  /**
   * The feature is spelled recyclingPolicy, while the enumeration fetched by getRecyclePolicy is
   * spelled RecyclePolicy. The two strings are not the same name.
   */
  public org.eclipse.emf.ecore.EAttribute getHistoryPolicy_recyclingPolicy() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "HistoryPolicy", "recyclingPolicy");
  }

  /**
   * Mirrors the historyPolicy reference looked up by getReport_historyPolicy.
   */
  public org.eclipse.emf.ecore.EReference getHistoryPolicy_Report_of_historyPolicy_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "HistoryPolicy", "Report_of_historyPolicy_inverse");
  }

  /**
   * Mirrors the defaultHistoryPolicy reference that getReportTemplate_defaultHistoryPolicy looks
   * up on ReportTemplate.
   */
  public org.eclipse.emf.ecore.EReference getHistoryPolicy_ReportTemplate_of_defaultHistoryPolicy_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "HistoryPolicy", "ReportTemplate_of_defaultHistoryPolicy_inverse");
  }

  /**
   * Eleven attribute getters follow for this class, each passing "HTMLReportFormat" and casting to
   * EAttribute.
   */
  public org.eclipse.emf.ecore.EClass getHTMLReportFormat() {
    return VRModelUtil.getEClass(eNAME, "HTMLReportFormat");
  }

  public org.eclipse.emf.ecore.EAttribute getHTMLReportFormat_appletChart() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "HTMLReportFormat", "appletChart");
  }

  /**
   * PDFReportFormat also has a drillDown feature. This getter's class argument selects the HTML
   * one.
   */
  public org.eclipse.emf.ecore.EAttribute getHTMLReportFormat_drillDown() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "HTMLReportFormat", "drillDown");
  }

  /**
   * noMargin is looked up under four classes in this file: HTML, PDF, PS and RTF report formats.
   * Each has its own getter scoped by class name.
   */
  public org.eclipse.emf.ecore.EAttribute getHTMLReportFormat_noMargin() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "HTMLReportFormat", "noMargin");
  }

  public org.eclipse.emf.ecore.EAttribute getHTMLReportFormat_relativeFontSize() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "HTMLReportFormat", "relativeFontSize");
  }

  public org.eclipse.emf.ecore.EAttribute getHTMLReportFormat_resolution() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "HTMLReportFormat", "resolution");
  }

  public org.eclipse.emf.ecore.EAttribute getHTMLReportFormat_singleFile() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "HTMLReportFormat", "singleFile");
  }

  /**
   * The three singleFile getters pass distinct strings: "singleFile", "singleFileNoHyperLink" and
   * "singleFileNoPageNumber". None is derived from another.
   */
  public org.eclipse.emf.ecore.EAttribute getHTMLReportFormat_singleFileNoHyperLink() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "HTMLReportFormat", "singleFileNoHyperLink");
  }

  public org.eclipse.emf.ecore.EAttribute getHTMLReportFormat_singleFileNoPageNumber() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "HTMLReportFormat", "singleFileNoPageNumber");
  }

  /**
   * Attribute on HTMLReportFormat. The enumeration with the capitalised name TextOverflowOption is
   * returned by getTextOverflowOption instead.
   */
  public org.eclipse.emf.ecore.EAttribute getHTMLReportFormat_textOverflowOption() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "HTMLReportFormat", "textOverflowOption");
  }

  public org.eclipse.emf.ecore.EAttribute getHTMLReportFormat_useTable() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "HTMLReportFormat", "useTable");
  }

  /**
   * Attribute on HTMLReportFormat, distinct from the WebBrowserType enumeration returned by
   * getWebBrowserType.
   */
  public org.eclipse.emf.ecore.EAttribute getHTMLReportFormat_webBrowserType() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "HTMLReportFormat", "webBrowserType");
  }

  /**
   * Its getters look up two references, attributes and reportTemplates, one inverse-named
   * reference back to CustomCodePackage, and two attributes, description and name.
   */
  public org.eclipse.emf.ecore.EClass getImplementationClass() {
    return VRModelUtil.getEClass(eNAME, "ImplementationClass");
  }

  /**
   * Mirrored by name in getAttribute_ImplementationClass_of_attributes_inverse.
   */
  public org.eclipse.emf.ecore.EReference getImplementationClass_attributes() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ImplementationClass", "attributes");
  }

  public org.eclipse.emf.ecore.EReference getImplementationClass_CustomCodePackage_of_classes_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ImplementationClass", "CustomCodePackage_of_classes_inverse");
  }

  public org.eclipse.emf.ecore.EAttribute getImplementationClass_description() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ImplementationClass", "description");
  }

  public org.eclipse.emf.ecore.EAttribute getImplementationClass_name() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ImplementationClass", "name");
  }

  /**
   * ReportTemplateArtifact has a reference with the same name, reportTemplates. The class argument
   * keeps the two lookups apart.
   */
  public org.eclipse.emf.ecore.EReference getImplementationClass_reportTemplates() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ImplementationClass", "reportTemplates");
  }

  /**
   * Same minimumValue and maximumValue feature names as the currency and number formats, requested
   * here under "IntegerParameterFormat".
   */
  public org.eclipse.emf.ecore.EClass getIntegerParameterFormat() {
    return VRModelUtil.getEClass(eNAME, "IntegerParameterFormat");
  }

  public org.eclipse.emf.ecore.EAttribute getIntegerParameterFormat_maximumValue() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "IntegerParameterFormat", "maximumValue");
  }

  public org.eclipse.emf.ecore.EAttribute getIntegerParameterFormat_minimumValue() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "IntegerParameterFormat", "minimumValue");
  }

  /**
   * Same minimumValue and maximumValue feature names as the currency and integer formats, scoped
   * by "NumberParameterFormat".
   */
  public org.eclipse.emf.ecore.EClass getNumberParameterFormat() {
    return VRModelUtil.getEClass(eNAME, "NumberParameterFormat");
  }

  public org.eclipse.emf.ecore.EAttribute getNumberParameterFormat_maximumValue() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "NumberParameterFormat", "maximumValue");
  }

  public org.eclipse.emf.ecore.EAttribute getNumberParameterFormat_minimumValue() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "NumberParameterFormat", "minimumValue");
  }

  /**
   * Getters for this class pass "Parameter". They differ from ParameterInfo, ParameterValue and
   * ParameterFormat, which are separate class strings.
   */
  public org.eclipse.emf.ecore.EClass getParameter() {
    return VRModelUtil.getEClass(eNAME, "Parameter");
  }

  /**
   * The feature string starts with a capital letter, "Comments", unlike most feature names here,
   * and is passed exactly so.
   */
  public org.eclipse.emf.ecore.EAttribute getParameter_Comments() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Parameter",
        "Comments");
  }

  /**
   * Cast to EReference, while displayValue beside it is cast to EAttribute.
   */
  public org.eclipse.emf.ecore.EReference getParameter_dataCollectionValue() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Parameter",
        "dataCollectionValue");
  }

  public org.eclipse.emf.ecore.EAttribute getParameter_displayValue() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Parameter",
        "displayValue");
  }

  public org.eclipse.emf.ecore.EAttribute getParameter_name() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Parameter",
        "name");
  }

  public org.eclipse.emf.ecore.EAttribute getParameter_nameValuePair() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Parameter",
        "nameValuePair");
  }

  /**
   * Mirrors the parameters reference that getParameterizedReportingObject_parameters looks up.
   */
  public org.eclipse.emf.ecore.EReference getParameter_ParameterizedReportingObject_of_parameters_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Parameter",
        "ParameterizedReportingObject_of_parameters_inverse");
  }

  /**
   * Mirrored by getParameterValue_Parameter_of_values_inverse on ParameterValue.
   */
  public org.eclipse.emf.ecore.EReference getParameter_values() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Parameter",
        "values");
  }

  /**
   * The parameter-format classes above each have their own getters. This one looks up the class
   * whose name is exactly "ParameterFormat".
   */
  public org.eclipse.emf.ecore.EClass getParameterFormat() {
    return VRModelUtil.getEClass(eNAME, "ParameterFormat");
  }

  /**
   * Mirrors the format reference that getParameterInfo_format looks up on ParameterInfo.
   */
  public org.eclipse.emf.ecore.EReference getParameterFormat_ParameterInfo_of_format_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterFormat", "ParameterInfo_of_format_inverse");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterFormat_type() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterFormat", "type");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterFormat_userDefinedFormat() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterFormat", "userDefinedFormat");
  }

  /**
   * Its getters pass "ParameterInfo". Three features, format, possibleValues and the
   * ReportTemplate inverse, are cast to EReference, and the rest to EAttribute.
   */
  public org.eclipse.emf.ecore.EClass getParameterInfo() {
    return VRModelUtil.getEClass(eNAME, "ParameterInfo");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterInfo_changeable() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterInfo", "changeable");
  }

  /**
   * defaultValues is cast to EAttribute, while possibleValues on the same class is cast to
   * EReference. The two are looked up differently despite similar names.
   */
  public org.eclipse.emf.ecore.EAttribute getParameterInfo_defaultValues() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterInfo", "defaultValues");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterInfo_description() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterInfo", "description");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterInfo_displayName() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterInfo", "displayName");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterInfo_dynamicParamType() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterInfo", "dynamicParamType");
  }

  public org.eclipse.emf.ecore.EReference getParameterInfo_format() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterInfo", "format");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterInfo_multipleValues() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterInfo", "multipleValues");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterInfo_orderNumber() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterInfo", "orderNumber");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterInfo_overridableAtExecution() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterInfo", "overridableAtExecution");
  }

  /**
   * The feature named parameter is cast to EAttribute, not EReference. It does not return the
   * Parameter class.
   */
  public org.eclipse.emf.ecore.EAttribute getParameterInfo_parameter() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterInfo", "parameter");
  }

  /**
   * Mirrored by getParameterValue_ParameterInfo_of_possibleValues_inverse.
   */
  public org.eclipse.emf.ecore.EReference getParameterInfo_possibleValues() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterInfo", "possibleValues");
  }

  /**
   * Mirrors the parameterInfos reference looked up by getReportTemplate_parameterInfos.
   */
  public org.eclipse.emf.ecore.EReference getParameterInfo_ReportTemplate_of_parameterInfos_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterInfo", "ReportTemplate_of_parameterInfos_inverse");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterInfo_required() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterInfo", "required");
  }

  /**
   * Only one feature getter exists for this class, parameters, cast to EReference.
   */
  public org.eclipse.emf.ecore.EClass getParameterizedReportingObject() {
    return VRModelUtil.getEClass(eNAME, "ParameterizedReportingObject");
  }

  public org.eclipse.emf.ecore.EReference getParameterizedReportingObject_parameters() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterizedReportingObject", "parameters");
  }

  /**
   * Returns the enumeration named ParameterType, looked up through getEDataType and cast to EEnum.
   */
  public org.eclipse.emf.ecore.EEnum getParameterType() {
    return (org.eclipse.emf.ecore.EEnum) VRModelUtil.getEDataType(eNAME, "ParameterType");
  }

  /**
   * Many getters follow for this class. Each passes "ParameterValue", except the
   * ParameterValue_Analysis pair, which passes its own class name.
   */
  public org.eclipse.emf.ecore.EClass getParameterValue() {
    return VRModelUtil.getEClass(eNAME, "ParameterValue");
  }

  public org.eclipse.emf.ecore.EReference getParameterValue_dataCollection() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "dataCollection");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterValue_displayValue() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "displayValue");
  }

  /**
   * The feature string is "MainObject" with a capital M. Report_DB has a related-looking
   * "DB_RootObject_MainObject", a different lookup.
   */
  public org.eclipse.emf.ecore.EReference getParameterValue_MainObject() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "MainObject");
  }

  /**
   * The feature name "ofReport_DB" includes the class name Report_DB as text. The getter still
   * only passes the string, not the class.
   */
  public org.eclipse.emf.ecore.EReference getParameterValue_ofReport_DB() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "ofReport_DB");
  }

  public org.eclipse.emf.ecore.EReference getParameterValue_Parameter_of_values_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "Parameter_of_values_inverse");
  }

  public org.eclipse.emf.ecore.EReference getParameterValue_ParameterInfo_of_possibleValues_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "ParameterInfo_of_possibleValues_inverse");
  }

  /**
   * Each realValue variant is a separate attribute name. The suffix is part of the string, so
   * getParameterValue_realValue_2 asks for "realValue_2", not for realValue with an index.
   */
  public org.eclipse.emf.ecore.EAttribute getParameterValue_realValue() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "realValue");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterValue_realValue_2() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "realValue_2");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterValue_realValue_3() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "realValue_3");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterValue_realValue_4() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "realValue_4");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterValue_realValue_5() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "realValue_5");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterValue_realValue_6() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "realValue_6");
  }

  /**
   * The named variants Column, DB, Host, Proj, Proj_Trim, Schema and Table follow the same
   * pattern: "realValue_" plus the suffix, passed whole.
   */
  public org.eclipse.emf.ecore.EAttribute getParameterValue_realValue_Column() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "realValue_Column");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterValue_realValue_DB() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "realValue_DB");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterValue_realValue_Host() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "realValue_Host");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterValue_realValue_Proj() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "realValue_Proj");
  }

  /**
   * The string "realValue_Proj_Trim" is a distinct feature from "realValue_Proj". Neither lookup
   * strips or derives the other's name.
   */
  public org.eclipse.emf.ecore.EAttribute getParameterValue_realValue_Proj_Trim() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "realValue_Proj_Trim");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterValue_realValue_Schema() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "realValue_Schema");
  }

  public org.eclipse.emf.ecore.EAttribute getParameterValue_realValue_Table() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue", "realValue_Table");
  }

  /**
   * The class name here is "ParameterValue_Analysis", not a feature of ParameterValue. The method
   * name alone cannot tell the two apart.
   */
  public org.eclipse.emf.ecore.EClass getParameterValue_Analysis() {
    return VRModelUtil.getEClass(eNAME, "ParameterValue_Analysis");
  }

  /**
   * The class is "ParameterValue_Analysis" and the feature "of_AnalysisParameterValues". In
   * getParameterValue_realValue_DB, by contrast, the class is "ParameterValue" and the feature
   * "realValue_DB", so read the string arguments, not the method name.
   */
  public org.eclipse.emf.ecore.EReference getParameterValue_Analysis_of_AnalysisParameterValues() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ParameterValue_Analysis", "of_AnalysisParameterValues");
  }

  /**
   * Eight attribute getters follow for this class, all cast to EAttribute.
   */
  public org.eclipse.emf.ecore.EClass getPDFReportFormat() {
    return VRModelUtil.getEClass(eNAME, "PDFReportFormat");
  }

  public org.eclipse.emf.ecore.EAttribute getPDFReportFormat_compressImage() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "PDFReportFormat", "compressImage");
  }

  /**
   * Returns the attribute descriptor only, so no percentage value is read or range-checked here.
   */
  public org.eclipse.emf.ecore.EAttribute getPDFReportFormat_compressionPercentage() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "PDFReportFormat", "compressionPercentage");
  }

  public org.eclipse.emf.ecore.EAttribute getPDFReportFormat_drillDown() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "PDFReportFormat", "drillDown");
  }

  public org.eclipse.emf.ecore.EAttribute getPDFReportFormat_encrypt() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "PDFReportFormat", "encrypt");
  }

  /**
   * Returns the attribute descriptor, not any password value. Nothing in this getter touches model
   * instances.
   */
  public org.eclipse.emf.ecore.EAttribute getPDFReportFormat_encryptPassword() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "PDFReportFormat", "encryptPassword");
  }

  public org.eclipse.emf.ecore.EAttribute getPDFReportFormat_noMargin() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "PDFReportFormat", "noMargin");
  }

  public org.eclipse.emf.ecore.EAttribute getPDFReportFormat_simulatedPrintingMode() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "PDFReportFormat", "simulatedPrintingMode");
  }

  public org.eclipse.emf.ecore.EAttribute getPDFReportFormat_toc() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "PDFReportFormat", "toc");
  }

  /**
   * One feature getter, ownedByUser, cast to EAttribute.
   */
  public org.eclipse.emf.ecore.EClass getPrivilegedASBObject() {
    return VRModelUtil.getEClass(eNAME, "PrivilegedASBObject");
  }

  public org.eclipse.emf.ecore.EAttribute getPrivilegedASBObject_ownedByUser() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "PrivilegedASBObject", "ownedByUser");
  }

  /**
   * Only noMargin is exposed for this class, scoped by "PSReportFormat".
   */
  public org.eclipse.emf.ecore.EClass getPSReportFormat() {
    return VRModelUtil.getEClass(eNAME, "PSReportFormat");
  }

  public org.eclipse.emf.ecore.EAttribute getPSReportFormat_noMargin() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "PSReportFormat", "noMargin");
  }

  /**
   * The enumeration name is RecyclePolicy. HistoryPolicy's attribute of similar meaning is spelled
   * recyclingPolicy.
   */
  public org.eclipse.emf.ecore.EEnum getRecyclePolicy() {
    return (org.eclipse.emf.ecore.EEnum) VRModelUtil.getEDataType(eNAME, "RecyclePolicy");
  }

  /**
   * Report has the longest run of getters in this file. All pass "Report" as the class, including
   * those whose method names contain further underscores.
   */
  public org.eclipse.emf.ecore.EClass getReport() {
    return VRModelUtil.getEClass(eNAME, "Report");
  }

  /**
   * The class is "Report" and the feature "Analysis_Report". getReport_Analysis, further below,
   * instead returns the EClass named "Report_Analysis".
   */
  public org.eclipse.emf.ecore.EAttribute getReport_Analysis_Report() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "Analysis_Report");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_AnalysisDataCollection_Report() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "AnalysisDataCollection_Report");
  }

  /**
   * Mirrored by getReportingEngineExecutionTask_Report_of_currentEngineTasks_inverse.
   */
  public org.eclipse.emf.ecore.EReference getReport_currentEngineTasks() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "currentEngineTasks");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_Database_Report() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "Database_Report");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_DSJob_Report() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "DSJob_Report");
  }

  /**
   * The four DSNameSpace features are separate strings: "DSNameSpace_Engine",
   * "DSNameSpace_Project", "DSNameSpace_Report" and "DSNameSpace_Report_First".
   */
  public org.eclipse.emf.ecore.EAttribute getReport_DSNameSpace_Engine() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "DSNameSpace_Engine");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_DSNameSpace_Project() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "DSNameSpace_Project");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_DSNameSpace_Report() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "DSNameSpace_Report");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_DSNameSpace_Report_First() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "DSNameSpace_Report_First");
  }

  /**
   * Mirrored by getExpiryRule_Report_of_expiryRule_inverse. Report's expiryRule and historyPolicy
   * are both cast to EReference.
   */
  public org.eclipse.emf.ecore.EReference getReport_expiryRule() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "expiryRule");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_Glossary_Report() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "Glossary_Report");
  }

  public org.eclipse.emf.ecore.EReference getReport_historyPolicy() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "historyPolicy");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_Job_Report() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "Job_Report");
  }

  /**
   * The feature string is "MappingSpec_Report_RID", passed as written. Report_Specification's
   * ofMappingSpecification is a separate lookup.
   */
  public org.eclipse.emf.ecore.EAttribute getReport_MappingSpec_Report_RID() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "MappingSpec_Report_RID");
  }

  public org.eclipse.emf.ecore.EReference getReport_metadataAttributes() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "metadataAttributes");
  }

  /**
   * Cast to EReference. The feature name begins with the lower-case "of".
   */
  public org.eclipse.emf.ecore.EReference getReport_ofProject() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "ofProject");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_Product() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "Product");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_ReportComments() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "ReportComments");
  }

  /**
   * Mirrored by getReportFormat_Report_of_reportFormat_inverse on ReportFormat.
   */
  public org.eclipse.emf.ecore.EReference getReport_reportFormat() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "reportFormat");
  }

  public org.eclipse.emf.ecore.EReference getReport_ReportOnObject() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "ReportOnObject");
  }

  /**
   * Cast to EReference. ReportResult's own report reference is fetched separately by
   * getReportResult_report.
   */
  public org.eclipse.emf.ecore.EReference getReport_reportResults() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "reportResults");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_reportResultSequenceNumber() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "reportResultSequenceNumber");
  }

  /**
   * Mirrored by getReportTemplate_Report_of_reportTemplate_inverse.
   */
  public org.eclipse.emf.ecore.EReference getReport_reportTemplate() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "reportTemplate");
  }

  /**
   * Attribute on Report. ScheduledTaskExecution has its own status feature, and the ReportStatus
   * enumeration comes from getReportStatus.
   */
  public org.eclipse.emf.ecore.EAttribute getReport_status() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "status");
  }

  /**
   * The three steward features pass "Steward_Report", "StewardGroup_Report" and
   * "StewardUser_Report". Report_Steward, a class, is looked up by getReport_Steward instead.
   */
  public org.eclipse.emf.ecore.EAttribute getReport_Steward_Report() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "Steward_Report");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_StewardGroup_Report() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "StewardGroup_Report");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_StewardUser_Report() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "StewardUser_Report");
  }

  /**
   * Mirrored by getScheduledTaskExecution_Report_of_taskExecutions_inverse.
   */
  public org.eclipse.emf.ecore.EReference getReport_taskExecutions() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "taskExecutions");
  }

  public org.eclipse.emf.ecore.EReference getReport_taskSchedule() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "taskSchedule");
  }

  /**
   * The feature is spelled "tranzient". ReportResult has a feature of the same spelling, looked up
   * under its own class.
   */
  public org.eclipse.emf.ecore.EAttribute getReport_tranzient() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "tranzient");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_tranzientSchedule() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "tranzientSchedule");
  }

  /**
   * The feature string "userDefndResultName" is passed exactly as spelled.
   */
  public org.eclipse.emf.ecore.EAttribute getReport_userDefndResultName() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Report",
        "userDefndResultName");
  }

  /**
   * Returns the EClass named "Report_Analysis". Compare getReport_Analysis_Report, which returns a
   * feature of Report.
   */
  public org.eclipse.emf.ecore.EClass getReport_Analysis() {
    return VRModelUtil.getEClass(eNAME, "Report_Analysis");
  }

  /**
   * The feature string "Analaysis_Host" is passed as written and must match the model name
   * character for character, unlike the Analysis_ spelling of its siblings.
   */
  public org.eclipse.emf.ecore.EAttribute getReport_Analysis_Analaysis_Host() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "Report_Analysis", "Analaysis_Host");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_Analysis_Analysis_DB() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "Report_Analysis", "Analysis_DB");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_Analysis_Analysis_Project() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "Report_Analysis", "Analysis_Project");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_Analysis_Analysis_ProjectUnion() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "Report_Analysis", "Analysis_ProjectUnion");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_Analysis_Analysis_Schema() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "Report_Analysis", "Analysis_Schema");
  }

  public org.eclipse.emf.ecore.EAttribute getReport_Analysis_Analysis_Table() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "Report_Analysis", "Analysis_Table");
  }

  /**
   * The feature string is "DataCollection" on class "Report_Analysis". Report itself has
   * "AnalysisDataCollection_Report", a different lookup.
   */
  public org.eclipse.emf.ecore.EAttribute getReport_Analysis_DataCollection() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "Report_Analysis", "DataCollection");
  }

  /**
   * The only reference among Report_Analysis's getters. Its name pairs with the
   * ParameterValue_Analysis class looked up above.
   */
  public org.eclipse.emf.ecore.EReference getReport_Analysis_parameterValues_Analysis() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "Report_Analysis", "parameterValues_Analysis");
  }

  /**
   * Class lookup for "Report_DB". Its two getters both return references whose names start with
   * "DB_RootObject".
   */
  public org.eclipse.emf.ecore.EClass getReport_DB() {
    return VRModelUtil.getEClass(eNAME, "Report_DB");
  }

  public org.eclipse.emf.ecore.EReference getReport_DB_DB_RootObject() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Report_DB",
        "DB_RootObject");
  }

  /**
   * The feature "DB_RootObject_MainObject" is a separate string from "DB_RootObject". The longer
   * name is not built from the shorter one.
   */
  public org.eclipse.emf.ecore.EReference getReport_DB_DB_RootObject_MainObject() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "Report_DB",
        "DB_RootObject_MainObject");
  }

  /**
   * Report_FastTrack, Report_Job and Report_JobParam are exposed as classes only, with no feature
   * getters.
   */
  public org.eclipse.emf.ecore.EClass getReport_FastTrack() {
    return VRModelUtil.getEClass(eNAME, "Report_FastTrack");
  }

  public org.eclipse.emf.ecore.EClass getReport_Glossary() {
    return VRModelUtil.getEClass(eNAME, "Report_Glossary");
  }

  /**
   * This inverse-style name ends in "_inv", not "_inverse", and is passed exactly so.
   */
  public org.eclipse.emf.ecore.EReference getReport_Glossary_ReportGlossary_inv() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "Report_Glossary", "ReportGlossary_inv");
  }

  public org.eclipse.emf.ecore.EClass getReport_Job() {
    return VRModelUtil.getEClass(eNAME, "Report_Job");
  }

  public org.eclipse.emf.ecore.EClass getReport_JobParam() {
    return VRModelUtil.getEClass(eNAME, "Report_JobParam");
  }

  /**
   * One feature getter follows, ofMappingSpecification, cast to EReference.
   */
  public org.eclipse.emf.ecore.EClass getReport_Specification() {
    return VRModelUtil.getEClass(eNAME, "Report_Specification");
  }

  public org.eclipse.emf.ecore.EReference getReport_Specification_ofMappingSpecification() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "Report_Specification", "ofMappingSpecification");
  }

  /**
   * Class lookup only. No feature getters are defined for "Report_Steward".
   */
  public org.eclipse.emf.ecore.EClass getReport_Steward() {
    return VRModelUtil.getEClass(eNAME, "Report_Steward");
  }

  /**
   * Class lookup only, with no feature getters defined here.
   */
  public org.eclipse.emf.ecore.EClass getReportConstants() {
    return VRModelUtil.getEClass(eNAME, "ReportConstants");
  }

  /**
   * Its getters look up four attributes, contents, fileName, formatType and url, and one
   * inverse-named reference.
   */
  public org.eclipse.emf.ecore.EClass getReportFile() {
    return VRModelUtil.getEClass(eNAME, "ReportFile");
  }

  public org.eclipse.emf.ecore.EAttribute getReportFile_contents() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportFile",
        "contents");
  }

  public org.eclipse.emf.ecore.EAttribute getReportFile_fileName() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportFile",
        "fileName");
  }

  /**
   * Attribute on ReportFile, separate from the ReportFormatType enumeration returned by
   * getReportFormatType.
   */
  public org.eclipse.emf.ecore.EAttribute getReportFile_formatType() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportFile", "formatType");
  }

  /**
   * Mirrors the reportFile reference that getReportResult_reportFile looks up.
   */
  public org.eclipse.emf.ecore.EReference getReportFile_ReportResult_of_reportFile_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME, "ReportFile",
        "ReportResult_of_reportFile_inverse");
  }

  /**
   * ReportResult also has a url feature. The class argument selects the ReportFile one.
   */
  public org.eclipse.emf.ecore.EAttribute getReportFile_url() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ReportFile",
        "url");
  }

  /**
   * The individual format classes above are separate class strings. This getter looks up only
   * "ReportFormat".
   */
  public org.eclipse.emf.ecore.EClass getReportFormat() {
    return VRModelUtil.getEClass(eNAME, "ReportFormat");
  }

  public org.eclipse.emf.ecore.EReference getReportFormat_Report_of_reportFormat_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportFormat", "Report_of_reportFormat_inverse");
  }

  /**
   * Shares the feature name type with CustomCodePackage and ParameterFormat, each scoped by its
   * own class.
   */
  public org.eclipse.emf.ecore.EAttribute getReportFormat_type() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportFormat", "type");
  }

  /**
   * Class lookup only, with no feature getters for it here.
   */
  public org.eclipse.emf.ecore.EClass getReportFormatProperties() {
    return VRModelUtil.getEClass(eNAME, "ReportFormatProperties");
  }

  /**
   * Enum lookup through getEDataType, cast to EEnum.
   */
  public org.eclipse.emf.ecore.EEnum getReportFormatType() {
    return (org.eclipse.emf.ecore.EEnum) VRModelUtil.getEDataType(eNAME, "ReportFormatType");
  }

  public org.eclipse.emf.ecore.EClass getReportingEngineConfig() {
    return VRModelUtil.getEClass(eNAME, "ReportingEngineConfig");
  }

  /**
   * Mirrored by getAttribute_ReportingEngineConfig_of_attributes_inverse.
   */
  public org.eclipse.emf.ecore.EReference getReportingEngineConfig_attributes() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportingEngineConfig", "attributes");
  }

  /**
   * Cast to EAttribute. The feature's value is not read or resolved here.
   */
  public org.eclipse.emf.ecore.EAttribute getReportingEngineConfig_implementationClassName() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportingEngineConfig", "implementationClassName");
  }

  /**
   * Its getters look up engineTaskId, reportingTaskId and the inverse of Report's
   * currentEngineTasks.
   */
  public org.eclipse.emf.ecore.EClass getReportingEngineExecutionTask() {
    return VRModelUtil.getEClass(eNAME, "ReportingEngineExecutionTask");
  }

  /**
   * ScheduledTaskExecution also has engineTaskId and reportingTaskId. Each getter passes its own
   * class string.
   */
  public org.eclipse.emf.ecore.EAttribute getReportingEngineExecutionTask_engineTaskId() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportingEngineExecutionTask", "engineTaskId");
  }

  public org.eclipse.emf.ecore.EReference getReportingEngineExecutionTask_Report_of_currentEngineTasks_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportingEngineExecutionTask", "Report_of_currentEngineTasks_inverse");
  }

  public org.eclipse.emf.ecore.EAttribute getReportingEngineExecutionTask_reportingTaskId() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportingEngineExecutionTask", "reportingTaskId");
  }

  /**
   * Its three getters look up createdDate and modifiedDate, cast to EAttribute, and
   * favouriteUsers, cast to EReference.
   */
  public org.eclipse.emf.ecore.EClass getReportingObject() {
    return VRModelUtil.getEClass(eNAME, "ReportingObject");
  }

  public org.eclipse.emf.ecore.EAttribute getReportingObject_createdDate() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportingObject", "createdDate");
  }

  public org.eclipse.emf.ecore.EReference getReportingObject_favouriteUsers() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportingObject", "favouriteUsers");
  }

  public org.eclipse.emf.ecore.EAttribute getReportingObject_modifiedDate() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportingObject", "modifiedDate");
  }

  /**
   * One feature getter follows, attributes, cast to EReference.
   */
  public org.eclipse.emf.ecore.EClass getReportingServiceConfiguration() {
    return VRModelUtil.getEClass(eNAME, "ReportingServiceConfiguration");
  }

  public org.eclipse.emf.ecore.EReference getReportingServiceConfiguration_attributes() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportingServiceConfiguration", "attributes");
  }

  /**
   * Its getters look up expiryDate, tranzient, url and url_Full1 as attributes, and report and
   * reportFile as references.
   */
  public org.eclipse.emf.ecore.EClass getReportResult() {
    return VRModelUtil.getEClass(eNAME, "ReportResult");
  }

  public org.eclipse.emf.ecore.EAttribute getReportResult_expiryDate() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportResult", "expiryDate");
  }

  public org.eclipse.emf.ecore.EReference getReportResult_report() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportResult", "report");
  }

  public org.eclipse.emf.ecore.EReference getReportResult_reportFile() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportResult", "reportFile");
  }

  public org.eclipse.emf.ecore.EAttribute getReportResult_tranzient() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportResult", "tranzient");
  }

  public org.eclipse.emf.ecore.EAttribute getReportResult_url() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportResult", "url");
  }

  /**
   * The feature string "url_Full1" is distinct from "url". The suffix is part of the name.
   */
  public org.eclipse.emf.ecore.EAttribute getReportResult_url_Full1() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportResult", "url_Full1");
  }

  /**
   * Enum lookup for "ReportStatus". Report's status attribute is fetched by getReport_status.
   */
  public org.eclipse.emf.ecore.EEnum getReportStatus() {
    return (org.eclipse.emf.ecore.EEnum) VRModelUtil.getEDataType(eNAME, "ReportStatus");
  }

  /**
   * The class has many getters. Its references are cast to EReference and the rest to EAttribute,
   * as the casts below show one by one.
   */
  public org.eclipse.emf.ecore.EClass getReportTemplate() {
    return VRModelUtil.getEClass(eNAME, "ReportTemplate");
  }

  public org.eclipse.emf.ecore.EAttribute getReportTemplate_containsStyleSheet() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplate", "containsStyleSheet");
  }

  public org.eclipse.emf.ecore.EReference getReportTemplate_defaultHistoryPolicy() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplate", "defaultHistoryPolicy");
  }

  /**
   * Cast to EReference. The string is "implClasses", shorter than the ImplementationClass class
   * name.
   */
  public org.eclipse.emf.ecore.EReference getReportTemplate_implClasses() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplate", "implClasses");
  }

  public org.eclipse.emf.ecore.EReference getReportTemplate_metadataAttributes() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplate", "metadataAttributes");
  }

  public org.eclipse.emf.ecore.EAttribute getReportTemplate_ownedByProduct() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplate", "ownedByProduct");
  }

  public org.eclipse.emf.ecore.EReference getReportTemplate_parameterInfos() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplate", "parameterInfos");
  }

  public org.eclipse.emf.ecore.EAttribute getReportTemplate_parameterServiceName() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplate", "parameterServiceName");
  }

  /**
   * Attribute on ReportTemplate. Its enumeration counterpart by name, ReportFormatType, is a
   * separate lookup.
   */
  public org.eclipse.emf.ecore.EAttribute getReportTemplate_possibleFormatTypes() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplate", "possibleFormatTypes");
  }

  public org.eclipse.emf.ecore.EAttribute getReportTemplate_relatedProducts() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplate", "relatedProducts");
  }

  public org.eclipse.emf.ecore.EReference getReportTemplate_Report_of_reportTemplate_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplate", "Report_of_reportTemplate_inverse");
  }

  /**
   * reportingEngine is also looked up on CustomCodePackage and ReportTemplateArtifact, each under
   * its own class.
   */
  public org.eclipse.emf.ecore.EAttribute getReportTemplate_reportingEngine() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplate", "reportingEngine");
  }

  /**
   * Mirrors the reportTemplates reference looked up by getReportTemplateArtifact_reportTemplates.
   */
  public org.eclipse.emf.ecore.EReference getReportTemplate_ReportTemplateArtifact_of_reportTemplates_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplate", "ReportTemplateArtifact_of_reportTemplates_inverse");
  }

  /**
   * StyleSheetContents also has a styleSheetName feature. This lookup passes "ReportTemplate".
   */
  public org.eclipse.emf.ecore.EAttribute getReportTemplate_styleSheetName() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplate", "styleSheetName");
  }

  public org.eclipse.emf.ecore.EReference getReportTemplate_systemAttributes() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplate", "systemAttributes");
  }

  /**
   * Its getters look up three references, attributes, contents and reportTemplates, and one
   * attribute, reportingEngine.
   */
  public org.eclipse.emf.ecore.EClass getReportTemplateArtifact() {
    return VRModelUtil.getEClass(eNAME, "ReportTemplateArtifact");
  }

  public org.eclipse.emf.ecore.EReference getReportTemplateArtifact_attributes() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplateArtifact", "attributes");
  }

  /**
   * Cast to EReference here, while contents on CustomCodePackage, ReportFile and
   * ReportTemplateArtifactContents is cast to EAttribute.
   */
  public org.eclipse.emf.ecore.EReference getReportTemplateArtifact_contents() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplateArtifact", "contents");
  }

  public org.eclipse.emf.ecore.EAttribute getReportTemplateArtifact_reportingEngine() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplateArtifact", "reportingEngine");
  }

  public org.eclipse.emf.ecore.EReference getReportTemplateArtifact_reportTemplates() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplateArtifact", "reportTemplates");
  }

  /**
   * Its getters look up contents as an attribute, plus two references: the inverse of
   * ReportTemplateArtifact's contents and styleSheet.
   */
  public org.eclipse.emf.ecore.EClass getReportTemplateArtifactContents() {
    return VRModelUtil.getEClass(eNAME, "ReportTemplateArtifactContents");
  }

  public org.eclipse.emf.ecore.EAttribute getReportTemplateArtifactContents_contents() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplateArtifactContents", "contents");
  }

  public org.eclipse.emf.ecore.EReference getReportTemplateArtifactContents_ReportTemplateArtifact_of_contents_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplateArtifactContents", "ReportTemplateArtifact_of_contents_inverse");
  }

  /**
   * Mirrored by getStyleSheetContents_ReportTemplateArtifactContents_of_styleSheet_inverse.
   */
  public org.eclipse.emf.ecore.EReference getReportTemplateArtifactContents_styleSheet() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ReportTemplateArtifactContents", "styleSheet");
  }

  /**
   * Only noMargin is exposed for this class.
   */
  public org.eclipse.emf.ecore.EClass getRTFReportFormat() {
    return VRModelUtil.getEClass(eNAME, "RTFReportFormat");
  }

  public org.eclipse.emf.ecore.EAttribute getRTFReportFormat_noMargin() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "RTFReportFormat", "noMargin");
  }

  /**
   * Its getters look up four attributes and one inverse-named reference back to Report's
   * taskExecutions.
   */
  public org.eclipse.emf.ecore.EClass getScheduledTaskExecution() {
    return VRModelUtil.getEClass(eNAME, "ScheduledTaskExecution");
  }

  public org.eclipse.emf.ecore.EAttribute getScheduledTaskExecution_engineTaskId() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ScheduledTaskExecution", "engineTaskId");
  }

  public org.eclipse.emf.ecore.EReference getScheduledTaskExecution_Report_of_taskExecutions_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "ScheduledTaskExecution", "Report_of_taskExecutions_inverse");
  }

  public org.eclipse.emf.ecore.EAttribute getScheduledTaskExecution_reportingTaskId() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ScheduledTaskExecution", "reportingTaskId");
  }

  public org.eclipse.emf.ecore.EAttribute getScheduledTaskExecution_status() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ScheduledTaskExecution", "status");
  }

  /**
   * The feature "taskExecutionId" exists only on this class among the lookups in this file.
   */
  public org.eclipse.emf.ecore.EAttribute getScheduledTaskExecution_taskExecutionId() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "ScheduledTaskExecution", "taskExecutionId");
  }

  /**
   * Its size bounds are named minimumSize and maximumSize, unlike the Value, Date, Period and Time
   * bounds of the other formats.
   */
  public org.eclipse.emf.ecore.EClass getStringParameterFormat() {
    return VRModelUtil.getEClass(eNAME, "StringParameterFormat");
  }

  public org.eclipse.emf.ecore.EAttribute getStringParameterFormat_maximumSize() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "StringParameterFormat", "maximumSize");
  }

  public org.eclipse.emf.ecore.EAttribute getStringParameterFormat_minimumSize() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "StringParameterFormat", "minimumSize");
  }

  /**
   * Its getters look up contents and styleSheetName as attributes, and one inverse-named
   * reference.
   */
  public org.eclipse.emf.ecore.EClass getStyleSheetContents() {
    return VRModelUtil.getEClass(eNAME, "StyleSheetContents");
  }

  public org.eclipse.emf.ecore.EAttribute getStyleSheetContents_contents() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "StyleSheetContents", "contents");
  }

  public org.eclipse.emf.ecore.EReference getStyleSheetContents_ReportTemplateArtifactContents_of_styleSheet_inverse() {
    return (org.eclipse.emf.ecore.EReference) VRModelUtil.getEStructuralFeature(eNAME,
        "StyleSheetContents", "ReportTemplateArtifactContents_of_styleSheet_inverse");
  }

  public org.eclipse.emf.ecore.EAttribute getStyleSheetContents_styleSheetName() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "StyleSheetContents", "styleSheetName");
  }

  /**
   * Enum lookup. HTMLReportFormat's textOverflowOption attribute is a separate getter.
   */
  public org.eclipse.emf.ecore.EEnum getTextOverflowOption() {
    return (org.eclipse.emf.ecore.EEnum) VRModelUtil.getEDataType(eNAME, "TextOverflowOption");
  }

  /**
   * Ten attribute getters follow, all passing "TextReportFormat" and casting to EAttribute.
   */
  public org.eclipse.emf.ecore.EClass getTextReportFormat() {
    return VRModelUtil.getEClass(eNAME, "TextReportFormat");
  }

  public org.eclipse.emf.ecore.EAttribute getTextReportFormat_compress() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "TextReportFormat", "compress");
  }

  public org.eclipse.emf.ecore.EAttribute getTextReportFormat_endOfLineInWindowsConvention() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "TextReportFormat", "endOfLineInWindowsConvention");
  }

  public org.eclipse.emf.ecore.EAttribute getTextReportFormat_horizontalDensity() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "TextReportFormat", "horizontalDensity");
  }

  /**
   * The sdf-prefixed getters pass five distinct strings: sdfCSVFormat, sdfDelimiter,
   * sdfHeaderAndFooter, sdfQuoteMark and sdfTabDelimited.
   */
  public org.eclipse.emf.ecore.EAttribute getTextReportFormat_sdfCSVFormat() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "TextReportFormat", "sdfCSVFormat");
  }

  public org.eclipse.emf.ecore.EAttribute getTextReportFormat_sdfDelimiter() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "TextReportFormat", "sdfDelimiter");
  }

  public org.eclipse.emf.ecore.EAttribute getTextReportFormat_sdfHeaderAndFooter() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "TextReportFormat", "sdfHeaderAndFooter");
  }

  public org.eclipse.emf.ecore.EAttribute getTextReportFormat_sdfQuoteMark() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "TextReportFormat", "sdfQuoteMark");
  }

  public org.eclipse.emf.ecore.EAttribute getTextReportFormat_sdfTabDelimited() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "TextReportFormat", "sdfTabDelimited");
  }

  public org.eclipse.emf.ecore.EAttribute getTextReportFormat_standardDataFormat() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "TextReportFormat", "standardDataFormat");
  }

  public org.eclipse.emf.ecore.EAttribute getTextReportFormat_verticalDensity() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "TextReportFormat", "verticalDensity");
  }

  /**
   * Bounds here are minimumTime and maximumTime, requested under "TimeParameterFormat".
   */
  public org.eclipse.emf.ecore.EClass getTimeParameterFormat() {
    return VRModelUtil.getEClass(eNAME, "TimeParameterFormat");
  }

  public org.eclipse.emf.ecore.EAttribute getTimeParameterFormat_maximumTime() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "TimeParameterFormat", "maximumTime");
  }

  public org.eclipse.emf.ecore.EAttribute getTimeParameterFormat_minimumTime() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "TimeParameterFormat", "minimumTime");
  }

  /**
   * Class lookup only, with no feature getters defined for it.
   */
  public org.eclipse.emf.ecore.EClass getTreeOfStringsParameterFormat() {
    return VRModelUtil.getEClass(eNAME, "TreeOfStringsParameterFormat");
  }

  /**
   * Enum lookup. The attribute of the similar name is on HTMLReportFormat.
   */
  public org.eclipse.emf.ecore.EEnum getWebBrowserType() {
    return (org.eclipse.emf.ecore.EEnum) VRModelUtil.getEDataType(eNAME, "WebBrowserType");
  }

  /**
   * Enum lookup. The attribute of the similar name is on ExcelReportFormat.
   */
  public org.eclipse.emf.ecore.EEnum getWordWrapOption() {
    return (org.eclipse.emf.ecore.EEnum) VRModelUtil.getEDataType(eNAME, "WordWrapOption");
  }

  /**
   * The last class in this file, with two attribute getters, onlyData and schemaFileName.
   */
  public org.eclipse.emf.ecore.EClass getXMLReportFormat() {
    return VRModelUtil.getEClass(eNAME, "XMLReportFormat");
  }

  public org.eclipse.emf.ecore.EAttribute getXMLReportFormat_onlyData() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "XMLReportFormat", "onlyData");
  }

  /**
   * Returns the attribute descriptor on XMLReportFormat, not a file name value. A null lookup
   * result reaches the caller unchanged.
   */
  public org.eclipse.emf.ecore.EAttribute getXMLReportFormat_schemaFileName() {
    return (org.eclipse.emf.ecore.EAttribute) VRModelUtil.getEStructuralFeature(eNAME,
        "XMLReportFormat", "schemaFileName");
  }

}
