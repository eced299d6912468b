/*
 * Maps date and time format choices stored on date/time properties to java.text formatters and
 * renders dates with them. Each constant carries a DateFormat style, or -1 for constants that
 * format by other means, and a description for the date part and for the time part. The
 * descriptions are filled lazily from two enumerated value constraints in the meta-meta-model,
 * which also fills one shared description-to-constant map per part. A property's stored
 * description is looked up in those maps to get its constant, and setting a format writes the
 * constant's description back as the property's descriptor. An overriding pattern on the property,
 * when present and valid, takes precedence over both constants.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AbstractTypesafeConstant;
import com.evdalio.util.StringUtil;
import com.evdalio.util.UDateFormat;
import com.evdalio.util.log.ULog;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Type-safe constant for date/time format types.
 */

public class DateFormatType extends AbstractTypesafeConstant
	{
	public static final String IBM_COPYRIGHT =
			 "Licensed Materials \u2013 Property of Sample Corp " +
			 "\u00a9 Copyright Sample Corp. 2006, 2008  All Rights Reserved.";

private static final Logger LOGGER = ULog.getLogger(DateFormatType.class);
	
	/**
	 * NONE, CUSTOM, DB_Standard and XMI_Standard have no DateFormat style (-1), so they are
	 * handled by their own branches in format and never passed to a DateFormat factory directly.
	 */
	public static final DateFormatType NONE = new DateFormatType ("NONE", -1);
	public static final DateFormatType SHORT = new DateFormatType ("SHORT", DateFormat.SHORT);
	public static final DateFormatType MEDIUM = new DateFormatType ("MEDIUM", DateFormat.MEDIUM);
	public static final DateFormatType LONG = new DateFormatType ("LONG", DateFormat.LONG);
	public static final DateFormatType FULL = new DateFormatType ("FULL", DateFormat.FULL);
	public static final DateFormatType CUSTOM = new DateFormatType ("CUSTOM", -1);
	public static final DateFormatType DB_Standard = new DateFormatType ("DB Standard", -1);
	public static final DateFormatType XMI_Standard = new DateFormatType ("XMI Standard", -1);
	/**
	 * Indexed by DATE_PART and TIME_PART in getType, so an empty date description yields MEDIUM
	 * and an empty time description yields LONG; format also uses MEDIUM date with LONG time when
	 * both parts are NONE.
	 */
	public static final DateFormatType[] DEFAULTS= { MEDIUM, LONG };

	/** custom date pattern "EEE MMM dd yyyy",
	 * e.g. 'Wed Aug 30 2006' */
	private static final String CUSTOM_DATE_PATTERN = "EEE MMM dd yyyy";

	/** this separates the custom date from the time */
	private static final String SEPARATOR_AFTER_CUSTOM_DATE = ", ";

	/**
	 * These values double as array indices into fDescriptions, fDescription2FormatMaps and
	 * DESCRIPTION_ENUM_UIDS, so they must stay 0 and 1.
	 */
	public static final int DATE_PART = 0;
	public static final int TIME_PART = 1;
	/** getDateTimePart returns one of these three values
	 */ 
	public static final int NO_PART = -1;
	
	/**
	 * Index 0 holds the enumeration of date-part descriptions and index 1 that of time-part
	 * descriptions, matching DATE_PART and TIME_PART.
	 */
	private static final UniqueID[] DESCRIPTION_ENUM_UIDS = 
			{ UniqueID.deserialize ("15579098766"),
			  UniqueID.deserialize ("15579098765")};
	
	/**
	 * Shared by all constants and filled only by initFor; one map per part, in the enumeration's
	 * order.
	 */
	private static Map[] fDescription2FormatMaps = {new LinkedHashMap(11), new LinkedHashMap(11)};
	/**
	 * Per constant and per part; a null entry means the constant is not offered for that part,
	 * which isUsedInDate and isUsedInTime rely on.
	 */
	private String[] fDescriptions = new String [2];
	private int fFormatStyle;
	/**
	 * Volatile so that, once initialisation has finished, later callers can see it without taking
	 * the lock.
	 */
	private static volatile boolean fInited;

	
private DateFormatType(String name, int formatStyle)
	{
	super(name);
	fFormatStyle = formatStyle;
	}

/**
* formats the given java.util.Date according to the DateFormatTypes for date and time,
* but if an overriding date/time pattern is defined, according to that pattern
*/	
public static String format (Object dateObj, OMFunction prop)
	{
	// The property's target datatype is checked before the value, so a non-date/time property is
	// rejected even when the value is a Date.
	if (prop.getSimpleTargetOf().getDatatype() != UDateTime.TYPE)
		{
		throw new RuntimeException ("Not a DateTime property: " + prop.toStringWithTarget());			
		}
	if (!(dateObj instanceof Date))
		{
		throw new RuntimeException ("Not a java.util.Date value: " + StringUtil.toStringWithClassName (dateObj));
		}
	Date date = (Date) dateObj;
	Locale locale = Presentation.getLocale();
	
	// first try to format according to overriding pattern
	String overridingPattern = getOverridingDateTimePattern (prop);
	// A pattern that is empty or only whitespace counts as absent and goes straight to the
	// constant-based formatting below.
	if (!StringUtil.isEmpty (overridingPattern, /*checkTrimmed*/ true))
		{
		try
			{
			// note: exceptions of this formatting will be intercepted
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat (overridingPattern, locale);
			// An invalid pattern makes the SimpleDateFormat constructor throw; the catch logs it
			// and falls through, so the caller still gets text formatted by the stored constants.
			return simpleDateFormat.format (date);					
			}
		catch (Exception e)
			{
	        LOGGER.warn ("Overriding date/time pattern '" + 
						overridingPattern + 
						"' of attribute '" +
						prop + 
						"' causes an exception: " + e.toString());					
			}
		}
	
	// the overriding pattern is not needed or invalid => format date according to DateFormatTypes
	DateFormatType dateConstant = getDateConstant (prop);
	DateFormatType timeConstant = getTimeConstant (prop);
	return format (date, dateConstant, timeConstant, locale);
	}	

/**
 * The date type is tested first and its special values win: DB_Standard and XMI_Standard ignore
 * the time type, and CUSTOM uses it only for the time suffix.
 */
public static String format (Date date, DateFormatType dateType, DateFormatType timeType, Locale locale)
	{
	if (dateType == DB_Standard) {
		if (!(date instanceof Timestamp)) {
			// Timestamp.toString gives the JDBC escape form with fractional seconds, so a plain
			// Date is wrapped first to get that form instead of Date.toString.
			date = new Timestamp(date.getTime());
		}
		return date.toString();
	}	
	
	if (dateType == XMI_Standard)
	{
		return UDateFormat.getUDateTimeFormat_XMIFormat_WithTimeZone().format(date);
	}
	
	if (dateType == CUSTOM)
		{
		DateFormat dateFormat = new SimpleDateFormat (CUSTOM_DATE_PATTERN, locale);
		// getTimeInstance accepts only the four DateFormat styles, so a time type here must be
		// SHORT, MEDIUM, LONG or FULL when it is not NONE.
		if (timeType != NONE)
			{
			DateFormat timeFormat = DateFormat.getTimeInstance (timeType.fFormatStyle, locale);
			// The result is the custom date, then ", ", then the locale's time text in the chosen
			// style.
			return StringUtil.concat (new String[] {dateFormat.format (date), 
					      					  SEPARATOR_AFTER_CUSTOM_DATE,
					      					  timeFormat.format (date) });						
			}
		return dateFormat.format (date);						
		}
	
	// not a custom DateFormatType
	DateFormat dateTimeFormat;
	// Any one NONE drops that part: a NONE time gives a date-only formatter and a NONE date a
	// time-only formatter; only when both are NONE does it fall back to DEFAULTS.
	if (dateType == NONE || timeType == NONE)
		{
		if (dateType != NONE)
			{
			dateTimeFormat = DateFormat.getDateInstance (dateType.fFormatStyle, locale);				
			}
		else
			{
			if (timeType != NONE)
				{
				dateTimeFormat = DateFormat.getTimeInstance (timeType.fFormatStyle, locale);				
				}
			else
				{
				// both are NONE => take the DEFAULTS
				dateTimeFormat = DateFormat.getDateTimeInstance
					(DEFAULTS[0].fFormatStyle,
					 DEFAULTS[1].fFormatStyle, locale);					
				}
			}
		}
	else
		{
		// Both parts set: one combined formatter whose layout of date and time is decided by the
		// locale.
		dateTimeFormat = DateFormat.getDateTimeInstance (dateType.fFormatStyle, timeType.fFormatStyle, locale);
		}							
	return dateTimeFormat.format (date);
	}

/**
 * @return the date/time pattern that overrides the formatting according to DateFormatType
 */
public static String getOverridingDateTimePattern (OMFunction prop)
	{
	// Reads the pattern from the property's descriptor for the level-3 overriding meta-property;
	// format treats an empty result as no override.
	return prop.getDescriptorString (getOverridingMetaProp());	
	}

public static void setOverridingDateTimePattern (OMFunction prop, String pattern)
	{
	prop.setDescriptorSingleValue (getOverridingMetaProp(), pattern);
	}

public static OMFunction getOverridingMetaProp()
	{
	final int m3level = 3;
	OMFunction m3prop = MetaMetaModelApi.get_metamodel_information_model_Property_overridingDateTimePattern (m3level);
	return m3prop;
	}

/**
 * Both parts are written as descriptors; getDescription returns null for a constant not used in a
 * part, and that null is stored as the descriptor value.
 */
public static void setDateTimeFormat (OMFunction prop, DateFormatType dateType, DateFormatType timeType)
	{
	if (prop.getSimpleTargetOf().getDatatype() != UDateTime.TYPE)
		{
		throw new RuntimeException ("Not a DateTime property: " + prop.toStringWithTarget());			
		}
	setFormat (prop, dateType, DATE_PART);
	setFormat (prop, timeType, TIME_PART);
	}

private static void setFormat (OMFunction prop, DateFormatType timeType, int dateOrTime)
	{
	prop.setDescriptorSingleValue (getM3Prop(dateOrTime), timeType.getDescription(dateOrTime));
	}

/**
* @param dateOrTime DATE_PART or TIME_PART
*/
public static DateFormatType getType (String description, int dateOrTime)
	{
	// A missing description is not an error: it selects the per-part default from DEFAULTS without
	// touching the lazily built maps.
	if (StringUtil.isEmpty(description))
		{ // default
		return DEFAULTS[dateOrTime];
		}
	ensureInited();
	DateFormatType dateFormatType = (DateFormatType) fDescription2FormatMaps [dateOrTime].get (description);
	// An unknown description fails this assertion when assertions are enabled.
	assert dateFormatType != null : "No DateFormatType for '" + description + "'"; 
	return dateFormatType;	
	}

/**
* @param dateOrTime DATE_PART or TIME_PART
* @return a descriptive String for this format or null if not used in the given date/time part
*/
private String getDescription (int dateOrTime)
	{
	ensureInited();
	return fDescriptions [dateOrTime];
	}	

public boolean isUsedInDate()
	{
	return getDescription (DATE_PART) != null;
	}

public boolean isUsedInTime()
	{
	return getDescription (TIME_PART) != null;
	}

public static DateFormatType getDateConstant (OMFunction prop)
	{
	return getConstant (prop, DATE_PART);
	}

public static DateFormatType getTimeConstant (OMFunction prop)
	{
	return getConstant (prop, TIME_PART);
	}

/**
* @param dateOrTime DATE_PART or TIME_PART
*/
private static DateFormatType getConstant (OMFunction prop, int dateOrTime)
	{
	OMFunction m3prop = getM3Prop(dateOrTime);
	String description = prop.getDescriptorString (m3prop);
	return getType (description, dateOrTime);
	}

/**
* @return either DATE_PART or TIME_PART or NO_PART
*/
public static int getDateTimePart (OMFunction prop)
	{
	// Compares by identity with the level-3 date and time meta-properties, so only those exact
	// meta-property objects are recognised.
	if (prop == getM3Prop (DATE_PART))
		{
		return DATE_PART;
		}
	if (prop == getM3Prop (TIME_PART))
		{
		return TIME_PART;
		}
	return NO_PART;
	}	

/**
* @param dateOrTime DATE_PART or TIME_PART
* @return this is a M3 property!
*/
private static OMFunction getM3Prop (int dateOrTime)
	{
	final int m3level = 3;
	OMFunction m3prop = 
	  (dateOrTime == DATE_PART ? 
	    MetaMetaModelApi.get_metamodel_information_model_Property_dateFormat (m3level) : 
	    MetaMetaModelApi.get_metamodel_information_model_Property_timeFormat (m3level));
	return m3prop;
	}

/**
 * Builds both parts' tables from the current project model's meta-meta-model, so a project model
 * must be loaded before the first lookup.
 */
private static void ensureInited()
	{
	if (!fInited)
		{
		// The lock is the NONE constant, so every caller that takes this branch is serialised on
		// the same object.
		synchronized (NONE)
			{
			List allTypes = getConstantsInOrderOfDeclaration (DateFormatType.class);			
			OntologyImpl m3 = PersistenceUtil.getProjectModel().getMetaMetaModel();
			initFor (m3, allTypes, DATE_PART);
			initFor (m3, allTypes, TIME_PART);
			fInited = true;
			}
		}
	}

/**
 * For each description in the part's enumeration, every constant whose name starts it, ignoring
 * case, is recorded; when several names match, each such constant gets the description and the map
 * keeps the last one in declaration order.
 */
private static void initFor (OntologyImpl m3, List allTypes, int date)
	{
	EnumeratedValueConstraint enumConstraint = (EnumeratedValueConstraint) m3.getByID (DESCRIPTION_ENUM_UIDS [date]);
	List descriptionValues = enumConstraint.getEnumeratedValues();
	for (int i = 0; i < descriptionValues.size(); i++)
		{
		String description = (String) descriptionValues.get (i);
		for (int j = 0; j < allTypes.size(); j++)
			{
			DateFormatType type = (DateFormatType) allTypes.get (j);
			// Matching by prefix lets a description carry more text after the constant name; the
			// name "DB Standard" is matched as it stands, space included.
			if (StringUtil.startsWithIgnoreCase (description, type.getName()))
				{
				type.fDescriptions [date] = description;
				fDescription2FormatMaps [date].put (description, type);
				}
			}
		}
	}


}
