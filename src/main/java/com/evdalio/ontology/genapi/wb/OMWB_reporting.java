/*
 * Resolves the classes and features of the reporting part of the current project's metamodel into
 * model elements, with one public getter for each element. Every getter takes the same path: getM2
 * asks PersistenceUtil for the project model's metamodel, UniqueID.deserialize turns a fixed
 * identifier string into an id, getByID looks that id up, and the result is cast to OMSimpleClass
 * for a class or OMFunction for a feature and then asserted non-null. Nothing is cached, so each
 * call repeats the whole lookup against whatever metamodel is current at that moment, and a
 * project model must be reachable before any getter runs. The getters read no instance state, and
 * callers normally reach them through the shared INSTANCE.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Suppresses warnings about string literals that are not marked for externalization; nearly every
 * line below passes a literal identifier to UniqueID.deserialize, and each literal must stay
 * exactly as written because it is parsed into the id that getByID searches for.
 */
@SuppressWarnings("nls")
public class OMWB_reporting {

	/**
	 * Public compile-time constant holding a license notice; no getter reads it, and the trailing
	 * marker comment keeps externalization checks from flagging this one literal.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2009  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Private, so INSTANCE is the only object this class creates; because the getters use only the
	 * static getM2 and their own literals, they return the same thing on any instance.
	 */
	private OMWB_reporting() {
	}

	/**
	 * Shared entry point for callers; creating it at class initialization does no lookup, because
	 * the constructor is empty and the metamodel is not touched until a getter runs.
	 */
	public static OMWB_reporting INSTANCE = new OMWB_reporting();
	/**
	 * Holds the same package segment that follows the prefix in the path-form identifiers, but no
	 * getter reads this field; the segment is written into each literal, so changing the field
	 * redirects no lookup.
	 */
	public String eNAME = "reporting";

	/**
	 * Fetches the metamodel afresh on every call instead of keeping it, so each getter consults
	 * whichever project model PersistenceUtil returns at that moment; if getProjectModel returns
	 * null, the chained call throws a NullPointerException before any id is parsed.
	 */
	private static OntologyImpl getM2() {
		return PersistenceUtil.getProjectModel().getMetaModel();
	}

