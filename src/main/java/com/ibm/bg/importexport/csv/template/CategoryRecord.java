package com.ibm.bg.importexport.csv.template;

import com.ibm.bg.importexport.csv.util.Tools;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * This class encapsulates the information about Category as defined in the 
 * Template. It also maps the fields' order within the Template to the fields of
 * the MainObjectRecord class. 
 * 
 */
public class CategoryRecord extends MainObjectRecord {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

	/** Required for serialization */ 
	private static final long serialVersionUID = -6626258326247541145L;


	/*------------------------------------------------------------------------*
	 * translation from array of values to CSV fields order (fields of this class):  
	 *------------------------------------------------------------------------*/
	/** Category Name index in array */
	public static final int NAME = 0;
	/** Parent Category index in array */
	public static final int PARENT_CATEGORY = 1;
	/** Steward index in array */
	public static final int STEWARD = 2;
	/** Short Description*/
	public static final int SHORT_DESCRIPTION = 3;
	/** Long Description index. */
	public static final int LONG_DESCRIPTION = 4;
	/** Label Description index. */
	public static final int LABELS = 5;
	/** The last index*/
	public static final int LAST_INDEX = LABELS;
	
    /*------------------------------------------------------------------------*
     * Construction
     *------------------------------------------------------------------------*/	
	/** Empty record, needed for persistence */
	CategoryRecord() {
		super();
	}
	/**
	 * Labels start as an empty list here, and a null contextPath becomes an empty list.
	 */
	CategoryRecord(String name, List contextPath, String stewardId,
			String shortDescription, String longDescription, int lineNumber) {
		super(name, contextPath, stewardId, shortDescription, longDescription, lineNumber);
	}
	CategoryRecord(String name, List contextPath, String stewardId,
			String shortDescription, String longDescription, List<String> labels, int lineNumber) {
		super(name, contextPath, stewardId, shortDescription, longDescription, labels, lineNumber);
	}
	
	/*------------------------------------------------------------------------*
	 * Main object's methods
	 *------------------------------------------------------------------------*/
	public void fillFields(Object[] values, EClass eClass) {
		// the value array has its own order, which differs from the CSV order
		fRID = (String) values[0];
		// values[0] holds the RID. The rest follow the order name, short description, long
		// description, steward, so the steward comes from index 4. Context path, labels and custom
		// attributes are not set here.
		fName = (String) values[1];
		fStewardId = (String) values[4];
		fShortDescription = (String) values[2];
		fLongDescription = (String) values[3];
	}
	
	/** Returns main object's only attributes text in readable form */ 
	public String dump() {
		StringBuffer buffer = new StringBuffer(128);
		buffer.append("rid=" + getRID() + '\n');
		buffer.append("name=" + getName() + '\n');
		buffer.append("context=" + getContextPathTemplateFormat() + '\n');
		buffer.append("steward id=" + getStewardId() + '\n');
		buffer.append("short description=" + getShortDescription() + '\n');
		buffer.append("long description=" + getLongDescription() + '\n');
		buffer.append("label=" + getLabelTemplateFormat() + '\n');

		// Custom attributes are listed only once any were added, and they are numbered from 1.
		if (fCustomAttributes != null) {
			int size = fCustomAttributes.size();
			for (int i = 0; i < size; i++) {
				CustomAttributeValEntry attr = (CustomAttributeValEntry) fCustomAttributes.get(i);
				buffer.append("Custom Attribute " + (i + 1) + '\n');
				buffer.append(attr.dump());
			}
		}
	
		buffer.append('\n');
		return buffer.toString();
	}
	
	/*------------------------------------------------------------------------*
	 * Template Record methods:
	 *------------------------------------------------------------------------*/	
	/** 
	 * Gets the record's content in Template representation.
	 * @param custAttrNames Names of Custom Attributes, which to include into 
	 * the line.
	 * @return The record's content in Template representation, the Custom 
	 * Attributes' values come after the predefined values in the order, 
	 * specified in <code>custAttrNames</code>.
	 */
	public String[] toCSVTemplateFormat(String[] custAttrNames) {
		// There is one column per predefined field (LAST_INDEX + 1 = 6) plus one per custom
		// attribute name. With two names the array has 8 slots and the custom values land at
		// indices 6 and 7. A null name array gives just 6.
		int size = LAST_INDEX + 1 + (custAttrNames == null ? 0 : custAttrNames.length);  
		String[] format = new String[size];
		// -- first we map the fields of this class into corresponding positions defined by the Template:
		format[LONG_DESCRIPTION] = getLongDescription();
		// Positions come from the index constants, so the assignment order does not matter. The
		// context path and labels are written in their Template text forms.
		format[NAME] = getName();
		format[PARENT_CATEGORY] = super.getContextPathTemplateFormat();
		format[SHORT_DESCRIPTION] = getShortDescription();
		format[STEWARD] = getStewardId();
		format[LABELS] = super.getLabelTemplateFormat();
	
		// second we append values of Custom Attributes:
		String[] custAttrValues = super.getCustomAttributesCSVTemplateFormat(custAttrNames);
		// custAttrValues has exactly custAttrNames.length entries, or none when the names are null
		// or empty, so it fits the tail reserved above.
		for (int i = 0; i < custAttrValues.length; i++) {
			format[LAST_INDEX + 1 + i] = custAttrValues[i];
		}
	
		return format;
	}

	/** 
	 * Fills in record's content from the Template representation.
	 * @param values The record's content in Template representation.
	 * @param lineNumber The Line Number field value for the record.
	 */
	public void fillFromCSVTemplate(String[] values, int lineNumber, boolean[] optColumnArray) {
		// this is a straight mapping, since the same order of fields is used:
		fName = Tools.getValueByIndex(values, NAME);
		// The RID is not part of the Template and stays unset. Parent Category and Labels need
		// parsing and are handled below.
		fStewardId = Tools.getValueByIndex(values, STEWARD);
		fShortDescription = Tools.getValueByIndex(values, SHORT_DESCRIPTION);
		fLongDescription = Tools.getValueByIndex(values, LONG_DESCRIPTION);
		fLineNumber = lineNumber;
	
		// exceptions: Context Path:
		fillContextFromCSVTemplate(Tools.getValueByIndex(values, PARENT_CATEGORY));
		
		// optColumnArray must not be null. Each flag tells whether the optional column with the
		// same index in CATEGORY_COLUMN_HEADERS_OPT is present. Index 0 is Label, which is read
		// from the LABELS column.
		for (int i = 0; i < optColumnArray.length; i++) {
			if (optColumnArray[i]) {
				switch(i) {
					case 0:
						fillLabelFromCSVTemplate(Tools.getValueByIndex(values, LABELS));  
				}//switch
			}
		}
	}

}