	/**
	 * Pattern for every class getter: the eclass prefix, the package segment and the class name
	 * are joined with '*' and parsed, then resolved and cast. A non-null element of another model
	 * type makes the cast throw ClassCastException. A null result passes the cast and is stopped
	 * only by the assert, which runs only when assertions are enabled, so without -ea a missing
	 * class reaches the caller as null.
	 */
	public OMSimpleClass getASBCategory() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*ASBCategory"));
		assert cls != null;
		return cls;
	}

	/**
	 * Feature ids use the efeat prefix and add the feature name as a third '*'-separated segment
	 * after the owning class, here ASBCategory then items. The element found must be an
	 * OMFunction, or the cast throws.
	 */
	public OMFunction getASBCategory_items() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ASBCategory*items"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getASBObject() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*ASBObject"));
		assert cls != null;
		return cls;
	}

	/**
	 * Holding the returned element avoids repeating the metamodel lookup in a loop, but it ties
	 * the caller to the metamodel that was current when the getter ran.
	 */
	public OMFunction getASBObject_asbObjectName() {
		OMFunction prop = (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:reporting*ASBObject*asbObjectName"));
		assert prop != null;
		return prop;
	}

	public OMFunction getASBObject_categories() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ASBObject*categories"));
		assert prop != null;
		return prop;
	}

	public OMFunction getASBObject_description() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ASBObject*description"));
		assert prop != null;
		return prop;
	}

	public OMFunction getASBObject_displayName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ASBObject*displayName"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getAttribute() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*Attribute"));
		assert cls != null;
		return cls;
	}

	/**
	 * The opposite prefix wraps the id of the forward feature ImplementationClass.attributes,
	 * which getImplementationClass_attributes resolves, and reaches the other end of that link.
	 * The getter is listed under Attribute, the class at that end, while the id inside the literal
	 * still names the owning class ImplementationClass.
	 */
	public OMFunction getAttribute_ImplementationClass_of_attributes_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*ImplementationClass*attributes"));
		assert prop != null;
		return prop;
	}

	/**
	 * Path-form id: Attribute is the owning class and name is the feature, so renaming either one
	 * in the metamodel would require the same edit to this literal.
	 */
	public OMFunction getAttribute_name() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*Attribute*name"));
		assert prop != null;
		return prop;
	}

	public OMFunction getAttribute_nameValuePair() {
		// Unlike the path-form ids around it, this feature is found by a bare numeric string, so
		// nothing in the literal ties it to Attribute. It shares its leading digits with the
		// literal in getParameter_nameValuePair, so an edit to either one should be checked
		// against the other, since a wrong digit can still resolve to some other OMFunction
		// without failing.
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3047124066384333479"));
		assert prop != null;
		return prop;
	}

	/**
	 * Inverse of Report.metadataAttributes, the feature getReport_metadataAttributes resolves.
	 * Attribute sits at the far end of several owner features, and each owner and feature pair has
	 * its own inverse id, which gives seven inverse getters under Attribute, from the
	 * ImplementationClass one through the ReportTemplateArtifact one.
	 */
	public OMFunction getAttribute_Report_of_metadataAttributes_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*Report*metadataAttributes"));
		assert prop != null;
		return prop;
	}

	/**
	 * Inverse of ReportingEngineConfig.attributes, whose forward feature
	 * getReportingEngineConfig_attributes resolves with the same path minus the opposite prefix.
	 */
	public OMFunction getAttribute_ReportingEngineConfig_of_attributes_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*ReportingEngineConfig*attributes"));
		assert prop != null;
		return prop;
	}

	/**
	 * Inverse of ReportingServiceConfiguration.attributes; its forward id is the literal in
	 * getReportingServiceConfiguration_attributes.
	 */
	public OMFunction getAttribute_ReportingServiceConfiguration_of_attributes_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*ReportingServiceConfiguration*attributes"));
		assert prop != null;
		return prop;
	}

	/**
	 * ReportTemplate reaches Attribute through two features, metadataAttributes and
	 * systemAttributes, so an inverse id must name the feature as well as the class; this getter
	 * and the next differ only in that last segment.
	 */
	public OMFunction getAttribute_ReportTemplate_of_metadataAttributes_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*ReportTemplate*metadataAttributes"));
		assert prop != null;
		return prop;
	}

	public OMFunction getAttribute_ReportTemplate_of_systemAttributes_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*ReportTemplate*systemAttributes"));
		assert prop != null;
		return prop;
	}

	/**
	 * Inverse of ReportTemplateArtifact.attributes; its forward feature is resolved by
	 * getReportTemplateArtifact_attributes.
	 */
	public OMFunction getAttribute_ReportTemplateArtifact_of_attributes_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*ReportTemplateArtifact*attributes"));
		assert prop != null;
		return prop;
	}

	public OMFunction getAttribute_value() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*Attribute*value"));
		assert prop != null;
		return prop;
	}

	/**
	 * No feature getter in this document names BooleanParameterFormat as its owner, unlike the
	 * integer, number, currency, date, time and string formats, which each have minimum and
	 * maximum getters.
	 */
	public OMSimpleClass getBooleanParameterFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:reporting*BooleanParameterFormat"));
		assert cls != null;
		return cls;
	}

	public OMSimpleClass getCurrencyParameterFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:reporting*CurrencyParameterFormat"));
		assert cls != null;
		return cls;
	}

	/**
	 * Minimum and maximum are separate features with separate ids, so a caller reading both ends
	 * of a range resolves two elements and pays for two metamodel lookups.
	 */
	public OMFunction getCurrencyParameterFormat_maximumValue() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*CurrencyParameterFormat*maximumValue"));
		assert prop != null;
		return prop;
	}

	public OMFunction getCurrencyParameterFormat_minimumValue() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*CurrencyParameterFormat*minimumValue"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getCustomCodePackage() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*CustomCodePackage"));
		assert cls != null;
		return cls;
	}

	/**
	 * Forward end of the link whose inverse
	 * getImplementationClass_CustomCodePackage_of_classes_inverse resolves through the
	 * opposite-prefixed form of this same path.
	 */
	public OMFunction getCustomCodePackage_classes() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*CustomCodePackage*classes"));
		assert prop != null;
		return prop;
	}

	public OMFunction getCustomCodePackage_contents() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*CustomCodePackage*contents"));
		assert prop != null;
		return prop;
	}

	public OMFunction getCustomCodePackage_entryNames() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*CustomCodePackage*entryNames"));
		assert prop != null;
		return prop;
	}

	public OMFunction getCustomCodePackage_reportingEngine() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*CustomCodePackage*reportingEngine"));
		assert prop != null;
		return prop;
	}

	/**
	 * CustomCodePackage, ParameterFormat and ReportFormat each have a feature called type, but
	 * each getter resolves its own id under its own class, so the three elements are distinct.
	 */
	public OMFunction getCustomCodePackage_type() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*CustomCodePackage*type"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getDateParameterFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:reporting*DateParameterFormat"));
		assert cls != null;
		return cls;
	}

	/**
	 * Date, date-time, time and elapsed-time formats use differently named bounds (Date, DateTime,
	 * Time, Period), so a caller that handles several formats must pick the matching getter for
	 * each class.
	 */
	public OMFunction getDateParameterFormat_maximumDate() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*DateParameterFormat*maximumDate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDateParameterFormat_minimumDate() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*DateParameterFormat*minimumDate"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getDateTimeParameterFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:reporting*DateTimeParameterFormat"));
		assert cls != null;
		return cls;
	}

	public OMFunction getDateTimeParameterFormat_maximumDateTime() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*DateTimeParameterFormat*maximumDateTime"));
		assert prop != null;
		return prop;
	}

	public OMFunction getDateTimeParameterFormat_minimumDateTime() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*DateTimeParameterFormat*minimumDateTime"));
		assert prop != null;
		return prop;
	}

	/**
	 * Class getter with no feature getters in this document; DHTMLReportFormat gets only this
	 * class lookup.
	 */
	public OMSimpleClass getDHTMLReportFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*DHTMLReportFormat"));
		assert cls != null;
		return cls;
	}

	public OMSimpleClass getElapsedTimeParameterFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:reporting*ElapsedTimeParameterFormat"));
		assert cls != null;
		return cls;
	}

	public OMFunction getElapsedTimeParameterFormat_maximumPeriod() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ElapsedTimeParameterFormat*maximumPeriod"));
		assert prop != null;
		return prop;
	}

	public OMFunction getElapsedTimeParameterFormat_minimumPeriod() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ElapsedTimeParameterFormat*minimumPeriod"));
		assert prop != null;
		return prop;
	}

	/**
	 * Third feature of ElapsedTimeParameterFormat beside its two period bounds; it is resolved in
	 * the same way as the others, by its own path-form id.
	 */
	public OMFunction getElapsedTimeParameterFormat_supportedPeriodTypes() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ElapsedTimeParameterFormat*supportedPeriodTypes"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getExcelReportFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*ExcelReportFormat"));
		assert cls != null;
		return cls;
	}

	public OMFunction getExcelReportFormat_excel2000() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ExcelReportFormat*excel2000"));
		assert prop != null;
		return prop;
	}

	public OMFunction getExcelReportFormat_includeShapesInExport() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ExcelReportFormat*includeShapesInExport"));
		assert prop != null;
		return prop;
	}

	public OMFunction getExcelReportFormat_wordWrapOption() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ExcelReportFormat*wordWrapOption"));
		assert prop != null;
		return prop;
	}

	/**
	 * ExpiryRule is the class at the far end of Report.expiryRule; getReport_expiryRule resolves
	 * the forward feature and getExpiryRule_Report_of_expiryRule_inverse the way back.
	 */
	public OMSimpleClass getExpiryRule() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*ExpiryRule"));
		assert cls != null;
		return cls;
	}

	public OMFunction getExpiryRule_absoluteDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ExpiryRule*absoluteDate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getExpiryRule_active() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ExpiryRule*active"));
		assert prop != null;
		return prop;
	}

	public OMFunction getExpiryRule_period() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ExpiryRule*period"));
		assert prop != null;
		return prop;
	}

	public OMFunction getExpiryRule_periodType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ExpiryRule*periodType"));
		assert prop != null;
		return prop;
	}

	/**
	 * Opposite-prefixed form of the id used by getReport_expiryRule.
	 */
	public OMFunction getExpiryRule_Report_of_expiryRule_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*Report*expiryRule"));
		assert prop != null;
		return prop;
	}

	/**
	 * FavouriteUsers is the class reached from ReportingObject.favouriteUsers, which
	 * getReportingObject_favouriteUsers resolves; no inverse getter for that link appears in this
	 * document.
	 */
	public OMSimpleClass getFavouriteUsers() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*FavouriteUsers"));
		assert cls != null;
		return cls;
	}

	public OMFunction getFavouriteUsers_objects() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*FavouriteUsers*objects"));
		assert prop != null;
		return prop;
	}

	public OMFunction getFavouriteUsers_principalId() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*FavouriteUsers*principalId"));
		assert prop != null;
		return prop;
	}

	/**
	 * HistoryPolicy is the target of two features on different owners, Report.historyPolicy and
	 * ReportTemplate.defaultHistoryPolicy, which is why it has two inverse getters below.
	 */
	public OMSimpleClass getHistoryPolicy() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*HistoryPolicy"));
		assert cls != null;
		return cls;
	}

	public OMFunction getHistoryPolicy_enabled() {
		OMFunction prop = (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:reporting*HistoryPolicy*enabled"));
		assert prop != null;
		return prop;
	}

	public OMFunction getHistoryPolicy_maxNumberOfResults() {
		OMFunction prop = (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:reporting*HistoryPolicy*maxNumberOfResults"));
		assert prop != null;
		return prop;
	}

	public OMFunction getHistoryPolicy_recyclingPolicy() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*HistoryPolicy*recyclingPolicy"));
		assert prop != null;
		return prop;
	}

	/**
	 * Inverse of Report.historyPolicy; its forward feature is the one getReport_historyPolicy
	 * resolves.
	 */
	public OMFunction getHistoryPolicy_Report_of_historyPolicy_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*Report*historyPolicy"));
		assert prop != null;
		return prop;
	}

	/**
	 * Inverse of ReportTemplate.defaultHistoryPolicy; its forward feature is the one
	 * getReportTemplate_defaultHistoryPolicy resolves.
	 */
	public OMFunction getHistoryPolicy_ReportTemplate_of_defaultHistoryPolicy_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*ReportTemplate*defaultHistoryPolicy"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getHTMLReportFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*HTMLReportFormat"));
		assert cls != null;
		return cls;
	}

	public OMFunction getHTMLReportFormat_appletChart() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*HTMLReportFormat*appletChart"));
		assert prop != null;
		return prop;
	}

	public OMFunction getHTMLReportFormat_drillDown() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*HTMLReportFormat*drillDown"));
		assert prop != null;
		return prop;
	}

	/**
	 * noMargin exists separately on the HTML, PDF, PS and RTF format classes, and each getter
	 * resolves its own class's id, so fetching one does not return the others.
	 */
	public OMFunction getHTMLReportFormat_noMargin() {
		OMFunction prop = (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:reporting*HTMLReportFormat*noMargin"));
		assert prop != null;
		return prop;
	}

	public OMFunction getHTMLReportFormat_relativeFontSize() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*HTMLReportFormat*relativeFontSize"));
		assert prop != null;
		return prop;
	}

	public OMFunction getHTMLReportFormat_resolution() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*HTMLReportFormat*resolution"));
		assert prop != null;
		return prop;
	}

	public OMFunction getHTMLReportFormat_singleFile() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*HTMLReportFormat*singleFile"));
		assert prop != null;
		return prop;
	}

	public OMFunction getHTMLReportFormat_singleFileNoHyperLink() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*HTMLReportFormat*singleFileNoHyperLink"));
		assert prop != null;
		return prop;
	}

	public OMFunction getHTMLReportFormat_singleFileNoPageNumber() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*HTMLReportFormat*singleFileNoPageNumber"));
		assert prop != null;
		return prop;
	}

	public OMFunction getHTMLReportFormat_textOverflowOption() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*HTMLReportFormat*textOverflowOption"));
		assert prop != null;
		return prop;
	}

	public OMFunction getHTMLReportFormat_useTable() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*HTMLReportFormat*useTable"));
		assert prop != null;
		return prop;
	}

	public OMFunction getHTMLReportFormat_webBrowserType() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*HTMLReportFormat*webBrowserType"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getImplementationClass() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:reporting*ImplementationClass"));
		assert cls != null;
		return cls;
	}

	/**
	 * Forward feature whose opposite end Attribute reaches through
	 * getAttribute_ImplementationClass_of_attributes_inverse.
	 */
	public OMFunction getImplementationClass_attributes() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ImplementationClass*attributes"));
		assert prop != null;
		return prop;
	}

	/**
	 * Inverse of CustomCodePackage.classes, which getCustomCodePackage_classes resolves with the
	 * same path minus the opposite prefix.
	 */
	public OMFunction getImplementationClass_CustomCodePackage_of_classes_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*CustomCodePackage*classes"));
		assert prop != null;
		return prop;
	}

	public OMFunction getImplementationClass_description() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ImplementationClass*description"));
		assert prop != null;
		return prop;
	}

	public OMFunction getImplementationClass_name() {
		OMFunction prop = (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:reporting*ImplementationClass*name"));
		assert prop != null;
		return prop;
	}

	/**
	 * ImplementationClass.reportTemplates and ReportTemplate.implClasses are resolved as two
	 * separate path-form features, and no inverse getter here links them.
	 */
	public OMFunction getImplementationClass_reportTemplates() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ImplementationClass*reportTemplates"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getIntegerParameterFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:reporting*IntegerParameterFormat"));
		assert cls != null;
		return cls;
	}

	public OMFunction getIntegerParameterFormat_maximumValue() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*IntegerParameterFormat*maximumValue"));
		assert prop != null;
		return prop;
	}

	public OMFunction getIntegerParameterFormat_minimumValue() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*IntegerParameterFormat*minimumValue"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getNumberParameterFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:reporting*NumberParameterFormat"));
		assert cls != null;
		return cls;
	}

	public OMFunction getNumberParameterFormat_maximumValue() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*NumberParameterFormat*maximumValue"));
		assert prop != null;
		return prop;
	}

	public OMFunction getNumberParameterFormat_minimumValue() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*NumberParameterFormat*minimumValue"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getParameter() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*Parameter"));
		assert cls != null;
		return cls;
	}

	/**
	 * This getter and the next two find Parameter features by bare numeric ids rather than by the
	 * eclass and efeat path form, so the method name is the only clue in this document to which
	 * element each one returns.
	 */
	public OMFunction getParameter_Comments() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2496505919956979904"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameter_dataCollectionValue() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("25355545907089212"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameter_displayValue() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3222028678775719369"));
		assert prop != null;
		return prop;
	}

	/**
	 * Path-form feature of Parameter, unlike its numeric-id neighbours; the literal names both the
	 * class and the feature.
	 */
	public OMFunction getParameter_name() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*Parameter*name"));
		assert prop != null;
		return prop;
	}

	/**
	 * Numeric id that shares its leading digits with the one in getAttribute_nameValuePair; each
	 * getter must keep its own literal.
	 */
	public OMFunction getParameter_nameValuePair() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3047124066384112505"));
		assert prop != null;
		return prop;
	}

	/**
	 * Inverse of ParameterizedReportingObject.parameters, whose forward feature
	 * getParameterizedReportingObject_parameters resolves.
	 */
	public OMFunction getParameter_ParameterizedReportingObject_of_parameters_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*ParameterizedReportingObject*parameters"));
		assert prop != null;
		return prop;
	}

	/**
	 * Forward end of the link back from ParameterValue that
	 * getParameterValue_Parameter_of_values_inverse resolves.
	 */
	public OMFunction getParameter_values() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*Parameter*values"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getParameterFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*ParameterFormat"));
		assert cls != null;
		return cls;
	}

	/**
	 * Inverse of ParameterInfo.format; its forward feature is resolved by getParameterInfo_format.
	 */
	public OMFunction getParameterFormat_ParameterInfo_of_format_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*ParameterInfo*format"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterFormat_type() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ParameterFormat*type"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterFormat_userDefinedFormat() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ParameterFormat*userDefinedFormat"));
		assert prop != null;
		return prop;
	}

	/**
	 * ParameterInfo carries most of the parameter metadata features in this document, each
	 * resolved on its own, so code that reads many of them performs one metamodel lookup for each
	 * feature it asks for.
	 */
	public OMSimpleClass getParameterInfo() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*ParameterInfo"));
		assert cls != null;
		return cls;
	}

	public OMFunction getParameterInfo_changeable() {
		OMFunction prop = (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:reporting*ParameterInfo*changeable"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterInfo_defaultValues() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ParameterInfo*defaultValues"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterInfo_description() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ParameterInfo*description"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterInfo_displayName() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ParameterInfo*displayName"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterInfo_dynamicParamType() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ParameterInfo*dynamicParamType"));
		assert prop != null;
		return prop;
	}

	/**
	 * Forward end of the link whose way back from ParameterFormat is resolved by
	 * getParameterFormat_ParameterInfo_of_format_inverse.
	 */
	public OMFunction getParameterInfo_format() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ParameterInfo*format"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterInfo_multipleValues() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ParameterInfo*multipleValues"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterInfo_orderNumber() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ParameterInfo*orderNumber"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterInfo_overridableAtExecution() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ParameterInfo*overridableAtExecution"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterInfo_parameter() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ParameterInfo*parameter"));
		assert prop != null;
		return prop;
	}

	/**
	 * Forward end of the link back from ParameterValue that
	 * getParameterValue_ParameterInfo_of_possibleValues_inverse resolves.
	 */
	public OMFunction getParameterInfo_possibleValues() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ParameterInfo*possibleValues"));
		assert prop != null;
		return prop;
	}

	/**
	 * Inverse of ReportTemplate.parameterInfos; its forward feature is resolved by
	 * getReportTemplate_parameterInfos.
	 */
	public OMFunction getParameterInfo_ReportTemplate_of_parameterInfos_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*ReportTemplate*parameterInfos"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterInfo_required() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ParameterInfo*required"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getParameterizedReportingObject() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:reporting*ParameterizedReportingObject"));
		assert cls != null;
		return cls;
	}

	/**
	 * Forward end of the link whose way back from Parameter is
	 * getParameter_ParameterizedReportingObject_of_parameters_inverse.
	 */
	public OMFunction getParameterizedReportingObject_parameters() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ParameterizedReportingObject*parameters"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getParameterValue() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*ParameterValue"));
		assert cls != null;
		return cls;
	}

	/**
	 * ParameterValue mixes path-form ids, such as displayValue and realValue, with bare numeric
	 * ids such as this one. A feature of the same name on Parameter, getParameter_displayValue,
	 * uses a numeric id, while getParameterValue_displayValue uses the path form.
	 */
	public OMFunction getParameterValue_dataCollection() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2535635545907089211"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterValue_displayValue() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ParameterValue*displayValue"));
		assert prop != null;
		return prop;
	}

	/**
	 * Found by a numeric id; the only thing tying it to ParameterValue is where the method is
	 * placed and how it is named.
	 */
	public OMFunction getParameterValue_MainObject() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2992554142534438778"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterValue_ofReport_DB() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-5220491943074404"));
		assert prop != null;
		return prop;
	}

	/**
	 * ParameterValue is the target of both Parameter.values and ParameterInfo.possibleValues, so
	 * it has one inverse getter for each of the two.
	 */
	public OMFunction getParameterValue_Parameter_of_values_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*Parameter*values"));
		assert prop != null;
		return prop;
	}

	/**
	 * Opposite-prefixed form of the id used by getParameterInfo_possibleValues.
	 */
	public OMFunction getParameterValue_ParameterInfo_of_possibleValues_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*ParameterInfo*possibleValues"));
		assert prop != null;
		return prop;
	}

	/**
	 * The only realValue getter with a path-form id; each suffixed realValue getter below resolves
	 * a distinct element by its own numeric literal. The suffix appears only in the method name
	 * and is not derived from the id, so a new variant needs its own getter and literal.
	 */
	public OMFunction getParameterValue_realValue() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ParameterValue*realValue"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterValue_realValue_2() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1980726357784588991"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterValue_realValue_3() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4398827587512767168"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterValue_realValue_4() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2535635545907027712"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterValue_realValue_5() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2535635545907027930"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterValue_realValue_6() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2535635545907028148"));
		assert prop != null;
		return prop;
	}

	/**
	 * Like the other suffixed realValue getters, this one depends entirely on its numeric literal;
	 * copying a getter to make a new variant without changing the literal returns the same element
	 * under two names.
	 */
	public OMFunction getParameterValue_realValue_Column() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2535635545907028257"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterValue_realValue_DB() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4398827587512589173"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterValue_realValue_Host() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4398827587512767277"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterValue_realValue_Proj() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-5220491943332897"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterValue_realValue_Proj_Trim() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-5220491943332059"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterValue_realValue_Schema() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2535635545907027821"));
		assert prop != null;
		return prop;
	}

	public OMFunction getParameterValue_realValue_Table() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2535635545907028039"));
		assert prop != null;
		return prop;
	}

	/**
	 * Returns a class even though its name looks like a feature getter, and it is found by a
	 * numeric id, so the return type is the reliable guide to what comes back.
	 */
	public OMSimpleClass getParameterValue_Analysis() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("580879307013228543"));
		assert cls != null;
		return cls;
	}

	/**
	 * Numeric-id feature listed after the class returned by getParameterValue_Analysis.
	 */
	public OMFunction getParameterValue_Analysis_of_AnalysisParameterValues() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("580879307013319699"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getPDFReportFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*PDFReportFormat"));
		assert cls != null;
		return cls;
	}

	public OMFunction getPDFReportFormat_compressImage() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*PDFReportFormat*compressImage"));
		assert prop != null;
		return prop;
	}

	public OMFunction getPDFReportFormat_compressionPercentage() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*PDFReportFormat*compressionPercentage"));
		assert prop != null;
		return prop;
	}

	public OMFunction getPDFReportFormat_drillDown() {
		OMFunction prop = (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:reporting*PDFReportFormat*drillDown"));
		assert prop != null;
		return prop;
	}

	public OMFunction getPDFReportFormat_encrypt() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*PDFReportFormat*encrypt"));
		assert prop != null;
		return prop;
	}

	/**
	 * Returns the feature element found in the metamodel, not a value held by any report; this
	 * holds for every getter here, encrypt and encryptPassword included.
	 */
	public OMFunction getPDFReportFormat_encryptPassword() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*PDFReportFormat*encryptPassword"));
		assert prop != null;
		return prop;
	}

	public OMFunction getPDFReportFormat_noMargin() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*PDFReportFormat*noMargin"));
		assert prop != null;
		return prop;
	}

	public OMFunction getPDFReportFormat_simulatedPrintingMode() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*PDFReportFormat*simulatedPrintingMode"));
		assert prop != null;
		return prop;
	}

	public OMFunction getPDFReportFormat_toc() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*PDFReportFormat*toc"));
		assert prop != null;
		return prop;
	}

	/**
	 * PrivilegedASBObject has a single feature getter, ownedByUser, which is resolved by its own
	 * path-form id.
	 */
	public OMSimpleClass getPrivilegedASBObject() {
		OMSimpleClass cls = (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:reporting*PrivilegedASBObject"));
		assert cls != null;
		return cls;
	}

	public OMFunction getPrivilegedASBObject_ownedByUser() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*PrivilegedASBObject*ownedByUser"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getPSReportFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*PSReportFormat"));
		assert cls != null;
		return cls;
	}

	public OMFunction getPSReportFormat_noMargin() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*PSReportFormat*noMargin"));
		assert prop != null;
		return prop;
	}

	/**
	 * Report has the largest group of getters in this document, mixing path-form features with
	 * many numeric-id features; each is a separate lookup with no shared state between them.
	 */
	public OMSimpleClass getReport() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*Report"));
		assert cls != null;
		return cls;
	}

	/**
	 * Numeric-id feature; getReport_Analysis below is a different element, an OMSimpleClass with
	 * another numeric id, despite the shared name prefix.
	 */
	public OMFunction getReport_Analysis_Report() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1583922442685951143"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_AnalysisDataCollection_Report() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1583922442686146762"));
		assert prop != null;
		return prop;
	}

	/**
	 * Forward end of the link whose way back from ReportingEngineExecutionTask is resolved by
	 * getReportingEngineExecutionTask_Report_of_currentEngineTasks_inverse.
	 */
	public OMFunction getReport_currentEngineTasks() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*Report*currentEngineTasks"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_Database_Report() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1583922442686206057"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_DSJob_Report() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("187699345730302166"));
		assert prop != null;
		return prop;
	}

	/**
	 * This getter and the three that follow resolve four separate numeric ids whose names share
	 * the DSNameSpace stem; one must not be used in place of another.
	 */
	public OMFunction getReport_DSNameSpace_Engine() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("187699345730318136"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_DSNameSpace_Project() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4478316606660322016"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_DSNameSpace_Report() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("187699345730317386"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_DSNameSpace_Report_First() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("187699345730318015"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_expiryRule() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*Report*expiryRule"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_Glossary_Report() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2301852135267331031"));
		assert prop != null;
		return prop;
	}

	/**
	 * Forward end of the link whose way back getHistoryPolicy_Report_of_historyPolicy_inverse
	 * resolves.
	 */
	public OMFunction getReport_historyPolicy() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*Report*historyPolicy"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_Job_Report() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2992554142534380085"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_MappingSpec_Report_RID() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2992554142534662122"));
		assert prop != null;
		return prop;
	}

	/**
	 * Forward end of the link whose way back from Attribute
	 * getAttribute_Report_of_metadataAttributes_inverse resolves.
	 */
	public OMFunction getReport_metadataAttributes() {
		OMFunction prop = (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:reporting*Report*metadataAttributes"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_ofProject() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2810217084947777151"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_Product() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-484787048113802050"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_ReportComments() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2496505919956960398"));
		assert prop != null;
		return prop;
	}

	/**
	 * Forward end of the link whose way back from ReportFormat
	 * getReportFormat_Report_of_reportFormat_inverse resolves.
	 */
	public OMFunction getReport_reportFormat() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*Report*reportFormat"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_ReportOnObject() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1638501680171482536"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_reportResults() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*Report*reportResults"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_reportResultSequenceNumber() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*Report*reportResultSequenceNumber"));
		assert prop != null;
		return prop;
	}

	/**
	 * Forward end of the link whose way back getReportTemplate_Report_of_reportTemplate_inverse
	 * resolves.
	 */
	public OMFunction getReport_reportTemplate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*Report*reportTemplate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_status() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*Report*status"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_Steward_Report() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2992554142534830049"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_StewardGroup_Report() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2992554142534830233"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_StewardUser_Report() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2992554142534843967"));
		assert prop != null;
		return prop;
	}

	/**
	 * Forward end of the link whose way back from ScheduledTaskExecution
	 * getScheduledTaskExecution_Report_of_taskExecutions_inverse resolves.
	 */
	public OMFunction getReport_taskExecutions() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*Report*taskExecutions"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_taskSchedule() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*Report*taskSchedule"));
		assert prop != null;
		return prop;
	}

	/**
	 * Report and ReportResult each have a feature with this name, and each is resolved by its own
	 * path-form id under its own class.
	 */
	public OMFunction getReport_tranzient() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*Report*tranzient"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_tranzientSchedule() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*Report*tranzientSchedule"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_userDefndResultName() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*Report*userDefndResultName"));
		assert prop != null;
		return prop;
	}

	/**
	 * Returns a class found by a numeric id; the getReport_Analysis_ getters that follow are
	 * features grouped under it by name, each with its own numeric literal.
	 */
	public OMSimpleClass getReport_Analysis() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1583922442685955772"));
		assert cls != null;
		return cls;
	}

	public OMFunction getReport_Analysis_Analaysis_Host() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("576844415021271448"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_Analysis_Analysis_DB() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("576844415021261652"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_Analysis_Analysis_Project() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("576844415021274739"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_Analysis_Analysis_ProjectUnion() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("576844415021277637"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_Analysis_Analysis_Schema() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("576844415021264765"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_Analysis_Analysis_Table() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("576844415021267864"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_Analysis_DataCollection() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1583922442686147292"));
		assert prop != null;
		return prop;
	}

	/**
	 * Numeric-id feature whose name mirrors getParameterValue_Analysis_of_AnalysisParameterValues,
	 * but the two resolve different literals.
	 */
	public OMFunction getReport_Analysis_parameterValues_Analysis() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("580879307013319666"));
		assert prop != null;
		return prop;
	}

	/**
	 * Another class found by numeric id despite its underscored name; the two getReport_DB_
	 * getters after it return features.
	 */
	public OMSimpleClass getReport_DB() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1583922442686209261"));
		assert cls != null;
		return cls;
	}

	public OMFunction getReport_DB_DB_RootObject() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-5220491943074436"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReport_DB_DB_RootObject_MainObject() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2138987866685396984"));
		assert prop != null;
		return prop;
	}

	/**
	 * This getter and the four class getters after it (Glossary, Job, JobParam, Specification) and
	 * getReport_Steward all return classes by numeric id; of these, only Glossary and
	 * Specification are followed by a feature getter that names them.
	 */
	public OMSimpleClass getReport_FastTrack() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("4478316606660348941"));
		assert cls != null;
		return cls;
	}

	public OMSimpleClass getReport_Glossary() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2301852135267327767"));
		assert cls != null;
		return cls;
	}

	public OMFunction getReport_Glossary_ReportGlossary_inv() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1352222009580209401"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getReport_Job() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("4478316606660348927"));
		assert cls != null;
		return cls;
	}

	public OMSimpleClass getReport_JobParam() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2992554142534376563"));
		assert cls != null;
		return cls;
	}

	public OMSimpleClass getReport_Specification() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2992554142534656800"));
		assert cls != null;
		return cls;
	}

	public OMFunction getReport_Specification_ofMappingSpecification() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2810217084947623293"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getReport_Steward() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2992554142534822998"));
		assert cls != null;
		return cls;
	}

	/**
	 * Class getter with no feature getters in this document.
	 */
	public OMSimpleClass getReportConstants() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*ReportConstants"));
		assert cls != null;
		return cls;
	}

	public OMSimpleClass getReportFile() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*ReportFile"));
		assert cls != null;
		return cls;
	}

	public OMFunction getReportFile_contents() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ReportFile*contents"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportFile_fileName() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ReportFile*fileName"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportFile_formatType() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ReportFile*formatType"));
		assert prop != null;
		return prop;
	}

	/**
	 * Inverse of ReportResult.reportFile; its forward feature is resolved by
	 * getReportResult_reportFile.
	 */
	public OMFunction getReportFile_ReportResult_of_reportFile_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*ReportResult*reportFile"));
		assert prop != null;
		return prop;
	}

	/**
	 * ReportFile and ReportResult each have a path-form url feature, and getReportResult_url_Full1
	 * is a third element found by a numeric id.
	 */
	public OMFunction getReportFile_url() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ReportFile*url"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getReportFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*ReportFormat"));
		assert cls != null;
		return cls;
	}

	/**
	 * Opposite-prefixed form of the id used by getReport_reportFormat.
	 */
	public OMFunction getReportFormat_Report_of_reportFormat_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*Report*reportFormat"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportFormat_type() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ReportFormat*type"));
		assert prop != null;
		return prop;
	}

	/**
	 * Class getter only; no feature getter in this document names ReportFormatProperties.
	 */
	public OMSimpleClass getReportFormatProperties() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:reporting*ReportFormatProperties"));
		assert cls != null;
		return cls;
	}

	public OMSimpleClass getReportingEngineConfig() {
		OMSimpleClass cls = (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:reporting*ReportingEngineConfig"));
		assert cls != null;
		return cls;
	}

	/**
	 * Forward end of the link whose way back from Attribute
	 * getAttribute_ReportingEngineConfig_of_attributes_inverse resolves.
	 */
	public OMFunction getReportingEngineConfig_attributes() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportingEngineConfig*attributes"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportingEngineConfig_implementationClassName() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportingEngineConfig*implementationClassName"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getReportingEngineExecutionTask() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:reporting*ReportingEngineExecutionTask"));
		assert cls != null;
		return cls;
	}

	/**
	 * ReportingEngineExecutionTask and ScheduledTaskExecution both define engineTaskId and
	 * reportingTaskId, and each getter resolves the id under its own class.
	 */
	public OMFunction getReportingEngineExecutionTask_engineTaskId() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportingEngineExecutionTask*engineTaskId"));
		assert prop != null;
		return prop;
	}

	/**
	 * Inverse of Report.currentEngineTasks, which getReport_currentEngineTasks resolves.
	 */
	public OMFunction getReportingEngineExecutionTask_Report_of_currentEngineTasks_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*Report*currentEngineTasks"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportingEngineExecutionTask_reportingTaskId() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportingEngineExecutionTask*reportingTaskId"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getReportingObject() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*ReportingObject"));
		assert cls != null;
		return cls;
	}

	public OMFunction getReportingObject_createdDate() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportingObject*createdDate"));
		assert prop != null;
		return prop;
	}

	/**
	 * Forward feature into FavouriteUsers; the class itself is resolved by getFavouriteUsers.
	 */
	public OMFunction getReportingObject_favouriteUsers() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportingObject*favouriteUsers"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportingObject_modifiedDate() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportingObject*modifiedDate"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getReportingServiceConfiguration() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:reporting*ReportingServiceConfiguration"));
		assert cls != null;
		return cls;
	}

	/**
	 * Forward end of the link whose way back
	 * getAttribute_ReportingServiceConfiguration_of_attributes_inverse resolves.
	 */
	public OMFunction getReportingServiceConfiguration_attributes() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportingServiceConfiguration*attributes"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getReportResult() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*ReportResult"));
		assert cls != null;
		return cls;
	}

	public OMFunction getReportResult_expiryDate() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ReportResult*expiryDate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportResult_report() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ReportResult*report"));
		assert prop != null;
		return prop;
	}

	/**
	 * Forward end of the link whose way back from ReportFile
	 * getReportFile_ReportResult_of_reportFile_inverse resolves.
	 */
	public OMFunction getReportResult_reportFile() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ReportResult*reportFile"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportResult_tranzient() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ReportResult*tranzient"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportResult_url() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*ReportResult*url"));
		assert prop != null;
		return prop;
	}

	/**
	 * Found by a numeric id, unlike getReportResult_url just above, so the two are separate
	 * elements even though their names share the url stem.
	 */
	public OMFunction getReportResult_url_Full1() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3113411863603886570"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getReportTemplate() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*ReportTemplate"));
		assert cls != null;
		return cls;
	}

	public OMFunction getReportTemplate_containsStyleSheet() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportTemplate*containsStyleSheet"));
		assert prop != null;
		return prop;
	}

	/**
	 * Forward end of the link whose way back
	 * getHistoryPolicy_ReportTemplate_of_defaultHistoryPolicy_inverse resolves.
	 */
	public OMFunction getReportTemplate_defaultHistoryPolicy() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportTemplate*defaultHistoryPolicy"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportTemplate_implClasses() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportTemplate*implClasses"));
		assert prop != null;
		return prop;
	}

	/**
	 * One of the two ReportTemplate features into Attribute; systemAttributes is the other, and
	 * each has its own inverse getter under Attribute.
	 */
	public OMFunction getReportTemplate_metadataAttributes() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportTemplate*metadataAttributes"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportTemplate_ownedByProduct() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportTemplate*ownedByProduct"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportTemplate_parameterInfos() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportTemplate*parameterInfos"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportTemplate_parameterServiceName() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportTemplate*parameterServiceName"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportTemplate_possibleFormatTypes() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportTemplate*possibleFormatTypes"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportTemplate_relatedProducts() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportTemplate*relatedProducts"));
		assert prop != null;
		return prop;
	}

	/**
	 * Inverse of Report.reportTemplate, which getReport_reportTemplate resolves.
	 */
	public OMFunction getReportTemplate_Report_of_reportTemplate_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*Report*reportTemplate"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportTemplate_reportingEngine() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportTemplate*reportingEngine"));
		assert prop != null;
		return prop;
	}

	/**
	 * Inverse of ReportTemplateArtifact.reportTemplates, which
	 * getReportTemplateArtifact_reportTemplates resolves.
	 */
	public OMFunction getReportTemplate_ReportTemplateArtifact_of_reportTemplates_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*ReportTemplateArtifact*reportTemplates"));
		assert prop != null;
		return prop;
	}

	/**
	 * ReportTemplate and StyleSheetContents each have a styleSheetName feature, and each is
	 * resolved by its own path-form id.
	 */
	public OMFunction getReportTemplate_styleSheetName() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportTemplate*styleSheetName"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportTemplate_systemAttributes() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportTemplate*systemAttributes"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getReportTemplateArtifact() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:reporting*ReportTemplateArtifact"));
		assert cls != null;
		return cls;
	}

	public OMFunction getReportTemplateArtifact_attributes() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportTemplateArtifact*attributes"));
		assert prop != null;
		return prop;
	}

	/**
	 * Forward end of the link whose way back from ReportTemplateArtifactContents
	 * getReportTemplateArtifactContents_ReportTemplateArtifact_of_contents_inverse resolves.
	 */
	public OMFunction getReportTemplateArtifact_contents() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportTemplateArtifact*contents"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportTemplateArtifact_reportingEngine() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportTemplateArtifact*reportingEngine"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportTemplateArtifact_reportTemplates() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportTemplateArtifact*reportTemplates"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getReportTemplateArtifactContents() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:reporting*ReportTemplateArtifactContents"));
		assert cls != null;
		return cls;
	}

	public OMFunction getReportTemplateArtifactContents_contents() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportTemplateArtifactContents*contents"));
		assert prop != null;
		return prop;
	}

	public OMFunction getReportTemplateArtifactContents_ReportTemplateArtifact_of_contents_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*ReportTemplateArtifact*contents"));
		assert prop != null;
		return prop;
	}

	/**
	 * Forward end of the link whose way back from StyleSheetContents
	 * getStyleSheetContents_ReportTemplateArtifactContents_of_styleSheet_inverse resolves.
	 */
	public OMFunction getReportTemplateArtifactContents_styleSheet() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ReportTemplateArtifactContents*styleSheet"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getRTFReportFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*RTFReportFormat"));
		assert cls != null;
		return cls;
	}

	public OMFunction getRTFReportFormat_noMargin() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*RTFReportFormat*noMargin"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getScheduledTaskExecution() {
		OMSimpleClass cls = (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:reporting*ScheduledTaskExecution"));
		assert cls != null;
		return cls;
	}

	public OMFunction getScheduledTaskExecution_engineTaskId() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ScheduledTaskExecution*engineTaskId"));
		assert prop != null;
		return prop;
	}

	/**
	 * Opposite-prefixed form of the id used by getReport_taskExecutions.
	 */
	public OMFunction getScheduledTaskExecution_Report_of_taskExecutions_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*Report*taskExecutions"));
		assert prop != null;
		return prop;
	}

	public OMFunction getScheduledTaskExecution_reportingTaskId() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ScheduledTaskExecution*reportingTaskId"));
		assert prop != null;
		return prop;
	}

	/**
	 * Separate from getReport_status; each status feature is resolved under its own class.
	 */
	public OMFunction getScheduledTaskExecution_status() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ScheduledTaskExecution*status"));
		assert prop != null;
		return prop;
	}

	public OMFunction getScheduledTaskExecution_taskExecutionId() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*ScheduledTaskExecution*taskExecutionId"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getStringParameterFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:reporting*StringParameterFormat"));
		assert cls != null;
		return cls;
	}

	/**
	 * Size bounds of the string format follow the same two-getter pattern as the numeric and date
	 * bounds, with one lookup each.
	 */
	public OMFunction getStringParameterFormat_maximumSize() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*StringParameterFormat*maximumSize"));
		assert prop != null;
		return prop;
	}

	public OMFunction getStringParameterFormat_minimumSize() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*StringParameterFormat*minimumSize"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getStyleSheetContents() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*StyleSheetContents"));
		assert cls != null;
		return cls;
	}

	public OMFunction getStyleSheetContents_contents() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*StyleSheetContents*contents"));
		assert prop != null;
		return prop;
	}

	/**
	 * Inverse of ReportTemplateArtifactContents.styleSheet; its forward feature is resolved by
	 * getReportTemplateArtifactContents_styleSheet.
	 */
	public OMFunction getStyleSheetContents_ReportTemplateArtifactContents_of_styleSheet_inverse() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("opposite:efeat:reporting*ReportTemplateArtifactContents*styleSheet"));
		assert prop != null;
		return prop;
	}

	public OMFunction getStyleSheetContents_styleSheetName() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*StyleSheetContents*styleSheetName"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getTextReportFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*TextReportFormat"));
		assert cls != null;
		return cls;
	}

	public OMFunction getTextReportFormat_compress() {
		OMFunction prop = (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:reporting*TextReportFormat*compress"));
		assert prop != null;
		return prop;
	}

	public OMFunction getTextReportFormat_endOfLineInWindowsConvention() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*TextReportFormat*endOfLineInWindowsConvention"));
		assert prop != null;
		return prop;
	}

	public OMFunction getTextReportFormat_horizontalDensity() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*TextReportFormat*horizontalDensity"));
		assert prop != null;
		return prop;
	}

	/**
	 * The sdf-prefixed features of TextReportFormat are each resolved by their own path-form id;
	 * names are used exactly as they appear in the literals.
	 */
	public OMFunction getTextReportFormat_sdfCSVFormat() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*TextReportFormat*sdfCSVFormat"));
		assert prop != null;
		return prop;
	}

	public OMFunction getTextReportFormat_sdfDelimiter() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*TextReportFormat*sdfDelimiter"));
		assert prop != null;
		return prop;
	}

	public OMFunction getTextReportFormat_sdfHeaderAndFooter() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*TextReportFormat*sdfHeaderAndFooter"));
		assert prop != null;
		return prop;
	}

	public OMFunction getTextReportFormat_sdfQuoteMark() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*TextReportFormat*sdfQuoteMark"));
		assert prop != null;
		return prop;
	}

	public OMFunction getTextReportFormat_sdfTabDelimited() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*TextReportFormat*sdfTabDelimited"));
		assert prop != null;
		return prop;
	}

	public OMFunction getTextReportFormat_standardDataFormat() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*TextReportFormat*standardDataFormat"));
		assert prop != null;
		return prop;
	}

	public OMFunction getTextReportFormat_verticalDensity() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*TextReportFormat*verticalDensity"));
		assert prop != null;
		return prop;
	}

	public OMSimpleClass getTimeParameterFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:reporting*TimeParameterFormat"));
		assert cls != null;
		return cls;
	}

	public OMFunction getTimeParameterFormat_maximumTime() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*TimeParameterFormat*maximumTime"));
		assert prop != null;
		return prop;
	}

	public OMFunction getTimeParameterFormat_minimumTime() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*TimeParameterFormat*minimumTime"));
		assert prop != null;
		return prop;
	}

	/**
	 * Class getter with no feature getters in this document, like the boolean format.
	 */
	public OMSimpleClass getTreeOfStringsParameterFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
				UniqueID.deserialize("eclass:reporting*TreeOfStringsParameterFormat"));
		assert cls != null;
		return cls;
	}

	public OMSimpleClass getXMLReportFormat() {
		OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:reporting*XMLReportFormat"));
		assert cls != null;
		return cls;
	}

	public OMFunction getXMLReportFormat_onlyData() {
		OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:reporting*XMLReportFormat*onlyData"));
		assert prop != null;
		return prop;
	}

	/**
	 * Last of the XMLReportFormat feature getters; like every getter here, it throws at the cast
	 * if the element found is not an OMFunction, and it returns null without -ea if nothing is
	 * found.
	 */
	public OMFunction getXMLReportFormat_schemaFileName() {
		OMFunction prop = (OMFunction) getM2().getByID(
				UniqueID.deserialize("efeat:reporting*XMLReportFormat*schemaFileName"));
		assert prop != null;
		return prop;
	}
}
